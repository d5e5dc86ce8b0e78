/*
 * Maps each stage of scene creation to text: readable messages for request and error, and a dotted
 * key for response.
 */
package com.mitenia.usecaselib_android.features.lights.domain.models

enum class SceneCreateEvent {
    request, response, error;

    fun stringRepresentation(): String =
        when (this) {
            request -> "Creating Scene"
            response -> "scene.created"
            error -> "Failed to create Scene"
        }
}
