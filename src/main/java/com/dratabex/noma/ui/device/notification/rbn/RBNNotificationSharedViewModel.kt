/*
 * Builds, for one device, the list of property notifications a settings screen can offer, and
 * forwards trigger and notification requests to a notification repository. initialize stores the
 * device on the repository. setupPropertyNotificationList then reads that device's model and
 * properties to give each property name a display title, a trigger value and a comparison type,
 * and appends the results to propNotifications. The other methods each forward one call to the
 * repository and return its LiveData, with the result wrapped in Event and Resource. Device info
 * lookups go through a separate repository keyed by OEM model.
 */
package com.dratabex.noma.ui.device.notification.rbn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceNotification
import com.mitenia.aylasdk.AylaDeviceNotificationApp
import com.mitenia.aylasdk.AylaProperty
import com.mitenia.aylasdk.AylaPropertyTrigger
import com.mitenia.aylasdk.AylaPropertyTriggerApp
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
import javax.inject.Inject

class RBNNotificationSharedViewModel @Inject constructor(
    val notificationRepository: NotificationRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val resourceManager: ResourceManager,
    var pushNotification: PushNotification,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : ViewModel() {
    /**
     * Filled in input order by setupPropertyNotificationList. Nothing here clears it, so calling
     * that method twice appends a second set of entries.
     */
    val propNotifications = mutableListOf<PropertyNotification>()
    val deviceNotifications = mutableListOf<AylaDeviceNotification>()

    /**
     * Must run before setupPropertyNotificationList, whose !! reads of the repository's device
     * throw a NullPointerException if no device has been set.
     */
    fun initialize( device:AylaDevice) {
        notificationRepository.device = device
    }

    /**
     * Yields false when no device info exists for the device's OEM model; otherwise the info's
     * managedProperties decides.
     */
    fun hasPropertyNotifications(device: AylaDevice): Boolean {
        val deviceInfo = deviceInfoRepository.getDeviceInfo(device.oemModel)
        return deviceInfo?.managedProperties ?: false
    }

    fun getSupportedDevicesWithPn(): LiveData<Event<Resource<List<SupportedDeviceInfo>>>> {
        return deviceInfoRepository.devicesWithPropNotification()
    }

    /**
     * A null list adds nothing. The position i matters as much as the name: for alarm_status and
     * door_status it picks the title, and for water leak, window/door and garage door models it
     * picks the trigger value and comparison.
     */
    fun setupPropertyNotificationList(propertyNotification: List<String>?) {
        if (propertyNotification != null) {
            for ((i, p) in propertyNotification.withIndex()) {
                // Matched by exact name among the device's properties. If nothing matches, or the
                // device or its property list is null, the entry's base type is stored as null.
                val aylaProperty: AylaProperty<*>? = notificationRepository.device?.properties?.find { it.name == p }
                var name = when (p) {
                    "change_filter" -> {
                        // change_filter is titled by model alone, while alarm_status depends on
                        // both model and position.
                        if(UtilMethods.isHumid(notificationRepository.device?.oemModel!!)){
                            resourceManager.getString(R.string.notification_humid_change_filter_title)
                        }else{
                            resourceManager.getString(R.string.notification_change_filter_title)
                        }
                    }
                    "filter_change_alarm" -> {
                        resourceManager.getString(R.string.notification_status_filter_title)
                    }
                    "filter_clean_alarm" -> {
                        resourceManager.getString(R.string.notification_humid_change_filter_title)
                    }
                    "internal_drain_pump_fail" -> {
                        resourceManager.getString(R.string.notification_status_tank_title)
                    }
                    "water_runout" -> {
                        resourceManager.getString(R.string.notification_humid_water_tank_title)
                    }
                    "water_bucket_full" -> {
                        resourceManager.getString(R.string.dehum_water_bucket)
                    }
                    "alarm_status" -> {
                        // For window/door sensors, positions 0, 1 and 2 map to opened, closed and
                        // cover removed, and any later position falls back to opened.
                        if (UtilMethods.isWindowDoorSensor(notificationRepository.device!!.oemModel)) {
                            when (i) {
                                0 -> {
                                    resourceManager.getString(R.string.window_door_sensor_opened)
                                }
                                1 -> {
                                    resourceManager.getString(R.string.window_door_sensor_closed)
                                }
                                2 -> {
                                    resourceManager.getString(R.string.window_door_cover_removed)
                                }
                                else -> {
                                    resourceManager.getString(R.string.window_door_sensor_opened)
                                }
                            }
                        } else {
                            // Every other model takes this branch, not only water leak sensors.
                            // Positions 0, 1 and any beyond 3 give the water detected title, 2
                            // gives cleared and 3 gives the test reminder.
                            when (i) {
                                0 -> {
                                    resourceManager.getString(R.string.water_leak_water_detected)
                                }
                                1 -> {
                                    resourceManager.getString(R.string.water_leak_water_detected)
                                }
                                2 -> {
                                    resourceManager.getString(R.string.water_leak_water_cleared)
                                }
                                3 -> {
                                    resourceManager.getString(R.string.water_leak_test_reminder)
                                }
                                else -> {
                                    resourceManager.getString(R.string.water_leak_water_detected)
                                }
                            }
                        }
                    }
                    "almost_time_to_chg_filt" -> {
                        resourceManager.getString(R.string.notification_replace_filter_title)
                    }
                    "error_code" -> {
                        resourceManager.getString(R.string.gdo_sensor_blocked)
                    }
                    "door_status" -> {
                        // Only position 1 gets the closed title; every other position, including
                        // 0, gets opened.
                        if (i == 1) resourceManager.getString(R.string.window_door_closed) else resourceManager.getString(
                            R.string.window_door_opened
                        )
                    }
                    "battery"->{
                        resourceManager.getString(R.string.water_leak_sensor_battery_low)
                    }
                    else -> {
                        // Unknown names are shown as the raw property name.
                        p
                    }
                }

                // Trigger value and comparison depend on the device type and the position in the list
                var compareTo = CompareType.EQUALS.value
                // Each branch below assigns value exactly once, which Kotlin requires for this
                // uninitialised val. For a water leak sensor, position 0 gets "1221" with
                // LESS_THAN, positions 1 and beyond 3 get "1", and positions 2 and 3 get "0", all
                // with EQUALS.
                val value: String
                // Model checks run in the order water leak, window/door, garage door, so a model
                // matching more than one takes the first branch.
                if (UtilMethods.isWaterLeakSensor(notificationRepository.device!!.oemModel)) {
                    when (i) {
                        0 -> {
                            value = "1221"
                            compareTo = CompareType.LESS_THAN.value
                        }
                        1 -> {
                            value = "1"
                        }
                        2 -> {
                            value = "0"
                        }
                        3 -> {
                            value = "0"
                        }
                        else -> {
                            value = "1"
                        }
                    }
                } else if (UtilMethods.isWindowDoorSensor(notificationRepository.device!!.oemModel)) {
                    when (i) {
                        1 -> {
                            value = "0"
                        }
                        3 -> {
                            // For a window/door sensor only position 3 compares LESS_THAN, while
                            // positions 0 and 2 trigger on "1" and position 1 (closed) on "0".
                            value = "1216"
                            compareTo = CompareType.LESS_THAN.value
                        }
                        else -> {
                            // Positions past 3 also land here and trigger on "1" with EQUALS.
                            value = "1"
                        }
                    }
                } else if(UtilMethods.isGarageDoorOpener(notificationRepository.device!!.oemModel)) {
                    // Position 0 takes GarageDoorStatus.OPEN's originalValue, position 1 takes
                    // CLOSE's, and every later position the literal "3"; compareTo stays EQUALS.
                    value = when (i) {
                        0 -> GarageDoorStatus.OPEN.originalValue
                        1 -> GarageDoorStatus.CLOSE.originalValue
                        else -> {
                            "3"
                        }
                    }
                }else{
                    // Other models trigger on "1" with EQUALS at every position.
                    value = "1"
                }
                // Falls back when a resource string resolves to empty, so the display name is
                // blank only if p itself is empty.
                if (name.isEmpty()) {
                    name = p
                }

                // Worked example: on a model of none of the special types, ["alarm_status",
                // "door_status"] yields ("alarm_status", water detected title, "1", EQUALS) and
                // then ("door_status", closed title, "1", EQUALS). The trailing false and null are
                // the same for every entry.
                propNotifications.add(
                    PropertyNotification(
                        p,
                        name,
                        value,
                        compareTo,
                        aylaProperty?.baseType,
                        false,
                        null
                    )
                )
            }
        }
    }

    /**
     * Pass-through to the repository, returning its LiveData with success or failure carried in
     * the Resource inside an Event.
     */
    fun fetchTriggersByProperty(property: String):
            MutableLiveData<Event<Resource<Array<AylaPropertyTrigger>>>> {
        return notificationRepository.fetchTriggersByProperty(property)
    }

    /**
     * Needs a trigger object, such as one from fetchTriggersByProperty or createPropertyTrigger,
     * to list its apps.
     */
    fun fetchTriggerApp(trigger: AylaPropertyTrigger):
            MutableLiveData<Event<Resource<Array<AylaPropertyTriggerApp>>>> {
        return notificationRepository.fetchTriggerApp(trigger)
    }

    /**
     * Forwards both the property name and the trigger unchanged.
     */
    fun deleteTrigger(property: String, trigger: AylaPropertyTrigger):
            MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        return notificationRepository.deleteTrigger(property, trigger)
    }

    /**
     * The PropertyNotification carries the trigger value and comparison built in
     * setupPropertyNotificationList.
     */
    fun createPropertyTrigger(propertyNotification: PropertyNotification):
            MutableLiveData<Event<Resource<AylaPropertyTrigger>>> {
        return notificationRepository.createPropertyTrigger(propertyNotification)
    }

    /**
     * Attaches an app to an existing trigger, so the trigger must be created or fetched first.
     */
    fun createPropertyNotificationApp(
        trigger: AylaPropertyTrigger,
        triggerApp: AylaPropertyTriggerApp
    ): MutableLiveData<Event<Resource<AylaPropertyTriggerApp>>> {
        return notificationRepository.createPropertyNotificationApp(trigger, triggerApp)
    }

    /**
     * Device-level notifications follow a separate path from property triggers, with the same
     * fetch, create, delete and app pattern.
     */
    fun fetchDeviceNotifications(): MutableLiveData<Event<Resource<Array<AylaDeviceNotification>>>> {
        return notificationRepository.fetchDeviceNotifications()
    }

    fun fetchDeviceNotificationApp(notification: AylaDeviceNotification):
            MutableLiveData<Event<Resource<Array<AylaDeviceNotificationApp>>>> {
        return notificationRepository.fetchDeviceNotificationApp(notification)
    }

    fun deleteDeviceNotification(deviceNotification: AylaDeviceNotification):
            MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        // Forwards a single notification to the repository's plural-named
        // deleteDeviceNotifications.
        return notificationRepository.deleteDeviceNotifications(deviceNotification)
    }

    /**
     * Takes no arguments, so what it creates depends on state held by the repository, such as the
     * device set by initialize.
     */
    fun createDeviceNotification(): MutableLiveData<Event<Resource<AylaDeviceNotification>>> {
        return notificationRepository.createDeviceNotification()
    }

    /**
     * Like createPropertyNotificationApp, this needs a notification object from
     * fetchDeviceNotifications or createDeviceNotification first.
     */
    fun createDeviceNotificationApp(
        notification: AylaDeviceNotification, notificationApp:
        AylaDeviceNotificationApp
    ): MutableLiveData<Event<Resource<AylaDeviceNotificationApp>>> {
        return notificationRepository.createDeviceNotificationApp(notification, notificationApp)
    }

}
