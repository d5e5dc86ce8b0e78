package com.mitenia.usecaselib_android.wrapper.hubs

import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.HybridQueue
import com.mitenia.usecaselib_android.features.common.PropertyBaseType
import com.mitenia.usecaselib_android.features.common.PropertyToUpdate
import com.mitenia.usecaselib_android.features.common.SerialQueueState
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.hubs.models.HubEditableProperty
import com.mitenia.usecaselib_android.features.hubs.models.HubState
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

/**
 * Queues an edit of one property on the hub with DSN hubState.id, sending it at once only when it
 * is the sole queued entry. If no device matches the DSN, nothing is queued.
 */
fun SdkInteractor.updateDeviceProperty(
    hubState: HubState,
    property: HubEditableProperty,
    completion: (SdkInteractor.SignalingEvent) -> Unit
) {
    val sdkInstance = MiteNia.sharedInstance()
    val session = sdkInstance.getSessionManager(UsecaseLibraryModule.sessionName)

    val device = session?.deviceManager?.deviceWithDSN(hubState.id)
    if (device != null) {
        var propertyToUpdate: PropertyToUpdate? = null

        AylaLog.e(
            getTAG(),
            "addPropertyToUpdate name ${property.name} , value ${hubState.subDeviceStates[property.name]}"
        )
        val propertyValue = hubState.subDeviceStates[property.name]
        val propertyName = property.name
        val hubDevice = session?.deviceManager?.deviceWithDSN(hubState.id)
        val deviceProperty = hubDevice?.getProperty(propertyName)

        // Falls back to STRING when the device has no property of this name.
        val propertyBaseType =
            deviceProperty?.let { getTypeEnumByString(it.baseType) } ?: PropertyBaseType.STRING
        // Properties whose name contains "_table" take their value from subDevices; all others
        // take it from subDeviceStates. Both are forced non-null, so a missing key throws here.
        propertyToUpdate = PropertyToUpdate(
            propertyName,
            if (propertyName.contains("_table")) hubState.subDevices[propertyName]!!
            else propertyValue!!,
            propertyBaseType,
            true,
            false
        )

        if (propertyToBeUpdatedMap[hubState.id] == null) {
            AylaLog.e(getTAG(), "addPropertyToUpdate queue is not there for ${hubState.id}")
            val propertyToBeUpdatedQueue = HybridQueue()
            propertyToBeUpdatedQueue.addElement(propertyToUpdate)
            propertyToBeUpdatedMap[hubState.id] = propertyToBeUpdatedQueue
        } else {
            AylaLog.e(
                getTAG(),
                "addPropertyToUpdate queue exists size ${propertyToBeUpdatedMap[hubState.id]?.size}"
            )
            val propertyToCheck = propertyToUpdate!!.property
            val getValue =
                propertyToBeUpdatedMap[hubDevice?.dsn]?.nodeMap?.get(propertyToCheck)?.element

            // An already queued entry for the same property with an equal value is not queued
            // again. If any lookup is null, check is false and the entry is added.
            val check = getValue?.let { queued ->
                hubState.subDeviceStates[property.name]?.let {
                    isPropertyValuesAreEqual(
                        it,
                        queued.value,
                        propertyBaseType
                    )
                }
            } ?: false

            if (!check) {
                AylaLog.e(
                    getTAG(),
                    "addPropertyToUpdate value not existing in map adding to queue "
                )
                propertyToBeUpdatedMap[hubState.id]?.addElement(propertyToUpdate)

            } else {
                AylaLog.e(
                    getTAG(),
                    "addPropertyToUpdate value already exist in map not adding to queue "
                )
            }
        }

        // Sends only when the head is still INQUEUE and is the only entry.
        if (propertyToBeUpdatedMap[hubState.id]?.first?.queueState ==
            SerialQueueState.INQUEUE
        ) {
            if (propertyToBeUpdatedMap[hubState.id]?.size == 1) {
                val propertyToUpdateNode = propertyToBeUpdatedMap[hubState.id]?.head?.element
                if (propertyToUpdateNode != null) {
                    // Marked INPROGRESS before sending, so a later call finding size 1 does not
                    // send it again.
                    propertyToBeUpdatedMap[hubState.id]!!.head!!.element!!.queueState =
                        SerialQueueState.INPROGRESS
                    val lastConfirmedProperty =
                        hubDevice?.getProperty(propertyToUpdateNode.property)
                    if (lastConfirmedProperty != null) {
                        // If the device already reports this value, nothing is sent. The entry is
                        // dropped, and the node map is cleared once the queue is empty.
                        if (!isPropertyValuesAreEqual(
                                propertyToUpdateNode.value!!,
                                lastConfirmedProperty.value,
                                propertyToUpdateNode.propertyBaseType
                            )
                        ) {
                            // Calls the overload that takes the DSN and raw fields, not this
                            // function.
                            updateDeviceProperty(
                                hubState.id,
                                propertyToUpdateNode.value,
                                propertyToUpdateNode.property,
                                propertyToUpdateNode.echo,
                                propertyToUpdateNode.isCloudOnlyProperty
                            )
                        } else {
                            propertyToBeUpdatedMap[hubState.id]!!.removeFirst()
                            if (propertyToBeUpdatedMap[hubState.id]!!.size <= 0) {
                                propertyToBeUpdatedMap[hubState.id]!!.nodeMap.clear()
                            }
                        }
                    } else {
                        // The property is not on the device, so there is no confirmed value to
                        // compare, and the update is sent.
                        updateDeviceProperty(
                            hubState.id,
                            propertyToUpdateNode.value,
                            propertyToUpdateNode.property,
                            propertyToUpdateNode.echo,
                            propertyToUpdateNode.isCloudOnlyProperty
                        )
                    }
                }
            }
        }
    }
}
