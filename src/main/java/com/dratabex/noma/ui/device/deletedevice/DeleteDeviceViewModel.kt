/*
 * Backs the delete-device screen by holding the device being removed and observable fields for the
 * progress bar and device name. It relays repository calls that unregister the device and load
 * experiences. Button clicks arrive through onClickEvent and become one-shot Event values on
 * itemClickEvent. Set the device field before calling resetGDOVoicePIN or
 * updateWaterControllerDeleteDeviceStatus, which do nothing while it is null.
 */
package com.dratabex.noma.ui.device.deletedevice

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.WaterControllerRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.R
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

class DeleteDeviceViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val experiencesRepository: ExperienceRepository,
    private val waterControllerRepository: WaterControllerRepository,
    val analyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

    var device: AylaDevice? = null
    val progressBarVisibility = ObservableBoolean()
    val deviceName = ObservableField<String>()
    val itemClickEvent = MutableLiveData<Event<Int>>()

    companion object {
        const val DELETE_DEVICE_SCREEN_NAME = "Delete Device"
        const val CONFIRM_DELETE_EVENT = 1
        const val WATER_CONTROLLER_DELETE_PAIRING_VALUE = 1
    }

    /**
     * Uses the device argument, not the device field, and returns the repository's LiveData of
     * one-shot results.
     */
    fun deleteDevice(device: AylaDevice): MutableLiveData<Event<Resource<Any>>> {
        return deviceRepository.resetAndUnregisterDevice(device)
    }

    fun getExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences(true, true)
    }

    fun getUnfilteredExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences()
    }

    /**
     * Returns nothing and silently skips the property write when device is null.
     */
    fun resetGDOVoicePIN() {
        if (device != null) {
            deviceRepository.changeDeviceProperty(device!!, "0000", "voice_pin")
        }
    }

    fun updateWaterControllerDeleteDeviceStatus(subDeviceId: String) {
        // Copies the mutable field into a local, so the null check smart-casts and stays valid for
        // the whole call.
        val device = device
        if (device != null) {
            waterControllerRepository.updateDeleteProperty(
                WATER_CONTROLLER_DELETE_PAIRING_VALUE,
                UtilMethods.getWaterControllerDeleteStatus(subDeviceId),
                device
            )
        }
    }

    fun onClickEvent(id: Int) {
        when (id) {
            // Any other id is ignored; wrapping the value in Event lets observers consume the
            // confirm click only once.
            R.id.btn_confirm_delete_device -> itemClickEvent.value =
                Event(CONFIRM_DELETE_EVENT)
        }
    }
}
