package com.renvaro.coaching.bean.base

/**
 * Reordering these constants changes the ordinals of SHOW, CHOOSE and ADD.
 */
enum class FriendShowTypeEnum {

    // 显示模式
    SHOW,

    // 可选择模式
    CHOOSE,

    // 可加号模式
    ADD
}
