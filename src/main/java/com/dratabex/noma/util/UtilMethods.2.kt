package com.dratabex.noma.util

/**
 * Format strings for rule expressions, rule and action names, descriptions and notification
 * metadata, grouped by device type. Each %s is filled positionally by String.format, so the number
 * and order of placeholders is part of what every caller must match.
 */
class UtilMethods {

    companion object {

        //region Humidifier Device rules and actions
        private val humidOfflineRuleExpression = "CONNECTION(%s,offline)"
        /**
         * This takes four arguments, with the same pair in both DATAPOINT calls: ("d1", "f", "d1",
         * "f") gives "changed(DATAPOINT(d1,f)) && DATAPOINT(d1,f) == true". Both terms are joined
         * by &&, so a value that is true but unchanged does not match.
         */
        private val humidChangeFilterExpression =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
        private val humidWaterTankStatusExpression =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
        /**
         * Names, action names and metadata each take a single argument: "d1" gives "humid_offline
         * action for d1".
         */
        private val humidOfflineActionName = "humid_offline action for %s"
        private val humidChangeFilterActionName = "humid_change_filter action for %s"
        private val humidWaterTankStatusActionName = "humid_water_tank_status_filter action for %s"
        private val humidOfflineRuleDescription = "Humidifier offline notification"
        private val humidChangeFilterRuleDescription = "Humidifier change filter notification"
        private val humidWaterTankStatusRuleDescription = "Humidifier water tank status notification"
        private val humidOfflineNotificationMetaData = "humid_offline %s"
        private val humidChangeFilterNotificationMetaData = "humid_change_filter %s"
        private val humidWaterTankStatusNotificationMetaData = "humid_water_tank_status_filter %s"

        //Window and Door Sensor Rule names
        private val wdsOpenedRuleName = "wds_opened rule for %s"
        private val wdsClosedRuleName = "wds_closed rule for %s"
        private val wdsCoverRemovedRuleName = "wds_cover_removed rule for %s"
        private val wdsBatteryLowRuleName = "wds_battery_low rule for %s"

        // Windows and Door Sensor Rules and Actions
        private val wdsOfflineRuleExpression = "CONNECTION(%s,offline)"
        private val wdsOpenedRuleExpression =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
        /**
         * This is the same shape as the opened expression but compares with false, so the argument
         * order must stay identical between the two.
         */
        private val wdsClosedRuleExpression =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == false"
        private val wdsCoverRemovedRuleExpression =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
        /**
         * The third argument is the threshold compared with <: ("d1", "b", "20") gives
         * "DATAPOINT(d1,b) < 20". There is no changed() term here.
         */
        private val wdsBatteryLowRuleExpression = "DATAPOINT(%s,%s) < %s"
        /**
         * The new* expressions end with an extra placeholder for the app_options check, so each
         * needs one more argument than its plain counterpart. For example, offline with ("d1",
         * "d1") gives "CONNECTION(d1,offline) && str_not_equals(DATAPOINT(d1, app_options),
         * 'dnd_enabled')", which fails to match while app_options equals 'dnd_enabled'.
         */
        private val newWdsOfflineRuleExpressions =
            "CONNECTION(%s,offline) && str_not_equals(DATAPOINT(%s, app_options), 'dnd_enabled')"
        private val newWdsOpenedRuleExpressions =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true && str_not_equals(DATAPOINT(%s, app_options), 'dnd_enabled')"
        private val newWdsClosedRuleExpressions =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == false && str_not_equals(DATAPOINT(%s, app_options), 'dnd_enabled')"
        private val newWdsCoverRemovedRuleExpressions =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true && str_not_equals(DATAPOINT(%s, app_options), 'dnd_enabled')"
        /**
         * This takes six arguments in order: device, datapoint, device, datapoint, threshold,
         * device. Unlike the older form, it also requires changed() on the datapoint.
         */
        private val newWdsBatteryLowRuleExpressions =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) < %s && str_not_equals(DATAPOINT(%s, app_options), 'dnd_enabled')"
        private val wdsOfflineActionName = "wds_offline action for %s"
        private val wdsOpenedActionName = "wds_opened action for %s"
        private val wdsClosedActionName = "wds_closed action for %s"
        private val wdsCoverRemovedActionName = "wds_cover_removed action for %s"
        private val wdsBatteryLowActionName = "wds_battery_low action for %s"

        private val wdsOfflineRuleDescription = "Windows and Door Sensor offline notification"
        private val wdsOpenedRuleDescription = "Windows and Door Sensor opened notification"
        private val wdsClosedRuleDescription = "Windows and Door Sensor closed notification"
        private val wdsCoverRemovedRuleDescription =
            "Windows and Door Sensor cover removed notification"
        private val wdsBatteryLowRuleDescription = "Windows and Door Sensor battery low notification"

        private val wdsOfflineNotificationMetaData = "wds_offline %s"
        private val wdsOpenedNotificationMetaData = "wds_opened %s"
        private val wdsClosedNotificationMetaData = "wds_closed %s"
        private val wdsCoverRemovedNotificationMetaData = "wds_cover_removed %s"
        private val wdsBatteryLowNotificationMetaData = "wds_battery_low %s"

        //Garage Door Opener Device Rules and Actions
        private var gdoOfflineRuleName = "gdo_offline rule for %s"
        private var gdoDoorOpenedRuleName = "gdo_door_opened rule for %s"
        private var gdoDoorClosedRuleName = "gdo_door_closed rule for %s"
        private var gdoDoorBlockedRuleName = "gdo_door_blocked rule for %s"
        private var gdoSensorBlockedRuleName = "gdo_sensor_blocked rule for %s"
        private var gdoOfflineRuleExpression = "CONNECTION(%s,offline)"
        /**
         * str_equals compares the datapoint text exactly against 'full_open'. Any other text, such
         * as a partial opening, does not match.
         */
        private var gdoDoorOpenedRuleExpression =
            "changed(DATAPOINT(%s,%s)) && str_equals(DATAPOINT(%s,%s), 'full_open')"
        private var gdoDoorClosedRuleExpression =
            "changed(DATAPOINT(%s,%s)) && str_equals(DATAPOINT(%s,%s), 'closed')"
        /**
         * There is no changed() term, so this matches on every evaluation where the value is 2,
         * not only on a transition.
         */
        private var gdoDoorBlockedRuleExpression = "DATAPOINT(%s,%s) == 2"
        /**
         * This takes four arguments in two pairs, and either value 3 or value 7 satisfies it.
         * Normally the same device and datapoint pair is passed twice.
         */
        private var gdoSensorBlockedRuleExpression = "DATAPOINT(%s,%s) == 3 || DATAPOINT(%s,%s) == 7"
        private var gdoOfflineRuleActionName = "gdo_offline action for %s"
        private var gdoDoorOpenedRuleActionName = "gdo_door_opened action for %s"
        private var gdoDoorClosedRuleActionName = "gdo_door_closed action for %s"
        private var gdoDoorBlockedRuleActionName = "gdo_door_blocked action for %s"
        private var gdoSensorBlockedRuleActionName = "gdo_sensor_blocked action for %s"

        private var gdoOfflineRuleDescription = "Garage door opener offline notification"
        private var gdoDoorOpenedRuleDescription = "Garage door opener door opened notification"
        private var gdoDoorClosedRuleDescription = "Garage door opener door closed notification"
        private var gdoDoorBlockedRuleDescription = "Garage door opener door blocked notification"
        private var gdoSensorBlockedRuleDescription =
            "Garage door opener sensor blocked notification"
        private var gdoOfflineNotificationMetaData = "gdo_offline %s"
        private var gdoDoorOpenedNotificationMetaData = "gdo_door_opened %s"
        private var gdoDoorClosedNotificationMetaData = "gdo_door_closed %s"
        private var gdoDoorBlockedNotificationMetaData = "gdo_door_blocked %s"
        private var gdoSensorBlockedNotificationMetaData = "gdo_sensor_blocked %s"

        //Water Leak Sensor Device Rules and Actions
        private var wlsOfflineRuleName = "wls_offline rule for %s"
        private var wlsBatteryLowRuleName = "wls_battery_low rule for %s"
        private var wlsLeakDetectedRuleName = "wls_leak_detected rule for %s"
        private var wlsLeakClearedRuleName = "wls_leak_cleared rule for %s"
        private var wlsOfflineRuleExpression = "CONNECTION(%s,offline)"
        private var wlsBatteryLowRuleExpression = "DATAPOINT(%s,%s) < %s"
        private var wlsLeakDetectedRuleExpression =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
        private var wlsLeakClearedRuleExpression =
            "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == false"
        private var wlsOfflineRuleActionName = "wls_offline action for %s"
        private var wlsBatteryLowRuleActionName = "wls_battery_low action for %s"
        private var wlsLeakDetectedRuleActionName = "wls_leak_detected action for %s"
        private var wlsLeakClearedRuleActionName = "wls_leak_cleared action for %s"

        private var wlsOfflineRuleDescription = "Water leak Sensor offline notification"
        private var wlsBatteryLowRuleDescription = "Water leak Sensor battery low notification"
        private var wlsLeakDetectedRuleDescription = "Water leak Sensor water detected notification"
        private var wlsLeakClearedRuleDescription = "Water leak Sensor water cleared notification"

        private var wlsOfflineNotificationMetaData = "wls_offline %s"
        private var wlsLeakDetectedNotificationMetaData = "wls_leak_detected %s"
        private var wlsLeakClearedNotificationMetaData = "wls_leak_cleared %s"
        private var wlsBatteryLowNotificationMetaData = "wls_battery_low %s"

        //Water Controller Rules and Actions
        private var swcHubOfflineRule = "swc_hub_offline rule for %s"
        private var swcHubOfflineRuleExpression = "CONNECTION(%s,offline)"
        private var swcHubOfflineRuleActionName = "swc_hub_offline action for %s"
        private var swcHubOfflineRuleDescription = "Water Controller Hub offline notification"
        private var swcHubOfflineNotification = "swc_hub_offline %s"

        /**
         * Water controller strings end in "%s_%s" and need two arguments joined by an underscore:
         * ("a", "b") gives "swc_battery_low rule for a_b". The two name arguments are separate
         * from the four the expression takes.
         */
        private var swcBatteryLowRule = "swc_battery_low rule for %s_%s"
        /**
         * This matches only when the datapoint has just changed and now equals 3.
         */
        private var swcBatteryLowRuleExpression = "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == 3"
        private var swcBatteryLowRuleActionName = "swc_battery_low action for %s_%s"
        private var swcBatteryLowRuleDescription = "Water Controller battery low notification"
        private var swcBatteryLowNotification = "swc_battery_low %s_%s"

        private var swcWaterLeakRule = "swc_water_leak rule for %s_%s"

        // Values for the rule strings declared alongside the other device helpers
        init {
            // These assignments run after the property initializers above, in declaration order.
            // The swc entries here keep the two-argument "%s_%s" suffix.
            swcWaterLeakActionName = "swc_water_leak action for %s_%s"
            swcWaterLeakExpression = "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == 1"
            swcWaterLeakDescription = "Water Controller water leak notification"
            swcWaterLeakNotification = "swc_water_leak %s_%s"

            // Unlike the hub rule, this checks a datapoint value rather than CONNECTION(...), and
            // without changed() it matches whenever the value is 2.
            swcOfflineRuleExpression = "DATAPOINT(%s,%s) == 2"
            swcOfflineRuleActionName = "swc_offline action for %s_%s"
            swcOfflineRuleDescription = "Water Controller offline notification"
            swcOfflineNotification = "swc_offline %s_%s"
            swcOfflineRule = "swc_offline rule for %s_%s"

            //Ceiling Fan Device Rules and Actions
            cfOfflineRuleExpression = "CONNECTION(%s,offline)"
            cfOfflineRuleActionName = "cf_offline action for %s"
            cfOfflineRuleDescription = "Ceiling Fan offline notification"
            cfOfflineRule = "cf_offline rule for %s"
            cfOfflineNotificationMetaData = "cf_offline %s"

            //Dehumidifier Device Rules and Actions
            dehumidOfflineRuleExpression = "CONNECTION(%s,offline)"
            dehumidFilterCleanAlarmExpression =
                "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
            dehumidWaterBucketFullStatusExpression =
                "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
            dehumidOfflineActionName = "dehumid_offline action for %s"
            dehumidFilterCleanAlarmActionName = "dehumid_filter_clean_alarm action for %s"
            dehumidWaterBucketFullStatusActionName =
                "dehumid_water_bucket_full_status action for %s"
            dehumidOfflineRuleDescription = "Dehumidifier offline notification"
            dehumidFilterCleanAlarmRuleDescription =
                "Dehumidifier filter clean alarm notification"
            dehumidWaterBucketFullStatusRuleDescription =
                "Dehumidifier water bucket full status notification"
            dehumidOfflineNotificationMetaData = "dehumid_offline %s"
            dehumidFilterCleanAlarmNotificationMetaData = "dehumid_filter_clean_alarm %s"
            dehumidWaterBucketFullStatusNotificationMetaData =
                "dehumid_water_bucket_full_status %s"

            // Device Rules and Actions
            deviceOfflineRuleExpression = "CONNECTION(%s,offline)"
            deviceOfflineActionName = "device action for %s"
            deviceOfflineRuleDescription = "Device offline notification"
            deviceOfflineNotification = "device %s"
            deviceOfflineRule = "device rule for %s"

            //window ac filter clean alarm rule, action and notification
            windowACFilterCleanAlarmExpression =
                "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
            windowACFilterCleanAlarmRule = "window_ac_filter_clean_alarm rule for %s"
            windowACFilterCleanAlarmActionName = "window_ac_filter_clean_alarm action for %s"
            windowACFilterCleanAlarmRuleDescription =
                "Window AC filter clean alarm notification"
            windowACFilterCleanAlarmNotificationMetaData =
                "window_ac_filter_clean_alarm %s"

            //Portable AC Devices Rules and Actions
            pacWaterTankFullExpression =
                "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
            pacWaterTankFullRule = "pac_water_tank_full rule for %s"
            pacWaterTankFullActionName = "pac_water_tank_full action for %s"
            pacWaterTankFullpacWaterTankFullDescription = "PAC water tank full notification"
            // The metadata prefix ends in "_alarm" while the rule and action names do not, so
            // anything matching notifications by prefix must use this exact text.
            pacWaterTankFullNotificationMetaData = "pac_water_tank_full_alarm %s"

            //air purifier change filter now rule, action and notification
            airPurifierChangeFilterNowExpression =
                "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
            airPurifierChangeFilterNowRule =
                "air_purifier_change_filter_now rule for %s"
            airPurifierChangeFilterNowActionName = "air_purifier_change_filter_now action for %s"
            airPurifierChangeFilterNowRuleDescription =
                "Air purifier change filter now notification"
            airPurifierChangeFilterNowNotificationMetaData =
                "air_purifier_change_filter_now %s"

            //air purifier change filter soon rule, action and notification
            airPurifierChangeFilterSoonExpression =
                "changed(DATAPOINT(%s,%s)) && DATAPOINT(%s,%s) == true"
            airPurifierChangeFilterSoonRule =
                "air_purifier_change_filter_soon rule for %s"
            airPurifierChangeFilterSoonActionName = "air_purifier_change_filter_soon action for %s"
            airPurifierChangeFilterSoonRuleDescription =
                "Air purifier change filter soon notification"
            airPurifierChangeFilterSoonNotificationMetaData =
                "air_purifier_change_filter_soon %s"

            //rain delay push notification rules and actions
            rainDelayRuleExpressionForPushNotification =
                "changed(DATAPOINT(%s,%s)) && str_contains(DATAPOINT(%s,%s), 'Rain')"
            // Rain delay and weather feed strings take two arguments joined by an underscore, like
            // the water controller ones.
            rainDelayRuleName = "rain_delay rule for %s_%s"
            rainDelayActionName = "rain_delay action for %s_%s"
            rainDelayDescription = "Rain Delay notification"
            rainDelayMetaData = "rain_delay %s_%s"

            //Weather Feed push notification rules and actions
            weatherFeedRuleExpression = "str_contains(DATAPOINT(%s,%s), 'Rain')"
            weatherFeedRuleName = "weather_feed rule for %s_%s"
            weatherFeedActionName = "weather_feed action for %s_%s"
            weatherFeedDescription = "Weather Feed notification"
            weatherFeedMetaData = "weather_feed %s_%s"
        }

        //endregion
    }
}
