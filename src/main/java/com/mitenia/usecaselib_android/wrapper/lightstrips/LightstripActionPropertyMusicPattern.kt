/*
 * Integer music-pattern property; type MUSIC_PATTERN, baseType starts as "integer".
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

class LightstripActionPropertyMusicPattern(
    val key: String,
    val value: Int,
) : LightstripActionProperty(LightstripPropertyType.MUSIC_PATTERN) {
    var baseType : String = "integer"
}
