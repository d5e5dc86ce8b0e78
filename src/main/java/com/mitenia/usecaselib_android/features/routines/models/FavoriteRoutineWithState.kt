/*
 * A routine with state that also carries a favourite flag; the other values go to
 * RoutineWithState.
 */
package com.mitenia.usecaselib_android.features.routines.models

import com.mitenia.usecaselib_android.features.automation.models.AutomationDeviceWithActions
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule

class FavoriteRoutineWithState(
    id: String,
    name: String,
    isActive: Boolean = false,
    deviceWithActions: List<AutomationDeviceWithActions>,
    schedule: Schedule<*>? = null,
    icon: String,
    isFavourite: Boolean
) : RoutineWithState(id, name, icon, deviceWithActions, isActive, schedule) {
    /**
     * A var, so the flag can change after construction without rebuilding the routine.
     */
    var isFavourite = isFavourite
}
