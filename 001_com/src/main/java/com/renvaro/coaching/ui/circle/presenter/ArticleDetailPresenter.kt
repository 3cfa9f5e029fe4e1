/*
 * Sends article-screen requests through ArticleDetailModel and passes each reply to
 * ArticleDetailActivity. Every method follows the same pattern: it builds any request body,
 * subscribes to the model's call through onBaseObserver, and uses two CALLBACKImpl handlers to
 * send the success payload or the error string to the UI. The presenter keeps no state of its own;
 * the model, the UI and the serializer all come from the Presenter base class or GlobalVariable.
 */
package com.renvaro.coaching.ui.circle.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.circle.ArticleDetailActivity
import com.renvaro.coaching.ui.circle.model.ArticleDetailModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The type arguments fix the service, model and view types that onBodeModel() and onBodeUI()
 * return.
 */
class ArticleDetailPresenter : Presenter<UrlService, ArticleDetailModel, ArticleDetailActivity>(){

    fun getArticleById(id:Long){
        // When the reply's data is null, the UI gets no call at all, neither onSuccess nor
        // onError.
        onBodeModel().getArticleById(id).subscribe(
            onBaseObserver(onBodeModel().getArticleById(id),
        success = CALLBACKImpl<Result<CircleItem>>{ _, data ->
            data.data?.let { onBodeUI().onSuccess(it) }
        }, error = CALLBACKImpl<String> { _, data ->
            onBodeUI().onError(data)
        }))
    }


    fun socialArticleClickLike(id:Long){
        // result.data goes to refreshArticleLike unchecked, so that method may receive null.
        onBodeModel().socialArticleClickLike(id).subscribe(
            onBaseObserver(onBodeModel().socialArticleClickLike(id),
                success = CALLBACKImpl<Result<ComClickResult>>{ _, result ->
            onBodeUI().refreshArticleLike(result.data)
        }, error = CALLBACKImpl<String> { _, data ->
            onBodeUI().onError(data)
        }))
    }

    fun postCollect(data:Any){
        // Any object is accepted, and the shared Gson instance converts it to the JSON body, so
        // the server-side field names come from that object's own properties.
        val name = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.getInstance().comGson.toJson(data)
        )
        onBodeModel().postCollect(name).subscribe(
            onBaseObserver(onBodeModel().postCollect(name),
                success = CALLBACKImpl<Result<ComClickResult>>{ _, result ->
                    onBodeUI().changeCollect(result.data)
                }, error = CALLBACKImpl<String> { _, data ->
                    onBodeUI().onError(data)
                }))
    }


    fun postShareDynamic(shareMsg: ShareMsg) {
        val name = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.getInstance().comGson.toJson(shareMsg)
        )
        // The returned data string is converted with toInt(), which throws on non-numeric text, so
        // this path expects the server to return a number. The message text is passed along too.
        onBodeModel().postShareDynamic(name).subscribe(
        onBaseObserver(onBodeModel().postShareDynamic(name),
        success = CALLBACKImpl<Result<String>>{ _, data ->
            data.data?.let { onBodeUI().shareDynamic(shareMsg, it.toInt(), data.msg.toString()) }
        }, error = CALLBACKImpl<String> { _, data->
            onBodeUI().onError(data)
        }))
    }


    fun getSaveFeedBack(data:Any){
        val name = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.getInstance().comGson.toJson(data)
        )
        // Success and failure both reach the UI through onError, so the server's message is shown
        // either way.
        onBodeModel().getSaveFeedBack(name).subscribe(
            onBaseObserver(onBodeModel().getSaveFeedBack(name),
        success = CALLBACKImpl<Result<String>>{ _, data ->
            onBodeUI().onError(data.message.toString())
        }, error = CALLBACKImpl<String> { _, data ->
            onBodeUI().onError(data)
        }))
    }

    fun postBlockUser(data:Any){
        val name = RequestBody.create(
            "application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.getInstance().comGson.toJson(data)
        )
        // Uses the same pattern as feedback: the server message from a successful block is also
        // shown through onError.
        onBodeModel().postBlockUser(name).subscribe(
            onBaseObserver(onBodeModel().postBlockUser(name),
        success = CALLBACKImpl<Result<String>>{ _, data ->
            onBodeUI().onError(data.message.toString())
        }, error = CALLBACKImpl<String> { _, data ->
            onBodeUI().onError(data)
        }))
    }

}
