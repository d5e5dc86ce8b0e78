/*
 * Models a device group and maps it into GroupWithState and SourceGroup. Both conversions pass its
 * field values across, including the same groupProperties map, but differ in what they add or
 * drop.
 */
package com.mitenia.usecaselib_android.features.group.model

import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule

/**
 * Several fields are var, so changing name, associatedDevices, deviceWithState, schedules or the
 * timer fields also changes what equals and hashCode return. Each instance gets its own empty
 * groupProperties map unless one is passed.
 */
data class Group(
    val id: String,
    var name: String,
    val icon: String,
    val associatedGroups: List<String>?,
    var associatedDevices: List<String>,
    val isActive: Boolean,
    val index: Int,
    val homeId:String?,
    val customAttributes:Map<String,Any>?,
    val groupType: String,
    val deviceType: String,
    val groupProperties: HashMap<String, Any> = HashMap(),
    var deviceWithState: DeviceWithState?,
    var schedules: List<Schedule<*>>? = null,
    var countDownTimer:Long = 0L,
    var timerProperties:List<AylaCollectionProperty<Any>>? = null,
){
    /**
     * The seventh positional argument is the literal false, so every result has that flag off
     * whatever this group holds.
     */
    fun toGroupWithState() = GroupWithState(
        id,
        name,
        icon,
        associatedGroups,
        associatedDevices,
        isActive,
        false,
        index = index,
        homeId = homeId,
        customAttributes = customAttributes,
        groupType = groupType,
        deviceType = deviceType,
        groupProperties = groupProperties,
        deviceWithState = deviceWithState,
        schedules = schedules,
        countDownTimer = countDownTimer,
        timerProperties = timerProperties)
    /**
     * Here name comes before id positionally, two empty lists follow associatedDevices, and
     * isActive, index and homeId are not passed.
     */
    fun toSourceGroup() = SourceGroup(
        name,
        id,
        icon,
        associatedGroups,
        associatedDevices,
        emptyList(),
        emptyList(),
        customAttributes = customAttributes,
        groupType = groupType,
        deviceType = deviceType,
        groupProperties = groupProperties,
        schedules = schedules,
        deviceWithState = deviceWithState,
        countDownTimer = countDownTimer,
        timerProperties = timerProperties
    )
}
