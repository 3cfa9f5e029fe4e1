/*
 * Holds a relationship id and two mutable integer type codes.
 */
package com.renvaro.coaching.bean.base

class FeedBackModel(
    var relationshipId: Long,
    var type: Int,
    var feedbackType: Int,
)
