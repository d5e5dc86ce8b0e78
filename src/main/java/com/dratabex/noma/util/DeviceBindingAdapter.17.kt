package com.dratabex.noma.util

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.R
import kotlin.jvm.JvmStatic
import kotlin.text.toIntOrNull

object DeviceBindingAdapter {
    /** Setting the mal function part if device has mal function */
    @BindingAdapter("checkMalfunctionGDO")
    @JvmStatic
    fun ImageView.checkMalfunctionGDO(groupDevice: GroupDevice?) {
        if (groupDevice?.type == GroupDeviceType.GROUP) {
            // A null firstOEMModel on a group throws here, so group bindings must carry a model.
            if (UtilMethods.isGarageDoorOpener(groupDevice.firstOEMModel!!)) {
                val devicesList: List<AylaDevice?>? = groupDevice.collection?.devices?.map {
                    SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
                }
                var offlineDevices = 0
                devicesList?.forEach {
                    if (it?.connectionStatus == AylaDevice.ConnectionStatus.Offline) ++offlineDevices
                }
                // An empty device list gives 0 == 0 and shows the offline icon. A DSN that
                // deviceWithDSN cannot resolve maps to null and is never counted as offline.
                if (devicesList != null && devicesList.size == offlineDevices) {
                    this.visibility = View.VISIBLE
                    this.background =
                        resources.getDrawable(R.drawable.ic_offline_thin_icon)
                } else {
                    this.visibility = View.INVISIBLE
                }
                return
            }
            // This only makes the icon visible and keeps whatever background the view already has.
            // It is checked before the mixed case, so all-malfunctioning never gets the offline
            // icon.
            if (getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                    groupDevice
                )
            ) {
                this.visibility = View.VISIBLE
            } else if (getOfflineDevicesCountInt(groupDevice) + getMalFunctionDevicesCountInt(
                    groupDevice
                ) == getTotalDevicesCountInteger(groupDevice)
            ) {
                this.visibility = View.VISIBLE
                this.background =
                    resources.getDrawable(R.drawable.ic_offline_thin_icon)
            } else {
                this.visibility = View.INVISIBLE
            }
            return
        }

        // Offline is checked before malfunction and error code, so an offline device always shows
        // the offline icon.
        val connectionStatus = groupDevice?.device?.connectionStatus
        if (connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            this.visibility = View.VISIBLE
            this.background =
                resources.getDrawable(R.drawable.ic_offline_thin_icon)
            return
        }
        val errorCode = groupDevice?.device?.getProperty("error_code")?.value?.toString()

        if (UtilMethods.isMalfunctionDevice(groupDevice?.device)) {
            this.visibility = View.VISIBLE
        } else if (errorCode != null && (errorCode == "3" || errorCode == "2")) {
            this.visibility = View.VISIBLE
            this.background =
                resources.getDrawable(R.drawable.ic_garage_door_opener_sensor_block_small)
        } else {
            this.visibility = View.INVISIBLE
        }
    }

    /** Setting the mal function part if device has mal function
     * For GDO Light*/
    @BindingAdapter("checkMalfunctionGDOLight")
    @JvmStatic
    fun ImageView.checkMalfunctionGDOLight(groupDevice: GroupDevice?) {
        // For GROUP items this adapter leaves the view as it was.
        if (groupDevice?.type == GroupDeviceType.DEVICE) {
            val errorCode =
                groupDevice.device?.getProperty("error_code")?.value // if required need to fetch the current state value

            if (groupDevice.device?.connectionStatus ==
                AylaDevice.ConnectionStatus.Offline
            ) {
                this.visibility = View.VISIBLE
                this.background =
                    resources.getDrawable(R.drawable.ic_offline_thin_icon)
            } else {
                // GONE also frees the icon's layout space, unlike the INVISIBLE used elsewhere in
                // this object.
                this.visibility = View.GONE
            }
        }
    }

    @BindingAdapter("checkMalfunctionWC", "whichUnit")
    @JvmStatic
    fun ImageView.checkMalfunctionWC(groupDevice: GroupDevice?, whichUnit: Int) {
        if (groupDevice?.type == GroupDeviceType.GROUP) {
            if (UtilMethods.isWaterController(groupDevice.firstOEMModel!!)) {
                val devicesList: List<AylaDevice?>? = groupDevice.collection?.devices?.map {
                    SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
                }
                var offlineDevices = 0
                devicesList?.forEach {
                    if (it?.connectionStatus == AylaDevice.ConnectionStatus.Offline) ++offlineDevices
                }
                if (devicesList != null && devicesList.size == offlineDevices) {
                    this.visibility = View.VISIBLE
                    this.background =
                        resources.getDrawable(R.drawable.ic_offline_thin_icon)
                } else {
                    this.visibility = View.INVISIBLE
                }
                return
            }
            if (getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                    groupDevice
                )
            ) {
                this.visibility = View.VISIBLE
            } else if (getOfflineDevicesCountInt(groupDevice) + getMalFunctionDevicesCountInt(
                    groupDevice
                ) == getTotalDevicesCountInteger(groupDevice)
            ) {
                this.visibility = View.VISIBLE
                this.background =
                    resources.getDrawable(R.drawable.ic_offline_thin_icon)
            } else {
                this.visibility = View.INVISIBLE
            }
            return
        }
        val deviceModel = groupDevice?.device?.oemModel

        // This throws if the device or its oemModel is null. A non-water-controller device leaves
        // the view as it was.
        if (UtilMethods.isWaterController(deviceModel!!)) {
            val connectionStatus = groupDevice?.device?.connectionStatus
            if (connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                this.visibility = View.VISIBLE
                this.background =
                    resources.getDrawable(R.drawable.ic_offline_thin_icon)
                return
            }
            // The unit number selects which per-unit property names are read.
            val errorCode = UtilMethods.getWCPairingStatus(whichUnit.toString())
            val alarm = UtilMethods.getWCAlarmStatus(whichUnit.toString())
            val batteryCapacity = UtilMethods.getBatteryCapacity(whichUnit.toString())

            // A missing property defaults to 0 (no alarm, no pairing problem). A value that is
            // present but not an Int makes the cast throw.
            val plug1Status =
                groupDevice?.device?.getProperty(alarm)?.value as Int?
                    ?: 0
            val connectivityStatus =
                groupDevice?.device?.getProperty(errorCode)?.value as Int?
                    ?: 0
            // The default is 1 so a missing capacity matches neither the low (3) nor the
            // no-battery (0) state.
            val batteryCapacityValue =
                groupDevice?.device?.getProperty(
                    batteryCapacity
                )?.value as Int?
                    ?: 1

            // The order sets priority: alarm, then low battery, then no battery, then connectivity
            // status 2. Only the first matching icon is shown.
            if (plug1Status == 1) {
                this.background =
                    resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red)
                this.visibility = View.VISIBLE
            } else if (batteryCapacityValue == 3) {
                this.background =
                    resources.getDrawable(R.drawable.ic_water_leak_sensor_battery_low_status_blue)
                this.visibility = View.VISIBLE
            } else if (batteryCapacityValue == 0) {
                this.background =
                    resources.getDrawable(R.drawable.ic_water_controller_no_battery_icon)
                this.visibility = View.VISIBLE
            } else if (connectivityStatus == 2) {
                this.background =
                    resources.getDrawable(R.drawable.ic_offline_thin_icon)
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }
    }

    /** Setting the signal strength information with strong, fair and weak*/
    @BindingAdapter("rssiInformationFormat", "oemModelVal")
    @JvmStatic
    fun TextView.rssiInformationFormat(
        rssi: String,
        oemModel: String
    ) {
        val rssiValue = rssi.toIntOrNull()
        // Text that does not parse shows "N/A". -1..-50 is strong and -51..-70 is fair. Everything
        // else is weak, including 0, positive values and anything below -70. For example, "-45" is
        // strong, "-60" is fair and "-80" is weak.
        text = if (rssiValue == null) {
            "N/A"
        } else if (rssiValue < 0 && rssiValue >= -50) {
            // The rssi_info format takes a color int, a label and the raw value, and the result is
            // rendered as HTML.
            Html.fromHtml(
                String.format(
                    context.getString(R.string.rssi_info),
                    ContextCompat.getColor(context, R.color.gleamingGreen),
                    context.getString(R.string.rssi_info_strong),
                    rssiValue
                )
            )
        } else if (rssiValue in -70..-51) {
            Html.fromHtml(
                String.format(
                    context.getString(R.string.rssi_info),
                    ContextCompat.getColor(context, R.color.timer_card_yellow),
                    context.getString(R.string.rssi_info_fair),
                    rssiValue
                )
            )
        } else {
            Html.fromHtml(
                String.format(
                    context.getString(R.string.rssi_info),
                    ContextCompat.getColor(context, R.color.rssi_weak_red),
                    context.getString(R.string.rssi_info_weak),
                    rssiValue
                )
            )
        }
    }

    @BindingAdapter("updateWCSwitch")
    @JvmStatic
    fun Switch.updateWCSwitch(switchStatus: Boolean) {
        this.isChecked = switchStatus
    }

    @BindingAdapter("subDeviceOnline", "hubOnline", "subDevice")
    @JvmStatic
    fun ImageView.enableDeviceHubSettingsItem(
        isSubDeviceOnline: Boolean,
        isHubOnline: Boolean,
        isSubDevice: Boolean
    ) {
        // The ImageView, TextView and LinearLayout overloads all delegate here so they share one
        // enable rule.
        hubWaterControllerOnlineOfflineStatus(this, isSubDeviceOnline, isHubOnline, isSubDevice)
    }

    @BindingAdapter("subDeviceOnline", "hubOnline", "subDevice")
    @JvmStatic
    fun TextView.enableDeviceHubSettingsItem(
        isSubDeviceOnline: Boolean,
        isHubOnline: Boolean,
        isSubDevice: Boolean
    ) {
        hubWaterControllerOnlineOfflineStatus(this, isSubDeviceOnline, isHubOnline, isSubDevice)
    }

    @BindingAdapter("subDeviceOnline", "hubOnline", "subDevice")
    @JvmStatic
    fun LinearLayout.enableDeviceHubSettingsItem(
        isSubDeviceOnline: Boolean,
        isHubOnline: Boolean,
        isSubDevice: Boolean
    ) {
        hubWaterControllerOnlineOfflineStatus(this, isSubDeviceOnline, isHubOnline, isSubDevice)
    }

    fun hubWaterControllerOnlineOfflineStatus(
        view: View,
        isSubDeviceOnline: Boolean,
        isHubOnline: Boolean,
        isSubDevice: Boolean
    ) {
        // The view is enabled only when the hub is online and, for a sub device, the sub device is
        // online too. Every other case dims it to half alpha and disables it.
        if (isSubDevice) { //Sub device
            if (isHubOnline) {//If HUB online
                if (isSubDeviceOnline) {// check device online (Then enable)
                    view.alpha = 1f
                    view.isEnabled = true
                } else {//device offline (Then disable)
                    view.alpha = 0.5f
                    view.isEnabled = false
                }
            } else { //HUB offline (Then disable)
                view.alpha = 0.5f
                view.isEnabled = false
            }
        } else {//HUB itself
            if (isHubOnline) {// if HUB online (Then enable)
                view.alpha = 1f
                view.isEnabled = true
            } else {// if HUB offline (Then disable)
                view.alpha = 0.5f
                view.isEnabled = false
            }
        }
    }

}
