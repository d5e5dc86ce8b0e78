/*
 * Reads JSON configuration text from the app's assets into shared mutable strings, and declares
 * the data classes that describe that configuration's shape. loadConfiguration gets an asset name
 * from getConfigurationJson and stores the UTF-8 text in jsonData. defaultFixtureList does the
 * same for a fixed fixture asset and stores the result in fixtureDataList. Both write to fields of
 * one singleton object, so any reader sees null until the matching loader has finished without an
 * IOException. parseFTConfigData and encodeFTConfigData convert text to and from a reified type
 * with kotlinx.serialization's default Json; on any exception they log through the nested Logger
 * and return null.
 */
package com.garnerix.core.ftconfig.ftconfigparser

import android.content.Context
import android.util.Log

import com.dratabex.core.util.Constants

import java.io.IOException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.text.Charsets

/**
 * Because this is a Kotlin object, there is one instance per process and its var fields are shared
 * by every caller; nothing here synchronizes the writes, so a reader sees whichever assignment ran
 * last.
 */
object FTConfigParser {
    /**
     * Raw configuration text written by loadConfiguration. It is null before any load and the
     * empty string when the resolved name is empty. An IOException leaves it unchanged, because
     * the catch block only prints the trace.
     */
    var jsonData: String? = null
    /**
     * Raw text of fixture_list.json, written by defaultFixtureList. If opening or reading that
     * asset throws, it keeps its previous value, which starts as null.
     */
    var fixtureDataList: String? = null
    val name: String? = null
    val applicationIdentifier: String? = null
    val version: String? = null
    val rootDependencies: List<Any>? = null
    val foundation: List<Any>? = null
    val sdkConfig: SdkConfig? = null
    val services: List<Service>? = null
    val foundationUI: FoundationUI? = null
    val devices: List<Device>? = null
    val uiControls: UiControls? = null
    val features: List<Feature>? = null
    val allowSSLPinning: Boolean = true

    /**
     * Loads the configuration asset into jsonData. The Context's assets must contain the name that
     * getConfigurationJson returns. The two flavor strings only reach that helper's log line. The
     * method never reports failure to its caller, so inspect jsonData afterwards to learn the
     * outcome.
     */
    fun loadConfiguration(context: Context, flavorCust: String, flavorEnvironment: String) {
        try {
            val fileName = getConfigurationJson(flavorCust, flavorEnvironment)
            Log.d("FLAVOR_CHECK", "loadConfiguration: configurationJson = $fileName")
            // The empty-name check avoids opening an unnamed asset and stores an empty string
            // instead. Since getConfigurationJson always returns ctc.json, this test passes on
            // every call.
            if (fileName.isNotEmpty()) {
                val inputStream = context.assets.open(fileName)
                // The buffer is sized from the byte count that available() reports, and one read
                // call then fills it.
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                // The charset is given explicitly as UTF-8, so the decoded text does not depend on
                // the platform default.
                jsonData = String(buffer, Charsets.UTF_8)
            } else {
                // String() produces an empty string, which callers can tell apart from the null
                // that means no load has happened yet.
                jsonData = String()
            }
        } catch (e: IOException) {
            // Only prints the stack trace. jsonData keeps what it held before, so if the first
            // load fails it stays null.
            e.printStackTrace()
        }
    }

    /**
     * Uses the same read steps as loadConfiguration but with a fixed asset name, and stores the
     * text in fixtureDataList. Nothing in this method parses the text into the key-to-Value map
     * declared further down.
     */
    fun defaultFixtureList(context: Context) {
        try {
            val fileName = "fixture_list.json"

            val inputStream = context.assets.open(fileName)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            fixtureDataList =  String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            // Swallows the failure after printing it, so callers have to check fixtureDataList for
            // null.
            e.printStackTrace()
        }
    }

    /**
     * Always returns "ctc.json". The flavor arguments and the two Constants tags appear only in
     * the debug log. For example, ("a", "b") and ("c", "d") both resolve to ctc.json.
     */
    private fun getConfigurationJson(flavorCust: String, flavorEnvironment: String): String {
        Log.d("FLAVOR_CHECK", "getConfigurationJson: flavorCust = $flavorCust, flavorEnvironment = $flavorEnvironment, Constants.ENVIRONMENT.DEV.tag = ${Constants.ENVIRONMENT.DEV.tag}, Constants.FLAVOR.VOLT.tag = ${Constants.FLAVOR.VOLT.tag}")
        return "ctc.json"
    }

    // Data classes for JSON structure
    data class App(
        val router: String,
        val presenter: String,
        val ui: Map<String, String>
    )


    /**
     * Serves both the action_highlighted_btn_1 and action_highlighted_btn_2 slots in DarkModeX and
     * LightModeX, so those two slots share one type while every other slot has its own.
     */
    data class ActionHighlightedBtn1(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    /**
     * One text style entry: a color string, a font name, and size and alpha as Float. The Body,
     * Heading, Info, Large, Subheading, Title and Focus variants below repeat this shape. Because
     * each is a distinct type, one style slot's value cannot be passed where another is expected.
     */
    data class Action(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class ActionDisabled(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class ActionHighlighted(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class Body(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class BodyDisabled(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    /**
     * Pairs a property name with an OEM model string; NotificationAction keeps a list of these.
     */
    data class ActionOemModel(
        val propName: String,
        val oemModel: String
    )


    /**
     * The only class here whose properties all default to null and are var, so it can be built
     * with no arguments and filled in field by field.
     */
    data class Configuration(
            var version: String? = null,
            var name: String? = null,
            var applicationIdentifier: String? = null,
    )

    /**
     * Has the same two fields as PropertyKey; Properties holds exactly one of these under
     * brightness_property_key.
     */
    data class BrightnessPropertyKey(
            val displayName: String,
            val states: List<State>,
    )

    /**
     * Dark palette colors as strings. Its first key is spelled actionDefault, while LightMode uses
     * action_default, and it has no button or alpha fields. Name-based decoding matches property
     * names exactly, so the two palettes expect different keys.
     */
    data class DarkMode(
            val actionDefault: String,
            val action_disabled: String,
            val action_highlighted: String,
            val border_color: String,
            val primary: String,
            val screenBackground: String,
            val secondary: String,
            val tileBackground: String,
    )

    /**
     * Pairs the dark and light palettes; Style holds one of these under its Color property.
     */
    data class ColorX(
            val darkMode: DarkMode ,
            val lightMode: LightMode,
    )

    data class BodyHighlighted(
            val color: String,
            val name: String,
            val size: Float,
            val alpha: Float,
    )

    /**
     * A plain name and value pair, both strings.
     */
    data class Color(
            val name: String,
            val value: String,
    )

    /*
     * Data holder for the dark-mode style settings, one property per style slot.
     */
    data class DarkModeX(
        val action: Action,
        val action_disabled: ActionDisabled,
        val action_highlighted: ActionHighlighted,
        val action_highlighted_btn_1: ActionHighlightedBtn1,
        val action_highlighted_btn_2: ActionHighlightedBtn1,
        val body: Body,
        val body_disabled: BodyDisabled,
        val body_highlighted: BodyHighlighted,
        val heading: Heading,
        val heading_disabled: HeadingDisabled,
        val heading_highlighted: HeadingHighlighted,
        val info: Info,
        val info_highlighted: InfoHighlighted,
        val info_disabled: InfoDisabled,
        val large: Large,
        val large_disabled: LargeDisabled,
        val large_highlighted: LargeHighlighted,
        val subheading: Subheading,
        val subheading_disabled: SubheadingDisabled,
        val subheading_highlighted: SubheadingHighlighted,
        val title: Title,
        val title_disabled: TitleDisabled,
        val title_highlighted: TitleHighlighted,
        val focus: Focus,
        val focus_highlighted: FocusHighlighted,
        val focus_disabled: FocusDisabled
    )


    /**
     * Connects a Feature to its app wiring (router, presenter, and a string-to-string ui map) and
     * to a UsecaseLib of templates and routines.
     */
    data class Dependencies(
        val app: App,
        val usecaseLib: UsecaseLib
    )

    data class DemoMode(val usecase: String)

    /**
     * Flags and limits consumed through FoundationUI.defaultConfig. The two counts are Int and the
     * rest are Boolean except logoImage.
     */
    data class DefaultConfig(
        val allowOfflineModification: Boolean,
        val disableDrawerMenu: Boolean,
        val enableDrawerMenuSwipeGesture: Boolean,
        val enableSwipeToDeleteDevice: Boolean,
        val hideDevDevices: Boolean,
        val logoImage: String,
        val productNameNumOfCharLimit: Int,
        val sideMenuWidthInPercentage: Int,
        val wantsTitleBar: Boolean,
        val wantsTitleBarShadow: Boolean
    )

    /**
     * Mirrors the top-level nullable fields of FTConfigParser one to one, but with non-null types
     * and no defaults, so every property must be supplied when an instance is built.
     */
    data class DataClass(
        val applicationIdentifier: String,
        val devices: List<Device>,
        val features: List<Feature>,
        val foundation: List<Any>,
        val foundationUI: FoundationUI,
        val name: String,
        val rootDependencies: List<Any>,
        val sdkConfig: SdkConfig,
        val services: List<Service>,
        val uiControls: UiControls,
        val version: String
    )

    /**
     * menu and tabs share the MenuItem type. styleSheets holds the light and dark style lists and
     * their selectors.
     */
    data class FoundationUI(
        val tag: String,
        val menu: List<MenuItem>,
        val tabs: List<MenuItem>,
        val defaultConfig: DefaultConfig,
        val styleSheets: StyleSheets
    )

    data class Heading(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class HeadingDisabled(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class HeadingHighlighted(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class Info(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class InfoDisabled(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class InfoHighlighted(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    /**
     * A single message string. OfflineHelpScreen and SetupConnectivityHelpScreen each keep an
     * ordered list of these.
     */
    data class Instruction(
        val instruction_message: String
    )

    /**
     * Has the same four-field shape as Location, Security and Toast; a Service holds one of each,
     * along with a DemoMode.
     */
    data class Keychain(
        val presenter: String,
        val router: String,
        val ui1: List<String>,
        val usecase: String
    )


    /**
     * LargeHighlighted, declared below, lists alpha before size. Decoding by name is unaffected,
     * but positional constructor calls must follow each class's own order.
     */
    data class Large(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float,
    )

    data class LargeDisabled(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float,
    )

    data class LargeHighlighted(
        val color: String,
        val name: String,
        val alpha: Float,
        val size: Float,
    )

    /**
     * Unlike DarkMode, it also carries the two button colors and action_disabled_alpha as a Float.
     */
    data class LightMode(
        val action_default: String,
        val action_disabled: String,
        val action_highlighted: String,
        val action_highlighted_btn_1: String,
        val action_highlighted_btn_2: String,
        val border_color: String,
        val primary: String,
        val screenBackground: String,
        val secondary: String,
        val tileBackground: String,
        val action_disabled_alpha: Float,
    )

    /**
     * Matches DarkModeX slot for slot and type for type, so code that takes one style slot can
     * read it from either mode.
     */
    data class LightModeX(
        val action: Action,
        val action_disabled: ActionDisabled,
        val action_highlighted: ActionHighlighted,
        val action_highlighted_btn_1: ActionHighlightedBtn1,
        val action_highlighted_btn_2: ActionHighlightedBtn1,
        val body: Body,
        val body_disabled: BodyDisabled,
        val body_highlighted: BodyHighlighted,
        val heading: Heading,
        val heading_disabled: HeadingDisabled,
        val heading_highlighted: HeadingHighlighted,
        val info: Info,
        val info_highlighted: InfoHighlighted,
        val info_disabled: InfoDisabled,
        val large: Large,
        val large_disabled: LargeDisabled,
        val large_highlighted: LargeHighlighted,
        val subheading: Subheading,
        val subheading_disabled: SubheadingDisabled,
        val subheading_highlighted: SubheadingHighlighted,
        val title: Title,
        val title_disabled: TitleDisabled,
        val title_highlighted: TitleHighlighted,
        val focus: Focus,
        val focus_highlighted: FocusHighlighted,
        val focus_disabled: FocusDisabled
    )

    data class Location(
        val presenter: String,
        val router: String,
        val ui1: List<String>,
        val usecase: String
    )



    data class Main(
        val name: String,
        val tabs: List<Tab>,
        val tag: String
    )

    /**
     * The extras property is typed as the empty Extras class, so it can hold no configuration
     * values.
     */
    data class Menu(
        val extras: Extras,
        val items: List<String>,
        val name: String
    )

    data class MenuItem(
        val id: String,
        val title: String,
        val icon: String
    )

    /**
     * targetValue is typed Any, so its runtime type depends on how it was built, and comparator is
     * a free string. oemModels lists the models the action applies to.
     */
    data class NotificationAction(
        val name: String,
        val title: String,
        val message: String,
        val targetValue: Any,
        val comparator: String,
        val oemModels: List<ActionOemModel>
    )

    /**
     * Pairs one image reference with an ordered list of instruction messages.
     */
    data class OfflineHelpScreen(
        val image: String,
        val instructions: List<Instruction>
    )

    data class Permission(
        val title: String,
        val info: String
    )

    /**
     * A titled permission prompt, with one Permission entry for each permission shown.
     */
    data class PermissionScreen(
        val title: String,
        val heading: String,
        val subheading: String,
        val permissions: List<Permission>
    )

    data class Properties(
        val brightness_property_key: BrightnessPropertyKey
    )

    data class PropertyKey(
        val displayName: String,
        val states: List<State>
    )

    /**
     * metadata is kept as an untyped Map<String, Any>, even though RoutineScheduleMetaData below
     * declares two string fields for the same purpose.
     */
    data class RoutineSchedule(
        val start_time_each_day: String,
        val days_of_week: List<String>,
        val metadata: Map<String, Any>
    )


    data class RoutineScheduleMetaData(
        val softDeleted: String,
        val sunrise_sunset: String
    )

    /**
     * Used in UsecaseLib.default_routines_list; each template holds exactly one schedule.
     */
    data class RoutineTemplate(
        val name: String,
        val icon: String,
        val schedule: RoutineSchedule
    )

    /**
     * allowSSLPinning is the only var here, so it can change on an instance after construction.
     * The object-level allowSSLPinning above is a separate val fixed at true.
     */
    data class SdkConfig(
        val appId: String,
        val appSecret: String,
        val debugBuildAppId: String,
        val debugBuildAppSecret: String,
        val allowMobileDSS: Boolean,
        val allowOfflineUse: Boolean,
        val serviceLocation: String,
        val serviceType: String,
        val consoleLogLevel: String,
        val fileLogLevel: String,
        val xPlatformID: String,
        val defaultNetworkTimeoutMs: Int,
        val metricSampleRatio: Int,
        val allowGSS: Boolean,
        val sessionName: String,
        val defaultAuth: String,
        val forceBleModeDisable: Boolean,
        val softRebootBefore: Int,
        val softRebootAfter: Int,
        val partnerBLEServiceUUIDs: List<String>,
        val sendTimedoutCommandsToCloud: Boolean,
        var allowSSLPinning: Boolean
    )


    data class Security(
        val presenter: String,
        val router: String,
        val ui1: List<String>,
        val usecase: String
    )

    /**
     * Gathers one DemoMode and four wiring entries (keychain, location, security, toast) for a
     * service.
     */
    data class Service(
        val demoMode: DemoMode,
        val keychain: Keychain,
        val location: Location,
        val security: Security,
        val toast: Toast
    )

    /**
     * Only setupInstructions is non-null. Every per-screen entry and setupParams is nullable, so a
     * device's setup may leave any of them out. The screen slots reuse SetupInstruction rather
     * than the dedicated screen classes declared below.
     */
    data class Setup(
        val setupInstructions:List<SetupInstruction>,
        val setup_confirm: SetupInstruction?,
        val setup_device_help: SetupInstruction?,
        val setup_device_connecting: SetupInstruction?,
        val setup_wifi_selection: SetupInstruction?,
        val setup_connectivity_help: SetupConnectivityHelpScreen?,
        val setup_progress: SetupInstruction?,
        val setup_successfull: SetupInstruction?,
        val permission:PermissionScreen?,
        val setupParams : SetupParams?
    )

    /**
     * Uses camelCase names, whereas SetupInstruction uses snake_case, so the two expect different
     * key spellings for the same kind of data.
     */
    data class SetupConfirmScreen(
        val id: String,
        val descriptiveImage: String,
        val instructionMessage: String,
        val title: String,
        val helpMessage:String
    )

    /**
     * Differs from SetupInstruction by holding a list of Instruction entries in place of a single
     * message and help text.
     */
    data class SetupConnectivityHelpScreen(
        val id: String,
        val descriptive_image: String,
        val instructions: List<Instruction>,
        val title: String
    )


    /**
     * Six Int timeouts. TimeoutConfig below has five, with its reconnect field named without the
     * _WIFI suffix and no Wi-Fi scan entry.
     */
    data class SetupParams(
        val confirmDeviceConnectedToCloudTimeout: Int,
        val connectDeviceToServiceTimeout: Int,
        val connectToNewDeviceTimeout: Int,
        val fetchWifiAccessPointsTimeout: Int,
        val reconnectToOriginalNetworkTimeout_WIFI: Int,
        val scanForDeviceTimeout: Int
    )

    data class SetupInstruction(
        val id: String,
        val descriptive_image: String,
        val instruction_message: String,
        val title: String,
        val help_message: String
    )

    data class SetupWifiSelectionScreen(
        val instructionMessage: String,
        val title: String,
    )

    /**
     * Has the same three fields as the successful, connecting and device-help screens that follow.
     */
    data class SetupProgressScreen(
        val descriptiveImage: String,
        val instructionMessage: String,
        val title: String
    )

    data class SetupSuccessfullScreen(
        val descriptiveImage: String,
        val instructionMessage: String,
        val title: String
    )

    data class SetupDeviceConnectingScreen(
        val descriptiveImage: String,
        val instructionMessage: String,
        val title: String
    )

    data class SetupDeviceHelpScreen(
        val descriptiveImage: String,
        val instructionMessage: String,
        val title: String
    )



    /**
     * Declares comparator and compatator as separate non-null properties, so a value must be given
     * for each.
     */
    data class State(
        val color: String,
        val comparator: String,
        val compatator: String,
        val default: Boolean,
        val font: String,
        val format: String,
        val image: String,
        val name: String,
        val title: String
    )

    /**
     * The properties are named Color and Font, the same as nested class names. Font is an empty
     * class, so this property carries no data.
     */
    data class Style(
        val Color: ColorX,
        val Font: Font,
    )

    data class StyleParams(
        val appearanceStyle: String,
        val font: String,
        val style: String
    )


    /**
     * Because T is reified and the function is inline, each call site resolves the serializer for
     * its own T. The default Json rejects unknown keys and malformed text, and both cases come
     * back as null. For example, parseFTConfigData<Range>("not json") logs at error level and
     * returns null.
     */
    inline fun <reified T> parseFTConfigData(data: String): T? {
        return try {
            Json.decodeFromString<T>(data)
        } catch (e: Exception) {
            // Only the exception's message is logged, so the stack trace is lost and callers
            // cannot tell the failure kinds apart.
            Logger.logger("error", "Failed to parse FTCConfig, ${e.message}")
            null
        }
    }

    /**
     * The mirror of parseFTConfigData: it encodes with the default Json for the reified T and
     * turns any exception into a logged null.
     */
    inline fun <reified T> encodeFTConfigData(data: T): String? {
        return try {
            Json.encodeToString(data)
        } catch (e: Exception) {
            Logger.logger(
                "error",
                "Failed to encode FTCConfig data: ${e.message}"
            )
            null
        }
    }

    /**
     * Twenty-one fields: nineteen color strings plus two Float alphas, action_disabled_alpha and
     * offlineOverlayColorAlpha.
     */
    data class StyleSheetColor(
      val action_default: String, val action_disabled: String, val action_highlighted: String, val action_highlighted_btn_1:String, val action_highlighted_btn_2 : String,
      val border_color: String, val primary: String, val screenBackground: String, val secondary: String, val tileBackground: String,
      val action_disabled_alpha: Float, val offlineOverlayColorAlpha:Float,val deviceListBgColor: String,val primaryLabelColor:String,val primaryBackgroundColor: String,val lightShadowColor: String,
      val textFieldColor:String,val offlineOverlayColor: String,val navigationBGColor: String,val navigationTintColor:String,val iconTintColor: String


    )

    // Holds one font item for each style slot of a style sheet.
    data class StyleSheetFont(
        val large: StyleSheetFontItem,
        val large_highlighted: StyleSheetFontItem,
        val large_disabled: StyleSheetFontItem,
        val title: StyleSheetFontItem,
        val title_highlighted: StyleSheetFontItem,
        val title_disabled: StyleSheetFontItem,
        val heading: StyleSheetFontItem,
        val heading_highlighted: StyleSheetFontItem,
        val heading_disabled: StyleSheetFontItem,
        val subheading: StyleSheetFontItem,
        val subheading_highlighted: StyleSheetFontItem,
        val subheading_disabled: StyleSheetFontItem,
        val body: StyleSheetFontItem,
        val body_highlighted: StyleSheetFontItem,
        val body_disabled: StyleSheetFontItem,
        val action: StyleSheetFontItem,
        val action_highlighted: StyleSheetFontItem,
        val action_highlighted_btn_1: StyleSheetFontItem,
        val action_highlighted_btn_2: StyleSheetFontItem,
        val action_disabled: StyleSheetFontItem,
        val info: StyleSheetFontItem,
        val info_highlighted: StyleSheetFontItem,
        val info_disabled: StyleSheetFontItem,
        val focus: StyleSheetFontItem,
        val focus_highlighted: StyleSheetFontItem,
        val focus_disabled: StyleSheetFontItem
    )




    /**
     * The same four values as Action and its siblings, listed with name first. StyleSheetFont uses
     * this single type for every slot.
     */
    data class StyleSheetFontItem(
        val name: String,
        val color: String,
        val size: Float,
        val alpha: Float
    )


    /**
     * Holds two Int selectors next to the light and dark lists of StyleSheetType.
     */
    data class StyleSheets(
        val selectedLightModeIndex: Int,
        val selectedDarkModeIndex: Int,
        val lightMode: List<StyleSheetType>,
        val darkMode: List<StyleSheetType>
    )



    /**
     * One selectable style sheet: an Int id together with its color and font sets.
     */
    data class StyleSheetType(
        val id: Int,
        val color: StyleSheetColor,
        val font: StyleSheetFont
    )


    data class Subheading(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )


    data class SubheadingDisabled(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )




    data class SubheadingHighlighted(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )


    data class Support(
        val items: List<String>,
        val name: String
    )




    data class Tab(
        val icon: String,
        val name: String,
        val tag: String
    )

    data class TextStyle(
        val name: String,
        val styleParams: StyleParams
    )





    /**
     * Nearly every field is a string. defaultTheme is a Boolean and textButtonOnClickOpacity is a
     * Double. The key regualrTextFontLight must be spelled as it appears here for name-based
     * decoding to match.
     */
    data class Theme(

        val accountVerificationBoldFont: String,
        val brandColor: String,
        val buttonBackgroundColor: String,
        val buttonTextColor: String,
        val defaultTheme: Boolean,
        val deleteButtonBackgroundColor: String,
        val deleteButtonTextColor: String,
        val disabledColor: String,
        val drawerHeaderBackgroundColor: String,
        val drawerScreenListFont: String,
        val drawerScreenNameFont: String,
        val listBackgroundColor: String,
        val listMenuBackgroundColor: String,
        val listSubtitleColor: String,
        val listSubtitleFont: String,
        val listTextColor: String,
        val listTitleFont: String,
        val logoImage: String,
        val name: String,
        val popOverBackgroundColor: String,
        val rectangularButtonTitleFont: String,
        val regualrTextFontLight: String,
        val regularTextFont: String,
        val regularTextFontBold: String,
        val regularTextFontCallout: String,
        val regularTextLargeBoldFont: String,
        val regularTextLargeFont: String,
        val segmentedControlColor: String,
        val textButtonOnClickOpacity: Double,
        val textButtonTitleFont: String,
        val textColor: String,
        val textFieldFont: String,
        val textFieldTextColor: String,
        val toolbarColor: String,
        val toolbarTextColor: String,
        val validateErrorColor: String,
        val windowBackButtonIcon: String,
        val windowBackgroundColor: String,
        val windowTitleFont: String,
    )



    /**
     * Five Int timeouts with no units given in the code.
     */
    data class TimeoutConfig(
        val confirmDeviceConnectedToCloudTimeout: Int,
        val connectDeviceToServiceTimeout: Int,
        val connectToNewDeviceTimeout: Int,
        val reconnectToOriginalNetworkTimeout: Int,
        val scanForDeviceTimeout: Int
    )

    data class Title(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class TitleDisabled(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class TitleHighlighted(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )


    /**
     * A shared mutable holder, null until something assigns it. Its type is the empty class
     * declared near the end of this object.
     */
    var ftConfigJson: FTConfigParser.AylaMobileFTConfig? = null

    /**
     * Two attempt counts, each paired with a start URL, plus the Ui text shown for the flow.
     */
    data class QrGenerator(
        val defaultAttempt: Int,
        val defaultStartUrl: String,
        val extendedAttempt: Int,
        val extendedStartUrl: String,
        val ui: Ui
    )

    /**
     * Numeric bounds and step as Double, an Int decimal count, and a unit string.
     */
    data class Range(
        val decimal: Int,
        val max: Double,
        val min: Double,
        val step: Double,
        val unit: String
    )

    data class Slider(
        val activeColorHex: String,
        val backgroundColorHex: String
    )

    /**
     * On and off states, each with an image, a label, and a label color in hex.
     */
    data class Switch(
        val offImage: String,
        val offText: String,
        val offTextColorHex: String,
        val onImage: String,
        val onText: String,
        val onTextColorHex: String
    )


    data class Toast(
        val presenter: String,
        val router: String,
        val ui1: List<String>,
        val usecase: String
    )

    data class Ui(
        val confirmationMessage: String,
        val descriptionMessage: String,
        val descriptiveImage: String,
        val tag: String,
        val title: String
    )

    /**
     * Holds exactly one Slider and one Switch style.
     */
    data class UiControls(
        val slider: Slider,
        val switch: Switch
    )

    /**
     * templates maps names to strings, and notification_actions and default_routines_list supply
     * the lists.
     */
    data class UsecaseLib(
        val templates: Map<String, String>,
        val notification_actions: List<NotificationAction>,
        val default_routines_list: List<RoutineTemplate>
    )

    /**
     * The property names DeviceType and PowerSupply are capitalized, so matching keys must be
     * capitalized too.
     */
    data class Value(
        val DeviceType: String,
        val PowerSupply: String
    )

    /**
     * Key is var while Value is val, so only the key can be reassigned after construction.
     */
    data class fixtureNameListItem(
        var Key: String,
        val Value: Value
    )

    // Written from the callers (FTConfigDataSource, AppModule) and the ctc.json asset.
    data class Device(
        val id: String,
        val oemModels: List<String>,
        val setup: Setup
    )

    /**
     * Links an id and display name to the Dependencies wiring for that feature.
     */
    data class Feature(
        val id: String,
        val name: String,
        val dependencies: Dependencies
    )

    data class Focus(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class FocusDisabled(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class FocusHighlighted(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    /**
     * Has no properties; any instance carries no data.
     */
    class Extras

    /**
     * Has no properties, so Style.Font carries no font settings.
     */
    class Font

    /** fixture_list.json: fixture key -> Value. */
    class FixtureNameList : HashMap<String, Value>()

    /**
     * Declares no members, so ftConfigJson can hold at most an instance with no fields.
     */
    class AylaMobileFTConfig

    /**
     * Public and nested, so the public inline functions above can call it from any call site they
     * are inlined into.
     */
    object Logger {
        fun logger(level: String, message: String) {
            // Only the exact string "error" goes to Log.e. Any other level, such as "warn" or
            // "ERROR", is logged with Log.d, and both use the fixed tag FTConfigParser.
            if (level == "error") Log.e("FTConfigParser", message) else Log.d("FTConfigParser", message)
        }
    }
}
