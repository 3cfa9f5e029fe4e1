/*
 * Immutable user record: most of its 24 properties are nullable, while showUid and the Int fields
 * that have defaults are non-null.
 */
package com.renvaro.coaching.bean.login

data class UserInfoBean(
    val appName: String?,
    val briefIntroduction: String?,
    val appPassword: String?,
    val appUrl: String?,
    val birthday: String?,
    val education: Int = 0,
    val fansNum: Int = 0,
    val followNum: Int = 0,
    val id: Int?,
    val integral: Int?,
    val likeTotalNum: Int?,
    val moodNum: Int?,
    val sex: Int = 2,
    val showUid: Long,
    val token: String?,
    val accountCancellationTime: String?,
    val address: String?,
    val appPhone: String?,
    val isBanLogin: Int = 2,
    val isBanSpeak: Int = 2,
    val isWriteRegisterQuestionnaire: Int?,
    val job: String?,
    val lastLoginTime: Int?,
    val marriageStatus: Int?
)
