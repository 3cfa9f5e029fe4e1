package com.renvaro.coaching.bean.common

import com.renvaro.coaching.bean.base.SocialChildTypeEnum

// 所有社交实体的基类

open class UISocialItemBase(
    open var type: SocialChildTypeEnum,//社交类型
    open var uuid: Long = -1,//文章id
    open var user: CgyUser? = null,//用户信息
    open var content: CgySocialContent? = null,//内容
    open var threeBtn: CgySocialThreeBtn? = null,//点赞、评论、收藏
    var answer: CgySocialAnswer? = null //回答数据
)
