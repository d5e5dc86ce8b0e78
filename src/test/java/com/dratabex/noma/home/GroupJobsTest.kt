/*
 * Covers group jobs run against a fake cloud: creating a group from picked devices, changing it on
 * its settings screen, and using its control screen. Each test seeds devices and sometimes a
 * group, then signs in. It reaches the group either through the add menu or through its home tile,
 * whose index follows the name order of the tiles. Checks read the stored collection back from
 * `cloud`: its name, its member DSNs in order, its custom attributes or the members' property
 * values. `openSettings` and `pick` wrap the repeated steps of opening a group's settings and
 * picking a create-group row by name.
 */
package com.dratabex.noma.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dratabex.noma.R
import com.dratabex.noma.ui.group.settings.view.AddAnotherDeviceView
import com.dratabex.noma.ui.home.MainActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Create a group, its settings, its control screen. */
class GroupJobsTest : HomeAppTest() {
    /**
     * Groups are told apart from other collections by their `type` attribute being "group".
     */
    private fun groups() = cloud.collections.values.filter { it.custom_attributes["type"] == "group" }

    @Test
    fun groupIsCreatedFromPickedDevices() {
        seedHousehold()
        cloud.seedDevice(email, "DSN1", "plug-1", "Smart Plug", "outlet1", "integer", 0)
        cloud.seedDevice(email, "DSN2", "plug-1", "Smart Plug", "outlet1", "integer", 0)
        val activity = signedIn()
        activity.addMenu(R.id.ll_create_new_group)
        assertEquals(R.id.createNewGroupDevicesFragment, activity.screen)
        // Picks the first two rows, which here are the only two devices.
        activity.row(R.id.rv_group_devices, 0).performClick()
        activity.row(R.id.rv_group_devices, 1).performClick()
        activity.findViewById<View>(R.id.mb_continue_group).performClick()
        idle()
        assertEquals(R.id.createGroupFragment, activity.screen)
        // Names the group through the text input layout's inner `EditText`; the `!!` fails if the
        // layout has none.
        activity.findViewById<TextInputLayout>(R.id.til_create_group_group_name).editText!!.setText("Plugs")
        activity.findViewById<View>(R.id.mb_create_group_save).performClick()
        idle(3)
        // `single()` fails if no group or more than one group was saved.
        val group = groups().single()
        assertEquals("Plugs", group.name)
        assertEquals(setOf("DSN1", "DSN2"), group.devices.map { it.dsn }.toSet())
        assertEquals(R.id.homeFragment, activity.screen)
    }

    /** Picks the row of the create-group list that shows [name]. */
    private fun MainActivity.pick(name: String) {
        // Picks by the row's shown name rather than its position. `first` throws if no row shows
        // that name.
        val count = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_group_devices).adapter!!.itemCount
        (0 until count).map { row(R.id.rv_group_devices, it) }.first { it.findViewById<TextView>(R.id.tvName).text == name }.performClick()
        idle()
    }

    @Test
    fun plugGroupAfterALeftWaterControllerGroupIsAPlainGroup() {
        seedHousehold()
        // One water controller with two paired units, Garden and Lawn, which the create-group list
        // shows as separate rows.
        cloud.seedDevice(email, "WC1", "water-controller", "Hub", "Unit1_Pairing_Status", "integer", 1, "Unit1_Device_Name", "string", "Garden",
            "Unit2_Pairing_Status", "integer", 1, "Unit2_Device_Name", "string", "Lawn")
        cloud.seedDevice(email, "DSN1", "plug-1", "Plug 1", "outlet1", "integer", 0)
        cloud.seedDevice(email, "DSN2", "plug-1", "Plug 2", "outlet1", "integer", 0)
        val activity = signedIn()
        activity.addMenu(R.id.ll_create_new_group)
        activity.pick("Garden")
        activity.pick("Lawn")
        activity.findViewById<View>(R.id.mb_continue_group).performClick()
        idle()
        assertEquals(R.id.createGroupFragment, activity.screen)
        // The water-controller group is left unsaved; a group of plugs is made instead.
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals(R.id.homeFragment, activity.screen)
        activity.addMenu(R.id.ll_create_new_group)
        activity.pick("Plug 1")
        activity.pick("Plug 2")
        activity.findViewById<View>(R.id.mb_continue_group).performClick()
        idle()
        activity.findViewById<TextInputLayout>(R.id.til_create_group_group_name).editText!!.setText("Plugs")
        activity.findViewById<View>(R.id.mb_create_group_save).performClick()
        idle(3)
        val group = groups().single()
        assertEquals(setOf("DSN1", "DSN2"), group.devices.map { it.dsn }.toSet())
        // The plug group carries no water-controller flag left over from the abandoned attempt.
        assertNull(group.custom_attributes["is_water_controller_group"])
    }

    @Test
    fun groupScreenSwitchesEveryOutletOfItsStrips() {
        seedHousehold()
        // Four triples, for example it = 1 gives "outlet1", "integer", 0, so each outlet starts
        // off.
        val outlets = (1..4).flatMap { listOf("outlet$it", "integer", 0) }.toTypedArray()
        cloud.seedDevice(email, "DSN1", "pwrstrip-4", "Power Strip", *outlets)
        cloud.seedDevice(email, "DSN2", "pwrstrip-4", "Power Strip", *outlets)
        seedGroup("Strips", "group", "DSN1", "DSN2")
        val activity = signedIn()
        // Tiles go by name: the two strips, then the group.
        activity.row(R.id.rv_devices, 2).findViewById<View>(R.id.cv_item_home_device).performClick()
        idle()
        assertEquals(R.id.baseGroupDetailFragment, activity.screen)
        // One power tap on the group switches all four outlets of both strips on.
        activity.findViewById<View>(R.id.iv_power_single_plug_device).performClick()
        idle(2)
        // Checks all eight outlets, four on each strip.
        for (dsn in listOf("DSN1", "DSN2")) for (i in 1..4) assertEquals(1, cloud.device(dsn).getProperty("outlet$i").value)
    }

    @Test
    fun settingsRemoveAMemberOfTheGroup() {
        seedHousehold()
        val outlets = (1..4).flatMap { listOf("outlet$it", "integer", 0) }.toTypedArray()
        // Three strips, "Strip 1" to "Strip 3", all in the group.
        for (i in 1..3) cloud.seedDevice(email, "DSN$i", "pwrstrip-4", "Strip $i", *outlets)
        val group = seedGroup("Strips", "group", "DSN1", "DSN2", "DSN3")
        val activity = signedIn()
        // In name order "Strip 3" comes before "Strips" (a space sorts before "s"), so the group
        // is tile 3.
        activity.row(R.id.rv_devices, 3).findViewById<View>(R.id.cv_item_home_device).performClick()
        idle()
        activity.findViewById<View>(R.id.iv_settings_device).performClick()
        idle()
        assertEquals(R.id.groupSettingsFragment, activity.screen)
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.settings_list)
        val rows = (0 until list.adapter!!.itemCount).map { activity.row(R.id.settings_list, it) }
        // Rows without a trash icon give null, which `?.` treats as not visible. The first visible
        // trash icon belongs to DSN1 here, as the assertion shows.
        rows.map { it.findViewById<View>(R.id.trashIcon) }.first { it?.visibility == View.VISIBLE }.performClick()
        idle(2)
        // The remaining members keep their order after the removal.
        assertEquals(listOf("DSN2", "DSN3"), cloud.collections[group]!!.devices.map { it.dsn })
    }

    /** Opens the settings of the group shown as home's tile [tile] (tiles go by name). */
    private fun MainActivity.openSettings(tile: Int) {
        // The group tile opens the control screen first; its settings button then leads to the
        // settings screen.
        row(R.id.rv_devices, tile).findViewById<View>(R.id.cv_item_home_device).performClick()
        idle()
        findViewById<View>(R.id.iv_settings_device).performClick()
        idle()
        assertEquals(R.id.groupSettingsFragment, screen)
    }

    /** "Add another device" lists the devices the group can take. */
    @Test
    fun settingsAddAnotherDeviceToTheGroup() {
        seedHousehold()
        // Three plugs, two of them in the group, so one device is left for "Add another device".
        for (i in 1..3) cloud.seedDevice(email, "DSN$i", "plug-1", "Plug $i", "outlet1", "integer", 0)
        val group = seedGroup("Plugs", "group", "DSN1", "DSN2")
        val activity = signedIn()
        // "Plug 1", "Plug 2", "Plug 3", then "Plugs", which puts the group at tile 3.
        activity.openSettings(3)
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.settings_list)
        (0 until list.adapter!!.itemCount).map { activity.row(R.id.settings_list, it) }.first { it is AddAnotherDeviceView }.performClick()
        idle()
        assertEquals(R.id.addGroupDevicesFragment, activity.screen)
        // Row 0 is DSN3 here; the assertion shows it joins the group after the existing members.
        activity.row(R.id.rv_group_devices, 0).performClick()
        idle()
        activity.findViewById<View>(R.id.mb_save_group).performClick()
        idle(2)
        assertEquals(listOf("DSN1", "DSN2", "DSN3"), cloud.collections[group]!!.devices.map { it.dsn })
    }

    /** Units picked on two water controllers new to the group bring both controllers in. */
    @Test
    fun settingsAddUnitsOfTwoNewWaterControllers() {
        seedHousehold()
        // Four controllers, each with a single paired Unit1 that has its own name.
        for ((dsn, unit) in listOf("WC1" to "Garden", "WC2" to "Lawn", "WC3" to "Patio", "WC4" to "Yard"))
            cloud.seedDevice(email, dsn, "water-controller", "Hub $dsn", "Unit1_Manual_Switch", "integer", 0, "Unit1_Pairing_Status", "integer", 1,
                "Unit1_Device_Name", "string", unit)
        val group = seedGroup("Water", "group", "WC1", "WC2")
        // Existing members map to their unit, and the group is flagged as a water-controller
        // group.
        cloud.collections[group]!!.custom_attributes.putAll(mapOf("WC1" to "Unit1", "WC2" to "Unit1", "is_water_controller_group" to "true"))
        val activity = signedIn()
        // The hubs "Hub WC1" to "Hub WC4" sort before "Water", so the group is tile 4.
        activity.openSettings(4)
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.settings_list)
        (0 until list.adapter!!.itemCount).map { activity.row(R.id.settings_list, it) }.first { it is AddAnotherDeviceView }.performClick()
        idle()
        assertEquals(R.id.addGroupDevicesFragment, activity.screen)
        activity.row(R.id.rv_group_devices, 0).performClick()
        // Picking two units brings in both of their controllers, WC3 and WC4.
        activity.row(R.id.rv_group_devices, 1).performClick()
        idle()
        activity.findViewById<View>(R.id.mb_save_group).performClick()
        idle(2)
        assertEquals(listOf("WC1", "WC2", "WC3", "WC4"), cloud.collections[group]!!.devices.map { it.dsn })
    }

    /** The settings screen renames the group, then deletes it. */
    @Test
    fun settingsRenameThenDeleteTheGroup() {
        seedHousehold()
        for (i in 1..2) cloud.seedDevice(email, "DSN$i", "plug-1", "Plug $i", "outlet1", "integer", 0)
        val group = seedGroup("Plugs", "group", "DSN1", "DSN2")
        val activity = signedIn()
        // "Plug 1", "Plug 2", then "Plugs", so the group is tile 2.
        activity.openSettings(2)
        activity.findViewById<View>(R.id.btn_rename_group).performClick()
        idle()
        assertEquals(R.id.editGroupFragment, activity.screen)
        activity.findViewById<EditText>(R.id.tie_group_name).setText("Desk plugs")
        activity.findViewById<View>(R.id.mb_save).performClick()
        idle(2)
        // The rename is stored in the cloud before the test goes on to delete the group.
        assertEquals("Desk plugs", cloud.collections[group]!!.name)
        assertEquals(R.id.groupSettingsFragment, activity.screen)
        activity.findViewById<View>(R.id.btn_delete_group).performClick()
        idle()
        assertEquals(R.id.deleteGroupFragment, activity.screen)
        activity.findViewById<View>(R.id.btn_delete_group_confirm).performClick()
        idle(2)
        // The group's collection is gone from the cloud once the delete is confirmed.
        assertNull(cloud.collections[group])
        assertEquals(R.id.homeFragment, activity.screen)
    }

    @Test
    fun settingsDimTheUnitLightsOfAnAirConditionerGroup() {
        seedHousehold()
        // Both air conditioners start with `dimmer` at 0.
        for (dsn in listOf("DSN1", "DSN2")) cloud.seedDevice(email, dsn, "port-ac", "AC $dsn", "power", "integer", 1, "target_temp", "integer", 22,
            "mode", "integer", 0, "fan_speed", "integer", 1, "ambient_temp", "integer", 24, "temp_unit", "string", "C",
            "internal_drain_pump_fail", "integer", 0, "dimmer", "integer", 0)
        seedGroup("ACs", "group", "DSN1", "DSN2")
        val activity = signedIn()
        // "AC DSN1", "AC DSN2", then "ACs", so the group is tile 2.
        activity.openSettings(2)
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.settings_list)
        (0 until list.adapter!!.itemCount).firstNotNullOf { activity.row(R.id.settings_list, it).findViewById<View>(R.id.tv_button_off) }.performClick()
        idle(2)
        assertEquals(listOf(1, 1), listOf("DSN1", "DSN2").map { cloud.device(it).getProperty("dimmer").value })
    }

    @Test
    fun settingsDimTheUnitLightsOfAHumidifierGroup() {
        seedHousehold()
        // Both humidifiers start with `night_mode` at 0; "Humids" sorts after both, making the
        // group tile 2.
        for (dsn in listOf("DSN1", "DSN2")) cloud.seedDevice(email, dsn, "humidify1", "Humid $dsn", "power_switch", "integer", 1, "night_mode", "integer", 0)
        seedGroup("Humids", "group", "DSN1", "DSN2")
        val activity = signedIn()
        activity.openSettings(2)
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.settings_list)
        (0 until list.adapter!!.itemCount).map { activity.row(R.id.settings_list, it) }.firstNotNullOf { it.findViewById<View>(R.id.tv_button_dim) }.performClick()
        idle(2)
        assertEquals(listOf(1, 1), listOf("DSN1", "DSN2").map { cloud.device(it).getProperty("night_mode").value })
    }
}
