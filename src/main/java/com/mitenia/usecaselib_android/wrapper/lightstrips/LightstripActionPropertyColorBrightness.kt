/*
 * Integer colour-brightness property with type fixed to COLOR_BRIGHTNESS and baseType "integer".
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

class LightstripActionPropertyColorBrightness(
    val key: String,
    val value: Int,
) : LightstripActionProperty(LightstripPropertyType.COLOR_BRIGHTNESS) {
    var baseType : String = "integer"
}
