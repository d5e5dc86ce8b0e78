/*
 * Wraps a Context to resolve strings and colors and to report the UI language code.
 */
package com.mitenia.usecaselib_android.features.common

import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat

class ResourceManager(val context: Context) {
    fun getString(id: Int): String
    {
       return context.getString(id)
    }

    fun getString(id: Int, vararg args: Any): String
    {
        return context.getString(id,*args)
    }

    fun getResColor(color: Int): Int
    {
        return ContextCompat.getColor(context, color)
    }

    fun getCurrentLanguage():String
    {
        // API 24 and up reads the first locale of the configured list; older versions read the
        // single deprecated locale field.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }
        return locale.language
    }

}
