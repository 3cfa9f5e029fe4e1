/*
 * Wraps UrlService calls for the coach detail screen. Each method builds the service with
 * TokenUtils.getToken() read at call time, calls one endpoint and composes RxSchedulers.ioMain(),
 * so a token change affects the next request. The dynamic, question and article lists use a fixed
 * page size of 20. getConsultantReview chooses between two endpoint overloads depending on typeId.
 */
package com.renvaro.coaching.ui.consult.model

import com.renvaro.coaching.bean.circle.CircleBean
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.bean.consult.CoachPackageBean
import com.renvaro.coaching.bean.consult.ConsultantReviewBean
import com.renvaro.coaching.bean.consult.UserProfileBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.widget.ncalender.TimePeriodBean

import io.reactivex.Observable

import okhttp3.RequestBody

class ConsultDetailModel : Model<UrlService>() {

  /**
   * Loads the Consult that the detail screen displays, keyed by coachId.
   */
  fun getCoachDetail(coachId: Long): Observable<Result<Consult>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .getCoachDetail(coachId)
        .compose(RxSchedulers.ioMain())
  }

  /**
   * Takes no id; the user is identified by the header token alone.
   */
  fun getUserProfile(): Observable<Result<UserProfileBean>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .getUserProfile()
        .compose(RxSchedulers.ioMain())
  }

  /**
   * The caller builds the whole request body; this method only adds the token and schedulers.
   */
  fun postUserUpdate(data: RequestBody): Observable<Result<Any>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .postUserUpdate(
            data
        )
        .compose(RxSchedulers.ioMain())
  }

  /**
   * Keyed by coachUserId rather than coachId, so callers must pass the coach's user id here.
   */
  fun getCoachPackage(coachUserId: Long): Observable<Result<CoachPackageBean>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .getCoachPackage(coachUserId)
        .compose(RxSchedulers.ioMain())
  }

  /**
   * Same endpoint as PayMoneyModel.getSubscribeList, returning the coach's TimePeriodBean.
   */
  fun getSubscribeList(coachId: Long): Observable<Result<TimePeriodBean>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .getSubscribeList(coachId)
        .compose(RxSchedulers.ioMain())
  }

  /**
   * Page size is fixed at 20, so a page with fewer than 20 items can mark the end of the list.
   */
  fun getIdDynamic(
      coachId: Long,
      pageIndex: Int
  ): Observable<Result<CircleBean>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .getIdDynamic(
            coachId,
            pageIndex,
            20
        )
        .compose(RxSchedulers.ioMain())
  }

  /**
   * Same paging as getIdDynamic: pageIndex from the caller, size 20.
   */
  fun getIdQuestion(
      coachId: Long,
      pageIndex: Int
  ): Observable<Result<CircleBean>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .getIdQuestion(
            coachId,
            pageIndex,
            20
        )
        .compose(RxSchedulers.ioMain())
  }

  /**
   * Same paging as getIdDynamic, returning articles in a CircleBean.
   */
  fun getIdArticle(
      coachId: Long,
      pageIndex: Int
  ): Observable<Result<CircleBean>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .getIdArticle(
            coachId,
            pageIndex,
            20
        )
        .compose(RxSchedulers.ioMain())
  }

  /**
   * Takes only the article id; the like result comes back as ComClickResult.
   */
  fun socialArticleClickLike(id: Long): Observable<Result<ComClickResult>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .socialArticleClickLike((id))
        .compose(RxSchedulers.ioMain())
  }

  /**
   * Follow parameters travel in the body, unlike the id-only like calls above.
   */
  fun postClickFollow(data: RequestBody): Observable<Result<ComClickResult>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .postClickFollow(
            data
        )
        .compose(RxSchedulers.ioMain())
  }

  /**
   * Dynamic-post counterpart of socialArticleClickLike, taking only the id.
   */
  fun socialDynamicClickLike(
      id: Long
  ): Observable<Result<ComClickResult>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .socialDynamicClickLike((id))
        .compose(RxSchedulers.ioMain())
  }

  /**
   * Body-based like, used when more than an id must be sent.
   */
  fun postLike(data: RequestBody): Observable<Result<ComClickResult>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .postLike(
            data
        )
        .compose(RxSchedulers.ioMain())
  }

  /**
   * Same endpoint as ConsultantModel.postCollect.
   */
  fun postCollect(data: RequestBody): Observable<Result<ComClickResult>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .postCollect(
            data
        )
        .compose(RxSchedulers.ioMain())
  }

  /**
   * Despite the get prefix, it sends a request body like the post methods.
   */
  fun getSaveFeedBack(data: RequestBody): Observable<Result<String>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .getSaveFeedBack(
            data
        )
        .compose(RxSchedulers.ioMain())
  }

  /**
   * The body carries the block parameters; the reply is a plain String result.
   */
  fun postBlockUser(data: RequestBody): Observable<Result<String>> {
    return onBodeServer().buildHeaderService(TokenUtils.getToken())
        .postBlockUser(
            data
        )
        .compose(RxSchedulers.ioMain())
  }

  fun getConsultantReview(
      coachId: Long,
      pageIndex: Int,
      sortType: Int,
      typeId: Int
  ): Observable<Result<ConsultantReviewBean>> {

    // typeId 0 omits the type parameter entirely by calling the three-argument overload; any other
    // value, negatives included, is sent as a filter.
    return if (typeId == 0) {
      onBodeServer().buildHeaderService(TokenUtils.getToken())
          .getConsultantReview(
              coachId,
              pageIndex,
              sortType
          )
          .compose(RxSchedulers.ioMain())
    } else {
      onBodeServer().buildHeaderService(TokenUtils.getToken())
          .getConsultantReview(
              coachId,
              pageIndex,
              sortType,
              typeId
          )
          .compose(RxSchedulers.ioMain())
    }

  }
}
