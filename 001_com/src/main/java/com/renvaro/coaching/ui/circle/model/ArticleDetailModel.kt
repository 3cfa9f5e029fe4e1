package com.renvaro.coaching.ui.circle.model

import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService

import io.reactivex.Observable

import okhttp3.RequestBody

/**
 * @Description 文章详情 数据源
 */
class ArticleDetailModel : Model<UrlService>() {

    // 文章详情
    fun getArticleById(id: Long): Observable<Result<CircleItem>> {
        // The token is read on every call, not cached in the model, so a refreshed token applies
        // to the next request.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getArticleById(id).compose(RxSchedulers.ioMain())
    }

    // 点赞
    fun socialArticleClickLike(id: Long): Observable<Result<ComClickResult>> {
        // The article id is passed through unchanged. The response reports the resulting like
        // state, so callers should not assume a toggle direction.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).socialArticleClickLike(id)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 收藏（问题、想法收藏）
     * - target_id Long  目标id
     * - target_type  Integer  4 问题 3 想法
     */
    fun postCollect(data: RequestBody): Observable<Result<ComClickResult>> {
        // The caller builds the RequestBody with the fields listed above. Nothing is validated
        // here.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .postCollect(data).compose(RxSchedulers.ioMain())
    }

    /**
     * 内容分享接口
     * - 分享成功调用
     * - obj_id Long  问题id
     * - obj_type Integer  分享对象 1 QA 2 问答 3 文章 4 实验室 5 产品
     */
    fun postShareDynamic(data: RequestBody): Observable<Result<String>> {
        // Called only after a share has succeeded. A failure here does not undo the share itself.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .postShareDynamic(data).compose(RxSchedulers.ioMain())
    }

    /*
    * 意见反馈
    *
    * - user_id	Long	用户id
    * - contact_info	String	联系方式
    * - description	String	问题描述
    * - obj_id	Long	文章id
    * - obj_type	Integer	文章类型（1：问答文章, 2：动态文章，3：实验室文章, 4：aimodel, 5: 产品
    * - type	Long	类型 （0：文章内容问题，1：无法回答内容有遗漏，2：其他问题）
    * - img_str	String	url组装
    * - audio_files	String	url组装
    * */
    fun getSaveFeedBack(data: RequestBody): Observable<Result<String>> {
        // Despite the get prefix, this sends a RequestBody. img_str and audio_files carry URLs
        // assembled by the caller.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getSaveFeedBack(data).compose(RxSchedulers.ioMain())
    }

    /**
     * 拉黑
     * - blocked_user_id	Long	被拉黑用户id
     */
    fun postBlockUser(data: RequestBody): Observable<Result<String>> {
        // The blocked user's id goes in the body. This returns a plain String result, not a
        // ComClickResult.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .postBlockUser(data).compose(RxSchedulers.ioMain())
    }
}
