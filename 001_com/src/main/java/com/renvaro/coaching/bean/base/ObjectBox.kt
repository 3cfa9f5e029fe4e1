/*
 * Singleton holding the ObjectBox store named coaching; init must run before store is read, or the
 * lateinit access throws.
 */
package com.renvaro.coaching.bean.base

import android.content.Context
import com.renvaro.coaching.bean.chat.MyObjectBox
import io.objectbox.BoxStore

/**
 * ObjectBox 数据库
 */
object ObjectBox {
    lateinit var store: BoxStore
        private set

    fun init(context: Context) {
        store =
            MyObjectBox.builder().androidContext(context.applicationContext).name("coaching").build()
    }
}
