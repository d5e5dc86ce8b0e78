package com.dratabex.noma.util

import android.os.Handler
import android.view.View
import android.widget.Switch
import androidx.databinding.BindingAdapter
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.SharedInstances

// This file is an excerpt of the DeviceBindingAdapter object. It holds the binding adapter that
// sets the room switch's visibility, enabled state, checked state and change listeners.
// Members declared in other parts and used here:
//   private fun getOfflineDevicesCountInt(groupDevice: GroupDevice): Int
//   private fun getMalFunctionDevicesCountInt(groupDevice: GroupDevice): Int
//   private fun getTotalDevicesCountInteger(groupDevice: GroupDevice): Int
//   private fun showNoOfDevicesToast(groupDevice: GroupDevice, context: Context)
//   private fun onSwitchOnOff(device: AylaDevice, dataPoint: Int, propertiesType: String, context: Context, prefUtils: PrefUtils, handler: Handler?)
//   private fun deviceStatus(device: AylaDevice, groupDevice: GroupDevice): Pair<String, String>
//   fun showNotRespondingTextAndToast(context: Context, device: GroupDevice, z: Boolean = false): String
object DeviceBindingAdapter {

    @JvmStatic
    @BindingAdapter("roomSwitchedOn", "prefUtils", "handler")
    fun Switch.roomSwitchedOn(groupDevice: GroupDevice?, prefUtils: PrefUtils, handler: Handler?) {
        // The switch is driven by a single device when the entry has a device with a known
        // connection status and is either online or not a plain DEVICE entry. GROUP entries that
        // fail this test fall to the group branch, and everything else is hidden.
        if (groupDevice?.device?.connectionStatus?.toString() != null
            && (groupDevice.isOnline || groupDevice.type != GroupDeviceType.DEVICE)
        ) {

            this.visibility = View.VISIBLE

            // The enabled state only changes for PAC models, and it is disabled while the drain
            // pump failure property reads "1".
            if (UtilMethods.isPAC(groupDevice.device!!.oemModel.toString())) {
                if (groupDevice.device!!.getProperty("internal_drain_pump_fail")?.value.toString() == "1") {
                    this.isEnabled = false
                } else {
                    this.isEnabled = true
                }
            }


            val (prefUtilTypes, value) = deviceStatus(groupDevice.device!!, groupDevice)

            // Any value other than "0", including an empty string, shows as on.
            this.isChecked = value != "0"


            // This listener is attached after isChecked is set, so the state shown on bind is not
            // sent back to the device.
            this.setOnCheckedChangeListener { _, isChecked ->
                onSwitchOnOff(
                    groupDevice.device!!,
                    if (isChecked) {
                        1
                    } else {
                        0
                    },
                    prefUtilTypes,
                    this.context,
                    prefUtils,
                    handler
                )
            }

            //Hide the switch if malfunctioned device are present
            if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
                this.visibility = View.INVISIBLE
            }

            if (UtilMethods.isWaterController(groupDevice.device!!.oemModel)) {
                this.visibility = View.INVISIBLE
            }
            //Hide the switch if water bucket is full
            if (UtilMethods.isDehumid(groupDevice.device!!.oemModel)) {

                val waterBucketFull = groupDevice.device?.getProperty("water_bucket_full")?.value

                if (waterBucketFull.toString() == "1") {
                    this.visibility = View.INVISIBLE
                } else if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
                    this.visibility = View.INVISIBLE
                }

            } else if (UtilMethods.isWaterLeakSensor(groupDevice.device!!.oemModel)) {
                this.visibility = View.INVISIBLE
            }

        } else if (groupDevice?.type == GroupDeviceType.GROUP) {

            // The group starts unchecked. In the non-water branch, the final state depends on
            // device order: a later online device reporting "1" sets it on.
            this.isChecked = false

            if (UtilMethods.isWaterController((groupDevice.firstOEMModel).toString())) {

                val manualSwitchMap = groupDevice.collection?.custom_attributes
                val devices = groupDevice.collection?.devices?.map {
                    SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
                }
                var index = 0
                var totalCount = 0
                if (devices != null && manualSwitchMap != null) {
                    for (deviceSelected in devices) {

                        for (deviceProp in manualSwitchMap) {

                            if (deviceSelected?.dsn == deviceProp.key) {
                                // The attribute value is a comma-separated list of entries for
                                // this DSN. Each entry names the alarm, battery, pairing and
                                // manual-switch properties of one valve. For example, "1,2" gives
                                // two valves and adds 2 to totalCount.
                                val manualSwitch = deviceProp.value.split(",")
                                for (manualSwitchString in manualSwitch) {
                                    totalCount++
                                    val alarmStatus =
                                        UtilMethods.getAlarmStatusWithUnit(
                                            manualSwitchString
                                        )
                                    val batteryStatus =
                                        UtilMethods.getBatteryStatusWithUnit(
                                            manualSwitchString
                                        )
                                    val WCPairing =
                                        UtilMethods.getWCPairingStatusWithUnit(manualSwitchString)
                                    val onOff = deviceSelected?.getProperty(
                                        UtilMethods.getManualSwitchWithUnit(
                                            manualSwitchString
                                        )
                                    )?.value?.let {
                                        it as Int
                                    } ?: 0

                                    if (!(deviceSelected == null || !deviceSelected.isOnline)) {
                                        if (deviceSelected.getProperty(alarmStatus)?.value == 1) {
                                            this.visibility = View.INVISIBLE
                                            // This break leaves only the loop over this device's
                                            // entries, so later entries of the same device are not
                                            // counted in totalCount or index.
                                            break
                                        }
                                        if (deviceSelected.getProperty(batteryStatus)?.value == 3) {
                                            this.visibility = View.INVISIBLE
                                            break
                                        }
                                        if (deviceSelected.getProperty(batteryStatus)?.value == 0) {
                                            this.visibility = View.INVISIBLE
                                            break
                                        }
                                    }
                                    // Count valves that are offline or not paired
                                    if (deviceSelected?.isOnline == false ||
                                        deviceSelected?.getProperty(WCPairing)?.value != 1
                                    ) {
                                        index++
                                    }
                                    if (deviceSelected != null && deviceSelected.isOnline) {
                                        if (onOff != 1)
                                            this.isChecked = false
                                    }
                                }
                            }
                        }
                    }
                    // The switch is hidden when every counted valve is offline or unpaired. For
                    // example, 3 entries with index 3 hide it.
                    if (totalCount == index) {
                        this.visibility = View.INVISIBLE
                    }

                    // Every valve's manual switch property gets the same 1 or 0 datapoint. The
                    // success and failure callbacks are empty, so results are not reported here.
                    this.setOnCheckedChangeListener { _, isChecked ->
                        devices.forEach { deviceSelected ->
                            for (deviceProp in manualSwitchMap) {
                                if (deviceSelected?.dsn == deviceProp.key) {
                                    val manualSwitch = deviceProp.value.split(",")
                                    for (manualSwitchString in manualSwitch) {
                                        val onOff =
                                            UtilMethods.getManualSwitchWithUnit(
                                                manualSwitchString
                                            )
                                        deviceSelected?.getProperty(onOff)
                                        ?.createDatapoint(
                                            if (isChecked) 1 else 0, null,
                                            { },
                                            { }
                                        )
                                    }
                                }
                            }
                        }

                        // The toast is shown after the datapoints are queued for every device, not
                        // after they complete.
                        showNotRespondingTextAndToast(this.context, groupDevice)
                    }

                }
            } else {
                val deviceList =
                    groupDevice.collection?.devices?.map {
                        SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
                    }

                // filterDeviceList and prefUtilTypes are parallel lists filled in the same order,
                // so the listener can read the type at the same position as the device.
                val filterDeviceList = mutableListOf<AylaDevice>()

                val prefUtilTypes = mutableListOf<String>()

                if (deviceList != null)
                    for (deviceSelected in deviceList) {

                        // Only online devices are collected. The listener checks the status again
                        // at tap time because the list is captured at bind.
                        if (deviceSelected?.connectionStatus == AylaDevice.ConnectionStatus.Online) {

                            if (UtilMethods.isGarageDoorOpener(deviceSelected.oemModel)) {

                                val (prefUtilType, value) = deviceStatus(
                                    deviceSelected,
                                    groupDevice
                                )

                                if (value == "0"
                                ) {
                                    this.isChecked = false
                                }

                                filterDeviceList.add(deviceSelected)
                                // A garage door light group always sends "light_control" in place
                                // of the type from deviceStatus.
                                prefUtilTypes.add(
                                    if (groupDevice.collection?.custom_attributes?.containsKey("is_gdo_light_group")
                                            ?: false
                                    ) "light_control" else prefUtilType
                                )

                            } else {
                                //Hide the switch if malfunctioned device are present
                                if (!UtilMethods.isMalfunctionDevice(deviceSelected)) {

                                    val (prefUtilType, value) = deviceStatus(
                                        deviceSelected,
                                        groupDevice
                                    )

                                    if (value == "1"
                                    ) {
                                        this.isChecked = true
                                    }

                                    filterDeviceList.add(deviceSelected)
                                    // In a ceiling fan light group, only ceiling fans send
                                    // "light_control". Other models keep the type from
                                    // deviceStatus.
                                    prefUtilTypes.add(
                                        if (groupDevice.collection?.custom_attributes?.containsKey(
                                                "is_ceiling_fan_light_group"
                                            )
                                                ?: false && UtilMethods.isCeilingFan(
                                                deviceSelected.oemModel!!
                                            )
                                        ) "light_control" else prefUtilType
                                    )
                                } else {

                                    if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
                                        this.visibility = View.INVISIBLE
                                    }

                                }
                            }
                        }
                    }
                this.setOnCheckedChangeListener { _, isChecked ->
                    var selectedDevicePrefUtilTypesIndex = 0

                    filterDeviceList.forEach { onlineDevice ->

                        if (onlineDevice.connectionStatus == AylaDevice.ConnectionStatus.Online) {

                            if (UtilMethods.isGarageDoorOpener(onlineDevice.oemModel!!)) {
                                onSwitchOnOff(
                                    onlineDevice, if (isChecked) {
                                        1
                                    } else {
                                        0
                                    }, prefUtilTypes[selectedDevicePrefUtilTypesIndex],
                                    this.context, prefUtils, handler
                                )
                            } else {
                                // Skip malfunctioning devices
                                if (!UtilMethods.isMalfunctionDevice(onlineDevice)) {

                                    onSwitchOnOff(
                                        onlineDevice, if (isChecked) {
                                            1
                                        } else {
                                            0
                                        }, prefUtilTypes[selectedDevicePrefUtilTypesIndex],
                                        this.context, prefUtils, handler
                                    )
                                }
                            }
                        }

                        // This advances for every filtered device, including ones skipped at tap
                        // time, so the index stays aligned with prefUtilTypes.
                        selectedDevicePrefUtilTypesIndex += 1

                    }

                    // Revert the switch when every device is offline or malfunctioning
                    if (getTotalDevicesCountInteger(groupDevice) == getMalFunctionDevicesCountInt(
                            groupDevice
                        ) + getOfflineDevicesCountInt(groupDevice)
                    ) {
                        // When every device is offline or malfunctioning, no command reaches a
                        // device, so the switch flips back. For example, total 3 = 1
                        // malfunctioning + 2 offline.
                        this.isChecked = !isChecked
                    }

                    // collection and its custom_attributes must be non-null here, or the !! throws
                    // inside the listener.
                    if (!groupDevice.collection?.custom_attributes?.containsKey("is_gdo_light_group")!!) {

                        showNoOfDevicesToast(groupDevice, this.context)

                    }

                }
                // Visibility is reset here before the hide checks below, because the view may
                // carry INVISIBLE from an earlier bind.
                this.visibility = View.VISIBLE

                // The switch is hidden when every device is offline or malfunctioning. A garage
                // door light group is the exception: it stays visible unless every device is
                // offline.
                if (getOfflineDevicesCountInt(groupDevice) + getMalFunctionDevicesCountInt(
                        groupDevice
                    ) == getTotalDevicesCountInteger(
                        groupDevice
                    )
                    || getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                        groupDevice
                    )
                ) {
                    if (UtilMethods.isGarageDoorOpener((groupDevice.firstOEMModel).toString())) {

                        if (groupDevice.collection?.custom_attributes?.containsKey("is_gdo_light_group")!!
                            && getOfflineDevicesCountInt(groupDevice) != getTotalDevicesCountInteger(
                                groupDevice
                            )
                        ) {
                            this.visibility = View.VISIBLE
                        } else {
                            this.visibility = View.INVISIBLE
                        }

                    } else {

                        this.visibility = View.INVISIBLE

                    }
                }

                // Leak sensor groups, window/door sensor groups and garage door groups that are
                // not light groups never show the switch, whatever their device state.
                if (UtilMethods.isWaterLeakSensor((groupDevice.firstOEMModel).toString()) || UtilMethods.isWindowDoorSensor(
                        groupDevice.firstOEMModel.toString()
                    )
                    || UtilMethods.isGarageDoorOpener((groupDevice.firstOEMModel).toString()) && !groupDevice.collection?.custom_attributes?.containsKey(
                        "is_gdo_light_group"
                    )!!
                ) {
                    this.visibility = View.INVISIBLE
                }

            }
        } else {
            // The switch is hidden when there is no group entry and no device with a known status.
            this.visibility = View.INVISIBLE
        }
    }

}
