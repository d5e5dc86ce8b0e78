package com.mitenia.usecaselib_android.features.scenes.domain.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.usecase.LightStripsUseCaseInterface
import com.mitenia.usecaselib_android.features.scenes.domain.models.Action
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneWithState
import com.mitenia.usecaselib_android.features.scenes.models.Scene
import com.mitenia.usecaselib_android.features.scenes.models.repositories.ScenesRepositoryInterface
import com.mitenia.usecaselib_android.wrapper.Optional
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceScene
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class ScenesUsecaseImpl(private val deviceUsecase: DeviceUseCaseInterface,
                        private val lightsUsecase: LightStripsUseCaseInterface,
                        private val scenesRepository: ScenesRepositoryInterface,
                        private val eventDispatcher: EventDispatcherInterface) : ScenesUsecaseInterface {

    override val actions: Observable<List<Action>>
        get() = scenesRepository.getActions()

    // Setting the value has no effect; the repository is the source of truth
    override fun isHomeReady(): Observable<Boolean> = scenesRepository.isHomeReady()

    // Setting the value has no effect; the repository is the source of truth
    override fun isScenesFeatureAvailable(): Observable<Boolean> = scenesRepository.isScenesFeatureAvailable()
    override fun setHomeReady(homeReady: Observable<Boolean>) {}
    override fun setScenesFeatureAvailable(scenesFeatureAvailable: Observable<Boolean>) {}


    override fun getSelectedScene(): Observable<SceneWithState> {
        return scenesRepository.getSelectedScene()

    }

    /**
     * Fetches and combines device and scene information, returning a sorted list of SceneWithState objects.
     *
     * This method retrieves all devices and scenes, drops associated device ids that match no known device,
     * and sorts the resulting list by name and ID.
     */
    override fun getScenesWithState(): Observable<List<SceneWithState>> {
        // Emits nothing until both devices and scenes have emitted, then re-emits on every change
        // of either. Scenes with equal names are ordered by id.
        return Observable.combineLatest(
            deviceUsecase.allDevices,
            scenesRepository.getScenes(),
            BiFunction<List<DeviceWithState>, List<Scene>, List<SceneWithState>> { devices, scenes ->
                scenes.map { scene ->
                    var copiedScene = scene.copy()
                    val associatedDeviceIds = scene.associatedDevices.toList()
                    //keep only the associated device ids that belong to a known device
                    if (!associatedDeviceIds.all { deviceId -> devices.any { it.id.contains(deviceId) } }) {
                        // The scene is copied again only when some id has no device; the surviving
                        // ids keep their original order.
                        copiedScene = copiedScene.copy(
                            associatedDevices = associatedDeviceIds.filter { deviceId ->
                                devices.any { it.id.contains(deviceId) }
                            }
                        )
                    }
                    copiedScene
                }.map { scene  ->
                    SceneWithState(
                        id = scene.id,
                        name = scene.name,
                        homeId = scene.homeId,
                        iconName = scene.iconName,
                        associatedGroups = scene.associatedGroups,
                        associatedDevices = scene.associatedDevices,
                        actions = scene.actions,
                        isActive = scene.isActive,
                        customAttributes =  scene.customAttributes,
                        deviceWithState =  scene.deviceWithState
                    )
                }.sortedWith(compareBy(SceneWithState::name, SceneWithState::id))
            })
    }

    // TODO: Implement proper implementation
    override fun triggerScene(sceneid: String): Completable {
        TODO("Not yet implemented")
    }

    override fun queryScenesWithState() {
        scenesRepository.queryScenes()
    }

    override fun querySceneWithStateForId(sceneId: String): Observable<Optional<SceneWithState>> {
        return scenesRepository.getScenes().map { scenes ->
            val scene = scenes.firstOrNull { it.id == sceneId }
            // Wraps null when no scene has this id, so subscribers get an empty Optional instead
            // of no emission.
            Optional(scene?.let {
                // Unlike getScenesWithState, associated groups and devices come back empty and
                // deviceWithState is null.
                SceneWithState(
                    id = it.id,
                    name = it.name,
                    homeId = it.homeId,
                    iconName = it.iconName,
                    associatedGroups = emptyList(),
                    associatedDevices = emptyList(),
                    actions = it.actions,
                    isActive = it.isActive,
                    customAttributes = it.customAttributes,
                    deviceWithState = null
                )
            })
        }
    }

    override fun updateSceneAttribute(sourceScene: SourceScene, attributeName: String, attributeValue: Any): Completable {
        return scenesRepository.updateSceneAttribute(sourceScene, attributeName, attributeValue)
    }

    override fun querySceneWithStateForName(sceneName: String): Observable<Optional<String>> {
        return scenesRepository.getScenes().map { scenes ->
            // Logic for Making the scene name unique BEGIN
            var count = 0
            var name = sceneName
            // We should parse all the scenes to make the scene name unique
            while (true) {
                // Matches by substring, so a scene whose name merely contains the candidate
                // anywhere counts as a clash, and only the first such scene is checked on each
                // pass.
                val scene = scenes.firstOrNull { it.name.contains(name) } ?: break
                // The text after the candidate decides the next step. For "Kitchen 3" with
                // candidate "Kitchen", this yields "3".
                val substring = scene.name.substringAfter(name).trim()
                if (substring.isNotEmpty()) {
                    val isNum = substring.all { c ->
                        Character.isDigit(c)
                    }
                    // A numeric suffix moves the candidate one past that suffix: "Kitchen 3" gives
                    // "Kitchen 4". The count comes from the matched scene only, not from the
                    // highest suffix in the list.
                    if (isNum) {
                        // A digit run too long for Int gives null here, so the count restarts at 0
                        // and the candidate becomes "name 1".
                        count = substring.toIntOrNull() ?: 0
                        count++
                        name = "$sceneName $count"
                        continue
                    }
                    // A non-numeric suffix such as "Kitchen Lights" ends the search and keeps the
                    // current candidate.
                    break
                }
                else {
                    // A scene named exactly as the current candidate moves to the next number. With
                    // scenes ["Kitchen"], the result is "Kitchen 1".
                    if (scenes.any { it.name == name }) {
                        count++
                        name = "$sceneName $count"
                    } else {
                        break
                    }
                }
            }
            // The Optional always holds a value here, at least the requested name itself.
            Optional(name)
        }
        // Logic for Making the scene name unique END
    }

    fun queryFilteredDevices(deviceTypes: List<DeviceType>): Observable<List<DeviceWithState>> {
        // An empty type list yields an empty device list on every emission.
        return deviceUsecase.allDevices.map { devices ->
            devices.filter { deviceTypes.contains(it.deviceType) }
        }
    }

    /**
     * Filters scenes based on the specified device types.
     *
     * This method queries scenes with state and keeps only those that contain actions related to the specified device types.
     *
     * @param deviceType The list of device types to filter by.
     * @return An Observable emitting a list of SceneWithState objects that match the specified device types.
     *
     */
    override fun queryFilteredScenes(deviceType: List<DeviceType>): Observable<List<SceneWithState>> {
        // A scene is kept if any property of any action has one of the given device types; an
        // empty list keeps no scenes.
        return this.getScenesWithState().map { scenes ->
            scenes.filter { scene ->
                scene.actions.any { action -> action.actionProperties.any { deviceType.contains(it.deviceType) } }
            }
        }
    }

    /**
     * Checks if a device is present in the list of associated devices for a given scene.
     *
     * @param deviceId The ID of the device to check.
     * @param sceneId The ID of the scene to check against.
     * @return An Observable emitting true if the device is present in the scene's associated devices, false otherwise.
     */
    override fun isDevicePresent(deviceId: String, sceneId: String) =
        getScenesWithState().map { scenesWithStateEvents ->
            scenesWithStateEvents.any { it.id == sceneId && it.associatedDevices.contains(deviceId) }
        }

    /**
     * Clears the list of scenes in the repository.
     *
     * This method delegates to the repository's `clearSceneList` method.
     */
    override fun clearSceneList() {
        scenesRepository.clearSceneList()
    }

    /**
     * Retrieves the list of SceneWithState objects associated with a specific device.
     *
     * This method fetches all scenes with state and filters them to include only those with an action for the specified device ID.
     *
     * @param deviceId The ID of the device to filter scenes by.
     * @return An Observable emitting a list of SceneWithState objects associated with the specified device.
     */
    override fun associatedScenes(deviceId: String): Observable<List<SceneWithState>> =
        this.getScenesWithState().map { scenes ->
            scenes.filter { scene ->
                scene.actions.any {it.id == deviceId }
            }
        }

    /**
     * Starts the edit mode for scenes.
     *
     * This method delegates to the repository's `startEdit` method.
     */
    override fun startEdit() {
        scenesRepository.startEdit()
    }

    /**
     * Ends the edit mode for scenes.
     *
     * This method delegates to the repository's `endEdit` method.
     */
    override fun endEdit() {
        scenesRepository.endEdit()
    }

    /**
     * Selects a scene with state.
     *
     * This method delegates to the repository's `selectScene` method.
     *
     * @param scene The SceneWithState object representing the scene to select.
     */
    override fun selectScene(scene: SceneWithState) {
        // The repository takes a Scene, so the selection goes through the draft form first.
        scenesRepository.selectScene(scene.toSceneDraftWithState().toScene())
    }
}
