/*
 * Boolean power property; type is POWER, and baseType starts as "boolean".
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

class LightstripActionPropertyPower(
    val key: String,
    val value: Boolean,
) : LightstripActionProperty(LightstripPropertyType.POWER) {
    var baseType : String = "boolean"
}
