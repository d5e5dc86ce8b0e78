/*
 * Enumerates lightstrip device types; each constant's property string is identical to its own
 * name, so either gives the same text, and the last constant is none.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

enum class LightstripType(val property: String) {
    light_strip("light_strip"),

    light_bar("light_bar"),

    light_duo("light_duo"),

    light_accent("light_accent"),

    classic_path_light("classic_path_light"),

    ground_accent_light("ground_accent_light"),

    path_light("path_light"),

    spot_light("spot_light"),

    string_light("string_light"),

    string_light_premium("string_light_premium"),

    prism_light("prism_light"),

    hdmi_sync_light("hdmi_sync_light"),

    light_accent_non_extendable("light_accent_non_extendable"),

    none("none")
}
