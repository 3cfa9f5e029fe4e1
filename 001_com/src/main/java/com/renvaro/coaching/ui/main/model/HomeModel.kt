/*
 * Fetches course and coach data, fetches moods and mood records, and saves a mood record. Every
 * call goes through buildHeaderService with TokenUtils.token, which is read when each method runs,
 * and composes RxSchedulers.ioMain(). The class keeps no state, so calls may be made in any order.
 */
package com.renvaro.coaching.ui.main.model

import com.renvaro.coaching.bean.common.UserCoachBean
import com.renvaro.coaching.bean.course.RecommendTypeList
import com.renvaro.coaching.bean.mood.MoodList
import com.renvaro.coaching.bean.mood.MoodRecordList
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * Home Model
 *
 */
class HomeModel : Model<UrlService>() {

    /**
     * 今日课单
     *
     * @param type - 类型
     * @return
     */
    fun getUserCourse(type: Int): Observable<Result<RecommendTypeList>> {
        // The type value is forwarded unchanged, and the Result holds a RecommendTypeList.
        return onBodeServer().buildHeaderService(TokenUtils.token).getUserCourse(type).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 用户课程
     *
     * @return
     */
    fun getUserCoach(): Observable<Result<UserCoachBean>> {
        // Takes no parameters, so the token alone determines which user the data is for.
        return onBodeServer().buildHeaderService(TokenUtils.token).getUserCoach().compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 查询心情列表
     *
     * @return
     */
    fun getMoodList(): Observable<Result<MoodList>> {
        // Takes no parameters; the result is a MoodList.
        return onBodeServer().buildHeaderService(TokenUtils.token).getMoodList().compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 查询心情记录
     *
     * @param startTime
     * @param endTime
     * @return
     */
    fun getMoodRecordList(startTime: String, endTime: String): Observable<Result<MoodRecordList>> {
        // startTime and endTime are passed as strings exactly as given, and no format is checked
        // here.
        return onBodeServer().buildHeaderService(TokenUtils.token).getMoodRecordList(startTime, endTime).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 保存心情记录
     *
     * @param data
     * @return
     */
    fun saveMoodRecord(data: RequestBody): Observable<Result<String>> {
        // The caller builds the record body; the Result carries a String, not the saved record.
        return onBodeServer().buildHeaderService(TokenUtils.token).saveMoodRecord(data).compose(
            RxSchedulers.ioMain()
        )
    }


}
