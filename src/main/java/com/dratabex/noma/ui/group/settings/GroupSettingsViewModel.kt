/*
 * Backs a group settings screen by forwarding group and device queries to repositories, most of
 * them keyed by the mutable groupId. Button handlers post an action wrapped in an Event to the
 * shared groupSettingsAction and return that same LiveData. Device property changes go through the
 * security repository held by the base class.
 */
package com.dratabex.noma.ui.group.settings

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Group
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.GroupDeviceRepository
import com.dratabex.core.repository.GroupRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.ui.base.SecurityViewModel
import javax.inject.Inject

/**
 * securityRepository is not kept here; it goes to SecurityViewModel, and changeProperty reaches it
 * through that base class.
 */
class GroupSettingsViewModel @Inject constructor(
    private val groupsRepo: GroupRepository,
    private val groupDeviceRepository: GroupDeviceRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : SecurityViewModel(securityRepository) {

    /**
     * onDeleteGroup and onEditGroup share this one LiveData, so each call replaces the previous
     * action.
     */
    val groupSettingsAction = MutableLiveData<Event<GroupSettingsAction>>()
    val subTitle = ObservableField<String>()
    val loading = ObservableBoolean()

    /**
     * Starts empty; loadGroupData and the delete, fetch and update methods read it at call time,
     * so it must be set before they run, whereas loadDevices takes its id as an argument.
     */
    var groupId = ""

    /** Load List of devices */
    fun loadDevices(groupId: String): LiveData<Resource<List<GroupDevice>>> = groupDeviceRepository.getDevicesByGroupId(groupId)

    /** Load GroupData */
    fun loadGroupData(): LiveData<Resource<Group>> = groupsRepo.getGroupById(groupId)


    /**
     * Function to delete device from group
     * @param aylaDevice device
     */
    fun deleteDeviceFromGroup(aylaDevice: AylaDevice) = groupsRepo.deleteDeviceFromGroup(groupId, aylaDevice)

    /**
     * These three pass the caller's attribute map, unchanged, to the repository together with the
     * current groupId.
     */
    fun deleteDeviceAttributeFromGroup(customAttributes: MutableMap<String, String>) = groupsRepo.deleteDeviceAttributeFromGroup(groupId, customAttributes)
    fun fetchAttributeFromGroup() = groupsRepo.fetchAttributeFromGroup(groupId)
    fun updateDeviceAttributeForGroup(customAttributes: MutableMap<String, String>) = groupsRepo.updateDeviceAttributeForGroup(groupId, customAttributes)

     /** Button Click event to delete the group*/
    fun onDeleteGroup(): MutableLiveData<Event<GroupSettingsAction>> {
        // LiveData.value must be set on the main thread.
        groupSettingsAction.value = Event(GroupSettingsAction.OnDeleteGroup)
        return groupSettingsAction
    }

    /** Button Click event to edit the group*/
    fun onEditGroup(): MutableLiveData<Event<GroupSettingsAction>> {
        groupSettingsAction.value = Event(GroupSettingsAction.OnEditGroup)
        return groupSettingsAction
    }

    /**
     * The two singleton objects let observers match actions with an exhaustive when.
     */
    sealed class GroupSettingsAction{
        object OnDeleteGroup: GroupSettingsAction()
        object OnEditGroup: GroupSettingsAction()
    }

    /**
     * Returns the repository's LiveData directly, so the caller observes the result of the change.
     */
    fun changeProperty(
        device: AylaDevice,
        newValue: Any,
        property: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
        securityRepository.changeDeviceProperty(device, newValue, property)

}
