/*
 * Presents an Automation as an AutomationWithState of type routine, and converts it back with
 * toModel. Each device entry is rebuilt from only its id and actionProperties before it reaches
 * the superclass.
 */
package com.mitenia.usecaselib_android.features.routines.models

import com.mitenia.usecaselib_android.features.automation.models.Automation
import com.mitenia.usecaselib_android.features.automation.models.AutomationDeviceWithActions
import com.mitenia.usecaselib_android.features.automation.models.AutomationType
import com.mitenia.usecaselib_android.features.automation.models.AutomationWithState
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule

class AutomationsRoutineWithState(
    id: String,
    name: String,
    isActive: Boolean = false,
    deviceWithActions: List<AutomationDeviceWithActions>,
    schedule: Schedule<*>? = null
): AutomationWithState(
    id,
    name,
    deviceWithActions.map { AutomationDeviceWithActions(it.id, it.actionProperties) },
    isActive,
    AutomationType.routine
) {
    // The schedule is not a superclass constructor argument, so it is assigned here once the
    // superclass is built.
    init {
        this.schedule = schedule
    }

    // Copies the id, name, active flag, device actions and schedule; any type the Automation had
    // is replaced by routine.
    constructor(automation: Automation): this(
        automation.id,
        automation.name,
        automation.isActive,
        automation.deviceWithActions,
        automation.schedule
    )

    // This class never sets thermostatCondition, so it returns whatever value the superclass
    // holds.
    fun toModel() = Automation(
        id = id,
        name = name,
        deviceWithActions = deviceWithActions,
        type = type,
        schedule = schedule,
        thermostatCondition = thermostatCondition
    )
}
