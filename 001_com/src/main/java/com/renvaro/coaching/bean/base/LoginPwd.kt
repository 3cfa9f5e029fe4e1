/*
 * Holds a login name and password pair, both mutable.
 */
package com.renvaro.coaching.bean.base

class LoginPwd constructor(var loginName: String, 
                           var password: String) {
}
