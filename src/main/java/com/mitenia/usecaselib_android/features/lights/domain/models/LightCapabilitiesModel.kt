package com.mitenia.usecaselib_android.features.lights.domain.models

/**
 * DIMMABLE and OTHER are both 65535, so callers cannot tell those two cases apart by level alone.
 */
enum class LightCapabilitiesModel (val rawValue : String) {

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
    BRIGHTNESS("brightness"),
    TUNABLE("Tunable");

    companion object {
        const val OFF_LEVEL : Int = 0
        const val ON_LEVEL : Int = 65535
    }
}
