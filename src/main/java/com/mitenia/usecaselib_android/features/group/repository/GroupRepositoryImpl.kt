/*
 * Serves as the group repository: nearly every call is forwarded to the data source, and Group
 * arguments are first converted with toSourceGroup. It keeps one shared, cached group list in a
 * BehaviorSubject. queryGroups fills that list, optimistic updates from the data source patch it,
 * and clearGroupList empties it. Other read streams are not cached here; they map data-source
 * emissions into models on the fly. getGroups has nothing to replay until queryGroups has produced
 * a list or clearGroupList has run, and optimistic patches made before then are dropped.
 */
package com.mitenia.usecaselib_android.features.group.repository

import android.util.Log

import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.mitenia.usecaselib_android.features.group.datasource.GroupDataSourceImpl
import com.mitenia.usecaselib_android.features.group.model.Group
import com.mitenia.usecaselib_android.features.group.model.GroupDraftWithState
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.group.model.SourceGroup
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.ArrayList
import java.util.HashMap

class GroupRepositoryImpl(
    private val groupsDataSource: GroupDataSourceImpl
) : GroupRepositoryInterface {

    /**
     * Created without an initial value, so subscribers get nothing until the first onNext. After
     * that, each new subscriber receives the latest list at once.
     */
    private val groupsSubject = BehaviorSubject.create<List<Group>>()
    override fun getName(): Observable<String> = groupsDataSource.getName()


    override fun isHomeReady(): Observable<Boolean> = groupsDataSource.isHomeReady()


    override fun isGroupsFeatureAvailable(): Observable<Boolean> = groupsDataSource.isGroupsFeatureAvailable()


    /**
     * Hands out the subject itself, so every caller observes the same list, including replacements
     * pushed by queryGroups, the optimistic patch and clearGroupList.
     */
    override fun getGroups(): Observable<List<Group>> = groupsSubject

    /**
     * In this class only clearGroupList writes to this subject, and it writes an empty list.
     */
    private val attributedGroupsSubject = BehaviorSubject.create<List<Group>>()
    override fun getAttributedGroups(): Observable<List<Group>> = attributedGroupsSubject



    /**
     * Nothing is cached here: each state change from the data source becomes a Group via toModel,
     * and late subscribers see only what the data-source stream replays.
     */
    override fun getGroup(): Observable<Group> = groupsDataSource.getGroupStateChanged().map { it.toModel() }


    override fun getEligibleDevices(): Observable<Map<String, List<String>>> = groupsDataSource.getEligibleDevices()


    override fun getEligibleDevicesForDraftGroup(): Observable<Map<String, List<String>>> = groupsDataSource.getEligibleDevicesForDraftGroup()


    /**
     * Converted per emission with toGroupWithState, so the selection shown follows whatever the
     * data source last selected, for example through selectGroup.
     */
    override fun getSelectedGroup(): Observable<GroupWithState> = groupsDataSource.getSelectedGroup().map { it.toGroupWithState() }


    override fun getFavoriteGroupControl(): Observable<ArrayList<FavouriteControl>> = groupsDataSource.getFavoriteGroupControl()

    override fun setFavoriteGroupControl(value: Observable<ArrayList<FavouriteControl>>) {}

    private val bag = CompositeDisposable()
    init {
        // Swap in the optimistically updated group wherever its id matches.
        groupsDataSource.optimisticGroupSubject.subscribe {
            // When no list has been loaded, value is null and the patch is skipped, not queued.
            // Example: the list [A(id 1), B(id 2)] and an optimistic group with id 2 give [A, B'],
            // with the same order and size. An unmatched id re-emits an equal list.
            groupsSubject.value?.map { group ->
                if (group.id == it.value?.id) it.value!!.toModel() else group
            }?.let(groupsSubject::onNext)
        }
    }

    override fun createGroup(name: String, associatedGroups: List<String>?, associatedDevices: List<String>, supportedDeviceTypes: List<String>?): Completable {
        return Completable.complete()
    }

    override fun createGroup(group: Group): Observable<String> {
        // Conversion happens before the call, so later changes to the passed Group do not reach
        // the data source. The returned string is whatever the data source emits.
        return groupsDataSource.createGroup(group.toSourceGroup())
    }

    override fun editGroup(groupId: String, name: String): Completable {
        return groupsDataSource.editGroup(groupId, name)
    }

    /**
     * The overloads without an id (editGroup, removeGroup, updateGroup) pass no group, so the data
     * source decides which group they act on.
     */
    override fun editGroup(name: String): Completable {
        return groupsDataSource.editGroup(name)
    }

    override fun removeGroup(groupId: String): Completable {
        return groupsDataSource.removeGroup(groupId)
    }

    override fun removeGroup(): Completable {
        return groupsDataSource.removeGroup()
    }


    fun removeAction(groupid: String): Completable {
        return Completable.complete()
    }

    fun setIcon(groupid: String, icon: String): Completable {
        return Completable.complete()
    }

    fun removeIcon(groupid: String): Completable {
        return Completable.complete()
    }

    fun triggerGroup(groupid: String): Completable {
        return Completable.complete()
    }

    /**
     * Returns at once; lists arrive later on an io thread. getGroups subscribers therefore receive
     * them off the main thread unless they add their own observeOn.
     */
    override fun queryGroups() {
        groupsDataSource.queryGroups()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<List<Group>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: List<Group>) {
                    Log.d("groupStripRepository ", "Size " + t.size)
                    // Each emitted list replaces the cached one wholesale; lists are not merged.
                    groupsSubject.onNext(t)
                }

                override fun onError(e: Throwable) {
                    // Only lists are forwarded: groupsSubject is shared by every query, so one
                    // query's error or completion leaves it open for later queries and clears.
                }

                override fun onComplete() {
                }
            })
    }

    override fun updateGroup(group: Group): Completable {
        return groupsDataSource.updateGroup(group.toSourceGroup())
    }

    override fun updateGroupWithSchedule(group: Group, schedules: List<Schedule<*>>): Completable {
        // The group and the schedule list are forwarded together, so one Completable covers both.
        return groupsDataSource.updateGroupWithSchedule(group.toSourceGroup(), schedules)
    }

    override fun updateScheduleForGroup(group: Group, schedule: Schedule<*>, fetchGroups: Boolean): Completable {
        // fetchGroups is passed through unchanged; this class does not re-query groups after the
        // update.
        return groupsDataSource.updateScheduleForGroup(group.toSourceGroup(), schedule, fetchGroups)
    }

    override fun deleteSchedule(group: Group, scheduleId: String): Completable {
        return groupsDataSource.deleteScheduleFromGroup(group.toSourceGroup(), scheduleId)
    }

    override fun deleteAllSchedules(groupUUid: String): Completable {
        // Takes only the group's uuid string, with no Group conversion.
        return groupsDataSource.deleteAllSchedulesFromGroup(groupUUid)
    }

    override fun updateGroup(): Completable {
        return groupsDataSource.updateGroup()
    }

    override fun addDevicesToGroup(group: Group): Completable {
        return groupsDataSource.addDevicesToGroup(group.toSourceGroup())
    }

    override fun triggerGroup(group: Group, powerValue: Boolean): Completable {
        return groupsDataSource.triggerGroup(group.toSourceGroup(), powerValue)
    }

    /**
     * Takes a SourceGroup directly, so no conversion runs. The flat property map and the
     * updateProperties flag go to updatePropertyAndTriggerGroup unchanged.
     */
    override fun triggerGroupCollections(
        sourceGroup: SourceGroup, propertiesMap: HashMap<String, Any>, updateProperties: Boolean
    ): Completable {
        return groupsDataSource.updatePropertyAndTriggerGroup(sourceGroup, propertiesMap, updateProperties)
    }

    /**
     * The outer key selects an inner property map. The whole nested map goes to
     * triggerAttributedGroup, which is not the same data-source method the previous overload uses.
     */
    override fun triggerGroup(
        sourceGroup: SourceGroup, propertiesMap: HashMap<String, HashMap<String, Any>>
    ): Completable {
        return groupsDataSource.triggerAttributedGroup(sourceGroup, propertiesMap)
    }

    override fun removeDevice(sourceGroup: SourceGroup): Observable<AylaCollection> {
        return groupsDataSource.removeDevice(sourceGroup)
    }

    /**
     * Pushes empty lists instead of completing, so both subjects stay usable for later queries.
     * Current and future subscribers see [] until the next queryGroups emission.
     */
    override fun clearGroupList() {
        groupsSubject.onNext(emptyList())
        attributedGroupsSubject.onNext(emptyList())
    }

    @Throws(IllegalAccessException::class)
    override fun initiateGroupDetails(groupWithState: GroupWithState): Completable {
        // When the data source returns null, an already-completed Completable is substituted, so
        // callers always get a non-null result that finishes immediately.
        return groupsDataSource.initiateGroupDetails(groupWithState) ?: Completable.complete()
    }

    override fun updateCustomAttributes(sourceGroup: SourceGroup, propertiesMap: HashMap<String, Any>) {
        // Runs synchronously with no Completable, so callers get no completion or error signal
        // from this call. The same holds for addGroupAttributes and both updateDevice overloads.
        return groupsDataSource.updateCustomAttributes(sourceGroup, propertiesMap)
    }

    override fun addGroupAttributes(sourceGroup: SourceGroup, attributesMap: Map<String, String>) {
        return groupsDataSource.addGroupAttributes(sourceGroup, attributesMap)
    }

    override fun createAttributedGroup(group: Group): Observable<String> {
        // Passes the Group itself, not a SourceGroup, unlike createGroup.
        return groupsDataSource.createAttributedGroup(group)
    }

    override fun updateAttributedGroup(): Completable {
        return groupsDataSource.updateAttributedGroup()
    }

    override fun removeAttribute(group: Group, attributeName: String, attributeValue: Any): Completable {
        // The attribute value is typed Any and forwarded as-is; its type is checked by the data
        // source, not here.
        return groupsDataSource.removeAttribute(group.toSourceGroup(), attributeName, attributeValue)
    }

    override fun updateDevice(deviceId: String) {
        return groupsDataSource.updateDevice(deviceId)
    }

    override fun updateDevice(deviceIds: List<String>) {
        return groupsDataSource.updateDevice(deviceIds)
    }

    override fun startEdit() {
        // Forwarded with no state kept here; any pairing with endEdit is the data source's
        // concern.
        groupsDataSource.startEdit()
    }

    override fun endEdit() {
        groupsDataSource.endEdit()
    }

    override fun selectGroup(group: Group) {
        groupsDataSource.selectGroup(group)
    }

    override fun validateGroupName(groupName: String): ValidationsUtility.ValidationConstants {
        // Synchronous check that returns a ValidationConstants value straight from the data
        // source.
        return groupsDataSource.validateGroupName(groupName)
    }

    override fun triggerAttributedGroup(): Completable {
        return groupsDataSource.triggerAttributedGroup()
    }

    override fun updateState(deviceWithState: DeviceWithState) {
        // Device state is handed to the data source; this class does not update groupsSubject
        // itself.
        groupsDataSource.updateState(deviceWithState)
    }

    override fun updateGroupAttribute(
        sourceGroup: SourceGroup,
        attributeName: String,
        attributeValue: Any
    ): Completable {
        return groupsDataSource.updateAttribute(sourceGroup, attributeName, attributeValue)
    }

    override fun getFavoriteGroupControls(groupId: String): Completable {
        // Yields only completion. The list stream this class exposes for favorites is
        // getFavoriteGroupControl.
        return groupsDataSource.getFavoriteGroupControls(groupId)
    }

    override fun addFavoritesGroupControl(groupId: String, value: FavouriteControl): Completable {
        return groupsDataSource.addFavoritesGroupControl(groupId, value)
    }

    override fun removeFavoriteGroupControls(groupId: String, groupControl: FavouriteControl): Completable {
        return groupsDataSource.removeFavoriteGroupControls(groupId, groupControl)
    }

    override fun updateFavoriteGroupControl(groupId: String,  groupControl: FavouriteControl): Completable {
        return groupsDataSource.updateFavoriteGroupControl(groupId, groupControl)
    }

    override fun reOrderFavoriteGroupControls(groupId: String, newOrder: List<FavouriteControl>): Completable {
        // The full new order is sent as one list, not as individual moves.
        return groupsDataSource.reOrderFavoriteGroupControls(groupId, newOrder)
    }

    override fun editGroups(groupDraftWithState: GroupDraftWithState): Completable {
        // Delegates to editGroupDetails with the whole draft, not separate name and device edits.
        return groupsDataSource.editGroupDetails(groupDraftWithState)
    }

    override fun triggerGroupWithTimer(group: Group, countDownTimer: Int): Completable {
        // countDownTimer is forwarded unchanged, and the Group is passed without conversion.
        return groupsDataSource.triggerGroupWithTimer(group, countDownTimer)
    }

    override fun removeTimerForGroup(groupUUid: String): Completable {
        // Addresses the group by uuid string only.
        return groupsDataSource.removeTimerForGroup(groupUUid
        )
    }


}
