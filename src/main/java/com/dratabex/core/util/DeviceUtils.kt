/*
 * Decides from an AylaDevice's OEM model string and a few of its property values whether the
 * device counts as malfunctioning, and sorts model strings into device families.
 * isMalfunctionDevice first picks the family through the is* predicates, then applies that
 * family's own fault rule. Each predicate is an exact, case-sensitive match against a fixed set of
 * development (-dev) and field model names. The companion also holds model names, property names
 * and fault codes as constants.
 */
package com.dratabex.core.util

import com.mitenia.aylasdk.AylaDevice

class DeviceUtils {

    companion object {

        /**
         * Fault codes are kept as strings because isMalfunctionDevice compares
         * error_code.toString() against them, so an Int 5 and a String "5" both match.
         */
        private val GDO_MALFUNCTIONS = listOf("1", "5", "6")

        const val GDO_MALFUNCTION_1 = "1"
        const val GDO_MALFUNCTION_5 = "5"
        const val GDO_MALFUNCTION_6 = "6"

        /**
         * A window/door battery reading below this value counts as a fault: 1100 is a fault, 1132
         * is not.
         */
        const val WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW = 1132

        /**
         * Returns true only when the matched family's rule finds a fault. The when takes the first
         * family whose predicate matches, and a model outside the six checked families returns
         * false.
         */
        fun isMalfunctionDevice(device: AylaDevice?): Boolean {
            // A null device and a null oemModel both become "null" through Kotlin's nullable
            // toString, so this one check covers both cases.
            if (device?.oemModel.toString() == "null") {
                return false
            }

            when {
                isPAC(device?.oemModel.toString()) -> {
                    // A flag counts as set only when it equals 1, so null or 0 means clear. A
                    // non-null value that is not an Int makes this cast throw out of the method,
                    // because these branches have no try.
                    val intTempSensorFail = device?.getProperty("int_temp_sensor_fail")?.value as Int?
                    val intCoilTempSensorFail = device?.getProperty("int_coil_temp_sensor_fail")?.value as Int?
                    val extCoilTempSensorFail = device?.getProperty("ext_coil_temp_sensor_fail")?.value as Int?
                    if (intTempSensorFail != 1 && intCoilTempSensorFail != 1 && extCoilTempSensorFail != 1) {
                        return false
                    }
                }
                isWAC(device?.oemModel.toString()) -> {
                    // Any one of these four flags at 1 is enough to report a fault.
                    val intTempSensorFail = device?.getProperty("int_temp_sensor_fail")?.value as Int?
                    val intCoilTempSensorFail = device?.getProperty("int_coil_temp_sensor_fail")?.value as Int?
                    val commsFail = device?.getProperty("comms_fail")?.value as Int?
                    val intPcbEepromFail = device?.getProperty("int_pcb_eeprom_fail")?.value as Int?
                    if (intTempSensorFail != 1 && intCoilTempSensorFail != 1 && commsFail != 1 && intPcbEepromFail != 1) {
                        return false
                    }
                }
                isHumid(device?.oemModel.toString()) -> {
                    // The device has a fault only when water_runout is exactly 1.
                    val waterRunout = device?.getProperty("water_runout")?.value as Int?
                    if (waterRunout != 1) {
                        return false
                    }
                }
                isDehumid(device?.oemModel.toString()) -> {
                    val humiditySensorFault = device?.getProperty("humidity_sensor_fault")?.value as Int?
                    if (humiditySensorFault != 1) {
                        return false
                    }
                }
                isGarageDoorOpener(device?.oemModel.toString()) -> {
                    val errorCode = device?.getProperty("error_code")?.value
                    // A null code, or any code other than 1, 5 or 6, means no fault.
                    if (errorCode == null || !GDO_MALFUNCTIONS.contains(errorCode.toString())) {
                        return false
                    }
                }
                isWaterLeakSensor(device?.oemModel.toString()) -> {
                    try {
                        val batteryLevel = device?.getProperty("battery")?.value
                        val lastAlarmTime =
                                device?.getProperty("alarm_status")?.dataUpdatedAt
                        // A fault needs alarm_status equal to 1 and at least 60 whole days since
                        // its dataUpdatedAt. Status 1 updated 75 days ago is a fault, and the same
                        // status at 59 days is not.
                        val propertyAlarmStatus = device?.getProperty("alarm_status")
                        // Integer division by 86,400,000 ms truncates, so 61 days and 20 hours
                        // gives 61. A missing timestamp gives 0, which always counts as recent.
                        val daysSinceLastAlarm = if (lastAlarmTime != null) {
                            (System.currentTimeMillis() - lastAlarmTime.time) / (1000 * 60 * 60 * 24)
                        } else {
                            0
                        }

                        // it is checked if current water-leak is malfunctioning i.e.
                        // it was triggered last 60 days back.
                        if (daysSinceLastAlarm < 60 ||
                                (propertyAlarmStatus == null ||  propertyAlarmStatus.value != 1)) {
                            return false
                        }
                    } catch (ex: Exception) {
                        // Any exception while reading properties is reported as no fault.
                        return false
                    }
                }
                isWindowDoorSensor(device?.oemModel.toString()) -> {
                    try {
                        // A fault means the battery is an Int below the critical threshold, or 60
                        // or more days have passed since alarm_status was updated. A null battery
                        // never triggers a fault by itself, and a non-Int battery throws and is
                        // caught below as no fault.
                        val batteryLevel = device?.getProperty("battery")?.value
                        val lastAlarmTime =
                                device?.getProperty("alarm_status")?.dataUpdatedAt
                        val daysSinceLastAlarm = if (lastAlarmTime != null) {
                            (System.currentTimeMillis() - lastAlarmTime.time) / (1000 * 60 * 60 * 24)
                        } else {
                            0
                        }

                        // it is checked if current window-door sensor is malfunctioning i.e.
                        // it has a critically low battery level or was triggered last 60 days back.
                        if ((batteryLevel == null || batteryLevel as Int >= WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW) &&
                                daysSinceLastAlarm < 60) {
                            return false
                        }
                    } catch (ex: Exception) {
                        return false
                    }
                }
                else -> return false
            }
            // Reached only when the matched branch did not return false.
            return true
        }

        /**
         * Matching is exact, so model names that differ only in case or whitespace fail.
         */
        fun isPAC(oemModel: String) =
            oemModel == "port-ac-dev" ||
                    oemModel == "port8k-ac-dev" ||
                    oemModel == "port10k-ac-dev" ||
                    oemModel == "port-ac" ||
                    oemModel == "port8k-ac" ||
                    oemModel == "port10k-ac"

        fun isWAC(oemModel: String) =
            oemModel == "win-ac-dev" ||
                    oemModel == "win-ac"

        fun isHumid(oemModel: String) =
            oemModel == "ultra-humidifier" ||
                    oemModel == "humidify1" ||
                    oemModel == "ultra-humidifier-dhp"


        fun isDehumid(oemModel: String) =
            oemModel == "dehum-dev" ||
                    oemModel == "dehum"

        fun isWaterLeakSensor(oemModel: String) =
            oemModel == "water-leak-dev" ||
                    oemModel == "water-leak"

        /**
         * Ceiling fans, water controllers and flush mounts have predicates but no fault rule in
         * isMalfunctionDevice, which returns false for them.
         */
        fun isCeilingFan(oemModel: String) =
            oemModel == "ceiling-fan-dev" ||
                    oemModel == "ceiling-fan"

        fun isGarageDoorOpener(oemModel: String) =
            oemModel == "gdo-dev" ||
                    oemModel == "gdo"

        fun isWindowDoorSensor(oemModel: String) =
            oemModel == "doorwin-dev" ||
                    oemModel == "doorwin"

        fun isWaterController(oemModel: String) =
            oemModel == "water-controller-dev" ||
                    oemModel == "water-controller"

        fun isFlushMount(oemModel: String) =
            oemModel == "fm11-color-dev" ||
                    oemModel == "fm11-color" ||
                    oemModel == "fm18-color-dev" ||
                    oemModel == "fm18-color"

        /**
         * Maps Unit1 to Unit4 to their manual-switch property names, and any other id falls back
         * to Unit1's.
         */
        fun getManualSwitchWithUnit(id: String): String {
            return when (id) {
                "Unit1" -> "Unit1_Manual_Switch"
                "Unit2" -> "Unit2_Manual_Switch"
                "Unit3" -> "Unit3_Manual_Switch"
                "Unit4" -> "Unit4_Manual_Switch"
                else -> "Unit1_Manual_Switch"
            }
        }

        /**
         * Model names for the four-outlet strip, followed by its per-outlet property names.
         */
        const val POWER_BAR_OEM_DEV = "pwrstrip-4-dev"
        const val POWER_BAR_OEM_FIELD = "pwrstrip-4"
        const val POWER_STRIP_OUTLET1_PROP = "outlet1"
        const val POWER_STRIP_OUTLET2_PROP = "outlet2"
        const val POWER_STRIP_OUTLET3_PROP = "outlet3"
        const val POWER_STRIP_OUTLET4_PROP = "outlet4"

        const val DUAL_PLUG_OEM_DEV = "plug-2-dev"
        const val DUAL_PLUG_OEM_FIELD = "plug-2"

    }
}
