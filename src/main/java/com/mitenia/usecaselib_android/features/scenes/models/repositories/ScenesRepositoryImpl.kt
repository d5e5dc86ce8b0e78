/*
 * Wraps ScenesDataSourceImpl to expose scene data and operations to callers, and adds one piece of
 * logic of its own: a scene list that merges queried scenes with pending optimistic changes.
 * queryScenes pushes each list from the data source into scenesSubject, clearSceneList empties it,
 * and getScenes combines that subject with the data source's optimistic state into a sorted view.
 * Most other methods pass their arguments straight to the data source, in places converting
 * between the Scene, SourceScene and SceneWithState models on the way.
 */
package com.mitenia.usecaselib_android.features.scenes.models.repositories

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.scenes.data.datasource.ScenesDataSourceImpl
import com.mitenia.usecaselib_android.features.scenes.domain.models.Action
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneWithState
import com.mitenia.usecaselib_android.features.scenes.models.Scene
import com.mitenia.usecaselib_android.features.schedule.domain.model.OptimisticUpdateType
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripSegment
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceScene
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceSceneDeviceWithActions
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.comparisons.compareBy

class ScenesRepositoryImpl(
    private val scenesDataSource: ScenesDataSourceImpl
) :
    ScenesRepositoryInterface {

    /**
     * Holds the last list delivered by queryScenes. Starting with an empty list lets getScenes
     * combine at once, and each new subscriber gets the current list immediately.
     */
    private val scenesSubject: BehaviorSubject<List<Scene>> =
        BehaviorSubject.createDefault(emptyList())
    private val bag = CompositeDisposable()

    override fun getScenes(): Observable<List<Scene>> {
        // combineLatest re-runs the merge whenever either the scene list or the optimistic state
        // changes, and emits nothing until the optimistic stream has produced its first value.
        // Example: queried scenes B (id 1) and A (id 2), with optimistic entries DELETE for id 2,
        // another type for id 1 renamed C, and one for id 3. The result is only C (id 1), because
        // id 2 is deleted and id 3 is not in the queried list.
        return Observable.combineLatest(
            scenesSubject,
            scenesDataSource.getSceneOptimisticState(),
            { scenes, sceneOptimisticState ->

                val updatedSceneIds = sceneOptimisticState.map { it.second.id }
                // Any scene with an optimistic entry of any type is dropped from the queried list,
                // so only its optimistic version can take its place.
                val optimisticScenes = sceneOptimisticState.map { it.second }
                // An optimistic entry is shown only if its id is already in the queried list, so
                // an entry for a scene that queryScenes has not yet returned never appears here.
                val deviceSceneIds = scenes.map { it.id }
                // Ids marked DELETE are kept out entirely: updatedSceneIds already drops the
                // queried copy, and this list drops the optimistic copy too.
                val deletedDevices =
                    sceneOptimisticState.filter { it.first == OptimisticUpdateType.DELETE }
                        .map { it.second.id }


                //Optimistic Approach
                (scenes.filter { !updatedSceneIds.contains(it.id) }
                        + optimisticScenes
                    .filter { deviceSceneIds.contains(it.id) && !deletedDevices.contains(it.id) }
                    .map {
                        val scene = it.toScene()
                        // Rebuilt so the omitted flag falls back to its default
                        Scene(
                            id = scene.id,
                            name = scene.name,
                            homeId = scene.homeId,
                            iconName = scene.iconName,
                            associatedGroups = scene.associatedGroups,
                            associatedDevices = scene.associatedDevices,
                            actions = scene.actions,
                            customAttributes = scene.customAttributes,
                            deviceWithState = scene.deviceWithState
                        )
                    })
                    .sortedWith(compareBy(Scene::name, Scene::id))
            })
    }

    override fun getActions(): Observable<List<Action>> {
        return scenesDataSource.getActions()
    }

    override fun isHomeReady(): Observable<Boolean> {
        return scenesDataSource.isHomeReady()
    }

    override fun isScenesFeatureAvailable(): Observable<Boolean> {
        return scenesDataSource.isScenesFeatureAvailable()
    }

    override fun setSelectedScene(value: Observable<SceneWithState>) {

    }

    /**
     * Converts each emission of the data source's selected scene into a SceneWithState before
     * subscribers see it.
     */
    override fun getSelectedScene(): Observable<SceneWithState> {
        return scenesDataSource.getSelectedScene().map {
            it.toSceneWithState()
        }
    }

    override fun selectScene(scene: Scene) {
        scenesDataSource.selectScene(scene)
    }

    override fun startEdit() {
        scenesDataSource.startEdit()
    }

    override fun endEdit() {
        scenesDataSource.endEdit()
    }

    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        return scenesDataSource.getStateSignal()
    }

    /**
     * Hands back the data source's Completable as is, for the caller to subscribe to. The Scene
     * overload below returns nothing to subscribe to.
     */
    override fun createScene(
        name: String,
        icon: String?,
        associatedGroups: List<String>,
        associatedDevices: List<String>,
        actions: List<Action>
    ): Completable {
        return scenesDataSource.createScene(
            name,
            icon,
            associatedGroups,
            associatedDevices,
            actions
        )
    }

    override fun createScene(scene: Scene) {
        scenesDataSource.createScene(scene)
    }

    override fun updateScene(scene: Scene) {
        TODO("Not yet implemented")
    }

    override fun updateScene(): Completable {
        return scenesDataSource.updateScene()
    }

    override fun editScene(sceneId: String, name: String): Completable {
        return scenesDataSource.editScene(sceneId, name)
    }

    override fun addAction(sceneId: String, action: Action): Completable {
        return scenesDataSource.addAction(sceneId, action)
    }

    override fun editAction(sceneId: String, action: Action): Completable {
        return scenesDataSource.editAction(sceneId, action)
    }

    override fun removeAction(sceneId: String): Completable {
        return scenesDataSource.removeAction(sceneId)

    }


    override fun setIcon(sceneId: String, icon: String): Completable {
        return scenesDataSource.setIcon(sceneId, icon)
    }

    override fun removeIcon(sceneId: String): Completable {
        return scenesDataSource.removeIcon(sceneId)
    }

    /**
     * Passes the device-action list and the JSON string on unchanged; this layer neither builds
     * nor checks propertyJSON.
     */
    override fun triggerScene(
        properties: List<SourceSceneDeviceWithActions>,
        propertyJSON: String,
    ) {
        scenesDataSource.triggerScene(properties, propertyJSON)
    }

    /**
     * Returns nothing, so results reach callers only through getScenes. Subscription and emissions
     * both run on the io scheduler, so scenesSubject emits on that thread. Only lists are
     * forwarded: scenesSubject is shared by every query, so one query's error or completion leaves
     * it open for later queries and clearSceneList.
     */
    override fun queryScenes() {
        scenesDataSource.queryScenes().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(
                object : Observer<List<Scene>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // Each emitted list replaces the previous one whole; nothing is merged with
                    // what scenesSubject held before.
                    override fun onNext(scene: List<Scene>) {
                        scenesSubject.onNext(scene)
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }

                })
    }

    override fun deleteScene(sceneId: String): Completable {
        return scenesDataSource.deleteScene(sceneId)
    }

    override fun setSceneEnable(sceneId: String, isEnable: Boolean): Completable {
        return scenesDataSource.setSceneEnable(sceneId, isEnable)
    }

    /**
     * Converts the Scene with toSourceScene before delegating. updateSceneAttribute calls the same
     * data-source method when the caller already holds a SourceScene.
     */
    override fun updateAttribute(
        scene: Scene,
        attributeName: String,
        attributeValue: Any
    ): Completable {
        return scenesDataSource.updateAttribute(scene.toSourceScene(), attributeName, attributeValue)
    }

    override fun createAttributedScene(attributedScene: Scene): Observable<String> {
        return scenesDataSource.createAttributedScene(attributedScene)
    }

    override fun triggerAttributedScene(shouldUpdateAttributes: Boolean): Completable {
        return scenesDataSource.triggerAttributedScene(shouldUpdateAttributes)
    }

    override fun removeScene(): Completable {
        return scenesDataSource.removeScene()
    }

    override fun editSceneName(name: String): Completable {
        return scenesDataSource.editSceneName(name)
    }
    /**
     * The single-id overload and the list overload reach the data source's matching overloads;
     * neither touches scenesSubject or the optimistic state here.
     */
    override fun updateDevice(deviceId: String) {
        scenesDataSource.updateDevice(deviceId)
    }

    override fun updateDevice(deviceIds: List<String>) {
        scenesDataSource.updateDevice(deviceIds)
    }
    override fun updateAction(actions:List<SourceSceneDeviceWithActions>, presetSegments: List<LightstripSegment>){
        scenesDataSource.updateAction(actions, presetSegments)
    }
    /**
     * Emitting an empty list also empties getScenes, because every optimistic entry then fails the
     * id check against the queried list.
     */
    override fun clearSceneList(){
        scenesSubject.onNext(emptyList())
    }

    /**
     * Uses the same Scene-to-SourceScene conversion as updateAttribute, here to remove an
     * attribute value.
     */
    override fun removeAttribute(scene: Scene, attributeName: String, attributeValue: Any): Completable {
        return scenesDataSource.removeAttribute(scene.toSourceScene(), attributeName, attributeValue)
    }

    override fun updateState(deviceWithState: DeviceWithState){
        scenesDataSource.updateState(deviceWithState)
    }

    override fun updateSceneAttribute(sourceScene: SourceScene, attributeName: String, attributeValue: Any): Completable {
        return scenesDataSource.updateAttribute(sourceScene, attributeName, attributeValue)
    }

}
