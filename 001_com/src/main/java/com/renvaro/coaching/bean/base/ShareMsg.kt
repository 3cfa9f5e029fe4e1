/*
 * Holds one shared item's id, view permission, type and content.
 */
package com.renvaro.coaching.bean.base

data class ShareMsg(var id: Long = 0,
                    var viewPermissions: Int = 0,
                    var type: Int = 0,
                    var content: String = ""//内容
)
