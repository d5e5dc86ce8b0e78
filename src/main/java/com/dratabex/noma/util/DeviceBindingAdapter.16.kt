package com.dratabex.noma.util

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.R
import java.util.Date

object DeviceBindingAdapter {

    /**
     * Chooses the icon and visibility of an image view from the state of a device or device group.
     */
    @BindingAdapter("checkMalfunction")
    @SuppressLint("UseCompatLoadingForDrawables")
    @JvmStatic
    fun ImageView.checkMalfunction(groupDevice: GroupDevice?) {
        if (groupDevice?.type == GroupDeviceType.GROUP) {
            if(UtilMethods.isWaterController(groupDevice.firstOEMModel.toString())){
                val customAttributes = groupDevice.collection?.custom_attributes
                val collectionDevices: List<AylaDevice?>? =
                    groupDevice.collection?.devices?.map { device ->
                        SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(device.dsn)
                    }

                // If either the devices or the custom attributes are null, this block is skipped
                // and the group goes on to the sensor checks below, not back to the caller.
                if (collectionDevices != null && customAttributes != null) {
                    var isLeakAvl = false
                    var isLowBatteryAvl = false
                    var isZeroBatteryAvl = false
                    var count = 0
                    // attributes whose device is offline or whose unit is not paired
                    var unavailableCount = 0
                    collectionDevices.forEach{device->
                        customAttributes.entries.forEach { custAttri->
                            if (device?.dsn == custAttri.key){
                                val attributes = custAttri.value.split(",")
                                attributes.forEach{
                                    val baseNmae= it
                                    count+=1
                                    val alarmStatus = UtilMethods.getAlarmStatusWithUnit(baseNmae)
                                    val batteryStatus = UtilMethods.getBatteryStatusWithUnit(baseNmae)
                                    val wcPairingStatus = UtilMethods.getWCPairingStatusWithUnit(baseNmae)

                                    // return@run leaves only this block, so a unit with a leak
                                    // skips the battery checks. A unit with zero battery is never
                                    // also flagged as low. The unavailable count below still runs
                                    // for every unit.
                                    run{
                                        if (device!=null && device.isOnline) {
                                        val alarmValue = device.getProperty(alarmStatus)?.value

                                        if (alarmValue == 1) {

                                            isLeakAvl = true

                                            return@run
                                        }
                                    }
                                    if (device!=null && device.isOnline) {
                                        val batteryValue = device.getProperty(batteryStatus)?.value

                                        if (batteryValue == 0) {

                                            isZeroBatteryAvl = true

                                            return@run
                                        }
                                    }
                                        if (device!=null && device.isOnline) {
                                            val batteryValue = device.getProperty(batteryStatus)?.value

                                            if (batteryValue == 3) {

                                                isLowBatteryAvl = true
                                            }
                                        }


                                    }
                                    // A unit counts as unavailable when its device is offline, or
                                    // when the pairing status is anything but 1. A DSN that does
                                    // not resolve gives a null device, and null is not 1, so it
                                    // also counts as unavailable.
                                    if(device!=null && !device.isOnline){
                                        unavailableCount = unavailableCount + 1
                                    }
                                    else if (device?.getProperty(wcPairingStatus)?.value != 1 ){
                                        unavailableCount += 1
                                    }

                                }
                            }
                        }
                    }
                    // checking in high priority order
                    if (isLeakAvl){
                        visibility = View.VISIBLE
                        background = resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red)
                    }
                    else if (isLowBatteryAvl) {
                        visibility = View.VISIBLE
                        background = resources.getDrawable(R.drawable.ic_water_leak_sensor_battery_low_status_blue)
                    } else if (isZeroBatteryAvl) {
                        visibility = View.VISIBLE
                        background = resources.getDrawable(R.drawable.ic_water_controller_no_battery_icon)
                    } else if (count == unavailableCount) {
                        visibility = View.VISIBLE
                        background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                    } else {
                        visibility = View.INVISIBLE
                    }
                    // This return is reached only when both the devices and the attributes were
                    // present.
                    return
                }
            }

            // !! throws if firstOEMModel is null.
            if (UtilMethods.isWaterLeakSensor(groupDevice.firstOEMModel!!)) {
                val collectionDevices: List<AylaDevice?>? =
                    groupDevice.collection?.devices?.map { device ->
                        SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(device.dsn)
                    }

                var count = 0
                var countMalfunction = 0
                var isLowBattery = false
                var isLeakAvl = false

                var differenceInDays = 0


                if (collectionDevices !=null) {

                    collectionDevices.forEach { device->
                        //check if device inside group not null
                        if (device != null) {

                            val alarmStatus =
                                device.getProperty("alarm_status")?.value?.toString()
                                    ?: ""
                            val batteryStatus =
                                device.getProperty("battery")?.value
                            if (UtilMethods.isMalfunctionDevice(device)) {
                                countMalfunction++
                            }
                            // for set different background icon from high priority base which status available in list of water leak sensor
                            if (alarmStatus == "1") {
                                isLeakAvl = true
                            } else if (batteryStatus != null && (batteryStatus as Int) < 1221) {
                                isLowBattery = true
                            }

                            // A device with no alarm_status timestamp is treated as updated now,
                            // which gives an age of 0 days.
                            var deviceUpdateTime = Date()
                            device.getProperty("alarm_status")?.dataUpdatedAt?.let {
                                deviceUpdateTime = it
                            }
                            val currentDateTime = System.currentTimeMillis()
                            // This is overwritten for each device, so the 60-day check below uses
                            // only the last resolved device's value. Integer division truncates,
                            // so 61.9 days of age becomes 61.
                            differenceInDays =
                                ((currentDateTime - deviceUpdateTime!!.time) / (1000 * 60 * 60 * 24)).toInt()


                            // An offline device in sleep mode does not count toward the
                            // all-offline total.
                            if (device.connectionStatus == AylaDevice.ConnectionStatus.Offline && !UtilMethods.isSleepMode(deviceUpdateTime)) {
                                count++
                            }
                        }

                    }


                }
                // checking in high priority order
                if (isLowBattery) {
                    visibility = View.VISIBLE
                    background =
                        resources.getDrawable(R.drawable.ic_water_leak_sensor_battery_low_status_blue)
                } else if (collectionDevices?.size == count) {
                    // All resolved devices are offline and none is in sleep mode.
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                } else if (isLeakAvl)  {
                    visibility = View.VISIBLE
                    background =
                        resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red)
                } else if(differenceInDays>60){
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_malfunction_warning_thin_icon)
                }
                else if (collectionDevices?.size==countMalfunction){
                    visibility=View.VISIBLE
                }
                else {
                    visibility = View.INVISIBLE
                }
                return
            }
            if (UtilMethods.isWindowDoorSensor(groupDevice.firstOEMModel!!)) {
                val collectionDevices: List<AylaDevice?>? =
                    groupDevice.collection?.devices?.map { device ->
                        SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(device.dsn)
                    }
                var count = 0
                var isLowBattery = false

                collectionDevices?.forEach { device ->

                    if (device != null) {



                        val alarmStatus =
                            device.getProperty("alarm_status")?.value?.toString() ?: ""
                        val batteryStatus =
                            device.getProperty("battery")?.value
                        // The threshold for window/door sensors is 1216, lower than the 1221 used
                        // for water leak sensors.
                        if (batteryStatus != null && (batteryStatus as Int) < 1216) {
                            isLowBattery = true
                        }
                        var deviceUpdateTime = Date()
                        device.getProperty("alarm_status")?.dataUpdatedAt?.let {
                            deviceUpdateTime = it
                        }
                        if (device.connectionStatus == AylaDevice.ConnectionStatus.Offline && !UtilMethods.isSleepMode(deviceUpdateTime)) {
                            count++
                        }

                        }

                }

                // checking in high priority order
                if (isLowBattery) {
                    visibility = View.VISIBLE
                    background =
                        resources.getDrawable(R.drawable.ic_water_leak_sensor_battery_low_status_blue)
                }
                else if (collectionDevices?.size == count){
                    // This also holds for an empty collection, where size and count are both 0.
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                }
                else {
                    visibility = View.INVISIBLE
                }
                return
            }

            if ((UtilMethods.isGarageDoorOpener(groupDevice.firstOEMModel!!))) {
                // if all devices has malfunction
                if (getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                        groupDevice
                    )
                ) {
                    // !! throws if the collection or its custom attributes are null. Groups that
                    // have the is_gdo_light_group key hide the icon even when every device has a
                    // malfunction.
                    if (groupDevice.collection?.custom_attributes?.containsKey("is_gdo_light_group")!!) {
                        visibility = View.INVISIBLE
                    } else {
                        visibility = View.VISIBLE
                    }
                }
                // if all devices has offline
                else if (getOfflineDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                        groupDevice
                    )
                ) {
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                }
                // if any device has offline & rest of devices has malfunction
                else if (((getOfflineDevicesCountInt(groupDevice) + getMalFunctionDevicesCountInt(
                        groupDevice
                    )) == getTotalDevicesCountInteger(
                        groupDevice
                    ))
                ) {
                    if (groupDevice.collection?.custom_attributes?.containsKey("is_gdo_light_group")!!) {
                        visibility = View.INVISIBLE
                    } else {
                        visibility = View.VISIBLE
                    }
                } else {
                    visibility = View.INVISIBLE
                }
            } else {
                // if all devices has malfunction
                if (getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                        groupDevice
                    )
                ) {
                    if (groupDevice.collection?.custom_attributes?.containsKey("is_gdo_light_group")!!) {
                        visibility = View.INVISIBLE
                    } else {
                        visibility = View.VISIBLE
                    }
                }
                // if all devices has offline
                else if (getOfflineDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                        groupDevice
                    )
                ) {
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                }

                // if any device has offline & rest of devices has malfunction
                else if (((getOfflineDevicesCountInt(groupDevice) + getMalFunctionDevicesCountInt(
                        groupDevice
                    )) == getTotalDevicesCountInteger(
                        groupDevice
                    ))
                ) {
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_malfunction_warning_thin_icon)
                } else {
                    visibility = View.INVISIBLE
                }
            }
        } else {
            // A null groupDevice also reaches this branch, and the !! throws when there is no
            // device.
            if (UtilMethods.isWindowDoorSensor(groupDevice?.device!!.oemModel)) {
                if (groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                    groupDevice.device?.connectedAt
                    val updatedDate = groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt
                    try {
                        val sleepMode= UtilMethods.isSleepMode(updatedDate)
                        // An offline sensor in sleep mode sets nothing here and goes on to the
                        // checks below. An exception from isSleepMode is logged and handled the
                        // same way.
                        if (!sleepMode) {
                            visibility = View.VISIBLE
                            background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                            return
                        }}
                    catch (e:Exception){
                        Log.e("TAG", "checkMalfunction: ${e.message}")
                    }

                }
            } else if (!UtilMethods.isWaterLeakSensor(groupDevice.device!!.oemModel)) {
                // offline devices other than sensors show the offline icon
                if (groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                    return
                }
            }

            if (UtilMethods.isWaterLeakSensor(groupDevice.device!!.oemModel)) {

                val alarmStatus =
                    groupDevice.device?.getProperty("alarm_status")?.value?.toString() ?: ""
                val batteryStatus =
                    (groupDevice.device?.getProperty("battery")?.value ?: 1356) as Int
                var deviceUpdateTime = Date()
                groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt?.let {
                    deviceUpdateTime = it
                }

                val currentDateTime = System.currentTimeMillis()
                // 1000 * 60 * 60 * 24 = 86,400,000 ms, so 5,184,000,000 ms of age gives 60 days,
                // which does not pass the > 60 test.
                val differenceInDays =
                    (currentDateTime - deviceUpdateTime!!.time) / (1000 * 60 * 60 * 24) // a day


                // Priority for a single leak sensor: low battery, then offline outside sleep mode,
                // then active alarm, then data more than 60 days old.
                if (batteryStatus < 1221) {
                    visibility = View.VISIBLE
                    background =
                        resources.getDrawable(R.drawable.ic_water_leak_sensor_battery_low_status_blue)
                } else {
                    if (groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                        // If isSleepMode throws, visibility is left as it was.
                        try {
                            val isSleepMode = UtilMethods.isSleepMode(deviceUpdateTime)
                            if (!isSleepMode) {
                                visibility = View.VISIBLE
                                background =
                                    resources.getDrawable(R.drawable.ic_offline_thin_icon)
                            } else {
                                visibility = View.INVISIBLE
                            }
                        }
                        catch (e:Exception){
                            Log.e("TAG", "checkMalfunction: ${e.message}")
                        }
                    } else if (alarmStatus == "1") {
                        visibility = View.VISIBLE
                        background =
                            resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red)
                    } else if(differenceInDays>60){
                        visibility = View.VISIBLE
                        background = resources.getDrawable(R.drawable.ic_malfunction_warning_thin_icon)
                    }
                    else {
                        visibility = View.INVISIBLE
                    }
                }
            } else if (UtilMethods.isDehumid(groupDevice.device!!.oemModel)
                && groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                val isBucketFull= groupDevice.device?.getProperty("water_bucket_full")?.value.toString()
                // A full bucket and a malfunction both show the view without changing its
                // background.
                if(isBucketFull=="1") {
                    visibility = View.VISIBLE
                }else if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
                    visibility = View.VISIBLE
                }
                else if (groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                }
                else {
                    visibility = View.INVISIBLE
                }
            }
            else {
                // A malfunction is shown only while the device is online; offline devices stay
                // hidden.
                if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
                    if (groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                        visibility = View.VISIBLE
                        background =
                            resources.getDrawable(R.drawable.ic_malfunction_warning_thin_icon)
                    } else {
                        visibility = View.INVISIBLE
                    }
                } else {
                    visibility = View.INVISIBLE
                }
            }
        }
    }

}
