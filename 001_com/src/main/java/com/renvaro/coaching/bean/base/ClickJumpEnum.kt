package com.renvaro.coaching.bean.base

/**
 * Click targets grouped by prefix. The EX variants repeat their base labels, so only the constant
 * name tells them apart.
 */
enum class ClickJumpEnum {
    USER_ICON, //用户头像
    USER_FOLLOW, //用户头像关注
    QUESTIONS_USER_FOLLOW, //用户长文关注
    USER_ICON_EX, //用户头像
    USER_FOLLOW_EX, //用户头像关注
    USER_ICON_EX2, //用户头像
    DYNAMICS_LIKE,  //动态点赞
    DYNAMICS_COMMENT, //动态评论
    DYNAMICS_DELETE, //动态删除
    DYNAMICS_DETAIL, //动态详情
    DYNAMICS_ADD, //动态新增
    DYNAMICS_TRANSMIT, //动态转发
    QUESTIONS_FOLLOW, //长文关注
    QUESTIONS_FOLLOW_QA, //长文问答关注
    QUESTIONS_SHARE, //长文分享
    QUESTIONS_DELETE, //长文删除
    QUESTIONS_DETAIL, //长文详情
    QUESTIONS_HOT_TOPIC, //长文话题
    QUESTIONS_HOT, //长文推荐
    ANSWER_LIKE, //回答点赞
    ANSWER_COLLECT, //回答收藏
    ANSWER_COMMENT, //回答评论
    ANSWER_SHARE, //回答分享
    ANSWER_DELETE, //回答删除
    ANSWER_FEEDBACK, //回答反馈
    ANSWER_ADD, //回答新增
    ARTICLES_LIKE,  //文章点赞
    ARTICLES_COLLECT,  //文章收藏
    ARTICLES_COMMENT,  //文章评论
    ARTICLES_SHARE,  //文章分享
    ARTICLES_DETAIL,  //文章详情
    ARTICLES_FEEDBACK,  //文章反馈
}
