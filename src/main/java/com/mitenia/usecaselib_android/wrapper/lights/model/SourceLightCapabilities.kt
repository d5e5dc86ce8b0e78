/*
 * Lists the capability kinds a source light can report, each paired with the raw string it is
 * known by.
 */
package com.mitenia.usecaselib_android.wrapper.lights.model

enum class SourceLightCapabilities(val rawValue: String) {
    NONE("None"),
    POWER("power"),
    SWITCHED("Switched"),
    PRESET2("Preset2"),
    PRESET3("Preset3"),
    PRESET4("Preset4"),
    DIMMABLE("Dimmable"),
    RGB("Rgb"),
    RGBW("Rgbw"),
    COLOR_TEMP("ColorTemp"),
    COLOR_X("colorx"),
    COLOR_Y("colory"),
    BRIGHTNESS("brightness");
}
