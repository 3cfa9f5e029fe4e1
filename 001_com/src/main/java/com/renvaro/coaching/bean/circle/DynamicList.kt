package com.renvaro.coaching.bean.circle

/**
 * 动态列表项：与圈子帖子 CircleItem 是同一个实体
 */
typealias DynamicList = CircleItem
