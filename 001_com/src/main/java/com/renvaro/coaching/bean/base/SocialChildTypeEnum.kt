package com.renvaro.coaching.bean.base

/**
 *@desc=二级列表的枚举类型
 */

enum class SocialChildTypeEnum {
    /**
     * Prefixes match SocialTabTypeEnum entries, but GROUP_ entries have no matching tab there.
     */
    DYNAMICS_RECOMMEND,//动态-推荐
    DYNAMICS_FOLLOW,//关注
    DYNAMICS_MINE,//相同联系人
    QUESTIONS_RECOMMEND,//推荐问答
    QUESTIONS_HOT,//最热问答
    QUESTIONS_FOLLOW,//我关注的
    QUESTIONS_MINE,//我的问答
    ARTICLES_RECOMMEND,//推荐文章
    ARTICLES_EMOTION,//情绪管理
    ARTICLES_WORK,//工作减压
    ARTICLES_DEPRESSED,//抑郁治疗
    ARTICLES_FAMILY,//家庭关系
    GROUP_FANS,//单个人的粉丝
    GROUP_FOLLOW,//单个人关注的
    GROUP_THUMBS,//单个人获得的点赞

}
