/*
 * Holds the string names of Groups methods and attributes, along with numeric limits for
 * brightness and white temperature. These are shared as constants across the group feature.
 */
package com.mitenia.usecaselib_android.features.group

object SourceGroupsConstants {
    const val instanceName = "Groups"
    /**
     * Built from instanceName, so its value is "Groups.Event".
     */
    val groupEventMethod = "$instanceName.Event"
    const val setGroupStatesMethod = "SetGroupStates"
    const val queryGroupsMethod = "queryGroups"
    const val getGroupsForRoomsMethod = "GetGroupsForRooms"
    const val getGroupStatesForRooms = "GetGroupStatesForRooms"
    const val queryGroupStatesMethod = "queryGroupStates"
    const val setGroupListChangedMinimumTime = "SetGroupListChangedMinimumTime"
    const val requestGroupStateChangedEvents = "RequestGroupStateChangedEvents"
    const val requestAllGroupStateChangedEvents = "RequestAllGroupStateChangedEvents"
    const val stopAllGroupStateChangedEvents = "StopAllGroupStateChangedEvents"
    /**
     * A Boolean flag, not a method or attribute name like the entries around it.
     */
    const val shouldUpdateAttributes = true
    const val ATTRIBUTES_GROUP_ICON = "groupIcon"
    const val ATTRIBUTES_GROUP_TYPE = "groupType"
    const val ATTRIBUTES_DEVICE_TYPE = "deviceType"
    const val ATTRIBUTES_PROPERTIES_JSON = "propertiesJson"
    const val ATTRIBUTES_PROPERTIES_DEFAULT_VALUE = "DefaultGroupControlState"
    const val ATTRIBUTES_PROPERTIES_SUBDEVICES = "subDevices"
    const val ATTRIBUTES_PROPERTIES_CUSTOM_PRESETS_VALUE = "customPresets"
    const val ATTRIBUTES_PROPERTIES_CUSTOM_SHOWS_VALUE = "customShows"
    const val incrementGroupsMethod = "IncrementGroups"
    const val decrementGroupsMethod = "DecrementGroups"
    const val beginRampGroupsUpMethod = "BeginRampGroupsUp"
    const val beginRampGroupsDownMethod = "BeginRampGroupsDown"
    const val endRampGroupsMethod = "EndRampGroups"

    /**
     * These limits are plain vals, not const like most of the strings above.
     */
    val whiteTemperatureMax = 255
    val brightnessMin = 0
    val brightnessMax = 100
    /**
     * Equals whiteTemperatureMax divided by brightnessMax: 255 / 100 = 2.55, so brightnessMax ×
     * 2.55 gives 255.
     */
    val whiteTempConversionScale = 2.55
}
