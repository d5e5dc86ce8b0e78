/*
 * Unlike its siblings, caller chooses the property type, and the string value may be null.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

class LightstripActionPropertySceneEffect(
    val key: String,
    val value: String?,
    val property: LightstripPropertyType
) : LightstripActionProperty(property) {
    var baseType : String = "string"
}
