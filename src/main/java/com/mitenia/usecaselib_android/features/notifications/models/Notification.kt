/*
 * Models a notification rule together with its attached rule actions.
 */
package com.mitenia.usecaselib_android.features.notifications.models

import com.mitenia.usecaselib_android.features.rulesAndActions.models.RuleAction

data class Notification(
    val notification_id: String,
    val name: String,
    val isEnabled: Boolean,
    val description: String,
    val expression: String,
    val actionIdsArray: String
) {
    /**
     * It sits outside the constructor, so equals and copy ignore it, and reading it before it is
     * assigned throws.
     */
    lateinit var ruleActions: MutableList<RuleAction>
}
