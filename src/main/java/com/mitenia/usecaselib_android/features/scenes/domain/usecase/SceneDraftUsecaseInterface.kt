/*
 * Declares the contract for working with a scene draft: readiness and feature-availability
 * streams, creating and discarding a draft, renaming, and device queries and membership changes
 * keyed by scene id. Calls that only succeed or fail return Completable, while queries and device
 * checks return Observable, so every result arrives asynchronously and only once the caller
 * subscribes.
 */
package com.mitenia.usecaselib_android.features.scenes.domain.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceSort
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneWithState

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface SceneDraftUsecaseInterface {

    fun isHomeReady(): Observable<Boolean>
    fun isScenesFeatureAvailable(): Observable<Boolean>
    fun createNewDraftScene(): Completable
    fun createDraftScene(fromScene: SceneWithState): Completable
    fun editName(sceneId: String, name: String): Completable
    fun queryAssociatedDevices(sceneId: String): Observable<List<DeviceWithState>>
    fun discardDraftScene(sceneId: String): Completable
    fun querySortedDevices(sceneId: String, sortBy: DeviceSort): Observable<List<DeviceWithState>>
    /**
     * Unlike the other device queries, this returns plain id strings rather than DeviceWithState
     * objects, and it takes no scene id.
     */
    fun queryFilteredDevices(types: List<DeviceType>): Observable<List<String>>
    fun canAddDevice(deviceId: String, sceneId: String): Observable<Boolean>
    fun canRemoveDevice(deviceId: String, sceneId: String): Observable<Boolean>
    fun removeDevice(deviceId: String, sceneId: String): Observable<Boolean>
    fun addDevice(sceneId: String): Observable<Boolean>

}
