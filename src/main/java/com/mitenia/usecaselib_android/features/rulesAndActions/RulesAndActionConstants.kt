/*
 * Holds string constants for rules and actions events; the two event consumers pass
 * rulesEventMethod and actionsEventMethod to their EventConsumer base.
 */
package com.mitenia.usecaselib_android.features.rulesAndActions

object RulesAndActionConstants {
    val rulesEventMethod = "Rules.Event"
    val actionsEventMethod = "Actions.Event"
    val deviceOffline = "Offline"
    private val rulesInstanceName = "Rules"
    private val actionsInstanceName = "Actions"
    val propOffline = "offline"
}
