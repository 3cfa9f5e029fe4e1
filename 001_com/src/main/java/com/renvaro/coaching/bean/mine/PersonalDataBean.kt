package com.renvaro.coaching.bean.mine

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
class PersonalDataBean(
    var appName: String? = null,//昵称
    var sex: Int = 1,//0:男，1：女
    var isBanSpeak: Int = 2,
    var isBanLogin: Int = 2,
    var birthday: String? = null,//生日
    var address: String? = null,//地址
    var job: String? = null,//职业
    var marriageStatus: Int = 0,//0:已婚 1:未婚
    var education: Int = 0,//0初高中 1大专 2本科 3硕士 4博士
    var briefIntroduction: String? = null,//个性签名
    ) {

}
