/*
 * Selectable mood entry; every property has a default and is mutable, and it is Serializable.
 */
package com.renvaro.coaching.bean.mood

import java.io.Serializable

data class MoodChoseItem(
    var type:Int = 1,
    var url: String = "",
    var name:String = "",
    var select: Boolean = false,
    var id : Int = 0,
    var description: String = ""
) :     Serializable
