/*
 * Two lowercase color kinds stored in LightStripBaseColor's type field.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

enum class LightStripColorType {
    white, color
}
