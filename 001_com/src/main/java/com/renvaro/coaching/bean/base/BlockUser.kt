package com.renvaro.coaching.bean.base

/**
 * Both fields are nullable and default to zero, so leaving out type means blocking, according to
 * its comment.
 */
class BlockUser(
    var blockShowUserId: Long? = 0L,
    //拉黑0/解除拉黑1
    var type: Int? = 0
) {
}
