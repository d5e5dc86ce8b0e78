package com.mitenia.usecaselib_android.features.lights.domain.models

/**
 * Each state maps to fixed text; error shares DeviceStateEvent's error wording.
 */
enum class LightStateEvent {
    request, response, error;

    fun stringRepresentation(): String {
        return when(this) {
            request -> "Updating Light Property"
            response -> "Light Property Updated"
            error -> "Failed to updated Property"
        }
    }
}
