/*
 * Sends personal-data edits, optionally with a file, through MineModel for the nickname screen.
 * Both parameters default to null, so a caller can pass just one of them. No serialization happens
 * here: the model receives both values unchanged. The screen then gets updateSuccess or onError.
 */
package com.renvaro.coaching.ui.mine.presenter

import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.mine.MinePersonalNickActivity
import com.renvaro.coaching.ui.mine.model.MineModel
import java.io.File

class MinePersonalNickPresenter : Presenter<UrlService, MineModel, MinePersonalNickActivity>() {

    /**
     * 编辑个人信息
     */
    fun postMineUpdatePersonalData(
            data: Any? = null,
            file: File? = null,
    ) {
        // Unlike the feedback and password requests, no JSON body is built here, and data and file
        // go straight to the model.
        onBodeModel().postMineUpdatePersonalData(data,file)
            .subscribe(
                this.onBaseObserver(
                        onBodeModel().postMineUpdatePersonalData(data,file),
                    false,
                    false,
                    null,
                    CALLBACKImpl { _: Boolean, result: Result<String> ->
                        onBodeUI().updateSuccess()
                    },
                    CALLBACKImpl { _: Boolean, result: String ->
                        onBodeUI().onError(result)
                    })
            )
    }

}
