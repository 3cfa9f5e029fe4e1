package com.renvaro.coaching.bean.circle

import com.renvaro.coaching.bean.base.SocialChildTypeEnum

/**
 * Same paging fields as PageUtil but holding Item9 entries; type is var, so it can be reassigned
 * after construction.
 */
data class PageUtils(
    val list: List<Item9>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int,
    var type: SocialChildTypeEnum,
)
