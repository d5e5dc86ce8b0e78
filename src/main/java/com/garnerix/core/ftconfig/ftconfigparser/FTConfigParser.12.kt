package com.garnerix.core.ftconfig.ftconfigparser

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class FTConfigParser {

    data class Slider(
        val displayName: String,
        val inputType: String,
        val properties: Properties,
        val tag: String
    )


    data class State(
        val color: String,
        val comparator: String,
        val compatator: String,
        val default: Boolean,
        val font: String,
        val format: String,
        val image: String,
        val name: String,
        val title: String
    )

    data class Style(
        val Color: ColorX,
        val Font: Font,
    )

    data class StyleParams(
        val appearanceStyle: String,
        val font: String,
        val style: String
    )

    companion object {
        private val name: String? = null

        /**
         * Any decode failure, such as malformed text, a missing field or an unknown key under
         * default Json settings, is logged and returned as null, so callers check for null instead
         * of catching.
         */
        inline fun <reified T> parseFTConfigData(data: String): T? {
            return try {
                Json.decodeFromString<T>(data)
            } catch (e: Exception) {
                Logger.logger("error", "Failed to parse FTCConfig, ${e.message}")
                null
            }
        }

        /**
         * Reified so T's serializer is found at each call site. Encoding failures are logged and
         * return null instead of throwing.
         */
        inline fun <reified T> encodeFTConfigData(data: T): String? {
            return try {
                Json.encodeToString(data)
            } catch (e: Exception) {
                Logger.logger(
                    "error",
                    "Failed to encode FTCConfig data: ${e.message}"
                )
                null
            }
        }
    }
}
