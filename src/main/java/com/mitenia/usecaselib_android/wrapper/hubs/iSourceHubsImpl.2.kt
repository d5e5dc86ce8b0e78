package com.mitenia.usecaselib_android.wrapper.hubs

import com.mitenia.usecaselib_android.features.device.DeviceConstants
import com.mitenia.usecaselib_android.features.hubs.models.Hub
import com.mitenia.usecaselib_android.features.hubs.models.HubEditableProperty
import com.mitenia.usecaselib_android.features.hubs.models.HubState
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.hubs.consumers.HubListChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.hubs.consumers.HubStateChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class iSourceHubsImpl(
    private val eventDispatcher: EventDispatcherInterface,
    private val hubListChangedEventConsumer: HubListChangedEventConsumer,
    private val hubStateChangedEventConsumer: HubStateChangedEventConsumer,
    private val sdkInteractor: SdkInteractor,
    supportedOEMModel: List<String>
) : iSourceHubsInterface{

    /**
     * Replays the latest state to new subscribers, starting from a default HubState(), so UI can
     * render before any update arrives.
     */
    private val hubOptimisticStateEventsPublisher =
        BehaviorSubject.createDefault<HubState>(HubState())

    /**
     * Replays the latest signal; until a request is made, subscribers first get a placeholder
     * event whose key and type are none.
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
    private val isHomeReady = Observable.just<Boolean>(true)
    private val stateSignal: Observable<SdkInteractor.SignalingEvent>

    init {
        stateSignal = signalingEventPublisher
        eventDispatcher.register(hubListChangedEventConsumer)
        eventDispatcher.register(hubStateChangedEventConsumer)
        // Mirrors every confirmed hub state into the optimistic stream, so it also follows server
        // updates. After an error or completion, nothing more is mirrored.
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
        // Emits true once, then completes.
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
        // Drops consecutive lists that are equal, so repeated identical hub lists cause no new
        // emission.
        return getHubListChanged().distinctUntilChanged()
    }

    fun setHubState(state: HubState, property: HubEditableProperty) {
        // The request signal goes out before the SDK call, so observers see request before
        // response.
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

    override fun setHubState(state: HubState, property: HubEditableProperty, updateType: DeviceConstants.UpdateType) {
        when (updateType) {
            DeviceConstants.UpdateType.OPTIMISTIC -> {
                setOptimisticHubUpdate(state)
            }
            DeviceConstants.UpdateType.NETWORK -> {
                setHubState(state, property)
            }
            DeviceConstants.UpdateType.ALL -> {
                // Optimistic state is pushed first so observers update before the network call
                // starts.
                setOptimisticHubUpdate(state)
                setHubState(state, property)
            }
        }
    }

    override fun setHubsName(name: String, deviceId: String): Completable {
        // This signal fires when the method is called, even if the Completable is never
        // subscribed. The SDK call runs once per subscription.
        signalingEventPublisher.onNext(
            SdkInteractor.SignalingEvent(SdkInteractor.SignalingEventId(
                deviceId, SdkInteractor.SignalingEventKey.updateDeviceState
            ), type = SdkInteractor.SignalingEventType.request)
        )
        return Completable.create{ emitter ->
            sdkInteractor.setDeviceName(name, deviceId,
                success = {
                    signalingEventPublisher.onNext(
                        SdkInteractor.SignalingEvent(SdkInteractor.SignalingEventId(
                            deviceId,
                            SdkInteractor.SignalingEventKey.Name
                        ), type = SdkInteractor.SignalingEventType.response)
                    )
                    emitter.onComplete()
                },error = {
                    emitter.onError(it)
                })
        }
    }

    override fun deleteDevice(deviceId: String): Observable<Boolean> {
        return sdkInteractor.deleteDevice(deviceId)
    }

    override fun setDeviceTimeZone(name: String, deviceId: String): Completable {
        signalingEventPublisher.onNext(
            SdkInteractor.SignalingEvent(SdkInteractor.SignalingEventId(
                deviceId, SdkInteractor.SignalingEventKey.updateDeviceState
            ), type = SdkInteractor.SignalingEventType.request)
        )
        // The callback has no error branch here, so the Completable completes whenever it is
        // called.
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
