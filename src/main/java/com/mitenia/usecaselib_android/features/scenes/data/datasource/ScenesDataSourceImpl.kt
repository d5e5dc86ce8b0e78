/*
 * Keeps a selected scene and an editable draft scene in two BehaviorSubjects, copies their latest
 * values into plain fields, and turns draft edits into remote calls on the ISourceScenes
 * interface. Callers pick a scene with selectScene and copy it into the draft with startEdit. They
 * reshape the draft with updateAction, updateDevice and updateState, persist it with updateScene
 * or editSceneName, and clear it with endEdit. updateScene compares the device sets of the
 * selected scene and the draft, then chains device removal, device addition and a subDevices
 * attribute write; when the server reports a device already in the collection, it falls back to an
 * attribute update. Each remote step keeps its subscription in its own Disposable field and
 * disposes the previous one before starting again.
 */
package com.mitenia.usecaselib_android.features.scenes.data.datasource

import android.util.Log
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.usecaselib_android.features.attributedscenes.AttributedSceneUtility
import com.mitenia.usecaselib_android.features.attributedscenes.DefaultValues
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.hubs.common.HubsUtility
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.routines.models.ActionProperty
import com.mitenia.usecaselib_android.features.scenes.domain.models.Action
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneDraftWithState
import com.mitenia.usecaselib_android.features.scenes.models.Scene
import com.mitenia.usecaselib_android.features.scenes.models.data.datasource.ScenesDataSourceInterface
import com.mitenia.usecaselib_android.features.schedule.domain.model.OptimisticUpdateType
import com.mitenia.usecaselib_android.wrapper.Optional
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripSegment
import com.mitenia.usecaselib_android.wrapper.lightstrips.SceneActionPropertyString
import com.mitenia.usecaselib_android.wrapper.scenes.ISourceScenesInterface
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceScene
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceSceneDeviceWithActions
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * iSourceScenes carries out the remote calls. The class around it converts between Scene and
 * SourceScene, holds the selected and draft scenes, and orders the multi-step device updates.
 */
class ScenesDataSourceImpl(
    private val iSourceScenes: ISourceScenesInterface
) : ScenesDataSourceInterface {

    /**
     * Subscription handles for the chained device and attribute steps. Each step disposes its
     * field's previous handle before subscribing again, so each field holds only the latest
     * subscription of its step.
     */
    var addDevicesToSceneDisposable: Disposable? = null
    var removeAttributeDisposable: Disposable? = null
    var updateAttributeToSceneDisposable: Disposable? = null
    var addAttributeInUpdateAttributeToSceneDisposable: Disposable? = null
    var addAttributeErrorDisposable: Disposable? = null
    var updateDeviceRemoveDisposable: Disposable? = null
    var addDevicesDisposable: Disposable? = null
    var updateAttributeForAddDevicesDisposable: Disposable? = null
    var updateAttributeInAddDeviceDisposable: Disposable? = null

    /**
     * Replays the latest selected scene to each new subscriber. selectScene, editSceneName,
     * updateAttribute and removeAttribute write to it.
     */
    private val selectedScenePublisher = BehaviorSubject.create<Scene>()
    /**
     * Wrapped in Optional so that endEdit can publish an empty value, because RxJava 3 subjects do
     * not accept null items.
     */
    private val draftScenePublisher = BehaviorSubject.create<Optional<Scene>>()

    /**
     * Only triggerAttributedScene checks and disposes this one.
     */
    private var triggerSceneDisposable: Disposable? = null
    /**
     * Holds the triggerScene subscription, so that a new trigger call can dispose the previous one
     * first.
     */
    private var sceneTriggerDisposable: Disposable? = null
    private var updateAttributeDisposable: Disposable? = null

    /**
     * Holds the running name edit, so that a repeated editSceneName disposes the earlier remote
     * edit before starting its own.
     */
    private var editSceneNameDisposable: Disposable? = null

    /**
     * Cached latest values of the two publishers, set by the init observers. The draft methods
     * read these fields instead of subscribing. draftSceneData is null before the first startEdit
     * and after endEdit.
     */
    private var selectedSceneData: Scene? = null
    private var draftSceneData: Scene? = null

    override fun getName(): Observable<String> {
        return this.iSourceScenes.getName()
    }

    override fun getIcon(): Observable<String> {
        return this.iSourceScenes.getIcon()
    }

    override fun getActions(): Observable<List<Action>> {
        return this.iSourceScenes.getActions()
    }

    override fun isHomeReady(): Observable<Boolean> {
        return this.iSourceScenes.isHomeReady()
    }

    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> =
        this.iSourceScenes.getStateSignal()

    /**
     * Must stay below the two publisher declarations, because Kotlin runs initializers in
     * declaration order and the subjects must exist before they are subscribed here. Both
     * observers deliver on Schedulers.io(), so the cached fields change asynchronously, and a read
     * right after onNext may still see the previous value.
     */
    init {
        this.getSelectedScene()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<Scene> {
                override fun onSubscribe(d: Disposable) {
                }
                override fun onNext(scene: Scene) {
                    selectedSceneData = scene
                }
                override fun onError(e: Throwable) {
                }
                override fun onComplete() {

                }
            })

        this.getDraftScene()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                object : Observer<Optional<Scene>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    // An empty Optional sets draftSceneData to null. This is how endEdit makes the
                    // later draft operations log, fail, complete early or do nothing.
                    override fun onNext(group: Optional<Scene>) {
                        draftSceneData = group.value
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }
                })

    }

    override fun isScenesFeatureAvailable(): Observable<Boolean> =
        iSourceScenes.isScenesFeatureAvailable()

    /**
     * Returns the subject itself, so a subscriber gets the current selected scene at once and then
     * every later one.
     */
    fun getSelectedScene(): Observable<Scene> {
        return this.selectedScenePublisher
    }

    /**
     * Emits an empty Optional after endEdit, so subscribers must handle a missing value.
     */
    fun getDraftScene(): Observable<Optional<Scene>> {
        return this.draftScenePublisher
    }

    /**
     * startEdit, updateScene and updateSubDeviceIdAttributeForScene read the scene through the
     * cached field, so select a scene before calling them.
     */
    override fun selectScene(scene: Scene) {
        this.selectedScenePublisher.onNext(scene)
    }


    /**
     * Merges the incoming actions per device id and writes them, plus a derived subDevices list,
     * into the draft. For a lightstrip draft it also rebuilds the customPresets attribute from
     * presetSegments. With no draft it only logs.
     */
    override fun updateAction(actions: List<SourceSceneDeviceWithActions>, presetSegments: List<LightstripSegment>) {
        this.draftSceneData?.let { scene ->
            val flattenedActions = mutableMapOf<String, SourceSceneDeviceWithActions>()

            // Entries that share an id are merged: the later object is kept and given the earlier
            // properties followed by its own. Example: (d1,[p1]) then (d1,[p2]) leave one d1 entry
            // holding [p1,p2]. The map keeps the order in which each id was first seen.
            actions.forEach {
                if (flattenedActions[it.id] != null) {
                    val existingActions: MutableList<ActionProperty> =
                        flattenedActions[it.id]!!.actionProperties.toMutableList()

                    it.actionProperties?.let {
                        existingActions.addAll(it)
                    }
                    // Assigns the merged list on the incoming action object itself, so the item in
                    // the caller's list changes as well.
                    it.actionProperties = existingActions
                    flattenedActions[it.id] = it
                } else {
                    flattenedActions[it.id] = it
                }
            }

            val mutableFlattenedActions = flattenedActions.values.toList()

            // A device whose merged list is empty is dropped from the actions but still counts in
            // associatedDevices below.
            val filteredActions = mutableFlattenedActions.filter {
                it.actionProperties.isNotEmpty()
            }
            // Assigned on the draft object in place, before the new draft is built, so
            // getSubDevicesId below reads the filtered actions.
            scene.actions = filteredActions
            // toSet().toList() keeps the first-seen id order. Ids are already unique because of
            // the map above.
            scene.associatedDevices = mutableFlattenedActions.map { it.id }.toSet().toList()

            val customAttributes = HashMap<String, Any>()
            customAttributes.putAll(scene.customAttributes)
            // Example: an action for device abc with the property key color_conf gives the entry
            // abc:color.
            customAttributes["subDevices"] = getSubDevicesId(scene).joinToString(",")

            val lightstrip = scene.deviceWithState
            // Only a lightstrip draft gets customPresets rebuilt. Other device types keep whatever
            // customPresets the copied map already held.
            if(lightstrip?.deviceType == DeviceType.lightstrip) {
                val staticEffect = (lightstrip as LightStripWithState).lightstripState.effectModeState?.staticEffect
                // Realigns each static effect's segments to presetSegments, giving the same count
                // and order as the presets. The effect's own segment is kept where the ids match.
                // Effect segments whose id matches no preset are dropped.
                val customPresets = staticEffect?.effects
                    ?.map { effect ->
                        // Keep the effect's own segment where one matches a preset segment by id
                        val updatedSegments = presetSegments.map { presetSegment ->
                            val effectSegment = effect.segments.find { it.id == presetSegment.id }
                            effectSegment ?: presetSegment

                        }
                        // apply changes the effect object held in the lightstrip state, so the
                        // state itself sees the new segments.
                        effect.apply { this.segments = updatedSegments }
                    }
                // When the lightstrip has no static effect or no effects, null is passed here.
                customAttributes["customPresets"] = AttributedSceneUtility.getPresetsString(customPresets)

            }

            // Built from the draft just changed in place, together with the new customAttributes
            // map.
            val draftScene = SceneDraftWithState(
                id = scene.id,
                name = scene.name,
                homeId = scene.homeId,
                iconName = scene.iconName,
                associatedGroups = scene.associatedGroups,
                associatedDevices = scene.associatedDevices,
                isActive = scene.isActive,
                actions = scene.actions,
                customAttributes = customAttributes,
                deviceWithState = scene.deviceWithState
            )
            // draftSceneData is set here directly as well as through the init observer, so a read
            // right after this call already sees the new draft.
            val updatedDraftSceneOptional = Optional(draftScene.toScene())
            val newScene = updatedDraftSceneOptional.value
            newScene?.let {
                this.draftSceneData = it
            }
            this.draftScenePublisher.onNext(updatedDraftSceneOptional)
        } ?: run {
            AylaLog.e("ScenesDataSourceImpl", "CREATE_GROUP_ISSUE: Draft scene data is null in updateAction()")
        }
    }

    /**
     * Produces one deviceId:key entry for each property, in action order, with a trailing _conf
     * removed; duplicates are kept. Every property must be a SceneActionPropertyString, or the
     * cast throws.
     */
    fun getSubDevicesId(scene: Scene): List<String> {
        return scene.actions.flatMap { action ->
            action.actionProperties.map { property ->
                val key = property as SceneActionPropertyString
                val pureProperty = key.key.removeSuffix("_conf")
                val selector = action.id
                "${selector}:${pureProperty}"
            }
        }
    }

    /**
     * Copies the selected scene into a new Scene object. Later field assignments on the draft,
     * such as name or actions, therefore leave the selected scene object unchanged. With no
     * selected scene it only logs.
     */
    override fun startEdit() {

        val selectedScene = this@ScenesDataSourceImpl.selectedSceneData
        if (selectedScene != null) {
            val clonedScene = Scene(
                id = selectedScene.id,
                name = selectedScene.name,
                homeId = selectedScene.homeId,
                iconName = selectedScene.iconName,
                associatedGroups = selectedScene.associatedGroups,
                associatedDevices = selectedScene.associatedDevices,
                isActive = selectedScene.isActive,
                actions = selectedScene.actions,
                customAttributes = selectedScene.customAttributes,
                deviceWithState = selectedScene.deviceWithState
            )

            // Published, not assigned, so draftSceneData becomes this copy only once the io
            // observer runs. An updateAction called immediately afterwards may still see the
            // earlier draft or null.
            this@ScenesDataSourceImpl.draftScenePublisher.onNext(
                Optional(clonedScene)
            )
        } else {
            AylaLog.e("ScenesDataSourceImpl", "CREATE_GROUP_ISSUE: selectedSceneData is null in startEdit()")
        }
    }

    /**
     * Publishing an empty Optional clears draftSceneData through the init observer.
     */
    override fun endEdit() {
        this@ScenesDataSourceImpl.draftScenePublisher.onNext(
            Optional(null)
        )
    }

    /**
     * Converts each SourceScene emitted by the source list into a Scene, keeping the list order.
     */
    override fun getScenes(): Observable<List<Scene>> = this.iSourceScenes.getScenes().map { sourceScenes ->
            sourceScenes.map { it.toScene() }
        }

    override fun createScene(
        name: String,
        icon: String?,
        associatedGroups: List<String>,
        associatedDevices: List<String>,
        actions: List<Action>
    ): Completable {
        return Completable.complete()
    }

    /**
     * Passes the converted scene to the source interface. This method returns nothing, so the
     * caller gets no completion or error signal from it.
     */
    override fun createScene(scene: Scene) {
        val sourceScene = scene.toSourceScene()
        this.iSourceScenes.createScene(sourceScene)
    }

    override fun updateScene(scene: Scene): Completable {
        val sourceScene = scene.toSourceScene()
        return this.iSourceScenes.updateScene(sourceScene)
    }

    /**
     * Persists the draft by comparing its devices with those of the selected scene. Both cached
     * fields are read once, at call time. If either is missing, it returns an already completed
     * Completable.
     */
    override fun updateScene():Completable {
        return this.draftSceneData?.let { scene ->

            this.selectedSceneData?.let { oldSceneData ->
                val oldAssociatedDevices = oldSceneData.associatedDevices.toSet()

                // The new device set comes from the draft's actions, not from the draft's
                // associatedDevices field.
                val newAssociatedDevices = (AttributedSceneUtility.getAssociatedDevices(scene.actions))

                // Example: old {a,b} and new {b,c} give devicesToAdd [c] and devicesToRemove [a].
                val devicesToAdd = newAssociatedDevices.subtract(oldAssociatedDevices).toList()
                val devicesToRemove = oldAssociatedDevices.subtract(newAssociatedDevices).toList()

                // Two copies of the draft that differ only in associatedDevices, so each remote
                // call receives just the devices it should change.
                val isToBeRemovedSourceScene = SceneDraftWithState(
                    id = scene.id,
                    name = scene.name,
                    homeId = scene.homeId,
                    iconName = scene.iconName,
                    associatedGroups = scene.associatedGroups,
                    associatedDevices = devicesToRemove,
                    actions = scene.actions,
                    customAttributes = scene.customAttributes.toMap(),
                    deviceWithState = scene.deviceWithState
                ).toScene()

                val isToBeAddedSourceScene = SceneDraftWithState(
                    id = scene.id,
                    name = scene.name,
                    homeId = scene.homeId,
                    iconName = scene.iconName,
                    associatedGroups = scene.associatedGroups,
                    associatedDevices = devicesToAdd,
                    actions = scene.actions,
                    customAttributes = scene.customAttributes.toMap(),
                    deviceWithState = scene.deviceWithState
                ).toScene()

                // Removals take priority. updateDevices removes, then either adds or writes the
                // attribute. With only additions, addDevices adds and writes the attribute. With
                // no device change, only the subDevices attribute is written, using the full
                // draft.
                when {
                    devicesToRemove.isNotEmpty() -> updateDevices(isToBeRemovedSourceScene.toSourceScene(), isToBeAddedSourceScene.toSourceScene())
                    devicesToAdd.isNotEmpty() -> addDevices(isToBeAddedSourceScene.toSourceScene())
                    else -> updateSubDeviceIdAttributeForScene(scene.toSourceScene())
                }
            } ?: Completable.complete()
        } ?: Completable.complete()
    }

    override fun editScene(sceneId: String, name: String): Completable {
        return Completable.complete()
    }

    override fun addAction(sceneId: String, action: Action): Completable {
        return Completable.complete()
    }

    override fun editAction(sceneId: String, action: Action): Completable {
        return Completable.complete()
    }

    override fun removeAction(sceneId: String): Completable {
        return Completable.complete()
    }

    override fun setIcon(sceneId: String, icon: String): Completable {
        return Completable.complete()
    }

    override fun removeIcon(sceneId: String): Completable {
        return Completable.complete()
    }

    /**
     * Overwrites the draft's actions in place without republishing the draft, then fires the
     * trigger with attribute updates enabled. The outcome is only logged, so callers get no
     * completion signal. With no draft it only logs.
     */
    override fun triggerScene(properties: List<SourceSceneDeviceWithActions>, propertyJSON: String) {
        this.draftSceneData?.let { scene ->
            // Update the scene with the properties
            scene.actions = properties

            // Dispose the previous trigger disposable
            this.sceneTriggerDisposable?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }

            // Trigger the scene
            this.iSourceScenes.triggerScene(
                scene.toSourceScene(),
                hashMapOf("propertiesJson" to propertyJSON),
                shouldUpdateAttributes = true
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : CompletableObserver {
                    // Stored so that the next triggerScene call can dispose this subscription
                    // first.
                    override fun onSubscribe(d: Disposable) {
                        this@ScenesDataSourceImpl.sceneTriggerDisposable = d
                    }

                    override fun onComplete() {
                        Log.d("TAG", "onComplete: Trigger scene success")
                    }

                    override fun onError(e: Throwable) {
                        AylaLog.e("TAG", "onComplete: Trigger scene failure " + e.message)
                    }
                })

        } ?: run {
            // Log an error if the draft scene data is null
            AylaLog.e("TAG", "ScenesDataSourceImpl: triggerScene: draftSceneData is null")
        }
    }

    override fun getSceneOptimisticState(): Observable<List<Pair<OptimisticUpdateType, SourceScene>>> {
        return this.iSourceScenes.getSceneListOptimisticEvent()
    }

    override fun triggerScene(sceneId: String): Completable {
        return Completable.complete()
    }

    /**
     * Converts each queried SourceScene into a Scene, keeping the list order.
     */
    override fun queryScenes(): Observable<List<Scene>> {
        return this.iSourceScenes.queryScenes().map { sourceScenes ->
            sourceScenes.map { it.toScene() }
        }
    }

    override fun deleteScene(sceneId: String): Completable {
        return this.iSourceScenes.deleteScene(sceneId)
    }

    override fun setSceneEnable(sceneId: String, isEnable: Boolean): Completable {
        return this.iSourceScenes.setSceneEnable(sceneId, isEnable)
    }

    override fun createAttributedScene(scene: Scene): Observable<String> {
        return this.iSourceScenes.createAttributedScene(scene)
    }

    /**
     * For each device associated with the draft, builds a map from sub-device entries to
     * lightstrip property values. With no draft it returns a Completable that fails with a bare
     * Throwable.
     */
    override fun triggerAttributedScene(shouldUpdateAttributes: Boolean): Completable {
        return this.draftSceneData?.let { scene ->

            val deviceMap = HashMap<String, HashMap<String,String>>()
            val devices = scene.associatedDevices

            // A missing or empty subDevices attribute splits into a single empty string. That
            // string starts with no non-empty device id, so each such device ends up with an empty
            // map.
            val subDevices = (scene.customAttributes["subDevices"] as? String ?: "").split(",").toSet()

            // Sub-device entries are matched to a device by text prefix against the device id.
            devices.map { deviceId->
                val getProperties = subDevices.filter { it.startsWith(deviceId) }
                val propertyValueMap = HashMap<String,String>()

                getProperties.map { property->
                    when(val deviceWithState = scene.deviceWithState){
                        is LightStripWithState ->{
                            // Only a lightstrip draft contributes values. Each matching entry gets
                            // the same value, computed from the whole lightstrip state with
                            // LightstripEditableProperties.none and an empty string.
                            val propertyValue = HubsUtility.lightStripStateToHubProperty(
                                LightstripEditableProperties.none,
                                deviceWithState,
                                ""
                            )
                            // The key swaps _table for _config. If the utility returns null or a
                            // null value, the !! throws.
                            propertyValueMap[property.replace("_table","_config")] = propertyValue?.value!!
                        }
                        else -> {

                        }
                    }
                }

                // Each device gets an entry, holding an empty map when no sub-device matched.
                deviceMap.put(deviceId,propertyValueMap)
            }

            Completable.create {completableEmitter->
                this.triggerSceneDisposable?.let {
                    if(!it.isDisposed){
                        it.dispose()
                    }
                }
            }
        } ?: run {
            Completable.error(Throwable())
        }
    }

    /**
     * Removes, by its id, the scene the draft was copied from. With no draft it fails with a bare
     * Throwable.
     */
    override fun removeScene(): Completable {
        return this.draftSceneData?.let { scene ->
            this.iSourceScenes.removeScene(scene.id)
        } ?: run {
            Completable.error(Throwable())
        }
    }

    /**
     * The draft's name changes at call time, before anyone subscribes; the remote edit starts only
     * on subscription. On success the draft object itself is published as the selected scene, so
     * afterwards both cached fields point to one object until startEdit copies it again.
     */
    override fun editSceneName(name: String): Completable {
        return this.draftSceneData?.let { scene ->
            scene.name = name
            // Disposes any earlier name edit still running before starting this one.
            Completable.create { completeableEmitter->
                this.editSceneNameDisposable?.let {
                    if(!it.isDisposed){
                        it.dispose()
                    }
                }
                this.iSourceScenes.editScene(scene.toSourceScene())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(object : CompletableObserver {
                        override fun onSubscribe(d: Disposable) {
                            this@ScenesDataSourceImpl.editSceneNameDisposable = d
                        }

                        override fun onComplete() {
                            scene.name = name
                            this@ScenesDataSourceImpl.selectedScenePublisher.onNext(scene)
                            completeableEmitter.onComplete()
                        }

                        override fun onError(e: Throwable) {
                            completeableEmitter.onError(e)
                        }

                    })

            }
        } ?: run {
            Completable.error(Throwable())
        }
    }

    /**
     * Replaces the draft's sub-device list as a whole; the actions stay as they are. Entries are
     * deviceId:property strings. The device ids are the text before the first colon, without
     * repeats, in first-seen order. Example: [a:color, a:level, b:on] gives devices [a, b] and
     * subDevices a:color,a:level,b:on.
     */
    override fun updateDevice(deviceIds: List<String>) {
        this.draftSceneData?.let {
            val newAssociatedDevices = deviceIds.map { deviceId ->
                deviceId.split(":").getOrElse(0) { "" }
            }.toSet().toList()

            val newCustomAttributes = HashMap<String, Any>()
            newCustomAttributes.putAll(it.customAttributes)
            newCustomAttributes["subDevices"] = deviceIds.joinToString(",")

            val newDraftScene = SceneDraftWithState(
                id = it.id,
                name = it.name,
                homeId = it.homeId,
                iconName = it.iconName,
                associatedGroups = it.associatedGroups,
                associatedDevices = newAssociatedDevices,
                actions = it.actions,
                isActive = it.isActive,
                customAttributes = newCustomAttributes,
                deviceWithState = it.deviceWithState
            )

            val draftSceneOptional = Optional(newDraftScene.toScene())
            // Unlike updateAction, draftSceneData changes only when the init observer runs.
            this.draftScenePublisher.onNext(draftSceneOptional)
        } ?: run {
            AylaLog.e("ScenesDataSourceImpl", "CREATE_GROUP_ISSUE: Draft scene data is null in updateDevice()")
        }
    }

    /**
     * Toggles one deviceId:property entry in the draft's subDevices attribute, then recomputes
     * associatedDevices from the result. With no draft it does nothing.
     */
    override fun updateDevice(deviceId: String) {
        this.draftSceneData?.let { scene ->


            val subDevices = scene.customAttributes["subDevices"] as? String ?: ""
            // Entries are trimmed and held in a HashSet, so duplicates collapse and the joined
            // attribute does not keep the stored order.
            val subDeviceList = subDevices.split(",").map { it.trim() }.toHashSet()

                // If the device is already present, remove it
                if(!subDeviceList.contains(deviceId)){
                    subDeviceList.add(deviceId)
                } else{
                    subDeviceList.remove(deviceId)
                }


            // Drops the empty entry that splitting an empty attribute produces. Example: with
            // subDevices a:x, toggling b:y gives {a:x, b:y}, and toggling a:x after that leaves
            // only b:y.
            val filteredSubDevices = subDeviceList.filter { it.isNotEmpty() }.toHashSet()

            val updatedCustomAttributes = HashMap<String, Any>().apply {
                putAll(scene.customAttributes)
                put("subDevices", filteredSubDevices.joinToString(","))
            }

            // Device ids are the text before the first colon of each remaining entry. If no
            // entries remain, the list is empty.
            val associatedDevices = filteredSubDevices.map { deviceId ->
                deviceId.split(":").getOrElse(0) { "" }
            }.toSet().toList()


            val draftScene = SceneDraftWithState(
                id = scene.id,
                name = scene.name,
                homeId = scene.homeId,
                iconName = scene.iconName,
                associatedGroups = scene.associatedGroups,
                deviceWithState = scene.deviceWithState,
                associatedDevices = associatedDevices,
                actions = scene.actions,
                customAttributes = updatedCustomAttributes.toMap()
            )

            val updatedDraftSceneOptional = Optional(draftScene.toScene())
            this.draftScenePublisher.onNext(updatedDraftSceneOptional)
        }
    }

    /**
     * Replaces only the device state. updateAction and triggerAttributedScene later read that
     * state for lightstrip values. With no draft it does nothing.
     */
    override fun updateState(deviceWithState: DeviceWithState) {
        this.draftSceneData?.let { scene ->
           val updatedtDraftScene = SceneDraftWithState(
                id = scene.id,
                name = scene.name,
                homeId = scene.homeId,
                iconName = scene.iconName,
                associatedGroups = scene.associatedGroups,
                associatedDevices = scene.associatedDevices,
                actions = scene.actions,
                customAttributes = scene.customAttributes,
                deviceWithState = deviceWithState
            )
            val updatedDraftSceneOptional = Optional(updatedtDraftScene.toScene())
            this.draftScenePublisher.onNext(updatedDraftSceneOptional)
        }

    }

    /**
     * Publishes the scene as selected at call time, before the returned remote call runs and
     * whether or not it succeeds.
     */
    override fun updateAttribute(
        sourceScene: SourceScene,
        attributeName: String,
        attributeValue: Any
    ): Completable {
        this.selectedScenePublisher.onNext(sourceScene.toScene())
        return this.iSourceScenes.updateAttribute(sourceScene, attributeName, attributeValue)
    }

    /**
     * Passes the attribute map unchanged to the source interface and publishes nothing.
     */
    override fun updateAttributes(
        sourceScene: SourceScene,
        attributes: Map<String, String>
    ): Completable {
        return this.iSourceScenes.updateAttributes(sourceScene, attributes)
    }

    /**
     * Converts the Scene to a SourceScene before delegating.
     */
    override fun addAttribute(scene: Scene, attributeName: String, attributeValue: Any): Completable {
        val sourceScene = scene.toSourceScene()
        return this.iSourceScenes.addAttribute(sourceScene, attributeName, attributeValue)
    }

    /**
     * Writes the subDevices attribute from the given scene. Nothing runs until subscription, and
     * the cached selected scene is read at that moment. Whether the attribute is updated or added
     * depends on the selected scene, not on the scene passed in.
     */
    override fun updateSubDeviceIdAttributeForScene(sourceScene: SourceScene): Completable {
        return Completable.create { updateAttributeCompleteableEmitter ->
            this.selectedSceneData?.let { selectedScene ->
                val isSubDeviceAttributePresent = selectedScene.customAttributes.containsKey("subDevices")

                if (isSubDeviceAttributePresent) {
                    // Update attribute if "subDevices" is present
                    this.updateAttributeToSceneDisposable?.let { disposable ->
                        if (!disposable.isDisposed) disposable.dispose()
                    }

                    // The update path also writes customPresets, falling back to
                    // DefaultValues.defaultPresetsJson when the scene has none. A missing
                    // subDevices value is sent as an empty string.
                    this.updateAttributes(
                        sourceScene,
                        mapOf(
                            "subDevices" to (sourceScene.customAttributes["subDevices"] ?: "").toString(),
                                "customPresets" to (sourceScene.customAttributes["customPresets"]?.toString() ?: DefaultValues.defaultPresetsJson)
                            )
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(object : CompletableObserver {
                            override fun onSubscribe(d: Disposable) {
                                this@ScenesDataSourceImpl.updateAttributeToSceneDisposable = d
                            }

                            override fun onComplete() {
                                updateAttributeCompleteableEmitter.onComplete()
                            }

                            override fun onError(e: Throwable) {
                                updateAttributeCompleteableEmitter.onError(e)
                            }
                        })
                } else {
                    // Add attribute if "subDevices" is not present
                    this.addAttributeInUpdateAttributeToSceneDisposable?.let { disposable ->
                        if (!disposable.isDisposed) disposable.dispose()
                    }

                    // The add path writes subDevices only. The scene is converted to a Scene here
                    // and back to a SourceScene inside addAttribute.
                    this.addAttribute(sourceScene.toScene(),
                        "subDevices",
                        sourceScene.customAttributes["subDevices"] ?: ""
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(object : CompletableObserver {
                            override fun onSubscribe(d: Disposable) {
                                this@ScenesDataSourceImpl.addAttributeInUpdateAttributeToSceneDisposable = d
                            }

                            override fun onComplete() {
                                updateAttributeCompleteableEmitter.onComplete()
                            }

                            override fun onError(error: Throwable) {

                                // A server error whose message says the device is already
                                // associated with the collection leads to a retry with
                                // updateAttribute, which also publishes the scene as selected.
                                // Errors with another message, AylaErrors that are not server
                                // errors, and any other throwable are passed on.
                                when (error) {
                                    is AylaError -> {
                                        if (error.errorType == AylaError.ErrorType.ServerError) {
                                            error.message?.let { errorMsg ->
                                                if (errorMsg.contains("Dsn in the request body is already associated with the collection")) {

                                                    // Update custom attribute when DSN is already associated
                                                    this@ScenesDataSourceImpl.addAttributeErrorDisposable?.let { disposable ->
                                                        if (!disposable.isDisposed) disposable.dispose()
                                                    }

                                                    updateAttribute(
                                                        sourceScene,
                                                        "subDevices",
                                                        sourceScene.customAttributes["subDevices"] ?: ""
                                                    )
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(Schedulers.io())
                                                        .subscribe(object : CompletableObserver {
                                                            override fun onSubscribe(d: Disposable) {
                                                                this@ScenesDataSourceImpl.addAttributeErrorDisposable = d
                                                            }

                                                            override fun onComplete() {
                                                                updateAttributeCompleteableEmitter.onComplete()
                                                            }

                                                            override fun onError(e: Throwable) {
                                                                updateAttributeCompleteableEmitter.onError(e)
                                                            }

                                                        })
                                                } else {
                                                    updateAttributeCompleteableEmitter.onError(error)
                                                }
                                            }
                                        } else {
                                            updateAttributeCompleteableEmitter.onError(error)
                                        }
                                    }else -> updateAttributeCompleteableEmitter.onError(error)
                                }
                            }
                        })
                }
            } ?: run {
                AylaLog.e("ScenesDataSourceImpl", "CREATE_GROUP_ISSUE: selectedScene is null in updateSubDeviceIdAttributeForScene")
                // A missing selected scene completes rather than fails, so chained callers such as
                // addDevices and updateDevices go on to their next step.
                updateAttributeCompleteableEmitter.onComplete()
            }
        }
    }


    /**
     * Publishes the scene as selected only after the remote removal succeeds, unlike
     * updateAttribute, which publishes first. Nothing runs until subscription.
     */
    override fun removeAttribute(
        sourceScene: SourceScene,
        attributeName: String,
        attributeValue: Any
    ): Completable {
        return Completable.create { completableEmitter ->
            this.removeAttributeDisposable?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
            this.iSourceScenes.removeAttribute(sourceScene, attributeName, attributeValue)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {
                        this@ScenesDataSourceImpl.removeAttributeDisposable = d
                    }

                    override fun onComplete() {
                        this@ScenesDataSourceImpl.selectedScenePublisher.onNext(sourceScene.toScene())
                        completableEmitter.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        completableEmitter.onError(e)
                    }

                })

        }


    }

    /**
     * Removes the devices listed in the first scene, then continues with the second scene whatever
     * the removal result. If the second scene has devices, it adds them; otherwise it only writes
     * that scene's subDevices attribute. The returned Completable reports only this second step.
     */
    override fun updateDevices(
        isToBeRemovedSourceScene: SourceScene,
        isToBeAddedSourceScene: SourceScene
    ): Completable {
        return Completable.create { updateDeviceCompletableEmitter ->
            this.updateDeviceRemoveDisposable?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
            this.iSourceScenes.removeDevices(isToBeRemovedSourceScene)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {
                        this@ScenesDataSourceImpl.updateDeviceRemoveDisposable = d
                    }

                    override fun onComplete() {
                        //Add devices if there are any devices to be added
                        if (isToBeAddedSourceScene.associatedDevices.size > 0) {
                            addDevicesDisposable?.let {
                                if (!it.isDisposed) {
                                    it.dispose()
                                }
                            }

                            this@ScenesDataSourceImpl.addDevices(
                                isToBeAddedSourceScene
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(object : CompletableObserver {
                                    override fun onSubscribe(d: Disposable) {
                                        this@ScenesDataSourceImpl.addDevicesDisposable = d
                                    }

                                    override fun onComplete() {
                                        updateDeviceCompletableEmitter.onComplete()
                                    }

                                    override fun onError(e: Throwable) {
                                        updateDeviceCompletableEmitter.onError(e)
                                    }

                                })
                        } else {
                            updateAttributeForAddDevicesDisposable?.let {
                                if (!it.isDisposed) {
                                    it.dispose()
                                }
                            }
                            // If no devices are to be added then we update the attribute
                            this@ScenesDataSourceImpl.updateSubDeviceIdAttributeForScene(
                                isToBeAddedSourceScene
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(object : CompletableObserver {
                                    override fun onSubscribe(d: Disposable) {
                                        this@ScenesDataSourceImpl.updateAttributeForAddDevicesDisposable = d
                                    }

                                    override fun onComplete() {
                                        updateDeviceCompletableEmitter.onComplete()
                                    }

                                    override fun onError(e: Throwable) {
                                        updateDeviceCompletableEmitter.onError(e)

                                    }

                                })
                        }
                    }

                    // Same follow-up as onComplete; the removal error itself is not passed on to
                    // the caller.
                    override fun onError(e: Throwable) {
                        if (isToBeAddedSourceScene.associatedDevices.size > 0) {
                            addDevicesDisposable?.let {
                                if (!it.isDisposed) {
                                    it.dispose()
                                }
                            }
                            // If removing devices returns an error then we still call our add function
                            this@ScenesDataSourceImpl.addDevices(
                                isToBeAddedSourceScene
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(object : CompletableObserver {
                                    override fun onSubscribe(d: Disposable) {
                                        this@ScenesDataSourceImpl.addDevicesDisposable = d
                                    }

                                    override fun onComplete() {
                                        updateDeviceCompletableEmitter.onComplete()
                                    }

                                    override fun onError(e: Throwable) {
                                        updateDeviceCompletableEmitter.onError(e)
                                    }

                                })
                        } else {

                            updateAttributeForAddDevicesDisposable?.let {
                                if (!it.isDisposed) {
                                    it.dispose()
                                }
                            }
                            this@ScenesDataSourceImpl.updateSubDeviceIdAttributeForScene(
                                isToBeAddedSourceScene
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(object : CompletableObserver {
                                    override fun onSubscribe(d: Disposable) {
                                        this@ScenesDataSourceImpl.updateAttributeForAddDevicesDisposable = d

                                    }

                                    override fun onComplete() {
                                        updateDeviceCompletableEmitter.onComplete()
                                    }

                                    override fun onError(e: Throwable) {
                                        updateDeviceCompletableEmitter.onError(e)
                                    }

                                })
                        }
                    }

                })

        }
    }

    /**
     * Adds the scene's devices, then writes its subDevices attribute, then refreshes all scenes.
     * Each step starts only after the previous one completes, and nothing runs until subscription.
     */
    override fun addDevices(sourceScene: SourceScene): Completable {
        return Completable.create { addDevicesCompletableEmitter ->
            this.addDevicesToSceneDisposable?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
            this.iSourceScenes.addDevices(sourceScene)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {
                        this@ScenesDataSourceImpl.addDevicesToSceneDisposable = d
                    }

                    override fun onComplete() {
                        updateAttributeInAddDeviceDisposable?.let {
                            if (!it.isDisposed) {
                                it.dispose()
                            }
                        }
                        // If addDevices complete without error
                        this@ScenesDataSourceImpl.updateSubDeviceIdAttributeForScene(sourceScene)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(object : CompletableObserver {
                                override fun onSubscribe(d: Disposable) {
                                    this@ScenesDataSourceImpl.updateAttributeInAddDeviceDisposable = d
                                }

                                override fun onComplete() {
                                    //Refresh scenes
                                    this@ScenesDataSourceImpl.iSourceScenes.fetchAllScenes()
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe(object : CompletableObserver {
                                            // This refresh subscription is not stored, so no later
                                            // call disposes it.
                                            override fun onSubscribe(d: Disposable) {

                                            }

                                            override fun onComplete() {
                                                addDevicesCompletableEmitter.onComplete()
                                            }

                                            // A refresh failure is not reported, because the
                                            // device addition and the attribute write have already
                                            // succeeded by this point.
                                            override fun onError(e: Throwable) {
                                                addDevicesCompletableEmitter.onComplete()
                                            }

                                        })
                                }

                                override fun onError(e: Throwable) {
                                    addDevicesCompletableEmitter.onError(e)
                                }

                            })
                    }

                    override fun onError(error: Throwable) {
                        // The already-associated server error goes straight to the attribute write
                        // and skips the scene refresh. Other messages, AylaErrors that are not
                        // server errors, and any other throwable are passed on.
                        when (error) {
                            is AylaError -> {
                                if (error.errorType == AylaError.ErrorType.ServerError) {
                                    error.message?.let { errorMsg ->
                                        if (errorMsg.contains("Dsn in the request body is already associated with the collection")) {
                                            updateAttributeInAddDeviceDisposable?.let {
                                                if (!it.isDisposed) {
                                                    it.dispose()
                                                }
                                            }
                                            // If error occurs in add devices then we update subdevice attribute
                                            this@ScenesDataSourceImpl.updateSubDeviceIdAttributeForScene(sourceScene)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(Schedulers.io())
                                                .subscribe(object : CompletableObserver {
                                                    override fun onSubscribe(d: Disposable) {
                                                        this@ScenesDataSourceImpl.updateAttributeInAddDeviceDisposable = d

                                                    }

                                                    override fun onComplete() {
                                                        addDevicesCompletableEmitter.onComplete()
                                                    }

                                                    override fun onError(e: Throwable) {
                                                        addDevicesCompletableEmitter.onError(e)
                                                    }

                                                })
                                        } else {
                                            addDevicesCompletableEmitter.onError(error)
                                        }
                                    }


                                } else {
                                    addDevicesCompletableEmitter.onError(error)
                                }
                            }

                            else -> addDevicesCompletableEmitter.onError(error)
                        }
                    }

                })
        }
    }
}
