package com.dratabex.noma.util

import android.util.Log
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.noma.R

class UtilMethods {
    companion object {

        private val GDO_MALFUNCTIONS = listOf("1", "5", "6")

        fun isMalfunctionDevice(device: AylaDevice?): Boolean {
            // A null device or null oemModel turns into the string "null" here, so either one
            // makes the method return false.
            if (device?.oemModel.toString() != "null") {
                return when {
                    // Each flag must be an Int or null. A value of any other type throws
                    // ClassCastException out of this method, because only the sensor branches
                    // catch exceptions.
                    isPAC(device?.oemModel.toString()) -> {
                        ((device?.getProperty("int_temp_sensor_fail")?.value as Int?) == 1
                                || (device?.getProperty("int_coil_temp_sensor_fail")?.value as Int?) == 1
                                || (device?.getProperty("ext_coil_temp_sensor_fail")?.value as Int?) == 1)
                    }
                    isWAC(device?.oemModel.toString()) -> {
                        ((device?.getProperty("int_temp_sensor_fail")?.value as Int?) == 1
                                || (device?.getProperty("int_coil_temp_sensor_fail")?.value as Int?) == 1
                                || (device?.getProperty("comms_fail")?.value as Int?) == 1
                                || (device?.getProperty("int_pcb_eeprom_fail")?.value as Int?) == 1)
                    }
                    isHumid(device?.oemModel.toString()) -> {
                        ((device?.getProperty("water_runout")?.value as Int?) == 1)
                    }
                    isDehumid(device?.oemModel.toString()) -> {
                        ((device?.getProperty("humidity_sensor_fault")?.value as Int?) == 1)
                    }
                    isGarageDoorOpener(device?.oemModel.toString()) -> {
                        // The code is compared as a string, so Int 5 and "5" both match
                        // GDO_MALFUNCTIONS.
                        val errorCode = device?.getProperty("error_code")?.value
                        (errorCode != null
                                && GDO_MALFUNCTIONS.contains(
                            errorCode.toString()
                        ))
                    }
                    isWaterLeakSensor(device?.oemModel.toString()) -> {


                        try {

                            val oldDate = device?.getProperty("battery")?.value
                            val value = device?.getProperty("alarm_status")?.dataUpdatedAt
                            val value2 = device?.getProperty("alarm_status")?.value
                            // Days since the alarm status was last updated
                            var diff: Long = 0
                            if (value != null)
                                // Integer division drops the partial day, so 59.9 days counts as
                                // 59.
                                diff = (System.currentTimeMillis() - value.time) / (1000 * 60 * 60 * 24)

                            // This is true only when alarm_status equals the Int 1 and was last
                            // updated at least 60 whole days ago. If alarm_status has no update
                            // time, diff stays 0 and this is false.
                            diff >= 60 && value2 == 1
                        } catch (e: Exception) {
                            false
                        }
                    }
                    isWindowDoorSensor(device?.oemModel.toString()) -> {
                        try {
                            // A non-Int battery value throws here and is caught below, so it gives
                            // false. A reading below 1216 counts as a malfunction.
                            val battery = device?.getProperty("battery")?.value as Int?
                            battery != null && battery < 1216
                        } catch (e: Exception) {
                            false
                        }
                    }
                    else -> false
                }
            }
            return false
        }

        /**
         * Model matches are exact and case-sensitive, and the "-dev" variants are treated the same
         * as the production ones.
         */
        fun isPAC(oemModel: String) = oemModel == "port-ac-dev" || oemModel == "port8k-ac-dev" || oemModel == "port10k-ac-dev" || oemModel == "port-ac" || oemModel == "port8k-ac" || oemModel == "port10k-ac"
        fun isWAC(oemModel: String) = oemModel == "win-ac-dev" || oemModel == "win-ac"
        fun isHumid(oemModel: String) = oemModel == "ultra-humidifier" ||oemModel == "humidify1"  || oemModel == "ultra-humidifier-dhp"
        fun isDehumid(oemModel: String) = oemModel == "dehum-dev" || oemModel == "dehum"
        fun isWaterLeakSensor(oemModel: String) = oemModel == "water-leak-dev" || oemModel == "water-leak"
        fun isCeilingFan(oemModel: String) = oemModel == "ceiling-fan-dev" || oemModel == "ceiling-fan"
        fun isGarageDoorOpener(oemModel: String) = oemModel == "gdo-dev" || oemModel == "gdo"
        fun isWindowDoorSensor(oemModel: String) = oemModel == "doorwin-dev" || oemModel == "doorwin"
        fun isWaterController(oemModel: String) = oemModel == "water-controller-dev"  || oemModel == "water-controller"
        fun isFlushMount(oemModel: String) = oemModel == "fm11-color-dev" || oemModel == "fm11-color" || oemModel == "fm18-color-dev" || oemModel == "fm18-color"
        fun isA19WhiteBulb(oemModel: String) = oemModel == "a19-white-dev" || oemModel == "a19-white"
        fun isEdisonWhiteBulb(oemModel: String) = oemModel == "a19-edison-dev" || oemModel == "a19-edison"
        fun isChandelierWhiteBulb(oemModel: String) = oemModel == "b11-chandelier-dev" || oemModel == "b11-chandelier"
        fun isPar20MultiColorBulb(oemModel: String) = oemModel == "par20-color-dev" || oemModel == "par20-color"
        fun isA19MultiColorBulb(oemModel: String) = oemModel == "a19-color-dev" || oemModel == "a19-color"
        fun isGU10MultiColorBulb(oemModel: String) = oemModel == "gu10-color-dev" || oemModel == "gu10-color"
        fun isA19GrowBulb(oemModel: String) = oemModel == "a19-grow-dev" || oemModel == "a19-grow"
        fun isBR30GrowBulb(oemModel: String) = oemModel == "br30-grow-dev" || oemModel == "br30-grow"
        fun is2FTGrowBulb(oemModel: String) = oemModel == "t5-grow-dev" || oemModel == "t5-grow"
        fun is5MLightStripBulb(oemModel: String) = oemModel == "5m-color-dev" || oemModel == "5m-color"
        fun isAirPurifier(oemModel: String) = oemModel == "purifier" || oemModel == "purifier-prod" || oemModel == "purifier-VP"
        fun isPowerStrip(oemModel: String) = oemModel == "pwrstrip-4-dev" || oemModel == "pwrstrip-4"
        fun isDualPlug(oemModel: String) = oemModel == "plug-2-dev" || oemModel == "plug-2"
        fun isSinglePlug(oemModel: String) = oemModel == "plug-1-dev" || oemModel == "plug-1"


        /**
         * A disabled button has a flat, light look with no elevation.
         */
        fun disableButton(textView: TextView) {
            textView.setBackgroundColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.colorWhiteCardDetail
                )
            )
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.colorDarkIndigo))
            textView.elevation = 0f
        }

        /**
         * An enabled button uses the blue background and is raised to elevation 4.
         */
        fun enableButton(textView: TextView) {
            textView.setBackgroundResource(R.drawable.bg_button_blue)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.colorWhite))
            textView.elevation = 4f
        }

        // Rounds the progress down to a multiple of 5
        fun calculateDiffValue(progress: Int): Int {
            var newProgress: Int = progress
            // Kotlin's % keeps the sign of progress, so negative input moves toward zero. For
            // example, 23 gives 20 and -7 gives -5.
            when (val x = progress % 5) {
                0 -> {
                    Log.i("TAG", "onProgressChanged: ")
                }
                else -> {
                    newProgress = progress - x
                }
            }
            return newProgress
        }

        /**
         * Returns unit 1's name, or "" when it has no name or its pairing status is "0".
         */
        fun waterController1(groupDevice: GroupDevice): String {
            val desName1 = groupDevice.device?.getProperty("Unit1_Device_Name")?.value.toString()
            val pairStatus1 = groupDevice.device?.getProperty("Unit1_Pairing_Status")?.value.toString()
            // A missing property becomes the string "null" through toString(). A missing pairing
            // status is therefore not "0", and the name is still returned.
            return if (desName1 == "null" || pairStatus1 == "0") {
                ""
            } else {
                desName1
            }
        }


        fun populateSubDeviceList(
            devicesArray: List<GroupDevice>
        ): ArrayList<GroupDevice> {

            val list: ArrayList<GroupDevice> = ArrayList()
            // Every entry must have a device with a non-null oemModel, or !! throws
            // NullPointerException. The flag is set on every input element, including duplicates.
            devicesArray.map {
                it.isSubDeviceExist = isWaterController(it.device?.oemModel!!)
            }
            // Duplicates by equals are dropped. Each parent comes first, followed by its paired
            // units in order 1 to 4.
            devicesArray.distinct().forEach {
                list.add(it)
                if (it.isSubDeviceExist && isWaterController(it.device?.oemModel!!)) {
                    // Each unit gets its own copy, so setting subDeviceName and subDeviceId leaves
                    // the parent entry unchanged.
                    val deviceOne = it.copy()
                    val deviceTwo = it.copy()
                    val deviceThree = it.copy()
                    val deviceFour = it.copy()
                    // A unit is listed only when it has a name and is not unpaired.
                    if (waterController1(deviceOne) != "") {
                        deviceOne.subDeviceName = waterController1(deviceOne)
                        deviceOne.subDeviceId = "1"
                        list.add(deviceOne)
                    }
                    if (waterController2(deviceTwo) != "") {
                        deviceTwo.subDeviceName = waterController2(deviceTwo)
                        deviceTwo.subDeviceId = "2"
                        list.add(deviceTwo)
                    }
                    if (waterController3(deviceThree) != "") {
                        deviceThree.subDeviceName = waterController3(deviceThree)
                        deviceThree.subDeviceId = "3"
                        list.add(deviceThree)
                    }
                    if (waterController4(deviceFour) != "") {
                        deviceFour.subDeviceName = waterController4(deviceFour)
                        deviceFour.subDeviceId = "4"
                        list.add(deviceFour)
                    }

                }
            }
            return list
        }

        fun waterController2(groupDevice: GroupDevice): String {
            val desName2 = groupDevice.device?.getProperty("Unit2_Device_Name")?.value.toString()
            val pairStatus2 = groupDevice.device?.getProperty("Unit2_Pairing_Status")?.value.toString()
            return if (desName2 == "null" || pairStatus2 == "0") {
                ""
            } else {
                desName2
            }
        }

        fun waterController3(groupDevice: GroupDevice): String {
            val desName3 = groupDevice.device?.getProperty("Unit3_Device_Name")?.value.toString()
            val pairStatus3 = groupDevice.device?.getProperty("Unit3_Pairing_Status")?.value.toString()
            return if (desName3 == "null" || pairStatus3 == "0") {
                ""
            } else {
                desName3
            }
        }

        fun waterController4(groupDevice: GroupDevice): String {
            val desName4 = groupDevice.device?.getProperty("Unit4_Device_Name")?.value.toString()
            val pairStatus4 = groupDevice.device?.getProperty("Unit4_Pairing_Status")?.value.toString()
            return if (desName4 == "null" || pairStatus4 == "0") {
                ""
            } else {
                desName4
            }
        }

    }
}
