/*
 * Carries a group as read from its source, with its linked groups and devices, actions, schedules
 * and timer data, and turns it into a Group through toModel.
 */
package com.mitenia.usecaselib_android.features.group.model

import com.mitenia.aylasdk.AylaAction
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import java.util.HashMap

/**
 * groupProperties defaults to a new empty HashMap for each instance, while customAttributes,
 * schedules and countDownTimer are var and can change after construction.
 */
data class SourceGroup(
    val name: String,
    val id: String,
    val icon: String,
    val associatedGroups: List<String?>?,
    val associatedDevices: List<String>,
    val supportedDeviceTypes: List<String?>? = null,
    val actions: List<AylaAction?>? = null,
    var customAttributes: Map<String, Any>? = null,
    val groupType : String,
    val deviceType: String,
    val groupProperties: HashMap<String, Any> = HashMap(),
    val deviceWithState: DeviceWithState? = null,
    var schedules : List<Schedule<*>>? = null,
    var countDownTimer : Long = 0,
    val timerProperties : List<AylaCollectionProperty<Any>>? = null
    ){
        /**
         * Drops null entries from associatedGroups but keeps a null list as null, always sets
         * isActive to false, reuses id as homeId, and passes neither actions nor
         * supportedDeviceTypes.
         */
        fun toModel(): Group {
            // The bare 0 binds by position, so it must stay seventh in this call.
            return Group(
                id = id,
                name = name,
                icon = icon,
                associatedGroups = associatedGroups?.filterNotNull(),
                associatedDevices = associatedDevices,
                isActive = false,
                0,
                customAttributes = customAttributes,
                homeId = id,
                groupType = groupType,
                deviceType = deviceType,
                groupProperties = groupProperties,
                deviceWithState = deviceWithState,
                schedules = schedules,
                timerProperties = timerProperties,
                countDownTimer = countDownTimer
            )
        }
}
