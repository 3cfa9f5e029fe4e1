package com.renvaro.coaching.bean.circle

import com.renvaro.coaching.bean.base.SocialChildTypeEnum

/**
 * Same paging fields as PageUtil but holding HotQuestionItem entries; type is var, so it can be reassigned
 * after construction.
 */
data class PageUtils(
    val list: List<HotQuestionItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int,
    var type: SocialChildTypeEnum,
)
