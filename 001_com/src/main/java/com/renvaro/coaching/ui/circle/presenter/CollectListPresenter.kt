/*
 * Sends the collection screen's network requests: paging the user's collect list, liking an
 * article, collecting or uncollecting an article, blocking or reporting a user, saving feedback
 * and sharing to the circle. Every method follows one pattern. It may first turn its argument into
 * a JSON body. It then builds an observer with onBaseObserver from one model call and subscribes
 * that observer to a stream from a second, identical model call. Success hands data or a message
 * to the activity, and errors go to its onError.
 */
package com.renvaro.coaching.ui.circle.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.base.SocialChildTypeEnum
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.circle.CollectListActivity
import com.renvaro.coaching.ui.circle.model.CollectListModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 收藏列表
 */
class CollectListPresenter : Presenter<UrlService, CollectListModel, CollectListActivity>() {

    /**
     * 获取用户收藏列表
     */
    fun getUserCollectList(
        type: Int,
        pageIndex: Int,
        pageSize: Int,
        showType: SocialChildTypeEnum
    ) {
        // Success reaches the UI only when result.data is non-null; a null payload calls neither
        // onSuccess nor onError, so the screen stays as it was.
        val baseObserver = onBaseObserver(
            onBodeModel().getUserCollectList(type, pageIndex, pageSize),
            onSuccess = CALLBACKImpl { _, result ->
                if (result.data != null) {
                    // pageIndex and showType go back with the rows unchanged, so the activity
                    // knows which page and which view type the data belongs to.
                    onBodeUI().onSuccess(pageIndex, showType, result.data!!)
                }
            },
            onError = CALLBACKImpl { _, result -> onBodeUI().onError(result) })
        // The observer is subscribed to a new stream from a second getUserCollectList call with
        // the same arguments, not to the one given to onBaseObserver.
        onBodeModel().getUserCollectList(type, pageIndex, pageSize).subscribe(baseObserver)
    }

    // 点赞
    fun socialArticleClickLike(id: Long, position: Int) {
        // Unlike the list fetch, success passes result.data to refreshArticleLike without a null
        // check, together with the caller's position.
        val baseObserver = onBaseObserver(
            onBodeModel().socialArticleClickLike(id),
            onSuccess = CALLBACKImpl { _, result ->
                run { onBodeUI().refreshArticleLike(result.data, position) }
            },
            onError = CALLBACKImpl { _, result -> onBodeUI().onError(result) })
        onBodeModel().socialArticleClickLike(id).subscribe(baseObserver)
    }

    /**
     * 文章收藏、取消
     */
    fun postArticleCollect(
        data: Any,
        position: Int) {
        // data may be any object; Gson serializes it to a JSON string sent as an application/json
        // UTF-8 body, so the request's JSON shape is whatever Gson produces from data's fields.
        val body = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(data)
        )
        // On success the activity gets result.data and the same position, so only that row's
        // collect state is changed.
        val baseObserver = onBaseObserver(
            onBodeModel().postCollect(body),
            onSuccess = CALLBACKImpl { _, result ->
                run { onBodeUI().changeArticleCollect(result.data, position) }
            }
            ,
            onError = CALLBACKImpl { _, result -> onBodeUI().onError(result) })
        onBodeModel().postCollect(body).subscribe(baseObserver)
    }

    /**
     * 举报/拉黑
     */
    fun postBlockUser(
        data: Any
    ) {
        val body = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(data)
        )
        // Success shows only result.message as text; if that message is null, Kotlin's toString
        // yields the string "null".
        val baseObserver = onBaseObserver(
            onBodeModel().postBlockUser(body),
            onSuccess = CALLBACKImpl { _, result -> onBodeUI().onSuccess(result.message.toString()) },
            onError = CALLBACKImpl { _, result -> onBodeUI().onError(result) })
        onBodeModel().postBlockUser(body).subscribe(baseObserver)
    }

    /** 反馈意见
     */
    fun getSaveFeedBack(
        data: Any) {
        val body = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(data)
        )
        // Same body building and callback routing as postBlockUser, but through the model's
        // getSaveFeedBack call.
        val baseObserver = onBaseObserver(
            onBodeModel().getSaveFeedBack(body),
            onSuccess = CALLBACKImpl { _, result ->
                run {
                    onBodeUI().onSuccess(result.message.toString())
                }
            },
            onError = CALLBACKImpl { _, result -> onBodeUI().onError(result) })
        onBodeModel().getSaveFeedBack(body).subscribe(baseObserver)
    }

    /** 分享到圈子
     */
    fun postShareDynamic(shareMsg: ShareMsg) {
        // The ShareMsg is kept as well as serialized, because the success callback hands the same
        // object back to shareDynamic.
        val body = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(shareMsg)
        )

        val baseObserver = onBaseObserver(onBodeModel().postShareDynamic(body),
            onSuccess = CALLBACKImpl { _, result ->
                run {
                    // With non-null data, the value is converted with toInt and passed along with
                    // the shared message and result.msg as text; null data skips the UI call
                    // entirely.
                    if (result.data != null) onBodeUI().shareDynamic(
                        shareMsg,
                        result.data!!.toInt(),
                        result.msg.toString()
                    )
                }
            },
            onError = CALLBACKImpl { _, result -> onBodeUI().onError(result) })
        onBodeModel().postShareDynamic(body).subscribe(baseObserver)
    }
}
