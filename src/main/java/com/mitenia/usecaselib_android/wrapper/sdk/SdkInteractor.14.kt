package com.mitenia.usecaselib_android.wrapper.sdk

import android.util.Log
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.AylaSceneManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.routines.module.SceneListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceScene
import io.reactivex.rxjava3.core.Completable

// Wraps scene attribute, device and action changes in Completables and sends the
// refreshed scene list to the event dispatcher.
class SdkInteractor : AylaDeviceManager.DeviceManagerListener,
    AylaDevice.DeviceChangeListener,
    AylaSessionManager.SessionManagerListener,
    AylaCollectionManager.CollectionManagerListeners,
    AylaCollection.CollectionChangeListeners {

    /**
     * Must be assigned before any returned Completable is subscribed. Otherwise the read inside
     * create throws UninitializedPropertyAccessException, and RxJava delivers it as the
     * Completable's error.
     */
    private lateinit var sessionManager: AylaSessionManager
    /**
     * Being lateinit and non-null, the safe calls below read it like a plain call, so they throw
     * the same way if it was never assigned.
     */
    private lateinit var eventDispatcher: EventDispatcherInterface
    companion object {
        private val LOG_TAG = "SdkInteractor"
    }

    fun updateAttribute(
        sourceScene:SourceScene,
        attributeName: String,
        attributeValue: Any): Completable {
        // The Completable is cold, so nothing is sent until subscription, and each new
        // subscription repeats the whole request.
        return Completable.create { updateAttributeCompleteableEmitter ->
            val manager: AylaSceneManager = sessionManager.sceneManager
            val aylaCollection = getAylaCollectionForScene(sourceScene)
            // The value is sent as its toString form, so 5 becomes "5" and true becomes "true".
            val attributes = mapOf<String, String>(
                attributeName to attributeValue.toString()
            )
            // This replaces the collection's whole attribute map with this single entry before it
            // is sent.
            aylaCollection.custom_attributes = attributes
            // On success all scenes are fetched again, so the dispatcher always receives the full
            // list rather than only the changed scene.
            manager.updateAttributesForScene(aylaCollection.collectionUuid, aylaCollection.custom_attributes,
                { collection ->
                    manager.fetchAllScenes({ collections ->
                        val sceneListSourceEvent = SceneListSourceEvent(null, manager, SourceEvent.Event.sceneListChange, collections.toList())
                        eventDispatcher?.handleSourceEvent(sceneListSourceEvent)
                        updateAttributeCompleteableEmitter.onComplete()
                    }, {
                        // A failed refetch still completes, because the update itself succeeded;
                        // in that case no list event is dispatched.
                        updateAttributeCompleteableEmitter.onComplete()
                    })
                },
                { error ->
                    AylaLog.e(LOG_TAG, "updateAttribute API error : ${error?.message}")
                    // tryOnError drops the error if the subscriber has already disposed, rather
                    // than passing it to the RxJavaPlugins global handler.
                    updateAttributeCompleteableEmitter.tryOnError(error)
                })
        }
    }


    fun removeAttribute(sourceScene: SourceScene,
        attributeName: String,
        attributeValue: Any): Completable {


        return Completable.create { removeAttributeCompletableEmitter ->
            val manager: AylaSceneManager = sessionManager.sceneManager
            val aylaCollection = getAylaCollectionForScene(sourceScene)

            val attributes = mapOf<String, String>(
                attributeName to attributeValue.toString()
            )
            aylaCollection.custom_attributes = attributes
            manager.deleteAttributesFromScene(aylaCollection.collectionUuid, aylaCollection.custom_attributes,
                { collection ->
                    manager.fetchAllScenes({ collections ->
                        val sceneListSourceEvent = SceneListSourceEvent(null, manager, SourceEvent.Event.sceneListChange, collections.toList())
                        // Completion is signalled before the event is dispatched here. If the
                        // emitter runs synchronously, downstream work runs before listeners get
                        // the new list.
                        removeAttributeCompletableEmitter.onComplete()
                        eventDispatcher?.handleSourceEvent(sceneListSourceEvent)
                    }, {
                        removeAttributeCompletableEmitter.onComplete()
                    })
                },
                { error ->
                    AylaLog.e(LOG_TAG, "removeAttribute API error : ${error?.message}")
                    Log.e(TAG,"removeAttribute: API failure error ${error?.message}")
                    // Unlike tryOnError, onError on a disposed emitter passes the error to the
                    // RxJavaPlugins global handler.
                    removeAttributeCompletableEmitter.onError(error)
                })
        }
    }

    fun removeDevices(sourceScene: SourceScene): Completable {
        return Completable.create { removeDevicesCompletableEmitter ->
            val manager: AylaSceneManager = sessionManager.sceneManager
            val aylaCollection = getAylaCollectionForScene(sourceScene)

            // This removes every device currently held by the collection. No refetch or list event
            // follows, so callers needing a fresh list must call fetchAllScenes.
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

    fun addDevices(sourceScene: SourceScene): Completable {
        return Completable.create { addDevicesCompletableEmitter ->
            val manager: AylaSceneManager = sessionManager.sceneManager
            val aylaCollection = getAylaCollectionForScene(sourceScene)

            // This sends every device currently held by the collection. As with removal, no scene
            // list event is dispatched.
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

    fun addAttribute(sourceScene:SourceScene, attributeName: String, attributeValue: Any): Completable {
        return Completable.create { addAttributeCompletableEmitter ->
            val manager: AylaSceneManager = sessionManager.sceneManager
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
    fun addUpdateAction(sourceScene: SourceScene): Completable {
        return Completable.create { addUpdateActionCompletableEmitter ->
            val manager: AylaSceneManager = sessionManager.sceneManager
            val aylaCollection = getAylaCollectionForScene(sourceScene)
            // The collection's current devices and child collections are sent as they stand, with
            // no refetch afterwards.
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
    /**
     * This never errors, since a failed fetch also completes. Only a successful fetch reaches the
     * dispatcher.
     */
    fun fetchAllScenes(): Completable {
        return Completable.create { fetchAllScenesCompletable ->
            val manager: AylaSceneManager = sessionManager.sceneManager
            manager.fetchAllScenes({ collections ->
                val sceneListSourceEvent = SceneListSourceEvent(null, manager, SourceEvent.Event.sceneListChange, collections.toList())
                eventDispatcher?.handleSourceEvent(sceneListSourceEvent)
                fetchAllScenesCompletable.onComplete()
            }, {
                fetchAllScenesCompletable.onComplete()
            })
        }
    }

    fun updateAttributes(sourceScene: SourceScene, attributes: Map<String, String>): Completable {
        return Completable.create { updateAttributeCompleteableEmitter ->
            val manager: AylaSceneManager = sessionManager.sceneManager
            val aylaCollection = getAylaCollectionForScene(sourceScene)

            // The given map replaces the collection's attributes as a whole. An empty map is
            // passed through as empty.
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

}
