/*
 * Turns app actions into Firebase Analytics events: every event is built in a fresh Bundle from
 * the method arguments and the EventsKey constants, written to the debug log, and passed to
 * logEvent under one event name. Beyond the shared analytics instance no state is kept between
 * calls, so the methods can be called in any order. Several methods turn a Boolean into one of two
 * fixed labels instead of sending the Boolean itself, and counts are sent as decimal strings
 * rather than numbers.
 */
package com.dratabex.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.dratabex.analytics.EventsKey.Companion.ACCOUNT_DELETED_VALUE
import com.dratabex.analytics.EventsKey.Companion.AMAZON_ALEXA
import com.dratabex.analytics.EventsKey.Companion.BUY_BATTERIES_EVENT
import com.dratabex.analytics.EventsKey.Companion.BUY_BATTERIES_KEY
import com.dratabex.analytics.EventsKey.Companion.BUY_BATTERIES_NOW_VALUE
import com.dratabex.analytics.EventsKey.Companion.BUY_BATTERIES_VALUE
import com.dratabex.analytics.EventsKey.Companion.BUY_FILTERS_CLICKED_KEY
import com.dratabex.analytics.EventsKey.Companion.BUY_FILTERS_EVENT
import com.dratabex.analytics.EventsKey.Companion.DELETION_EVENT
import com.dratabex.analytics.EventsKey.Companion.DELETION_KEY
import com.dratabex.analytics.EventsKey.Companion.DEVICE_AS_TRIGGER_CLICKED_KEY
import com.dratabex.analytics.EventsKey.Companion.DEVICE_AS_TRIGGER_EVENT
import com.dratabex.analytics.EventsKey.Companion.DEVICE_DELETED_VALUE
import com.dratabex.analytics.EventsKey.Companion.DEVICE_EVENT
import com.dratabex.analytics.EventsKey.Companion.DEVICE_GROUPING_EVENT
import com.dratabex.analytics.EventsKey.Companion.DEVICE_GROUP_TYPE_KEY
import com.dratabex.analytics.EventsKey.Companion.DEVICE_MODEL
import com.dratabex.analytics.EventsKey.Companion.DEVICE_ON_BOARDED_KEY
import com.dratabex.analytics.EventsKey.Companion.DEVICE_ON_BOARDED_VALUE
import com.dratabex.analytics.EventsKey.Companion.DEVICE_ROOM_CREATION_KEY
import com.dratabex.analytics.EventsKey.Companion.DEVICE_ROOM_EVENT
import com.dratabex.analytics.EventsKey.Companion.DEVICE_TYPE
import com.dratabex.analytics.EventsKey.Companion.ENABLED_KEY
import com.dratabex.analytics.EventsKey.Companion.ERROR_CODE_WITH_MESSAGE
import com.dratabex.analytics.EventsKey.Companion.ERROR_EVENT
import com.dratabex.analytics.EventsKey.Companion.GOOGLE_HOME_ASSISTANT
import com.dratabex.analytics.EventsKey.Companion.GROUPED_DEVICES_COUNT_KEY
import com.dratabex.analytics.EventsKey.Companion.GROUPS_COUNT_KEY
import com.dratabex.analytics.EventsKey.Companion.GROUPS_COUNT_VALUE
import com.dratabex.analytics.EventsKey.Companion.HOUSEHOLD_EVENT
import com.dratabex.analytics.EventsKey.Companion.HOUSEHOLD_KEY
import com.dratabex.analytics.EventsKey.Companion.HOUSEHOLD_MEMBER_VALUE
import com.dratabex.analytics.EventsKey.Companion.HOUSEHOLD_OWNER_VALUE
import com.dratabex.analytics.EventsKey.Companion.INDIVIDUAL_DEVICES_COUNT_KEY
import com.dratabex.analytics.EventsKey.Companion.MEMBER_OPERATION_KEY
import com.dratabex.analytics.EventsKey.Companion.NOTIFICATION_NAME_KEY
import com.dratabex.analytics.EventsKey.Companion.NOTIFICATION_OPERATION_KEY
import com.dratabex.analytics.EventsKey.Companion.OEM_MODEL_KEY
import com.dratabex.analytics.EventsKey.Companion.OPERATION_KEY
import com.dratabex.analytics.EventsKey.Companion.PROPERTY_CHANGE_KEY
import com.dratabex.analytics.EventsKey.Companion.PROPERTY_NAME_KEY
import com.dratabex.analytics.EventsKey.Companion.PROPERTY_VALUE_KEY
import com.dratabex.analytics.EventsKey.Companion.SCREEN_NAME
import com.dratabex.analytics.EventsKey.Companion.SUCCESSFUL_EXPERIENCE_EVENT
import com.dratabex.analytics.EventsKey.Companion.TOTAL_DEVICES_COUNT_KEY
import com.dratabex.analytics.EventsKey.Companion.TOTAL_DEVICES_IN_GROUP_KEY
import com.dratabex.analytics.EventsKey.Companion.TOTAL_GROUPS_COUNT_KEY
import com.dratabex.analytics.EventsKey.Companion.TRIGGER_TYPE_KEY
import com.dratabex.analytics.EventsKey.Companion.UNSUCCESSFUL_EXPERIENCE_EVENT
import com.dratabex.analytics.EventsKey.Companion.UNSUCCESSFUL_EXPERIENCE_KEY
import com.dratabex.analytics.EventsKey.Companion.VOICE_ASSISTANT_EVENT
import com.dratabex.analytics.EventsKey.Companion.VOICE_ASSISTANT_TYPE_KEY
import com.dratabex.analytics.EventsKey.Companion.VOICE_ASSISTANT_USER_KEY
import com.dratabex.analytics.EventsKey.Companion.VOICE_ASSISTANT_USER_VALUE
import com.dratabex.analytics.EventsKey.Companion.EXPERIENCE_ADD_EVENT
import com.dratabex.analytics.EventsKey.Companion.EXPERIENCE_NAME_KEY
import com.dratabex.analytics.EventsKey.Companion.EXPERIENCE_REMOVE_EVENT
import com.dratabex.core.model.group.Experience
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The Context is kept as a public property and is used once, at construction, to obtain the
 * analytics instance.
 */
class FirebaseAnalyticEvents(val context: Context) {

    /**
     * getInstance returns the app-wide FirebaseAnalytics singleton, so every
     * FirebaseAnalyticEvents object logs through the same instance.
     */
    private val firebaseAnalytics: FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    /**
     * Sends the three strings unchanged as parameters of the property_change event, whose name
     * comes from a constant named as a key.
     */
    fun trackPropertyChangeEvent(oemModel: String, propertyName: String, propertyValue: String) {
        val bundle = Bundle()
        bundle.putString(OEM_MODEL_KEY, oemModel)
        bundle.putString(PROPERTY_NAME_KEY, propertyName)
        bundle.putString(PROPERTY_VALUE_KEY, propertyValue)
        Log.d("FireAnalyticEvent", "property event: $bundle")
        firebaseAnalytics.logEvent(PROPERTY_CHANGE_KEY, bundle)
    }

    /**
     * Records the operation string as given under member_operation; nothing limits which strings
     * are sent.
     */
    fun trackMemberEvent(operation: String) {
        val bundle = Bundle()
        bundle.putString(OPERATION_KEY, operation)
        Log.d("FireAnalyticEvent", "member event: $bundle")
        firebaseAnalytics.logEvent(MEMBER_OPERATION_KEY, bundle)
    }

    /**
     * The enabled flag is stored with putBoolean, so it reaches the event as a Boolean parameter,
     * while the notification name stays a string.
     */
    fun trackNotificationEvent(notificationName: String, state: Boolean) {
        val bundle = Bundle()
        bundle.putString(NOTIFICATION_NAME_KEY, notificationName)
        bundle.putBoolean(ENABLED_KEY, state)
        Log.d("FireAnalyticEvent", "notification event: $bundle")
        firebaseAnalytics.logEvent(NOTIFICATION_OPERATION_KEY, bundle)
    }

    /**
     * Maps the flag to a label under household_user_type: true sends Household Owner, and false
     * sends Household Member.
     */
    fun trackHouseHoldEvent(isOwner: Boolean) {
        val bundle = Bundle()
        if (isOwner) {
            bundle.putString(HOUSEHOLD_KEY, HOUSEHOLD_OWNER_VALUE)
        } else {
            bundle.putString(HOUSEHOLD_KEY, HOUSEHOLD_MEMBER_VALUE)
        }
        Log.d("FireAnalyticEvent", "household event: $bundle")
        firebaseAnalytics.logEvent(HOUSEHOLD_EVENT, bundle)
    }


    /**
     * lastSelectionType is stored unchanged as the quit_creating_experience value; EventsKey
     * offers three stage labels for it, but any string passes through.
     */
    fun trackUnSuccessfulExperienceEvent(lastSelectionType: String) {
        val bundle = Bundle()
        bundle.putString(UNSUCCESSFUL_EXPERIENCE_KEY, lastSelectionType)
        Log.d("FireAnalyticEvent", "unsuccessful_experience_event: $bundle")
        firebaseAnalytics.logEvent(UNSUCCESSFUL_EXPERIENCE_EVENT, bundle)
    }

    /**
     * Records a finished experience with its trigger type and four device and group counts.
     */
    fun trackSuccessfulExperienceEvent(
        triggerType: String,
        totalDevicesCount: Long,
        totalGroupsCount: Long,
        unGroupedDevicesCount: Long,
        groupedDevicesCount: Long
    ) {
        // Each Long count becomes its decimal text through a string template, so totalDevicesCount
        // 5 and totalGroupsCount 2 are sent as "5" and "2"; nothing checks that the total matches
        // the grouped plus ungrouped counts.
        val bundle = Bundle()
        bundle.putString(TRIGGER_TYPE_KEY, triggerType)
        bundle.putString(TOTAL_DEVICES_COUNT_KEY, "$totalDevicesCount")
        bundle.putString(TOTAL_GROUPS_COUNT_KEY, "$totalGroupsCount")
        bundle.putString(INDIVIDUAL_DEVICES_COUNT_KEY, "$unGroupedDevicesCount")
        bundle.putString(GROUPED_DEVICES_COUNT_KEY, "$groupedDevicesCount")
        Log.d("FireAnalyticEvent", "successful_experience_event: $bundle")
        firebaseAnalytics.logEvent(SUCCESSFUL_EXPERIENCE_EVENT, bundle)
    }


    /**
     * Always sends the fixed Groups Created label, with the device count as text, so 4 becomes
     * "4".
     */
    fun trackDeviceGroupingEvent(deviceCountInGroup: Long) {
        val bundle = Bundle()
        bundle.putString(GROUPS_COUNT_KEY, GROUPS_COUNT_VALUE)
        bundle.putString(TOTAL_DEVICES_IN_GROUP_KEY, "$deviceCountInGroup")
        Log.d("FireAnalyticEvent", "device_grouping_event: $bundle")
        firebaseAnalytics.logEvent(DEVICE_GROUPING_EVENT, bundle)
    }

    /**
     * Logs under the same device_group_event name as trackDeviceGroupingEvent, so the two are told
     * apart only by which parameter key the Bundle carries.
     */
    fun trackDeviceGroupTypeEvent(oemModel: String) {
        val bundle = Bundle()
        bundle.putString(DEVICE_GROUP_TYPE_KEY, oemModel)
        Log.d("FireAnalyticEvent", "device_group_type_event: $bundle")
        firebaseAnalytics.logEvent(DEVICE_GROUPING_EVENT, bundle)
    }

    /**
     * The room flag goes in as a Boolean under room_created, and a false value is sent as well.
     */
    fun trackRoomCreationEvent(roomCreation: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean(DEVICE_ROOM_CREATION_KEY, roomCreation)
        Log.d("FireAnalyticEvent", "device_room_event: $bundle")
        firebaseAnalytics.logEvent(DEVICE_ROOM_EVENT, bundle)
    }

    /**
     * true records Device Deleted and false records Account Deleted, both under deletion_type.
     */
    fun trackDeletionEvent(isDevice: Boolean) {
        val bundle = Bundle()
        if (isDevice) {
            bundle.putString(DELETION_KEY, DEVICE_DELETED_VALUE)
        } else {
            bundle.putString(DELETION_KEY, ACCOUNT_DELETED_VALUE)
        }
        Log.d("FireAnalyticEvent", "delete device/account event: $bundle")
        firebaseAnalytics.logEvent(DELETION_EVENT, bundle)
    }

    /**
     * Only whether voiceAssistantUser is null matters; its text is never put in the Bundle.
     */
    fun trackVoiceAssistantEvent(voiceAssistantUser: String?, isGoogleHome: Boolean = false) {
        val bundle = Bundle()

        // The branches are checked in order and only one parameter is set: any non-null user wins
        // and sends the fixed users label, ignoring isGoogleHome; otherwise isGoogleHome picks
        // between the two assistant type labels. For example ("x", true) sends only
        // voice_assistant_user, and (null, false) sends the type label from the else branch.
        when {
            voiceAssistantUser != null -> {
                bundle.putString(VOICE_ASSISTANT_USER_KEY, VOICE_ASSISTANT_USER_VALUE)
            }
            isGoogleHome -> {
                bundle.putString(VOICE_ASSISTANT_TYPE_KEY, GOOGLE_HOME_ASSISTANT)
            }
            else -> {
                bundle.putString(VOICE_ASSISTANT_TYPE_KEY, AMAZON_ALEXA)
            }
        }

        Log.d("FireAnalyticEvent", "voice assistant event: $bundle")
        firebaseAnalytics.logEvent(VOICE_ASSISTANT_EVENT, bundle)
    }


    /**
     * Builds one combined text from the message and the optional code, plus the screen and the
     * device type, under error_event.
     */
    fun trackErrorEvent(
        errorCode: String?,
        error_message: String,
        screenName: String,
        deviceType: String
    ) {
        // The parameter is shadowed by a var of the same name so that the shortened text can be
        // reassigned.
        var error_message = error_message
        val bundle = Bundle()

        // Cuts the message to its first 90 characters before the code is appended, so the code is
        // never cut off: a 120-character message with code E42 is sent as 90 characters, a slash
        // and E42, 94 in all. A message of exactly 90 characters is left as it is.
        if (error_message.length >90) {
            error_message = error_message.substring(0, 90)
        }
        // A null code sends the message alone, possibly shortened, with no trailing slash.
        if (errorCode != null) {
            bundle.putString(ERROR_CODE_WITH_MESSAGE, "$error_message/$errorCode")
        } else {
            bundle.putString(ERROR_CODE_WITH_MESSAGE, error_message)
        }
        bundle.putString(SCREEN_NAME, screenName)
        bundle.putString(DEVICE_TYPE, deviceType)
        Log.d("FireAnalyticEvent", "error event: $bundle")
        firebaseAnalytics.logEvent(ERROR_EVENT, bundle)
    }

    /**
     * Add and remove share trackExperienceEvent and differ only in the event name they pass.
     */
    fun trackExperienceAddEvent(experience: Experience, screenName: String, deviceType: String) =
        trackExperienceEvent(EXPERIENCE_ADD_EVENT, experience, screenName, deviceType)

    fun trackExperienceRemoveEvent(experience: Experience, screenName: String, deviceType: String) =
        trackExperienceEvent(EXPERIENCE_REMOVE_EVENT, experience, screenName, deviceType)

    /**
     * Sends the name of the experience, not the whole object, along with the screen and the device
     * type; the log line uses the event name as its label.
     */
    private fun trackExperienceEvent(event: String, experience: Experience, screenName: String, deviceType: String) {
        val bundle = Bundle()
        bundle.putString(EXPERIENCE_NAME_KEY, experience.name)
        bundle.putString(SCREEN_NAME, screenName)
        bundle.putString(DEVICE_TYPE, deviceType)
        Log.d("FireAnalyticEvent", "$event: $bundle")
        firebaseAnalytics.logEvent(event, bundle)
    }

    /**
     * Pairs the fixed Devices Onboarded label with the model under device_event.
     */
    fun trackDeviceOnBoardingEvent(deviceModel: String) {
        val bundle = Bundle()
        bundle.putString(DEVICE_ON_BOARDED_KEY, DEVICE_ON_BOARDED_VALUE)
        bundle.putString(DEVICE_MODEL, deviceModel)
        Log.d("FireAnalyticEvent", "device event: $bundle")
        firebaseAnalytics.logEvent(DEVICE_EVENT, bundle)
    }

    /**
     * Uses the literal event name screen_view instead of an EventsKey constant, with the screen
     * name as its only parameter.
     */
    fun trackUserSessionEvent(screenName: String) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME, screenName)
        Log.d("FireAnalyticEvent", "session event: $bundle")
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    /**
     * Sends the caller's flag as a Boolean under buy_filters_event, so a false value is recorded
     * too.
     */
    fun trackBuyFiltersButtonClickedEvent(buyFiltersButtonClicked: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean(BUY_FILTERS_CLICKED_KEY, buyFiltersButtonClicked)
        Log.d("FireAnalyticEvent", "buy_filters_event: $bundle")
        firebaseAnalytics.logEvent(BUY_FILTERS_EVENT, bundle)
    }

    /**
     * true, from the device settings screen, sends Buy Batteries, and false sends Buy Batteries
     * Now; the device type is added in both cases.
     */
    fun trackBuyBatteriesButtonClickedEvent(
        isFromDeviceSettingsScreen: Boolean,
        deviceType: String
    ) {
        val bundle = Bundle()
        if (isFromDeviceSettingsScreen) {
            bundle.putString(BUY_BATTERIES_KEY, BUY_BATTERIES_VALUE)
        } else {
            bundle.putString(BUY_BATTERIES_KEY, BUY_BATTERIES_NOW_VALUE)
        }
        bundle.putString(DEVICE_TYPE, deviceType)
        Log.d("FireAnalyticEvent", "buy_batteries_event: $bundle")
        firebaseAnalytics.logEvent(BUY_BATTERIES_EVENT, bundle)
    }

    /**
     * Follows the same Boolean pattern as the buy filters method, under device_as_trigger_event.
     */
    fun trackDeviceTriggerButtonClickedEvent(deviceTriggerButtonClicked: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean(DEVICE_AS_TRIGGER_CLICKED_KEY, deviceTriggerButtonClicked)
        Log.d("FireAnalyticEvent", "buy_filters_event: $bundle")
        firebaseAnalytics.logEvent(DEVICE_AS_TRIGGER_EVENT, bundle)
    }
}
