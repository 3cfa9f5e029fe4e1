/*
 * Pairs an item id with a type, both required and mutable.
 */
package com.renvaro.coaching.bean.base

class collectModel(
        var id: Long,
        var type: Int
)
