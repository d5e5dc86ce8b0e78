/*
 * Holds state shared by the device detail screens: the selected device, editable names, room, UI
 * flags and a navigation target, all of which callers change directly. Reads and writes go through
 * three injected repositories. Room and supported-device lookups hand back the repository's
 * LiveData. The onboarding setters change a property on the selected device and drop the returned
 * LiveData. Callers should set selectedDevice before calling initialize, getCurrentRoom or the
 * onboarding setters, because each of them skips its work, returns null or stores null while it is
 * unset.
 */
package com.dratabex.noma.ui.device.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.SupportedDeviceInfo
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.repository.RoomRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.R
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

class DeviceDetailSharedViewModel @Inject constructor(
    val deviceInfoRepository: DeviceInfoRepository,
    val roomRepository: RoomRepository,
    val deviceRepository: DeviceRepository
) : ViewModel() {
    var selectedDevice: AylaDevice? = null
    var selectedColor: Int = 0
    var subDeviceName: String = ""
    var subDeviceId: String = ""
    val deviceName = ObservableField<String>()
    var powerOutletName = ObservableField<String>()
    var subDeviceExist: Boolean = false
    var subDeviceWCNav: Boolean = false
    val progressBarVisibility = ObservableBoolean()
    val room = MutableLiveData<Room>()
    var groupDeviceSelectedPositions = mutableListOf<Boolean>()
    val ivSettingsDevice = ObservableBoolean()
    var safetyShutoffValueChange: Int = 0
    val isVoiceEducationPopUpShowing = ObservableBoolean()

    //custom attribute of WC parent device
    var customAttribute: Int = 0
    var customAttributeWc = mutableMapOf("type" to "group", "is_water_controller_group" to "true")

    var waterControllerBatteryLevel = MutableLiveData<Int>(1)

    var destinationAfterDeleteDevice : Int = R.id.homeFragment

    /**
     * Turns the settings flag on and copies the selected device's name into the observable. With
     * no device selected, deviceName becomes null.
     */
    fun initialize() {
        ivSettingsDevice.set(true)
        deviceName.set(selectedDevice?.deviceName)
    }

    /**
     * Returns null, not an empty LiveData, when no device is selected or its dsn is null, so
     * observers must allow for a missing source.
     */
    fun getCurrentRoom(): LiveData<Resource<Room>>? {
        return selectedDevice?.dsn?.let { roomRepository.getRoomOfDevice(it) }
    }

    fun supportedDeviceInfo(): LiveData<Event<Resource<List<SupportedDeviceInfo>>>> {
        return deviceInfoRepository.supportedDevices()
    }

    /**
     * Writes the same deviceName field that initialize fills, so whichever call runs last decides
     * the shown name.
     */
    fun initializeSubDeviceName(subDeviceName: String) {
        deviceName.set(subDeviceName)
    }

    /**
     * Passes the string "240" as the new value and the name from UtilMethods.getManualDuration as
     * the property, following changeProperty's value-then-property order. The returned LiveData is
     * dropped, so success or failure is not observed here.
     */
    fun setManualDurationForWaterControllerDuringOnboarding(subDeviceId: String) {
        selectedDevice?.let {
            deviceRepository.changeDeviceProperty(
                it,
                "240",
                UtilMethods.getManualDuration(subDeviceId)
            )
        }
    }

    fun changeProperty(
        device: AylaDevice,
        newValue: Any,
        property: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        return deviceRepository.changeDeviceProperty(device, newValue, property)
    }

    /**
     * Uses the same pattern as the manual-duration setter, writing "14400" to the property that
     * UtilMethods.getSafetyShutoff gives for subDeviceId. It does nothing when no device is
     * selected.
     */
    fun setSafetyShutoffForWaterControllerDuringOnboarding(subDeviceId: String) {
        selectedDevice?.let {
            deviceRepository.changeDeviceProperty(
                it,
                "14400",
                UtilMethods.getSafetyShutoff(subDeviceId)
            )
        }

    }

}
