/*
 * Holds the shared lookup values for a device app in one companion object: five mutable integer
 * layout codes, string keys that name device properties, group and experience type names, and OEM
 * model identifiers. Nothing here runs logic, and every value is read by name from other code, so
 * any match depends on exact string equality with the text each constant holds. Many constants
 * share a value across device families, so a key such as "power" is the same whichever name was
 * used to look it up. Water controller keys follow a "UnitN_" prefix that the ONLY_ suffixes can
 * rebuild by concatenation.
 */
package com.dratabex.core.util

/**
 * Members are reached only through the companion, as DeviceProperties.POWER_PROP. The class
 * declares no instance state, so an instance offers nothing the companion does not.
 */
class DeviceProperties {
    companion object {
        /**
         * The layout codes are var rather than const val. They are not inlined at compile time and
         * cannot serve as annotation arguments, and an assignment anywhere changes the value every
         * reader sees. As declared they run from 1 through 5 with no repeats.
         */
        var LAYOUT_DEVICE = 1
        var LAYOUT_DEVICE_GARAGE_DOOR_OPENER = 2
        var LAYOUT_DEVICE_WATER_CONTROLLER = 3
        var LAYOUT_DEVICE_CEILING_FAN = 4
        var LAYOUT_DEVICE_WINDOW_DOOR_SENSOR = 5

        /**
         * The dimmer power key is the same "power" string as POWER_PROP, GROWLIGHT_POWER_PROP,
         * DEHUMIDIFIER_POWER_PROP and AC_PORTAL_POWER_PROP, so a map keyed by property name cannot
         * tell these apart on the key alone.
         */
        const val DIMMER_SWITCH_POWER_PROP = "power"
        /**
         * Same "brightness" text as GROWLIGHT_BRIGHTNESS_PROP.
         */
        const val DIMMER_SWITCH_BRIGHTNESS_PROP = "brightness"

        /**
         * The three aggregate status strings are distinct, so a status compared against them
         * matches at most one. The mixed case is the plain word "mixed", while the other two use
         * camel case.
         */
        const val ALL_DEVICES_OFFLINE: String = "allDevicesOffLine"

        const val ALL_DEVICES_ONLINE: String = "allDevicesOnline"

        const val ALL_DEVICES_MIXED: String = "mixed"

        //Purifier mode prop starts
        /// the purifier power value if it is enabled
        const val PURIFIER_POWER_PROP: String = "power_prop"

        /// to set the  work mode of the product
        const val PURIFIER_MODE_PROP: String = "purifierMode_prop"

        /// uset to set the filter life in purifier
        const val FILTER_MAX_LIFE_PROP: String = "filter_max_life"

        /// use to indicates how much time the filter used
        const val FILTER_HOURS_USED_PROP: String = "filterUsed_prop"

        /// user to show the the air quality index
        const val QUALITY_PROP: String = "iaq_PMtwo_prop"

        /// for purifier mode control like day and night
        const val NIGHT_MODE_PROP: String = "nightMode_prop"

        /// for purifier timers
        const val TIMER_PROP: String = "timer_prop"

        //end

        //Ceiling Fan Start

        /// fan power Value if it is enabled
        const val CEILING_FAN_POWER_PROP: String = "fan_control"

        /// set the  fan speed
        const val CEILING_FAN_SPEED: String = "fan_speed"

        /// for the selected light name
        const val CEILING_FAN_LIGHT_NAME_PROP: String = "light_name"

        /// for the fan direction
        const val CEILING_FAN_DIRECTION: String = "fan_direction"
        const val CEILING_FAN_BREEZE: String = "fan_breeze"
        const val CEILING_FAN_SLEEP_MODE_PROP: String = "fan_sleep_mode"
        /**
         * CEILING_FAN_LIGHT_SPEED holds "light_rating", and lookups go by that value, not by the
         * word speed in the name.
         */
        const val CEILING_FAN_LIGHT_SPEED = "light_rating"
        /**
         * The colour key is "light_color_index", a different string from AC or grow light colour
         * keys.
         */
        const val CEILING_FAN_LIGHT_COLOR = "light_color_index"
        /**
         * Same "light_control" text as GARAGE_DOOR_OPENER_LIGHT_CONTROL_PROP, so both names
         * resolve to one key.
         */
        const val CEILING_FAN_LIGHT_POWER_PROP: String = "light_control"
        //end


        //Garage Door None Open prop
        const val GARAGE_DOOR_OPENER_ERROR_CODE_PROP: String = "error_code"
        const val GARAGE_DOOR_OPENER_CLOSE_TIMER_STATUS_PROP: String = "close_timer_status"

        //Door Control
        const val GARAGE_DOOR_OPENER_DOOR_STATUS_PROP: String = "door_status"
        /**
         * The status key "door_status" and the toggle key "door_toggle" are different strings, so
         * one cannot stand in for the other.
         */
        const val GARAGE_DOOR_OPENER_DOOR_TOGGLE_PROP: String = "door_toggle"

        //Light Control
        const val GARAGE_DOOR_OPENER_LIGHT_CONTROL_PROP: String = "light_control"
        /**
         * Same "light_name" text as CEILING_FAN_LIGHT_NAME_PROP.
         */
        const val GARAGE_DOOR_OPENER_LIGHT_NAME_PROP: String = "light_name"

        //Voice Open
        const val GARAGE_DOOR_OPENER_VOICE_OPEN_PROP: String = "voice_pin"


        //end
        //humidifier start

        const val HUMIDIFIER_POWER_PROP: String = "power_switch"

        /// to set the Work Mode.
        const val HUMIDIFIER_MIST_TEMPERATURE_MODE: String = "mist_setting"

        /// to set the vapour output
        const val HUMIDIFIER_MIST_OUTPUT_MODE: String = "vapour_setting"

        /// to set the night mode
        const val HUMIDIFIER_NIGHT_MODE: String = "night_mode"

        /// for water tank empty and filter change indictors
        const val HUMIDIFIER_WATER_TANK_EMPTY: String = "water_runout"
        /**
         * Filter change has two distinct keys, "filter_replace" for the input name and
         * "change_filter" for the output name, and swapping them would look up a different
         * property.
         */
        const val HUMIDIFIER_WATER_FILTER_CHANGE_INPUT: String = "filter_replace"
        const val HUMIDIFIER_WATER_FILTER_CHANGE_OUTPUT: String = "change_filter"

        //humidifier end

        //WATER CONTROLLER GORUP START

        //WATER CONTROLLER GORUP NAME PROP

        const val WC_UNIT1_DEVICE_NAME: String = "Unit1_Device_Name"
        /**
         * WC_UNIT1 is the bare prefix. Appending an ONLY_ suffix rebuilds several per-unit keys:
         * for example, WC_UNIT1 + ONLY_SCHEDULE1 gives "Unit1_Schedule_1", equal to
         * WC_UNIT1_SCHEDULE1.
         */
        const val WC_UNIT1: String = "Unit1"

        //WATER CONTROLLER GORUP SCHEDULE 1 PROP
        const val WC_UNIT1_SCHEDULE1: String = "Unit1_Schedule_1"
        /**
         * Pairing delete and pairing status are separate keys per unit. The firmware key below
         * holds "Unit1_MCU_Version", which does not contain the word Firmware.
         */
        const val WC_UNIT1_PAIRING_DELETE: String = "Unit1_Pairing_Delete"
        const val WC_UNIT1_PAIRING_STATUS: String = "Unit1_Pairing_Status"
        const val WC_UNIT1_FIRMWARE_VERSION: String = "Unit1_MCU_Version"
        const val WC_UNIT1_BATTERY_CAPACITY: String = "Unit1_Battery_Capacity"
        const val WC_UNIT1_ALARM_STATUS: String = "Unit1_AlarmStatus"

        /**
         * These equal WC_UNIT1 + ONLY_SPRAY_ON_TIME and WC_UNIT1 + ONLY_SPRAY_OFF_TIME exactly.
         */
        const val WC_UNIT1_SPRAY_ONTIME: String = "Unit1_Spray_OnTime"
        const val WC_UNIT1_SPRAY_OFFTIME: String = "Unit1_Spray_OffTime"


        const val WC_UNIT1_WORK_DELAY: String = "Unit1_Work_Delay"
        /**
         * The rain delay key is the camel case "unit1WorkDelay". It differs from
         * WC_UNIT1_WORK_DELAY ("Unit1_Work_Delay") in case and underscores, so the two never
         * compare equal and no ONLY_ suffix can build it.
         */
        const val WC_UNIT1_RAIN_DELAY: String = "unit1WorkDelay"

        const val WC_UNIT1_SAFETY_SHUTOFF: String = "Unit1_Safety_Shutoff"
        /**
         * The safety shutoff duration key is also camel case, "unit1SafetyShutoffDuration", beside
         * the underscored "Unit1_Safety_Shutoff".
         */
        const val WC_UNIT1_SAFETY_SHUTOFF_DURATION: String = "unit1SafetyShutoffDuration"

        const val WC_UNIT1_SCHEDULE2: String = "Unit1_Schedule_2"
        const val WC_UNIT1_SCHEDULE3: String = "Unit1_Schedule_3"
        const val WC_UNIT1_LAST_WATER_TIME: String = "Unit1_Last_Water_Time"
        /**
         * LAST_WATER_DUR_TIME holds "Unit1_Last_Water_Usage", and ACCUMULATED_USAGE holds
         * "Unit1_Accumulate_Usage" without a d. Matches use these exact strings.
         */
        const val WC_UNIT1_LAST_WATER_DUR_TIME: String = "Unit1_Last_Water_Usage"
        const val WC_UNIT1_ACCUMULATED_USAGE: String = "Unit1_Accumulate_Usage"


        /**
         * The three manual keys equal WC_UNIT1 plus ONLY_MANUAL_WATER_USAGE, ONLY_MANUAL_DURATION
         * or ONLY_MANUAL_SWITCH, giving for example "Unit1_Manual_Switch".
         */
        const val WC_UNIT1_MANUAL_WATER_USAGE: String = "Unit1_Manual_Water_Usage"
        const val WC_UNIT1_MANUAL_DURATION: String = "Unit1_Manual_Duration"
        const val WC_UNIT1_MANUAL_SWITCH: String = "Unit1_Manual_Switch"

        /**
         * Unit 2 repeats the unit 1 set with the prefix "Unit2", and units 3 and 4 do the same. A
         * change to one unit's key shape needs the same change in all four blocks.
         */
        const val WC_UNIT2_DEVICE_NAME: String = "Unit2_Device_Name"
        const val WC_UNIT2: String = "Unit2"

        //WATER CONTROLLER GORUP SCHEDULE 1 PROP
        const val WC_UNIT2_SCHEDULE1: String = "Unit2_Schedule_1"
        const val WC_UNIT2_PAIRING_DELETE: String = "Unit2_Pairing_Delete"
        const val WC_UNIT2_PAIRING_STATUS: String = "Unit2_Pairing_Status"
        const val WC_UNIT2_FIRMWARE_VERSION: String = "Unit2_MCU_Version"
        const val WC_UNIT2_BATTERY_CAPACITY: String = "Unit2_Battery_Capacity"
        const val WC_UNIT2_ALARM_STATUS: String = "Unit2_AlarmStatus"

        const val WC_UNIT2_SPRAY_ONTIME: String = "Unit2_Spray_OnTime"
        const val WC_UNIT2_SPRAY_OFFTIME: String = "Unit2_Spray_OffTime"


        const val WC_UNIT2_WORK_DELAY: String = "Unit2_Work_Delay"
        /**
         * As for unit 1, "unit2WorkDelay" is a separate key from "Unit2_Work_Delay".
         */
        const val WC_UNIT2_RAIN_DELAY: String = "unit2WorkDelay"

        const val WC_UNIT2_SAFETY_SHUTOFF: String = "Unit2_Safety_Shutoff"
        const val WC_UNIT2_SAFETY_SHUTOFF_DURATION: String = "unit2SafetyShutoffDuration"

        const val WC_UNIT2_SCHEDULE2: String = "Unit2_Schedule_2"
        const val WC_UNIT2_SCHEDULE3: String = "Unit2_Schedule_3"
        const val WC_UNIT2_LAST_WATER_TIME: String = "Unit2_Last_Water_Time"
        const val WC_UNIT2_LAST_WATER_DUR_TIME: String = "Unit2_Last_Water_Usage"
        const val WC_UNIT2_ACCUMULATED_USAGE: String = "Unit2_Accumulate_Usage"


        const val WC_UNIT2_MANUAL_WATER_USAGE: String = "Unit2_Manual_Water_Usage"
        const val WC_UNIT2_MANUAL_DURATION: String = "Unit2_Manual_Duration"
        const val WC_UNIT2_MANUAL_SWITCH: String = "Unit2_Manual_Switch"


        /**
         * The unit 3 block has the same shape: WC_UNIT3 + ONLY_SPRAY_OFF_TIME gives
         * "Unit3_Spray_OffTime".
         */
        const val WC_UNIT3_DEVICE_NAME: String = "Unit3_Device_Name"
        const val WC_UNIT3: String = "Unit3"

        //WATER CONTROLLER GORUP SCHEDULE 1 PROP
        const val WC_UNIT3_SCHEDULE1: String = "Unit3_Schedule_1"
        const val WC_UNIT3_PAIRING_DELETE: String = "Unit3_Pairing_Delete"
        const val WC_UNIT3_PAIRING_STATUS: String = "Unit3_Pairing_Status"
        const val WC_UNIT3_FIRMWARE_VERSION: String = "Unit3_MCU_Version"
        const val WC_UNIT3_BATTERY_CAPACITY: String = "Unit3_Battery_Capacity"
        const val WC_UNIT3_ALARM_STATUS: String = "Unit3_AlarmStatus"

        const val WC_UNIT3_SPRAY_ONTIME: String = "Unit3_Spray_OnTime"
        const val WC_UNIT3_SPRAY_OFFTIME: String = "Unit3_Spray_OffTime"


        const val WC_UNIT3_WORK_DELAY: String = "Unit3_Work_Delay"
        const val WC_UNIT3_RAIN_DELAY: String = "unit3WorkDelay"

        const val WC_UNIT3_SAFETY_SHUTOFF: String = "Unit3_Safety_Shutoff"
        const val WC_UNIT3_SAFETY_SHUTOFF_DURATION: String = "unit3SafetyShutoffDuration"

        const val WC_UNIT3_SCHEDULE2: String = "Unit3_Schedule_2"
        const val WC_UNIT3_SCHEDULE3: String = "Unit3_Schedule_3"
        const val WC_UNIT3_LAST_WATER_TIME: String = "Unit3_Last_Water_Time"
        const val WC_UNIT3_LAST_WATER_DUR_TIME: String = "Unit3_Last_Water_Usage"
        const val WC_UNIT3_ACCUMULATED_USAGE: String = "Unit3_Accumulate_Usage"


        const val WC_UNIT3_MANUAL_WATER_USAGE: String = "Unit3_Manual_Water_Usage"
        const val WC_UNIT3_MANUAL_DURATION: String = "Unit3_Manual_Duration"
        const val WC_UNIT3_MANUAL_SWITCH: String = "Unit3_Manual_Switch"


        /**
         * Unit 4 is the last block. The ONLY_ suffixes combined with WC_UNIT1 through WC_UNIT4
         * cover four prefixes, and no constant here names a fifth.
         */
        const val WC_UNIT4_DEVICE_NAME: String = "Unit4_Device_Name"
        const val WC_UNIT4: String = "Unit4"

        //WATER CONTROLLER GORUP SCHEDULE 1 PROP
        const val WC_UNIT4_SCHEDULE1: String = "Unit4_Schedule_1"
        const val WC_UNIT4_PAIRING_DELETE: String = "Unit4_Pairing_Delete"
        const val WC_UNIT4_PAIRING_STATUS: String = "Unit4_Pairing_Status"
        const val WC_UNIT4_FIRMWARE_VERSION: String = "Unit4_MCU_Version"
        const val WC_UNIT4_BATTERY_CAPACITY: String = "Unit4_Battery_Capacity"
        const val WC_UNIT4_ALARM_STATUS: String = "Unit4_AlarmStatus"

        const val WC_UNIT4_SPRAY_ONTIME: String = "Unit4_Spray_OnTime"
        const val WC_UNIT4_SPRAY_OFFTIME: String = "Unit4_Spray_OffTime"


        const val WC_UNIT4_WORK_DELAY: String = "Unit4_Work_Delay"
        const val WC_UNIT4_RAIN_DELAY: String = "unit4WorkDelay"

        const val WC_UNIT4_SAFETY_SHUTOFF: String = "Unit4_Safety_Shutoff"
        const val WC_UNIT4_SAFETY_SHUTOFF_DURATION: String = "unit4SafetyShutoffDuration"

        const val WC_UNIT4_SCHEDULE2: String = "Unit4_Schedule_2"
        const val WC_UNIT4_SCHEDULE3: String = "Unit4_Schedule_3"
        const val WC_UNIT4_LAST_WATER_TIME: String = "Unit4_Last_Water_Time"
        const val WC_UNIT4_LAST_WATER_DUR_TIME: String = "Unit4_Last_Water_Usage"
        const val WC_UNIT4_ACCUMULATED_USAGE: String = "Unit4_Accumulate_Usage"


        const val WC_UNIT4_MANUAL_WATER_USAGE: String = "Unit4_Manual_Water_Usage"
        const val WC_UNIT4_MANUAL_DURATION: String = "Unit4_Manual_Duration"
        const val WC_UNIT4_MANUAL_SWITCH: String = "Unit4_Manual_Switch"

        /**
         * WEATHER_FEED and WC_WEATHER_FEED hold the same "weather_feed" text, so either name finds
         * the same property.
         */
        const val WEATHER_FEED: String = "weather_feed"
        const val WC_WEATHER_FEED: String = "weather_feed"


        //Hub Prop constants
        const val WC_HUB_PAIRING_ADD: String = "RFPairing_Add"
        /**
         * The hub keys carry no Unit prefix. Both "RFPairing_Add" and "WIFI_Module_Version" use a
         * mixed case that must be matched exactly.
         */
        const val WC_HUB_FIRMWARE_VERSION: String = "WIFI_Module_Version"


        //END
        const val SINGLE_PLUG_POWER_PROP: String = "outlet1"
        //Power strip power prop constants

        const val POWER_PROP: String = "power"

        /**
         * POWER_STRIP_OUTLET1_PROP holds "outlet1", the same text as SINGLE_PLUG_POWER_PROP, so a
         * single plug and the first strip outlet share one key. Outlets 2 to 4 count upward from
         * there.
         */
        const val POWER_STRIP_OUTLET1_PROP: String = "outlet1"

        const val POWER_STRIP_OUTLET2_PROP: String = "outlet2"

        const val POWER_STRIP_OUTLET3_PROP: String = "outlet3"

        const val POWER_STRIP_OUTLET4_PROP: String = "outlet4"

        //end
        const val AIR_PURIFIER_OEM_MODEL_DEV: String = "purifier"

        /**
         * The purifier model names do not follow the "-dev" suffix used elsewhere. The plain
         * "purifier" is named DEV, the production name is "purifier-prod", and "purifier-VP" is a
         * third value.
         */
        const val AIR_PURIFIER_OEM_MODEL_DEV_VP: String = "purifier-VP"

        const val AIR_PURIFIER_OEM_MODEL_PROD: String = "purifier-prod"

        /**
         * The group shutoff duration key has no unit prefix, unlike the per-unit duration keys.
         */
        const val GROUP_SAFETY_SHUTOFF_DURATION: String = "SafetyShutoffGroupDuration"

        const val WATER_CONTROLLER_GROUP_TYPE: String = "water_controller"

        /**
         * Each experience type is its group type with "_control" appended: "water_controller"
         * becomes "water_controller_control", and the garage door and ceiling fan pairs follow the
         * same rule.
         */
        const val EXPERIENCES_WATER_CONTROLLER_TYPE: String = "water_controller_control"

        const val GARAGE_DOOR_OPENER_GROUP_TYPE: String = "garage_door_opener"

        const val EXPERIENCES_GARAGE_DOOR_OPENER_TYPE: String = "garage_door_opener_control"

        const val EXPERIENCES_CEILING_FAN_GROUP_TYPE: String = "ceiling_fan"

        const val EXPERIENCES_CEILING_FAN_TYPE: String = "ceiling_fan_control"

        /**
         * Each ONLY_ suffix starts with an underscore, so it joins a prefix such as WC_UNIT2
         * without a separator: "Unit2" + "_Schedule_1" gives "Unit2_Schedule_1". No suffix exists
         * for schedules 2 and 3, the delays, the shutoff keys or the usage history keys.
         */
        const val ONLY_SCHEDULE1: String = "_Schedule_1"

        const val ONLY_SPRAY_ON_TIME: String = "_Spray_OnTime"

        const val ONLY_SPRAY_OFF_TIME: String = "_Spray_OffTime"

        const val ONLY_MANUAL_WATER_USAGE: String = "_Manual_Water_Usage"

        const val ONLY_MANUAL_DURATION: String = "_Manual_Duration"

        const val ONLY_MANUAL_SWITCH: String = "_Manual_Switch"
        /**
         * The two humidifier field models share the "ultra-humidifier" stem, and the dev model
         * "humidify1" has no "-dev" suffix. Dev and field names therefore cannot be derived from
         * each other by adding or removing a suffix.
         */
        const val HUMIDIFIER_FIELD_OEM_MODEL: String = "ultra-humidifier"
        const val HUMIDIFIER_FIELD_NEW_OEM_MODEL: String = "ultra-humidifier-dhp"

        const val HUMIDIFIER_DEV_OEM_MODEL: String = "humidify1"

        /**
         * The dehumidifier models do follow the pattern: "dehum-dev" minus "-dev" gives "dehum".
         */
        const val DEHUMIDIFIER_DEV_OEM_MODEL: String = "dehum-dev"
        const val DEHUMIDIFIER_FIELD_OEM_MODEL: String = "dehum"
        /**
         * Several dehumidifier keys reuse other devices' strings: "power" as noted above, "mode"
         * as AC_PORTAL_MODE_PROP, and "fan_speed" as CEILING_FAN_SPEED and
         * AC_PORTAL_FAN_MODE_PROP.
         */
        const val DEHUMIDIFIER_POWER_PROP: String = "power"
        const val DEHUMIDIFIER_MODE_PROP: String = "mode"
        const val DEHUMIDIFIER_HUMIDITY_PROP: String = "humidity"
        const val DEHUMIDIFIER_HUMIDITY_SENSOR_FAULT_PROP: String = "humidity_sensor_fault"
        const val DEHUMIDIFIER_INDOOR_HUMIDITY_PROP: String = "indoor_humidity"
        const val DEHUMIDIFIER_FILTER_CLEAN_ALARM_PROP: String = "filter_clean_alarm"
        const val DEHUMIDIFIER_FAN_MODE_PROP: String = "fan_speed"
        const val DEHUMIDIFIER_WATER_BUCKET_FULL_PROP: String = "water_bucket_full"

        const val WATER_LEAK_SENSOR_FIELD_OEM_MODEL: String = "water-leak"

        const val WATER_LEAK_SENSOR_DEV_OEM_MODEL: String = "water-leak-dev"

        /**
         * The air conditioner models pair a "-dev" value with the same text minus that suffix, for
         * example "port8k-ac-dev" and "port8k-ac". Each prod name is its dev name with the last
         * four characters removed.
         */
        const val PORTABLE_AC_OEM_MODEL: String = "port-ac-dev"

        const val PORTABLE_AC_OEM_MODEL_PROD: String = "port-ac"

        const val PORTABLE_AC_8K_OEM_MODEL: String = "port8k-ac-dev"

        const val PORTABLE_AC_8K_OEM_MODEL_PROD: String = "port8k-ac"

        const val PORTABLE_AC_10K_OEM_MODEL: String = "port10k-ac-dev"

        const val PORTABLE_AC_10K_OEM_MODEL_PROD: String = "port10k-ac"

        const val WINDOW_AC_OEM_MODEL: String = "win-ac-dev"

        const val WINDOW_AC_OEM_MODEL_PROD: String = "win-ac"

        /**
         * The lowercase "manual_duration" differs from every "UnitN_Manual_Duration" key and from
         * ONLY_MANUAL_DURATION, so it never matches a per-unit key.
         */
        const val WC_MANUAL_DURATION: String = "manual_duration"


        const val POWER_BAR_OEM_MODEL_DEV: String = "pwrstrip-4-dev"

        const val POWER_BAR_OEM_MODEL_PROD: String = "pwrstrip-4"

        /**
         * The light strip values equal LIGHT_5M_STRIP_BULB_DEV_OEM_MODEL and
         * LIGHT_5M_STRIP_BULB_PROD_OEM_MODEL, and many bulb models below are likewise declared
         * twice under different names. If both names appear as separate branches of one when, the
         * later branch is never reached, because the earlier equal value matches first.
         */
        const val LIGHT_STRIP_OEM_MODEL_DEV: String = "5m-color-dev"

        const val LIGHT_STRIP_OEM_MODEL_PROD: String = "5m-color"

        const val LIGHT_5M_STRIP_BULB_DEV_OEM_MODEL: String = "5m-color-dev"

        const val LIGHT_5M_STRIP_BULB_PROD_OEM_MODEL: String = "5m-color"

        /**
         * The A19 colour, grow and white pairs are repeated later as A19_MULTICOLOR_BULB,
         * A19_GROW_LIGHT and A19_AMBIANCE_BULB with identical strings.
         */
        const val A19_MULTI_COLOR_BULB_DEV_OEM_MODEL: String = "a19-color-dev"

        const val A19_MULTI_COLOR_BULB_PROD_OEM_MODEL: String = "a19-color"

        const val A19_GROW_BULB_DEV_OEM_MODEL: String = "a19-grow-dev"

        const val A19_GROW_BULB_PROD_OEM_MODEL: String = "a19-grow"

        const val A19_WHITE_BULB_DEV_OEM_MODEL: String = "a19-white-dev"

        const val A19_WHITE_BULB_PROD_OEM_MODEL: String = "a19-white"

        const val A19_GROW_LIGHT_OEM_MODEL_DEV: String = "a19-grow-dev"

        const val A19_GROW_LIGHT_OEM_MODEL_PROD: String = "a19-grow"

        const val A19_MULTICOLOR_BULB_OEM_MODEL_DEV: String = "a19-color-dev"

        const val A19_MULTICOLOR_BULB_OEM_MODEL_PROD: String = "a19-color"

        /**
         * A19_AMBIANCE_BULB holds the same values as A19_WHITE_BULB, "a19-white-dev" and
         * "a19-white".
         */
        const val A19_AMBIANCE_BULB_OEM_MODEL_DEV = "a19-white-dev"

        const val A19_AMBIANCE_BULB_OEM_MODEL_PROD = "a19-white"

        const val GU10_MULTI_COLOR_BULB_DEV_OEM_MODEL: String = "gu10-color-dev"

        const val GU10_MULTI_COLOR_BULB_PROD_OEM_MODEL: String = "gu10-color"

        const val GU10_MULTICOLOR_BULB_OEM_MODEL_DEV = "gu10-color-dev"

        const val GU10_MULTICOLOR_BULB_OEM_MODEL_PROD = "gu10-color"

        /**
         * The grow light keys are plain "power", "color_temp" and "brightness", and the first and
         * last are shared with other device types.
         */
        const val GROWLIGHT_POWER_PROP: String = "power"

        const val GROWLIGHT_COLOR_TEMP_PROP: String = "color_temp"

        const val GROWLIGHT_BRIGHTNESS_PROP: String = "brightness"

        /**
         * The T5 grow values appear twice, as FT_GROW_BULB and TWO_FT_GROW_LIGHT.
         */
        const val FT_GROW_BULB_DEV_OEM_MODEL: String = "t5-grow-dev"

        const val FT_GROW_BULB_PROD_OEM_MODEL: String = "t5-grow"

        const val TWO_FT_GROW_LIGHT_OEM_MODEL_DEV: String = "t5-grow-dev"

        const val TWO_FT_GROW_LIGHT_OEM_MODEL_PROD: String = "t5-grow"

        const val BR30_GROW_BULB_DEV_OEM_MODEL: String = "br30-grow-dev"

        const val BR30_GROW_BULB_PROD_OEM_MODEL: String = "br30-grow"

        /**
         * The chandelier and Edison models each appear under an AMBIANCE name and a WHITE name
         * with equal values.
         */
        const val CHANDELIER_AMBIANCE_BULB_OEM_MODEL_DEV = "b11-chandelier-dev"

        const val CHANDELIER_AMBIANCE_BULB_OEM_MODEL_PROD = "b11-chandelier"

        const val EDISON_AMBIANCE_BULB_OEM_MODEL_DEV = "a19-edison-dev"

        const val EDISON_AMBIANCE_BULB_OEM_MODEL_PROD = "a19-edison"

        const val CHANDELIER_WHITE_BULB_DEV_OEM_MODEL: String = "b11-chandelier-dev"

        const val CHANDELIER_WHITE_BULB_PROD_OEM_MODEL: String = "b11-chandelier"

        const val EDISON_WHITE_BULB_DEV_OEM_MODEL: String = "a19-edison-dev"

        const val EDISON_WHITE_BULB_PROD_OEM_MODEL: String = "a19-edison"

        /**
         * The PAR20 and BR30 values are also declared twice with identical text.
         */
        const val PAR20_MULTI_COLOR_BULB_DEV_OEM_MODEL: String = "par20-color-dev"

        const val PAR20_MULTI_COLOR_BULB_PROD_OEM_MODEL: String = "par20-color"

        const val PAR20_BULB_OEM_MODEL_DEV: String = "par20-color-dev"

        const val PAR20_BULB_OEM_MODEL_PROD: String = "par20-color"

        const val BR30_GROW_LIGHT_OEM_MODEL_DEV: String = "br30-grow-dev"

        const val BR30_GROW_LIGHT_OEM_MODEL_PROD: String = "br30-grow"

        /**
         * The plug models carry the outlet count in the value, "plug-1" and "plug-2", each with a
         * "-dev" partner.
         */
        const val WALL_PLUG_SINGLE_OUTLET_OEM_MODEL_DEV: String = "plug-1-dev"

        const val WALL_PLUG_SINGLE_OUTLET_OEM_MODEL_PROD: String = "plug-1"

        const val WALL_PLUG_DUAL_OUTLET_OEM_MODEL_DEV: String = "plug-2-dev"

        const val WALL_PLUG_DUAL_OUTLET_OEM_MODEL_PROD: String = "plug-2"

        //Garage Door None Open prop
        const val GARAGE_DOOR_OPENER_DEV_OEM_MODEL: String = "gdo-dev"
        const val GARAGE_DOOR_OPENER_PROD_OEM_MODEL: String = "gdo"

        //Window Door Opener None Open prop
        const val WINDOW_DOOR_OPENER_DEV_OEM_MODEL:String = "doorwin-dev"
        const val WINDOW_DOOR_OPENER_PROD_OEM_MODEL:String = "doorwin"
        /**
         * The window door opener status key is "alarm_status", the same text as
         * WATER_LEAK_SENSOR_ALARM_STATUS_PROP.
         */
        const val WINDOW_DOOR_OPENER_DOOR_STATUS_PROP:String = "alarm_status"

        //water Controller
        const val WATER_CONTROLLER_DEV_OEM_MODEL: String = "water-controller-dev"

        const val WATER_CONTROLLER_PROD_OEM_MODEL: String = "water-controller"

        //Ceiling Fan
        const val CEILING_FAN_OEM_MODEL_DEV: String = "ceiling-fan-dev"

        const val CEILING_FAN_OEM_MODEL_PROD: String = "ceiling-fan"

        const val FLUSH_MOUNT_18_DEV_OEM_MODEL: String = "fm18-color-dev"

        const val FLUSH_MOUNT_18_PROD_OEM_MODEL: String = "fm18-color"

        const val FLUSH_MOUNT_11_DEV_OEM_MODEL: String = "fm11-color-dev"

        const val FLUSH_MOUNT_11_PROD_OEM_MODEL: String = "fm11-color"

        /**
         * The flush mount names are readable titles with spaces, not model codes. The model codes
         * are the "fm18-color" and "fm11-color" values above.
         */
        const val FLUSH_MOUNT_18_NAME: String = "Flush Mount Light 18"

        const val FLUSH_MOUNT_11_NAME: String = "Flush Mount Light 11"

        //filter Reset
        const val AC_FILTER_INDICATOR: String = "filter_change_indicator"

        /**
         * The three filter constants are different keys: an indicator, a reset action and a
         * threshold.
         */
        const val AC_REFILTER_AIR: String = "reset_filter_change_alarm"

        const val CHANGE_FILTER_THRESHOLD: String = "change_filter_threshold"

        //////Custom Properties Start
        const val AC_PORTAL_DIMMER_PROP: String = "dimmer"

        const val AC_PORTAL_TEMP_UNIT: String = "temp_unit"

        const val AC_PORTAL_ROOM_TEMP_PROP: String = "ambient_temp"

        const val AC_PORTAL_SUPER_PROP: String = "super"

        const val AC_PORTAL_TARGET_TEMP_PROP: String = "target_temp"

        /**
         * "fan_speed_status" and "mode_status" are separate from "fan_speed" and "mode", so each
         * status key and its setting key are distinct strings.
         */
        const val AC_PORTAL_FAN_SPEED_STATUS_PROP: String = "fan_speed_status"

        const val AC_PORTAL_SWING_PROP: String = "swing"

        const val AC_PORTAL_FAN_AUTO_SMART_PROP: String = "smart"

        /**
         * AC_PORTAL_FAN_MODE_PROP holds "fan_speed", the same text as CEILING_FAN_SPEED and
         * DEHUMIDIFIER_FAN_MODE_PROP.
         */
        const val AC_PORTAL_FAN_MODE_PROP: String = "fan_speed"

        const val AC_PORTAL_MODE_STATUS_PROP: String = "mode_status"

        const val AC_PORTAL_MODE_PROP: String = "mode"

        const val AC_PORTAL_ENERGY_SAVE_PROP: String = "energy_save"

        const val AC_PORTAL_SLEEP_PROP: String = "sleep"

        const val AC_PORTAL_POWER_PROP: String = "power"

        const val AC_TIMER_PROP: String = "timer"

        /**
         * Each fault key below is a separate string per sensor or component. AC_WATER_TANK_STATUS
         * holds "internal_drain_pump_fail", and matching uses that text.
         */
        const val AC_INDOOR_COIL_TEMP_SENSOR_FAIL = "int_coil_temp_sensor_fail"
        const val AC_INDOOR_OUTDOOR_COMMS_FAIL = "comms_fail"
        const val AC_FILTER_CHANGE_ALARM = "filter_change_alarm"

        const val AC_OUTDOOR_COIL_TEMP_SENSOR_FAIL = "ext_coil_temp_sensor_fail"
        const val AC_PCB_EEPROM_FAIL = "int_pcb_eeprom_fail"
        const val AC_INDOOR_TEMP_SENSOR_FAIL = "int_temp_sensor_fail"
        const val AC_WATER_TANK_STATUS = "internal_drain_pump_fail"

        /// For door and window sensor
        const val WINDOW_DOOR_SENSOR_BATTERY_STATUS_PROP = "battery"
        /**
         * The sensor name is display text with spaces. The "battery" key above is the same string
         * as WATER_LEAK_SENSOR_BATTERY_STATUS_PROP.
         */
        const val WINDOW_DOOR_SENSOR_NAME = "Door and Window Sensor"
        const val WINDOW_DOOR_SENSOR_APP_OPTIONS = "app_options"
        const val WINDOW_DOOR_TAMPER_SWITCH = "tamper_switch_alarm"
        /// For Water Leak Sensor
        const val WATER_LEAK_SENSOR_WAKEUP_INTERVAL_PROP = "wakeup_interval"
        /**
         * The same "battery" text as the door and window sensor key, so both sensors resolve to
         * one key name.
         */
        const val WATER_LEAK_SENSOR_BATTERY_STATUS_PROP = "battery"
        /**
         * The same "alarm_status" text as WINDOW_DOOR_OPENER_DOOR_STATUS_PROP.
         */
        const val WATER_LEAK_SENSOR_ALARM_STATUS_PROP = "alarm_status"
    }
}
