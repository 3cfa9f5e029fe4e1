/*
 * Presenter for the home screen that asks the model returned by onBodeModel() for mood, course,
 * coach and mood record data, and posts a mood record. Each method subscribes to the model call
 * with onBaseObserver, sending a successful result to a matching method on onBodeFg() and every
 * failure to onBodeFg().onError. Success callbacks that read result.data skip the view entirely
 * when that data is null, so no callback fires for an empty response.
 */
package com.renvaro.coaching.ui.main.presenter

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.mood.MoodChoseItem
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.main.FragmentHome
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.model.HomeModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class HomePresenter : FgPresenter<UrlService, HomeModel, MainActivity, FragmentHome>() {

    /**
     * On success the view gets both the mood list and result.timestamp from the same response.
     */
    fun getMoodList() {
        onBodeModel().let {
            it.getMoodList().subscribe(onBaseObserver(it.getMoodList(), callback = CALLBACKImpl { _, result ->
                result.data?.let { it1 ->
                    onBodeFg().onMoodList(
                        it1,
                        result.timestamp
                    )
                }
            }, error = CALLBACKImpl { _, result ->
                onBodeFg().onError(result)
            }))
        }
    }

    /**
     * The type argument is passed to the model unchanged, and only the response data reaches
     * onSuccess.
     */
    fun getUserCourse(type:Int) {
        onBodeModel().let {
            it.getUserCourse(type).subscribe(onBaseObserver(it.getUserCourse(type), callback = CALLBACKImpl { _, result ->
                result.data?.let { it1 ->
                    onBodeFg().onSuccess(
                        it1
                    )
                }
            }, error = CALLBACKImpl { _, result ->
                onBodeFg().onError(result)
            }))
        }
    }
    fun getUserCoach() {
        onBodeModel().let {
            it.getUserCoach().subscribe(onBaseObserver(it.getUserCoach(), callback = CALLBACKImpl { _, result ->
                result.data?.let { it1 ->
                    onBodeFg().onCoachSuccess(
                        it1
                    )
                }
            }, error = CALLBACKImpl { _, result ->
                onBodeFg().onError(result)
            }))
        }
    }

    /**
     * The data list is never sent with the request; it is handed back alongside the fetched
     * records so onBodeFg().onMoodRecordList can work on both together.
     */
    fun getMoodRecordList(startTime:String,endTime:String,data:MutableList<MoodChoseItem>) {
        onBodeModel().let {
            it.getMoodRecordList(startTime,endTime).subscribe(onBaseObserver(it.getMoodRecordList(startTime,endTime), callback = CALLBACKImpl { _, result ->
                result.data?.let { it1 ->
                    onBodeFg().onMoodRecordList(
                        it1,data
                    )
                }
            }, error = CALLBACKImpl { _, result ->
                onBodeFg().onError(result)
            }))
        }
    }

    fun saveMoodRecord(data:Any,position: Int) {
        // The record is turned into JSON with the shared Gson instance on GlobalVariable, so its
        // field names follow that Gson's settings.
        var mBody: RequestBody =
            RequestBody.create(
                "application/json;charset=utf-8".toMediaTypeOrNull(),
                GlobalVariable.instance.comGson.toJson(data)
            )
        onBodeModel().let {
            // Success ignores the response body and only echoes position back, so saveMoodRecord
            // on onBodeFg() learns which item was saved.
            it.saveMoodRecord(mBody).subscribe(onBaseObserver(it.saveMoodRecord(mBody), callback = CALLBACKImpl { _, result ->
                onBodeFg().saveMoodRecord(position)
            }, error = CALLBACKImpl { _, result ->
                onBodeFg().onError(result)
            }))
        }
    }

}
