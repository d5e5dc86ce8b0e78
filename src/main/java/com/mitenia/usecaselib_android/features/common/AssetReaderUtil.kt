/*
 * Loads text files from the app's assets through a shared Application stored in the companion,
 * then parses JSON into a type the caller supplies, using Gson.
 */
package com.mitenia.usecaselib_android.features.common

import android.app.Application
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type

class AssetReaderUtil{

    /**
     * Malformed JSON yields null. A missing asset also yields null, because readAsset returns null
     * and Gson maps null input to null.
     */
    fun <T> readJSON(filename: String, type: Type): T? {
        return try {
            GsonBuilder().create().fromJson(readAsset(filename), type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    fun <T> readJSONFromValue(data:String, type: Type): T? {
        return try {
            GsonBuilder().create().fromJson(data, type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }


    fun readAsset(filename: String): String? {
        try {
            // context must be assigned before any read; if it is null, the !! throws a
            // NullPointerException, which the IOException handler does not catch.
            val fReader: InputStream = context?.assets?.open(filename)!!
            val buffer = ByteArray(fReader.available())
            fReader.read(buffer)
            fReader.close()
            return String(buffer, charset(UTF_8))
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    companion object {
        var context: Application? = null
        const val UTF_8 = "UTF-8"
    }
}
