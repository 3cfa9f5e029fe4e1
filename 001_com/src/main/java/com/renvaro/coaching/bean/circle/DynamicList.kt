package com.renvaro.coaching.bean.circle

/**
 * 动态列表项：与圈子帖子 Item0 是同一个实体
 */
typealias DynamicList = Item0
