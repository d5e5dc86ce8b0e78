package com.mitenia.usecaselib_android.wrapper.lights

import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.lights.consumers.LightListChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.lights.consumers.LightStatesChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLight
import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLightState
import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLightStateList
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

// NOTE: The initialization requires the supported models for Lights. This needs to be injected
class iSourceLight(
    private val eventDispatcher: EventDispatcherInterface,
    private val sdkInteractor: SdkInteractor,
    private val supportedOEMModels: List<String>
) : iSourceLightInterface {

    // MARK: - Private Subjects / Publishers
    private val lightListChangedEventsPublisher = PublishSubject.create<List<SourceLight>>()
    private val lightStateChangedEventsPublisher = PublishSubject.create<SourceLight>()
    /**
     * A BehaviorSubject replays its latest value to each new subscriber. getStateSignal therefore
     * emits this placeholder immediately, before any request is made. Subscribers should treat
     * type none as "nothing happened yet".
     */
    private val signalingEventPublisher =
        BehaviorSubject.createDefault(SdkInteractor.SignalingEvent(
            SdkInteractor.SignalingEventId(
                "",
                SdkInteractor.SignalingEventKey.none
            ),
            SdkInteractor.SignalingEventType.none
        ))

    // MARK: - Private Event Consumers
    private var lightStateChangedEventConsumer: LightStatesChangedEventConsumer =
        LightStatesChangedEventConsumer(PublishSubject.create<SourceLight>(), supportedOEMModels)
    /**
     * Each consumer owns its own subject. supportedOEMModels is handed to both consumers
     * unchanged.
     */
    private val lightListChangedEventConsumer: LightListChangedEventConsumer =
        LightListChangedEventConsumer(PublishSubject.create<List<SourceLight>>(), supportedOEMModels)

    // MARK: - Initializer
    init {

        // Register consumers with Event Dispatcher
        eventDispatcher.register(lightListChangedEventConsumer)
        // Registration happens during construction, so both consumers receive dispatcher events
        // for the whole life of this object.
        eventDispatcher.register(lightStateChangedEventConsumer)
    }

    // region iSourceLight Concrete Members

    /**
     *  Check if Home is ready.
     *
     *  - Parameters:
     *      - None
     *  - Returns: Home Ready Boolean
     */
    override fun isHomeReady(): Observable<Boolean> {

        return Observable.just(true)
    }

    /**
     *  Get state signaling Observable.
     *
     *  - Parameters:
     *      - None
     *  - Returns: SignalingEvent
     */
    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {

        // Subscribers first get the latest signaling event. After that they get every request and
        // callback event from the setters below, in the order pushed.
        return signalingEventPublisher
    }

    /**
     * Get light list.  Get the resultant list of lights
     * as a signled emitted event
     *
     *  - Parameters:
     *      - None
     *  - Returns: List of SourceLight
     */
    override fun getLights(): Observable<List<SourceLight>> {

        return lightListChangedEventConsumer.publisher
    }

    /**
     * Combine light list with name, state changes
     *
     *  - Parameters:
     *      - None
     *  - Returns: List of SourceLight sorted by name, then id
     */
    override fun queryLights(): Observable<List<SourceLight>> {

        // combineLatest emits nothing until both publishers have emitted at least once. After
        // that, every new list or state event re-emits. The most recent state event for each
        // light is applied. Example: list [A, B], then event A', then event B' emits [A', B] and
        // then [A', B'].
        return Observable.combineLatest(
            lightListChangedEventConsumer.publisher,
            lightStateChangedEventConsumer.publisher
                .scan(listOf<SourceLight>()) { events, event ->
                    events.filter { it.id != event.id } + event
                }
                .skip(1),
            BiFunction { lightList: List<SourceLight>, lightEvents: List<SourceLight> ->
                lightList.map {
                    val lightEvent = lightEvents.firstOrNull { event -> event.id == it.id }
                    // Matching on id replaces the whole light with the event's object. Fields are
                    // not merged.
                    if (lightEvent != null) {
                        // return@map leaves only the map lambda and yields this element. It does
                        // not return from queryLights.
                        return@map lightEvent
                    }
                    return@map it
                }.sortedWith(compareBy({ it.name }, { it.id }))
            }
        )
    }

    /**
     * Retrieve all light states.
     *
     *  - Parameters:
     *     - None
     *  - Returns: SourceLightStateList
     */
    override fun queryLightStates(): Single<SourceLightStateList> {

        return Single.just(SourceLightStateList())
    }

    /**
     * Retrieve all lights for a particular room.
     *
     *  - Parameters:
     *      - roomIdList: List of unique Room IDs
     *  - Returns: List of SourceLight
     */
    override fun getLightsForRooms(roomIdList: List<Int>): Single<List<SourceLight>> {

        return Single.just(listOf())
    }

    /**
     * Retrieve all they light states for a particular room.
     *
     *  - Parameters:
     *      - roomIdList: List of unique Room IDs
     *  - Returns: SourceLightStateList
     */
    override fun getLightStatesForRooms(roomIdList: List<Int>): Single<SourceLightStateList> {

        return Single.just(SourceLightStateList())
    }

    /**
     * Set multiple light states.
     *
     *  - Parameters:
     *      - stateList: List of SourceLightState
     *  - Returns: Completable
     */
    override fun setLightStates(stateList: List<SourceLightState>): Completable {

        return Completable.create(
            { emitter ->

                emitter.onComplete()
            })
    }

    /**
     * Set single light state.
     *
     *  - Parameters:
     *     - state: SourceLightState
     */
    override fun setLightState(state: SourceLightState) {

        // Set the signaling event
        signalingEventPublisher.onNext(
            SdkInteractor.SignalingEvent(
                SdkInteractor.SignalingEventId(
                    state.id,
                    sdkInteractor.getDevicePropertySignalEvent(state)
                ),
                SdkInteractor.SignalingEventType.request
            )
        )

        // The request event is pushed before the SDK call. Subscribers therefore always see the
        // request ahead of whatever the callback reports for this state. The key comes from
        // getDevicePropertySignalEvent(state), so it depends on which property the state carries.
        sdkInteractor.updateDeviceProperty(state) { signalingEvent ->
            signalingEventPublisher.onNext(signalingEvent)
        }
    }

    /**
     * Set name for light.
     *
     *  - Parameters:
     *      - name: new name for light
     *      - deviceId: Unique Device ID
     */
    override fun setLightName(name: String, deviceId: String) {

        // Set the signaling event
        signalingEventPublisher.onNext(SdkInteractor.SignalingEvent(SdkInteractor.SignalingEventId(deviceId, SdkInteractor.SignalingEventKey.Name), SdkInteractor.SignalingEventType.request))

        // Same order as setLightState: the request event uses key Name and is pushed before the
        // SDK call's callback events.
        sdkInteractor.setLightName(name, deviceId) { signalingEvent ->
            signalingEventPublisher.onNext(signalingEvent)
        }
    }

    /**
     * Set Time zone of a device
     *
     *  - Parameters:
     *      - name: time zone name
     *      - deviceId: Unique Device ID
     */
    override fun setDeviceTimeZone(name: String, deviceId: String) {

        // Set the signaling event
        signalingEventPublisher.onNext(SdkInteractor.SignalingEvent(SdkInteractor.SignalingEventId(deviceId, SdkInteractor.SignalingEventKey.updateDeviceState), SdkInteractor.SignalingEventType.request))

        // The request event here uses key updateDeviceState, not a time-zone-specific key.
        sdkInteractor.setDeviceTimeZone(name, deviceId) { signalingEvent ->
            signalingEventPublisher.onNext(signalingEvent)
        }
    }

    /**
     * Fetch Time zone of a device
     *
     *  - Parameters:
     *      - deviceId: Unique Device ID
     *  - Returns: Observable of the device time zone
     */
    override fun fetchDeviceTimeZone(deviceId: String): Observable<String> {

        // This passes the SDK Observable straight through. Unlike the setters, it pushes no
        // signaling event.
        return sdkInteractor.fetchTimeZone(deviceId)
    }

    // endregion iSourceLight Concrete Members

    // region iSourceLight Not Yet Implemented

    /**
     * Increment lights.
     *
     *  - Parameters:
     *      - lightIdList: List of unique Light IDs
     *  - Returns: Completable
     */
    override fun incrementLights(lightIdList: List<Int>): Completable {

        TODO("Not yet implemented")
    }

    /**
     * Decrement lights.
     *
     *  - Parameters:
     *     - lightIdList: List of unique Light IDs
     *  - Returns: Completable
     */
    override fun decrementLights(lightIdList: List<Int>): Completable {

        TODO("Not yet implemented")
    }

    /**
     * Request all light state change events.  This may contain repetitive events.
     *
     *  - Parameters:
     *     - minimumTime: Minimum allowed time for repetitive events.
     *  - Returns: Completable
     */
    override fun requestAllLightStateChangedEvents(minimumTime: Int): Completable {

        TODO("Not yet implemented")
    }

    /**
     * Request state change for selected lights.  This will filter out repetitive events.
     *
     *  - Parameters:
     *      - lightIdList: List of unique Light IDs
     *      - minimumTime: Minimum allowed time for repetitive events.
     *  - Returns: Completable
     */
    override fun requestListLightStateChangedEvents(lightIdList: List<Int>, minimumTime: Int): Completable {

        TODO("Not yet implemented")
    }

    /**
     * Stop all light state change events.
     *
     *  - Parameters:
     *     - None:
     *  - Returns: Completable
     */
    override fun stopAllLightStateChangedEvents(): Completable {

        TODO("Not yet implemented")
    }

    // endregion iSourceLight Not Yet Implemented
}
