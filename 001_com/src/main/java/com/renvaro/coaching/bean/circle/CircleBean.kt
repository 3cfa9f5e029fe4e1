/*
 * Open, paged list of circle items plus fan, follow and like totals; list is open, so subclasses
 * may override it.
 */
package com.renvaro.coaching.bean.circle

import com.renvaro.coaching.bean.base.SocialChildTypeEnum

open class CircleBean(
    open var list: List<CircleItem> = ArrayList(),
    var pageIndex: Int = 0,
    var pageSize: Int = 10,
    var totalCount: Int = 0,
    var totalPage: Int = 0,
    var type: SocialChildTypeEnum,
    val fansCount: Int = 0,
    val followCount: Int = 0,
    val likeCount: Int = 0,
    val thisWeekLikeCount: Int = 0,
    val todayLikeCount: Int = 0
)
