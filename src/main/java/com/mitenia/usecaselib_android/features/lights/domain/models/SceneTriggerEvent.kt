/*
 * Maps each stage of scene triggering to text: readable messages for request and error, and a
 * dotted key for response.
 */
package com.mitenia.usecaselib_android.features.lights.domain.models

enum class SceneTriggerEvent {
    request, response, error;

    fun stringRepresentation(): String =
        when (this) {
            request -> "Triggering Scene"
            response -> "scene.triggered"
            error -> "Failed to trigger Scene"
        }
}
