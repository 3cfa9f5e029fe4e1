/*
 * Wraps the UrlService endpoints for feed, question, topic, follow, like, collect, share,
 * feedback, block and delete actions, and each method returns an Observable of a Result. Every
 * method builds a service from onBodeServer(), calls one endpoint and composes
 * RxSchedulers.ioMain() onto it. The class has no fields of its own. All methods except
 * getSocialQuestion1 use buildHeaderService, which reads TokenUtils.token when the method is
 * called, so a new token takes effect on the next call. Several list methods fix the page size at
 * 20, while the others take it from the caller.
 */
package com.renvaro.coaching.ui.main.model

import com.renvaro.coaching.bean.base.CgyQuestionAnswerPage
import com.renvaro.coaching.bean.circle.CircleBean
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.TopicBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * CircleRV Model
 *
 */
class CircleRVModel : Model<UrlService>() {

    /**
     * 查询我的动态分页
     *
     * @param pageIndex
     * @return
     */
    fun getSocialDynamic0(pageIndex: Int): Observable<Result<CircleBean>> {
        // The page size is fixed at 20, so callers choose only the page: pageIndex 3 requests the
        // page with index 3, holding up to 20 items.
        return onBodeServer().buildHeaderService(TokenUtils.token).getSocialDynamic0(pageIndex, 20).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 查询动态分页
     *
     * @param pageIndex
     * @return
     */
    fun getSocialDynamic2(pageIndex: Int): Observable<Result<CircleBean>> {
        // Uses the same fixed 20-item paging as getSocialDynamic0, but calls the getSocialDynamic2
        // endpoint.
        return onBodeServer().buildHeaderService(TokenUtils.token).getSocialDynamic2(pageIndex, 20).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 查询我的动态
     *
     * @param pageIndex
     * @return
     */
    fun getMyDynamic(pageIndex: Int): Observable<Result<CircleBean>> {
        // The page size is again fixed at 20, and pageIndex is forwarded unchanged.
        return onBodeServer().buildHeaderService(TokenUtils.token).getMyDynamic(pageIndex, 20).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 删除动态
     *
     * @param dynamicId
     * @return
     */
    fun deleteDynamic(dynamicId: Long): Observable<Result<String>> {
        // The Result carries only a String, not the updated list, so removing the entry from any
        // list on screen is left to the caller.
        return onBodeServer().buildHeaderService(TokenUtils.token).deleteDynamic(dynamicId).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 查询提问列表
     *
     * @param pageIndex
     * @return
     */
    fun getSocialQuestion0(pageIndex: Int): Observable<Result<CircleBean>> {
        // Fixed 20-item paging; the Result type is CircleBean, the same as the feed queries.
        return onBodeServer().buildHeaderService(TokenUtils.token).getSocialQuestion0(pageIndex, 20).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 查询话题
     *
     * @param pageIndex
     * @return
     */
    fun getSocialQuestion1(pageIndex: Int): Observable<Result<TopicBean>> {
        // Unlike every other call here, this one uses buildService() without TokenUtils.token. Its
        // Result holds a TopicBean rather than a CircleBean.
        return onBodeServer().buildService().getSocialQuestion1(pageIndex, 20).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 查询热门问题分页
     *
     * @param pageIndex
     * @return
     */
    fun getSocialQuestion2(pageIndex: Int): Observable<Result<CircleBean>> {
        // Fixed page size of 20; only pageIndex varies between calls.
        return onBodeServer().buildHeaderService(TokenUtils.token).getSocialQuestion2(pageIndex, 20).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 按问题类型查询问题分页
     *
     * @param pageIndex
     * @return
     */
    fun getQuestionByType(pageIndex: Int): Observable<Result<CircleBean>> {
        // Only pageIndex and the fixed size of 20 are sent, so no type value is passed from this
        // method.
        return onBodeServer().buildHeaderService(TokenUtils.token).getQuestionByType(pageIndex, 20).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 获取推荐列表
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    fun getRecommendList(pageIndex: Int, pageSize: Int): Observable<Result<CircleBean>> {
        // The caller supplies the page size here, so the fixed 20 used by the other list calls
        // does not apply.
        return onBodeServer().buildHeaderService(TokenUtils.token)
            .getRecommendList(pageIndex, pageSize)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 获取问题列表
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    fun getByTypeId(typeId: Int, pageIndex: Int, pageSize: Int): Observable<Result<CircleBean>> {
        // typeId is forwarded ahead of the paging pair, in the argument order the endpoint takes.
        return onBodeServer().buildHeaderService(TokenUtils.token)
            .getByTypeId(typeId, pageIndex, pageSize)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 获取好友关注列表
     *
     * @param pageIndex
     * @return
     */
    fun getFriendList(type: Int, pageIndex: Int, pageSize: Int): Observable<Result<CircleBean>> {
        // This overload forwards an explicit pageSize and calls the three-argument form of the
        // endpoint.
        return onBodeServer().buildHeaderService(TokenUtils.token).getFriendList(type, pageIndex, pageSize).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 获取好友关注列表
     *
     * @param pageIndex
     * @return
     */
    fun getFriendList(type: Int, pageIndex: Int): Observable<Result<CircleBean>> {
        // No page size is passed here, unlike the overload above; type and pageIndex are forwarded
        // unchanged.
        return onBodeServer().buildHeaderService(TokenUtils.token).getFriendList(type, pageIndex).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 社区文章点赞
     *
     * @param id - ID
     * @return
     */
    fun socialArticleClickLike(id: Long): Observable<Result<ComClickResult>> {
        // Sends only the Long id. The ComClickResult in the Result is what callers get back to
        // update the like state.
        return onBodeServer().buildHeaderService(TokenUtils.token).socialArticleClickLike(id).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 关注
     *
     * @param data
     * @return
     */
    fun postClickFollow(data: RequestBody): Observable<Result<ComClickResult>> {
        // The caller builds the RequestBody; this layer sends it as is and does not inspect it.
        return onBodeServer().buildHeaderService(TokenUtils.token).postClickFollow(data).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 关注提问
     *
     * @param data
     * @return
     */
    fun postQuestionFollow(data: RequestBody): Observable<Result<ComClickResult>> {
        // Takes the same kind of caller-built RequestBody as postClickFollow, but calls the
        // question-follow endpoint.
        return onBodeServer().buildHeaderService(TokenUtils.token).postQuestionFollow(data).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 动态点赞
     *
     * @param id - ID
     * @return
     */
    fun socialDynamicClickLike(id: Long): Observable<Result<ComClickResult>> {
        // Uses the same id-only form as socialArticleClickLike, but calls the dynamic-like
        // endpoint.
        return onBodeServer().buildHeaderService(TokenUtils.token).socialDynamicClickLike(id).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 点赞问题
     *
     * @param data
     * @return
     */
    fun postLike(data: RequestBody): Observable<Result<ComClickResult>> {
        // The body is forwarded unchanged, and the response is a ComClickResult like the other
        // click actions.
        return onBodeServer().buildHeaderService(TokenUtils.token).postLike(data).compose(
            RxSchedulers.ioMain()
        )
    }


    /**
     * 分享动态
     *
     * @param data
     * @return
     */
    fun postShareDynamic(data: RequestBody): Observable<Result<String>> {
        // Unlike the like and follow calls, the Result here carries a String.
        return onBodeServer().buildHeaderService(TokenUtils.token).postShareDynamic(data).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 收藏
     *
     * @param data
     * @return
     */
    fun postCollect(data: RequestBody): Observable<Result<ComClickResult>> {
        // Calls the same postCollect endpoint as ConsultModel and CourseModel, with the same
        // ComClickResult type.
        return onBodeServer().buildHeaderService(TokenUtils.token).postCollect(data).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 意见反馈
     *
     * @param data
     * @return
     */
    fun getSaveFeedBack(data: RequestBody): Observable<Result<String>> {
        // Although named get, this call sends the caller's RequestBody, and it returns a String
        // Result.
        return onBodeServer().buildHeaderService(TokenUtils.token).getSaveFeedBack(data).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 拉黑用户
     *
     * @param data
     * @return
     */
    fun postBlockUser(data: RequestBody): Observable<Result<String>> {
        // The body is forwarded unchanged, and the Result carries a String.
        return onBodeServer().buildHeaderService(TokenUtils.token).postBlockUser(data).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 我的提问
     *
     * @param pageIndex
     * @return
     */
    fun getMyQuestionAndAnswer(pageIndex: Int): Observable<Result<CircleBean>> {
        // Fixed page size of 20, like the other paged queries that take only pageIndex.
        return onBodeServer().buildHeaderService(TokenUtils.token).getMyQuestionAndAnswer(pageIndex, 20).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 新增回答
     *
     * @param data
     * @return
     */
    fun postAnswersCreate(data: RequestBody): Observable<Result<CgyQuestionAnswerPage>> {
        // Returns a CgyQuestionAnswerPage instead of a String, so callers receive answer data back
        // from the create call.
        return onBodeServer().buildHeaderService(TokenUtils.token).postAnswersCreate(data).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 删除提问
     *
     * @param answerId
     * @return
     */
    fun deleteQuestion(answerId: Long): Observable<Result<String>> {
        // The answerId parameter is forwarded unchanged to the deleteQuestion endpoint.
        return onBodeServer().buildHeaderService(TokenUtils.token).deleteQuestion(answerId).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 删除回答
     *
     * @param answerId
     * @return
     */
    fun deleteAnswers(answerId: Long): Observable<Result<String>> {
        // The id is forwarded unchanged, and the Result carries a String.
        return onBodeServer().buildHeaderService(TokenUtils.token).deleteAnswers(answerId).compose(
            RxSchedulers.ioMain()
        )
    }
}
