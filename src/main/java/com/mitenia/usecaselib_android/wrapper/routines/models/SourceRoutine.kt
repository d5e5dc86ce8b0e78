/*
 * Holds a routine as read from the source layer and converts it into either the domain Routine or
 * an Automation typed as a routine, mapping each device-with-actions entry and copying the
 * schedule after construction. Neither conversion carries customAttribute. isEqual compares every
 * other field, so two routines that differ only in custom attributes count as equal here but not
 * under the data-class equals.
 */
package com.mitenia.usecaselib_android.wrapper.routines.models

import com.mitenia.usecaselib_android.features.automation.models.Automation
import com.mitenia.usecaselib_android.features.automation.models.AutomationType
import com.mitenia.usecaselib_android.features.routines.models.Routine
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import com.mitenia.usecaselib_android.wrapper.automation.models.SourceAutomationDeviceWithActions

data class SourceRoutine(
    val id: String,
    val name: String,
    val deviceWithActions: List<SourceAutomationDeviceWithActions>,
    val isActive: Boolean,
    val iconName: String,
    val customAttribute: Map<String, String>? = null,
    val schedule: Schedule<*>? = null
) {
    fun toRoutine(): Routine {
        return Routine(
            id = id,
            icon = iconName,
            name = name,
            isActive = isActive,
            deviceWithActions = deviceWithActions.map { it.toAutomationDeviceWithActions() }
        ).apply {
            // The labelled this is required because inside apply a bare schedule would refer to
            // the Routine's own property and assign it to itself.
            schedule = this@SourceRoutine.schedule
        }
    }

    fun toAutomation(): Automation {
        return Automation(
            id = id,
            name = name,
            deviceWithActions = deviceWithActions.map { it.toAutomationDeviceWithActions() },
            type = AutomationType.routine
        ).apply {
            schedule = this@SourceRoutine.schedule
        }
    }

    /**
     * Compares routines without taking [customAttribute] into account.
     */
    fun isEqual(other: Any?): Boolean {
        if (this === other) return true
        // This check rejects null and every other class, so the cast on the next line cannot
        // throw.
        if (javaClass != other?.javaClass) return false
        other as SourceRoutine
        when {
            id != other.id -> return false
            name != other.name -> return false
            isActive != other.isActive -> return false
            iconName != other.iconName -> return false
            deviceWithActions != other.deviceWithActions -> return false
            schedule != other.schedule -> return false
        }
        return true
    }

}
