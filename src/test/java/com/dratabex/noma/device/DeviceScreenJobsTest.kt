/*
 * Checks each device type's main control from its own screen: a test seeds an owner and one
 * device, opens it, mostly through the tap helper, clicks a power or setting view and asserts the
 * datapoint the cloud then holds. Other tests push a change from the cloud side with deviceReports
 * or setOnline while the screen is open and check that the screen's view model or views follow it.
 * A few take other paths: a water-controller unit and a ceiling fan light opened from sub-device
 * cards, a seek bar driven through its shadow listener, an activity lifecycle round trip on the
 * devices list, and an experience read back from an activity-scoped view model.
 */
package com.dratabex.noma.device

import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.colorbulb.ColorLedDeviceFragment
import com.dratabex.noma.ui.device.colorbulb.ColorLedDeviceViewModel
import com.dratabex.noma.ui.device.singleplug.SinglePlugDeviceFragment
import com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceFragment
import com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceFragment
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Device screens, each opened from the home screen's device list; the main control's datapoint lands in the cloud. */
class DeviceScreenJobsTest : DeviceAppTest() {
    /** Opens the single device seeded and taps the view with the given id on its screen. */
    private fun tap(id: Int) = openDevice().let { a ->
        a.deviceScreen.requireView().findViewById<View>(id).performClick()
        // The idle follows the click, so every caller asserts only after it.
        idle(2)
        // The activity is returned so a caller can also check which fragment is shown.
        a
    }

    @Test
    fun plugTurnsOnFromItsScreen() {
        seedOwner()
        // outlet1 starts at 0, so reading 1 afterwards shows the tap switched it on.
        cloud.seedDevice(email, "PLUG1", "plug-1", "Plug", "outlet1", "integer", 0)
        val a = tap(R.id.iv_power_single_plug_device)
        // The screen type is checked as well, so the plug-1 model is shown to open the single-plug
        // fragment.
        assertTrue(a.deviceScreen is SinglePlugDeviceFragment)
        assertEquals(1, value("PLUG1", "outlet1"))
    }

    /** A household with no rooms yet: the room lookup answers "no room", so the screen's spinner goes. */
    @Test
    fun deviceInNoRoomShowsItsScreenWithoutTheSpinner() {
        seedOwner()
        cloud.seedDevice(email, "PLUG1", "plug-1", "Plug", "outlet1", "integer", 0)
        val a = openDevice()
        // With no rooms seeded, the assertion expects the progress bar gone rather than left
        // spinning.
        assertEquals(View.GONE, a.shownFragment.requireView().findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun airConditionerPowersOn() {
        seedOwner()
        cloud.seedDevice(email, "AC1", "port-ac", "AC", "power", "integer", 0, "target_temp", "integer", 22, "mode", "integer", 0,
            "fan_speed", "integer", 1, "ambient_temp", "integer", 24, "temp_unit", "string", "C")
        tap(R.id.iv_power_ac_port)
        assertEquals(1, value("AC1", "power"))
    }

    @Test
    fun airPurifierPowersOn() {
        seedOwner()
        cloud.seedDevice(email, "AP1", "purifier", "Purifier", "power_prop", "integer", 0, "purifierMode_prop", "integer", 1,
            "nightMode_prop", "integer", 0, "timer_prop", "integer", 0, "iaq_PMtwo_prop", "integer", 10)
        tap(R.id.iv_power_air_purifier)
        assertEquals(1, value("AP1", "power_prop"))
    }

    @Test
    fun dimmerPowersOn() {
        seedOwner()
        cloud.seedDevice(email, "DIM1", "dimmer", "Dimmer", "power", "integer", 0, "brightness", "integer", 50)
        tap(R.id.iv_power_dimmer)
        assertEquals(1, value("DIM1", "power"))
    }

    @Test
    fun whiteBulbPowersOn() {
        seedOwner()
        cloud.seedDevice(email, "TB1", "a19-edison", "Bulb", "power", "integer", 0, "brightness", "integer", 50, "color_temp", "integer", 3000)
        tap(R.id.iv_power_bulb)
        assertEquals(1, value("TB1", "power"))
    }

    @Test
    fun colourBulbPowersOn() {
        seedOwner()
        cloud.seedDevice(email, "CB1", "a19-color", "Colour", "power", "integer", 0, "brightness", "integer", 50, "color_temp", "integer", 3000,
            "mode", "integer", 0, "color_select", "integer", 0, "saturation", "integer", 100)
        tap(R.id.iv_power)
        assertEquals(1, value("CB1", "power"))
    }

    @Test
    fun ceilingFanTurnsOn() {
        seedOwner()
        cloud.seedDevice(email, "CF1", "ceiling-fan", "Fan", "fan_control", "integer", 0, "fan_speed", "integer", 1, "fan_direction", "integer", 0,
            "light_control", "integer", 0, "light_rating", "integer", 50, "light_color_index", "integer", 1)
        tap(R.id.iv_power_celing_fan_port)
        assertEquals(1, value("CF1", "fan_control"))
    }

    @Test
    fun dualPlugTurnsOn() {
        seedOwner()
        cloud.seedDevice(email, "DP1", "plug-2", "Dual", "outlet1", "integer", 0, "outlet2", "integer", 0, "outlet_names", "string", "A,B")
        tap(R.id.iv_power_dual_plug_device)
        // One tap on the dual plug's power icon must switch both outlets on.
        assertEquals(listOf(1, 1), listOf(value("DP1", "outlet1"), value("DP1", "outlet2")))
    }

    @Test
    fun powerStripTurnsAllOn() {
        seedOwner()
        cloud.seedDevice(email, "PS1", "pwrstrip-4", "Strip", "outlet1", "integer", 0, "outlet2", "integer", 0, "outlet3", "integer", 0,
            "outlet4", "integer", 0, "outlet_names", "string", "A,B,C,D")
        tap(R.id.iv_power_state_on_off)
        // (1..4) builds the names outlet1 to outlet4, and all four must read 1 after one tap.
        assertEquals(listOf(1, 1, 1, 1), (1..4).map { value("PS1", "outlet$it") })
    }

    @Test
    fun dehumidifierPowersOn() {
        seedOwner()
        cloud.seedDevice(email, "DH1", "dehum", "Dehum", "power", "integer", 0, "humidity", "integer", 50, "mode", "integer", 0,
            "fan_speed", "integer", 1, "indoor_humidity", "integer", 60, "water_bucket_full", "integer", 0)
        tap(R.id.iv_power_dehumidifier)
        assertEquals(1, value("DH1", "power"))
    }

    @Test
    fun humidifierPowersOn() {
        seedOwner()
        cloud.seedDevice(email, "HU1", "humidify1", "Humid", "power_switch", "integer", 0, "vapour_setting", "integer", 1,
            "mist_setting", "integer", 1, "timer", "integer", 0, "water_runout", "integer", 0)
        tap(R.id.iv_power_humidifier)
        assertEquals(1, value("HU1", "power_switch"))
    }

    @Test
    fun growLightPowersOn() {
        seedOwner()
        cloud.seedDevice(email, "GL1", "a19-grow", "Grow", "power", "integer", 0, "brightness", "integer", 50, "color_temp", "integer", 3000)
        tap(R.id.iv_grow_power)
        assertEquals(1, value("GL1", "power"))
    }

    @Test
    fun garageDoorToggles() {
        seedOwner()
        // door_toggle is seeded as the string 0, not an integer.
        cloud.seedDevice(email, "GD1", "gdo", "Garage", "door_toggle", "string", "0", "door_state", "integer", 0, "light_control", "integer", 0)
        tap(R.id.iv_gdo_door_img)
        // The cloud value is parsed as a Long and only has to be positive, so the test accepts any
        // positive value the toggle writes rather than a fixed one.
        assertTrue((value("GD1", "door_toggle") as String).toLong() > 0)
    }

    @Test
    fun waterControllerUnitStartsWatering() {
        seedOwner()
        cloud.seedDevice(email, "WC1", "water-controller", "Hub", "Unit1_Manual_Switch", "integer", 0, "Unit1_Manual_Duration", "integer", 0,
            "Unit1_Pairing_Status", "integer", 1, "Unit1_Device_Name", "string", "Garden", "Unit1_Battery_Capacity", "integer", 80,
            "Unit1_AlarmStatus", "integer", 0)
        val a = signIn()
        // The water controller's unit is opened from the home row's first sub-device card rather
        // than through openDevice, and its Unit1 properties are what the screen drives.
        a.findViewById<RecyclerView>(R.id.rv_devices).row(0).findViewById<View>(R.id.cv_item_home_sub_device1).performClick()
        idle(3)
        a.deviceScreen.requireView().findViewById<View>(R.id.iv_power_water_controller).performClick()
        idle(2)
        assertEquals(1, value("WC1", "Unit1_Manual_Switch"))
    }

    @Test
    fun leakSensorShowsTheLeakItReports() {
        seedOwner()
        cloud.seedDevice(email, "WL1", "water-leak", "Leak", "alarm_status", "integer", 0, "battery", "integer", 90, "tamper_switch_alarm", "integer", 0)
        val screen = openDevice().deviceScreen as WaterLeakSensorDeviceFragment
        // The leak is reported after the screen opens, so the view model must pick up a live
        // change rather than the seeded 0.
        cloud.deviceReports("WL1", "alarm_status", 1)
        idle(2)
        // waterDetectedStatus is read with get, and 1 is expected to mirror the reported
        // alarm_status.
        assertEquals(1, screen.viewModel.waterDetectedStatus.get())
    }

    /** The screen then opens the bulb's support page, which the supported devices' data leaves blank (so nothing opens). */
    @Test
    fun offlineBulbAsksForTroubleshooting() {
        seedOwner()
        cloud.seedDevice(email, "CB1", "a19-color", "Colour", "power", "integer", 1, "brightness", "integer", 50, "mode", "string", "white")
        // The bulb is offline before its screen opens, so the troubleshoot button is present from
        // the start.
        cloud.setOnline("CB1", false)
        val screen = openDevice().deviceScreen as ColorLedDeviceFragment
        screen.requireView().findViewById<View>(R.id.btnTroubleshoot).performClick()
        idle(2)
        // The click is checked through the view model's event, whose content must be the
        // TROUBLESHOOT constant.
        assertEquals(ColorLedDeviceViewModel.TROUBLESHOOT, screen.viewModel.triggerClickEvent.value!!.peekContent())
    }

    @Test
    fun bulbGoingOfflineShowsTheOfflineOverlay() {
        seedOwner()
        cloud.seedDevice(email, "CB1", "a19-color", "Colour", "power", "integer", 1, "brightness", "integer", 50, "mode", "string", "white")
        val screen = openDevice().deviceScreen
        // Here the bulb goes offline only after the screen is shown.
        cloud.setOnline("CB1", false)
        idle(2)
        // isShown is true only when the view and all its ancestors are visible, so the overlay
        // must really be on screen.
        assertTrue(screen.requireView().findViewById<View>(R.id.btnTroubleshoot).isShown)
    }

    @Test
    fun doorSensorShowsItOpened() {
        seedOwner()
        cloud.seedDevice(email, "DW1", "doorwin", "Door", "alarm_status", "integer", 0, "battery", "integer", 90, "tamper_switch_alarm", "integer", 0)
        val a = openDevice()
        val screen = a.deviceScreen as WindowDoorSensorDeviceFragment
        cloud.deviceReports("DW1", "alarm_status", 1)
        idle(2)
        // The expected status is the app's own string resource, so the check holds whatever that
        // text says.
        assertEquals(a.getString(R.string.window_door_sensor_opened), screen.viewModel.doorStatus.get())
    }

    @Test
    fun airConditionerTargetTemperatureUp() {
        seedOwner()
        cloud.seedDevice(email, "AC1", "port-ac", "AC", "power", "integer", 1, "target_temp", "integer", 22, "mode", "integer", 0,
            "temp_unit", "string", "C")
        // The same increment id raises the AC's target by 1, from 22 to 23; the ceiling fan and
        // dehumidifier tests below use it with their own steps.
        tap(R.id.img_inc_temp)
        assertEquals(23, value("AC1", "target_temp"))
    }

    @Test
    fun ceilingFanSpeedUp() {
        seedOwner()
        cloud.seedDevice(email, "CF1", "ceiling-fan", "Fan", "fan_control", "integer", 1, "fan_speed", "integer", 2, "fan_direction", "integer", 0,
            "light_control", "integer", 0, "light_rating", "integer", 50, "light_color_index", "integer", 1)
        tap(R.id.img_inc_temp)
        // The fan's speed goes up by one step, from 2 to 3.
        assertEquals(3, value("CF1", "fan_speed"))
    }

    @Test
    fun airPurifierTwoHourTimer() {
        seedOwner()
        cloud.seedDevice(email, "AP1", "purifier", "Purifier", "power_prop", "integer", 1, "timer_prop", "integer", 0)
        tap(R.id.tv_timer_card_2)
        // The two-hour card writes 120 to timer_prop, two hours counted in minutes.
        assertEquals(120, value("AP1", "timer_prop"))
    }

    @Test
    fun humidifierOutputHigh() {
        seedOwner()
        cloud.seedDevice(email, "HU1", "humidify1", "Humid", "power_switch", "integer", 1, "vapour_setting", "integer", 1, "water_runout", "integer", 0)
        tap(R.id.tv_button_high)
        // High moves vapour_setting from 1 to 7.
        assertEquals(7, value("HU1", "vapour_setting"))
    }

    @Test
    fun garageLightTurnsOn() {
        seedOwner()
        cloud.seedDevice(email, "GD1", "gdo", "Garage", "door_toggle", "string", "0", "light_control", "integer", 0)
        tap(R.id.iv_gdo_light_power)
        assertEquals(1, value("GD1", "light_control"))
    }

    @Test
    fun dehumidifierTargetHumidityUp() {
        seedOwner()
        cloud.seedDevice(email, "DH1", "dehum", "Dehum", "power", "integer", 1, "humidity", "integer", 50, "mode", "integer", 0,
            "fan_speed", "integer", 1, "indoor_humidity", "integer", 60, "water_bucket_full", "integer", 0)
        tap(R.id.img_inc_temp)
        // For the dehumidifier the increment steps by 5, from 50 to 55.
        assertEquals(55, value("DH1", "humidity"))
    }

    @Test
    fun dimmerBrightnessDraggedTo75() {
        seedOwner()
        cloud.seedDevice(email, "DIM1", "dimmer", "Dimmer", "power", "integer", 1, "brightness", "integer", 50)
        val bar = openDevice().deviceScreen.requireView().findViewById<SeekBar>(R.id.sb_dimmer_switch)
        // Setting progress in code does not call onStopTrackingTouch, so the next line calls the
        // listener through the Robolectric shadow to end the drag.
        bar.progress = 75
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        idle(2)
        // The new brightness must equal the dragged progress, 75.
        assertEquals(75, value("DIM1", "brightness"))
    }

    /** The devices list, left for another app and come back to, still shows a device going offline. */
    @Test
    fun devicesListFollowsADeviceAfterTheAppComesBack() {
        seedOwner()
        cloud.seedDevice(email, "PLUG1", "plug-1", "Plug", "outlet1", "integer", 0)
        val app = launch()
        idle(5)
        val a = app.get()
        a.logIn(email, "Secret123!")
        // The devices list is opened through the navigation drawer's menu item.
        a.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.menu_device_item, 0)
        idle()
        // pause and stop followed by restart and resume take the same activity instance through
        // leaving the app and coming back.
        app.pause().stop()
        idle()
        app.restart().resume()
        idle()
        // The device goes offline only after the return, so the list must still follow cloud
        // changes.
        cloud.setOnline("PLUG1", false)
        idle()
        // A disabled card in the first row is how the list shows the plug offline.
        assertFalse(a.findViewById<RecyclerView>(R.id.rvDevices).row(0).findViewById<View>(R.id.cv_item_device).isEnabled)
    }

    /** An experience added from the ceiling fan light's screen, after a colour temperature is picked, sets that colour index as a number. */
    @Test
    fun ceilingFanLightExperienceTakesThePickedColourIndex() {
        seedOwner()
        cloud.seedDevice(email, "CF1", "ceiling-fan", "Fan", "fan_control", "integer", 1, "fan_speed", "integer", 2, "fan_direction", "integer", 0,
            "light_control", "integer", 1, "light_rating", "integer", 50, "light_color_index", "integer", 1)
        val a = signIn()
        // The fan's light is opened from the home row's second card.
        a.findViewById<RecyclerView>(R.id.rv_devices).row(0).findViewById<View>(R.id.cv_item_home_device2).performClick()
        idle(3)
        val screen = a.deviceScreen.requireView()
        // Row 2 of the colour-temperature list is picked before the experience is added.
        screen.findViewById<RecyclerView>(R.id.rv_temp_color).row(2).performClick()
        idle(2)
        screen.findViewById<View>(R.id.btn_add_experiences).performClick()
        idle(2)
        // ViewModelProvider scoped to the activity returns the shared experience view model;
        // single throws unless exactly one device is in the behaviour.
        val light = (ViewModelProvider(a)[ExperienceSharedViewModel::class.java].devices as DeviceBehavior).devices.single()
        // The expected value is read from the cloud, so the experience must carry the same colour
        // index the pick wrote, kept as a number.
        assertEquals(listOf(value("CF1", "light_color_index")), light.properties!!.filter { it.propertyName == "light_color_index" }.map { it.propertyValue })
    }
}
