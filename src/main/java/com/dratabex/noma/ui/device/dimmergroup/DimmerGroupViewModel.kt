/*
 * Presents a group of dimmers as one control. The first device in the list is the main device: its
 * change events refresh the shared power and brightness state, and commands are sent to every
 * device. Before each use, every call points the shared repository at one device, so the
 * repository's device field holds whichever device was touched last.
 */
package com.dratabex.noma.ui.device.dimmergroup

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.repository.DimmerSwitchRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.TAG
import com.dratabex.noma.ui.base.BaseViewModel
import javax.inject.Inject

class DimmerGroupViewModel @Inject constructor(
    private val dimmerSwitchRepository: DimmerSwitchRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : BaseViewModel(), AylaDevice.DeviceChangeListener {

    var devices: List<AylaDevice> = emptyList()

    // This is the main device of the group to consider the shared properties of dimmers from.
    // Master device is the first one of the devices.
    var mainDevice: AylaDevice? = null

    /**
     * Throws NoSuchElementException on an empty list, so initialize needs at least one device.
     */
    private fun getMasterDevice(): AylaDevice {
        return devices.first()
    }

    val viewEnabled = ObservableBoolean(true)

    val powerOn = ObservableBoolean()

    val dimmerBrightness = MutableLiveData<Int>()

    /**
     * Power is recomputed across all devices, but brightness is read through the repository for
     * the given device only. Keys are matched by substring, so any change text containing "power"
     * or "brightness" refreshes that value.
     */
    private fun onDeviceChange(device: AylaDevice, change: String? = null) {
        dimmerSwitchRepository.device = device

        // Power shows on only when all of the devices are on.
        if (change == null || change.contains("power")) {
            powerOn.set(isGroupOn())
        }

        if (change == null || change.contains("brightness")) {
            dimmerSwitchRepository.getDeviceProperty("brightness")
                ?.let { dimmerBrightness.value = it as Int }
        }
    }

    fun initialize(devices: List<AylaDevice>) {
        this.devices = devices
        mainDevice = getMasterDevice()
        // Only the main device gets this listener, so the view updates only when the main device
        // reports a change.
        mainDevice?.addListener(this@DimmerGroupViewModel)
        mainDevice?.let { onDeviceChange(it) }
    }

    fun removeListener(device: AylaDevice) {
        device.removeListener(this@DimmerGroupViewModel)
    }

    // = null means toggle the current state
    fun powerOnOffProperty(powerState: Boolean? = null): List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>?> {
        // Returns one result per device, in list order. With powerState null, every device gets
        // the negated group state; for example, a group shown as on sends off to all.
        return devices.map {
            dimmerSwitchRepository.device = it
            dimmerSwitchRepository.powerOnOffProperty(powerState ?: !powerOn.get())
        }
    }

    fun adjustDimmerBrightness(): List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>?> {
        return devices.map {
            dimmerSwitchRepository.device = it
            // When no brightness is known, nothing is sent and every entry in the list is null.
            dimmerBrightness.value?.let { dimmerValue ->
                dimmerSwitchRepository.adjustDimmerBrightness(dimmerValue)
            }
        }
    }

    /**
     * For powers [1, 0] the list contains 0, so the group is off. An empty device list gives true,
     * and a power value that is not an Int throws ClassCastException.
     */
    fun isGroupOn() : Boolean =
        devices.map {
            it.getProperty("power").value as Int
        }.contains(0).not()

    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
        Log.d(TAG, error?.message.toString())
    }

    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        Log.d(TAG, "${device?.dsn} - $change")
        // The reporting device is ignored, and state is refreshed from the main device.
        mainDevice?.let { onDeviceChange(it, change.toString()) }
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {}
}
