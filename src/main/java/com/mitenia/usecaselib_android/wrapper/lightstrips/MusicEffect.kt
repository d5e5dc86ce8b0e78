/*
 * Models a music light effect, adding mic sensitivity and per-segment colours and saturations to
 * the base Effect fields. Segment data is stored in one of two ways, chosen by version: "2.0"
 * keeps a mode, colour, saturation and temperature per entry in effectSegments, while any other
 * version uses the parallel colorSegments and colorSaturation lists. prepareSegments turns the
 * stored data into the editable segments list. prepareColorAndSaturationSegments writes the edited
 * segments back into the stored form. toJson reads only the stored form, so edits to segments
 * reach the JSON only after prepareColorAndSaturationSegments has run.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.features.common.TAG
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class MusicEffect(
    id: String,
    name: String,
    type: EffectType,
    brightness: Int,
    reset: Boolean,
    index: Int,
    micSensitivity: Int,
    colorSegments: List<Int>,
    colorSaturation: List<Int>,
    effectSegments:List<EffectSegment>,
    version: String = "",

    ) : Effect(id,name, type, brightness,reset, index, effectSegments, version) {
    var isFromLocal = true

    companion object {
        /**
         * Empty id and name, no segments, and index -1, the same index setEffectId gives an id it
         * cannot parse.
         */
        fun defaultObject() =
            MusicEffect("", "", EffectType.none, 0,false, -1,0, listOf(), listOf(),emptyList())
    }

    /**
     * These serialized names match the keys toJson writes by hand for the same fields.
     */
    @SerializedName("m")
    var micSensitivity: Int

    @SerializedName("c")
    var colorSegments: List<Int>

    @SerializedName("cs")
    var colorSaturation: List<Int>

    /**
     * Editable per-segment view; toJson never reads it, so it must be written back before
     * serializing.
     */
    var segments: List<LightstripSegment>

    /**
     * One segment per colour, so saturations beyond the colour count are ignored; colours [red,
     * blue] with saturations [50] give saturations 50 and 0.
     */
    init {
        this.micSensitivity = micSensitivity
        this.colorSegments = colorSegments
        this.colorSaturation = colorSaturation
        // A missing saturation is read as 0, so a short saturation list does not throw.
        segments =
            colorSegments.mapIndexed { index, i ->
                LightstripSegment(
                    index,
                    LightStripColor(RGBColor(i),
                        colorSaturation.getOrElse(index) { 0 })
                )
            }
    }

    fun prepareSegments() {
        // Version 2.0 effects describe each segment's mode in effectSegments
        if (version == "2.0") {
            // Mode "c" fills only the colour light and "w" only the white light; any other mode
            // leaves both null in colour mode.
            segments = effectSegments.mapIndexed { index, segment ->
                var selectedColorMode = LightStripColorType.color
                var lightStripWhite: LightStripWhite? = null
                var lightStripColor: LightStripColor? = null
                if (segment.mode == "c") {
                    selectedColorMode = LightStripColorType.color
                    lightStripColor =
                        LightStripColor(RGBColor(segment.color), segment.colorSaturation, brightness)
                } else if (segment.mode == "w") {
                    selectedColorMode = LightStripColorType.white
                    lightStripWhite =
                        LightStripWhite(RGBColor(segment.color),
                            LightStripColorType.white ,
                            brightness,
                            segment.temperature)
                }
                LightstripSegment(index, lightStripWhite, lightStripColor,selectedColorMode, false)
            }
        } else {
            // Unlike init, this path passes the effect brightness into each colour light.
            segments = colorSegments.mapIndexed { index, i ->
                val colorSaturation =
                    try {
                        // An index past the end of the saturation list throws; the error is logged
                        // and the saturation becomes 0.
                        colorSaturation[index]
                    } catch (e: Exception) {
                        AylaLog.e(TAG,
                            "prepareSegments error in reading StaticEffect saturation")
                        0
                    }
                LightstripSegment(index, null, LightStripColor(RGBColor(i), colorSaturation,brightness),LightStripColorType.color, false)
            }
        }
    }

    fun prepareColorAndSaturationSegments() {
        if (version == "2.0") {
            // A colour segment is stored with temperature 0, and a white segment with saturation
            // 0; a missing light gives colour 0.
            effectSegments = segments.map {
                when (it.selectedMode) {
                    LightStripColorType.color -> {
                        EffectSegment("c",
                            it.lightStripColor?.color?.intValue ?: 0, 0,
                            it.lightStripColor?.saturation ?: 0 )
                    }
                    LightStripColorType.white -> {
                        EffectSegment("w",
                            it.lightStripWhite?.color?.intValue ?: 0,
                            it.lightStripWhite?.temprature ?: 0,
                            0)
                    }
                }
            }
        } else {
            val defaultColorSegments = ArrayList<Int>()
            val defaultSaturationSegments = ArrayList<Int>()
            // Runs for its side effects. A white segment stores its white colour and, without a
            // colour light, saturation 100, as in the static and DIY effects.
            segments.map {
                val white = it.selectedMode == LightStripColorType.white
                defaultColorSegments.add((if (white) it.lightStripWhite?.color else it.lightStripColor?.color)?.intValue ?: 0)
                // A colour light's saturation wins; otherwise a white segment gets 100 and a
                // colour segment without a light gets 0.
                defaultSaturationSegments.add(it.lightStripColor?.saturation ?: if (white) 100 else 0)
            }
            colorSaturation = defaultSaturationSegments
            colorSegments = defaultColorSegments
        }
    }

    fun toJson(): String? {
        val gson = Gson()
        // Every stored field goes out under short keys, with "ca" holding the per-segment maps
        // from getSegmentEffectJsonList.
        val customPattern = hashMapOf("n" to name, "c" to colorSegments, "cs" to colorSaturation, "b" to brightness, "m" to micSensitivity, "reset" to reset,"ca" to getSegmentEffectJsonList(),"v" to version)
        var jsonCustomPattern: String? = null
        try {
            jsonCustomPattern = gson.toJson(customPattern)
        } catch (e: Exception) {
            // serialization failure yields null
        }
        return jsonCustomPattern
    }

    /**
     * Returns null when effectSegments is null; otherwise each map holds only the fields its mode
     * uses, and an unknown mode holds all of them.
     */
    fun getSegmentEffectJsonList(): List<Map<String, Any>>? {
        if (effectSegments == null) return null
        return effectSegments?.map {
            when (it.mode) {
                "c" -> {
                    mapOf("m" to it.mode as Any, "c" to it.color, "cs" to it.colorSaturation)
                }
                "w" -> {
                    mapOf("m" to it.mode as Any, "t" to it.temperature)
                }
                else -> {
                    mapOf("m" to it.mode as Any, "c" to it.color, "cs" to it.colorSaturation, "t" to it.temperature)
                }

            }

        }
    }
    fun setEffectId(id: String) {
        this.id = id
        // "mus12" gives index 12, while "mus", "musx" or an id without the prefix give -1.
        val index = if (id.startsWith("mus")) id.substringAfter("mus").toIntOrNull() ?: -1 else -1
        super.id = id
        super.index = index
    }
}
