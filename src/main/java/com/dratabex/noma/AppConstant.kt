/*
 * Gathers app-wide values in one singleton object: string keys, labels and error fragments, module
 * class paths, numeric limits, delays and scale factors, plus small data classes that describe
 * side menu, settings and tab bar entries. Two helpers take a timestamp string in the
 * java.util.Date.toString() layout, read it as UTC, and render it as a display date or a 12-hour
 * time. Those helpers read the mutable fields historyDateFormat, MMMddYYYY, hhmmaa and Cons_UTC on
 * every call, so reassigning any of them changes every later conversion. Non-const fields such as
 * the regex and colour array are built once, when the object is initialised.
 */
package com.dratabex.noma

import android.graphics.Color
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Constants used across the app
 */
object AppConstant {
    /**
     * Input pattern for both history converters: weekday abbreviation, month abbreviation, day,
     * 24-hour time, zone name and four-digit year. This is the layout java.util.Date.toString()
     * produces, and it is parsed with Locale.ENGLISH, so the weekday and month names must be
     * English.
     */
    var historyDateFormat = "EEE MMM dd HH:mm:ss zzz yyyy"
    /**
     * Output pattern for convertToCustomHistoryDateFormat: abbreviated month, two-digit day, a
     * comma and the four-digit calendar year (lowercase yyyy). Month names follow the device's
     * default locale because the output formatter is built without one.
     */
    var MMMddYYYY = "MMM dd, yyyy"
    /**
     * Output pattern for convertToCustomHistoryTimeFormat: a 12-hour clock with an AM/PM marker,
     * so 14:05 renders as "02:05 PM" in an English locale.
     */
    var hhmmaa = "hh:mm aa"
    /**
     * Zone ID passed to TimeZone.getTimeZone; it fixes the zone the incoming history strings are
     * read in.
     */
    var Cons_UTC = "UTC"

    const val ABOUT = "About"
    /**
     * Module paths like this one are fully qualified class names stored as plain strings, so
     * renaming or moving the class does not update them and the compiler cannot catch the
     * mismatch.
     */
    const val ACCOUNT_MODULE_PATH = "com.mitenia.hybridft.container.FTManageAccountModule"
    const val ADDRESS = "address"
    const val ALEXA_MODULE_PATH = "com.dratabex.noma.VoiceAssistantModule"
    const val ALEXA_PRIVACY_URL = "https://www.amazon.in/gp/help/customer/display.html?nodeId=GX7NJQ4ZB8MHFRNJ"
    /**
     * Top of the 8-bit colour channel range 0..255.
     */
    const val ALPHA_MAX_VALUE = 255
    const val AMAZON_TERM_OF_USE_URL = "https://www.amazon.com/gp/help/customer/display.html?nodeId=201809740"
    const val AMP_BRAND_URL = "brand-one.example"
    const val API_RETRY_COUNT = 3L
    const val APPEND_S = "s"
    const val APP_VERSION_ID = "app_version"
    const val AT = "@"
    const val ATTRIBUTE_GROUP_MODULE_PATH = "com.mitenia.hybridft.container.AttributedGroupsModule"
    const val AUTH_MODULE_PATH = "com.dratabex.noma.AuthenticationModule"
    const val AVAILABLE_MESH_NETWORKS_TIMEOUT = 20L
    /**
     * The Alpha-named floats span -0.31 to 40, so only those between 0 and 1 fall inside an
     * opacity range; the others serve as general float factors.
     */
    const val Alpha0_15f = 0.15f
    const val Alpha0_1f = 0.1f
    const val Alpha0_25f = 0.25f
    const val Alpha0_2f = 0.2f
    const val Alpha0_3f = 0.3f
    const val Alpha0_4f = 0.4f
    const val Alpha0_5f = 0.5f
    const val Alpha0_6f = 0.6f
    const val Alpha0_7f = 0.7f
    const val Alpha0f = 0.0f
    const val Alpha10f = 10f
    const val Alpha1_0f = 1.0f
    const val Alpha1_2f = 1.2f
    const val Alpha2_0f = 2.0f
    const val Alpha40f = 40.0f
    const val Alpha_minus_0_15f = -0.15f
    const val Alpha_minus_0_31f = -0.31f
    const val BASE_URL = "https://cloud-api.example/"
    const val BLE_DEVICE_NAME_REGEX_AMP = "amp"
    const val BLE_DEVICE_NAME_REGEX_VOLT = "volt"
    const val BLE_MESH_ONBOARDING_MODULE_PATH =
        "com.mitenia.hybridft.container.BleMeshOnboardingModule"
    const val BRIGHTNESS_ZERO = 0
    const val CHANGE_PASSWORD = "Change Password"
    const val CHARTS_MODULE_PATH = "com.mitenia.hybridft.container.ChartsModule"
    const val CITY = "City"
    const val CLOSE_MENU_ITEM_ID = 1
    const val COLOR = "color"
    /**
     * Pairs with COLOR_HEX_FORMATER: masking an ARGB int with 0xFFFFFF drops the alpha byte, and
     * this pattern then prints six uppercase hex digits. Example: Color.rgb(255, 215, 131) is
     * 0xFFFFD783, masks to 0xFFD783 and formats as "#FFD783".
     */
    const val COLOR_HEX_FORMAT = "#%06X"
    const val COLOR_HEX_FORMATER = 0xFFFFFF
    const val CONNECTION_TIMEOUT = "Connect request time out"
    const val CONSTANT_ZERO = 0
    const val CONTACT_US = "Contact Us"
    const val COPILOT_AUTH = "copilot"
    const val COUNTRY = "country"
    const val CREATE_HOMES = "createHomes"
    const val CREATE_SHARE = "Create Share"
    const val CUSTOMER_SUPPORT_LINK = "customer_support_link"
    const val DARK_MODE = "Dark mode"
    const val DARK_MODE_OFF = "off"
    const val DARK_MODE_ON = "on"
    const val DARK_MODE_SYSTEM = "system"
    const val DEFAULT_FAVORITE = "default_favorite.json"
    const val DEFAULT_FIXTURE = "fixture.json"
    const val DEFAULT_VOICE = "default_voice.json"
    const val DELAY_200 = 200L
    const val DELAY_300 = 300L
    const val DELAY_600 = 600L
    const val DEVICESHARE_MODULE_PATH = "com.mitenia.hybridft.presentation.deviceshare.container.DeviceShareModule"
    const val DEVICE_INFO_PATH = "presentation.devicelist.fragment.FTDeviceInfoScreen"
    const val DEVICE_MODULE_PATH = "com.mitenia.hybridft.container.DeviceModule"
    const val DEVICE_RENAME_PATH = "presentation.devicelist.fragment.FTDeviceRenameScreen"
    const val DEVICE_SHARE = "Device Share"
    const val DEVICE_TIME_ZONE_PATH = "presentation.devicelist.fragment.FTDeviceTimeZoneScreen"
    const val DEVICE_USAGE_PATH = "presentation.usage.fragment.FTUsageHistoryTabScreen"
    const val DISABLED_TEXT = "Disabled"
    const val DISCOVER_MODULE_PATH = "com.mitenia.hybridft.container.FTOnboardingModule"
    const val DRAWABLE = "drawable"
    const val EDIT_SHARE = "Edit Share"
    const val EFFECTIVE_DATE = "30-Oct-2024"
    const val EMAIL = "email"
    /**
     * Holds only part of a sentence rather than a whole message, as do several neighbouring error
     * strings.
     */
    const val EMAIL_ALREADY_CONFIRMED = "was already confirmed, please try signing in"
    const val EMAIL_NOT_VERIFIED_ERROR = "Failed to update password: EmailIsNotVerified"
    const val ERROR_422 = "422"
    const val ERROR_LOGGED_IN_USER_SHARE =
        "unable to process the request to device service"
    const val ERROR_SHARE_DUPLICATE_ID = "Duplicate user_id for sharing collections"
    const val ERROR_SHARE_USER_NOT_FOUND = "User not found with given user_email"
    const val FAIL = "fail"
    const val FAQS = "faqs"
    const val FAVORITE_MODULE_PATH = "com.mitenia.hybridft.container.FavoriteModule"
    /**
     * Same value as MAX_FAVORITE_LIMIT, but the two are separate literals, so changing one leaves
     * the other at 4.
     */
    const val FAVORITE_SELECT_LIMIT = 4
    const val FIRST_NAME = "first_name"
    const val FIVE_INDEX = 5
    const val FIVE_INT = 5
    const val FIVE_SECOND_DELAY = 5_000L
    const val FIXTURES = "Fixtures"
    const val FIX_ = "fix_"
    const val FONTS = "fonts"
    const val GROUP_MODULE_PATH = "com.mitenia.hybridft.container.FTGroupModule"
    /**
     * Equals half of VALUE_TO_ROUND (10); both are independent literals, so keep them in step if
     * either changes.
     */
    const val HALF_OF_VALUE_TO_ROUND = 5
    const val HALF_SECOND_ANIMATION_DELAY = 500L
    const val HALF_SECOND_DELAY = 500L
    const val HISTORY_MODULE_PATH = "com.mitenia.hybridft.container.HistoryModule"
    const val HOME = "Home"
    const val HOMES_MODULE_ID = "Locations"
    const val HOMES_MODULE_PATH = "com.dratabex.noma.HomesModule"
    const val HOME_NAME = "home_name"
    const val HYBRID_FT_VERSION = "hft-1.0"
    const val INTEGRATIONS = "Integrations"
    const val INVALIDPASSWORD = "Invalid email or password"
    const val INVALIDUSER = "Invalid Username"
    /**
     * Sentinel that falls outside every valid zero-based position; it matches MINUS_ONE_INDEX.
     */
    const val INVALID_ITEM_POS = -1
    const val KEY = "key"
    const val LAST_NAME = "last_name"
    const val LEARN_MORE_URL = ""
    const val LIGHT_STRIP_MODULE_PATH =
        "com.mitenia.hybridft.presentation.lightstripdevicedetail.container.FTLightStripModule"
    const val MAIL_MIME_TYPE = "text/plain"
    const val MAIL_TO_URI = "mailto:"
    const val MANAGE_ACCOUNT = "Account"
    const val MANAGE_FAVORITES_PATH = "presentation.favorites.fragment.ManageFavoritesScreen"
    const val MAXLIMIT = "exceeded your maximum"
    /**
     * Together with MIN_COLOR_TEMPERATURE this gives an inclusive range of 1..100, with zero
     * excluded.
     */
    const val MAX_COLOR_TEMPERATURE = 100
    const val MAX_FAVORITE_LIMIT = 4
    const val MAX_GROUP = 30
    /**
     * Hour bounds run 0..23 and minute bounds 0..59, matching a 24-hour clock.
     * MIN_MINUTE_DEFAULT_VALUE starts at 1 instead of 0.
     */
    const val MAX_HOUR_VALUE = 23
    const val MAX_MINUTE_VALUE = 59
    const val MAX_PRESET_SHOW = 60
    const val MINUS_ONE_INDEX = -1
    const val MIN_COLOR_TEMPERATURE = 1
    const val MIN_HOUR_VALUE = 0
    const val MIN_MINUTE_DEFAULT_VALUE = 1
    const val MIN_MINUTE_VALUE = 0
    const val MONTHLY = "30 days"
    const val NAME_MIN_LENGTH = 3
    /**
     * A fraction rather than a percentage, so it is multiplied directly by a width: on a 1080 px
     * wide screen it gives 810 px.
     */
    const val NAV_DRAWER_WIDTH_PERCENTAGE = .75f
    const val NAV_HEADER_IMAGE_PADDING = 14f
    const val NONE = ""
    const val NOTIFICATION_MODULE_PATH = "com.mitenia.hybridft.container.NotificationModule"
    const val NOT_VALID_USER_422 = "doesn't exist for the current OEM"
    const val OFFLINE = "Offline"
    const val ONBOARDING_MODULE_PATH = "com.mitenia.hybridft.container.OnboardingModule"
    const val ONE_DAY = 1
    const val ONE_INDEX = 1
    /**
     * ONE_SECOND and ONE_SEC_IN_MILIS both hold 1000, as Int and Long. ONE_SECONDS holds 1, a
     * count of seconds rather than milliseconds.
     */
    const val ONE_SECOND = 1000
    const val ONE_SECONDS = 1L
    const val ONE_SECOND_ANIMATION_DELAY = 1_000L
    const val ONE_SEC_IN_MILIS = 1000L
    const val ONLINE = "Online"
    /**
     * Turns a 0..100 percentage into a 0..1 fraction: 40 / 100f gives 0.4f.
     */
    const val OPACITY_DIVISOR = 100f
    const val OTA_MODULE_PATH = "com.mitenia.hybridft.container.OTAModule"
    const val PASS = "pass"
    const val PASSWORD = "password"
    const val PASSWORD_MAX_LENGTH = 20
    const val PASSWORD_MIN_LENGTH = 8
    const val PATHLIGHTS = "Path Lights"
    const val PLEASE_TRY_SIGN_IN = "please try signing in"
    /**
     * The 0.299, 0.587 and 0.114 values are the well-known Rec. 601 luma weights for red, green
     * and blue, and they sum to 1.0. Example: for (255, 215, 131) they give 76.245 + 126.205 +
     * 14.934 = 217.384, or about 0.85 of 255. Despite their names these literals have no f suffix,
     * so they are Doubles.
     */
    const val POINT_FIVE_EIGHT_SEVEN_FLOAT = 0.587
    const val POINT_FIVE_FLOAT = 0.5
    const val POINT_ONE_ONE_FOUR_FLOAT = 0.114
    const val POINT_TWO_NINE_NINE_FLOAT = 0.299
    const val QUICK_STARTER_GUIDE = "quick_starter_guide"
    const val RATE_APP_ID = "rate_app"
    const val REPEAT = "repeat"
    const val RETRY_ERROR_MESSAGE = "more wrong attempt(s)"
    const val ROUTINES_MODULE_PATH = "com.mitenia.hybridft.container.FTRoutinesModule"
    const val ROUTINE_CHANGE_REPEAT = "presentation.routines.fragment.SceneDaysSelectionScreen"
    const val ROUTINE_CHANGE_TIME = "presentation.routines.fragment.SceneScheduleScreen"
    const val SAME_USER_422 = "can't be the same as owner"
    const val SAME_USER_ALREADY_422 = "already granted for that resource"
    const val SCALE = 1.0
    /**
     * The selected scale enlarges a view by 8 %, so a 100 dp card is drawn at 108 dp, and the
     * normal scale restores it.
     */
    const val SCALE_TRANSFORM_NORMAL = 1.00f
    const val SCALE_TRANSFORM_SELECTED = 1.08f
    const val SCHEDULES = "Schedules"
    const val SCHEDULE_MODULE_PATH = "com.mitenia.hybridft.container.FTScheduleModule"
    const val SELECTED_CARD_ELEVATION = 2f
    const val SELECTED_SCENE_CARD_ELEVATION = 2.5f
    const val SEND_LOGS = "Send Logs"
    const val SERVER_ERROR_404 = "Server error: 404"
    const val SETTINGS = "Settings"
    const val SETTINGS_MODULE_PATH = "com.mitenia.hybridft.container.FTSettingsModule"
    const val SEVEN_INDEX = 7
    /**
     * The surrounding spaces are part of the value: three on each side here and four trailing in
     * SHARED_TO. Trimming them would change the rendered text.
     */
    const val SHARED_FROM = "   Shared From   "
    const val SHARED_TO = "   Shared To    "
    const val SHARE_HOMES = "share_home"
    const val SHARE_LIST = "Share List"
    const val SIDE_MENU_ABOUT_ID = "about"
    const val SIDE_MENU_BRAND_URL_ID = "brand_url"
    const val SIDE_MENU_MODULE_PATH = "com.mitenia.hybridft.container.FTSideMenuModule"
    const val SIGN_OUT = "Sign Out"
    const val SIX = 6
    const val SPOTLIGHTS = "Spotlights"
    const val START_MODULE_PATH = "com.dratabex.noma.FTStartModule"
    const val STATE = "State"
    const val STRING = "string"
    const val SUPPORT = "Support"
    const val SUPPORT_CONTACT_PATH = ""
    const val SUPPORT_FAQ = "FAQ"
    const val SUPPORT_FAQ_PATH = ""
    const val SUPPORT_MODULE_PATH =
        "com.mitenia.hybridft.presentation.support.container.FTSupportModule"
    const val SUPPORT_PRIVACY_PATH = ""
    const val SUPPORT_PRIVACY_POLICY = "Privacy Policy"
    const val SUPPORT_TERMS_OF_USE = "User Agreements and Terms of Use"
    const val SUPPORT_TERMS_OF_USE_PATH = ""
    /**
     * Android Drawable levels run from 0 to 10000, and a ScaleDrawable at level 10000 draws its
     * content at full size.
     */
    const val ScaleDrawableLevel = 10000
    const val TEL_URI = "tel:"
    const val THREE_INDEX = 3
    const val THREE_SECOND_DELAY = 3_000L
    const val THREE_SECOND_DELAY_FOR_FOR_SIGNIN_SCREEN = 3_000L
    const val THREE_SECOND_DELAY_FOR_RESET_PASSWORD_SCREEN = 3_000L
    const val THREE_SECOND_DELAY_FOR_SPLASH_SCREEN = 3_000L
    private const val TIME_ZONE = "Time Zone"
    const val TODAY = "Today"
    const val TOKEN_IS_INVALID = "token is invalid"
    const val TOOLTIP_POSITION = 6.6
    const val TRANSFORMER_CAL = 100
    const val TRANSFORMER_CAP = 300
    const val TRANSFORMER_LOAD_WARNING = 80
    const val TRANSFORMER_MODULE_PATH = "com.mitenia.hybridft.container.TransformerModule"
    const val TWO_FIVE_FIVE_INT = 255
    const val TWO_INDEX = 2
    const val TWO_ONE_DELAY_FOR_BACK = 1_000L
    /**
     * A count of seconds (2), unlike TWO_SECOND_DELAY, which holds the same span as 2000
     * milliseconds.
     */
    const val TWO_SECONDS = 2L
    const val TWO_SECOND_DELAY = 2_000L
    const val TWO_SECOND_DELAY_FOR_CREATE_ACCOUNT = 2_000L
    const val TWO_SECOND_DELAY_FOR_GROUP_LIST = 2_000L
    const val TWO_SECOND_DELAY_FOR_POPUP_DISMISS = 2_000L
    const val TWO_SECOND_DELAY_FOR_SIGNIN = 2_000L
    const val TWO_SECOND_DELAY_FOR_SPLASH_SCREEN = 2_000L
    /**
     * A 128-bit UUID in canonical hyphenated form, which java.util.UUID.fromString accepts as
     * written.
     */
    const val TY_SERVICE_UUID = "0000a201-0000-1000-8000-00805f9b34fb"
    const val UNSELECTED_CARD_ELEVATION = 0f
    const val USER_ALREADY_EXISTS_ERROR = "auth.userAlreadyExists"
    const val USER_MANUAL = "user_manual"
    const val USER_PROFILE = "User Profile"
    const val VALID_NAME = "valid_name"
    const val VALUE_TO_ROUND = 10
    const val VIEWALL = "View All"
    const val VOICE_ASSISTANT = "Voice Assistant"
    const val VOLT_BRAND_URL = "brand-two.example"
    const val WEEKLY = "7 days"
    const val WHITE = "white"
    const val WHITE_FAV_2700 = 2700
    const val WHITE_FAV_2709 = 2709
    const val WIFI_CONNECTION_TIMED_OUT = "ConnectionTimedOut"
    const val WIFI_INCORRECT_KEY_ERROR = "IncorrectKey"
    const val WIFI_LOW_RSSI = "WIFI LOW RSSI"
    /**
     * RSSI readings are negative dBm values, so a higher number means a stronger signal: -50 is
     * above this threshold and -80 is below it.
     */
    const val WIFI_SIGNAL_STRENGTH_THRESHOLD = -65
    const val WIFI_SSID_NOT_FOUND = "WIFI SSID NOT FOUND"
    const val ZERO_COLOR = 0
    const val ZERO_INDEX = 0
    const val ZIP = "Zip"
    const val _ONE = "1"
    const val debug = "Debug"
    const val field = "Field"
    const val powerPercentage = 0.8f
    const val release = "Release"
    const val roundRadius = 20f
    private const val DEVICE_USAGE = "Device Usage"
    private const val MANAGE_FAVORITES = "Manage favorites"
    const val REMOVE_DEVICE = "Remove Device"
    private const val NOTIFICATION_SETTINGS = "Notification Settings"
    private const val CHANGE_NAME = "Change Name"
    private const val CHANGE_TIME = "Change Time"
    private const val CHANGE_REPEAT = "Change Repeat"


    /**
     * Declared var, so any caller can reassign these screen paths for the whole process.
     */
    var manageAccountScreen: String = "presentation.account.fragment.FTManageAccount"
    private var notificationsScreen: String =
        "presentation.notifications.fragment.FTNotificationSettings"
    var deviceListScreen: String = "presentation.devicelist.fragment.DeviceListScreen"

    val DEVICE_SHARE_TEMPLATE_NAME = "ft_device_share_template"
    private const val DEVICE_LIST = "Device List"
    private const val DEVICE_INFO = "Device Info"
    private const val DEVICE_RENAME = "Rename Device"
    /**
     * Holds the same value as TWO_SECOND_DELAY, but as a plain val rather than a const.
     */
    val BLE_WRITE_DELAY_AFTER_CONNECT = 2000L
    /**
     * A different string from WIFI_SSID_NOT_FOUND: no spaces and a different case pattern, so
     * neither can stand in for the other.
     */
    const val SSID_NOT_FOUND = "SSIDNOTFOUND"

    /**
     * Matches one or more ASCII-or-Unicode digits. With find() on "Light 12" it yields "12", while
     * matches() succeeds only when the whole string is digits. It is compiled once, at object
     * initialisation.
     */
    val NUMBER_REGEX = "\\d+".toRegex()
    /**
     * Five fully opaque presets, since Color.rgb sets alpha to 255. They run from warm to cool as
     * the blue channel rises from 131 to 253 and red falls from 255 to 213.
     */
    val whiteModePresetColors = arrayOf(
        Color.rgb(255, 215, 131),
        Color.rgb(255, 244, 225),
        Color.rgb(255, 255, 254),
        Color.rgb(230, 245, 251),
        Color.rgb(213, 240, 253),
    )

    /**
     * Each index equals the constant's current ordinal; reading index instead of ordinal keeps tab
     * positions stable if the constants are reordered.
     */
    enum class BOTTOM_TAB_BAR_SCREEN_INDEX(val index: Int) {
        GROUP_LIST_SCREEN(0),
        FIXTURE_LIST_SCREEN(1),
        SCHEDULES_LIST_SCREEN(2)
    }

    /**
     * Six entries, built once at initialisation; the list order is the order in which the entries
     * appear.
     */
    val supportList = listOf(
        CONTACT_US,
        ABOUT,
        SUPPORT_FAQ,
        SUPPORT_PRIVACY_POLICY,
        SUPPORT_TERMS_OF_USE,
        SEND_LOGS
    )

    /**
     * The ordinals of these constants, and of ManageAccount below, depend on declaration order, so
     * inserting a constant shifts any ordinal-based lookup.
     */
    enum class Agreements {
        TERM_OF_USE, END_USER_AGREEMENTS, THIRD_PARTY_SOFTWARE, PRIVACY_POLICY
    }

    enum class ManageAccount {
        EMAIL, CHANGE_PASSWORD, MANAGE_USERS, NOTIFICATIONS, LOGOUT
    }

    val ftFavoriteScreen = "presentation.favorites.fragment.FavoritesListScreen"
    val ftDeviceListScreen = "presentation.devicelist.fragment.DeviceListScreen"
    val ftFixtureScreen = "presentation.lightstripdevicedetail.fragment.FixtureListScreen"
    val ftGroupScreen = "presentation.group.fragment.FTGroupsListScreen"
    val ftRoutineScreen = "presentation.routines.fragment.FTScenesListScreen"

    val PROGRESS = "progress"
    val ALPHA = "alpha"
    val CREATE = "CREATE"
    var VALID_ADDRESS = "valid_address"
    var VALID_HOME_NAME = "valid_home_name"
    val RESET_TOKEN_INVALID = "Reset Token is invalid"

    val ADD = "add"
    val FIXTURE = "fixture"
    val GROUP = "group"
    val ROUTINE = "routine"

    /**
     * Reads dateStr in UTC with English names, then formats it with the device's default locale
     * and time zone, because desiredFormat is never given a zone. A UTC instant near midnight can
     * therefore show the next or previous day. It throws ParseException when the start of the
     * string does not fit historyDateFormat. New formatters are made on every call, so no
     * SimpleDateFormat instance is shared across threads.
     */
    @Throws(ParseException::class)
    fun convertToCustomHistoryDateFormat(dateStr: String): String {
        val utcTimeZone = TimeZone.getTimeZone(Cons_UTC)
        val originalFormat = SimpleDateFormat(historyDateFormat, Locale.ENGLISH)
        val desiredFormat = SimpleDateFormat(MMMddYYYY)
        originalFormat.timeZone = utcTimeZone
        return desiredFormat.format(originalFormat.parse(dateStr))
    }

    /**
     * Same parsing as the date variant, but it outputs a 12-hour time in the device zone. Example:
     * 14:05 UTC on a UTC+5:30 device becomes "07:35 PM". It throws ParseException under the same
     * conditions.
     */
    @Throws(ParseException::class)
    fun convertToCustomHistoryTimeFormat(dateStr: String): String {
        val utcTimeZone = TimeZone.getTimeZone(Cons_UTC)
        val originalFormat = SimpleDateFormat(historyDateFormat, Locale.ENGLISH)
        val desiredFormat = SimpleDateFormat(hhmmaa)
        originalFormat.timeZone = utcTimeZone
        return desiredFormat.format(originalFormat.parse(dateStr))
    }

    /**
     * listOf gives a read-only list, so changing the supported models means reassigning this var
     * rather than editing the list in place.
     */
    var supportedTransformerOEMModels: List<String> = listOf("Transformer", "hubs", "Transformer-dev")

    /**
     * Data classes compare and hash by every constructor field; because all fields are var and the
     * section list is a mutable ArrayList, changing an instance after putting it in a hash-based
     * collection breaks lookups.
     */
    data class Menu(
        var header: MenuHeader,
        var sections: ArrayList<MenuSection>,
        var footer: MenuFooter? = null
    )

    /**
     * Only height is non-null; the image, welcome message and email may be absent.
     */
    data class MenuHeader(
        var imageName: Int?,
        var welcomeMessage: String?,
        var emailID: String?,
        var height: Int
    )

    data class MenuFooter(var appName: String?, var appVersion: String?)

    data class MenuSection(var title: String?, var items: ArrayList<SideMenuItem>)

    /**
     * additionalInfo and navUrl default to null, so callers can build an item from its first four
     * fields alone.
     */
    data class SideMenuItem(
        var id: String?,
        var title: String?,
        var imageName: Int?,
        var navIcon: Int?,
        var additionalInfo: String? = null,
        var navUrl: String? = null
    )

    data class MenuItem(var title: String?, var imageName: Int?, var screenName: String?)

    /**
     * Unlike MenuItem, screenName here is non-null, so every settings entry must name a screen.
     */
    data class SettingsItem(var title: String?, var screenName: String)

    /**
     * The two text-colour fields take different types: activeTextColor is a nullable Int, while
     * inActiveTextColor is a String that defaults to empty. The icon names and screenTitle also
     * default to empty strings.
     */
    data class TabBarItem(
        var tabBarTitle: String,
        var screenTitle: String = "",
        var imageName: String,
        var dependencyTag: String,
        var activeIconName: String = "",
        var inActiveIconName: String = "",
        var activeTextColor: Int? = null,
        var inActiveTextColor: String = ""
    )
}
