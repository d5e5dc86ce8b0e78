/*
 * White-light color: caller supplies type, brightness defaults to 0, temperature is required.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

class LightStripWhite(
    color: RGBColor,
    type: LightStripColorType,
    var brightness: Int = 0,
    var temprature : Int
) : LightStripBaseColor(color, type)
