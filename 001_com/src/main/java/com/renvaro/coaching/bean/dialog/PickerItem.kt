/*
 * Wraps an id and title as one picker option.
 */
package com.renvaro.coaching.bean.dialog

import com.contrarywind.interfaces.IPickerViewData

/**
 * desc：选择器Data
 */
class PickerItem(
    val id: Int,
    val title: String,
) : IPickerViewData {
    /**
     * The picker displays only the title text.
     */
    override fun getPickerViewText(): String {
        return title
    }
}
