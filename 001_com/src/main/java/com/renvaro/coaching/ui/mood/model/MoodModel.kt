/*
 * Builds the network calls for the mood feature. Each method takes the service from onBodeServer,
 * adds the current token through buildHeaderService, calls the matching UrlService endpoint and
 * applies RxSchedulers.ioMain() before returning the Observable. No state is kept between calls,
 * so the presenters handle subscribing and results.
 */
package com.renvaro.coaching.ui.mood.model

import com.renvaro.coaching.bean.mood.AchievementBean
import com.renvaro.coaching.bean.mood.MoodList
import com.renvaro.coaching.bean.mood.MoodRecordList
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService
import io.reactivex.Observable
import okhttp3.RequestBody

class MoodModel : Model<UrlService>() {
    /*获取心情列表*/
    fun getMoodList(): Observable<Result<MoodList>> {
        // The token is read again on every call, so a token that changes takes effect on the next
        // request without a new model.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getMoodList()
            .compose(RxSchedulers.ioMain())
    }

    /*获取心情成就列表*/
    fun getAchievementList(): Observable<Result<AchievementBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getAchievementList()
            .compose(RxSchedulers.ioMain())
    }

    /*佩戴*/
    fun wearAchievement(data: RequestBody): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).wearAchievement(data)
            .compose(RxSchedulers.ioMain())
    }

    /*获取心情日历记录*/
    fun getMoodRecordList(
        startTime: String,
        endTime: String
    ): Observable<Result<MoodRecordList>> {
        // Both times go to the endpoint unchanged as strings, so the caller decides their format.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getMoodRecordList(startTime, endTime)
            .compose(RxSchedulers.ioMain())
    }

    /*保存心情*/
    fun saveMoodRecord(data: RequestBody): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).saveMoodRecord(data)
            .compose(RxSchedulers.ioMain())
    }
}
