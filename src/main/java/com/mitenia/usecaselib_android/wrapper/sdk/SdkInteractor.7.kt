package com.mitenia.usecaselib_android.wrapper.sdk

import android.util.Log
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaProperty
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.CustomLinkedList
import com.mitenia.usecaselib_android.features.common.HybridQueue
import com.mitenia.usecaselib_android.features.common.PropertyBaseType
import com.mitenia.usecaselib_android.features.common.PropertyToUpdate
import com.mitenia.usecaselib_android.features.common.SerialQueueState
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLightState

/**
 * Bridges SDK device, session and collection callbacks to the use-case layer. It keeps one
 * property update queue per device DSN so that updates reach a device one at a time.
 */
class SdkInteractor : AylaDeviceManager.DeviceManagerListener,
    AylaDevice.DeviceChangeListener, AylaSessionManager.SessionManagerListener,
    AylaCollectionManager.CollectionManagerListeners, AylaCollection.CollectionChangeListeners {


    /*
     * Queue handling property update on the device. Only update the property serially
     * and discard duplicate property
     * */
    private var propertyToBeUpdatedMap: MutableMap<String, HybridQueue> = mutableMapOf()

    enum class SignalingEventType {
        none,
        request,
        response,
        error
    }

    /**
     * The constructor string is not stored as a property, so callers can read only the enum name,
     * not that text.
     */
    enum class SignalingEventKey(s: String) {
        none("None"),
        updateDeviceState("UpdateDeviceStateKey"),
        createScene("CreateSceneKey"),
        updateScene("UpdateSceneKey"),
        deleteScene("DeleteSceneKey"),
        createAutomation("CreateAutomationKey"),
        updateAutomation("UpdateAutomationKey"),
        deleteAutomation("DeleteAutomationKey"),
        createroutine(""),
        updateroutine(""),
        deleteroutine(""),
        editroutine(""),
        color("color"),
        brightness("brightness"),
        power("power"),
        trigger("trigger"),
        Name("name")
    }
    //region Device Property value and state Update



    //region Update Device Property
    /**
     * Adds the property update to the queue of the device. An update whose value is already
     * queued for the same property is not added again. If the queued update is the only one
     * and still waiting, it is sent to the device unless the device already has that value.
     * */
    fun addPropertyToUpdate(
        deviceID: String,
        propertyName: String,
        value: Any,
        echo: Boolean,
        isCloudOnlyProperty: Boolean
    ) {
        AylaLog.e(TAG, "addPropertyToUpdate value $value")
        val device = sessionManager?.deviceManager?.deviceWithDSN(deviceID)
        val deviceProperty = device?.getProperty(propertyName)
        // When the device or property is unknown, or its base type is not recognised, the value is
        // compared as STRING when checking for duplicates.
        var type: PropertyBaseType =
            if (deviceProperty != null) getTypeEnumByString(deviceProperty.baseType)
                ?: PropertyBaseType.STRING else PropertyBaseType.STRING
        val property =
            PropertyToUpdate(propertyName, value, type, echo, isCloudOnlyProperty)
        // Check if queue for device doesnt exist
        if (propertyToBeUpdatedMap[deviceID] == null) {
            AylaLog.e(TAG, "addPropertyToUpdate queue is not there for $deviceID")
            //  Add a new queue with current property
            val queue: HybridQueue = HybridQueue()
            queue.addElement(property)
            propertyToBeUpdatedMap[deviceID] = queue
        } else {
            // Queue already exist
            AylaLog.e(TAG, "addPropertyToUpdate queue exists size ${propertyToBeUpdatedMap[deviceID]?.size}")
            // Check whether the same value is already queued for this property
            val valueExist = propertyToBeUpdatedMap[device?.dsn]?.let {
                // The node map holds one entry per property name, so only the entry under this
                // name is compared with the new value.
                val node: CustomLinkedList.Node? = it.nodeMap[propertyName]
                val data = node?.element as PropertyToUpdate?
                data?.let { existingValue ->
                    isPropertyValuesAreEqual(
                        value,
                        existingValue.value,
                        propertyBaseType = type
                    )
                } ?: false
            } ?: false

            // The update is dropped only when the same value is queued for this same property. A
            // different value for that property is appended behind the earlier one.
            if (!valueExist) {
                // old value not in queue then add current property to queue
                AylaLog.e(TAG, "addPropertyToUpdate value not existing in map adding to queue ")
                propertyToBeUpdatedMap[deviceID]?.addElement(property)
            }else { //if value exist in map then
                AylaLog.e(TAG, "addPropertyToUpdate value already exist in map not adding to queue ")
            }
        }

        // Start updating the queued property if it is the only one and still in INQUEUE state
        if (propertyToBeUpdatedMap[deviceID]
                ?.first?.queueState == SerialQueueState.INQUEUE
            && propertyToBeUpdatedMap[deviceID]?.size == 1
        ) {
            // This starts only the single waiting entry. When other entries are already queued,
            // this call leaves them alone.
            val head = propertyToBeUpdatedMap[deviceID]?.head
            (head?.element as PropertyToUpdate?)?.let {
                // The head is marked INPROGRESS before anything is sent, so a repeated call while
                // it is still the only entry does not send it again.
                propertyToBeUpdatedMap[deviceID]?.head?.element?.queueState =
                    SerialQueueState.INPROGRESS
                val property: AylaProperty? = device?.getProperty(it.property)
                var needToUpdatePropertyOnServer = true
                if (property != null) {
                    val valueEqual = isPropertyValuesAreEqual(
                        it.value,
                        property.value,
                        propertyBaseType = it.propertyBaseType
                    )
                    // If the device already reports the queued value, it is not sent to the
                    // server.
                    if (valueEqual) {
                        needToUpdatePropertyOnServer = false
                    }
                }
                if (needToUpdatePropertyOnServer) {
                    updateDeviceProperty(
                        deviceID,
                        it.value,
                        it.property,
                        it.echo,
                        isCloudOnlyProperty = it.isCloudOnlyProperty
                    )
                } else {
                    // remove from queue if value are equal on mobile and cloud
                    propertyToBeUpdatedMap[deviceID]?.removeFirst()
                    // Once the queue is empty, its name index is cleared too. Otherwise a later
                    // update to the same property could be taken as a duplicate and skipped.
                    if((propertyToBeUpdatedMap[deviceID]?.size ?: 0) <= 0)
                    {
                        propertyToBeUpdatedMap[deviceID]?.nodeMap?.clear()
                    }
                }
            }
        }
    }

    /**
     * Sends one value for one property. A device or property that is not found is only logged, and
     * nothing is sent. Success does not touch the queue; a timeout clears it.
     */
    fun updateDeviceProperty(
        deviceId: String?,
        value: Any,
        property: String,
        echo: Boolean,
        isCloudOnlyProperty: Boolean
    ) {

        AylaLog.d("SdkInteractor", "updateDeviceProperty property : $property echo : $echo")
        val deviceManager = MiteNia.sharedInstance()
            .getSessionManager(UsecaseLibraryModule.sessionName)?.deviceManager
        val device = deviceManager?.deviceWithDSN(deviceId)
        val deviceProperty: AylaProperty? = device?.getProperty(property)
        if (deviceProperty != null) {
            var parameters: Map<String, String>? = null
            var parameterValue: String? = null
            // Add echo parameters when LAN mode is enabled
            if (device != null && device.isLanEnabled && !echo) {
                parameters = mapOf("echo" to "none")
                parameterValue = "none"
            }
            if(isCloudOnlyProperty)
            {
                // Cloud-only properties go through createDatapointCloud, which takes the
                // parameters map but not the separate echo value.
                deviceProperty.createDatapointCloud(value, parameters, { datapoint ->
                    AylaLog.d(
                        "SdkInteractor",
                        "updateDeviceProperty property : $property " + " value : $value success"
                    )
                }, { error ->
                    AylaLog.d(
                        "SdkInteractor",
                        "updateDeviceProperty property : $property " + " value : $value Failed : error ${error.message}"
                    )

                    // Clear the queue and NodeMap if sending the property update timed out
                    if (error.errorType == AylaError.ErrorType.Timeout) {
                        // Only a timeout empties the queue. Any other error leaves the queued
                        // entries in place.
                        if (propertyToBeUpdatedMap[deviceId] != null
                            && propertyToBeUpdatedMap[deviceId]!!.size > 0
                        ) {
                            // Need to clear the queue and remove all elements from it
                            Log.d("SdkInteractor", "updateDeviceProperty TIME OUT error clearing the queue")

                            // Clearing both the queue and its name index lets the next added
                            // update start at once, because the queue then has size 1 again.
                            propertyToBeUpdatedMap[device?.dsn]?.clear()
                            propertyToBeUpdatedMap[device?.dsn]?.nodeMap?.clear()
                        }
                    }
                })
            } else {
                deviceProperty.createDatapoint(value, parameterValue, parameters, { datapoint ->
                    AylaLog.d(
                        "SdkInteractor",
                        "updateDeviceProperty property : $property " + " value : $value success"
                    )
                }, { error ->
                    AylaLog.d(
                        "SdkInteractor",
                        "updateDeviceProperty property : $property " + " value : $value Failed : error ${error.message}"
                    )

                    // Clear the queue and NodeMap if sending the property update timed out
                    if (error.errorType == AylaError.ErrorType.Timeout) {
                        if (propertyToBeUpdatedMap[deviceId] != null
                            && propertyToBeUpdatedMap[deviceId]!!.size > 0
                        ) {
                            // Need to clear the queue and remove all elements from it
                            Log.d("SdkInteractor", "updateDeviceProperty TIME OUT error clearing the queue")

                            propertyToBeUpdatedMap[device?.dsn]?.clear()
                            propertyToBeUpdatedMap[device?.dsn]?.nodeMap?.clear()
                        }
                    }
                })
            }
        } else {
            AylaLog.d(
                "SdkInteractor",
                "updateDeviceProperty no property found with $property"
            )
        }
    }

    /**
     * Sends exactly one kind of change, in this priority order. A brightness above 0 wins.
     * Otherwise a non-null color is sent, and otherwise power. For example, brightness 0 with a
     * color set sends the color, and null brightness with null color sends power. If the device or
     * the property is not found, completion is never called.
     */
    fun updateDeviceProperty(
        sourceLightState: SourceLightState,
        completion: (event: SignalingEvent) -> Unit
    ) {
        val deviceManager = MiteNia.sharedInstance()
            .getSessionManager(UsecaseLibraryModule.sessionName)?.deviceManager

        val device = deviceManager?.deviceWithDSN(sourceLightState.id)
        device?.let {
            // A null brightness counts as 0, so it never takes this branch.
            if ((sourceLightState.brightness ?: 0f) > 0f) {
                val brightnessProperty: AylaProperty? = device.getProperty("brightness")
                brightnessProperty?.let { property ->
                    var parameters: Map<String, String>? = null
                    var parameterValue: String? = null
                    // Add echo parameters when LAN mode is enabled
                    if (device.isLanEnabled) {
                        parameters = mapOf("echo" to "none")
                        parameterValue = "none"
                    }
                    val brightness = sourceLightState.brightness
                    property.createDatapoint(
                        brightness,
                        parameterValue,
                        parameters,
                        { datapoint ->
                            AylaLog.d(
                                "SdkInteractor",
                                "updateDeviceProperty property : $property " + " value : $brightness success"
                            )
                            // Completion is called only after the brightness datapoint succeeds.
                            // Failures are reported through handleDeviceUpdateError with the
                            // brightness key.
                            completion.invoke(
                                SignalingEvent(
                                    SignalingEventId(
                                        device.dsn,
                                        SignalingEventKey.brightness
                                    ),
                                    SignalingEventType.response
                                )
                            )
                        }, { error ->
                            AylaLog.d(
                                "SdkInteractor",
                                "updateDeviceProperty property : $property " + " value : $brightness Failed : error ${error.message}"
                            )
                            handleDeviceUpdateError(
                                error as Throwable,
                                device,
                                SignalingEventKey.brightness,
                                completion
                            )
                        })
                }
            } else if (sourceLightState.color != null) {
                val colorXProperty: AylaProperty? = device.getProperty("color_x")
                // color_y is sent from inside this block. If the device has no color_x property,
                // neither axis is sent.
                colorXProperty?.let { propertyX ->
                    var parameters: Map<String, String>? = null
                    var parameterValue: String? = null
                    // Add echo parameters when LAN mode is enabled
                    if (device.isLanEnabled) {
                        parameters = mapOf("echo" to "none")
                        parameterValue = "none"
                    }
                    val colorX = sourceLightState.color?.colorX


                    // The color_x result reports its own color response or error. The color_y
                    // request below is sent straight after it without waiting, so the two results
                    // are independent.
                    propertyX.createDatapoint(
                        colorX,
                        parameterValue,
                        parameters,
                        { datapoint ->
                            AylaLog.d(
                                "SdkInteractor",
                                "updateDeviceProperty property colorX updated : $propertyX " + " value : $colorX success"
                            )
                            completion.invoke(
                                SignalingEvent(
                                    SignalingEventId(
                                        device.dsn,
                                        SignalingEventKey.color
                                    ),
                                    SignalingEventType.response
                                )
                            )
                        },
                        { error ->
                            AylaLog.d(
                                "SdkInteractor",
                                "updateDeviceProperty property colorX updated failed: $propertyX " + " value : $colorX Failed : error ${error.message}"
                            )
                            handleDeviceUpdateError(
                                error as Throwable,
                                device,
                                SignalingEventKey.color,
                                completion
                            )
                        })

                    // color_y successes and failures go to their own handlers. They are not
                    // reported through the color_x callbacks above.
                    val colorYproperty: AylaProperty? = device.getProperty("color_y")
                    colorYproperty?.let { propertyY ->
                        var parameters: Map<String, String>? = null
                        var parameterValue: String? = null
                        // Add echo parameters when LAN mode is enabled
                        if (device.isLanEnabled) {
                            parameters = mapOf("echo" to "none")
                            parameterValue = "none"
                        }
                        val colorY = sourceLightState.color?.colorY
                        propertyY.createDatapoint(
                            colorY,
                            parameterValue,
                            parameters,
                            { datapoint ->
                                onColorYUpdated(
                                    propertyY,
                                    colorY,
                                    completion,
                                    device,
                                    datapoint
                                )
                            },
                            { error ->
                                onColorYUpdateFailed(
                                    propertyY,
                                    colorY,
                                    this,
                                    device,
                                    completion,
                                    error
                                )
                            })
                    }

                }
            } else {
                val powerProperty: AylaProperty? = device.getProperty("power")
                powerProperty?.let { property ->
                    var parameters: Map<String, String>? = null
                    var parameterValue: String? = null
                    // Add echo parameters when LAN mode is enabled
                    if (device.isLanEnabled) {
                        parameters = mapOf("echo" to "none")
                        parameterValue = "none"
                    }
                    // Power is sent as an integer: 1 when isOn is true, otherwise 0.
                    val powerValue: Int = if (sourceLightState.isOn) 1 else 0
                    property.createDatapoint(
                        powerValue,
                        parameterValue,
                        parameters,
                        { datapoint ->
                            onPowerUpdated(
                                property,
                                powerValue,
                                completion,
                                device,
                                datapoint
                            )
                        },
                        { error ->
                            onPowerUpdateFailed(
                                property,
                                powerValue,
                                this,
                                device,
                                completion,
                                error
                            )
                        })
                }
            }

        }
    }
}
