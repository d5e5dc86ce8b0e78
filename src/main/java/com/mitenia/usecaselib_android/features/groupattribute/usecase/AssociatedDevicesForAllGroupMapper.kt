/*
 * Builds, for each attributed group, a plain group holding those devices whose id appears in the
 * group's comma-separated "subDevices" attribute, keeping both group order and device order.
 */
package com.mitenia.usecaselib_android.features.groupattribute.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.groupattribute.model.AttributedGroupWithState

import io.reactivex.rxjava3.functions.BiFunction

internal object AssociatedDevicesForAllGroupMapper 
	: BiFunction<List<DeviceWithState>, List<AttributedGroupWithState>, List<AttributedGroup>> {

    override fun apply(
            devices: List<DeviceWithState>,
            attributedGroups: List<AttributedGroupWithState>
    ): List<AttributedGroup> {
        val deviceWithGroupsList = mutableListOf<AttributedGroup>()
        for (attrGroup in attributedGroups) {
            val devicesList = mutableListOf<DeviceWithState>()
            for (deviceWithState in devices) {
                // result is not used; membership is decided by the "subDevices" custom attribute
                attrGroup.associatedDevices.contains(deviceWithState.id)
                // A missing or non-string attribute becomes an empty string, which matches no
                // device.
                val subDevices = attrGroup.customAttributes["subDevices"] as? String ?: ""
                // Example: "a,,b" splits into "a", "", "b"; the empty piece is dropped, so device
                // "b" matches while an empty device id never does.
                if (subDevices.split(",").toSet().filter { it.isNotEmpty() }
                            .contains(deviceWithState.id)) {
                    devicesList.add(deviceWithState)
                }
            }
            // Groups with no matching devices are still kept, carrying an empty device list.
            val attributedGroup = AttributedGroup(attrGroup.name, attrGroup.icon, devicesList,attrGroup.id)
            deviceWithGroupsList.add(attributedGroup)
        }
        return deviceWithGroupsList
    }

}
