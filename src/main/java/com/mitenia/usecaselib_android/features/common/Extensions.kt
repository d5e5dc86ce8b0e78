/*
 * Adds error-decoding helpers to the SDK's AuthError and ServerError, a dark-mode check on
 * Context, and recursive conversion of org.json trees into Kotlin maps and lists. ServerError
 * decoding reads the body of a 422 response and looks at the errors object key by key. It turns
 * the first message under each known key into a user-facing text from ErrorMessageConstants. Both
 * error properties hand back a lambda, so decoding runs again on every call, and their setters
 * discard whatever is assigned.
 */
package com.mitenia.usecaselib_android.features.common

import android.content.Context
import android.content.res.Configuration
import android.util.Log

import com.mitenia.aylasdk.error.AuthError
import com.mitenia.aylasdk.error.ServerError
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.BASE
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.CAN_NOT_BE_BLANK
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.CONFIRM_YOUR_ACCOUNTS_BEFORE_COUNTINUING
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.CURRENT_PASSWORD
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.CURRENT_PASSWORD_IS_INVALID
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.EMAIL
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.EMAIL_ADDRESS_CANNOT_BE_BLANK
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.EMAIL_ADDRESS_HAS_ALREADY_BEEN_TAKEN
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.EMAIL_ADDRESS_IS_INVALID
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.ERRORS
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.ERROR_CODE_IS_NOT_422
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.ERROR_RESET_TOKEN_INVALID
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.HAS_ALREADY_BEEN_TAKEN
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.INVALID_PASSWORD
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.IS_INVALID
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.PASSWORD
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.PASSWORD_VALIDATE_BETWEEN_NUMBER_CHAR_UPPER_LOWER
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.PLEASE_CONFIRM_YOUR_ACCOUNTS_FIRST_TO_CONTINUE
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.REGEX_COMPLEX_PASSWORD_POLICY
import com.mitenia.usecaselib_android.features.common.ErrorMessageConstants.RESET_TOKEN_IS_INVALID
import com.google.gson.Gson

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

var AuthError.errorModel: () -> ErrorModel
    get() {
        return {
            try {
                // detailMessage is expected to be JSON that fits ErrorModel; any parse failure
                // falls back to wrapping the raw text as the error.
                Gson().fromJson(detailMessage, ErrorModel::class.java)
            } catch (e: Exception) {
                ErrorModel(detailMessage)
            }
        }
    }
    set(value) {}

var ServerError.serverErrorMessage: () -> ErrorModel
    get() = {
        val errorModel = ErrorModel("")
        val serverResponseCode = serverResponseCode
        val serverResponseData = serverResponseData

        Log.d(
            "Server Error",
            "$serverResponseCode ${String(serverResponseData)}"
        )

        if (serverResponseCode == 422) {
            // Later checks overwrite earlier ones, so with several keys present the result follows
            // the order reset token, base, password, current_password, email. Example:
            // {"errors":{"email":["has already been taken"]}} yields the email-taken message.
            try {
                val result = String(serverResponseData)
                // A missing or malformed errors object throws here, and the catch leaves error as
                // the empty string.
                val messagesArray = JSONObject(result).getJSONObject(ERRORS)
                if (messagesArray.optJSONArray(EMAIL) != null) {
                    // Only the first message in each array is looked at.
                    val message = messagesArray.getJSONArray(EMAIL).getString(0)
                    errorModel.error = when {
                        HAS_ALREADY_BEEN_TAKEN == message -> EMAIL_ADDRESS_HAS_ALREADY_BEEN_TAKEN
                        CAN_NOT_BE_BLANK == message -> EMAIL_ADDRESS_CANNOT_BE_BLANK
                        else -> EMAIL_ADDRESS_IS_INVALID
                    }
                }
                if (messagesArray.optJSONArray(CURRENT_PASSWORD) != null) {
                    // Any other current_password message leaves the earlier value, possibly an
                    // email message, in place.
                    if (IS_INVALID == messagesArray.getJSONArray(CURRENT_PASSWORD).getString(0))
                        errorModel.error = CURRENT_PASSWORD_IS_INVALID
                }
                if (messagesArray.optJSONArray(PASSWORD) != null) {
                    val message = messagesArray.getJSONArray(PASSWORD).getString(0)
                    errorModel.error =
                        if (REGEX_COMPLEX_PASSWORD_POLICY.matcher(message).matches())
                            PASSWORD_VALIDATE_BETWEEN_NUMBER_CHAR_UPPER_LOWER
                        else
                            INVALID_PASSWORD
                }
                if (messagesArray.optJSONArray(BASE) != null) {
                    val message = messagesArray.getJSONArray(BASE).getString(0)
                    errorModel.error = when {
                        // This checks whether the server message is part of the confirm-account
                        // sentence; any other base message is passed through unchanged.
                        CONFIRM_YOUR_ACCOUNTS_BEFORE_COUNTINUING.contains(message) -> PLEASE_CONFIRM_YOUR_ACCOUNTS_FIRST_TO_CONTINUE
                        else -> message
                    }
                }
                // The whole errors object text is compared, so this fires only when the body holds
                // exactly the reset-token error and nothing else.
                if (messagesArray.toString() == ERROR_RESET_TOKEN_INVALID) {
                    errorModel.error = RESET_TOKEN_IS_INVALID
                }
            } catch (ex: Exception) {
                Log.d("Server Error ", ex.message!!)
            }
        } else
            errorModel.error = ERROR_CODE_IS_NOT_422
        errorModel
    }

    set(value) {}

/**
 * Masks uiMode down to the night bits; if resources or configuration is null, null is compared
 * with UI_MODE_NIGHT_YES and the result is false.
 */
fun Context.isDarkModeEnabled() =
    resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

@Throws(JSONException::class)
fun JSONObject.toMap(): Map<String, Any> {
    // mutableMapOf keeps insertion order, so entries follow the order in which keys() yields them.
    val map = mutableMapOf<String, Any>()
    val keysItr: Iterator<String> = this.keys()
    while (keysItr.hasNext()) {
        val key = keysItr.next()
        // A JSON null comes back as JSONObject.NULL and is stored as is, so map values are never
        // Kotlin null.
        var value: Any = this.get(key)
        if (value is JSONObject) value = value.toMap()
        else if (value is JSONArray) value = value.toList()
        map[key] = value
    }
    return map
}

@Throws(JSONException::class)
fun JSONArray.toList(): List<Any> {
    val list = mutableListOf<Any>()
    for (i in 0 until this.length()) {
        // Nested objects and arrays recurse, giving plain Kotlin collections at every depth, and
        // elements keep their index order.
        var value = this.get(i)
        if (value is JSONObject) value = value.toMap()
        else if (value is JSONArray) value = value.toList()
        list.add(value)
    }
    return list
}
