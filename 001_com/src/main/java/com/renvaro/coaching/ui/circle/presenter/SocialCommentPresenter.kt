/*
 * Sends comment requests for four kinds of parent content (dynamics, questions, articles, courses)
 * and reports the outcome to the all-comments screen. Each method asks the model for a request,
 * subscribes through the shared base observer, and routes success or failure to one callback on
 * the screen. Lists go back through initComment with their page index, and new comments through
 * createSuccess. Deletes go through deleteSuccess and likes through refreshLike. Failures always
 * reach onError with the error message, and list loads first get a null initComment for the same
 * page.
 */
package com.renvaro.coaching.ui.circle.presenter

import com.renvaro.coaching.bean.base.CgyAnswerComment
import com.renvaro.coaching.bean.base.CgyArticleComment
import com.renvaro.coaching.bean.base.CgyDynamicComment
import com.renvaro.coaching.bean.base.CourseComment
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.circle.SocialAllCommentActivity
import com.renvaro.coaching.ui.circle.model.SocialCommentModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Binds UrlService, SocialCommentModel and SocialAllCommentActivity, so onBodeModel and onBodeUI
 * return those types in every method below.
 */
class SocialCommentPresenter : Presenter<UrlService, SocialCommentModel, SocialAllCommentActivity>() {

    /** 获取动态评论列表 */
    fun getDynamicComment(parentId: Long, pageIndex: Int) {
        // The page index is sent with the request and also handed back to initComment, so the
        // screen can tell which page the data belongs to. For example, a load of page 2 returns
        // initComment(data, 2).
        onBodeModel().getDynamicComment(parentId, pageIndex).subscribe(onBaseObserver(onBodeModel().getDynamicComment(parentId, pageIndex), callbackSuccess = CALLBACKImpl { _, mResult ->
            onBodeUI().initComment(mResult.data, pageIndex)
        }, callbackFail = CALLBACKImpl { _, mErrorMsg ->
            onBodeUI().initComment(null, pageIndex)
            // initComment gets null with the same page index before onError runs, so the screen's
            // list path is still reached for the failed page. Only after that does the error
            // message arrive.
            onBodeUI().onError(mErrorMsg)
        }))
    }

    /** 获取问题评论列表 */
    fun getAnswerComment(parentId: Long, pageIndex: Int) {
        onBodeModel().getAnswerComment(parentId, pageIndex).subscribe(onBaseObserver(onBodeModel().getAnswerComment(parentId, pageIndex), callbackSuccess = CALLBACKImpl { _, mResult ->
            onBodeUI().initComment(mResult.data, pageIndex)
        }, callbackFail = CALLBACKImpl { _, mErrorMsg ->
            onBodeUI().initComment(null, pageIndex)
            onBodeUI().onError(mErrorMsg)
        }))
    }

    /** 发表动态评论 */
    fun createDynamicComment(data: CgyDynamicComment) {
        // The comment object is turned into JSON with the shared Gson from GlobalVariable and sent
        // as a UTF-8 JSON body. The other create methods build their bodies the same way.
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(data))
        // The success callback ignores the response data, because the screen only needs to hear
        // that posting worked.
        onBodeModel().createDynamicComment(body).subscribe(onBaseObserver(onBodeModel().createDynamicComment(body), callbackSuccess = CALLBACKImpl { _, _ ->
            onBodeUI().createSuccess()
        }, callbackFail = CALLBACKImpl { _, mErrorMsg ->
            onBodeUI().onError(mErrorMsg)
        }))
    }

    /** 发表问答评论 */
    fun createAnswerComment(data: CgyAnswerComment) {
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(data))
        onBodeModel().createAnswerComment(body).subscribe(onBaseObserver(onBodeModel().createAnswerComment(body), callbackSuccess = CALLBACKImpl { _, _ ->
            onBodeUI().createSuccess()
        }, callbackFail = CALLBACKImpl { _, mErrorMsg ->
            onBodeUI().onError(mErrorMsg)
        }))
    }

    /** 发表文章评论 */
    fun createArticleComment(data: CgyArticleComment) {
        // Article comments follow the same path as dynamic comments, with the same JSON body and
        // the same createSuccess and onError calls. Only the model method differs.
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(data))
        onBodeModel().createArticleComment(body).subscribe(onBaseObserver(onBodeModel().createArticleComment(body), callbackSuccess = CALLBACKImpl { _, _ ->
            onBodeUI().createSuccess()
        }, callbackFail = CALLBACKImpl { _, mErrorMsg ->
            onBodeUI().onError(mErrorMsg)
        }))
    }

    /** 发表课程评论 */
    fun createCourseComment(data: CourseComment) {
        // Course comments are serialised with the same shared Gson, so any field-naming rules set
        // on that instance apply here too.
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), GlobalVariable.instance.comGson.toJson(data))
        onBodeModel().createCourseComment(body).subscribe(onBaseObserver(onBodeModel().createCourseComment(body), callbackSuccess = CALLBACKImpl { _, _ ->
            onBodeUI().createSuccess()
        }, callbackFail = CALLBACKImpl { _, mErrorMsg ->
            onBodeUI().onError(mErrorMsg)
        }))
    }

    /** 删除动态评论 */
    fun deleteDynamicComment(id: Long) {
        // Only the comment id is sent. On success the screen gets a bare deleteSuccess with no id,
        // so it must already know which row was removed.
        onBodeModel().deleteDynamicComment(id).subscribe(onBaseObserver(onBodeModel().deleteDynamicComment(id), callbackSuccess = CALLBACKImpl { _, _ ->
            onBodeUI().deleteSuccess()
        }, callbackFail = CALLBACKImpl { _, mErrorMsg ->
            onBodeUI().onError(mErrorMsg)
        }))
    }

    /** 删除问题评论 */
    fun deleteAnswerComment(commentId: Long) {
        // This follows the same delete flow as dynamic comments, using the question-comment
        // endpoint from the model.
        onBodeModel().deleteAnswerComment(commentId).subscribe(onBaseObserver(onBodeModel().deleteAnswerComment(commentId), callbackSuccess = CALLBACKImpl { _, _ ->
            onBodeUI().deleteSuccess()
        }, callbackFail = CALLBACKImpl { _, mErrorMsg ->
            onBodeUI().onError(mErrorMsg)
        }))
    }

    /** 删除文章评论 */
    fun deleteArticleComment(commentId: Long) {
        // Article comment deletion likewise reports only success or the error message.
        onBodeModel().deleteArticleComment(commentId).subscribe(onBaseObserver(onBodeModel().deleteArticleComment(commentId), callbackSuccess = CALLBACKImpl { _, _ ->
            onBodeUI().deleteSuccess()
        }, callbackFail = CALLBACKImpl { _, mErrorMsg ->
            onBodeUI().onError(mErrorMsg)
        }))
    }

    /** 删除课程评论 */
    fun deleteCourseComment(commentId: Long) {
        // Course comment deletion uses the same pattern, and a failure shows the message without
        // calling deleteSuccess.
        onBodeModel().deleteCourseComment(commentId).subscribe(onBaseObserver(onBodeModel().deleteCourseComment(commentId), callbackSuccess = CALLBACKImpl { _, _ ->
            onBodeUI().deleteSuccess()
        }, callbackFail = CALLBACKImpl { _, mErrorMsg ->
            onBodeUI().onError(mErrorMsg)
        }))
    }

    /** 获取文章评论列表 */
    fun getArticleDynamicComment(parentId: Long, pageIndex: Int) {
        // Unlike the other list loads, article comments come from getArticleDynamicComment, yet
        // the result still goes to the same initComment callback.
        onBodeModel().getArticleDynamicComment(parentId, pageIndex).subscribe(onBaseObserver(onBodeModel().getArticleDynamicComment(parentId, pageIndex), callbackSuccess = CALLBACKImpl { _, mResult ->
            onBodeUI().initComment(mResult.data, pageIndex)
        }, callbackFail = CALLBACKImpl { _, mErrorMsg ->
            onBodeUI().initComment(null, pageIndex)
            onBodeUI().onError(mErrorMsg)
        }))
    }

    /** 获取课程评论列表 */
    fun getCourseDynamicComment(parentId: Long, pageIndex: Int) {
        // Course comment pages use the same paging contract: the index goes out with the request
        // and comes back unchanged on both success and failure.
        onBodeModel().getCourseDynamicComment(parentId, pageIndex).subscribe(onBaseObserver(onBodeModel().getCourseDynamicComment(parentId, pageIndex), callbackSuccess = CALLBACKImpl { _, mResult ->
            onBodeUI().initComment(mResult.data, pageIndex)
        }, callbackFail = CALLBACKImpl { _, mErrorMsg ->
            onBodeUI().initComment(null, pageIndex)
            onBodeUI().onError(mErrorMsg)
        }))
    }

    /** 文章评论点赞 */
    fun articlesCommentLike(parentId: Long, position: Int, isLike: Boolean, index: Int) {
        // Only parentId goes to the server. Position, isLike and index are not sent and are passed
        // straight back to refreshLike with the response data, so the screen can find the row to
        // update. For example, a call with position 3 and index 0 ends in refreshLike(data, 3,
        // isLike, 0).
        onBodeModel().articlesCommentLike(parentId).subscribe(onBaseObserver(onBodeModel().articlesCommentLike(parentId), callbackSuccess = CALLBACKImpl { _, mResult ->
            onBodeUI().refreshLike(mResult.data, position, isLike, index)
        }, callbackFail = CALLBACKImpl { _, mErrorMsg ->
            onBodeUI().onError(mErrorMsg)
        }))
    }

    /** 课程评论点赞 */
    fun courseCommentLike(parentId: Long, position: Int, isLike: Boolean, index: Int) {
        // Course comment likes pass back the same values, so the screen can handle every comment
        // kind with one refreshLike.
        onBodeModel().courseCommentLike(parentId).subscribe(onBaseObserver(onBodeModel().courseCommentLike(parentId), callbackSuccess = CALLBACKImpl { _, mResult ->
            onBodeUI().refreshLike(mResult.data, position, isLike, index)
        }, callbackFail = CALLBACKImpl { _, mErrorMsg ->
            onBodeUI().onError(mErrorMsg)
        }))
    }

    /** 动态评论点赞 */
    fun dynamicsCommentLike(parentId: Long, position: Int, isLike: Boolean, index: Int) {
        // Dynamic comment likes follow the same rule: a failure only calls onError and leaves
        // refreshLike uncalled.
        onBodeModel().dynamicsCommentLike(parentId).subscribe(onBaseObserver(onBodeModel().dynamicsCommentLike(parentId), callbackSuccess = CALLBACKImpl { _, mResult ->
            onBodeUI().refreshLike(mResult.data, position, isLike, index)
        }, callbackFail = CALLBACKImpl { _, mErrorMsg ->
            onBodeUI().onError(mErrorMsg)
        }))
    }

    /** 问题评论点赞 */
    fun questionsCommentLike(parentId: Long, position: Int, isLike: Boolean, index: Int) {
        // Question comment likes use questionsCommentLike and also pass position, isLike and index
        // back unchanged.
        onBodeModel().questionsCommentLike(parentId).subscribe(onBaseObserver(onBodeModel().questionsCommentLike(parentId), callbackSuccess = CALLBACKImpl { _, mResult ->
            onBodeUI().refreshLike(mResult.data, position, isLike, index)
        }, callbackFail = CALLBACKImpl { _, mErrorMsg ->
            onBodeUI().onError(mErrorMsg)
        }))
    }

}
