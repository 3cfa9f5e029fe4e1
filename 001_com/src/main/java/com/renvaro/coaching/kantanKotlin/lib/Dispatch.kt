package com.renvaro.coaching.kantanKotlin.lib

import io.reactivex.Observable

/**
 * dispatchDefault called with the Observable as argument: work on the IO pool, results on the main
 * thread.
 */
fun <T> dispatchDefault(observable: Observable<T>): Observable<T> = observable.dispatchDefault()
