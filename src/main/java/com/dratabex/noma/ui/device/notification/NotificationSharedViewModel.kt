/*
 * Holds the notification state that several device screens share and passes their requests on to
 * NotificationRepository and DeviceInfoRepository. initialize stores the chosen AylaDevice on the
 * repository. The many one-line methods then hand triggers, device notifications, rules, actions
 * and destinations straight through and return whatever the repository returns.
 * setupPropertyNotificationList reads that same stored device and picks a device family from its
 * oemModel. It turns each property name, together with its list position, into a
 * PropertyNotification carrying a rule expression, names, metadata and localized title and
 * message, and appends it to propNotifications. The builder dereferences the stored device with
 * !!, so initialize has to run before it.
 */
package com.dratabex.noma.ui.device.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.PropertyNotification
import com.dratabex.core.model.SupportedDeviceInfo
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.NotificationRepository
import com.dratabex.core.util.CompareType
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R
import com.dratabex.noma.fcm.PushNotification
import com.dratabex.noma.ui.device.gdo.GarageDoorStatus
import com.dratabex.noma.util.UtilMethods
import com.mitenia.aylasdk.AylaAction
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceNotification
import com.mitenia.aylasdk.AylaDeviceNotificationApp
import com.mitenia.aylasdk.AylaPropertyTrigger
import com.mitenia.aylasdk.AylaPropertyTriggerApp
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.ams.dest.AylaPushDestination
import javax.inject.Inject

/**
 * Built by injection. The device chosen by initialize is kept on notificationRepository, not in
 * this class. Because that property is public, the wrappers below and any caller using
 * notificationRepository directly all act on the same stored device.
 */
class NotificationSharedViewModel @Inject constructor(
    val notificationRepository: NotificationRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val resourceManager: ResourceManager,
    var pushNotification: PushNotification,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) :
    ViewModel() {


    /**
     * Output of setupPropertyNotificationList: one entry per property name, in the order the names
     * were passed. It is a plain mutable list, not LiveData, so observers are not told when it
     * grows. Readers see new entries only when they read the list again after the builder returns.
     */
    val propNotifications = mutableListOf<PropertyNotification>()
    val deviceNotifications = mutableListOf<AylaDeviceNotification>()

    /**
     * Must run before setupPropertyNotificationList. That method reads
     * notificationRepository.device and applies !! to it for every name, so a device that was
     * never set throws NullPointerException on the first element. Calling this again replaces the
     * device that later builds read.
     */
    fun initialize(device: AylaDevice) {
        // The assignment is the only state change here. Nothing is fetched, and propNotifications
        // is not touched, so entries built for an earlier device stay in the list.
        notificationRepository.device = device
    }


    /**
     * Works from the device passed in, not from the one stored by initialize. If getDeviceInfo
     * finds no entry for the oemModel, the safe call yields null and the elvis turns that into
     * false. The result is therefore a plain Boolean that callers can test directly.
     */
    fun hasPropertyNotifications(device: AylaDevice): Boolean {
        // Example: an oemModel missing from the supported-device data gives null from
        // getDeviceInfo, so the method returns false rather than throwing.
        return deviceInfoRepository.getDeviceInfo(device.oemModel)?.managedProperties ?: false
    }

    /**
     * Returns the repository's LiveData unchanged. Each emission is an Event around a Resource
     * around the list, so observers unwrap both layers to reach the SupportedDeviceInfo entries.
     */
    fun getSupportedDevicesWithPn(): LiveData<Event<Resource<List<SupportedDeviceInfo>>>> {
        // No caching here: each call returns whatever LiveData the repository hands out for this
        // query.
        return deviceInfoRepository.devicesWithPropNotification()
    }



    // Forwards notification, trigger, rule, destination and action requests
    // to the notification repository.
    fun fetchTriggersByProperty(property: String) =
        notificationRepository.fetchTriggersByProperty(property)

    /**
     * Takes one AylaPropertyTrigger and passes it on unchanged. The trigger objects themselves
     * come from the repository, for example through fetchTriggersByProperty just above.
     */
    fun fetchTriggerApp(trigger: AylaPropertyTrigger) =
        notificationRepository.fetchTriggerApp(trigger)

    /**
     * The property name travels alongside the trigger object instead of being read from it here,
     * so the caller must pass the name the trigger belongs to.
     */
    fun deleteTrigger(property: String, trigger: AylaPropertyTrigger) =
        notificationRepository.deleteTrigger(property, trigger)

    /**
     * Accepts any PropertyNotification, including entries built into propNotifications by
     * setupPropertyNotificationList, and hands it to the repository as is.
     */
    fun createPropertyTrigger(propertyNotification: PropertyNotification) =
        notificationRepository.createPropertyTrigger(propertyNotification)

    /**
     * Needs both the trigger and its app object. This ViewModel does not link or check them;
     * pairing them correctly is up to the caller.
     */
    fun createPropertyNotificationApp(trigger: AylaPropertyTrigger, triggerApp: AylaPropertyTriggerApp) =
        notificationRepository.createPropertyNotificationApp(trigger, triggerApp)

    /**
     * Takes no device argument, so which device's notifications are fetched is decided inside the
     * repository.
     */
    fun fetchDeviceNotifications() =
        notificationRepository.fetchDeviceNotifications()

    /**
     * Looks up the app attached to one AylaDeviceNotification, passing the object through
     * untouched.
     */
    fun fetchDeviceNotificationApp(notification: AylaDeviceNotification) =
        notificationRepository.fetchDeviceNotificationApp(notification)

    /**
     * The wrapper has a singular name but calls the repository's deleteDeviceNotifications,
     * passing exactly the one notification it receives.
     */
    fun deleteDeviceNotification(deviceNotification: AylaDeviceNotification) =
        notificationRepository.deleteDeviceNotifications(deviceNotification)

    /**
     * Takes no arguments, so every detail of the created notification is chosen inside the
     * repository.
     */
    fun createDeviceNotification() =
        notificationRepository.createDeviceNotification()

    /**
     * Like createPropertyNotificationApp, this forwards a notification together with its app
     * object without linking or checking them here.
     */
    fun createDeviceNotificationApp(
        notification: AylaDeviceNotification,
        notificationApp: AylaDeviceNotificationApp
    ) = notificationRepository.createDeviceNotificationApp(notification, notificationApp)

    /**
     * Rules are requested by the DSN passed in, not by the device stored through initialize, so a
     * caller can ask about any DSN.
     */
    fun getAllRules(dsn: String) = notificationRepository.getAllRules(dsn)

    /**
     * Argument-free overload of getAllDestinations. getDestinationsById below calls the overload
     * of the same repository method that takes a uuid.
     */
    fun getAllDestinations() = notificationRepository.getAllDestinations()

    /**
     * Reuses getAllDestinations with a uuid argument instead of a separate repository method, so
     * lookup by id and listing share one repository name.
     */
    fun getDestinationsById(uuid: String) = notificationRepository.getAllDestinations(uuid)

    /**
     * A third way to reach destinations, starting from an AylaAction and going through the
     * repository's getDestinations.
     */
    fun getDestinationsUsingAction(aylaAction: AylaAction) =
        notificationRepository.getDestinations(aylaAction)

    /**
     * Argument-free overload. getActionsUsingRule below reaches the overload of getAllActions that
     * takes a rule.
     */
    fun getAllActions() = notificationRepository.getAllActions()

    /**
     * Looks up a single action by its id string.
     */
    fun getActionUsingActionId(actionId: String) =
        notificationRepository.getActionUsingActionId(actionId)

    /**
     * The rule is nullable and is passed through unchecked. A null rule therefore reaches the
     * getAllActions(rule) overload, not the argument-free call used by getAllActions above.
     */
    fun getActionsUsingRule(rule: AylaRule?) = notificationRepository.getAllActions(rule)

    /**
     * createRule and updateRule both forward the whole AylaRule object. Whether it is new or
     * existing is decided by which wrapper the caller picks.
     */
    fun createRule(rule: AylaRule) = notificationRepository.createRule(rule)

    fun updateRule(rule: AylaRule) = notificationRepository.updateRule(rule)

    /**
     * Destinations, actions and rules are each created through their own wrapper. This class does
     * not chain them; any linking between the created objects is left to the caller or the
     * repository.
     */
    fun createDestination(destination: AylaPushDestination) = notificationRepository.createDestination(destination)

    fun createAction(aylaAction: AylaAction) = notificationRepository.createAction(aylaAction)

    /**
     * One of three deletion paths for rules: by uuid here, by uuid through deleteRuleWithId, and
     * by rule object through deleteRuleForcibly. This class does not choose between them.
     */
    fun deleteRule(uuid: String) = notificationRepository.deleteRule(uuid)

    /**
     * Deletes by uuid string, like deleteRule and deleteAction.
     */
    fun deleteDestination(uuid: String) = notificationRepository.deleteDestination(uuid)

    fun deleteAction(uuid: String) = notificationRepository.deleteAction(uuid)

    /**
     * Takes no arguments. Which actions count as orphaned is decided entirely inside the
     * repository, as with deleteOrphanedDestinations below.
     */
    fun deleteOrphanedActions() = notificationRepository.deleteOrphanedActions()

    fun deleteOrphanedDestinations() = notificationRepository.deleteOrphanedDestinations()

    /**
     * Forwards the full AylaAction, mirroring updateRule for rules.
     */
    fun updateAction(aylaAction: AylaAction) = notificationRepository.updateAction(aylaAction)

    /**
     * Same uuid-string signature as deleteRule but routed to a different repository method, so the
     * two are not interchangeable from this side.
     */
    fun deleteRuleWithId(uuid: String) = notificationRepository.deleteRuleWithId(uuid)

    /**
     * Takes the AylaRule object rather than a uuid, unlike the other two rule deletions.
     */
    fun deleteRuleForcibly(rule: AylaRule) = notificationRepository.deleteRuleForcibly(rule)



    // Builds PropertyNotification entries for the device held by notificationRepository and appends
    // them to propNotifications. That list is never cleared or deduplicated here, so each call adds
    // more entries. Resetting it is up to the owner of the list.
    /**
     * Adds one [PropertyNotification] per property name. The position of a name in the list
     * selects which rule of the current device type it describes.
     */
    fun setupPropertyNotificationList(propertyNotification: List<String>?, subDeviceId: String = "") {
        // Both the name and its position matter. A null list does nothing through the safe call,
        // and an empty list adds nothing. Example for a garage door opener: [x, door_status,
        // door_status, error_code, error_code] yields the offline rule at 0, door opened at 1,
        // door closed at 2, door blocked at 3 and sensor blocked at 4.
        propertyNotification?.forEachIndexed { index, propertyName ->
            val property = notificationRepository.device?.properties?.find { it.name == propertyName }
            // First pass: a display text derived from the name alone, or from the name plus the
            // index for names shared by several rules. It is a var because the family branches
            // below replace it with the offline text at index 0, and for every hub entry of a
            // water controller.
            var description = when (propertyName) {
                "error_code" -> {
                    // error_code backs two rules told apart only by position: 3 gives the
                    // door-blocked text and 4 the sensor-blocked text. Any other position falls
                    // back to the raw name.
                    when (index) {
                        // Position 3 here matches the GDO branch below, where index 3 builds the
                        // door-blocked rule.
                        3 -> resourceManager.getString(R.string.gdo_door_blocked)
                        // Position 4 matches the GDO sensor-blocked rule built at index 4.
                        4 -> resourceManager.getString(R.string.gdo_sensor_blocked)
                        else -> propertyName
                    }
                }
                "door_status" -> {
                    // door_status: position 1 is door opened and 2 is door closed, matching GDO
                    // indexes 1 and 2 below. Any other position shows the raw name.
                    when (index) {
                        1 -> resourceManager.getString(R.string.gdo_door_opened)
                        2 -> resourceManager.getString(R.string.gdo_door_closed)
                        else -> propertyName
                    }
                }
                "alarm_status" -> {
                    if (UtilMethods.isWindowDoorSensor(notificationRepository.device!!.oemModel)) {
                        when (index) {
                            // Window/door positions 1 and 2 line up with the opened and closed
                            // rules built at indexes 1 and 2 in the window/door branch.
                            1 -> resourceManager.getString(R.string.window_door_sensor_opened)
                            2 -> resourceManager.getString(R.string.window_door_sensor_closed)
                            else -> propertyName
                        }
                    } else {
                        // Water-leak side: index 2 gives the cleared text, and every other index,
                        // 3 included, gives the detected text. So alarm_status never falls back to
                        // the raw name for non-window models.
                        when (index) {
                            2 -> resourceManager.getString(R.string.water_leak_water_cleared)
                            3 -> resourceManager.getString(R.string.water_leak_water_detected)
                            else -> resourceManager.getString(R.string.water_leak_water_detected)
                        }
                    }
                }
                "rain_delay" -> resourceManager.getString(R.string.water_controller_rain_delay)
                "no_water_flow" -> resourceManager.getString(R.string.water_controller_no_water_flow)
                "battery" -> resourceManager.getString(R.string.water_leak_sensor_battery_low)
                "tamper_switch_alarm" -> resourceManager.getString(R.string.window_door_cover_removed)
                "Unit1_AlarmStatus" -> resourceManager.getString(R.string.water_controller_water_leakage)
                "Unit1_Battery_Capacity" -> resourceManager.getString(R.string.water_leak_sensor_battery_low)
                "Unit1_Pairing_Status" -> resourceManager.getString(R.string.notification_device_offline)
                "Unit2_AlarmStatus" -> resourceManager.getString(R.string.water_controller_water_leakage)
                "Unit2_Battery_Capacity" -> resourceManager.getString(R.string.water_leak_sensor_battery_low)
                "Unit2_Pairing_Status" -> resourceManager.getString(R.string.notification_device_offline)
                "Unit3_AlarmStatus" -> resourceManager.getString(R.string.water_controller_water_leakage)
                "Unit3_Battery_Capacity" -> resourceManager.getString(R.string.water_leak_sensor_battery_low)
                "Unit3_Pairing_Status" -> resourceManager.getString(R.string.notification_device_offline)
                "Unit4_AlarmStatus" -> resourceManager.getString(R.string.water_controller_water_leakage)
                "Unit4_Battery_Capacity" -> resourceManager.getString(R.string.water_leak_sensor_battery_low)
                "Unit4_Pairing_Status" -> resourceManager.getString(R.string.notification_device_offline)
                "filter_change_alarm" -> resourceManager.getString(R.string.notification_status_filter_title)
                "change_filter" -> {
                    // Whether this is a humidifier decides the change_filter wording. oemModel
                    // goes through ?. and then !!, so a null device or a null oemModel throws
                    // here.
                    val isHumid = UtilMethods.isHumid(
                        notificationRepository.device?.oemModel!!
                    )
                    // Example: a humidifier model shows the humid change-filter title, while an
                    // air purifier, which also uses change_filter at index 1, shows the general
                    // change-filter title.
                    if (isHumid) {
                        resourceManager.getString(R.string.notification_humid_change_filter_title)
                    } else {
                        resourceManager.getString(R.string.notification_change_filter_title)
                    }
                }
                "filter_clean_alarm" -> resourceManager.getString(R.string.notification_humid_change_filter_title)
                "water_bucket_full" -> resourceManager.getString(R.string.dehum_water_bucket)
                "internal_drain_pump_fail" -> resourceManager.getString(R.string.notification_status_tank_title)
                "almost_time_to_chg_filt" -> resourceManager.getString(R.string.notification_replace_filter_title)
                "water_runout" -> resourceManager.getString(R.string.notification_humid_water_tank_title)
                else -> propertyName
            }
            // Defaults for each entry. A family branch overwrites only the fields it needs. Any
            // model or index that no branch matches keeps compareValue "1", EQUALS, and empty rule
            // name, expression, rule description, metadata, title, message and action name.
            var compareType = CompareType.EQUALS.value
            // Read once per name and used only to pick the family. The !! makes a stored device a
            // precondition; the branches below read the device again for dsn and deviceName.
            val oemModel = notificationRepository.device!!.oemModel
            // The value the rule compares the property against. Offline rules replace it with the
            // string "offline"; other rules set their own value or keep this default.
            var compareValue = "1"
            var notificationTitle = ""
            var notificationMessage = ""
            // expression, metadata and most names come from String.format over UtilMethods
            // templates. The count and order of the arguments passed must match each template's
            // placeholders: String.format throws when arguments are missing and ignores extra
            // ones.
            var expression = ""
            var notificationMetaData = ""
            var ruleName = ""
            var ruleDescription = ""
            var actionName = ""
            // Families are tested top to bottom and the first true predicate wins. A model
            // matching two predicates gets only the earlier family's rules, so reordering these
            // branches can change what a model produces.
            when {
                // Humidifier: index 0 offline, 1 change_filter, 2 water_runout. Higher indexes
                // match nothing and keep the defaults.
                UtilMethods.isHumid(oemModel) -> {
                    when (index) {
                        // The index 0 entry describes an offline rule no matter which name sits at
                        // position 0. Only propertyName and the baseType lookup still come from
                        // that name.
                        0 -> {
                            // Overrides the first-pass text for the offline entry, which is why
                            // position 0's own name is not shown.
                            description = resourceManager.getString(R.string.notification_device_offline)
                            // The humidifier offline template receives only the DSN.
                            expression = String.format(
                                UtilMethods.humidOfflineRuleExpression,
                                notificationRepository.device!!.dsn
                            )
                            notificationMetaData = String.format(
                                UtilMethods.humidOfflineNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle = resourceManager.getString(R.string.notification_device_offline)
                            // The device name is passed as a format argument to the localized
                            // connection-lost message.
                            notificationMessage = resourceManager.getString(
                                R.string.notification_connection_lost_message,
                                notificationRepository.device!!.deviceName
                            )
                            ruleDescription = UtilMethods.humidOfflineRuleDescription
                            // The rule name comes from a literal pattern here rather than a
                            // UtilMethods template. Example: DSN "D1" gives "humid_offline rule
                            // for D1".
                            ruleName = String.format(
                                "humid_offline rule for %s",
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.humidOfflineActionName,
                                notificationRepository.device!!.dsn
                            )
                            // Offline rules compare against the string "offline" instead of a
                            // numeric value.
                            compareValue = "offline"
                        }
                        1 -> {
                            // Restates the defaults explicitly; with or without these two lines
                            // the entry compares EQUALS against "1".
                            compareValue = "1"
                            compareType = CompareType.EQUALS.value
                            // The template receives DSN and property name twice, in the order dsn,
                            // name, dsn, name.
                            expression = String.format(
                                UtilMethods.humidChangeFilterExpression,
                                notificationRepository.device!!.dsn,
                                "change_filter",
                                notificationRepository.device!!.dsn,
                                "change_filter"
                            )
                            notificationMetaData = String.format(
                                UtilMethods.humidChangeFilterNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            // Unlike the offline title, this title takes the device name as an
                            // argument.
                            notificationTitle = resourceManager.getString(
                                R.string.notification_humidifier_change_filter_title,
                                notificationRepository.device!!.deviceName
                            )
                            notificationMessage = resourceManager.getString(
                                R.string.notification_filter_replacement_now_message,
                                notificationRepository.device!!.deviceName
                            )
                            ruleDescription = UtilMethods.humidChangeFilterRuleDescription
                            ruleName = String.format(
                                "humid_change_filter rule for %s",
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.humidChangeFilterActionName,
                                notificationRepository.device!!.dsn
                            )
                        }
                        // Water tank rule: same four-argument pattern as index 1, with
                        // water_runout as the property.
                        2 -> {
                            compareValue = "1"
                            compareType = CompareType.EQUALS.value
                            expression = String.format(
                                UtilMethods.humidWaterTankStatusExpression,
                                notificationRepository.device!!.dsn,
                                "water_runout",
                                notificationRepository.device!!.dsn,
                                "water_runout"
                            )
                            notificationMetaData = String.format(
                                UtilMethods.humidWaterTankStatusNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            // The humidifier water-tank title includes the device name; the
                            // message receives it as well.
                            notificationTitle =
                                resourceManager.getString(R.string.notification_humidifier_water_tank_title, notificationRepository.device!!.deviceName)
                            notificationMessage = resourceManager.getString(
                                R.string.notification_humid_water_tank_message,
                                notificationRepository.device!!.deviceName
                            )
                            ruleDescription = UtilMethods.humidWaterTankStatusRuleDescription
                            // Literal pattern again. Example: DSN "D1" gives
                            // "humid_water_tank_status_filter rule for D1".
                            ruleName = String.format(
                                "humid_water_tank_status_filter rule for %s",
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.humidWaterTankStatusActionName,
                                notificationRepository.device!!.dsn
                            )
                        }
                    }
                }
                // Water leak sensor: index 0 offline, 1 battery, 2 leak cleared, 3 leak detected.
                UtilMethods.isWaterLeakSensor(oemModel) -> {
                    when (index) {
                        // Same offline shape as the other families, but the rule name and action
                        // name come from wls UtilMethods templates.
                        0 -> {
                            description = resourceManager.getString(R.string.notification_device_offline)
                            expression = String.format(
                                UtilMethods.wlsOfflineRuleExpression,
                                notificationRepository.device!!.dsn
                            )
                            notificationMetaData = String.format(
                                UtilMethods.wlsOfflineNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle = resourceManager.getString(R.string.notification_device_offline)
                            notificationMessage = resourceManager.getString(
                                R.string.notification_connection_lost_message,
                                notificationRepository.device!!.deviceName
                            )
                            ruleDescription = UtilMethods.wlsOfflineRuleDescription
                            ruleName = String.format(
                                UtilMethods.wlsOfflineRuleName,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.wlsOfflineRuleActionName,
                                notificationRepository.device!!.dsn
                            )
                            compareValue = "offline"
                        }
                        // Battery rule: the only water-leak rule using LESS_THAN. compareValue and
                        // the critical constant passed to the expression are separate values, so
                        // changing one does not change the other.
                        1 -> {
                            compareValue = "1221"
                            compareType = CompareType.LESS_THAN.value
                            // This template takes three arguments, DSN, "battery" and the critical
                            // constant, with the property named once.
                            expression =
                                String.format(
                                    UtilMethods.wlsBatteryLowRuleExpression,
                                    notificationRepository.device!!.dsn,
                                    "battery",
                                    UtilMethods.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW
                                )
                            notificationMetaData =
                                String.format(
                                    UtilMethods.wlsBatteryLowNotificationMetaData,
                                    notificationRepository.device!!.dsn
                                )
                            // Neither the battery title nor the message is given the device name.
                            notificationTitle =
                                resourceManager.getString(R.string.water_leak_sensor_noti_battery_low)
                            notificationMessage = resourceManager.getString(
                                R.string.water_leak_battery_drained_noti_msg
                            )
                            ruleDescription =
                                UtilMethods.wlsBatteryLowRuleDescription
                            ruleName =
                                String.format(
                                    UtilMethods.wlsBatteryLowRuleName,
                                    notificationRepository.device!!.dsn
                                )
                            actionName =
                                String.format(
                                    UtilMethods.wlsBatteryLowRuleActionName,
                                    notificationRepository.device!!.dsn
                                )
                        }
                        2 -> {
                            // Leak cleared here and leak detected at index 3 both watch
                            // alarm_status with the same argument order. They differ in the
                            // template, the texts and compareValue.
                            expression = String.format(
                                UtilMethods.wlsLeakClearedRuleExpression,
                                notificationRepository.device!!.dsn,
                                "alarm_status",
                                notificationRepository.device!!.dsn,
                                "alarm_status"
                            )
                            // Metadata for the cleared rule; like all metadata templates in this
                            // branch, it takes only the DSN.
                            notificationMetaData = String.format(
                                UtilMethods.wlsLeakClearedNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle = resourceManager.getString(R.string.water_leak_water_cleared_noti_title)
                            notificationMessage = resourceManager.getString(R.string.water_leak_water_cleared_noti_msg)
                            ruleDescription = UtilMethods.wlsLeakClearedRuleDescription
                            ruleName = String.format(
                                UtilMethods.wlsLeakClearedRuleName,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.wlsLeakClearedRuleActionName,
                                notificationRepository.device!!.dsn
                            )
                            // Cleared compares alarm_status with "0" and detected with "1". Both
                            // keep EQUALS from the defaults, since neither case sets compareType.
                            compareValue = "0"
                        }
                        // Detected rule: same argument shape as index 2. Only the template, texts
                        // and compareValue differ.
                        3 -> {
                            expression = String.format(
                                UtilMethods.wlsLeakDetectedRuleExpression,
                                notificationRepository.device!!.dsn,
                                "alarm_status",
                                notificationRepository.device!!.dsn,
                                "alarm_status"
                            )
                            notificationMetaData = String.format(
                                UtilMethods.wlsLeakDetectedNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle = resourceManager.getString(R.string.water_leak_water_detected_noti_title)
                            notificationMessage = resourceManager.getString(R.string.water_leak_water_detected_noti_msg)
                            ruleDescription = UtilMethods.wlsLeakDetectedRuleDescription
                            ruleName = String.format(
                                UtilMethods.wlsLeakDetectedRuleName,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.wlsLeakDetectedRuleActionName,
                                notificationRepository.device!!.dsn
                            )
                            // Restates the default "1", so this entry differs from the cleared one
                            // by value as well as by template.
                            compareValue = "1"
                        }
                    }
                }
                // Window/door sensor: index 0 offline, 1 opened, 2 closed, 3 cover removed, 4
                // battery.
                UtilMethods.isWindowDoorSensor(oemModel) -> {
                    when (index) {
                        0 -> {
                            description = resourceManager.getString(R.string.notification_device_offline)
                            // This offline template takes the DSN twice, unlike the single-DSN
                            // offline templates of the other families.
                            expression = String.format(
                                UtilMethods.newWdsOfflineRuleExpressions, notificationRepository.device!!.dsn,
                                notificationRepository.device!!.dsn
                            )
                            notificationMetaData = String.format(
                                UtilMethods.wdsOfflineNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle = resourceManager.getString(R.string.notification_device_offline)
                            notificationMessage = resourceManager.getString(
                                R.string.notification_connection_lost_message,
                                notificationRepository.device!!.deviceName
                            )
                            ruleDescription = UtilMethods.wdsOfflineRuleDescription
                            // Literal pattern. Example: DSN "D1" gives "wds_offline rule for D1".
                            ruleName = String.format(
                                "wds_offline rule for %s",
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.wdsOfflineActionName,
                                notificationRepository.device!!.dsn
                            )
                            compareValue = "offline"
                        }
                        // Opened keeps compareValue "1" and EQUALS from the defaults.
                        1 -> {
                            // Opened, closed and cover-removed templates take five arguments in
                            // the order dsn, name, dsn, name, dsn.
                            expression = String.format(
                                UtilMethods.newWdsOpenedRuleExpressions,
                                notificationRepository.device!!.dsn,
                                "alarm_status",
                                notificationRepository.device!!.dsn,
                                "alarm_status",
                                notificationRepository.device!!.dsn
                            )
                            notificationMetaData = String.format(
                                UtilMethods.wdsOpenedNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            // The title comes from a string resource with no format argument
                            // passed, unlike the offline message, which receives the device name.
                            notificationTitle = resourceManager.getString(R.string.window_door_sensor_opened_with_name)
                            notificationMessage = resourceManager.getString(
                                R.string.window_door_sensor_door_open_noti_message
                            )
                            ruleDescription = UtilMethods.wdsOpenedRuleDescription
                            ruleName = String.format(
                                UtilMethods.wdsOpenedRuleName,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.wdsOpenedActionName,
                                notificationRepository.device!!.dsn
                            )
                        }
                        // Closed uses the same argument pattern as opened and differs in template,
                        // texts and compareValue "0".
                        2 -> {
                            expression = String.format(
                                UtilMethods.newWdsClosedRuleExpressions,
                                notificationRepository.device!!.dsn,
                                "alarm_status",
                                notificationRepository.device!!.dsn,
                                "alarm_status",
                                notificationRepository.device!!.dsn
                            )
                            notificationMetaData = String.format(
                                UtilMethods.wdsClosedNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle = resourceManager.getString(R.string.window_door_sensor_closed_with_name)
                            notificationMessage = resourceManager.getString(
                                R.string.window_door_sensor_door_close_noti_message
                            )
                            ruleDescription = UtilMethods.wdsClosedRuleDescription
                            ruleName = String.format(
                                UtilMethods.wdsClosedRuleName,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.wdsClosedActionName,
                                notificationRepository.device!!.dsn
                            )
                            // Opened and closed are told apart by this value: "0" here against the
                            // default "1" at index 1.
                            compareValue = "0"
                        }
                        // Cover removed watches tamper_switch_alarm and keeps compareValue "1" and
                        // EQUALS from the defaults.
                        3 -> {
                            expression = String.format(
                                UtilMethods.newWdsCoverRemovedRuleExpressions,
                                notificationRepository.device!!.dsn,
                                "tamper_switch_alarm",
                                notificationRepository.device!!.dsn,
                                "tamper_switch_alarm",
                                notificationRepository.device!!.dsn
                            )
                            notificationMetaData = String.format(
                                UtilMethods.wdsCoverRemovedNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle = resourceManager.getString(R.string.window_door_cover_removed_with_name)
                            notificationMessage = resourceManager.getString(
                                R.string.window_door_sensor_conver_remove_noti_message
                            )
                            ruleDescription = UtilMethods.wdsCoverRemovedRuleDescription
                            ruleName = String.format(
                                UtilMethods.wdsCoverRemovedRuleName,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.wdsCoverRemovedActionName,
                                notificationRepository.device!!.dsn
                            )
                        }
                        // Battery rule for window/door: LESS_THAN with its own compareValue. The
                        // expression separately receives the
                        // WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW constant.
                        4 -> {
                            compareValue = "1216"
                            compareType = CompareType.LESS_THAN.value
                            // Six arguments, in the order dsn, battery, dsn, battery, constant,
                            // dsn.
                            expression =
                                String.format(
                                    UtilMethods.newWdsBatteryLowRuleExpressions,
                                    notificationRepository.device!!.dsn,
                                    "battery",
                                    notificationRepository.device!!.dsn,
                                    "battery",
                                    UtilMethods.WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW,
                                    notificationRepository.device!!.dsn
                                )
                            notificationMetaData =
                                String.format(
                                    UtilMethods.wdsBatteryLowNotificationMetaData,
                                    notificationRepository.device!!.dsn
                                )
                            // The title reuses the water-leak battery-low string resource; the
                            // message is specific to window/door sensors.
                            notificationTitle =
                                resourceManager.getString(R.string.water_leak_sensor_noti_battery_low)
                            notificationMessage = resourceManager.getString(
                                R.string.window_door_sensor_battery_low_noti_message
                            )
                            ruleDescription =
                                UtilMethods.wdsBatteryLowRuleDescription
                            ruleName =
                                String.format(
                                    UtilMethods.wdsBatteryLowRuleName,
                                    notificationRepository.device!!.dsn
                                )
                            actionName =
                                String.format(
                                    UtilMethods.wdsBatteryLowActionName,
                                    notificationRepository.device!!.dsn
                                )
                        }
                    }
                }
                // Garage door opener: index 0 offline, 1 opened, 2 closed, 3 door blocked, 4
                // sensor blocked, and any higher index takes the else case. None of these cases
                // sets compareType, so all keep EQUALS.
                UtilMethods.isGarageDoorOpener(oemModel) -> {
                    when (index) {
                        0 -> {
                            description = resourceManager.getString(R.string.notification_device_offline)
                            expression = String.format(
                                UtilMethods.gdoOfflineRuleExpression,
                                notificationRepository.device!!.dsn
                            )
                            notificationMetaData = String.format(
                                UtilMethods.gdoOfflineNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle = resourceManager.getString(R.string.notification_device_offline)
                            notificationMessage = resourceManager.getString(
                                R.string.notification_connection_lost_message,
                                notificationRepository.device!!.deviceName
                            )
                            ruleDescription = UtilMethods.gdoOfflineRuleDescription
                            ruleName = String.format(
                                UtilMethods.gdoOfflineRuleName,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.gdoOfflineRuleActionName,
                                notificationRepository.device!!.dsn
                            )
                            compareValue = "offline"
                        }
                        1 -> {
                            // compareValue comes from GarageDoorStatus instead of a literal, so it
                            // follows whatever originalValue that enum holds for OPEN.
                            compareValue = GarageDoorStatus.OPEN.originalValue
                            expression = String.format(
                                UtilMethods.gdoDoorOpenedRuleExpression,
                                notificationRepository.device!!.dsn,
                                "door_status",
                                notificationRepository.device!!.dsn,
                                "door_status"
                            )
                            notificationMetaData = String.format(
                                UtilMethods.gdoDoorOpenedNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle = resourceManager.getString(R.string.gdo_opened_noti_title)
                            notificationMessage = resourceManager.getString(
                                R.string.gdo_opened_noti_msg
                            )
                            ruleDescription = UtilMethods.gdoDoorOpenedRuleDescription
                            ruleName = String.format(
                                UtilMethods.gdoDoorOpenedRuleName,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.gdoDoorOpenedRuleActionName,
                                notificationRepository.device!!.dsn
                            )
                        }
                        2 -> {
                            // Closed takes its value from the CLOSE constant of the same enum.
                            compareValue = GarageDoorStatus.CLOSE.originalValue
                            expression = String.format(
                                UtilMethods.gdoDoorClosedRuleExpression,
                                notificationRepository.device!!.dsn,
                                "door_status",
                                notificationRepository.device!!.dsn,
                                "door_status"
                            )
                            notificationMetaData = String.format(
                                UtilMethods.gdoDoorClosedNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle = resourceManager.getString(R.string.gdo_closed_noti_title)
                            notificationMessage = resourceManager.getString(
                                R.string.gdo_closed_noti_msg
                            )
                            ruleDescription = UtilMethods.gdoDoorClosedRuleDescription
                            ruleName = String.format(
                                UtilMethods.gdoDoorClosedRuleName,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.gdoDoorClosedRuleActionName,
                                notificationRepository.device!!.dsn
                            )
                        }
                        // Door blocked compares error_code with "2", and its template gets DSN and
                        // property name only once. Sensor blocked at index 4 compares with "1" and
                        // passes the pair twice.
                        3 -> {
                            compareValue = "2"
                            expression = String.format(
                                UtilMethods.gdoDoorBlockedRuleExpression,
                                notificationRepository.device!!.dsn,
                                "error_code"
                            )
                            notificationMetaData = String.format(
                                UtilMethods.gdoDoorBlockedNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle = resourceManager.getString(R.string.gdo_door_blocked_noti_title)
                            notificationMessage = resourceManager.getString(R.string.gdo_door_blocked_noti_msg)
                            ruleDescription = UtilMethods.gdoDoorBlockedRuleDescription
                            ruleName = String.format(
                                UtilMethods.gdoDoorBlockedRuleName,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.gdoDoorBlockedRuleActionName,
                                notificationRepository.device!!.dsn
                            )
                        }
                        // Sensor blocked uses the four-argument dsn, name, dsn, name pattern.
                        4 -> {
                            compareValue = "1"
                            expression = String.format(
                                UtilMethods.gdoSensorBlockedRuleExpression,
                                notificationRepository.device!!.dsn,
                                "error_code",
                                notificationRepository.device!!.dsn,
                                "error_code"
                            )
                            notificationMetaData = String.format(
                                UtilMethods.gdoSensorBlockedNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle = resourceManager.getString(R.string.gdo_sensor_blocked_noti_title)
                            notificationMessage = resourceManager.getString(R.string.gdo_sensor_blocked_noti_msg)
                            ruleDescription = UtilMethods.gdoSensorBlockedRuleDescription
                            ruleName = String.format(
                                UtilMethods.gdoSensorBlockedRuleName,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.gdoSensorBlockedRuleActionName,
                                notificationRepository.device!!.dsn
                            )
                        }
                        else -> {
                            // Any GDO position past 4 gets compareValue "7" but no expression,
                            // names or texts. Such an entry carries only the name, the first-pass
                            // description and that value.
                            compareValue = "7"
                        }
                    }
                }
                // The water controller is chosen by subDeviceId first and only then by index, so
                // the same list builds different rules for the hub and for its units.
                UtilMethods.isWaterController(oemModel) -> {

                    // An empty subDeviceId, the default, means the hub, and every index gets the
                    // hub offline rule. For example, a hub list of three names yields three
                    // entries identical except for propertyName and base type. Ids "1" to "4"
                    // select by index; any other id matches nothing and keeps the defaults.
                    when (subDeviceId) {
                        "" -> {
                            //hub
                            description = resourceManager.getString(R.string.notification_device_offline)
                            expression = String.format(
                                UtilMethods.swcHubOfflineRuleExpression,
                                notificationRepository.device!!.dsn
                            )
                            notificationMetaData = String.format(
                                UtilMethods.swcHubOfflineNotification,
                                notificationRepository.device!!.dsn
                            )
                            // This family titles the offline entry with R.string.device_offline,
                            // while the other families use notification_device_offline.
                            notificationTitle = resourceManager.getString(R.string.device_offline)
                            // Formats the localized pattern here with String.format and the device
                            // name, rather than passing the name to getString as the other
                            // families do.
                            notificationMessage = String.format(
                                resourceManager.getString(R.string.notification_connection_lost_message),
                                notificationRepository.device!!.deviceName
                            )
                            ruleDescription = UtilMethods.swcHubOfflineRuleDescription
                            ruleName = String.format(
                                UtilMethods.swcHubOfflineRule,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.swcHubOfflineRuleActionName,
                                notificationRepository.device!!.dsn
                            )
                            compareValue = "offline"
                        }
                        "1", "2", "3", "4" -> {
                            // sub-device unit of the hub, e.g. "Unit1"
                            val unitName = "Unit$subDeviceId"
                            // The unit's display name is read from the hub property
                            // Unit<n>_Device_Name; for example, subDeviceId "2" reads
                            // Unit2_Device_Name. A missing property or value gives "", and the
                            // messages are then formatted with an empty name.
                            val deviceName = notificationRepository.device!!.getProperty("${unitName}_Device_Name")?.value?.let {
                                it.toString()
                            } ?: ""
                            // Unit rules: index 0 pairing status, 1 battery capacity, 2 alarm
                            // status; higher indexes keep the defaults. description is not
                            // overwritten here, so each entry shows the first-pass text for its
                            // name, such as the offline text for Unit1_Pairing_Status.
                            when (index) {
                                0 -> {
                                    compareType = CompareType.EQUALS.value
                                    // The template receives the DSN and Unit<n>_Pairing_Status
                                    // once each. The trailing comma after the last argument is
                                    // allowed in Kotlin and adds no argument.
                                    expression = String.format(
                                        UtilMethods.swcOfflineRuleExpression,
                                        notificationRepository.device!!.dsn,
                                        "${unitName}_Pairing_Status",
                                    )
                                    // Metadata, rule name and action name all take unitName as
                                    // well as the DSN, so each unit of one hub gets distinct
                                    // names.
                                    notificationMetaData = String.format(
                                        UtilMethods.swcOfflineNotification,
                                        notificationRepository.device!!.dsn,
                                        unitName
                                    )
                                    notificationTitle = resourceManager.getString(R.string.device_offline)
                                    notificationMessage = String.format(
                                        resourceManager.getString(R.string.notification_connection_lost_message), deviceName
                                    )
                                    ruleDescription = UtilMethods.swcOfflineRuleDescription
                                    ruleName = String.format(
                                        UtilMethods.swcOfflineRule,
                                        notificationRepository.device!!.dsn,
                                        unitName
                                    )
                                    actionName = String.format(
                                        UtilMethods.swcOfflineRuleActionName,
                                        notificationRepository.device!!.dsn,
                                        unitName
                                    )
                                    // The pairing-status rule compares with "2" under EQUALS. The
                                    // battery and leak rules below set their own values.
                                    compareValue = "2"
                                }
                                1 -> {
                                    compareType = CompareType.EQUALS.value
                                    // Battery uses the four-argument pattern with
                                    // Unit<n>_Battery_Capacity, compared EQUALS rather than
                                    // LESS_THAN as in the sensor families.
                                    expression = String.format(
                                        UtilMethods.swcBatteryLowRuleExpression,
                                        notificationRepository.device!!.dsn,
                                        "${unitName}_Battery_Capacity",
                                        notificationRepository.device!!.dsn,
                                        "${unitName}_Battery_Capacity",
                                    )
                                    notificationMetaData = String.format(
                                        UtilMethods.swcBatteryLowNotification,
                                        notificationRepository.device!!.dsn,
                                        unitName
                                    )
                                    notificationTitle = resourceManager.getString(R.string.water_controller_battery_low)
                                    notificationMessage = String.format(
                                        resourceManager.getString(R.string.water_controller_battery_low_noti_message), deviceName
                                    )
                                    ruleDescription = UtilMethods.swcBatteryLowRuleDescription
                                    ruleName = String.format(
                                        UtilMethods.swcBatteryLowRule,
                                        notificationRepository.device!!.dsn,
                                        unitName
                                    )
                                    actionName = String.format(
                                        UtilMethods.swcBatteryLowRuleActionName,
                                        notificationRepository.device!!.dsn,
                                        unitName
                                    )
                                    compareValue = "3"
                                }
                                2 -> {
                                    compareType = CompareType.EQUALS.value
                                    // Leak rule on Unit<n>_AlarmStatus, four-argument pattern.
                                    expression = String.format(
                                        UtilMethods.swcWaterLeakExpression,
                                        notificationRepository.device!!.dsn,
                                        "${unitName}_AlarmStatus",
                                        notificationRepository.device!!.dsn,
                                        "${unitName}_AlarmStatus",
                                    )
                                    notificationMetaData = String.format(
                                        UtilMethods.swcWaterLeakNotification,
                                        notificationRepository.device!!.dsn,
                                        unitName
                                    )
                                    notificationTitle = resourceManager.getString(R.string.water_controller_water_leakage)
                                    notificationMessage = String.format(
                                        resourceManager.getString(R.string.water_controller_water_leakage_noti_message), deviceName
                                    )
                                    ruleDescription = UtilMethods.swcWaterLeakDescription
                                    ruleName = String.format(
                                        UtilMethods.swcWaterLeakRule,
                                        notificationRepository.device!!.dsn,
                                        unitName
                                    )
                                    actionName = String.format(
                                        UtilMethods.swcWaterLeakActionName,
                                        notificationRepository.device!!.dsn,
                                        unitName
                                    )
                                    // Leak compares with "1", the same as the default, but it is
                                    // set explicitly like the other unit cases.
                                    compareValue = "1"
                                }
                            }
                        }
                    }
                }
                // Ceiling fans build only the offline rule at index 0; any other position keeps
                // the defaults.
                UtilMethods.isCeilingFan(oemModel) -> {
                    when (index) {
                        0 -> {
                            description = resourceManager.getString(R.string.notification_device_offline)
                            expression = String.format(
                                UtilMethods.cfOfflineRuleExpression,
                                notificationRepository.device!!.dsn
                            )
                            notificationMetaData = String.format(
                                UtilMethods.cfOfflineNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle = resourceManager.getString(R.string.notification_device_offline)
                            notificationMessage = resourceManager.getString(
                                R.string.notification_connection_lost_message,
                                notificationRepository.device!!.deviceName
                            )
                            ruleDescription = UtilMethods.cfOfflineRuleDescription
                            ruleName = String.format(
                                UtilMethods.cfOfflineRule,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.cfOfflineRuleActionName,
                                notificationRepository.device!!.dsn
                            )
                            compareValue = "offline"
                        }
                    }
                }
                // Dehumidifier: index 0 offline, 1 filter_clean_alarm, 2 water_bucket_full.
                UtilMethods.isDehumid(oemModel) -> {
                    when (index) {
                        0 -> {
                            description = resourceManager.getString(R.string.notification_device_offline)
                            expression = String.format(
                                UtilMethods.dehumidOfflineRuleExpression,
                                notificationRepository.device!!.dsn
                            )
                            notificationMetaData = String.format(
                                UtilMethods.dehumidOfflineNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle = resourceManager.getString(R.string.notification_device_offline)
                            notificationMessage = resourceManager.getString(
                                R.string.notification_connection_lost_message,
                                notificationRepository.device!!.deviceName
                            )
                            ruleDescription = UtilMethods.dehumidOfflineRuleDescription
                            // Literal pattern. Example: DSN "D1" gives "dehumid_offline rule for
                            // D1".
                            ruleName = String.format(
                                "dehumid_offline rule for %s",
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.dehumidOfflineActionName,
                                notificationRepository.device!!.dsn
                            )
                            compareValue = "offline"
                        }
                        1 -> {
                            compareValue = "1"
                            compareType = CompareType.EQUALS.value
                            // Four-argument pattern with filter_clean_alarm. The message gets the
                            // device name.
                            expression = String.format(
                                UtilMethods.dehumidFilterCleanAlarmExpression,
                                notificationRepository.device!!.dsn,
                                "filter_clean_alarm",
                                notificationRepository.device!!.dsn,
                                "filter_clean_alarm"
                            )
                            notificationMetaData = String.format(
                                UtilMethods.dehumidFilterCleanAlarmNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle =
                                resourceManager.getString(R.string.notification_dehumidifier_change_filter_title)
                            notificationMessage = resourceManager.getString(
                                R.string.dehum_air_filter_noti_msg, notificationRepository.device!!.deviceName
                            )
                            ruleDescription = UtilMethods.dehumidFilterCleanAlarmRuleDescription
                            ruleName = String.format(
                                "dehumid_filter_clean_alarm rule for %s",
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.dehumidFilterCleanAlarmActionName,
                                notificationRepository.device!!.dsn
                            )
                        }
                        2 -> {
                            compareValue = "1"
                            compareType = CompareType.EQUALS.value
                            // Bucket-full rule: same shape as index 1 with water_bucket_full.
                            expression = String.format(
                                UtilMethods.dehumidWaterBucketFullStatusExpression,
                                notificationRepository.device!!.dsn,
                                "water_bucket_full",
                                notificationRepository.device!!.dsn,
                                "water_bucket_full"
                            )
                            notificationMetaData = String.format(
                                UtilMethods.dehumidWaterBucketFullStatusNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle =
                                resourceManager.getString(R.string.notification_dehumidifier_water_bucket_full_title)
                            notificationMessage = resourceManager.getString(
                                R.string.dehum_water_bucket_noti_msg, notificationRepository.device!!.deviceName
                            )
                            ruleDescription = UtilMethods.dehumidWaterBucketFullStatusRuleDescription
                            ruleName = String.format(
                                "dehumid_water_bucket_full_status rule for %s",
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.dehumidWaterBucketFullStatusActionName,
                                notificationRepository.device!!.dsn
                            )
                        }
                    }
                }
                // One shared branch for the listed bulb, plug and strip models. These predicates
                // sit after the families above, so a model matching an earlier predicate never
                // reaches here.
                UtilMethods.isA19WhiteBulb(oemModel) ||
                    UtilMethods.isEdisonWhiteBulb(oemModel) ||
                    UtilMethods.isChandelierWhiteBulb(oemModel) ||
                    UtilMethods.isPar20MultiColorBulb(oemModel) ||
                    UtilMethods.isA19MultiColorBulb(oemModel) ||
                    UtilMethods.isGU10MultiColorBulb(oemModel) ||
                    UtilMethods.isA19GrowBulb(oemModel) ||
                    UtilMethods.isBR30GrowBulb(oemModel) ||
                    UtilMethods.is2FTGrowBulb(oemModel) ||
                    UtilMethods.is5MLightStripBulb(oemModel) ||
                    UtilMethods.isFlushMount(oemModel) ||
                    UtilMethods.isSinglePlug(oemModel) ||
                    UtilMethods.isDualPlug(oemModel) ||
                    UtilMethods.isPowerStrip(oemModel) -> {
                    // bulbs and plugs only have the offline notification
                    if (index == 0) {
                        // Only index 0 builds a rule, using the generic deviceOffline templates
                        // also used by WAC, PAC and air purifier. Other positions keep the
                        // defaults.
                        description = resourceManager.getString(R.string.notification_device_offline)
                        expression = String.format(
                            UtilMethods.deviceOfflineRuleExpression,
                            notificationRepository.device!!.dsn
                        )
                        notificationMetaData = String.format(
                            UtilMethods.deviceOfflineNotification,
                            notificationRepository.device!!.dsn
                        )
                        notificationTitle = resourceManager.getString(R.string.notification_device_offline)
                        notificationMessage = resourceManager.getString(
                            R.string.notification_connection_lost_message,
                            notificationRepository.device!!.deviceName
                        )
                        ruleDescription = UtilMethods.deviceOfflineRuleDescription
                        ruleName = String.format(
                            UtilMethods.deviceOfflineRule,
                            notificationRepository.device!!.dsn
                        )
                        actionName = String.format(
                            UtilMethods.deviceOfflineActionName,
                            notificationRepository.device!!.dsn
                        )
                        // Since the template and name patterns are shared, two devices from these
                        // families differ in their offline rules only through their DSN.
                        compareValue = "offline"
                    }
                }
                // WAC: index 0 generic offline, 1 filter_change_alarm.
                UtilMethods.isWAC(oemModel) -> {
                    when (index) {
                        0 -> {
                            description = resourceManager.getString(R.string.notification_device_offline)
                            expression = String.format(
                                UtilMethods.deviceOfflineRuleExpression,
                                notificationRepository.device!!.dsn
                            )
                            notificationMetaData = String.format(
                                UtilMethods.deviceOfflineNotification,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle = resourceManager.getString(R.string.notification_device_offline)
                            notificationMessage = resourceManager.getString(
                                R.string.notification_connection_lost_message,
                                notificationRepository.device!!.deviceName
                            )
                            ruleDescription = UtilMethods.deviceOfflineRuleDescription
                            ruleName = String.format(
                                UtilMethods.deviceOfflineRule,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.deviceOfflineActionName,
                                notificationRepository.device!!.dsn
                            )
                            compareValue = "offline"
                        }
                        1 -> {
                            compareValue = "1"
                            compareType = CompareType.EQUALS.value
                            // Four-argument pattern with filter_change_alarm. The message is the
                            // filter-replacement-soon text with the device name.
                            expression = String.format(
                                UtilMethods.windowACFilterCleanAlarmExpression,
                                notificationRepository.device!!.dsn,
                                "filter_change_alarm",
                                notificationRepository.device!!.dsn,
                                "filter_change_alarm"
                            )
                            notificationMetaData = String.format(
                                UtilMethods.windowACFilterCleanAlarmNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle =
                                resourceManager.getString(R.string.wac_change_filter_noti_title)
                            notificationMessage = resourceManager.getString(
                                R.string.notification_filter_replacement_soon_message, notificationRepository.device!!.deviceName
                            )
                            ruleDescription = UtilMethods.windowACFilterCleanAlarmRuleDescription
                            ruleName = String.format(
                                UtilMethods.windowACFilterCleanAlarmRule,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.windowACFilterCleanAlarmActionName,
                                notificationRepository.device!!.dsn
                            )
                        }
                    }
                }
                // PAC: index 0 generic offline, 1 internal_drain_pump_fail.
                UtilMethods.isPAC(oemModel) -> {
                    when (index) {
                        0 -> {
                            description = resourceManager.getString(R.string.notification_device_offline)
                            expression = String.format(
                                UtilMethods.deviceOfflineRuleExpression,
                                notificationRepository.device!!.dsn
                            )
                            notificationMetaData = String.format(
                                UtilMethods.deviceOfflineNotification,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle = resourceManager.getString(R.string.notification_device_offline)
                            notificationMessage = resourceManager.getString(
                                R.string.notification_connection_lost_message,
                                notificationRepository.device!!.deviceName
                            )
                            ruleDescription = UtilMethods.deviceOfflineRuleDescription
                            ruleName = String.format(
                                UtilMethods.deviceOfflineRule,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.deviceOfflineActionName,
                                notificationRepository.device!!.dsn
                            )
                            compareValue = "offline"
                        }
                        1 -> {
                            compareValue = "1"
                            compareType = CompareType.EQUALS.value
                            // The templates, title and message here are the water-tank-full ones,
                            // while the watched property is internal_drain_pump_fail.
                            expression = String.format(
                                UtilMethods.pacWaterTankFullExpression,
                                notificationRepository.device!!.dsn,
                                "internal_drain_pump_fail",
                                notificationRepository.device!!.dsn,
                                "internal_drain_pump_fail"
                            )
                            notificationMetaData = String.format(
                                UtilMethods.pacWaterTankFullNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle =
                                resourceManager.getString(R.string.pac_water_tank_full_noti_title)
                            notificationMessage = resourceManager.getString(
                                R.string.pac_water_tank_full__noti_msg, notificationRepository.device!!.deviceName
                            )
                            // Uses the UtilMethods constant name exactly as declared there.
                            ruleDescription = UtilMethods.pacWaterTankFullpacWaterTankFullDescription
                            ruleName = String.format(
                                UtilMethods.pacWaterTankFullRule,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.pacWaterTankFullActionName,
                                notificationRepository.device!!.dsn
                            )
                        }
                    }
                }
                // Air purifier: index 0 generic offline, 1 change_filter, 2
                // almost_time_to_chg_filt.
                UtilMethods.isAirPurifier(oemModel) -> {
                    when (index) {
                        0 -> {
                            description = resourceManager.getString(R.string.notification_device_offline)
                            expression = String.format(
                                UtilMethods.deviceOfflineRuleExpression,
                                notificationRepository.device!!.dsn
                            )
                            notificationMetaData = String.format(
                                UtilMethods.deviceOfflineNotification,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle = resourceManager.getString(R.string.notification_device_offline)
                            notificationMessage = resourceManager.getString(
                                R.string.notification_connection_lost_message,
                                notificationRepository.device!!.deviceName
                            )
                            ruleDescription = UtilMethods.deviceOfflineRuleDescription
                            ruleName = String.format(
                                UtilMethods.deviceOfflineRule,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.deviceOfflineActionName,
                                notificationRepository.device!!.dsn
                            )
                            compareValue = "offline"
                        }
                        1 -> {
                            compareValue = "1"
                            compareType = CompareType.EQUALS.value
                            // Change-filter-now rule: four-argument pattern. The message is the
                            // replace-now text with the device name.
                            expression = String.format(
                                UtilMethods.airPurifierChangeFilterNowExpression,
                                notificationRepository.device!!.dsn,
                                "change_filter",
                                notificationRepository.device!!.dsn,
                                "change_filter"
                            )
                            notificationMetaData = String.format(
                                UtilMethods.airPurifierChangeFilterNowNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle =
                                resourceManager.getString(R.string.air_purifier_filter_noti_title)
                            notificationMessage = resourceManager.getString(
                                R.string.notification_filter_replacement_now_message,
                                notificationRepository.device!!.deviceName
                            )
                            ruleDescription =
                                UtilMethods.airPurifierChangeFilterNowRuleDescription
                            ruleName = String.format(
                                UtilMethods.airPurifierChangeFilterNowRule,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.airPurifierChangeFilterNowActionName,
                                notificationRepository.device!!.dsn
                            )
                        }
                        // Index 2 sets compareType but not compareValue, so it keeps the default
                        // "1". Its message is the replace-soon text, while both rules share the
                        // same title resource.
                        2 -> {
                            compareType = CompareType.EQUALS.value
                            expression = String.format(
                                UtilMethods.airPurifierChangeFilterSoonExpression,
                                notificationRepository.device!!.dsn,
                                "almost_time_to_chg_filt",
                                notificationRepository.device!!.dsn,
                                "almost_time_to_chg_filt"
                            )
                            notificationMetaData = String.format(
                                UtilMethods.airPurifierChangeFilterSoonNotificationMetaData,
                                notificationRepository.device!!.dsn
                            )
                            notificationTitle =
                                resourceManager.getString(R.string.air_purifier_filter_noti_title)
                            notificationMessage = resourceManager.getString(
                                R.string.notification_filter_replacement_soon_message,
                                notificationRepository.device!!.deviceName
                            )
                            ruleDescription =
                                UtilMethods.airPurifierChangeFilterSoonRuleDescription
                            ruleName = String.format(
                                UtilMethods.airPurifierChangeFilterSoonRule,
                                notificationRepository.device!!.dsn
                            )
                            actionName = String.format(
                                UtilMethods.airPurifierChangeFilterSoonActionName,
                                notificationRepository.device!!.dsn
                            )
                        }
                    }
                }
            }
            // Each name that does not throw adds exactly one entry, matched or not. Argument
            // order: name, display text (the name when description is empty), compareValue,
            // compareType, baseType or null, a fixed false and null, ruleName, expression,
            // ruleDescription, two empty strings, metadata, an empty string, title, message,
            // actionName.
            propNotifications.add(
                PropertyNotification(
                    propertyName,
                    if (description.isNotEmpty()) description else propertyName,
                    compareValue,
                    compareType,
                    property?.baseType,
                    false,
                    null,
                    ruleName,
                    expression,
                    ruleDescription,
                    "",
                    "",
                    notificationMetaData,
                    "",
                    notificationTitle,
                    notificationMessage,
                    actionName
                )
            )
        }
    }
}
