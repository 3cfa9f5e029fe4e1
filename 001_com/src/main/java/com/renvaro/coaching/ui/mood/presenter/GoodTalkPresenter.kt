/*
 * Connects the good-talk screen to MoodModel in the same way as the achievement screen. It loads
 * achievements and posts the one chosen for wearing, each through onBaseObserver. Success calls
 * onMoodList or onwearAchievement on GoodTalkActivity, and every failure passes its message to
 * onError.
 */
package com.renvaro.coaching.ui.mood.presenter

import com.renvaro.coaching.bean.base.AchievementModel
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.mood.AchievementBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.mood.GoodTalkActivity
import com.renvaro.coaching.ui.mood.model.MoodModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class GoodTalkPresenter :
    Presenter<UrlService, MoodModel, GoodTalkActivity>() {

    /*获取心情成就列表*/
    fun getAchievementList() {
        // Only non-null data is shown. A success without data calls no UI method at all.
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
        // The AchievementModel becomes a JSON body through the shared Gson instance, with a UTF-8
        // JSON media type.
        val params =
            RequestBody.create(
                "application/json;charset=utf-8".toMediaTypeOrNull(),
                GlobalVariable.instance.comGson.toJson(data))
        // The server's reply string is not read. Any success just calls onwearAchievement.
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
