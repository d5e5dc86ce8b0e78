/*
 * Wraps one SDK session for the use-case layer and turns its listener callbacks into source events
 * for the event dispatcher. Device-manager state, device ids, hub ids and session closure are also
 * published through Rx subjects. Device-list and collection work is queued on one single-thread
 * executor, so the resulting list events are dispatched in the order the tasks were queued.
 * Property writes are serialized per device in HybridQueue instances keyed by DSN:
 * addPropertyToUpdate enqueues and may start a write, updateDeviceProperty sends it, and
 * deviceChanged dequeues on a matching echo and lets processNextDataPoint send or drop the next
 * head. The remaining methods wrap SDK calls for routines, scenes, homes, favorites, metadata and
 * account actions as Observables, Completables or SignalingEvent completions, building
 * AylaCollection objects from the source models on the way.
 */
package com.mitenia.usecaselib_android.wrapper.sdk

import com.mitenia.usecaselib_android.features.common.toStringAttributes
import android.util.Log
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.change.ListChange
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.core.DeviceInfoService
import com.mitenia.usecaselib_android.features.common.HybridQueue
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceManagerErrorEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceStateChangeEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceStateEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.responsedispatcher.ResponseDispatcherInterface
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import com.mitenia.aylasdk.AylaProperty
import com.mitenia.aylasdk.auth.AylaAuthorization
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.change.PropertyChange
import com.mitenia.usecaselib_android.features.common.CustomLinkedList
import com.mitenia.usecaselib_android.features.common.PropertyToUpdate
import com.mitenia.usecaselib_android.features.common.SerialQueueState
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceErrorEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceLANStateChangeEvent
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.gss.AylaCollectionManagerImp
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.favorites.model.Favorite
import com.mitenia.usecaselib_android.features.favorites.model.FavoriteType
import com.mitenia.usecaselib_android.features.group.model.GroupListSourceEvent
import com.mitenia.usecaselib_android.features.homes.HomesConstants
import com.mitenia.usecaselib_android.features.homes.model.HomeListSourceEvent
import com.mitenia.usecaselib_android.features.routines.module.SceneListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.RoutineListSourceEvent
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.wrapper.routines.models.SourceRoutine
import io.reactivex.rxjava3.core.Completable
import java.text.ParseException
import com.mitenia.aylasdk.applinking.AylaAlexaApiProvider
import com.mitenia.aylasdk.applinking.AylaGoogleApiProvider
import com.mitenia.aylasdk.gss.AylaSceneManager
import com.mitenia.usecaselib_android.features.automation.models.AutomationDeviceWithActions
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import io.reactivex.rxjava3.core.ObservableEmitter
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.mitenia.aylasdk.gss.model.AylaCollectionSchedule
import com.mitenia.usecaselib_android.features.common.CalenderUtils
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceStateHistory
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyBrightness
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyColorBrightness
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyColorSaturation
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyColorSelect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyDiyPattern
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyDynamicPattern
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyMusicPattern
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyPause
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyPower
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertySceneEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyStaticPattern
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyWhiteColorTemperature
import com.mitenia.usecaselib_android.wrapper.lightstrips.RoutineActionPropertyString
import java.util.Date
import com.mitenia.usecaselib_android.features.common.PropertyBaseType
import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLightState
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaEmailTemplate
import com.mitenia.aylasdk.AylaUser
import com.mitenia.aylasdk.auth.AylaAuthProvider
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.usecaselib_android.features.authentication.AuthenticationConstants
import com.mitenia.usecaselib_android.features.homes.model.SourceHome
import android.text.TextUtils
import com.mitenia.aylasdk.util.ObjectUtils
import com.mitenia.usecaselib_android.common.appmodule.AppLifecycleEvent
import io.reactivex.rxjava3.functions.Consumer
import com.mitenia.aylasdk.error.ServerError
import com.mitenia.usecaselib_android.features.attributedscenes.AttributedSceneUtility
import com.mitenia.usecaselib_android.features.routines.models.ActionProperty
import com.mitenia.usecaselib_android.features.scenes.models.Scene
import com.mitenia.usecaselib_android.wrapper.lightstrips.SceneActionPropertyString
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceScene
import com.mitenia.aylasdk.gss.AylaGroupManager
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse
import io.reactivex.rxjava3.core.CompletableEmitter
import com.mitenia.aylasdk.AylaSystemSettings
import com.mitenia.usecaselib_android.features.lights.domain.models.AutomationCreateEvent
import com.mitenia.usecaselib_android.features.lights.domain.models.AutomationDeleteEvent
import com.mitenia.usecaselib_android.features.lights.domain.models.AutomationUpdateEvent
import com.mitenia.usecaselib_android.features.lights.domain.models.DeviceStateEvent as DeviceStateEventType
import com.mitenia.usecaselib_android.features.lights.domain.models.LightStateEvent
import com.mitenia.usecaselib_android.features.lights.domain.models.SceneCreateEvent
import com.mitenia.usecaselib_android.features.lights.domain.models.SceneDeleteEvent
import com.mitenia.usecaselib_android.features.lights.domain.models.SceneUpdateEvent

/**
 * The same instance is registered as listener with the device manager, every device, the session,
 * the group and scene managers, and every home, group and scene collection. All SDK callbacks for
 * the session therefore arrive at the overrides of this one object. The constructor arguments are
 * only copied into the fields declared further down.
 */
class SdkInteractor(
    _sourceReceiver: SourceReceiverInterface,
    _responseDispatcher: ResponseDispatcherInterface,
    _eventDispatcher: EventDispatcherInterface,
    _deviceInfoService: DeviceInfoService
):
    AylaDeviceManager.DeviceManagerListener,
    AylaDevice.DeviceChangeListener,
    AylaSessionManager.SessionManagerListener,
    AylaCollectionManager.CollectionManagerListeners,
    AylaCollection.CollectionChangeListeners
{

    // Mirrors the SDK device-manager states for subscribers. deviceManagerStateChanged maps
    // Uninitialized, Initializing, Inflating, Ready, Error and Paused onto the first six values.
    // No code in this class pushes shutDown or none.
    enum class SDKDeviceManagerState {
        uninitialized,
        fetchingDeviceList,
        fetchingDeviceProperties,
        ready,
        error,
        paused,
        shutDown,
        none,
    }

    private var privateIsReady: Observable<Boolean>? = null

    // Pending property writes per device, keyed by DSN. Each HybridQueue keeps PropertyToUpdate
    // items in send order, plus a nodeMap from property name to a queued node that
    // processNextDataPoint compares the head against. The head is the write being sent, marked
    // INPROGRESS. addPropertyToUpdate creates entries. Draining, a device error or a timeout
    // empties a queue and its nodeMap but leaves the key mapped to that empty queue.
    var propertyToBeUpdatedMap: MutableMap<String, HybridQueue> = mutableMapOf()

    private val isHomeReadySubject: PublishSubject<Boolean> = PublishSubject.create()

    // Read through to the source receiver on every access; this class keeps no copy of the value.
    val isHomeReady: Observable<Int>
        get() {
            return sourceReceiver.isHomeReady()
        }

    // Resolved by session name from the shared SDK instance when the object is built, and resolved
    // again by initializeSessionManager and removeListener. Several methods read this field
    // instead of asking the SDK each time. The scene methods dereference it with !!, so a session
    // must have existed when the field was last set.
    var sessionManager: AylaSessionManager? =
        MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)

    // One executor shared by all list and change callbacks. It runs one task at a time in
    // submission order, so list and state events from successive callbacks reach the dispatcher in
    // the order the callbacks were queued.
    private var eventChangeBackGroundProcessor = EventChangeBackGroundProcessor()

    // A BehaviorSubject, so a subscriber that arrives late still gets the last mapped state at
    // once. The getter filters repeats, so pushing the same state twice reaches subscribers once.
    private val deviceManagerStateChangeSubject: BehaviorSubject<SDKDeviceManagerState> =
        BehaviorSubject.create()

    // Fed only by deviceListChanged, and only while the device manager is Ready. It holds the DSNs
    // of the last list seen there.
    private val deviceIdListSubject: BehaviorSubject<List<String>> =
        BehaviorSubject.create()

    // Receives true on every sessionClosed callback. No code in this class pushes false, so after
    // the first close every new subscriber is replayed true.
    private val sessionClosedSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.create()

    // Passed to ObjectUtils.generateRandomToken by both the setupToken getter and
    // generateSetupToken, so both produce tokens of this length.
    private val SETUP_TOKEN_LENGTH = 8

    // Generated on first read: when the backing field is null or empty, the getter creates a
    // token, stores it and returns it. Later reads return the same token until generateSetupToken
    // stores a new one. The setter is private, so outside this class the value can only be read.
    var setupToken: String? = null
        get() {
            return if (TextUtils.isEmpty(field)) {
                val setupToken: String = ObjectUtils.generateRandomToken(SETUP_TOKEN_LENGTH)
                field = setupToken
                setupToken
            } else field
        }
        private set


    // Fed only by updateHubIds and read through getHubIds.
    private val hubIdsSubject: BehaviorSubject<List<String>> = BehaviorSubject.create()

    // Used only by the isHomeReady getter.
    private var sourceReceiver: SourceReceiverInterface = _sourceReceiver

    // Public because the companion helpers and the datapoint and attributed-scene helpers reach
    // the dispatcher through an interactor reference.
    var eventDispatcher: EventDispatcherInterface = _eventDispatcher

    // Used only by deviceManagerInitFailure, the one callback that reports through the response
    // dispatcher instead of the event dispatcher.
    private var responseDispatcher: ResponseDispatcherInterface = _responseDispatcher

    private var deviceInfoService: DeviceInfoService = _deviceInfoService

    // Installed as the SDK's device detail provider in init. From then on the SDK asks its
    // getManagedPropertyNames which properties to manage for a device. Entries are added through
    // registerManagedProperties.
    var managedPropertyMap: ManagedPropertyMap = ManagedPropertyMap()

    // The provider is installed before anything else runs. updateDeviceProperties then subscribes
    // to app lifecycle events, so every onStart forces a device property reload for as long as
    // this instance lives.
    init {
        MiteNia.sharedInstance().systemSettings.deviceDetailProvider = managedPropertyMap
        updateDeviceProperties()
    }

    // distinctUntilChanged keeps a state pushed twice in a row from reaching subscribers twice.
    // subscribeOn only moves the subscription itself; values still arrive on whichever thread
    // calls onNext, which is often an SDK callback thread.
    fun getDeviceManagerStateChange(): Observable<SDKDeviceManagerState> {
        return this.deviceManagerStateChangeSubject
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
    }

    // List equality is structural, so a DSN list equal to the previous one, such as [A, B] after
    // [A, B], is dropped. A change of order, [B, A], still passes.
    fun getDeviceIdListStateChange(): Observable<List<String>>
    {
        return this.deviceIdListSubject
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
    }

    // This getter has no distinctUntilChanged, so every sessionClosed callback reaches current
    // subscribers, even though the value is always true.
    fun getSessionClosedStateChanghed(): Observable<Boolean>
    {
        return this.sessionClosedSubject
            .subscribeOn(Schedulers.io())
    }

    // The only getter that also uses observeOn, so hub lists are delivered on an IO thread
    // whichever thread called updateHubIds.
    fun getHubIds(): Observable<List<String>> {
        return this.hubIdsSubject
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    // Rewires this instance to the current session. removeListener first detaches it from the
    // current session's device and group managers and the session, so calling this again does not
    // register the same listener twice. Listeners are then attached, and a group list and a scene
    // list are requested. Both are built on the background executor.
    fun initializeSessionManager() {
        removeListener()
        this.sessionManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
        // Listens before pushing the device manager's current state, so subscribers see where it
        // stands even if no later transition arrives, and a Ready that comes in between is heard
        // (pushed first, such a Ready was lost and the device lists never sent).
        sessionManager?.deviceManager?.addListener(this)
        deviceManagerStateChanged(null, this.sessionManager?.deviceManager?.state)
        // The group and scene managers report through the CollectionManagerListeners overrides:
        // collectionListChanged, collectionManagerStateChanged and the empty ones at the end of
        // the class.
        sessionManager?.groupManager?.addListener(this)
        sessionManager?.sceneManager?.addListener(this)
        sessionManager?.addListener(this)
        // With a null new state the when falls to its empty else branch, so this call pushes
        // nothing to the state subject.
        deviceManagerStateChanged(null, null)
        groupList()
        sceneList()
    }

    // Resolves the session manager again before detaching, so it detaches from whichever session
    // is current now and also refreshes the stored field.
    fun removeListener() {
        this.sessionManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
        sessionManager?.deviceManager?.removeListener(this)
        sessionManager?.groupManager?.removeListener(this)
        sessionManager?.removeListener(this)
    }

    // Runs on the executor. Sends one DeviceListSourceEvent per category: light, lock, thermostat,
    // camera, lightstrip and hub, then a DeviceStateEvent, then smoke detector. Every list event
    // carries the same full device list and differs only in its event type. deviceFailures is not
    // consulted.
    override fun deviceManagerInitComplete(deviceFailures: Map<String, AylaError>?) {
        Log.d("SdkInteractor", "DeviceManagerInitComplete")
        eventChangeBackGroundProcessor.startScheduledTask {
            val deviceManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName).deviceManager
            val deviceList = deviceManager?.devices
            // The !! on the manager and on its device list mean that if either is null, the task
            // throws on the executor thread before the first event is built, so none of these
            // events is sent.
            deviceManager!!.let {
                var event = DeviceListSourceEvent(
                    it,
                    SourceEvent.Event.lightListChange,
                    deviceList!!
                )
                eventDispatcher.handleSourceEvent(event)

                event = DeviceListSourceEvent(
                    it,
                    SourceEvent.Event.lockListChange,
                    deviceList
                )
                eventDispatcher.handleSourceEvent(event)

                event = DeviceListSourceEvent(
                    it,
                    SourceEvent.Event.thermostatListChange,
                    deviceList
                )
                eventDispatcher.handleSourceEvent(event)

                event = DeviceListSourceEvent(
                    it,
                    SourceEvent.Event.cameraListChange,
                    deviceList
                )
                eventDispatcher.handleSourceEvent(event)

                event = DeviceListSourceEvent(
                    it,
                    SourceEvent.Event.lightstripListChange,
                    deviceList
                )
                eventDispatcher.handleSourceEvent(event)

                event = DeviceListSourceEvent(
                    it,
                    SourceEvent.Event.hubListChange,
                    deviceList
                )
                eventDispatcher.handleSourceEvent(event)

                // A state event with no device and the flag true, sent once between the hub and
                // smoke detector list events.
                var deviceStateEvent = DeviceStateEvent(
                    null,
                    SourceEvent.Event.deviceStateChange,
                    true
                )
                eventDispatcher.handleSourceEvent(deviceStateEvent)

                event = DeviceListSourceEvent(
                    it,
                    SourceEvent.Event.smokeDetectorListChange,
                    deviceList
                )
                eventDispatcher.handleSourceEvent(event)
            }
        }
    }

    // The failure goes to the response dispatcher as a DeviceManagerErrorEvent, with the device
    // manager fetched again from the SDK. failureState is not used.
    override fun deviceManagerInitFailure(
        error: AylaError?,
        failureState: AylaDeviceManager.DeviceManagerState?
    ) {
        Log.d("SdkInteractor", "deviceManagerInitFailure")
        val deviceManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName).deviceManager
        val event = DeviceManagerErrorEvent(error, deviceManager)
        responseDispatcher.handleSourceResponse(event)
    }

    // Runs on the executor. Returns without any event unless the manager is Ready when the task
    // runs. Otherwise it attaches this instance to every device, publishes their DSNs, and sends
    // six list events.
    override fun deviceListChanged(change: ListChange?) {
        Log.d("SdkInteractor", "DeviceListChanged")
        eventChangeBackGroundProcessor.startScheduledTask {
            var deviceIds: MutableList<String> = mutableListOf()
            val deviceManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName).deviceManager
            // The state is read when the task executes, not when the callback fired. A change
            // reported during initialization therefore still goes through if Ready has been
            // reached by the time the executor gets to it.
            if (deviceManager.state != AylaDeviceManager.DeviceManagerState.Ready) {
                return@startScheduledTask
            }
            val deviceList = deviceManager?.devices

            // An empty list first triggers one lightstripStateChange with no change and no device;
            // the list events below are still sent after it.
            if (deviceList?.size == 0) {
                eventDispatcher.handleSourceEvent(DeviceStateChangeEvent(
                    null,
                    null,
                    SourceEvent.Event.lightstripStateChange,
                ))
            }

            // Registering each device is what feeds deviceChanged, deviceError and
            // deviceLanStateChanged for it. Devices that appear only through
            // handleDevicesStateChange are not registered until a list change arrives.
            deviceList?.forEach {
                it.addListener(this)
                deviceIds.add(it.dsn)
            }
            // Published before the list events. Through getDeviceIdListStateChange subscribers
            // only see it when it differs from the previous list.
            deviceIdListSubject.onNext(deviceIds)

            // Unlike deviceManagerInitComplete, this path sends no smokeDetectorListChange and no
            // DeviceStateEvent.
            var event = DeviceListSourceEvent(
                deviceManager!!,
                SourceEvent.Event.lightListChange,
                deviceList!!
            )
            eventDispatcher.handleSourceEvent(event)

            event = DeviceListSourceEvent(
                deviceManager,
                SourceEvent.Event.lockListChange,
                deviceList
            )
            eventDispatcher.handleSourceEvent(event)

            event = DeviceListSourceEvent(
                deviceManager,
                SourceEvent.Event.thermostatListChange,
                deviceList
            )
            eventDispatcher.handleSourceEvent(event)

            event = DeviceListSourceEvent(
                deviceManager,
                SourceEvent.Event.cameraListChange,
                deviceList
            )
            eventDispatcher.handleSourceEvent(event)

            event = DeviceListSourceEvent(
                deviceManager,
                SourceEvent.Event.lightstripListChange,
                deviceList
            )
            eventDispatcher.handleSourceEvent(event)

            event = DeviceListSourceEvent(
                deviceManager,
                SourceEvent.Event.hubListChange,
                deviceList
            )
            eventDispatcher.handleSourceEvent(event)
        }
    }

    // Only logged; neither subscribers nor dispatchers hear about this error.
    override fun deviceManagerError(error: AylaError?) {
        Log.d("SdkInteractor", "DeviceManagerError")
    }

    // Maps each SDK state onto the wrapper enum and pushes it. Called by the SDK, and also
    // directly by initializeSessionManager and deleteDevice. A null or unlisted state, such as
    // those explicit null calls, pushes nothing.
    override fun deviceManagerStateChanged(
        oldState: AylaDeviceManager.DeviceManagerState?,
        newState: AylaDeviceManager.DeviceManagerState?
    ) {
        Log.d("SdkInteractor", "deviceManagerStateChanged newState:: $newState")
        when (newState) {
            AylaDeviceManager.DeviceManagerState.Uninitialized -> deviceManagerStateChangeSubject.onNext(
                SDKDeviceManagerState.uninitialized
            )
            AylaDeviceManager.DeviceManagerState.Initializing -> deviceManagerStateChangeSubject.onNext(
                SDKDeviceManagerState.fetchingDeviceList
            )
            AylaDeviceManager.DeviceManagerState.Inflating -> deviceManagerStateChangeSubject.onNext(
                SDKDeviceManagerState.fetchingDeviceProperties
            )
            // Ready pushes first and then queues handleDevicesStateChange. That task is how the
            // device lists reach the dispatcher when Ready arrives without a separate list-change
            // callback.
            AylaDeviceManager.DeviceManagerState.Ready -> {
                deviceManagerStateChangeSubject.onNext(SDKDeviceManagerState.ready)
                handleDevicesStateChange()
            }
            AylaDeviceManager.DeviceManagerState.Error -> deviceManagerStateChangeSubject.onNext(
                SDKDeviceManagerState.error
            )
            AylaDeviceManager.DeviceManagerState.Paused -> deviceManagerStateChangeSubject.onNext(
                SDKDeviceManagerState.paused
            )
            else -> {}
        }
    }

    // Runs callbacks one after another on a single background thread.
    class EventChangeBackGroundProcessor {
        /**
         * One worker thread, so tasks never overlap and run in the order they were submitted.
         */
        private val scheduledExecutor: ScheduledExecutorService =
            Executors.newSingleThreadScheduledExecutor()
        /**
         * The executor is a scheduled one, but tasks go through execute, so each runs as soon as
         * the thread is free, with no delay.
         */
        fun startScheduledTask(callback: () -> Unit) {
            scheduledExecutor.execute {
                callback.invoke()
            }
        }

        /**
         * After shutdown the executor rejects further tasks, so a later startScheduledTask call
         * throws RejectedExecutionException under the default rejection policy.
         */
        fun stopScheduleTask() {
            scheduledExecutor.shutdown()
        }
}


    // The constructor argument is not kept as a property. Identifiers built by
    // SignalingEventId.stringIdentier use the constant's name, such as updateDeviceState, not this
    // string.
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

    // Drives SignalingEvent's init: a request adds its identifier to SignalingEventMap.shared, an
    // error removes it, and a response only checks whether it is there.
    enum class SignalingEventType {
        none, request, response, error
    }

    // Sends the same six list events as deviceListChanged, but with no Ready check, no listener
    // registration and no DSN publication. It runs on the executor after the Ready state has been
    // pushed.
    private fun handleDevicesStateChange() {
        eventChangeBackGroundProcessor.startScheduledTask {
            val deviceManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName).deviceManager
            val devices = deviceManager?.devices
            // A null device list skips this check, but the !! below then throws before any list
            // event is sent.
            if (devices != null) {
                if (devices.size == 0) {
                    eventDispatcher.handleSourceEvent(DeviceStateChangeEvent(null, null, event = SourceEvent.Event.lightstripStateChange))
                }
            }

            // The !! on the manager and on the list end the task here if either is null, so either
            // all six events go out or none do.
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

    // Online devices are factory reset first and unregistered only if the reset succeeds; offline
    // devices are only unregistered. On success it emits true without completing, pushes a null
    // state (which emits nothing) and refreshes groups. The SDK work starts on every subscription,
    // so two subscribers start two deletions.
    fun deleteDevice(deviceId: String) : Observable<Boolean> {
        Log.d("DeleteDevice ", deviceId)
        return Observable.create{ observer ->
                val device:AylaDevice? = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
                    ?.deviceManager?.deviceWithDSN(deviceId)
                // For a DSN the manager does not know, device is null and the !! throws inside
                // create; Observable.create passes that exception downstream as onError.
                device!!.let { aylaDevice ->
                    if(aylaDevice.isOnline) {
                        // false is passed as the force flag. unregister runs only inside the
                        // reset's success callback, and a failed reset ends the stream with
                        // onError.
                        aylaDevice.factoryResetWithForce(false,  { response ->
                            device.unregister({response ->
                                observer.onNext(true)
                                deviceManagerStateChanged(null, null)
                                groupList()
                            }, { error ->
                                observer.onError(error)
                            })
                        }, {e -> observer.onError(e)})
                    }else{
                        aylaDevice.unregister({response ->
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

    // Renames through updateProductName. On success the device is looked up again, so the
    // lightstripStateChange event carries the object after the rename, and then completion(true)
    // is called. A null deviceId or an unknown DSN returns without calling either callback.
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
                            null,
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

    // Reports through a SignalingEvent keyed by the DSN and Name: a response on success, an error
    // on failure. If the session, the manager or the device is missing, the chain of lets stops
    // and completion is not called.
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
  * For property changes on a device with queued writes, an incoming value of the queue head's
  * property equal to the head's value dequeues that head. The change is forwarded only once the
  * queue is empty; until then the next queued write is sent. Non-property changes and devices
  * with no pending queue are forwarded at once.
  */
 override fun deviceChanged(device: AylaDevice?, change: Change?) {
    Log.d("SdkInteractor", "DeviceChanged ")
    if(change?.type == Change.ChangeType.Property) {
        val propertyChange = change as PropertyChange<*>
        var propertyQueue = propertyToBeUpdatedMap[device?.dsn]
        if(propertyQueue != null && propertyQueue.size > 0) {
            propertyQueue = propertyToBeUpdatedMap[device?.dsn]
            if (propertyQueue != null) {
                // headMatches is null when there is no head, which counts as a mismatch, so nothing
                // is dequeued.
                val headMatches = propertyQueue.head?.let { it.element.property == propertyChange.propertyName && isPropertyValuesAreEqual(it.element.value, propertyChange.value, it.element.propertyBaseType) }
                // Example: with head power=1 and an integer base type, an echo of power 1 dequeues
                // the head, while an echo of brightness 40 does not, and the queue keeps waiting
                // on power.
                if (headMatches == true) {
                    Log.d("SdkInteractor", "DeviceChanged size " + propertyQueue.size)
                    propertyQueue.dequeue()
                }
                // Writes remain, so this change is not forwarded yet; processNextDataPoint decides
                // whether the new head is sent or dropped.
                if(propertyQueue.size > 0) {
                    Log.d("SdkInteractor", "DeviceChanged after dequeue size " + propertyQueue.size)
                    val latestHead = propertyQueue.head
                    if(latestHead == null) {
                        Log.d("SdkInteractor", "DeviceChanged latestHead == null")
                    }
                    // let is called on the nullable result, so its block runs even when latestHead
                    // is null; processNextDataPoint then reads the head again and does nothing
                    // when there is none.
                    latestHead?.element.let { processNextDataPoint(device, change) }
                } else {
                    // Drained: the list and nodeMap are both emptied before the change is
                    // forwarded, so the next addPropertyToUpdate finds an empty queue and starts
                    // its write at once.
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

    // Handles the current head after an echo. If nodeMap has no node for the head's property, the
    // head is sent. If it has one, the head is sent only when its value equals that node's value
    // and the device does not already hold it. Otherwise the head is dropped, the change is
    // forwarded if the queue became empty, and the method repeats on the next head. Example: queue
    // brightness=30, brightness=60 with the node at 60: 30 is dropped, then 60 is sent unless the
    // device already reports 60.
    private fun processNextDataPoint(
        device: AylaDevice?,
        change: Change?
    ) {
        val propertyQueue: HybridQueue? = propertyToBeUpdatedMap[device?.dsn]
        if (propertyQueue != null) {
            val head = propertyQueue.head
            if (head != null) {
                val latestDataForSameDevice = propertyQueue.nodeMap
                val latestHeadProp: CustomLinkedList<*>.Node<*>? =
                    latestDataForSameDevice.get(head.element.property) as CustomLinkedList<*>.Node<*>?
                val latestHeadValue = latestHeadProp?.element as PropertyToUpdate?
                if (latestHeadValue != null) {
                    val isCurValueIsSameAsLAtestValue: Boolean =
                        isPropertyValuesAreEqual(
                            head.element.value,
                            latestHeadValue.value,
                            head.element.propertyBaseType
                        )
                    val cachedProperty: AylaProperty<*>? = device?.getProperty(head.element.property)
                    // True when the device's cached value already equals the head's value, so
                    // sending would change nothing. A property the device lacks counts as not
                    // updated.
                    val alreadyUpdated: Boolean = cachedProperty != null && isPropertyValuesAreEqual(
                        head.element.value,
                        cachedProperty.value,
                        head.element.propertyBaseType
                    )
                    if (isCurValueIsSameAsLAtestValue && !alreadyUpdated) {
                        val property = propertyQueue.head?.element
                        if (property != null) {
                            Log.d(
                                "SdkInteractor",
                                "processNextDataPoint head and map values are same calling updateDeviceProperty"
                            )
                            // Marked INPROGRESS before sending, because addPropertyToUpdate only
                            // starts a lone head that is still INQUEUE; this keeps that path from
                            // sending the same write again.
                            propertyQueue.head?.element?.apply {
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
                        if (propertyQueue.size <= 0) {
                            propertyQueue.nodeMap.clear()
                            callDeviceChangedEvent(device, change)
                        }
                        // Each pass removes one element, so the recursion stops after at most as
                        // many passes as there were queued items. It ends when a head is sent or
                        // the queue is empty, where the null head makes the call return.
                        processNextDataPoint(device, change)
                    }
                } else {
                    // No node for the head's property in nodeMap: the head is sent without the
                    // already-applied check done in the branch above.
                    val property = propertyQueue.head?.element
                    if (property != null) {
                        Log.d(
                            "SdkInteractor",
                            "processNextDataPoint property not found in map calling updateDeviceProperty"
                        )
                        propertyQueue.head?.element?.apply {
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

    // Wraps the change in a DeviceStateChangeEvent held by a Ref.ObjectRef and queues a
    // DeviceChangedEventCallback built from it. The device change is therefore handled on the same
    // serial executor as the list events, after any task already queued.
    private fun callDeviceChangedEvent(device: AylaDevice?, change: Change?) {
        Log.d("SdkInteractor", "callDeviceCHangedEvent")
        var deviceList = kotlin.jvm.internal.Ref.ObjectRef<DeviceStateChangeEvent>()
        deviceList.element = DeviceStateChangeEvent(change, device, SourceEvent.Event.deviceStateChange)
        eventChangeBackGroundProcessor.startScheduledTask(
            DeviceChangedEventCallback(
                device,
                deviceList,
                change,
                this
            )
        )
    }

    // Any non-null error empties that device's queue and nodeMap, dropping every pending write
    // including the one in flight. The error event is dispatched in every case, including a null
    // error or a device without a queue.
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

    // The error argument is not forwarded. A null device fails the !! before anything is
    // dispatched.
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

    // The session name and error are not examined; every close pushes true.
    override fun sessionClosed(sessionName: String?, error: AylaError?) {
        Log.d("SdkInteractor", "SessionClosed")
        sessionClosedSubject.onNext(true)
    }

    // Only logged; a refreshed authorization needs no action in this class.
    override fun authorizationRefreshed(sessionName: String?, authorization: AylaAuthorization?) {
        Log.d("SdkInteractor", "AuthorizationRefreshed")
    }


    // If the session or device is missing, updateTimeZone is never called and completion never
    // runs. Both outcomes use the updateDeviceState key, and the given TIME_ZONE text replaces
    // that key's default message.
    fun setDeviceTimeZone(time: String, deviceId: String, completion: (SignalingEvent) -> Unit) {
        (MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
            ?.deviceManager?.deviceWithDSN(deviceId) as? AylaDevice)?.updateTimeZone(time, {
            completion(
                SignalingEvent(
                    id = SignalingEventId(deviceId,
                        SignalingEventKey.updateDeviceState),
                    type = SignalingEventType.response,
                    message = SignalingEventConstants.TIME_ZONE_UPDATE
                )
            )
        }, {
            completion(
                SignalingEvent(
                    id = SignalingEventId(deviceId,
                        SignalingEventKey.updateDeviceState),
                    type = SignalingEventType.error,
                    message = SignalingEventConstants.TIME_ZONE_UPDATE_FAIL
                )
            )
        })
    }

    // Emits the zone id, or an empty string when tzId is null or the fetch fails, so subscribers
    // get a value either way. No path calls onComplete or onError, and an unknown device emits
    // nothing.
    fun fetchTimeZone(deviceId: String): Observable<String> {


        return Observable.create { emitter ->
            var timeZoneString = ""
            (MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
                ?.deviceManager?.deviceWithDSN(deviceId) as? AylaDevice)?.fetchTimeZone(
                { aylaTimezone -> timeZoneString = aylaTimezone.tzId ?: ""
                    emitter.onNext(timeZoneString)
                },
                { emitter.onNext(timeZoneString) }
            )
        }
    }
    // Reads the user datum named FT_FAVORITE_ followed by the type's string value and parses it
    // with Gson. The parse result is emitted once; a fetch failure ends the stream with onError.
    fun getFavoritesOfType(type: FavoriteType): Observable<Favorite> {

        return Observable.create<Favorite> { emitter ->

            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.getSessionName()).fetchAylaDatum(
                    "FT_FAVORITE_" + type.stringValue(), {
                        // Gson returns null for an empty input, so an empty stored value is
                        // replaced by an empty JSON object; parsing then yields a Favorite object
                        // instead of null.
                        if (it.value == "") it.value = "{}"
                        val data = Gson().fromJson(it.value, Favorite::class.java)
                        emitter.onNext(data)
                    }, {
                        emitter.onError(it)
                    }
                )
        }
    }
    // Emits one list holding every datum that parses as a Favorite. Null entries and invalid JSON
    // are skipped through the two catches. A null datums array skips the loop and emits an empty
    // list.
    fun getFavoritesOfType(): Observable<List<Favorite>> {

        return Observable.create<List<Favorite>> { emitter ->
            val data = arrayListOf<Favorite>()
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.getSessionName()).fetchAylaDatums(
                    "FT_FAVORITE_%", { datums ->

                        if (datums != null)
                            datums.forEach {
                                // Entries that are not valid favorites are skipped
                                try {
                                    val favorite: Favorite = Gson().fromJson(it!!.value, Favorite::class.java)
                                    data.add(favorite)
                                }
                                catch (ignored: JsonParseException) {
                                }
                                catch (ignored: NullPointerException) {
                                }
                            }
                        emitter.onNext(data)
                    }, {
                        emitter.onError(it)
                    }
                )
        }
    }


    // Stores the favorite as Gson JSON under the given key and emits the value the server returns,
    // parsed back, so the emitted Favorite reflects what was saved.
    fun createFavoriteDatumOfType(key: String, favorite: Favorite): Observable<Favorite> {

        return Observable.create<Favorite> { emitter ->
            val value = Gson().toJson(favorite)
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.getSessionName())
                .createDatum(key, value, { datum ->
                    emitter.onNext(Gson().fromJson(datum.value, Favorite::class.java))
                }, {
                    emitter.onError(it)
                })
        }
    }

    // The JSON is built once, outside create, so every subscription sends the favorite as it was
    // when this method was called. On success it emits the parsed datum and then passes completion
    // a response event whose message is the key followed by FAVORITE_UPDATE.
    fun updateFavoriteDatumOfType(
        key: String, favorite: Favorite, completion: (SignalingEvent) -> Unit,
    ): Observable<Favorite> {
        val value = Gson().toJson(favorite)
        return Observable.create<Favorite> { emitter ->
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.getSessionName())
                .updateDatum(
                    key,
                    value,
                    { datum ->
                        emitter.onNext(Gson().fromJson(datum.value, Favorite::class.java))
                        completion(SignalingEvent(
                            id = SignalingEventId("",
                                SignalingEventKey.updateDeviceState),
                            type = SignalingEventType.response,
                            message = "$key ${SignalingEventConstants.FAVORITE_UPDATE}"
                        ))
                    },
                    {
                        emitter.onError(it)
                    }
                )

        }
    }

    // Refreshes homes and scenes on the executor. homeList runs inline inside this task, while
    // sceneList queues one more task behind whatever is already waiting.
    override fun collectionListChanged(change: ListChange?) {
        eventChangeBackGroundProcessor.startScheduledTask {
            AylaLog.d(TAG, "collectionListChanged: $change")
            homeList()
            sceneList()
        }
    }

    // On the executor, splits the groups into homes (groups whose custom attributes contain the
    // home address key) and plain groups, and dispatches one list event for each. Unlike homeList,
    // this does not register the instance as a collection listener. A missing group manager ends
    // the task, and a failed cast to List makes both lists null, so nothing is sent.
    internal fun groupList() {
        eventChangeBackGroundProcessor.startScheduledTask {
            AylaLog.d(TAG, "groupList all")
            val groupManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())?.groupManager
                    ?: return@startScheduledTask
            val groupList = groupManager.groups as? List<AylaCollection>

            // Groups carrying a home address are homes, the rest are plain groups
            val homes = groupList?.filter {
                it.custom_attributes?.containsKey(HomesConstants.homeAddress) ?: false
            }
            val groups = groupList?.filter {
                !(it.custom_attributes?.containsKey(HomesConstants.homeAddress) ?: false)
            }

            // apply runs for any non-null list, so an empty home list is still dispatched and
            // subscribers see homes disappear.
            homes?.apply {
                eventDispatcher.handleSourceEvent(HomeListSourceEvent(null, groupManager,
                    SourceEvent.Event.homeListChange,
                    homes))
            }
            groups?.apply {
                eventDispatcher.handleSourceEvent(GroupListSourceEvent(null, groupManager,
                    SourceEvent.Event.groupListChange,
                    groups)
                )
            }
        }
    }
    // Same split as groupList, but it runs on the caller's thread, which here is always an
    // executor task. It also adds this instance as listener on every home and group, so their
    // later changes arrive through collectionChanged.
    private fun homeList() {
        AylaLog.d(TAG, "homeList all")
        val groupManager =
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())?.groupManager
                ?: return
        val groupList = groupManager.groups as? List<AylaCollection>

        val homes = groupList?.filter {
            it.custom_attributes?.containsKey(HomesConstants.homeAddress) ?: false
        }
        val groups = groupList?.filter {
            !(it.custom_attributes?.containsKey(HomesConstants.homeAddress) ?: false)
        }

        homes?.apply {
            HomeListSourceEvent(null, groupManager,
                SourceEvent.Event.homeListChange,
                homes).also {
                homes.forEach { it.addListener(this@SdkInteractor) }
                eventDispatcher.handleSourceEvent(it)
            }
        }

        groups?.apply {
            GroupListSourceEvent(null, groupManager,
                SourceEvent.Event.groupListChange,
                groups).also {
                groups.forEach { it.addListener(this@SdkInteractor) }
                eventDispatcher.handleSourceEvent(it)
            }
        }

    }


    // Every scene gets this instance as its listener. A sceneType custom attribute equal to
    // ROUTINE puts the collection in the routine list; any other value, or no value, puts it in
    // the scene list. Both events are sent even when their list is empty.
    internal fun sceneList() {
        eventChangeBackGroundProcessor.startScheduledTask {
            AylaLog.d(TAG, "sceneList all")
            val sceneManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName()).sceneManager
            val list: List<AylaCollection> = sceneManager.scenes
            val routineList = ArrayList<AylaCollection>()
            val sceneList = ArrayList<AylaCollection>()
            list.forEach {
                it.addListener(this@SdkInteractor)
                when (it.custom_attributes["sceneType"] ?: "") {
                    "ROUTINE" -> routineList.add(it)
                    else -> sceneList.add(it)
                }
            }
            eventDispatcher.handleSourceEvent(RoutineListSourceEvent(null, sceneManager,
                SourceEvent.Event.routineListChange,
                routineList))

            eventDispatcher.handleSourceEvent(SceneListSourceEvent(null, sceneManager,
                SourceEvent.Event.sceneListChange,
                sceneList))
        }

    }

    // Only the Ready state triggers work: a group list and a scene list, each queued on the
    // executor. Other states are only logged.
    override fun collectionManagerStateChanged(
        oldState: AylaCollectionManagerImp.CollectionManagerState?,
        newState: AylaCollectionManagerImp.CollectionManagerState?
    ) {
        AylaLog.d(
            "# --- SdkInteractor", "collectionManagerStateChanged: oldState: $oldState :: " +
                    "newState : $newState"
        )
        if (newState == AylaCollectionManagerImp.CollectionManagerState.Ready) {
            groupList()
            sceneList()
        }
    }

    // Queues two tasks: a home and scene refresh, then, when change is non-null, a
    // CollectionChangedCallback. Because sceneList queues its own task, the order is home list,
    // then the callback, then scene list.
    override fun collectionChanged(collection: AylaCollection?, change: Change?) {
        eventChangeBackGroundProcessor.startScheduledTask {
            AylaLog.d(TAG, "collectionChanged: $collection $change")
            homeList()
            sceneList()
        }
        if (change != null) eventChangeBackGroundProcessor.startScheduledTask(CollectionChangedCallback(collection, change, this))
    }


      // Routine Section
    @Throws(ParseException::class)
    fun createRoutine(sourceRoutine: SourceRoutine): Observable<String> {
        // The collection is built before create, so an exception from getAylaCollection reaches
        // the caller of createRoutine instead of the Observable. On success the new scene's UUID
        // is emitted; the stream is not completed here.
        var sceneManager =
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)?.sceneManager
        val collection = getAylaCollection(sourceRoutine)
        return Observable.create<String>() { observable ->
            sceneManager?.let {
                it.createScene(
                    collection.name,
                    collection.devices,
                    collection.childCollections,
                    collection.custom_attributes,
                    collection.schedule,
                    { created ->
                        Log.d(
                            getTAG(),
                            "createRoutine: collection list : $collection"
                        )
                        observable.onNext(created.collectionUuid)
                        AylaLog.d( "# --- SdkInteractor","collection:success = " + created)
                    },
                    {
                        observable.onError(it)
                        AylaLog.d("# --- SdkInteractor","collection:failure = " + it)
                    })
            }
        }
    }

    // Adds the scene to the home group as a child collection. It then refreshes scenes and, after
    // that, groups, dispatching a routine list event and then a home list event. Only the add call
    // can end the Completable with an error; failed refreshes still complete.
    fun addSceneToHome(homeId: String, sceneId: String): Completable {
        val collection = AylaCollection()
        collection.collectionUuid = sceneId
        val sceneManager =
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)?.sceneManager
        val groupManager =
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName).groupManager
        return Completable.create { emitter ->
            groupManager.addChildCollectionsToGroup(homeId, arrayOf(collection), {
                sceneManager?.let { sceneManager ->
                    sceneManager.fetchAllScenes({
                        //Emit event to inform about changes
                        val event = RoutineListSourceEvent(
                            changeType = null,
                            sceneManager = sceneManager,
                            event = SourceEvent.Event.routineListChange,
                            routineList = it.toList()
                        )
                        eventDispatcher.handleSourceEvent(event)
                        groupManager?.let { group ->
                            group.fetchAllGroups(
                                {
                                    val sourceEvent = HomeListSourceEvent(
                                        changeType = null,
                                        groupManager = group,
                                        event = SourceEvent.Event.homeListChange,
                                        homeList = it.toList()
                                    )
                                    eventDispatcher.handleSourceEvent(sourceEvent)
                                    emitter.onComplete()
                                },
                                {
                                    emitter.onComplete()
                                })
                        }
                    },
                        {
                            emitter.onComplete()
                        })
                }
            },{
                emitter.onError(it)
            })
        }
    }


    // Sends only the device states of the existing routine, addressed by UUID, with no child
    // collections; name, schedule and attributes are not changed. completion gets a response or
    // error event with key updateroutine before the Completable completes or errors.
    @Throws(ParseException::class)
    fun updateRoutine(sourceRoutine: SourceRoutine,completion: (event: SignalingEvent) -> Unit): Completable {
        val sceneManager =
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)?.sceneManager
        val collection = getAylaCollection(sourceRoutine)
        return Completable.create { emitter ->
                sceneManager?.updateStatesOfSceneResources(
                    collection.collectionUuid,
                    collection.devices,
                    null,
                    {
                         completion(
                             SignalingEvent(
                                 id = SignalingEventId(signalingEventKey = SignalingEventKey.updateroutine),
                                 type = SignalingEventType.response
                             )
                         )
                        emitter.onComplete()
                    }, {
                        completion(
                            SignalingEvent(
                                id = SignalingEventId(signalingEventKey = SignalingEventKey.updateroutine),
                                type = SignalingEventType.error
                            )
                        )
                        emitter.onError(it)
                    }
                )
        }
    }

    // Enables or disables a trigger scene by its id, using the id overload of enableTriggerScene.
    // enableTriggerScene further down passes the whole converted collection instead.
    fun setSceneEnable(sceneId: String, isEnable: Boolean) : Completable {
        val sceneManager =
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)?.sceneManager
        return Completable.create { emitter ->
            sceneManager?.enableTriggerScene(sceneId,isEnable,{
                AylaLog.d( "# --- SdkInteractor","enableTriggerScene:success")
                emitter.onComplete()
            },{
                AylaLog.d( "# --- SdkInteractor","enableTriggerScene:failure = "+it)
                emitter.onError(it)
            })
        }
    }

    // The whole routine is converted, but only the new name argument is meant to change. On
    // success true is emitted; the stream is not completed here.
    @Throws(ParseException::class)
    fun editRoutineName(sourceRoutine: SourceRoutine, name: String): Observable<Boolean> {
        var sceneManager =
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)?.sceneManager
        val collection = getAylaCollection(sourceRoutine)
        return Observable.create<Boolean> { emitter ->
            sceneManager?.let {
                it.updateSceneName(collection, name,
                    {
                        emitter.onNext(true)
                        AylaLog.d( "# --- SdkInteractor","editRoutineName:success")
                    }, {
                        AylaLog.d( "# --- SdkInteractor","editRoutineName: error")
                        emitter.onError(it)
                    })
            }
        }
    }

    // After the scene is deleted, groups are refreshed and then scenes, dispatching a home list
    // event and then a routine list event. Refresh failures still complete the Completable. A
    // delete failure sends completion an error event keyed deleteroutine and then ends the
    // Completable with that error.
    fun deleteRoutine(routineId: String, completion: (event:SignalingEvent) -> Unit): Completable =
        Completable.create { emitter ->
            val groupManager =
            MiteNia.sharedInstance()
            .getSessionManager(UsecaseLibraryModule.sessionName)?.groupManager
            var sceneManager =
            MiteNia.sharedInstance()
            .getSessionManager(UsecaseLibraryModule.sessionName)?.sceneManager
            sceneManager?.deleteScene(routineId,{
                AylaLog.d( "# --- SdkInteractor","deleteScene:success")
                groupManager?.let {
                    it.fetchAllGroups(
                        {
                            val sourceEvent = HomeListSourceEvent(
                                changeType = null,
                                event = SourceEvent.Event.homeListChange,
                                homeList = it.toList()
                            )
                            eventDispatcher.handleSourceEvent(sourceEvent)
                            sceneManager.fetchAllScenes({
                                //Emit event to inform about changes
                                val event = RoutineListSourceEvent(
                                    changeType = null,
                                    sceneManager = sceneManager,
                                    event = SourceEvent.Event.routineListChange,
                                    routineList = it.toList()
                                )
                                eventDispatcher.handleSourceEvent(event)
                                    emitter.onComplete()
                            },
                                {
                                    emitter.onComplete()
                                })
                        },{
                            emitter.onComplete()
                        })
                }
            },{
                AylaLog.d( "# --- SdkInteractor","deleteScene:error $it")
                completion(
                    SignalingEvent(
                        id = SignalingEventId(signalingEventKey = SignalingEventKey.deleteroutine),
                        type = SignalingEventType.error
                    ))
                emitter.onError(it)
            })
        }

    // The return type is inferred as Completable. It completes on trigger success without
    // refreshing any list.
    fun triggerRoutine(routineId: String) =
        Completable.create { emitter ->
            val sceneManager =
                MiteNia.sharedInstance()
                    .getSessionManager(UsecaseLibraryModule.sessionName)?.sceneManager
            sceneManager?.let {
                it.triggerScene(routineId,
                    {
                        AylaLog.d( "# --- SdkInteractor","triggerScene:success")
                        emitter.onComplete()
                    },
                    {
                        AylaLog.d( "# --- SdkInteractor","triggerScene:failure = "+it)
                        emitter.onError(it)
                    })
            }
        }


    // Converts the whole routine and passes the collection to the collection overload of
    // enableTriggerScene through enableTriggerSceneEmitter, which emits true on success.
    @Throws(ParseException::class)
    fun enableTriggerScene(
        routine: SourceRoutine,
        enable: Boolean
    ): Observable<Boolean> {
        val sessionManager =
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)

        val manager = sessionManager?.sceneManager
        val collection = getAylaCollection(routine)

        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            enableTriggerSceneEmitter(manager, collection, enable, emitter)
        }
    }

    // The routine is copied with the new schedule before conversion, so the collection carries it.
    // If the converted schedule is null, updateScheduleForRoutineLambda emits false and makes no
    // SDK call.
    @Throws(ParseException::class)
    fun updateScheduleForRoutine(
        routine: SourceRoutine,
        schedule: Schedule<*>,
        completion: (SignalingEvent) -> Unit
    ): Observable<Boolean> {
        val sessionManager =
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)

        val manager = sessionManager?.sceneManager
        val collection = getAylaCollection(routine.copy(schedule = schedule))

        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            updateScheduleForRoutineLambda(collection, manager, completion, emitter)
        }
    }

    // Emits the fetched collection. A failure is logged with the interactor's tag and passed on as
    // onError.
    fun fetchScene(id: String): Observable<AylaCollection> {
        val sessionManager =
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)

        val manager = sessionManager?.sceneManager

        return Observable.create { emitter: ObservableEmitter<AylaCollection> ->
            fetchSceneLambda(manager, id, this, emitter)
        }
    }

    // Adds the devices and states held in the routine's converted collection to the scene; the
    // emitter and completion handling are in addResourcesToSceneLambda.
    @Throws(ParseException::class)
    fun addResourcesToScene(
        routine: SourceRoutine,
        devices: List<AutomationDeviceWithActions>,
        completion: (SignalingEvent) -> Unit
    ): Observable<Boolean> {

        val sessionManager =
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)

        val manager = sessionManager?.sceneManager

        val collection = getAylaCollection(routine)

        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            addResourcesToSceneLambda(manager, collection, completion, emitter)
        }
    }

    // Emits true only when the returned account link status is exactly LINKED, and false for any
    // other status. Errors are logged and passed to onError.
    fun enableAlexaSkill(alexaAuthCode: String): Observable<Boolean> {
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            val sessionManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
           AylaAlexaApiProvider(MiteNia.sharedInstance().context).enableAlexaAppSkill(alexaAuthCode, sessionManager,
               { status ->
                   AylaLog.d("# --- SdkInteractor","enableAlexaSkill:success")
                   if(status.accountLink.status == "LINKED"){
                       emitter.onNext(true)
                   }else{
                       emitter.onNext(false)
                   }
               },
               { error ->
                   AylaLog.d("# --- SdkInteractor","enableAlexaSkill:failure = $error")
                   emitter.onError(error)
               })
        }
    }

    // Emits the URL the provider returns for the given redirect URI; errors are logged and passed
    // to onError.
    fun enableGoogleFlip( redirectURI: String): Observable<String> {
        return Observable.create { emitter: ObservableEmitter<String> ->
            val sessionManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
            AylaGoogleApiProvider(MiteNia.sharedInstance().context).enableGoogleFlip(redirectURI, sessionManager,
                { url ->
                    AylaLog.d("# --- SdkInteractor","enableGoogleFlip:success")
                    emitter.onNext(url)
                },
                { error ->
                    AylaLog.d("# --- SdkInteractor","enableGoogleFlip:failure = $error")
                    emitter.onError(error)
                })
        }
    }

    // Removes the states held in the routine's converted collection from the scene; see
    // deleteResourcesLambda for the result handling.
    @Throws(ParseException::class)
    fun deleteResources(
        fromScene: SourceRoutine,
        devices: List<AutomationDeviceWithActions>,
        completion: (SignalingEvent) -> Unit
    ): Observable<Boolean> {
        val sessionManager =
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)

        val manager = sessionManager?.sceneManager
        val collection = getAylaCollection(fromScene)

        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            deleteResourcesLambda(manager, collection, completion, emitter)
        }
    }

    // Replaces a routine's devices: fetch the stored scene, remove all of its current devices, add
    // the devices from fromScene, then refresh and dispatch the routine list.
    @Throws(ParseException::class)
    fun addRemoveRoutineDevices(
        fromScene: SourceRoutine,
        completion: (SignalingEvent) -> Unit
    ): Observable<Boolean> {
        val sessionManager =
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)

        val manager = sessionManager?.sceneManager
        val collection = getAylaCollection(fromScene)

        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            addRemoveRoutineDevicesLambda(manager, collection, completion, this, emitter)
        }
    }

    // The companion holds no instance. Helpers that dispatch events receive the interactor as a
    // parameter and reach its eventDispatcher through it.
    companion object {
        /**
         * Removal passes false as its flag, while removeDevices passes true. completion gets the
         * response event as soon as the add succeeds, before the list refresh. After the refresh
         * the emitter emits true, or completes if the refresh fails. A fetch or remove failure
         * ends the stream with onError.
         */
        private fun addRemoveRoutineDevicesLambda(
            manager: AylaSceneManager?,
            collection: AylaCollection,
            completion: (SignalingEvent) -> Unit,
            interactor: SdkInteractor,
            emitter: ObservableEmitter<Boolean>
        ) {
            // The inner manager != null checks cannot fail, because the outer safe call already
            // required a manager; the suppressions silence the warning about that.
            @Suppress("KotlinConstantConditions")
            manager?.fetchScene(collection.collectionUuid,
                { fetched ->
                    @Suppress("KotlinConstantConditions")
                    if (manager != null) {
                        @Suppress("KotlinConstantConditions")
                        manager.removeDevicesFromScene(
                            fetched.collectionUuid,
                            fetched.devices,
                            false,
                            { removed ->
                                @Suppress("KotlinConstantConditions")
                                if (manager != null) { // the routine's previous devices were removed from the scene
                                    @Suppress("KotlinConstantConditions")
                                    manager.addDevicesToScene(
                                        collection.collectionUuid,
                                        collection.devices,
                                        { added ->
                                            completion(
                                                SignalingEvent(
                                                    SignalingEventId(
                                                        signalingEventKey = SignalingEventKey.updateroutine
                                                    ),
                                                    SignalingEventType.response
                                                )
                                            )
                                            manager.fetchAllScenes(
                                                { collectionsListed ->
                                                    interactor.eventDispatcher.handleSourceEvent(
                                                        RoutineListSourceEvent(
                                                            sceneManager = manager,
                                                            event = SourceEvent.Event.routineListChange,
                                                            routineList = collectionsListed.toList()
                                                        )
                                                    )
                                                    emitter.onNext(true)
                                                },
                                                {
                                                    emitter.onComplete()
                                                }
                                            )
                                        },
                                        { error ->
                                            completion(
                                                SignalingEvent(
                                                    SignalingEventId(
                                                        signalingEventKey = SignalingEventKey.updateroutine
                                                    ),
                                                    SignalingEventType.error
                                                )
                                            )
                                            emitter.onError(error)
                                        })
                                }
                            },
                            { error ->
                                emitter.onError(error)
                                completion(
                                    SignalingEvent(
                                        SignalingEventId(
                                            signalingEventKey = SignalingEventKey.updateroutine
                                        ),
                                        SignalingEventType.error
                                    )
                                )
                            })
                    }
                },
                { error ->
                    AylaLog.d("addRemoveRoutineDevices ~~~~~~~", "deleteResources:error")
                    emitter.onError(error)
                })
        }

        /**
         * On success, onNext comes before the response event. On failure, onError is called first,
         * so completion runs after the stream has already ended.
         */
        private fun deleteResourcesLambda(
            manager: AylaSceneManager?,
            collection: AylaCollection,
            completion: (SignalingEvent) -> Unit,
            emitter: ObservableEmitter<Boolean>
        ) {
            @Suppress("KotlinConstantConditions")
            manager?.deleteResourcesFromScene(
                collection.collectionUuid,
                collection.devices,
                null,
                { _ ->
                    emitter.onNext(true)
                    AylaLog.d("# --- SdkInteractor", "deleteResources:success")
                    completion(
                        SignalingEvent(
                            SignalingEventId(signalingEventKey = SignalingEventKey.updateroutine),
                            SignalingEventType.response
                        )
                    )
                },
                { error ->
                    AylaLog.d("# --- SdkInteractor", "deleteResources:error")
                    emitter.onError(error)
                    completion.invoke(
                        SignalingEvent(
                            SignalingEventId(signalingEventKey = SignalingEventKey.updateroutine),
                            SignalingEventType.error
                        )
                    )
                })
        }

        /**
         * Passes the whole collection together with its devices and no child collections. On
         * failure, onError comes before the error event, as in deleteResourcesLambda.
         */
        private fun addResourcesToSceneLambda(
            manager: AylaSceneManager?,
            collection: AylaCollection,
            completion: (SignalingEvent) -> Unit,
            emitter: ObservableEmitter<Boolean>
        ) {
            @Suppress("KotlinConstantConditions")
            if (manager != null) {
                manager.addResourcesToScene(
                    collection,
                    collection.devices,
                    null,
                    { _ ->
                        emitter.onNext(true)
                        AylaLog.d("# --- SdkInteractor", "addResources:success")
                        completion(
                            SignalingEvent(
                                SignalingEventId(signalingEventKey = SignalingEventKey.updateroutine),
                                SignalingEventType.response
                            )
                        )
                    },
                    { error ->
                        AylaLog.d("# --- SdkInteractor", "addResources:error")
                        emitter.onError(error)
                        completion.invoke(
                            SignalingEvent(
                                SignalingEventId(signalingEventKey = SignalingEventKey.updateroutine),
                                SignalingEventType.error
                            )
                        )
                    })
            }
        }

        /**
         * Without a schedule the emitter gets false and no SDK call is made. Otherwise it emits
         * true and then sends a response event, or onError followed by an error event.
         */
        private fun updateScheduleForRoutineLambda(
            collection: AylaCollection,
            manager: AylaSceneManager?,
            completion: (SignalingEvent) -> Unit,
            emitter: ObservableEmitter<Boolean>
        ) {
            collection.schedule?.let {
                @Suppress("KotlinConstantConditions")
                if (manager != null) {
                    manager.updateScheduleForScene(
                        collection,
                        collection.schedule,
                        { _ ->
                            emitter.onNext(true)
                            completion(
                                SignalingEvent(
                                    SignalingEventId(signalingEventKey = SignalingEventKey.updateroutine),
                                    SignalingEventType.response
                                )
                            )
                            AylaLog.d("# --- SdkInteractor", "updateSchedule:success")
                        },
                        { error ->
                            AylaLog.d("# --- SdkInteractor", "updateSchedule:error")
                            emitter.onError(error)
                            completion.invoke(
                                SignalingEvent(
                                    SignalingEventId(signalingEventKey = SignalingEventKey.updateroutine),
                                    SignalingEventType.error
                                )
                            )
                        })
                }
            } ?: kotlin.run {
                emitter.onNext(false)
            }
        }

        /**
         * Emits the fetched collection. A failure is logged at error level and passed on as
         * onError.
         */
        private fun fetchSceneLambda(
            manager: AylaSceneManager?,
            id: String,
            interactor: SdkInteractor,
            emitter: ObservableEmitter<AylaCollection>
        ) {
            @Suppress("KotlinConstantConditions")
            manager?.fetchScene(id, { collection ->
                emitter.onNext(collection)
            }, { error ->
                AylaLog.e(
                    getTAG(interactor),
                    "collectionListChanged: error ${error?.message}"
                )
                emitter.onError(error)
            })
        }
    


        // Success and failure callbacks for the colour and power property updates
        private fun onColorUpdated(
            propertyY: AylaProperty<*>,
            f: Float?,
            completion: (SdkInteractor.SignalingEvent) -> Unit,
            device: AylaDevice?,
            data: Any?
        ) {
            AylaLog.d("SdkInteractor", "updateDeviceProperty property colorY updated : $propertyY  value : $f ")
            completion(
                SdkInteractor.SignalingEvent(
                    SdkInteractor.SignalingEventId(
                        device!!.dsn,
                        SdkInteractor.SignalingEventKey.color
                    ), SdkInteractor.SignalingEventType.response
                )
            )
        }

        private fun onColorUpdateFailed(
            propertyY: AylaProperty<*>,
            f: Float?,
            sdkInteractor: SdkInteractor,
            device: AylaDevice?,
            completion: (SdkInteractor.SignalingEvent) -> Unit,
            e: AylaError
        ) {
            AylaLog.d("SdkInteractor", "updateDeviceProperty property colorY updated failed: $propertyY  value : $f Failed : error ${e.message}")
            // handleDeviceUpdateError turns any error type into one error event keyed by the
            // device DSN and color.
            sdkInteractor.handleDeviceUpdateError(e, device!!, SdkInteractor.SignalingEventKey.color) {
                completion(it);
            }
        }

        private fun onPowerUpdated(
            property: AylaProperty<*>,
            i: Int,
            completion: (SdkInteractor.SignalingEvent) -> Unit,
            device: AylaDevice?,
            data: Any?
        ) {
            // The response event is keyed by the device DSN and power; the datapoint is not
            // examined.
            AylaLog.d("SdkInteractor", "updateDeviceProperty power updated : $property  value : $i ")
            completion(
                SdkInteractor.SignalingEvent(
                    SdkInteractor.SignalingEventId(
                        device!!.dsn,
                        SdkInteractor.SignalingEventKey.power
                    ), SdkInteractor.SignalingEventType.response
                )
            )
        }

        private fun onPowerUpdateFailed(
            property: AylaProperty<*>,
            i: Int,
            sdkInteractor: SdkInteractor,
            device: AylaDevice?,
            completion: (SdkInteractor.SignalingEvent) -> Unit,
            e: AylaError
        ) {
            AylaLog.d("SdkInteractor", "updateDeviceProperty power updated failed: $property  value : $i Failed : error ${e.message}")
            // Any error becomes a single error event keyed by the device DSN and power.
            sdkInteractor.handleDeviceUpdateError(e, device!!, SdkInteractor.SignalingEventKey.power) {
                completion(it);
            }
        }

    

        /**
         * Log tag used by the scene attribute and device methods in the class body.
         */
        private val LOG_TAG = "SdkInteractor"
    

        // Fetch all scenes and publish the refreshed scene list
        private fun fetchScenesForUpdate(
            manager: AylaSceneManager,
            interactor: SdkInteractor,
            updateAttributeCompleteableEmitter: CompletableEmitter,
            collection: AylaCollection?
        ) {
            // Completes whether or not the fetch succeeds; the scene list event is dispatched only
            // on success.
            manager.fetchAllScenes({
                interactor.eventDispatcher.handleSourceEvent(
                    SceneListSourceEvent(
                        null,
                        manager,
                        SourceEvent.Event.sceneListChange,
                        it.toList()
                    )
                )
                updateAttributeCompleteableEmitter.onComplete()
            }, { error ->
                updateAttributeCompleteableEmitter.onComplete()
            })
        }
}


	// Emits true on success and passes the SDK error to onError. A null manager makes no call and
	// leaves the emitter untouched.
	private fun enableTriggerSceneEmitter(
		aylaSceneManager: AylaSceneManager?,
		aylaCollection: AylaCollection, isEnable: Boolean,
		emitters: ObservableEmitter<Boolean>
	) {
		aylaSceneManager?.enableTriggerScene(
			aylaCollection, isEnable,
			{
				emitters.onNext(true)
				AylaLog.d("# --- SdkInteractor", "enableTriggerScene:success = $it")
			},
			{
				emitters.onError(it)
				AylaLog.d("# --- SdkInteractor", "enableTriggerScene:failure = $it")
			}

		)
	}

	// The routine is converted eagerly, so an exception from getAylaCollection reaches the caller.
	// Only its device states are sent, addressed by UUID.
	@Throws(ParseException::class)
	fun updateStatesOfSceneResources(
		routine: SourceRoutine,
		completion: (event: SignalingEvent) -> Unit
	): Observable<Boolean> {
		val sessionManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
		val aylaSceneManager: AylaSceneManager? = sessionManager?.sceneManager
		val aylaCollection: AylaCollection = getAylaCollection(routine)
		return Observable.create { emitters ->
			updateStatesOfSceneResourcesEmitter(
				aylaSceneManager, aylaCollection,completion,
				emitters
			)
		}

	}

	// On success, onNext comes before the response event. On failure, onError comes before the
	// error event, both keyed updateroutine.
	private fun updateStatesOfSceneResourcesEmitter(
		aylaSceneManager: AylaSceneManager?,
		aylaCollection: AylaCollection,
		completion: (SignalingEvent) -> Unit,
		emitters: ObservableEmitter<Boolean>
	) {
		aylaSceneManager?.updateStatesOfSceneResources(
			aylaCollection.collectionUuid, aylaCollection.devices, null,
			{
				emitters.onNext(true)
				AylaLog.d("# --- SdkInteractor", "collection:success = $it")
				completion(SignalingEvent(
					SignalingEventId(signalingEventKey = SignalingEventKey.updateroutine),
					SignalingEventType.response))
			},
			{
				AylaLog.d("# --- SdkInteractor", "collection:failure = $it")
				emitters.onError(it)
				completion(SignalingEvent(
					SignalingEventId(signalingEventKey = SignalingEventKey.updateroutine),
					SignalingEventType.error))
			}
		)
	}

	// Converts a routine to an SDK collection. Id and name are copied. Each device action becomes
	// an AylaCollectionDevice whose states come from its action properties. The optional schedule
	// becomes an AylaCollectionSchedule. Custom attributes mark the collection as a ROUTINE with
	// its icon. Only lightstrip properties are mapped; for any other device type, or an unmatched
	// class, the property keeps its defaults but still takes a slot in states.
	@Throws(ParseException::class)
	fun getAylaCollection(sourceRoutine: SourceRoutine): AylaCollection {
		val aylaCollection = AylaCollection().apply {
			collectionUuid = sourceRoutine.id
			name = sourceRoutine.name
			devices = sourceRoutine.deviceWithActions.map { sourceAutomationDeviceAction ->
				AylaCollectionDevice().apply {
					dsn = sourceAutomationDeviceAction.id
					states = sourceAutomationDeviceAction.actionProperties.map { property ->
						AylaCollectionProperty<Any>().apply {
							when (property.deviceType) {
								DeviceType.lightstrip -> {
									when {
										// Boolean actions are sent as integers, true as 1 and
										// false as 0, the same 0/1 form that
										// isPropertyValuesAreEqual compares for boolean
										// properties.
										property is LightstripActionPropertyPower -> {
											propertyName = property.key
											propertyValue = if (property.value) 1 else 0
											baseType = property.baseType
										}
										property is LightstripActionPropertyMode -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyBrightness -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyWhiteColorTemperature -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyColorSelect -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyColorBrightness -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyColorSaturation -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyStaticPattern -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyDynamicPattern -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyMusicPattern -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyDiyPattern -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyPause -> {
											propertyName = property.key
											propertyValue = if (property.value) 1 else 0
											baseType = property.baseType
										}
										property is LightstripActionPropertyColor -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertySceneEffect -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertySceneEffect -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is RoutineActionPropertyString -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
									}
								}
								else -> {}
							}
						}
					}.toTypedArray()
				}
			}.toTypedArray()

			// Day raw values are sorted ascending, so raw values 5 and 1 become [1, 5]. A null day
			// list gives an empty array.
			schedule = sourceRoutine.schedule?.let { schedule ->
				val days = schedule.scheduleDays?.map { it.rawValue }?.sorted() ?: listOf()

				AylaCollectionSchedule().apply {
					metadata = schedule.metaData?.toStringAttributes()
					// A non-empty sunrise/sunset string is used as the start time. Otherwise the
					// time's hours, minutes and seconds are joined without padding, for example
					// 7:5:0, and converted from UTC to local. sunriseSunsetString must not be null
					// here.
					startTimeEachDay = if (schedule.sunriseSunsetString!!.isNotEmpty()) {
						schedule.sunriseSunsetString
					} else {
						CalenderUtils.convertUtcToLocal("${schedule.time.hours}:${schedule.time.minutes}:${schedule.time.seconds}")
					}
					// No start date is set, the schedule is active and not in UTC, and the month
					// and day-of-month lists come from CalenderUtils.
					startDate = null
					isActive = true
					isUtc = false
					daysOfWeek = days.toIntArray()
					monthsOfYear = CalenderUtils.getMonths().toIntArray()
					daysOfMonth = CalenderUtils.getDaysofMonth().toIntArray()
					timeZone = schedule.time_zone
				}
			}
			// custom_attributes is replaced outright, and sceneType ROUTINE is what sceneList uses
			// to put this collection in the routine list.
			custom_attributes = mutableMapOf(
				"sceneType" to "ROUTINE",
				"routineIcon" to sourceRoutine.iconName,
			)
		}
		return aylaCollection
	}

	// Fetches up to 100 datapoints of one property in the optional range and dispatches them as a
	// history event; errors are only printed. The lookup goes through the stored sessionManager
	// field, so nothing happens if it is null or if the device or property is missing.
	fun fetchDatapointHistory(deviceDSN: String, property: String, from: Date? = null, till: Date? = null) {
		val deviceManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName).deviceManager
		sessionManager?.let { sessionManager ->
			sessionManager.deviceManager?.let { deviceManager ->
				deviceManager.deviceWithDSN(deviceDSN)?.let { device ->
					device.getProperty(property)?.let { deviceProperty ->
						(deviceProperty as? AylaProperty<*>)?.fetchDatapoints(
							100,
							from, till,
							{ datapoints ->
								dispatchDatapointHistory(
									device = device,
									deviceProperty = deviceProperty,
									property = property,
									from = from, till = till,
									interactor = this,
									datapoints = datapoints)
							},
							{
								println("fetchDatapoints error " + it)
							}
						)
					}
				}
			}
		}
	}

	// The connection history is always empty here, and a null DSN becomes an empty device id. The
	// base type is taken from the property itself, not from the requested name.
	private fun dispatchDatapointHistory(
		device: AylaDevice,
		deviceProperty: AylaProperty<*>,
		property: String,
		from: Date?, till: Date?,
		interactor: SdkInteractor,
		datapoints: Array<AylaDatapoint<Any>>) {
		val history = DeviceStateHistory(
			changeType = null,
			event = SourceEvent.Event.historyChange,
			device = device,
			deviceId = device.dsn ?: "",
			propertyName = property,
			aylaDatapoints = datapoints.toList(),
			connectionHistoryList = listOf(),
			baseType = deviceProperty.baseType,
			from = from, until = till
		)
		interactor.eventDispatcher.handleSourceEvent(history)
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
        // The type comes from the device's property base type. An unknown device, a missing
        // property or an unmatched type string falls back to STRING, and isPropertyValuesAreEqual
        // then compares values as strings.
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
                val node: CustomLinkedList<*>.Node<*>? = it.nodeMap[propertyName]
                val data = node?.element as PropertyToUpdate?
                data?.let { existingValue ->
                    isPropertyValuesAreEqual(
                        value,
                        existingValue.value,
                        propertyBaseType = type
                    )
                } ?: false
            } ?: false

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
            val head = propertyToBeUpdatedMap[deviceID]?.head
            head?.element?.let {
                propertyToBeUpdatedMap[deviceID]?.head?.element?.queueState =
                    SerialQueueState.INPROGRESS
                val property: AylaProperty<Any>? = device?.getProperty(it.property)
                // If the device already reports the value, nothing is sent and the element is
                // removed at once. nodeMap is cleared when that leaves the queue empty.
                var needToUpdatePropertyOnServer = true
                if (property != null) {
                    val valueEqual = isPropertyValuesAreEqual(
                        it.value,
                        property.value,
                        propertyBaseType = it.propertyBaseType
                    )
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
     * nothing is sent. Success does not touch the queue; a timeout clears it. A given completion
     * gets a response event on success, and an error event on failure or when nothing is sent.
     */
    fun updateDeviceProperty(
        deviceId: String?,
        value: Any,
        property: String,
        echo: Boolean,
        isCloudOnlyProperty: Boolean,
        completion: ((SignalingEvent) -> Unit)? = null
    ) {

        AylaLog.d("SdkInteractor", "updateDeviceProperty property : $property echo : $echo")
        // Tells a given completion how this property's update ended.
        fun answer(type: SignalingEventType, outcome: String) = completion?.invoke(
            SignalingEvent(SignalingEventId(deviceId ?: "", SignalingEventKey.updateDeviceState), type, "$property $outcome"))
        val deviceManager = MiteNia.sharedInstance()
            .getSessionManager(UsecaseLibraryModule.sessionName)?.deviceManager
        val device = deviceManager?.deviceWithDSN(deviceId)
        val deviceProperty: AylaProperty<Any>? = device?.getProperty(property)
        if (deviceProperty != null) {
            var parameters: Map<String, String>? = null
            var parameterValue: String? = null
            // Add echo parameters when LAN mode is enabled
            if (device != null && device.isLanEnabled && !echo) {
                parameters = mapOf("echo" to "none")
                parameterValue = "none"
            }
            // Cloud-only properties go through createDatapointCloud, which takes the parameter map
            // but no separate parameter value.
            if(isCloudOnlyProperty)
            {
                deviceProperty.createDatapointCloud(value, parameters, { datapoint ->
                    AylaLog.d(
                        "SdkInteractor",
                        "updateDeviceProperty property : $property " + " value : $value success"
                    )
                    answer(SignalingEventType.response, SignalingEventConstants.UPDATED)
                }, { error ->
                    AylaLog.d(
                        "SdkInteractor",
                        "updateDeviceProperty property : $property " + " value : $value Failed : error ${error.message}"
                    )

                    // Clear the queue and NodeMap if sending the property update timed out
                    if (error.errorType == AylaError.ErrorType.Timeout) {
                        // Only a timeout clears the queue. Other errors leave it as it is, so its
                        // INPROGRESS head stays until a matching echo, a device error or a later
                        // timeout removes it.
                        if (propertyToBeUpdatedMap[deviceId] != null
                            && propertyToBeUpdatedMap[deviceId]!!.size > 0
                        ) {
                            // Need to clear the queue and remove all elements from it
                            Log.d("SdkInteractor", "updateDeviceProperty TIME OUT error clearing the queue")

                            propertyToBeUpdatedMap[device?.dsn]?.clear()
                            propertyToBeUpdatedMap[device?.dsn]?.nodeMap?.clear()
                        }
                    }
                    answer(SignalingEventType.error, SignalingEventConstants.UPDATE_FAIL)
                })
            } else {
                deviceProperty.createDatapoint(value, parameterValue, parameters, { datapoint ->
                    AylaLog.d(
                        "SdkInteractor",
                        "updateDeviceProperty property : $property " + " value : $value success"
                    )
                    answer(SignalingEventType.response, SignalingEventConstants.UPDATED)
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
                    answer(SignalingEventType.error, SignalingEventConstants.UPDATE_FAIL)
                })
            }
        } else {
            AylaLog.d(
                "SdkInteractor",
                "updateDeviceProperty no property found with $property"
            )
            answer(SignalingEventType.error, SignalingEventConstants.UPDATE_FAIL)
        }
    }

    // Sends one kind of update, chosen in this order: brightness when above zero, then color when
    // present, then power from isOn. Example: brightness 0.5 with a color set sends brightness
    // only; brightness 0 with a color sends color; neither sends power. On LAN-enabled devices
    // echo suppression is always added, and the per-device queue is not used.
    fun updateDeviceProperty(
        sourceLightState: SourceLightState,
        completion: (event: SignalingEvent) -> Unit
    ) {
        val deviceManager = MiteNia.sharedInstance()
            .getSessionManager(UsecaseLibraryModule.sessionName)?.deviceManager

        val device = deviceManager?.deviceWithDSN(sourceLightState.id)
        device?.let {
            if ((sourceLightState.brightness ?: 0f) > 0f) {
                val brightnessProperty: AylaProperty<Any>? = device.getProperty("brightness")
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
                val colorXProperty: AylaProperty<Any>? = device.getProperty("color_x")
                colorXProperty?.let { propertyX ->
                    var parameters: Map<String, String>? = null
                    var parameterValue: String? = null
                    // Add echo parameters when LAN mode is enabled
                    if (device.isLanEnabled) {
                        parameters = mapOf("echo" to "none")
                        parameterValue = "none"
                    }
                    val colorX = sourceLightState.color?.colorX


                    // color_x and color_y are written as two separate datapoints, and each calls
                    // completion, so one color update can produce two events, including a response
                    // and an error together.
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

                    val colorYproperty: AylaProperty<Any>? = device.getProperty("color_y")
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
                val powerProperty: AylaProperty<Any>? = device.getProperty("power")
                powerProperty?.let { property ->
                    var parameters: Map<String, String>? = null
                    var parameterValue: String? = null
                    // Add echo parameters when LAN mode is enabled
                    if (device.isLanEnabled) {
                        parameters = mapOf("echo" to "none")
                        parameterValue = "none"
                    }
                    // The on/off state is sent as an integer: 1 for on, 0 for off.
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


    // Compares by the base type's raw value: integer and boolean compare as Int, string as String,
    // and any other raw value returns false. A value of another class casts to null, so under
    // integer Int 1 against Long 1 gives 1 == null, which is false. Boolean values must already be
    // 0/1 Ints.
    fun isPropertyValuesAreEqual(
        queueValue: Any,
        changeValue: Any?,
        propertyBaseType: PropertyBaseType
    ): Boolean {
        when (propertyBaseType.rawValue) {
            "integer" -> {
                val fQueue = queueValue as? Int
                val fChange = changeValue as? Int
                return fQueue == fChange
            }
            // Boolean property values are compared as integers
            "boolean" -> {
                val fQueue = queueValue as? Int
                val fChange = changeValue as? Int
                return fQueue == fChange
            }
            "string" -> {
                val fQueue = queueValue as? String
                val fChange = changeValue as? String
                return fQueue == fChange
            }
            else -> return false
        }
    }

    // Returns null when no PropertyBaseType has this raw value; addPropertyToUpdate then falls
    // back to STRING.
    fun getTypeEnumByString(code: String): PropertyBaseType? =
        PropertyBaseType.values().firstOrNull { it.rawValue == code }

    // Color wins over brightness, and brightness counts only when above zero; otherwise power.
    // Example: color null and brightness 0 give power.
    fun getDevicePropertySignalEvent(
        state: SourceLightState
    ): SdkInteractor.SignalingEventKey {
        return if (state.color != null) {
            SdkInteractor.SignalingEventKey.color;
        } else {
            if ((state.brightness ?: 0f) > 0f) {
                SdkInteractor.SignalingEventKey.brightness
            } else {
                SdkInteractor.SignalingEventKey.power;
            }
        }
    }


    // The color_y results of updateDeviceProperty, reported like the color_x ones.
    private fun onColorYUpdated(
        propertyY: AylaProperty<Any>,
        colorY: Any?,
        completion: (SignalingEvent) -> Unit,
        device: AylaDevice,
        datapoint: AylaDatapoint<Any>?
    ) {
        AylaLog.d("SdkInteractor", "updateDeviceProperty property colorY updated : $propertyY  value : $colorY success")
        completion.invoke(SignalingEvent(SignalingEventId(device.dsn, SignalingEventKey.color), SignalingEventType.response))
    }

    private fun onColorYUpdateFailed(
        propertyY: AylaProperty<Any>,
        colorY: Any?,
        interactor: SdkInteractor,
        device: AylaDevice,
        completion: (SignalingEvent) -> Unit,
        error: AylaError
    ) {
        AylaLog.d("SdkInteractor", "updateDeviceProperty property colorY updated failed: $propertyY  value : $colorY Failed : error ${error.message}")
        interactor.handleDeviceUpdateError(error as Throwable, device, SignalingEventKey.color, completion)
    }

    private fun handleDeviceUpdateError(
        error: Throwable,
        device: AylaDevice,
        eventKey: SignalingEventKey,
        completion: (SignalingEvent) -> Unit
    ) {

        // Neither branch does anything, and a throwable that is not an AylaError lands in else, so
        // the event below is the same for every error.
        when ((error as? AylaError)?.errorType) {
            AylaError.ErrorType.AuthError -> {

            }
            else -> {

            }
        }

        // Every failure is reported as an error event for the device
        completion(
            SignalingEvent(
                SignalingEventId(device.dsn, eventKey),
                SignalingEventType.error
            )
        )

    }

    // Emits Loading, then Success and completes, or Error carrying the localized message or a
    // generic text. Errors are emitted as values and the stream is not completed, so subscribers
    // must read the Error item instead of waiting for onError.
    fun signInRequest(authProvider: AylaAuthProvider): Observable<NetworkResponse<AylaAuthorization>> {
        return Observable.create {
            it.onNext(NetworkResponse.Loading())
            MiteNia.sharedInstance().loginManager.signIn(authProvider, UsecaseLibraryModule.sessionName, { authorization ->
                it.onNext(NetworkResponse.Success(authorization))
                it.onComplete()
            }, { error ->
                if (error.localizedMessage != null) {
                    it.onNext(NetworkResponse.Error(error, error.localizedMessage!!))
                } else {
                    it.onNext(NetworkResponse.Error(error, "An unknown error occurred"))
                }
            })
        }
    }


    // The template id is set on a new email template before sign-up. Results follow the same
    // Loading, Success or Error pattern as signInRequest.
    fun signUpRequest(userData: AylaUser, templateId: String): Observable<NetworkResponse<AylaUser>> {
        return Observable.create {
            it.onNext(NetworkResponse.Loading())
            val template = AylaEmailTemplate()
            template.emailTemplateId = templateId
            MiteNia.sharedInstance().loginManager.signUp(userData, template, { user ->
                it.onNext(NetworkResponse.Success(user))
                it.onComplete()
            }, { error ->
                if (error.localizedMessage != null) {
                    it.onNext(NetworkResponse.Error(error, error.localizedMessage!!))
                } else {
                    it.onNext(NetworkResponse.Error(error, "An unknown error occurred"))
                }
            })
        }
    }

    // Confirms sign-up with the token from the confirmation mail. Same Loading, Success or Error
    // pattern as signInRequest.
    fun confirmAccount(token: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return Observable.create {
            it.onNext(NetworkResponse.Loading())
            MiteNia.sharedInstance().loginManager.confirmSignUp(token, { emptyResponse ->
                it.onNext(NetworkResponse.Success(emptyResponse))
                it.onComplete()
            }, { error ->
                if (error.localizedMessage != null) {
                    it.onNext(NetworkResponse.Error(error, error.localizedMessage!!))
                } else {
                    it.onNext(NetworkResponse.Error(error, "An unknown error occurred"))
                }
            })
        }
    }

    // Requests a reset mail using the given template. Same Loading, Success or Error pattern as
    // signInRequest.
    fun forgotPassword(email: String, template: AylaEmailTemplate): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return Observable.create {
            it.onNext(NetworkResponse.Loading())

            MiteNia.sharedInstance().loginManager.requestPasswordReset(email, template, { emptyResponse ->
                it.onNext(NetworkResponse.Success(emptyResponse))
                it.onComplete()
            }, { error ->
                if (error.localizedMessage != null) {
                    it.onNext(NetworkResponse.Error(error, error.localizedMessage!!))
                } else {
                    it.onNext(NetworkResponse.Error(error, "An unknown error occurred"))
                }
            })
        }
    }

    // On success it emits the string success rather than the SDK's empty response, then completes.
    fun resetPassword(newPassword: String, token: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return Observable.create {
            it.onNext(NetworkResponse.Loading())

            MiteNia.sharedInstance().loginManager.resetPassword(newPassword, token, { emptyResponse ->
                it.onNext(NetworkResponse.Success("success"))
                it.onComplete()
            }, { error ->
                if (error.localizedMessage != null) {
                    it.onNext(NetworkResponse.Error(error, error.localizedMessage!!))
                } else {
                    it.onNext(NetworkResponse.Error(error, "An unknown error occurred"))
                }
            })
        }
    }

    // The template id is wrapped in a new email template. Same Loading, Success or Error pattern
    // as signInRequest.
    fun resendConfirmationEmail(email: String, template: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return Observable.create {
            it.onNext(NetworkResponse.Loading())

            val emailTemplate = AylaEmailTemplate()
            emailTemplate.emailTemplateId = template

            MiteNia.sharedInstance().loginManager.resendConfirmationEmail(email, emailTemplate, { emptyResponse ->
                it.onNext(NetworkResponse.Success(emptyResponse))
                it.onComplete()
            }, { error ->
                if (error.localizedMessage != null) {
                    it.onNext(NetworkResponse.Error(error, error.localizedMessage!!))
                } else {
                    it.onNext(NetworkResponse.Error(error, "An unknown error occurred"))
                }
            })
        }
    }

    // Shuts the session down. If no session manager is found, only Loading is emitted and the
    // stream stays open.
    fun signOut(): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return Observable.create { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)?.let {
                it.shutDown({ emptyResponses ->
                    emitter.onNext(NetworkResponse.Success(emptyResponses))
                    emitter.onComplete()
                }, { error ->
                    if (error.localizedMessage != null) {
                        emitter.onNext(NetworkResponse.Error(error, error.localizedMessage!!))
                    } else {
                        emitter.onNext(NetworkResponse.Error(error, "An unknown error occurred"))
                    }
                })
            }
        }
    }

    // Fetches the profile of the signed-in user. Same Loading, Success or Error pattern as
    // signInRequest.
    fun fetchUserDetails(): Observable<NetworkResponse<AylaUser>> {
        return Observable.create { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
                .fetchUserProfile({ aylaUser ->
                    emitter.onNext(NetworkResponse.Success(aylaUser))
                    emitter.onComplete()
                }, { error ->
                    if (error.localizedMessage != null) {
                        emitter.onNext(NetworkResponse.Error(error, error.localizedMessage!!))
                    } else {
                        emitter.onNext(
                            NetworkResponse.Error(
                                error,
                                "An unknown error occurred"
                            )
                        )
                    }
                })
        }
    }


    /**
     * Delete the current user account for the app
     *
     * @return [NetworkResponse] with the status for DELETE account call
     */
    fun deleteAccount(): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        // Emits success and completes first, then shuts the session down; the shutdown result is
        // ignored. A delete failure is emitted as an Error item, not as onError.
        return Observable.create { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.getSessionName())
                .deleteAccount({
                    emitter.onNext(NetworkResponse.Success("success"))
                    emitter.onComplete()

                    //As user account deleted shutdown the session manager
                    MiteNia.sharedInstance()
                        .getSessionManager(UsecaseLibraryModule.getSessionName())?.shutDown(
                            {
                                //Do Nothing
                            }
                        ) { //Do Nothing }
                        }
                },
                    {
                        if (it.localizedMessage != null) emitter.onNext(
                            NetworkResponse.Error(
                                it,
                                it.localizedMessage
                            )
                        )
                        else emitter.onNext(NetworkResponse.Error(it, "An unknown error occurred"))
                    })
        }

    }


    /**
     * Update user personal info
     *
     * @param user like first name, last name, phone number
     * @return [NetworkResponse] with the [AylaUser] same of the response would have
     */
    fun updatePersonalInformation(user: AylaUser): Observable<NetworkResponse<AylaUser>> {
        // Emits the profile returned by the server, which may differ from the user passed in.
        return Observable.create { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.getSessionName())
                .updateUserProfile(user, { response: AylaUser ->
                    emitter.onNext(NetworkResponse.Success(response))
                    emitter.onComplete()
                }, {
                    if (it.localizedMessage != null) emitter.onNext(
                        NetworkResponse.Error(
                            it,
                            it.localizedMessage
                        )
                    )
                    else emitter.onNext(NetworkResponse.Error(it, "An unknown error occurred"))
                })
        }

    }

    /**
     * Change password for app
     *
     * @param oldPassword
     * @param newPassword
     * @return [NetworkResponse] with the [AylaAPIRequest.EmptyResponse]
     */
    fun changePassword(
        oldPassword: String,
        newPassword: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        // Emits the string success on success; failures arrive as an Error item, not as onError.
        return Observable.create { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.getSessionName())
                .updatePassword(oldPassword, newPassword, {
                    emitter.onNext(NetworkResponse.Success("success"))
                    emitter.onComplete()
                }, {
                    if (it.localizedMessage != null) emitter.onNext(
                        NetworkResponse.Error(
                            it,
                            it.localizedMessage
                        )
                    )
                    else emitter.onNext(NetworkResponse.Error(it, "An unknown error occurred"))
                })
        }
    }

    /***
     * Fetch meta data for device.
     * @param key Meta Key for which values needs to be fetched
     * @param deviceID Device ID can be dsn
     * @return List of [AylaDatum] sent in fetchAylaDatums success callback
     */
    fun fetchMetaData(key: String, deviceID: String): Observable<List<AylaDatum>> {

        // Emits the device's datums for the key as one list and does not complete. An unknown
        // device emits nothing.
        return Observable.create { emitter: ObservableEmitter<List<AylaDatum>> ->
            //fetch all datums for the given key
            val sessionManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
            var dev = sessionManager?.deviceManager?.deviceWithDSN(deviceID)
            dev?.let {

                // Datums go to onNext; a failed fetch is logged and passed on as the error.
                dev?.fetchAylaDatums(key, {
                    emitter.onNext(it.toList())
                }, {
                    //Exception in fetching datums
                    AylaLog.e("SdkInteractor", "Error in fetching Device Meta Data. " + it.toString())
                    // tryOnError drops the error instead of sending it to the global handler when
                    // the subscriber has already disposed.
                    emitter.tryOnError(it)
                })
            }
        }
    }

    /**
     * Method to update meta data for given key.
     * If the datum can't be fetched, it is created instead.
     *
     * @param deviceID @AylaDevice.getDSN
     * @param value is meta data value
     * @param key meta data key
     */
    fun writeDeviceMetaData(deviceID: String, value: String, key: String): Completable {
        // A fetch failure of any kind, not only a missing key, leads to createDatum. An update
        // failure ends the Completable with an error and does not fall back to create.
        Log.d(
            getTAG(this),
            "writeDeviceMetaData: deviceID ~: $deviceID value : $value key : $key"
        )
        return Completable.create { completable ->
            val sessionManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
            var dev = sessionManager?.deviceManager?.deviceWithDSN(deviceID)
            dev?.let {
                dev?.fetchAylaDatum(key, {
                    dev?.updateDatum(key, value, {
                        completable.onComplete()
                        Log.d(
                            getTAG(this),
                            "writeDeviceMetaData: SUCCESS deviceID #: $deviceID key : $key"
                        )
                    }, {
                        Log.e(
                            getTAG(this),
                            "writeDeviceMetaData: FAILED deviceID #: $deviceID key : $key"
                        )
                        completable.onError(it as Throwable)
                    })
                }, {
                    dev?.createDatum(key, value, {
                        completable.onComplete()
                        Log.d(
                            getTAG(this),
                            "writeDeviceMetaData: SUCCESS deviceID #: $deviceID key : $key"
                        )
                    }, {
                        completable.onError(it as Throwable)
                        Log.d(
                            getTAG(this),
                            "writeDeviceMetaData: FAILED deviceID #: $deviceID key : $key"
                        )
                    })
                })
            }
        }
    }


    /***
     * Fetch voice UserMetaData for this Logged In user
     */
    fun fetchVoiceUserMetaData(): Observable<List<AylaDatum>> {
        // Emits the user's datums stored under the voice key as one list; errors are passed on as
        // onError.
        return Observable.create {
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
                .fetchAylaDatums(AuthenticationConstants.VOICE, { result ->
                    Log.d(getTAG(this), "fetchVoiceUserMetaData: result : ${Gson().toJson(result)}")
                    it.onNext(result.toList())
                }, { error ->
                    Log.d(
                        getTAG(this),
                        "fetchVoiceUserMetaData: result error : ${Gson().toJson(error)}"
                    )
                    it.onError(error as Throwable)
                })
        }
    }

    // The forms AuthenticationDataSource calls the user datums by.
    fun createVoiceMetaData(datum: String) = addVoiceUserMetaData(datum)
    // Writes value under the voice key; the datum's own key is not consulted.
    fun updataVoiceMetaDatum(datum: AylaDatum, value: String) = updateVoiceUserMetaData(value)
    fun createFavoritesMetaData(datum: String) = addFavoriteUserMetaData(datum)
    // Takes the map's value entry, or an empty string when the map has none.
    fun updateFavoritesMetaDatum(datum: Map<String, String>) = updateFavoriteUserMetaData(datum["value"] ?: "")

    /***
     *   Add User Meta Data under Voice Key
     */
    fun addVoiceUserMetaData(datum: String): Observable<AylaDatum> {
        // Creates the user datum under the voice key and emits what the server returns; errors are
        // passed on as onError.
        return Observable.create {
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
                .createDatum(AuthenticationConstants.VOICE, datum, { result ->
                    Log.d(getTAG(this), "addUserMetaData: result : ${Gson().toJson(result)}")
                    it.onNext(result)
                }, { error ->
                    it.onError(error as Throwable)
                    Log.d(getTAG(this), "addUserMetaData: result error : ${Gson().toJson(error)}")
                })
        }
    }

    // Updates the user datum under the voice key and emits the stored datum; errors are passed on
    // as onError.
    fun updateVoiceUserMetaData(datum: String): Observable<AylaDatum> {
        return Observable.create {
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
                .updateDatum(AuthenticationConstants.VOICE, datum, { result ->
                    Log.d(getTAG(this), "updateUserMetaData: result : ${Gson().toJson(result)}")
                    it.onNext(result)
                }, { error ->
                    it.onError(error as Throwable)
                    Log.d(getTAG(this), "updateUserMetaData: result error : ${Gson().toJson(error)}")
                })
        }
    }

    /***
     * Fetch favorites UserMetaData for this Logged In user
     */
    fun fetchFavoritesUserMetaData(): Observable<List<AylaDatum>> {
        // Emits the user's datums stored under the favorites key as one list; errors are passed on
        // as onError.
        return Observable.create {
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
                .fetchAylaDatums(AuthenticationConstants.FAVORITES, { result ->
                    Log.d(getTAG(this), "fetchUserMetaData: result : ${Gson().toJson(result)}")
                    it.onNext(result.toList())
                }, { error ->
                    Log.d(getTAG(this), "fetchUserMetaData: result error : ${Gson().toJson(error)}")
                    it.onError(error as Throwable)
                })
        }
    }

    /***
     *   Add User Meta Data under Favorites Key
     */
    fun addFavoriteUserMetaData(datum: String): Observable<AylaDatum> {
        // Creates the user datum under the favorites key and emits what the server returns.
        return Observable.create {
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
                .createDatum(AuthenticationConstants.FAVORITES, datum, { result ->
                    Log.d(getTAG(this), "addUserMetaData: result : ${Gson().toJson(result)}")
                    it.onNext(result)
                }, { error ->
                    it.onError(error as Throwable)
                    Log.d(getTAG(this), "addUserMetaData: result error : ${Gson().toJson(error)}")
                })
        }
    }

    // Updates the user datum under the favorites key and emits the stored datum.
    fun updateFavoriteUserMetaData(datum: String): Observable<AylaDatum> {
        return Observable.create {
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
                .updateDatum(AuthenticationConstants.FAVORITES, datum, { result ->
                    Log.d(getTAG(this), "updateUserMetaData: result : ${Gson().toJson(result)}")
                    it.onNext(result)
                }, { error ->
                    it.onError(error as Throwable)
                    Log.d(getTAG(this), "updateUserMetaData: result error : ${Gson().toJson(error)}")
                })
        }
    }


    // Looks the device up by DSN and emits its datums for the key as one list.
    fun fetchDeviceMetaData(key: String, deviceID: String)
            : Observable<List<AylaDatum>> {
        return Observable.create { emitter ->
            var mDevice: AylaDevice?
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
                ?.deviceManager?.deviceWithDSN(deviceID)
                .run { mDevice = this }
            mDevice?.fetchAylaDatums(key,
                { (emitter.onNext(it.toList())) },
                { AylaLog.e("SdkInteractor", "Error in fetching Device Meta Data. $it") }
            )
        }
    }

    // Emits the single datum for the key; fetch errors are logged and passed on as onError.
    fun fetchDeviceTypeMetaData(key: String, deviceID: String)
            : Observable<AylaDatum> {
        return Observable.create { emitter ->
            Log.d(
                "TAG",
                "ISOURCE_NETWORK_AVAILABILITY: iSOURCE:  fetchDeviceTypeMetaData called deviceID = " + deviceID
            )
            var mDevice: AylaDevice?
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
                ?.deviceManager?.deviceWithDSN(deviceID)
                .run { mDevice = this }
            Log.d(
                "TAG",
                "ISOURCE_NETWORK_AVAILABILITY: iSOURCE:  fetchDeviceTypeMetaData called aylaDevice = " + mDevice
            )

            mDevice?.fetchAylaDatum(key,
                {
                Log.d("TAG", "ISOURCE_NETWORK_AVAILABILITY: iSOURCE: inside fetchAylaDatum hubId = "+it)
                (emitter.onNext(it))
            },
                { AylaLog.e("SdkInteractor", "Error in fetching Device type Meta Data. $it")
                    emitter.onError(it)
                }
            )
        }
    }


    /**
     * GROUP API CALLED FROM HERE
     */
    fun getGroupCustomAttribute(groupId : String): Observable<Map<String,String>> {
        // Emits the group's custom attributes map. The Gson run block only provides a scope; no
        // JSON is produced.
        val gManager    = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)?.groupManager
        return Observable.create { emitter ->
            gManager?.fetchGroup(groupId, { onSuccess ->
                Gson().run {
                    Log.d(getTAG(this@SdkInteractor),"getGroupCustomAttribute: :  attribute :: group id :"+groupId+"  attribute :: "+onSuccess.custom_attributes)
                    emitter.onNext(onSuccess.custom_attributes)
                }
                                         },{
                 Log.e("getGroupCustomAttribute ", "Failure  " + it.message)
                emitter.onError(it)
            })
        }
    }

    // Stores the attribute under the favorite key. If adding fails for any reason, it tries an
    // update, so an existing value is overwritten; only a failed update ends the Completable with
    // an error.
    fun addGroupCustomAttribute(groupId : String, attribute: String) : Completable {
        Log.d(getTAG(this@SdkInteractor),"addGroupCustomAttribute: groupId :"+groupId+"  attribute :: "+attribute)
        var map = HashMap<String,String>()
        map["favorite"] = attribute
        val gManager    = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)?.groupManager
        return Completable.create { completable ->
            gManager?.addAttributesToGroup(groupId, map,{
                completable.onComplete()
                Log.d(getTAG(this@SdkInteractor),"addGroupCustomAttribute: create attt")

            },{
                Log.d(getTAG(this@SdkInteractor),"addGroupCustomAttribute: create error")


                gManager?.updateAttributesForGroup(groupId,map,{
                    completable.onComplete()
                    Log.d(getTAG(this@SdkInteractor),"addGroupCustomAttribute: update attt")

                },{
                    completable.onError(it)
                    Log.d(getTAG(this@SdkInteractor),"addGroupCustomAttribute: update error")

                })
            })
        }
    }


    /**
     * GROUP API CALLED FROM HERE
     */

    fun createHome(sourceHome: SourceHome):Observable<String>
    {
        // Emits the new group's UUID first, then refreshes groups and dispatches the home list; a
        // refresh error is only logged. A missing group manager sends onError through the elvis
        // branch.
        val gManager    = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)?.groupManager
        val aylaCollection = getAylaCollection(sourceHome)

        Log.e("homeAddress ", "SourceHome called")

        return Observable.create { emitter ->

            Log.e("homeAddress ", "emitter called")

            gManager?.createGroup(aylaCollection.name,aylaCollection.devices, aylaCollection.childCollections, aylaCollection.custom_attributes, { collection ->
                emitter.onNext(collection.collectionUuid)
                Log.d("# -- SdkInteractor","createGroup : collection : "+collection)
                gManager.fetchAllGroups({
                    Log.d("# -- SdkInteractor","updateGroup: $it")
                    eventDispatcher.handleSourceEvent(HomeListSourceEvent(null, event = SourceEvent.Event.homeListChange, homeList = it.toList()))

                }, {
                    Log.e("# -- SdkInteractor","fetchAllGroups error: $it")
                })
            }, { error ->
                Log.d("# -- SdkInteractor","createGroup : error : "+error.toString())
                emitter.onError(error)
            })?: run {

                emitter.onError(Throwable("Group manager is null"))
            }

        }
    }

    // Turns a home into a group: associated DSNs become devices with only a DSN, associated groups
    // become child collections with only a UUID, and the custom attributes hold the icon and the
    // address as Gson JSON. The address key is what groupList and homeList use to tell homes from
    // plain groups.
    fun getAylaCollection(sourceHome: SourceHome):AylaCollection
    {
        var aylaCollection = AylaCollection()
        aylaCollection.collectionUuid = sourceHome.id
        aylaCollection.name           = sourceHome.name
        aylaCollection.devices        = sourceHome.associatedDevices.map {  val collectionDevice = AylaCollectionDevice()
            collectionDevice.dsn = it
            return@map  collectionDevice
        }.toTypedArray()

        aylaCollection.childCollections = sourceHome.associatedGroups?.map {
            val childCollection = AylaCollection()
            childCollection.collectionUuid = it.id
            return@map childCollection
        }?.toTypedArray()

        var gson = Gson()
        aylaCollection.custom_attributes = mapOf(HomesConstants.homeIcon to sourceHome.icon,
            HomesConstants.homeAddress to gson.toJson(sourceHome.address))

        Log.d(getTAG(this@SdkInteractor),"getAylaCollection: aylaCollection name : "+aylaCollection.name+" "+sourceHome.name)
        return aylaCollection

    }

    // Renames the group, then refreshes and dispatches the home list. A failed refresh still
    // completes, and a missing group manager ends the Completable with an error.
    fun editHome(homeId: String, name: String) : Completable {
        val gManager    = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)?.groupManager
        return Completable.create { emitter ->
            gManager?.updateGroupName(homeId, name  , {
                gManager.fetchAllGroups({
                    eventDispatcher.handleSourceEvent(HomeListSourceEvent(null, groupManager = gManager, event = SourceEvent.Event.homeListChange, homeList = it.toList()))
                    emitter.onComplete()
                }, {
                    /// the rename already succeeded, so a failed refresh still completes
                    emitter.onComplete()
                })
            }, {
                Log.d("# -- SdkInteractor","createHome : error : "+it.toString())
                emitter.onError(it)
            }) ?: run {
                emitter.onError(NullPointerException("Group manager is null"))
            }
        }
    }

    // Completes as soon as the delete succeeds, without waiting for the refresh that dispatches
    // the home list.
    fun removeHome(homeId: String) : Completable {
        val gManager    = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)?.groupManager

        return Completable.create { emitter ->
            gManager?.deleteGroup(homeId, {
                gManager.fetchAllGroups({
                    eventDispatcher.handleSourceEvent(HomeListSourceEvent(null, groupManager = gManager, event = SourceEvent.Event.homeListChange, homeList = it.toList()))
                    emitter.onComplete()
                }, {
                    /// do nothing
                })
                emitter.onComplete()
            }, {
                Log.d("# -- SdkInteractor","removeDevices : error : "+it.toString())
                emitter.onError(it)
            }) ?: run {
                emitter.onError(NullPointerException("Group manager is null"))
            }

        }
    }


    // Deletes all listed groups in one call. driver is null only when there is no group manager,
    // and that case errors.
    fun removeGroups(homeId: ArrayList<String>): Completable {
        var sessionManager: AylaSessionManager? = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
        val groupManager = sessionManager?.groupManager

        var completable = Completable.create { completable ->
            var driver = groupManager?.deleteGroups(
                homeId,
                {
                    groupManager.fetchAllGroups(
                        {
                            eventDispatcher.handleSourceEvent(
                                HomeListSourceEvent(
                                    null,
                                    groupManager,
                                    SourceEvent.Event.homeListChange,
                                    it.toList()
                                )
                            )
                            completable.onComplete()
                        },
                        {}
                    )
                    completable.onComplete()
                },
                {
                    completable.onError(it)
                }
            )

            driver
                ?: completable.onError(
                    NullPointerException("Group manager is null")
                )

        }
        return completable
    }

    // Writes the address JSON under the homeAddress attribute. Adding is tried first, and an
    // update is used when adding fails. Refresh failures still complete; only a failed update ends
    // the Completable with an error.
    fun updateHomeAddress(sourceHome: SourceHome): Completable {
        val sessionManager =
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)
        var groupManager = sessionManager?.groupManager
        var collection = getAylaCollection(sourceHome)
        Log.e("SdkInteractor ", "collection name " + collection.name)
        Log.e("SdkInteractor ", "collection uuid" + collection.collectionUuid)
        Log.e("SdkInteractor ", "collection state" + sourceHome.address?.state)
        var data = HashMap<String,String>()
        data.put("homeAddress",Gson().toJson(sourceHome.address))

        var completable = Completable.create { completable ->
            groupManager?.let { manager ->
                manager.addAttributesToGroup(collection.collectionUuid, data,
                    {
                        manager.fetchAllGroups(
                            {
                                eventDispatcher.handleSourceEvent(
                                    HomeListSourceEvent(
                                        null,
                                        manager,
                                        SourceEvent.Event.homeListChange,
                                        it.toList()
                                    )
                                )
                                completable.onComplete()
                            },
                            { completable.onComplete() }
                        )
                    },
                    {
                        // Adding failed, so the attribute is updated instead
                        manager.updateAttributesForGroup(collection.collectionUuid, data, {
                            manager.fetchAllGroups(
                                {
                                    eventDispatcher.handleSourceEvent(
                                        HomeListSourceEvent(
                                            null,
                                            manager,
                                            SourceEvent.Event.homeListChange,
                                            it.toList()
                                        )
                                    )
                                    completable.onComplete()
                                },
                                { completable.onComplete() }
                            )
                            AylaLog.d(getTAG(),"addGroupCustomAttribute:home address  update ")
                        }, {
                            completable.onError(it)
                            AylaLog.d(getTAG(),"addGroupCustomAttribute: :home address error")
                        })
                    }
                )
            }
        }
        return completable
    }

    // The UUID of the home changes, since a new group is created from sourceHome. A create failure
    // leaves the old group untouched; a delete failure leaves both groups in place.
    fun updateHome(sourceHome: SourceHome): Completable {
        val sessionManager =
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)

        val groupManager = sessionManager?.groupManager
        var collection = getAylaCollection(sourceHome)
        Log.e("SdkInteractor ", "collection name " + collection.name)
        Log.e("SdkInteractor ", "collection uuid" + collection.collectionUuid)
        Log.e("SdkInteractor ", "collection state" + sourceHome.address?.state)
        Log.e("SdkInteractor ", "collection pin" + sourceHome.address?.pincode)

        var completable = Completable.create { completable ->
            // The home is recreated as a new group, then the old group is deleted
            groupManager?.createGroup(
                collection.name,
                collection.devices,
                collection.childCollections,
                collection.custom_attributes,
                {
                    Log.d(getTAG(), "updateHome: creating pass : ")
                    Log.e("SdkInteractor ", "after create collection name " + collection.name)
                    Log.e("SdkInteractor ", "after create collection old uuid" + collection.collectionUuid)
                    Log.e("SdkInteractor ", "after create collection new  uuid" + it.collectionUuid)

                    groupManager.deleteGroup(
                        collection.collectionUuid,
                        {
                            Log.d(getTAG(), "updateHome: deleteGroup pass : ")
                            Log.d("# -- SdkInteractor", "updateGroup : deleteGroup : success")
                            groupManager.fetchAllGroups(
                                {
                                    eventDispatcher.handleSourceEvent(
                                        HomeListSourceEvent(
                                            null,
                                            groupManager,
                                            SourceEvent.Event.homeListChange,
                                            it.toList()
                                        )
                                    )
                                    completable.onComplete()
                                },
                                { completable.onComplete() }
                            )
                        },
                        {
                            Log.d(getTAG(), "updateHome: deleteGroup failed : ")
                            Log.d("# -- SdkInteractor", "updateGroup:deleteGroup: error : $it")
                            completable.onError(it)
                        }
                    )
                },
                {
                    Log.d(getTAG(), "updateHome: creating failed: ")
                    Log.d("# -- SdkInteractor", "updateGroup : error : $it")
                    completable.onError(it)
                }
            ) ?: completable.onError(NullPointerException("Group manager is null"))

        }
        return completable
    }


    /**
     * Get collection property
     */
    fun getGroupCollectionProperties(
        collection: AylaCollection,
        propertiesMap: HashMap<String, Any>?
    ): List<AylaCollectionProperty<Any>> {
        // Works only on the first collection device found among the manager's devices: it builds
        // one collection property per map entry that device has, typed with the device's base
        // type, and returns at once. Example: devices [A, B], both known, and the map {power: 1}
        // give one property for A only. Exceptions are swallowed and the list built so far is
        // returned.
        val deviceList: Array<AylaCollectionDevice> = collection.devices
        val dsnList = deviceList.map { it.dsn }
        val cdpList = mutableListOf<AylaCollectionProperty<Any>>()
        try {
            dsnList.forEach { dsn ->
                val allDevices = sessionManager?.deviceManager?.devices
                allDevices?.forEach { device ->
                    if (device.dsn == dsn) {
                        propertiesMap?.forEach { property ->
                            val propertyName = property.key
                            val propValue = property.value
                            // return@forEach leaves only the lambda for this map entry, so a
                            // property the device lacks is skipped.
                            val deviceProperty =
                                device.getProperty(propertyName) ?: return@forEach
                            val cdp = AylaCollectionProperty<Any>().update(
                                propertyName,
                                propValue,
                                deviceProperty.baseType
                            )
                            cdpList.add(cdp)
                        }
                        return cdpList
                    }
                }
            }
        } catch (e: Exception) {
        }
        return cdpList
    }

    // Always makes a new token and stores it, so later setupToken reads return this one.
    fun generateSetupToken(): String {
        val setupToken: String = ObjectUtils.generateRandomToken(SETUP_TOKEN_LENGTH)
        this.setupToken = setupToken
        return setupToken
    }

    // Sends every known device through callDeviceChangedEvent with a PropertyChange that has an
    // empty name and no changed fields, then asks the manager to fetch devices again.
    fun forceReloadDeviceProperties() {
        val sessionManager = MiteNia.sharedInstance()
            .getSessionManager(UsecaseLibraryModule.sessionName)
        sessionManager?.deviceManager?.devices?.map {
            callDeviceChangedEvent(it, PropertyChange("", emptySet(), ""))
        }
        sessionManager?.deviceManager?.fetchDevices()
    }

    // Reloads device properties on each onStart lifecycle event; other events are ignored.
    fun updateDeviceProperties() {
        UsecaseLibraryModule.usecaseLibModuleInstance.appModule.appUseCase.lifecycleEvent.subscribe(
            object : Consumer<AppLifecycleEvent> {
                override fun accept(typeEvent: AppLifecycleEvent) {
                    when (typeEvent) {
                        AppLifecycleEvent.onStart -> {
                            forceReloadDeviceProperties()
                        }
                        else -> {
                        }
                    }
                }
            }
        )
    }


    // Adds the home's DSNs to its group, then refreshes groups and dispatches the home list. Only
    // the add call can end the Completable with an error.
    fun addDevicesToHome(home: SourceHome): Completable {
        val sessionManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
        val groupManager = sessionManager?.groupManager
        val collection = this.getAylaCollection(home)
        val completable = Completable.create { emitter ->
            if (groupManager != null) {
                groupManager.addDevicesToGroup(collection.collectionUuid, collection.devices, {
                    Log.d(TAG, "ADD_DEVICE_TO_HOME_CHECK : SDKInteractor: addDevicesToGroup success")
                    groupManager?.fetchAllGroups(
                        { collections ->
                            Log.d(TAG, "ADD_DEVICE_TO_HOME_CHECK : SDKInteractor: fetchAllGroups success")
                            val event = HomeListSourceEvent(null,groupManager,SourceEvent.Event.homeListChange,collections.toList())
                            eventDispatcher.handleSourceEvent(event)
                            emitter.onComplete()
                        },{error->
                            Log.d(TAG, "ADD_DEVICE_TO_HOME_CHECK : SDKInteractor: fetchAllGroups error = " + error.message)
                            emitter.onComplete()
                        }
                    )
                },{error->
                    Log.d(TAG, "ADD_DEVICE_TO_HOME_CHECK : SDKInteractor: addDevicesToGroup error = " + error.message)
                    // A 422 server error is treated as success
                    if(error != null && error is ServerError){
                        if(error.message?.contains("Server error: 422") == true){
                            emitter.onComplete()
                        } else {
                            emitter.onError(error)
                        }
                    }else {
                        emitter.onError(error)
                    }
                })
            }
        }
        return completable
    }

    // Pushed to hubIdsSubject; subscribers of getHubIds receive it on an IO thread, and only when
    // it differs from the previous list.
    fun updateHubIds(hubIds: List<String>) {
        this.hubIdsSubject.onNext(hubIds)
    }


    // Converts a scene as getAylaCollection does for a routine. When the actions contain
    // subdevices, only SceneActionPropertyString entries are sent, typed string. Without
    // subdevices, lightstrip properties are mapped. An empty icon name becomes default, and
    // subdevices are stored as a custom attribute. Any exception is printed and the partly filled
    // collection returned.
    fun getAylaCollectionForScene(sourceScene: SourceScene): AylaCollection {

        val aylaCollection = AylaCollection()

        try{

            aylaCollection.collectionUuid = sourceScene.id
            aylaCollection.name = sourceScene.name

            val aylaCollectionDevices = mutableListOf<AylaCollectionDevice>()


            val subDevices = AttributedSceneUtility.getSubdevices((sourceScene.actions))
            val isAttributeSupported =  subDevices.isEmpty()
            sourceScene.actions.forEach { routineAction ->

                val aylaCollectionDevice = AylaCollectionDevice()
                aylaCollectionDevice.dsn = routineAction.id

                val aylaCollectionPropertyArrayList = mutableListOf<AylaCollectionProperty<Any>>()
                if(isAttributeSupported){
                    routineAction.actionProperties.forEach { actionProperty: ActionProperty ->
                        val aylaCollectionProperty = AylaCollectionProperty<Any>()
                        when(actionProperty.deviceType)
                        {
                            DeviceType.lightstrip -> {
                                if (actionProperty is LightstripActionPropertyPower) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        if (actionProperty.value) 1 else 0
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyMode) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyBrightness) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyWhiteColorTemperature) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyColorSelect) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyColorBrightness) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyColorSaturation) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyStaticPattern) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyDynamicPattern) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyMusicPattern) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyDiyPattern) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyPause) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        if(actionProperty.value) 1 else 0
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyColor) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertySceneEffect) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertySceneEffect) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is SceneActionPropertyString) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                }
                            }
                            else -> {}
                        }
                        // Added even when no branch matched, so such an action still takes a slot
                        // as an unnamed property.
                        aylaCollectionPropertyArrayList.add(aylaCollectionProperty)
                    }
                }else{
                    // With subdevices only string properties are sent
                    routineAction.actionProperties.forEach {
                        if (it is SceneActionPropertyString) {
                            val propertyName = it.key
                            val property = AylaCollectionProperty<Any>()
                            property.propertyName = propertyName
                            property.propertyValue = it.value
                            property.baseType = "string"
                            aylaCollectionPropertyArrayList.add(property)
                        }
                    }
                }

                aylaCollectionDevice.states = aylaCollectionPropertyArrayList.toTypedArray()
                aylaCollectionDevices.add(aylaCollectionDevice)
            }
            aylaCollection.devices = aylaCollectionDevices.toTypedArray()

            val isIconGroupEmpty = sourceScene.iconName.isEmpty()
            val iconName = if (isIconGroupEmpty) "default" else sourceScene.iconName
            val customAttributesMap = mutableMapOf<String, Any>()

            customAttributesMap["groupIcon"] = iconName

            if (subDevices.isNotEmpty()) {
                customAttributesMap["subDevices"] = subDevices
            }
            aylaCollection.custom_attributes = customAttributesMap.toStringAttributes()
        }catch (ex:Exception){
            ex.printStackTrace()
        }
        return aylaCollection
    }


    // A null or empty homeId emits one empty string and makes no SDK call. Otherwise a scene with
    // no devices is created and added to the home, and groups and scenes are refreshed in
    // parallel. The new UUID is emitted after the scene refresh, or directly if that refresh
    // fails.
    fun createAttributedScene(scene: Scene): Observable<String> {
        if(scene.homeId.isNullOrEmpty()) {
            return Observable.just("")
        }else {
            val mSessionMgr = sessionManager
            val homeId = scene.homeId
            val scenesManager = mSessionMgr!!.sceneManager
            val groupManager = mSessionMgr!!.groupManager
            return Observable.create { emitter ->
                scenesManager?.createScene(
                    scene.name,
                    null,
                    null,
                    scene.customAttributes.toStringAttributes(),
                    { collection ->
                        groupManager?.addChildCollectionsToGroup(homeId, listOf(collection).toTypedArray(), { allCollections ->
                            groupManager?.fetchAllGroups({ collections ->
                                createAttributedSceneHomeList(groupManager,this,collections!!)
                            }, { error -> })

                            scenesManager?.fetchAllScenes(
                                { allScenes ->
                                    createAttributedSceneSceneList(scenesManager,this,emitter,collection,allScenes!!)
                                }, {error ->
                                    emitter.onNext(collection.collectionUuid)
                                })
                        }, { error ->
                            AylaLog.e(
                                "SdkInteractor",
                                "createAttributedScene -> addChildCollectionsToGroup API error : ${error.message}"
                            )
                            emitter.onError(error)
                        })

                    },
                    { error ->
                        AylaLog.e("SdkInteractor", "createAttributedScene API error : ${error?.message}")
                        emitter.onError(error)
                    })
            }
        }
    }


    /**
     * Attributed groups
     */
    private fun createAttributedSceneHomeList(
        manager: AylaGroupManager?,
        interactor: SdkInteractor,
        collections: Array<AylaCollection>,
    ) {
        // Dispatches the refreshed groups as a home list event; the result of this branch does not
        // affect the emitter.
        val eventType = SourceEvent.Event.homeListChange
        val fetchedHomes = collections.toList()
        val sourceEvent = HomeListSourceEvent(
            changeType = null,
            groupManager = manager,
            event = eventType,
            homeList = fetchedHomes,
        )
        interactor.eventDispatcher.handleSourceEvent(sourceEvent)
    }

    /**
     * Attributed scenes
     */
    private fun createAttributedSceneSceneList(
        manager: AylaSceneManager?,
        interactor: SdkInteractor,
        collVoidObservable: ObservableEmitter<String>,
        newCollection: AylaCollection,
        collections: Array<AylaCollection>,
    ) {
        // The list event goes out before the UUID is emitted, so a subscriber reacting to the UUID
        // already finds the new scene in the list.
        val eventType = SourceEvent.Event.sceneListChange
        val fetchedScenes = collections.toList()
        val sourceEvent = SceneListSourceEvent(
            changeType = null,
            sceneManager = manager,
            event = eventType,
            sceneList = fetchedScenes,
        )
        interactor.eventDispatcher.handleSourceEvent(sourceEvent)
        collVoidObservable.onNext(newCollection.collectionUuid)
    }

    /*
 RxJava version of removeScene API use case, which
 - does the removeScene api request to Ayla service.
 - fetchAllScenes to get the updated scene list from Ayla service.
 - fires onComplete or onError based on success or failure.
  */
    fun removeScene(sceneId: String): Completable {
        return Completable.create { completableEmitter: CompletableEmitter ->
            val sceneManager = sessionManager!!.sceneManager
            // Only the delete can end this Completable with an error; a failed refresh still
            // completes, without a list event.
            sceneManager.deleteScene(sceneId, { response: AylaAPIRequest.EmptyResponse? ->
                sceneManager.fetchAllScenes({ collections: Array<AylaCollection> ->
                    val eventType = SourceEvent.Event.sceneListChange
                    val fetchedScenes = collections.toList()
                    val sourceEvent = SceneListSourceEvent(
                        changeType = null,
                        sceneManager = sceneManager,
                        event = eventType,
                        sceneList = fetchedScenes,
                    )
                    eventDispatcher.handleSourceEvent(sourceEvent)
                    completableEmitter.onComplete()
                }) { error: AylaError? -> completableEmitter.onComplete() }
            }) { error ->
                AylaLog.e("SdkInteractor", "Remove scene API error : ${error?.message}")
                completableEmitter.onError(error)
            }
        }
    }

    /*
     RxJava version of editScene API use case, which
     - does the updateSceneName API request to Ayla service.
     - fetchAllScenes to get the updated scene list from Ayla service, if flag set.
     - fires onComplete or onError based on success or failure.
    */
    fun editSceneName(
        sceneUUID: String,
        sceneName: String,
        fetchScenes: Boolean = true,
    ): Completable {
        return Completable.create { discoveryObservable ->
            val sceneManager = sessionManager!!.sceneManager
            // Only the rename can end the Completable with an error; a failed refresh still
            // completes.
            sceneManager.updateSceneName(sceneUUID, sceneName, { collection: AylaCollection? ->
                if (fetchScenes) {
                    sceneManager?.fetchAllScenes({ collections: Array<AylaCollection> ->
                        val eventType = SourceEvent.Event.sceneListChange
                        val fetchedScenes = collections.toList()
                        val sourceEvent = SceneListSourceEvent(
                            changeType = null,
                            sceneManager = sceneManager,
                            event = eventType,
                            sceneList = fetchedScenes,
                        )
                        eventDispatcher.handleSourceEvent(sourceEvent)
                        discoveryObservable.onComplete()
                    }) { error: AylaError? -> discoveryObservable.onComplete() }
                } else {
                    discoveryObservable.onComplete()
                }
            }) { error ->
                AylaLog.e("SdkInteractor", "editSceneName API error : ${error?.message}")
                discoveryObservable.onError(error)
            }
        }
    }

    /**
     * updateScene - This method use to update existing scene settings.
     * A new scene is created from the source scene, then the old scene is deleted.
     * @param sourceScene contains details of scene.
     * @return Completable Object wrapped for Reactive concepts.
     */
    fun updateScene(sourceScene: SourceScene): Completable {
        // The trigger state is set right after the create, in parallel with the delete, and its
        // result is only logged. The Completable follows the delete and the refresh, completing
        // before the list event is dispatched.
        return Completable.create { updateScereneCompletable ->
            val newCollection = getAylaCollectionForScene(sourceScene)
            val currentSceneManager = sessionManager!!.sceneManager

            currentSceneManager.createScene(
                newCollection.name,
                newCollection.devices,
                newCollection.childCollections,
                newCollection.custom_attributes,
                { collectionCreated: AylaCollection ->
                    currentSceneManager.deleteScene(
                        newCollection.collectionUuid,
                        { response: AylaAPIRequest.EmptyResponse? ->
                            currentSceneManager.fetchAllScenes({ collections: Array<AylaCollection> ->
                                val eventType = SourceEvent.Event.sceneListChange
                                val fetchedScenes = collections.toList()
                                val sourceEvent = SceneListSourceEvent(
                                    changeType = null,
                                    sceneManager = currentSceneManager,
                                    event = eventType,
                                    sceneList = fetchedScenes,
                                )
                                updateScereneCompletable.onComplete()
                                eventDispatcher.handleSourceEvent(sourceEvent)
                            }, { error: AylaError? ->
                                updateScereneCompletable.onComplete()
                            })
                        },
                        { error ->
                            AylaLog.e(
                                "SdkInteractor",
                                "Update scene -> delete scene API error : ${error?.message}"
                            )
                            updateScereneCompletable.onError(error)
                        },
                    )

                    // The new scene takes the source scene's active flag.
                    currentSceneManager.enableTriggerScene(
                        collectionCreated.collectionUuid,
                        sourceScene.isActive, { _ ->
                            Log.d(TAG, "updateScene: enable scene success")
                        }) { error: AylaError? ->
                        AylaLog.e("SdkInteractor", "enable scene API error : ${error?.message}")
                        Log.d(
                            TAG,
                            "updateScene: enable scene failure: ${error?.message}"
                        )
                    }
                },
                { error ->
                    AylaLog.e(
                        "SdkInteractor",
                        "Update scene -> create scene API error : ${error?.message}"
                    )
                    updateScereneCompletable.onError(error)
                },
            )
        }
    }

    /**
     * CreateScene - This method creates a new scene from the source scene.
     * @param sourceScene contains source scene details.
     * @param completion notifies the result event back to upper layer.
     */
    fun createScene(
        sourceScene: SourceScene,
        completion: ((SignalingEvent) -> Unit),
    ) {
        // Reports through completion with key createScene and an empty id; it neither refreshes
        // nor dispatches the scene list.
        val sceneManger = sessionManager!!.sceneManager
        val newCollection: AylaCollection = getAylaCollectionForScene(sourceScene)

        sceneManger.createScene(
            newCollection.name,
            newCollection.devices,
            newCollection.childCollections,
            newCollection.custom_attributes,
            { collections: AylaCollection ->
                Log.d(TAG, "createScene: success")
                completion.invoke(
                    SignalingEvent(
                        id = SignalingEventId(
                            "",
                            SignalingEventKey.createScene,
                        ),
                        type = SignalingEventType.response,
                    )
                )
            },
            { error: AylaError? ->
                AylaLog.e("SdkInteractor", "createScene API error : ${error?.message}")
                completion.invoke(
                    SignalingEvent(
                        id = SignalingEventId(
                            "",
                            SignalingEventKey.createScene,
                        ),
                        type = SignalingEventType.error,
                    )
                )
            },
        )
    }

    /**
     * triggerScene - This method triggers the scene and then fetches the updated scene list.
     * @param sceneId contains scene's sceneId details.
     */
    fun triggerScene(sceneId: String): Completable {
        // Completes after the refresh whether or not it succeeded. A null trigger error is
        // replaced by a Throwable, since onError needs a value that is not null.
        return Completable.create { triggerSceneCompletableEmitter ->
            val sceneManager = sessionManager!!.sceneManager
            sceneManager.triggerScene(
                sceneId,
                { responses: Array<AylaCollectionTriggerResponse>? ->
                    val eventType = SourceEvent.Event.sceneListChange
                    sceneManager.fetchAllScenes(
                        { collections: Array<AylaCollection> ->
                            val fetchedScenes = collections.toList()
                            val sourceEvent = SceneListSourceEvent(
                                changeType = null,
                                sceneManager = sceneManager,
                                event = eventType,
                                sceneList = fetchedScenes,
                            )
                            eventDispatcher.handleSourceEvent(sourceEvent)
                            triggerSceneCompletableEmitter.onComplete()
                        },
                        { error: AylaError? ->
                            triggerSceneCompletableEmitter.onComplete()
                        },
                    )
                    Log.d(TAG, "triggerScene: success")
                },
                { error: AylaError? ->
                    AylaLog.e("SdkInteractor", "triggerScene API error : ${error?.message}")
                    Log.e(TAG, "triggerScene: error ${error?.message}")
                    triggerSceneCompletableEmitter.onError(error ?: Throwable("triggerScene error"))
                },
            )
        }
    }

    /*
   deleteScene use case, which
   - does the deleteScene api request to Ayla service.
   - reports the response or error event through completion.
   - returns an already completed Completable.
    */
    fun deleteScene(
        sceneId: String,
        completion: ((SignalingEvent) -> Unit)
    ): Completable {
        // The delete starts when this method is called, not on subscription, and sessionManager
        // must not be null at that moment.
        val sceneManager = sessionManager!!.sceneManager
        sceneManager.deleteScene(
            sceneId,
            {
                completion.invoke(
                    SignalingEvent(
                        id = SignalingEventId(
                            "",
                            SignalingEventKey.deleteScene,
                        ),
                        type = SignalingEventType.response,
                    )
                )
            },
            {
                AylaLog.e("SdkInteractor", "deleteScene API error : ${it?.message}"
                )
                completion.invoke(
                    SignalingEvent(
                        id = SignalingEventId(
                            "",
                            SignalingEventKey.deleteScene,
                        ),
                        type = SignalingEventType.error,
                    )
                )
            })

        return Completable.complete()
    }


    // custom_attributes is replaced by this one attribute, with the value converted by toString,
    // so 50 becomes the string 50. Only the UUID of the converted scene is used by the call.
    fun updateAttribute(
        sourceScene:SourceScene,
        attributeName: String,
        attributeValue: Any): Completable {
        return Completable.create { updateAttributeCompleteableEmitter ->
            val manager: AylaSceneManager = sessionManager!!.sceneManager
            val aylaCollection = getAylaCollectionForScene(sourceScene)
            val attributes = mapOf<String, String>(
                attributeName to attributeValue.toString()
            )
            aylaCollection.custom_attributes = attributes
            manager.updateAttributesForScene(aylaCollection.collectionUuid, aylaCollection.custom_attributes,
                { collection ->
                    manager.fetchAllScenes({ collections ->
                        val sceneListSourceEvent = SceneListSourceEvent(null, manager, SourceEvent.Event.sceneListChange, collections.toList())
                        eventDispatcher?.handleSourceEvent(sceneListSourceEvent)
                        updateAttributeCompleteableEmitter.onComplete()
                    }, {
                        updateAttributeCompleteableEmitter.onComplete()
                    })
                },
                { error ->
                    AylaLog.e(LOG_TAG, "updateAttribute API error : ${error?.message}")
                    updateAttributeCompleteableEmitter.tryOnError(error)
                })
        }
    }


    // Deletes just this one attribute; the Completable completes before the list event is
    // dispatched.
    fun removeAttribute(sourceScene: SourceScene,
        attributeName: String,
        attributeValue: Any): Completable {


        return Completable.create { removeAttributeCompletableEmitter ->
            val manager: AylaSceneManager = sessionManager!!.sceneManager
            val aylaCollection = getAylaCollectionForScene(sourceScene)

            val attributes = mapOf<String, String>(
                attributeName to attributeValue.toString()
            )
            aylaCollection.custom_attributes = attributes
            manager.deleteAttributesFromScene(aylaCollection.collectionUuid, aylaCollection.custom_attributes,
                { collection ->
                    manager.fetchAllScenes({ collections ->
                        val sceneListSourceEvent = SceneListSourceEvent(null, manager, SourceEvent.Event.sceneListChange, collections.toList())
                        removeAttributeCompletableEmitter.onComplete()
                        eventDispatcher?.handleSourceEvent(sceneListSourceEvent)
                    }, {
                        removeAttributeCompletableEmitter.onComplete()
                    })
                },
                { error ->
                    AylaLog.e(LOG_TAG, "removeAttribute API error : ${error?.message}")
                    Log.e(TAG,"removeAttribute: API failure error ${error?.message}")
                    removeAttributeCompletableEmitter.onError(error)
                })
        }
    }

    // Removes the converted scene's devices, passing true as the removal flag. No list refresh
    // follows.
    fun removeDevices(sourceScene: SourceScene): Completable {
        return Completable.create { removeDevicesCompletableEmitter ->
            val manager: AylaSceneManager = sessionManager!!.sceneManager
            val aylaCollection = getAylaCollectionForScene(sourceScene)

            manager.removeDevicesFromScene(aylaCollection.collectionUuid, aylaCollection.devices, true,
                { response ->
                    removeDevicesCompletableEmitter.onComplete()
                },
                { error ->
                    AylaLog.e(LOG_TAG, "removeDevices API error : ${error?.message}")
                    removeDevicesCompletableEmitter.onError(error)
                })
        }
    }

    // Adds the converted scene's devices by UUID; no list refresh follows.
    fun addDevices(sourceScene: SourceScene): Completable {
        return Completable.create { addDevicesCompletableEmitter ->
            val manager: AylaSceneManager = sessionManager!!.sceneManager
            val aylaCollection = getAylaCollectionForScene(sourceScene)

            manager.addDevicesToScene(aylaCollection.collectionUuid, aylaCollection.devices,
                { response ->
                    addDevicesCompletableEmitter.onComplete()
                },
                { error ->
                    AylaLog.e(LOG_TAG, "addDevices API error : ${error?.message}")
                    addDevicesCompletableEmitter.onError(error)
                })
        }
    }

    // Adds one attribute with its value converted by toString, then refreshes the scene list. A
    // failed refresh still completes.
    fun addAttribute(sourceScene:SourceScene, attributeName: String, attributeValue: Any): Completable {
        return Completable.create { addAttributeCompletableEmitter ->
            val manager: AylaSceneManager = sessionManager!!.sceneManager
            val aylaCollection = getAylaCollectionForScene(sourceScene)
            val attributes = mapOf<String, String>(
                attributeName to attributeValue.toString()
            )
            aylaCollection.custom_attributes = attributes
            manager.addAttributesToScene(aylaCollection.collectionUuid, aylaCollection.custom_attributes,
                { collection ->
                    manager.fetchAllScenes({ collections ->
                        val sceneListSourceEvent = SceneListSourceEvent(null, manager, SourceEvent.Event.sceneListChange, collections.toList())
                        eventDispatcher?.handleSourceEvent(sceneListSourceEvent)
                        addAttributeCompletableEmitter.onComplete()
                    }, {
                        addAttributeCompletableEmitter.onComplete()
                    })
                },
                { error ->
                    AylaLog.e(LOG_TAG, "addAttribute API error : ${error?.message}")
                    addAttributeCompletableEmitter.onError(error)
                })
        }
    }
    // Sends the converted scene's device states and child collections. No list refresh follows,
    // and tryOnError drops the error if the subscriber has already disposed.
    fun addUpdateAction(sourceScene: SourceScene): Completable {
        return Completable.create { addUpdateActionCompletableEmitter ->
            val manager: AylaSceneManager = sessionManager!!.sceneManager
            val aylaCollection = getAylaCollectionForScene(sourceScene)
            manager.updateStatesOfSceneResources(aylaCollection, aylaCollection.devices, aylaCollection.childCollections,
                { response ->
                    addUpdateActionCompletableEmitter.onComplete()
                },
                { error ->
                    AylaLog.e(LOG_TAG, "addUpdateAction API error : ${error?.message}")
                    addUpdateActionCompletableEmitter.tryOnError(error)
                }
            )
        }
    }
    // Completes whether or not the fetch succeeds; the list event goes out only on success.
    fun fetchAllScenes(): Completable {
        return Completable.create { fetchAllScenesCompletable ->
            val manager: AylaSceneManager = sessionManager!!.sceneManager
            manager.fetchAllScenes({ collections ->
                val sceneListSourceEvent = SceneListSourceEvent(null, manager, SourceEvent.Event.sceneListChange, collections.toList())
                eventDispatcher?.handleSourceEvent(sceneListSourceEvent)
                fetchAllScenesCompletable.onComplete()
            }, {
                fetchAllScenesCompletable.onComplete()
            })
        }
    }

    // The given map replaces the converted scene's attributes in the update.
    fun updateAttributes(sourceScene: SourceScene, attributes: Map<String, String>): Completable {
        return Completable.create { updateAttributeCompleteableEmitter ->
            val manager: AylaSceneManager = sessionManager!!.sceneManager
            val aylaCollection = getAylaCollectionForScene(sourceScene)

            aylaCollection.custom_attributes = attributes
            manager.updateAttributesForScene(aylaCollection.collectionUuid, aylaCollection.custom_attributes,
                { collection ->
                    manager.fetchAllScenes({ collections ->
                        val sceneListSourceEvent = SceneListSourceEvent(null, manager, SourceEvent.Event.sceneListChange, collections.toList())
                        eventDispatcher?.handleSourceEvent(sceneListSourceEvent)
                        updateAttributeCompleteableEmitter.onComplete()
                    }, {
                        updateAttributeCompleteableEmitter.onComplete()
                    })
                },
                { error ->
                    AylaLog.e(LOG_TAG, "updateAttributes API error : ${error?.message}")
                    updateAttributeCompleteableEmitter.onError(error)
                })
        }
    }


    // Collection callbacks this class leaves empty; the changes it reacts to arrive through
    // collectionChanged, collectionListChanged and collectionManagerStateChanged.
    override fun collectionManagerInitComplete(collectionFailures: MutableMap<String, AylaError>?) {
    }

    override fun collectionManagerInitFailure(
        error: AylaError?,
        failureState : AylaCollectionManagerImp.CollectionManagerState?
    ) {
    }

    override fun collectionModified(collection: AylaCollection?, changes: MutableSet<String>?) {
    }

    override fun collectionRefresh(collection: AylaCollection?) {
    }

    override fun collectionError(collection: AylaCollection?, error: AylaError?) {
    }

    override fun collectionManagerError(error: AylaError?) {
    }

    // Managed property names for a device type and the OEM models it covers.
    data class SupportedProperties(
        val type: DeviceType,
        val oemModels: List<String>,
        val properties: List<String>
    )

    // stringIdentier joins the key's name and the id with an underscore, so key updateDeviceState
    // with id D1 gives updateDeviceState_D1. This string is what SignalingEventMap tracks.
    class SignalingEventId(
        var id: String = "",
        var signalingEventKey: SignalingEventKey
    ) {
        fun stringIdentier(): String {
            val keyString = signalingEventKey.toString()
            return keyString + "_" + id
        }
    }

    // Message texts passed to SignalingEvent; a given message replaces the default text for the
    // event's key.
    object SignalingEventConstants {
        val UPDATED = "updated"
        val UPDATE_FAIL = "update failed"
        val NAME_UPDATED = "Name Updated"
        val NAME_UPDATE_FAIL = "Name update failed"
        val FAVORITE_UPDATE = "Favorites updated"
        val TIME_ZONE_UPDATE = "Time zone updated"
        val TIME_ZONE_UPDATE_FAIL = "Time zone update failed"
    }

    // Construction changes SignalingEventMap.shared: a request adds its identifier, an error
    // removes it, and a response only records in isTracked whether it was there. message() returns
    // the text stored for the event's type.
    class SignalingEvent(
        id: SignalingEventId,
        type: SignalingEventType,
        message: String? = null
    ) {
        var isReady: Boolean = true
        var errorMessage: String? = null
        var responseMessage: String? = null
        var requestMessage: String? = null
        var id: SignalingEventId
        var type: SignalingEventType
        var isTracked: Boolean = false

        /**
         * A request always returns the light-state request text, not requestMessage.
         */
        fun message(): String {
            return when (type) {
                SignalingEventType.none -> {
                    ""
                }

                SignalingEventType.request -> {
                    LightStateEvent.request.stringRepresentation()
                }

                SignalingEventType.response -> {
                    responseMessage ?: DeviceStateEventType.response.stringRepresentation()
                }

                SignalingEventType.error -> {
                    errorMessage ?: DeviceStateEventType.error.stringRepresentation()
                }
            }
        }

        init {
            this.id = id
            this.type = type
            when (type) {
                SignalingEventType.none -> {
                    isReady = true
                }

                SignalingEventType.request -> {
                    isReady = false
                    val stringId = id.stringIdentier()
                    SignalingEventMap.shared.map.add(stringId)
                    requestMessage = DeviceStateEventType.request.stringRepresentation()
                }

                SignalingEventType.response -> {
                    isReady = true
                    // A response does not remove the identifier, so after a tracked request every
                    // later response with the same key and id also counts as tracked.
                    isTracked = SignalingEventMap.shared.map.contains(id.stringIdentier())
                    // The default text depends on the key, and a given message overrides it; for
                    // example, setDeviceTimeZone's TIME_ZONE_UPDATE replaces the device-state
                    // default.
                    val computedResponse: String = when (id.signalingEventKey) {
                        SignalingEventKey.updateDeviceState -> DeviceStateEventType.response.stringRepresentation()
                        SignalingEventKey.createScene -> SceneCreateEvent.response.stringRepresentation()
                        SignalingEventKey.updateScene -> SceneUpdateEvent.response.stringRepresentation()
                        SignalingEventKey.createAutomation -> AutomationCreateEvent.response.stringRepresentation()
                        SignalingEventKey.updateAutomation -> AutomationUpdateEvent.response.stringRepresentation()
                        SignalingEventKey.deleteScene -> SceneDeleteEvent.response.stringRepresentation()
                        SignalingEventKey.deleteAutomation -> AutomationDeleteEvent.response.stringRepresentation()
                        else -> {
                            ""
                        }
                    }
                    val computeResult: String = message ?: computedResponse
                    responseMessage = computeResult
                }

                SignalingEventType.error -> {
                    isReady = true
                    isTracked = SignalingEventMap.shared.map.contains(id.stringIdentier())
                    SignalingEventMap.shared.map.remove(id.stringIdentier())
                    val computeResult: String = message ?: DeviceStateEventType.error.stringRepresentation()
                    errorMessage = computeResult
                }
            }
        }
    }

    // shared is one mutable static holder. Its set of identifiers is shared by every
    // SignalingEvent, whichever thread builds the event.
    class SignalingEventMap {
        var map: MutableSet<String> = mutableSetOf()

        companion object {
            @JvmStatic
            var shared: SignalingEventMap = SignalingEventMap()
        }
    }

    // The first registration for a device type wins, and later ones for the same type are ignored.
    // Lookup is by OEM model: the first entry listing the device's model supplies its managed
    // property names; with no match, an empty array is returned.
    class ManagedPropertyMap : AylaSystemSettings.DeviceDetailProvider {
        private val map: MutableList<SupportedProperties> = mutableListOf()

        fun registerManagedProperties(
            properties: List<String>,
            oemModels: List<String>,
            deviceType: DeviceType
        ) {
            val properties = SupportedProperties(deviceType, oemModels, properties)
            val checkMap = map.firstOrNull { it.type == deviceType }

            checkMap?.let {
            } ?: run {
                // Data doesn't exist, insert the property
                this.map.add(properties)
            }
        }

        /**
         * Example: with a lightstrip entry for model M1 and a hub entry for model M2, a device of
         * model M2 gets the hub property names.
         */
        override fun getManagedPropertyNames(device: AylaDevice): Array<String> {
            return map.firstOrNull { it.oemModels.contains(device.oemModel) }?.let {
                it.properties.toTypedArray()
            } ?: run {
                arrayOf()
            }
        }
    }

    fun setHomeReady(value: Observable<Int>) {

    }
}
