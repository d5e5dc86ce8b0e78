/*
 * Boolean pause property; type is PAUSE, and baseType starts as "boolean".
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

class LightstripActionPropertyPause(
    val key: String,
    val value: Boolean,
) : LightstripActionProperty(LightstripPropertyType.PAUSE) {
    var baseType : String = "boolean"
}
