/*
 * Serves scene-draft requests using only the ScenesRepositoryInterface passed to the constructor,
 * which is its sole state. Readiness and feature checks hand back the repository's streams
 * unchanged. The scene list is read from the repository, and each scene is wrapped in a
 * SceneWithState. The remaining members neither read nor write the repository: they return fixed
 * Rx values, so the ids, names or sort order passed in do not change the result.
 */
package com.mitenia.usecaselib_android.features.scenes.domain.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceSort
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneWithState
import com.mitenia.usecaselib_android.features.scenes.models.repositories.ScenesRepositoryInterface

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class SceneDraftUsecaseImpl(
    private val scenesRepository: ScenesRepositoryInterface
) : SceneDraftUsecaseInterface {
    override fun isHomeReady(): Observable<Boolean> {
        return scenesRepository.isHomeReady()
    }

    override fun isScenesFeatureAvailable(): Observable<Boolean> {
        return scenesRepository.isScenesFeatureAvailable()
    }

    /**
     * SceneDraftUsecaseInterface does not declare this method, so it can only be called on this
     * class. Each emitted list becomes a new list of the same length and order, so three scenes in
     * give three wrappers out, and an empty list stays empty.
     */
    fun getScenesWithState(): Observable<List<SceneWithState>> {
        return scenesRepository.getScenes().map { scenes ->
            scenes.map { SceneWithState(it) }
        }
    }

    override fun createNewDraftScene(): Completable {
        return Completable.complete()
    }

    override fun createDraftScene(fromScene: SceneWithState): Completable {
        return Completable.complete()
    }

    fun createDraftScene(
        name: String,
        icon: String?,
        associatedGroups: List<String>?,
        associatedDevices: List<String>
    ): Completable {
        return Completable.complete()
    }

    fun createScene(
        name: String,
        associatedGroups: List<String>?,
        associatedDevices: List<String>
    ): Completable {
        return Completable.complete()
    }

    override fun editName(sceneId: String, name: String): Completable {
        return Completable.complete()
    }

    override fun queryAssociatedDevices(sceneId: String): Observable<List<DeviceWithState>> {
        val associatedDevices: List<DeviceWithState> = emptyList()
        return Observable.just(associatedDevices)
    }

    override fun discardDraftScene(sceneId: String): Completable {
        return Completable.complete()
    }

    override fun querySortedDevices(
        sceneId: String,
        sortBy: DeviceSort
    ): Observable<List<DeviceWithState>> {
        return Observable.just(listOf())
    }

    override fun queryFilteredDevices(types: List<DeviceType>): Observable<List<String>> {
        // Emits one list holding exactly one element whatever types contains, so a caller counting
        // the ids always gets 1, even for an empty types list.
        return Observable.just(listOf(""))
    }

    /**
     * The device checks and the add and remove calls each emit a single false and then complete,
     * whatever deviceId and sceneId are.
     */
    override fun canAddDevice(deviceId: String, sceneId: String): Observable<Boolean> {
        return Observable.just(false)
    }

    override fun canRemoveDevice(deviceId: String, sceneId: String): Observable<Boolean> {
        return Observable.just(false)
    }

    override fun removeDevice(deviceId: String, sceneId: String): Observable<Boolean> {
        return Observable.just(false)
    }

    override fun addDevice(sceneId: String): Observable<Boolean> {
        return Observable.just(false)
    }
}
