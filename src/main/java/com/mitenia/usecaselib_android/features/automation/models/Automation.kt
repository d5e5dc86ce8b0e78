/*
 * Domain model of an automation, with converters to the state views, the routine view and the
 * SourceAutomation wrapper model. Each converter copies a different subset of fields, so
 * converting to one form and back can lose data.
 */
package com.mitenia.usecaselib_android.features.automation.models

import com.mitenia.usecaselib_android.features.routines.models.AutomationsRoutineWithState
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import com.mitenia.usecaselib_android.wrapper.automation.models.SourceAutomation
import com.mitenia.usecaselib_android.wrapper.automation.models.SourceAutomationDeviceWithActions
import com.mitenia.usecaselib_android.wrapper.automation.models.ThermostatCondition

/**
 * This is a data class, so equals and hashCode include the three var fields, and changing any of
 * them after construction changes both.
 */
data class Automation (
    val id: String,
    val name: String,
    val isActive: Boolean = false,
    val deviceWithActions: List<AutomationDeviceWithActions>,
    val type: AutomationType,
    var customAttribute: Map<String, String>? = null,
    var schedule: Schedule<*>? = null,
    var thermostatCondition: ThermostatCondition? = null
) {
    /**
     * Copies every field except customAttribute.
     */
    fun toAutomationWithState(): AutomationWithState {
        return AutomationWithState(id = id, name = name, deviceWithActions = deviceWithActions, isActive = isActive, type = type, schedule = schedule, thermostatCondition = thermostatCondition)
    }

    /**
     * The type becomes thermostat whatever this.type holds, and schedule and customAttribute are
     * not carried over.
     */
    fun toThermostatAutomationWithState(): ThermostatAutomationWithState {
        return ThermostatAutomationWithState(id, name, deviceWithActions, isActive=isActive, thermostatCondition=thermostatCondition)
    }

    fun toRoutineWithState(): AutomationsRoutineWithState {
        return AutomationsRoutineWithState(id, name, isActive, deviceWithActions, schedule)
    }

    /**
     * Each device keeps only its id and actionProperties, and the result is tagged routine
     * whatever this.type holds.
     */
    fun toSourceRoutine(): SourceAutomation {
        return SourceAutomation(
            id,
            name,
            deviceWithActions.map {
                SourceAutomationDeviceWithActions(
                    id = it.id,
                    actionProperties = it.actionProperties
                )
            },
            true,
            "",
            AutomationType.routine,
            customAttribute = customAttribute,
            schedule = schedule
        )
    }

    /**
     * Works like toSourceRoutine but is tagged thermostat and passes no schedule, so thermostat
     * data travels only through customAttribute.
     */
    fun toSourceAutomation(): SourceAutomation {
        return SourceAutomation(
            id,
            name,
            deviceWithActions.map {
                SourceAutomationDeviceWithActions(
                    id = it.id,
                    actionProperties = it.actionProperties
                )
            },
            true,
            "",
            AutomationType.thermostat,
            customAttribute = customAttribute,
        )
    }

}
