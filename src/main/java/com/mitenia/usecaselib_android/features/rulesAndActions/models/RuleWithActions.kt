/*
 * Holds a rule with its id, name, enabled flag, description, expression and action ids. deviceId
 * and ruleActions are left out of data-class equality and copy.
 */
package com.mitenia.usecaselib_android.features.rulesAndActions.models

data class RuleWithActions(
    val rule_uuid: String,
    val name: String,
    var isEnabled: Boolean,
    val description: String,
    val expression: String, var actionids: List<String>

) {
    var deviceId: String = ""
    var ruleActions: List<RuleAction>? = null
}
