/*
 * RoutineWithState is a mutable routine holder built from a Routine and turned back into one with
 * toModel. It also tracks a favourite flag and the ids of devices marked for removal. Those ids
 * are resolved against a device list on demand. clone gives an independent copy through a JSON
 * round trip.
 */
package com.mitenia.usecaselib_android.features.routines.models

import com.mitenia.usecaselib_android.features.automation.models.AutomationDeviceWithActions
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import com.google.gson.Gson

/**
 * Model class to map UI level to Data level fields.
 */
open class RoutineWithState(
    var id: String,
    var name: String,
    var icon: String,
    var deviceWithActions: List<AutomationDeviceWithActions>,
    var isActive: Boolean = false,
    var schedule: Schedule<*>? = null
) {

    var isFavorite = false

    /**
     * A set, so the same id added twice is stored once; insertion order is kept.
     */
    var unselectedDevicesForRoutine : MutableSet<String> = mutableSetOf()

    constructor(routine: Routine) : this(
        id = routine.id, name = routine.name, icon = routine.icon,
        deviceWithActions = routine.deviceWithActions, isActive = routine.isActive,
        schedule = routine.schedule
    )

    /**
     * isActive, isFavorite and the unselected ids are not passed; the Routine's isActive defaults
     * to false.
     */
    fun toModel(): Routine {
        return Routine(
            id = id, name = name, icon = icon,
            deviceWithActions = deviceWithActions, schedule = schedule,
        )
    }

    fun addToRemoveDeviceFromRoutine(dsns : List<String>){
        unselectedDevicesForRoutine.addAll(dsns)
    }

    fun getUnselectedDeviceList(allDevices : List<DeviceWithState>) : List<DeviceWithState>{
        // Ids with no matching device in allDevices are skipped, and each match yields a new
        // DeviceWithState built from four of its values.
        return unselectedDevicesForRoutine.mapNotNull {
            allDevices.find { device -> device.id == it }?.run{
                DeviceWithState(id, name, oemModel, deviceType)
            }
        }
    }

    fun clone(): RoutineWithState {
        // Serialising and parsing back gives fresh nested lists rather than shared ones. The
        // result is always a plain RoutineWithState, even when called on a subclass.
        val json = Gson().toJson(this)
        return Gson().fromJson(json, RoutineWithState::class.java)
    }

}
