package com.dratabex.noma.util

class UtilMethods {
    companion object {
        /**
         * The pairing codes below reuse the values 0 to 2, so a bare number cannot tell battery
         * state from pairing state. Callers must know which field they read.
         */
        const val WATER_CONTROLLER_NO_BATTERY = 0
        const val WATER_CONTROLLER_BATTERY_NORMAL = 1
        const val WATER_CONTROLLER_BATTERY_LOW = 2
        const val WATER_CONTROLLER_BATTERY_CRITICALLY_LOW = 3
        const val WATER_CONTROLLER_NOT_PAIRED = 0
        const val WATER_CONTROLLER_PAIRED_CONNECTED = 1
        const val WATER_CONTROLLER_PAIRED_NOT_CONNECTED = 2
        const val FromWhichScreen = "FromWhichScreen"
        const val DeviceDetailScreen = "DeviceDetailScreen"
        const val FilterExperienceDeviceScreen = "FilterExperienceDeviceScreen"
        const val GroupDetailScreen = "GroupDetailScreen"
        /**
         * Window/door sensors and water leak sensors use separate battery codes, so a reading must
         * be matched against the set for its own sensor type.
         */
        const val WINDOW_DOOR_SENSOR_BATTERY_GOOD = 1351
        const val WINDOW_DOOR_SENSOR_BATTERY_LOW = 1350
        const val WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW = 1216

        const val WATER_LEAK_SENSOR_BATTERY_GOOD = 1356
        const val WATER_LEAK_SENSOR_BATTERY_LOW = 1355
        const val WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW = 1221

        /**
         * The three codes are declared below this list but are const vals, so their values are
         * inlined at compile time and the list holds "1", "5" and "6". If they were plain vals,
         * the list would capture nulls, because companion properties initialise in declaration
         * order.
         */
        private val GDO_MALFUNCTIONS = listOf(GDO_MALFUNCTION_1, GDO_MALFUNCTION_5, GDO_MALFUNCTION_6)
        private const val GDO_MALFUNCTION_1 = "1"
        private const val GDO_MALFUNCTION_5 = "5"
        private const val GDO_MALFUNCTION_6 = "6"

        /**
         * These codes are public and are not in GDO_MALFUNCTIONS, so a lookup in that list never
         * matches "2", "3" or "7". All codes are strings matched by exact text, so "05" is not
         * "5".
         */
        const val GDO_MALFUNCTION_2 = "2"
        const val GDO_SENSOR_BLOCK_3 = "3"
        const val GDO_SENSOR_BLOCK_7 = "7"

        /**
         * RSSI is negative dBm, so a larger number means a stronger signal. -50 and -51 are
         * adjacent integers, which leaves no value between the strong and fair bounds. A reading
         * of -60 lies between fair and weak.
         */
        const val CF_RSSI_STRONG = -50
        const val CF_RSSI_FAIR = -51
        const val CF_RSSI_WEAK = -70
        /**
         * The explicit Long type is needed because the bare literal 3000 would be an Int.
         */
        const val DELAY_SHOWING_RATING_POP_UP: Long = 3000

        /**
         * Const vals are inlined into every caller at compile time, so a changed flag takes effect
         * only after the code that reads it is rebuilt.
         */
        const val allowAllDevices = true
        const val allowToShowExperienceCouchMark = true
        const val ENABLE_LOGS = true

        const val GroupDeviceID = "GroupDeviceID"
        const val SubDeviceIdKey = "SubDeviceId"
        const val SubDeviceNameKey = "SubDeviceName"

        /**
         * Rule names take the device through %s, while the expressions take it through {0}. The
         * two placeholder styles are filled differently and cannot be swapped. For "abc", this
         * name becomes "humid_change_filter rule for abc".
         */
        const val humidChangeFilterRule = "humid_change_filter rule for %s"
        /**
         * A filter_life of 25 matches and 26 does not, because the test is <=25.
         */
        private val humidChangeFilterExpression =
            "{0}^device.isReachable&&{0}&property.filter_life<=25&&!{0}&action.DisableNotificationHUS&&!{0}&action.TimeBasedTriggerHUS"
        /**
         * This is the same action name the expression above negates.
         */
        private val humidChangeFilterActionName = "DisableNotificationHUS"
        private val humidChangeFilterRuleDescription = "DisableNotificationHUS"
        private val humidChangeFilterNotificationMetaData = "Your air filter needs changing."


        const val humidOfflineRule = "humid_offline rule for %s"
        private val humidOfflineRuleExpression =
            "{0}!device.isReachable&&{0}!&heartbeat.device_state.GROUP_INFO&!device.isReachable&&!{0}&action.DisableNotificationHUO&&!{0}&action.TimeBasedTriggerHUO"
        private val humidOfflineActionName = "DisableNotificationHUO"
        private val humidOfflineRuleDescription = "DisableNotificationHUO"
        private val humidOfflineNotificationMetaData = "Your humidifier is currently offline."

        const val humidWaterTankStatusRuleName = "humid_water_tank_status_filter rule for %s"
        private val humidWaterTankStatusExpression =
            "{0}^device.isReachable&&{0}&property.water_level<=0&&!{0}&action.DisableNotificationHWTS&&!{0}&action.TimeBasedTriggerHWTS"
        private val humidWaterTankStatusActionName = "DisableNotificationHWTS"
        private val humidWaterTankStatusRuleDescription = "DisableNotificationHWTS"
        private val humidWaterTankStatusNotificationMetaData = "Your humidifier needs a water refill."

        const val wdsOfflineRule = "wds_offline rule for %s"
        private val wdsOpenedRuleName = "wds_opened rule for %s"
        private val wdsClosedRuleName = "wds_closed rule for %s"
        private val wdsCoverRemovedRuleName = "wds_coverRemoved rule for %s"
        private val wdsBatteryLowRuleName = "wds_battery_low rule for %s"

        private val wdsOfflineRuleExpression =
            "{0}!device.isReachable&&{0}!&heartbeat.device_state.GROUP_INFO&!device.isReachable&&{0}!&heartbeat.device_state.BATTERY_STATE&!device.isReachable&&!{0}&action.DisableNotificationWDS&&!{0}&action.TimeBasedTriggerWDS"
        /**
         * Open and closed alerts match only while security_delay is 0 or below.
         */
        private val wdsOpenedRuleExpression =
            "{0}^property.current_state=='open'&&!{0}&action.DisableNotificationWDS&&{0}^property.security_delay<=0&&!{0}&action.LocationBasedTriggerWDSO&&!{0}&action.TimeBasedTriggerWDS"
        private val wdsClosedRuleExpression =
            "{0}^property.current_state=='closed'&&!{0}&action.DisableNotificationWDS&&{0}^property.security_delay<=0&&!{0}&action.LocationBasedTriggerWDSC&&!{0}&action.TimeBasedTriggerWDS"
        private val wdsCoverRemovedRuleExpression =
            "{0}^property.battery_state=='cover_removed'&&{0}&action.LocationBasedTriggerWDSCVR&&!{0}&action.TimeBasedTriggerWDSCVR"
        private val wdsBatteryLowRuleExpression =
            "{0}^property.battery_state=='low'&&!{0}&action.DisableNotificationWDS&&!{0}&action.DisableNotificationWDSB&&!{0}&action.TimeBasedTriggerWDSB"


        /**
         * Besides {0}, these templates carry a literal {ruleName} token right after it. It is not
         * a numbered placeholder, so it stays in the text until something replaces it separately.
         */
        private val newWdsOfflineRuleExpressions = 	"{0}{ruleName}^!{0}&device.isReachable&&!{0}&action.DisableNotificationWDS"
        private val newWdsOpenedRuleExpressions = "{0}{ruleName}^{0}&device.isReachable&&{0}&property.current_state=='open'&&{0}&property.security_delay<=0&&!{0}&action.DisableNotificationWDS&&!{0}&action.WifiSSID"
        private val newWdsClosedRuleExpressions = "{0}{ruleName}^{0}&device.isReachable&&{0}&property.current_state=='closed'&&{0}&property.security_delay<=0&&!{0}&action.DisableNotificationWDS&&!{0}&action.WifiSSID"
        private val newWdsCoverRemovedRuleExpressions = "{0}{ruleName}^{0}&device.isReachable&&{0}&property.battery_state=='cover_removed'&&!{0}&action.WifiSSID"
        private val newWdsBatteryLowRuleExpressions = "{0}{ruleName}^{0}&device.isReachable&&{0}&property.current_state!='unknown'&&{0}&property.battery_state=='low'&&!{0}&action.DisableNotificationWDS&&!{0}&action.DisableNotificationWDSB&&!{0}&action.WifiSSID"


        private val wdsOfflineActionName = "WifiSSID"
        private val wdsOpenedActionName = "DisableNotificationWDS"
        private val wdsClosedActionName = "DisableNotificationWDS"
        private val wdsCoverRemovedActionName = "LocationBasedTriggerWDSCVR"
        private val wdsBatteryLowActionName = "LocationBasedTriggerWDSB"

        private val wdsOfflineRuleDescription = "DisableNotificationWDS"
        private val wdsOpenedRuleDescription = "DisableNotificationWDS"
        private val wdsClosedRuleDescription = "DisableNotificationWDS"
        private val wdsCoverRemovedRuleDescription = "DisableNotificationWDSCVR"
        private val wdsBatteryLowRuleDescription = "DisableNotificationWDSB"

        private val wdsOfflineNotificationMetaData = "Your sensor seems to be offline."
        private val wdsOpenedNotificationMetaData = "Your sensor has alerted you that the door is open."
        private val wdsClosedNotificationMetaData = "Your sensor has alerted you that the door is closed."
        private val wdsCoverRemovedNotificationMetaData = "wdsCoverRemovedNotificationMetaData"
        private val wdsBatteryLowNotificationMetaData =  "Your sensors battery is low."

        /**
         * From here on the rule strings are private vars, not vals. Any code in this class can
         * reassign them at runtime, and every later caller in the process then sees the new text.
         */
        private var gdoOfflineRuleName = "gdo_offline rule for %s"
        private var gdoDoorOpenedRuleName = "gdo_doorOpened rule for %s"
        private var gdoDoorClosedRuleName = "gdo_doorClosed rule for %s"
        private var gdoDoorBlockedRuleName = "gdo_doorBlocked rule for %s"
        private var gdoSensorBlockedRuleName = "gdo_sensorBlocked rule for %s"

        /**
         * Expressions come in two spellings: clauses joined by &&, or bracketed AND:[...] and
         * OR:[...] lists with comma-separated entries. The list form appears where a rule needs an
         * OR group.
         */
        private var gdoOfflineRuleExpression = "AND:[{0}^device.isReachable&&!{0}!&heartbeat.device_state.GROUP_INFO,{0}!device.isReachable,!{0}&action.DisableNotificationGDOO,!{0}&action.TimeBasedTriggerGDOO]"
        private var gdoDoorOpenedRuleExpression = "{0}^property.current_state=='open'&&!{0}&action.DisableNotificationGDO&&{0}^property.security_delay<=0&&!{0}&action.LocationBasedTriggerGDOO&&!{0}&action.TimeBasedTriggerGDO"
        private var gdoDoorClosedRuleExpression = "{0}^property.current_state=='closed'&&!{0}&action.DisableNotificationGDO&&{0}^property.security_delay<=0&&!{0}&action.LocationBasedTriggerGDOC&&!{0}&action.TimeBasedTriggerGDO"
        //{0}^property.current_error==1000 or {0}^property.current_error==3000 or {0}^property.malfunction==1 or {0}^property.gdo_protection==1 clause also added
        private var gdoDoorBlockedRuleExpression = "AND:[{0}^property.current_state=='displacement',!{0}&action.DisableNotificationGDO,!{0}&action.TimeBasedTriggerGDO,OR:[{0}^property.current_error==1000,{0}^property.current_error==3000,{0}^property.malfunction==1,{0}^property.gdo_protection==1]]"
        /**
         * The 5 in this expression is the same code as GDO_MALFUNCTION_5 but is written out as
         * literal text, so changing the constant does not change this rule.
         */
        private var gdoSensorBlockedRuleExpression = "{0}^property.malfunction==5&&!{0}&action.DisableNotificationGDOS&&!{0}&action.TimeBasedTriggerGDOS"


        private var gdoOfflineRuleActionName = "DisableNotificationGDOO"
        private var gdoDoorOpenedRuleActionName = "DisableNotificationGDO"
        private var gdoDoorClosedRuleActionName = "DisableNotificationGDO"
        private var gdoDoorBlockedRuleActionName = "DisableNotificationGDO"
        private var gdoSensorBlockedRuleActionName = "DisableNotificationGDOS"

        private var gdoOfflineRuleDescription = "DisableNotificationGDOO"
        private var gdoDoorOpenedRuleDescription = "DisableNotificationGDO"
        private var gdoDoorClosedRuleDescription = "DisableNotificationGDO"
        private var gdoDoorBlockedRuleDescription = "DisableNotificationGDO"
        private var gdoSensorBlockedRuleDescription = "DisableNotificationGDO"

        private var gdoOfflineNotificationMetaData = "Your connection to your garage door is lost...if within 2 minutes please try to refresh again"
        private var gdoDoorOpenedNotificationMetaData = "Your sensor has notified you that your garage door is open."
        private var gdoDoorClosedNotificationMetaData = "Your sensor has notified you that your garage door is closed."
        private var gdoDoorBlockedNotificationMetaData = "Your garage door has encountered an obstacle..."
        private var gdoSensorBlockedNotificationMetaData = "Your garage door has encountered an obstacle..."


        private var wlsOfflineRuleName = "wls_offline rule for %s"
        private var wlsBatteryLowRuleName = "wls_battery_low rule for %s"
        private var wlsLeakDetectedRuleName = "wls_leak_detected rule for %s"
        private var wlsLeakClearedRuleName = "wls_leak_cleared rule for %s"

        /**
         * Only one of the three heartbeat checks in the OR group has to hold. Every other entry of
         * the AND list must hold.
         */
        private var wlsOfflineRuleExpression =
            "AND:[{0}^device.isReachable,OR:[{0}!&heartbeat.device_state.GROUP_INFO,{0}&heartbeat.device_state.BATTERY_STATE,{0}&heartbeat.device_state.SENSOR_STATE],!{0}&action.DisableNotificationWLSO,!{0}&action.TimeBasedTriggerWLSO]"
        private var wlsBatteryLowRuleExpression =
            "AND:[{0}^device.isReachable,{0}^property.battery_state=='low',!{0}&action.DisableNotificationWLSO,!{0}&action.DisableNotificationWLS,!{0}&action.TimeBasedTriggerWLSB]"
        /**
         * Here true and false sit inside doubled single quotes, unlike 'open' and 'closed'
         * elsewhere. This exact text is what gets filled in, so changing the quoting changes what
         * the rule compares against.
         */
        private var wlsLeakDetectedRuleExpression =
            "AND:[{0}^device.isReachable,{0}^property.leak==''true'',!{0}&action.DisableNotificationWLSO,!{0}&action.DisableNotificationWLS,!{0}&action.LocationBasedTriggerWLS,!{0}&action.TimeBasedTriggerWLSB]"
        private var wlsLeakClearedRuleExpression =
            "AND:[{0}^device.isReachable,{0}^property.leak==''false'',!{0}&action.DisableNotificationWLSO,!{0}&action.DisableNotificationWLS]"

        private var wlsOfflineRuleActionName = "DisableNotificationWLSO"
        private var wlsBatteryLowRuleActionName =  "DisableNotificationWLSB"
        private var wlsLeakDetectedRuleActionName = "LocationBasedTriggerWLS"
        private var wlsLeakClearedRuleActionName = "DisableNotificationWLS"

        private var wlsOfflineRuleDescription = "DisableNotificationWLSO"
        private var wlsBatteryLowRuleDescription = "DisableNotificationWLSB"
        private var wlsLeakDetectedRuleDescription = "DisableNotificationWLS"
        private var wlsLeakClearedRuleDescription = "DisableNotificationWLS"

        private var wlsOfflineNotificationMetaData = "Your sensor seems to be offline."
        private var wlsLeakDetectedNotificationMetaData = "Leak has been detected in sink near the dishwasher."
        private var wlsLeakClearedNotificationMetaData = "Leak has been cleared."
        private var wlsBatteryLowNotificationMetaData =  "water_leak sensor battery_low"


        private var swcHubOfflineRule = "swc_hub_offline rule for %s"
        private var swcHubOfflineRuleExpression = "{0}!device.isReachable&&{0}!&heartbeat.device_state.GROUP_INFO&!device.isReachable&&!{0}&action.DisableNotificationSWCHO&&!{0}&action.TimeBasedTriggerSWCHO"
        private var swcHubOfflineRuleActionName = "DisableNotificationSWCHO"
        private var swcHubOfflineRuleDescription = "DisableNotificationSWCHO"
        private var swcHubOfflineNotification = "Your smart water controller hub may be offline."
        private var swcBatteryLowRule = "swc_battery_low rule for %s"
        private var swcBatteryLowRuleExpression = "{0}^property.battery_state=='low'&&!{0}&action.DisableNotificationSWCB&&!{0}&action.TimeBasedTriggerSWCB"
        private var swcBatteryLowRuleActionName = "DisableNotificationSWCB"
        private var swcBatteryLowRuleDescription = "DisableNotificationSWCB"
        private var swcBatteryLowNotification = "Your smart water controller battery is low."
        private var swcWaterLeakRule = "swc_water_leak_detected rule for %s"
        private var swcWaterLeakActionName = "DisableNotificationSWCL"
        private var swcWaterLeakExpression = "{0}^property.leak<=''false''&&!{0}&action.DisableNotificationSWCL&&!{0}&action.TimeBasedTriggerSWCL"
        private var swcWaterLeakDescription = "DisableNotificationSWCL"
        private var swcWaterLeakNotification = "Leak has been detected in the water line."
        private var swcOfflineRuleExpression = "AND:[{0}!device.isReachable,{0}!&heartbeat.device_state.GROUP_INFO,!device.isReachable,!{0}&action.DisableNotificationSWCO,!{0}&action.TimeBasedTriggerSWCO]"
        private var swcOfflineRuleActionName = "DisableNotificationSWCO"
        private var swcOfflineRuleDescription = "DisableNotificationSWCO"
        private var swcOfflineNotification = "Your smart water controller may be offline."
        private var swcOfflineRule = "swc_offline rule for %s"

        /**
         * The reachability check sits inside the OR group with the four heartbeat checks, so any
         * one of them is enough. The two action checks outside the group must both hold.
         */
        private var cfOfflineRuleExpression =
            "AND:[OR:[{0}^device.isReachable,{0}!&heartbeat.device_state.BATTERY_STATE,{0}!&heartbeat.device_state.GROUP_INFO,{0}!&heartbeat.device_state.ONLINE_STATE,{0}!&heartbeat.device_state.WIFI_RSSI],!{0}&action.DisableNotificationCFO,!{0}&action.TimeBasedTriggerCFO]"
        private var cfOfflineRuleActionName = "DisableNotificationCFO"
        private var cfOfflineRuleDescription = "DisableNotificationCFO"
        private var cfOfflineRule = "cf_offline rule for %s"
        private val cfOfflineNotificationMetaData = "Your ceiling fan appears to be offline. Please try reconnecting."


        //Dehumidifier Strings
        const val dehumidOfflineRule = "dehumid_offline rule for %s"
        const val dehumidFilterCleanAlarmRule = "dehumid_filter_clean_alarm rule for %s"
        const val dehumidWaterBucketFullStatusRuleName = "dehumid_water_bucket_full_status rule for %s"
        private val dehumidOfflineRuleExpression =
            "{0}!device.isReachable&&{0}!&heartbeat.device_state.GROUP_INFO&!device.isReachable&&!{0}&action.DisableNotificationDHO&&!{0}&action.TimeBasedTriggerDHO"
        private val dehumidFilterCleanAlarmExpression =
            "{0}^device.isReachable&&{0}&property.filter_life<=25&&!{0}&action.DisableNotificationDF&&!{0}&action.TimeBasedTriggerDF"
        /**
         * Only negative water_bucket_status values match, meaning -1 and below; 0 does not.
         */
        private val dehumidWaterBucketFullStatusExpression =
            "{0}^device.isReachable&&{0}&property.water_bucket_status<=-1&&!{0}&action.DisableNotificationDW&&!{0}&action.TimeBasedTriggerDW"

        private val dehumidOfflineActionName = "DisableNotificationDHO"
        private val dehumidFilterCleanAlarmActionName = "DisableNotificationDF"
        private val dehumidWaterBucketFullStatusActionName = "DisableNotificationDW"

        private val dehumidOfflineRuleDescription = "DisableNotificationDHO"
        private val dehumidFilterCleanAlarmRuleDescription = "DisableNotificationDF"
        private val dehumidWaterBucketFullStatusRuleDescription = "DisableNotificationDW"

        private val dehumidOfflineNotificationMetaData = "Your dehumidifier may be offline."
        private val dehumidFilterCleanAlarmNotificationMetaData =
            "Your device filter needs cleaning."
        private val dehumidWaterBucketFullStatusNotificationMetaData =
            "Your humidifier needs a water refill."

        //Device Strings
        private val deviceOfflineRule = "device_offline rule for %s"
        private val deviceOfflineRuleExpression =
            "{0}^device.isReachable&&{0}!&heartbeat.device_state.GROUP_INFO&!device.isReachable&&!{0}&action.DisableNotificationOO&&!{0}&action.TimeBasedTriggerOO"
        private val deviceOfflineActionName = "DisableNotificationOO"
        private val deviceOfflineRuleDescription = "DisableNotificationOO"
        private val deviceOfflineNotification = "DisableNotificationOO"

        //Window AC Strings
        private val windowACFilterCleanAlarmRule = "windac_filter_clean_alarm rule for %s"
        private val windowACFilterCleanAlarmExpression =
            "{0}^device.isReachable&&{0}&property.filter_life<=25&&!{0}&action.DisableNotificationWF&&!{0}&action.TimeBasedTriggerWF"
        private val windowACFilterCleanAlarmActionName = "DisableNotificationWAF"
        private val windowACFilterCleanAlarmRuleDescription = "DisableNotificationWAF"
        private val windowACFilterCleanAlarmNotificationMetaData = "Your window AC filter needs cleaning."

        //Pac Strings
        private val pacWaterTankFullRule = "pac_water_tank_full rule for %s"
        private val pacWaterTankFullExpression = "{0}^device.isReachable&&{0}&property.water_bucket_status<=-1&&!{0}&action.DisableNotificationPTF&&!{0}&action.TimeBasedTriggerPTF"
        private val pacWaterTankFullActionName = "DisableNotificationPTF"
        private val pacWaterTankFullpacWaterTankFullDescription = "DisableNotificationPTF"
        private val pacWaterTankFullNotificationMetaData = "Your PAC needs to be emptied."

        //Air Purifier Strings
        private val airPurifierChangeFilterNowRule = "air_purifier_change_filter_now rule for %s"
        /**
         * The change-now rule fires at 100 or more and the soon rule below covers 80 to 99. The
         * ranges never overlap, so one reading triggers at most one of the two rules.
         */
        private val airPurifierChangeFilterNowExpression = "{0}^device.isReachable&&{0}&property.replace_filter_state>=100&&!{0}&action.DisableNotificationPF&&" +
                "!{0}&action.TimeBasedTriggerPF"
        private val airPurifierChangeFilterNowActionName = "DisableNotificationPF"
        private val airPurifierChangeFilterNowRuleDescription = "DisableNotificationPF"
        private val airPurifierChangeFilterNowNotificationMetaData = "Your air purifier filter needs replacing."

        private val airPurifierChangeFilterSoonRule = "air_purifier_change_filter_soon rule for %s"
        /**
         * For example, 80 and 99 fire this rule, 79 fires neither rule, and 100 fires only the
         * change-now rule.
         */
        private val airPurifierChangeFilterSoonExpression = "{0}^device.isReachable&&{0}&property.replace_filter_state>=80&&" +
                "{0}&property.replace_filter_state<100&&!{0}&action.DisableNotificationPF&&!{0}&action.TimeBasedTriggerPF"
        private val airPurifierChangeFilterSoonActionName = "DisableNotificationPF"
        private val airPurifierChangeFilterSoonRuleDescription = "DisableNotificationPF"
        private val airPurifierChangeFilterSoonNotificationMetaData = "Your air purifier filter needs to be replaced soon."

        //RainDelay
        private var rainDelayRuleExpressionForPushNotification =
            "{0}^property.rain_alarm_status<=''true''&&!{0}&action.DisableNotificationR"
        private var rainDelayRuleName = "rain_delay rule for %s"
        private var rainDelayActionName = "DisableNotificationR"
        private var rainDelayDescription = "DisableNotificationR"
        private var rainDelayMetaData = "Your sprinkler has turned off due to rain or may be rain delayed."
        private var weatherFeedRuleExpression =
            "{0}^location.weather.rainProbability<50&&!but_this_sensor_is_dumb_but_we_need_to_give_it_a_value&&!DisableNotificationWF"
        private var weatherFeedRuleName = "weather_feed rule for %s"
        private var weatherFeedActionName = "DisableNotificationWF";
        private var weatherFeedDescription = "DisableNotificationWF";
        private var weatherFeedMetaData = "Your TURN ON rule condition was met but your sprinkler turn on time was skipped due to the rain forecast for the day.";
    }
}
