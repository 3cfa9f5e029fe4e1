package com.renvaro.coaching.bean.circle

import com.renvaro.coaching.bean.base.SocialChildTypeEnum

/**
 * One bean shared by the circle, Q&A, personal centre, message and web-section screens, so every
 * field has a default and each screen reads only its own group. Most flags use 1 and 2, but the
 * meaning flips between fields: isVip treats 1 as yes, while isHot, isRecommend and isCoach treat
 * 2 as yes. Check each field's own comment before testing a value. isCollect, isLike and
 * isMutualAttention default to 2, the "not" state. isFollow, isFans, isHot and isRecommend default
 * to 0, which is outside their listed values. questionType is a String "1", not an Int, so compare
 * it as text. imgs holds comma-separated URLs in one string. admirelist nests CircleItem inside CircleItem.
 */
open class CircleItem(
        //圈子信息
        var floor: Int = 0,
        open var pageUtils: PageUtils? = null,
        val typeList: List<Type> = emptyList(),
        var typeEnum: SocialChildTypeEnum = SocialChildTypeEnum.DYNAMICS_RECOMMEND,                      //帖子类型，论坛子项的类型
        var answererName: String = "",                       //回答者名称
        var commentCount: Int = 0,                             //帖子的评论条数
        var content: String = "",                            //帖子内容
        var createTime: String = "",                         //帖子创建日期
        var id: Long = 0,                                       //帖子id
        val answerId: Long = 0,                                 //回答id
        var imgs: String = "",                               //帖子的封面图片，逗号隔开
        val intIp: Int = 0,                                         //ip地址
        var ipAddress: String = "",                          //ip地址
        var isFollow: Int = 0,                                    //是否关注当前用户    1：关注 2：取消关注
        val isHot: Int = 0,                                      //是否热帖 1：不是热帖  2：是热帖
        val isRecommend: Int = 0,                               //是否推荐帖子  1：不是推荐帖子  2：是推荐帖子
        var likesCount: Int = 0,                               //点赞次数
        val shareId: Long = 0,                                  //分享ID
        val shareType: Int = 0,                                   //分享类型  1：问答  2：视频 3：图文
        var type: Int = 1,                                        //帖子类型   1:用户问答   2:分享
        var showType: Int = 0,                                    //个人中心 : 2: 个人信息部分  3:精选部分
        val uiconUrl: String = "",                            //用户头像
        val uIconUrl: String = "",
        val userId: Long = 0,                         //用户id
        val userName: String = "",                    //用户名称
        // 问答信息
        val answerContent: String = "",
        var collectCount: Int = 0,
        var shareCount:Int=0,
        var questionDescription: String = "",
        val questionId: Long = 0,
        var questionTitle: String = "",
        var questionType: String = "1",
        val hotScore: Int = 0,
        var isFollowUser: Int = 0,//是否关注该用户 1:关注 2:取消关注
        val isReprint: Int = 0,
        val title: String = "",                       //帖子标题
        var isCollect: Int = 2,                              //是否收藏文章  1：收藏  2：取消收藏
        var isLike: Int = 2,                                     //是否点赞 1：点赞   2：取消点赞
        val typeName: String = "",                    //文章类型
        val pageViews: Int = 0,

        //个人中心
        val avatarUrl: String = "",                                    //用户头像
        val isCoach: Int = 1,                            ////是否是教练 1：不是  2：是
        var isMutualAttention: Int = 2,              ////是否互相关注  1：互相关注  2:未互相关注
        val isVip: Int = 2,                                        //是否为VIP  1：是  2：不是
        val nikeName: String = "",                          //用户昵称
        val showUserId: Long = 0,                                   //用户id
        var thisWeekLikeCount: Int = 0,                          //本周点赞
        var todayLikeCount: Int = 0,                             //今日点赞
        var beforeLikeCount: Int = 0,                              //以前的点赞

        //个人中心
        open var admirelist: List<CircleItem> = ArrayList(),//成就
        //消息
        val articleTitle: String = "",                                  //文章名称
        val commentContent: String = "",                            //评论内容
        val contentId: Int = 0,                            //帖子id
        val dynamicContent: String = "",                        //动态内容
        val dynamicImgs: String = "",                           //动态封面图片
        val likeTime: String = "",                              //点赞时间
        val likerUrl: String = "",                             //点赞用户头像
        val likerId: Long = 0,                                //点赞用户id
        val likerName: String = "",                          //点赞用户名称
        //分步规划
        val articleAbstract: String = "",                                 //文章摘要
        val articleImgs: String = "",                                   //文章图片
        //个人中心关注部分
        val isFans: Int = 0,                                //关注是否回粉  1：回粉 2：未回粉
        val answerCreateTime: String = "",                    //回答时间
        val followTime: String = "",                            //关注时间
        val questionCreateTime: String = "",                            //问题创建时间

        //网页板块
        val courseImgs:String = "",                                           //网页板块封面图片
        val courseBriefIntroduction:String = "",                            //网页板块摘要
        val courseName:String = "" ,                         //网页板块标题
        val isDeleted:Int=2,//1 代表被删除，2 代表正常
) : java.io.Serializable {

}
