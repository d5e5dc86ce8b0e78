/*
 * Fills the data-binding fields of a device info screen from an AylaDevice and shows a localized
 * "not available" label where a value is missing. displayDeviceInfo is the single entry point: it
 * overwrites the screen fields on each call and sends most text through validateNonAvailableParam.
 * Connection status and firmware are looked up differently depending on the device model's
 * category. rssiInformation and, for ceiling fans, firmwareVersion are only written when a
 * property has a value, so they can keep content from an earlier call.
 */
package com.dratabex.noma.ui.device.info

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaProperty
import com.mitenia.aylasdk.util.DateUtils
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Room
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

class DeviceInfoViewModel @Inject constructor(
    val resourceManager: ResourceManager,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

    val deviceName = ObservableField<String>()
    val connectionStatus = ObservableField<String>()
    val connectedAt = ObservableField<String>()
    val dsn = ObservableField<String>()
    val location = ObservableField<String>()
    val mac = ObservableField<String>()
    val firmwareVersion = ObservableField<String>("")
    val rssiInformation = ObservableField<String>("")
    /**
     * Holds the room passed in, which may be null.
     */
    val room = MutableLiveData<Room>()
    var oemModel = ""

    fun displayDeviceInfo(device: AylaDevice, room: Room?) {
        deviceName.set(device.deviceName)
        this.room.value = room
        oemModel = device.oemModel

        // For leak and window/door sensors, an Offline report is shown as Online when
        // UtilMethods.isSleepMode accepts the alarm_status update time. Both of those branches set
        // the raw stringValue without the localized mapping.
        if (UtilMethods.isWaterLeakSensor(device.oemModel) || UtilMethods.isWindowDoorSensor(device.oemModel)) {
            if (device.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                device.connectedAt
                if (!UtilMethods.isSleepMode(device.getProperty("alarm_status")?.dataUpdatedAt)) {
                    connectionStatus.set(AylaDevice.ConnectionStatus.Offline.stringValue)
                } else {
                    connectionStatus.set(AylaDevice.ConnectionStatus.Online.stringValue)
                }
            } else{
                connectionStatus.set(validateNonAvailableParam(device.connectionStatus?.stringValue))
            }
        } else {
            connectionStatus.set(validateNonAvailableParam(device.connectionStatus?.stringValue))
        }

        dsn.set(validateNonAvailableParam(device.dsn))
        mac.set(validateNonAvailableParam(device.mac))

        // wifi_rssi is read for every model; for ceiling fans a present rssi property then
        // replaces it.
        val wifiRssiProperty = device.getProperty(WIFI_RSSI_PROPERTY_NAME)
        if (wifiRssiProperty != null && wifiRssiProperty.value != null) rssiInformation.set(wifiRssiProperty.value.toString())

        if (UtilMethods.isCeilingFan(device.oemModel) || UtilMethods.isWaterController(device.oemModel)) {
            if (UtilMethods.isCeilingFan(device.oemModel)) {
                val rssiProperty = device.getProperty(RSSI_PROPERTY_NAME)
                if (rssiProperty != null && rssiProperty.value != null) rssiInformation.set(rssiProperty.value.toString())
                val firmwareVersionProperty = device.getProperty(FIRMWARE_VERSION_PROPERTY_NAME)
                if (firmwareVersionProperty != null && firmwareVersionProperty.value != null) firmwareVersion.set(
                    firmwareVersionProperty.value.toString()
                )
                // firmwareVersion starts as "", so a ceiling fan without fw_version shows the
                // not-available label. A version set by an earlier call is kept.
                if (firmwareVersion.get()?.isEmpty() == true) {
                    firmwareVersion.set(resourceManager.getString(R.string.device_info_na_label))
                }
            } else {
                val property: AylaProperty<*>? =
                    device.properties.find { it.name == "WIFI_Module_Version" }
                // A missing property gives the text "null" here, which validateNonAvailableParam
                // turns into the not-available label.
                firmwareVersion.set(validateNonAvailableParam(property?.value.toString()))
            }
        } else {
            val property: AylaProperty<*>? =
                device.properties.find { it.name == FIRMWARE_PROPERTY_NAME }
            firmwareVersion.set(validateNonAvailableParam(property?.value.toString()))
        }

        // Without a connection time, the not-available label is shown instead of an ISO 8601 date.
        device.connectedAt?.let {
            connectedAt.set(DateUtils.getISO8601DateFormat().format(it))
        } ?: connectedAt.set(resourceManager.getString(R.string.device_info_na_label))

        // Both coordinates must be non-empty. For example, lat "12.5" and lng "-3.1" display as
        // "12.5 / -3.1", while an empty lng shows the label.
        if (device.lat.isNullOrEmpty() || device.lng.isNullOrEmpty()) {
            location.set(resourceManager.getString(R.string.device_info_na_label))
        } else {
            location.set(device.lat + " / " + device.lng)
        }
    }

    /**
     * Maps null, empty or "null" to the not-available label. Any text containing "Online" or
     * "Offline" becomes the localized status, and "Online" is checked first. Other text, such as
     * "1.2.3", is returned unchanged.
     */
    fun validateNonAvailableParam(value: String?): String {
        return if (value.isNullOrEmpty() || value == "null") {
            resourceManager.getString(R.string.device_info_na_label)
        } else if (value.contains("Online")) {
            resourceManager.getString(R.string.device_info_online)
        } else if (value.contains("Offline")) {
            resourceManager.getString(R.string.device_info_offline)
        } else {
            value
        }
    }

    /**
     * Property names looked up on the device. fw_version and rssi are read only for ceiling fans,
     * and version only for models that are neither ceiling fans nor water controllers.
     */
    companion object {
        const val DEVICE_INFO_SCREEN_NAME: String = "Device Info"
        private const val FIRMWARE_PROPERTY_ONLINE = "Online"
        private const val FIRMWARE_PROPERTY_NAME = "version"
        private const val FIRMWARE_VERSION_PROPERTY_NAME = "fw_version"
        private const val RSSI_PROPERTY_NAME = "rssi"
        private const val FIRMWARE_PROPERTY_OFFLINE = "Offline"
        private const val WIFI_RSSI_PROPERTY_NAME = "wifi_rssi"
    }
}
