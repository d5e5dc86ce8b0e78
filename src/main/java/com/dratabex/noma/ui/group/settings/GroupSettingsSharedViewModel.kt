/*
 * Holds mutable state for the group settings views and forwards group reads and updates to
 * GroupRepository. Each repository method returns the repository's LiveData unchanged, so callers
 * observe a Resource-wrapped Group for progress and result. The view model does not store those
 * results itself; the group field is set separately by callers.
 */
package com.dratabex.noma.ui.group.settings

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.Group
import com.dratabex.core.repository.GroupRepository
import com.dratabex.core.util.Resource
import com.dratabex.noma.SingleLiveEvent
import com.dratabex.noma.ui.base.BaseViewModel
import javax.inject.Inject

class GroupSettingsSharedViewModel @Inject constructor(
    private val groupRepository: GroupRepository
) : BaseViewModel() {
    var group: Group? = null
    val progressBarVisibility = ObservableBoolean()
    /**
     * Reassignable and empty at first; nothing here sizes or fills it, so callers must populate it
     * before indexing.
     */
    var groupDeviceSelectedPositions: MutableList<Boolean> = mutableListOf<Boolean>()
    val excludedDevices: MutableList<AylaDevice?> = mutableListOf<AylaDevice?>()
    /**
     * Declared var, so observers attached to one instance do not see values posted after it is
     * replaced.
     */
    var safetyShutoffValueChange: SingleLiveEvent<Int> = SingleLiveEvent()

    fun loadGroupData(groupId: String): LiveData<Resource<Group>> {
        return groupRepository.getGroupById(groupId)
    }

    fun addDevicesToGroup(groupId: String, selectedDevicesDsn: List<String>): MutableLiveData<Resource<Group>> =
        groupRepository.addDevicesToGroup(groupId, selectedDevicesDsn)

    fun updateDeviceAttributeForGroup(groupId: String, customAttributes: MutableMap<String, String>): MutableLiveData<Resource<Group>> =
        groupRepository.updateDeviceAttributeForGroup(groupId, customAttributes)

    fun addAttributesToGroup(groupId: String, customAttributes: MutableMap<String, String>): MutableLiveData<Resource<Group>> =
        groupRepository.addAttributesToGroup(groupId, customAttributes)

}
