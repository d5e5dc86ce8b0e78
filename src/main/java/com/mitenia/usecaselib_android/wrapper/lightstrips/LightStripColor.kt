package com.mitenia.usecaselib_android.wrapper.lightstrips

/**
 * type is always color at construction. brightness defaults to 0 when omitted.
 */
class LightStripColor(
    color: RGBColor,
    var saturation: Int,
    var brightness: Int = 0,
    var isFromSolidColor : Boolean = false // To identify whether the control is from the solid colors
) : LightStripBaseColor(color, LightStripColorType.color)
