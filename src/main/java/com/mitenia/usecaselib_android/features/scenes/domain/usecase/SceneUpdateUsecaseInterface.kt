/*
 * Declares the operations for creating, changing, triggering and deleting scenes and attributed
 * scenes, and for pushing device state and actions into the scene layer. Methods that return
 * Completable or Observable deliver their outcome to subscribers. Those that return Unit
 * (updateState, updateDevice, updateDeviceIdWihtAction, createScene, editScene, triggerScene) give
 * callers no completion or error stream. Some calls name the scene by id, while updateScene,
 * editSceneName, removeScene and triggerAttributedScene take no scene id at all.
 */
package com.mitenia.usecaselib_android.features.scenes.domain.usecase

import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneDraftWithState
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.scenes.domain.models.Action
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneDraftWithState
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripSegment
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceSceneDeviceWithActions
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface SceneUpdateUsecaseInterface {

    /**
     * Synchronous: it returns a ValidationConstants value directly rather than a stream, so a name
     * can be checked before any scene call is made.
     */
    fun validateSceneName(sceneName: String): ValidationsUtility.ValidationConstants
    fun createAttributedScene(draftAttributedSceneDraftWithState: AttributedSceneDraftWithState): Observable<String>
    fun updateAttributedScene(): Completable
    fun triggerAttributedScene(shouldUpdateAttributes: Boolean): Completable
    fun updateState(deviceWithState: DeviceWithState)
    /**
     * Two overloads take either a single device id or a list of ids.
     */
    fun updateDevice(deviceId: String)
    fun updateDevice(deviceIds: List<String>)
    fun updateDeviceIdWihtAction(actions: List<SourceSceneDeviceWithActions>, presetSegments: List<LightstripSegment>)

    /**
     * Retrieves a signal from the state of the system.
     * This method returns an Observable that emits signaling events.
     *
     * @return An Observable that emits SignalingEvent objects.
     */
    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>
    /**
     * The first overload takes a prepared draft; the second takes the scene's parts separately,
     * with icon the only nullable one.
     */
    fun createScene(sceneDraft: SceneDraftWithState)
    fun createScene(name: String, icon: String?, associatedGroups: List<String>, associatedDevices: List<String>, actions: List<Action>)
    fun updateScene(): Completable
    fun deleteScene(sceneId: String): Completable
    /**
     * Takes only a name and no scene id, so the target scene is not chosen by the caller here.
     */
    fun editSceneName(name:String): Completable
    fun editScene(sceneid: String, name: String)

    fun addAction(sceneid: String, action: Action): Completable
    fun editAction(sceneid: String, action: Action): Completable
    fun removeAction(sceneid: String): Completable
    fun setIcon(sceneid: String, icon: String): Completable
    fun removeIcon(sceneid: String): Completable

    fun triggerScene(properties: List<SourceSceneDeviceWithActions>, propertyJSON: String)
    fun setSceneEnable(sceneId: String, isEnable: Boolean): Completable
    /**
     * Both attribute calls take the whole draft plus one name and value pair, and the value is
     * untyped (Any).
     */
    fun updateAttribute(sceneDraftWithState: SceneDraftWithState, attributeName: String, attributeValue: Any): Completable
    fun removeAttribute(sceneDraftWithState: SceneDraftWithState, attributeName: String, attributeValue: Any): Completable
    fun removeScene(): Completable

}
