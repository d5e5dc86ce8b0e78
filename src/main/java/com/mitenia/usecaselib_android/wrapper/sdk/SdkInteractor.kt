package com.mitenia.usecaselib_android.wrapper.sdk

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

    var propertyToBeUpdatedMap: MutableMap<String, HybridQueue> = mutableMapOf()

    private val isHomeReadySubject: PublishSubject<Boolean> = PublishSubject.create()

    val isHomeReady: Observable<Int>
        get() {
            return sourceReceiver.isHomeReady()
        }

    // Looked up by session name when the object is built; it is null if no session of that name
    // exists yet, and initializeSessionManager looks it up again.
    var sessionManager: AylaSessionManager? =
        MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)

    private var eventChangeBackGroundProcessor = EventChangeBackGroundProcessor()

    private val deviceManagerStateChangeSubject: BehaviorSubject<SDKDeviceManagerState> =
        BehaviorSubject.create()

    private val deviceIdListSubject: BehaviorSubject<List<String>> =
        BehaviorSubject.create()

    private val sessionClosedSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.create()

    private val SETUP_TOKEN_LENGTH = 8

    private var setupToken = String()

    private val hubIdsSubject: BehaviorSubject<List<String>> = BehaviorSubject.create()

    private var sourceReceiver: SourceReceiverInterface = _sourceReceiver

    var eventDispatcher: EventDispatcherInterface = _eventDispatcher

    private var responseDispatcher: ResponseDispatcherInterface = _responseDispatcher

    private var deviceInfoService: DeviceInfoService = _deviceInfoService

    var managedPropertyMap: ManagedPropertyMap = ManagedPropertyMap()

    // The property map is set as the SDK's device detail provider before updateDeviceProperties
    // runs.
    init {
        MiteNia.sharedInstance().systemSettings.deviceDetailProvider = managedPropertyMap
        updateDeviceProperties()
    }

    // The subject keeps the last state, so a new subscriber gets it at once; the same state sent
    // twice in a row reaches subscribers once.
    fun getDeviceManagerStateChange(): Observable<SDKDeviceManagerState> {
        return this.deviceManagerStateChangeSubject
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
    }

    fun getDeviceIdListStateChange(): Observable<List<String>>
    {
        return this.deviceIdListSubject
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
    }

    // There is no distinctUntilChanged here, so repeated values all reach subscribers, unlike the
    // other getters.
    fun getSessionClosedStateChanghed(): Observable<Boolean>
    {
        return this.sessionClosedSubject
            .subscribeOn(Schedulers.io())
    }

    // Both subscription and delivery happen on the io scheduler, so subscribers must not touch UI
    // directly.
    fun getHubIds(): Observable<List<String>> {
        return this.hubIdsSubject
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    // Listeners are removed before they are added so that calling this again does not register
    // this object twice with the device, group and session managers.
    fun initializeSessionManager() {
        removeListener()
        this.sessionManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
        // Pushes the device manager's current state before listening, so subscribers see where it
        // stands even if no later transition arrives.
        deviceManagerStateChanged(null, this.sessionManager?.deviceManager?.state)
        sessionManager?.deviceManager?.addListener(this)
        sessionManager?.groupManager?.addListener(this)
        sessionManager?.sceneManager?.addListener(this)
        sessionManager?.addListener(this)
        deviceManagerStateChanged(null, null)
        groupList()
        sceneList()
    }

    // The session manager is looked up again so that listeners come off the current session's
    // managers.
    fun removeListener() {
        this.sessionManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
        sessionManager?.deviceManager?.removeListener(this)
        sessionManager?.groupManager?.removeListener(this)
        sessionManager?.removeListener(this)
    }

    // The per-device failures passed in are not used here; only the device list is sent out.
    override fun deviceManagerInitComplete(deviceFailures: Map<String, AylaError>?) {
        Log.d("SdkInteractor", "DeviceManagerInitComplete")
        // Runs on the single background thread, so this work never overlaps with a list change
        // handled by deviceListChanged and runs in the order the two were queued.
        eventChangeBackGroundProcessor.startScheduledTask {
            val deviceManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName).deviceManager
            val deviceList = deviceManager?.devices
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

                // Sent between the hub and smoke detector list events with a value of true and no
                // device.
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

    // Unlike the other callbacks, this runs on the calling thread and goes to the response
    // dispatcher, not the event dispatcher.
    override fun deviceManagerInitFailure(
        error: AylaError?,
        failureState: AylaDeviceManager.DeviceManagerState?
    ) {
        Log.d("SdkInteractor", "deviceManagerInitFailure")
        val deviceManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName).deviceManager
        val event = DeviceManagerErrorEvent(error, deviceManager)
        responseDispatcher.handleSourceResponse(event)
    }

    override fun deviceListChanged(change: ListChange?) {
        Log.d("SdkInteractor", "DeviceListChanged")
        eventChangeBackGroundProcessor.startScheduledTask {
            var deviceIds: MutableList<String> = mutableListOf()
            val deviceManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName).deviceManager
            // List events are sent only once the device manager is Ready; changes that arrive
            // earlier are dropped here.
            if (deviceManager.state != AylaDeviceManager.DeviceManagerState.Ready) {
                return@startScheduledTask
            }
            val deviceList = deviceManager?.devices

            // An empty device list still sends a lightstrip state change with null device and
            // values, so consumers can clear their state.
            if (deviceList?.size == 0) {
                eventDispatcher.handleSourceEvent(DeviceStateChangeEvent(
                    null,
                    null,
                    SourceEvent.Event.lightstripStateChange,
                ))
            }

            // Each device gets this object as its change listener, and its DSN is collected for
            // the id list.
            deviceList?.forEach {
                it.addListener(this)
                deviceIds.add(it.dsn)
            }
            // Sent before the per-category list events, so id subscribers are updated first.
            deviceIdListSubject.onNext(deviceIds)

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

    override fun deviceManagerError(error: AylaError?) {
        Log.d("SdkInteractor", "DeviceManagerError")
    }

    override fun deviceManagerStateChanged(
        oldState: AylaDeviceManager.DeviceManagerState?,
        newState: AylaDeviceManager.DeviceManagerState?
    ) {
        Log.d("SdkInteractor", "deviceManagerStateChanged newState:: $newState")
        // Only the states listed here reach subscribers; null and any other state send nothing.
        // shutDown and none are never sent from here.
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
            // The state is sent before handleDevicesStateChange runs, so subscribers learn of
            // Ready first.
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
        private val scheduledExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
        /**
         * Tasks run one at a time in the order they are submitted, on the same thread.
         */
        fun startScheduledTask(callback: () -> Unit) {
            scheduledExecutor.execute {
                callback.invoke()
            }
        }

        /**
         * After shutdown, queued tasks still finish, but a later startScheduledTask is rejected by
         * the executor with a RejectedExecutionException.
         */
        fun stopScheduleTask() {
            scheduledExecutor.shutdown()
        }
    }

}
