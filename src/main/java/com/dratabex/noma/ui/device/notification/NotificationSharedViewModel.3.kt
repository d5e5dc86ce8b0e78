package com.dratabex.noma.ui.device.notification

import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaAction
import com.mitenia.aylasdk.AylaDeviceNotification
import com.mitenia.aylasdk.AylaDeviceNotificationApp
import com.mitenia.aylasdk.AylaPropertyTrigger
import com.mitenia.aylasdk.AylaPropertyTriggerApp
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.ams.dest.AylaPushDestination
import com.dratabex.core.model.PropertyNotification
import com.dratabex.core.repository.NotificationRepository

// Forwards notification, trigger, rule, destination and action requests
// to the notification repository.
class NotificationSharedViewModel(
    private val notificationRepository: NotificationRepository
) : ViewModel() {

    /**
     * Nothing is cached or held here: each call returns the repository's result directly, so every
     * caller sharing this view model gets a fresh request.
     */
    fun fetchTriggersByProperty(property: String) =
        notificationRepository.fetchTriggersByProperty(property)

    fun fetchTriggerApp(trigger: AylaPropertyTrigger) =
        notificationRepository.fetchTriggerApp(trigger)

    fun deleteTrigger(property: String, trigger: AylaPropertyTrigger) =
        notificationRepository.deleteTrigger(property, trigger)

    fun createPropertyTrigger(propertyNotification: PropertyNotification) =
        notificationRepository.createPropertyTrigger(propertyNotification)

    fun createPropertyNotificationApp(trigger: AylaPropertyTrigger, triggerApp: AylaPropertyTriggerApp) =
        notificationRepository.createPropertyNotificationApp(trigger, triggerApp)

    fun fetchDeviceNotifications() =
        notificationRepository.fetchDeviceNotifications()

    fun fetchDeviceNotificationApp(notification: AylaDeviceNotification) =
        notificationRepository.fetchDeviceNotificationApp(notification)

    /**
     * Forwards to the plural-named repository method with the single notification given.
     */
    fun deleteDeviceNotification(deviceNotification: AylaDeviceNotification) =
        notificationRepository.deleteDeviceNotifications(deviceNotification)

    fun createDeviceNotification() =
        notificationRepository.createDeviceNotification()

    fun createDeviceNotificationApp(
        notification: AylaDeviceNotification,
        notificationApp: AylaDeviceNotificationApp
    ) = notificationRepository.createDeviceNotificationApp(notification, notificationApp)

    fun getAllRules(dsn: String) = notificationRepository.getAllRules(dsn)

    fun getAllDestinations() = notificationRepository.getAllDestinations()

    /**
     * Forwards to the overload of getAllDestinations that takes a uuid, not to a separate by-id
     * method, so the result has the same shape as that overload's.
     */
    fun getDestinationsById(uuid: String) = notificationRepository.getAllDestinations(uuid)

    /**
     * Forwards to getDestinations, not getAllDestinations; the action is passed unchanged.
     */
    fun getDestinationsUsingAction(aylaAction: AylaAction) =
        notificationRepository.getDestinations(aylaAction)

    fun getAllActions() = notificationRepository.getAllActions()

    fun getActionUsingActionId(actionId: String) =
        notificationRepository.getActionUsingActionId(actionId)

    /**
     * The rule may be null and is passed on unchecked; how null is handled is up to the
     * repository.
     */
    fun getActionsUsingRule(batteryRule: AylaRule?) = notificationRepository.getAllActions(batteryRule)

    fun createRule(rule: AylaRule) = notificationRepository.createRule(rule)

    fun updateRule(rule: AylaRule) = notificationRepository.updateRule(rule)

    fun createDestination(d: AylaPushDestination) = notificationRepository.createDestination(d)

    fun createAction(aylaAction: AylaAction) = notificationRepository.createAction(aylaAction)

    fun deleteRule(uuid: String) = notificationRepository.deleteRule(uuid)

    fun deleteDestination(uuid: String) = notificationRepository.deleteDestination(uuid)

    fun deleteAction(uuid: String) = notificationRepository.deleteAction(uuid)

    fun deleteOrphanedActions() = notificationRepository.deleteOrphanedActions()

    fun deleteOrphanedDestinations() = notificationRepository.deleteOrphanedDestinations()

    fun updateAction(aylaAction: AylaAction) = notificationRepository.updateAction(aylaAction)

    /**
     * Like deleteRule, this takes a uuid but forwards to a different repository method, so the two
     * are not interchangeable.
     */
    fun deleteRuleWithId(uuid: String) = notificationRepository.deleteRuleWithId(uuid)

    fun deleteRuleForcibly(rule: AylaRule) = notificationRepository.deleteRuleForcibly(rule)

}
