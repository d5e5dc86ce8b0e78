package com.mitenia.usecaselib_android.features.group.usecase

import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.group.model.Group
import com.mitenia.usecaselib_android.features.group.model.GroupDraftWithState
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.group.model.SourceGroup
import com.mitenia.usecaselib_android.features.group.repository.GroupRepositoryInterface
import com.mitenia.usecaselib_android.features.groupattribute.model.AttributedGroupDraftWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.usecase.LightStripsUseCaseInterface
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * To update group related information
 *
 */
class GroupUpdateUsecaseImpl(private val groupUpdateRepository: GroupRepositoryInterface , private val lightStripsUseCaseInterface: LightStripsUseCaseInterface)  : GroupUpdateUsecaseInterface {
    /**
     * Control changes write into this group's groupProperties in place, so later triggers built
     * from it carry the latest values.
     */
    override var currentGroupInControl: GroupWithState? = null
    override var currentGroupInControlID: String? = null
    /**
     * Holds every property changed since the last groupcontrolStarted. A key changed twice keeps
     * only its last value; for example, brightness set to 40 and then 70 leaves 70.
     */
    private var localPropertyMap = HashMap<String , Any>()
    /**
     * Chooses between sending each control change as it arrives and sending all collected changes
     * once, when control finishes.
     */
    private var isGroupdAutoUpdate = true
    /**
     * The subscription starts at construction, so changes that arrive before any group is in
     * control are still collected in localPropertyMap.
     */
    init {
        // Keeps group control changes locally and triggers them on the group while auto update is on.
        lightStripsUseCaseInterface.groupControlChangeData.subscribe{ data->
            data.propertyMap.forEach {
                localPropertyMap[it.key]= it.value
                // With no group in control this step is skipped, but the change is still kept in
                // localPropertyMap.
                currentGroupInControl?.groupProperties?.put(it.key,it.value)
            }
            if(isGroupdAutoUpdate) {
                currentGroupInControl?.let {
                    // deviceWithState comes from the emitted data here, not from the group in
                    // control.
                    val groupToTrigger = SourceGroup(
                        it.name,
                        it.id,
                        it.icon,
                        it.associatedGroups,
                        it.associatedDevices,
                        emptyList(),
                        emptyList(),
                        deviceWithState = data.deviceWithState,
                        groupProperties = it.groupProperties,
                        groupType = it.groupType,
                        schedules = it.schedules,
                        countDownTimer = it.countDownTimer,
                        timerProperties = it.timerProperties, deviceType = it.deviceType ?: ""
                    )
                    // Only the properties in this emission are sent, with updateProperties false.
                    // The cast throws if the emitted map is not a HashMap. A failed trigger is
                    // dropped, so it does not reach the RxJava global error handler.
                    triggerGroupCollections(groupToTrigger, data.propertyMap as HashMap<String, Any>, false).subscribe({}, {})
                }
            }
        }
    }
    /**
     * The draft is converted with toGroup before the repository sees it. The Observable emits the
     * id of the new group.
     */
    override fun createGroup(groupDraftWithState: GroupDraftWithState): Observable<String> {
        return groupUpdateRepository.createGroup(groupDraftWithState.toGroup())
    }

    override fun createAttributedGroup(attributedGroupDraftWithState: AttributedGroupDraftWithState): Observable<String> {
        return groupUpdateRepository.createAttributedGroup(attributedGroupDraftWithState.toGroup())
    }

    /**
     * Edit groupName
     *
     * @param groupId : Group Id , String mandatory
     * @param name : New name for group to edit, String mandatory.
     */
    override fun editGroupName(groupId: String, name: String): Completable {
        return groupUpdateRepository.editGroup(groupId, name)
    }

    /**
     * Edit groupName
     *
     * @param name : New name for group to edit, String mandatory.
     */
    override fun editGroupName(name: String): Completable {
        return groupUpdateRepository.editGroup(name)
    }

    /**
     * Add device
     *
     * @param deviceId : Device Id, String mandatory
     * @param groupId : Group Id , String mandatory
     * @return always false
     */
    override fun addDevice(deviceId: String, groupId: String): Observable<Boolean> {
        // Emits false without calling the repository.
        return (Observable.just(false))
    }

    /**
     * Remove device
     *
     * @param deviceId : Device id, String mandatory
     * @param groupId  : Group id , String mandatory
     * @return always false
     */
    override fun removeDevice(deviceId: String, groupId: String): Observable<Boolean> {
        // Emits false without calling the repository.
        return (Observable.just(false))
    }

    /**
     * Update Group Using name, devices and groups lists
     *
     * This is required to update an Group instance.
     *
     *
     */
    override fun updateGroup(groupDraftWithState: GroupDraftWithState): Completable {
        return groupUpdateRepository.updateGroup(groupDraftWithState.toGroup())
    }

    /**
     * Update Group together with its schedules
     *
     * This is required to update an Group instance.
     *
     *
     */
    override fun updateGroupWithSchedule(groupDraftWithState: GroupDraftWithState, schedules: List<Schedule<*>>): Completable {
        return groupUpdateRepository.updateGroupWithSchedule(groupDraftWithState.toGroup(), schedules )    }


    /**
     * Update Schedule for group
     *
     * This is required to update an Schedule instance attached to Group.
     *
     *
     */
    override fun updateScheduleForGroup(groupDraftWithState: GroupDraftWithState, schedule: Schedule<*>, fetchGroups: Boolean): Completable {
        return groupUpdateRepository.updateScheduleForGroup(groupDraftWithState.toGroup(), schedule, fetchGroups ) }

    /**
     * Delete  Group schedule
     *
     *
     */
    override fun deleteSchedule(groupDraftWithState: GroupDraftWithState, scheduleId: String): Completable {
        return groupUpdateRepository.deleteSchedule(groupDraftWithState.toGroup(), scheduleId) }/**

     * Delete all Group schedules
     *
     *
     */
    override fun deleteAllSchedules(groupUUid: String): Completable {
        return groupUpdateRepository.deleteAllSchedules(groupUUid) }

    /**
     * Update Group Using name, devices and groups lists
     *
     * This is required to update an Group instance
     *
     *
     */
    override fun updateGroup(): Completable {
        return groupUpdateRepository.updateGroup()
    }

    override fun updateAttributedGroup(): Completable {
        return groupUpdateRepository.updateAttributedGroup()
    }

    /**
     * Delete Group
     *
     * This is required to delete an Group instance
     *
     * @param groupId : mandatory, unique group id
     */
    override fun removeGroup(groupId: String): Completable {
        return groupUpdateRepository.removeGroup(groupId)
    }

    /**
     * Delete Group
     *
     * This is required to delete an Group instance
     *
     */
    override fun removeGroup(): Completable {
        return groupUpdateRepository.removeGroup()
    }

    override fun triggerGroup(groupDraftWithState: GroupDraftWithState, powerValue: Boolean ) : Completable{
        return groupUpdateRepository.triggerGroup(groupDraftWithState.toGroup(),powerValue)
    }

    override fun triggerGroupCollections(sourceGroup: SourceGroup, propertiesMap: HashMap<String, Any>, updateProperties: Boolean) : Completable{
        return groupUpdateRepository.triggerGroupCollections(sourceGroup,propertiesMap,updateProperties)
    }

    override fun setGroupControlMode(groupControlMode: Boolean) {
        lightStripsUseCaseInterface.isInGroupControlMode = groupControlMode
    }

    /**
     * Lets Java callers see IllegalAccessException as a checked exception.
     */
    @Throws(IllegalAccessException::class)
    override fun initiateGroupDetails(groupWithState: GroupWithState): Completable {
        return groupUpdateRepository.initiateGroupDetails(groupWithState)
    }

    override fun updateCustomAttributes(sourceGroup: SourceGroup , propertiesMap: HashMap<String, Any>) {
        groupUpdateRepository.updateCustomAttributes(sourceGroup, propertiesMap)
    }

    override fun addGroupAttributes(sourceGroup: SourceGroup , attributesMap: Map<String,String>)  {
        groupUpdateRepository.addGroupAttributes(sourceGroup, attributesMap)
    }

    /*
    * Triggers whole group with current status.
    * */
    override fun groupcontrolStarted() {
        // Cleared first, so that groupdControlFinished applies only the changes made after this
        // point.
        localPropertyMap.clear()
        currentGroupInControl?.let {
            // Uses the interface default updateProperties = false, sending the group's current
            // properties as the starting state.
            triggerGroupWithCurrentState(it).subscribe({}, {})
        }
    }

    /*
    * On group control finished applies the local changes: updates custom attributes in auto update mode,
    * otherwise triggers them on the group.
    * */
    override fun groupdControlFinished() {
        // With no group in control nothing is sent. The collected changes stay in localPropertyMap
        // until the next groupcontrolStarted clears them.
        currentGroupInControl?.let {
            val groupToTrigger = SourceGroup(
                it.name,
                it.id,
                it.icon,
                it.associatedGroups,
                it.associatedDevices,
                emptyList(),
                emptyList(),
                groupProperties = it.groupProperties,
                groupType = it.groupType,
                schedules = it.schedules,
                countDownTimer = it.countDownTimer,
                timerProperties = it.timerProperties, deviceWithState = it.deviceWithState, deviceType = it.deviceType ?: ""
            )
            // In auto update mode each change was already sent as it arrived, so here they are
            // only stored as custom attributes. Otherwise all collected changes go out in one
            // trigger with updateProperties true.
            if(isGroupdAutoUpdate) {
                updateCustomAttributes(groupToTrigger, localPropertyMap)
            }   else {
               triggerGroupCollections(groupToTrigger , localPropertyMap, true).subscribe()
            }
        }
    }

    /*
    * Trigger whole group with current group status.
    * */
    override fun triggerGroupWithCurrentState(groupWithState: GroupWithState , updateProperties:Boolean): Completable {
        val currentPropertyMap = HashMap<String,Any>()
        // Only a deviceType of exactly "lightstrip" gets properties derived from groupProperties.
        // Any other type, or null, triggers with an empty map, and a null type reaches SourceGroup
        // as "".
        val propertieMap = if(groupWithState.deviceType == "lightstrip") {
            lightStripsUseCaseInterface.getPropertiesForGroupTrigger(groupWithState.groupProperties)
        } else {
            currentPropertyMap
        }
         val groupToTrigger = SourceGroup(
            groupWithState.name,
            groupWithState.id,
            groupWithState.icon,
            groupWithState.associatedGroups,
            groupWithState.associatedDevices,
            emptyList(),
            emptyList(),
            groupProperties = groupWithState.groupProperties,
            groupType = groupWithState.groupType,
            schedules = groupWithState.schedules,
            countDownTimer = groupWithState.countDownTimer,
            timerProperties = groupWithState.timerProperties, deviceWithState = groupWithState.deviceWithState, deviceType = groupWithState.deviceType ?: ""
        )

        // updateProperties is passed through unchanged; callers that omit it get the interface
        // default of false.
        return  triggerGroupCollections(groupToTrigger , propertieMap ?: HashMap(), updateProperties)
    }

    override fun triggerGroup(sourceGroup: SourceGroup, propertiesMap: HashMap<String,HashMap<String, Any>>): Completable {
        return groupUpdateRepository.triggerGroup(sourceGroup, propertiesMap)
    }

    override fun updateDevice(deviceId: String) {
        groupUpdateRepository.updateDevice(deviceId)
    }

    override fun updateDevice(deviceIds: List<String>) {
        groupUpdateRepository.updateDevice(deviceIds)
    }

    override fun validateGroupName(groupName: String): ValidationsUtility.ValidationConstants {
        return groupUpdateRepository.validateGroupName(groupName)
    }

    override fun triggerAttributedGroup() : Completable{
        return groupUpdateRepository.triggerAttributedGroup()
    }

    override fun updateState(deviceWithState: DeviceWithState) {
        groupUpdateRepository.updateState(deviceWithState)
    }

    /**
     * Edit groups and devices
     *
     * @param groupDraftWithState : Group object to edit.
     */
    override fun editGroups(groupDraftWithState: GroupDraftWithState): Completable {
        return groupUpdateRepository.editGroups(groupDraftWithState)
    }

    override fun triggerGroupWithTimer(group: Group, countDownTimer: Int): Completable {
        return groupUpdateRepository.triggerGroupWithTimer(group, countDownTimer)
    }

    override fun removeTimerForGroup(groupUUid: String): Completable {
        return groupUpdateRepository.removeTimerForGroup(groupUUid)
    }

    override fun removeAttribute(groupDraftWithState: GroupDraftWithState, attributeName : String , attributeValue : Any): Completable {
        return groupUpdateRepository.removeAttribute(groupDraftWithState.toGroup(),attributeName, attributeValue)
    }
}
