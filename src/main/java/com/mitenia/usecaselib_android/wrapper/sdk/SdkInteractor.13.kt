package com.mitenia.usecaselib_android.wrapper.sdk

import android.util.Log
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.AylaGroupManager
import com.mitenia.aylasdk.gss.AylaSceneManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.homes.model.HomeListSourceEvent
import com.mitenia.usecaselib_android.features.routines.module.SceneListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceScene
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.ObservableEmitter

class SdkInteractor : AylaDeviceManager.DeviceManagerListener,
    AylaDevice.DeviceChangeListener,
    AylaSessionManager.SessionManagerListener,
    AylaCollectionManager.CollectionManagerListeners,
    AylaCollection.CollectionChangeListeners {
    private var sessionManager: AylaSessionManager
    private var eventDispatcher: EventDispatcherInterface

    /**
     * The string argument is a plain constructor parameter, not a property, so a key is identified
     * only by its entry name.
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

    /**
     * This marks a SignalingEvent as a request, a response, or an error for the same key.
     */
    enum class SignalingEventType {
        none,
        request,
        response,
        error,
    }

    /**
     * Attributed groups
     */
    private fun createAttributedSceneHomeList(
        manager: AylaGroupManager?,
        interactor: SdkInteractor,
        collections: Array<AylaCollection>,
    ) {
        val eventType = SourceEvent.Event.homeListChange
        // The SDK array is copied into a List, which is what the event type takes.
        val fetchedHomes = collections.toList()
        val sourceEvent = HomeListSourceEvent(
            source = null,
            eventSource = manager,
            event = eventType,
            fetchedHomes = fetchedHomes,
        )
        // The event goes through the dispatcher of the interactor passed in, which need not be
        // this instance.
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
        val eventType = SourceEvent.Event.sceneListChange
        val fetchedScenes = collections.toList()
        val sourceEvent = SceneListSourceEvent(
            source = null,
            eventSource = manager,
            event = eventType,
            fetchedScenes = fetchedScenes,
        )
        // The list event is dispatched before the uuid is emitted, so observers of the uuid can
        // rely on listeners already having the new list.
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
        // Completable.create is deferred, so nothing is sent until subscription. Each new
        // subscription repeats the delete and the refresh.
        return Completable.create { completableEmitter: CompletableEmitter ->
            val sceneManager = sessionManager.sceneManager
            sceneManager.deleteScene(sceneId, { response: AylaAPIRequest.EmptyResponse? ->
                sceneManager.fetchAllScenes({ collections: Array<AylaCollection> ->
                    val eventType = SourceEvent.Event.sceneListChange
                    val fetchedScenes = collections.toList()
                    val sourceEvent = SceneListSourceEvent(
                        source = null,
                        eventSource = sceneManager,
                        event = eventType,
                        fetchedScenes = fetchedScenes,
                    )
                    eventDispatcher.handleSourceEvent(sourceEvent)
                    // Completion is signalled only after listeners have received the refreshed
                    // list. A failed refresh still completes, because the delete already
                    // succeeded. Only a failed delete reaches onError.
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
        // This is deferred like removeScene, so each subscription sends the rename again.
        return Completable.create { discoveryObservable ->
            val sceneManager = sessionManager.sceneManager
            sceneManager.updateSceneName(sceneUUID, sceneName, { collection: AylaCollection? ->
                if (fetchScenes) {
                    // With fetchScenes false, no sceneListChange event is dispatched, and callers
                    // must refresh the list themselves.
                    sceneManager?.fetchAllScenes({ collections: Array<AylaCollection> ->
                        val eventType = SourceEvent.Event.sceneListChange
                        val fetchedScenes = collections.toList()
                        val sourceEvent = SceneListSourceEvent(
                            source = null,
                            eventSource = sceneManager,
                            event = eventType,
                            fetchedScenes = fetchedScenes,
                        )
                        eventDispatcher.handleSourceEvent(sourceEvent)
                        discoveryObservable.onComplete()
                    }) { error: AylaError? -> discoveryObservable.onComplete() }
                } else {
                    // The rename succeeded but no refresh was asked for, so this completes at
                    // once.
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
        // The create runs first, and the delete is sent only from its success callback. A failed
        // create therefore deletes nothing and goes straight to onError.
        return Completable.create { updateScereneCompletable ->
            val newCollection = getAylaCollectionForScene(sourceScene)
            val currentSceneManager = sessionManager.sceneManager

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
                                    source = null,
                                    eventSource = currentSceneManager,
                                    event = eventType,
                                    fetchedScenes = fetchedScenes,
                                )
                                // This completes before the refreshed list is dispatched, so
                                // subscribers may react before listeners see the new scene list.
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
                            // A delete failure fails the Completable even though the scene created
                            // above remains.
                            updateScereneCompletable.onError(error)
                        },
                    )

                    // This runs as soon as the create succeeds, alongside the delete chain rather
                    // than after it. Its outcome is only logged and never affects the Completable.
                    currentSceneManager.enableTriggerScene(
                        collectionCreated.collectionUuid,
                        sourceScene.isActive(), { _ ->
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
        // Unlike the Completable methods, this sends the request at call time. The result goes to
        // completion with no scene list refresh.
        val sceneManger = sessionManager.sceneManager
        val newCollection: AylaCollection = getAylaCollectionForScene(sourceScene)

        sceneManger.createScene(
            newCollection.name,
            newCollection.devices,
            newCollection.childCollections,
            newCollection.custom_attributes,
            { collections: AylaCollection ->
                Log.d(TAG, "createScene: success")
                // Success and error events carry only the createScene key and a type, with no
                // scene id and no error detail.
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
        // This is deferred until subscription. The list is refetched only after the trigger itself
        // succeeds.
        return Completable.create { triggerSceneCompletableEmitter ->
            val sceneManager = sessionManager.sceneManager
            sceneManager.triggerScene(
                sceneId,
                { responses: Array<AylaCollectionTriggerResponse>? ->
                    val eventType = SourceEvent.Event.sceneListChange
                    sceneManager.fetchAllScenes(
                        { collections: Array<AylaCollection> ->
                            val fetchedScenes = collections.toList()
                            val sourceEvent = SceneListSourceEvent(
                                source = null,
                                eventSource = sceneManager,
                                event = eventType,
                                fetchedScenes = fetchedScenes,
                            )
                            eventDispatcher.handleSourceEvent(sourceEvent)
                            // Completion is signalled after the refreshed list has been
                            // dispatched.
                            triggerSceneCompletableEmitter.onComplete()
                        },
                        { error: AylaError? ->
                        },
                    )
                    // This logs as soon as the trigger succeeds, before the asynchronous refresh
                    // returns.
                    Log.d(TAG, "triggerScene: success")
                },
                { error: AylaError? ->
                    AylaLog.e("SdkInteractor", "triggerScene API error : ${error?.message}")
                    Log.e(TAG, "triggerScene: error ${error?.message}")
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
        val sceneManager = sessionManager.sceneManager
        sceneManager.deleteScene(
            sceneId,
            {
                // The response is reported without refetching the scene list, so listeners get no
                // sceneListChange from this path.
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

        // The returned Completable is already complete whether or not the request succeeds. The
        // actual result arrives later, and only through completion.
        return Completable.complete()
    }
}
