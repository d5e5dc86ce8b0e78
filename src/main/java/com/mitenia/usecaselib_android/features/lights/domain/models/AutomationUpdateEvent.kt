/*
 * Gives each stage of deleting an automation a fixed string, and the response stage yields a
 * dotted key rather than a sentence.
 */
package com.mitenia.usecaselib_android.features.lights.domain.models

enum class AutomationUpdateEvent {
    request, response, error;

    fun stringRepresentation(): String {
        return when(this) {
            request -> "Updating Automation"
            response -> "automation.updated"
            error -> "Failed to update Automation"
        }
    }
}
