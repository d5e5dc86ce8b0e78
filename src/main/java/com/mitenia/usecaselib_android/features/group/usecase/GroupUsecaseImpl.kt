/*
 * Serves group data and group-editing draft state by joining the repository's group streams with
 * the device use case's device lists. groupsWithState combines the latest device list with each
 * distinct group list, drops device ids that no longer exist, starts attribute migration for
 * groups typed "none" through the update use case, and sorts the result by name. The draft flow
 * works through shared state: setCurrentGroup, selectDeviceInGroup and unSelectDeviceInGroup
 * change selectedGroupDevices and push onto selectedDeviceWithstate. getDraftGroupedDevicesList
 * combines that subject with the grouped devices to decide which device buckets are shown and
 * enabled. supportedGroupTypes(...) has to be called before groups are streamed, or migration
 * picks no target type.
 */
package com.mitenia.usecaselib_android.features.group.usecase

import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceSort
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.mitenia.usecaselib_android.features.group.model.DraftGroupedDevices
import com.mitenia.usecaselib_android.features.group.model.Group
import com.mitenia.usecaselib_android.features.group.model.GroupDeviceWithState
import com.mitenia.usecaselib_android.features.group.model.GroupEditType
import com.mitenia.usecaselib_android.features.group.model.GroupType
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.group.model.GroupedDeviceProperty
import com.mitenia.usecaselib_android.features.group.model.SourceGroup
import com.mitenia.usecaselib_android.features.group.repository.GroupRepositoryInterface
import com.mitenia.usecaselib_android.features.groupattribute.model.AttributedGroupWithState
import com.mitenia.usecaselib_android.features.groupattribute.model.toAttributedGroupWithState
import com.mitenia.usecaselib_android.features.hubs.models.HubWithState
import com.mitenia.usecaselib_android.features.lights.domain.models.LightStripWithStateFactory
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.wrapper.Optional
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Takes the repository for group data, the device use case for live device lists and the update
 * use case, which is used only to write migration attributes.
 */
class GroupUsecaseImpl(
    private val groupsRepository: GroupRepositoryInterface,
    private val deviceUsecase: DeviceUseCaseInterface, private val groupsUpdateUsecaseInterface: GroupUpdateUsecaseInterface
) :
    GroupUsecaseInterface {

    /**
     * These three streams are taken from the repository once, at construction, so every caller
     * gets the same Observable instances.
     */
    override val name: Observable<String> = groupsRepository.getName()
    override val isHomeReady: Observable<Boolean> = groupsRepository.isHomeReady()
    override var isGroupsFeatureAvailable: Observable<Boolean> =
        groupsRepository.isGroupsFeatureAvailable()

    /**
     * Set through supportedGroupTypes(...). Migration only acts when this holds exactly one entry,
     * so while it is empty no "none" group is migrated.
     */
    private var supportedGroupTypes : ArrayList<String> = ArrayList()
    /**
     * Returned by getsupportedGroupTypes only while nothing has been set. The migration checks
     * never read it.
     */
    private val defaultSupportedGroupTypes : ArrayList<String> = ArrayList(listOf("homogeneous","heterogeneous"))
    /**
     * Holds the reference device for homogeneous filtering, or an empty Optional. Being a
     * BehaviorSubject, it gives getDraftGroupedDevicesList its current value as soon as that
     * method subscribes.
     */
    override var selectedDeviceWithstate: BehaviorSubject<Optional<GroupDeviceWithState>> =
        BehaviorSubject.createDefault(Optional(null))
    /**
     * Read inside the draft-list combiner on each emission, so a change takes effect only when one
     * of the combined sources emits again.
     */
    override var groupEditType: GroupEditType = GroupEditType.NONE
    /**
     * The group being edited. It is read only through .value in the draft list, so setting it does
     * not by itself trigger a new draft emission.
     */
    private var currentSelectedGroupWithstate: BehaviorSubject<Optional<GroupWithState>> =
        BehaviorSubject.createDefault(Optional(null))

    /**
     * In CREATE mode a "homogeneous" value restricts the enabled buckets to the type of the
     * reference device.
     */
    override var selectedGroupType: GroupType = GroupType.heterogeneous
    /**
     * Order matters: unSelectDeviceInGroup promotes index 0 to be the reference device.
     * selectDeviceInGroup appends without checking for duplicates, and unselecting removes one
     * match per call.
     */
    var selectedGroupDevices : MutableList<GroupDeviceWithState> = mutableListOf()
    /**
     * sortedBy on the String name is case-sensitive: names "b", "a", "A" come out as "A", "a",
     * "b".
     */
    override val attributedGroupsWithState: Observable<List<AttributedGroupWithState>> =
        groupsRepository.getAttributedGroups().map { groups ->
            groups
                .map { it.toGroupWithState().toAttributedGroupWithState() }
                .sortedBy { it.name }
        }

    /**
     * Each access returns the repository's stream directly, without any device filtering.
     */
    override val selectedGroup: Observable<GroupWithState>
        get() {
        return groupsRepository.getSelectedGroup()
    }

    /**
     * The getter always reads from the repository, and the setter discards the assigned value.
     */
    override var favoriteGroupControl: Observable<ArrayList<FavouriteControl>>
        get() {
        return groupsRepository.getFavoriteGroupControl()
    }
        set(value) {
        // Intentionally a no-op
    }



    /**
     * A new combined stream is built on each access. It emits only after both sources have
     * emitted, and it runs migration side effects on every emission. Example: a group with ids
     * [d1, d2, d3] and known devices d1 and d3 yields associatedDevices [d1, d3].
     */
    override val groupsWithState: Observable<List<GroupWithState>>
        get() = Observable.combineLatest(
            deviceUsecase.allDevices,
            groupsRepository.getGroups().distinctUntilChanged(),
        ) { devices, groups ->

            groups.map { group ->
                if(isGroupMigrationRequired(group)){
                    AylaLog.e(TAG, "GROUPS_NOT_AVAILABLE_ISSUE: inside isGroupMigrationRequired: for is ${group.name}")
                    // Homogeneous is tested first. With supported types ["heterogeneous"] that
                    // test is false and the heterogeneous branch runs. With two supported types
                    // neither branch runs.
                    if(needToMigrateToHomogeneousGroup(group)){
                        migrateToHomogeneousGroup(group)
                    } else if (needToMigrateToHeterogeneousGroup(group)) {
                        migrateToHeterogeneousGroup(group)
                    }
                }
                // Only the filtered id list is taken from updatedGroup. Every other field comes
                // from the incoming group, so attributes written by a migration are not visible in
                // this emission.
                val updatedGroup = updateGroupWithDevices(group, devices)
                // For lightstrip groups this mutates, in place, the state object held by the
                // group's deviceWithState. It sets the flag from the group's surviving device ids.
                if (group.deviceWithState?.deviceType == DeviceType.lightstrip) {
                    (group.deviceWithState as LightStripWithState).toLightstrip().lightstripState.isVersion2_2andAbove =
                        checkVersion2_2AndAbove(updatedGroup.associatedDevices)
                }

                // A null customAttributes becomes an empty map, so consumers never receive null
                // there.
                GroupWithState(
                    id = group.id,
                    name = group.name,
                    icon = group.icon,
                    associatedGroups = group.associatedGroups,
                    associatedDevices = updatedGroup.associatedDevices,
                    isActive = group.isActive,
                    index = group.index,
                    homeId = group.homeId,
                    groupType = group.groupType,
                    deviceType = group.deviceType,
                    customAttributes =  group.customAttributes ?: hashMapOf(),
                    groupProperties = group.groupProperties,
                    deviceWithState = group.deviceWithState,
                    schedules = group.schedules,
                    countDownTimer = group.countDownTimer,
                    timerProperties = group.timerProperties
                )
            }.sortedBy { it.name }

        }

    /**
     * Returns true unless a known, non-hub associated device reports a version below 2.2, and it
     * stops at the first such device. Example: [hub h1, strip s1 true, strip s2 false] returns
     * false at s2. Unknown ids are skipped, and an empty list gives true. Non-hub devices are
     * expected to be LightStripWithState, because the cast throws otherwise.
     */
    private fun checkVersion2_2AndAbove(associatedDevices : List<String>) : Boolean {
        var isVersion2_2AndAbove = true
        // blockingFirst reads the first value allDevices emits to a new subscriber, waiting on the
        // calling thread until one is available.
        val devicesWithState = deviceUsecase.allDevices.blockingFirst()
        associatedDevices.forEach {
            val device = devicesWithState.find { device ->
                device.id == it
            }
            if(device is HubWithState){
                // Hubs are not checked for a lightstrip version
            } else if (device != null) {
                val isLightStripVersion2_2AndAbove = (device as LightStripWithState).toLightstrip().lightstripState.isVersion2_2andAbove
                if(!isLightStripVersion2_2AndAbove) {
                    isVersion2_2AndAbove = false
                    return isVersion2_2AndAbove
                }
            }
        }
        return isVersion2_2AndAbove
    }

    /**
     * A copy keeps the repository's Group unchanged. The filter keeps the original id order.
     */
    private fun updateGroupWithDevices(group: Group, devices: List<DeviceWithState>): Group {
        return group.copy(
            associatedDevices = group.associatedDevices.filter { deviceId ->
                devices.any { it.id == deviceId }
            }
        )
    }

    /**
     * Only the exact string "none" marks a group for migration.
     */
    private fun isGroupMigrationRequired(group: Group): Boolean {
        return group.groupType == "none"
    }

    /**
     * Counts the distinct types of the group's known devices. Example: {lightstrip} with supported
     * types ["homogeneous"] gives true, while {lightstrip, hub} gives false. If none of the ids
     * are known, the set is empty, size 0 is ≤ 1, and the result follows the supported types
     * alone.
     */
    private fun needToMigrateToHomogeneousGroup(group: Group): Boolean {
        AylaLog.e(TAG, "GROUPS_NOT_AVAILABLE_ISSUE: inside needToMigrateToHomogeneousGroup: called for ${group.name}")
        val devices = deviceUsecase.allDevices.blockingFirst()
        val deviceTypes = devices
            .filter { group.associatedDevices.contains(it.id) }
            .map { it.deviceType }
            .toSet()
        AylaLog.e(TAG, "GROUPS_NOT_AVAILABLE_ISSUE: inside needToMigrateToHomogeneousGroup: returning for ${group.name}")
        return  (deviceTypes.size <= 1
                && supportedGroupTypes.size == 1
                && supportedGroupTypes[0] == "homogeneous")
    }

    /**
     * Ignores the group's contents and depends only on the configured supported types.
     */
    private fun needToMigrateToHeterogeneousGroup(group: Group): Boolean {
        return supportedGroupTypes.size == 1 && supportedGroupTypes[0] == "heterogeneous"
    }

    /**
     * Target type: when all known devices share one type, that type is used. Otherwise the first
     * key of the supported OEM model map is used, or DeviceType.none when that call yields null.
     */
    private fun migrateToHomogeneousGroup(group: Group) {
        AylaLog.e(TAG, "GROUPS_NOT_AVAILABLE_ISSUE: inside migrateToHomogeneousGroup: called for ${group.name}")
        var groupProperties: HashMap<String, Any> = hashMapOf()
        var deviceType = DeviceType.none
        val devices = deviceUsecase.allDevices.blockingFirst()
        val deviceTypes = devices
            .filter { group.associatedDevices.contains(it.id) }
            .map { it.deviceType }
            .toSet()

        if (deviceTypes.size == 1) {
            groupProperties = LightStripWithStateFactory.createFromHashMap(hashMapOf())
            deviceType = deviceTypes.toList()[0]
        } else {
            deviceType = UsecaseLibraryModule.getSupportedOEMModel()?.keys?.toList()?.get(0) ?: DeviceType.none
        }
        // Lightstrip groups get the lightstrip default property map, which also covers the case
        // where the type came from the OEM fallback.
        if(deviceType == DeviceType.lightstrip) {
            groupProperties = LightStripWithStateFactory.createFromHashMap(hashMapOf())
        }
        val sourceGroup = SourceGroup(
            name = group.name,
            id = group.id,
            icon = group.icon,
            associatedGroups = group.associatedGroups,
            associatedDevices = group.associatedDevices,
            groupType = "homogeneous",
            deviceType = deviceType.name,
            groupProperties = groupProperties
        )
        // The properties go over as a JSON string made by Gson, while the group and device types
        // go over as plain strings.
        var attributesMap = mapOf(
            "groupType" to sourceGroup.groupType,
            "deviceType" to sourceGroup.deviceType,
            "propertiesJson" to Gson().toJson(groupProperties)
        )
        AylaLog.e(TAG, "GROUPS_NOT_AVAILABLE_ISSUE: inside migrateToHomogeneousGroup: calling groupsUpdateUsecaseInterface.addGroupAttributes for ${group.name}")
        // Sends the rebuilt source group and its attributes through the update use case, which
        // owns persisting them.
        groupsUpdateUsecaseInterface.addGroupAttributes(
            sourceGroup,
            attributesMap
        )
    }

    /**
     * Heterogeneous groups carry no device type and no properties.
     */
    private fun migrateToHeterogeneousGroup(group: Group) {
        AylaLog.e(TAG, "GROUPS_NOT_AVAILABLE_ISSUE: inside migrateToHeterogeneousGroup: called for ${group.name}")
        val sourceGroup = SourceGroup(
            name = group.name,
            id = group.id,
            icon = group.icon,
            associatedGroups = group.associatedGroups,
            associatedDevices = group.associatedDevices,
            groupType = "heterogeneous",
            deviceType = DeviceType.none.name,
            groupProperties = HashMap()
        )
        // Only the groupType attribute is written here, unlike the homogeneous migration.
        var attributesMap = mapOf(
            "groupType" to sourceGroup.groupType
        )
        AylaLog.e(TAG, "GROUPS_NOT_AVAILABLE_ISSUE: inside migrateToHeterogeneousGroup: calling groupsUpdateUsecaseInterface.addGroupAttributes for  ${group.name}")
        groupsUpdateUsecaseInterface.addGroupAttributes(
            sourceGroup,
            attributesMap
        )
    }



    /**
     * Wraps each single-group emission from the repository with the GroupWithState(group)
     * constructor.
     */
    private fun groupWithStateChange(): Observable<GroupWithState> =
        groupsRepository.getGroup().map { group -> GroupWithState(group) }

    /**
     * Triggers a repository load. The results arrive on getGroups and flow out through
     * groupsWithState.
     */
    override fun queryGroupsWithState() {
        groupsRepository.queryGroups()
    }

    /**
     * The !! throws inside map when no group has that id, which ends the returned stream with an
     * error.
     */
    override fun queryGroupWithState(forGroup: String): Observable<GroupWithState> =
        groupsWithState.map { groups ->
            groups.find { it.id == forGroup }!!
        }

    override fun queryGroupsWithState(forDevice: String): Observable<List<GroupWithState>> =
        groupsWithState.map { groups ->
            groups.filter { it.associatedDevices.contains(forDevice) }
        }

    /**
     * Each group emission maps to the current devices whose ids are in that group, keeping the
     * device list's order.
     */
    override fun queryAssociatedDevices(forGroup: String): Observable<List<DeviceWithState>> =
        queryGroupWithState(forGroup).flatMap { groupWithState ->
            deviceUsecase.allDevices.map { deviceWithStates ->
                deviceWithStates.filter { groupWithState.associatedDevices.contains(it.id) }
            }
        }

    override fun associatedGroups(forDevice: String): Observable<List<GroupWithState>> =
        groupsWithState.map { groups ->
            groups.filter { it.associatedDevices.contains(forDevice) }
        }

    override fun querySortedDevices(forGroup: String, sortBy: DeviceSort): Observable<List<DeviceWithState>> =
        queryAssociatedDevices(forGroup)

    override fun queryFilteredDevices(deviceTypes: List<DeviceType>): Observable<List<DeviceWithState>> =
        deviceUsecase.allDevices.map { deviceWithStates ->
            deviceWithStates.filter { deviceTypes.contains(it.deviceType) }
        }

    /**
     * Emits true when the target group already holds a device of the same type. Example: a hub
     * checked against a group of lightstrips gives false. An empty group always gives false.
     */
    override fun canAddDevice(deviceId: String, toGroup: String): Observable<Boolean> =
        Observable.combineLatest(
            deviceUsecase.queryDeviceForDeviceId(deviceId),
            queryAssociatedDevices(toGroup)
        ) { deviceWithState, associatedDevices ->
            associatedDevices.any {
                it.deviceType == deviceWithState.deviceType
            }
        }

    override fun isDevicePresent(deviceId: String, inGroup: String): Observable<Boolean> =
        groupsWithState.map { groups ->
            groups.any { it.associatedDevices.contains(deviceId) }
        }

    override fun applyDeviceListingSetting(sortType: DeviceSort, deviceTypes: List<DeviceType>): Completable {
        return Completable.complete()
    }

    override fun queryAllGroups() {
        TODO("Not yet implemented")
    }

    /**
     * Emits a single empty list and completes.
     */
    override fun queryGroupsWithAllGroup(): Observable<List<GroupWithState>> {
        return Observable.just(listOf<GroupWithState>())
    }

    /**
     * Emits on each device or distinct group-list change, pairing device buckets with group
     * buckets grouped by the same property.
     */
    override fun queryAllGroupedDevicesAndGroups(
        deviceSort: DeviceSort,
        groupedDeviceProperty: GroupedDeviceProperty
    ): Observable<Pair<List<List<DeviceWithState>>, List<List<GroupWithState>>>> =
        Observable.combineLatest(
            deviceUsecase.allDevices,
            groupsRepository.getGroups().distinctUntilChanged()
        ) { devices, groups ->

            val groupState = groups.map { group ->
                val newGroup = group.copy()
                // group.copy() is what newGroup modifies, so reassigning associatedDevices below
                // leaves the repository's Group untouched. When every id is known, the copy keeps
                // the same list.
                val associatedDevices = group.associatedDevices
                if (associatedDevices.any { deviceId ->
                        devices.none {
                            it.id == deviceId
                        }
                    }) {
                    newGroup.associatedDevices = associatedDevices.filter { deviceId ->
                        devices.any {
                            it.id == deviceId
                        }
                    }
                }
                GroupWithState(
                    id = newGroup.id,
                    name = newGroup.name,
                    icon = newGroup.icon,
                    associatedGroups = newGroup.associatedGroups,
                    associatedDevices = newGroup.associatedDevices,
                    isActive = newGroup.isActive,
                    index = newGroup.index,
                    homeId = group.homeId,
                    groupType = newGroup.groupType,
                    deviceType = newGroup.deviceType,
                    groupProperties = newGroup.groupProperties,
                    deviceWithState = newGroup.deviceWithState,
                )
            }.sortedBy { deviceSort }


            // groupBy keeps buckets in first-appearance order. Each bucket is sorted by name, and
            // by id when names are equal.
            val groupedGroups =
                groupState.groupBy {
                    // Favorite groups use the group's own isFavorite flag. The oemModel key comes
                    // from deviceWithState and is null when that is absent.
                    when (groupedDeviceProperty) {
                        GroupedDeviceProperty.deviceType -> it.deviceType
                        GroupedDeviceProperty.oemModel -> it.deviceWithState?.oemModel
                        GroupedDeviceProperty.favorite -> it.isFavorite
                    }
                }.values.map {
                    it.sortedWith(compareBy({ it.name }, { it.id }))
                }

            // Devices are bucketed with the same property as the groups, and each bucket is
            // ordered by sortDevices.
            val groupedDevices =
                devices.groupBy { it.groupKey(groupedDeviceProperty) }.values.map {
                    sortDevices(it, deviceSort)
                }

            Pair(groupedDevices, groupedGroups)
        }


    override fun queryAllGroupedDevices(
        deviceSort: DeviceSort,
        groupedDeviceProperty: GroupedDeviceProperty
    ): Observable<List<List<DeviceWithState>>> =
        deviceUsecase.allDevices.map { devices ->
            devices.groupBy { it.groupKey(groupedDeviceProperty) }.values.map {
                sortDevices(it, deviceSort)
            }
        }

    /**
     * Returns Any because the key's type depends on the property: an enum, a model string or a
     * boolean.
     */
    private fun DeviceWithState.groupKey(property: GroupedDeviceProperty): Any = when (property) {
        GroupedDeviceProperty.deviceType -> deviceType
        GroupedDeviceProperty.oemModel -> oemModel
        GroupedDeviceProperty.favorite -> isFavourite
    }

    /**
     * natural, mostFrequentlyUsed and favorite keep the incoming order. alphabetical sorts by
     * name, and deviceType sorts by enum declaration order. Both sorts are stable, so ties keep
     * their prior order.
     */
    fun sortDevices(
        devices: List<DeviceWithState>,
        deviceSort: DeviceSort
    ): List<DeviceWithState> = when (deviceSort) {
        DeviceSort.natural,
        DeviceSort.mostFrequentlyUsed,
        DeviceSort.favorite -> devices

        DeviceSort.alphabetical -> devices.sortedBy { it.name }
        DeviceSort.deviceType -> devices.sortedBy { it.deviceType }
    }

    /**
     * Keeps the caller's list itself. It has to be set before groupsWithState emits, or migration
     * skips "none" groups.
     */
    override fun supportedGroupTypes(inputArray: ArrayList<String>) {
        supportedGroupTypes = inputArray
    }

    /**
     * Observable.just captures the list as it is at call time. Later calls to
     * supportedGroupTypes(...) reach only new subscribers.
     */
    override fun getsupportedGroupTypes(): Observable<ArrayList<String>> {
        if(supportedGroupTypes.isEmpty()) {
            return Observable.just(defaultSupportedGroupTypes)
        }
        return Observable.just(supportedGroupTypes)
    }

    /**
     * Each bucket becomes a DraftGroupedDevices labelled with its first device's type. The flag
     * marks whether the bucket can be picked. If groupEditType is NONE, or EDIT without a current
     * group, no bucket is added and the result is an empty list.
     */
    override fun getDraftGroupedDevicesList(
        deviceSort: DeviceSort,
        groupedDeviceProperty: GroupedDeviceProperty
    ): Observable<List<DraftGroupedDevices>> {
        return Observable.combineLatest(queryAllGroupedDevices(deviceSort,groupedDeviceProperty),selectedDeviceWithstate,
            { groupedDevice,slectedDevice ->

            var filteredGroupedDevices = ArrayList<DraftGroupedDevices>()
            groupedDevice.forEach {

                // EDIT of a homogeneous group shows only the bucket whose type name equals the
                // group's deviceType string, and shows it enabled.
                if(groupEditType == GroupEditType.EDIT && currentSelectedGroupWithstate.value?.value != null && currentSelectedGroupWithstate.value!!.value!!.groupType?.lowercase() == "homogeneous"){
                    val selectedGroup = currentSelectedGroupWithstate.value!!.value
                    if(selectedGroup?.deviceType == it[0].deviceType.name) {
                        filteredGroupedDevices.add(
                            DraftGroupedDevices(
                                it[0].deviceType,
                                getDevicesWithSelectedState(it), true
                            )
                        )
                    }
                }
                else if(groupEditType == GroupEditType.EDIT && currentSelectedGroupWithstate.value?.value != null){

                    filteredGroupedDevices.add(
                        DraftGroupedDevices(
                            it[0].deviceType,
                            getDevicesWithSelectedState(it), true
                        )
                    )
                }
                else {
                    if(groupEditType == GroupEditType.CREATE) {
                        // CREATE, homogeneous, with a reference device: the bucket of its type is
                        // enabled. Example: reference lightstrip with buckets [lightstrip, hub]
                        // gives lightstrip true.
                        if((selectedGroupType.name.lowercase() == "homogeneous") && (slectedDevice.value != null && slectedDevice?.value?.deviceWithState?.deviceType == it[0].deviceType)) {
                            filteredGroupedDevices.add(
                                DraftGroupedDevices(
                                    it[0].deviceType,
                                    getDevicesWithSelectedState(it), true
                                )
                            )
                        }
                        else if((selectedGroupType.name.lowercase() == "homogeneous") && (slectedDevice.value != null && slectedDevice?.value?.deviceWithState?.deviceType != it[0].deviceType)) {
                            filteredGroupedDevices.add(
                                DraftGroupedDevices(
                                    it[0].deviceType,
                                    getDevicesWithSelectedState(it), false
                                )
                            )
                        }
                        else {
                            filteredGroupedDevices.add(
                                DraftGroupedDevices(
                                    it[0].deviceType,
                                    getDevicesWithSelectedState(it), true
                                )
                            )
                        }
                    }
                }
            }

            return@combineLatest filteredGroupedDevices

        })


    }

    /**
     * A device is marked selected when its id matches any entry in selectedGroupDevices. Its name
     * is copied into the wrapper.
     */
    private fun getDevicesWithSelectedState(list: List<DeviceWithState>): List<GroupDeviceWithState> {
        val groupDevices = ArrayList<GroupDeviceWithState>()
        list.forEach {
            val isSelected =
                selectedGroupDevices.any { selectedDevice -> selectedDevice.deviceWithState.id == it.id }
            groupDevices.add(GroupDeviceWithState(it, isSelected,it.name))
        }
        return groupDevices
    }

    /**
     * Pushing the new device makes the draft list recompute with it as the reference device.
     */
    override fun selectDeviceInGroup(device: GroupDeviceWithState) {
        selectedGroupDevices.add(device)
        selectedDeviceWithstate.onNext(Optional(device))
    }

    /**
     * Removes the first entry with the same id. The remaining first entry becomes the reference
     * device, and an empty list emits an empty Optional, which re-enables all buckets in CREATE
     * mode.
     */
    override fun unSelectDeviceInGroup(device: GroupDeviceWithState) {
        val selectedDevice = selectedGroupDevices.find { it.deviceWithState.id == device.deviceWithState.id }
        if (selectedDevice != null) {
            selectedGroupDevices.remove(selectedDevice)
        }

        if(selectedGroupDevices.isEmpty()) {
            selectedDeviceWithstate.onNext(Optional(null))
        } else {
            selectedDeviceWithstate.onNext(Optional(selectedGroupDevices[0]))
        }
    }
    /**
     * Clears only the draft selection, leaving the current group in place.
     */
    override fun clearGroupDraftData() {
        selectedGroupDevices.clear()
        selectedDeviceWithstate.onNext(Optional(null))
    }

    /**
     * Clears the current group first, then the draft, then the repository's list.
     */
    override fun clearGroupList() {
        currentSelectedGroupWithstate.onNext(Optional(null))
        clearGroupDraftData()
        groupsRepository.clearGroupList()
    }

    /**
     * The selection is replaced once allDevices delivers its first value, with every member marked
     * selected. The current group is set right after subscribing, and no selectedDeviceWithstate
     * value is pushed here.
     */
    override fun setCurrentGroup(groupWithState: GroupWithState) {
        deviceUsecase.allDevices.take(1).subscribe { deviceWithStateList ->
            val selectedGroupDeviceWithState = deviceWithStateList
                .filter { it.id in groupWithState.associatedDevices  }
                .map {
                    GroupDeviceWithState(it, true,it.name)
                }
            selectedGroupDevices.clear()
            selectedGroupDevices.addAll(selectedGroupDeviceWithState)
        }
        currentSelectedGroupWithstate.onNext(Optional(groupWithState))
    }

    override fun startEdit() {
        groupsRepository.startEdit()
    }

    override fun endEdit() {
        groupsRepository.endEdit()
    }

    /**
     * Converts back to the repository's Group model before selecting.
     */
    override fun selectGroup(group: GroupWithState) {
        groupsRepository.selectGroup(group.toGroup())
    }

    /**
     * Returns the repository's Completable unchanged, and nothing is updated locally.
     */
    override fun updateGroupAttribute(
        sourceGroup: SourceGroup,
        attributeName: String,
        attributeValue: Any
    ): Completable {
        return groupsRepository.updateGroupAttribute(sourceGroup, attributeName, attributeValue)
    }

    /**
     * This and the favorite-control methods below delegate to the repository by group id and
     * return its Completable unchanged. Nothing is cached here.
     */
    override fun getFavoriteGroupControls(groupId: String): Completable {
        return groupsRepository.getFavoriteGroupControls(groupId)
    }

    override fun addFavoritesGroupControl(
        groupId: String,
        value: FavouriteControl
    ): Completable {
        return groupsRepository.addFavoritesGroupControl(groupId, value)
    }

    override fun removeFavoriteGroupControls(
        groupId: String,
        groupControl: FavouriteControl
    ): Completable {
        return groupsRepository.removeFavoriteGroupControls(groupId, groupControl)
    }

    override fun updateFavoriteGroupControl(
        groupId: String,
        groupControl: FavouriteControl
    ): Completable {
        return groupsRepository.updateFavoriteGroupControl(groupId, groupControl)
    }

    override fun reOrderFavoriteGroupControls(
        groupId: String,
        newOrder: List<FavouriteControl>
    ): Completable {
        return groupsRepository.reOrderFavoriteGroupControls(groupId, newOrder)
    }
}
