/*
 * Turns key/value pairs into a ready Intent for an activity class, so callers such as
 * NBBaseActivity's createIntent and startActivity helpers pass extras as pairs rather than picking
 * a putExtra overload for each type.
 */
package com.renvaro.coaching.kantanKotlin.lib

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Builds an Intent for clazz with each pair put as an extra, by the value's type (arrays, then
 * Serializable before Parcelable). A value of an unsupported type throws IllegalArgumentException.
 */
fun fillIntent(ctx: Context, clazz: Class<*>, params: Array<out Pair<String, Any?>>): Intent {
    // Extras go in the order of params, so when a key repeats, the last pair's value is the one
    // kept.
    val intent = Intent(ctx, clazz)
    params.forEach { (key, value) ->
        when (value) {
            // A bare null matches no single overload, so the cast selects the Serializable one;
            // the key is still present, holding null.
            null -> intent.putExtra(key, null as Serializable?)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is CharSequence -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Short -> intent.putExtra(key, value)
            is Byte -> intent.putExtra(key, value)
            is Char -> intent.putExtra(key, value)
            is IntArray -> intent.putExtra(key, value)
            is LongArray -> intent.putExtra(key, value)
            is BooleanArray -> intent.putExtra(key, value)
            is Array<*> -> when {
                // isArrayOf checks the array's runtime element type, so an Array<Any> that holds
                // only strings skips this branch and the Parcelable one, and is stored as
                // Serializable.
                value.isArrayOf<String>() -> intent.putExtra(key, value as Array<String>)
                value.isArrayOf<Parcelable>() -> intent.putExtra(key, value as Array<Parcelable>)
                else -> intent.putExtra(key, value as Serializable)
            }
            is Serializable -> intent.putExtra(key, value)
            is Bundle -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
        }
    }
    return intent
}
