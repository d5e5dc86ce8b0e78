package com.dratabex.noma.util

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.R
import java.util.Date

/**
 * Binding adapters that map device state onto status icons in layouts.
 */
object DeviceBindingAdapter {

    /**
     * Picks the visibility and icon of the image view from the connection, alarm, battery and
     * tamper state of a group or a single device.
     */
    @BindingAdapter(value = ["checkMalfunctionWaterLeak"])
    @JvmStatic
    fun ImageView.checkMalfunctionWaterLeak(groupDevice: GroupDevice?) {
        if (groupDevice?.type == GroupDeviceType.GROUP) {
            if (UtilMethods.isWaterLeakSensor(groupDevice.firstOEMModel!!)) {
                val devices = groupDevice.collection?.devices?.map {
                    // Devices the device manager cannot find become null entries rather than being
                    // dropped.
                    SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
                }

                var lowBatteryBool = false
                var alarmStatusBool = false
                var devicesOfflineCount = 0
                var isSentForRepair = false
                if (devices != null) {
                    devices.forEach {
                        if (it != null) {
                            val y1 = it.getProperty("alarm_status")?.value?.toString() ?: ""
                            val y2: Any? = it.getProperty("battery")?.value
                            var isLowBattery = false
                            if (y1 == "1") {
                                alarmStatusBool = true
                            } else if (y2 != null) {
                                // Expects the battery value to be an Int; readings under 1221
                                // count as low.
                                if (1221 > (y2 as Int)) {
                                    isLowBattery = true
                                    // Only devices that are not in alarm are checked for battery,
                                    // so a device in alarm never raises the low-battery flag.
                                    lowBatteryBool = isLowBattery
                                }
                            }

                            if (it.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                                devicesOfflineCount += 1
                            }

                            val currentDate = System.currentTimeMillis()
                            val specFiedDate = it.getProperty("alarm_status")?.dataUpdatedAt?.time
                            // Requires every found device to have an alarm_status property with an
                            // update time.
                            val diffInMilliSec: Long = currentDate - specFiedDate!!
                            // 86,400,000 ms per day with integer division, so 60.9 days counts as
                            // 60.
                            val differencInDays: Long = diffInMilliSec / (24 * 60 * 60 * 1000)
                            // Strictly more than 60 days here, while the single-device path below
                            // uses 60 or more.
                            if (y1 == "1" && differencInDays > 60) {
                                isSentForRepair = true
                            }
                        }
                    }
                }
                // Null entries from an unknown DSN still count in size but never as offline, so
                // one unknown device keeps the offline icon hidden. An empty collection gives 0 ==
                // 0 and shows the offline icon.
                if (devices != null && devices.size == devicesOfflineCount) {
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                } else if (alarmStatusBool) {
                    visibility = View.VISIBLE
                    background =
                        resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red)
                } else if (lowBatteryBool && isSentForRepair) {
                    visibility = View.VISIBLE
                    background =
                        resources.getDrawable(R.drawable.ic_malfunction_warning_thin_icon)
                } else {
                    visibility = View.INVISIBLE
                }

                return
            } else {
                if (getOfflineDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(groupDevice)) {
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                } else if (getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                        groupDevice
                    )
                ) {
                    // Shows the view without setting a background, so whatever background was set
                    // before stays.
                    visibility = View.VISIBLE
                } else {
                    visibility = View.INVISIBLE
                }
                return
            }
        } else {
            // Anything that is not a group, including a null groupDevice, lands here; a null
            // groupDevice or device model throws.
            if (!UtilMethods.isWindowDoorSensor(groupDevice?.device?.oemModel!!) && groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                visibility = View.VISIBLE
                background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
            } else if (!UtilMethods.isWaterLeakSensor(groupDevice.device?.oemModel!!) && !UtilMethods.isWindowDoorSensor(
                    groupDevice.device?.oemModel!!
                )
            ) {
                // Dehumidifiers are checked only while online; a full water bucket comes before
                // the malfunction check.
                if (UtilMethods.isDehumid(groupDevice.device?.oemModel!!) && groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                    if (groupDevice.device?.getProperty("water_bucket_full")?.value.toString() == "1") {
                        visibility = View.VISIBLE
                    } else if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
                        visibility = View.VISIBLE
                    } else if (groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                        visibility = View.VISIBLE
                        background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                    } else {
                        visibility = View.INVISIBLE
                    }
                } else if (UtilMethods.isMalfunctionDevice(groupDevice.device) && groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                    visibility = View.VISIBLE
                } else if (groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                } else {
                    visibility = View.INVISIBLE
                }
            } else if (UtilMethods.isWaterLeakSensor(groupDevice.device?.oemModel!!) || UtilMethods.isWindowDoorSensor(
                    groupDevice.device?.oemModel!!
                )
            ) {
                val tamperAlarm = groupDevice.device?.getProperty("tamper_switch_alarm")?.value
                var isTamper = false
                if (tamperAlarm != null) {
                    // Expects the tamper value to be numeric text.
                    isTamper = toBoolean(tamperAlarm.toString().toInt())
                }
                val batterySensor: Any? = groupDevice.device?.getProperty("battery")?.value
                // A missing battery reading stays 0, which is below both thresholds, so the
                // low-battery icon shows.
                var battery = 0
                if (batterySensor != null) {
                    battery = batterySensor as Int
                }
                val currentDate = System.currentTimeMillis()
                // Without an update time this stays now, giving 0 days, so the 60-day warning
                // stays off.
                var specFiedDate = Date()
                if (groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt != null) {
                    if (groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt != null) {
                        specFiedDate =
                            groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt!!
                    }
                }
                val diffInMilliSec: Long = currentDate - specFiedDate.time
                val differenceInDays: Long = diffInMilliSec / (24 * 60 * 60 * 1000)
                // 60 days or more counts.
                val isAboveSixty = differenceInDays >= 60
                if (UtilMethods.isWaterLeakSensor(
                        groupDevice.device?.oemModel!!
                    )
                ) {
                    // For water leak sensors, low battery wins over tamper, and tamper over the
                    // 60-day warning.
                    if (1221 > battery) {
                        visibility = View.VISIBLE
                        background =
                            resources.getDrawable(R.drawable.ic_water_leak_sensor_battery_low_status_blue)
                    } else if (isTamper) {
                        visibility = View.VISIBLE
                        background =
                            resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red)
                    } else if (isAboveSixty) {
                        visibility = View.VISIBLE
                        background =
                            resources.getDrawable(R.drawable.ic_malfunction_warning_thin_icon)
                    } else {
                        visibility = View.INVISIBLE
                    }
                } else if (UtilMethods.isWindowDoorSensor(
                        groupDevice.device?.oemModel!!
                    )
                ) {
                    var specFiedDate1 = Date()
                    if (groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt != null) {
                        if (groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt != null) {
                            specFiedDate1 =
                                groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt!!
                        }
                    }
                    // Window/door sensors use 1216 as their low-battery limit, not 1221.
                    if (1216 > battery) {
                        visibility = View.VISIBLE
                        background =
                            resources.getDrawable(R.drawable.ic_water_leak_sensor_battery_low_status_blue)
                    } else if (groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                        // An offline sensor stays hidden when isSleepMode holds for its last
                        // alarm_status update time.
                        if (!UtilMethods.isSleepMode(
                                specFiedDate1
                            )
                        ) {
                            visibility = View.VISIBLE
                            background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                        } else {
                            visibility = View.INVISIBLE
                        }
                    } else if (isTamper) {
                        visibility = View.VISIBLE
                        background =
                            resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red)
                    } else if (isAboveSixty) {
                        visibility = View.VISIBLE
                        background =
                            resources.getDrawable(R.drawable.ic_malfunction_warning_thin_icon)
                    } else {
                        visibility = View.INVISIBLE
                    }
                } else {
                    var specFiedDate1 = Date()
                    if (groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt != null) {
                        if (groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt != null) {
                            specFiedDate1 =
                                groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt!!
                        }
                    }
                    if ((UtilMethods.isWaterLeakSensor(groupDevice.device?.oemModel!!) && 1221 > battery) || (UtilMethods.isWindowDoorSensor(
                            groupDevice.device?.oemModel!!
                        ) && 1216 > battery)
                    ) {
                        visibility = View.VISIBLE
                        background =
                            resources.getDrawable(R.drawable.ic_water_leak_sensor_battery_low_status_blue)
                    } else if (groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                        if (!UtilMethods.isSleepMode(
                                specFiedDate1
                            )
                        ) {
                            visibility = View.VISIBLE
                            background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                        } else {
                            visibility = View.INVISIBLE
                        }
                    } else {
                        visibility = View.INVISIBLE
                    }
                }
            }

            return
        }
    }

}
