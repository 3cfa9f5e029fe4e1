package com.renvaro.coaching.bean.base

/**
 *  紧急联系人
 */
class linkPerson(var phone: String? = "", var ship: String? = "")
