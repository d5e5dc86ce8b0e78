/*
 * Open base holding an automation's id, name, devices, active flag, type, schedule and thermostat
 * condition. The secondary constructor builds it from an Automation, and
 * ThermostatAutomationWithState extends it with the type fixed to thermostat.
 */
package com.mitenia.usecaselib_android.features.automation.models

import com.mitenia.usecaselib_android.features.routines.models.AutomationsRoutineWithState
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import com.mitenia.usecaselib_android.wrapper.automation.models.ThermostatCondition

open class AutomationWithState constructor(
    val id: String,
    val name: String,
    val deviceWithActions: List<AutomationDeviceWithActions>,
    val isActive: Boolean = false,
    val type: AutomationType,
    var schedule: Schedule<*>? = null,
    var thermostatCondition: ThermostatCondition? = null
) {
    /**
     * Copies every field except customAttribute, which this class has no property for.
     */
    constructor (automation: Automation) : this(automation.id, automation.name, automation.deviceWithActions, automation.isActive, automation.type, automation.schedule, automation.thermostatCondition)

    /**
     * Uses the same mapping as Automation.toRoutineWithState, so type and thermostatCondition are
     * dropped.
     */
    fun toRoutineWithState(): AutomationsRoutineWithState {
        return AutomationsRoutineWithState(id, name, isActive, deviceWithActions, schedule)
    }
}
