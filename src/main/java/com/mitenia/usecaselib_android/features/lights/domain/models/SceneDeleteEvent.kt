/*
 * Maps each stage of scene deletion to text: readable messages for request and error, and a dotted
 * key for response.
 */
package com.mitenia.usecaselib_android.features.lights.domain.models

enum class SceneDeleteEvent {
    request, response, error;

    fun stringRepresentation(): String =
        when (this) {
            request -> "Deleting Scene"
            response -> "scene.deleted"
            error -> "Failed to delete Scene"
        }
}
