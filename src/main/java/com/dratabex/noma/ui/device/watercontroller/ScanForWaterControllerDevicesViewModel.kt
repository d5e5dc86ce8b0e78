/*
 * Drives the screen that scans for water controllers. It listens to one hub device and turns that
 * device's unit pairing properties into pairing codes. It also turns button clicks into navigation
 * codes. initialize must run first: it registers the listener and points the water controller
 * repository at the device, and every later device change repeats that repository assignment
 * before reading properties. Pairing codes go out on scanPairingStatus and click codes on
 * triggerEvent, each as an Int from the companion object, while onCleared detaches the listener.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.SetupDeviceRepository
import com.dratabex.core.repository.WaterControllerRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import javax.inject.Inject

class ScanForWaterControllerDevicesViewModel @Inject constructor(
        private val setupDeviceRepository: SetupDeviceRepository,
        private val waterControllerRepository: WaterControllerRepository,
        val deviceInfoRepository: DeviceInfoRepository,
        val analyticEvents: FirebaseAnalyticEvents
) :
        ViewModel(), AylaDevice.DeviceChangeListener {

    /**
     * Codes 1 and 2 go out on triggerEvent; codes 3 to 6 go out on scanPairingStatus, one per
     * unit, so unit N maps to code N + 2.
     */
    companion object {
        const val TROUBLESHOOT_CLICK_EVENT = 1
        const val SCAN_AGAIN_CLICK_EVENT = 2
        const val UNIT1_PAIRING_STATUS = 3
        const val UNIT2_PAIRING_STATUS = 4
        const val UNIT3_PAIRING_STATUS = 5
        const val UNIT4_PAIRING_STATUS = 6
    }

    /**
     * The device this view model is registered on as a listener; only initialize replaces it.
     */
    var mainDevice: AylaDevice? = null
    var selectedWaterController: String? = null
    val triggerEvent = MutableLiveData<Event<Int>>()
    val scanStatus = MutableLiveData(ScanStatusOfWC.SCANNING)
    val scanPairingStatus = MutableLiveData<Event<Int>>()

    fun changeHubPairingAddProperty(propertyValue: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? =
            waterControllerRepository.setHubPairingAddProperty(propertyValue)

    /**
     * Detaches from any earlier device first, so after a second call only the new device calls
     * back into this view model.
     */
    fun initialize(device: AylaDevice) {
        mainDevice?.removeListener(this)
        mainDevice = device
        device.addListener(this)
        waterControllerRepository.device = device
    }

    /**
     * Unregisters so the device stops calling back into a cleared view model.
     */
    override fun onCleared() {
        mainDevice?.removeListener(this)
        super.onCleared()
    }

    /**
     * A null changes checks all four units; otherwise a unit is checked only when its property
     * name appears as a substring of the change text. A unit posts only when its property reads
     * exactly 1, e.g. Unit3_Pairing_Status = 1 posts UNIT3_PAIRING_STATUS (5), while 0 or a
     * missing value posts nothing. A non-null value that is not an Int makes the cast throw.
     */
    private fun onDeviceChange(device: AylaDevice, changes: String? = null) {
        waterControllerRepository.device = device
        Log.d("TAG", "onDeviceChange: $changes ${device.connectionStatus}")
        if (changes == null || changes.contains("Unit1_Pairing_Status")) {
            (waterControllerRepository.getDeviceProperty("Unit1_Pairing_Status") as Int?)
                    ?.let {
                        if (it == 1) {
                            scanPairingStatus.value = Event(UNIT1_PAIRING_STATUS)
                        }
                    }
        }
        if (changes == null || changes.contains("Unit2_Pairing_Status")) {
            (waterControllerRepository.getDeviceProperty("Unit2_Pairing_Status") as Int?)
                    ?.let {
                        if (it == 1) {
                            scanPairingStatus.value = Event(UNIT2_PAIRING_STATUS)
                        }
                    }
        }
        if (changes == null || changes.contains("Unit3_Pairing_Status")) {
            (waterControllerRepository.getDeviceProperty("Unit3_Pairing_Status") as Int?)
                    ?.let {
                        if (it == 1) {
                            scanPairingStatus.value = Event(UNIT3_PAIRING_STATUS)
                        }
                    }
        }
        if (changes == null || changes.contains("Unit4_Pairing_Status")) {
            (waterControllerRepository.getDeviceProperty("Unit4_Pairing_Status") as Int?)
                    ?.let {
                        if (it == 1) {
                            scanPairingStatus.value = Event(UNIT4_PAIRING_STATUS)
                        }
                    }
        }
    }

    /**
     * A null change still arrives in onDeviceChange as the text "null", so this path does not take
     * the check-all branch; a call with a null device is ignored.
     */
    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        Log.d(this.getTAG(), "deviceChanged: ${device?.dsn} - $change")
        if (device != null) {
            onDeviceChange(device, change.toString())
        }
    }

    /**
     * Errors and LAN state changes are only logged and do not touch any scan or pairing state.
     */
    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        Log.i("TAG", "deviceError: ")
    }

    override fun deviceLanStateChanged(device: AylaDevice?, enabled: Boolean, error: AylaError?) {
        Log.i("TAG", "deviceLanStateChanged: ")
    }

    /**
     * Ids other than the two buttons are ignored, which leaves triggerEvent unchanged.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.mb_nearby_devices_troubleshoot -> {
                triggerEvent.value = Event(TROUBLESHOOT_CLICK_EVENT)
            }
            R.id.mb_nearby_devices_scan_again -> {
                triggerEvent.value = Event(SCAN_AGAIN_CLICK_EVENT)
            }
        }
    }
}
