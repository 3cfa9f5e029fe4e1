package com.renvaro.coaching.bean.circle

/**
 * 动态分页：与 CircleBean 同一结构（list 为 CircleItem / DynamicList）
 */
typealias DynamicListBean = CircleBean
