package com.dratabex.noma.home

import android.view.View
import com.dratabex.noma.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test

/** Jobs C6-C8: create a group, its settings, its control screen. */
class GroupJobsTest : HomeAppTest() {
    private fun groups() = cloud.collections.values.filter { it.custom_attributes["type"] == "group" }

    @Test
    fun groupIsCreatedFromPickedDevices() {
        seedHousehold()
        cloud.seedDevice(email, "DSN1", "plug-1", "Smart Plug", "outlet1", "integer", 0)
        cloud.seedDevice(email, "DSN2", "plug-1", "Smart Plug", "outlet1", "integer", 0)
        val activity = signedIn()
        activity.addMenu(R.id.ll_create_new_group)
        assertEquals(R.id.createNewGroupDevicesFragment, activity.screen)
        activity.row(R.id.rv_group_devices, 0).performClick()
        activity.row(R.id.rv_group_devices, 1).performClick()
        activity.findViewById<View>(R.id.mb_continue_group).performClick()
        idle()
        assertEquals(R.id.createGroupFragment, activity.screen)
        activity.findViewById<TextInputLayout>(R.id.til_create_group_group_name).editText!!.setText("Plugs")
        activity.findViewById<View>(R.id.mb_create_group_save).performClick()
        idle(3)
        val group = groups().single()
        assertEquals("Plugs", group.name)
        assertEquals(setOf("DSN1", "DSN2"), group.devices.map { it.dsn }.toSet())
        assertEquals(R.id.homeFragment, activity.screen)
    }

    @Test
    fun groupScreenSwitchesEveryOutletOfItsStrips() {
        seedHousehold()
        val outlets = (1..4).flatMap { listOf("outlet$it", "integer", 0) }.toTypedArray()
        cloud.seedDevice(email, "DSN1", "pwrstrip-4", "Power Strip", *outlets)
        cloud.seedDevice(email, "DSN2", "pwrstrip-4", "Power Strip", *outlets)
        seedGroup("Strips", "group", "DSN1", "DSN2")
        val activity = signedIn()
        // Tiles go by name: the two strips, then the group.
        activity.row(R.id.rv_devices, 2).findViewById<View>(R.id.cv_item_home_device).performClick()
        idle()
        assertEquals(R.id.baseGroupDetailFragment, activity.screen)
        activity.findViewById<View>(R.id.iv_power_single_plug_device).performClick()
        idle(2)
        for (dsn in listOf("DSN1", "DSN2")) for (i in 1..4) assertEquals(1, cloud.device(dsn).getProperty("outlet$i").value)
    }

    @Test
    fun settingsRemoveAMemberOfTheGroup() {
        seedHousehold()
        val outlets = (1..4).flatMap { listOf("outlet$it", "integer", 0) }.toTypedArray()
        for (i in 1..3) cloud.seedDevice(email, "DSN$i", "pwrstrip-4", "Strip $i", *outlets)
        val group = seedGroup("Strips", "group", "DSN1", "DSN2", "DSN3")
        val activity = signedIn()
        activity.row(R.id.rv_devices, 3).findViewById<View>(R.id.cv_item_home_device).performClick()
        idle()
        activity.findViewById<View>(R.id.iv_settings_device).performClick()
        idle()
        assertEquals(R.id.groupSettingsFragment, activity.screen)
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.settings_list)
        val rows = (0 until list.adapter!!.itemCount).map { activity.row(R.id.settings_list, it) }
        rows.map { it.findViewById<View>(R.id.trashIcon) }.first { it?.visibility == View.VISIBLE }.performClick()
        idle(2)
        assertEquals(listOf("DSN2", "DSN3"), cloud.collections[group]!!.devices.map { it.dsn })
    }

    @Test
    fun settingsDimTheUnitLightsOfAHumidifierGroup() {
        seedHousehold()
        for (dsn in listOf("DSN1", "DSN2")) cloud.seedDevice(email, dsn, "humidify1", "Humid $dsn", "power_switch", "integer", 1, "night_mode", "integer", 0)
        seedGroup("Humids", "group", "DSN1", "DSN2")
        val activity = signedIn()
        activity.row(R.id.rv_devices, 2).findViewById<View>(R.id.cv_item_home_device).performClick()
        idle()
        activity.findViewById<View>(R.id.iv_settings_device).performClick()
        idle()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.settings_list)
        (0 until list.adapter!!.itemCount).map { activity.row(R.id.settings_list, it) }.firstNotNullOf { it.findViewById<View>(R.id.tv_button_dim) }.performClick()
        idle(2)
        assertEquals(listOf(1, 1), listOf("DSN1", "DSN2").map { cloud.device(it).getProperty("night_mode").value })
    }
}
