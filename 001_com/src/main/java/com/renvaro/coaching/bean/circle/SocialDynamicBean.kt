/*
 * Holds one page of SocialDynamicMessage entries with paging counts typed as Double.
 */
package com.renvaro.coaching.bean.circle

data class SocialDynamicBean(
    val list: List<SocialDynamicMessage>,
    val pageIndex: Double,
    val pageSize: Double,
    val totalCount: Double,
    val totalPage: Double
)
