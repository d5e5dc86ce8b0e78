/*
 * Four sub-device modes, each carrying its lowercase name as the raw value.
 */
package com.mitenia.usecaselib_android.features.hubs.models

enum class SubDeviceMode(val rawValue: String) {
    white("white"),
    color("color"),
    preset("preset"),
    show("show"),
}
