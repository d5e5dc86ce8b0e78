/*
 * RoutineDraftWithState is an editable routine draft whose name, icon, schedule and device actions
 * can be reassigned before conversion. toScene packs the draft into a Scene with no home, groups
 * or devices and empty custom attributes. toModel produces a Routine. isBeingEdited and index stay
 * on the draft and are not passed to either result.
 */
package com.mitenia.usecaselib_android.features.routines.models

import com.mitenia.usecaselib_android.features.automation.models.AutomationDeviceWithActions
import com.mitenia.usecaselib_android.features.scenes.models.Scene
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceSceneDeviceWithActions

class RoutineDraftWithState(

    val id: String,

    var name: String,

    iconName: String,

    actions: List<AutomationDeviceWithActions>,

    var schedule: Schedule<*>? = null,

    val isActive: Boolean = false,

    val isBeingEdited: Boolean = false,

    val index: Int

) {
    var icon: String = iconName
        set(value) {
            field = value
        }

    /**
     * A converter helper method to convert [RoutineDraftWithState] model to [Scene] model
     */
    fun toScene(): Scene {
        return Scene(
            id = id, name = name, homeId = null, iconName = icon, associatedGroups = null, associatedDevices = emptyList(),
            isActive = isActive, actions = toSourceSceneDeviceWithActions(), customAttributes = hashMapOf()
        )
    }

    private fun toSourceSceneDeviceWithActions(): List<SourceSceneDeviceWithActions> {
        // Flattens every device's actions into one list under the draft's own id rather than the
        // device ids. For example, two devices with 2 and 3 actions give a single entry holding 5
        // properties.
        val deviceActions = deviceWithActions.flatMap { it.actionProperties }
        return mutableListOf(
            SourceSceneDeviceWithActions(
                id = id,
                actionProperties = deviceActions
            )
        )
    }

    /**
     * This is initialised during construction like icon, and both conversion methods read its
     * current value only when they are called.
     */
    var deviceWithActions: List<AutomationDeviceWithActions> = actions


    /**
     * isActive and customAttribute are not passed, so the Routine takes its defaults of false and
     * null.
     */
    fun toModel(): Routine {
        return Routine(
            id = id,
            name = name,
            icon = icon,
            deviceWithActions = deviceWithActions,
            schedule = schedule
        )
    }

}
