/*
 * Models a load as success with data, error with a message, or loading; the data-less cases fit
 * any Resource<T> through covariance.
 */
package com.renvaro.coaching.net.base

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val message: String) : Resource<Nothing>()
    object Loading : Resource<Nothing>()

    companion object {
        fun <T> success(data: T): Resource<T> = Success(data)
        fun error(message: String): Resource<Nothing> = Error(message)
        fun <T> loading(): Resource<T> = Loading
    }
}
