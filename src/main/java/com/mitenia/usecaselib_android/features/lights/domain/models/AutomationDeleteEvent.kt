/*
 * Gives each stage of creating an automation a fixed string, and the response stage yields a
 * dotted key rather than a sentence.
 */
package com.mitenia.usecaselib_android.features.lights.domain.models

enum class AutomationDeleteEvent {
    request, response, error;

    fun stringRepresentation(): String {
        return when(this) {
            request -> "Deleting Automation"
            response -> "automation.deleted"
            error -> "Failed to delete Automation"
        }
    }
}
