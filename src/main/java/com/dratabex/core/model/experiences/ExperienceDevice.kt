/*
 * Describes one device or device group in an experience, pairing it with its UI state and optional
 * collection properties. Name and id are derived once at construction from the device, else the
 * group, else empty, while type is recomputed on each read.
 */
package com.dratabex.core.model.experiences

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.util.SharedInstances

data class ExperienceDevice(
    val aylaDevice: AylaDevice? = null,
    val group: GroupDevice? = null,
    val experienceUi: ExperienceUi,
    var properties: List<AylaCollectionProperty<*>>? = null,
    val name: String = aylaDevice?.deviceName ?: group?.name ?: "",
    var subId: String = "",
    var id: String = aylaDevice?.dsn ?: group?.id ?: "",
    // Without a device, falls back to the device of the group's first collection member
    var firstDevice: AylaDevice? = if(aylaDevice != null){
        aylaDevice
    }else{
        group?.collection?.devices?.firstOrNull()?.dsn?.let {
            // Null when the shared session manager or its device manager is missing.
            SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it)
        }
    }
){
    // Most callers name the device and its UI state this way.
    constructor(device: AylaDevice? = null, group: GroupDevice? = null, ui: ExperienceUi, properties: List<AylaCollectionProperty<*>>? = null) :
        this(aylaDevice = device, group = group, experienceUi = ui, properties = properties)

    // Reports GROUP whenever there is no device, even when group is null too.
    val type: GroupDeviceType
        get() = if(aylaDevice == null) GroupDeviceType.GROUP else GroupDeviceType.DEVICE
}
