/*
 * Maps readable state names to raw keys. Raw values are not unique: presetShowName and segmentName
 * both map to "name", so a lookup by raw value cannot tell them apart.
 */
package com.mitenia.usecaselib_android.features.hubs.models

enum class SubDeviceStateKey(val rawValue: String) {
    power("P"),
    temperature("CW"),
    whiteBrightness("B"),
    brightnessWhite("BW"),
    color("C"),
    colorSaturation("CS"),
    colorBrightness("CB"),
    mode("M"),
    Preset("Preset"),
    Show("Show"),
    s1("S1"),
    s2("S2"),
    s3("S3"),
    presetShowMode("PM"),
    warmWhiteMode("WW"),
    presetShowName("name"),
    speed("S"),
    ShowBrightness("SB"),
    PresetShowType("type"),
    PresetShowEnabled("enabled"),
    segments("segments"),
    segmentID("id"),
    segmentName("name"),
}
