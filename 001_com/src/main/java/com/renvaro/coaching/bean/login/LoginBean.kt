package com.renvaro.coaching.bean.login

//登录接口返回bean
data class LoginBean(
    val appName: String = "",
    val appUrl: String = "",
    val showUid: Long,
    val token: String = "",
    val appPassword: Any,
    val birthday: String,
    val education: Int,
    val fansNum: Int,
    val followNum: Int,
    val id: Int,
    val integral: Int,
    val lastLoginTime: Long,
    val likeTotalNum: Any,
    val sex: Int,
    var appPhone: String? = null,//账号
    var job: String? = null,//工作
    var address: String? = null,//住址
    var marriageStatus: Int? = null,//婚姻状态
    var briefIntroduction: String? = null,//简介
    var isWriteRegisterQuestionnaire: Int = 2,//是否填写了完整的认证信息
    var isBanSpeak: Int = 2,//是否禁言
    var isBanLogin: Int = 2,//是否禁止登录
    val accountCancellationTime: Any,
)
