package com.dratabex.noma.util

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.R
import com.dratabex.noma.util.UtilMethods.Companion.isDehumid
import com.dratabex.noma.util.UtilMethods.Companion.isGarageDoorOpener
import com.dratabex.noma.util.UtilMethods.Companion.isMalfunctionDevice
import com.dratabex.noma.util.UtilMethods.Companion.isWaterController
import com.dratabex.noma.util.UtilMethods.Companion.isWaterLeakSensor
import com.dratabex.noma.util.UtilMethods.Companion.isWindowDoorSensor
import kotlin.jvm.JvmStatic

object DeviceBindingAdapter {

    /**
     * Shows the group device's name, or an error / "test now" label when
     * its devices report a problem.
     */
    @BindingAdapter("displayGroupDeviceNameError")
    @JvmStatic
    fun TextView.displayGroupDeviceNameError(groupDevice: GroupDevice?) {
        if (groupDevice != null && groupDevice.type == GroupDeviceType.GROUP) {
            // The detailed branch runs unless every device malfunctions, or some do and the rest
            // are offline. For example, with 3 devices, 1 malfunctioning and 2 offline, this goes
            // to the error-label branch. With 0 devices, 0 != 0 fails, so an empty group also
            // takes that branch.
            if (getMalFunctionDevicesCountInt(groupDevice) != getTotalDevicesCountInteger(groupDevice) && ((getMalFunctionDevicesCountInt(
                    groupDevice
                ) <= 0) || ((getOfflineDevicesCountInt(groupDevice) + getMalFunctionDevicesCountInt(
                    groupDevice
                )) != getTotalDevicesCountInteger(groupDevice)))
            ) {
                when {
                    isWaterController(groupDevice.firstOEMModel.toString()) -> {
                        val deviceCollection =
                            groupDevice.collection?.custom_attributes
                        // Entries are null when the session, device manager or DSN lookup yields
                        // nothing. Null entries never match a key below and are skipped.
                        val aylaDevicesList = groupDevice.collection?.devices?.map {
                            SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(
                                it.dsn
                            )
                        }
                        var isMalfuction = false
                        var isWaterAlert = false
                        // If either the device list or custom_attributes is null, no text is
                        // assigned and the view keeps whatever it showed before.
                        if (aylaDevicesList != null && deviceCollection != null) {
                            aylaDevicesList.iterator().forEach { device ->
                                deviceCollection.forEach {
                                    // custom_attributes is keyed by DSN; its value is a
                                    // comma-separated list of property names, split without
                                    // trimming.
                                    if (device?.dsn == it.key) {
                                        val propertyList = it.value.split(",")

                                        propertyList.forEach { propertyName ->
                                            val zoneAlarmStatus =
                                                UtilMethods.getAlarmStatusWithUnit(propertyName)
                                            val waterSupplyStatus =
                                                UtilMethods.getBatteryStatusWithUnit(
                                                    propertyName
                                                )

                                            // An alarm value of 1 wins; the supply-status values 3
                                            // or 0 are checked only when the alarm is not 1.
                                            // Either one yields the error label.
                                            if (device?.getProperty(zoneAlarmStatus)?.value == 1) {
                                                isMalfuction = true
                                            } else if (device?.getProperty(waterSupplyStatus)?.value == 3 || device?.getProperty(
                                                    waterSupplyStatus
                                                )?.value == 0
                                            ) {
                                                isWaterAlert = true
                                            }
                                        }
                                    }
                                }
                            }

                            if (isMalfuction || isWaterAlert) {
                                this.text = context.getString(
                                    R.string.device_info_error_label,
                                    getDeviceNameTruncate(groupDevice)
                                )
                            } else {
                                this.text = groupDevice.name
                            }
                        }
                    }
                    // The trailing !! throws if collection or custom_attributes is null. Light
                    // groups skip this case and fall to the later ones.
                    isGarageDoorOpener(groupDevice.firstOEMModel!!) && !groupDevice.collection?.custom_attributes?.containsKey(
                        "is_gdo_light_group"
                    )!!
                    -> {
                        // When every device is offline, the plain name is shown even if they also
                        // malfunction. The error label needs every device to malfunction.
                        if (getOfflineDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                                groupDevice
                            )
                        ) {
                            this.text = groupDevice.name
                        } else {
                            if ((getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                                    groupDevice
                                ))
                            ) {
                                this.text = context.getString(
                                    R.string.device_info_error_label,
                                    getDeviceNameTruncate(groupDevice)
                                )
                            } else {
                                this.text = groupDevice.name
                            }
                        }
                    }
                    isWindowDoorSensor(groupDevice.firstOEMModel!!) -> {
                        if (getOfflineDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                                groupDevice
                            )
                        ) {
                            this.text = groupDevice.name
                        } else {
                            if ((getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                                    groupDevice
                                ))
                            ) {
                                this.text = context.getString(
                                    R.string.device_info_error_label,
                                    getDeviceNameTruncate(groupDevice)
                                )
                            } else {
                                this.text = groupDevice.name
                            }
                        }
                    }
                    isWaterLeakSensor(groupDevice.firstOEMModel!!) -> {
                        val aylaDevices = groupDevice.collection?.devices?.map {
                            SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(
                                it.dsn
                            )
                        }
                        var totalDevice = 0
                        var totalGroupDeviceForBatteryLowCount = 0
                        var totalGroupDeviceForNotConnectedCount = 0
                        var isDeviceNotConnected = false
                        var isBatteryLow = false
                        var isTestReqAfterUpdate = false
                        aylaDevices?.forEach {
                            if (it != null) {
                                val batteryLevel: Any? =
                                    it.getProperty("battery")?.value
                                if (batteryLevel != null) {
                                    // A level of 0 is not counted as a low battery
                                    if (batteryLevel != 0) {
                                        // Battery values below 1221 count as low. The cast throws
                                        // if the property value is not an Int.
                                        if (1221 > batteryLevel as Int) {
                                            isBatteryLow = true
                                            totalGroupDeviceForBatteryLowCount++
                                        }
                                    }
                                }
                                // Days since the last alarm update; over 60 asks for a new test
                                var lastTestedAt = System.currentTimeMillis()
                                it.getProperty("alarm_status")?.dataUpdatedAt?.let { dataUpdatedAt ->
                                    lastTestedAt = dataUpdatedAt.time
                                }
                                // 86400000 ms is one day, and integer division truncates. A
                                // reading 60 days 23 hours old gives 60, which is not over 60. A
                                // missing timestamp leaves lastTestedAt at now, giving 0 days.
                                val testTs = (System.currentTimeMillis() - lastTestedAt) / 86400000
                                if (testTs > 60) {
                                    isTestReqAfterUpdate = true
                                    totalGroupDeviceForNotConnectedCount++
                                }

                                // Statuses other than Online and Offline set neither flag nor the
                                // online count.
                                if (it.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                                    isDeviceNotConnected = true
                                }
                                if (it.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                                    totalDevice++
                                }
                            }
                        }
                        // Low battery takes precedence over the test-now label, both here and in
                        // the count-based branches below.
                        if (isBatteryLow && !isDeviceNotConnected) {
                            this.text = context.getString(
                                R.string.device_info_error_label,
                                groupDevice.name
                            )
                            return
                        } else if (isTestReqAfterUpdate && !isDeviceNotConnected) {
                            this.text =
                                (context.getString(R.string.water_leak_test_now) + " " + getDeviceNameTruncate(
                                    groupDevice
                                ))
                            return
                        } else if (totalGroupDeviceForBatteryLowCount > 0) {
                            this.text = context.getString(
                                R.string.device_info_error_label,
                                groupDevice.name
                            )
                            return
                        } else if (totalGroupDeviceForNotConnectedCount > 0) {
                            this.text =
                                (context.getString(R.string.water_leak_test_now) + " " + getDeviceNameTruncate(
                                    groupDevice
                                ))
                            return
                        } else if (aylaDevices?.size == totalGroupDeviceForNotConnectedCount && aylaDevices?.size == totalDevice) {
                            this.text =
                                (context.getString(R.string.water_leak_test_now) + " " + getDeviceNameTruncate(
                                    groupDevice
                                ))
                            return
                        } else {
                            this.text = groupDevice.name
                            return
                        }
                    }
                    else -> this.text = groupDevice.name
                }
            } else {
                when {
                    // Water leak groups in this branch always show the error label, using the full
                    // name rather than the truncated one.
                    isWaterLeakSensor(groupDevice!!.firstOEMModel!!) -> {
                        this.text = context.getString(
                            R.string.device_info_error_label,
                            groupDevice.name
                        )
                    }
                    // Outside water leak groups, every group shows the error label except those
                    // marked is_gdo_light_group. The !! throws when custom_attributes is null.
                    !groupDevice.collection?.custom_attributes?.containsKey(
                        "is_gdo_light_group"
                    )!! -> {
                        this.text = context.getString(
                            R.string.device_info_error_label,
                            getDeviceNameTruncate(groupDevice)
                        )
                    }
                    else -> this.text = groupDevice.name
                }
            }
        } else if (groupDevice != null && !groupDevice.isOnline && groupDevice.type == GroupDeviceType.DEVICE) {
            // Offline single device: the checks use cached property values, since the device
            // cannot report fresh ones.
            if (isWaterLeakSensor(groupDevice.device!!.oemModel!!)) {
                val triggered: Any? =
                    groupDevice.device!!.getProperty("alarm_status")
                var lastTestedAt = System.currentTimeMillis()
                groupDevice.device!!.getProperty("alarm_status")?.dataUpdatedAt?.let {
                    lastTestedAt = it.time
                }
                val testTs = (System.currentTimeMillis() - lastTestedAt) / 86400000

                val batteryLevel: Any? =
                    groupDevice.device!!.getProperty("battery")?.value
                // For a single device, test-now takes precedence over low battery, the reverse of
                // the group order.
                if (testTs > 60) {
                    this.text = (context.getString(R.string.water_leak_test_now) + " " + getDeviceNameTruncate(
                        groupDevice
                    ))
                } else if (batteryLevel != null && 1221 > batteryLevel as Int) {
                    this.text = (context.getString(
                        R.string.device_info_error_label,
                        getDeviceNameTruncate(groupDevice)
                    ))
                } else {
                    this.text = groupDevice.name
                }
            } else if (isWindowDoorSensor(groupDevice.device?.oemModel!!)) {
                val batteryLevel: Any? =
                    groupDevice.device?.getProperty("battery")?.value
                // Window/door sensors use a lower threshold (1216) than water leak sensors (1221).
                if (batteryLevel != null && (batteryLevel as Int) < 1216) {
                    this.text = (context.getString(
                        R.string.device_info_error_label,
                        getDeviceNameTruncate(groupDevice)
                    ))
                } else {
                    this.text = groupDevice.name
                }
            } else {
                this.text = groupDevice.name
            }
        } else {
            // This branch covers online single devices and any non-GROUP type. A null groupDevice,
            // device or oemModel throws here.
            if (isDehumid(groupDevice?.device!!.oemModel!!)) {
                //  for dehumidifier (bucket is full)
                val bucketIsFull: Any? =
                    groupDevice.device?.getProperty("water_bucket_full")?.value

                // Comparing via toString() accepts either an Int or a String 1. A null value
                // becomes "null" and does not match.
                this.text = if (bucketIsFull.toString() == "1") {
                    context.getString(
                        R.string.device_info_error_label,
                        getDeviceNameTruncate(groupDevice)
                    )
                } else if (isMalfunctionDevice(groupDevice.device)) {
                    context.getString(
                        R.string.device_info_error_label,
                        getDeviceNameTruncate(groupDevice)
                    )
                } else {
                    groupDevice.name
                }
            } else if (isWaterLeakSensor(groupDevice!!.device!!.oemModel!!)) {
                // The default of 1400 sits above the 1221 threshold, so a missing battery property
                // never reads as low.
                var batteryLowStatus = 1400
                val weeklyTest: Int? =
                    groupDevice.device!!.getProperty("alarm_status")?.value?.let { it as Int }
                var lastTestedAt = System.currentTimeMillis()
                groupDevice.device!!.getProperty("alarm_status")?.dataUpdatedAt?.let {
                    lastTestedAt = it.time
                }
                val testTs = (System.currentTimeMillis() - lastTestedAt) / 86400000

                groupDevice.device!!.getProperty("battery")?.value?.let {
                    batteryLowStatus = it as Int
                }

                this.text = if (testTs > 60) {
                    (context.getString(R.string.water_leak_test_now) + " " + getDeviceNameTruncate(
                        groupDevice
                    ))
                } else if (1221 > batteryLowStatus) {
                    (context.getString(R.string.device_info_error_label, groupDevice.name))
                } else {
                    groupDevice.name
                }
            } else if (isWindowDoorSensor(groupDevice.device?.oemModel!!)) {
                val batteryLevel: Any? =
                    groupDevice.device?.getProperty("battery")?.value
                if (batteryLevel != null && (batteryLevel as Int) < 1216) {
                    this.text = (context.getString(
                        R.string.device_info_error_label,
                        getDeviceNameTruncate(groupDevice)
                    ))
                } else {
                    this.text = groupDevice.name
                }
            } else {
                //device
                this.text = if (isMalfunctionDevice(groupDevice.device)) {
                    context.getString(
                        R.string.device_info_error_label,
                        getDeviceNameTruncate(groupDevice)
                    )
                } else {
                    groupDevice.name
                }
            }
        }
    }
}
