/*
 * Wraps either a single AylaDevice or an AylaCollection, plus an optional room and mutable
 * selection state, so one list can hold devices and groups. The id, name and type prefer the
 * device and fall back to the collection.
 */
package com.dratabex.core.model.household

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.gss.model.AylaCollection

data class GroupDevice (val device: AylaDevice? = null,
                        val collection: AylaCollection? = null,
                        val room: Room? = null,
                        var isSelected: Boolean = false,
                        var selectedSubDeviceUnit: Int = 0,
                        var subDeviceId: String = "",
                        var filterCellName: String = "",
                        var isSubDeviceExist: Boolean = false,
                        var subDeviceName: String = ""
) {

    /**
     * Built once in init, only when a device is given. It is declared outside the constructor, so
     * data-class equals and hashCode ignore it.
     */
    var ctcDevice: CTCDevice? = null

    init {

        if (device != null) {

            ctcDevice = CTCDevice(device!!)
        }
    }

    val devices: AylaDevice?
        get() = device


    val id: String? get() {
        // Falls back to the collection UUID when there is no device or its dsn is null.
        return device?.dsn ?: collection?.collectionUuid
    }

    val name: String? get() {

        return device?.deviceName ?: collection?.name?.toString()
    }

    val type: GroupDeviceType
        get() = if (device != null) {

            GroupDeviceType.DEVICE
        } else {

            GroupDeviceType.GROUP
        }

    val roomName: String? get() {

        return room?.name
    }

    val isOnline: Boolean
        get() = device?.isOnline ?: false

    /**
     * Null when there is no collection or it has no devices.
     */
    val firstOEMModel: String?
        get() = collection?.devices?.firstOrNull()?.oemModel
}
