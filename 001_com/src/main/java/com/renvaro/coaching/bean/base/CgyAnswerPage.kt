package com.renvaro.coaching.bean.base

/**
 * Description 回答分页
 */
class CgyAnswerPage(
    var list: List<CgyAnswer> = ArrayList(),
    var pageIndex: Int = 0,
    var pageSize: Int = 0,
    var totalCount: Int = 0,
    var totalPage: Int = 0
)
