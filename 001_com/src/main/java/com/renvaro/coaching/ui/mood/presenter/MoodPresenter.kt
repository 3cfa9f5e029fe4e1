/*
 * Drives the mood screen: it loads mood types, achievements and the calendar records for a time
 * range, and it saves a new mood record. Each outcome goes to MoodActivity. Calls go through
 * MoodModel and onBaseObserver. Values the server never sees, such as newDate, the item list, name
 * and first, are kept by the callbacks and handed back to the UI with the result.
 */
package com.renvaro.coaching.ui.mood.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.mood.AchievementBean
import com.renvaro.coaching.bean.mood.MoodChoseItem
import com.renvaro.coaching.bean.mood.MoodList
import com.renvaro.coaching.bean.mood.MoodRecordList
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.mood.MoodActivity
import com.renvaro.coaching.ui.mood.model.MoodModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class MoodPresenter :
    Presenter<UrlService, MoodModel, MoodActivity>() {

    /*获取心情列表*/
    fun getMoodList() {
        // The Result timestamp is passed to the UI together with the mood list. When data is null,
        // nothing is shown.
        onBodeModel().getMoodList().subscribe(
            onBaseObserver(onBodeModel().getMoodList(),
                success = CALLBACKImpl { b: Boolean, p0: Result<MoodList> ->
                    p0.data?.let { onBodeUI().onMoodList(it,p0.timestamp) }
                },
                failure = CALLBACKImpl { b: Boolean, p0: String ->
                    p0.let { onBodeUI().onError(p0) }
                })
        )
    }

    /*获取心情成就列表*/
    fun getAchievementList() {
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

    /*获取心情日历*/
    fun getMoodRecordList(
        newDate: String,
        startTime: String,
        endTime: String,
        data: MutableList<MoodChoseItem>
    ) {
        // Only startTime and endTime are sent. newDate and the data list stay in the callbacks and
        // return to onMoodRecordList with the records. On failure the error text is not used, and
        // onRecordError gets the same list back.
        onBodeModel().getMoodRecordList(startTime, endTime).subscribe(
            onBaseObserver(onBodeModel().getMoodRecordList(startTime, endTime),
                success = CALLBACKImpl { b: Boolean, p0: Result<MoodRecordList> ->
                    p0.data?.let {
                        onBodeUI().onMoodRecordList(newDate, it, data)
                    }
                },
                failure = CALLBACKImpl { b: Boolean, p0: String ->
                    onBodeUI().onRecordError(data)
                })
        )
    }

    /*保存心情*/
    fun saveMoodRecord(data: Any, name: String, first: Boolean = true) {
        // Any object Gson can serialize may be passed as data. name and first are not sent; they
        // reach saveMoodRecord on the UI only after success, and first defaults to true.
        val params =
            RequestBody.create(
                "application/json;charset=utf-8".toMediaTypeOrNull(),
                GlobalVariable.instance.comGson.toJson(data))
        // Failures show their message through onError, and the caller's name and first are not
        // used on that path.
        onBodeModel().saveMoodRecord(params).subscribe(
            onBaseObserver(onBodeModel().saveMoodRecord(params),
                success = CALLBACKImpl { b: Boolean, p0: Result<String> ->
                    onBodeUI().saveMoodRecord(name, first)
                },
                failure = CALLBACKImpl { b: Boolean, p0: String ->
                    onBodeUI().onError(p0)
                })
        )
    }
}
