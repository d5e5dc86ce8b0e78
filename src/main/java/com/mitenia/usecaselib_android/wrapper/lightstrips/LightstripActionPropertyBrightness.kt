/*
 * Integer brightness property; type fixed to BRIGHTNESS, baseType starts as "integer".
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

class LightstripActionPropertyBrightness(
    val key: String,
    val value: Int,
) : LightstripActionProperty(LightstripPropertyType.BRIGHTNESS) {
    var baseType : String = "integer"
}
