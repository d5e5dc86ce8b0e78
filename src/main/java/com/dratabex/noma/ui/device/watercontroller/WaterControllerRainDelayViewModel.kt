/*
 * Holds the name, room and sub-device state for a water controller's rain-delay screen and saves
 * the chosen delay. setDeviceData or setSubDeviceData decides whether the screen shows the main
 * device or a sub-device. updateRainDelayDuration turns a list position into a delay value and
 * writes it as device metadata through DeviceRepository.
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

class WaterControllerRainDelayViewModel @Inject constructor(
    securityRepository: SecurityRepository,
    private val waterControllerRepository: WaterControllerRepository,
    private val deviceRepository: DeviceRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : SecurityViewModel(securityRepository) {
    val room = MutableLiveData<Room>()
    var updatedRainDelayDuration: Int = 0
    var subDeviceId: String = ""
    var mainDevice : AylaDevice? = null

    val deviceName = ObservableField<String>()
    val subDevice = ObservableBoolean(false)
    var isExistingNotificationDeleted = ObservableBoolean(false)

    /**
     * Clears subDeviceId and the subDevice flag, so a screen reused after a sub-device shows
     * main-device state; the name is taken from the device itself.
     */
    fun setDeviceData(device: AylaDevice, room: Room?) {
        deviceName.set(device.deviceName)
        this.room.value = room
        subDeviceId = ""
        subDevice.set(false)
    }

    fun setSubDeviceData(device: AylaDevice, name: String, room: Room?, subDeviceId: String) {
        deviceName.set(name)
        this.room.value = room
        this.subDeviceId = subDeviceId
        subDevice.set(true)
    }

    fun initialize(device: AylaDevice){
        mainDevice = device
    }

    /**
     * Positions 0 to 3 map to 0, 24, 48 or 72, and any other position maps to 0. For example,
     * position 2 saves the string "48" under the key that UtilMethods builds from
     * sharedViewModel.subDeviceId, not from this class's subDeviceId. Nothing is saved when the
     * shared model has no selected device.
     */
    fun updateRainDelayDuration(position: Int, sharedViewModel: DeviceDetailSharedViewModel) {
        updatedRainDelayDuration = when (position) {
            0 -> 0
            1 -> 24
            2 -> 48
            3 -> 72
            else -> 0
        }

        sharedViewModel.selectedDevice?.let { device ->
            deviceRepository.saveMetadata(
                device,
                UtilMethods.getWCRainDelayDuration(sharedViewModel.subDeviceId),
                updatedRainDelayDuration.toString()
            )
            // Reset the work delay property when the rain delay is cleared
            if (updatedRainDelayDuration == 0){
                // An out-of-range position also reaches this branch, because it maps to 0.
                deviceRepository.changeDeviceProperty(device, 0, UtilMethods.getWorkDelayProperty(sharedViewModel.subDeviceId))
            }
        }

    }

}
