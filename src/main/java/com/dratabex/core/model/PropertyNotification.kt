/*
 * Mutable data holder pairing a device property with its notification setup: comparison strings,
 * an optional trigger, an on/off flag, and rule, destination and action identifiers and texts.
 */
package com.dratabex.core.model

import com.mitenia.aylasdk.AylaPropertyTrigger

data class PropertyNotification(
    var propertyName: String,
    var displayName: String,
    var ruleCondition: String? = null,
    var compareType: String? = null,
    var baseType: String? = null,
    var notificationState: Boolean? = false,
    var trigger: AylaPropertyTrigger? = null,
    var ruleName: String = "",
    var ruleExpression: String = "",
    var ruleDescription: String = "",
    var ruleUUID: String = "",
    var destinationUUID: String = "",
    var destinationMetaData: String = "",
    var actionUUID: String = "",
    var destinationTitle: String = "",
    var destinationMessage: String = "",
    var actionName: String = ""
)
