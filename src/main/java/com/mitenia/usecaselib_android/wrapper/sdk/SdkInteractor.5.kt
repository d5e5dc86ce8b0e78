package com.mitenia.usecaselib_android.wrapper.sdk

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.applinking.AylaAlexaApiProvider
import com.mitenia.aylasdk.applinking.AylaGoogleApiProvider
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.AylaSceneManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.automation.models.AutomationDeviceWithActions
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.RoutineListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import com.mitenia.usecaselib_android.wrapper.routines.models.SourceRoutine
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.text.ParseException

/**
 * Each public method returns a new Observable wrapping one callback-based scene or app-link call.
 * Callers must subscribe for the server request to run.
 */
class SdkInteractor :
    AylaDeviceManager.DeviceManagerListener,
    AylaDevice.DeviceChangeListener,
    AylaSessionManager.SessionManagerListener,
    AylaCollectionManager.CollectionManagerListeners,
    AylaCollection.CollectionChangeListeners {

    /**
     * response marks a finished request, and error marks a failed one.
     */
    enum class SignalingEventType {
        none,
        request,
        response,
        error
    }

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

    /**
     * Each public method looks up its own session manager by UsecaseLibraryModule.sessionName, and
     * those locals shadow this field.
     */
    private lateinit var sessionManager: AylaSessionManager
    /**
     * This is lateinit; reading it before assignment throws UninitializedPropertyAccessException.
     * addRemoveRoutineDevices reads it through the interactor on every successful refetch.
     */
    private lateinit var eventDispatcher: EventDispatcherInterface

    @Throws(ParseException::class)
    fun enableTriggerScene(
        routine: SourceRoutine,
        enable: Boolean
    ): Observable<Boolean> {
        // The lookup and the collection build happen when this method is called, not on
        // subscription. A ParseException is therefore thrown from the call itself rather than
        // delivered through onError.
        val sessionManager =
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)

        val manager = sessionManager?.sceneManager
        val collection = getAylaCollection(routine)

        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            enableTriggerSceneLambda(manager, collection, enable, emitter)
        }
    }

    @Throws(ParseException::class)
    fun updateScheduleForRoutine(
        routine: SourceRoutine,
        schedule: Schedule<*>,
        completion: (SignalingEvent) -> Unit
    ): Observable<Boolean> {
        val sessionManager =
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)

        val manager = sessionManager?.sceneManager
        // The schedule is applied to a copy, so the caller's routine keeps its old schedule.
        val collection = getAylaCollection(routine.copy(schedule = schedule))

        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            updateScheduleForRoutineLambda(collection, manager, completion, emitter)
        }
    }

    fun fetchScene(id: String): Observable<AylaCollection> {
        val sessionManager =
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)

        val manager = sessionManager?.sceneManager

        return Observable.create { emitter: ObservableEmitter<AylaCollection> ->
            fetchSceneLambda(manager, id, this, emitter)
        }
    }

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

    fun enableAlexaSkill(alexaAuthCode: String): Observable<Boolean> {
        // Unlike the scene methods, the session lookup here runs at subscription time, inside
        // create.
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            val sessionManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
           AylaAlexaApiProvider(MiteNia.sharedInstance().context).enableAlexaAppSkill(alexaAuthCode, sessionManager,
               { status ->
                   AylaLog.d("# --- SdkInteractor","enableAlexaSkill:success")
                   // Only an account link status of exactly "LINKED" counts as success. Any other
                   // status emits false instead of an error, and the stream is never completed.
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

    fun enableGoogleFlip( redirectURI: String): Observable<String> {
        return Observable.create { emitter: ObservableEmitter<String> ->
            val sessionManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
            // The provider returns a URL string on success, which is passed through unchanged. No
            // onComplete is sent.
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

    companion object {
        private fun addRemoveRoutineDevicesLambda(
            manager: AylaSceneManager?,
            collection: AylaCollection,
            completion: (SignalingEvent) -> Unit,
            interactor: SdkInteractor,
            emitter: ObservableEmitter<Boolean>
        ) {
            // The scene is fetched first so that removal uses the device list the server holds
            // now, not the routine's edited list. The routine's devices are then added back, which
            // replaces the whole set. With a null manager nothing runs and the observable never
            // emits or terminates.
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
                                    // The add targets the routine's own collectionUuid and device
                                    // list. The removal above used the fetched copy's uuid and
                                    // devices.
                                    @Suppress("KotlinConstantConditions")
                                    manager.addDevicesToScene(
                                        collection.collectionUuid,
                                        collection.devices,
                                        { added ->
                                            completion(
                                                SignalingEvent(
                                                    SignalingEventId(
                                                        eventName = SignalingEventKey.updateroutine
                                                    ),
                                                    SignalingEventType.response
                                                )
                                            )
                                            // After a successful add, all scenes are refetched so
                                            // the dispatcher receives the full routine list with
                                            // the change. Only then does the observable emit true.
                                            manager.fetchAllScenes(
                                                { collectionsListed ->
                                                    interactor.eventDispatcher.handleSourceEvent(
                                                        RoutineListSourceEvent(
                                                            currentState = manager,
                                                            event = SourceEvent.Event.routineListChange,
                                                            collections = collectionsListed.toList()
                                                        )
                                                    )
                                                    // No onComplete follows, so subscribers get one true
                                                    // value and the stream stays open.
                                                    emitter.onNext(true)
                                                },
                                                {
                                                    // If the refetch fails, the stream completes without
                                                    // emitting true, even though the devices were
                                                    // already changed and completion was already
                                                    // signalled.
                                                    emitter.onComplete()
                                                }
                                            )
                                        },
                                        { error ->
                                            completion(
                                                SignalingEvent(
                                                    SignalingEventId(
                                                        eventName = SignalingEventKey.updateroutine
                                                    ),
                                                    SignalingEventType.response
                                                )
                                            )
                                            emitter.onError(error)
                                        })
                                }
                            },
                            { error ->
                                emitter.onError(error)
                                // The emitter is terminated before the caller's completion runs,
                                // so a completion that reads observable state already sees the
                                // error.
                                completion(
                                    SignalingEvent(
                                        SignalingEventId(
                                            eventName = SignalingEventKey.updateroutine
                                        ),
                                        SignalingEventType.response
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
                    // true is emitted before logging and before completion runs, so subscribers
                    // react first.
                    AylaLog.d("# --- SdkInteractor", "deleteResources:success")
                    completion(
                        SignalingEvent(
                            SignalingEventId(eventName = SignalingEventKey.updateroutine),
                            SignalingEventType.response
                        )
                    )
                },
                { error ->
                    AylaLog.d("# --- SdkInteractor", "deleteResources:error")
                    // onError goes out before completion, and completion still receives an
                    // error-type event afterwards.
                    emitter.onError(error)
                    completion.invoke(
                        SignalingEvent(
                            SignalingEventId(eventName = SignalingEventKey.updateroutine),
                            SignalingEventType.error
                        )
                    )
                })
        }

        private fun addResourcesToSceneLambda(
            manager: AylaSceneManager?,
            collection: AylaCollection,
            completion: (SignalingEvent) -> Unit,
            emitter: ObservableEmitter<Boolean>
        ) {
            // With a null manager this returns without emitting, so the observable neither emits
            // nor terminates.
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
                                SignalingEventId(eventName = SignalingEventKey.updateroutine),
                                SignalingEventType.response
                            )
                        )
                    },
                    { error ->
                        AylaLog.d("# --- SdkInteractor", "addResources:error")
                        // Same order as the other failure paths: terminate the emitter, then tell
                        // the caller with an error-type event.
                        emitter.onError(error)
                        completion.invoke(
                            SignalingEvent(
                                SignalingEventId(eventName = SignalingEventKey.updateroutine),
                                SignalingEventType.error
                            )
                        )
                    })
            }
        }

        private fun updateScheduleForRoutineLambda(
            collection: AylaCollection,
            manager: AylaSceneManager?,
            completion: (SignalingEvent) -> Unit,
            emitter: ObservableEmitter<Boolean>
        ) {
            // A collection without a schedule emits false and makes no server call. A null manager
            // emits nothing at all.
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
                                    SignalingEventId(eventName = SignalingEventKey.updateroutine),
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
                                    SignalingEventId(eventName = SignalingEventKey.updateroutine),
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
         * The interactor is passed only to build the log tag, since the companion has no instance
         * of its own.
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
                // Only the first fetched scene matters. The stream is never completed on success,
                // so callers that need a single value must take it themselves.
                emitter.onError(error)
            })
        }
    }
}
