/*
 * Declares the scene repository contract that ScenesRepositoryImpl fulfils: reactive reads of
 * scenes, actions, home readiness and the selected scene, plus create, edit, trigger and delete
 * operations. Many write operations return a Completable for the caller to subscribe to, while
 * those returning Unit give no completion signal. Scene lists flow in through queryScenes and out
 * through getScenes.
 */
package com.mitenia.usecaselib_android.features.scenes.models.repositories

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.scenes.domain.models.Action
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneWithState
import com.mitenia.usecaselib_android.features.scenes.models.Scene
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripSegment
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceScene
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceSceneDeviceWithActions
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ScenesRepositoryInterface {
    /**
     * In ScenesRepositoryImpl this stream merges the lists pushed by queryScenes with the
     * optimistic state, so it stays empty until queryScenes delivers a list.
     */
    fun getScenes(): Observable<List<Scene>>
    fun getActions(): Observable<List<Action>>
    fun isHomeReady(): Observable<Boolean>
    fun isScenesFeatureAvailable(): Observable<Boolean>
    fun getSelectedScene(): Observable<SceneWithState>
    fun setSelectedScene(value: Observable<SceneWithState>)
    fun selectScene(scene: Scene)
    fun startEdit()
    fun endEdit()
    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>
    fun createScene(
        name: String,
        icon: String?,
        associatedGroups: List<String>,
        associatedDevices: List<String>,
        actions: List<Action>
    ): Completable

    /**
     * Unlike the overload above, returns no Completable, so callers get no completion or error
     * signal from this call.
     */
    fun createScene(scene: Scene)

    fun updateScene(scene: Scene)

    fun updateScene(): Completable

    fun editScene(sceneId: String, name: String): Completable

    fun addAction(sceneId: String, action: Action): Completable

    fun editAction(sceneId: String, action: Action): Completable

    fun removeAction(sceneId: String): Completable

    fun setIcon(sceneId: String, icon: String): Completable

    fun removeIcon(sceneId: String): Completable

    fun triggerScene(properties: List<SourceSceneDeviceWithActions>, propertyJSON: String)

    fun queryScenes()

    fun deleteScene(sceneId: String): Completable

    fun setSceneEnable(sceneId: String, isEnable: Boolean): Completable

    fun updateAttribute(
        scene: Scene,
        attributeName: String,
        attributeValue: Any
    ): Completable

    /**
     * Takes a SourceScene directly, whereas updateAttribute takes a Scene and converts it; in
     * ScenesRepositoryImpl both reach the same data-source call.
     */
    fun updateSceneAttribute(
        sourceScene: SourceScene,
        attributeName: String,
        attributeValue: Any
    ): Completable

    fun createAttributedScene(attributedScene: Scene): Observable<String>

    fun triggerAttributedScene(shouldUpdateAttributes: Boolean): Completable

    fun removeScene(): Completable
    fun editSceneName(name: String): Completable
    fun updateDevice(deviceId: String)
    fun updateDevice(deviceIds: List<String>)
    fun updateAction(actions:List<SourceSceneDeviceWithActions>, presetSegments: List<LightstripSegment>)
    /**
     * Pairs with queryScenes: it resets the list that getScenes merges, rather than deleting any
     * scene.
     */
    fun clearSceneList()
    fun removeAttribute(scene: Scene, attributeName: String, attributeValue: Any): Completable
    fun updateState(deviceWithState: DeviceWithState)
}
