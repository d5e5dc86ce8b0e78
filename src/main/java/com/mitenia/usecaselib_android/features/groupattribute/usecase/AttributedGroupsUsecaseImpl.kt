/*
 * Builds lighting-group views from RxJava streams of devices, groups and homes, and edits the
 * presets and shows stored on a group. getAttributedGroupsWithState joins each group with the
 * light strips named in its "subDevices" attribute, and most query methods filter or sort that
 * joined list by home, device or selection. On construction the class turns the first non-empty
 * home group list into scene drafts, creates a scene per group, removes the group, then repoints
 * routine schedules from group ids to scene ids. Preset and show editing keeps a mutable draft
 * next to the original it came from, and savePreset or saveShow merge the draft into the selected
 * group's list and write it back as a JSON attribute. Several BehaviorSubjects get values only
 * while certain queries are subscribed, so call order matters.
 */
package com.mitenia.usecaselib_android.features.groupattribute.usecase

import android.os.Build
import android.util.Log

import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneDraftWithState
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceSort
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.group.model.Group
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.group.usecase.GroupUpdateUsecaseInterface
import com.mitenia.usecaselib_android.features.group.usecase.GroupUsecaseInterface
import com.mitenia.usecaselib_android.features.groupattribute.AttributedGroupUtility
import com.mitenia.usecaselib_android.features.groupattribute.model.AggregatedBool
import com.mitenia.usecaselib_android.features.groupattribute.model.AggregatedBrightness
import com.mitenia.usecaselib_android.features.groupattribute.model.AggregatedMode
import com.mitenia.usecaselib_android.features.groupattribute.model.AggregatedPower
import com.mitenia.usecaselib_android.features.groupattribute.model.AttributedGroupWithState
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseInterface
import com.mitenia.usecaselib_android.features.hubs.common.FixtureType
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.routines.usecase.RoutineUseCaseInterface
import com.mitenia.usecaselib_android.features.scenes.domain.usecase.SceneUpdateUsecaseInterface
import com.mitenia.usecaselib_android.wrapper.Optional
import com.mitenia.usecaselib_android.features.groupattribute.model.toAttributedGroupWithState
import com.mitenia.usecaselib_android.wrapper.lightstrips.DynamicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripColorType
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripWhite
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripSegment
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.StaticEffect

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import kotlin.Pair

import org.json.JSONArray
import org.json.JSONObject

class AttributedGroupsUsecaseImpl(
    private val groupUseCase: GroupUsecaseInterface,
    private val homesUsecase: HomesUseCaseInterface,
    private val deviceUseCase: DeviceUseCaseInterface,
    private val sceneUpdateUsecase: SceneUpdateUsecaseInterface,
    private val groupUpdateUsecase: GroupUpdateUsecaseInterface,
    private val routineUseCaseInterface: RoutineUseCaseInterface
) : AttributedGroupsUsecaseInterface {
    /**
     * Draft preset that the setters change; savePreset writes it, and cleareDraftPreset resets it
     * to null.
     */
    var presetToModify: StaticEffect? = null
    /**
     * Original preset the draft was cloned from; savePreset matches stored presets by this name,
     * so renaming the draft still replaces the right entry.
     */
    var selectedPreset: StaticEffect? = null
    /**
     * Original show behind showToModify; saveShow matches stored shows by this name.
     */
    var selectedShow: DynamicEffect? = null
    var showToModify: DynamicEffect? = null
    /**
     * A var because cleareDraftPreset completes it and swaps in a new subject, so subscribers must
     * call getStaticModifiedPreset again to see later drafts.
     */
    var presetToModifySubject: BehaviorSubject<StaticEffect> = BehaviorSubject.create()
    /**
     * Filled only by queryCurrentHomeAttributedGroups, which pushes its sorted list here on every
     * combination; readers get nothing until that query is subscribed.
     */
    val currentHomeAttributedGroupSubject: BehaviorSubject<List<AttributedGroupWithState>> = BehaviorSubject.create()
    /**
     * Filled only by queryAssociatedDevices; createPreset calls blockingFirst on it and waits
     * until that query has emitted at least once.
     */
    val currentAttributedGroupDevices: BehaviorSubject<List<DeviceWithState>> = BehaviorSubject.create()
    /**
     * Maps a removed group's id to the scene id created from it, filled by createAttributedScenes
     * and read by grouptoSceneRoutineUpdate.
     */
    private val groupToSceneIDs = mutableMapOf<String, String>()

    /**
     * Runs asynchronously on the io scheduler, so construction returns before any scene is
     * created.
     */
    init {
        groupToSceneIDs.clear()
        queryHomeAttributedGroups()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .takeUntil {
                // takeUntil passes on the item that meets the test and then completes, so empty
                // lists reach subscribe first (they yield no drafts and createAttributedScenes
                // returns at once) and the first non-empty list is the last one handled.
                it.isNotEmpty()
            }
            .subscribe { attributedGroupsWithState ->
                val sceneDrafts = toAttributedScenesWithState(attributedGroupsWithState)
                // Starts the chain at index 0; it walks the drafts one by one.
                createAttributedScenes(sceneDrafts)
        }
    }

    /**
     * Returns the subject held now; after cleareDraftPreset the returned stream has completed and
     * a new call is needed.
     */
    override fun getStaticModifiedPreset(): Observable<StaticEffect> {
        return presetToModifySubject
    }

    override fun getCurrentHomeAttributedGroupWithStates(): Observable<List<AttributedGroupWithState>> {
        return currentHomeAttributedGroupSubject
    }

    /**
     * Re-emits a full list whenever either the device list or the group list changes, and only
     * after both have emitted once.
     */
    override fun getAttributedGroupsWithState(): Observable<List<AttributedGroupWithState>> {
        return Observable.combineLatest(
            deviceUseCase.allDevices.distinctUntilChanged(),
            groupUseCase.groupsWithState.distinctUntilChanged(),
            BiFunction { devicesWithState: List<DeviceWithState>, groupsWithState: List<GroupWithState> ->
                groupsWithState.map { groupWithState ->
                    val lightStrips = devicesWithState.mapNotNull { it as? LightStripWithState }
                    // For "a,b:1,,a" the split gives [a, b:1, "", a], toSet drops the duplicate
                    // and the filter drops the empty entry, leaving [a, b:1]; a group with no such
                    // attribute yields an empty list.
                    val subDevices = groupWithState.customAttributes?.get("subDevices") as? String ?: ""
                    val subDeviceList = subDevices
                        .split(",")
                        .toSet()
                        .filter { it.isNotEmpty() }
                    // keep only the part of each sub-device entry before ":"
                    val subDeviceKeys = subDeviceList.map { it.split(":").firstOrNull() ?: "" }.toSet()
                    // Matching uses whole entries, so "b:1" only matches a device whose id is
                    // exactly "b:1", while subDeviceKeys, handed on as associated devices, holds
                    // the trimmed key "b".
                    val groupDevices = lightStrips.filter { subDeviceList.contains(it.id) }
                    val deviceCount = groupDevices.size
                    // Only light strips that are on count toward power and brightness.
                    val devicesOn = groupDevices.filter { it.lightstripState.isOn }
                    aggregatedElement(groupDevices.map { it.lightstripState.isOn })
                    // For three group strips with two on, this is AggregatedPower(2, TRUE); with
                    // none on it is AggregatedPower(0, FALSE).
                    val power = AggregatedPower(
                        devicesOn.size,
                        if (devicesOn.isEmpty()) AggregatedBool.FALSE else AggregatedBool.TRUE
                    )
                    // A strip in white mode gives its white brightness, one in color mode gives
                    // its color brightness, and any other mode or a missing mode state gives 0.
                    val brightnessList = devicesOn.map { device ->
                        when (device.lightstripState.mode) {
                            LightstripMode.white -> device.lightstripState.whiteModeState?.brightness ?: 0
                            LightstripMode.color -> device.lightstripState.colorModeState?.brightness ?: 0
                            else -> 0
                        }
                    }
                    // The average from the Values wrapper, truncated toward zero by toInt.
                    val averageBrightness = AggregatedBrightness.Values(brightnessList).average().toInt()
                    // Arguments are positional, so their order must follow the
                    // AttributedGroupWithState constructor; the null is the home id, which
                    // queryCurrentHomeAttributedGroups fills in later.
                    AttributedGroupWithState(
                        groupWithState.id,
                        groupWithState.name,
                        null,
                        groupWithState.icon,
                        groupWithState.associatedGroups,
                        subDeviceKeys.toList(),
                        false,
                        false,
                        groupWithState.index,
                        power,
                        AggregatedBrightness.Values(brightnessList),
                        AggregatedMode.UNDETERMINED,
                        deviceCount,
                        0,
                        groupWithState.customAttributes ?: HashMap(),
                        groupWithState.deviceType,
                        groupWithState.groupType,
                        groupWithState.deviceWithState ?: DeviceWithState(),
                        groupWithState.groupProperties,
                        averageBrightness
                    )
                }
            }
        ).doOnError {
            // Only logs; the error still ends the stream for its subscribers.
            AylaLog.e(TAG, "GROUPS_NOT_AVAILABLE_ISSUE: inside attributedGroupsWithState: doOnError is " + it.message)
        }
    }

    // CREATE ATTRIBUTED SCENES
    fun createAttributedScenes(
        attributedSceneDraftWithState: List<AttributedSceneDraftWithState>,
        currentSceneIndex: Int = 0
    ) {
        // End of the list: routines are updated once, and only when at least one scene was
        // created.
        if (currentSceneIndex >= attributedSceneDraftWithState.size) {
            if (groupToSceneIDs.isNotEmpty()) {
                grouptoSceneRoutineUpdate()
            }
            return
        }
        // Drafts are handled one at a time: the next call starts only after this scene's creation
        // and group removal have finished or failed.
        createAttributedScene(attributedSceneDraftWithState[currentSceneIndex])
            .subscribe({ collectionSceneUUID ->
                groupToSceneIDs[attributedSceneDraftWithState[currentSceneIndex].id] = collectionSceneUUID
                groupUpdateUsecase.removeGroup(attributedSceneDraftWithState[currentSceneIndex].id)
                    .subscribe({
                        Log.i("TAG", "Group Removed: ${attributedSceneDraftWithState[currentSceneIndex].id}")
                        // Moves on after removal succeeds.
                        createAttributedScenes(attributedSceneDraftWithState, currentSceneIndex + 1)
                    }, {
                        AylaLog.e("AttributedGroupsUsecaseImpl: createAttributedScenes", "Failed to delete group: ${attributedSceneDraftWithState[currentSceneIndex].id}")
                        // A failed removal does not stop the chain; the next draft is handled
                        // anyway.
                        createAttributedScenes(attributedSceneDraftWithState, currentSceneIndex + 1)

                    })
            }, { error ->
                AylaLog.i("Error on createAttributedScene: ", error.message.toString())
                // A failed scene creation skips this draft: no mapping is stored and the group is
                // not removed. With three drafts and the second failing, the map holds only the
                // first and third.
                createAttributedScenes(attributedSceneDraftWithState, currentSceneIndex + 1)
            })
    }

    /**
     * Wraps the scene use case so its result turns into success or error for
     * createAttributedScenes.
     */
    fun createAttributedScene(attributedScenesWithState: AttributedSceneDraftWithState): Single<String> {
        return Single.create { emitter ->
            sceneUpdateUsecase.createAttributedScene(attributedScenesWithState)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ collectionSceneUUID ->
                    if (collectionSceneUUID.isNotEmpty()) {
                        emitter.onSuccess(collectionSceneUUID)
                    } else {
                        // An empty scene id counts as a failure, so the caller skips mapping and
                        // removal for this group.
                        emitter.onError(Exception("No Scene ID Found"))
                    }
                },
                    {
                        emitter.onError(it)
                    }
                )
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Rewrites the "groupID" metadata of routine schedules from removed group ids to the scene ids
     * that replaced them.
     */
    private fun grouptoSceneRoutineUpdate() {
        routineUseCaseInterface.routinesWithState
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .takeUntil {
                // The stream stops once no routine's schedule metadata "groupID" names a removed
                // group. An empty routine list meets this at once, so only the first emission is
                // processed.
                it.all { routine ->
                    (routine.schedule?.metaData?.get("groupID") as? String).let { id -> id == null || !groupToSceneIDs.containsKey(id) }
                }
            }
            .subscribe({ routines ->
                routines.forEach { routineWithState ->
                    val schedule = routineWithState.schedule
                    // Routines without a schedule are left out entirely.
                    if (schedule != null) {
                        val groupId = schedule.metaData?.get("groupID") as? String
                        // A missing or null groupID, or one for a group that was not converted,
                        // finds no scene id and leaves the metadata as is.
                        val sceneId = groupToSceneIDs[groupId]
                        if (sceneId != null) {
                            // Works on a copy of the metadata map, then assigns it back; a null
                            // metadata map stays null.
                            schedule.metaData = schedule.metaData?.toMutableMap()?.apply {
                                put("groupID", sceneId)
                            }
                        }
                        // Sent for every routine that has a schedule, changed or not; results and
                        // errors are ignored.
                        routineUseCaseInterface.updateScheduleForRoutine(routineWithState, schedule)
                            .subscribe({
                            }, {
                            })
                    }
                }
            }, {
            })
    }

    /**
     * Expands each stored preset object into one that carries a segment per group device. With two
     * presets and three devices, the output has two objects with three segments each, all segments
     * of one preset sharing its CW, WW, CB, B, C and PM values.
     */
    private fun setGroupPresetToScene(
        inputJson: JSONArray,
        deviceList: List<DeviceWithState>?
    ): JSONArray {
        val outputJsonArray = JSONArray()
        for (i in 0 until inputJson.length()) {
            val inputObject = inputJson.getJSONObject(i)
            // org.json getters throw JSONException when a key is missing or has the wrong type, so
            // every input object must hold all of these keys.
            val name = inputObject.getString("name")
            val type = inputObject.getString("type")
            val enabled = inputObject.getBoolean("enabled")

            val segmentsArray = JSONArray()
            // A null device list gives each preset an empty segments array.
            deviceList?.forEach { deviceWithState ->
                segmentsArray.put(JSONObject().apply {
                    put("CW", inputObject.getInt("CW"))
                    put("WW", inputObject.getInt("WW"))
                    // Each segment takes the device's id and name, so the scene can address the
                    // devices one by one.
                    put("id", deviceWithState.id.toString())
                    put("CB", inputObject.getInt("CB"))
                    put("B", inputObject.getInt("B"))
                    put("C", inputObject.getInt("C"))
                    put("PM", inputObject.getString("PM"))
                    put("name", deviceWithState.name.toString())
                })
            }

            val outputObject = JSONObject().apply {
                put("name", name)
                put("type", type)
                put("enabled", enabled)
                put("segments", segmentsArray)
            }
            outputJsonArray.put(outputObject)
        }

        return outputJsonArray
    }

    /**
     * Turns each attributed group into a scene draft, rewriting its "customPresets" attribute to
     * the per-device segment form from setGroupPresetToScene.
     */
    private fun toAttributedScenesWithState(list: List<AttributedGroupWithState>): List<AttributedSceneDraftWithState> {
        val sceneDrafts = mutableListOf<AttributedSceneDraftWithState>()
        for (attributedGroup in list) {
            val subDevices = attributedGroup.customAttributes?.get("subDevices") as? String
            // Stays empty when the group has no stored presets, so the draft then carries an empty
            // "customPresets" value.
            var customPresets = ""
            // blockingFirst waits for the device stream's first value; from init this runs on the
            // io scheduler.
            deviceUseCase.allDevices.blockingFirst()?.let {
                // Entries are trimmed here, so "a, b" matches devices "a" and "b".
                val subDeviceList = subDevices?.split(",")?.map { it.trim() } ?: emptyList()
                val deviceWithStates = it.filter { subDeviceList.contains(it.id) }
                (attributedGroup.customAttributes?.get("customPresets") as? String)?.let {
                    // JSONArray throws JSONException when the stored text is not a JSON array.
                    val array = JSONArray(it)
                    customPresets = setGroupPresetToScene(array, deviceWithStates).toString()
                }
            }
            // The group's own customAttributes are replaced with the updated copy, so the group
            // object passed in is changed too; a null map stays null.
            attributedGroup.customAttributes?.toMutableMap()?.apply {
                put("customPresets", customPresets)
            }?.let {
                attributedGroup.customAttributes = it
            }
            sceneDrafts.add(
                AttributedSceneDraftWithState(
                    attributedGroup.id,
                    attributedGroup.name,
                    attributedGroup.homeId,
                    attributedGroup.icon,
                    attributedGroup.associatedGroups,
                    attributedGroup.associatedDevices.toList(),
                    emptyList(),
                    attributedGroup.isActive,
                    HashMap(attributedGroup.customAttributes),
                    attributedGroup.deviceWithState ?: DeviceWithState(),
                )
            )
        }
        // One draft per group, in input order.
        return sceneDrafts
    }


    /**
     * Same subject as getCurrentHomeAttributedGroupWithStates; empty until
     * queryCurrentHomeAttributedGroups has been subscribed.
     */
    override fun getCurrentHomeAttributedGroupsWithState(): Observable<List<AttributedGroupWithState>> {
        return currentHomeAttributedGroupSubject
    }

    /**
     * Returns how often the most frequent element occurs and that element. For [true, true, false]
     * the result is (2, true); an empty list gives (0, null). On a tie the winner is whichever
     * entry HashMap iteration meets first.
     */
    fun <T> aggregatedElement(array: List<T>): Pair<Int, T?> {
        // Create a map to store the counts of each element
        val countMap = hashMapOf<T, Int>()

        // Iterate through the array and count the occurrences of each element
        for (element in array) {
            // HashMap.getOrDefault exists from API 24 on; older devices use the local extension
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                countMap[element] = countMap.getOrDefault(element, 0) + 1
            } else {
                countMap[element] = countMap.getOrDefaultValue(element, 0) + 1
            }
        }

        // Find the element with the maximum count
        val maxElementEntry = countMap.maxByOrNull { it.value }

        // Return the result as a Pair, or (0, null) if the list is empty
        return maxElementEntry?.let { Pair(it.value, it.key) } ?: Pair(0, null)
    }

    /**
     * Also returns the default when the key is present but mapped to null.
     */
    private fun <K, V> HashMap<K, V>.getOrDefaultValue(key: K, defaultValue: V): V {
        return this[key] ?: defaultValue
    }


    /**
     * Re-emits when the device list or the selected group changes, and only after both have
     * emitted.
     */
    override fun queryAssociatedDevices(): Observable<List<DeviceWithState>> {
        return Observable.combineLatest(
            deviceUseCase.allDevices.distinctUntilChanged(),
            getSelectedGroup()
        ) { deviceWithState: List<DeviceWithState>,
            groupWithState: AttributedGroupWithState ->
            val filteredDevices = arrayListOf<DeviceWithState>()
            deviceWithState.forEach { device ->
                val subDevices = groupWithState.customAttributes?.get("subDevices") as? String
                val subDeviceList = subDevices?.split(",")?.toSet()?.filter { it.isNotEmpty() } ?: emptyList()
                if (subDeviceList.contains(device.id)) {
                    filteredDevices.add(device)
                }
            }
            val list = filteredDevices.toList()
            // Side effect on every combination: this is the only place that feeds
            // currentAttributedGroupDevices, which createPreset blocks on.
            currentAttributedGroupDevices.onNext(list)
            list
        }
    }

    /**
     * Emits one empty list and completes for any arguments.
     */
    override fun querySortedDevices(
        groupId: String,
        sortBy: DeviceSort
    ): Observable<List<DeviceWithState>> {
        return Observable.just(emptyList())
    }

    override fun queryFilteredDevices(deviceTypes: List<DeviceType>): Observable<List<DeviceWithState>> {
        return Observable.just(emptyList())
    }

    /**
     * Emits false for any device and group.
     */
    override fun canAddDevice(deviceId: String, groupId: String): Observable<Boolean> {
        return Observable.just(false)
    }

    override fun isDevicePresent(deviceId: String, groupId: String): Observable<Boolean> {
        return Observable.just(false)
    }

    override fun applyDeviceListingSetting(
        sortType: DeviceSort,
        deviceTypes: List<DeviceType>
    ): Completable {
        return Completable.complete()
    }


    /**
     * Emits an empty list once when the home has no associated groups; otherwise it forwards each
     * new group list, filtered to the home's group ids, and never completes on its own.
     */
    override fun queryAllGroups(homeWithState: HomeWithState): Observable<List<AttributedGroupWithState>> {
        return Observable.create { emitter ->
            if (homeWithState.associatedGroups != null) {
                val associatedGroupsSourceIds = homeWithState.associatedGroups.map { it.id }
                getAttributedGroupsWithState()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe {
                        val filterAssociatedGroups = it.filter { associatedGroupsSourceIds.contains(it.id) }
                        emitter.onNext(filterAssociatedGroups)
                    }
            } else {
                emitter.onNext(emptyList())
            }
        }

    }

    /**
     * Groups of the current home, with homeId set on each and pushed to
     * currentHomeAttributedGroupSubject; with no current home the id list is empty and so is the
     * result.
     */
    override fun queryCurrentHomeAttributedGroups(): Observable<List<AttributedGroupWithState>> {
        return Observable.combineLatest(
            homesUsecase.currentHomePublisher.distinctUntilChanged(),
            getAttributedGroupsWithState(),
            BiFunction { currentHome: Optional<HomeWithState>, attributedGroupsState: List<AttributedGroupWithState> ->
                val associatedGroupsSourceIds = (currentHome.value?.associatedGroups ?: emptyList()).map { it.id }
                val currentHomeGroups = attributedGroupsState.filter {
                    associatedGroupsSourceIds.contains(it.id)
                }
                currentHomeGroups.forEach {
                    // Changes the group objects themselves, so other holders of the same objects
                    // see the home id too.
                    it.homeId = currentHome.value?.id
                }
                // false sorts before true, so groups without a deviceType come first, each part by
                // name. Groups "B" (type set), "C" (none) and "A" (none) come out as A, C, B.
                val sortedGroups = currentHomeGroups.sortedWith(compareBy({ it.deviceType != null }, { it.name }))
                currentHomeAttributedGroupSubject.onNext(sortedGroups)
                sortedGroups
            }
        )
    }

    /**
     * Groups of all homes, in home order; a group linked to two homes appears twice, and an
     * associated id with no matching attributed group is dropped.
     */
    override fun queryHomeAttributedGroups(): Observable<List<AttributedGroupWithState>> {
        return Observable.combineLatest(
            homesUsecase.homesWithState,
            getAttributedGroupsWithState(),
            BiFunction { currentHome: List<HomeWithState>, attributedGroupsState: List<AttributedGroupWithState> ->
                val deviceWithStates =
                    currentHome.flatMap { homeWithState ->
                        homeWithState.associatedGroups?.mapNotNull { sourceGroup ->
                            attributedGroupsState.find { attributedGroupWithState ->
                                attributedGroupWithState.id == sourceGroup.id
                            }
                        } ?: emptyList()
                    }
                // Same order as queryCurrentHomeAttributedGroups, but nothing is published to a
                // subject here.
                deviceWithStates.sortedWith(
                    compareBy(
                        { it.deviceType != null }, // false values (null modelKey) first
                        { it.name } // then by name
                    )
                )
            }
        )
    }

    /**
     * Groups of the current home whose "subDevices" list holds deviceId.
     */
    override fun queryFilteredGroupsbyDevice(deviceId: String): Observable<List<AttributedGroupWithState>> {
        return Observable.combineLatest(
            homesUsecase.currentHomePublisher.distinctUntilChanged(),
            getAttributedGroupsWithState(),
            BiFunction { currentHome: Optional<HomeWithState>, attributedGroupsState: List<AttributedGroupWithState> ->
                val currentHomeGroups = currentHome.value?.associatedGroups
                val currentHomeGroupsIds = currentHomeGroups?.map { it.id }
                val filteredGroups = attributedGroupsState.filter { attributedGroup ->
                    val subdevices = attributedGroup.customAttributes?.get("subDevices") as? String
                    val subDeviceList = subdevices
                        ?.split(",")
                        ?.toSet()
                        ?.filter { it.isNotEmpty() }
                        ?: emptyList()
                    // The elvis operator binds tighter than &&, so this reads (in current home,
                    // false when there is no current home) and (lists the device).
                    return@filter currentHomeGroupsIds?.contains(attributedGroup.id) ?: false && subDeviceList.contains(deviceId)
                }
                return@BiFunction filteredGroups
            }
        )
    }

    override fun startEdit() {
        groupUseCase.startEdit()
    }

    override fun endEdit() {
        groupUseCase.endEdit()
    }

    /**
     * Falls back to converting the selected group itself when it is missing from the attributed
     * list, so a selection always yields a value once both streams have emitted.
     */
    override fun getSelectedGroup(): Observable<AttributedGroupWithState> {

        return Observable.combineLatest(
            groupUseCase.selectedGroup,
            getAttributedGroupsWithState(),
            BiFunction { selectedGroup: GroupWithState, attributedGroupsState: List<AttributedGroupWithState> ->
                attributedGroupsState.find { it.id == selectedGroup.id } ?: selectedGroup.toAttributedGroupWithState()
            }
        )
    }

    /**
     * Selection is kept by the group use case; getSelectedGroup reads it back from there.
     */
    override fun selectGroup(group: AttributedGroupWithState) {
        groupUseCase.selectGroup(group.toGroupWithState())
    }

    /**
     * Per current-home group, lists the devices named in "subDevices" that also share the group's
     * device type. Group order comes from currentHomeAttributedGroupSubject, so
     * queryCurrentHomeAttributedGroups must be subscribed for this to emit.
     */
    override fun queryAssociatedDevicesForAllGroup(): Observable<List<AttributedGroup>> {
        return Observable.combineLatest(
            deviceUseCase.allDevices.distinctUntilChanged(),
            getCurrentHomeAttributedGroupsWithState(),
            BiFunction { devices: List<DeviceWithState>, groups: List<AttributedGroupWithState> ->

                return@BiFunction groups.map { group ->
                    val modelKey = devices.firstOrNull { group.deviceType == it.deviceType.name }?.deviceType
                    val subDevices = group.customAttributes?.get("subDevices") as? String
                    val subDeviceList = subDevices
                        ?.split(",")
                        ?.toSet()
                        ?.filter { it.isNotEmpty() }
                        ?: emptyList()

                    val filteredDevices = devices
                        .filter { it.deviceType == modelKey }
                        .filter { device ->
                            subDeviceList.contains(device.id)
                        }

                    AttributedGroup(group.name, group.icon, filteredDevices, group.id)
                }
            }
        )
    }

    /**
     * Devices named in no current-home group's "subDevices" list; membership uses the device
     * objects' own equality.
     */
    override fun queryUnAssociatedDevices(): Observable<List<DeviceWithState>> {
        return Observable.combineLatest(
            deviceUseCase.allDevices.distinctUntilChanged(),
            getCurrentHomeAttributedGroupsWithState(),
            BiFunction { devices: List<DeviceWithState>, groups: List<AttributedGroupWithState> ->

                val associatedDevices = groups.flatMap { group ->
                    val subDevices = group.customAttributes?.get("subDevices") as? String
                    val subDeviceList = subDevices
                        ?.split(",")
                        ?.toSet()
                        ?.filter { it.isNotEmpty() }
                        ?: emptyList()
                    devices.filter { subDeviceList.contains(it.id) }
                }.toSet()

                return@BiFunction devices.filterNot { associatedDevices.contains(it) }
            }
        )
    }

    /**
     * Emits the associated groups only; the unassociated list serves as a trigger, so nothing is
     * emitted until both sources have emitted and any change in either re-emits.
     */
    override fun queryAssociatedAndUnAssociatedDeviceBasedGroups(): Observable<List<AttributedGroup>> {
        return Observable.combineLatest(
            queryAssociatedDevicesForAllGroup(),
            queryUnAssociatedDevices(),
            BiFunction { associatedGroups: List<AttributedGroup>, unAssociatedDevices: List<DeviceWithState> ->
                return@BiFunction associatedGroups
            }
        )
    }

    override fun queryDeviceWithTag(): Observable<Map<FixtureType, List<DeviceWithState>>> {
        return deviceUseCase.queryDeviceWithTag()
    }

    override fun queryAssociatedGroups(deviceId: String): Observable<List<AttributedGroupWithState>> {
        return getAttributedGroupsWithState()
            .map { groups ->
                groups.filter { group ->
                    val subDevices = group.customAttributes?.get("subDevices") as? String
                    val subDeviceList = subDevices
                        ?.split(",")
                        ?.toSet()
                        ?.filter { it.isNotEmpty() }
                        ?: emptyList()
                    subDeviceList.contains(deviceId)
                }
            }
    }


    /**
     * Emits only after both the current home and the device list have emitted once;
     * EmptyStateCalculator combines them.
     */
    override fun queryEmptyStateForCurrentHome(): Observable<EmptyState> {
        return Observable.combineLatest(
            homesUsecase.currentHome,
            deviceUseCase.allDevices.distinctUntilChanged(),
            EmptyStateCalculator
        )
    }

    /**
     * Does nothing.
     */
    override fun queryGroups() {
    }

    /**
     * Starts a new preset draft seeded with each group device's current color or white. Requires
     * queryAssociatedDevices to have emitted, since it blocks on currentAttributedGroupDevices.
     */
    override fun createPreset(
        presetName: String,
        onComplete: Consumer<StaticEffect>,
        onError: Consumer<Throwable>
    ) {
        // Names are compared exactly against the selected group's stored presets; a duplicate
        // reaches onError and leaves the draft untouched.
        if(checkIfPresetExistWithName(presetName).not()){
            val initailPreset = AttributedGroupUtility.getInitailPreset()
            initailPreset.name = presetName
            // Set before the loop because the segment setters below write into presetToModify.
            presetToModify = initailPreset

            // Blocks the calling thread until queryAssociatedDevices has pushed a list.
            val lightStripDevices = currentAttributedGroupDevices.blockingFirst()
            lightStripDevices.forEach {
                (it as LightStripWithState).let{ deviceWithState ->
                    val firstStaticEffect =
                        deviceWithState.lightstripState.effectModeState?.staticEffect?.effects?.firstOrNull()
                    firstStaticEffect?.let {
                        // first() throws NoSuchElementException when the device's first static
                        // effect has no segments.
                        val firstSegment = firstStaticEffect.segments.first()
                        // Each device adds or replaces the draft segment with its own id, so a
                        // group of three strips gives three segments; modes other than white and
                        // color add nothing.
                        when (firstSegment.selectedMode) {
                            LightStripColorType.white ->
                                setWhiteToPresetSegment(deviceWithState.id, deviceWithState.name,firstSegment.lightStripWhite?.temprature ?: 0, firstSegment.lightStripWhite?.brightness ?: 0)
                            LightStripColorType.color ->
                                setColorToPresetSegment(deviceWithState.id,deviceWithState.name,firstSegment.lightStripColor?.color?.color ?: 0, firstSegment.lightStripColor?.saturation ?: 0, firstSegment.lightStripColor?.brightness ?: 0)
                            else -> {}
                        }
                    }
                }
            }
            // onComplete gets the same object held in presetToModify, so later setter changes show
            // through it.
            onComplete.accept(initailPreset)
        } else {
            onError.accept(Exception("Preset exist with name"))
        }
    }

    /**
     * Starts a show draft from the utility's initial show, with no per-device seeding; an existing
     * name goes to onError.
     */
    override fun createShow(
        showName: String,
        onComplete: Consumer<DynamicEffect>,
        onError: Consumer<Throwable>
    ) {
        if(checkIfShowExistWithName(showName).not()){
            val initialShow = AttributedGroupUtility.getInitialShow()
            initialShow.name = showName
            showToModify = initialShow
            onComplete.accept(initialShow)
        } else{
            onError.accept(Exception("Show exist with name"))
        }
    }

    /**
     * Removes the named preset from the selected group's light strip and rewrites the whole
     * "customPresets" attribute with what remains.
     */
    override fun deletePreset(presetName: String): Completable {
        // Blocks until the selected group has emitted.
        val group = groupUseCase.selectedGroup.blockingFirst().toGroup()
        val deviceWithState = group?.deviceWithState
        if (group != null && deviceWithState != null) {
            // The cast throws when the group's device is not a light strip.
            val lightStrip = deviceWithState as LightStripWithState
            val staticEffectToDelete = lightStrip.lightstripState.effectModeState?.staticEffect?.effects?.firstOrNull { it.name == presetName }
                ?: return Completable.error(Exception("Preset to delete not foun"))
            // Throws NullPointerException when the light strip has no static effect holder.
            lightStrip.lightstripState.effectModeState?.staticEffect!!.effects?.remove(staticEffectToDelete)
            group.deviceWithState = lightStrip
            return savePresets(group)
        }
        return Completable.error(Exception("Group of preset is not fount"))
    }

    /**
     * Sets isEnabled on the named preset, keeps the order and rewrites all presets; an unknown
     * name changes nothing but still saves.
     */
    override fun enableOrDisablePreset(presetName: String, enable: Boolean): Completable {
        val group = groupUseCase.selectedGroup.blockingFirst().toGroup()
        val deviceWithState = group?.deviceWithState
        if (group != null && deviceWithState != null) {
            val lightStrip = deviceWithState as LightStripWithState
            val staticEffectsFiltered = lightStrip.lightstripState.effectModeState?.staticEffect?.effects?.map { staticEffect ->
                if(staticEffect.name == presetName){
                    // apply changes the stored effect object itself; map only builds a new list
                    // holding the same objects.
                    staticEffect.apply {
                        this.isEnabled = enable
                    }
                } else{
                    staticEffect
                }
            }
            lightStrip.lightstripState.effectModeState?.staticEffect!!.effects = staticEffectsFiltered as MutableList<StaticEffect>
            group.deviceWithState = lightStrip
            return savePresets(group)
        }
        return Completable.error(Exception("Group of preset is not found"))
    }

    /**
     * Show counterpart of deletePreset, rewriting the "customShows" attribute.
     */
    override fun deleteShow(showName: String): Completable {
        val group = groupUseCase.selectedGroup.blockingFirst().toGroup()
        val deviceWithState = group?.deviceWithState
        if (group != null && deviceWithState != null) {
            val lightStrip = deviceWithState as LightStripWithState
            val dynamicEffectToDelete = lightStrip.lightstripState.effectModeState?.dynamicEffect?.effects?.firstOrNull { it.name == showName }
                ?: return Completable.error(Exception("Show to delete not foun"))
            lightStrip.lightstripState.effectModeState?.dynamicEffect!!.effects?.remove(dynamicEffectToDelete)
            group.deviceWithState = lightStrip
            return saveShows(group)
        }
        return Completable.error(Exception("Group of preset is not fount"))
    }

    /**
     * Show counterpart of enableOrDisablePreset.
     */
    override fun enableOrDisableShow(showName: String, enable: Boolean): Completable {
        val group = groupUseCase.selectedGroup.blockingFirst().toGroup()
        val deviceWithState = group?.deviceWithState
        if (group != null && deviceWithState != null) {
            val lightStrip = deviceWithState as LightStripWithState
            val dynamicEffectsFiltered = lightStrip.lightstripState.effectModeState?.dynamicEffect?.effects?.map { dynamicEffect ->
                if(dynamicEffect.name == showName){
                    dynamicEffect.apply {
                        this.isEnabled = enable
                    }
                } else{
                    dynamicEffect
                }
            }
            lightStrip.lightstripState.effectModeState?.dynamicEffect!!.effects = dynamicEffectsFiltered as MutableList<DynamicEffect>
            group.deviceWithState = lightStrip
            return saveShows(group)
        }
        return Completable.error(Exception("Group of preset is not found"))
    }

    /**
     * Serializes every show of the group's light strip and stores the result as the "customShows"
     * attribute; no shows gives "[]". The group's device must be a light strip or the cast throws.
     */
    fun saveShows(group: Group): Completable{
        val dynamicArrayList = (group.deviceWithState as LightStripWithState).lightstripState.effectModeState?.dynamicEffect?.effects?.map {
            AttributedGroupUtility.getShowJsonObject(it)
        } ?: emptyList()
        val shows = JSONArray(dynamicArrayList).toString()
        return groupUseCase.updateGroupAttribute(group.toSourceGroup(), "customShows", shows)
    }

    /**
     * Preset counterpart of saveShows, writing "customPresets".
     */
    fun savePresets(group: Group): Completable{
        val staticArrayList = (group.deviceWithState as LightStripWithState).lightstripState.effectModeState?.staticEffect?.effects?.map {
            AttributedGroupUtility.getPresetJsonObject(it)
        } ?: emptyList()
        val presets = JSONArray(staticArrayList).toString()
        return groupUseCase.updateGroupAttribute(group.toSourceGroup(), "customPresets", presets)
    }

    override fun setPresetToBeModified(staticEffect: StaticEffect) {
        // Kept as the original so savePreset can find the stored entry by its old name after the
        // draft is renamed.
        selectedPreset = staticEffect
        // The clone gets new scalar fields and its own segment objects (with their own white
        // parts), so setWhiteToPreset and setColorToPreset, which change the first segment object
        // itself, leave selectedPreset as it is.
        val staticEffectClone = StaticEffect(
            name = staticEffect.name,
            id = staticEffect.id,
            brightness = staticEffect.brightness,
            reset = staticEffect.reset,
            index = staticEffect.index,
            type = staticEffect.type,
            colorSegments = staticEffect.colorSegments,
            colorSaturation = staticEffect.colorSaturation,
            effectSegments = staticEffect.effectSegments
        ).apply {
            this.segments = getSegmentsToModify(staticEffect.segments)
            presetType = staticEffect.presetType
            isEnabled = staticEffect.isEnabled
        }
        presetToModify = staticEffectClone
        // Pushes the clone, not the original, to observers of getStaticModifiedPreset.
        presetToModifySubject.onNext(staticEffectClone)
    }

    override fun getDraftPreset(): StaticEffect? {
        return presetToModify
    }

    /**
     * Completes the current subject so its subscribers finish, then opens a fresh one for the next
     * draft.
     */
    override fun cleareDraftPreset() {
        selectedPreset = null
        presetToModify = null
        presetToModifySubject.onComplete()
        presetToModifySubject = BehaviorSubject.create()
    }

    /**
     * Shows have no subject to reset, so only the two fields are cleared.
     */
    override fun cleareDraftShow() {
        selectedShow = null
        showToModify = null
    }

    override fun setShowToBeModified(dynamicEffect: DynamicEffect) {
        // Kept as the original so saveShow can find the stored entry by its old name.
        selectedShow = dynamicEffect
        val dynamicEffectClone = DynamicEffect(
            name = dynamicEffect.name,
            id = dynamicEffect.id,
            type = dynamicEffect.type,
            brightness = dynamicEffect.brightness,
            reset = dynamicEffect.reset,
            index = dynamicEffect.index,
            speed = dynamicEffect.speed,
            colorSegments = dynamicEffect.colorSegments,
            colorSaturation = dynamicEffect.colorSaturation,
            effectSegments = dynamicEffect.effectSegments
        ).apply {
            // Its own segment objects, so toggling a segment of the draft leaves selectedShow as it is.
            this.segments = getSegmentsToModify(dynamicEffect.segments)
            brightness = this.brightness
            showType = dynamicEffect.showType
            isEnabled = dynamicEffect.isEnabled
        }
        // The clone becomes the draft that the show setters change.
        showToModify = dynamicEffectClone
    }

    /** New segment objects, each with its own white part, for a draft of a preset or show. */
    private fun getSegmentsToModify(segments: List<LightstripSegment>): List<LightstripSegment> {
        return segments.map {
            // Only the white part is copied; the color part is passed through as is.
            // setColorToPreset assigns a new color object rather than changing one, but it changes
            // white brightness in place, which is why white needs its own copy.
            LightstripSegment(it.index, it.lightStripWhite?.let { white -> LightStripWhite(white.color, white.type, white.brightness, white.temprature) },
                it.lightStripColor, it.selectedMode, it.isEnabled, it.id, it.segmentName)
        }
    }

    override fun setShowBrightness(brightness: Int) {
        // No draft means no change.
        showToModify?.brightness = brightness
    }

    override fun setShowSpeed(speed: Int) {
        showToModify?.speed = speed
    }

    /**
     * The check runs when the Completable is subscribed, blocking on the selected group; it looks
     * at all stored shows, including the one being edited, so passing that show's current name
     * ends in error.
     */
    override fun editShowName(name: String): Completable {
        return Completable.create { emitter ->
            if(checkIfShowExistWithName(name).not()){
                showToModify?.name = name
                emitter.onComplete()
            } else{
                emitter.onError(Exception("Show exist with same name"))
            }
        }

    }

    override fun setColorToShowSegment(
        segmentIndex: Int,
        color: Int,
        saturation: Int,
        brightness: Int
    ) {
        // Index -1 is stored in the segment itself; its position comes from segmentIndex.
        val segment = LightstripSegment(
            -1,
            null,
            LightStripColor(color = RGBColor(color), saturation = saturation, brightness = brightness),
            LightStripColorType.color,
            true
        )

        if(showToModify?.segments != null){
            val mutableList = showToModify?.segments?.toMutableList()
            // An index inside the list replaces that segment; any larger index appends at the end,
            // so with two segments index 5 lands at position 2. A negative index makes set throw.
            if(segmentIndex < mutableList?.size ?: 0){
                mutableList?.set(segmentIndex, segment)
            } else{
                mutableList?.add(segment)
            }
            showToModify?.segments = mutableList!!
        } else{
            // Reached when there is no draft as well, in which case the assignment below does
            // nothing.
            val light = mutableListOf<LightstripSegment>()
            light.add(segment)
            showToModify?.segments = light
        }
    }

    /**
     * White counterpart of setColorToShowSegment, with the same replace-or-append rule.
     */
    override fun setWhiteToShowSegment(
        segmentIndex: Int,
        temperature: Int,
        brightness: Int
    ) {
        val segment = LightstripSegment(
            -1,
            LightStripWhite(RGBColor(0), LightStripColorType.white, brightness, temperature),
            null,
            LightStripColorType.white,
            true
        )

        if(showToModify?.segments != null){
            val mutableList = showToModify?.segments?.toMutableList()
            if(segmentIndex < mutableList?.size ?: 0){
                mutableList?.set(segmentIndex, segment)
            } else{
                mutableList?.add(segment)
            }
            showToModify?.segments = mutableList!!
        } else{
            val light = mutableListOf<LightstripSegment>()
            light.add(segment)
            showToModify?.segments = light
        }
    }

    /**
     * Out-of-range indexes are ignored; the segment is changed in place, which touches only the
     * draft because its segments were copied.
     */
    override fun disableOrEnableShowSegment(segmentIndex: Int, enable: Boolean) {
        if(showToModify?.segments != null){
            val mutableList = showToModify?.segments?.toMutableList()
            if(segmentIndex < mutableList?.size ?: 0){
                mutableList?.get(segmentIndex)?.let { segment ->
                    mutableList[segmentIndex] = segment.apply {
                        isEnabled = enable
                    }
                }
            }
            showToModify?.segments = mutableList!!
        }
    }

    /**
     * Merges the show draft into the selected group's shows and writes all of them to
     * "customShows".
     */
    override fun saveShow(): Completable {
        val group = groupUseCase.selectedGroup.blockingFirst()
        val deviceWithState = group.deviceWithState
        val showJsonList = mutableListOf<JSONObject>()
        val groupToSave = group.toGroup()
        if (deviceWithState != null) {
            val lightStrip = deviceWithState as LightStripWithState
            val dynamicEffectList = arrayListOf<DynamicEffect>()
            // When the light strip has no stored show list, this block is skipped and the draft is
            // not added.
            lightStrip.lightstripState.effectModeState?.dynamicEffect?.effects?.let { effects ->
                var edited = false
                showJsonList.addAll(effects.map {
                    // The stored show named like selectedShow is swapped for the draft, keeping
                    // its position: with [A, B], selectedShow B and the draft renamed C, the
                    // result is [A, C].
                    if (selectedShow != null && it.name == selectedShow!!.name) {
                        edited = true
                        dynamicEffectList.add(showToModify!!)
                        AttributedGroupUtility.getShowJsonObject(showToModify!!)
                    } else {
                        dynamicEffectList.add(it)
                        AttributedGroupUtility.getShowJsonObject(it)
                    }
                })
                // No stored show matched, so the draft is a new show and goes to the end: [A, B]
                // plus draft D gives [A, B, D].
                if (edited.not()) {
                    showToModify?.let { dynamicEffect ->
                        dynamicEffectList.add(dynamicEffect)
                        showJsonList.add(AttributedGroupUtility.getShowJsonObject(showToModify!!))
                    }
                }
            }
            lightStrip.lightstripState.effectModeState?.dynamicEffect?.effects = dynamicEffectList
            groupToSave?.deviceWithState = lightStrip
        }

        // An empty list, as when the group has no device state, is written as "[]".
        val shows = JSONArray(showJsonList).toString()
        val sourceGroup = groupToSave?.toSourceGroup()
        return if (sourceGroup != null) {
            groupUseCase.updateGroupAttribute(sourceGroup, "customShows", shows)
        } else {
            Completable.error(IllegalStateException("SourceGroup is null"))
        }
    }


    /**
     * Preset counterpart of editShowName; on success the renamed draft is also pushed to
     * presetToModifySubject.
     */
    override fun editPresetName(name: String): Completable {
        return Completable.create { emitter ->
            if(checkIfPresetExistWithName(name).not()){
                presetToModify?.name = name
                presetToModify?.let {
                    presetToModifySubject.onNext(it)
                }
                emitter.onComplete()
            } else{
                emitter.onError(Exception("Preset exist with name can not create duplicate preset"))
            }
        }

    }

    /**
     * Changes only the first draft segment, in place, setting its white part and mode; with no
     * segments nothing changes but the draft is still pushed.
     */
    override fun setWhiteToPreset(temperature: Int, brightness: Int) {
        val light = LightStripWhite(RGBColor(0), LightStripColorType.white, brightness, temperature)
        if(presetToModify?.segments != null){
            val mutableList = presetToModify?.segments?.toMutableList()
            if(mutableList?.size ?: 0 > 0){
                mutableList?.get(0)?.lightStripWhite = light
                mutableList?.get(0)?.selectedMode = LightStripColorType.white
            }
            presetToModify?.segments = mutableList!!
            presetToModify?.let {
                presetToModifySubject.onNext(it)
            }
        }
    }

    /**
     * colorBrightness goes into the new color part, while brightness is written into the first
     * segment's existing white part, if there is one.
     */
    override fun setColorToPreset(color: Int, saturation: Int, colorBrightness: Int, brightness: Int) {
        val light = LightStripColor(color = RGBColor(color), saturation = saturation, brightness = colorBrightness)
        if(presetToModify?.segments != null){
            val mutableList = presetToModify?.segments?.toMutableList()
            if(mutableList?.size ?: 0  > 0){
                mutableList?.get(0)?.lightStripColor = light
                mutableList?.get(0)?.selectedMode = LightStripColorType.color
                mutableList?.get(0)?.lightStripWhite?.brightness = brightness
            }
            presetToModify?.segments = mutableList!!
            presetToModify?.let {
                presetToModifySubject.onNext(it)
            }
        }
    }

    /**
     * Replaces the draft segment whose id equals segmentID or appends a new one, then pushes the
     * draft; createPreset calls it once per group device.
     */
    override fun setColorToPresetSegment(segmentID:String, segName:String, color: Int, saturation: Int, brightness:Int) {
        val segment = LightstripSegment(
            -1,
            null,
            LightStripColor(color = RGBColor(color), saturation = saturation, brightness = brightness),
            LightStripColorType.color,
            true,
            segmentID,
            segName
        )

        if(presetToModify?.segments != null){
            val mutableList = presetToModify?.segments?.toMutableList()
            val segmentIndex =  mutableList?.indexOfFirst { it.id == segmentID } ?: -1
            // indexOfFirst returns an index inside the list or -1, so only the -1 test decides
            // between replace and append.
            if(segmentIndex != -1 && segmentIndex < mutableList?.size ?: 0){
                mutableList?.set(segmentIndex, segment)
            } else{
                mutableList?.add(segment)
            }
            presetToModify?.segments = mutableList!!
        } else{
            // Reached when there is no draft as well, in which case nothing is stored.
            val light = mutableListOf<LightstripSegment>()
            light.add(segment)
            presetToModify?.segments = light
        }
        presetToModify?.let {
            presetToModifySubject.onNext(it)
        }
    }

    /**
     * White counterpart of setColorToPresetSegment, with the same replace-or-append by id.
     */
    override fun setWhiteToPresetSegment(segmentID:String, segName:String, temperature: Int, brightness: Int) {
        val segment = LightstripSegment(
            -1,
            LightStripWhite(RGBColor(0), LightStripColorType.white, brightness, temperature),
            null,
            LightStripColorType.white,
            true,
            segmentID,
            segName
        )

        if(presetToModify?.segments != null){
            val mutableList = presetToModify?.segments?.toMutableList()
            val segmentIndex =  mutableList?.indexOfFirst { it.id == segmentID } ?: -1
            if(segmentIndex != -1){
                mutableList?.set(segmentIndex, segment)
            } else{
                mutableList?.add(segment)
            }
            presetToModify?.segments = mutableList!!
        } else{
            val light = mutableListOf<LightstripSegment>()
            light.add(segment)
            presetToModify?.segments = light
        }
        presetToModify?.let {
            presetToModifySubject.onNext(it)
        }
    }

    /**
     * Stores the given list as the light strip's presets in the given order and saves it; no
     * device state on the selected group gives an error.
     */
    override fun reorderPresets(presets: List<StaticEffect>): Completable {
        val group = groupUseCase.selectedGroup.blockingFirst().toGroup()
        return if(group?.deviceWithState != null) {
            (group.deviceWithState as LightStripWithState).lightstripState.effectModeState?.staticEffect?.effects = presets.toMutableList()
            group.deviceWithState = group.deviceWithState
           savePresets(group)
        } else {
            Completable.error(Exception("Group to reorder is not fount"))
        }
    }

    /**
     * Show counterpart of reorderPresets.
     */
    override fun reorderShows(shows: List<DynamicEffect>): Completable {
        val group = groupUseCase.selectedGroup.blockingFirst().toGroup()
        return if(group?.deviceWithState != null) {
            (group.deviceWithState as LightStripWithState).lightstripState.effectModeState?.dynamicEffect?.effects = shows.toMutableList()
            group.deviceWithState = group.deviceWithState
            saveShows(group)
        } else {
            Completable.error(Exception("Group to reorder fount"))
        }
    }

    /**
     * Preset counterpart of saveShow: the stored preset named like selectedPreset is replaced by
     * the draft in place, or the draft is appended when none matches.
     */
    override fun savePreset(): Completable {
        val group = groupUseCase.selectedGroup.blockingFirst()
        val deviceWithState = group.deviceWithState
        val presetJsonList = mutableListOf<JSONObject>()
        val groupToSave = group.toGroup()
        if (deviceWithState != null) {
            val lightStrip = deviceWithState as LightStripWithState
            val staticEffectList = arrayListOf<StaticEffect>()
            lightStrip.lightstripState.effectModeState?.staticEffect?.effects?.let { effects ->
                var edited = false
                presetJsonList.addAll(effects.map {
                    if (selectedPreset != null && it.name == selectedPreset!!.name) {
                        edited = true
                        staticEffectList.add(presetToModify!!)
                        AttributedGroupUtility.getPresetJsonObject(presetToModify!!)
                    } else {
                        staticEffectList.add(it)
                        AttributedGroupUtility.getPresetJsonObject(it)
                    }
                })
                if (edited.not()) {
                    presetToModify?.let { staticEffect ->
                        staticEffectList.add(staticEffect)
                        presetJsonList.add(AttributedGroupUtility.getPresetJsonObject(presetToModify!!))
                    }
                }
                // Set only inside this block, so a light strip without a stored preset list is
                // left as it is and the draft is not added.
                lightStrip.lightstripState.effectModeState?.staticEffect?.effects = staticEffectList
                groupToSave?.deviceWithState = lightStrip
            }
        }

        val presets = JSONArray(presetJsonList).toString()
        val sourceGroup = groupToSave?.toSourceGroup()
        return if (sourceGroup != null) {
            groupUseCase.updateGroupAttribute(sourceGroup, "customPresets", presets)
        } else {
            Completable.error(IllegalStateException("SourceGroup is null"))
        }
    }

    /**
     * Blocks until the selected group emits; true only when its light strip has a static effect
     * with exactly this name, and false when the group has no device or no preset list. A
     * non-light-strip device makes the cast throw.
     */
    fun checkIfPresetExistWithName(name: String): Boolean{
        val group = groupUseCase.selectedGroup.blockingFirst()
        return group.deviceWithState?.let {device ->
            (device as LightStripWithState).lightstripState.effectModeState?.staticEffect?.effects?.let {
                if(it.isNotEmpty()){
                    return@let it.any { effect -> effect.name == name }
                } else return@let false
            } ?: false
        } ?: false
    }

    /**
     * Show counterpart of checkIfPresetExistWithName, looking at dynamic effects.
     */
    fun checkIfShowExistWithName(showName: String): Boolean{
        val group = groupUseCase.selectedGroup.blockingFirst()
        return group.deviceWithState?.let {device ->
            (device as LightStripWithState).lightstripState.effectModeState?.dynamicEffect?.effects?.let {
                if(it.isNotEmpty()){
                    return@let it.any { it.name == showName }
                } else return@let false
            } ?: false
        } ?: false
    }

}
