/*
 * Holds an id, name and path, each with an empty default.
 */
package com.renvaro.coaching.utils

data class skipBean(
    var id:Long = 0L,
    var name:String = "",
    var path:String = ""
)
