/*
 * Checks the control screens of device groups against a fake cloud. `openGroup` seeds two members
 * of one model, DSN1 and DSN2, from (name, type, value) property triples. It runs an optional
 * `before` hook, stores a group with any extra attributes, then signs in and opens the group from
 * its home tile. `tap` clicks a view inside the group's nested control fragment. Assertions read
 * the members' property values back from `cloud` with `both`, or read the control fragment's view
 * model or the intent the app started. The `before` hook runs before sign-in, so offline states
 * and device reports are already in the cloud when the app first loads.
 */
package com.dratabex.noma.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.airpurifiergroup.AirPurifierGroupFragment
import com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupFragment
import com.dratabex.noma.ui.device.lightsgroup.LightsGroupFragment
import com.dratabex.noma.ui.device.lightsgroup.LightsGroupViewModel
import com.dratabex.noma.ui.device.waterleaksensorgroup.WaterLeakSensorGroupFragment
import com.dratabex.noma.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import top.defaults.colorpicker.ColorPickerView

/** Each group control screen, opened from the group's home tile; its main control reaches every member. */
class GroupControlJobsTest : HomeAppTest() {
    /** Two members of one model with the given properties (then [before]), in a group with the given attributes; signs in and opens the group's screen. */
    private fun openGroup(oemModel: String, vararg props: Any, attributes: Map<String, String> = emptyMap(), before: () -> Unit = {}): MainActivity {
        seedHousehold()
        // The property varargs are passed on as (name, type, value) triples, and both members get
        // the same starting values. The names come out as "A DSN1" and "A DSN2".
        for (dsn in listOf("DSN1", "DSN2")) cloud.seedDevice(email, dsn, oemModel, "A $dsn", *props)
        // Runs before sign-in, so changes such as a member going offline or reporting a value are
        // what the app sees on its first load.
        before()
        // The attributes, such as a light-group flag or a DSN-to-unit map, are added to the stored
        // group before the app loads it.
        cloud.collections[seedGroup("B group", "group", "DSN1", "DSN2")]!!.custom_attributes.putAll(attributes)
        val activity = signedIn()
        // Tiles go by name: "A DSN1", "A DSN2", then "B group", which puts the group at index 2.
        activity.row(R.id.rv_devices, 2).findViewById<View>(R.id.cv_item_home_device).performClick()
        idle(3)
        assertEquals(R.id.baseGroupDetailFragment, activity.screen)
        return activity
    }

    /** Taps the view with the given id on the group's own screen. */
    private fun MainActivity.tap(id: Int) {
        // The group's own controls sit in a child fragment held in `device_detail_base_fragment`.
        // The `!!` fails if that fragment is not there.
        shownFragment.childFragmentManager.findFragmentById(R.id.device_detail_base_fragment)!!.requireView().findViewById<View>(id).performClick()
        idle(2)
    }

    /**
     * Air conditioner properties as triples, with power off (0) and a drain pump failure flag of
     * 0.
     */
    private val acProps = arrayOf<Any>("power", "integer", 0, "target_temp", "integer", 22, "mode", "integer", 0, "fan_speed", "integer", 1,
        "ambient_temp", "integer", 24, "temp_unit", "string", "C", "internal_drain_pump_fail", "integer", 0)

    /**
     * Reads the named property's current cloud value, in the order DSN1, DSN2.
     */
    private fun both(property: String) = listOf("DSN1", "DSN2").map { cloud.device(it).getProperty(property).value }

    @Test
    fun airConditionerGroupPowersOn() {
        openGroup("port-ac", *acProps).tap(R.id.iv_ac_group_power)
        assertEquals(listOf(1, 1), both("power"))
    }

    @Test
    fun airConditionerGroupLeavesAnOfflineMemberAlone() {
        // DSN2 is offline before sign-in, so the power tap reaches DSN1 alone: [1, 0].
        openGroup("port-ac", *acProps, before = { cloud.setOnline("DSN2", false) }).tap(R.id.iv_ac_group_power)
        assertEquals(listOf(1, 0), both("power"))
    }

    @Test
    fun airPurifierGroupPowersOn() {
        openGroup("purifier", "power_prop", "integer", 0, "purifierMode_prop", "integer", 1, "nightMode_prop", "integer", 0,
            "timer_prop", "integer", 0, "iaq_PMtwo_prop", "integer", 10).tap(R.id.iv_power_air_purifier)
        assertEquals(listOf(1, 1), both("power_prop"))
    }

    @Test
    fun dimmerGroupPowersOn() {
        val activity = openGroup("dimmer", "power", "integer", 0, "brightness", "integer", 50)
        activity.tap(R.id.iv_power)
        assertEquals(listOf(1, 1), both("power"))
        val icon = activity.groupScreen.requireView().findViewById<ImageView>(R.id.iv_power)
        // Checks through Robolectric's shadow which drawable resource the power icon was created
        // from after powering on.
        assertEquals(R.drawable.ic_power_button, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun dimmerGroupSwitchedOffElsewherePowersOnAgain() {
        // Both members start on; they then report off as if switched elsewhere. The tap must
        // therefore send on (1) again, based on the reported state.
        val activity = openGroup("dimmer", "power", "integer", 1, "brightness", "integer", 50)
        listOf("DSN1", "DSN2").forEach { cloud.deviceReports(it, "power", 0) }
        idle()
        activity.tap(R.id.iv_power)
        assertEquals(listOf(1, 1), both("power"))
    }

    @Test
    fun lightsGroupPowersOn() {
        openGroup("a19-color", "power", "integer", 0, "brightness", "integer", 50, "color_temp", "integer", 3000, "mode", "integer", 0,
            "color_select", "integer", 0, "saturation", "integer", 100).tap(R.id.iv_power)
        assertEquals(listOf(1, 1), both("power"))
    }

    @Test
    fun ceilingFanGroupTurnsOn() {
        openGroup("ceiling-fan", "fan_control", "integer", 0, "fan_speed", "integer", 1, "fan_direction", "integer", 0,
            "light_control", "integer", 0, "light_rating", "integer", 50, "light_color_index", "integer", 1).tap(R.id.iv_power_celing_fan_port)
        assertEquals(listOf(1, 1), both("fan_control"))
    }

    @Test
    fun dehumidifierGroupPowersOn() {
        openGroup("dehum", "power", "integer", 0, "humidity", "integer", 50, "mode", "integer", 0, "fan_speed", "integer", 1,
            "indoor_humidity", "integer", 60, "water_bucket_full", "integer", 0).tap(R.id.iv_power_dehumidifier)
        assertEquals(listOf(1, 1), both("power"))
    }

    @Test
    fun humidifierGroupPowersOn() {
        openGroup("humidify1", "power_switch", "integer", 0, "vapour_setting", "integer", 1, "mist_setting", "integer", 1,
            "timer", "integer", 0, "water_runout", "integer", 0).tap(R.id.iv_power_humidifier)
        assertEquals(listOf(1, 1), both("power_switch"))
    }

    @Test
    fun growLightGroupPowersOn() {
        openGroup("a19-grow", "power", "integer", 0, "brightness", "integer", 50, "color_temp", "integer", 3000).tap(R.id.iv_power_grow_light)
        assertEquals(listOf(1, 1), both("power"))
    }

    @Test
    fun garageDoorGroupTogglesEveryDoor() {
        openGroup("gdo", "door_toggle", "string", "0", "door_state", "integer", 0, "light_control", "integer", 0).tap(R.id.iv_gdo_door_img)
        // `door_toggle` is a string property; after the tap each member's value parses to a number
        // above zero.
        assertTrue(both("door_toggle").all { (it as String).toLong() > 0 })
    }

    @Test
    fun waterControllerGroupStartsWatering() {
        openGroup("water-controller", "Unit1_Manual_Switch", "integer", 0, "Unit1_Manual_Duration", "integer", 0, "Unit1_Pairing_Status", "integer", 1,
            "Unit1_Device_Name", "string", "Garden", "Unit1_Battery_Capacity", "integer", 80, "Unit1_AlarmStatus", "integer", 0,
            attributes = mapOf("DSN1" to "Unit1", "DSN2" to "Unit1")).tap(R.id.iv_power_water_controller)
        assertEquals(listOf(1, 1), both("Unit1_Manual_Switch"))
    }

    @Test
    fun ceilingFanLightGroupTurnsLightsOn() {
        // The `is_ceiling_fan_light_group` flag turns the group into a light group, whose power
        // control sets `light_control` instead of `fan_control`.
        openGroup("ceiling-fan", "fan_control", "integer", 0, "light_control", "integer", 0, "light_rating", "integer", 50,
            "light_color_index", "integer", 1, attributes = mapOf("is_ceiling_fan_light_group" to "true")).tap(R.id.iv_power_celing_fan_light_port)
        assertEquals(listOf(1, 1), both("light_control"))
    }

    @Test
    fun garageDoorLightGroupTurnsLightsOn() {
        openGroup("gdo", "door_toggle", "string", "0", "light_control", "integer", 0, attributes = mapOf("is_gdo_light_group" to "true"))
            .tap(R.id.iv_gdo_light_power)
        assertEquals(listOf(1, 1), both("light_control"))
    }

    @Test
    fun leakGroupShowsAMemberDetectingWater() {
        // DSN2 reports a water alarm before sign-in, so the group screen loads with one member
        // detecting water.
        val activity = openGroup("water-leak", "alarm_status", "integer", 0, "battery", "integer", 90, before = { cloud.deviceReports("DSN2", "alarm_status", 1) })
        val screen = activity.shownFragment.childFragmentManager.findFragmentById(R.id.device_detail_base_fragment) as WaterLeakSensorGroupFragment
        assertEquals(1, screen.viewModel.waterDetectedStatus.get())
    }

    @Test
    fun windowDoorGroupListsItsSensors() {
        val activity = openGroup("doorwin", "alarm_status", "integer", 0, "battery", "integer", 3000, "tamper_switch_alarm", "integer", 0)
        val names = (0..1).map { activity.row(R.id.rv_devices_WaterLeak, it).findViewById<TextView>(R.id.device_group_name).text.toString() }
        // Names are sorted because only the set of sensors is checked, not the row order.
        assertEquals(listOf("A DSN1", "A DSN2"), names.sorted())
    }

    @Test
    fun lightsGroupColourWheelPicksTheMembersColour() {
        // Both members start in "white" mode with blue (0x0000FF) selected.
        val activity = openGroup("a19-color", "power", "integer", 1, "brightness", "integer", 50, "color_temp", "integer", 3000,
            "mode", "string", "white", "color_select", "integer", 0x0000FF, "color_saturation", "integer", 100)
        activity.tap(R.id.iv_picker_wheel)
        // Opening the colour wheel first switches both members to "color" mode, before any colour
        // is picked.
        assertEquals(listOf("color", "color"), both("mode"))
        assertEquals(R.id.groupColorPickerFragment, activity.screen)
        activity.shownFragment.requireView().findViewById<ColorPickerView>(R.id.color_picker).pickRed()
        // Red (0xFF0000) from the picker reaches both members.
        assertEquals(listOf(0xFF0000, 0xFF0000), both("color_select"))
    }

    /** Opens the group with every member offline and taps Troubleshoot on its offline overlay. */
    private fun troubleshootOfflineGroup(oemModel: String, vararg props: Any, attributes: Map<String, String> = emptyMap()): MainActivity {
        // Both members go offline before sign-in, so the group opens with its offline overlay and
        // Troubleshoot button.
        val activity = openGroup(oemModel, *props, attributes = attributes, before = { cloud.setOnline("DSN1", false); cloud.setOnline("DSN2", false) })
        activity.tap(R.id.btnTroubleshoot)
        return activity
    }

    /**
     * The group's nested control fragment, for checks that need its view model rather than a view.
     */
    private val MainActivity.groupScreen get() = shownFragment.childFragmentManager.findFragmentById(R.id.device_detail_base_fragment)!!

    /** Every member offline when the screen opens, then one comes back with its power on: the group shows it on. */
    @Test
    fun humidifierGroupShowsAMemberComingBackOn() {
        // `power_switch` is 1 on both members, but both are offline when the screen opens.
        val activity = openGroup("humidify1", "power_switch", "integer", 1, "vapour_setting", "integer", 1, "mist_setting", "integer", 1,
            "timer", "integer", 0, "water_runout", "integer", 0, before = { cloud.setOnline("DSN1", false); cloud.setOnline("DSN2", false) })
        // Only DSN1 comes back online; its stored power of 1 should make the group show as on.
        cloud.setOnline("DSN1", true)
        idle(2)
        assertTrue((activity.groupScreen as HumidifierGroupFragment).viewModel.powerOn.get())
    }

    @Test
    fun offlineCeilingFanLightGroupOpensTroubleshooting() {
        assertEquals(R.id.troubleshootingWebViewFragment, troubleshootOfflineGroup("ceiling-fan", "fan_control", "integer", 0, "light_control", "integer", 0,
            "light_rating", "integer", 50, "light_color_index", "integer", 1, attributes = mapOf("is_ceiling_fan_light_group" to "true")).screen)
    }

    /** The screen then opens the group type's support page, which the supported devices' data leaves blank (so nothing opens). */
    @Test
    fun offlineLightsGroupAsksForTroubleshooting() {
        val screen = troubleshootOfflineGroup("a19-color", "power", "integer", 0, "brightness", "integer", 50).groupScreen as LightsGroupFragment
        // The view model records the light group's troubleshoot event rather than opening a page,
        // which the test reads without consuming it.
        assertEquals(LightsGroupViewModel.TROUBLESHOOT_LIGHT_GROUP, screen.viewModel.triggerClickEvent.value!!.peekContent())
    }

    @Test
    fun offlineAirPurifierGroupAsksForTroubleshooting() {
        val screen = troubleshootOfflineGroup("purifier", "power_prop", "integer", 0, "purifierMode_prop", "integer", 1).groupScreen as AirPurifierGroupFragment
        // The air purifier group's event carries the id of the Troubleshoot button that raised it.
        assertEquals(R.id.btnTroubleshoot, screen.viewModel.triggerEvent.value!!.peekContent().eventId)
    }

    @Test
    fun airConditionerGroupNeedingServiceCallsSupport() {
        // The extra triple sets an internal temperature sensor failure on both members, which
        // shows the Call Support button; tapping it starts a dial intent.
        openGroup("port-ac", *acProps, "int_temp_sensor_fail", "integer", 1).tap(R.id.btnCallSupport)
        assertEquals(Intent.ACTION_DIAL, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
    }

    @Test
    fun garageDoorGroupNeedingServiceCallsSupport() {
        // An `error_code` of 5 on both members brings up the garage door group's support button.
        openGroup("gdo", "door_toggle", "string", "0", "door_state", "integer", 0, "light_control", "integer", 0, "error_code", "integer", 5)
            .tap(R.id.btnCallSupport)
        assertEquals(Intent.ACTION_DIAL, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
    }

    @Test
    fun waterControllerGroupLowOnBatteriesOffersThem() {
        // A battery capacity of 3 brings up the Buy Batteries button, which starts a view intent.
        openGroup("water-controller", "Unit1_Manual_Switch", "integer", 0, "Unit1_Pairing_Status", "integer", 1, "Unit1_Device_Name", "string", "Garden",
            "Unit1_Battery_Capacity", "integer", 3, attributes = mapOf("DSN1" to "Unit1", "DSN2" to "Unit1")).tap(R.id.btnBuyBatteriesNow)
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
    }
}
