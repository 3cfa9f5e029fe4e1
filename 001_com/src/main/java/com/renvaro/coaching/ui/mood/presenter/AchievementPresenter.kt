/*
 * Connects the achievement screen to MoodModel: it loads the achievement list and sends the
 * achievement chosen for wearing, and reports each outcome to AchievementActivity. Each request
 * goes through onBaseObserver with a success and a failure callback. Every failure message ends in
 * onError, and the wear request body is JSON from the shared Gson instance in GlobalVariable.
 */
package com.renvaro.coaching.ui.mood.presenter

import com.renvaro.coaching.bean.base.AchievementModel
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.mood.AchievementBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.mood.AchievementActivity
import com.renvaro.coaching.ui.mood.model.MoodModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class AchievementPresenter :
    Presenter<UrlService, MoodModel, AchievementActivity>() {


    /*获取心情成就列表*/
    fun getAchievementList() {
        // A success whose data is null reaches no UI method, so in that case the screen gets
        // neither a list nor an error.
        onBodeModel().getAchievementList().subscribe(
            onBaseObserver(onBodeModel().getAchievementList(),
                success = CALLBACKImpl { b: Boolean, p0: Result<AchievementBean> ->
                    p0.data?.let { onBodeUI().onMoodList(it) }
                },
                failure = CALLBACKImpl { b: Boolean, p0: String ->
                    onBodeUI().onError(p0)
                })
        )
    }

    /*佩戴*/
    fun wearAchievement(data: AchievementModel) {
        // The whole AchievementModel is serialized by Gson, so its fields make up the JSON body,
        // sent with a UTF-8 JSON content type.
        val params =
            RequestBody.create(
                "application/json;charset=utf-8".toMediaTypeOrNull(),
                GlobalVariable.instance.comGson.toJson(data))
        // Success ignores the returned string and only tells the UI that wearing went through.
        onBodeModel().wearAchievement(params).subscribe(
            onBaseObserver(onBodeModel().wearAchievement(params),
                success = CALLBACKImpl { b: Boolean, p0: Result<String> ->
                    onBodeUI().onwearAchievement()
                },
                failure = CALLBACKImpl { b: Boolean, p0: String ->
                    onBodeUI().onError(p0)
                })
        )
    }

}
