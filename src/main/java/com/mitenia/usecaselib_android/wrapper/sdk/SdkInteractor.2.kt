package com.mitenia.usecaselib_android.wrapper.sdk

import android.util.Log
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaProperty
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.auth.AylaAuthorization
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.change.PropertyChange
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.CustomLinkedList
import com.mitenia.usecaselib_android.features.common.HybridQueue
import com.mitenia.usecaselib_android.features.common.PropertyToUpdate
import com.mitenia.usecaselib_android.features.common.SerialQueueState
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceErrorEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceLANStateChangeEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceStateChangeEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

// Handles the SDK's device, session and collection callbacks and forwards them to the event
// dispatcher, including device change processing, device deletion and device renaming.
class SdkInteractor : AylaSessionManager.SessionManagerListener, AylaDevice.DeviceChangeListener,
    AylaDeviceManager.DeviceManagerListener, AylaCollectionManager.CollectionManagerListeners,
    AylaCollection.CollectionChangeListeners{

    lateinit var eventDispatcher: EventDispatcherInterface
        private set
    private val sessionClosedSubject : BehaviorSubject<Boolean>
    private lateinit var eventChangeBackGroundProcessor: EventChangeBackGroundProcessor
    var sessionManager : AylaSessionManager? = null
        private set
    private lateinit var propertyToBeUpdatedMap: MutableMap<String, HybridQueue>

    /**
     * The constructor string is not stored as a property, so it cannot be read back from the enum
     * value. The routine keys all pass an empty string.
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
        Name("name"),
    }

    enum class SignalingEventType {
        none, request, response, error
    }

    /**
     * Runs on the background processor and reads the device list from the shared session each
     * time. An empty list first emits a lightstripStateChange with no device. The same list is
     * then published under six list events, always in this order.
     */
    private fun handleDevicesStateChange() {
        eventChangeBackGroundProcessor.startScheduledTask {
            val deviceManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName).deviceManager
            val devices = deviceManager?.devices
            if (devices != null) {
                if (devices.size == 0) {
                    eventDispatcher.handleSourceEvent(DeviceStateChangeEvent(event = SourceEvent.Event.lightstripStateChange))
                }
            }

            eventDispatcher.handleSourceEvent(
                DeviceListSourceEvent(
                    deviceManager!!,
                    SourceEvent.Event.lightListChange,
                    devices!!
                )
            )
            eventDispatcher.handleSourceEvent(
                DeviceListSourceEvent(
                    deviceManager,
                    SourceEvent.Event.lockListChange,
                    devices
                )
            )
            eventDispatcher.handleSourceEvent(
                DeviceListSourceEvent(
                    deviceManager,
                    SourceEvent.Event.thermostatListChange,
                    devices
                )
            )
            eventDispatcher.handleSourceEvent(
                DeviceListSourceEvent(
                    deviceManager,
                    SourceEvent.Event.cameraListChange,
                    devices
                )
            )
            eventDispatcher.handleSourceEvent(
                DeviceListSourceEvent(
                    deviceManager,
                    SourceEvent.Event.lightstripListChange,
                    devices
                )
            )
            eventDispatcher.handleSourceEvent(
                DeviceListSourceEvent(
                    deviceManager,
                    SourceEvent.Event.hubListChange,
                    devices
                )
            )
        }
    }

    /**
     * An online device is factory-reset (force false) before it is unregistered, and an offline
     * device is only unregistered. On success the observer gets true, then the device-manager
     * state and group list are refreshed. Any SDK error is passed to onError.
     */
    fun deleteDevice(deviceId: String) : Observable<Boolean> {
        Log.d("DeleteDevice ", deviceId)
        return Observable.create{ observer ->
                val device:AylaDevice? = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
                    ?.deviceManager?.deviceWithDSN(deviceId)
                device!!.let { it1 ->
                    if(it1.isOnline) {
                        it1.factoryResetWithForce(false,  { response ->
                            device.unregister({response ->
                                observer.onNext(true)
                                deviceManagerStateChanged(null, null)
                                groupList()
                            }, { error ->
                                observer.onError(error)
                            })
                        }, {e -> observer.onError(e)})
                    }else{
                        it1.unregister({response ->
                            observer.onNext(true)
                            deviceManagerStateChanged(null, null)
                            groupList()
                        }, { error ->
                            observer.onError(error)
                        })
                    }
                }
        }
    }

    /**
     * If deviceId is null or no device has that DSN, neither callback is invoked. After a rename
     * the device is looked up again, so the event carries the manager's current instance.
     */
    fun setDeviceName(name: String, deviceId: String?, completion: (Boolean) -> Unit, onError: (Throwable) -> Unit) {
        if (deviceId != null) {
            val sessionManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
            val device: AylaDevice? =
                sessionManager?.deviceManager?.deviceWithDSN(deviceId) as? AylaDevice
            if (device != null) {
                device.updateProductName(name, {
                    val device =
                        sessionManager?.deviceManager?.deviceWithDSN(deviceId)
                    eventDispatcher.handleSourceEvent(
                        DeviceStateChangeEvent(
                            device = device,
                            event = SourceEvent.Event.lightstripStateChange
                        )
                    )
                    completion(true)},
                    {
                        onError(it)
                    })
            }
        }
    }

    /**
     * The result is reported as a SignalingEvent keyed by deviceId and Name. If the session,
     * device manager or device is missing, completion is never called.
     */
    fun setLightName(name: String, deviceId: String, completion: (SignalingEvent) -> Unit){
        MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)?.let{
            it.deviceManager?.let { deviceManager ->
                deviceManager.deviceWithDSN(deviceId)?.let {device->
                    device.updateProductName(name, { response->
                        completion(SignalingEvent(SignalingEventId(deviceId,
                            SignalingEventKey.Name),SignalingEventType.response))
                    }, {
                        error ->
                        completion(SignalingEvent(SignalingEventId(deviceId,
                            SignalingEventKey.Name),SignalingEventType.error))
                    })
                }
            }
        }
    }

 /**
  * For property changes on a device with queued writes, an incoming value equal to the queue head
  * dequeues that head. The change is forwarded only once the queue is empty; until then the next
  * queued write is sent. Non-property changes and devices with no pending queue are forwarded at
  * once.
  */
 override fun deviceChanged(device: AylaDevice?, change: Change?) {
    Log.d("SdkInteractor", "DeviceChanged ")
    if(change?.type == Change.ChangeType.Property) {
        val propertyChange = change as PropertyChange<*>
        var propertyQueue = propertyToBeUpdatedMap[device?.dsn]
        if(propertyQueue != null && propertyQueue.size > 0) {
            propertyQueue = propertyToBeUpdatedMap[device?.dsn]
            if (propertyQueue != null) {
                // headValue is null when there is no head, which counts as a mismatch, so nothing
                // is dequeued.
                val headValue = propertyQueue.head?.let { isPropertyValuesAreEqual((it.element as PropertyToUpdate).value, propertyChange.value, (it.element as PropertyToUpdate).propertyBaseType) }
                if (headValue == true) {
                    Log.d("SdkInteractor", "DeviceChanged size " + propertyQueue.size)
                    propertyQueue.dequeue()
                }
                if(propertyQueue.size > 0) {
                    Log.d("SdkInteractor", "DeviceChanged after dequeue size " + propertyQueue.size)
                    val latestHead = propertyQueue.head
                    if(latestHead == null) {
                        Log.d("SdkInteractor", "DeviceChanged latestHead == null")
                    }
                    // processNextDataPoint reads the head itself, so this call runs even when
                    // latestHead is null.
                    latestHead?.element.let { processNextDataPoint(device, change) }
                } else {
                    // nodeMap is cleared along with the queue so no per-property entry outlives
                    // the emptied queue.
                    propertyQueue.clear()
                    propertyQueue.nodeMap.clear()
                    callDeviceChangedEvent(device, change)
                }
            }
        } else {
            Log.d("SdkInteractor", "DeviceChanged size is 0 or queue null")
            callDeviceChangedEvent(device, change)
        }
    } else {
        Log.d("SdkInteractor", "DeviceChanged change type is not property")
        callDeviceChangedEvent(device, change)
    }
}

    /**
     * Sends the head of this device's queue unless nodeMap holds a different value for the same
     * property, or the device's cached property already equals the head. A skipped head is removed
     * and the method recurses. This repeats until one write is sent or the queue is empty, so the
     * depth is at most the queue size.
     */
    private fun processNextDataPoint(
        device: AylaDevice?,
        change: Change?
    ) {
        val propertyQueue: HybridQueue? = propertyToBeUpdatedMap[device?.dsn]
        if (propertyQueue != null) {
            val head = propertyQueue.head
            if (head != null) {
                val latestDataForSameDevice = propertyQueue.nodeMap
                // nodeMap is keyed by property name, and here it is looked up with the head's
                // property.
                val latestHeadProp: CustomLinkedList.Node<*>? =
                    latestDataForSameDevice.get((head.element as PropertyToUpdate).property) as CustomLinkedList.Node<*>?
                val latestHeadValue = latestHeadProp?.element as PropertyToUpdate?
                if (latestHeadValue != null) {
                    val isCurValueIsSameAsLAtestValue: Boolean =
                        isPropertyValuesAreEqual(
                            (head.element as PropertyToUpdate).value,
                            latestHeadValue.value,
                            (head.element as PropertyToUpdate).propertyBaseType
                        )
                    val cachedProperty: AylaProperty<*>? = device?.getProperty((head.element as PropertyToUpdate).property)
                    val alreadyUpdated: Boolean = cachedProperty != null && isPropertyValuesAreEqual(
                        (head.element as PropertyToUpdate).value,
                        cachedProperty.value,
                        (head.element as PropertyToUpdate).propertyBaseType
                    )
                    // Example: queue [power=1, power=0] with nodeMap power->0. Head 1 differs from
                    // 0, so it is dropped, and on the next pass power=0 is sent.
                    if (isCurValueIsSameAsLAtestValue && !alreadyUpdated) {
                        val property = (propertyQueue.head?.element as PropertyToUpdate?)
                        if (property != null) {
                            Log.d(
                                "SdkInteractor",
                                "processNextDataPoint head and map values are same calling updateDeviceProperty"
                            )
                            (propertyQueue.head?.element as PropertyToUpdate?)?.apply {
                                // The head is flagged INPROGRESS before its update is issued.
                                this.queueState = SerialQueueState.INPROGRESS
                            }
                            updateDeviceProperty(
                                device?.dsn,
                                property.value,
                                property.property,
                                property.echo,
                                property.isCloudOnlyProperty
                            )
                        }
                    } else {
                        Log.d("SdkInteractor", "processNextDataPoint head and map values are not same ")
                        // Head value differs from the node map value or is already applied: drop it and move on
                        propertyQueue.removeFirst()
                        // Once the last entry is dropped, the change is forwarded here, as
                        // deviceChanged does for an empty queue.
                        if (propertyQueue.size <= 0) {
                            propertyQueue.nodeMap.clear()
                            callDeviceChangedEvent(device, change)
                        }
                        // On an empty queue the head is null, so this call returns without doing
                        // anything.
                        processNextDataPoint(device, change)
                    }
                } else {
                    // With no nodeMap entry for this property, the head is sent as is, without
                    // comparing it to the cached value.
                    val property = (propertyQueue.head?.element as PropertyToUpdate?)
                    if (property != null) {
                        Log.d(
                            "SdkInteractor",
                            "processNextDataPoint property not found in map calling updateDeviceProperty"
                        )
                        (propertyQueue.head?.element as PropertyToUpdate?)?.apply {
                            this.queueState = SerialQueueState.INPROGRESS
                        }
                        updateDeviceProperty(
                            device?.dsn,
                            property.value,
                            property.property,
                            property.echo,
                            property.isCloudOnlyProperty
                        )
                    }
                }
            }
        }
    }

    /**
     * deviceList is always null here. Building and dispatching the event is handed to the
     * background processor.
     */
    private fun callDeviceChangedEvent(device: AylaDevice?, change: Change?) {
        Log.d("SdkInteractor", "callDeviceCHangedEvent")
        var deviceList: Any? = null
        eventChangeBackGroundProcessor.startScheduledTask(
            CallDeviceChangedEvent(
                device,
                deviceList,
                change,
                this
            )
        )
    }

    /**
     * Any non-null error for a device with queued writes drops its whole queue and nodeMap, so
     * those values are not retried. The error event is dispatched even when error is null.
     */
    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        Log.d("SdkInteractor", "deviceError")
        if (error != null) {
            val propertyQueue = propertyToBeUpdatedMap[device?.dsn]
            if(propertyQueue != null && propertyQueue.size > 0) {
                Log.d(
                    "SdkInteractor",
                    "deviceError Device error clearing the queue Error : ${error.message}"
                )
                propertyToBeUpdatedMap[device?.dsn]?.clear()
                propertyToBeUpdatedMap[device?.dsn]?.nodeMap?.clear()
            }
        }

        eventDispatcher.handleSourceEvent(DeviceErrorEvent(error, device))
    }

    override fun deviceLanStateChanged(
        device: AylaDevice?,
        lanModeEnabled: Boolean,
        error: AylaError?
    ) {
        eventDispatcher.handleSourceEvent(
            DeviceLANStateChangeEvent(
                lanModeEnabled,
                device!!
            )
        )
    }

    override fun sessionClosed(sessionName: String?, error: AylaError?) {
        Log.d("SdkInteractor", "SessionClosed")
        // Because this is a BehaviorSubject, subscribers that arrive after the session closes
        // still receive true.
        sessionClosedSubject.onNext(true)
    }

    override fun authorizationRefreshed(sessionName: String?, authorization: AylaAuthorization?) {
        Log.d("SdkInteractor", "AuthorizationRefreshed")
    }

}
