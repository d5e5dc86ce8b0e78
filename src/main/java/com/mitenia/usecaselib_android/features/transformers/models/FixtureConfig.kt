/*
 * Models one fixture configuration. Its light settings map to one- or two-letter JSON keys through
 * Gson's SerializedName, and toJson writes the same keys back. id and configName are not part of
 * toJson's output. setFixtureId derives id from a name prefix.
 */
package com.mitenia.usecaselib_android.features.transformers.models

import com.google.gson.Gson
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor
import com.google.gson.annotations.SerializedName

class FixtureConfig(
    var id: String,
    var configName: String,
    @SerializedName("P")
    var power: Int,
    @SerializedName("M")
    var mode: String,
    @SerializedName("C")
    var color: Int,
    @SerializedName("CB")
    var colorBrightness: Int,
    @SerializedName("CS")
    var colorSaturation: Int,
    @SerializedName("T")
    var temperature: Int,
    @SerializedName("B")
    var brightness: Int,
    @SerializedName("S")
    var saturation: Int,
) {
    /**
     * Built once from color when the object is created. Later changes to color do not update it.
     */
    var fixtureColor: RGBColor = RGBColor(color)

    fun toJson(): String? {
        val gson = Gson()
        // The keys equal the SerializedName values, so the output reads back into the same fields.
        val transformerMap = hashMapOf<String, Any>(
            "P" to power,
            "M" to mode,
            "C" to color,
            "CB" to colorBrightness,
            "CS" to colorSaturation,
            "T" to temperature,
            "B" to brightness,
            "S" to saturation
        )

        var jsonString: String? = null
        // Any exception during serialization makes toJson return null.
        try {
            jsonString = gson.toJson(transformerMap)
        } catch (e: Exception) {
            //Ignore error
        }
        return jsonString
    }

    companion object {
        fun defaultObject(): FixtureConfig {
            // Every string is empty and every number is zero.
            return FixtureConfig("", "", 0, "", 0, 0, 0, 0, 0, 0)
        }
    }

    /**
     * Example: "fix12_main" gives "12", while "fixA_x" and "lamp_1" give "-1". The parameter
     * shadows the configName property, and the property is not changed.
     */
    fun setFixtureId(configName: String) {
        var id = -1
        val currentId = configName.split("_")[0]
        if (currentId.startsWith("fix")) {
            id = currentId.substringAfter("fix").toIntOrNull() ?: -1
        }
        this.id = id.toString()
    }


}
