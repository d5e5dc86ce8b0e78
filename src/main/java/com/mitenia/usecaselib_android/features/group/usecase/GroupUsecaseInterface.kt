/*
 * Declares the contract for group use cases: querying groups and their devices, tracking a
 * selected group and a selected device, and managing favourite group controls. Reads come back as
 * RxJava Observable streams, and writes come back as Completable, which completes or fails without
 * a value. Several members are mutable properties, so implementations and callers share that state
 * directly through this interface. No call order is enforced here; any ordering rules live in the
 * implementation.
 */
package com.mitenia.usecaselib_android.features.group.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceSort
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.mitenia.usecaselib_android.features.group.model.DraftGroupedDevices
import com.mitenia.usecaselib_android.features.group.model.GroupDeviceWithState
import com.mitenia.usecaselib_android.features.group.model.GroupEditType
import com.mitenia.usecaselib_android.features.group.model.GroupType
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.group.model.GroupedDeviceProperty
import com.mitenia.usecaselib_android.features.group.model.SourceGroup
import com.mitenia.usecaselib_android.features.groupattribute.model.AttributedGroupWithState
import com.mitenia.usecaselib_android.wrapper.Optional

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.ArrayList

interface GroupUsecaseInterface {
    fun canAddDevice(deviceId: String,groupId:String): Observable<Boolean>
    fun isDevicePresent(deviceId: String, groupId:String): Observable<Boolean>
    /**
     * Returns Unit, so the caller gets no stream back from this call, unlike the
     * queryGroupsWithState(forDevice) overload, which returns its results directly.
     */
    fun queryAllGroups()
    val groupsWithState: Observable<List<GroupWithState>>
    fun queryGroupsWithState()
    fun queryGroupsWithState(forDevice: String): Observable<List<GroupWithState>>
    fun startEdit()
    fun queryGroupsWithAllGroup():Observable<List<GroupWithState>>

    val attributedGroupsWithState: Observable<List<AttributedGroupWithState>>
    fun queryGroupWithState(groupId: String): Observable<GroupWithState>

    val selectedGroup: Observable<GroupWithState>
    fun selectGroup(group: GroupWithState)
    var selectedGroupType: GroupType
    val isHomeReady: Observable<Boolean>
    var favoriteGroupControl: Observable<ArrayList<FavouriteControl>>
    var groupEditType: GroupEditType
    /**
     * As a BehaviorSubject it replays its latest value to each new subscriber. Optional lets it
     * hold an empty selection without emitting null, which RxJava 3 does not allow.
     */
    var selectedDeviceWithstate: BehaviorSubject<Optional<GroupDeviceWithState>>
    var isGroupsFeatureAvailable: Observable<Boolean>
    fun selectDeviceInGroup(device: GroupDeviceWithState)
    fun unSelectDeviceInGroup(device: GroupDeviceWithState)

    fun queryFilteredDevices(deviceTypes: List<DeviceType>): Observable<List<DeviceWithState>>
    fun getsupportedGroupTypes(): Observable<ArrayList<String>>
    fun supportedGroupTypes(inputArray : ArrayList<String>)
    fun endEdit()
    fun queryAllGroupedDevices(
        deviceSort: DeviceSort,
        groupedDeviceProperty: GroupedDeviceProperty
    ): Observable<List<List<DeviceWithState>>>

    /**
     * The pair carries the device lists as its first element and the group lists as its second,
     * each typed as a list of lists.
     */
    fun queryAllGroupedDevicesAndGroups(
        deviceSort: DeviceSort,
        groupedDeviceProperty: GroupedDeviceProperty
    ): Observable<Pair<List<List<DeviceWithState>>, List<List<GroupWithState>>>>

    /**
     * Takes the same sort and property inputs as queryAllGroupedDevices but emits
     * DraftGroupedDevices items instead of nested device lists.
     */
    fun getDraftGroupedDevicesList(
        deviceSort: DeviceSort,
        groupedDeviceProperty: GroupedDeviceProperty
    ): Observable<List<DraftGroupedDevices>>

    fun clearGroupList()
    fun applyDeviceListingSetting(sortType: DeviceSort, deviceTypes: List<DeviceType>): Completable
    fun clearGroupDraftData()
    val name: Observable<String>
    fun querySortedDevices(groupId: String, sortBy: DeviceSort): Observable<List<DeviceWithState>>
    fun queryAssociatedDevices(groupId: String): Observable<List<DeviceWithState>>
    fun associatedGroups(forDevice: String) : Observable<List<GroupWithState>>
    fun getFavoriteGroupControls(groupId: String): Completable

    fun updateFavoriteGroupControl(
        groupId: String,
        groupControl: FavouriteControl
    ): Completable
    fun addFavoritesGroupControl(
        groupId: String,
        value: FavouriteControl
    ): Completable
    fun removeFavoriteGroupControls(groupId: String, groupControl: FavouriteControl): Completable
    /**
     * newOrder is passed as a whole List holding the intended sequence, unlike the add, update and
     * remove calls, which each take a single FavouriteControl.
     */
    fun reOrderFavoriteGroupControls(groupId: String, newOrder: List<FavouriteControl>): Completable

    fun setCurrentGroup(groupWithState: GroupWithState)
    /**
     * attributeValue is typed Any, so this signature does not check that the value suits
     * attributeName; the caller must pass a matching type.
     */
    fun updateGroupAttribute(
        sourceGroup: SourceGroup,
        attributeName: String,
        attributeValue: Any
    ): Completable


}
