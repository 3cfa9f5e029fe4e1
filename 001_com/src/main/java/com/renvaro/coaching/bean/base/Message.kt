/*
 * Serializable message whose type defaults to the string "0".
 */
package com.renvaro.coaching.bean.base

import java.io.Serializable

data class Message(
    var msgType: String = "0",
    var url:String = "", //地址
    var name:String = "", //名字
    var userId:String = "" //id
) : Serializable {
}
