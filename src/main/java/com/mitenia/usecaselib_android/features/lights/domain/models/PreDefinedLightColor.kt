/*
 * Names five preset colors, and the color getter maps each one to a fixed LightColor built from
 * two float values.
 */
package com.mitenia.usecaselib_android.features.lights.domain.models

enum class PreDefinedLightColor {
    RED, PASTEL_YELLOW, BLUE, LIGHT_BLUE, YELLOW;

    /**
     * Builds a new LightColor on every read.
     */
    val color: LightColor
        get() = when (this) {
            RED -> LightColor(0.675f, 0.322f)
            PASTEL_YELLOW -> LightColor(0.4091f, 0.518f)
            BLUE ->  LightColor(0.167f, 0.040f)
            LIGHT_BLUE -> LightColor(0.2788f, 0.263f)
            YELLOW -> LightColor(0.4325f, 0.5007f)
        }
}
