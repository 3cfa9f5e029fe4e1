package com.renvaro.coaching.bean.base

/**
 *@desc=一级列表类型
 */

enum class SocialTabTypeEnum{
    /**
     * COURSE has no SocialChildTypeEnum entries; reordering changes each ordinal.
     */
    DYNAMICS,//动态
    QUESTIONS,//问答
    ARTICLES,//文章
    COURSE//课程
}
