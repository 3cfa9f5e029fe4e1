/*
 * Exposes three endpoints: a paged list, a follow action and a collect action. Each is built
 * through buildHeaderService with TokenUtils.token and composed with RxSchedulers.ioMain().
 * postClickFollow and postCollect call the same endpoints, with the same ComClickResult type, as
 * the methods of the same names in CircleRVModel.
 */
package com.renvaro.coaching.ui.main.model

import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.common.ConsultBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * Consult Model
 *
 */
class ConsultModel : Model<UrlService>() {

    /**
     * 查询动态分享列表（未收藏）
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    fun getNotCollectedList(pageIndex: Int, pageSize: Int): Observable<Result<ConsultBean>> {
        // The caller supplies both the page index and the page size; this method sets no defaults.
        return onBodeServer().buildHeaderService(TokenUtils.token)
            .getNotCollectedList(pageIndex, pageSize)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 关注
     *
     * @param data
     * @return
     */
    fun postClickFollow(data: RequestBody): Observable<Result<ComClickResult>> {
        // The RequestBody is built by the caller and sent unchanged.
        return onBodeServer().buildHeaderService(TokenUtils.token).postClickFollow(data).compose(
            RxSchedulers.ioMain()
        )
    }

    /**
     * 社区点击收藏
     *
     * @param data
     * @return
     */
    fun postCollect(data: RequestBody): Observable<Result<ComClickResult>> {
        return onBodeServer().buildHeaderService(TokenUtils.token).postCollect(data).compose(
            RxSchedulers.ioMain()
        )
    }
}
