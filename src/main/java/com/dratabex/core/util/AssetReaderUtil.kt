/*
 * Reads text files bundled in the app's assets and can parse them with Gson into a type the caller
 * supplies. readJSON reads through readAsset, so an unreadable asset or malformed JSON both end as
 * null instead of an exception.
 */
package com.dratabex.core.util

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AssetReaderUtil @Inject constructor(@ApplicationContext val context: Context) {
    companion object {
        const val UTF_8 = "UTF-8"
    }

    fun <T> readJSON(filename: String, type: Type): T? {
        return try {
            GsonBuilder().create().fromJson(readAsset(filename), type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    fun readAsset(filename: String): String? {
        var json: String? = null
        try {
            val inputStream = context.assets.open(filename)
            // The buffer is sized from available() and filled by one read call, and the text is
            // decoded as UTF-8 from those bytes.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.forName(UTF_8))
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return json
    }
}
