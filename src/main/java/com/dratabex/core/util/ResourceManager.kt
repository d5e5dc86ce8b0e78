package com.dratabex.core.util

import android.content.Context
import android.os.Build

import androidx.core.content.ContextCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/*
* Class which handles fetching resources such as language values, color values etc
* */
@Singleton
class ResourceManager @Inject constructor(
    @ApplicationContext val context: Context
) {

    ////////////////////// Language Resource Handlers  //////////////////////////////
    // For Text
    fun getString(id: Int): String {
        return context.getString(id)
    }

    // For Text with format arguments
    fun getString(id: Int, vararg args: Any?): String {
        // The arguments are spread into the format string. Passing fewer than its placeholders
        // need makes this throw.
        return context.getString(id, *args)
    }

    // For Color
    fun getResColor(color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    /*
    * @return The Language which you've set
    * */
    fun getCurrentLanguage(): String {
        val language: String
        // Configuration.locales exists from API 24. Older versions only have the single locale
        // field. Index 0 is the top-priority locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            language = context.resources.configuration.locales.get(0).getLanguage()
        } else {
            language = context.resources.configuration.locale.language
        }
        return language
    }

    /*
    * @return If the current language is French
    * */
    fun isFr(): Boolean {
        // Only the language code is compared, so fr-CA and fr-FR both count as French.
        return getCurrentLanguage().equals("fr")
    }



}
