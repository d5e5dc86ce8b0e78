/*
 * Integer colour-select property; type is COLOR_SELECT, baseType starts as "integer".
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

class LightstripActionPropertyColorSelect(
    val key: String,
    val value: Int,
) : LightstripActionProperty(LightstripPropertyType.COLOR_SELECT) {
    var baseType : String = "integer"
}
