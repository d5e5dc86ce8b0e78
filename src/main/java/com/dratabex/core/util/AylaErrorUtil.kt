/*
 * Turns error strings from the Ayla service into readable messages. These strings hold leading
 * text followed by a JSON body, so the parsers start at the first "{". Two body shapes are
 * handled: "errors" as an object of keys mapped to message arrays, and "errors" as an array of
 * objects with code and message. Parsing failures are logged under TAG and give null.
 */
package com.dratabex.core.util

import android.util.Log
import com.dratabex.core.model.AylaGenericError
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object AylaErrorUtil {
    private const val SERVER_KEY = "server"
    private const val ERROR_KEY = "error"
    private const val ERRORS_KEY = "errors"

    /**
     * Builds a default error message from an Ayla server error response:
     * the first error key followed by its first error message.
     * */
    fun obtainDefaultErrorMessage(aylaErrorString: String): String? {
        // Text without "server", in any letter case, is passed back unchanged.
        if (!aylaErrorString.contains(SERVER_KEY, true)) return aylaErrorString
        val errorJson = extractErrorJson(aylaErrorString)
        val code = obtainErrorKeys(aylaErrorString)?.firstOrNull()
        // For example, Server error: {"errors":{"email_taken":["already used"]}} gives "email
        // taken already used".
        return code?.run {
            "${code.replace("_", " ")} " + errorJson?.getAsJsonArray(code)?.firstOrNull()
                ?.asString
        }
    }

    fun obtainErrorMessageFromObject(aylaErrorString: String): String? {
        // Text without "error" is returned as is; otherwise its error field is read, and any
        // parsing failure gives null.
        if (!aylaErrorString.contains(ERROR_KEY, true)) return aylaErrorString
        return try {
            val gson = Gson()
            val generic = gson.fromJson(aylaErrorString, AylaGenericError::class.java)
            generic.error
        } catch (ex: Exception) {
            null
        }
    }

    private fun obtainErrorKeys(aylaErrorString: String): MutableSet<String>? {
        return extractErrorJson(aylaErrorString)?.keySet()
    }

    private fun extractErrorJson(aylaErrorString: String): JsonObject? {
        return try {
            // Without a "{" the index is -1 and substring throws, which the catch turns into null.
            val errorJsonString: String = aylaErrorString.substring(aylaErrorString.indexOf("{"))
            JsonParser().parse(errorJsonString.trim()).asJsonObject.getAsJsonObject(ERRORS_KEY)
        } catch (ex: Exception) {
            Log.d(TAG, ex.message.toString())
            null
        }
    }

    fun extractErrorCodeFromJson(aylaErrorString: String): String? {
        return try {
            val errorJsonString: String = aylaErrorString.substring(aylaErrorString.indexOf("{"))
            // toString keeps JSON quoting, so a string code comes back wrapped in quote marks.
            JsonParser().parse(errorJsonString.trim()).asJsonObject.getAsJsonArray(ERRORS_KEY)[0].asJsonObject["code"].toString()
        } catch (ex: Exception) {
            Log.d(TAG, ex.message.toString())
            null
        }
    }

    fun extractErrorMessageFromJson(aylaErrorString: String): String? {
        return try {
            val errorJsonString: String = aylaErrorString.substring(aylaErrorString.indexOf("{"))
            JsonParser().parse(errorJsonString.trim()).asJsonObject.getAsJsonArray(ERRORS_KEY)[0].asJsonObject["message"].toString()
        } catch (ex: Exception) {
            Log.d(TAG, ex.message.toString())
            null
        }
    }

    /**
     * The "Server error" check is case-sensitive and picks the array form; all other text goes to
     * the object form.
     */
    fun gettingErrorMessageFromErrorResponse(errorResponse: String): String? {
        return if (errorResponse.contains("Server error")) extractErrorMessageFromJson(
            errorResponse
        ) else obtainErrorMessageFromObject(errorResponse)
    }

}
