/*
 * Integer DIY-pattern property; type is DIY_PATTERN, baseType starts as "integer".
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

class LightstripActionPropertyDiyPattern(
    val key: String,
    val value: Int,
) : LightstripActionProperty(LightstripPropertyType.DIY_PATTERN) {
    var baseType : String = "integer"
}
