/*
 * Holds the shared fixed values for the library in one singleton: payload strings, numeric limits,
 * timing values, storage and bundle keys, validation patterns and per-model lookup tables for
 * light strips. Nothing is computed here beyond the preset color array and the maps built when the
 * object first loads. Most members are compile-time constants that get inlined at each call site.
 * A few are plain `val` or mutable `var` members, and the `var` members act as process-wide state
 * that any caller can read or overwrite.
 */
package com.mitenia.usecaselib_android.features.common

import android.graphics.Color
import com.mitenia.usecaselib_android.features.attributedscenes.model.SceneTriggerType
import com.mitenia.usecaselib_android.features.group.usecase.GroupTriggerType
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripType

/**
 * Kotlin object declaration, so these members are initialised lazily once, on first access to any
 * non-const member, and then shared by every caller in the process.
 */
object Constants {

    /**
     * Reads the `automatic` entry of each trigger enum, so a caller compares against these values
     * rather than hard-coding the enum entries.
     */
    val supportedGroupTriggerType = GroupTriggerType.automatic
    val supportedSceneTriggerType = SceneTriggerType.automatic

    /**
     * Data point booleans travel as lowercase text, so a comparison must match "true" or "false"
     * exactly, and any other casing will not match.
     */
    const val DATA_POINT_TRUE_VALUE = "true"
    const val DATA_POINT_FALSE_VALUE = "false"

    const val PERCENT_CALCULATE = 100
    /**
     * Read against PERCENT_CALCULATE it marks 80 out of 100, for example a load of 80 on a scale
     * of 100 hits the threshold.
     */
    const val TRANSFORMER_PERCENT_OVERLOAD = 80
    const val GENERAL_NUM_VALUE_THREE = 3
    const val GENERAL_NUM_VALUE_TWENTY_FOUR = 24
    const val GENERAL_NUM_VALUE_TWO = 2
    const val GENERAL_NUM_VALUE_ZERO = 0
    const val GENERAL_NUM_VALUE_ONE = 1
    /**
     * Pattern with a literal T between date and time and no zone or fraction part, for example
     * 2000-01-01T08:30:00 in SimpleDateFormat or DateTimeFormatter style.
     */
    const val HISTORY_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val HISTORY_DATA_POINTS_THRESHOLD = 100
    const val INDEX_ZERO = 0
    const val SERVER_ERROR_422 = "Server error: 422"
    const val SSL_HANDSHAKE_EXCEPTION = "SSLHandshakeException"
    const val LIFE_CYCLE_SESSION_TAG = "LIFECYCLESESSION"
    /**
     * Declared as Long so it can be passed straight to delay or timer APIs that take Long without
     * conversion, and the same holds for the other values with an L suffix in this object.
     */
    const val LIFE_CYCLE_SESSION_DELAY = 5L
    const val UPDATE_STATE_TIME = 300L
    const val LIGHT_TYPE = "lighttype"

    const val NONE = ""

    const val LOG_FILE_NAME = "monster_smart_lighting_logs"

    /**
     * Declared as `var`, unlike the surrounding constants, so the endpoint can be reassigned at
     * runtime, and every later reader sees the new value.
     */
    var BASE_URL = "https://ads-field.mitenia.com/"

    const val DELAY_AFTER_IC_COUNT_EDIT = 30
    /**
     * Ends with an underscore so that an identifier can be appended to build a separate key per
     * device.
     */
    const val IC_COUNT_EDIT_TIME_KEY = "ic_count_edit_time_"

    const val groupID = "groupID"

    const val DataPoint_DB = "datapoint_db"

    const val ATTENTION_TIMER = 5

    const val DeviceStatus = "device_status"

    const val PowerConsume = "power_consume"

    /**
     * Brightness runs from 1 to 100 inclusive, so a value of 0 falls outside this range.
     */
    const val minimumBrightness = 1
    const val maximumBrightness = 100

    const val KelvinFormulaValue = 0.5833
    const val KelvinMaxRangeFrom = 110
    const val KelvinMinRangeFrom = 20

    /**
     * The colors are ordered from warmest to bluest, so the index into this array picks the white
     * tone. The entries are created with Color.rgb, which sets alpha to fully opaque.
     */
    val whiteModePresetColors = arrayOf(
        Color.rgb(0xff, 0xd7, 0x83),      // ffd783  warm white
        Color.rgb(0xff, 0xf4, 0xe1),        // fff4e1   natural white
        Color.rgb(0xff, 0xff, 0xfe),       // fffffe  cool white
        Color.rgb(0xe6, 0xf5, 0xfb),       // e6f5fb blue white
        Color.rgb(0xd5, 0xf0, 0xfd)    // d5f0fd  bluer
    )

    /**
     * This 20 to 80 temperature window sits inside the 0 to 100 percent scale of
     * PERCENT_CALCULATE.
     */
    const val MIN_COLOR_TEMPERATURE = 20
    const val MAX_COLOR_TEMPERATURE = 80

    const val MAX_COLOR_SATURATION = 100

    // Bundle keys
    const val BUNDLE_KEY_DEVICE_NAME = "deviceName"
    const val BUNDLE_KEY_SHOULD_OPEN_AUTOMATIONS = "shouldOpenAutomations"

    // Scenes keys
    const val BUNDLE_KEY_DISCOVER_GOTO_SCENES = "gotoScenes"
    const val BUNDLE_KEY_DISCOVER_GOTO_AUTOMATION = "gotoAutomation"

    const val HOME_ICON_KEY = "homeIcon"

    // Scene
    const val SCENE_IMAGE_PREFIX = "SCENE_IMAGE"
    /**
     * Version compared as text, so the match is exact and "2.0" and "2" count as different values.
     */
    const val SCENE_VERSION_2_0 = "2.0"
    /**
     * Plain `val` rather than `const`, so it is read through the object at runtime instead of
     * being inlined into callers.
     */
    val historyTrackerKey = "history_tracker_key"

    val historyDBKey = "history_DB_key"

    // Server response
    const val DEVICE_NOT_FOUND_IN_COLLECTION = "Not found - Input devices are neither associated with the parent collection nor with the child collections"
    const val DEVICE_ALREADY_EXISTS_IN_COLLECTION = "Dsn in the request body is already associated with the collection"

    //Lightstrip
    const val LS_MIN_IC_COUNT_FOR_FW_2_1 = 6
    const val LS_MIN_IC_COUNT_FOR_FW_2_2 = 1
    /**
     * Negative sentinel that no real IC count can take, marking that no count has been set.
     */
    const val LS_DEFAULT_IC_COUNT = -1

    /**
     * Keys are case-sensitive, so "MLED24PT" and "MLED24pt" map to different names. Several model
     * codes share one display name, for example "MLED2ls" and "MLED6ls" both give the same strip
     * name. A code missing from the map yields null from get().
     */
    val lightStripDefaultNameMap = mapOf(
        "MLED2ls" to "6.5ft Light Strip",
        "MLED5ls" to "16.4ft Light Strip",
        "MLED15ls" to "50ft Light Strip",
        "MLED30ls" to "100ft Light Strip",
        "MLED5Nls" to "16.4ft Neon",
        "MLB17in" to "Duo+ Monitor Light Bar",
        "MLB9in" to "Light Bar Pair",
        "MLED3ls" to "10ft Light Strip",
        "MLED25ls" to "25ft Light Strip",
        "MLED15sal" to "50ft Outdoor Accent Lights",
        "MLED30sal" to "100ft Outdoor Accent Lights",
        "MLED24PT" to "Modern Pathway Lights",
        "MLED24pt" to "Pathway Lights",
        "MLED50ls" to "50ft Outdoor Light Strip",
        "MLED24st" to "String Lights",
        "MLED24ST" to "Premium String Lights",
        "MLED50gl" to "Ground Accent Lights",
        "MLED12sp" to "Spotlights",

        "MLED10ls" to "10ft Light Strip",
        "MLED100ls" to "100ft Light Strip",
        "MLED16ne" to "16.4ft Neon",
        "MLED9lb" to "Light Bar Pair",
        "MLED16ls" to "16.4ft Light Strip",
        "MLED6ls" to "6.5ft Light Strip",
        "MLED100al" to "100ft Outdoor Accent Lights",
        "MLED50al" to "50ft Outdoor Accent Lights",
        "MLED17do" to "Duo+ Monitor Light Bar",
        "MLED6pr" to "Prism Lights",
        "MLED12sc" to "Scone Lights",
        "MLED12sl" to "HDMI Sync Light",
    )

    /**
     * Covers some codes absent from the name map, such as the long "xt-..." identifiers, and omits
     * others that the name map has, such as "MLED24PT" or "MLED12sp". A lookup for those returns
     * null, so callers need a fallback.
     */
    val LightStripTypeMap = mapOf(
        "MLED2ls" to LightstripType.light_strip,
        "MLED6ls" to LightstripType.light_strip,
        "MLED5ls" to LightstripType.light_strip,
        "MLED16ls" to LightstripType.light_strip,
        "MLED15ls" to LightstripType.light_strip,
        "MLED50ls" to LightstripType.light_strip,
        "MLED100al" to LightstripType.light_accent,
        "MLED30ls" to LightstripType.light_strip,
        "MLED5Nls" to LightstripType.light_strip,
        "MLED16ne" to LightstripType.light_strip,

        "MLB17in" to LightstripType.light_duo,
        "MLED17do" to LightstripType.light_duo,

        "MLB9in" to LightstripType.light_bar,
        "MLED9lb" to LightstripType.light_bar,

        "MLED3ls" to LightstripType.light_strip,
        "MLED10ls" to LightstripType.light_strip,
        "MLED25ls" to LightstripType.light_strip,

        "MLED15sal" to LightstripType.light_accent,
        "MLED30sal" to LightstripType.light_accent,
        "xt-50ft-ko-sal-led-rgbcct" to LightstripType.light_accent,
        "xt-100ft-ko-sal-led-rgbcct" to LightstripType.light_accent_non_extendable,

        "xt-24ft-ko-pt-led-rgbww" to LightstripType.path_light,
        "xt-24ft-jbt-pt-led-rgbww" to LightstripType.classic_path_light,

        "xt-50ft-ks-ls-led-rgbww" to LightstripType.light_strip,

        "xt-24ft-gl-st-led-rgbww" to LightstripType.string_light,
        "xt-24ft-jbt-st-led-rgbww" to LightstripType.string_light_premium,

        "xt-50ft-gl-gl-led-rgbww" to LightstripType.ground_accent_light,

        "xt-12ft-jbt-sp-led-rgbww" to LightstripType.spot_light,

        "xt-6ft-ko-pr-led-rgbic" to LightstripType.prism_light,

        "xt-12ft-jbt-hdmi-sl-led-rgbic" to LightstripType.hdmi_sync_light,

        "xt-6ft-ks-ls-led-rgbic" to LightstripType.light_strip,
        "xt-16ft-ks-ls-led-rgbic" to LightstripType.light_strip,
        "xt-50ft-ks-ls-led-rgbic" to LightstripType.light_strip,
        "xt-50ft-gl-ls-led-rgbic" to LightstripType.light_strip,
        "xt-50ft-cdtech-ls-led-rgbic" to LightstripType.light_strip,
        "xt-100ft-ks-ls-led-rgbic" to LightstripType.light_strip,
        "xt-100ft-gl-ls-led-rgbic" to LightstripType.light_strip,
        "xt-100ft-cdtech-ls-led-rgbic" to LightstripType.light_strip,
        "xt-10ft-cdtech-ls-led-rgbic" to LightstripType.light_strip,
        "xt-25ft-cdtech-ls-led-rgbic" to LightstripType.light_strip,

        "xt-17in-ks-do-led-rgbic" to LightstripType.light_duo,
        "xt-9in-ks-lb-led-rgbic" to LightstripType.light_bar,

        "xt-16ft-bl-neon-led-rgbic" to LightstripType.light_strip,
        "xt-10ft-pel-ls-led-rgbic" to LightstripType.light_strip,
        "xt-25ft-pel-ls-led-rgbic" to LightstripType.light_strip,
        "xt-25ft-gl-ls-led-rgbic" to LightstripType.light_strip,

    )

    /**
     * Only the older model codes appear here, so any "xt-..." identifier or newer MLED code
     * returns null from get() instead of a count.
     */
    val LightStripMaxICCountMap = mapOf(
        "MLED2ls" to 60,
        "MLED5ls" to 150,
        "MLED15ls" to 90,
        "MLED30ls" to 45,
        "MLED5Nls" to 50,
        "MLB17in" to 31,
        "MLB9in" to 14,
        "MLED3ls" to 45,
        "MLED25ls" to 75,
        "MLED15sal" to 72,
        "MLED30sal" to 72,
        "MLED24PT" to 12,
        "MLED24pt" to 12,
        "MLED50ls" to 50,
        "MLED24st" to 36,
        "MLED24ST" to 36,
        "MLED50gl" to 30,
        "MLED12sp" to 12,
    )

    /**
     * Because of the `*`, this pattern also matches an empty string, so it does not enforce
     * COMMON_FIELD_CHAR_MIN_LENGTH by itself.
     */
    const val COMMON_FIELD_REGEX = "^[a-zA-Z0-9]*$"
    /**
     * The doubled backslash leaves \d in the pattern, so a match needs exactly ten digits and
     * nothing else, for example 5550100000.
     */
    const val PHONE_NUMBER_REGEX = "^\\d{10}$"
    const val USER_NAME_REGEX = "^[a-zA-Z]+$"
    const val COMMON_FIELD_CHAR_MIN_LENGTH = 3
    const val PASSWORD_CHAR_MIN_LENGTH = 8
    const val PASSWORD_CHAR_MAX_LENGTH = 20
    const val VALIDATION_ERROR = "validationError"
    const val FAVORITE_PREFIX = "FT_FAVORITE_"

    const val CONNECTION_STATUS_COUNT = 99

    /**
     * Declared as Long so it fits retry operators that take a Long count, such as retry(times).
     */
    const val RETRY_COUNT = 3L

    const val SESSION_NAME = "EtisalatSession"

    const val FAVORITE_LIMIT = 30

    const val RING_DEVICE_OEM_MODEL = "Ring01"
    const val OEM_MODEL_RING_CAMERA = "ring-stickupCamera"
    const val OEM_MODEL_HUE_PHILLIPS = "philips-hue-bulb"
    const val OEM_MODEL_YALE_LOCK = "yale-lock"
    const val OEM_MODEL_THERMOSTAT = "honeywell-thermostat"

    const val DEBOUNCE_TIME_IN_OBSERVING_DEVICE_LIST = 100L

    const val FIRST_NAME_TAG = "FirstName"

    const val KEY_BLE_MAC_ADDRESS = "BLEMacAddress"

    const val BLE_NAME_SEPERATOR = "-"

    const val POWER_CONSUMPTION = "power_consume"

    const val DEFAULT_PIN_CODE = 123456
    /**
     * Mutable process-wide flag that any caller can flip, and it stays in memory only, so it
     * resets when the process restarts.
     */
    var IS_PIN_FORGOT = false

    /**
     * Suffixes appended to a base name to build separate configuration and table identifiers.
     */
    const val Conf = "_conf"
    const val Table = "_table"

    const val power = "power"

    const val CALL_US_NUMBER = "555010"

    const val MAX_LIGHTSTRIP_NAME_LENGTH = 16

    /**
     * POWER, POWER_PROPERTY and `power` all hold the same text, and DEVICE_STATUS equals
     * DeviceStatus, so a comparison using any one of them matches the others.
     */
    const val POWER = "power"
    const val DEVICE_STATUS = "device_status"

    const val POWER_PROPERTY = "power"
    const val STRING = "string"
    const val STRING_ONE = "1"

    // Model prefixes and display names
    const val LightStripPrefixFilter = "MLED"
    const val LightBarPrefixFilter = "MLB9"
    const val LightBarPrefixFilter_2 = "MLED9lb"
    const val DuoPrefixFilter = "MLB17"
    const val DuoPrefixFilter_2 = "MLED17do"
    const val NeonPrefixFilter = "Nls"
    /**
     * Unlike the other display names, this one ends in a space, so a length value with
     * LightStripNameMeters can be appended directly, for example "5" then "m".
     */
    const val LightStripDisplayName = "RGBIC Flow Light Strip "
    const val LightBarDisplayName = "RGBIC Flow Light Bar"
    const val DuoDisplayName = "RGBIC Flow Duo+"
    const val NeonDisplayName = "RGBIC Flow Neon"
    const val LightStripNameMeters = "m"

    /**
     * Begins with the same text as the groupID key followed by "=draft", forming a key=value pair.
     */
    const val group_draft = "groupID=draft"
    const val isScheduledCreated = "isCreated"

}
