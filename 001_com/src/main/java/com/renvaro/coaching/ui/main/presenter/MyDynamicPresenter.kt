/*
 * Issues the requests behind the user's own dynamic feed and reports each outcome to the fragment
 * from onBodeFg(). Every method subscribes to a MyCoachModel observable through onBaseObserver,
 * sending success to a fragment method and the error string to onError. Paging, liking and
 * deleting pass plain ids straight into the model call. Sharing and following post a JSON body
 * built with comGson.
 */
package com.renvaro.coaching.ui.main.presenter

import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.circle.CircleBean
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.home.FragmentMyDynamic
import com.renvaro.coaching.ui.main.model.MyCoachModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class MyDynamicPresenter : FgPresenter<UrlService, MyCoachModel, MainActivity, FragmentMyDynamic>() {

    fun getMyDynamic(pageIndex: Int) {
        // pageIndex passes through unchanged, so the caller and the model decide the page
        // numbering. A success with null data is dropped.
        onBodeModel().getMyDynamic(pageIndex).subscribe(onBaseObserver(onBodeModel().getMyDynamic(pageIndex),
            false, false, null,
            CALLBACKImpl<Result<CircleBean>> { _, result ->
                result.data?.let {
                    onBodeFg().onMyDynamic(it)
                }
            },
            CALLBACKImpl<String> { _, result ->
                onBodeFg().onError(result)
            }))
    }

    /**
     * 分享动态
     */
    fun postShareDynamic(shareMsg: ShareMsg) {
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(shareMsg))
        // Unlike MyCoursePresenter, this one passes the server's msg to the fragment as text. If
        // msg is null, Kotlin's toString yields the string "null".
        onBodeModel().postShareDynamic(body).subscribe(onBaseObserver(onBodeModel().postShareDynamic(body),
            false, false, null,
            CALLBACKImpl<Result<String>> { _, result ->
                onBodeFg().shareDynamic(result.msg.toString())
            },
            CALLBACKImpl<String> { _, result ->
                onBodeFg().onError(result)
            }))
    }

    /**
     * 点赞
     */
    fun socialDynamicClickLike(id: Long, position: Int) {
        // There is no request body here: the id goes to the model as an argument. position is
        // returned with the ComClickResult for refreshLike.
        onBodeModel().socialDynamicClickLike(id).subscribe(onBaseObserver(onBodeModel().socialDynamicClickLike(id),
            false, false, null,
            CALLBACKImpl<Result<ComClickResult>> { _, result ->
                onBodeFg().refreshLike(result.data, position)
            },
            CALLBACKImpl<String> { _, result ->
                onBodeFg().onError(result)
            }))
    }

    /**
     * 关注
     */
    fun postClickFollow(questionId: Long, position: Int) {
        // The Long id alone becomes the JSON body, so 7 serializes to 7. The reply and the row
        // position go to the fragment's invoke.
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(),
            GlobalVariable.instance.comGson.toJson(questionId))
        onBodeModel().postClickFollow(body).subscribe(onBaseObserver(onBodeModel().postClickFollow(body),
            false, false, null,
            CALLBACKImpl<Result<ComClickResult>> { _, result ->
                onBodeFg().invoke(result.data, position)
            },
            CALLBACKImpl<String> { _, result ->
                onBodeFg().onError(result)
            }))
    }

    /**
     * 删除
     */
    fun deleteDynamic(dynamicId: Long, position: Int) {
        // The reply body is ignored, and success alone tells the fragment to remove the item at
        // position.
        onBodeModel().deleteDynamic(dynamicId).subscribe(onBaseObserver(onBodeModel().deleteDynamic(dynamicId),
            false, false, null,
            CALLBACKImpl<Result<String>> { _, _ ->
                onBodeFg().onDelete(position)
            },
            CALLBACKImpl<String> { _, result ->
                onBodeFg().onError(result)
            }))
    }
}
