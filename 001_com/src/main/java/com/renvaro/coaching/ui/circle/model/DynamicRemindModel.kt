/*
 * Fetches another user's dynamics for a coach id, as a paged list or as a detail. Each request
 * sends the current token header, uses a fixed page size of 20 and is composed with
 * RxSchedulers.ioMain().
 */
package com.renvaro.coaching.ui.circle.model

import com.renvaro.coaching.bean.circle.DynamicList
import com.renvaro.coaching.bean.circle.DynamicListBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService

import io.reactivex.Observable

/**
 * @Description 他人动态列表 、他人相关动态详情 获取数据源
 */
class DynamicRemindModel : Model<UrlService>() {
    /**
     * Returns one page of the list. With pageIndex 2, the request asks for items 21 to 40, if
     * pages start at 1.
     */
    fun getDynamicList(coachId: Long, pageIndex: Int): Observable<Result<DynamicListBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getDynamicList(coachId,pageIndex,20).compose(RxSchedulers.ioMain())
    }
    /**
     * Uses the same coach id, page index and size of 20 as the list, but returns a single
     * DynamicList.
     */
    fun getDynamicById(coachId: Long, pageIndex: Int): Observable<Result<DynamicList>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getDynamicById(coachId,pageIndex,20).compose(RxSchedulers.ioMain())
    }
}
