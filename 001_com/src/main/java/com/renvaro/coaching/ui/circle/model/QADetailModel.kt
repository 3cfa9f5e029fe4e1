package com.renvaro.coaching.ui.circle.model

import com.renvaro.coaching.bean.base.CgyQuestionAnswerPage
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.QADetailAnswerBean
import com.renvaro.coaching.bean.circle.QAdetailBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService

import io.reactivex.Observable

import okhttp3.RequestBody

/**
 * @Description 问题详情 数据源
 */

class QADetailModel : Model<UrlService>() {

    /**
     * No page size is sent, so the page length is whatever the server defaults to.
     */
    fun getQuestionAnswers(id: Long, pageIndex: Int):  Observable<Result<QAdetailBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getQuestionAnswers(id,pageIndex).compose(RxSchedulers.ioMain())
    }

    /**
     * Fetches a single answer by its own id, not by the question id.
     */
    fun getAnswerByAnswerId(id: Long):  Observable<Result<QADetailAnswerBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getAnswerByAnswerId(id).compose(RxSchedulers.ioMain())
    }
    /**
     * 关注用户
     * - user_id  Long  被关注用户id
     */
    fun postClickFollow(data: RequestBody): Observable<Result<ComClickResult>> {
        // The body carries user_id of the user to follow. The result reports the new follow state.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postClickFollow(data).compose(RxSchedulers.ioMain())
    }
    /**
     * 内容分享接口
     * - 分享成功调用
     * - obj_id Long  问题id
     * - obj_type Integer  分享对象 1 QA 2 问答 3 文章 4 实验室 5 产品
     */
    fun postShareDynamic(data: RequestBody): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postShareDynamic(data).compose(RxSchedulers.ioMain())
    }

    /**
     * 新关注
     *
     * */
    fun postQuestionFollow(data: RequestBody): Observable<Result<ComClickResult>> {
        // Follows a question. Unlike postClickFollow, the body targets a question, not a user.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postQuestionFollow(data).compose(RxSchedulers.ioMain())
    }

    /**
     * 点赞
     *
     * */
    fun postLike(data: RequestBody): Observable<Result<ComClickResult>> {
        // A generic like taking a RequestBody. Articles use socialArticleClickLike with a bare id
        // instead.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postLike(data).compose(RxSchedulers.ioMain())
    }

    /**
     * 收藏（问题、想法收藏）
     * - target_id Long  目标id
     * - target_type  Integer  4 问题 3 想法
     */
    fun postCollect(data: RequestBody): Observable<Result<ComClickResult>> {
        // target_type 4 is a question, 3 is an idea, as documented above.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postCollect(data).compose(RxSchedulers.ioMain())
    }
    /*
    * 意见反馈
    *
    * - user_id	Long	用户id
    * - contact_info	String	联系方式
    * - description	String	问题描述
    * - obj_id	Long	文章id
    * - obj_type	Integer	文章类型（1：问答文章, 2：动态文章，3：实验室文章, 4：aimodel, 5: 产品
    * - type	Long	类型 （0：文章内容问题，1：无法回答内容有遗漏，2：其他问题）
    * - img_str	String	url组装
    * - audio_files	String	url组装
    * */
    fun getSaveFeedBack(data: RequestBody): Observable<Result<String>> {
        // Same feedback request as in the other models, with the same field codes.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getSaveFeedBack(data).compose(RxSchedulers.ioMain())
    }

    /**
     * 拉黑
     * - blocked_user_id	Long	被拉黑用户id
     */
    fun postBlockUser(data: RequestBody): Observable<Result<String>> {
        // Blocking sends only blocked_user_id. The current user comes from the token.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postBlockUser(data).compose(RxSchedulers.ioMain())
    }

    // 点赞 文章
    fun socialArticleClickLike(id: Long): Observable<Result<ComClickResult>> {
        // Article likes go through this path rather than postLike.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).socialArticleClickLike(id).compose(RxSchedulers.ioMain())
    }
    /**
     * 回答接口
     * - coach_id Long  教练id (老师身份回答传null，老师管理后台回答传老师id)
     * - question_id Long 所属问题id
     * - content String   回答内容，文字包含url需要转义
     */
    fun postAnswersCreate(data: RequestBody): Observable<Result<CgyQuestionAnswerPage>> {
        // coach_id is null when a teacher answers directly and the teacher's id when answering
        // from the admin side. URLs in content must already be escaped by the caller.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postAnswersCreate(data).compose(RxSchedulers.ioMain())
    }

    // 删除回答
    fun deleteAnswers(answerId: Long): Observable<Result<String>> {
        // The answer id goes straight to the request, and the result is a plain String.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).deleteAnswers(answerId).compose(RxSchedulers.ioMain())
    }
}
