package com.mitenia.usecaselib_android.wrapper.scenes

import com.mitenia.usecaselib_android.features.scenes.domain.models.Action
import com.mitenia.usecaselib_android.features.scenes.models.Scene
import com.mitenia.usecaselib_android.features.schedule.domain.model.OptimisticUpdateType
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceScene
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Most members return a cold Completable or a stream Observable. Nothing runs until a caller
 * subscribes.
 */
interface ISourceScenesInterface {

    fun getScenes(): Observable<List<SourceScene>>
    fun queryScenes(): Observable<List<SourceScene>>
    fun editScene(sourceScene: SourceScene): Completable

    fun getName(): Observable<String>

    fun getIcon(): Observable<String>

    /**
     * Emits an Int, while every scene id passed to the other members is a String.
     */
    fun getId(): Observable<Int>

    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>

    /**
     * Nothing is written until the returned Completable is subscribed to.
     */
    fun setSceneEnable(sceneId:String, isEnable: Boolean):Completable

    /**
     * Each emission is a whole batch. Every scene comes paired with the kind of optimistic change
     * applied to it, so the list can be updated before the server confirms.
     */
    fun getSceneListOptimisticEvent(): Observable<List<Pair<OptimisticUpdateType, SourceScene>>>

    /**
     * Observable to monitor the availability of the Scenes feature within the current home.
     *
     * This observable indicates whether the Scenes feature is accessible based on the home's configuration.
     * It emits `true` if the feature is available and ready for interaction, and `false` if it's not.
     */
    fun isScenesFeatureAvailable(): Observable<Boolean>

    /**
     * Results are delivered through the Observables, such as getScenes, not through this
     * Completable. Completion only signals that the fetch finished.
     */
    fun fetchAllScenes(): Completable

    fun isHomeReady(): Observable<Boolean>

    fun getAssociatedDevices(): Observable<List<String>>
    fun getAssociatedScenes(): Observable<List<String>>

    /**
     * Overload that triggers by id alone. The other overload takes a SourceScene plus extra
     * properties and a flag for updating attributes.
     */
    fun triggerScene(sceneId: String): Completable

    fun getActions(): Observable<List<Action>>

    /**
     * Use to trigger a scene by providing the SourceScene.
     * The scene will be triggered with the leaf properties of SourceScene, excluding attributes.
     *
     * @param sourceScene The SourceScene object representing the scene to be triggered.
     * @return A Completable representing the asynchronous operation.
     */
    fun triggerScene(sourceScene: SourceScene,properties:HashMap<String, Any>,shouldUpdateAttributes:Boolean): Completable

    /**
     * Returns Unit rather than a Completable, so callers get no completion or error signal.
     */
    fun updateDevice(deviceIds: List<String>)

    /**
     * Takes the same String id as deleteScene. Both return a Completable that must be subscribed
     * to before anything runs.
     */
    fun removeScene(id: String): Completable

    /**
     * Handles the creation or update of an attributed scene.
     *
     * If the scene is already present, it will update the existing scene; otherwise, it creates a new scene.
     *
     * @param scene The scene to be created or updated.
     * @return An Observable emitting the ID of the created or updated scene.
     */
    fun createAttributedScene(scene: Scene): Observable<String>

    /**
     * Adds a device to the scene.
     *
     * This function takes the source scene's attributes, extracts the `propertiesJson` attribute,
     * decodes a string to a `DeviceSceneInfo` object, adds the specified device property with the provided value,
     * and then re-encodes the modified `DeviceSceneInfo` back to a string for storage.
     *
     */
    fun addDevices(sourceScene: SourceScene): Completable

    /**
     * Remove a specific device property from the scene.
     *
     * This function modifies the given SourceScene by removing a specific device property from the leaf closest to the node.
     * The updated SourceScene is then persisted, either through an update or a creation operation,
     * depending on whether the SourceScene exists.
     *
     * @param sourceScene The SourceScene object to be updated.
     * @return A Completable representing the asynchronous result.
     */
    fun removeDevices(sourceScene: SourceScene): Completable

    /**
     * Remove a specific attribute from the scene.
     *
     * This function modifies the given SourceScene by removing a specific device property from the leaf closest to the node.
     * The updated SourceScene is then persisted, either through an update or a creation operation,
     * depending on whether the SourceScene exists.
     *
     * @param sourceScene The SourceScene object to be updated.
     * @return A Completable representing the asynchronous result.
     */
    fun removeAttribute(sourceScene: SourceScene, attributeName:String, attributeValue: Any): Completable

    /**
     * Add a specific attribute to the scene.
     *
     * This function modifies the given SourceScene by adding a specific device property from the leaf closest to the node.
     * The updated SourceScene is then persisted, either through an update or a creation operation,
     * depending on whether the SourceScene exists.
     *
     * @param sourceScene The SourceScene object to be updated.
     * @return A Completable representing the asynchronous result.
     */
    fun addAttribute(
        sourceScene: SourceScene,
        attributeName: String,
        attributeValue: Any
    ): Completable

    /**
     * Add a specific attribute to the scene.
     *
     * This function modifies the given SourceScene by adding a specific device property from the leaf closest to the node.
     * The updated SourceScene is then persisted, either through an update or a creation operation,
     * depending on whether the SourceScene exists.
     *
     * @param sourceScene The SourceScene object to be updated.
     * @param attributeName The name of the attribute to update.
     * @param fetchScenes Defines if there should be call to fetch scenes.
     * @return A Completable representing the asynchronous result.
     */
    fun updateAttribute(
        sourceScene: SourceScene,
        attributeName: String,
        attributeValue: Any
    ): Completable

    fun updateAttribute(
        sourceScene: SourceScene,
        attributeName: String,
        attributeValue: Any,
        fetchScenes: Boolean = true
    ): Completable


    /**
     * Add a specific attribute to the scene.
     *
     * This function modifies the given SourceScene by adding a specific device property from the leaf closest to the node.
     * The updated SourceScene is then persisted, either through an update or a creation operation,
     * depending on whether the SourceScene exists.
     *
     * @param sourceScene The SourceScene object to be updated.
     * @return A Completable representing the asynchronous result.
     */
    fun updateAttributes(
        sourceScene: SourceScene,
        attributes: Map<String,String>
    ): Completable

    /**
     * Update the source scene in the list of scenes.
     *
     * This function replaces the current source scene with the provided SourceScene
     * object, persists the changes, and then triggers an update event for the list of scene.
     *
     * @param sourceScene The SourceScene object to be updated.
     */
    fun updateScene(sourceScene: SourceScene): Completable

    /**
     * Delete the source scene from the list of scenes.
     *
     * This function removes the current source scene from the list, persists the changes,
     * and then triggers an update event for the list of scene.
     *
     * @param sceneId The ID of the scene to be deleted.
     */
    fun deleteScene(sceneId: String): Completable

    /**
     * Add a source scene into the list of scenes.
     *
     * This function checks if the source scene is not already present in the list and then
     * adds it to the list of scene. The updated list is persisted, and an update event
     * is triggered using the provided SourceScene object.
     *
     * @param sourceScene The SourceScene object to be created.
     */
    fun createScene(sourceScene: SourceScene)

    /**
     * Adds or updates a SourceScene object after creation or modification.
     *
     * If the scene is not already associated with an ID, a create request is sent to create a new scene.
     * Otherwise, an update request is sent to modify the existing scene.
     *
     * @param toSourceScene The SourceScene object after creation or modification.
     */
    fun addUpdateAction(toSourceScene: SourceScene): Completable

}
