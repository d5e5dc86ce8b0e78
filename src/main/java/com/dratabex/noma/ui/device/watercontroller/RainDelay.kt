/*
 * Holds one checkable option with its property, trigger, rule, destination and action values;
 * every field but id and name can change in place.
 */
package com.dratabex.noma.ui.device.watercontroller

import com.mitenia.aylasdk.AylaPropertyTrigger

data class RainDelay(
    val id: Int,
    val name: String,
    var isChecked: Boolean = false,
    var propertyName: String,
    var displayName: String,
    var ruleCondition: String? = null,
    var compareType: String? = null,
    var baseType: String? = null,
    var notificationState: Boolean? = false,
    var trigger: AylaPropertyTrigger? = null,
    var ruleName:String = "",
    var ruleExpression:String = "",
    var ruleDescription:String = "",
    var ruleUUID:String = "",
    var destinationUUID:String = "",
    var destinationMetaData:String = "",
    var actionUUID:String = "",
    var destinationTitle:String = "",
    var destinationMessage:String = "",
    var actionName:String = "",
    )
