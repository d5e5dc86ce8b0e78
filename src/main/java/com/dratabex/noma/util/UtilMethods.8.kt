package com.dratabex.noma.util

/**
 * Holds only companion functions, so callers use UtilMethods.getMetaDataUsingRuleName without
 * creating an instance.
 */
class UtilMethods {

    companion object {

        // Format parameters of the notification extracted by rule name //
        fun getMetaDataUsingRuleName(expression: String, oemModel: String, dsn: String, subDeviceId: String): String{
            // Stays "" unless a branch assigns it, and callers get that empty string for unknown
            // models or rules.
            var metaData = ""
            // expression must equal the formatted rule name exactly, including case and spacing.
            // No trimming or partial matching is done.
            when {
                isWindowDoorSensor(oemModel) -> {
                    when(expression){
                        // This rule name is an inline literal rather than a getter. Changing the
                        // offline rule template elsewhere will not change what this branch
                        // matches. For example, dsn "X1" matches only the expression "wds_offline
                        // rule for X1".
                        java.lang.String.format("wds_offline rule for %s", dsn)->{
                            // java.lang.String.format uses the default locale. Any placeholder in
                            // these templates that the dsn argument cannot satisfy throws at run
                            // time instead of being skipped.
                            metaData = java.lang.String.format(getWdsOfflineNotificationMetaData(), dsn)
                        }
                        java.lang.String.format(getWdsOpenedRuleName(), dsn)->{
                            metaData = java.lang.String.format(getWdsOpenedNotificationMetaData(), dsn)
                        }
                        java.lang.String.format(getWdsClosedRuleName(), dsn)->{
                            metaData = java.lang.String.format(getWdsClosedNotificationMetaData(), dsn)
                        }
                        java.lang.String.format(getWdsCoverRemovedRuleName(), dsn)->{
                            metaData = java.lang.String.format(getWdsCoverRemovedNotificationMetaData(), dsn)
                        }
                        java.lang.String.format(getWdsBatteryLowRuleName(), dsn)->{
                            metaData = java.lang.String.format(getWdsBatteryLowNotificationMetaData(), dsn)
                        }
                    }
                }

                isWaterLeakSensor(oemModel) -> {
                    when(expression){
                        java.lang.String.format(getWlsOfflineRuleName(), dsn)->{
                            metaData = java.lang.String.format(getWlsOfflineNotificationMetaData(), dsn)
                        }
                        java.lang.String.format(getWlsBatteryLowRuleName(), dsn)->{
                            metaData = java.lang.String.format(getWlsBatteryLowNotificationMetaData(), dsn)
                        }
                        java.lang.String.format(getWlsLeakDetectedRuleName(), dsn)->{
                            metaData = java.lang.String.format(getWlsLeakDetectedNotificationMetaData(), dsn)
                        }
                        java.lang.String.format(getWlsLeakClearedRuleName(), dsn)->{
                            metaData = java.lang.String.format(getWlsLeakClearedNotificationMetaData(), dsn)
                        }
                    }
                }

                isGarageDoorOpener(oemModel) -> {
                    when(expression){
                        java.lang.String.format(getGdoOfflineRuleName(), dsn)->{
                            metaData = java.lang.String.format(getGdoOfflineNotificationMetaData(), dsn)
                        }
                        java.lang.String.format(getGdoDoorOpenedRuleName(), dsn)->{
                            metaData = java.lang.String.format(getGdoDoorOpenedNotificationMetaData(), dsn)
                        }
                        java.lang.String.format(getGdoDoorClosedRuleName(), dsn)->{
                            metaData = java.lang.String.format(getGdoDoorClosedNotificationMetaData(), dsn)
                        }
                        java.lang.String.format(getGdoDoorBlockedRuleName(), dsn)->{
                            metaData = java.lang.String.format(getGdoDoorBlockedNotificationMetaData(), dsn)
                        }
                        java.lang.String.format(getGdoSensorBlockedRuleName(), dsn)->{
                            metaData = java.lang.String.format(getGdoSensorBlockedNotificationMetaData(), dsn)
                        }
                    }
                }

                isWaterController(oemModel) -> {
                    // An empty subDeviceId means the water controller hub itself, so the hub
                    // offline metadata is returned whatever the expression is. No rule name is
                    // compared on this path.
                    if (subDeviceId == ""){
                        metaData = java.lang.String.format(getSwcHubOfflineNotification(), dsn)
                        return metaData
                    }
                    // A non-empty subDeviceId that is not an integer makes toInt() throw
                    // NumberFormatException. Numbers other than 1 to 4 match no branch and leave
                    // the result empty.
                    when (subDeviceId.toInt())
                    {
                        1 -> {
                            when (expression) {
                                // Water controller templates take two arguments, dsn then the unit
                                // label. With dsn "X1" and subDeviceId "2", the Unit2 branch
                                // formats both the rule and its metadata with "X1" and "Unit2".
                                java.lang.String.format(getSwcOfflineRule(), dsn, "Unit1") -> {
                                    metaData = java.lang.String.format(getSwcOfflineNotification(), dsn, "Unit1")
                                }
                                java.lang.String.format(getSwcBatteryLowRule(), dsn, "Unit1") -> {
                                    metaData = java.lang.String.format(getSwcBatteryLowNotification(), dsn, "Unit1")
                                }
                                java.lang.String.format(getSwcWaterLeakRule(), dsn, "Unit1") -> {
                                    metaData = java.lang.String.format(getSwcWaterLeakNotification(), dsn, "Unit1")
                                }
                                java.lang.String.format(getWeatherFeedRuleName(), dsn, "Unit1") -> {
                                    // The metadata here is the rule name template formatted again,
                                    // so for a weather feed match the result equals expression
                                    // itself.
                                    metaData = java.lang.String.format(getWeatherFeedRuleName(), dsn, "Unit1")
                                }
                                java.lang.String.format(getRainDelayRuleName(), dsn, "Unit1") -> {
                                    // The rain delay match returns the formatted rule name too, so
                                    // the result equals expression.
                                    metaData = java.lang.String.format(getRainDelayRuleName(), dsn, "Unit1")
                                }
                            }
                        }
                        2 -> {
                            when (expression) {
                                java.lang.String.format(getSwcOfflineRule(), dsn, "Unit2") -> {
                                    metaData = java.lang.String.format(getSwcOfflineNotification(), dsn, "Unit2")
                                }
                                java.lang.String.format(getSwcBatteryLowRule(), dsn, "Unit2") -> {
                                    metaData = java.lang.String.format(getSwcBatteryLowNotification(), dsn, "Unit2")
                                }
                                java.lang.String.format(getSwcWaterLeakRule(), dsn, "Unit2") -> {
                                    metaData = java.lang.String.format(getSwcWaterLeakNotification(), dsn, "Unit2")
                                }
                                java.lang.String.format(getWeatherFeedRuleName(), dsn, "Unit2") -> {
                                    metaData = java.lang.String.format(getWeatherFeedRuleName(), dsn, "Unit2")
                                }
                                java.lang.String.format(getRainDelayRuleName(), dsn, "Unit2") -> {
                                    metaData = java.lang.String.format(getRainDelayRuleName(), dsn, "Unit2")
                                }
                            }
                        }
                        3 -> {
                            when (expression) {
                                java.lang.String.format(getSwcOfflineRule(), dsn, "Unit3") -> {
                                    metaData = java.lang.String.format(getSwcOfflineNotification(), dsn, "Unit3")
                                }
                                java.lang.String.format(getSwcBatteryLowRule(), dsn, "Unit3") -> {
                                    metaData = java.lang.String.format(getSwcBatteryLowNotification(), dsn, "Unit3")
                                }
                                java.lang.String.format(getSwcWaterLeakRule(), dsn, "Unit3") -> {
                                    metaData = java.lang.String.format(getSwcWaterLeakNotification(), dsn, "Unit3")
                                }
                                java.lang.String.format(getWeatherFeedRuleName(), dsn, "Unit3") -> {
                                    metaData = java.lang.String.format(getWeatherFeedRuleName(), dsn, "Unit3")
                                }
                                java.lang.String.format(getRainDelayRuleName(), dsn, "Unit3") -> {
                                    metaData = java.lang.String.format(getRainDelayRuleName(), dsn, "Unit3")
                                }
                            }
                        }
                        4 -> {
                            when (expression) {
                                java.lang.String.format(getSwcOfflineRule(), dsn, "Unit4") -> {
                                    metaData = java.lang.String.format(getSwcOfflineNotification(), dsn, "Unit4")
                                }
                                java.lang.String.format(getSwcBatteryLowRule(), dsn, "Unit4") -> {
                                    metaData = java.lang.String.format(getSwcBatteryLowNotification(), dsn, "Unit4")
                                }
                                java.lang.String.format(getSwcWaterLeakRule(), dsn, "Unit4") -> {
                                    metaData = java.lang.String.format(getSwcWaterLeakNotification(), dsn, "Unit4")
                                }
                                java.lang.String.format(getWeatherFeedRuleName(), dsn, "Unit4") -> {
                                    metaData = java.lang.String.format(getWeatherFeedRuleName(), dsn, "Unit4")
                                }
                                java.lang.String.format(getRainDelayRuleName(), dsn, "Unit4") -> {
                                    metaData = java.lang.String.format(getRainDelayRuleName(), dsn, "Unit4")
                                }
                            }
                        }
                    }
                }

                isHumid(oemModel) -> {
                    when(expression){
                        // All three humidifier rule names are inline literals. They must stay in
                        // step by hand with whatever creates these rules.
                        java.lang.String.format("humid_offline rule for %s", dsn)->{
                            metaData = java.lang.String.format(getHumidOfflineNotificationMetaData(), dsn)
                        }
                        java.lang.String.format("humid_change_filter rule for %s", dsn)->{
                            metaData = java.lang.String.format(getHumidChangeFilterNotificationMetaData(), dsn)
                        }
                        java.lang.String.format("humid_water_tank_status_filter rule for %s", dsn)->{
                            metaData = java.lang.String.format(getHumidWaterTankStatusNotificationMetaData(), dsn)
                        }
                    }
                }

                isDehumid(oemModel) -> {
                    when(expression){
                        // The dehumidifier rule names are inline literals as well, so renaming a
                        // rule means editing these strings.
                        java.lang.String.format("dehumid_offline rule for %s", dsn)->{
                            metaData = java.lang.String.format(getDehumidOfflineNotificationMetaData(), dsn)
                        }
                        java.lang.String.format("dehumid_filter_clean_alarm rule for %s", dsn)->{
                            metaData = java.lang.String.format(getDehumidFilterCleanAlarmNotificationMetaData(), dsn)
                        }
                        java.lang.String.format("dehumid_water_bucket_full_status rule for %s", dsn)->{
                            metaData = java.lang.String.format(getDehumidWaterBucketFullStatusNotificationMetaData(), dsn)
                        }
                    }
                }

                isWAC(oemModel) -> {
                    when(expression){
                        // Window AC, portable AC, air purifier and the bulbs all share the generic
                        // device offline rule and notification. One template change affects every
                        // one of these types.
                        java.lang.String.format(getDeviceOfflineRule(), dsn)->{
                            metaData = java.lang.String.format(getDeviceOfflineNotification(), dsn)
                        }
                        java.lang.String.format(getWindowACFilterCleanAlarmRule(), dsn)->{
                            metaData = java.lang.String.format(getWindowACFilterCleanAlarmNotificationMetaData(), dsn)
                        }
                    }
                }

                isPAC(oemModel) -> {
                    when(expression){
                        java.lang.String.format(getDeviceOfflineRule(), dsn)->{
                            metaData = java.lang.String.format(getDeviceOfflineNotification(), dsn)
                        }
                        java.lang.String.format(getPacWaterTankFullRule(), dsn)->{
                            metaData = java.lang.String.format(getPacWaterTankFullNotificationMetaData(), dsn)
                        }
                    }
                }

                isAirPurifier(oemModel) -> {
                    when(expression){
                        java.lang.String.format(getDeviceOfflineRule(), dsn)->{
                            metaData = java.lang.String.format(getDeviceOfflineNotification(), dsn)
                        }
                        java.lang.String.format(getAirPurifierChangeFilterNowRule(), dsn)->{
                            metaData = java.lang.String.format(getAirPurifierChangeFilterNowNotificationMetaData(), dsn)
                        }
                        java.lang.String.format(getAirPurifierChangeFilterSoonRule(), dsn)->{
                            metaData = java.lang.String.format(getAirPurifierChangeFilterSoonNotificationMetaData(), dsn)
                        }
                    }
                }

                isCeilingFan(oemModel) -> {
                    when(expression){
                        java.lang.String.format(getCfOfflineRule(), dsn)->{
                            metaData = java.lang.String.format(getCfOfflineNotificationMetaData(), dsn)
                        }
                    }
                }

                //Light bulbs
                (isA19WhiteBulb(oemModel) || isEdisonWhiteBulb(oemModel) ||
                        isChandelierWhiteBulb(oemModel) || isPar20MultiColorBulb(oemModel) ||
                        isA19MultiColorBulb(oemModel) || isGU10MultiColorBulb(oemModel) ||
                        isA19GrowBulb(oemModel) || isBR30GrowBulb(oemModel) || is2FTGrowBulb(oemModel) ||
                        is5MLightStripBulb(oemModel) || isFlushMount(oemModel)) -> {
                    // Bulbs and the flush mount map only the offline rule. Any other expression
                    // for them returns "".
                    when(expression){
                        java.lang.String.format(getDeviceOfflineRule(), dsn)->{
                            metaData = java.lang.String.format(getDeviceOfflineNotification(), dsn)
                        }
                    }
                }
            }
            // Reached by every path except the hub offline early return, so an empty string is the
            // normal result for an unmatched rule.
            return metaData
        }
    }
}
