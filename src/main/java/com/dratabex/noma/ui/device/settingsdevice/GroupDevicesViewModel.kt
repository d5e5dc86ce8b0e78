/*
 * Gathers the devices that can be grouped with the current device and publishes them in the
 * devices LiveData. collectGroupableDevices reads device, asks deviceInfoRepository for the
 * supported device infos of its oemModel, and adds every session device whose oemModel matches one
 * of those infos. device must be set before the call. If it is not, devices is set to null.
 */
package com.dratabex.noma.ui.device.settingsdevice

import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Group
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.ui.base.BaseViewModel
import javax.inject.Inject

class GroupDevicesViewModel @Inject constructor(
    val deviceInfoRepository: DeviceInfoRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents,
) :
    BaseViewModel() {
    val device = MutableLiveData<AylaDevice>()
    val currentRoom = MutableLiveData<Room>()
    val currentGroup = MutableLiveData<Group>()
    val devices = MutableLiveData<List<AylaDevice>?>()
    val isValid = MutableLiveData(false)

    fun collectGroupableDevices() {
        devices.value = device.value?.let { aylaDevice ->
            val devices = mutableListOf<AylaDevice>()
            // No deduplication happens, so a model that appears twice among the infos adds its
            // devices twice. A null result from the repository leaves the list empty.
            deviceInfoRepository.getSupportedDeviceInfoByGroup(aylaDevice.oemModel)
                ?.forEach { supportedDeviceInfo ->
                    getDevicesByOEM(supportedDeviceInfo.oemModel)?.let {
                        devices.addAll(
                            it
                        )
                    }
                }
            devices
        }
    }

    private fun getDevicesByOEM(oemModel: String): List<AylaDevice>? {
        // Returns null when sessionManager, deviceManager or the device list is null, and that
        // model then adds nothing.
        return SharedInstances.sessionManager?.deviceManager?.devices?.filter { it.oemModel == oemModel }
    }
}
