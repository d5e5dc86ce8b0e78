/*
 * Holds a group being drafted, with defaults for most fields, and turns it into a Group.
 */
package com.mitenia.usecaselib_android.features.group.model

import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule

/**
 * Open so subclasses can override toGroup. The draft's own isActive, isBeingEdited and index
 * values are not carried into the Group. Here schedules is never null and defaults to an empty
 * list, which the Group then gets instead of null. Each draft gets its own empty groupProperties
 * map by default.
 */
open class GroupDraftWithState(
    val id: String,
    val name: String,
    val icon: String,
    val associatedGroups: List<String>?,
    val associatedDevices: List<String>,
    val isActive: Boolean = false,
    val isBeingEdited:Boolean = false,
    val index: Int,
    var homeId: String? = null,
    var customAttributes:Map<String,Any>? = null,
    val groupType: String = "",
    val deviceType: String = "",
    val deviceWithState: DeviceWithState? = null,
    val groupProperties: HashMap<String, Any> = HashMap(),
    val schedules: List<Schedule<*>> = emptyList(),
    var countDownTimer:Long = 0L,
    var timerProperties:List<AylaCollectionProperty<Any>>? = null,
) {
    // A draft turned into a group is always active and starts at index 0.
    open fun toGroup() = Group(
        id,
        name,
        icon,
        associatedGroups,
        associatedDevices,
        true,
        index = 0,
        homeId = homeId,
        customAttributes = customAttributes,
        groupType = groupType,
        deviceType = deviceType,
        groupProperties = groupProperties,
        deviceWithState = deviceWithState,
        schedules = schedules,
        countDownTimer = countDownTimer,
        timerProperties = timerProperties,
    )
}
