/*
 * Builds scene views for lighting scenes by joining scene data with live light-strip device state,
 * and keeps editable drafts of a static preset and of a dynamic show for the selected scene. Read
 * queries are RxJava combineLatest streams over the scenes, homes and devices use cases, and a
 * scene is linked to devices through its "subDevices" custom attribute, a comma-separated list of
 * entries. Two BehaviorSubjects are filled as side effects of queryCurrentHomeAttributedScenes and
 * queryAssociatedDevices and read by other methods, so those queries must be subscribed first.
 * Editing runs as setPresetToBeModified or createPreset, then setters that change the draft and
 * re-emit it, then savePreset, which serializes the strip's whole preset list to JSON and writes
 * it as a scene attribute; shows follow the same path. Many edit methods read the selected scene
 * with blockingFirst and so block until one is available.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase

import android.os.Build
import android.util.Log

import com.mitenia.usecaselib_android.features.attributedscenes.AttributedSceneUtility
import com.mitenia.usecaselib_android.features.attributedscenes.model.AggregatedBool
import com.mitenia.usecaselib_android.features.attributedscenes.model.AggregatedBrightness
import com.mitenia.usecaselib_android.features.attributedscenes.model.AggregatedPower
import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneWithState
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceSort
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseInterface
import com.mitenia.usecaselib_android.features.hubs.common.FixtureType
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneWithState
import com.mitenia.usecaselib_android.features.scenes.domain.usecase.ScenesUsecaseInterface
import com.mitenia.usecaselib_android.features.scenes.models.Scene
import com.mitenia.usecaselib_android.wrapper.Optional
import com.mitenia.usecaselib_android.wrapper.lightstrips.DynamicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripColorType
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripWhite
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripSegment
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.StaticEffect

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AttributedScenesUsecaseImpl(
    private val scenesUsecase: ScenesUsecaseInterface,
    private val homesUsecase: HomesUseCaseInterface,
    private val deviceUseCase: DeviceUseCaseInterface
) : AttributedScenesUsecaseInterface {

    /**
     * Working draft that the preset setters change: a copy built by setPresetToBeModified or a
     * fresh preset from createPreset, and null when no edit is open.
     */
    var presetToModify: StaticEffect? = null
    var showToModify: DynamicEffect? = null
    /**
     * The preset as it was when editing began. savePreset matches on its name, not the draft's, so
     * a renamed draft still replaces the entry it came from; null means the draft is saved as a
     * new preset.
     */
    var selectedPreset: StaticEffect? = null
    var selectedShow: DynamicEffect? = null
    /**
     * Each preset setter pushes the draft here after a change, and a BehaviorSubject replays the
     * latest draft to late subscribers. cleareDraftPreset reassigns the field, so a subscriber
     * must call getStaticModifiedPreset again after a clear.
     */
    var presetToModifySubject: BehaviorSubject<StaticEffect> = BehaviorSubject.create()
    var showToModifySubject: BehaviorSubject<DynamicEffect> = BehaviorSubject.create()

    /**
     * Returns whichever subject the field holds at call time, not a stream that follows later
     * replacements.
     */
    override fun getStaticModifiedPreset(): Observable<StaticEffect> {
        return presetToModifySubject
    }

    override fun getDynamicModifiedShow(): Observable<DynamicEffect> {
        return showToModifySubject
    }


    /**
     * Emits the attributed version of the scene that the scenes use case marks as selected. It is
     * rebuilt whenever that selection, the scene list or the device states change. If no
     * attributed scene carries the selected id, first throws and the stream ends with an error.
     */
    override fun getSelectedScene(): Observable<AttributedSceneWithState> {
        return Observable.combineLatest(
            scenesUsecase.getSelectedScene().distinctUntilChanged(),
            getAttributedScenesWithState().distinctUntilChanged(),
            { selectedScene: SceneWithState, attributedScenes: List<AttributedSceneWithState> ->
                attributedScenes.first { it.id == selectedScene.id }
            }
        )
    }

    /**
     * Cache of all devices, filled by setFixtureListForPreset and read by
     * getPresetAssociatedDevice. It stays empty until that subscription has delivered once.
     */
    private var deviceWithStateList = mutableListOf<DeviceWithState>()

    /**
     * Same subject as getCurrentHomeAttributedScenesWithState. It only holds values once
     * queryCurrentHomeAttributedScenes has a subscriber.
     */
    override fun getCurrentHomeAttributedSceneWithStates(): Observable<List<AttributedSceneWithState>> {
        return currentHomeAttributedSceneSubject
    }

    /**
     * Rebuilds the aggregate for every scene on each new device list or scene list.
     * distinctUntilChanged drops repeated equal lists, so equal inputs do not trigger a rebuild.
     */
    override fun getAttributedScenesWithState(): Observable<List<AttributedSceneWithState>> {
        return Observable.combineLatest(
            deviceUseCase.allDevices.distinctUntilChanged(),
            scenesUsecase.getScenesWithState().distinctUntilChanged(),
            { devicesWithState: List<DeviceWithState>, scenesWithState: List<SceneWithState> ->
                scenesWithState.map {
                    val associatedDevices = devicesWithState.filterIsInstance<LightStripWithState>()
                    // A missing or non-string attribute becomes an empty string. That splits into
                    // one empty entry, which the next line filters out, so such a scene has no
                    // devices.
                    val associatedDeviceIds = it.customAttributes?.get("subDevices") as? String ?: ""
                    val subDevices = associatedDeviceIds.split(",").toSet().filter(String::isNotEmpty)
                    // Fixture ids are the parts before the first colon. Example: "a:1,b:2,,a:1"
                    // gives subDevices ["a:1", "b:2"] and fixture ids {"a", "b"}.
                    val fixtureIds =
                        subDevices.map { subDevice -> subDevice.split(":").firstOrNull() ?: "" }
                            .toSet()

                    // Only light strips whose id equals a whole entry count, so the device id must
                    // match the entry including any colon suffix.
                    val attributedDevices = associatedDevices.filter { subDevices.contains(it.id) }
                    val total = attributedDevices.size
                    // A strip counts as powered only if it is both on and online. An offline strip
                    // that reports on adds nothing to power or brightness.
                    val poweredOn = attributedDevices.filter {
                        it.lightstripState.isOn && it.lightstrip.lightstripState.isOnline
                    }
                    aggregatedElement(attributedDevices.map { it.lightstripState.isOn })
                    // The count is the number of powered strips, and the flag is TRUE when at
                    // least one strip is powered. With three strips of which one is on and online,
                    // this gives (1, TRUE).
                    val power = AggregatedPower(
                        poweredOn.size,
                        if (poweredOn.isEmpty()) AggregatedBool.FALSE else AggregatedBool.TRUE
                    )
                    // The offline count covers all attributed strips, whatever their power state.
                    val offlineLightStrips = attributedDevices.filterNot { it.lightstrip.lightstripState.isOnline }
                    // Produces one brightness per powered strip, taken from the state of its
                    // current mode; a missing value falls back to 1.
                    val brightnessLightStrips = poweredOn.map { lightStrip ->
                        when (lightStrip.lightstripState.mode) {
                            LightstripMode.color -> {
                                lightStrip.lightstripState.colorModeState?.brightness ?: 1
                            }

                            LightstripMode.white -> {
                                lightStrip.lightstripState.whiteModeState?.brightness ?: 1
                            }

                            // In preset mode the brightness comes from the preset whose name
                            // equals selectedEffectName. With no list, an empty list or no match,
                            // it falls back to white-mode brightness and then to 1.
                            LightstripMode.preset -> {
                                val brightness = lightStrip.lightstripState.effectModeState?.staticEffect?.let {
                                    val presets = it.effects
                                    if (presets.isNullOrEmpty()) {
                                        return@let null
                                    }
                                    return@let it.effects?.firstOrNull { preset -> preset.name == it.selectedEffectName }?.brightness
                                }

                                brightness ?: lightStrip.lightstripState.whiteModeState?.brightness ?: 1
                            }

                            // Show mode resolves brightness the same way, from the dynamic effects
                            // and their selected name.
                            LightstripMode.show -> {
                                val brightness = lightStrip.lightstripState.effectModeState?.dynamicEffect?.let {
                                    val shows = it.effects
                                    if (shows.isNullOrEmpty()) {
                                        return@let null
                                    }
                                    return@let it.effects?.firstOrNull { preset -> preset.name == it.selectedEffectName }?.brightness
                                }

                                brightness ?: lightStrip.lightstripState.whiteModeState?.brightness ?: 1
                            }

                            else -> lightStrip.lightstripState.whiteModeState?.brightness ?: 1
                        }
                    }

                    // index is always 0 here, and a scene without device state gets a new empty
                    // DeviceWithState.
                    AttributedSceneWithState(
                        id = it.id,
                        name = it.name,
                        icon = it.iconName,
                        associatedGroups = it.associatedGroups,
                        associatedDevices = fixtureIds.toList(),
                        index = 0,
                        power = power,
                        brightness = AggregatedBrightness.Values(brightnessLightStrips),
                        offlineDeviceCount = offlineLightStrips.size,
                        deviceCount = total,
                        actions = it.actions,
                        customAttributes = it.customAttributes,
                        deviceWithState = it.deviceWithState ?: DeviceWithState(),
                    )
                }
            }
        )
    }

    override fun getCurrentHomeAttributedScenesWithState(): Observable<List<AttributedSceneWithState>> {
        return currentHomeAttributedSceneSubject
    }

    /**
     * Fed only inside queryCurrentHomeAttributedScenes, with the current home's scenes sorted by
     * name. Read by the current-home getters and by the per-scene device queries.
     */
    val currentHomeAttributedSceneSubject =
        BehaviorSubject.create<List<AttributedSceneWithState>>()
    /**
     * Fed by queryAssociatedDevices with the selected scene's devices. createPreset reads it with
     * blockingFirst, so that query must have emitted before a preset is created or the call
     * blocks.
     */
    val currentAttributedGroupDevices = BehaviorSubject.create<List<DeviceWithState>>()


    // Returns the most frequent element together with its count, or (0, null) for an empty list.
    fun <T> aggregatedElement(array: List<T>): Pair<Int, T?> {
        val frequency = HashMap<T, Int>()

        for (i in array) {
            // Map.getOrDefault exists only from API 24 (N), so older devices use the local
            // extension below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                frequency[i] = frequency.getOrDefault(i, 0) + 1
            } else {
                frequency[i] = frequency.getOrDefaultValue(i, 0) + 1
            }
        }

        // On a tie, maxByOrNull keeps the first maximal entry it meets, and HashMap iteration
        // order is unspecified, so which tied value wins is not fixed. Example: [true, false,
        // true] gives (2, true).
        val mostFrequent = frequency.entries.maxByOrNull { it.value }
        return mostFrequent?.let { Pair(it.value, it.key) } ?: Pair(0, null)
    }

    /**
     * A key mapped to null returns the default, the same as a missing key.
     */
    private fun <K, V> HashMap<K, V>.getOrDefaultValue(key: K, defaultValue: V): V {
        val value = this[key]
        return value ?: defaultValue
    }

    /**
     * Emits the devices whose ids appear in the selected scene's subDevices attribute, matching
     * whole entries exactly. It also publishes the same list to currentAttributedGroupDevices for
     * createPreset.
     */
    override fun queryAssociatedDevices(): Observable<List<DeviceWithState>> {
        return Observable.combineLatest(
            deviceUseCase.allDevices.distinctUntilChanged(),
            getSelectedScene(),
            { devicesWithState: List<DeviceWithState>, scene: AttributedSceneWithState ->
                val customAttributes = scene.customAttributes
                val associatedDeviceIds = customAttributes?.get("subDevices") as? String ?: ""
                val subDevices = associatedDeviceIds.split(",").toSet().filter(String::isNotEmpty)
                val filteredDeviceWithState =
                    devicesWithState.filter { subDevices.contains(it.id) }
                currentAttributedGroupDevices.onNext(filteredDeviceWithState)
                filteredDeviceWithState
            }
        )
    }

    override fun querySortedDevices(
        sceneId: String, sortBy: DeviceSort
    ): Observable<List<DeviceWithState>> {
        return Observable.just(emptyList())
    }

    override fun queryFilteredDevices(deviceTypes: List<DeviceType>): Observable<List<DeviceWithState>> {
        return Observable.just(emptyList())
    }

    override fun canAddDevice(deviceId: String, sceneId: String): Observable<Boolean> {
        return Observable.just(false)
    }

    override fun isDevicePresent(deviceId: String, sceneId: String): Observable<Boolean> {
        return Observable.just(false)
    }

    override fun applyDeviceListingSetting(sortType: DeviceSort, deviceTypes: List<DeviceType>): Completable {
        return Completable.complete()
    }

    /**
     * Keeps the scenes whose id is one of the home's group ids. The inner subscription runs on the
     * io scheduler and is tied to the emitter, so disposing the outer stream disposes it. With no
     * groups, the stream emits one empty list and never completes.
     */
    override fun queryAllScenes(homeWithState: HomeWithState): Observable<List<AttributedSceneWithState>> {
        return Observable.create { emitter ->
            homeWithState.associatedGroups?.let {
                val associatedGroupIds = it.map { group -> group.id }
                emitter.setDisposable(getAttributedScenesWithState().subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).subscribe { attributedScenesWithState ->
                        val filteredScenes =
                            attributedScenesWithState.filter { scene -> associatedGroupIds.contains(scene.id) }
                        emitter.onNext(filteredScenes)
                    })
            } ?: emitter.onNext(emptyList())
        }
    }

    /**
     * Keeps the current home's scenes, sorted by name then id, and publishes that list to
     * currentHomeAttributedSceneSubject; the subject only updates while this stream has a
     * subscriber. An absent home gives an empty list.
     */
    override fun queryCurrentHomeAttributedScenes(): Observable<List<AttributedSceneWithState>> {
        return Observable.combineLatest(
            homesUsecase.currentHomePublisher.distinctUntilChanged(),
            getAttributedScenesWithState(),
            { homeWithState: Optional<HomeWithState>, attributedScenesWithState: List<AttributedSceneWithState> ->
                val associatedGroupIds = homeWithState.value?.associatedGroups?.map { it.id } ?: emptyList()
                val filteredScenes = attributedScenesWithState.filter { associatedGroupIds.contains(it.id) }
                // Example: scenes (Kitchen, id2), (Attic, id9) and (Kitchen, id1) sort to
                // Attic/id9, Kitchen/id1, Kitchen/id2.
                val sortedScenes = filteredScenes.sortedWith(compareBy<AttributedSceneWithState>({ it.name }, { it.id }))
                currentHomeAttributedSceneSubject.onNext(sortedScenes)
                sortedScenes
            }
        )
    }

    /**
     * Limited to scenes of the current home, recomputed on each home or scene change.
     */
    override fun queryFilteredScenesbyDevice(deviceId: String): Observable<List<AttributedSceneWithState>> {
        return Observable.combineLatest(
            this.homesUsecase.currentHomePublisher.distinctUntilChanged(),
            getAttributedScenesWithState(),
            { homeWithState: Optional<HomeWithState>, attributedScenesWithState: List<AttributedSceneWithState> ->
                val associatedGroupIds = homeWithState.value?.associatedGroups?.map { it.id } ?: emptyList()
                val scenesByDevice = attributedScenesWithState.filter {
                    val subDevices = it.customAttributes?.get("subDevices") as? String ?: ""
                    // The device test is a substring search in the raw attribute string, so the id
                    // may sit anywhere in it, including inside a longer entry.
                    associatedGroupIds.contains(it.id) && subDevices.contains(deviceId)
                }
                scenesByDevice
            }
        )
    }

    override fun startEdit() {
        scenesUsecase.startEdit()
    }

    override fun endEdit() {
        return scenesUsecase.endEdit()
    }

    /**
     * Selection is owned by the scenes use case; this method only converts the model before
     * handing it over.
     */
    override fun selectScene(scene: AttributedSceneWithState) {
        scenesUsecase.selectScene(scene.toSceneWithState())
    }

    /**
     * For each current-home scene, collects the devices whose id equals a subDevices entry, and
     * drops scenes that match no device. It depends on currentHomeAttributedSceneSubject, so it
     * emits only after queryCurrentHomeAttributedScenes has produced a value.
     */
    override fun queryAssociatedDevicesForAllScene(): Observable<List<AttributedScene>> {
        return Observable.combineLatest(
            deviceUseCase.allDevices.distinctUntilChanged(),
            getCurrentHomeAttributedScenesWithState(),
            { devicesWithState: List<DeviceWithState>, scenes: List<AttributedSceneWithState> ->
                scenes.map { scene ->
                    val subDevices = (scene.customAttributes?.get("subDevices") as? String ?: "")
                        .split(",").filter(String::isNotEmpty)
                    AttributedScene(scene.name, scene.icon, devicesWithState.filter { subDevices.contains(it.id) }, scene.id)
                }.filter { it.devices.size > 0 }
            }
        )
    }

    /**
     * A device is unassociated when its id equals no entry in the subDevices attribute of any
     * current-home scene. This shares the same subject dependency as the query above.
     */
    override fun queryUnAssociatedDevices(): Observable<List<DeviceWithState>> {
        return Observable.combineLatest(
            deviceUseCase.allDevices.distinctUntilChanged(),
            getCurrentHomeAttributedScenesWithState(),
            { devicesWithState: List<DeviceWithState>, scenes: List<AttributedSceneWithState> ->
                val associatedIds = scenes.flatMap { scene ->
                    (scene.customAttributes?.get("subDevices") as? String ?: "").split(",")
                }.toSet()
                devicesWithState.filterNot { associatedIds.contains(it.id) }
            }
        )
    }

    override fun queryAssociatedAndUnAssociatedDeviceBasedScenes(): Observable<List<AttributedScene>> {
        return Observable.combineLatest(
            queryAssociatedDevicesForAllScene(),
            queryUnAssociatedDevices(),
            { associatedScenes: List<AttributedScene>, unAssociatedDevices: List<DeviceWithState> ->
                val attributedScenes = associatedScenes.toMutableList()
                // Leftover devices are added as one extra group with an empty name, icon and id,
                // placed last, and only when there are any.
                if (unAssociatedDevices.isNotEmpty()) {
                    attributedScenes.add(AttributedScene("", "", unAssociatedDevices, ""))
                }
                attributedScenes
            }
        )
    }

    override fun queryDeviceWithTag(): Observable<Map<FixtureType, List<DeviceWithState>>> {
        return deviceUseCase.queryDeviceWithTag()
    }

    /**
     * Keeps scenes that have any entry starting with deviceId, so "lamp" matches the entry
     * "lamp:2". Unlike the current-home queries, this covers scenes of every home.
     */
    override fun queryAssociatedScenes(deviceId: String): Observable<List<AttributedSceneWithState>> {
        return getAttributedScenesWithState().map { scenes ->
            scenes.filter {
                val subDevices = it.customAttributes?.get("subDevices") as? String ?: ""
                subDevices.split(",").any { subDevice -> subDevice.startsWith(deviceId) }
            }
        }
    }

    override fun queryEmptyStateForCurrentHome(): Observable<EmptyState> {
        return Observable.combineLatest(
            homesUsecase.currentHome,
            deviceUseCase.allDevices.distinctUntilChanged(),
            AttributedScenesUsecaseImplQueryEmptyStateForCurrentHome
        )
    }

    /**
     * Fails through onError when the selected scene's strip already has a preset with this name;
     * the check blocks until a selected scene is available.
     */
    @Throws(JSONException::class)
    override fun createPreset(presetName: String, onComplete: Consumer<StaticEffect>, onError: Consumer<Throwable>) {
        if (!checkIfPresetExistWithName(presetName)) {
            // The new preset becomes the draft before seeding, so the segment setters below write
            // into it. selectedPreset is left unchanged, so after cleareDraftPreset the draft is
            // saved as a new preset.
            val initailPreset = AttributedSceneUtility.getInitailPreset()
            initailPreset.name = presetName
            presetToModify = initailPreset
            // Blocks until queryAssociatedDevices has published the selected scene's devices. Each
            // device must be a LightStripWithState, or the cast throws.
            val devices = currentAttributedGroupDevices.blockingFirst()
            devices.forEach { device ->
                val lightstrip = device as LightStripWithState
                // Seeds one segment per device, keyed by device id. Color mode copies color,
                // saturation and brightness, every other mode copies white temperature and
                // brightness, and any missing value becomes 0.
                when (lightstrip.lightstripState.mode) {
                    LightstripMode.color -> {
                        setColorToPresetSegment(
                            lightstrip.id, lightstrip.name, lightstrip.lightstripState.colorModeState?.color?.color ?: 0,
                            lightstrip.lightstripState.colorModeState?.saturation ?: 0, lightstrip.lightstripState.colorModeState?.brightness ?: 0
                        )
                    }

                    else -> {
                        setWhiteToPresetSegment(
                            lightstrip.id, lightstrip.name,
                            lightstrip.lightstripState.whiteModeState?.temperature ?: 0, lightstrip.lightstripState.whiteModeState?.brightness ?: 0
                        )
                    }
                }
            }
            // onComplete receives the draft object itself, so later edits to the draft are visible
            // through this reference.
            onComplete.accept(initailPreset)
        } else {
            onError.accept(Exception("Preset exist with name"))
        }
    }

    /**
     * Unlike createPreset, the new show keeps the segments from the utility's initial show, and
     * nothing is seeded from devices.
     */
    @Throws(JSONException::class)
    override fun createShow(showName: String, onComplete: Consumer<DynamicEffect>, onError: Consumer<Throwable>) {
        if (!checkIfShowExistWithName(showName)) {
            val initalShow = AttributedSceneUtility.getInitialShow()
            initalShow.name = showName
            showToModify = initalShow
            onComplete.accept(initalShow)
        } else {
            onError.accept(Exception("Show exist with name"))
        }
    }

    /**
     * Blocks on the selected scene, removes the first preset with the given name from its strip's
     * list and writes the remaining list back. An error Completable is returned when there is no
     * scene, no device state or no such preset.
     */
    override fun deletePreset(presetName: String): Completable {
        val selectedScene = scenesUsecase.getSelectedScene().blockingFirst().toScene()
        selectedScene?.let { scene ->
            scene.deviceWithState?.let {
                val lightStrip = it as LightStripWithState
                val presetToDelete = lightStrip.lightstripState.effectModeState?.staticEffect?.effects?.find { it.name == presetName }
                presetToDelete?.let { preset ->
                    lightStrip.lightstripState.effectModeState?.staticEffect!!.effects?.remove(preset)
                    scene.deviceWithState = lightStrip
                    return savePresets(scene)
                }
                return Completable.error(Exception("Preset to delete not foun"))
            }
        }
        return Completable.error(Exception("Scene of preset is not fount"))
    }

    /**
     * Blocks on the selected scene, updates the enabled flag and persists the whole preset list.
     * It returns an error when there is no scene or device state.
     */
    override fun enableOrDisablePreset(presetName: String, enable: Boolean): Completable {
        val selectedScene = scenesUsecase.getSelectedScene().blockingFirst().toScene()
        selectedScene?.let { scene ->
            scene.deviceWithState?.let {
                val lightStrip = it as LightStripWithState
                // map visits every preset and sets isEnabled in place on each one with a matching
                // name, so all presets sharing that name change. The mapped list then replaces the
                // effects list, or an empty list is used if there was none.
                val presets = lightStrip.lightstripState.effectModeState?.staticEffect?.effects?.map { preset ->
                    if (preset.name == presetName) {
                        preset.isEnabled = enable
                    }
                    return@map preset
                }
                lightStrip.lightstripState.effectModeState?.staticEffect!!.effects = presets.orEmpty().toMutableList()
                scene.deviceWithState = lightStrip
                return savePresets(scene)
            }
        }
        return Completable.error(Exception("Scene of preset is not found"))
    }

    /**
     * Same flow as deletePreset, applied to the strip's shows and persisted as customShows.
     */
    override fun deleteShow(showName: String): Completable {
        val selectedScene = scenesUsecase.getSelectedScene().blockingFirst().toScene()
        selectedScene?.let { scene ->
            scene.deviceWithState?.let {
                val lightStrip = it as LightStripWithState
                val presetToDelete = lightStrip.lightstripState.effectModeState?.dynamicEffect?.effects?.find { it.name == showName }
                presetToDelete?.let { preset ->
                    lightStrip.lightstripState.effectModeState?.dynamicEffect!!.effects?.remove(preset)
                    scene.deviceWithState = lightStrip
                    return saveShows(scene)
                }
                return Completable.error(Exception("Show to delete not foun"))
            }
        }
        return Completable.error(Exception("Scene of preset is not fount"))
    }

    /**
     * Same flow as enableOrDisablePreset: every show with a matching name gets the flag, then the
     * show list is persisted.
     */
    override fun enableOrDisableShow(showName: String, enable: Boolean): Completable {
        val selectedScene = scenesUsecase.getSelectedScene().blockingFirst().toScene()
        selectedScene?.let { scene ->
            scene.deviceWithState?.let {
                val lightStrip = it as LightStripWithState
                val showList = lightStrip.lightstripState.effectModeState?.dynamicEffect?.effects?.map { show ->
                    if (show.name == showName) {
                        show.isEnabled = enable
                    }
                    return@map show
                }
                lightStrip.lightstripState.effectModeState?.dynamicEffect!!.effects = showList as MutableList<DynamicEffect>
                scene.deviceWithState = lightStrip
                return saveShows(scene)
            }
        }
        return Completable.error(Exception("Scene of preset is not found"))
    }

    /**
     * Serializes every show of the scene's strip through the utility and writes the JSON array
     * string as the "customShows" attribute; with no show list it writes an empty array. The
     * scene's device state must be a LightStripWithState.
     */
    fun saveShows(scene: Scene): Completable {
        val lightstrip = scene.deviceWithState as LightStripWithState
        val shows = lightstrip.lightstripState.effectModeState?.dynamicEffect?.effects?.map {
            return@map AttributedSceneUtility.getShowJsonObject(it)
        } ?: listOf()
        val json = JSONArray(shows).toString()
        val sourceScene = scene.toSourceScene()
        return scenesUsecase.updateSceneAttribute(sourceScene, "customShows", json)
    }

    /**
     * Preset counterpart of saveShows. It writes the serialized preset list as the "customPresets"
     * attribute.
     */
    fun savePresets(scene: Scene): Completable {
        val lightstrip = scene.deviceWithState as LightStripWithState
        val presets = lightstrip.lightstripState.effectModeState?.staticEffect?.effects?.map {
            return@map AttributedSceneUtility.getPresetJsonObject(it)
        } ?: listOf()
        val json = JSONArray(presets).toString()
        val sourceScene = scene.toSourceScene()
        return scenesUsecase.updateSceneAttribute(sourceScene, "customPresets", json)
    }

    /**
     * selectedPreset keeps the original for name matching at save time, while the draft built
     * below is a separate copy.
     */
    override fun setPresetToBeModified(staticEffect: StaticEffect) {
        this.selectedPreset = staticEffect
        val staticEffectCopy = StaticEffect(
            staticEffect.name, staticEffect.name, staticEffect.type, staticEffect.brightness,
            staticEffect.reset, staticEffect.index, staticEffect.colorSegments,
            staticEffect.colorSaturation, staticEffect.effectSegments
        )
        // Segments are rebuilt so that edits to a segment's fields stay in the draft.
        staticEffectCopy.segments = getSegmentsToModify(staticEffect.segments)
        staticEffectCopy.presetType = staticEffect.presetType
        staticEffectCopy.isEnabled = staticEffect.isEnabled
        // The draft is a new StaticEffect with its own segments, so changes to the name, white,
        // color and other fields do not reach the original until savePreset runs.
        presetToModify = staticEffectCopy
        presetToModifySubject.onNext(staticEffectCopy)
    }

    override fun getDraftPreset(): StaticEffect? {
        return presetToModify
    }

    /**
     * Completing the old subject ends every current subscription to it. A fresh subject takes its
     * place for the next edit, and getStaticModifiedPreset must be called again to reach it.
     */
    override fun cleareDraftPreset() {
        selectedPreset = null
        presetToModify = null
        presetToModifySubject.onComplete()
        presetToModifySubject = BehaviorSubject.create()
    }

    /**
     * Same reset as for the preset draft, applied to the show draft, its original and its subject.
     */
    override fun cleareDraftShow() {
        selectedShow = null
        showToModify = null
        showToModifySubject.onComplete()
        showToModifySubject = BehaviorSubject.create()
    }

    override fun fetchSceneCustomAttribute(id: String): Observable<List<AttributedSceneWithState>> {
        return Observable.empty()
    }

    override fun setPresetBrightness(brightness: Int) {
        TODO("Not yet implemented")
    }

    override fun clearDraftPresetToModify() {

    }

    override fun clearDraftShowToModify() {

    }

    override fun setWhiteModeToPreset(temperature: Int, brightness: Int) {
        TODO("Not yet implemented")
    }

    override fun setColorModeToPreset(color: Int, saturation: Int, brightness: Int) {
        TODO("Not yet implemented")
    }

    override fun savePresetFor(scene: SceneWithState): Completable {
        TODO("Not yet implemented")
    }

    override fun queryScenes() {

    }

    fun queryScenesWithState() {

    }

    override fun getSelectedScenePresets(): Observable<List<StaticEffect>> {
        TODO("Not yet implemented")
    }

    override fun enableOrDisablePresets(name: String, enabled: Boolean): Completable {
        TODO("Not yet implemented")
    }

    override fun setWhiteModeToShow(segmentIndex: Int, temperature: Int, brightness: Int) {
        TODO("Not yet implemented")
    }

    override fun setColorModeToShow(segmentIndex: Int, color: Int, saturation: Int, brightness: Int) {
        TODO("Not yet implemented")
    }

    override fun enableOrDisableShowSegments(segmentIndex: Int, enabled: Boolean) {
        TODO("Not yet implemented")
    }

    override fun saveShowFor(scene: SceneWithState): Completable {
        TODO("Not yet implemented")
    }

    override fun getSelectedSceneShows(): Observable<List<DynamicEffect>> {
        TODO("Not yet implemented")
    }

    /**
     * Mirrors setPresetToBeModified. selectedShow keeps the original for name matching in
     * saveShow, and the copy, with rebuilt segments, becomes the draft and is pushed to
     * showToModifySubject.
     */
    override fun setShowToBeModified(dynamicEffect: DynamicEffect) {
        selectedShow = dynamicEffect
        val showCopy = DynamicEffect(
            dynamicEffect.name, dynamicEffect.name, dynamicEffect.type, dynamicEffect.brightness, dynamicEffect.reset, dynamicEffect.index,
            dynamicEffect.colorSegments, dynamicEffect.speed, dynamicEffect.colorSaturation, dynamicEffect.effectSegments
        )
        showCopy.segments = getSegmentsToModify(dynamicEffect.segments)
        showCopy.brightness = showCopy.brightness
        showCopy.showType = dynamicEffect.showType
        showCopy.isEnabled = dynamicEffect.isEnabled
        showToModify = showCopy
        showToModifySubject.onNext(showCopy)
    }

    /**
     * Each segment is new and gets a new LightStripWhite, but the LightStripColor object is passed
     * on as is, so the draft shares it with the original. Setters must replace it rather than
     * change its fields, as the setters here do.
     */
    private fun getSegmentsToModify(colorSegments: List<LightstripSegment>): List<LightstripSegment> {
        return colorSegments.map {
            LightstripSegment(it.index, it.lightStripWhite?.let { white -> LightStripWhite(white.color, white.type, white.brightness, white.temprature) },
                it.lightStripColor, it.selectedMode, it.isEnabled, it.id, it.segmentName)
        }
    }

    /**
     * With no draft open, neither this setter nor setShowSpeed changes anything or emits.
     */
    override fun setShowBrightness(brightness: Int) {
        showToModify?.brightness = brightness
        showToModify?.let { showToModifySubject.onNext(it) }
    }

    override fun setShowSpeed(speed: Int) {
        showToModify?.speed = speed
        showToModify?.let { showToModifySubject.onNext(it) }
    }

    /**
     * The work runs when the Completable is subscribed, and the name check blocks on the selected
     * scene. With no draft open, it still completes.
     */
    override fun editShowName(name: String): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            if (!checkIfShowExistWithName(name)) {
                showToModify?.name = name
                showToModify?.let { showToModifySubject.onNext(it) }
                emitter.onComplete()
            } else {
                emitter.onError(Exception("Show exist with same name"))
            }
        }
    }

    /**
     * Places segments by index: an index inside the list replaces that segment, and any larger
     * index appends at the end. Example: with 2 segments, index 1 replaces the second and index 5
     * adds a third. The new segment has index -1 and no id.
     */
    override fun setColorToShowSegment(segmentIndex: Int, color: Int, saturation: Int, brightness: Int) {
        val segment = LightstripSegment(
            -1, null, LightStripColor(RGBColor(color), saturation, brightness), LightStripColorType.color, true
        )
        showToModify?.segments?.let { segmentsList ->
            val mutableSegments = segmentsList.toMutableList()
            if (segmentIndex < mutableSegments.size) {
                mutableSegments[segmentIndex] = segment
            } else {
                mutableSegments.add(segment)
            }
            showToModify?.segments = mutableSegments
        } ?: run {
            // A draft with no segment list gets a list holding only this segment.
            showToModify?.segments = mutableListOf(segment)
        }
        showToModify?.let { showToModifySubject.onNext(it) }
    }

    /**
     * Uses the same placement rules as the color setter; the white segment carries RGBColor(0)
     * together with the temperature and brightness.
     */
    override fun setWhiteToShowSegment(segmentIndex: Int, temperature: Int, brightness: Int) {
        val segment = LightstripSegment(
            -1, LightStripWhite(RGBColor(0), LightStripColorType.white, brightness, temperature),
            null, LightStripColorType.white, true
        )
        showToModify?.segments?.let { segmentsList ->
            val mutableSegments = segmentsList.toMutableList()
            if (segmentIndex < mutableSegments.size) {
                mutableSegments[segmentIndex] = segment
            } else {
                mutableSegments.add(segment)
            }
            showToModify?.segments = mutableSegments
        } ?: run {
            showToModify?.segments = mutableListOf(segment)
        }
        showToModify?.let { showToModifySubject.onNext(it) }
    }

    /**
     * Changes isEnabled on the existing segment object, since the list copy holds the same
     * segments. An index past the end changes nothing, but the draft is still re-emitted.
     */
    override fun disableOrEnableShowSegment(segmentIndex: Int, enable: Boolean) {
        showToModify?.segments?.let { segmentsList ->
            val mutableSegments = segmentsList.toMutableList()
            if (segmentIndex < mutableSegments.size) {
                mutableSegments[segmentIndex].isEnabled = enable
            }
            showToModify?.segments = mutableSegments
        }
        showToModify?.let { showToModifySubject.onNext(it) }
    }

    /**
     * Blocks on the selected scene and rebuilds its strip's show list: a show named like
     * selectedShow is replaced by the draft, and the others are kept in order. Example: shows [A,
     * B], selectedShow B and a draft renamed C give [A, C]; with no selectedShow, the draft is
     * appended, giving [A, B, draft].
     */
    override fun saveShow(): Completable {
        val selectedScene = scenesUsecase.getSelectedScene().blockingFirst()
        val lightstrip = selectedScene.deviceWithState
        val shows = mutableListOf<JSONObject>()
        val scene = selectedScene.toScene()
        lightstrip?.let {
            val lightstripWithState = it as LightStripWithState
            val lightstripShowEffect = lightstripWithState.lightstripState.effectModeState?.dynamicEffect
            var isEditing = false
            val updatedShows = mutableListOf<DynamicEffect>()
            (lightstripShowEffect?.effects ?: emptyList<DynamicEffect>()).let { existingShows ->
                shows.addAll(existingShows.map { show ->
                    selectedShow?.let { selected ->
                        if (show.name == selected.name) {
                            isEditing = true
                            updatedShows.add(showToModify!!)
                            AttributedSceneUtility.getShowJsonObject(showToModify!!)
                        } else {
                            updatedShows.add(show)
                            AttributedSceneUtility.getShowJsonObject(show)
                        }
                    } ?: run {
                        updatedShows.add(show)
                        AttributedSceneUtility.getShowJsonObject(show)
                    }
                })
                // With no matching name, the draft is appended as a new show. If the strip has no
                // show list yet, the draft becomes its first show.
                if (!isEditing) {
                    showToModify?.let { showToUpdate ->
                        updatedShows.add(showToUpdate)
                        shows.add(AttributedSceneUtility.getShowJsonObject(showToUpdate))
                    }
                }
            }
            // The rebuilt list replaces the strip's shows, so the scene carries the same list as
            // the JSON. With no device state, the JSON array written is empty.
            val dynamicEffect = lightstripWithState.lightstripState.effectModeState?.dynamicEffect
            dynamicEffect?.effects = updatedShows
            scene?.deviceWithState = lightstripWithState
        }
        val json = JSONArray(shows).toString()
        // A null scene from toScene gives an error Completable instead of a write.
        val sourceScene = scene?.toSourceScene()
        return sourceScene?.let {
            scenesUsecase.updateSceneAttribute(it, "customShows", json)
        } ?: Completable.error(IllegalStateException("SourceScene is null"))
    }

    /**
     * Uses the same deferred check and rename as editShowName, checked against the strip's
     * presets.
     */
    override fun editPresetName(name: String): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            if (!checkIfPresetExistWithName(name)) {
                presetToModify?.name = name
                presetToModify?.let { presetToModifySubject.onNext(it) }
                emitter.onComplete()
            } else {
                emitter.onError(Exception("Preset exist with name can not create duplicate preset"))
            }
        }
    }

    /**
     * Only the first segment changes, in place: it gets the new white state and white becomes its
     * selected mode. An empty list only re-emits the draft, and nothing happens without a draft or
     * segment list.
     */
    override fun setWhiteToPreset(temperature: Int, brightness: Int) {
        val whiteState = LightStripWhite(RGBColor(0), LightStripColorType.white, brightness, temperature)
        presetToModify?.segments?.let { segmentsList ->
            val updatedSegments = segmentsList.toMutableList()
            if (updatedSegments.size > 0) {
                updatedSegments[0].lightStripWhite = whiteState
                updatedSegments[0].selectedMode = LightStripColorType.white
            }
            presetToModify?.segments = updatedSegments
            presetToModify?.let { presetToModifySubject.onNext(it) }
        }
    }

    /**
     * colorBrightness goes into the color state, while brightness is written to the first
     * segment's existing white state, so it is dropped when that segment has none.
     */
    override fun setColorToPreset(color: Int, saturation: Int, colorBrightness: Int, brightness: Int) {
        val colorState = LightStripColor(RGBColor(color), saturation, colorBrightness)
        presetToModify?.segments?.let { segmentsList ->
            val updatedSegments = segmentsList.toMutableList()
            if (updatedSegments.size > 0) {
                updatedSegments[0].lightStripColor = colorState
                updatedSegments[0].selectedMode = LightStripColorType.color
                updatedSegments[0].lightStripWhite?.brightness = brightness
            }
            presetToModify?.segments = updatedSegments
            presetToModify?.let { presetToModifySubject.onNext(it) }
        }
    }

    /**
     * Replaces the strip's preset list with the given order and persists it. toMutableList makes a
     * new list, so later changes to the caller's list do not reach the stored one.
     */
    override fun reorderPresets(presets: List<StaticEffect>): Completable {
        val selectedScene = scenesUsecase.getSelectedScene().blockingFirst().toScene()
        selectedScene?.let { scene ->
            scene.deviceWithState?.let {
                val lightStrip = it as LightStripWithState
                val lightstripPresetEffect = lightStrip.lightstripState.effectModeState?.staticEffect
                lightstripPresetEffect?.effects = presets.toMutableList()
                scene.deviceWithState = lightStrip
                return savePresets(scene)
            }
        }
        return Completable.error(Exception("Scene to reorder is not fount"))
    }

    override fun reorderShows(shows: List<DynamicEffect>): Completable {
        val selectedScene = scenesUsecase.getSelectedScene().blockingFirst().toScene()
        selectedScene?.let { scene ->
            scene.deviceWithState?.let {
                val lightStrip = it as LightStripWithState
                val lightstripShowEffect = lightStrip.lightstripState.effectModeState?.dynamicEffect
                lightstripShowEffect?.effects = shows.toMutableList()
                scene.deviceWithState = lightStrip
                return saveShows(scene)
            }
        }
        return Completable.error(Exception("Scene to reorder fount"))
    }

    override fun savePreset(): Completable {
        val selectedScene = scenesUsecase.getSelectedScene().blockingFirst()
        val lightstrip = selectedScene.deviceWithState
        val presets = mutableListOf<JSONObject>()
        val scene = selectedScene.toScene()
        lightstrip?.let {
            val lightstripWithState = it as LightStripWithState
            val lightstripStaticEffect = lightstripWithState.lightstripState.effectModeState?.staticEffect
            var isEditing = false
            val updatedPresets = mutableListOf<StaticEffect>()
            // Unlike saveShow, when the strip has no preset list this block is skipped, so the
            // draft is not added and the JSON written is an empty array.
            lightstripStaticEffect?.effects?.let { existingPresets ->
                presets.addAll(existingPresets.map { preset ->
                    selectedPreset?.let { selected ->
                        if (preset.name == selected.name) {
                            isEditing = true
                            updatedPresets.add(presetToModify!!)
                            AttributedSceneUtility.getPresetJsonObject(presetToModify!!)
                        } else {
                            updatedPresets.add(preset)
                            AttributedSceneUtility.getPresetJsonObject(preset)
                        }
                    } ?: run {
                        updatedPresets.add(preset)
                        AttributedSceneUtility.getPresetJsonObject(preset)
                    }
                })
                // When no name matched selectedPreset, or none was set, the draft is appended as a
                // new preset.
                if (!isEditing) {
                    presetToModify?.let { presetToUpdate ->
                        updatedPresets.add(presetToUpdate)
                        presets.add(AttributedSceneUtility.getPresetJsonObject(presetToUpdate))
                    }
                }
                val staticEffect = lightstripWithState.lightstripState.effectModeState?.staticEffect
                staticEffect?.effects = updatedPresets
                scene?.deviceWithState = lightstripWithState
            }
        }
        val json = JSONArray(presets).toString()
        val sourceScene = scene?.toSourceScene()
        Log.e("TAG", "savePreset: $json")
        return sourceScene?.let {
            scenesUsecase.updateSceneAttribute(it, "customPresets", json)
        } ?: Completable.error(IllegalStateException("SourceScene is null"))
    }

    /**
     * Blocks until a selected scene exists. It returns false when the scene has no device state or
     * no preset list, and a non-strip device makes the cast throw. The name test is exact and
     * case-sensitive.
     */
    fun checkIfPresetExistWithName(name: String): Boolean {
        scenesUsecase.getSelectedScene().blockingFirst().deviceWithState?.let { ds ->
            val findStaticEfects =
                (ds as LightStripWithState).lightstripState.effectModeState?.staticEffect?.effects
                    ?: return false
            return findStaticEfects.any { it.name == name }
        }
        return false
    }

    fun checkIfShowExistWithName(showName: String): Boolean {
        scenesUsecase.getSelectedScene().blockingFirst().deviceWithState?.let { ds ->
            val findDynamicEffects =
                (ds as LightStripWithState).lightstripState.effectModeState?.dynamicEffect?.effects
                    ?: return false
            return findDynamicEffects.any { it.name == showName }
        }
        return false
    }

    /**
     * Matches segments by id, which is the device id that createPreset passes: a match is
     * replaced, otherwise the segment is appended. Example: with segments of ids [x, y], id y
     * replaces the second and id z adds a third.
     */
    override fun setColorToPresetSegment(segmentID: String, segName: String, color: Int, saturation: Int, brightness: Int) {
        val segment = LightstripSegment(
            -1, null, LightStripColor(RGBColor(color), saturation, brightness),
            LightStripColorType.color, true, segmentID, segName
        )
        presetToModify?.segments?.let { segmentsList ->
            val mutableSegments = segmentsList.toMutableList()
            val existingSegmentIndex = mutableSegments.indexOfFirst { it.id == segmentID }
            if (existingSegmentIndex != -1 && existingSegmentIndex < mutableSegments.size) {
                mutableSegments[existingSegmentIndex] = segment
            } else {
                mutableSegments.add(segment)
            }
            presetToModify?.segments = mutableSegments
        } ?: run {
            presetToModify?.segments = mutableListOf(segment)
        }
        presetToModify?.let { presetToModifySubject.onNext(it) }
    }

    /**
     * Uses the same id-based replace-or-append as the color version, with a white segment.
     */
    override fun setWhiteToPresetSegment(segmentID: String, segName: String, temperature: Int, brightness: Int) {
        val segment = LightstripSegment(
            -1, LightStripWhite(RGBColor(0), LightStripColorType.white, brightness, temperature),
            null, LightStripColorType.white, true, segmentID, segName
        )
        presetToModify?.segments?.let { segmentsList ->
            val mutableSegments = segmentsList.toMutableList()
            val existingSegmentIndex = mutableSegments.indexOfFirst { it.id == segmentID }
            if (existingSegmentIndex != -1) {
                mutableSegments[existingSegmentIndex] = segment
            } else {
                mutableSegments.add(segment)
            }
            presetToModify?.segments = mutableSegments
        } ?: run {
            presetToModify?.segments = mutableListOf(segment)
        }
        presetToModify?.let { presetToModifySubject.onNext(it) }
    }

    /**
     * Held so that a repeated setFixtureListForPreset call disposes the previous subscription
     * before starting a new one.
     */
    private var fixtureListDisposable: Disposable? = null

    /**
     * The callback runs on the main thread once per device-list emission, with true after the
     * cache is refreshed, and once with false if the stream fails.
     */
    override fun setFixtureListForPreset(callback: (Boolean) -> Unit) {
        fixtureListDisposable?.dispose()
        fixtureListDisposable = deviceUseCase.allDevices
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ devices ->
                deviceWithStateList.clear()
                deviceWithStateList.addAll(devices)
                callback(true)
            }, {
                callback(false)
            })
    }

    /**
     * Returns the first cached device whose id occurs anywhere inside subDeviceID, so "lamp1:2"
     * finds device "lamp1". When several ids match, the cache order decides.
     */
    override fun getPresetAssociatedDevice(subDeviceID: String): DeviceWithState? {
        return deviceWithStateList.firstOrNull {
            subDeviceID.contains(it.id)
        }
    }
}
