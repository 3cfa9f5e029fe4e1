package com.renvaro.coaching.ui.circle.adapter

import com.renvaro.coaching.bean.circle.Item0
import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * Multi-item adapter over Item0; this declaration registers no item types.
 */
class DynamicRemindAdapter : BaseMultiItemAdapter<Item0>()
