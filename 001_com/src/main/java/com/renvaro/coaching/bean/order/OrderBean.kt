/*
 * Wraps one page of orders together with paging counts and totals.
 */
package com.renvaro.coaching.bean.order

import java.io.Serializable

data class OrderBean(
    val list: List<Order>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
) : Serializable
