/*
 * Models a network call's state: Loading has no fields set, Success has a required payload, and
 * Error has an optional payload with a required message.
 */
package com.mitenia.usecaselib_android.features.common

sealed class NetworkResponse<T>(
    val data: Any? = null,
    val message: String? = null
) {

    class Success<T>(data: Any) : NetworkResponse<T>(data)

    class Error<T>(data: Any? = null, message: String) : NetworkResponse<T>(data, message)

    class Loading<T> : NetworkResponse<T>()
}
