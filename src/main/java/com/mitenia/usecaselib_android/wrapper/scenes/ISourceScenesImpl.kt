/*
 * Exposes scene data and scene operations by forwarding most calls to SdkInteractor and by passing
 * the registered consumers' publishers through as observables. queryScenes merges each scene-state
 * event into the latest scene list. Before most edits reach the SDK, setOptimisticSceneUpdate
 * records the edited scene in a BehaviorSubject of (update type, scene) pairs, so observers can
 * show the change before the SDK answers; resetOptimisticSceneUpdate empties that subject. Create
 * and delete first publish a request signal on the signaling subject, and their SDK callbacks ask
 * the scenes module to fetch its initial data again. Several getters return fixed values.
 */
package com.mitenia.usecaselib_android.wrapper.scenes

import android.util.Log

import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.routines.module.SceneListSourceEvent
import com.mitenia.usecaselib_android.features.scenes.domain.models.Action
import com.mitenia.usecaselib_android.features.scenes.models.Scene
import com.mitenia.usecaselib_android.features.schedule.domain.model.OptimisticUpdateType
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.scenes.consumers.SceneListChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.scenes.consumers.SceneStatesChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceScene
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ISourceScenesImpl(
    private val eventDispatcher: EventDispatcherInterface,
    private val sceneListChangedEventConsumer: SceneListChangedEventConsumer,
    sceneStatesChangedEventConsumer: SceneStatesChangedEventConsumer,
    private val sdkInteractor: SdkInteractor,
) :
    ISourceScenesInterface {

    private val sceneStateChangedEventConsumer = sceneStatesChangedEventConsumer
    /**
     * Holds the subscription of the last trigger started by the three-argument triggerScene, so
     * the next run can dispose it before starting another.
     */
    private var triggerSceneAddUpdateDisposable : Disposable? = null
    /**
     * Holds the subscription of the last propertiesJson attribute update started by triggerScene,
     * so the next call can dispose it first.
     */
    private var updateAttributeDisposableInTriggerScene : Disposable? = null
    /**
     * Holds the subscription of the last addUpdateAction started inside triggerScene's
     * Completable, so the next subscription can dispose it first.
     */
    private var addUpdateActionDisposable : Disposable? = null
    /**
     * Created without an initial value, so a subscriber gets nothing until createScene or
     * deleteScene publishes a signal, then the latest signal.
     */
    private val signalingEventPublisher = BehaviorSubject.create<SdkInteractor.SignalingEvent>()
    /**
     * Starts with an empty list, so each subscriber at once gets the current optimistic entries,
     * which is an empty list until an edit is recorded.
     */
    private val sceneListOptimisticEventsPublisher = BehaviorSubject
        .createDefault<List<Pair<OptimisticUpdateType, SourceScene>>>(emptyList())

    /**
     * Runs on every construction, so each instance registers the two consumers it was given with
     * the dispatcher.
     */
    init {
        eventDispatcher.register(sceneStateChangedEventConsumer)
        eventDispatcher.register(sceneListChangedEventConsumer)
    }

    /**
     * Returns the subject itself, not a read-only Observable, so callers can also push lists into
     * it.
     */
    fun getSceneListOptimisticEventsPublisher(): BehaviorSubject<List<Pair<OptimisticUpdateType, SourceScene>>> {
        return sceneListOptimisticEventsPublisher
    }

    /**
     * Observable.just emits its single value to each subscriber and then completes, so this and
     * the other fixed getters below never report later changes.
     */
    private val isHomeReadyObservable = Observable.just(true)

    override fun isHomeReady(): Observable<Boolean> {
        return isHomeReadyObservable
    }

    private val nameObservable = Observable.just("")

    override fun getName(): Observable<String> {
        return nameObservable
    }


    private val idObservable = Observable.just(1)

    override fun getId(): Observable<Int> {
        return idObservable
    }

    private val associatedScenesObservable = Observable.just(emptyList<String>())

    override fun getAssociatedScenes(): Observable<List<String>> {
        return associatedScenesObservable
    }

    private val associatedDevicesObservable = Observable.just(emptyList<String>())

    override fun getAssociatedDevices(): Observable<List<String>> {
        return associatedDevicesObservable
    }

    // ISource Scenes
    private val scenesObservable = sceneListChangedEventConsumer.publisher

    /**
     * Returns the list consumer's publisher as it is, without the state merge and sorting that
     * queryScenes applies.
     */
    override fun getScenes(): Observable<List<SourceScene>> {
        return scenesObservable
    }

    private val actionsObservable = Observable.just(emptyList<Action>())

    override fun getActions(): Observable<List<Action>> {
        return actionsObservable
    }

    private val iconObservable = Observable.just("")

    override fun getIcon(): Observable<String> {
        return iconObservable
    }

    private val isScenesFeatureAvailableObservable = Observable.just(false)

    override fun isScenesFeatureAvailable(): Observable<Boolean> {
        return isScenesFeatureAvailableObservable
    }

    /**
     * Same subject as getSceneListOptimisticEventsPublisher, exposed only as an Observable.
     */
    override fun getSceneListOptimisticEvent(): Observable<List<Pair<OptimisticUpdateType, SourceScene>>> {
        return sceneListOptimisticEventsPublisher
    }

    private val associatedGroupsObservable = Observable.just(emptyList<String>())

    fun getAssociatedGroups(): Observable<List<String>> {
       return associatedGroupsObservable
    }

    private val stateSignalObservable = signalingEventPublisher

    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        return stateSignalObservable
    }

    /**
     * combineLatest emits nothing until both publishers have emitted once, then emits again on
     * each new value from either. For example, list [B(id 2), A(id 1)] with a state event for id 2
     * gives [A, event scene], sorted by name and then id. An event whose id matches no scene
     * leaves the list unchanged apart from sorting.
     */
    override fun queryScenes(): Observable<List<SourceScene>> {
        return Observable.combineLatest(
            sceneListChangedEventConsumer.publisher,
            sceneStateChangedEventConsumer.publisher,
            { sceneList, sceneEvent ->
                sceneList.map {
                    // The state event is itself a scene, so it replaces the list entry with the
                    // same id as a whole.
                    if (it.id == sceneEvent.id) sceneEvent else it
                }.sortedWith(compareBy({ it.name }, { it.id }))
            }
        )
    }

    override fun updateDevice(deviceIds: List<String>) {
    }

    /**
     * Publishes a createScene request signal with an empty id before calling the SDK. No
     * optimistic entry is recorded, unlike createAttributedScene. When the SDK callback runs, the
     * scenes module fetches its initial data again.
     */
    override fun createScene(sourceScene: SourceScene) {
        val signalBroadcastEvent =
            SdkInteractor.SignalingEvent(
                SdkInteractor.SignalingEventId("", SdkInteractor.SignalingEventKey.createScene),
                SdkInteractor.SignalingEventType.request
            )
        signalingEventPublisher.onNext(signalBroadcastEvent)
        sdkInteractor.createScene(sourceScene) { successScene ->
            UsecaseLibraryModule.usecaseLibModuleInstance.scenesModule.fetchInitialData()
        }
    }

    /**
     * The optimistic EDIT entry is recorded when this is called, before anyone subscribes to the
     * returned Completable.
     */
    override fun updateScene(sourceScene: SourceScene): Completable {
        setOptimisticSceneUpdate(sourceScene, OptimisticUpdateType.EDIT)
        return sdkInteractor.updateScene(sourceScene)
    }

    override fun addUpdateAction(toSourceScene: SourceScene): Completable {
        setOptimisticSceneUpdate(toSourceScene, OptimisticUpdateType.EDIT)
        return sdkInteractor.addUpdateAction(toSourceScene)
    }

    /**
     * Forwards the id only and records no optimistic entry.
     */
    override fun triggerScene(sceneId: String): Completable {
        return sdkInteractor.triggerScene(sceneId)
    }



    /**
     * Records an EDIT entry and, when shouldUpdateAttributes is true and properties holds a
     * non-null propertiesJson value, starts that attribute update on the io scheduler right away.
     * The returned Completable does not wait for that update. Its errors go to an empty handler
     * and are not passed on.
     */
    override fun triggerScene(
        sourceScene: SourceScene,
        properties: HashMap<String, Any>,
        shouldUpdateAttributes: Boolean
    ): Completable {
        setOptimisticSceneUpdate(sourceScene, OptimisticUpdateType.EDIT)
        if (shouldUpdateAttributes){
            properties["propertiesJson"]?.let {
                // Disposes the previous attribute update if it is still running, so only the
                // latest one stays subscribed.
                if (updateAttributeDisposableInTriggerScene != null && !updateAttributeDisposableInTriggerScene!!.isDisposed)
                    updateAttributeDisposableInTriggerScene!!.dispose()
                sdkInteractor.updateAttribute(sourceScene,"propertiesJson", it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(object : CompletableObserver{
                        override fun onSubscribe(disposable: Disposable) {
                            updateAttributeDisposableInTriggerScene = disposable
                        }

                        override fun onComplete() {
                        }

                        override fun onError(throwable: Throwable) {

                        }
                    })
            }
        }
        // Saves the scene actions, then triggers the scene once they are stored
        return Completable.create {

            // Each subscription to the returned Completable disposes an addUpdateAction still
            // running from an earlier subscription.
            if (addUpdateActionDisposable != null && !addUpdateActionDisposable!!.isDisposed){
                addUpdateActionDisposable!!.dispose()
            }
            sdkInteractor.addUpdateAction(sourceScene)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object: CompletableObserver {
                    override fun onSubscribe(disposable: Disposable) {
                        addUpdateActionDisposable = disposable
                    }

                    // The trigger starts only after the actions are stored. If addUpdateAction
                    // fails, the scene is not triggered and the error goes to the emitter.
                    override fun onComplete() {
                        if (triggerSceneAddUpdateDisposable != null && !triggerSceneAddUpdateDisposable!!.isDisposed)
                            triggerSceneAddUpdateDisposable!!.dispose()
                        // Calls the single-argument overload, which records no optimistic entry.
                        triggerScene(sourceScene.id)
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .subscribe(object : CompletableObserver{
                                override fun onSubscribe(disposable: Disposable) {
                                    triggerSceneAddUpdateDisposable = disposable
                                }

                                override fun onComplete() {
                                    Log.d("TAG", "isource: onComplete: triggerscene scene success")
                                    // it is the emitter of the enclosing Completable.create, so
                                    // the returned Completable completes only after the trigger
                                    // succeeds.
                                    it.onComplete()

                                }

                                override fun onError(e: Throwable) {
                                    Log.d("TAG", "isource: onComplete: triggerscene scene failure")
                                    it.onError(e)

                                }

                            })
                    }

                    override fun onError(throwable: Throwable) {
                        Log.d("TAG", "isource: onComplete: addUpdateAction scene failure")
                        it.onError(throwable)

                    }
                })
        }
    }

    /**
     * Keeps at most one entry per scene id, with the latest one last. For example, [(EDIT, s1),
     * (CREATE, s2)] updated with s1 as EDIT becomes [(CREATE, s2), (EDIT, s1 copy)].
     */
    private fun setOptimisticSceneUpdate(sourceScene: SourceScene, updateAction: OptimisticUpdateType) {
        // value is typed as nullable, so an empty list is used if it is null.
        val sceneListStatus = sceneListOptimisticEventsPublisher.value ?: emptyList()

        // Builds a new SourceScene from the argument's fields. Field values such as the lists are
        // the same references. From here on, sourceScene names this new object.
        val sourceScene = SourceScene(
            sourceScene.id,
            sourceScene.name,
            sourceScene.homeId,
            sourceScene.iconName,
            sourceScene.associatedGroups,
            sourceScene.associatedDevices,
            sourceScene.actions,
            sourceScene.isActive,
            sourceScene.customAttributes,
            sourceScene.deviceWithState
        )

        val updatedSceneList: MutableList<Pair<OptimisticUpdateType, SourceScene>> = (sceneListStatus
            .filterNot { it.second.id == sourceScene.id }).toMutableList()
        updatedSceneList.add(Pair(updateAction, sourceScene))

        sceneListOptimisticEventsPublisher.onNext(updatedSceneList)
    }

    /**
     * Publishes a deleteScene request signal with an empty id, then returns the SDK Completable.
     * The SDK callback makes the scenes module fetch its initial data again. No optimistic entry
     * is recorded.
     */
    override fun deleteScene(sceneId: String): Completable {
        val signalBroadcastEvent =
            SdkInteractor.SignalingEvent(
                SdkInteractor.SignalingEventId("", SdkInteractor.SignalingEventKey.deleteScene),
                SdkInteractor.SignalingEventType.request
            )
        signalingEventPublisher.onNext(signalBroadcastEvent)
        return sdkInteractor.deleteScene(sceneId) {
            UsecaseLibraryModule.usecaseLibModuleInstance.scenesModule.fetchInitialData()
        }
    }

    override fun setSceneEnable(sceneId: String, isEnable: Boolean): Completable {
        return sdkInteractor.setSceneEnable(sceneId, isEnable)
    }

    /**
     * Converts the Scene and records it as CREATE before the SDK call. The SDK observable emits
     * the String result.
     */
    override fun createAttributedScene(scene: Scene): Observable<String> {
        setOptimisticSceneUpdate(scene.toSourceScene(), OptimisticUpdateType.CREATE)
        return sdkInteractor.createAttributedScene(scene)
    }

    /**
     * Forwards to the SDK and records no optimistic entry, unlike deleteScene it publishes no
     * signal.
     */
    override fun removeScene(id: String): Completable {
        return sdkInteractor.removeScene(id)
    }

    /**
     * The whole scene is recorded optimistically, but only its id and name are sent to the SDK.
     */
    override fun editScene(sourceScene: SourceScene): Completable {
        setOptimisticSceneUpdate(sourceScene, OptimisticUpdateType.EDIT)
        return sdkInteractor.editSceneName(sourceScene.id, sourceScene.name)
    }

    override fun updateAttribute(
        sourceScene: SourceScene,
        attributeName: String,
        attributeValue: Any
    ): Completable {
        setOptimisticSceneUpdate(sourceScene, OptimisticUpdateType.EDIT)
        return sdkInteractor.updateAttribute(sourceScene, attributeName, attributeValue)
    }

    override fun removeAttribute(sourceScene: SourceScene, attributeName: String, attributeValue: Any): Completable {
        setOptimisticSceneUpdate(sourceScene, OptimisticUpdateType.EDIT)
        return sdkInteractor.removeAttribute(sourceScene, attributeName, attributeValue)
    }

    override fun removeDevices(sourceScene: SourceScene): Completable {
        setOptimisticSceneUpdate(sourceScene, OptimisticUpdateType.EDIT)
        return sdkInteractor.removeDevices(sourceScene)
    }

    override fun addDevices(sourceScene: SourceScene): Completable {
        setOptimisticSceneUpdate(sourceScene, OptimisticUpdateType.EDIT)
        return sdkInteractor.addDevices(sourceScene)
    }

    override fun updateAttributes(sourceScene: SourceScene, attributes: Map<String, String>): Completable {
        setOptimisticSceneUpdate(sourceScene, OptimisticUpdateType.EDIT)
        return sdkInteractor.updateAttributes(sourceScene, attributes)
    }

    /**
     * Forwards to the SDK and records no optimistic entry.
     */
    override fun fetchAllScenes(): Completable {
        return sdkInteractor.fetchAllScenes()
    }

    override fun addAttribute(sourceScene: SourceScene, attributeName: String, attributeValue: Any): Completable {
        setOptimisticSceneUpdate(sourceScene, OptimisticUpdateType.EDIT)
        return sdkInteractor.addAttribute(sourceScene, attributeName, attributeValue)
    }

    /**
     * Records no optimistic entry. It changes the custom_attributes map of the SDK collection for
     * this scene when called, before anyone subscribes. Only the upload waits for subscription.
     */
    override fun updateAttribute(
        sourceScene: SourceScene,
        attributeName: String,
        attributeValue: Any,
        fetchScenes: Boolean
    ): Completable {
        val aylaCollection = sdkInteractor.getAylaCollectionForScene(sourceScene)

        // Empty strings are not written to the custom attributes
        if (attributeValue is String) {
            if (attributeValue.isNotEmpty()){
                aylaCollection.custom_attributes[attributeName] = attributeValue.toString()
            }

        } else {
            // Values that are not strings are stored in text form, so 5 is stored as "5".
            aylaCollection.custom_attributes[attributeName] = attributeValue.toString()
        }

        // On subscribe, sends the collection's uuid and its whole custom_attributes map, not just
        // the one changed attribute.
        return Completable.create { emitter ->
            val sdkManger = sdkInteractor.sessionManager!!.sceneManager
            sdkManger.updateAttributesForScene(
                aylaCollection.collectionUuid,
                aylaCollection.custom_attributes,
                {ayla_collection ->
                    Log.e("# -- SdkInteractor","TRIGGER_Scene: Update attributes API success: "+ayla_collection.custom_attributes)

                    if (fetchScenes){
                        if (sdkManger != null) {
                            // Fetches all scenes again and hands the result to the dispatcher as a
                            // sceneListChange event, so scene-list consumers can receive the new
                            // list.
                            sdkManger.fetchScenes(
                                { collections ->
                                    eventDispatcher.handleSourceEvent(
                                        SceneListSourceEvent(sceneManager = sdkManger,
                                            event = SourceEvent.Event.sceneListChange,
                                            sceneList = collections.toList())
                                    )
                                    // Completion is signalled only after the event has been passed
                                    // to the dispatcher. A fetch failure is reported as the error.
                                    emitter.onComplete()
                                },
                                { error -> emitter.onError(error) })
                        }
                    }else{
                        emitter.onComplete()
                    }
                },
                { error ->
                    emitter.onError(error)
                })
        }
    }

    /**
     * Drops every optimistic entry. Subscribers receive an empty list.
     */
    fun resetOptimisticSceneUpdate() {
        sceneListOptimisticEventsPublisher.onNext(emptyList())
    }

}
