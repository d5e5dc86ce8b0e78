package com.mitenia.usecaselib_android.features.lightstrips.domain.models

import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.Constants
import com.mitenia.usecaselib_android.wrapper.lightstrips.DIYEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.DynamicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.MusicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.StaticEffect
import kotlin.math.ceil

class LightstripStateEffect {

    data class LightstripModeWhite(var temperature: Int, var brightness: Int) {
        companion object {
            fun defaultObject(): LightstripModeWhite {
                return LightstripModeWhite(0, 0)
            }
        }

        /**
         * A null temperature returns 0 and never reaches the preset table. With the defaults 20
         * and 80, an input of 95 is clamped to 80 and shifted to 60, and an input of 10 becomes 0.
         */
        fun getColorForTemp(temperature: Int?): Int {
            temperature?.let { temp ->
                // Clamp the temperature to the configured min-max range and shift it so the range starts at 0
                val mappedTemp: Int = (temp.coerceAtLeast(
                    // coerceAtLeast() ensures that the value is at least the configured minimum (default 20).
                    UsecaseLibraryModule.appConfiguration?.whiteModeMinTemperature ?: 20
                ))
                    .coerceAtMost(
                        // coerceAtMost() ensures that the value is at most the configured maximum (default 80).
                        UsecaseLibraryModule.appConfiguration?.whiteModeMaxTemperature ?: 80
                    ) - (UsecaseLibraryModule.appConfiguration?.whiteModeMinTemperature
                    ?: 20)
                // Index into the preset colors, using integer steps of (max - min) / preset count
                val colorTempKey = ceil(
                    (mappedTemp / ((UsecaseLibraryModule.appConfiguration?.whiteModeMaxTemperature
                        ?: 80) - (UsecaseLibraryModule.appConfiguration?.whiteModeMinTemperature
                        ?: 20))
                        .div(Constants.whiteModePresetColors.size))
                        .toDouble()
                )
                    .toInt()
                // Any key at or past the end of the preset table falls back to the last preset
                // color, so indexing never goes past the table.
                return when {
                    colorTempKey >= Constants.whiteModePresetColors.size ->
                        return Constants.whiteModePresetColors[Constants.whiteModePresetColors.size - 1]
                    colorTempKey < Constants.whiteModePresetColors.size ->
                        return Constants.whiteModePresetColors[colorTempKey]
                    else -> {
                        return Constants.whiteModePresetColors[Constants.whiteModePresetColors.size - 1]
                    }
                }
            }
            return 0
        }
    }

    class LightstripEffectModeStatic {
        /**
         * Builds sixteen default effects so that every slot id from 0 to 15 has an element before
         * any device data arrives.
         */
        var effects: MutableList<StaticEffect> = ArrayList<StaticEffect>(16).apply {
            for (size in 0 until 16) {
                add(StaticEffect.defaultObject()) // The element to be added to the list
            }
        }
        var lastSelectedEffectId: Int? = 0; // This will be for storing last selected static effect
        var selectedEffectName = ""; // This will be the selectedEffect
    }

    data class LightstripModeColor(var color: RGBColor, var saturation: Int, var brightness: Int) {
        companion object {
            fun defaultObject(): LightstripModeColor {
                return LightstripModeColor(RGBColor(0), 0, 0)
            }
        }
    }

    class LightstripEffectModeDynamic {
        /**
         * Holds sixteen default entries, one per dynamicPattern index from 0 to 15.
         */
        var effects: MutableList<DynamicEffect> = ArrayList<DynamicEffect>(16).apply {
            for (size in 0 until 16) {
                add(DynamicEffect.defaultObject()) // The element to be added to the list
            }
        }
        var lastSelectedEffectId: Int? = 0; // This will be for storing last selected dynamic effect
        var selectedEffectName = ""; // This will be the selectedEffect
    }

    class LightstripEffectModeDIY {
        /**
         * Holds sixteen default entries so that an id read from lastSelection can be used directly
         * as a list position.
         */
        var effects: MutableList<DIYEffect> = ArrayList<DIYEffect>(16).apply {
            for (size in 0 until 16) {
                add(DIYEffect.defaultObject()) // The element to be added to the list
            }
        }
        var lastSelectedEffectId: Int? = 0; // This will be for storing last selected DIY effect
    }

    /**
     * Six default effects, one per music slot from 0 to 5.
     */
    data class LightstripModeMusic(
        var effects: MutableList<MusicEffect> = MutableList(6) { MusicEffect.defaultObject() },
        var lastSelectedEffectId: Int? = 0
    ) {
        companion object {
            fun defaultObject(): LightstripModeMusic {
                return LightstripModeMusic();
            }
        }
    }

    class LightstripModeEffect(
        var staticEffect: LightstripEffectModeStatic,
        var dynamicEffect: LightstripEffectModeDynamic,
        var diyEffect: LightstripEffectModeDIY,
        var lastSelection: String
    ) {

        /**
         * Set only when lastSelection starts with "st", "dyn" or "diy". For any other value it
         * stays unset, and reading it throws UninitializedPropertyAccessException.
         */
        lateinit var lastSelectedEffectMode: LightstripMode

        init {
            // The prefixes do not overlap, so at most one branch sets the mode and the id.
            if (lastSelection.startsWith("st")) {
                lastSelectedEffectMode = LightstripMode.static
                // The rest of the string after the prefix is read as the slot id, so "st03" gives
                // 3. If it is not a number, the id keeps its earlier value, which defaults to 0.
                lastSelection.removePrefix("st").toIntOrNull()?.let {
                    staticEffect.lastSelectedEffectId = it
                }
            } else if (lastSelection.startsWith("dyn")) {
                lastSelectedEffectMode = LightstripMode.dynamic
                lastSelection.removePrefix("dyn").toIntOrNull()?.let {
                    dynamicEffect.lastSelectedEffectId = it
                }
            } else if (lastSelection.startsWith("diy")) {
                lastSelectedEffectMode = LightstripMode.DIY
                lastSelection.removePrefix("diy").toIntOrNull()?.let {
                    diyEffect.lastSelectedEffectId = it
                }
            }
        }
    }
}
