package com.renvaro.coaching.ui.circle.model

import com.renvaro.coaching.bean.circle.CircleBean
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService

import io.reactivex.Observable

import okhttp3.RequestBody

/**
 * @Description 用户实验室和文章收藏列表 数据源
 */
class CollectListModel : Model<UrlService>() {
    /*
    * 用户实验室和文章收藏列表
    * - target_type	 Integer	目标类型 (收藏类型 0：全部 3：实验室 (3、5、6) 2：文章 (0、1、2、4)
    * - page_index	 Integer	页码
    * - page_size	 Integer	每页条数
    * */
    fun getUserCollectList(type: Int, pageIndex: Int, pageSize: Int): Observable<Result<CircleBean>> {
        // type is 0 for all, 3 for labs, 2 for articles. pageIndex and pageSize are sent
        // unchanged, with no bounds check here.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getUserCollectList(type, pageIndex, pageSize).compose(RxSchedulers.ioMain())
    }

    // 点赞
    fun socialArticleClickLike(id: Long): Observable<Result<ComClickResult>> {
        // Same request as ArticleDetailModel.socialArticleClickLike, so keep both in step if the
        // endpoint changes.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).socialArticleClickLike(id).compose(RxSchedulers.ioMain())
    }

    /**
     * 收藏（问题、想法收藏）
     * - target_id Long  目标id
     * - target_type  Integer  4 问题 3 想法
     */
    fun postCollect(data: RequestBody): Observable<Result<ComClickResult>> {
        // target_type in the body picks what is collected, per the doc above.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .postCollect(data).compose(RxSchedulers.ioMain())
    }

    /**
     * 拉黑
     * - blocked_user_id	Long	被拉黑用户id
     */
    fun postBlockUser(data: RequestBody): Observable<Result<String>> {
        // Same call as in ArticleDetailModel and QADetailModel, built with the current token.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .postBlockUser(data).compose(RxSchedulers.ioMain())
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
        // obj_type and type are numeric codes as listed above. Unknown values are passed through
        // as they are.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getSaveFeedBack(data).compose(RxSchedulers.ioMain())
    }

    /**
     * 内容分享接口
     * - 分享成功调用
     * - obj_id Long  问题id
     * - obj_type Integer  分享对象 1 QA 2 问答 3 文章 4 实验室 5 产品
     */
    fun postShareDynamic(data: RequestBody): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .postShareDynamic(data).compose(RxSchedulers.ioMain())
    }
}
