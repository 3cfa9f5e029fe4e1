package com.renvaro.coaching.bean.base

/**
 * Report payload. Ids and contact number default to zero or empty, while content and type are
 * required.
 */
class Accusation(
    var relationshipId: Int? = 0,
    var reportBackTagId: Int? = 0,
    var contactNumber: String? = "",
    var content: String,
    var type: Int
) {
}
