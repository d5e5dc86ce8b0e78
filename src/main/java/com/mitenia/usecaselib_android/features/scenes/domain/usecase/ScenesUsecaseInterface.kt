/*
 * Declares the scene-list use case: readiness and feature flags that callers can replace with
 * their own Observables, a stream of scenes with their state, lookups by id, name, device and
 * device type, a selected scene, edit-mode calls and triggering. Lookups that may find nothing
 * wrap their answer in Optional inside the Observable instead of emitting a null.
 */
package com.mitenia.usecaselib_android.features.scenes.domain.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.scenes.domain.models.Action
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneWithState
import com.mitenia.usecaselib_android.wrapper.Optional
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceScene

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ScenesUsecaseInterface {

    fun isHomeReady(): Observable<Boolean>

    /**
     * Takes an Observable rather than a Boolean, so the caller supplies a whole stream of
     * readiness values, not a single flag.
     */
    fun setHomeReady(homeReady: Observable<Boolean>)
    fun isScenesFeatureAvailable(): Observable<Boolean>
    fun setScenesFeatureAvailable(scenesFeatureAvailable: Observable<Boolean>)

    fun getScenesWithState(): Observable<List<SceneWithState>>
    fun queryScenesWithState()

    fun updateSceneAttribute(sourceScene: SourceScene, attributeName: String, attributeValue: Any): Completable

    val actions: Observable<List<Action>>
    fun getSelectedScene(): Observable<SceneWithState>
    fun queryFilteredScenes(deviceType: List<DeviceType>): Observable<List<SceneWithState>>
    fun isDevicePresent(deviceId: String, sceneId : String): Observable<Boolean>
    fun associatedScenes(deviceId: String): Observable<List<SceneWithState>>
    fun querySceneWithStateForId(sceneId: String): Observable<Optional<SceneWithState>>
    /**
     * Searches by name but emits an Optional<String> rather than a scene, unlike the id lookup
     * above it.
     */
    fun querySceneWithStateForName(sceneName: String): Observable<Optional<String>>

    fun startEdit()
    fun endEdit()
    fun clearSceneList()

    fun triggerScene(sceneid: String): Completable

    fun selectScene(scene: SceneWithState)
}
