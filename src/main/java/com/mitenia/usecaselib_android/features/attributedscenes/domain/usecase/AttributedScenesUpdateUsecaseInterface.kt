/*
 * Declares the operations for editing and running an attributed scene: naming, device membership
 * and state, custom attributes, triggering and removal. Async work returns RxJava types, using
 * Completable when only success or failure matters and Observable when a value is emitted. Members
 * that return Unit give callers no completion signal.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase

import androidx.datastore.preferences.protobuf.Empty

import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneDraftWithState
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneWithState

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface AttributedScenesUpdateUsecaseInterface {
    /**
     * The return is nullable, so callers must handle null as well as a validation result.
     */
    fun validateSceneName(name: String): FormValidationResult<Empty>?
    fun addDevicesToScene(attributedDraftWithState: AttributedSceneDraftWithState): Completable
    /**
     * This overload takes no input, so it can only act on state the implementation already holds,
     * unlike the draft overload.
     */
    fun updateScene(): Completable
    fun createScene(name: String): Observable<String>
    fun updateScene(attributedDraftWithState: AttributedSceneDraftWithState): Completable
    fun removeDevice(device: DeviceWithState, fromScene: SceneWithState): Observable<Boolean>
    fun updateDeviceIdWihtAction(deviceIds: List<String>): Completable
    fun updateDevice(deviceId: String)
    fun updateDevice(deviceIds: List<String>)
    fun removeFromCustomAttribute(dsn: String, fixtureId: String): Observable<Boolean>
    fun updateCustomAttribute(dsn: String, fixtureId: String): Observable<Boolean>
    fun updateState(deviceWithState: DeviceWithState)
    fun setSceneControlMode(sceneControlMode: Boolean)
    fun triggerScene(properties: Map<LightstripEditableProperties, Any>)
    fun triggerAttributedScene(): Completable
    fun removeScene(): Completable
    fun editSceneName(name: String): Completable

    /**
     * This returns nothing, like sceneControlFinished, so callers cannot await either one.
     */
    fun sceneControlStarted()
    fun sceneControlFinished()
    fun initiateSceneDetails(): Completable
}
