/*
 * Mutable data class for one coach entry, where most fields are nullable, strings default to empty
 * and coachId defaults to 0.
 */
package com.renvaro.coaching.bean.common

/**
 * The fields without defaults still have to be passed, even as null, because they are nullable but
 * have no default.
 */
data class UserCoachBeanItem(
    var coachId: Long? = 0,
    var coachName: String? = "",
    var coachUrl: String? = "",
    var id: Int?,
    var isAppointment: Int?,
    var sort: Int?,
    var halfBodyIcon: String? = "",
    var userurl: String? = "",
    var select: Boolean = false,
    var colors: Int?,
    var consultationFrequency: Int?,
    var isCollect: Int?,
    var personalIntroduction: String? = "",
    var serviceDuration: Int?,
    var speechPrice: Double?,
    var videoPrice: Double?,
    var businessCard: String? = ""
)
