/*
 * Holds state shared by the group-detail screens: the selected group, its name as a bindable
 * field, a chosen color, a progress flag, and lists of devices. Call initialize() after setting
 * selectedGroup, because it clears the device list and main device, then copies the group's name
 * into groupName. getCurrentGroup() then asks the group repository for that group's devices.
 * supportedDeviceInfo() passes the repository's supported-device stream through unchanged.
 */
package com.dratabex.noma.ui.device.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.SupportedDeviceInfo
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.GroupDeviceRepository
import com.dratabex.core.repository.RoomRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.ui.base.BaseViewModel

import javax.inject.Inject

class GroupDetailSharedViewModel @Inject constructor(
    val deviceInfoRepository: DeviceInfoRepository,
    val roomRepository: RoomRepository,
    val groupDeviceRepository: GroupDeviceRepository
) : BaseViewModel() {

    /**
     * Bound to the UI as an ObservableField, so set() updates the views directly without needing a
     * LiveData observer.
     */
    val groupName = ObservableField<String>()
    var selectedColor = 0
    var selectedGroup: GroupDevice? = null
    val progressBarVisibility = ObservableBoolean()

    var mainDevice: AylaDevice? = null
    var safetyShutoffValueChange: Int = 0

    var devices: MutableList<AylaDevice> = mutableListOf()
    var grpDevices: MutableList<GroupDevice> = mutableListOf()

    val room = MutableLiveData<Room>()
    var subDeviceName: String = ""
    var subDeviceExist: Boolean = false
    val isVoiceEducationPopUpShowing: ObservableBoolean = ObservableBoolean()

    fun initialize() {
        devices = mutableListOf()
        mainDevice = null
        // If no group is selected, groupName is set to null.
        groupName.set(selectedGroup?.name)
    }

    /**
     * Returns null, not an empty LiveData, when no group is selected or the selected group has no
     * id, so callers must check for null before observing.
     */
    fun getCurrentGroup(): LiveData<Resource<List<GroupDevice>>>? {
        selectedGroup?.let {
            return it.id?.let { id -> groupDeviceRepository.getDevicesByGroupId(id) }
        }
        return null
    }

    fun supportedDeviceInfo(): LiveData<Event<Resource<List<SupportedDeviceInfo>>>> =
        deviceInfoRepository.supportedDevices()

}
