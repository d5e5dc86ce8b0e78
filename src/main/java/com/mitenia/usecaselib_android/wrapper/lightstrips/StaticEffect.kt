/*
 * StaticEffect holds a lightstrip effect whose segments each show one fixed color, stored in two
 * forms: flat color and saturation lists, or per-segment effectSegments entries when the version
 * is "2.0". prepareSegments builds the editable segments list from whichever form the version
 * selects. prepareColorAndSaturationSegments writes edited segments back into that same form.
 * toJson then serializes the stored lists, so segment edits reach the JSON only after the
 * write-back step has run. setEffectId keeps index in step with ids of the form "st<number>".
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.features.attributedscenes.model.PrestShowType
import com.mitenia.usecaselib_android.features.common.getTAG
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class StaticEffect(
        id: String,
        name: String,
        type: EffectType,
        brightness: Int,
        reset: Boolean,
        index: Int,
        colorSegments: List<Int>,
        colorSaturation: List<Int>,
        effectSegments: List<EffectSegment>,
        version: String = ""
) : Effect(id, name, type, brightness, reset, index, effectSegments, version) {
    /**
     * Editable per-segment view; prepareSegments replaces it wholesale rather than merging into
     * it.
     */
    var segments: List<LightstripSegment>
    var presetType = PrestShowType.predefined
    var isFromLocal = true

    /**
     * These serialized names match the "c" and "cs" keys that toJson writes by hand.
     */
    @SerializedName("c")
    var colorSegments: List<Int>

    @SerializedName("cs")
    var colorSaturation: List<Int>

    init {
        this.colorSegments = colorSegments
        this.colorSaturation = colorSaturation
        // Pairs colors and saturations by position, so colorSaturation must be at least as long as
        // colorSegments or the constructor throws. Unlike prepareSegments, this path passes no
        // brightness to LightStripColor.
        segments = colorSegments.mapIndexed { index, color ->
            LightstripSegment(index, LightStripColor(RGBColor(color), colorSaturation[index]))
        }
    }


    fun prepareSegments() {

        // Version "2.0" effects describe each segment through effectSegments
        if (version == "2.0") {
            // Builds one segment per effectSegment, and every segment gets the effect-wide
            // brightness. For example, two entries with modes "c" and "w" at brightness 80 give a
            // color segment and a white segment, both at 80.
            segments = effectSegments.mapIndexed { index, effectSegment ->
                val lightStripColor: LightStripColor?
                val lightStripWhite: LightStripWhite?
                val selectedLightStripColorType: LightStripColorType

                when (effectSegment.mode) {
                    "c" -> {
                        selectedLightStripColorType = LightStripColorType.color
                        lightStripColor = LightStripColor(RGBColor(effectSegment.color),
                                effectSegment.colorSaturation,
                                brightness
                        )
                        lightStripWhite = null
                    }

                    "w" -> {
                        selectedLightStripColorType = LightStripColorType.white
                        lightStripColor = null
                        lightStripWhite = LightStripWhite(RGBColor(effectSegment.color),
                                LightStripColorType.white,
                                brightness,
                                effectSegment.temperature
                        )
                    }

                    else -> {
                        // An unknown mode yields a segment with neither color nor white, tagged as
                        // the color type.
                        lightStripWhite = null
                        lightStripColor = null
                        selectedLightStripColorType = LightStripColorType.color
                    }
                }

                LightstripSegment(index, lightStripWhite, lightStripColor,
                        selectedLightStripColorType, false)
            }
        } else {
            if (colorSegments != null && colorSaturation != null) {
                // Legacy path: a missing saturation is logged and replaced by 0, so colors [a, b,
                // c] with saturations [50, 60] give the third segment saturation 0.
                segments = colorSegments.mapIndexed { index, color ->
                    val saturation: Int = try {
                        colorSaturation[index]
                    } catch (e: Exception) {
                        AylaLog.e(getTAG(this), "prepareSegments error in reading StaticEffect saturation")
                        0
                    }

                    LightstripSegment(index, null,
                            LightStripColor(RGBColor(color), saturation, brightness),
                            LightStripColorType.color,
                            false)
                }

            }
        }
    }


    fun prepareColorAndSaturationSegments() {
        if (version == "2.0") {
            // Replaces effectSegments entirely; color entries carry temperature 0 and white
            // entries carry saturation 0, and missing color or white data falls back to 0.
            effectSegments = segments.map {
                when (it.selectedMode) {
                    LightStripColorType.color -> {
                        EffectSegment(
                                "c",
                                it.lightStripColor?.color?.intValue ?: 0,
                                0,
                                it.lightStripColor?.saturation ?: 0
                        )
                    }

                    LightStripColorType.white -> {
                        EffectSegment(
                                "w",
                                it.lightStripWhite?.color?.intValue ?: 0,
                                it.lightStripWhite?.temprature ?: 0,
                                0
                        )
                    }
                }
            }
        } else {
            val colorSegments = mutableListOf<Int>()
            val colorSaturationSegment = mutableListOf<Int>()

            segments.forEach {
                when (it.selectedMode) {
                    LightStripColorType.color -> {
                        colorSegments.add(it.lightStripColor?.color?.intValue ?: 0)
                        colorSaturationSegment.add(it.lightStripColor?.saturation ?: 0)
                    }

                    LightStripColorType.white -> {
                        colorSegments.add(it.lightStripWhite?.color?.intValue ?: 0)
                        // A white segment normally has no lightStripColor, so its saturation falls
                        // back to 100.
                        colorSaturationSegment.add(it.lightStripColor?.saturation ?: 100)
                    }
                }
            }
            // Only the legacy branch rewrites these lists; for "2.0" they keep whatever they held
            // before.
            this.colorSaturation = colorSaturationSegment
            this.colorSegments = colorSegments
        }
    }

    /**
     * Writes both the flat lists and the "ca" segment list whatever the version, with "s" fixed at
     * 0; returns null if Gson throws.
     */
    fun toJson(): String? {
        val gson = Gson()
        val jsonMap = HashMap<String, Any?>()
        jsonMap["n"] = name
        jsonMap["c"] = colorSegments
        jsonMap["cs"] = colorSaturation
        jsonMap["b"] = brightness
        jsonMap["s"] = 0
        jsonMap["reset"] = reset
        jsonMap["ca"] = getSegmentEffectJsonList()
        jsonMap["v"] = version

        val jsonString: String? = try {
            gson.toJson(jsonMap)
        } catch (e: Exception) {
            null
        }
        return jsonString
    }

    fun getSegmentEffectJsonList(): List<Map<String, Any>>? {
        // Mode "c" emits color and saturation, "w" only temperature, and any other mode all three;
        // the result is null when effectSegments is null.
        return effectSegments?.map {
            when (it.mode) {
                "c" -> mapOf("m" to it.mode as Any, "c" to it.color, "cs" to it.colorSaturation)
                "w" -> mapOf("m" to it.mode as Any, "t" to it.temperature)
                else -> mapOf("m" to it.mode as Any, "c" to it.color, "cs" to it.colorSaturation, "t" to it.temperature)
            }
        }
    }

    // Ids of the form "st<number>" carry the effect index; any other id gets index -1
    fun setEffectId(id: String) {
        this.id = id

        var index = -1
        if (id.startsWith("st")) {
            // For example "st12" gives index 12, while "st" or "stA" fails to parse and gives -1.
            index = id.substringAfter("st").toIntOrNull() ?: -1

        }

        this.id = id
        this.index = index
    }

    companion object {
        /**
         * Placeholder with empty id and name, EffectType.none, index -1, no segments and an empty
         * version, so it takes the legacy branches.
         */
        fun defaultObject(): StaticEffect {
            return StaticEffect("", "",EffectType.none,0,false, -1, emptyList(),emptyList() ,emptyList())
        }
    }
}
