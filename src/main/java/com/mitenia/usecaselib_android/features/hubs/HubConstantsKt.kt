/*
 * Packs an RGBColor into one 24-bit integer, with red in the high byte and blue in the low byte.
 */
@file:JvmName("HubConstantsKt")

package com.mitenia.usecaselib_android.features.hubs

import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor

//requires rgb value from 0-255

fun rgbToDecimal(color: RGBColor): Int {
    // Each require throws IllegalArgumentException when its channel is outside the range.
    require(color.red in 0..255)
    require(color.green in 0..255)
    require(color.blue in 0..255)

    // For example, red 255, green 128, blue 0 gives 0xFF8000, or 16744448.
    return (color.red shl 16) or (color.green shl 8) or color.blue
}
