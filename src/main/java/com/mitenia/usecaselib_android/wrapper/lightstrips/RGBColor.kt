package com.mitenia.usecaselib_android.wrapper.lightstrips

/**
 * A colour packed as 0xRRGGBB (the value the light strip's colour properties carry).
 */
data class RGBColor(val intValue: Int) {
    val color: Int get() = intValue
    val red: Int get() = (intValue shr 16) and 0xFF
    val green: Int get() = (intValue shr 8) and 0xFF
    val blue: Int get() = intValue and 0xFF
}
