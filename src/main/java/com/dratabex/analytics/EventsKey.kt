/*
 * Holds the string constants that FirebaseAnalyticEvents passes to logEvent and to Bundle: event
 * names, parameter keys, and fixed parameter values that its methods pick from Boolean arguments.
 * The suffix does not always show the role, because property_change, member_operation and
 * notification_operation end in KEY but are used as event names. These strings are what gets
 * recorded, so changing one makes later events appear under a new name, apart from the events sent
 * before.
 */
package com.dratabex.analytics

class EventsKey {

    companion object {

        /**
         * Parameter key of device_event, which always carries the fixed Devices Onboarded label,
         * with DEVICE_MODEL beside it.
         */
        const val DEVICE_ON_BOARDED_KEY = "device_onboarded"
        const val DEVICE_ON_BOARDED_VALUE = "Devices Onboarded"

        /**
         * error_event carries ERROR_CODE_WITH_MESSAGE and SCREEN_NAME, and SCREEN_NAME is also
         * reused by the experience events and by screen_view.
         */
        const val ERROR_EVENT = "error_event"
        const val SERVER_ERROR = "Server error"
        const val ERROR_CODE_WITH_MESSAGE = "error_code_message"
        const val SCREEN_NAME = "screen_name"

        //device event keys
        const val DEVICE_EVENT = "device_event"
        const val DEVICE_MODEL = "device_model"
        /**
         * DEVICE_TYPE is shared by the error, experience and buy batteries events.
         */
        const val DEVICE_TYPE = "device_type"

        //buy filters event keys
        const val BUY_FILTERS_EVENT = "buy_filters_event"
        const val BUY_FILTERS_CLICKED_KEY = "buy_filters_button_clicked"

        //buy batteries event keys
        const val BUY_BATTERIES_EVENT = "buy_batteries_event"
        const val BUY_BATTERIES_KEY = "buy_batteries"
        /**
         * Which of these two labels is sent depends on whether the click came from the device
         * settings screen.
         */
        const val BUY_BATTERIES_NOW_VALUE = "Buy Batteries Now"
        const val BUY_BATTERIES_VALUE = "Buy Batteries"

        //device as trigger event keys
        const val DEVICE_AS_TRIGGER_EVENT = "device_as_trigger_event"
        const val DEVICE_AS_TRIGGER_CLICKED_KEY = "device_as_trigger_button_clicked"

        // property change keys
        const val OEM_MODEL_KEY = "oem_model"
        /**
         * Used as the event name for property changes, with the three keys below as its
         * parameters.
         */
        const val PROPERTY_CHANGE_KEY = "property_change"
        const val PROPERTY_NAME_KEY = "property_name"
        const val PROPERTY_VALUE_KEY = "property_value"

        // member operation keys
        const val MEMBER_OPERATION_KEY = "member_operation"
        const val OPERATION_KEY = "operation"

        // notification operation keys
        const val NOTIFICATION_OPERATION_KEY = "notification_operation"
        const val NOTIFICATION_NAME_KEY = "notification_name"
        /**
         * Sent as a Boolean, not a string, in the notification event.
         */
        const val ENABLED_KEY = "enabled"

        // house hold keys
        const val HOUSEHOLD_EVENT = "household_event"
        const val HOUSEHOLD_KEY = "household_user_type"
        const val HOUSEHOLD_OWNER_VALUE = "Household Owner"
        const val HOUSEHOLD_MEMBER_VALUE = "Household Member"

        // successful experience added keys
        const val SUCCESSFUL_EXPERIENCE_EVENT = "successful_experience_event"
        /**
         * The count parameters below carry Long values turned into decimal strings.
         */
        const val TRIGGER_TYPE_KEY = "trigger_type"
        const val TOTAL_DEVICES_COUNT_KEY = "total_devices_count"
        const val TOTAL_GROUPS_COUNT_KEY = "total_groups_count"
        const val INDIVIDUAL_DEVICES_COUNT_KEY = "ungrouped_devices_count"
        const val GROUPED_DEVICES_COUNT_KEY = "grouped_devices_count"

        // un successful experience added keys
        const val UNSUCCESSFUL_EXPERIENCE_EVENT = "unsuccessful_experience_event"
        const val UNSUCCESSFUL_EXPERIENCE_KEY = "quit_creating_experience"
        /**
         * Stage labels for the quit_creating_experience parameter; the tracking method accepts any
         * string in their place.
         */
        const val AFTER_ADDING_TRIGGER_TYPE = "After Adding Trigger Type"
        const val AFTER_ADDING_DEVICES = "After Adding Devices"
        const val AFTER_ADDING_EXPERIENCE_NAME = "After Adding Name"

        //user device grouping keys
        const val DEVICE_GROUPING_EVENT = "device_group_event"
        /**
         * The groups count and device total are sent under device_group_event, which also carries
         * the group type key from a separate method.
         */
        const val GROUPS_COUNT_KEY = "groups_count"
        const val GROUPS_COUNT_VALUE = "Groups Created"
        const val TOTAL_DEVICES_IN_GROUP_KEY = "total_devices_in_group"

        //user device grouping keys
        const val DEVICE_GROUP_TYPE_KEY = "device_group_type"

        //device room creation keys
        const val DEVICE_ROOM_EVENT = "device_room_event"
        const val DEVICE_ROOM_CREATION_KEY = "room_created"

        //deletion keys
        const val DELETION_EVENT = "deletion_event"
        /**
         * Carries one of the two values just below, chosen by the isDevice flag of
         * trackDeletionEvent.
         */
        const val DELETION_KEY = "deletion_type"

        const val DEVICE_DELETED_VALUE = "Device Deleted"
        const val ACCOUNT_DELETED_VALUE = "Account Deleted"

        //voice assistant keys
        const val VOICE_ASSISTANT_EVENT = "voice_assistant_event"
        const val VOICE_ASSISTANT_TYPE_KEY = "voice_assistant_type"
        const val GOOGLE_HOME_ASSISTANT = "Google Home Assistant"
        const val AMAZON_ALEXA = "Amazon Alexa"
        /**
         * Only the presence of a voice assistant user is recorded, through this fixed value; the
         * user string itself is not sent.
         */
        const val VOICE_ASSISTANT_USER_KEY = "voice_assistant_user"
        const val VOICE_ASSISTANT_USER_VALUE = "Voice Assistant Users"
        const val GENERIC = "Generic"
        /**
         * Event names for adding and removing an experience; both carry EXPERIENCE_NAME_KEY,
         * SCREEN_NAME and DEVICE_TYPE.
         */
        const val EXPERIENCE_ADD_EVENT = "experience_added"
        const val EXPERIENCE_REMOVE_EVENT = "experience_removed"
        const val EXPERIENCE_NAME_KEY = "experience_name"

    }
}
