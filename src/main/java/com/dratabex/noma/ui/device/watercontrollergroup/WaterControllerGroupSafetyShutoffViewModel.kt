/*
 * Backs the group safety shutoff screen. It holds the group id and name, loads the group through
 * GroupRepository, and maps list positions 0–3 to the values 60–240 and back.
 * updateSafetyShutoffDurationForGroups writes the chosen value to every device in the shared group
 * view model, then posts it to the settings shared view model. readSafetyShutoffDuration turns a
 * stored value back into a list position.
 */
package com.dratabex.noma.ui.device.watercontrollergroup

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Group
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.repository.GroupRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.util.Resource
import com.dratabex.noma.ui.base.SecurityViewModel
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.group.settings.GroupSettingsSharedViewModel
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

class WaterControllerGroupSafetyShutoffViewModel @Inject constructor(
    securityRepository: SecurityRepository,
    private val groupRepository: GroupRepository,
    private val deviceRepository: DeviceRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : SecurityViewModel(securityRepository) {
    var mainDevice: AylaDevice? = null

    val room = MutableLiveData<Room>()
    val deviceName = ObservableField<String>()
    var groupId = ""
    var groupName: String = ""

    /**
     * Reads groupId at call time, so it must be set first; each call returns whatever LiveData the
     * repository gives for that id.
     */
    fun loadGroupData(): LiveData<Resource<Group>> = groupRepository.getGroupById(groupId)

    fun updateSafetyShutoffDurationForGroups(
        position: Int,
        subDeviceId: String,
        sharedViewModel: GroupDetailSharedViewModel,
        groupSettingsSharedViewModel: GroupSettingsSharedViewModel
    ) {
        // Example: position 2 gives 180; any position outside 0–3 gives 0.
        val duration = when (position) {
            0 -> 60
            1 -> 120
            2 -> 180
            3 -> 240
            else -> 0
        }
        val devices = sharedViewModel.devices
        for (device in devices) {
            // Every device gets the same property, named by
            // UtilMethods.getSafetyShutoff(subDeviceId), with the value multiplied by 60 as a
            // string; for example, 180 is sent as "10800".
            deviceRepository.changeDeviceProperty(
                device,
                (duration * 60).toString(),
                UtilMethods.getSafetyShutoff(subDeviceId)
            )
        }
        // Posts the value without the ×60, and postValue allows this to be called off the main
        // thread.
        groupSettingsSharedViewModel.safetyShutoffValueChange.postValue(duration)
    }

    /**
     * Inverse of the mapping above; any unlisted value, including 0, maps to position 0, the same
     * as 60.
     */
    fun readSafetyShutoffDuration(safetyValue: Int): Int {
        return when (safetyValue) {
            60 -> 0
            120 -> 1
            180 -> 2
            240 -> 3
            else->0
        }
    }
}
