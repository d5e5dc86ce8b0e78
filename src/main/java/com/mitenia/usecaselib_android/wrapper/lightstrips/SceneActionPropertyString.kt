package com.mitenia.usecaselib_android.wrapper.lightstrips

// Scene action property carrying a string key and value
class SceneActionPropertyString(
    val key: String,
    val value: String,
) : LightstripActionProperty(LightstripPropertyType.STRING_JSON) {
    /**
     * Defaults to "string"; mutable, so callers may set another base type.
     */
    var baseType: String = "string"

}
