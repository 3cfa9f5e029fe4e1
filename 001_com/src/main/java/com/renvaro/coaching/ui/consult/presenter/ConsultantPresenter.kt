/*
 * Backs the coach list fragment on the main screen: it loads coaches page by page from
 * ConsultantModel and posts collect requests. Results go to FragmentConsultant, and failures from
 * either call go to its onError. No paging state is kept here; the caller supplies pageIndex and
 * pageSize on every call.
 */
package com.renvaro.coaching.ui.consult.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.common.ConsultBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.consult.FragmentConsultant
import com.renvaro.coaching.ui.consult.model.ConsultantModel
import com.renvaro.coaching.ui.main.MainActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 描述        导师列表
 */
class ConsultantPresenter : FgPresenter<UrlService, ConsultantModel, MainActivity, FragmentConsultant>() {

    /**
     * 导师列表
     */
    fun getConsultList(pageIndex: Int, pageSize:Int, listOrFilter: Boolean) {
        // listOrFilter is never sent to the server; it is only passed back to onSuccess so the
        // fragment can handle the page according to that flag.
        onBodeModel().getConsultList(pageIndex, pageSize)
                .subscribe(
                onBaseObserver<Result<ConsultBean>>(onBodeModel().getConsultList(pageIndex, pageSize), false,
                        false, null, CALLBACKImpl { b, r ->
                    //成功
                    if (null != r.data) {
                        onBodeFg().onSuccess(r.data!!, listOrFilter)
                    }
                }, CALLBACKImpl { b: Boolean, error: String ->
                    onBodeFg().onError(error)
                })
        )
    }

    /**
     * 收藏导师
     */
    fun postCollect(id: Long, data: Any, position: Int) {
        val mediaType = "application/json;charset=utf-8".toMediaTypeOrNull()
        // data is serialized by Gson exactly as given, so its runtime shape defines the JSON body.
        val content = GlobalVariable.getInstance().comGson.toJson(data)
        val body = RequestBody.create(mediaType, content)
        // position is carried through to changeCollect so the fragment can update that row; r.data
        // is passed unchecked and may be null.
        onBodeModel().postCollect(body)
                .subscribe(
                        onBaseObserver<Result<ComClickResult>>(onBodeModel().postCollect(body), false,
                                false, null, CALLBACKImpl { b, r ->
                                    //成功
                                    onBodeFg().changeCollect(r.data, position)
                                }, CALLBACKImpl { b: Boolean, error: String ->
                                onBodeFg().onError(error)
                        })
                )
    }
}
