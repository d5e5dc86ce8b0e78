/*
 * Gives each stage of updating an automation a fixed string, and the response stage yields a
 * dotted key rather than a sentence.
 */
package com.mitenia.usecaselib_android.features.lights.domain.models

enum class DeviceStateEvent {
    request, response, error;

    fun stringRepresentation(): String {
        return when(this) {
            request -> "Updating Device Property"
            response -> "Device Property Updated"
            error -> "Failed to updated Property"
        }
    }
}
