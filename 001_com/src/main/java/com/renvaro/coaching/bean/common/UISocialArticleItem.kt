package com.renvaro.coaching.bean.common

import com.renvaro.coaching.bean.base.SocialChildTypeEnum

/**
 * 包含文章列表的社交内容
 */
class UISocialArticleItem(
    override var type: SocialChildTypeEnum,//社交类型
    override var uuid: Long,//文章id
    @JvmField var title: String,
    override var user: CgyUser?,//用户
    override var content: CgySocialContent?,//内容
    override var threeBtn: CgySocialThreeBtn?,//点赞、评论、收藏
    @JvmField var articles: List<CgyArticleChild>
) : UISocialItemBase(type, uuid, user, content, threeBtn)
