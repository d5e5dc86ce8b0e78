package com.dratabex.noma.util

/**
 * Members live in the companion object, so callers read them as UtilMethods.name without creating
 * an instance.
 */
class UtilMethods {

    companion object {

        /**
         * The wds members are val and cannot be reassigned once set, unlike the gdo and wls
         * members below, which are var.
         */
        val wdsOpenedRuleExpression : String
        val wdsClosedRuleExpression : String
        val wdsCoverRemovedRuleExpression : String
        val wdsBatteryLowRuleExpression : String

        /**
         * This new set includes an offline expression, which the wds set above lacks.
         */
        val newWdsOfflineRuleExpressions : String
        val newWdsOpenedRuleExpressions : String
        val newWdsClosedRuleExpressions : String
        val newWdsCoverRemovedRuleExpressions : String
        val newWdsBatteryLowRuleExpressions : String

        // actions
        val wdsOfflineActionName : String
        val wdsOpenedActionName : String
        val wdsClosedActionName : String
        val wdsCoverRemovedActionName : String
        val wdsBatteryLowActionName : String

        // description
        val wdsOfflineRuleDescription : String
        val wdsOpenedRuleDescription : String
        val wdsClosedRuleDescription : String
        val wdsCoverRemovedRuleDescription : String
        val wdsBatteryLowRuleDescription : String

        // meta data Notification
        val wdsOfflineNotificationMetaData : String
        val wdsOpenedNotificationMetaData : String
        val wdsClosedNotificationMetaData : String
        val wdsCoverRemovedNotificationMetaData : String
        val wdsBatteryLowNotificationMetaData : String

        /**
         * Each gdo rule appears in five parallel groups: name, expression, action name,
         * description and notification metadata. Adding a rule means adding a member to every
         * group.
         */
        var gdoOfflineRuleName : String
        var gdoDoorOpenedRuleName : String
        var gdoDoorClosedRuleName : String
        var gdoDoorBlockedRuleName : String
        var gdoSensorBlockedRuleName : String

        var gdoOfflineRuleExpression : String
        var gdoDoorOpenedRuleExpression : String
        var gdoDoorClosedRuleExpression : String
        var gdoDoorBlockedRuleExpression : String
        var gdoSensorBlockedRuleExpression : String

        var gdoOfflineRuleActionName : String
        var gdoDoorOpenedRuleActionName : String
        var gdoDoorClosedRuleActionName : String
        var gdoDoorBlockedRuleActionName : String
        var gdoSensorBlockedRuleActionName : String

        var gdoOfflineRuleDescription : String
        var gdoDoorOpenedRuleDescription : String
        var gdoDoorClosedRuleDescription : String
        var gdoDoorBlockedRuleDescription : String
        var gdoSensorBlockedRuleDescription : String

        var gdoOfflineNotificationMetaData : String
        var gdoDoorOpenedNotificationMetaData : String
        var gdoDoorClosedNotificationMetaData : String
        var gdoDoorBlockedNotificationMetaData : String
        var gdoSensorBlockedNotificationMetaData : String

        var wlsOfflineRuleName : String
        var wlsBatteryLowRuleName : String
        var wlsLeakDetectedRuleName : String
        var wlsLeakClearedRuleName : String

        var wlsOfflineRuleExpression : String
        var wlsBatteryLowRuleExpression : String
        var wlsLeakDetectedRuleExpression : String
        var wlsLeakClearedRuleExpression : String

        var wlsOfflineRuleActionName : String
        var wlsBatteryLowRuleActionName : String
        var wlsLeakDetectedRuleActionName : String
        var wlsLeakClearedRuleActionName : String

        var wlsOfflineRuleDescription : String
        var wlsBatteryLowRuleDescription : String
        var wlsLeakDetectedRuleDescription : String
        var wlsLeakClearedRuleDescription : String

        /**
         * Only the offline and leak-detected wls rules have notification metadata. Battery-low and
         * leak-cleared have none.
         */
        var wlsOfflineNotificationMetaData : String
        var wlsLeakDetectedNotificationMetaData : String

    }

}
