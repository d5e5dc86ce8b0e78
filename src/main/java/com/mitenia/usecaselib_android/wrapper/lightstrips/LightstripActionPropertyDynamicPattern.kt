/*
 * Key and integer value for a dynamic pattern, typed DYNAMIC_PATTERN, baseType "integer".
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

class LightstripActionPropertyDynamicPattern(
    val key: String,
    val value: Int,
) : LightstripActionProperty(LightstripPropertyType.DYNAMIC_PATTERN) {
    var baseType : String = "integer"
}
