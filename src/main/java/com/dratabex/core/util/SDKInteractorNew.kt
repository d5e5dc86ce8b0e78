/*
 * Serializes property writes to Ayla devices: each device's pending writes wait in a HybridQueue
 * keyed by its DSN, and only one is sent at a time. updateProperties, updatePropertiesForGroup,
 * updateProperty and updatePropertyFromPropertyPage all lead into propertyChangeEvent. That method
 * enqueues a QueryProperty and sends it through executeRequest only when it is the queue's sole
 * entry. A sent write leaves the queue not on SDK success but when processDeviceChange sees the
 * device report that property with the same value; processNextDataPoint then sends the new head.
 * SDK errors and device errors clear the queue, a missing property drops only the head, and
 * results are posted as Event-wrapped Resource values on MutableLiveData.
 */
package com.dratabex.core.util

import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.AylaProperty
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.change.PropertyChange
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.core.model.PropertyBaseType
import com.dratabex.core.model.QueryProperty
import com.dratabex.core.model.SerialQueueState
import com.dratabex.core.model.SupportedDeviceInfo
import com.dratabex.core.repository.DeviceInfoRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means the DSN map below is shared by every class that injects this one, so
 * writes from any screen land in the same per-device queue.
 */
@Singleton
class SDKInteractorNew @Inject constructor(
    private val deviceInfoRepository: DeviceInfoRepository
) {
    companion object {
        private const val MAX_RETRIES = 5
        private const val TIMEOUT_ERROR = "Timed out waiting for command response"
    }

    /**
     * Reset to zero on each successful write in executeRequest.
     */
    private var devicePropertyRetryCount = 0

    /**
     * Pending writes per device DSN. The head of each queue is the write in flight, and its
     * nodeMap is looked up by property name in processDeviceChange and processNextDataPoint.
     */
    var propertyToBeUpdatedMap = mutableMapOf<String, HybridQueue>()

    /**
     * Sends the same value to every group device whose DSN is a key in customAttributes. All
     * writes share the returned LiveData, which is returned before any request finishes; if either
     * argument is null, nothing is sent and the LiveData is never set.
     */
    fun updateProperties(
        dataPoint: Int,
        devicesInGroup: List<AylaDevice>?,
        customAttributes: Map<String, String>?
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        val updatePropertyLiveData: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
            MutableLiveData()
        AylaLog.d(
            TAG,
            "FLICKER SDKInteractor updateProperties: called"
        )
        devicesInGroup?.let { devices ->
            customAttributes?.let { map ->
                AylaLog.d(
                    TAG,
                    "FLICKER SDKInteractor updateProperties: devicesInGroup size = ${devices.size}, customAttributes size = ${map.size}"
                )
                for (device in devices) {
                    // Each device is matched against every attribute entry, so a device whose DSN
                    // is not a key gets no write.
                    for (item in map) {
                        if (device != null && device.dsn == item.key) {
                            val propertyValue = item.value
                            // The attribute value is a comma-separated list of property names. For
                            // example "a,b" gives two calls to updateProperty, each with the name
                            // mapped through DeviceUtils.getManualSwitchWithUnit.
                            val properties = propertyValue.split(",")
                            for (propertyName in properties) {
                                val manualSwitchProperty = DeviceUtils.getManualSwitchWithUnit(propertyName)
                                updateProperty(dataPoint, device, manualSwitchProperty, updatePropertyLiveData)
                            }
                        }
                    }
                }
            }
        }
        return updatePropertyLiveData
    }

    /**
     * Entry point for a single write: builds a QueryProperty, appends it to the device's queue and
     * starts a request only if nothing else is pending for that device.
     */
    fun propertyChangeEvent(
        aylaDevice: AylaDevice,
        value: Any,
        property: String,
        request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>,
        isCloudProperty: Boolean
    ) {
        val dsn = aylaDevice.dsn
        val aylaProperty: AylaProperty<*>? = aylaDevice.getProperty(property)
        // STRING is kept when the device lacks the property or its baseType matches no
        // PropertyBaseType rawValue; the type chosen here decides how isPropertyValuesAreEqual
        // later compares values.
        var type = PropertyBaseType.STRING
        aylaProperty?.baseType?.let { value ->
            getTypeEnumByString(value)?.let {
                type = it
            }
        }
        val propertyToUpdate = QueryProperty(
            property,
            value,
            type
        )

        AylaLog.e(
            TAG,
            "FLICKER SDKInteractor propertyChangeEvent: propertyToUpdate -> property = ${propertyToUpdate.property}, value = ${propertyToUpdate.value}, propertyBaseType = ${propertyToUpdate.propertyBaseType}, isCloudProperty = $isCloudProperty"
        )

        // First write for this DSN, or the queue was removed: a new queue is created with this
        // write as its only element.
        if (propertyToBeUpdatedMap[dsn] == null) {
            AylaLog.d(
                TAG,
                "FLICKER SDKInteractor propertyChangeEvent: Queue empty first time $dsn"
            )
            val queue = HybridQueue()
            queue.addElement(propertyToUpdate)
            // With a null DSN the queue is not stored, so every lookup below finds nothing and no
            // request is sent.
            dsn?.let { propertyToBeUpdatedMap.put(it, queue) }
            AylaLog.e(
                TAG,
                "FLICKER SDKInteractor propertyChangeEvent: Element=  ${propertyToBeUpdatedMap[dsn]}"
            )
        } else {
            AylaLog.e(TAG, "FLICKER SDKInteractor propertyChangeEvent: propertyToBeUpdatedMap is not null : $dsn")
            AylaLog.e(
                TAG,
                "FLICKER SDKInteractor propertyChangeEvent: Queue exists in propertyToBeUpdatedMap and size is ${propertyToBeUpdatedMap[dsn]?.size}"
            )
            propertyToBeUpdatedMap[dsn]?.addElement(propertyToUpdate)
            AylaLog.e(
                TAG,
                "FLICKER SDKInteractor propertyChangeEvent: Element inside queue after addition =  ${propertyToBeUpdatedMap[dsn]}"
            )
        }

        // Only a queue holding exactly this new entry, still in INQUEUE state, starts a request.
        // For example, three quick writes give sizes 1, 2 and 3: the first is sent, and the other
        // two wait for processDeviceChange to advance the queue.
        if (propertyToBeUpdatedMap[dsn]?.first?.queueState == SerialQueueState.INQUEUE
            && propertyToBeUpdatedMap[dsn]?.size == 1
        ) {
            // Marking the head INPROGRESS before sending records that it is the write in flight.
            propertyToBeUpdatedMap[dsn]?.head?.element?.let { propertyValue ->
                propertyToBeUpdatedMap[dsn]?.head?.element?.queueState =
                    SerialQueueState.INPROGRESS

                AylaLog.e(
                    TAG,
                    "FLICKER SDKInteractor propertyChangeEvent: calling execute request for device dsn: ${aylaDevice.dsn}, property = ${propertyToUpdate.property}, value = ${propertyToUpdate.value}"
                )
                executeRequest(
                    aylaDevice,
                    isCloudProperty,
                    request,
                    propertyValue.property,
                    propertyValue.value
                )
            }
        } else {
            AylaLog.e(
                TAG,
                "FLICKER ELSE ELSE propertyChangeEvent: else block called for device dsn: ${aylaDevice.dsn}, property = ${propertyToUpdate.property}, value = ${propertyToUpdate.value}"
            )
        }
    }

    /**
     * Sends one datapoint over the cloud or LAN path and reports through request. Success does not
     * dequeue the write; that happens only when processDeviceChange sees the device report the
     * value.
     */
    private fun executeRequest(
        aylaDevice: AylaDevice,
        isCloudProperty: Boolean,
        request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>,
        property: Any?,
        value: Any?
    ) {
        // Posts the datapoint to the caller's LiveData and resets the retry count; the queue is
        // left unchanged.
        val onSuccess: (AylaDatapoint<Any>) -> Unit = {
            AylaLog.e(
                TAG,
                "FLICKER SDKInteractor executeRequest: On API Success"
            )
            request.value = Event(Resource.success(it))
            devicePropertyRetryCount = 0
        }
        // Any SDK error clears this device's whole queue and its nodeMap, so every write still
        // waiting is dropped along with the failed one, and the error message is posted.
        val onError: (AylaError) -> Unit = {
            AylaLog.e(TAG, "FLICKER SDKInteractor executeRequest: Error change device property \n$it")
            if ((propertyToBeUpdatedMap[aylaDevice.dsn]?.size ?: 0) > 0) {
                AylaLog.e(
                    "SdkInteractor",
                    "FLICKER SDKInteractor updateDeviceProperty error occurred ${it.errorType}, clearing the queue"
                )
                propertyToBeUpdatedMap[aylaDevice.dsn]?.clear()
                propertyToBeUpdatedMap[aylaDevice.dsn]?.nodeMap?.clear()
            }
            request.value = Event(Resource.error(it.message.toString(), null))
        }

        // A device without the property gets no datapoint: the write is dropped with an error and
        // the next queued write is sent.
        if (aylaDevice.getProperty(property.toString()) == null) {
            request.value = Event(Resource.error("Property not found: $property", null))
            propertyToBeUpdatedMap[aylaDevice.dsn]?.removeFirst()
            processNextDataPoint(aylaDevice)
            return
        }

        // Both paths look up the property again by its string form; the null check above has
        // already ensured it exists.
        if (isCloudProperty) {
            AylaLog.e(
                TAG,
                "FLICKER SDKInteractor executeRequest: Cloud Property =${property}Value= $value"
            )
            aylaDevice.getProperty(property.toString())?.createDatapointCloud(value, null, {
                onSuccess(it)
            }, {
                onError(it)
            })
        } else {
            AylaLog.e(
                TAG,
                "FLICKER SDKInteractor executeRequest: LAN Mode Property =${property}Value= $value"
            )
            aylaDevice.getProperty(property.toString())
                ?.createDatapoint(value, null, {
                    onSuccess(it)
                }, {
                    onError(it)
                })
        }
    }

    /**
     * Linear search of PropertyBaseType by rawValue; returns null when nothing matches, which
     * leaves the caller's STRING default in place.
     */
    private fun getTypeEnumByString(code: String): PropertyBaseType? {
        val properties = PropertyBaseType.values()
        for (property in properties) {
            if (property.rawValue == code) {
                return property
            }
        }
        return null
    }

    /**
     * Filters device change notifications: property changes that arrive while this device has
     * pending writes are used to confirm and advance the queue and are not passed on. Every other
     * change, and any property change with a null value, goes to function.
     */
    fun processDeviceChange(
        device: AylaDevice?,
        change: Change?,
        function: (AylaDevice?, Change?) -> Unit
    ) {
        // The cast below is covered by this type check, so only Property changes reach it.
        if (change?.type == Change.ChangeType.Property) {
            (change as PropertyChange<*>).let {
                // An empty or missing queue means no write is pending, so the change goes to
                // function in the else branch.
                if ((propertyToBeUpdatedMap[device?.dsn]?.size ?: 0) > 0 && it.value != null) {
                    var propertyKeyFound = false
                    propertyToBeUpdatedMap[device?.dsn]?.let { propertyQueueMap ->
                        propertyKeyFound =
                            propertyQueueMap.nodeMap.containsKey(it.propertyName)
                        AylaLog.e(
                            TAG,
                            "FLICKER SDKInteractor processDeviceChange: propKeyFound = $propertyKeyFound, changed property name = ${it.propertyName}, changed property val = ${it.value}"
                        )

                        var isValuesEqual = false

                        // The head's stored propertyBaseType decides how its value is compared
                        // with the reported one.
                        propertyQueueMap.head?.let { queueHead ->
                            isValuesEqual = isPropertyValuesAreEqual(
                                queueHead.element.value,
                                it.value!!,
                                queueHead.element.propertyBaseType
                            )

                            AylaLog.d(
                                TAG,
                                "FLICKER SDKInteractor processDeviceChange: queue head element value: ${queueHead.element.value}, change.value = ${it.value},  change.propertyName = ${it.propertyName}, change.type = ${it.type.name}, change variable type =${it.value!!::class.simpleName}, propertyBaseType = ${queueHead.element.propertyBaseType}"
                            )

                            // The head is dequeued only if the changed property is in nodeMap, is
                            // the head's own property, and its value equals the head's value.
                            if (propertyKeyFound && it.propertyName == queueHead.element.property && isValuesEqual) {
                                AylaLog.e(
                                    TAG,
                                    "FLICKER SDKInteractor processDeviceChange: isValuesEqual = true DeviceChanged size ${propertyQueueMap.size}"
                                )
                                propertyQueueMap.dequeue()
                            } else {
                                AylaLog.e(
                                    TAG,
                                    "FLICKER SDKInteractor processDeviceChange: isValuesEqual = false DeviceChanged size ${propertyQueueMap.size}"
                                )
                            }
                        }

                        // processNextDataPoint runs on every property change of this kind while
                        // entries remain, whether or not the head was dequeued above.
                        if (propertyQueueMap.size > 0) {
                            AylaLog.e(
                                TAG,
                                "FLICKER SDKInteractor processDeviceChange: DeviceChanged after dequeue size ${propertyQueueMap.size}"
                            )
                            val latestHead = propertyQueueMap.head
                            if (latestHead == null) {
                                AylaLog.e(
                                    TAG,
                                    "FLICKER SDKInteractor processDeviceChange: DeviceChanged latestHead == null"
                                )
                            }
                            latestHead?.let { head ->
                                val queryProperty = head.element
                            }
                            processNextDataPoint(device)
                        } else {
                            // Once the queue is empty, nodeMap is also cleared so later lookups by
                            // property name find nothing stale.
                            propertyQueueMap.clear()
                            propertyQueueMap.nodeMap.clear()
                            AylaLog.e(
                                TAG,
                                "FLICKER SDKInteractor processDeviceChange: hybridQueue is empty ${propertyQueueMap.size}"
                            )
                        }
                    }
                } else {
                    AylaLog.e(
                        TAG,
                        "FLICKER SDKInteractor processDeviceChange: queue is empty, dashboard change, change = $change"
                    )
                    function(device, change)
                }
            }
        } else {
            AylaLog.e(TAG, "FLICKER SDKInteractor processDeviceChange: change is not property type")
            function(device, change)
        }
    }

    /**
     * Compares by casting both values to the type named by rawValue. A value of another runtime
     * type becomes null, so a String "1" against an Int 1 is unequal. "boolean" values are
     * compared as Int, and any other rawValue always gives false.
     */
    private fun isPropertyValuesAreEqual(
        queueValue: Any?,
        changeValue: Any?,
        propertyBaseType: PropertyBaseType
    ): Boolean = when (propertyBaseType.rawValue) {
        "string" -> queueValue as? String == changeValue as? String
        "integer" -> queueValue as? Int == changeValue as? Int
        "boolean" -> queueValue as? Int == changeValue as? Int
        else -> false
    }

    /**
     * Sends the current head, or drops heads until one can be sent. The head is sent if nodeMap
     * has no entry for its property or that entry's value equals the head's; otherwise the head is
     * removed and the method calls itself on the next head.
     */
    private fun processNextDataPoint(device: AylaDevice?) {
        // With a null device the lookup by a null DSN finds no queue, so the device!! calls below
        // are reached only for a non-null device.
        propertyToBeUpdatedMap[device?.dsn]?.head?.element?.let { head ->
            val queryProperty: QueryProperty?

            queryProperty = if (propertyToBeUpdatedMap[device?.dsn]?.nodeMap?.get(head.property) != null) {
                propertyToBeUpdatedMap[device?.dsn]?.nodeMap?.get(head.property)?.element
            } else {
                null
            }

            queryProperty?.let { propertyValue ->
                var isValueEqual = false
                isValueEqual = isPropertyValuesAreEqual(
                    head.value,
                    propertyValue.value,
                    head.propertyBaseType
                )
                if (isValueEqual) {
                    propertyToBeUpdatedMap[device?.dsn]?.head?.element?.let {
                        AylaLog.e(
                            TAG,
                            "FLICKER SDKInteractor processNextDataPoint: head and map values are same calling updateDeviceProperty"
                        )
                        propertyToBeUpdatedMap[device?.dsn]?.head?.element?.queueState =
                            SerialQueueState.INPROGRESS

                        // The cloud path is used only when the model's SupportedDeviceInfo lists
                        // this property in cloudProperties; unknown models fall back to LAN.
                        val supportedDevice: SupportedDeviceInfo? = deviceInfoRepository.getDeviceInfo(device!!.oemModel)

                        // The result goes to a new LiveData that starts in loading state, not to
                        // the LiveData of the caller that queued the write.
                        executeRequest(
                            device,
                            supportedDevice?.cloudProperties?.contains(it.property) ?: false,
                            MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>(
                                Event(
                                    Resource.loading(
                                        null
                                    )
                                )
                            ),
                            it.property,
                            it.value
                        )
                    }
                } else {
                    AylaLog.e(TAG, "FLICKER SDKInteractor processNextDataPoint: head and map values are not same ")
                    // Removes the head without sending it; the recursion stops when the queue runs
                    // out of heads or a head is sent.
                    propertyToBeUpdatedMap[device?.dsn]?.removeFirst()
                    processNextDataPoint(device)
                }
            } ?: run {
                // No nodeMap entry for the head's property, so the head is sent without any value
                // comparison.
                propertyToBeUpdatedMap[device?.dsn]?.head?.element?.let {
                    AylaLog.e(
                        TAG,
                        "FLICKER SDKInteractor processNextDataPoint: property not found in map calling updateDeviceProperty"
                    )
                    propertyToBeUpdatedMap[device?.dsn]?.head?.element?.queueState =
                        SerialQueueState.INPROGRESS

                    val deviceInfo = deviceInfoRepository.getDeviceInfo(device!!.oemModel)

                    executeRequest(
                        device,
                        deviceInfo?.cloudProperties?.contains(it.property) ?: false,
                        MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>(
                            Event(
                                Resource.loading(
                                    null
                                )
                            )
                        ),
                        it.property,
                        it.value
                    )
                }
            }
        }
    }

    /**
     * Chooses which properties get the value by OEM model, and always uses the LAN path. The
     * default LiveData serves callers that do not observe the result.
     */
    fun updateProperty(
        dataPoint: Int,
        device: AylaDevice,
        propertiesString: String,
        updatePropertyLiveData: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
            MutableLiveData()
    ) {
        AylaLog.d(
            TAG,
            "FLICKER SDKInteractor updateProperty: device oem model is = ${device.oemModel}"
        )
        // Four-outlet models write the same value to outlet1 through outlet4 and ignore
        // propertiesString; the first call may start a request while the other three only queue.
        if (device.oemModel.toString() == "pwrstrip-4" || device.oemModel.toString() == "pwrstrip-4-dev") {
            AylaLog.e(
                TAG,
                "FLICKER SDKInteractor updateProperty: enter 4 property create datapoint = $dataPoint"
            )
            propertyChangeEvent(device, dataPoint, "outlet1", updatePropertyLiveData, false)
            propertyChangeEvent(device, dataPoint, "outlet2", updatePropertyLiveData, false)
            propertyChangeEvent(device, dataPoint, "outlet3", updatePropertyLiveData, false)
            propertyChangeEvent(device, dataPoint, "outlet4", updatePropertyLiveData, false)
        } else if (device.oemModel.toString() == "plug-2" || device.oemModel.toString() == "plug-2-dev") {
            AylaLog.e(
                TAG,
                "FLICKER SDKInteractor updateProperty: enter 2 property create datapoint"
            )
            propertyChangeEvent(device, dataPoint, "outlet1", updatePropertyLiveData, false)
            propertyChangeEvent(device, dataPoint, "outlet2", updatePropertyLiveData, false)
        } else {
            AylaLog.e(
                TAG,
                "FLICKER SDKInteractor updateProperty: enter single property create datapoint, dataPoint = $dataPoint, propertiesString = $propertiesString"
            )
            propertyChangeEvent(
                device,
                dataPoint,
                propertiesString,
                updatePropertyLiveData,
                false
            )
        }
    }

    /**
     * Writes one value to each online group device, taking the property name for the device at
     * position i from propertiesString at the same index.
     */
    fun updatePropertiesForGroup(
        dataPoint: Int,
        devicesInGroup: List<AylaDevice>?,
        propertiesString: ArrayList<String>
    ) {
        AylaLog.e(
            "TAG",
            "FLICKERGRP updatePropertiesForGroup(onNonWaterControllerDevicePropertyToggleChange): called" + " for devices count " + devicesInGroup?.size + ", dataPoint = $dataPoint, propertiesString size= ${propertiesString.size}"
        )
        // i counts every device, including offline and skipped ones, so names stay aligned with
        // device positions. propertiesString needs an entry at the index of every device that
        // reaches updateProperty.
        var i = 0

        devicesInGroup?.forEach { devices ->
            if (devices?.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                // Garage door openers are checked first, so the malfunction check is not applied
                // to them.
                if (DeviceUtils.isGarageDoorOpener(devices.oemModel)) {
                    AylaLog.e(
                        "TAG",
                        "FLICKERGRP updatePropertiesForGroup(onNonWaterControllerDevicePropertyToggleChange): entered GDO block i = $i"
                    )
                    updateProperty(
                        dataPoint,
                        devices,
                        propertiesString[i]
                    )
                } else if (!DeviceUtils.isMalfunctionDevice(devices)) {
                    AylaLog.e(
                        "TAG",
                        "FLICKERGRP updatePropertiesForGroup(onNonWaterControllerDevicePropertyToggleChange): entered isMalfunctionDevice block i = $i"
                    )
                    updateProperty(
                        dataPoint,
                        devices,
                        propertiesString[i]
                    )
                }
            }
            i++
        }
    }

    /**
     * Passes a write of any value type through the same queue, with the caller choosing the cloud
     * or LAN path.
     */
    fun updatePropertyFromPropertyPage(
        device: AylaDevice,
        dataPoint: Any,
        property: String,
        request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>,
        cloudProperty: Boolean
    ) {
        propertyChangeEvent(device, dataPoint, property, request, cloudProperty)
    }

    /**
     * Acts only when both arguments are non-null and the device has pending writes. It then clears
     * the queue and its nodeMap and calls errorCallback; with an empty queue the callback is not
     * invoked.
     */
    fun processDeviceError(device: AylaDevice?, error: AylaError?, errorCallback: (AylaDevice) -> Unit) {
        if(device != null && error != null){
            if ((propertyToBeUpdatedMap[device.dsn]?.size ?: 0) > 0) {
                AylaLog.e(
                    "SdkInteractor",
                    "FLICKER updateDeviceProperty TIME OUT error clearing the queue"
                )
                propertyToBeUpdatedMap[device.dsn]?.clear()
                propertyToBeUpdatedMap[device.dsn]?.nodeMap?.clear()
                errorCallback(device)
            }
        }
    }
}
