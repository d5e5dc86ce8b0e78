/*
 * Backs the voice PIN setup screen. initialize registers the view model as a change listener on
 * the device, loads the device's name and voice_pin into observable fields, and sets the member
 * flag when the permission status is USE. Each later device change runs through the same refresh,
 * which also points the shared garage door opener repository at the changed device. savePIN writes
 * the edited field back as the voice_pin soft property of mainDevice, and onCleared removes the
 * listener.
 */
package com.dratabex.noma.ui.device.gdo.pin

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.core.repository.GarageDoorOpenerRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.noma.ui.base.CommonViewModel
import javax.inject.Inject

class SecurityPINSetupViewModel @Inject constructor(
    securityRepository: SecurityRepository, private val gdoRepository: GarageDoorOpenerRepository
) : CommonViewModel(securityRepository),
    AylaDevice.DeviceChangeListener {

    val itemClickEvent = MutableLiveData<Event<Int>>()
    fun isMember(): ObservableBoolean = isMember
    override fun onClickEvent(id: Int) {
        itemClickEvent.value = Event(id)
    }


    var mainDevice: AylaDevice? = null
    /**
     * Kept apart from mainDevice so onCleared removes the listener from the device it was added
     * to, even after setDevice replaces mainDevice.
     */
    private var listenedDevice: AylaDevice? = null
    var progressBarVisibility: ObservableBoolean = ObservableBoolean()
    var voicePINFromServer: ObservableField<String> = ObservableField("");
    val deviceName = ObservableField<String>("")

    fun initialize(device: AylaDevice) {
        mainDevice = device
        mainDevice!!.addListener(this)
        listenedDevice = device
        // A null property makes this first refresh load the PIN as well as the name.
        onDeviceChange(device)

        checkExpAccess()
    }

    fun setDevice(device: AylaDevice) {
        mainDevice = device
    }

    private val isMember: ObservableBoolean = ObservableBoolean(false)
    private fun checkExpAccess() {
        if (securityRepository.currentPermissionStatus.value == PermissionStatus.USE) {
            isMember.set(true)
        }
    }

    private fun onDeviceChange(device: AylaDevice, property: String? = null) {
        gdoRepository.device = device
        Log.i("TAG", "onDeviceChange: $property")
        deviceName.set(gdoRepository.device?.productName)

        // The initial null call, or a change whose text contains voice_pin, reloads the PIN, while
        // any other change refreshes only the name.
        if (property == null || property.contains("voice_pin")) {
            val voiceProperty = gdoRepository.getDeviceProperty("voice_pin")
            voiceProperty?.apply {
                // "0000" from the device is shown as an empty PIN
                if (this.toString() == "0000") {
                    voicePINFromServer.set("")
                } else {
                    voicePINFromServer.set(this.toString())
                }
            }
        }
    }

    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        device?.let { onDeviceChange(it, change.toString()) }
    }

    fun savePIN() {
        mainDevice?.apply {
            // Nothing is sent while mainDevice is null.
            gdoRepository.changeDeviceSoftProperty(this, voicePINFromServer.get().toString(), "voice_pin")
        }
    }


    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        
    }

    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
    }

    override fun onCleared() {
        // Detaching here stops device callbacks from reaching a cleared view model.
        listenedDevice?.removeListener(this)
        listenedDevice = null
        super.onCleared()
    }
}
