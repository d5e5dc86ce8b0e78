package com.dratabex.noma.util

/**
 * All members live in the companion object, so every caller shares one copy per process, and an
 * instance of UtilMethods holds no state of its own.
 */
class UtilMethods {

    companion object {



        /**
         * Each var starts empty and stays empty until something assigns it. An assignment from any
         * caller replaces the value for all readers, and there is no per-device or per-user copy.
         */
        var swcHubOfflineRule: String = ""
        var swcHubOfflineRuleExpression: String = ""
        var swcHubOfflineRuleActionName: String = ""
        var swcHubOfflineRuleDescription: String = ""
        var swcHubOfflineNotification: String = ""

        var swcBatteryLowRule: String = ""
        var swcBatteryLowRuleExpression: String = ""
        var swcBatteryLowRuleActionName: String = ""
        var swcBatteryLowRuleDescription: String = ""
        var swcBatteryLowNotification: String = ""

        var swcWaterLeakRule: String = ""
        var swcWaterLeakActionName: String = ""
        var swcWaterLeakExpression: String = ""
        var swcWaterLeakDescription: String = ""
        var swcWaterLeakNotification: String = ""

        var swcOfflineRuleExpression: String = ""
        var swcOfflineRuleActionName: String = ""
        var swcOfflineRuleDescription: String = ""
        var swcOfflineNotification: String = ""
        var swcOfflineRule: String = ""

        var wlsLeakClearedNotificationMetaData: String = ""
        var wlsBatteryLowNotificationMetaData: String = ""


        var cfOfflineRuleExpression: String = ""
        var cfOfflineRuleActionName: String = ""
        var cfOfflineRuleDescription: String = ""
        var cfOfflineRule: String = ""
        /**
         * From here the fields are val, so they cannot be reassigned and keep their initial value
         * for the life of the process. Only the var groups above and below can be filled in at
         * runtime.
         */
        val cfOfflineNotificationMetaData = ""

        val dehumidOfflineRuleExpression = ""
        val dehumidFilterCleanAlarmExpression = ""
        val dehumidWaterBucketFullStatusExpression = ""
        val dehumidOfflineActionName = ""
        val dehumidFilterCleanAlarmActionName = ""
        val dehumidWaterBucketFullStatusActionName = ""
        val dehumidOfflineRuleDescription = ""
        val dehumidFilterCleanAlarmRuleDescription = ""
        val dehumidWaterBucketFullStatusRuleDescription = ""

        val dehumidOfflineNotificationMetaData = ""
        val dehumidFilterCleanAlarmNotificationMetaData = ""
        val dehumidWaterBucketFullStatusNotificationMetaData = ""

        val deviceOfflineRuleExpression = ""
        val deviceOfflineActionName = ""
        val deviceOfflineRuleDescription = ""
        val deviceOfflineNotification = ""

        val deviceOfflineRule = ""

        val windowACFilterCleanAlarmExpression = ""
        val windowACFilterCleanAlarmRule = ""
        val windowACFilterCleanAlarmActionName = ""
        val windowACFilterCleanAlarmRuleDescription = ""
        val windowACFilterCleanAlarmNotificationMetaData = ""

        val pacWaterTankFullExpression = ""
        val pacWaterTankFullRule = ""
        val pacWaterTankFullActionName = ""
        val pacWaterTankFullpacWaterTankFullDescription = ""
        val pacWaterTankFullNotificationMetaData = ""

        val airPurifierChangeFilterNowExpression = ""
        val airPurifierChangeFilterNowRule = ""
        val airPurifierChangeFilterNowActionName = ""
        val airPurifierChangeFilterNowRuleDescription = ""
        val airPurifierChangeFilterNowNotificationMetaData = ""

        val airPurifierChangeFilterSoonExpression = ""
        val airPurifierChangeFilterSoonRule = ""
        val airPurifierChangeFilterSoonActionName = ""
        val airPurifierChangeFilterSoonRuleDescription = ""
        val airPurifierChangeFilterSoonNotificationMetaData = ""

        /**
         * The rain delay and weather feed groups are var again, so they share the
         * assign-once-read-everywhere behaviour of the groups above.
         */
        var rainDelayRuleExpressionForPushNotification: String = ""
        var rainDelayRuleName: String = ""
        var rainDelayActionName: String = ""
        var rainDelayDescription: String = ""
        var rainDelayMetaData: String = ""

        var weatherFeedRuleExpression: String = ""
        var weatherFeedRuleName: String = ""
        var weatherFeedActionName: String = ""
        var weatherFeedDescription: String = ""
        var weatherFeedMetaData: String = ""

    }
}
