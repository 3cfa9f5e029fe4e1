/*
 * Sends the article screen's network requests and routes each reply to FragmentMyArticle through
 * onBodeFg(). Each method gets an Rx source from MyCoachModel, subscribes with an observer built
 * by onBaseObserver, and passes either the response data or the error string back to the fragment.
 * The write calls first turn their argument into a JSON request body using the shared Gson in
 * GlobalVariable. Failures go to onError, except for feedback, which has its own error callback.
 */
package com.renvaro.coaching.ui.main.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.circle.CircleBean
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.home.FragmentMyArticle
import com.renvaro.coaching.ui.main.model.MyCoachModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The type arguments tie this presenter to UrlService, MyCoachModel, MainActivity and
 * FragmentMyArticle, which fixes what onBodeModel() and onBodeFg() return here.
 */
class MyArticlePresenter : FgPresenter<UrlService, MyCoachModel, MainActivity, FragmentMyArticle>() {
    /**
     * my article 收藏列表
     */
    fun getUserCollectList(type: Int, pageIndex: Int, pageSize: Int) {
        (onBodeModel().getUserCollectList(type,pageIndex, pageSize))
            .subscribe(
                onBaseObserver(onBodeModel().getUserCollectList(type,pageIndex, pageSize),
                    success_do = CALLBACKImpl<Result<CircleBean>> { obj: Boolean, rs: Result<CircleBean> ->
                        rs.data?.let { onBodeFg().onByTypeId(it) }
                    },
                    error_do = CALLBACKImpl { obj: Boolean, rs: String -> onBodeFg().onError(rs) }
                ))
    }

    /**
     * 点赞
     */
    fun socialArticleClickLike(id: Long, position: Int) {
        (onBodeModel().socialArticleClickLike(id))
            .subscribe(
                onBaseObserver(onBodeModel().socialArticleClickLike(id),
                    success_do = CALLBACKImpl<Result<ComClickResult>> { obj: Boolean, rs: Result<ComClickResult> ->
                       onBodeFg().refreshArticleLike(rs.data,position)

                    },
                    error_do = CALLBACKImpl { obj: Boolean, rs: String -> onBodeFg().onError(rs) }
                ))
    }
    /**
     * 收藏
     */
    fun postArticleCollect(data: Any, position: Int) {
        // Gson serializes any object into a UTF-8 JSON body. Unlike the list call, this success
        // handler passes rs.data to changeArticleCollect even when it is null, together with the
        // list position, so that callback must accept null.
        val boby = GlobalVariable.getInstance().comGson.toJson(data).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        (onBodeModel().postCollect(boby))
            .subscribe(
                onBaseObserver(onBodeModel().postCollect(boby),
                    success_do = CALLBACKImpl<Result<ComClickResult>> { obj: Boolean, rs: Result<ComClickResult> ->
                        onBodeFg().changeArticleCollect(rs.data,position)
                    },
                    error_do = CALLBACKImpl { obj: Boolean, rs: String -> onBodeFg().onError(rs) }
                ))
    }

    /**
     * Sends a block request for whatever object is passed. On success only the message text
     * reaches the fragment, and if the message is null, toString() turns it into the text "null".
     */
    fun postBlockUser(data: Any){
        val boby = GlobalVariable.getInstance().comGson.toJson(data).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        (onBodeModel().postBlockUser(boby))
            .subscribe(
                onBaseObserver(onBodeModel().postBlockUser(boby),
                    success_do = CALLBACKImpl<Result<String>> { obj: Boolean, rs: Result<String> ->
                        onBodeFg().onSuccess(rs.message.toString())
                    },
                    error_do = CALLBACKImpl { obj: Boolean, rs: String -> onBodeFg().onError(rs) }
                ))
    }


    /**
     * 意见反馈
     */
    fun getSaveFeedBack(data: Any) {
        // Feedback is the only call here whose failure goes to onSaveFeedBackError instead of
        // onError, so the fragment can handle a failed submission on its own.
        val boby = GlobalVariable.getInstance().comGson.toJson(data).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        (onBodeModel().getSaveFeedBack(boby))
            .subscribe(
                onBaseObserver(onBodeModel().getSaveFeedBack(boby),
                    success_do = CALLBACKImpl<Result<String>> { obj: Boolean, rs: Result<String> ->
                        onBodeFg().onSuccess(rs.message.toString())
                    },
                    error_do = CALLBACKImpl { obj: Boolean, rs: String -> onBodeFg().onSaveFeedBackError(rs) }
                ))
    }

    /**
     * 转发
     */
    fun postShareDynamic(shareMsg: ShareMsg) {
        // The success handler runs only when rs.data is present. It parses the data with toInt(),
        // which throws NumberFormatException for non-numeric text, then passes the same shareMsg
        // back with that number and the msg text.
        val boby = GlobalVariable.getInstance().comGson.toJson(shareMsg).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        (onBodeModel().postShareDynamic(boby))
            .subscribe(
                onBaseObserver(onBodeModel().postShareDynamic(boby),
                    success_do = CALLBACKImpl<Result<String>> { obj: Boolean, rs: Result<String> ->
                        rs.data?.let { onBodeFg().shareDynamic(shareMsg,it.toInt(), rs.msg.toString()) }
                    },
                    error_do = CALLBACKImpl { obj: Boolean, rs: String -> onBodeFg().onError(rs) }
                ))
    }
}
