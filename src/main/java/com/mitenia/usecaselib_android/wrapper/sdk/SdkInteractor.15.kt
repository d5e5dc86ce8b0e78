package com.mitenia.usecaselib_android.wrapper.sdk

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.AylaSystemSettings
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.AylaCollectionManagerImp
import com.mitenia.aylasdk.gss.AylaSceneManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.lights.domain.models.AutomationCreateEvent
import com.mitenia.usecaselib_android.features.lights.domain.models.AutomationDeleteEvent
import com.mitenia.usecaselib_android.features.lights.domain.models.AutomationUpdateEvent
import com.mitenia.usecaselib_android.features.lights.domain.models.DeviceStateEvent
import com.mitenia.usecaselib_android.features.lights.domain.models.LightStateEvent
import com.mitenia.usecaselib_android.features.lights.domain.models.SceneCreateEvent
import com.mitenia.usecaselib_android.features.lights.domain.models.SceneDeleteEvent
import com.mitenia.usecaselib_android.features.lights.domain.models.SceneUpdateEvent
import com.mitenia.usecaselib_android.features.routines.module.SceneListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class SdkInteractor :
    AylaCollection.CollectionChangeListeners,
    AylaCollectionManager.CollectionManagerListeners,
    AylaDeviceManager.DeviceManagerListener,
    AylaDevice.DeviceChangeListener,
    AylaSessionManager.SessionManagerListener {

    private lateinit var eventDispatcher: EventDispatcherInterface

    override fun collectionManagerInitComplete(collectionFailures: MutableMap<String, AylaError>?) {
    }

    override fun collectionManagerInitFailure(
        error: AylaError?,
        failureState : AylaCollectionManagerImp.CollectionManagerState?
    ) {
    }

    override fun collectionModified(collection: AylaCollection<*>?, changes: MutableSet<String>?) {
    }

    override fun collectionRefresh(collection: AylaCollection<*>?) {
    }

    override fun collectionError(collection: AylaCollection<*>?, error: AylaError?) {
    }

    override fun collectionManagerError(error: AylaError?) {
    }

    companion object {
        // Fetch all scenes and publish the refreshed scene list
        private fun fetchScenesForUpdate(
            manager: AylaSceneManager,
            interactor: SdkInteractor,
            updateAttributeCompleteableEmitter: CompletableEmitter,
            collection: AylaCollection<*>?
        ) {
            // The scene list event is published only on success, but the emitter completes on both
            // paths, so the Completable never signals an error.
            manager.fetchAllScenes({
                // eventDispatcher is lateinit; reaching here before it is assigned throws
                // UninitializedPropertyAccessException.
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

    enum class SDKDeviceManagerState {
        uninitialized,
        fetchingDeviceList,
        fetchingDeviceProperties,
        ready,
        error,
        paused,
        shutDown,
        none
    }

    // Managed property names for a device type and the OEM models it covers.
    data class SupportedProperties(
        val type: DeviceType,
        val oemModels: List<String>,
        val properties: List<String>
    )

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
        Name("name");
    }

    enum class SignalingEventType {
        none,
        request,
        response,
        error
    }

    class SignalingEventId(
        var id: String = "",
        var signalingEventKey: SignalingEventKey
    ) {
        /**
         * Uses the enum constant name, not its constructor string, since that argument is not kept
         * as a property. Example: updateScene with id "42" gives "updateScene_42"; an empty id
         * gives "updateScene_".
         */
        fun stringIdentier(): String {
            val keyString = signalingEventKey.toString()
            return keyString + "_" + id
        }
    }

    object SignalingEventConstants {
        val UPDATED = "updated"
        val UPDATE_FAIL = "update failed"
        val NAME_UPDATED = "Name Updated"
        val NAME_UPDATE_FAIL = "Name update failed"
        val FAVORITE_UPDATE = "Favorites updated"
        val TIME_ZONE_UPDATE = "Time zone updated"
        val TIME_ZONE_UPDATE_FAIL = "Time zone update failed"
    }

    class SignalingEvent(
        id: SignalingEventId,
        type: SignalingEventType,
        message: String? = null
    ) {
        /**
         * Stays true for every type except request.
         */
        var isReady: Boolean = true
        var errorMessage: String? = null
        var responseMessage: String? = null
        var requestMessage: String? = null
        var id: SignalingEventId
        var type: SignalingEventType
        var isTracked: Boolean = false

        /**
         * Error and response fall back to the default text only when no message was stored at
         * construction.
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
                    responseMessage ?: DeviceStateEvent.response.stringRepresentation()
                }

                SignalingEventType.error -> {
                    errorMessage ?: DeviceStateEvent.error.stringRepresentation()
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

                // Only requests start unready and register their identifier; later responses and
                // errors look it up to set isTracked.
                SignalingEventType.request -> {
                    isReady = false
                    // Key name plus id; requests with the same key and id share one entry in the
                    // set, so one error clears tracking for both.
                    val stringId = id.stringIdentier()
                    SignalingEventMap.shared.map.add(stringId)
                    requestMessage = DeviceStateEvent.request.stringRepresentation()
                }

                // A response only reads membership and leaves the identifier in the set; only an
                // error removes it.
                SignalingEventType.response -> {
                    isReady = true
                    isTracked = SignalingEventMap.shared.map.contains(id.stringIdentier())
                    val computedResponse: String = when (id.signalingEventKey) {
                        SignalingEventKey.updateDeviceState -> DeviceStateEvent.response.stringRepresentation()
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
                    // An explicit message always wins; keys with no mapping below (none, the
                    // routine keys, color and the like) yield "" when no message is given.
                    val computeResult: String = message ?: computedResponse
                    responseMessage = computeResult
                }

                SignalingEventType.error -> {
                    isReady = true
                    isTracked = SignalingEventMap.shared.map.contains(id.stringIdentier())
                    SignalingEventMap.shared.map.remove(id.stringIdentier())
                    val computeResult: String = message ?: DeviceStateEvent.error.stringRepresentation()
                    errorMessage = computeResult
                }
            }
        }
    }

    class SignalingEventMap {
        var map: MutableSet<String> = mutableSetOf()

        companion object {
            // One process-wide set shared by every SignalingEvent; it lives for the life of the
            // process unless entries are removed.
            @JvmStatic
            var shared: SignalingEventMap = SignalingEventMap()
        }
    }

    class EventChangeBackGroundProcessor {
        /**
         * A single thread runs callbacks one at a time in submission order.
         */
        private val scheduledExecutor: ScheduledExecutorService =
            Executors.newSingleThreadScheduledExecutor()

        fun startScheduledTask(callback: () -> Unit) {
            scheduledExecutor.execute {
                callback()
            }
        }

        /**
         * Callbacks already queued still run; any startScheduledTask after this is rejected by the
         * executor with RejectedExecutionException.
         */
        fun stopScheduleTask() {
            scheduledExecutor.shutdown()
        }
    }

    class ManagedPropertyMap : AylaSystemSettings.DeviceDetailProvider {
        private val map: MutableList<SupportedProperties> = mutableListOf()

        fun registerManagedProperties(
            properties: List<String>,
            oemModels: List<String>,
            deviceType: DeviceType
        ) {
            val properties = SupportedProperties(deviceType, oemModels, properties)
            // The first registration for a device type wins; later calls for the same type are
            // ignored, even with different models or properties.
            val checkMap = map.firstOrNull { it.type == deviceType }

            checkMap?.let {
            } ?: run {
                // Data doesn't exist, insert the property
                this.map.add(properties)
            }
        }

        override fun getManagedPropertyNames(device: AylaDevice): Array<String> {
            // Entries are searched in registration order, so if two types list the same OEM model
            // the earlier one supplies the properties. A device whose model is listed nowhere gets
            // an empty array.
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
