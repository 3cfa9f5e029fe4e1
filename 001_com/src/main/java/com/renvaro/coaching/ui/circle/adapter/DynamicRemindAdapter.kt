package com.renvaro.coaching.ui.circle.adapter

import com.renvaro.coaching.bean.circle.CircleItem
import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * Multi-item adapter over CircleItem; this declaration registers no item types.
 */
class DynamicRemindAdapter : BaseMultiItemAdapter<CircleItem>()
