/*
 * Routine is the immutable routine value. It converts into the mutable RoutineWithState and into
 * SourceRoutine, whose device actions carry only an id and properties. Only schedule can be
 * reassigned after construction.
 */
package com.mitenia.usecaselib_android.features.routines.models

import com.mitenia.usecaselib_android.features.automation.models.AutomationDeviceWithActions
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import com.mitenia.usecaselib_android.wrapper.automation.models.SourceAutomationDeviceWithActions
import com.mitenia.usecaselib_android.wrapper.routines.models.SourceRoutine

data class Routine(
    val id: String,
    val name: String,
    val icon: String,
    val isActive: Boolean = false,
    val deviceWithActions: List<AutomationDeviceWithActions>,
    val customAttribute: Map<String, String>? = null,
    var schedule: Schedule<*>? = null
) {

    fun toRoutineWithState(): RoutineWithState {
        // customAttribute is not carried over, so a round trip back through
        // RoutineWithState.toModel yields null custom attributes.
        return RoutineWithState(
            id = id,
            name = name,
            icon = icon,
            schedule = schedule,
            deviceWithActions = deviceWithActions,
            isActive = isActive
        )
    }

    fun toSourceRoutine(): SourceRoutine {
        // Only each entry's id and actionProperties survive; any other data on the device entry is
        // dropped.
        val sourceDeviceWithActions = deviceWithActions.map { SourceAutomationDeviceWithActions(it.id, it.actionProperties) }
        return SourceRoutine(
            id = id, name = name, deviceWithActions = sourceDeviceWithActions,
            isActive = true, iconName = icon, customAttribute = customAttribute,
            schedule = schedule
        )
    }

}
