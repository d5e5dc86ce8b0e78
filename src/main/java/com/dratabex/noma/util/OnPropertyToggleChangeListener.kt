package com.dratabex.noma.util

import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.GroupDevice

/**
 * Three callbacks split by target. Non-water-controller groups get a list of property names, a
 * single device gets one property name, and water controller groups get an attribute map. Device
 * lists may be null, so implementers must handle that.
 */
interface OnPropertyToggleChangeListener {

    /**
     * Invoked when a property of devices in a group that are not water controllers is toggled.
     *
     * @param dataPoint The new value to apply.
     * @param devicesInGroup The devices of the group.
     * @param propertiesString The names of the properties to change.
     */
    fun onNonWaterControllerDevicePropertyToggleChange(
        dataPoint: Int,
        devicesInGroup: List<AylaDevice>?,
        propertiesString: ArrayList<String>
    )

    /**
     * Invoked when a property of a device that is not a group device is toggled.
     */
    fun onNonGroupDevicePropertyToggleChange(dataPoint: Int, groupDevice: GroupDevice, propertiesString: String)

    /**
     * Invoked when a property of water controllers in a group is toggled.
     *
     * @param dataPoint The new value to apply.
     * @param devicesInGroup The devices of the group.
     * @param customAttributes A map of the names and values of the attributes to update.
     */
    fun onWaterControllerPropertyToggleChange(
        dataPoint: Int,
        devicesInGroup: List<AylaDevice?>?,
        customAttributes: Map<String, String>?
    )
}
