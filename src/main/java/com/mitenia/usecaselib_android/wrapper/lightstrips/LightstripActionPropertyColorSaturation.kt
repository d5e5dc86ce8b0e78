/*
 * Integer colour-saturation property with type fixed to COLOR_SATURATION and baseType "integer".
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

class LightstripActionPropertyColorSaturation(
    val key: String,
    val value: Int,
) : LightstripActionProperty(LightstripPropertyType.COLOR_SATURATION) {
    var baseType : String = "integer"
}
