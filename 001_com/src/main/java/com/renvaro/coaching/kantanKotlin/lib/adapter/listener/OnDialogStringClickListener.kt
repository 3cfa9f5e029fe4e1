package com.renvaro.coaching.kantanKotlin.lib.adapter.listener

/**
 * Same shape as OnDialogClickListener, but data always arrives as a String.
 */
interface OnDialogStringClickListener<T> {
    /**
     * @param type     当前数据所对应的返回类型
     * @param data     需要返回的数据
     * @param position 列表位置
     */
    fun onDialogClick(type: String, data: String?, position: Int)
}
