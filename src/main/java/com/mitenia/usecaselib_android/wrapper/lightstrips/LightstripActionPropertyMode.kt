/*
 * String mode property; type is MODE, and baseType starts as "string".
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

class LightstripActionPropertyMode (
    val key: String,
    val value: String,
) : LightstripActionProperty(LightstripPropertyType.MODE) {
    var baseType : String = "string"
}
