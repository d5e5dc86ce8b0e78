/*
 * Sends hub property, name and time zone edits through SdkInteractor, and republishes hub lists,
 * hub states and SDK signaling events as Rx streams. Property edits go into a per-DSN queue in
 * propertyToBeUpdatedMap. A new edit is sent at once only when its queue then holds that single
 * INQUEUE entry, and it is dropped without sending when the device already reports that value.
 * iSourceHubsImpl registers its two event consumers with the dispatcher and mirrors every
 * published hub state into an optimistic-state subject. It emits a request signal before each
 * network call, followed by whatever events the SDK callbacks give.
 */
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
import com.mitenia.usecaselib_android.features.device.DeviceConstants
import com.mitenia.usecaselib_android.features.hubs.models.Hub
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.hubs.consumers.HubListChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.hubs.consumers.HubStateChangedEventConsumer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Queues an edit of one property on the hub with DSN hubState.id, sending it at once only when it
 * is the sole queued entry. If no device matches the DSN, nothing is queued. Completion gets a
 * response or error event for an entry sent or dropped here, and none for one left queued.
 */
fun SdkInteractor.updateDeviceProperty(
    hubState: HubState,
    property: HubEditableProperty,
    completion: (SdkInteractor.SignalingEvent) -> Unit
) {
    // The session is looked up by the name held in UsecaseLibraryModule. If it is null, device is
    // null too, and the call returns without queueing anything or calling completion.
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

        // The device property's base type decides how values are compared below; when the device
        // has no such property, STRING is used.
        val propertyBaseType =
            deviceProperty?.let { getTypeEnumByString(it.baseType) } ?: PropertyBaseType.STRING
        // For a name containing "_table" the value comes from hubState.subDevices, otherwise from
        // subDeviceStates, and the entry must be present there. For example, "x_table" reads
        // subDevices["x_table"].
        propertyToUpdate = PropertyToUpdate(
            propertyName,
            if (propertyName.contains("_table")) hubState.subDevices[propertyName]!!
            else propertyValue!!,
            propertyBaseType,
            true,
            false
        )

        // The first edit for a DSN creates its queue with that entry; later edits go into the
        // existing queue unless an equal entry is found.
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
            // Any queued entry for the same property is found by name through the queue's nodeMap.
            val queuedEntry =
                propertyToBeUpdatedMap[hubDevice?.dsn]?.nodeMap?.get(propertyToCheck)?.element

            // An already queued entry for the same property with an equal value is not queued
            // again. If any lookup is null, isAlreadyQueued is false and the entry is added.
            val isAlreadyQueued = queuedEntry?.let { queued ->
                hubState.subDeviceStates[property.name]?.let {
                    isPropertyValuesAreEqual(
                        it,
                        queued.value,
                        propertyBaseType
                    )
                }
            } ?: false

            if (!isAlreadyQueued) {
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

        // Only a queue whose head is still INQUEUE and that holds exactly one entry is sent here.
        // Example: an edit of "mode" to 5 on an empty queue makes a one-entry INQUEUE queue; it is
        // marked INPROGRESS and sent if the device reports 3. A second edit to 7 meanwhile
        // compares 7 with the queued 5, so it is appended. It then sees a head in INPROGRESS, so
        // nothing is sent for it here.
        if (propertyToBeUpdatedMap[hubState.id]?.first?.queueState ==
            SerialQueueState.INQUEUE
        ) {
            if (propertyToBeUpdatedMap[hubState.id]?.size == 1) {
                val propertyToUpdateNode = propertyToBeUpdatedMap[hubState.id]?.head?.element
                if (propertyToUpdateNode != null) {
                    // Marking the head INPROGRESS before the send means later calls see a head
                    // that is not INQUEUE, so the same entry is not sent twice from here.
                    propertyToBeUpdatedMap[hubState.id]!!.head!!.element!!.queueState =
                        SerialQueueState.INPROGRESS
                    val lastConfirmedProperty =
                        hubDevice?.getProperty(propertyToUpdateNode.property)
                    if (lastConfirmedProperty != null) {
                        // If the device already reports this value, nothing is sent. The entry is
                        // dropped, the node map is cleared once the queue is empty, and completion
                        // gets a response event.
                        if (!isPropertyValuesAreEqual(
                                propertyToUpdateNode.value!!,
                                lastConfirmedProperty.value,
                                propertyToUpdateNode.propertyBaseType
                            )
                        ) {
                            // This is the SdkInteractor overload taking DSN, value, property name,
                            // echo and cloud-only flags, not this function, and it reports to the
                            // same completion.
                            updateDeviceProperty(
                                hubState.id,
                                propertyToUpdateNode.value,
                                propertyToUpdateNode.property,
                                propertyToUpdateNode.echo,
                                propertyToUpdateNode.isCloudOnlyProperty,
                                completion
                            )
                        } else {
                            propertyToBeUpdatedMap[hubState.id]!!.removeFirst()
                            if (propertyToBeUpdatedMap[hubState.id]!!.size <= 0) {
                                propertyToBeUpdatedMap[hubState.id]!!.nodeMap.clear()
                            }
                            completion(SdkInteractor.SignalingEvent(SdkInteractor.SignalingEventId(hubState.id,
                                SdkInteractor.SignalingEventKey.updateDeviceState), SdkInteractor.SignalingEventType.response,
                                "${propertyToUpdateNode.property} ${SdkInteractor.SignalingEventConstants.UPDATED}"))
                        }
                    } else {
                        // The property is not on the device, so there is no confirmed value to
                        // compare. The overload finds no property either, sends nothing and gives
                        // completion an error event.
                        updateDeviceProperty(
                            hubState.id,
                            propertyToUpdateNode.value,
                            propertyToUpdateNode.property,
                            propertyToUpdateNode.echo,
                            propertyToUpdateNode.isCloudOnlyProperty,
                            completion
                        )
                    }
                }
            }
        }
    }
}


/**
 * Implements iSourceHubsInterface over SdkInteractor and the two consumers. Every signaling event
 * goes to one subject, so getStateSignal carries events for all hubs, told apart by the id in
 * SignalingEventId.
 */
class iSourceHubsImpl(
    private val eventDispatcher: EventDispatcherInterface,
    private val hubListChangedEventConsumer: HubListChangedEventConsumer,
    private val hubStateChangedEventConsumer: HubStateChangedEventConsumer,
    private val sdkInteractor: SdkInteractor,
    supportedOEMModel: List<String>
) : iSourceHubsInterface{

    /**
     * BehaviorSubject replays the latest state, so a new subscriber first gets the default empty
     * HubState until a real state is published.
     */
    private val hubOptimisticStateEventsPublisher =
        BehaviorSubject.createDefault<HubState>(HubState())

    /**
     * Each subscriber of getStateSignal receives the latest event on subscribing, which is this
     * none-typed placeholder with an empty id until a request is emitted.
     */
    private val signalingEventPublisher =
        BehaviorSubject.createDefault<SdkInteractor.SignalingEvent>(
            SdkInteractor.SignalingEvent(
                SdkInteractor.SignalingEventId(
                    "",
                    SdkInteractor.SignalingEventKey.none
                ), type = SdkInteractor.SignalingEventType.none
            )
        )
    private val disposeBag = CompositeDisposable()
    /**
     * Emits true once and completes, for every subscriber.
     */
    private val isHomeReady = Observable.just<Boolean>(true)
    private val stateSignal: Observable<SdkInteractor.SignalingEvent>

    init {
        stateSignal = signalingEventPublisher
        eventDispatcher.register(hubListChangedEventConsumer)
        eventDispatcher.register(hubStateChangedEventConsumer)
        // Each hub state from the state consumer is also pushed to the optimistic subject on an io
        // thread, so getHubOptimisticState carries confirmed states too. Errors and completion of
        // that stream are ignored.
        getHubStateChanged()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<HubState> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(hubState: HubState) {
                    setOptimisticHubUpdate(hubState)
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    override fun isHomeReady(): Observable<Boolean> {
        return isHomeReady
    }

    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        return stateSignal
    }

    override fun getHubStateChanged(): Observable<HubState> {
        return hubStateChangedEventConsumer.publisher
    }

    override fun getHubOptimisticState(): Observable<HubState> {
        return hubOptimisticStateEventsPublisher
    }

    override fun getHubListChanged(): Observable<List<Hub>> {
        return hubListChangedEventConsumer.publisher
    }

    override fun queryHubs(): Observable<List<Hub>> {
        // distinctUntilChanged drops a list equal, by equals, to the one just before it, so an
        // unchanged repeat reaches callers once.
        return getHubListChanged().distinctUntilChanged()
    }

    /**
     * Subscribers of getStateSignal see this request event, then the events that completion gives:
     * a response or an error, or nothing more when the edit stays queued.
     */
    fun setHubState(state: HubState, property: HubEditableProperty) {
        signalingEventPublisher.onNext(
            SdkInteractor.SignalingEvent(id = SdkInteractor.SignalingEventId(
                state.id, SdkInteractor.SignalingEventKey.updateDeviceState),
                type = SdkInteractor.SignalingEventType.request))

        sdkInteractor.updateDeviceProperty(
                state,
                property,
                {
                    signalingEventPublisher.onNext(it)
                }
            )
    }

    fun setOptimisticHubUpdate(state: HubState) {
        hubOptimisticStateEventsPublisher.onNext(state)
    }

    /**
     * ALL publishes the optimistic state before queueing the network edit, so optimistic
     * subscribers get it before any SDK call starts.
     */
    override fun setHubState(state: HubState, property: HubEditableProperty, updateType: DeviceConstants.UpdateType) {
        when (updateType) {
            DeviceConstants.UpdateType.OPTIMISTIC -> {
                setOptimisticHubUpdate(state)
            }
            DeviceConstants.UpdateType.NETWORK -> {
                setHubState(state, property)
            }
            DeviceConstants.UpdateType.ALL -> {
                setOptimisticHubUpdate(state)
                setHubState(state, property)
            }
        }
    }

    /**
     * The request event is emitted when this method is called, but setDeviceName runs only on
     * subscription, and again for each subscriber. Success emits a response keyed Name rather than
     * updateDeviceState, and failure reaches only the emitter.
     */
    override fun setHubsName(name: String, deviceId: String): Completable {
        signalingEventPublisher.onNext(
            SdkInteractor.SignalingEvent(SdkInteractor.SignalingEventId(
                deviceId, SdkInteractor.SignalingEventKey.updateDeviceState
            ), type = SdkInteractor.SignalingEventType.request)
        )
        return Completable.create{ emitter ->
            sdkInteractor.setDeviceName(name, deviceId,
                completion = {
                    signalingEventPublisher.onNext(
                        SdkInteractor.SignalingEvent(SdkInteractor.SignalingEventId(
                            deviceId,
                            SdkInteractor.SignalingEventKey.Name
                        ), type = SdkInteractor.SignalingEventType.response)
                    )
                    emitter.onComplete()
                },onError = {
                    emitter.onError(it)
                })
        }
    }

    /**
     * Returns the SdkInteractor delete stream as is; no signaling event is emitted for deletes.
     */
    override fun deleteDevice(deviceId: String): Observable<Boolean> {
        return sdkInteractor.deleteDevice(deviceId)
    }

    /**
     * The SDK callback's event is forwarded unchanged, and the Completable completes when that
     * callback runs; nothing here calls onError.
     */
    override fun setDeviceTimeZone(name: String, deviceId: String): Completable {
        signalingEventPublisher.onNext(
            SdkInteractor.SignalingEvent(SdkInteractor.SignalingEventId(
                deviceId, SdkInteractor.SignalingEventKey.updateDeviceState
            ), type = SdkInteractor.SignalingEventType.request)
        )
        return Completable.create{ emitter ->
            sdkInteractor.setDeviceTimeZone(name, deviceId) {
                signalingEventPublisher.onNext(it)
                emitter.onComplete()
            }
        }
    }

    override fun fetchDeviceTimeZone(deviceId: String): Observable<String> {
        return sdkInteractor.fetchTimeZone(deviceId)
    }

    /**
     * Always emits an empty list, whatever rooms are given.
     */
    override fun getHubsForRooms(roomIdList: List<Int>): Single<List<Hub>> {
        return Single.just(listOf())
    }

}
