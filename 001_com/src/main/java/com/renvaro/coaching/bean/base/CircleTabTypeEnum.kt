package com.renvaro.coaching.bean.base

/**
 * Tab kinds for the circle screen; each trailing note gives the tab label.
 */
enum class CircleTabTypeEnum {
    SHARING_DY, //动态
    SHARING,    //关注
    FIXED,      //热门
    FRIEND      //好友
}
