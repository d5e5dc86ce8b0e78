/*
 * Routine action property holding a string key and value, typed STRING_JSON.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

class RoutineActionPropertyString(
    val key: String,
    val value: String,
) : LightstripActionProperty(LightstripPropertyType.STRING_JSON) {
    var baseType: String = "string"

}
