/*
 * Covers a device's settings and the devices list: renaming, deleting together with the device's
 * notification rules and scenes, the information page, moving rooms, notification switches, the
 * AC's unit-light dimming and the bulb group screen. Many tests seed a plug with seedPlug, reach
 * settings through openSettings, click by id and then read the result from the emulated cloud or
 * the SDK's rules service. switchFirstNotificationOnAndOff switches a notification on and then
 * off, reopening the screen after each and returning the cloud state with the switch's checked
 * state for both passes. The delete tests share rulesAndScenesLeftAfterDelete and differ only in
 * whether the plug is online.
 */
package com.dratabex.noma.device

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.util.SharedInstances
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionSchedule
import com.dratabex.noma.R
import com.dratabex.noma.fcm.NomaFcmService
import com.dratabex.noma.ui.home.MainActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric

/** A device's settings (rename, information, room, delete, notifications) and the device list. */
class DeviceSettingsJobsTest : DeviceAppTest() {
    /**
     * Extra triples passed in more are appended after outlet1, so a test can add properties such
     * as version and wifi_rssi.
     */
    private fun seedPlug(vararg more: Any) = cloud.seedDevice(email, "PLUG1", "plug-1", "Plug", "outlet1", "integer", 0, *more)

    /** The owner's device opened from home, then its settings screen. */
    private fun openSettings(): MainActivity {
        val a = openDevice()
        // The settings icon on the device screen opens the settings screen.
        a.findViewById<View>(R.id.iv_settings_device).performClick()
        idle(2)
        return a
    }

    @Test
    fun renameFromSettings() {
        seedOwner()
        seedPlug()
        val a = openSettings()
        // The next line expects the shown fragment to hold the name field after this click.
        a.click(R.id.iv_settings_device)
        a.shownFragment.requireView().findViewById<EditText>(R.id.tie_device_name).setText("Desk lamp")
        a.click(R.id.btn_confirm_save_name)
        assertEquals("Desk lamp", cloud.device("PLUG1").productName)
    }

    /** Deletes the plug, [online] or not, which has a notification rule and is in a scene: how many of each are left. */
    private fun rulesAndScenesLeftAfterDelete(online: Boolean): List<Int> {
        seedOwner()
        seedPlug()
        // The scene is built by hand: it holds only the plug and is flagged as a displayable
        // experience, with an empty schedule.
        cloud.collections["scene-1"] = AylaCollection().apply {
            collectionUuid = "scene-1"; name = "Evening"; type = "SCENE"; custom_attributes["displayable_experience"] = "true"
            devices = arrayOf(AylaCollectionDevice().also { it.dsn = "PLUG1" }); schedule = AylaCollectionSchedule()
        }
        // The scene is recorded as the owner's, as are the seeded devices.
        cloud.collectionOwner["scene-1"] = email
        val a = openSettings()
        val rules = SharedInstances.sessionManager!!.rulesService
        // The rule's expression names the plug's DSN, which is how fetchRulesWithDSN below finds
        // it.
        rules.createRule(AylaRule().apply { name = "Plug offline"; expression = "DSN(PLUG1).connection_status" }, {}, {})
        // Whether the plug is online decides whether the delete goes through, as the two tests
        // using this helper show.
        cloud.setOnline("PLUG1", online)
        a.click(R.id.btn_delete_device)
        a.click(R.id.btn_confirm_delete_device)
        // left stays -1 if the fetch callback never runs, which neither expected result matches.
        var left = -1
        rules.fetchRulesWithDSN("PLUG1", { left = it.size }, {})
        idle()
        // Collections are counted under the cloud's lock, and only those of type SCENE.
        return listOf(left, synchronized(cloud) { cloud.collections.values.count { it.type == "SCENE" } })
    }

    @Test
    fun deleteResetsAndUnregisters() {
        // An online delete leaves no rule and no scene, and the cloud no longer has the plug.
        assertEquals(listOf(0, 0), rulesAndScenesLeftAfterDelete(online = true))
        assertNull(cloud.device("PLUG1"))
    }

    /** An offline plug can't be reset, so it stays, and so do its notification rule and its scene. */
    @Test
    fun failedDeleteKeepsTheRulesAndScenes() {
        assertEquals(listOf(1, 1), rulesAndScenesLeftAfterDelete(online = false))
        assertNotNull(cloud.device("PLUG1"))
    }

    @Test
    fun informationShowsFirmwareAndSignal() {
        seedOwner()
        seedPlug("version", "string", "1.4.2", "wifi_rssi", "integer", -52)
        val a = openSettings()
        a.click(R.id.tv_device_information)
        assertEquals(R.id.deviceInformationFragment, a.screen)
        assertEquals("1.4.2", a.shownFragment.requireView().findViewById<TextView>(R.id.tv_firmware).text.toString())
        // An RSSI of -52 is expected to show with the fair label and the raw number.
        assertEquals("Rssi info fair (-52)", a.shownFragment.requireView().findViewById<TextView>(R.id.tv_rssi).text.toString())
    }

    @Test
    fun moveToAnotherRoom() {
        // The rooms are seeded in this order, so row 1 of the room list is Office.
        seedOwner("Den", "Office")
        seedPlug()
        val a = openSettings()
        a.click(R.id.tv_device_settings_room)
        a.shownFragment.requireView().findViewById<RecyclerView>(R.id.rv_select_device_room_title_room).row(1).performClick()
        idle(3)
        // The room's collection is keyed by room- plus its name, and the plug must be its only
        // device.
        assertEquals(listOf("PLUG1"), cloud.collections["room-Office"]!!.devices.map { it.dsn })
    }

    /** Switches the first row of the device's notification screen on, then off. After each, the cloud's state (as [inCloud]
     *  reads it) and the switch as read back when the screen opens again. */
    private fun MainActivity.switchFirstNotificationOnAndOff(inCloud: () -> Any?, on: Any?, off: Any?): List<List<Any?>> {
        // The lookup is a lambda so each call finds the switch in whichever fragment is shown,
        // since reopening the screen replaces it.
        val switch = { shownFragment.requireView().findViewById<RecyclerView>(R.id.rv_notifications).row(0).findViewById<CompoundButton>(R.id.switch_notifications) }
        click(R.id.tv_property_notifications)
        // Each pass clicks the switch once, so the first pass turns it on and the second off; left
        // is the cloud state expected after that click.
        return listOf(on, off).map { left ->
            switch().run { isPressed = true; performClick() }
            // The screen is reopened only once the cloud already shows the expected state.
            until { inCloud() == left }
            onBackPressedDispatcher.onBackPressed()
            click(R.id.tv_property_notifications)
            // left == on gives the expected checked state: true on the first pass, false on the
            // second.
            until { switch().isChecked == (left == on) }
            listOf(inCloud(), switch().isChecked)
        }
    }

    /** A plug's offline notification, switched on and then off, shows as left each time the screen is opened again. */
    @Test
    fun offlineNotificationSwitchesOnAndOff() {
        seedOwner()
        seedPlug()
        // Action ids are summed over all of the plug's rules; -1 remains if the callback never
        // runs, so 1 after switching on and 0 after off are the expected values.
        val actions = { var n = -1; SharedInstances.sessionManager!!.rulesService.fetchRulesWithDSN("PLUG1", { r -> n = r.sumOf { it.actionIds.size } }, {}); idle(); n }
        assertEquals(listOf(listOf(1, true), listOf(0, false)), openSettings().switchFirstNotificationOnAndOff(actions, 1, 0))
    }

    /** A plug's offline notification switched on from its settings screen shows on when that screen opens again. */
    @Test
    fun offlineNotificationSwitchShowsOnWhenSettingsOpenAgain() {
        // The push token is registered before anything else, and the dimmer test below expects it
        // as the notification app's registration id.
        Robolectric.buildService(NomaFcmService::class.java).create().get().onNewToken("fcm-token-1")
        seedOwner()
        seedPlug()
        val a = openSettings()
        // Here the switch sits on the settings screen itself, not in a row of a notification list.
        val switch = { a.shownFragment.requireView().findViewById<CompoundButton>(R.id.switch_notifications) }
        switch().run { isPressed = true; performClick() }
        idle(3)
        a.onBackPressedDispatcher.onBackPressed()
        idle(2)
        a.findViewById<View>(R.id.iv_settings_device).performClick()
        idle(3)
        // Both the screen and the switch's state are checked after settings reopens.
        assertEquals(listOf(R.id.settingsDeviceFragment, true), listOf(a.screen, switch().isChecked))
    }

    /** A dimmer's notification screen holds one row, its connection-lost notification: switched on, the cloud holds it with
     *  this phone's push app; switched off, none; each read back when the screen opens again. */
    @Test
    fun dimmerHasOnlyItsOfflineNotification() {
        Robolectric.buildService(NomaFcmService::class.java).create().get().onNewToken("fcm-token-1")
        seedOwner()
        cloud.seedDevice(email, "DIM1", "dimmer", "Dimmer", "power", "integer", 0, "brightness", "integer", 50)
        val a = openSettings()
        val pushed = {
            val found = mutableListOf<String>()
            cloud.device("DIM1").fetchNotifications({ all -> all.forEach { n -> n.fetchApps({ apps -> apps.forEach { found += "${n.notificationType}:${it.registrationId}" } }, {}) } }, {})
            idle(); found
        }
        val shown = a.switchFirstNotificationOnAndOff(pushed, listOf("ConnectionLost:fcm-token-1"), emptyList<String>())
        val rows = a.shownFragment.requireView().findViewById<RecyclerView>(R.id.rv_notifications)
        // Every row's text is read, so exactly one row may exist.
        assertEquals(listOf("Notification device offline"), (0 until rows.adapter!!.itemCount).map { rows.row(it).findViewById<TextView>(R.id.tv_notifications).text.toString() })
        assertEquals(listOf(listOf(listOf("ConnectionLost:fcm-token-1"), true), listOf(emptyList<String>(), false)), shown)
    }

    @Test
    fun deviceListOpensADevice() {
        seedOwner()
        seedPlug()
        cloud.seedDevice(email, "DIM1", "dimmer", "Dimmer", "power", "integer", 0, "brightness", "integer", 50)
        val a = signIn()
        a.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.menu_device_item, 0)
        idle(3)
        val list = a.findViewById<RecyclerView>(R.id.rvDevices)
        // Two devices were seeded, so the list must show two rows.
        assertEquals(2, list.adapter!!.itemCount)
        list.row(0).findViewById<View>(R.id.cv_item_device).performClick()
        idle(3)
        assertEquals(R.id.baseDeviceDetailFragment, a.screen)
    }

    @Test
    fun hiddenSubDeviceCardHidesItsName() {
        seedOwner()
        cloud.seedDevice(email, "PLUG1", "plug-1", "Toaster plug", "outlet1", "integer", 0)
        val a = signIn()
        a.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.menu_device_item, 0)
        idle(3)
        val shown = ArrayList<View>()
        // findViewsWithText matches views whose text contains the string, ignoring case, so one
        // match means the row shows the name once.
        a.findViewById<RecyclerView>(R.id.rvDevices).row(0).findViewsWithText(shown, "Toaster plug", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(listOf("Toaster plug"), shown.map { (it as TextView).text.toString() })
    }

    @Test
    fun airConditionerUnitLightsDimmed() {
        seedOwner()
        cloud.seedDevice(email, "AC1", "port-ac", "AC", "power", "integer", 1, "temp_unit", "string", "C", "dimmer", "integer", 0)
        val a = openSettings()
        // The air conditioner opens its own settings screen rather than the common one.
        assertEquals(R.id.settingsACDeviceFragment, a.screen)
        a.click(R.id.tv_button_dim)
        // dimmer was seeded as 0, so 1 shows the dim button wrote it.
        assertEquals(1, cloud.device("AC1").getProperty("dimmer").value)
    }

    /** A bulb's group screen, saved with the garage door opener's light offered beside the bulbs, shows again when returned to. */
    @Test
    fun groupScreenShowsAgainAfterASave() {
        seedOwner()
        // Two colour bulbs and a garage opener are seeded, so the group list offers the opener's
        // light beside the bulbs.
        for (i in 1..2) cloud.seedDevice(email, "B$i", "a19-color", "Bulb $i", "power", "integer", 0, "brightness", "integer", 50)
        cloud.seedDevice(email, "GD1", "gdo", "Garage", "door_toggle", "string", "0", "light_control", "integer", 0)
        val a = openSettings()
        a.click(R.id.tv_group_device)
        val list = { a.shownFragment.requireView().findViewById<RecyclerView>(R.id.rv_group_devices) }
        // The list is looked up again before each click, since a click may rebind the shown views.
        list().row(0).performClick()
        list().row(1).performClick()
        a.click(R.id.mb_save_group)
        assertEquals(R.id.createGroupFragment, a.screen)
        a.onBackPressedDispatcher.onBackPressed()
        idle(2)
        (0 until list().adapter!!.itemCount).forEach { list().row(it) }
        assertEquals(R.id.groupDevicesFragment, a.screen)
    }
}
