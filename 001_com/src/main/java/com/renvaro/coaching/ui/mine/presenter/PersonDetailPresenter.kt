/*
 * Sends user-profile requests through MineModel and relays the outcomes to PersonDetailActivity:
 * one query for a user's info and three JSON POSTs for follow, block and unblock. Each method
 * subscribes the model's stream with onBaseObserver. The success callback forwards the response's
 * data or msg to the UI, and the error callback hands the result to the UI's onError.
 */
package com.renvaro.coaching.ui.mine.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.dispatchDefault
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.mine.PersonDetailActivity
import com.renvaro.coaching.ui.mine.model.MineModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class PersonDetailPresenter : Presenter<UrlService, MineModel, PersonDetailActivity>() {
    /**
     * Only this method applies dispatchDefault before subscribing. When the response data is null,
     * the let skips onSuccess, so the UI receives nothing.
     */
    fun queryUserInfo(queryUserId: Long) {
        onBodeModel().queryUserInfo(queryUserId)
            .dispatchDefault()
            .subscribe(onBaseObserver(onBodeModel().queryUserInfo(queryUserId), onSuccessCallback = CALLBACKImpl{ flag, result ->
                result.data?.let { onBodeUI().onSuccess(it) }
            }, onErrorCallback = CALLBACKImpl{ flag, result ->
                onBodeUI().onError(result)
            }))
    }
    fun postClickFollow(questionId: Long) {
        // The Long id is serialized by Gson as a bare JSON number, not an object; for example, 42
        // becomes the request body 42.
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.getInstance().comGson.toJson(questionId))
        onBodeModel().postClickFollow(body)
            .subscribe(onBaseObserver(onBodeModel().postClickFollow(body), onSuccessCallback = CALLBACKImpl{ flag, result ->
                onBodeUI().invoke(result.data)
            }, onErrorCallback = CALLBACKImpl{ flag, result ->
                onBodeUI().onError(result)
            }))
    }
    fun postBlockUser(data: Any) {
        //加入黑名单
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.getInstance().comGson.toJson(data))
        // Success calls onBlockUser with the server's msg and flag 1, while unblock uses flag 2,
        // so the UI can tell the two outcomes apart.
        onBodeModel().postBlockUser(body)
            .subscribe(onBaseObserver(onBodeModel().postBlockUser(body), onSuccessCallback = CALLBACKImpl{ flag, result ->
                onBodeUI().onBlockUser(msg = result.msg.toString(), flag = 1)
            }, onErrorCallback = CALLBACKImpl{ flag, result ->
                onBodeUI().onError(result)
            }))
    }
    fun postCancelBlockUser(data: Any) {
        //移除黑名单
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.getInstance().comGson.toJson(data))
        onBodeModel().postCancelBlockUser(body)
            .subscribe(onBaseObserver(onBodeModel().postCancelBlockUser(body), onSuccessCallback = CALLBACKImpl{ flag, result ->
                onBodeUI().onBlockUser(msg = result.msg.toString(), flag = 2)
            }, onErrorCallback = CALLBACKImpl{ flag, result ->
                onBodeUI().onError(result)
            }))
    }

}
