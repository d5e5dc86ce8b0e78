package com.mitenia.usecaselib_android.features.group.usecase

import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.group.model.Group
import com.mitenia.usecaselib_android.features.group.model.GroupDraftWithState
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.group.model.SourceGroup
import com.mitenia.usecaselib_android.features.groupattribute.model.AttributedGroupDraftWithState
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Group operations, most of them handed straight to the group repository. It also tracks the group
 * under live control: first groupcontrolStarted, then control changes, then groupdControlFinished.
 */
interface GroupUpdateUsecaseInterface {

    /**
     * Create group
     *
     * @param groupDraftWithState Group with state to be created
     * @return Observable<String> containing id of newly created group
     */
    fun createGroup(groupDraftWithState: GroupDraftWithState): Observable<String>

    /**
     * Create attributed group
     *
     * @param attributedGroupDraftWithState Group with state to be created
     * @return Observable<String> containing id of newly created group
     */
    fun createAttributedGroup(attributedGroupDraftWithState: AttributedGroupDraftWithState): Observable<String>

    /**
     * Update triggered group name
     *
     */
    fun editGroupName(groupId: String, name: String): Completable

    /**
     * Update triggered group name
     *
     */
    fun editGroupName(name: String): Completable

    /**
     * In GroupUpdateUsecaseImpl this and removeDevice always emit false.
     */
    fun addDevice(deviceId: String, groupId: String): Observable<Boolean>

    /**
     * Remove device from group
     *
     */
    fun removeDevice(deviceId: String, groupId: String): Observable<Boolean>

    /**
     * Update Group
     *
     */
    fun updateGroup(groupDraftWithState: GroupDraftWithState) : Completable
    /**
     * Update Group with schedules
     *
     */
    fun updateGroupWithSchedule(groupDraftWithState: GroupDraftWithState,schedules: List<Schedule<*>>) : Completable

    /**
     * Update Group schedule
     *
     */
    fun updateScheduleForGroup(groupDraftWithState: GroupDraftWithState,schedule: Schedule<*>, fetchGroups : Boolean = true) : Completable
/**
     * Delete  Group schedule
     *
     */
    fun deleteSchedule(groupDraftWithState: GroupDraftWithState,scheduleId : String) : Completable/**
     *
     * Delete all schedules for this group
     *
     */
    fun deleteAllSchedules(groupUUid : String) : Completable

    /**
     * Update triggered group
     *
     */
    fun updateGroup(): Completable

    /**
     * Update triggered attributed group
     *
     */
    fun updateAttributedGroup(): Completable

    /**
     * Delete group
     *
     */
    fun removeGroup(groupId: String): Completable

    /**
     * Delete triggered group
     *
     */
    fun removeGroup(): Completable

    /**
     * powerValue is passed to the repository together with the draft converted by toGroup.
     */
    fun triggerGroup(groupDraftWithState: GroupDraftWithState ,  powerValue : Boolean): Completable

    /**
     * Forwarded to the light strips use case; GroupUpdateUsecaseImpl keeps no flag of its own for
     * this mode.
     */
    fun setGroupControlMode(groupControlMode: Boolean)

    /**
     * Lets Java callers catch IllegalAccessException as a checked exception.
     */
    @Throws(IllegalAccessException::class)
    fun initiateGroupDetails(groupWithState: GroupWithState) : Completable

    /**
     * Returns nothing, so the caller cannot observe completion or failure. At the end of group
     * control in auto update mode, this stores the collected changes.
     */
    fun updateCustomAttributes(sourceGroup: SourceGroup , propertiesMap: HashMap<String, Any>)

    /**
     * Trigger a group with source group and properties map
     *
     *
     * @param sourceGroup : group object to trigger
     * @param propertiesMap: Map of properties with value to trigger, with key as Text and value as single value as any type of datapoint.
     *
     */
    fun triggerGroupCollections(sourceGroup: SourceGroup, propertiesMap: HashMap<String, Any> , updateProperties : Boolean = true): Completable


    /**
     * Attribute values are strings here, unlike the Any values taken by updateCustomAttributes.
     */
    fun addGroupAttributes(sourceGroup: SourceGroup , attributesMap: Map<String,String>)


    /*
    * Triggers whole group with current status.
    * */

    fun groupcontrolStarted()

    /**
     * Call after groupcontrolStarted. It applies the changes collected since then to
     * currentGroupInControl, and does nothing if that is null.
     */
    fun groupdControlFinished()

    /*
    * Group object which holds a live group object which can be used for common operations.
    *
    * */
    var currentGroupInControl: GroupWithState?

    /**
     * Group ID currently is in control
     */
    var currentGroupInControlID: String?

    /**
     * Trigger a group with latest properties state; for lightstrip groups the properties
     * come from the group's current properties.
     *
     * @param  groupWithState : group object to trigger
     * @param updateProperties : Update properties of group localy
     */
    fun triggerGroupWithCurrentState(groupWithState: GroupWithState , updateProperties: Boolean = false) : Completable

    /**
     * Trigger a group with custom properties, with dp name as key and value as anything
     *
     *
     * @param sourceGroup : Group object to be trigger
     * @param propertiesMap : List of dps with values to trigger
     */
    fun triggerGroup(sourceGroup: SourceGroup, propertiesMap: HashMap<String, HashMap<String, Any>>): Completable

    /**
     * The single id form and the list form both pass their ids to the repository unchanged.
     */
    fun updateDevice(deviceId: String)
    fun updateDevice(deviceIds: List<String>)



    fun updateState(deviceWithState: DeviceWithState)

    /**
     * Validate group name,
     *
     * @param groupName:  group name to validate, String .
     * @return validation result for the group name.
     */
    fun validateGroupName(groupName: String) : ValidationsUtility.ValidationConstants

    fun triggerAttributedGroup() : Completable
    /**
     * Edit groups and devices
     *
     * @param groupDraftWithState : Group object to edit.
     */
    fun editGroups(groupDraftWithState: GroupDraftWithState): Completable

    /**
     * The group and countDownTimer are passed to the repository unchanged.
     */
    fun triggerGroupWithTimer(group: Group, countDownTimer : Int): Completable

    fun removeTimerForGroup(groupUUid : String): Completable
    fun removeAttribute(groupDraftWithState: GroupDraftWithState, attributeName : String , attributeValue : Any): Completable

}
