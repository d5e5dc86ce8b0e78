/*
 * Carries a keyed integer value as a lightstrip action property of type STATIC_PATTERN, with its
 * base type recorded as integer.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

class LightstripActionPropertyStaticPattern(val key: String, value : Int) : LightstripActionProperty(LightstripPropertyType.STATIC_PATTERN){
    val value: Int = value

    var baseType = "integer"
}
