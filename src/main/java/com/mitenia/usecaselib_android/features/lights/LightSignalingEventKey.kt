/*
 * Pairs each kind of light update with a fixed string key held in rawValue.
 */
package com.mitenia.usecaselib_android.features.lights

enum class LightSignalingEventKey(val rawValue: String) {
    UPDATE_NAME("UpdateNameKey"),
    UPDATE_FAVOURITES("UpdateFavouritesKey"),
    UPDATE_POWER("UpdatePowerKey"),
    UPDATE_COLOR("UpdateColorKey"),
    UPDATE_BRIGHTNESS("UpdateBrightnessKey")
}
