package com.garnerix.core.ftconfig.data

import com.garnerix.core.ftconfig.ftconfigparser.FTConfigParser
import com.garnerix.core.ftconfig.interfaces.FTConfigInterface
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject

/**
 * Every accessor re-parses dataJson on each call and keeps no parsed state, so a new value
 * assigned to dataJson applies from the next call onward.
 */
class FTConfigDataSource : FTConfigInterface {

    /**
     * The initializer runs once per instance, so this holds whatever FTConfigParser.jsonData was
     * at construction; later reassignments there are not picked up.
     */
    var dataJson: String? = FTConfigParser.jsonData
    var fixtureDataList: String? = FTConfigParser.fixtureDataList
    val FOUNDATION = "foundation"

    /**
     * The function getConfiguration returns a Configuration object by reading primary configuration json.
     *
     * @return The `getConfiguration()` function is returning a `Configuration` object obtained by
     * deserializing the JSON string `dataJson` using the Gson library.
     */
    override fun getConfiguration(): FTConfigParser.Configuration =
        Gson().fromJson(
            dataJson,
            FTConfigParser.Configuration::class.java
        )

    override fun getFixtureDataListData(fixtureKey: String): FTConfigParser.Value? {
        val apiData: FTConfigParser.FixtureNameList =
            Gson().fromJson(fixtureDataList, FTConfigParser.FixtureNameList::class.java)
        // Returns null when fixtureKey is absent.
        return apiData.map { it.key to it.value }.toMap()[fixtureKey]
    }

    /**
     * The function `getSupport()` retrieves the support screen menu from the JSON data.
     *
     * @return The function `getSupport()` is returning the first element from the list of supports
     * with the name "support_screen_menu".
     */
    override fun getSupport(): FTConfigParser.Support {
        val menu = Gson().fromJson(dataJson, JsonObject::class.java).getAsJsonObject("foundationUI").getAsJsonArray("menus")
        val listType = object : TypeToken<List<FTConfigParser.Support?>?>() {}.type
        val menus: List<FTConfigParser.Support> = Gson().fromJson(menu.toString(), listType)
        val supportList = arrayListOf<FTConfigParser.Support>()
        menus.forEach {
            if (it.name == "support_screen_menu") {
                supportList.add(it)
            }
        }
        // Returns the first menu named "support_screen_menu"; throws IndexOutOfBoundsException
        // when no menu has that name.
        return supportList[0]
    }

    /**
     * The function `getDefaultAuth()` retrieves the default authentication value from the SDK
     * configuration.
     *
     * @return The `getDefaultAuth()` function is returning the default authentication value from the
     * `getSDKConfig()` function.
     */
    override fun getDefaultAuth(): String =getSDKConfig().defaultAuth

    /**
     * The function getSDKConfig retrieves the SDK configuration from JSON data and returns it as a
     * SdkConfig object.
     *
     * @return The function `getSDKConfig()` is returning a `SdkConfig` object.
     */
    override fun getSDKConfig(): FTConfigParser.SdkConfig {
        val appObject = Gson().fromJson(dataJson, JsonObject::class.java).getAsJsonObject("sdkConfig")
        return Gson().fromJson(appObject, FTConfigParser.SdkConfig::class.java)
    }

    /**
     * The function getFeatures returns the list of features.
     *
     * @return The `getFeatures()` function is returning an `ArrayList` of `Feature` objects.
     */
    override fun getFeatures(): ArrayList<FTConfigParser.Feature> {
        val featureListData = Gson().fromJson(dataJson, JsonObject::class.java).getAsJsonArray("features")
        val listType = object : TypeToken<List<FTConfigParser.Feature>>() {}.type
        val list: List<FTConfigParser.Feature> = Gson().fromJson(featureListData, listType)
        return ArrayList<FTConfigParser.Feature>().apply { addAll(list) }
    }

    /**
     * The function getDevices returns the list of devices.
     *
     * @return The `getDevices()` function is returning an `ArrayList` of `Device` objects.
     */
    @Throws(JSONException::class)
    override fun getDevices(): ArrayList<FTConfigParser.Device> {
        // Uses org.json here, so a missing "devices" key throws JSONException, as declared.
        val jsonArray = JSONObject(dataJson).getJSONArray("devices")
        val deviceType = object : TypeToken<List<FTConfigParser.Device?>?>() {}.type
        val devices: List<FTConfigParser.Device> = Gson().fromJson(jsonArray.toString(), deviceType)
        return ArrayList<FTConfigParser.Device>().apply { addAll(devices) }
    }

    @Throws(JSONException::class)
    override fun getDevices(deviceId: String): ArrayList<FTConfigParser.Device> {
        val jsonArray = JSONObject(dataJson).getJSONArray("devices")
        val deviceType = object : TypeToken<List<FTConfigParser.Device?>?>() {}.type
        val devices: List<FTConfigParser.Device> = Gson().fromJson(jsonArray.toString(), deviceType)
        // Collects every device with a matching id; the result is empty when none match.
        val deviceList = arrayListOf<FTConfigParser.Device>()
            devices.forEach {
                if (it.id == deviceId) {
                    deviceList.add(it)
                }
            }
        return deviceList
    }

    @Throws(JSONException::class)
    override fun getDeviceInstructions(deviceId: String): ArrayList<FTConfigParser.Setup> {
        val jsonArray = JSONObject(dataJson).getJSONArray("devices")
        val deviceType = object : TypeToken<List<FTConfigParser.Device?>?>() {}.type
        val devices: List<FTConfigParser.Device> = Gson().fromJson(jsonArray.toString(), deviceType)
        val setupList = arrayListOf<FTConfigParser.Setup>()
        devices.forEach {
            if (it.id == deviceId) {
                // Adds one setup per matching device, so duplicate ids give several entries.
                setupList.add(it.setup)
            }
        }
        return setupList
    }

    /**
     * The function getStyleSheet returns a StyleSheets object parsed from a dataJson string.
     *
     * @return A StyleSheets object is being returned.
     */
    override fun getStyleSheet(): FTConfigParser.StyleSheets {
        val appObject = Gson().fromJson(dataJson, JsonObject::class.java).getAsJsonObject("foundationUI").getAsJsonObject("styleSheets")
        return Gson().fromJson(appObject, FTConfigParser.StyleSheets::class.java)
    }

    fun getDarkModeStyle(): FTConfigParser.StyleSheetType {
        val styleSheetData: FTConfigParser.StyleSheets = getStyleSheet()
        val selectedDarkModeIndex = styleSheetData.selectedDarkModeIndex
        val selectedDarkModeType = styleSheetData.darkMode.firstOrNull { it.id == selectedDarkModeIndex }
        // The entry whose id equals selectedDarkModeIndex wins; otherwise the first entry is used,
        // and an empty darkMode list throws here.
        return selectedDarkModeType ?: styleSheetData.darkMode[0]
    }

    fun getLightModeStyle(): FTConfigParser.StyleSheetType {
        val styleSheetData: FTConfigParser.StyleSheets = getStyleSheet()
        val selectedLightModeIndex = styleSheetData.selectedLightModeIndex
        val selectedLightModeType = styleSheetData.lightMode.firstOrNull { it.id == selectedLightModeIndex }
        // Same fallback as dark mode: the first lightMode entry when no id matches, throwing if
        // lightMode is empty.
        return selectedLightModeType ?: styleSheetData.lightMode[0]
    }

    /**
     * The function getFTJSONData parses a JSON string and returns a list containing a single object of
     * type DataClass.
     *
     * @return The function `getFTJSONData()` returns a list of `DataClass` objects containing the data
     * parsed from the JSON string `dataJson`. In this case, the list contains only one `DataClass`
     * object.
     */
    override fun getFTJSONData(): List<FTConfigParser.DataClass> {
        val ftJsonData = Gson().fromJson(dataJson, FTConfigParser.DataClass::class.java)
        // Always a single-element list wrapping the whole document.
        return ArrayList<FTConfigParser.DataClass>().apply { addAll(listOf(ftJsonData)) }
    }

    /**
     * The function `getNotificationActions` retrieves notification actions for a specific feature from
     * a JSON data source.
     *
     * @param notificationFeatureName The parameter `notificationFeatureName` is a string that
     * represents the name of a feature. It is used to retrieve a list of notification
     * actions from the features in the JSON data.
     * @return The function `getNotificationActions` returns a list of `NotificationAction` objects
     * that correspond to the feature with the specified `notificationFeatureName`. If no such feature
     * is found, an empty list is returned.
     */
    @Throws(JSONException::class)
    override fun getNotificationActions(notificationFeatureName: String): List<FTConfigParser.NotificationAction> {
        val jsonArray = JSONObject(dataJson).getJSONArray("features")
        val featureListType = object : TypeToken<List<FTConfigParser.Feature?>?>() {}.type
        val features: List<FTConfigParser.Feature> = Gson().fromJson(jsonArray.toString(), featureListType)
        var notificationList: List<FTConfigParser.NotificationAction> = emptyList()
        features.forEach {
            if (it.name == notificationFeatureName) {
                // Each match overwrites the previous one, so if several features share the name,
                // the last one in the array supplies the actions.
                notificationList = it.dependencies.usecaseLib.notification_actions
            }
        }
        // Empty list when no feature has the given name.
        return notificationList
    }

    override fun getDefaultRoutinesList(): List<FTConfigParser.RoutineTemplate> {
        val emptyList = emptyList<FTConfigParser.RoutineTemplate>()
        // No feature with id "routines" yields an empty list rather than null.
        val feature = getFeatures().firstOrNull { it.id == "routines" } ?: return emptyList
        return feature.dependencies.usecaseLib.default_routines_list
    }



    /**
     * The function getTemplateId returns the template id for a given template name from the features' usecase libraries.
     * If no such template name is found, it returns an empty string.
     *
     * @param templateName The template name to look for in the templates map.
     * @return The value of the template name if found in any of the feature's usecase_lib, otherwise an empty string.
     */
    override fun getTemplateId(templateName: String): String {
        getFeatures().forEach { feature ->
            feature.dependencies.usecaseLib?.templates?.let { templates ->
                if (templates.containsKey(templateName)) {
                    // The first feature in array order that has the key wins; a key present with a
                    // null value gives an empty string rather than checking later features.
                    return templates[templateName] ?: ""
                }
            }
        }
        return ""
    }


    //  UI JSON
    enum class AppContainerType {
        SINGLE_VIEW,
        TAB_VIEW,
        SPLIT_VIEW,
        SPLIT_AND_TAB_VIEW
    }

    override fun getDrawerMenu(): List<FTConfigParser.MenuItem>? = getFoundationUI()?.menu

    override fun getBottomTabs(): List<FTConfigParser.MenuItem>? = getFoundationUI()?.tabs


    override fun getPresenterVersion(id: String): String? {
        // Takes the first feature with this id; null when none matches or any step of the chain is
        // null.
        val feature=getFeatures().firstOrNull { it.id == id }
        return feature?.dependencies?.app?.presenter
    }

    override fun getUIVersion(id: String, screenName: String): String? {
        val feature=getFeatures().firstOrNull { it.id == id }
        return feature?.dependencies?.app?.ui?.get(screenName)
    }

    override fun getRouterVersion(id: String): String? {
        val feature=getFeatures().firstOrNull { it.id == id }
        return feature?.dependencies?.app?.router
    }

    private fun getFoundationUI():FTConfigParser.FoundationUI?{
        val appObject = Gson().fromJson(dataJson, JsonObject::class.java).getAsJsonObject("foundationUI")
        return Gson().fromJson(appObject, FTConfigParser.FoundationUI::class.java)
    }

    /**
     * Both lists are fetched through getFoundationUI, so foundationUI is parsed twice per call.
     */
    fun getAppContainerType(): AppContainerType {
        val drawerMenu = getDrawerMenu()
        val drawerCount = drawerMenu?.size ?: 0
        val tabCount = getBottomTabs()?.size ?: 0
        // A null list counts as 0 entries. Tabs take precedence over the drawer: drawer 3 and tabs
        // 2 give SPLIT_AND_TAB_VIEW, drawer 0 and tabs 2 give TAB_VIEW, drawer 3 and tabs 0 give
        // SPLIT_VIEW, and 0 and 0 give SINGLE_VIEW.
        return when {
            drawerCount > 0 && tabCount > 0 -> AppContainerType.SPLIT_AND_TAB_VIEW
            tabCount > 0 -> AppContainerType.TAB_VIEW
            drawerCount > 0 -> AppContainerType.SPLIT_VIEW
            else -> AppContainerType.SINGLE_VIEW
        }
    }

    /**
     * Returns the name of the feature with the given module id.
     *
     * @param moduleId The id of the feature to search for.
     * @return The feature name, or null if not found.
     */
    fun getScreenTitle(moduleId: String): String? {
        // Uses the first feature whose id matches; null when none does.
        return getFeatures().find { it.id == moduleId }?.name

    }
}
