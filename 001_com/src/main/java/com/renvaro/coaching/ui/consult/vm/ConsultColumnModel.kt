package com.renvaro.coaching.ui.consult.vm

import com.renvaro.coaching.App
import com.renvaro.coaching.bean.circle.CircleBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.lib.ActivityCache
import com.renvaro.coaching.net.base.BaseViewModel
import com.renvaro.coaching.ui.consult.model.ConsultDetailModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * View model of a coach's column tab (FragmentConsultRV): the coach's dynamics, questions and
 * articles, 20 a page, loaded through ConsultDetailModel. code 0 with data is a success; anything
 * else reports the server's message.
 */
class ConsultColumnModel : BaseViewModel() {

    private val disposables = CompositeDisposable()

    /** Built on first use, against the screen on top (the coach's detail page) and the app's API. */
    private val modelLazy = lazy {
        ConsultDetailModel().apply {
            init(ActivityCache.getInstance().currentAct(), App.instance.requestAPI())
        }
    }
    private val model by modelLazy

    fun getIdDynamic(coachId: Long, currentPage: Int, onSuccess: (CircleBean) -> Unit, onError: (String) -> Unit) {
        request(model.getIdDynamic(coachId, currentPage), onSuccess, onError)
    }

    fun getIdQuestion(coachId: Long, currentPage: Int, onSuccess: (CircleBean) -> Unit, onError: (String) -> Unit) {
        request(model.getIdQuestion(coachId, currentPage), onSuccess, onError)
    }

    fun getIdArticle(coachId: Long, currentPage: Int, onSuccess: (CircleBean) -> Unit, onError: (String) -> Unit) {
        request(model.getIdArticle(coachId, currentPage), onSuccess, onError)
    }

    private fun request(
        observable: Observable<Result<CircleBean>>,
        onSuccess: (CircleBean) -> Unit,
        onError: (String) -> Unit
    ) {
        disposables.add(observable.subscribe({ result ->
            val data = result.data
            if (result.code == 0 && data != null) {
                onSuccess(data)
            } else {
                onError(result.msg ?: result.message ?: "")
            }
        }, { error ->
            onError(error.message ?: "")
        }))
    }

    override fun onCleared() {
        disposables.clear()
        if (modelLazy.isInitialized()) model.onDestroy()
        super.onCleared()
    }
}
