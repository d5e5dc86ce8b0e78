/*
 * Enumerates the modes a lightstrip can be in, including none.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

enum class LightstripMode {
    white,
    color,
    static,
    dynamic,
    DIY,
    music,
    chroma,
    none,
    preset,
    show,
    hdmi
}
