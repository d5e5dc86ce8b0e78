/*
 * Declares the group operations the use-case layer calls, all in RxJava terms: reads come back as
 * Observable streams, and most changes come back as Completable signals that carry only success or
 * error. Several actions come in pairs. One form names its target by id, Group or SourceGroup, and
 * the other, such as editGroup(name), removeGroup() or triggerAttributedGroup(), takes no target
 * at all. A few members return Unit or a plain value and so give no reactive signal.
 */
package com.mitenia.usecaselib_android.features.group.repository

import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.mitenia.usecaselib_android.features.group.model.Group
import com.mitenia.usecaselib_android.features.group.model.GroupDraftWithState
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.group.model.SourceGroup
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList
import java.util.HashMap

interface GroupRepositoryInterface {

    /**
     * Takes a whole Observable rather than a list, so the implementation receives a stream of
     * favorite control lists; getFavoriteGroupControl returns this same type.
     */
    fun setFavoriteGroupControl(favoriteGroupControl:Observable<ArrayList<FavouriteControl>>)
    fun getName(): Observable<String>
    fun getGroup():Observable<Group>
    /**
     * startEdit and endEdit return Unit, so callers get no completion or error signal from either.
     */
    fun startEdit()
    fun endEdit()

    fun getSelectedGroup():Observable<GroupWithState>

    fun updateDevice(deviceId: String)

    fun addDevicesToGroup(group:Group): Completable
    fun queryGroups()

    fun updateDevice(deviceIds:List<String>)

    fun updateState(deviceWithState: DeviceWithState)

    fun editGroup(groupId: String, name: String): Completable
    fun editGroup(name: String): Completable
    /**
     * Unlike the other removals, this emits AylaCollection values instead of a bare Completable.
     */
    fun removeDevice(sourceGroup: SourceGroup,): Observable<AylaCollection>
    fun addGroupAttributes(sourceGroup: SourceGroup, attributesMap: Map<String, String>)

    fun removeAttribute(group:Group,attributeName: String, attributeValue: Any): Completable
    /**
     * propertiesMap nests two maps: each outer String key maps to its own map of String names to
     * untyped values.
     */
    fun triggerGroup(
        sourceGroup: SourceGroup, propertiesMap: HashMap<String, HashMap<String, Any>>): Completable
    fun triggerGroup(group: Group, powerValue: Boolean): Completable

    fun createGroup(group: Group): Observable<String>
    fun createAttributedGroup(group: Group): Observable<String>

    fun removeGroup(groupId: String): Completable
    fun removeGroup(): Completable
    @Throws(IllegalAccessException::class)
    fun initiateGroupDetails(groupWithState: GroupWithState): Completable

    /**
     * Returns synchronously: a single ValidationConstants value rather than a stream.
     */
    fun validateGroupName(groupName:String):ValidationsUtility.ValidationConstants
    fun selectGroup(group: Group)
    fun getGroups(): Observable<List<Group>>
    fun getEligibleDevices(): Observable<Map<String, List<String>>>

    fun clearGroupList()

    /**
     * Group ids and device types may be null, but the device id list may not. This overload
     * completes without emitting an id, unlike createGroup(Group).
     */
    fun createGroup(name: String, associatedGroupIds: List<String>?, associatedDevicesIds: List<String>, deviceTypes: List<String>?): Completable

    fun getEligibleDevicesForDraftGroup(): Observable<Map<String, List<String>>>

    fun deleteSchedule(group: Group, scheduleId: String): Completable

    fun deleteAllSchedules(groupUUid: String): Completable

    fun updateGroup(): Completable
    fun getAttributedGroups(): Observable<List<Group>>
    fun isHomeReady(): Observable<Boolean>
    fun updateAttributedGroup(): Completable

    fun updateGroupWithSchedule(
        group: Group,
        schedule: List<Schedule<*>>
    ): Completable

    fun triggerAttributedGroup(): Completable


    fun updateCustomAttributes(sourceGroup: SourceGroup, value: HashMap<String, Any>)

    fun updateScheduleForGroup(
        group: Group,
        scheduleObj: Schedule<*>,
        shouldFetch: Boolean
    ): Completable



    fun updateGroupAttribute(
        sourceGroup: SourceGroup,
        name: String,
        value: Any
    ): Completable

    fun triggerGroupWithTimer(group: Group, value:Int): Completable

    /**
     * isProperty defaults to true here, and overriding implementations cannot declare their own
     * default, so calls that omit it always pass true.
     */
    fun triggerGroupCollections(
        sourceGroup: SourceGroup,
        value: HashMap<String, Any>, isProperty: Boolean = true
    ): Completable

    fun isGroupsFeatureAvailable():Observable<Boolean>
    fun removeTimerForGroup(groupUUid: String): Completable
    /**
     * Completes without emitting any controls; the only member here that yields them is
     * getFavoriteGroupControl.
     */
    fun getFavoriteGroupControls(groupId: String):Completable
    fun addFavoritesGroupControl(groupId:String,favouriteControl: FavouriteControl):Completable
    fun updateFavoriteGroupControl( groupId:String,favouriteControl: FavouriteControl):Completable
    fun removeFavoriteGroupControls(groupId:String,favouriteControl: FavouriteControl):Completable

    fun reOrderFavoriteGroupControls(groupId:String,favouriteControl: List<FavouriteControl>):Completable
    fun getFavoriteGroupControl():Observable<ArrayList<FavouriteControl>>

    fun updateGroup(group: Group): Completable

    fun editGroups(groupDraftsWithState: GroupDraftWithState): Completable
}
