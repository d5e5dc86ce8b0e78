/*
 * Declares read access to parsed configuration, with result types nested in FTConfigParser: data
 * entries, settings, style sheets, support, menus, features, devices and their setup steps, SDK
 * settings, version strings, templates, notification actions, fixture values and default routines.
 */
package com.garnerix.core.ftconfig.interfaces

import com.garnerix.core.ftconfig.ftconfigparser.FTConfigParser
import org.json.JSONException

interface FTConfigInterface {
    fun getFTJSONData(): List<FTConfigParser.DataClass>
    fun getConfiguration(): FTConfigParser.Configuration
    fun getStyleSheet(): FTConfigParser.StyleSheets
    fun getSupport(): FTConfigParser.Support
    /**
     * Menus and tabs may be absent, giving null rather than an empty list.
     */
    fun getDrawerMenu(): List<FTConfigParser.MenuItem>?
    fun getBottomTabs(): List<FTConfigParser.MenuItem>?
    fun getFeatures(): ArrayList<FTConfigParser.Feature>
    @Throws(JSONException::class)
    fun getDevices(oem: String): ArrayList<FTConfigParser.Device>
    @Throws(JSONException::class)
    fun getDevices(): ArrayList<FTConfigParser.Device>
    @Throws(JSONException::class)
    fun getDeviceInstructions(oem: String): ArrayList<FTConfigParser.Setup>
    fun getSDKConfig(): FTConfigParser.SdkConfig
    fun getRouterVersion(id: String): String?
    fun getPresenterVersion(id: String): String?
    fun getUIVersion(id: String, screenName: String): String?
    fun getTemplateId(templateName: String): String
    @Throws(JSONException::class)
    fun getNotificationActions(notificationFeatureName: String): List<FTConfigParser.NotificationAction>
    fun getFixtureDataListData(fixtureKey: String): FTConfigParser.Value?
    fun getDefaultRoutinesList(): List<FTConfigParser.RoutineTemplate>
    fun getDefaultAuth(): String
}
