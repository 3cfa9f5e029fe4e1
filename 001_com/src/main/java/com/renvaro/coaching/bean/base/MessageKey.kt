/*
 * Declares top-level const string paths, each a group/action pair such as appCourse/getVideoList,
 * except SEARCH, which is the single segment search. Because they are const, each value is inlined
 * at compile time into the code that uses it, so callers compiled separately keep an old value
 * until they are rebuilt. Banner comments split the paths into login, shared, video, consult,
 * third-party login, chat, mine, mood check-in, Q&A and dynamic sections. Some paths repeat under
 * different names: QUESTIONS_FOLLOW and C2S_SOCIAL_QUESTION_CLICK_FOLLOW both hold
 * appQuestion/follow. Some names differ from their action, as ARTICLE_DELETE holds
 * article/getArticleById, so read the string before reusing a constant.
 */
package com.renvaro.coaching.bean.base

//===============================================================================  登录
//  发送验证码
const val MINE_PHONE_CODE = "user/sendUserSms"
// 用户名密码登录
const val NAME_LOGIN = "user/loginNameLogin"
// 注册
const val REGISTER_LOGIN = "user/registerUser"
//  更新密码(忘记密码)
const val UPDATE_PWD = "user/updatePassword"


//===============================================================================  全 部
// 退出
const val LOGOUT = "user/logOut"
// 用户信息
const val USER_INFO = "user/getUserInfo"
// 查询用户信息
const val QUERY_USER_INFO = "user/queryUserInfo"
// 视频房间token
const val C2S_VIDEO_TOKEN = "user/getOpenVideoToken"
//问答意见反馈
const val QUESTIONS_FEED_BACK = "feedBack/saveFeedback"
// 举报反馈标签列表
const val REPORT_TAG = "feedBack/getReportBackTag"
// 屏蔽用户
const val BLOCK_USER = "user/blockUser"
// 屏蔽用户列表
const val BLOCK_USER_LIST = "userBlock/getUserBlockList"
// 举报反馈
const val ACCUSATION = "feedBack/reportBack"
// 搜索
const val SEARCH = "search"
// 上传文件
const val UPLOAD_FILES = "upload/uploadFiles"
//错误日志保存
const val ERROR_LOG_SAVE = "errorLog/save"
/**
 * Lists entries in the same errorLog group that ERROR_LOG_SAVE writes to.
 */
const val GET_LOG = "errorLog/getList"
//===============================================================================   视 频
// 视频推荐列表
const val RECOMMEND_LIST = "appCourse/getRecommendList"
// 视频课程
const val USER_ALL_COURSE = "appCourse/getUserAllCourse"
// 视频课程类型列表
const val COURSE_LIST_TYPE = "appCourse/getCourseListByType"
// 视频课程详情
const val COURSE_DETAILS_BY_ID = "appCourse/getCourseDetailsById"
// 视频课程搜索
const val COURSE_LIST_BY_NAME = "appCourse/getCourseListByName"
// 视频课程分集列表
const val VIDEO_LIST = "appCourse/getVideoList"
// 大家都在学
const val MAJOR_COURSE_LIST = "appCourse/getMajorCourseList"
// 视频评论列表
const val COURSE_COMMENT = "appCourse/getCourseComment"
//  视频评论提交
const val SAVE_COMMENT = "appCourse/saveComment"
// 删除评论
const val DELETE_COMMENT = "appCourse/deleteComment"
// 评论点赞 取消点赞
const val COMMENT_LIKE = "appCourse/commentLike"
// 视频课程点赞 取消点赞
const val SOCIAL_LIKE = "appCourse/like"
// 分享视频
const val COURSE_SHARE = "appCourse/shareCourse"
// 视频鉴权
const val VIDEO_URL = "video/auth"
// 我的课程
const val USER_COURSE = "appCourse/getUserCourse"
// 标签列表
const val TAG_LIST = "consult/getTagList"

//===============================================================================  轻 询
// 轻询列表
const val CONSULT_LIST = "consult/getList"
// 收藏的轻询 取消收藏的轻询
const val C2S_SOCIAL_COLLECT = "user/saveCollect"
// 获取收藏的轻询
const val C2S_SOCIAL_COLLECT_LIST = "user/getUserCollectList"
// 获取未收藏的轻询
const val CONSULT_COLLECT_LIST = "consult/getNotCollectedList"
// 咨询服务评价
const val CONSULT_REVIEW = "consult/getConsultantReview"
// 轻询套餐信息
const val COACH_PACKAGE = "consult/getCoachPackage"
// 详情
const val COACH_DETAIL = "consult/getCoachDetails"
// 预约时间
const val MAKE_APOINT = "consult/makeAppointment"
// 购买套餐
const val BUY_PACKAGE = "consult/buyPackage"
// 轻询记录
const val CONSULT_ORDER = "consult/getConsultList"
// 保存轻询服务评价
const val SAVE_SERVICE= "consult/saveServiceReview"
// 已关注的轻询记录
const val SUBSCRIBE_LIST = "consult/getSubscribeList"
// 轻询取消订单
const val CANCEL_ORDER= "consult/cancelOrder"
// 咨询师领取优惠券
const val VOLUME_COUPON= "coupon/claimCoupon"
/**
 * Claims a coupon by its id, a sibling of VOLUME_COUPON's coupon/claimCoupon in the same group.
 */
const val VOLUME_COUPON_ID= "coupon/claimCouponById"
/**
 * Lists coupons in general, unlike VOLUME_COUPON_USER below, which reads the user's own list; the
 * lowercase suffix is part of the name and must be written as is.
 */
const val VOLUME_COUPON_list= "coupon/getCouponList"
//咨询师获取优惠券列表
const val VOLUME_COUPON_USER= "coupon/getUserCouponList"
//分享给好友优惠券
const val VOLUME_COUPON_SHARE= "coupon/shareClaimCoupon"


//===============================================================================  第三方登录
// 第三方登录
const val UM_LOGIN = "user/umengLogin"
/**
 * A second third-party login path in the user group, separate from UM_LOGIN's user/umengLogin.
 */
const val USER_THIRD_PARTY = "user/thirdPartyLogin"
// 获取手机号码
const val USER_GET_PHONE = "user/getPhoneByUmToken"
// 第三方登录绑定
const val USER_BIND_LOGIN = "user/bindThirdPartyLogin"


//===============================================================================  聊天
// 获取问答
const val GET_QUESTION = "appQuestion/getAnswerByCoachId"
// 咨询师文章列表
const val CONSULT_ARTICLE = "article/getArticleByCoachUserId"
// 获取文章
const val GET_ARTICLE = "article/getArticleByCoachId"
// 获取文章标签
const val ARTICLE_TYPE = "article/getArticleTypeList"
// 根据id获取文章
const val ARTICLE_DELETE= "article/getArticleById"
// 文章评论点赞 取消点赞
const val ARTICLE_COMMENT_LIKE = "article/commentLike"
/**
 * Comment-like path for the appQuestion group; ARTICLE_COMMENT_LIKE and DYNAMIC_COMMENT_LIKE use
 * the same action name in other groups, so pick by group.
 */
const val QUESTIONS_COMMENT_LIKE = "appQuestion/commentLike"
// 根据咨询师用户id获取回答
const val QUESTIONS_ID_QA = "appQuestion/getAnswerByCoachUserId"
// 关注问答
const val QUESTIONS_FOLLOW = "appQuestion/follow"

/**
 * Token request in the user group, distinct from C2S_VIDEO_TOKEN's user/getOpenVideoToken.
 */
const val C2S_USER_TOKEN = "user/token"


/**
 * Reads the user's coach from the consult group; DETALT_UESR_COACH below removes one through
 * consult/deleteUserCoach.
 */
const val USER_COACH = "consult/getUserCoach"
/**
 * The registration questionnaire pair: this path reads the question list and the next line saves
 * it.
 */
const val REGISTER_QUESTION_LIST = "user/getRegisterQuestionnaireList"
const val SAVE_QUESTION_LIST = "user/saveRegisterQuestionnaire"
const val DETALT_UESR_COACH = "consult/deleteUserCoach"

//  获取个人资料
const val USER_PROFILE = "user/getPersonalProfile"

//  修改用户信息
const val USER_UPDATE = "user/updatePersonalProfile"


//  文章点赞
const val C2S_SOCIAL_ARTICLE_LIKE = "article/like"

// 推荐用户列表
const val RECOMMENT_USER = "user/getRecommendUser"
//文章推荐列表
const val C2S_SOCIAL_ARTICLE_RECOMMEND = "article/getRecommendList"
//文章评论文章
const val C2S_SOCIAL_ARTICLE_SAVE_COMMENT = "article/saveComment"
//文章评论文章删除
const val C2S_SOCIAL_ARTICLE_DELETE_COMMENT = "article/deleteComment"
/**
 * Article comment list; the same getDynamicComment action also exists under appDynamic as
 * C2S_SOCIAL_DYNAMIC_COMMENT.
 */
const val C2S_SOCIAL_ARTICLE_DYNAMIC_COMMENT = "article/getDynamicComment"
/**
 * First of three article feed variants, hot, expert and official, each a separate path in the
 * article group.
 */
const val C2S_SOCIAL_ARTICLE_HOT= "article/getHotList"
const val C2S_SOCIAL_ARTICLE_EXPERT= "article/getExpertList"
const val C2S_SOCIAL_ARTICLE_OFFICIAL= "article/getOfficialList"
/**
 * Articles filtered by a type id; ARTICLE_TYPE's article/getArticleTypeList is the path that lists
 * the types.
 */
const val C2S_SOCIAL_ARTICLE_OTHER= "article/getByTypeId"
//===============================================================================  我 的
// 意见反馈
const val MINE_SAVE_FEEDBACK = "feedBack/saveAppFeedback"
/**
 * Cancels the user account, not an order; CANCEL_ORDER holds the consult-group path for orders.
 */
const val MINE_CLOSE_ACCOUNT= "user/cancelAccount"
/**
 * Updates user info through user/updateUserInfo, a different path from USER_UPDATE's
 * user/updatePersonalProfile.
 */
const val MINE_UPDATE_PERSONAL_DATA= "user/updateUserInfo"
const val MINE_JOB_LIST= "user/getJobList"
/**
 * Changes the bound mobile number, separate from UPDATE_PWD, which changes the password.
 */
const val MINE_CHANGE_PHONE= "user/updateMobile"
//===============================================================================  打 卡
// 打卡达成记录列表
const val MOOD_ACHIEVEMENT_LIST = "moodAchievement/getAchievementList"
// 佩戴记录
const val MOOD_WEAR_ACHIEVEMENT = "moodAchievement/wearAchievement"
// 打卡记录列表
const val MOOD_RECORD_LIST = "moodAchievement/getMoodRecordList"
// 心情标签
const val MOOD_TAG_LIST = "moodAchievement/getMoodList"
// 心情标签保存
const val MOOD_SAVE_MOOD = "moodAchievement/saveMoodRecord"

//===============================================================================  问 答
// 问答类型
const val C2S_SOCIAL_GET_QATYPE = "appDynamic/getQAType"
//获取推荐问答
const val C2S_SOCIAL_GET_RECOMMEND_QUESTION = "appQuestion/getRecommendQuestions"
//获取推关注问答
const val C2S_SOCIAL_GET_FOLLOW_QUESTION = "appQuestion/getFollowQuestions"
//获取热门问答
const val C2S_SOCIAL_GET_HOT_QUESTION = "appQuestion/getHotQuestions"
//问答话题
const val C2S_SOCIAL_QUESTION_TOPIC = "appQuestion/topic"
//关注问题
const val C2S_SOCIAL_QUESTION_CLICK_FOLLOW = "appQuestion/follow"
//获取tag问答
const val C2S_SOCIAL_GET_QUESTION_BY_TYPE = "appQuestion/getHotQuestionByType"
//按类型获取问答
const val C2S_SOCIAL_QUESTION_TYPE = "appQuestion/getQuestionByType"
//解答评论
const val C2S_SOCIAL_ANSWER_COMMENT = "appQuestion/getQAComment"
//问题发布
const val C2S_SOCIAL_QUESTION_RELEASE = "appQuestion/release"
//问答回答
const val C2S_SOCIAL_QUESTION_ANSWERS = "appQuestion/getQuestionAnswer"
//我的问答列表
const val C2S_SOCIAL_GET_SELF_QUESTION = "appQuestion/getMyQuestion"
//用户的回答
const val C2S_SOCIAL_USER_QUESTION = "appQuestion/getUserAnswerByQuestionId"
//所有人与专家问答列表
const val QA_EVERYONE_QUESTION = "appQuestion/getEveryoneQuestion"
//我的问答
const val C2S_QUESTION_ANSWER = "appQuestion/getMyQuestionAndAnswer"
/**
 * Comment deletion in the appQuestion group; article and dynamic comments each have their own
 * deleteComment path.
 */
const val C2S_SOCIAL_QUESTION_DELETE_COMMENT = "appQuestion/deleteComment"
/**
 * Fetches one answer by its answer id, unlike QUESTIONS_ID_QA, which looks answers up by coach
 * user id.
 */
const val C2S_SOCIAL_ANSWERS_ID = "appQuestion/getAnswerByAnswerId"
/**
 * Like path for answers; QUESTIONS_COMMENT_LIKE is the one for comments on them.
 */
const val C2S_SOCIAL_ANSWER_CLICK_LIKE = "appQuestion/like"
const val C2S_SOCIAL_ANSWER_DELETE = "appQuestion/deleteAnswer" //删除回答
const val C2S_SOCIAL_QUESTION_DELETE = "appQuestion/delete" //删除问题
/**
 * Creates an answer; the next line's C2S_SOCIAL_QUESTION_CREATE_COMMENT creates a comment instead.
 */
const val C2S_SOCIAL_ANSWER_CREATE = "appQuestion/saveAnswer"
const val C2S_SOCIAL_QUESTION_CREATE_COMMENT = "appQuestion/saveComment"


//===============================================================================  动 态
// 我的动态
const val C2S_SOCIAL_GET_SELF_DYNAMIC = "appDynamic/getMyDynamic"
//获取推荐动态
const val C2S_SOCIAL_GET_RECOMMEND_DYNAMIC = "appDynamic/getRecommendDynamic"
//获取关注动态
const val C2S_SOCIAL_GET_FOLLOW_DYNAMIC = "appDynamic/getFollowDynamic"
// 热门动态
const val C2S_SOCIAL_GET_HOT_DYNAMIC = "appDynamic/getHotDynamic"
// 朋友动态
const val C2S_SOCIAL_GET_FRIEND_DYNAMIC = "appDynamic/getFriendDynamic"
// 朋友
const val C2S_SOCIAL_FRIENDLIST = "user/getFriendList"
/**
 * Lists users by a type, next to the friend list path in the same user group.
 */
const val C2S_SOCIAL_BYTYPE = "user/getUserByType"
// 动态发布
const val C2S_SOCIAL_DYNAMIC_RELEASE = "appDynamic/release"
/**
 * Deletes a whole dynamic; C2S_SOCIAL_DYNAMIC_DELETE_COMMENT deletes only one comment on it.
 */
const val C2S_SOCIAL_DYNAMIC_DELETE = "appDynamic/delete"
//动态点赞
const val C2S_SOCIAL_DYNAMIC_CLICK_LIKE = "appDynamic/like"
//动态分享
const val SHARE_DYNAMIC = "appDynamic/share"
//动态评论列表
const val C2S_SOCIAL_DYNAMIC_COMMENT = "appDynamic/getDynamicComment"
//评论创建
const val C2S_SOCIAL_DYNAMIC_CREATE_COMMENT = "appDynamic/saveComment"
const val C2S_SOCIAL_DYNAMIC_DELETE_COMMENT= "appDynamic/deleteComment"
// 用户关注
const val C2S_USER_CLICK_FOLLOW = "user/followUser"

/**
 * Dynamics by user id; unlike its neighbours, the name has no C2S_SOCIAL prefix.
 */
const val DYNAMIC_ID = "appDynamic/getByUserId"

/**
 * Returns comments and likes together for one dynamic selected by id.
 */
const val DYNAMIC_BY_ID = "appDynamic/getCommentAndLikesById"

const val DYNAMIC_COMMENT_LIKE = "appDynamic/commentLike"

/**
 * Folded users, read from the userBlock group next to BLOCK_USER_LIST; DELETE_USER_FOLD below
 * removes an entry.
 */
const val USER_FOLD_LIST = "userBlock/getUserFoldList"

const val DELETE_USER_FOLD = "userBlock/deleteUserFold"

//取消屏蔽
const val CANCEL_BLOCK_USER = "user/cancelBlockUser"
//验证码登录
const val C2S_USER_SMS_LOGIN = "user/smsLogin"
//发送短信验证码
const val C2S_USER_SMS_SEND = "user/sendSms"
//密码登录
const val C2S_USER_PWD_LOGIN = "user/passwordLogin"
