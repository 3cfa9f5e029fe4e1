/*
 * Mutable holder of a user's id, optional icon, name and integer type.
 */
package com.renvaro.coaching.bean.mine

class BlackUserBean(
    var uId: Long,
    var icon: String?,
    var name: String,
    var type: Int
)
