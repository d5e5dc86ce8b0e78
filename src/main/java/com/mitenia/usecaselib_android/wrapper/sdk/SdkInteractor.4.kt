package com.mitenia.usecaselib_android.wrapper.sdk

import android.util.Log
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.homes.model.HomeListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.RoutineListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.routines.models.SourceRoutine
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.text.ParseException

class SdkInteractor(
    ): AylaDeviceManager.DeviceManagerListener, AylaDevice.DeviceChangeListener,
    AylaSessionManager.SessionManagerListener, AylaCollectionManager.CollectionManagerListeners,
    AylaCollection.CollectionChangeListeners {

    private lateinit var eventDispatcher: EventDispatcherInterface

    private var sessionManager: AylaSessionManager? = null

    // Key used to group signaling events.
    enum class SignalingEventKey(key: String) {
        /**
         * The constructor argument is not stored as a property, so the entry itself is the only
         * usable key.
         */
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
    // Type of a signaling event.
    enum class SignalingEventType {
        none,
        request,
        response,
        error
    }

      // Routine Section
    @Throws(ParseException::class)
    fun createRoutine(sourceRoutine: SourceRoutine): Observable<String> {
        // The scene manager is resolved when `createRoutine` is called, so the returned
        // `Observable` keeps whatever session existed then.
        var sceneManager =
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)?.sceneManager
        // This runs at call time, so a `ParseException` reaches the caller directly rather than
        // through `onError`.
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
                        // Subscribers get the new scene's UUID as a single value. The stream is
                        // not completed here.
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

    /**
     * Attaches an existing scene to a home, then refreshes scenes and then homes, dispatching each
     * list. It errors only if the attach fails. It completes once both refreshes finish or one of
     * them fails.
     */
    fun addSceneToHome(homeId: String, sceneId: String): Completable {
        // Only the UUID is set, because the collection just identifies the scene to attach.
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
                            source = null,
                            sdkInterface = sceneManager,
                            event = SourceEvent.Event.routineListChange,
                            routineList = it.toList()
                        )
                        // `eventDispatcher` is lateinit. Reaching this before it is assigned
                        // throws `UninitializedPropertyAccessException`.
                        eventDispatcher.handleSourceEvent(event)
                        groupManager?.let { group ->
                            group.fetchAllGroups(
                                {
                                    val sourceEvent = HomeListSourceEvent(
                                        source = null,
                                        sdkInterface = group,
                                        event = SourceEvent.Event.homeListChange,
                                        homeList = it.toList()
                                    )
                                    eventDispatcher.handleSourceEvent(sourceEvent)
                                    emitter.onComplete()
                                },
                                {
                                    // The scene is already in the home, so a failed home refresh
                                    // still completes.
                                    emitter.onComplete()
                                })
                        }
                    },
                        {
                            // The attach already succeeded, so a failed scene refresh completes
                            // without fetching homes.
                            emitter.onComplete()
                        })
                }
            },{
                emitter.onError(it)
            })
        }
    }


    @Throws(ParseException::class)
    fun updateRoutine(sourceRoutine: SourceRoutine,completion: (event: SignalingEvent) -> Unit): Completable {
        val sceneManager =
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)?.sceneManager
        // This is built eagerly, so a `ParseException` is thrown from `updateRoutine` itself,
        // before any subscription.
        val collection = getAylaCollection(sourceRoutine)
        return Completable.create { emitter ->
                sceneManager?.updateStatesOfSceneResources(
                    collection.collectionUuid,
                    collection.devices,
                    null,
                    {
                         // The caller's `completion` is notified before the `Completable`
                         // terminates, with an `updateroutine` response or error event.
                         completion(
                             SignalingEvent(
                                 id = SignalingEventId(key = SignalingEventKey.updateroutine),
                                 type = SignalingEventType.response
                             )
                         )
                        emitter.onComplete()
                    }, {
                        completion(
                            SignalingEvent(
                                id = SignalingEventId(key = SignalingEventKey.updateroutine),
                                type = SignalingEventType.error
                            )
                        )
                        emitter.onError(it)
                    }
                )
        }
    }

    fun setSceneEnable(sceneId: String, isEnable: Boolean) : Completable {
        val sceneManager =
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)?.sceneManager
        // The scene manager was captured when `setSceneEnable` was called, not when this
        // `Completable` is subscribed.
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

    @Throws(ParseException::class)
    fun editRoutineName(sourceRoutine: SourceRoutine, name: String): Observable<Boolean> {
        var sceneManager =
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)?.sceneManager
        // This is built eagerly, so a `ParseException` is thrown before subscription rather than
        // emitted.
        val collection = getAylaCollection(sourceRoutine)
        return Observable.create<Boolean> { emitter ->
            sceneManager?.let {
                it.updateSceneName(collection, name,
                    {
                        // Emits `true` once per success. The stream is not completed here.
                        emitter.onNext(true)
                        AylaLog.d( "# --- SdkInteractor","editRoutineName:success")
                    }, {
                        AylaLog.d( "# --- SdkInteractor","editRoutineName: error")
                        emitter.onError(it)
                    })
            }
        }
    }

    /**
     * Deletes the scene, then refreshes homes before routines, dispatching each list. `completion`
     * is called only on failure, with a `deleteroutine` error event. Both managers are looked up
     * on subscribe, not when `deleteRoutine` is called.
     */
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
                                source = null,
                                event = SourceEvent.Event.homeListChange,
                                homeList = it.toList()
                            )
                            eventDispatcher.handleSourceEvent(sourceEvent)
                            sceneManager.fetchAllScenes({
                                //Emit event to inform about changes
                                val event = RoutineListSourceEvent(
                                    source = null,
                                    sdkInterface = sceneManager,
                                    event = SourceEvent.Event.routineListChange,
                                    routineList = it.toList()
                                )
                                eventDispatcher.handleSourceEvent(event)
                                    emitter.onComplete()
                            },
                                {
                                    // A failed routine refresh still completes, because the
                                    // deletion already succeeded.
                                    emitter.onComplete()
                                })
                        },{
                            // A failed home refresh still completes, because the scene is already
                            // deleted.
                            emitter.onComplete()
                        })
                }
            },{
                AylaLog.d( "# --- SdkInteractor","deleteScene:error $it")
                completion(
                    SignalingEvent(
                        id = SignalingEventId(key = SignalingEventKey.deleteroutine),
                        type = SignalingEventType.error
                    ))
                emitter.onError(it)
            })
        }

    fun triggerRoutine(routineId: String) =
        Completable.create { emitter ->
            val sceneManager =
                MiteNia.sharedInstance()
                    .getSessionManager(UsecaseLibraryModule.sessionName)?.sceneManager
            // The scene manager is looked up on each subscription, so a session created after
            // `triggerRoutine` is called is still used.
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
}
