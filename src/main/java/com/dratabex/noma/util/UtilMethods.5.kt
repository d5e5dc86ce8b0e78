package com.dratabex.noma.util

import com.dratabex.core.model.household.GroupDevice

/**
 * Static helpers only. Each per-unit lookup turns a unit id into a property key for units 1 to 4.
 * Any other id, including an empty string, gets a default key instead of an error.
 */
class UtilMethods {

    companion object {
        /**
         * Reading any lateinit field below before it has been assigned throws
         * UninitializedPropertyAccessException. Each getter passes that straight to the caller.
         */
        private lateinit var humidOfflineRuleExpression: String
        private lateinit var humidChangeFilterExpression: String
        private lateinit var humidWaterTankStatusExpression: String
        private lateinit var humidOfflineActionName: String
        private lateinit var humidChangeFilterActionName: String
        private lateinit var humidWaterTankStatusActionName: String
        private lateinit var humidOfflineRuleDescription: String
        private lateinit var humidChangeFilterRuleDescription: String
        private lateinit var humidWaterTankStatusRuleDescription: String
        private lateinit var humidOfflineNotificationMetaData: String
        private lateinit var humidChangeFilterNotificationMetaData: String
        private lateinit var humidWaterTankStatusNotificationMetaData: String
        private lateinit var wdsOpenedRuleName: String
        private lateinit var wdsClosedRuleName: String
        private lateinit var wdsCoverRemovedRuleName: String
        private lateinit var wdsBatteryLowRuleName: String
        private lateinit var wdsOfflineRuleExpression: String

        // A garage door opener group is the main group unless it is marked as the light group.
        private fun isGDOMainGroup(group: GroupDevice): Boolean {
            // A null firstOEMModel throws NullPointerException here. The attribute checks run left
            // to right and short-circuit, so the later !! on custom_attributes is reached only
            // after the null test has failed. A missing attribute map or a missing key both count
            // as the main group. Only the exact string "true" marks a light group, so "True" or
            // "1" still yields the main group.
            return isGarageDoorOpener(group.firstOEMModel!!) &&
                    (group.collection?.custom_attributes == null ||
                            !group.collection?.custom_attributes!!.containsKey("is_gdo_light_group") ||
                            group.collection!!.custom_attributes["is_gdo_light_group"] != "true")
        }

        /**
         * Takes a bare digit id. getManualSwitch("2") gives "Unit2_Manual_Switch", while "Unit2"
         * or "5" falls back to "Unit1_Manual_Switch".
         */
        fun getManualSwitch(id: String): String {
            return when (id) {
                "1" -> "Unit1_Manual_Switch"
                "2" -> "Unit2_Manual_Switch"
                "3" -> "Unit3_Manual_Switch"
                "4" -> "Unit4_Manual_Switch"
                else -> "Unit1_Manual_Switch"
            }
        }

        /**
         * Takes the "UnitN" form, not a bare digit. Passing "2" here falls back to
         * "Unit1_Manual_Switch", so callers must match the id form to the function variant.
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
         * getSprayOffTime("4") gives "Unit4_Spray_OffTime". Unknown ids map to unit 1.
         */
        fun getSprayOffTime(id: String): String {
            return when (id) {
                "1" -> "Unit1_Spray_OffTime"
                "2" -> "Unit2_Spray_OffTime"
                "3" -> "Unit3_Spray_OffTime"
                "4" -> "Unit4_Spray_OffTime"
                else -> "Unit1_Spray_OffTime"
            }
        }

        fun getSprayOnTime(id: String): String {
            return when (id) {
                "1" -> "Unit1_Spray_OnTime"
                "2" -> "Unit2_Spray_OnTime"
                "3" -> "Unit3_Spray_OnTime"
                "4" -> "Unit4_Spray_OnTime"
                else -> "Unit1_Spray_OnTime"
            }
        }

        fun getSprayOffTimeWithUnit(id: String): String {
            return when (id) {
                "Unit1" -> "Unit1_Spray_OffTime"
                "Unit2" -> "Unit2_Spray_OffTime"
                "Unit3" -> "Unit3_Spray_OffTime"
                "Unit4" -> "Unit4_Spray_OffTime"
                else -> "Unit1_Spray_OffTime"
            }
        }

        /**
         * Unknown ids map to unit 1, as in the digit-based variant.
         */
        fun getSprayOnTimeWithUnit(id: String): String {
            return when (id) {
                "Unit1" -> "Unit1_Spray_OnTime"
                "Unit2" -> "Unit2_Spray_OnTime"
                "Unit3" -> "Unit3_Spray_OnTime"
                "Unit4" -> "Unit4_Spray_OnTime"
                else -> "Unit1_Spray_OnTime"
            }
        }

        fun getManualDuration(id: String): String {
            return when (id) {
                "1" -> "Unit1_Manual_Duration"
                "2" -> "Unit2_Manual_Duration"
                "3" -> "Unit3_Manual_Duration"
                "4" -> "Unit4_Manual_Duration"
                else -> "Unit1_Manual_Duration"
            }
        }

        fun getManualDurationWithUnit(id: String): String {
            return when (id) {
                "Unit1" -> "Unit1_Manual_Duration"
                "Unit2" -> "Unit2_Manual_Duration"
                "Unit3" -> "Unit3_Manual_Duration"
                "Unit4" -> "Unit4_Manual_Duration"
                else -> "Unit1_Manual_Duration"
            }
        }

        fun getManualWater(id: String): String {
            return when (id) {
                "1" -> "Unit1_Manual_Water_Usage"
                "2" -> "Unit2_Manual_Water_Usage"
                "3" -> "Unit3_Manual_Water_Usage"
                "4" -> "Unit4_Manual_Water_Usage"
                else -> "Unit1_Manual_Water_Usage"
            }
        }

        /**
         * getBatteryCapacity("3") gives "Unit3_Battery_Capacity".
         */
        fun getBatteryCapacity(id: String): String {
            return when (id) {
                "1" -> "Unit1_Battery_Capacity"
                "2" -> "Unit2_Battery_Capacity"
                "3" -> "Unit3_Battery_Capacity"
                "4" -> "Unit4_Battery_Capacity"
                else -> "Unit1_Battery_Capacity"
            }
        }

        /**
         * Returns the same capacity keys as getBatteryCapacity, but keyed by the "UnitN" form.
         */
        fun getBatteryStatusWithUnit(id: String): String {
            return when (id) {
                "Unit1" -> "Unit1_Battery_Capacity"
                "Unit2" -> "Unit2_Battery_Capacity"
                "Unit3" -> "Unit3_Battery_Capacity"
                "Unit4" -> "Unit4_Battery_Capacity"
                else -> "Unit1_Battery_Capacity"
            }
        }

        /**
         * Produces the same keys as getWCPairingStatus, keyed by the "UnitN" form.
         */
        fun getWCPairingStatusWithUnit(id: String): String {
            return when (id) {
                "Unit1" -> "Unit1_Pairing_Status"
                "Unit2" -> "Unit2_Pairing_Status"
                "Unit3" -> "Unit3_Pairing_Status"
                "Unit4" -> "Unit4_Pairing_Status"
                else -> "Unit1_Pairing_Status"
            }
        }

        /**
         * Produces the same keys as getWCAlarmStatus, keyed by the "UnitN" form.
         */
        fun getAlarmStatusWithUnit(id: String): String {
            return when (id) {
                "Unit1" -> "Unit1_AlarmStatus"
                "Unit2" -> "Unit2_AlarmStatus"
                "Unit3" -> "Unit3_AlarmStatus"
                "Unit4" -> "Unit4_AlarmStatus"
                else -> "Unit1_AlarmStatus"
            }
        }

        /**
         * Only the first schedule slot is addressed. getSchedule1("3") gives "Unit3_Schedule_1".
         */
        fun getSchedule1(id: String): String {
            return when (id) {
                "1" -> "Unit1_Schedule_1"
                "2" -> "Unit2_Schedule_1"
                "3" -> "Unit3_Schedule_1"
                "4" -> "Unit4_Schedule_1"
                else -> "Unit1_Schedule_1"
            }
        }

        fun getWCDeviceName(id: String): String {
            return when (id) {
                "1" -> "Unit1_Device_Name"
                "2" -> "Unit2_Device_Name"
                "3" -> "Unit3_Device_Name"
                "4" -> "Unit4_Device_Name"
                else -> "Unit1_Device_Name"
            }
        }

        fun getWCPairingStatus(id: String): String {
            return when (id) {
                "1" -> "Unit1_Pairing_Status"
                "2" -> "Unit2_Pairing_Status"
                "3" -> "Unit3_Pairing_Status"
                "4" -> "Unit4_Pairing_Status"
                else -> "Unit1_Pairing_Status"
            }
        }

        fun getWCAlarmStatus(id: String): String {
            return when (id) {
                "1" -> "Unit1_AlarmStatus"
                "2" -> "Unit2_AlarmStatus"
                "3" -> "Unit3_AlarmStatus"
                "4" -> "Unit4_AlarmStatus"
                else -> "Unit1_AlarmStatus"
            }
        }

        fun getAccumulatedUsage(id: String): String {
            return when (id) {
                "1" -> "Unit1_Accumulate_Usage"
                "2" -> "Unit2_Accumulate_Usage"
                "3" -> "Unit3_Accumulate_Usage"
                "4" -> "Unit4_Accumulate_Usage"
                else -> "Unit1_Accumulate_Usage"
            }
        }

        fun getAccumulatedUsageWithUnit(id: String): String {
            return when (id) {
                "Unit1" -> "Unit1_Accumulate_Usage"
                "Unit2" -> "Unit2_Accumulate_Usage"
                "Unit3" -> "Unit3_Accumulate_Usage"
                "Unit4" -> "Unit4_Accumulate_Usage"
                else -> "Unit1_Accumulate_Usage"
            }
        }

        /**
         * Unknown ids map to unit 4 here, not unit 1. Keys use the lower camel case form
         * "unitNSafetyShutoffDuration" rather than the "UnitN_" prefix.
         */
        fun getWCSafetyShuoffDuration(id: String): String {
            return when (id) {
                "1" -> "unit1SafetyShutoffDuration"
                "2" -> "unit2SafetyShutoffDuration"
                "3" -> "unit3SafetyShutoffDuration"
                "4" -> "unit4SafetyShutoffDuration"
                else -> "unit4SafetyShutoffDuration"
            }
        }

        /**
         * Unknown ids map to unit 4. Keys are "unitNWorkDelay", which differs from the
         * "UnitN_Work_Delay" keys returned by getWorkDelayProperty.
         */
        fun getWCRainDelayDuration(id: String): String {
            return when (id) {
                "1" -> "unit1WorkDelay"
                "2" -> "unit2WorkDelay"
                "3" -> "unit3WorkDelay"
                "4" -> "unit4WorkDelay"
                else -> "unit4WorkDelay"
            }
        }

        /**
         * getWorkDelayProperty("1") gives "Unit1_Work_Delay". Unknown ids map to unit 1.
         */
        fun getWorkDelayProperty(id: String): String {
            return when (id) {
                "1" -> "Unit1_Work_Delay"
                "2" -> "Unit2_Work_Delay"
                "3" -> "Unit3_Work_Delay"
                "4" -> "Unit4_Work_Delay"
                else -> "Unit1_Work_Delay"
            }
        }

        fun getSafetyShutoff(id: String): String {
            return when (id) {
                "1" -> "Unit1_Safety_Shutoff"
                "2" -> "Unit2_Safety_Shutoff"
                "3" -> "Unit3_Safety_Shutoff"
                "4" -> "Unit4_Safety_Shutoff"
                else -> "Unit1_Safety_Shutoff"
            }
        }

        /**
         * Throws UninitializedPropertyAccessException if humidOfflineRuleExpression has not been
         * set yet. The same holds for every getter below.
         */
        fun getHumidOfflineRuleExpression(): String {
            return humidOfflineRuleExpression
        }

        fun getHumidChangeFilterExpression(): String {
            return humidChangeFilterExpression
        }

        fun getHumidWaterTankStatusExpression(): String {
            return humidWaterTankStatusExpression
        }

        fun getHumidOfflineActionName(): String {
            return humidOfflineActionName
        }

        fun getHumidChangeFilterActionName(): String {
            return humidChangeFilterActionName
        }

        fun getHumidWaterTankStatusActionName(): String {
            return humidWaterTankStatusActionName
        }

        fun getHumidOfflineRuleDescription(): String {
            return humidOfflineRuleDescription
        }

        fun getHumidChangeFilterRuleDescription(): String {
            return humidChangeFilterRuleDescription
        }

        fun getHumidWaterTankStatusRuleDescription(): String {
            return humidWaterTankStatusRuleDescription
        }

        fun getHumidOfflineNotificationMetaData(): String {
            return humidOfflineNotificationMetaData
        }

        fun getHumidChangeFilterNotificationMetaData(): String {
            return humidChangeFilterNotificationMetaData
        }

        fun getHumidWaterTankStatusNotificationMetaData(): String {
            return humidWaterTankStatusNotificationMetaData
        }

        fun getWdsOpenedRuleName(): String {
            return wdsOpenedRuleName
        }

        fun getWdsClosedRuleName(): String {
            return wdsClosedRuleName
        }

        fun getWdsCoverRemovedRuleName(): String {
            return wdsCoverRemovedRuleName
        }

        fun getWdsBatteryLowRuleName(): String {
            return wdsBatteryLowRuleName
        }

        fun getWdsOfflineRuleExpression(): String {
            return wdsOfflineRuleExpression
        }
    }
}
