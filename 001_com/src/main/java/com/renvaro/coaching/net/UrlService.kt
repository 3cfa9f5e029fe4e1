/*
 * Declares the app's backend HTTP API as a Retrofit interface: login and registration, user
 * profiles, community posts, Q&A, articles, courses, consulting, mood records, blocking, coupons
 * and payment. Retrofit builds the implementation at runtime and resolves each relative path
 * against the client's base URL. Most methods return an RxJava Observable of Result<T>, so the
 * request runs when the caller subscribes and the JSON is mapped into the named bean. Callers
 * usually serialize the payload themselves into a RequestBody, and multipart endpoints pair a
 * "data" part with file parts. Several paths are declared more than once, with different
 * parameters or response types.
 */
package com.renvaro.coaching.net

import com.renvaro.coaching.bean.base.CgyNewDynamic
import com.renvaro.coaching.bean.base.CgyNewQuestion
import com.renvaro.coaching.bean.base.CgyQuestionAnswerPage
import com.renvaro.coaching.bean.base.QuestionAnswer
import com.renvaro.coaching.bean.chat.VideoTokenBean
import com.renvaro.coaching.bean.circle.ArticeTypeBean
import com.renvaro.coaching.bean.circle.CircleBean
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.DynamicList
import com.renvaro.coaching.bean.circle.DynamicListBean
import com.renvaro.coaching.bean.circle.FriendBean
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.bean.circle.QADetailAnswerBean
import com.renvaro.coaching.bean.circle.QATopicBean
import com.renvaro.coaching.bean.circle.QATypeBean
import com.renvaro.coaching.bean.circle.QAdetailBean
import com.renvaro.coaching.bean.circle.RecommendUserBean
import com.renvaro.coaching.bean.circle.SocialDynamicTalkBean
import com.renvaro.coaching.bean.circle.TopicBean
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.bean.common.ConsultBean
import com.renvaro.coaching.bean.common.UserCoachBean
import com.renvaro.coaching.bean.consult.CoachPackageBean
import com.renvaro.coaching.bean.consult.ConsultantReviewBean
import com.renvaro.coaching.bean.consult.CouponUserBean
import com.renvaro.coaching.bean.consult.EveryoneQuestionBean
import com.renvaro.coaching.bean.consult.UserProfileBean
import com.renvaro.coaching.bean.course.CourseCommentBean
import com.renvaro.coaching.bean.course.CourseDetailsBean
import com.renvaro.coaching.bean.course.CourseListBean
import com.renvaro.coaching.bean.course.CourseVideoBean
import com.renvaro.coaching.bean.course.RecommendTypeList
import com.renvaro.coaching.bean.course.SearchBean
import com.renvaro.coaching.bean.dialog.ReportBean
import com.renvaro.coaching.bean.login.LoginBean
import com.renvaro.coaching.bean.login.QuestionListBean
import com.renvaro.coaching.bean.login.UserInfoBean
import com.renvaro.coaching.bean.mine.BlockQABean
import com.renvaro.coaching.bean.mine.BlockUserList
import com.renvaro.coaching.bean.mine.FoldQABean
import com.renvaro.coaching.bean.mine.JobBeanItem
import com.renvaro.coaching.bean.mine.QueryUserInfoBean
import com.renvaro.coaching.bean.mood.AchievementBean
import com.renvaro.coaching.bean.mood.MoodList
import com.renvaro.coaching.bean.mood.MoodRecordList
import com.renvaro.coaching.bean.order.OrderBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.widget.ncalender.TimePeriodBean

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UrlService {

    //一键登录
    @POST("user/umengLogin")
    fun umengLogin(@Body data: RequestBody): Observable<Result<LoginBean>>

    /**
     * Returns a Call rather than an Observable, and the body is ResponseBody with no bean mapping.
     * The caller must execute or enqueue the call, read the raw body, and close it.
     */
    @GET("user/token")
    fun getToken(@Query("encrypt") token: String): Call<ResponseBody>

    /**
     * Also a plain Call, so it works outside Rx chains. Nothing is sent until the caller executes
     * or enqueues it, and a converter able to produce a String must be installed.
     */
    @POST("errorLog/save")
    fun sendLog(@Body data: RequestBody): Call<String>

    //手机账号密码登录
    @POST("user/loginNameLogin")
    fun loginNameLogin(@Body data: RequestBody): Observable<Result<LoginBean>>

    //验证码登录
    @POST("user/smsLogin")
    fun postLoginCode(@Body data: RequestBody): Observable<Result<LoginBean>>

    //密码登录
    @POST("user/passwordLogin")
    fun postLoginPwd(@Body data: RequestBody): Observable<Result<LoginBean>>

    //修改密码
    @POST("user/updatePassword")
    fun updatePassword(@Body data: RequestBody): Observable<Result<String>>

    //获取最新注册问卷
    @GET("user/getRegisterQuestionnaireList")
    fun getRegisterQuestionnaireList(): Observable<Result<QuestionListBean>>

    //保存提交注册问卷
    @POST("user/saveRegisterQuestionnaire")
    fun saveRegisterQuestionnaire(@Body data: RequestBody): Observable<Result<String>>

    //获取职业列表
    @GET("user/getJobList")
    fun getJobList(): Observable<Result<List<JobBeanItem>>>

    // 手机号注册
    @POST("user/registerUser")
    fun registerUser(@Body data: RequestBody): Observable<Result<LoginBean>>

    //第三方登录
    @POST("user/thirdPartyLogin")
    fun thirdPartyLogin(@Body data: RequestBody): Observable<Result<LoginBean>>

    //绑定第三方登录
    @POST("user/bindThirdPartyLogin")
    fun bindThirdPartyLogin(@Body data: RequestBody): Observable<Result<LoginBean>>

    //退出登录
    @POST("user/logOut")
    fun logOut(): Observable<Result<String>>

    /**
     * 通用接口的方法
     */
    //超级弹框  获取举报类型
    @GET("feedBack/getReportBackTag")
    fun getReportType(): Observable<Result<ReportBean>>

    //举报提交
    @Multipart
    @POST("feedBack/reportBack")
    fun postReportUser(
            @Part("data") data: RequestBody,
            @Part files: List<MultipartBody.Part>
    ): Observable<Result<String>>

    //用户反馈
    @Multipart
    @POST("feedBack/saveAppFeedback")
    fun saveFeedback(
            @Part("data") data: RequestBody,
            @Part files: MutableList<MultipartBody.Part>? = null
    ): Observable<Result<String>>

    //保存反馈
    @POST("feedBack/saveFeedback")
    fun getSaveFeedBack(@Body data: RequestBody): Observable<Result<String>>

    //获取短信验证码
    @POST("user/sendSms")
    fun getSmsSend(@Body data: RequestBody): Observable<Result<String>>

    //关注用户
    @POST("user/followUser")
    fun postClickFollow(@Body data: RequestBody): Observable<Result<ComClickResult>>

    //记录分享
    @POST("appCourse/shareCourse")
    fun getShareCourse(@Body data: RequestBody): Observable<Result<String>>

    //获取时间段
    @GET("consult/getSubscribeList")
    fun getSubscribeList(@Query("coachUserId") coachId: Long): Observable<Result<TimePeriodBean>>

    //获取用户咨询
    @GET("consult/getConsultList")
    fun getConsultOrderList(
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<Result<OrderBean>>

    //取消订单
    @PUT("consult/cancelOrder")
    fun cancelOrder(@Body data: RequestBody): Observable<Result<String>>

    /**
     * Posts a serialized request to the video auth path and maps the reply into CourseVideoBean,
     * which callers use to get a playable course video.
     */
    @POST("video/auth")
    fun getVideoUrl(@Body data: RequestBody): Observable<Result<CourseVideoBean>>

    /**
     * 咨询社群
     */
    //获取动态评论列表
    @GET("appDynamic/getDynamicComment")
    fun getDynamicComment(
            @Query("id") id: Long,
            @Query("pageIndex") pageIndex: Int
    ): Observable<Result<SocialDynamicTalkBean>>

    //保存评论
    @POST("appDynamic/saveComment")
    fun createDynamicComment(@Body body: RequestBody): Observable<Result<String>>

    //点赞评论
    @POST("appDynamic/commentLike")
    fun dynamicsCommentLike(@Query("id") id: Long): Observable<Result<ComClickResult>>

    //删除某一条评论
    @DELETE("appDynamic/deleteComment")
    fun deleteDynamicComment(@Query("commentId") commentId: Long): Observable<Result<String>>

    //话题详情
    @GET("appQuestion/getQuestionAnswer")
    fun getQuestionAnswers(
            @Query("id") id: Long,
            @Query("pageIndex") pageIndex: Int
    ): Observable<Result<QAdetailBean>>

    //获取该用户对提问的回复信息
    @GET("appQuestion/getUserAnswerByQuestionId")
    fun getUserAnswerByQuestionId(@Query("questionId") id: Long): Observable<Result<QuestionAnswer>>

    //删除回答
    @DELETE("appQuestion/deleteAnswer")
    fun deleteAnswers(@Query("answerId") answerId: Long): Observable<Result<String>>

    //点赞话题
    @POST("appQuestion/like")
    fun postLike(@Body data: RequestBody): Observable<Result<ComClickResult>>

    // 话题  发回答
    @POST("appQuestion/saveAnswer")
    fun postAnswersCreate(@Body data: RequestBody): Observable<Result<CgyQuestionAnswerPage>>

    //回答动态的评论
    @GET("appQuestion/getQAComment")
    fun getAnswerComment(
            @Query("id") id: Long,
            @Query("pageIndex") pageIndex: Int
    ): Observable<Result<SocialDynamicTalkBean>>

    //删除某一条评论
    @DELETE("appQuestion/deleteComment")
    fun deleteAnswerComment(@Query("commentId") commentId: Long): Observable<Result<String>>

    //保存回答评论
    @POST("appQuestion/saveComment")
    fun createAnswerComment(@Body body: RequestBody): Observable<Result<String>>

    //朋友页面
    @GET("user/getUserByType")
    fun getUserByType(
            @Query("type") typeId: Int,
            @Query("name") name: String
    ): Observable<Result<FriendBean>>

    /**
     * Overload of the method above for the same path. The request carries only the type, with no
     * name filter, so it has one query parameter instead of two.
     */
    @GET("user/getUserByType")
    fun getUserByType(@Query("type") typeId: Int): Observable<Result<FriendBean>>

    //问题点赞
    @POST("appQuestion/commentLike")
    fun questionsCommentLike(@Query("id") id: Long): Observable<Result<ComClickResult>>

    /**
     * 用户信息
     */
    //查询用户信息
    @GET("user/getUserInfo")
    fun getUserInfo(): Observable<Result<UserInfoBean>>

    //查询用户信息
    @GET("user/queryUserInfo")
    fun queryUserInfo(@Query("queryUserId") queryUserId: Long): Observable<Result<QueryUserInfoBean>>

    //我的内容的所有列表
    @GET("user/getUserCollectList")
    fun getUserCollectList(
            @Query("type") type: Int,
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<Result<CircleBean>>

    //我的 问答列表
    @GET("appQuestion/getMyQuestionAndAnswer")
    fun getMyQuestionAndAnswer(
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<Result<CircleBean>>

    //我的 文章动态列表
    @GET("appDynamic/getMyDynamic")
    fun getMyDynamic(
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<Result<CircleBean>>

    //收藏接口调用
    @POST("user/saveCollect")
    fun postCollect(@Body data: RequestBody): Observable<Result<ComClickResult>>

    // 查看用户个人资料
    @GET("user/getPersonalProfile")
    fun getUserProfile(): Observable<Result<UserProfileBean>>

    //个人资料信息更新
    @POST("user/updatePersonalProfile")
    fun postUserUpdate(@Body data: RequestBody): Observable<Result<Any>>

    // 修改个人资料头像或者简介
    @Multipart
    @POST("user/updateUserInfo")
    fun postMineUpdatePersonalData(
            @Part("data") data: RequestBody? = null,
            @Part files: MutableList<MultipartBody.Part>? = null
    ): Observable<Result<String>>

    // 修改个人资料更换手机号获取验证码
    @POST("user/sendUserSms")
    fun postMinePhoneCode(
            @Query("type") type: Int,
            @Query("newPhone") phone: String? = null
    ): Observable<Result<String>>

    // 修改手机号
    @POST("user/updateMobile")
    fun postMineChangePhone(
            @Query("newMobile") newMobile: String,
            @Query("oldCode") oldCode: String,
            @Query("newCode") newCode: String,
    ): Observable<Result<String>>

    // 注销账号
    @POST("user/cancelAccount")
    fun postMineCloseAccount(@Query("code") code: String): Observable<Result<String>>

    /**
     * Loads one answer by its id into QADetailAnswerBean. It uses a different path and bean from
     * getQuestionAnswers, which pages the answers of a question.
     */
    @GET("appQuestion/getAnswerByAnswerId")
    fun getAnswerByAnswerId(@Query("answerId") id: Long): Observable<Result<QADetailAnswerBean>>

    /**
     * 话题模块
     */
    //获取话题页面类型查询
    @GET("appDynamic/getQAType")
    fun getQAType(): Observable<Result<QATypeBean>>

    //话题页更多话题
    @GET("appQuestion/getQuestionByType")
    fun getQuestionByType(
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<Result<CircleBean>>

    //话题页 话题类型 获得类型
    @GET("appQuestion/getQuestionByType")
    fun getQuestionHT(
            @Query("typeId") id: Long,
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<Result<QATopicBean>>

    //新话题   社群发布接口
    @Multipart
    @POST("appDynamic/release")
    fun postDynamicRelease(
            @Part("permission") permission: String,
            @Part("content") content: String? = null,
            @Part files: MutableList<MultipartBody.Part>? = null
    ): Observable<Result<CgyNewDynamic>>

    //分享动态
    @POST("appDynamic/share")
    fun postShareDynamic(@Body data: RequestBody): Observable<Result<String>>

    //问题创建
    @POST("appQuestion/release")
    fun postQuestion(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<Result<CgyNewQuestion>>

    //是否关注当前问题
    @POST("appQuestion/follow")
    fun postQuestionFollow(@Body data: RequestBody): Observable<Result<ComClickResult>>

    //咨询师查询
    @GET("consult/getUserCoach")
    fun getUserCoach(): Observable<Result<UserCoachBean>>

    //视频token
    @GET("user/getOpenVideoToken")
    fun getVideoToken(@Query("targetId") targetId: String): Observable<Result<VideoTokenBean>>

    //获取当前用户和另一个用户聊天的咨询师的信息
    @GET("consult/getUserCoach")
    fun getRoomUserCoach(): Observable<Result<UserCoachBean>>

    //搜索
    @GET("search")
    fun getSearch(
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int,
            @Query("type") type: Int,
            @Query("params") params: String?
    ): Observable<Result<SearchBean>>


    //返回文章类型集合
    @GET("article/getArticleTypeList")
    fun getArticleType(): Observable<Result<ArticeTypeBean>>

    //查询动态的评论和点赞
    @GET("appDynamic/getCommentAndLikesById")
    fun getDynamicById(
            @Query("dynamicId") id: Long,
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<Result<DynamicList>>

    //根据文章类型id查询文章数据
    @GET("article/getByTypeId")
    fun getByTypeId(
            @Query("typeId") typeId: Int,
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<Result<CircleBean>>

    //查询我的好友类型
    @GET("user/getFriendList")
    fun getFriendList(
            @Query("type") typeId: Int,
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<Result<CircleBean>>

    /**
     * Overload for the same path as the method above, but without a pageSize parameter. The URL
     * carries only type and pageIndex, so paging depends on whatever the server does when pageSize
     * is absent.
     */
    @GET("user/getFriendList")
    fun getFriendList(
            @Query("type") typeId: Int,
            @Query("pageIndex") pageIndex: Int,
    ): Observable<Result<CircleBean>>

    // 支付宝信息
    @Headers("base_url:payment")
    @POST("/payment/alipay/payorder")
    @FormUrlEncoded
    fun getAliPayOrderInfo(@Field("order_id") order_id: Int): Observable<Result<String>>

    /**
     * 文章相关api接口
     */
    //评论点赞接口调用
    @POST("article/commentLike")
    fun articlesCommentLike(@Query("id") id: Long): Observable<Result<ComClickResult>>

    //查询用户发文一览
    @GET("article/getArticleByCoachUserId")
    fun getIdArticle(
            @Query("coachUserId") coachId: Long,
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<Result<CircleBean>>

    //查询用户动态一览
    @GET("appDynamic/getByUserId")
    fun getIdDynamic(
            @Query("queryShowUserId") coachId: Long,
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<Result<CircleBean>>

    //查询用户话题一览
    @GET("appQuestion/getAnswerByCoachUserId")
    fun getIdQuestion(
            @Query("coachUserId") coachId: Long,
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<Result<CircleBean>>

    /**
     * Sends a body built by the caller and returns the result as a plain String inside Result. No
     * bean mapping happens here.
     */
    @POST("user/getPhoneByUmToken")
    fun getPhoneByUmToken(@Body body: RequestBody): Observable<Result<String>>

    /**
     * Fetches the package data for one coach, keyed by coachUserId. Used before buyPackage or
     * postMakeAppointment.
     */
    @GET("consult/getCoachPackage")
    fun getCoachPackage(@Query("coachUserId") coachUserId: Long): Observable<Result<CoachPackageBean>>

    /**
     * Same path and query as getIdDynamic, but the JSON is mapped into DynamicListBean instead of
     * CircleBean. The two methods can't be swapped without changing how callers read the result.
     */
    @GET("appDynamic/getByUserId")
    fun getDynamicList(
            @Query("queryShowUserId") coachId: Long,
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<Result<DynamicListBean>>

    /**
     * Creates an article comment from a caller-built body. The reply is only a String status, so
     * callers reload the comment list to see the new entry.
     */
    @POST("article/saveComment")
    fun createArticleComment(@Body data: RequestBody): Observable<Result<String>>

    @POST("appDynamic/like")
    fun socialDynamicClickLike(@Query("id") id: Long): Observable<Result<ComClickResult>>

    /**
     * Same pattern as the dynamic like above, but against the article path: the id goes in the
     * query and the body is empty.
     */
    @POST("article/like")
    fun socialArticleClickLike(@Query("id") id: Long): Observable<Result<ComClickResult>>

    /**
     * Fetches coach details by coachId. The query key here is coachId, while other consult
     * endpoints use coachUserId, so the caller must pass the id that matches this key.
     */
    @GET("consult/getCoachDetails")
    fun getCoachDetail(@Query("coachId") coachId: Long) : Observable<Result<Consult>>

    /**
     * Takes no parameters, so the result is paged and filtered only by the server and the
     * logged-in session.
     */
    @GET("appQuestion/getEveryoneQuestion")
    fun getEveryoneQuestion() : Observable<Result<EveryoneQuestionBean>>

    /**
     * Books an appointment from a caller-built body. buyPackage posts to this same path but sends
     * showUserId as a query instead of a body.
     */
    @POST("consult/makeAppointment")
    fun postMakeAppointment(@Body body: RequestBody): Observable<Result<String>>

    /**
     * Pages consultants through pageIndex and pageSize into ConsultBean. It shares its bean with
     * getConsultList, so both can feed the same list adapter.
     */
    @GET("consult/getNotCollectedList")
    fun getNotCollectedList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<Result<ConsultBean>>

    /**
     * Pages the general consultant list. The response shape matches getNotCollectedList because
     * both map into ConsultBean.
     */
    @GET("consult/getList")
    fun getConsultList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<Result<ConsultBean>>

    /**
     * Blocks a user described in the caller's body. postCancelBlockUser reverses it, and the block
     * lists below page the results.
     */
    @POST("user/blockUser")
    fun postBlockUser(@Body body: RequestBody): Observable<Result<String>>

    /**
     * Removes a block set by postBlockUser, using a body that the caller builds in the same way.
     */
    @POST("user/cancelBlockUser")
    fun postCancelBlockUser(@Body body: RequestBody): Observable<Result<String>>

    /**
     * Pages folded items filtered by type. The trailing comma after pageSize is plain Kotlin
     * syntax and adds no parameter.
     */
    @GET("userBlock/getUserFoldList")
    fun getUserFoldList(
        @Query("type") type: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<Result<FoldQABean>>

    /**
     * Same path and query keys as getBlockListQA, but the reply is mapped into BlockUserList. The
     * caller must pick the method whose bean matches the shape returned for the type it passes.
     */
    @GET("userBlock/getUserBlockList")
    fun getUserBlockList(
        @Query("type") type: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<Result<BlockUserList>>

    /**
     * Second mapping of the block-list path, this time into BlockQABean. The request itself is the
     * same as in getUserBlockList.
     */
    @GET("userBlock/getUserBlockList")
    fun getBlockListQA(
        @Query("type") type: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<Result<BlockQABean>>

    /**
     * Deletes a folded entry by the id taken from getUserFoldList. The id goes in the query
     * because a DELETE here has no body.
     */
    @DELETE("userBlock/deleteUserFold")
    fun deleteUserFold(@Query("id") id: Long): Observable<Result<String>>

    /**
     * Fetches the mood options with no parameters. saveMoodRecord sends the user's choice back.
     */
    @GET("moodAchievement/getMoodList")
    fun getMoodList(): Observable<Result<MoodList>>

    /**
     * Lists achievements. wearAchievement then selects one of them through a caller-built body.
     */
    @GET("moodAchievement/getAchievementList")
    fun getAchievementList(): Observable<Result<AchievementBean>>

    /**
     * Sets the worn achievement and returns only a String status.
     */
    @POST("moodAchievement/wearAchievement")
    fun wearAchievement(@Body body: RequestBody): Observable<Result<String>>

    /**
     * Saves a mood record. Records are read back in a time window through getMoodRecordList.
     */
    @POST("moodAchievement/saveMoodRecord")
    fun saveMoodRecord(@Body body: RequestBody): Observable<Result<String>>

    /**
     * Both bounds are sent as plain strings exactly as the caller formats them. No date conversion
     * happens in this interface.
     */
    @GET("moodAchievement/getMoodRecordList")
    fun getMoodRecordList(
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ) : Observable<Result<MoodRecordList>>

    /**
     * Courses by type only. The overload further down adds a courseName query to the same path.
     */
    @GET("appCourse/getUserCourse")
    fun getUserCourse(@Query("type") type: Int): Observable<Result<RecommendTypeList>>

    /**
     * Same path as postMakeAppointment, but the coach id is sent as the showUserId query and the
     * POST body is empty.
     */
    @POST("consult/makeAppointment")
    fun buyPackage(@Query("showUserId") coachUserId: Long): Observable<Result<String>>

    /**
     * Takes no parameters and maps recommended users into RecommendUserBean.
     */
    @GET("user/getRecommendUser")
    fun getRecommendUser(): Observable<Result<RecommendUserBean>>

    /**
     * Pages recommended articles into CircleBean, the same bean the other feed lists in this
     * interface use.
     */
    @GET("article/getRecommendList")
    fun getRecommendList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<Result<CircleBean>>

    /**
     * Same path as createCourseComment, but the reply is mapped into CourseCommentBean instead of
     * a String status.
     */
    @POST("appCourse/saveComment")
    fun postSaveComment(@Body body: RequestBody): Observable<Result<CourseCommentBean>>

    /**
     * POST with no parameters, so Retrofit sends an empty body and the server has only the session
     * to identify the user.
     */
    @POST("coupon/shareClaimCoupon")
    fun shareClaimCoupon(): Observable<Result<String>>

    /**
     * Pages coupons by pageIndex only, without a pageSize query.
     */
    @GET("coupon/getUserCouponList")
    fun getUserCouponList(@Query("pageIndex") pageIndex: Int): Observable<Result<CouponUserBean>>

    /**
     * Overload of getUserCourse that adds a courseName filter to the same path.
     */
    @GET("appCourse/getUserCourse")
    fun getUserCourse(@Query("type") type: Int, @Query("courseName") courseName: String): Observable<Result<RecommendTypeList>>

    /**
     * Unlike its siblings getSocialQuestion0 and getSocialQuestion2, this one maps into TopicBean
     * rather than CircleBean.
     */
    @GET("appQuestion/getHotQuestions")
    fun getSocialQuestion1(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<Result<TopicBean>>//热门话题

    /**
     * Pages every course of the user into RecommendTypeList, the same bean as the getUserCourse
     * overloads.
     */
    @GET("appCourse/getUserAllCourse")
    fun getUserAllCourse(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<Result<RecommendTypeList>>

    /**
     * Returns a single CircleItem rather than a paged CircleBean, so the result can be used
     * directly as one feed entry.
     */
    @GET("article/getArticleById")
    fun getArticleById(@Query("id") id: Long): Observable<Result<CircleItem>>

    /**
     * Pages into CircleBean, so its items use the same type as the dynamic and article feeds.
     */
    @GET("appQuestion/getRecommendQuestions")
    fun getSocialQuestion0(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<Result<CircleBean>>//发现的话题

    /**
     * Same paging and bean as getSocialQuestion0, but against the path for followed questions.
     */
    @GET("appQuestion/getFollowQuestions")
    fun getSocialQuestion2(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<Result<CircleBean>>//关注的问答

    /**
     * Pages recommended dynamics into CircleBean, in the same way as the question feeds.
     */
    @GET("appDynamic/getRecommendDynamic")
    fun getSocialDynamic0(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<Result<CircleBean>>//推荐的动态

    /**
     * Pages followed dynamics. There is no variant numbered 1 for dynamics, only 0 and 2.
     */
    @GET("appDynamic/getFollowDynamic")
    fun getSocialDynamic2(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<Result<CircleBean>>//关注的动态

    /**
     * Deletes a dynamic by id, sent as a query parameter.
     */
    @DELETE("appDynamic/delete")
    fun deleteDynamic(@Query("id") id: Long): Observable<Result<String>>

    /**
     * The query key is questionId, unlike deleteDynamic, which uses id.
     */
    @DELETE("appQuestion/delete")
    fun deleteQuestion(@Query("questionId") questionId: Long): Observable<Result<String>>

    /**
     * Same path as postSaveComment, but the reply is read only as a String.
     */
    @POST("appCourse/saveComment")
    fun createCourseComment(@Body body: RequestBody): Observable<Result<String>>

    /**
     * Same path as getCourseDynamicComment, but this one adds userId and maps into
     * CourseCommentBean instead of SocialDynamicTalkBean.
     */
    @GET("appCourse/getCourseComment")
    fun getCourseComment(
        @Query("id") courseId: Long,
        @Query("pageIndex") pageIndex: Int,
        @Query("userId") userId: Long
    ): Observable<Result<CourseCommentBean>>

    /**
     * Loads one course by id. getVideoList fetches that course's videos separately, using the same
     * id as courseId.
     */
    @GET("appCourse/getCourseDetailsById")
    fun getCourseDetailsById(@Query("id") id: Long): Observable<Result<CourseDetailsBean>>

    /**
     * The course id is sent under the key courseId here, while the comment and detail calls use
     * id.
     */
    @GET("appCourse/getVideoList")
    fun getVideoList(@Query("courseId") courseId: Long): Observable<Result<CourseListBean>>

    /**
     * Unlike the article and dynamic likes, this like sends a caller-built body instead of an id
     * query.
     */
    @POST("appCourse/like")
    fun postCourseLike(@Body data: RequestBody): Observable<Result<ComClickResult>>

    /**
     * Pages courses filtered by type. Parameter order here is pageIndex, pageSize, type, and each
     * value is sent by its query key.
     */
    @GET("appCourse/getCourseListByType")
    fun getCourseListByType(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int
    ): Observable<Result<RecommendTypeList>>

    /**
     * Reads the same comment path as getCourseComment without userId, mapped into the bean that
     * the dynamic and article comment lists share.
     */
    @GET("appCourse/getCourseComment")
    fun getCourseDynamicComment(
        @Query("id") id: Long,
        @Query("pageIndex") pageIndex: Int
    ): Observable<Result<SocialDynamicTalkBean>>

    /**
     * The id goes in the query and the POST body is empty, as with the other comment likes.
     */
    @POST("appCourse/commentLike")
    fun courseCommentLike(@Query("id") id: Long): Observable<Result<ComClickResult>>

    /**
     * The Kotlin parameter is named questionId, but the value is sent under the query key
     * commentId.
     */
    @DELETE("appCourse/deleteComment")
    fun deleteCourseComment(@Query("commentId") questionId: Long): Observable<Result<String>>

    /**
     * Article comments mapped into SocialDynamicTalkBean, so the same comment view can show
     * article, course, answer and dynamic comments.
     */
    @GET("article/getDynamicComment")
    fun getArticleDynamicComment(
        @Query("id") id: Long,
        @Query("pageIndex") pageIndex: Int
    ): Observable<Result<SocialDynamicTalkBean>>

    /**
     * As with deleteCourseComment, the questionId argument travels as the commentId query.
     */
    @DELETE("article/deleteComment")
    fun deleteArticleComment(@Query("commentId") questionId: Long): Observable<Result<String>>

    /**
     * Deletes a user-coach link by id. getUserCoach reads those links.
     */
    @DELETE("consult/deleteUserCoach")
    fun deleteCoach(@Query("id") id: Long): Observable<Result<String>>

    /**
     * The overload with typeId, which adds a fourth query parameter. The overload below omits it.
     */
    @GET("consult/getConsultantReview")
    fun getConsultantReview(
        @Query("coachUserId") coachId: Long,
        @Query("pageIndex") pageIndex: Int,
        @Query("sortType") sortType: Int,
        @Query("typeId") typeId: Int
    ): Observable<Result<ConsultantReviewBean>>

    /**
     * Same path and bean as above but without typeId, so the request carries only coachUserId,
     * pageIndex and sortType.
     */
    @GET("consult/getConsultantReview")
    fun getConsultantReview(
        @Query("coachUserId") coachId: Long,
        @Query("pageIndex") pageIndex: Int,
        @Query("sortType") sortType: Int
    ): Observable<Result<ConsultantReviewBean>>
}
