/*
 * Keys naming editable pattern fields, from colour through mic sensitivity.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

enum class PatternFieldKey {
    color,
    brightness,
    speed,
    reset,
    micSensitivity
}
