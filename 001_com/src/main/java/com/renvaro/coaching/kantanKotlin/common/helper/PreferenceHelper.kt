/*
 * Wraps one private preferences file for the whole app. init must run first, because every other
 * method reads the lateinit preferences field and throws before it is set. Each write opens its
 * own editor and applies it, so the write returns at once; flush is the only call that waits for
 * the disk.
 */
package com.renvaro.coaching.kantanKotlin.common.helper

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences 存取；init 之后可用。commitXxx 写入内存并异步落盘，flush 立即落盘
 */
object PreferenceHelper {
    private const val NAME = "coaching_preference"
    private lateinit var preferences: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        // applicationContext keeps this object from holding an Activity, and calling init again
        // just reopens the same file.
        preferences = context.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getString(key: String, defValue: String?): String? = preferences.getString(key, defValue)

    @JvmStatic
    fun getInt(key: String, defValue: Int): Int = preferences.getInt(key, defValue)

    @JvmStatic
    fun getLong(key: String, defValue: Long): Long = preferences.getLong(key, defValue)

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    @JvmStatic
    fun commitString(key: String, value: String?) {
        // Android treats a null value in putString as removing the key.
        preferences.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun commitInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun commitLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun commitBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun removeKey(key: String) {
        preferences.edit().remove(key).apply()
    }

    /** 把内存中的修改同步写入磁盘 */
    @JvmStatic
    fun flush() {
        preferences.edit().commit()
    }
}
