/*
 * Reusable transformer that moves upstream work onto the IO scheduler and delivers results on the
 * Android main thread.
 */
package com.renvaro.coaching.kantanKotlin.common.request

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulers {
    /**
     * Apply with compose() so that observers like BaseObserver receive their callbacks on the main
     * thread.
     */
    fun <T> ioMain(): ObservableTransformer<T, T> {
        return ObservableTransformer<T, T> { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
