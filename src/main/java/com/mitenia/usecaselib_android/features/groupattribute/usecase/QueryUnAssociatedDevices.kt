package com.mitenia.usecaselib_android.features.groupattribute.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.groupattribute.model.AttributedGroupWithState
import io.reactivex.rxjava3.functions.BiFunction

/**
 * This class is responsible for querying unassociated devices. These are the devices that are not
 * listed as sub devices of any attributed group and whose parent ids are not empty
 *
 * 1. Query groups and associated devices
 * 2. Iterate all devices and find unassociated devices
 */
internal object QueryUnAssociatedDevices :
    BiFunction<List<DeviceWithState>, List<AttributedGroupWithState>, List<DeviceWithState>> {
    override fun apply(
        devices: List<DeviceWithState>,
        groups: List<AttributedGroupWithState>
    ): List<DeviceWithState> {
        // Extract all associated device ids from the attributed groups
        val associatedDevicesIds = groups.mapNotNull { group ->
            // Extract deviceIds from customAttributes
            // Split subDevices into a list
            // toSet makes sure no duplicate device id appears in the list
            // Flatten the lists into a single list
            val subDevices = group.customAttributes["subDevices"] as? String ?: ""
            // Entries are comma separated and empty pieces are dropped, so "a,,b,a" gives {a, b}.
            // Duplicates across different groups remain after flatten, which contains() ignores.
            subDevices.split(",")
                .toSet().filter { it.isNotEmpty() }
        }.flatten()
        // Filter devices that are not associated
        return devices.filter {
            // A device with a null or empty parentId is always excluded, even when no group lists
            // it.
            !associatedDevicesIds.contains(it.id) && !it.parentId.isNullOrEmpty()
        }
    }

}
