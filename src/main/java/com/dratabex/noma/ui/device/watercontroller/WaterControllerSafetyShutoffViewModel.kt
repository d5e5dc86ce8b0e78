/*
 * Holds the state behind a water controller's safety shutoff screen and converts between a picker
 * position and a duration value. setDeviceData or setSubDeviceData sets the shown name, room and
 * subDeviceId. updateSafetyShutoffDuration writes the value times 60 to the shared model's
 * selected device under UtilMethods.getSafetyShutoff(subDeviceId), then stores the value on the
 * shared model.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.AylaDevice
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.WaterControllerRepository
import com.dratabex.noma.ui.base.SecurityViewModel
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.util.UtilMethods

import javax.inject.Inject

class WaterControllerSafetyShutoffViewModel @Inject constructor(
    securityRepository: SecurityRepository,
    private val waterControllerRepository: WaterControllerRepository,
    private val deviceRepository: DeviceRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents

) : SecurityViewModel(securityRepository) {

    var mainDevice: AylaDevice? = null

     var subDeviceId = ""

    val room = MutableLiveData<Room>()
    val deviceName = ObservableField<String>()
    val subDevice = ObservableBoolean(false)

    fun setDeviceData(device: AylaDevice, room: Room?) {
        deviceName.set(device.deviceName)
        this.room.value = room
        // Resets subDeviceId so that an earlier sub-device choice does not carry into the property
        // name used by later writes.
        this.subDeviceId = ""
        subDevice.set(false)


    }


    fun setSubDeviceData(device: AylaDevice, name: String, room: Room?, subDeviceId: String) {
        deviceName.set(name)
        this.room.value = room
        this.subDeviceId = subDeviceId
        subDevice.set(true)

    }

    fun initialize(device: AylaDevice) {
        mainDevice = device

    }


    fun updateSafetyShutoffDuration(position: Int, sharedViewModel: DeviceDetailSharedViewModel) {
        // Positions 0 to 3 give 60, 120, 180 and 240, and any other position gives 0; for example,
        // position 2 writes "10800".
        val value = when (position) {
            0 -> 60
            1 -> 120
            2 -> 180
            3 -> 240
            else -> 0
        }
        // With no selected device, nothing is written, but safetyShutoffValueChange is still set.
        sharedViewModel.selectedDevice?.let { device ->
            deviceRepository.changeDeviceProperty(
                    device,
                    (value * 60).toString(),
                    UtilMethods.getSafetyShutoff(subDeviceId)
            )
        }



        sharedViewModel.safetyShutoffValueChange = value
    }


    fun readSafetyShutoffDuration(safetyValue: Int): Int {
        // Reverses the table above, and any unknown value gives position 0.
        return when (safetyValue) {
            60 -> 0
            120 -> 1
            180 -> 2
            240 -> 3
            else -> {
                0
            }
        }
    }

}
