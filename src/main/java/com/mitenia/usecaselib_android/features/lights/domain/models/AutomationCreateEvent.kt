package com.mitenia.usecaselib_android.features.lights.domain.models

/**
 * response yields a dotted identifier, while request and error yield readable sentences.
 */
enum class AutomationCreateEvent {
    request, response, error;

    fun stringRepresentation(): String {
        return when(this) {
            request -> "Creating Automation"
            response -> "automation.created"
            error -> "Failed to create Automation"
        }
    }
}
