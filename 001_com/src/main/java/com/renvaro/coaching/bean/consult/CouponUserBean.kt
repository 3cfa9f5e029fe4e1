/*
 * One page of user coupons with its paging position and totals.
 */
package com.renvaro.coaching.bean.consult

data class CouponUserBean(
    val list: List<CouponUser>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
