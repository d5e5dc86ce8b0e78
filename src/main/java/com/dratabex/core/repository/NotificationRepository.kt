/*
 * Wraps asynchronous Ayla SDK calls for property triggers, device notifications, rules, actions
 * and push destinations in LiveData that callers can observe. Every method creates a
 * MutableLiveData seeded with a loading Event, then starts one request. Device-scoped requests go
 * through getDevice(), inherited from DeviceRepository; rule, action and destination requests go
 * through the rulesService or messageService on SharedInstances.sessionManager, which is read
 * fresh on each call. The request's success or error lambda replaces the loading value. If the
 * device, property, session manager or service is null, the safe-call chain skips the request and
 * the returned LiveData stays at loading indefinitely.
 */
package com.dratabex.core.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaAction
import com.mitenia.aylasdk.AylaDeviceNotification
import com.mitenia.aylasdk.AylaDeviceNotificationApp
import com.mitenia.aylasdk.AylaPropertyTrigger
import com.mitenia.aylasdk.AylaPropertyTriggerApp
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.ams.dest.AylaDestination
import com.mitenia.aylasdk.ams.dest.AylaPushDestination
import com.dratabex.core.model.PropertyNotification
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.TAG
import javax.inject.Inject

/**
 * Has no constructor parameters of its own, so injection only needs DeviceRepository to be
 * constructible; all device state comes from that superclass through getDevice().
 */
class NotificationRepository @Inject constructor(

) : DeviceRepository() {


    /**
     * Property names and settings shared with callers. In this class only
     * WATER_LEAK_SENSOR_ALARM_STATUS and NOTIFICATION_THRESHOLD are read, both inside the trigger
     * and notification builders below.
     */
    companion object {
        /**
         * Assigned unchanged as the threshold of the ConnectionLost notification built by
         * createDeviceNotification.
         */
        const val NOTIFICATION_THRESHOLD = 301
        const val WATER_LEAK_SENSOR_BATTERY_STATUS = "battery"
        const val WATER_LEAK_SENSOR_ALARM_STATUS = "alarm_status"


        const val AC_WATER_TANK_STATUS = "internal_drain_pump_fail"
        const val AC_FILTER_CHANGE_ALARM = "filter_change_alarm"

        const val DEHUMIDIFIER_WATER_BUCKET_STATUS = "water_bucket_full"
        const val DEHUMIDIFIER_AIR_FILTER_STATUS = "filter_clean_alarm"

        const val HUMIDIFIER_WATER_TANK_STATUS = "water_runout"
        /**
         * Holds the same string as CHANGE_FILTER_PROP, so a comparison against a property name
         * cannot tell these two constants apart.
         */
        const val HUMIDIFIER_FILTER_CHANGE_STATUS = "change_filter"

        const val REPLACE_FILTER_SOON_PROP = "almost_time_to_chg_filt"
        const val CHANGE_FILTER_PROP = "change_filter"

        const val WATER_CONTROLLER_UNIT1_WATER_LEAKAGE="Unit1_AlarmStatus"
        const val WATER_CONTROLLER_UNIT2_WATER_LEAKAGE="Unit2_AlarmStatus"
        const val WATER_CONTROLLER_UNIT3_WATER_LEAKAGE="Unit3_AlarmStatus"
        const val WATER_CONTROLLER_UNIT4_WATER_LEAKAGE="Unit4_AlarmStatus"

        const val WATER_CONTROLLER_UNIT1_BATTERY_LOW_PROP = "Unit1_Battery_Capacity"
        const val WATER_CONTROLLER_UNIT2_BATTERY_LOW_PROP = "Unit2_Battery_Capacity"
        const val WATER_CONTROLLER_UNIT3_BATTERY_LOW_PROP = "Unit3_Battery_Capacity"
        const val WATER_CONTROLLER_UNIT4_BATTERY_LOW_PROP = "Unit4_Battery_Capacity"
        const val WATER_CONTROLLER_UNIT1_PAIRING_STATUS_PROP = "Unit1_Pairing_Status"
        const val WATER_CONTROLLER_UNIT2_PAIRING_STATUS_PROP = "Unit2_Pairing_Status"
        const val WATER_CONTROLLER_UNIT3_PAIRING_STATUS_PROP = "Unit3_Pairing_Status"
        const val WATER_CONTROLLER_UNIT4_PAIRING_STATUS_PROP = "Unit4_Pairing_Status"

         const val WATER_CONTROLLER_RAIN_DELAY = "rain_delay"
         const val WATER_CONTROLLER_NO_WATER_FLOW = "no_water_flow"

    }

    /**
     * Looks up the property by name on the current device and fetches its triggers. An unknown
     * property name or a missing device skips the request, leaving loading as the final value. The
     * value is assigned directly, which LiveData permits only on the main thread.
     */
    fun fetchTriggersByProperty(propertyName: String): MutableLiveData<Event<Resource<Array<AylaPropertyTrigger>>>> {
        val propertyTriggersBuilder =
            MutableLiveData<Event<Resource<Array<AylaPropertyTrigger>>>>(Event(Resource.loading(null)))
        getDevice()?.getProperty(propertyName)?.fetchTriggers(
            { arrayOfTriggers ->
                propertyTriggersBuilder.value = Event(Resource.success(arrayOfTriggers))
            },
            {
                // it.message is a nullable String, and calling toString() on null yields the text
                // "null", so a failure with no message still produces a non-null error string.
                propertyTriggersBuilder.value = Event(Resource.error(it.message.toString(), null))
            })
        return propertyTriggersBuilder

    }

    /**
     * Unlike the property-based methods, this works on a trigger object the caller already holds,
     * so the current device is not consulted. A trigger from fetchTriggersByProperty can be passed
     * here to list the apps attached to it.
     */
    fun fetchTriggerApp(trigger: AylaPropertyTrigger): MutableLiveData<Event<Resource<Array<AylaPropertyTriggerApp>>>> {
        val propertyTriggerAppBuilder =
            MutableLiveData<Event<Resource<Array<AylaPropertyTriggerApp>>>>(Event(Resource.loading(null)))
        trigger.fetchApps({ arrayOfTriggerApp ->
            propertyTriggerAppBuilder.value = Event(Resource.success(arrayOfTriggerApp))
        }, {
            propertyTriggerAppBuilder.value = Event(Resource.error(it.message.toString(), null))
        })
        return propertyTriggerAppBuilder
    }

    /**
     * The property is resolved by name on the current device, and the trigger is deleted through
     * it. A propertyName that does not match the trigger's property depends on the SDK's handling
     * of that mismatch.
     */
    fun deleteTrigger(propertyName: String, trigger: AylaPropertyTrigger): MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        val deleteTriggerBuilder =
            MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>>(Event(Resource.loading(null)))
        getDevice()?.getProperty(propertyName)?.deleteTrigger(trigger, { emptyRequest ->
            deleteTriggerBuilder.value = Event(Resource.success(emptyRequest))
        }, {
            deleteTriggerBuilder.value = Event(Resource.error(it.message.toString(), null))
        })
        return deleteTriggerBuilder
    }

    /**
     * Builds an active Absolute trigger from the notification, choosing deviceNickname by oemModel
     * and property. Only these cases pick displayName: water-leak devices for alarm_status,
     * doorwin devices for alarm_status, and gdo devices for door_status or error_code. Every other
     * case uses propertyName. For example, a water-leak device with propertyName "battery" skips
     * the first branch and reaches the default path, so its nickname is "battery". Each branch
     * returns, so only one createTrigger call is made.
     */
    fun createPropertyTrigger(propertyNotification: PropertyNotification): MutableLiveData<Event<Resource<AylaPropertyTrigger>>> {
        // baseType and active are set before any branch, so every path below shares them.
        val propertyTrigger = AylaPropertyTrigger()
        propertyTrigger.baseType = propertyNotification.baseType
        propertyTrigger.active = true


        // getDevice() is called again for each comparison. A null device makes oemModel null, so
        // no model branch matches and the default path runs.
        if (this.getDevice()?.oemModel == "water-leak-dev" || this.getDevice()?.oemModel == "water-leak") {
            // A water-leak device with any other property falls through to the gdo check and then
            // to the default path.
            if (propertyNotification.propertyName == WATER_LEAK_SENSOR_ALARM_STATUS) {
                propertyTrigger.deviceNickname = propertyNotification.displayName
                propertyTrigger.triggerType = AylaPropertyTrigger.TriggerType.Absolute.stringValue()
                propertyTrigger.value = propertyNotification.ruleCondition
                propertyTrigger.compareType = propertyNotification.compareType
                return createTrigger(propertyNotification.propertyName, propertyTrigger)
            }
        }

        if (this.getDevice()?.oemModel == "doorwin-dev" || this.getDevice()?.oemModel == "doorwin") {
            // This is the same string as WATER_LEAK_SENSOR_ALARM_STATUS, written as a literal.
            if (propertyNotification.propertyName == "alarm_status") {
                propertyTrigger.deviceNickname = propertyNotification.displayName
                propertyTrigger.triggerType = AylaPropertyTrigger.TriggerType.Absolute.stringValue()
                propertyTrigger.value = propertyNotification.ruleCondition
                propertyTrigger.compareType = propertyNotification.compareType
                return createTrigger(propertyNotification.propertyName, propertyTrigger)
            }
        }

        // Unlike the two branches above, a gdo device returns from here for every property name.
        // The property name only affects which nickname is used.
        if (this.getDevice()?.oemModel == "gdo-dev" || this.getDevice()
                ?.oemModel == "gdo"
        ) {
            if (propertyNotification.propertyName == "door_status" || propertyNotification.propertyName == "error_code") {
                propertyTrigger.deviceNickname = propertyNotification.displayName
            } else {
                propertyTrigger.deviceNickname = propertyNotification.propertyName
            }

            propertyTrigger.triggerType = AylaPropertyTrigger.TriggerType.Absolute.stringValue()
            propertyTrigger.value = propertyNotification.ruleCondition
            propertyTrigger.compareType = propertyNotification.compareType
            return createTrigger(propertyNotification.propertyName, propertyTrigger)
        }


        // The default path also covers the unmatched properties of water-leak and doorwin devices.
        // It differs from their branches only in using propertyName as the nickname.
        propertyTrigger.deviceNickname = propertyNotification.propertyName
        propertyTrigger.triggerType = AylaPropertyTrigger.TriggerType.Absolute.stringValue()
        propertyTrigger.value = propertyNotification.ruleCondition
        propertyTrigger.compareType = propertyNotification.compareType
        return createTrigger(propertyNotification.propertyName, propertyTrigger)
    }

    /**
     * Attaches the given app to a trigger through the trigger object itself, without reading the
     * current device. The success value is the app object passed to the success callback.
     */
    fun createPropertyNotificationApp(
        trigger: AylaPropertyTrigger,
        triggerApp: AylaPropertyTriggerApp
    ): MutableLiveData<Event<Resource<AylaPropertyTriggerApp>>> {
        val propertyTriggerAppBuilder =
            MutableLiveData<Event<Resource<AylaPropertyTriggerApp>>>(Event(Resource.loading(null)))
        trigger.createApp(triggerApp, { app ->
            propertyTriggerAppBuilder.value = Event(Resource.success(app))
        }, {
            propertyTriggerAppBuilder.value = Event(Resource.error(it.message.toString(), null))
        })
        return propertyTriggerAppBuilder
    }

    /**
     * Fetches every device notification of the current device. A null device leaves the LiveData
     * at loading.
     */
    fun fetchDeviceNotifications(): MutableLiveData<Event<Resource<Array<AylaDeviceNotification>>>> {
        val deviceNotificationBuilder =
            MutableLiveData<Event<Resource<Array<AylaDeviceNotification>>>>(Event(Resource.loading(null)))
        getDevice()?.fetchNotifications({ notifications ->
            deviceNotificationBuilder.value = Event(Resource.success(notifications))
        }, {
            deviceNotificationBuilder.value = Event(Resource.error(it.message.toString(), null))
        })

        return deviceNotificationBuilder
    }

    /**
     * Works on the notification object the caller passes in, for example one taken from
     * fetchDeviceNotifications, so no device lookup is made.
     */
    fun fetchDeviceNotificationApp(notification: AylaDeviceNotification): MutableLiveData<Event<Resource<Array<AylaDeviceNotificationApp>>>> {
        val deviceNotificationBuilder =
            MutableLiveData<Event<Resource<Array<AylaDeviceNotificationApp>>>>(Event(Resource.loading(null)))
        notification.fetchApps({ apps ->
            deviceNotificationBuilder.value = Event(Resource.success(apps))
        }, {
            deviceNotificationBuilder.value = Event(Resource.error(it.message.toString(), null))
        })
        return deviceNotificationBuilder
    }

    /**
     * The success lambda's parameter is named apps but is the empty response of the delete
     * request.
     */
    fun deleteDeviceNotifications(deviceNotifications: AylaDeviceNotification): MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        val deviceNotificationBuilder =
            MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>>(Event(Resource.loading(null)))
        getDevice()?.deleteNotification(deviceNotifications, { apps ->
            deviceNotificationBuilder.value = Event(Resource.success(apps))
        }, {
            deviceNotificationBuilder.value = Event(Resource.error(it.message.toString(), null))
        })
        return deviceNotificationBuilder
    }

    /**
     * Builds a ConnectionLost notification for the current device, using its deviceName as the
     * nickname and NOTIFICATION_THRESHOLD (301) as the threshold. The notification is always
     * built. With no device, deviceNickname is null and the create call is skipped, so the
     * LiveData stays loading.
     */
    fun createDeviceNotification(): MutableLiveData<Event<Resource<AylaDeviceNotification>>> {

        val deviceNotificationBuilder =
            MutableLiveData<Event<Resource<AylaDeviceNotification>>>(Event(Resource.loading(null)))
        val notification = AylaDeviceNotification()
        notification.notificationType = AylaDeviceNotification.NotificationType.ConnectionLost
        notification.deviceNickname = getDevice()?.deviceName
        notification.threshold = NOTIFICATION_THRESHOLD
        getDevice()?.createNotification(notification, { app ->
            deviceNotificationBuilder.value = Event(Resource.success(app))
        }, {
            deviceNotificationBuilder.value = Event(Resource.error(it.message.toString(), null))
        })
        return deviceNotificationBuilder
    }

    fun createDeviceNotificationApp(
        deviceNotification: AylaDeviceNotification,
        deviceNotificationApp: AylaDeviceNotificationApp
    ): MutableLiveData<Event<Resource<AylaDeviceNotificationApp>>> {
        val deviceNotificationBuilder =
            MutableLiveData<Event<Resource<AylaDeviceNotificationApp>>>(Event(Resource.loading(null)))
        // The only method here that logs. The error log uses the full toString() of the error,
        // while the LiveData gets only its message.
        deviceNotification.createApp(deviceNotificationApp, { app ->
            Log.d(TAG, "Successfully creating AylaDeviceNotificationApp")
            deviceNotificationBuilder.value = Event(Resource.success(app))
        }, {
            Log.d(TAG, "Error Creating AylaDeviceNotificationApp \n" + it.toString())
            deviceNotificationBuilder.value = Event(Resource.error(it.message.toString(), null))
        })

        return deviceNotificationBuilder
    }

    //Rule Methods
    fun fetchRuleByRuleUUID(ruleUUID: String):  MutableLiveData<Event<Resource<AylaRule>>> {
        // sessionManager and rulesService are nullable, and either being null means no request is
        // made and the LiveData never leaves loading.
        val sessionManager = SharedInstances.sessionManager
        val rulesService = sessionManager?.rulesService
        val liveData = MutableLiveData<Event<Resource<AylaRule>>>(Event(Resource.loading(null)))
        rulesService?.fetchRule(ruleUUID, { rule ->
            liveData.value = Event(Resource.success(rule))

        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })
        return liveData
    }

    /**
     * Fetches the rules of the device whose DSN is given, not of getDevice(). The caller supplies
     * the DSN.
     */
    fun getAllRules(dsn:String):MutableLiveData<Event<Resource<Array<AylaRule>>>> {
        val sessionManager = SharedInstances.sessionManager
        val rulesService = sessionManager?.rulesService
        val liveData = MutableLiveData<Event<Resource<Array<AylaRule>>>>(Event(Resource.loading(null)))
        rulesService?.fetchRulesWithDSN(dsn,{ rule ->
            liveData.value = Event(Resource.success(rule))
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })
        return liveData
    }

    //Destination Methods
    fun getAllDestinations():MutableLiveData<Event<Resource<Array<AylaDestination>>>>
    {
        val sessionManager = SharedInstances.sessionManager
        val messageService = sessionManager?.messageService

        val liveData = MutableLiveData<Event<Resource<Array<AylaDestination>>>>(Event(Resource.loading(null)))

        // Only destinations of type "push" are requested. Destinations of other types are not
        // included in the result.
        messageService?.fetchDestinationsWithTypes(arrayOf("push"), { arrayOfDestination ->
            liveData.value = Event(Resource.success(arrayOfDestination))
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })
        return liveData

    }

     /**
      * This overload takes a uuid and yields a single destination from fetchDestinationWithId,
      * although the lambda parameter is named arrayOfDestination.
      */
     fun getAllDestinations(uuid:String) :  MutableLiveData<Event<Resource<AylaDestination>>>
    {
        val sessionManager = SharedInstances.sessionManager
        val messageService = sessionManager?.messageService

        val liveData = MutableLiveData<Event<Resource<AylaDestination>>>(Event(Resource.loading(null)))

        messageService?.fetchDestinationWithId(uuid, { arrayOfDestination ->
            liveData.value = Event(Resource.success(arrayOfDestination))
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })
        return liveData

    }

    /**
     * Fetches the destinations tied to the given action. The result is typed as a List, unlike the
     * Array from the unfiltered overload.
     */
    fun getDestinations(aylaAction: AylaAction):MutableLiveData<Event<Resource<List<AylaDestination>>>>
    {
        val sessionManager = SharedInstances.sessionManager
        val messageService = sessionManager?.messageService

        val liveData = MutableLiveData<Event<Resource<List<AylaDestination>>>>(Event(Resource.loading(null)))

        messageService?.fetchDestinationsWithAction(aylaAction, { arrayOfDestination ->
            liveData.value = Event(Resource.success(arrayOfDestination))
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })
        return liveData

    }

    //Action Methods
    fun getAllActions(): MutableLiveData<Event<Resource<Array<AylaAction>>>>
    {
        val sessionManager = SharedInstances.sessionManager
        val rulesService = sessionManager?.rulesService
        val liveData = MutableLiveData<Event<Resource<Array<AylaAction>>>>(Event(Resource.loading(null)))

        rulesService?.fetchActions({ arrayOfActions ->
            liveData.value = Event(Resource.success(arrayOfActions))
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))

        })
        return liveData
    }

    fun getActionUsingActionId(actionId:String): MutableLiveData<Event<Resource<AylaAction>>>
    {
        val sessionManager = SharedInstances.sessionManager
        val rulesService = sessionManager?.rulesService
        val liveData = MutableLiveData<Event<Resource<AylaAction>>>(Event(Resource.loading(null)))
        // The success value is cast to AylaAction so it fits the LiveData's declared type.
        rulesService?.fetchAction(actionId, { arrayOfActions ->
            liveData.value = Event(Resource.success(arrayOfActions as AylaAction))
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })
        return liveData
    }

    //Action Methods
    fun getAllActions(rule: AylaRule?): MutableLiveData<Event<Resource<Array<AylaAction>>>>
    {
        val sessionManager = SharedInstances.sessionManager
        val rulesService = sessionManager?.rulesService
        val liveData = MutableLiveData<Event<Resource<Array<AylaAction>>>>(Event(Resource.loading(null)))
        // A null rule passes a null uuid to fetchRuleActions. The result then depends on how the
        // rules service handles that null.
        rulesService?.fetchRuleActions(rule?.uuid, { arrayOfActions ->
            liveData.value = Event(Resource.success(arrayOfActions))
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })
        return liveData
    }

    /**
     * The lambda parameter shadows the rule argument. The LiveData receives the rule returned by
     * the service, not the object passed in.
     */
    fun createRule(rule:AylaRule):MutableLiveData<Event<Resource<AylaRule>>>
    {
        val sessionManager = SharedInstances.sessionManager
        val rulesService = sessionManager?.rulesService

        val liveData = MutableLiveData<Event<Resource<AylaRule>>>(Event(Resource.loading(null)))

        rulesService?.createRule(rule, { rule ->
            liveData.value = Event(Resource.success(rule))
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })
        return liveData

    }

    /**
     * Emits the rule the service returns after the update, which replaces the caller's copy as the
     * observed value.
     */
    fun updateRule(rule:AylaRule): MutableLiveData<Event<Resource<AylaRule>>>
    {
        val sessionManager = SharedInstances.sessionManager
        val rulesService = sessionManager?.rulesService

        val liveData = MutableLiveData<Event<Resource<AylaRule>>>(Event(Resource.loading(null)))

        rulesService?.updateRule(rule, { rule ->
            liveData.value = Event(Resource.success(rule))
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })
        return liveData

    }

    /**
     * Accepts only a push destination but emits it typed as the general AylaDestination.
     */
    fun createDestination(dest:AylaPushDestination):MutableLiveData<Event<Resource<AylaDestination>>>
    {
        val sessionManager = SharedInstances.sessionManager
        val messageService = sessionManager?.messageService

        val liveData = MutableLiveData<Event<Resource<AylaDestination>>>(Event(Resource.loading(null)))

        messageService?.createDestination(dest, { destination ->
            liveData.value = Event(Resource.success(destination))
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })
        return liveData
    }

    /**
     * Emits the action object returned by the service, not the one passed in.
     */
    fun createAction(aylaAction: AylaAction):MutableLiveData<Event<Resource<AylaAction>>>
    {
        val sessionManager = SharedInstances.sessionManager
        val rulesService = sessionManager?.rulesService

        val liveData = MutableLiveData<Event<Resource<AylaAction>>>(Event(Resource.loading(null)))

        rulesService?.createAction(aylaAction, { action ->
            liveData.value = Event(Resource.success(action))
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })
        return liveData
    }

    /**
     * Fetches the rule first and deletes it only when the fetch succeeds. This lets the success
     * value carry the fetched rule, since the delete itself returns none. A failed fetch posts its
     * error, and no delete is attempted.
     */
    fun deleteRule(uuid:String):MutableLiveData<Event<Resource<AylaRule>>>
    {
        val sessionManager = SharedInstances.sessionManager
        val rulesService = sessionManager?.rulesService

        val liveData = MutableLiveData<Event<Resource<AylaRule>>>(Event(Resource.loading(null)))
        rulesService?.fetchRule(uuid, { rule ->
            rulesService?.deleteRule(uuid, {
                liveData.value = Event(Resource.success(rule))
            }, {
                liveData.value = Event(Resource.error(it.message.toString(), null))
            })
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })
        return liveData
    }

    /**
     * Deletes directly by uuid without a prior fetch. It emits the delete request's empty
     * response, unlike deleteRule, which emits the rule.
     */
    fun deleteRuleWithId(uuid:String):MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>>
    {
        val sessionManager = SharedInstances.sessionManager
        val rulesService = sessionManager?.rulesService

        val liveData = MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>>(Event(Resource.loading(null)))
        rulesService?.deleteRule(uuid, { response ->
            liveData.value = Event(Resource.success(response))
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })
        return liveData
    }

    fun deleteDestination(uuid:String): MutableLiveData<Event<Resource<AylaDestination>>>
    {
        val sessionManager = SharedInstances.sessionManager
        val messageService = sessionManager?.messageService

        val liveData = MutableLiveData<Event<Resource<AylaDestination>>>(Event(Resource.loading(null)))
        messageService?.deleteDestinationWithUUID(uuid, {
            // The response carries no destination, so an empty one signals success
            liveData.value = Event(Resource.success(AylaPushDestination()))
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })
        return liveData
    }

    /**
     * Typed as Resource<Any> because the success value is passed through exactly as the service
     * delivers it.
     */
    fun deleteAction(uuid:String): MutableLiveData<Event<Resource<Any>>>
    {
        val sessionManager = SharedInstances.sessionManager
        val rulesService = sessionManager?.rulesService

        val liveData = MutableLiveData<Event<Resource<Any>>>(Event(Resource.loading(null)))
        rulesService?.deleteAction(uuid, { response ->
            liveData.value = Event(Resource.success(response))
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })
        return liveData
    }

    /**
     * Asks the rules service to delete orphaned actions and emits whatever the success callback
     * receives; the lambda names it arrayOfUUIDs.
     */
    fun deleteOrphanedActions(): MutableLiveData<Event<Resource<Any>>>
    {
        val sessionManager = SharedInstances.sessionManager
        val rulesService = sessionManager?.rulesService

        val liveData = MutableLiveData<Event<Resource<Any>>>(Event(Resource.loading(null)))
        rulesService?.deleteOrphanedActions({ arrayOfUUIDs ->
            liveData.value = Event(Resource.success(arrayOfUUIDs))
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })
        return liveData
    }

    /**
     * Restricted to the "push" type, the same filter getAllDestinations uses when listing
     * destinations.
     */
    fun deleteOrphanedDestinations(): MutableLiveData<Event<Resource<Any>>>
    {
        val sessionManager = SharedInstances.sessionManager
        val messageService = sessionManager?.messageService

        val liveData = MutableLiveData<Event<Resource<Any>>>(Event(Resource.loading(null)))

        messageService?.deleteOrphanedDestinations(arrayOf("push"), { arrayOfDestinations ->
            liveData.value = Event(Resource.success(arrayOfDestinations))
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })

        return liveData
    }

    /**
     * Emits the action the service returns after the update.
     */
    fun updateAction(aylaAction: AylaAction): MutableLiveData<Event<Resource<AylaAction>>>
    {
        val sessionManager = SharedInstances.sessionManager
        val rulesService = sessionManager?.rulesService

        val liveData = MutableLiveData<Event<Resource<AylaAction>>>(Event(Resource.loading(null)))

        rulesService?.updateAction(aylaAction, { action ->
            liveData.value = Event(Resource.success(action))
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })
        return liveData
    }

    /**
     * Passes the whole rule object with the literal "all" to deleteRule, unlike deleteRuleWithId
     * and deleteRule(uuid), which pass only the uuid.
     */
    fun deleteRuleForcibly(rule: AylaRule):MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>>
    {
        val sessionManager = SharedInstances.sessionManager
        val rulesService = sessionManager?.rulesService

        val liveData = MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>>(Event(Resource.loading(null)))

        rulesService?.deleteRule(rule, "all", { response ->
            liveData.value = Event(Resource.success(response))
        }, {
            liveData.value = Event(Resource.error(it.message.toString(), null))
        })
        return liveData
    }


}
