/*
 * Drives the room fragment on the main screen with three independent calls to RoomModel: the
 * user's coaches, deleting a coach, and the questions everyone is asking. Each result goes to its
 * own FragmentRoom callback, but every failure goes to the shared onError with only a message
 * string, so that message alone does not show which call failed.
 */
package com.renvaro.coaching.ui.consult.presenter

import com.renvaro.coaching.bean.common.UserCoachBean
import com.renvaro.coaching.bean.consult.EveryoneQuestionBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.consult.FragmentRoom
import com.renvaro.coaching.ui.consult.model.RoomModel
import com.renvaro.coaching.ui.main.MainActivity

class RoomPresenter : FgPresenter<UrlService, RoomModel, MainActivity, FragmentRoom>() {

    /**
     * 我的导师
     */
    fun getUserCoach() {
        // Null data yields no callback, so an empty coach response gets no notice from this
        // method.
        onBodeModel().getUserCoach()
                .subscribe(
                        onBaseObserver<Result<UserCoachBean>>(onBodeModel().getUserCoach(), false,
                                false, null, CALLBACKImpl { b, r ->
                            //成功
                            if (null != r.data) {
                                onBodeFg().onCoachSuccess(r.data!!)
                            }
                        }, CALLBACKImpl { b: Boolean, error: String ->
                            onBodeFg().onError(error)
                        })
                )
    }

    /**
     * 删除导师
     */
    fun deleteCoach(id: Long) {
        // A successful delete always reaches onDeleteCoach: r.data is turned into text with
        // toString, which gives the string "null" when the server returned no data.
        onBodeModel().deleteCoach(id)
                .subscribe(
                        onBaseObserver<Result<String>>(onBodeModel().deleteCoach(id), false,
                                false, null, CALLBACKImpl { b, r ->
                            //成功
                            onBodeFg().onDeleteCoach(r.data.toString())
                        }, CALLBACKImpl { b: Boolean, error: String ->
                            onBodeFg().onError(error)
                        })
                )
    }

    /**
     * 大家在问
     */
    fun getEveryoneQuestion() {
        // As in getUserCoach, a null EveryoneQuestionBean is skipped rather than reported.
        onBodeModel().getEveryoneQuestion()
                .subscribe(
                        onBaseObserver<Result<EveryoneQuestionBean>>(onBodeModel().getEveryoneQuestion(), false,
                                false, null, CALLBACKImpl { b, r ->
                            //成功
                            if (null != r.data) {
                                onBodeFg().onEveryoneQuestion(r.data!!)
                            }
                        }, CALLBACKImpl { b: Boolean, error: String ->
                            onBodeFg().onError(error)
                        })
                )
    }
}
