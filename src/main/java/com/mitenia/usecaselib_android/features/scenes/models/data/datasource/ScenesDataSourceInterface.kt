/*
 * Declares the scene operations a data source must provide. Scene lists and per-scene details come
 * back as RxJava Observables. Changes to scenes, actions, icons and attributes come back as
 * Completables that signal completion or error. Some calls return nothing, so callers get no
 * completion signal from them.
 */
package com.mitenia.usecaselib_android.features.scenes.models.data.datasource

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.scenes.domain.models.Action
import com.mitenia.usecaselib_android.features.scenes.models.Scene
import com.mitenia.usecaselib_android.features.schedule.domain.model.OptimisticUpdateType
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripSegment
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceScene
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceSceneDeviceWithActions
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import kotlin.Pair

interface ScenesDataSourceInterface {

    /**
     * These take no arguments and return nothing, so whatever state they open or close is kept by
     * the implementation.
     */
    fun startEdit()
    fun endEdit()

    fun queryScenes(): Observable<List<Scene>>
    fun addDevices(sourceScene: SourceScene): Completable
    fun updateDevices(

        isToBeRemovedSourceScene: SourceScene,
        isToBeAddedSourceScene: SourceScene
    ): Completable

    fun addAction(sceneid: String, action: Action): Completable
    fun editAction(sceneid: String, action: Action): Completable
    fun removeAction(sceneId: String): Completable
    fun editScene(sceneid: String, name: String): Completable
    /**
     * removeScene, updateScene(), editSceneName, getName, getActions and getIcon take no scene id,
     * so the scene they act on depends on state inside the implementation.
     */
    fun removeScene(): Completable
    fun selectScene( scene: Scene)
    fun deleteScene(sceneId: String):Completable
    fun createScene(name: String, icon: String?, associatedGroups: List<String>, associatedDevices: List<String>,
        actions: List<Action>): Completable
    fun updateScene(): Completable
    fun editSceneName(name: String): Completable
    fun setIcon(sceneId: String, icon: String): Completable
    fun removeIcon(sceneId: String): Completable
    fun setSceneEnable(sceneId: String, isEnable: Boolean): Completable
    fun updateScene(scene: Scene): Completable
    fun getScenes(): Observable<List<Scene>>

    fun getName(): Observable<String>
    fun getActions(): Observable<List<Action>>
    fun getIcon(): Observable<String>
    fun getSceneOptimisticState(): Observable<List<Pair<OptimisticUpdateType, SourceScene>>>
    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>
    fun isScenesFeatureAvailable(): Observable<Boolean>
    fun isHomeReady(): Observable<Boolean>
    fun triggerScene(sceneId: String): Completable
    /**
     * Unlike the id overload above, this overload returns Unit, so its completion and failures
     * cannot be seen through a return value.
     */
    fun triggerScene(properties: List<SourceSceneDeviceWithActions>, propertyJSON: String)
    fun updateAction(actions: List<SourceSceneDeviceWithActions>,  presetSegments: List<LightstripSegment>)
    fun createScene(scene: Scene)
    fun updateState(deviceWithState: DeviceWithState)
    fun updateDevice(deviceId: String)
    /**
     * Neither updateDevice overload returns a completion signal.
     */
    fun updateDevice(deviceIds: List<String>)
    fun triggerAttributedScene(shouldUpdateAttributes: Boolean): Completable
    fun addAttribute(scene: Scene, attributeName: String, attributeValue: Any): Completable
    fun removeAttribute(sourceScene: SourceScene, attributeName: String, attributeValue: Any): Completable
    /**
     * Unlike the other attribute calls, this one emits String values rather than only completing.
     */
    fun createAttributedScene(scene: Scene): Observable<String>
    fun updateAttribute(sourceScene: SourceScene, attributeName: String, attributeValue: Any): Completable
    /**
     * Attributes here come as a String-to-String map, while the single-attribute calls accept Any
     * values.
     */
    fun updateAttributes(sourceScene: SourceScene, attributes: Map<String, String>): Completable
    fun updateSubDeviceIdAttributeForScene(sourceScene: SourceScene): Completable
}
