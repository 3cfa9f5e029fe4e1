/*
 * Loads the user's coach data and posts collect actions for FragmentMyCoach. Each call subscribes
 * to a MyCoachModel source through onBaseObserver and sends the success data to the fragment, or
 * the error string to onError.
 */
package com.renvaro.coaching.ui.main.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.common.UserCoachBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.home.FragmentMyCoach
import com.renvaro.coaching.ui.main.model.MyCoachModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MyCoachPresenter : FgPresenter<UrlService, MyCoachModel, MainActivity, FragmentMyCoach>() {

    /**
     * onCoachSuccess is called only when the response carries data. An empty data field leaves the
     * screen untouched and shows no error.
     */
    fun getUserCoach() {
        (onBodeModel().getUserCoach())
            .subscribe(
                onBaseObserver(onBodeModel().getUserCoach(),
                    success_do = CALLBACKImpl<Result<UserCoachBean>> { obj: Boolean, rs: Result<UserCoachBean> ->
                        rs.data?.let { onBodeFg().onCoachSuccess(it) }
                    },
                    error_do = CALLBACKImpl { obj: Boolean, rs: String -> onBodeFg().onError(rs) }
                ))
    }

    fun postCollect(data: Any, position: Int) {
        // The argument is serialized by the shared Gson into a UTF-8 JSON body. On success,
        // changeCollect receives the result and the tapped position only when rs.data is non-null.
        val boby = GlobalVariable.getInstance().comGson.toJson(data).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        (onBodeModel().postCollect(boby))
            .subscribe(
                onBaseObserver(onBodeModel().postCollect(boby),
                    success_do = CALLBACKImpl<Result<ComClickResult>> { obj: Boolean, rs: Result<ComClickResult> ->
                        rs.data?.let { onBodeFg().changeCollect(it, position) }
                    },
                    error_do = CALLBACKImpl { obj: Boolean, rs: String -> onBodeFg().onError(rs) }
                ))
    }

}
