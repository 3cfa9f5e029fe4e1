/*
 * Loads pages of BlockQABean data for FragmentBlockQA and sends cancel-block requests. Each method
 * subscribes to a MineModel Observable and routes success or error to the fragment.
 */
package com.renvaro.coaching.ui.mine.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.mine.BlockQABean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.dispatchDefault
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.mine.MineSettingBlackActivity
import com.renvaro.coaching.ui.mine.fragment.FragmentBlockQA
import com.renvaro.coaching.ui.mine.model.MineModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class BlockQAPresenter : FgPresenter<UrlService, MineModel, MineSettingBlackActivity, FragmentBlockQA>() {

    /**
     * A success with null data calls nothing on the fragment, so the view only receives non-null
     * pages. Errors arrive as a string for onError.
     */
    fun getBlockListQA(type: Int,pageIndex: Int) {
        onBodeModel().getBlockListQA(type, pageIndex).dispatchDefault().subscribe(onBaseObserver(onBodeModel().getBlockListQA(type, pageIndex), false, false,
            null, CALLBACKImpl<Result<BlockQABean>> { _, result ->
                result.data?.let {
                    onBodeFg().onUserBlockList(it)
                }
            },
            CALLBACKImpl<String> { _, result ->
                onBodeFg().onError(result)
            }))
    }

    /**
     * data is serialized with the shared comGson into a JSON body. On success the fragment gets
     * the message, the constant 2 and the row position, so it knows which row the result belongs
     * to. A null msg becomes the text "null" through toString().
     */
    fun postCancelBlockUser(data:Any,position: Int) {
        val requestBody = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(data))
        onBodeModel().postCancelBlockUser(requestBody).subscribe(onBaseObserver(onBodeModel().postCancelBlockUser(requestBody), false, false,
            null, CALLBACKImpl<Result<String>> { _, result ->
                onBodeFg().onBlockUser(result.msg.toString(),2,position)
            },
            CALLBACKImpl<String> { _, result ->
                onBodeFg().onError(result)
            }))
    }

}
