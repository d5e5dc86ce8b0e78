package com.dratabex.noma

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garnerix.core.ftconfig.ftconfigparser.FTConfigParser
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mitenia.usecaselib_android.common.AppConfiguration
import com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource.AlexaData
import com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource.GoogleData
import com.dratabex.noma.util.Util
import com.dratabex.noma.util.isOnline

/**
 * Configuration read at the start and helpers of the authentication presenter. The app and voice
 * assistant settings are the "appConfig", "alexaConfig" and "googleConfig" objects of the loaded
 * ctc.json; a missing object gives null.
 */
object Utils {

    private fun <T> configSection(name: String, type: Class<T>): T? {
        val json = FTConfigParser.jsonData?.takeIf { it.isNotBlank() } ?: return null
        val section = Gson().fromJson(json, JsonObject::class.java)?.getAsJsonObject(name) ?: return null
        return Gson().fromJson(section, type)
    }

    fun getAppConfig(): AppConfiguration? = configSection("appConfig", AppConfiguration::class.java)

    fun getAlexaVoiceConfigAmp(): AlexaData? = configSection("alexaConfig", AlexaData::class.java)

    fun getGoogleVoiceConfigAmp(): GoogleData? = configSection("googleConfig", GoogleData::class.java)

    fun getSDKConfig() = Util.getSDKConfig()

    fun isInternetAvailable(context: Context): Boolean = context.isOnline()

    fun openUrl(context: Context, url: String) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
