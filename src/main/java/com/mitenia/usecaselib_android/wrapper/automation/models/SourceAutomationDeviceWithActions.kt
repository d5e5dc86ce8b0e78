/*
 * Pairs a device id with its action properties and converts the pair into the features-layer
 * AutomationDeviceWithActions. Equality checks id and actionProperties, and SourceAutomation's
 * equality depends on it when it compares its device lists.
 */
package com.mitenia.usecaselib_android.wrapper.automation.models

import com.mitenia.usecaselib_android.features.automation.models.AutomationDeviceWithActions
import com.mitenia.usecaselib_android.features.routines.models.ActionProperty

data class SourceAutomationDeviceWithActions (
    val id: String,
    val actionProperties: List<ActionProperty>
) {
    fun toAutomationDeviceWithActions() : AutomationDeviceWithActions {
        return AutomationDeviceWithActions(
            id = this.id,
            actionProperties = this.actionProperties
        )
    }

    /**
     * Only equals is overridden, so the data-class hashCode still covers the same two properties
     * and stays consistent with it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SourceAutomationDeviceWithActions

        if (id != other.id) return false
        if (actionProperties != other.actionProperties) return false

        return true
    }
}
