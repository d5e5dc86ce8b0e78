/*
 * Implements the scene-update use case by forwarding most calls to the ScenesRepositoryInterface
 * given at construction; the class keeps no state of its own. Draft models (SceneDraftWithState,
 * AttributedSceneDraftWithState) are turned into scenes with toScene() before they reach the
 * repository. Calls such as updateScene, editSceneName, removeScene and triggerAttributedScene
 * take no scene id, so the repository decides which scene they affect. Only name validation and
 * the action and icon calls stay out of the repository.
 */
package com.mitenia.usecaselib_android.features.scenes.domain.usecase

import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneDraftWithState
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.scenes.domain.models.Action
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneDraftWithState
import com.mitenia.usecaselib_android.features.scenes.models.repositories.ScenesRepositoryInterface
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripSegment
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceSceneDeviceWithActions
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class SceneUpdateUsecaseImpl(
    private val scenesRepository: ScenesRepositoryInterface
) : SceneUpdateUsecaseInterface {

    /**
     * Delegates to ValidationsUtility without touching the repository, so it can be called before
     * any draft or scene exists.
     */
    override fun validateSceneName(sceneName: String): ValidationsUtility.ValidationConstants {
        return ValidationsUtility.validateName(sceneName)
    }

    /**
     * toScene() runs as soon as this method is called, before anyone subscribes, so an exception
     * during conversion is thrown to the caller rather than delivered through the returned
     * Observable.
     */
    override fun createAttributedScene(draftAttributedSceneDraftWithState: AttributedSceneDraftWithState): Observable<String> {
        return scenesRepository.createAttributedScene(draftAttributedSceneDraftWithState.toScene())
    }

    override fun updateAttributedScene(): Completable {
        TODO("Not yet implemented")
    }

    /**
     * The flag is passed on untouched; how it is acted on is decided by the repository.
     */
    override fun triggerAttributedScene(shouldUpdateAttributes: Boolean): Completable {
        return scenesRepository.triggerAttributedScene(shouldUpdateAttributes)
    }

    /**
     * This call and the updateDevice overloads return Unit, so there is no stream to report
     * completion or errors, and an exception from the repository reaches the caller directly.
     */
    override fun updateState(deviceWithState: DeviceWithState) {
        scenesRepository.updateState(deviceWithState)
    }

    override fun updateDevice(deviceId: String) {
        scenesRepository.updateDevice(deviceId)
    }

    /**
     * Forwards the whole list in one repository call instead of looping over the single-id
     * overload.
     */
    override fun updateDevice(deviceIds: List<String>) {
        scenesRepository.updateDevice(deviceIds)
    }

    /**
     * Sends both lists to the repository's updateAction, so the repository receives the actions
     * and preset segments together in one call.
     */
    override fun updateDeviceIdWihtAction(
        actions: List<SourceSceneDeviceWithActions>,
        presetSegments: List<LightstripSegment>,
    ) {
        scenesRepository.updateAction(actions, presetSegments)
    }

    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        return scenesRepository.getStateSignal()
    }

    /**
     * Converts the draft eagerly and returns nothing, so unlike createAttributedScene the caller
     * gets no result or error stream to wait on.
     */
    override fun createScene(sceneDraft: SceneDraftWithState) {
        scenesRepository.createScene(sceneDraft.toScene())
    }

    override fun createScene(
        name: String,
        icon: String?,
        associatedGroups: List<String>,
        associatedDevices: List<String>,
        actions: List<Action>
    ) {
        TODO("Not yet implemented")
    }

    override fun updateScene(): Completable {
        return scenesRepository.updateScene()
    }

    override fun deleteScene(sceneId: String): Completable {
        return scenesRepository.deleteScene(sceneId)
    }

    override fun editScene(sceneid: String, name: String) {
        TODO("Not yet implemented")
    }

    /**
     * addAction, editAction, removeAction, setIcon and removeIcon each return an already-completed
     * Completable without calling the repository, so subscribers see success at once and nothing
     * is passed on.
     */
    override fun addAction(sceneid: String, action: Action): Completable {
        return Completable.complete()
    }

    override fun editSceneName(name:String): Completable {
        return scenesRepository.editSceneName(name)
    }

    override fun editAction(sceneid: String, action: Action): Completable {
        return Completable.complete()
    }

    override fun removeAction(sceneid: String): Completable {
        return Completable.complete()
    }

    override fun setIcon(sceneid: String, icon: String): Completable {
        return Completable.complete()
    }

    override fun removeIcon(sceneid: String): Completable {
        return Completable.complete()
    }

    /**
     * propertyJSON is passed through as given; no parsing or checking happens here.
     */
    override fun triggerScene(properties: List<SourceSceneDeviceWithActions>, propertyJSON: String) {
        scenesRepository.triggerScene(properties, propertyJSON)
    }

    override fun setSceneEnable(sceneId: String, isEnable: Boolean): Completable {
        return scenesRepository.setSceneEnable(sceneId, isEnable)
    }

    /**
     * Both updateAttribute and removeAttribute convert the whole draft with toScene() at call time
     * and send it with a single attribute name and value. Because attributeValue is typed Any, no
     * type checking of the value happens in this class.
     */
    override fun updateAttribute(
        sceneDraftWithState: SceneDraftWithState,
        attributeName: String,
        attributeValue: Any
    ): Completable {
        return scenesRepository.updateAttribute(sceneDraftWithState.toScene(), attributeName, attributeValue)
    }

    override fun removeScene(): Completable {
        return scenesRepository.removeScene()
    }

    override fun removeAttribute(
        sceneDraftWithState: SceneDraftWithState,
        attributeName: String,
        attributeValue: Any
    ): Completable  {
        return scenesRepository.removeAttribute(sceneDraftWithState.toScene(), attributeName, attributeValue)
    }

}
