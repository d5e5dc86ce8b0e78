/*
 * Describes a rule action by its id, name, destination ids and rule ids. destinationList starts
 * empty and is left out of data-class equality.
 */
package com.mitenia.usecaselib_android.features.rulesAndActions.models

import com.mitenia.usecaselib_android.features.notifications.models.NotificationDestination

data class RuleAction(
    val action_id: String,
    val name: String,
    val destinationIds: List<String>,
    val ruleIds: List<String>
) {
    var destinationList: List<NotificationDestination> = listOf<NotificationDestination>()

}
