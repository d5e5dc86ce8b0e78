package com.dratabex.noma.util

import android.os.Handler
import android.view.View
import android.widget.Switch
import androidx.databinding.BindingAdapter
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.TAG

object DeviceBindingAdapter {

    /**
     * Returns the number of malfunctioning devices in the group
     */
    private fun getMalFunctionDevicesCountInt(device: GroupDevice): Int {
        var count = 0
        // DSNs the device manager does not resolve map to null and are skipped. A group with no
        // collection yields 0.
        val groupDevices = device.collection?.devices?.map {
            SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
        }
        groupDevices?.forEach {
            if (it != null) {
                // Window/door sensors count when malfunctioning whatever their connection status.
                // Other devices count only while online, and then if malfunctioning or if they are
                // dehumidifiers reporting a full water bucket ("1").
                if (UtilMethods.isWindowDoorSensor(it.oemModel.toString())) {
                    if (UtilMethods.isMalfunctionDevice(it)) {
                        count += 1
                    }
                } else if ((UtilMethods.isMalfunctionDevice(it)
                        && (it.connectionStatus == AylaDevice.ConnectionStatus.Online))
                    || ((it.connectionStatus == AylaDevice.ConnectionStatus.Online)
                        && (UtilMethods.isDehumid(it.oemModel.toString())
                        && (it.getProperty("water_bucket_full")?.value.toString() == "1")))) {
                    count += 1
                }
            }
        }
        return count
    }

    private fun getTotalDevicesCountInteger(device: GroupDevice): Int {
        var count = 0
        // Counts only members the device manager resolves, so this can be lower than the
        // collection size.
        val groupDevices = device.collection?.devices?.map {
            SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
        }
        groupDevices?.forEach {
            if (it != null)
                count += 1
        }
        return count
    }

    @BindingAdapter("ceilingFanLightSwitchedOn", "prefUtils", "handler")
    @JvmStatic
    fun Switch.ceilingFanLightSwitchedOn(groupDevice: GroupDevice?, prefUtils: PrefUtils, handler: Handler?) {
        var propertiesType = ""
        var switch = ""

        if (groupDevice?.device?.getProperty("light_control") != null) {
            switch = groupDevice.device?.getProperty("light_control")?.value.toString()
            propertiesType = "light_control"
        }

        // Only an exact "0" unchecks. With no light_control property, the empty string leaves the
        // switch checked.
        isChecked = switch != "0"
        // The listener is attached after isChecked is set, so the state just bound does not
        // trigger this binding's own command.
        setOnCheckedChangeListener { _, isChecked ->
            onSwitchOnOff(
                    groupDevice?.device!!,
                    if (isChecked) 1 else 0,
                    propertiesType,
                    context,
                    prefUtils,
                    handler
            )
        }

        // INVISIBLE keeps the switch's layout space. Only Offline hides it. A null device or any
        // other status leaves it visible.
        if (groupDevice?.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            visibility = View.INVISIBLE
        } else {
            visibility = View.VISIBLE
        }
    }

    @BindingAdapter("ceilingFanLightSwitchedOnHome", "prefUtils", "handler", "onPropertyToggleChangeListener")
    @JvmStatic
    fun Switch.ceilingFanLightSwitchedOnHome(groupDevice: GroupDevice?, prefUtils: PrefUtils, handler: Handler?, onPropertyToggleChangeListener: OnPropertyToggleChangeListener?) {
        var propertiesType = ""
        var switch = ""

        AylaLog.d(
            this.TAG,
            "FLICKER ceilingFanLightSwitchedOnHome called" +
                    " for device name = ${groupDevice?.device?.deviceName}, oem model = ${groupDevice?.device?.oemModel}"
        )

        // Reads the switch state from ctcDevice properties rather than from the AylaDevice.
        if (groupDevice?.ctcDevice?.properties?.get("light_control") != null) {
            switch = groupDevice.ctcDevice?.properties?.get("light_control")?.value.toString()
            propertiesType = "light_control"
        }

        isChecked = switch != "0"
        setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                AylaLog.d(
                    this.TAG,
                    "FLICKER ceilingFanLightSwitchedOnHome setOnCheckedChangeListener pressed called: " +
                            " for device name = ${groupDevice?.device?.deviceName}, oem model = ${groupDevice?.device?.oemModel}"
                )

                // The listener is notified before the command is sent, and only when both the
                // group device and the listener exist.
                if (groupDevice != null && onPropertyToggleChangeListener != null) {
                    onPropertyToggleChangeListener.onNonGroupDevicePropertyToggleChange(
                            if (isChecked) 1 else 0, groupDevice, propertiesType)
                }
                onSwitchOnOffHome(
                        groupDevice?.device!!,
                        if (isChecked) 1 else 0,
                        propertiesType,
                        context,
                        prefUtils,
                        handler
                )
            } else {
                AylaLog.d(
                    this.TAG,
                    "FLICKER ceilingFanLightSwitchedOnHome setOnCheckedChangeListener not pressed called: " +
                            " for device name = ${groupDevice?.device?.deviceName}, oem model = ${groupDevice?.device?.oemModel}"
                )
            }
        }

        if (groupDevice?.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            visibility = View.INVISIBLE
        } else {
            visibility = View.VISIBLE
        }
    }

    @BindingAdapter("CFLightSwitchedOn", "prefUtils", "handler", "onPropertyToggleChangeListener")
    @JvmStatic
    fun Switch.CFLightSwitchedOn(groupDevice: GroupDevice?, prefUtils: PrefUtils, handler: Handler?, onPropertyToggleChangeListener: OnPropertyToggleChangeListener?) {
        // A missing property stringifies to "null", so only an exact "1" checks the switch.
        val mValue = groupDevice?.ctcDevice?.properties?.get("light_control")?.value.toString()
        isChecked = mValue == "1"

        setOnCheckedChangeListener { button, isChecked ->
            val device_: AylaDevice?
            if (button.isPressed) {
                // As in the home variant, only taps reach the listener and the device.
                if (groupDevice != null && onPropertyToggleChangeListener != null) {
                    onPropertyToggleChangeListener.onNonGroupDevicePropertyToggleChange(
                            if (isChecked) 1 else 0, groupDevice, "light_control")
                }
                device_ = groupDevice?.device
                onSwitchOnOffHome(
                        device_!!,
                        if (isChecked) 1 else 0,
                        "light_control",
                        context,
                        prefUtils,
                        handler
                )
            } else {
                AylaLog.d(
                    this.TAG,
                    "FLICKER CFLightSwitchedOn: setOnCheckedChangeListener: button not pressed for device = ${groupDevice?.device?.deviceName}"
                )
            }
        }

        if (groupDevice?.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            visibility = View.INVISIBLE
        } else {
            visibility = View.VISIBLE
        }
    }
}
