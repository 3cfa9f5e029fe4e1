/*
 * Loads the article types and hands them to the circle fragment. getArticleType subscribes an
 * onBaseObserver built with two callbacks. One forwards non-null result data to
 * FragmentCircle.onArticleType, and the other forwards an error string to FragmentCircle.onError.
 */
package com.renvaro.coaching.ui.main.presenter

import com.renvaro.coaching.bean.circle.ArticeTypeBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.tool.CALLBACKImpl
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.main.FragmentCircle
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.model.MainModel

class CirclePresenter : FgPresenter<UrlService, MainModel, MainActivity, FragmentCircle>() {
     fun getArticleType() {
        this@CirclePresenter.onBodeModel().getArticleType()
            .subscribe(this@CirclePresenter.onBaseObserver(
                this@CirclePresenter.onBodeModel().getArticleType(),
                discreteAction = CALLBACKImpl label@{ state: Boolean, result: Result<ArticeTypeBean> ->
                    val data = result.data ?: return@label
                    // This line is reached only when result.data is non-null, because the label
                    // return above exits quietly when the data is null, so the fragment is not
                    // told about an empty result.
                    this@CirclePresenter.onBodeFg().onArticleType(data)
                },
                errorMsgAction = CALLBACKImpl { state: Boolean, result: String ->
                    this@CirclePresenter.onBodeFg().onError(result)
                }
            ))
    }


}
