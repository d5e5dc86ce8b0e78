/*
 * Models a user-built lightstrip effect that holds its colors in two forms: flat color and
 * saturation lists, and per-segment EffectSegment records, which are used when version is "2.0".
 * The init block builds the editable segments list from the flat lists. prepareSegments rebuilds
 * segments from whichever form the version selects. prepareColorAndSaturationSegments writes
 * edited segments back into that form. toJson reads the flat lists and effectSegments, not
 * segments, so the write-back has to run before serializing or edits are lost. setEffectId derives
 * the index from the id.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.features.common.TAG
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class DIYEffect(
    id: String,
    name: String,
    type: EffectType,
    brightness: Int,
    reset: Boolean,
    index: Int,
    @SerializedName("s") var speed: Int,
    @SerializedName("c") var colorSegments /*(colors)*/: List<Int>,
    @SerializedName("cs") var colorSaturation: List<Int>,
    effectSegments: List<EffectSegment>,
    version: String = ""
) : Effect(id, name, type, brightness, reset, index, effectSegments, version) {

    var isFromLocal: Boolean = true

    companion object {
        /**
         * Builds an empty placeholder with index -1 and type none; version keeps its constructor
         * default.
         */
        fun defaultObject(): DIYEffect {
            return DIYEffect(
                id = "",
                name = "",
                type = EffectType.none,
                brightness = 0,
                reset = false,
                index = -1,
                speed = 0,
                colorSegments = listOf(),
                colorSaturation = listOf(),
                effectSegments = listOf()
            )
        }
    }

    var segments: List<LightstripSegment>

    init {
        // Pairs each color with the saturation at the same position, so colors [0xFF0000,
        // 0x00FF00] with saturations [80, 60] give segments 0 and 1. A saturation list shorter
        // than the color list throws here, while prepareSegments falls back to 0 instead.
        segments = colorSegments.mapIndexed { index, it ->
            LightstripSegment(
                index,
                LightStripColor(RGBColor(it), colorSaturation[index])
            )
        }
    }

    fun prepareSegments() {
        if (version == "2.0") {
            // Color and white segments both take the effect-wide brightness rather than a
            // per-segment value.
            segments = effectSegments.mapIndexed { index, it ->
                var mode = LightStripColorType.color
                var selectedSegmentColor: LightStripColor? = null
                var selectedSegmentWhite: LightStripWhite? = null

                // Any mode other than "c" or "w" leaves both color and white null, and the segment
                // keeps the color mode.
                if (it.mode == "c") {
                    mode = LightStripColorType.color
                    selectedSegmentColor =
                        LightStripColor(RGBColor(it.color), it.colorSaturation, brightness)
                } else if (it.mode == "w") {
                    mode = LightStripColorType.white
                    selectedSegmentWhite = LightStripWhite(
                        RGBColor(it.color), LightStripColorType.white, brightness, it.temperature
                    )
                }

                LightstripSegment(
                    index,
                    selectedSegmentWhite,
                    selectedSegmentColor,
                    mode,
                    false
                )
            }
        }
        else{
            val colorList = colorSegments
            val saturationList = colorSaturation
            colorList?.let {
                saturationList?.let {
                    // The output has one segment per color entry; extra saturation entries are
                    // ignored.
                    segments = colorList.mapIndexed { index, it ->
                        var saturation = 0
                        try {
                            saturation = saturationList.get(index)
                        } catch (ex: Exception) {
                            AylaLog.e(
                                TAG, "prepareSegments error in reading StaticEffect saturation"
                            )
                        }
                        LightstripSegment(
                            index,
                            null,
                            LightStripColor(RGBColor(it), saturation, brightness),
                            LightStripColorType.color,
                            false
                        )
                    }
                }
            }
        }
    }

    fun prepareColorAndSaturationSegments() {
        if (version == "2.0") {
            this.effectSegments = segments.map {
                // The when covers only color and white, so each segment maps to exactly one
                // EffectSegment. Color segments write temperature 0, and white segments write
                // saturation 0.
                val newEffectSegment = when (it.selectedMode) {
                    LightStripColorType.color -> {
                        EffectSegment("c", it.lightStripColor?.color?.intValue?:0, 0, it.lightStripColor?.saturation?:0)
                    }

                    LightStripColorType.white -> {
                        EffectSegment("w", it.lightStripWhite?.color?.intValue?:0, it.lightStripWhite?.temprature?:0, 0)
                    }
                }
                newEffectSegment
            }

        }
        else{
            var newColorList = mutableListOf<Int>()
            var newSaturationList = mutableListOf<Int>()
            // Builds both lists in segment order so positions stay paired. For [red at 70, white
            // with no color part], the result is colors [red, white's color int] and saturations
            // [70, 100].
            segments.map {
                when (it.selectedMode) {
                    LightStripColorType.color -> {
                        newColorList.add(it.lightStripColor?.color?.intValue?:0)
                        newSaturationList.add(it.lightStripColor?.saturation?:0)
                    }

                    LightStripColorType.white -> {
                        newColorList.add(it.lightStripWhite?.color?.intValue?:0)
                        newSaturationList.add(it.lightStripColor?.saturation?: 100)//white = 100
                    }
                }
            }
            colorSaturation = newSaturationList
            colorSegments = newColorList
        }
    }

    fun toJson(): String? {
        val gson = Gson()

        // Both forms are written whatever the version, so a reader can pick either the flat
        // "c"/"cs" lists or the "ca" segment list.
        val map = hashMapOf<String, Any?>(
            "n" to name,
            "c" to colorSegments,
            "cs" to colorSaturation,
            "b" to brightness,
            "s" to speed,
            "reset" to reset,
            "ca" to getSegmentEffectJsonList(),
            "v" to version,
        )
        // Returns null when Gson fails; getSegmentEffectJsonList runs earlier, while the map is
        // built, outside this try.
        return try {
            gson.toJson(map)
        } catch (e: Exception) {
            null
        }
    }

    fun getSegmentEffectJsonList(): List<Map<String, Any>>? {
        // A "c" entry carries color and saturation, a "w" entry only temperature, and any other
        // mode all four fields. The !! operators require those fields to be set.
        return effectSegments?.map { segment ->
            if (segment.mode == "c") {
                mapOf<String, Any>(
                    "m" to segment.mode!!,  // "c" for color
                    "c" to segment.color!!,  // color decimal number
                    "cs" to segment.colorSaturation!!  // color saturation
                )
            } else if (segment.mode == "w") {
                mapOf<String, Any>(
                    "m" to segment.mode!!,  // "w" for color white
                    "t" to segment.temperature!!  // color temperature
                )
            } else {
                mapOf<String, Any>(
                    "m" to segment.mode!!,
                    "c" to segment.color!!,  // color decimal number
                    "cs" to segment.colorSaturation!!,  // color saturation
                    "t" to segment.temperature!!  // color temperature
                )
            }
        }
    }

    fun setEffectId(id: String) {
        this.id = id
        var index: Int = -1
        // For "diy3" the index becomes 3. For "diyA" or "static1" it stays -1.
        if (id.startsWith("diy")) {
            val str = id.substringAfter("diy")
            str.toIntOrNull()?.let {
                index = it
            }
        }
        this.id = id
        this.index = index
    }


}
