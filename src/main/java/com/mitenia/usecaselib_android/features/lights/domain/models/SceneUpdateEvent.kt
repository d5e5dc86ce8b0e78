/*
 * Maps each stage of a scene update to text: readable messages for request and error, and a dotted
 * key for response.
 */
package com.mitenia.usecaselib_android.features.lights.domain.models

enum class SceneUpdateEvent {
    request, response, error;

    fun stringRepresentation(): String =
        when (this) {
            request -> "Updating Scene"
            response -> "scene.updated"
            error -> "Failed to update Scene"
        }
}
