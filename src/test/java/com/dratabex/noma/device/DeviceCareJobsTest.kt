/*
 * Exercises device screens and settings for several device types. Each test seeds the owner, then
 * a device in `cloud`, opens it through `signIn`, `openDevice`, `openSettings` or `openUnit1`,
 * acts on views and checks property values, datums, rules, collections or the screen shown.
 * Devices are seeded as name, type and value triples. `cloud.deviceReports` makes a property
 * change arrive as if the device had sent it. `datum` turns the callback-based datum fetch into a
 * return value by idling. `seedTimer` builds the household and experience repositories directly to
 * create a countdown timer, so it needs a signed-in session first. Reports sent in a row sleep
 * briefly so that each gets its own timestamp.
 */
package com.dratabex.noma.device

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.repository.ExperienceRepository_Factory
import com.dratabex.core.repository.HouseholdRepository_Factory
import com.dratabex.core.repository.SecureCacheRepository_Factory
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.ExperienceTriggerHelper_Factory
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.dehumidifier.DeviceDeHumidifierFragment
import com.dratabex.noma.ui.device.humidifier.DeviceHumidifierFragment
import com.dratabex.noma.ui.device.util.HumidifierBindingAdapter
import com.dratabex.noma.ui.device.windowdoor.WindowDoorItemArrayAdapter
import com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceFragment
import com.dratabex.noma.ui.home.MainActivity
import com.dratabex.noma.util.UtilMethods
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/** Device screens beyond power and level: modes, timers, PIN, histories, watering, rain delay, shutoff, sensor tests, do-not-disturb and care of a device. */
class DeviceCareJobsTest : DeviceAppTest() {
    /** Opens the single device seeded, then its settings screen. */
    private fun openSettings() = openDevice().also { it.findViewById<View>(R.id.iv_settings_device).performClick(); idle(2) }

    /** Opens unit 1 of the seeded water controller hub from its home card. */
    private fun openUnit1(): MainActivity {
        // Signs in rather than using `openDevice`, because unit 1 is opened from the hub card's
        // first sub-device slot, not from the card itself.
        val a = signIn()
        a.findViewById<RecyclerView>(R.id.rv_devices).row(0).findViewById<View>(R.id.cv_item_home_sub_device1).performClick()
        idle(3)
        return a
    }

    /**
     * Seeds the hub with unit 1's properties as name, type and value triples, with `more` appended
     * for tests that need extra ones. The safety shutoff starts at 3600, which the volume-limit
     * and safety-shutoff tests rely on.
     */
    private fun seedUnit1(vararg more: Any) = cloud.seedDevice(email, "WC1", "water-controller", "Hub", "Unit1_Manual_Switch", "integer", 0,
        "Unit1_Manual_Duration", "integer", 0, "Unit1_Manual_Water_Usage", "integer", 0, "Unit1_Pairing_Status", "integer", 1,
        "Unit1_Device_Name", "string", "Garden", "Unit1_Battery_Capacity", "integer", 80, "Unit1_Safety_Shutoff", "integer", 3600, *more)

    /**
     * Returns the datum's value once `idle()` has let the callback run. Returns null if the datum
     * is absent or the fetch fails, because the error callback leaves `found` unset.
     */
    private fun datum(dsn: String, key: String): String? {
        var found: String? = null
        cloud.device(dsn).fetchAylaDatum(key, { d: AylaDatum -> found = d.value }, {})
        idle()
        return found
    }

    /**
     * The dehumidifier starts at humidity 50, mode "Normal" and fan speed "Smart". The tests below
     * check how these change.
     */
    private fun seedDehumidifier() = cloud.seedDevice(email, "DH1", "dehum", "Dehum", "power", "integer", 1, "humidity", "integer", 50,
        "mode", "string", "Normal", "fan_speed", "string", "Smart", "indoor_humidity", "integer", 60, "water_bucket_full", "integer", 0)

    @Test
    fun dehumidifierAutoDryAtLowFanSpeed() {
        seedOwner()
        seedDehumidifier()
        // `deviceScreen` is the device's own fragment nested in the detail screen. Its buttons are
        // found inside its view.
        val screen = openDevice().deviceScreen.requireView()
        screen.findViewById<View>(R.id.tv_button_autodry).performClick()
        screen.findViewById<View>(R.id.tv_button_slow).performClick()
        idle(2)
        // Auto-dry sets mode to "Auto" and the slow button sets fan speed to "Low".
        assertEquals(listOf("Auto", "Low"), listOf(value("DH1", "mode"), value("DH1", "fan_speed")))
    }

    @Test
    fun dehumidifierTargetHumidityDownWithItsMinusIcon() {
        seedOwner()
        seedDehumidifier()
        val screen = openDevice().deviceScreen.requireView()
        // Uses `tap`, which sends a down and up touch at the icon's centre through the screen, so
        // the view that actually receives the touch reacts. One step takes humidity from 50 to 45.
        screen.tap(screen.findViewById(R.id.img_dec_temp))
        assertEquals(45, value("DH1", "humidity"))
    }

    @Test
    fun dehumidifierShowsItsBucketIsFull() {
        seedOwner()
        seedDehumidifier()
        val screen = openDevice().deviceScreen as DeviceDeHumidifierFragment
        // Reports a full bucket from the device, and the view model flag follows it.
        cloud.deviceReports("DH1", "water_bucket_full", 1)
        idle(2)
        assertTrue(screen.viewModel.waterTankIsFull.get())
    }

    /** The dehumidifier's settings screen listens to the device while shown; left, it lets go of the device and its views. */
    @Test
    fun dehumidifierSettingsLeftLetGoOfTheDevice() {
        seedOwner()
        seedDehumidifier()
        val a = openSettings()
        // Records the screen and whether the binding adapter is listening to the device, both
        // before leaving.
        val shown = listOf(a.screen, cloud.device("DH1").listeners.contains(HumidifierBindingAdapter))
        // Going back leaves the settings screen.
        a.onBackPressedDispatcher.onBackPressed()
        idle(2)
        assertEquals(listOf(R.id.settingsDeHumidifierDeviceFragment, true), shown)
        // After leaving, the adapter's static views are null and it no longer listens to the
        // device.
        assertEquals(listOf(null, null, false), listOf(HumidifierBindingAdapter.tvAirFilter, HumidifierBindingAdapter.tvWaterLevel,
            cloud.device("DH1").listeners.contains(HumidifierBindingAdapter)))
    }

    /**
     * The humidifier starts with mist setting 1, and the warm button changes it to 2.
     */
    private fun seedHumidifier(vararg more: Any) = cloud.seedDevice(email, "HU1", "humidify1", "Humid", "power_switch", "integer", 1,
        "mist_setting", "integer", 1, "vapour_setting", "integer", 1, "timer", "integer", 0, "water_runout", "integer", 0, *more)

    @Test
    fun humidifierWarmMist() {
        seedOwner()
        seedHumidifier()
        openDevice().deviceScreen.requireView().findViewById<View>(R.id.tv_button_warm).performClick()
        idle(2)
        assertEquals(2, value("HU1", "mist_setting"))
    }

    @Test
    fun humidifierOutOfWaterShowsHowToRefill() {
        seedOwner()
        seedHumidifier()
        val a = openDevice()
        val screen = a.deviceScreen as DeviceHumidifierFragment
        // The device reports that its water ran out, which sets the view model's empty-tank flag.
        cloud.deviceReports("HU1", "water_runout", 1)
        idle(2)
        assertTrue(screen.viewModel.isWaterTankEmpty.get())
        screen.requireView().findViewById<View>(R.id.btnShowMeHow).performClick()
        idle(2)
        assertEquals(R.id.commonPagerFragment, a.screen)
        // The refill instructions have one page, and closing them returns to the device detail
        // screen.
        assertEquals(listOf(1, R.id.baseDeviceDetailFragment), listOf(a.readPagerAndClose(), a.screen))
    }

    @Test
    fun growLightFloweringAt30PercentBrightness() {
        seedOwner()
        cloud.seedDevice(email, "GL1", "a19-grow", "Grow", "power", "integer", 1, "brightness", "integer", 50, "color_temp", "integer", 100)
        val screen = openDevice().deviceScreen.requireView()
        screen.findViewById<View>(R.id.tv_button_flowering).performClick()
        val bar = screen.findViewById<SeekBar>(R.id.sb_dimmer_grow)
        // Setting `progress` alone does not write the value. The next line invokes the
        // stop-tracking callback, where the brightness is sent.
        bar.progress = 30
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        idle(2)
        // Flowering sets `color_temp` from 100 to 0, and the bar's 30 becomes the brightness.
        assertEquals(listOf(0, 30), listOf(value("GL1", "color_temp"), value("GL1", "brightness")))
    }

    /** A countdown timer turning the device off, made as naming a new device makes it. */
    private fun seedTimer(dsn: String, power: String, hours: Int) {
        val households = HouseholdRepository_Factory.newInstance()
        // Keeps `currentHousehold` set to the loaded household, and keeps the previous one
        // whenever the loaded data is null.
        households.getHousehold("household-1").observeForever { households.currentHousehold = it.data ?: households.currentHousehold }
        // Lets the household load before the experience repository uses it.
        idle()
        val repo = ExperienceRepository_Factory.newInstance(ExperienceTriggerHelper_Factory.newInstance(),
            SecureCacheRepository_Factory.newInstance(RuntimeEnvironment.getApplication()), households)
        // The experience's action sets the given power property to 0, which turns the device off.
        val off = ExperienceDevice(SharedInstances.deviceManager!!.deviceWithDSN(dsn), null, ExperienceUi(true),
            listOf(AylaCollectionProperty(power, 0, "integer")))
        // The timer is named "<hours>-HOUR TIMER", for example "2-HOUR TIMER", the name
        // `assertTimerStarts` later looks up.
        repo.createExperience("$hours-HOUR TIMER", "#FFC107", CountDown().apply { this.hours = hours }, arrayListOf(off), null, true)
        idle()
    }

    /** Signs in, seeds a 2-hour timer, opens the device and taps the timer's tile; its scene then holds the end time. */
    private fun assertTimerStarts(dsn: String, power: String) {
        // Signs in before `seedTimer`, which looks the device up through
        // `SharedInstances.deviceManager`.
        val a = signIn()
        seedTimer(dsn, power, 2)
        a.findViewById<RecyclerView>(R.id.rv_devices).row(0).findViewById<View>(R.id.cv_item_home_device).performClick()
        idle(3)
        // The time just before the tap is the earliest acceptable start.
        val tapped = System.currentTimeMillis()
        // Row 0 of the device's experiences list is the single timer just seeded.
        a.deviceScreen.requireView().findViewById<RecyclerView>(R.id.rv_experiences).row(0).findViewById<View>(R.id.cv_experiences).performClick()
        idle(3)
        val timer = cloud.collections.values.single { it.name == "2-HOUR TIMER" }
        // Start time is `end_time` minus the duration converted to milliseconds. For example, a
        // duration of 7200 and an `end_time` of T + 7,200,000 give a start of T.
        val started = timer.custom_attributes["end_time"]!!.toLong() - timer.schedule.duration * 1000L
        // The start must fall between the tap and now.
        assertTrue(started in tapped..System.currentTimeMillis())
    }

    @Test
    fun humidifierTwoHourTimerStarts() {
        seedOwner()
        seedHumidifier()
        assertTimerStarts("HU1", "power_switch")
    }

    @Test
    fun growLightTwoHourTimerStarts() {
        seedOwner()
        cloud.seedDevice(email, "GL1", "a19-grow", "Grow", "power", "integer", 1, "brightness", "integer", 50, "color_temp", "integer", 3000)
        assertTimerStarts("GL1", "power")
    }

    @Test
    fun garageDoorVoicePinSaved() {
        seedOwner()
        // The PIN starts as "0000", so the saved "4821" shows up as a change.
        cloud.seedDevice(email, "GD1", "gdo", "Garage", "door_toggle", "string", "0", "light_control", "integer", 0, "voice_pin", "string", "0000")
        val a = openSettings()
        a.click(R.id.tv_voice_security_pin)
        assertEquals(R.id.setupPINFragment, a.screen)
        // The installed Alexa app opens, once.
        installApp("com.amazon.dee.app")
        a.click(R.id.mb_launch_alexa_app)
        // `nextStartedActivity` takes the first launched intent off the queue, and it must target
        // the installed package.
        assertEquals("com.amazon.dee.app", shadowOf(a).nextStartedActivity.component!!.packageName)
        assertNull(shadowOf(a).nextStartedActivity)
        // Types the new PIN into the setup screen's field before saving.
        a.shownFragment.requireView().findViewById<EditText>(R.id.tiet_voice_pin).setText("4821")
        a.click(R.id.mb_save)
        assertEquals("4821", value("GD1", "voice_pin"))
    }

    @Test
    fun garageDoorVoiceCommandsNameTheDoor() {
        seedOwner()
        cloud.seedDevice(email, "GD1", "gdo", "Garage", "door_toggle", "string", "0", "light_control", "integer", 0)
        val a = openDevice()
        a.click(R.id.iv_voice_education)
        val desc = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_gdo_voice_commands_desc)
        // The dialog text begins with the device's own name, "Garage", as given to `seedDevice`.
        assertTrue(desc.text.startsWith("Ask your voice assistant whether Garage is open;"))
    }

    @Test
    fun garageDoorHistoryListsDoorAndErrorEvents() {
        seedOwner()
        cloud.seedDevice(email, "GD1", "gdo", "Garage", "door_toggle", "string", "0", "door_status", "string", "closed", "error_code", "integer", 0)
        // The 10 ms sleeps give each report its own timestamp. Reported in the order opened,
        // blocked, closed, they are listed newest first: closed, blocked, opened.
        listOf("door_status" to "full_open", "error_code" to 2, "door_status" to "closed").forEach { (p, v) -> Thread.sleep(10); cloud.deviceReports("GD1", p, v) }
        val a = openDevice()
        val list = a.deviceScreen.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        // Reads each row through `row`, which lays the list out, so rows beyond the first bind
        // too.
        val titles = (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.water_detected_title).text.toString() }
        assertEquals(listOf(R.string.gdo_closed_recent_history, R.string.gdo_door_blocked, R.string.gdo_opened_recent_history).map { a.getString(it) }, titles)
    }

    @Test
    fun waterControllerRainDelay48Hours() {
        seedOwner()
        seedUnit1("Unit1_Work_Delay", "integer", 0)
        val a = openUnit1().also { it.findViewById<View>(R.id.iv_settings_device).performClick(); idle(2) }
        a.click(R.id.lnl_rain_delay)
        // Row 2 of the rain-delay choices stores "48" in the unit's work-delay datum.
        a.shownFragment.requireView().findViewById<RecyclerView>(R.id.recyclerview).row(2).performClick()
        idle(3)
        assertEquals("48", datum("WC1", "unit1WorkDelay"))
    }

    @Test
    fun waterControllerRainDelayClearedStopsTheDelay() {
        seedOwner()
        // Starts with a delay already running: the property is 1 and the datum is "48".
        seedUnit1("Unit1_Work_Delay", "integer", 1)
        cloud.device("WC1").createDatum("unit1WorkDelay", "48", {}, {})
        val a = openUnit1().also { it.findViewById<View>(R.id.iv_settings_device).performClick(); idle(2) }
        a.click(R.id.lnl_rain_delay)
        // Row 0 clears the delay, setting the datum to "0" and the property to 0.
        a.shownFragment.requireView().findViewById<RecyclerView>(R.id.recyclerview).row(0).performClick()
        idle(3)
        assertEquals(listOf<Any?>("0", 0), listOf(datum("WC1", "unit1WorkDelay"), value("WC1", "Unit1_Work_Delay")))
    }

    @Test
    fun waterControllerSafetyShutoffTwoHours() {
        seedOwner()
        seedUnit1()
        val a = openUnit1().also { it.findViewById<View>(R.id.iv_settings_device).performClick(); idle(2) }
        a.click(R.id.lnl_safety_shutoff)
        // Row 1's safety-shutoff entry sets 7200, two hours in seconds, replacing the seeded 3600.
        a.shownFragment.requireView().findViewById<RecyclerView>(R.id.recyclerview).row(1).findViewById<View>(R.id.lnl_safety_shutoff).performClick()
        idle(3)
        assertEquals(7200, value("WC1", "Unit1_Safety_Shutoff"))
    }

    @Test
    fun waterControllerWatersByVolume() {
        seedOwner()
        seedUnit1()
        // Reported before the screen opens, so the screen starts from a usage of 500.
        cloud.deviceReports("WC1", "Unit1_Manual_Water_Usage", 500)
        val screen = openUnit1().deviceScreen.requireView()
        screen.tap(screen.findViewById(R.id.img_inc_temp))
        // One step up adds 50 to the 500, giving 550.
        assertEquals(550, value("WC1", "Unit1_Manual_Water_Usage"))
    }

    /** Each time-limit step also writes the volume limit's unchanged 0; the next step still lands. */
    @Test
    fun waterControllerTimeLimitStepsLandOneAfterAnother() {
        seedOwner()
        seedUnit1()
        val screen = openUnit1().deviceScreen.requireView()
        // Reads the property right after each tap, and `tap` idles, so each value is the one that
        // tap's step wrote.
        val durations = (1..3).map { screen.tap(screen.findViewById(R.id.img_inc_temp)); value("WC1", "Unit1_Manual_Duration") }
        assertEquals(listOf(6, 7, 8), durations)
    }

    /** Each volume-limit step also writes the unchanged safety shutoff as the time limit; the next step still lands. */
    @Test
    fun waterControllerVolumeLimitStepsLandOneAfterAnother() {
        seedOwner()
        seedUnit1()
        val screen = openUnit1().deviceScreen.requireView()
        // Switches the screen to volume limits before stepping.
        screen.tap(screen.findViewById(R.id.tv_button_water))
        val usages = (1..3).map { screen.tap(screen.findViewById(R.id.img_inc_temp)); value("WC1", "Unit1_Manual_Water_Usage") }
        // Each step adds 50: 300, 350, 400.
        assertEquals(listOf(300, 350, 400), usages)
    }

    @Test
    fun waterControllerUsageHistory() {
        seedOwner()
        seedUnit1("Unit1_Last_Water_Usage", "integer", 0)
        // A watering of about a second (the stand-in cloud stamps datapoints with the wall clock) that used 12.5 L.
        val began = System.currentTimeMillis()
        cloud.deviceReports("WC1", "Unit1_Manual_Switch", 1)
        // Sleeps 1100 ms so the watering lasts at least a whole second.
        Thread.sleep(1100)
        cloud.deviceReports("WC1", "Unit1_Manual_Switch", 0)
        // On a slow machine the watering may outlast 2 s: the row shows its whole seconds, at least 1.
        val secs = 1..(System.currentTimeMillis() - began) / 1000
        // Reports usage as 125, which the row shows as "12.5L".
        cloud.deviceReports("WC1", "Unit1_Last_Water_Usage", 125)
        val list = openUnit1().deviceScreen.requireView().findViewById<RecyclerView>(R.id.recyclerviewHistory)
        val shown = list.row(0).findViewById<TextView>(R.id.water_detected_title).text.toString()
        // Passes the shown text as the failure message.
        assertTrue(shown, shown in secs.map { "${it}secs | 12.5L" })
    }

    @Test
    fun waterControllerUnitPairedAndNamed() {
        seedOwner()
        cloud.seedDevice(email, "WC1", "water-controller", "Hub", "RFPairing_Add", "integer", 0, "Unit1_Pairing_Status", "integer", 0,
            "Unit1_Device_Name", "string", "", "Unit1_Manual_Switch", "integer", 0)
        val a = openDevice()
        // The add button writes 1 to `RFPairing_Add` and opens the scan screen.
        a.deviceScreen.requireView().findViewById<View>(R.id.btn_add_water_controller).performClick()
        idle(2)
        assertEquals(listOf<Any>(R.id.scanForWaterControllerDeviceFragment, 1), listOf(a.screen!!, value("WC1", "RFPairing_Add")))
        // Unit 1 reporting paired moves the flow on to naming.
        cloud.deviceReports("WC1", "Unit1_Pairing_Status", 1)
        idle(2)
        assertEquals(R.id.nameWaterControllerDeviceFragment, a.screen)
        a.shownFragment.requireView().findViewById<EditText>(R.id.edt_name_device).setText("Roses")
        a.click(R.id.mb_name_device_continue)
        // The name is written to the unit, and `RFPairing_Add` goes back to 0.
        assertEquals(listOf<Any>("Roses", 0), listOf(value("WC1", "Unit1_Device_Name"), value("WC1", "RFPairing_Add")))
    }

    /** Unit 1 paired a second time (say after a reset) still has one battery-low rule and one leak rule. */
    @Test
    fun waterControllerUnitPairedTwiceKeepsOneRuleOfEachKind() {
        seedOwner()
        cloud.seedDevice(email, "WC1", "water-controller", "Hub", "RFPairing_Add", "integer", 0, "Unit1_Pairing_Status", "integer", 0,
            "Unit1_Device_Name", "string", "", "Unit1_Manual_Switch", "integer", 0)
        val a = openDevice()
        a.deviceScreen.requireView().findViewById<View>(R.id.btn_add_water_controller).performClick()
        idle(2)
        repeat(2) {
            // Reporting 0 and then 1 makes the unit pair again.
            cloud.deviceReports("WC1", "Unit1_Pairing_Status", 0)
            cloud.deviceReports("WC1", "Unit1_Pairing_Status", 1)
            idle(2)
            a.click(R.id.mb_name_device_continue)
            // Only after the first round does this return to scanning for another device, so the
            // second round pairs the same unit again.
            if (it == 0) a.click(R.id.mb_add_another_device)
        }
        var rules: List<String> = emptyList()
        SharedInstances.sessionManager!!.rulesService.fetchRulesWithDSN("WC1", { r -> rules = r.map { it.name } }, {})
        idle()
        // One battery-low rule and one leak rule for unit 1, compared after sorting.
        assertEquals(listOf("swc_battery_low rule for WC1_Unit1", "swc_water_leak rule for WC1_Unit1"), rules.sorted())
    }

    @Test
    fun leakSensorAlarmHistory() {
        seedOwner()
        cloud.seedDevice(email, "WL1", "water-leak", "Leak", "alarm_status", "integer", 0, "battery", "integer", 90, "tamper_switch_alarm", "integer", 0)
        // Four reports, 1, 0, 1, 0, with distinct timestamps, produce two history rows.
        listOf(1, 0, 1, 0).forEach { Thread.sleep(10); cloud.deviceReports("WL1", "alarm_status", it) }
        val list = openDevice().deviceScreen.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        // Today's date in the default locale's "MMM dd, yyyy" form, the date each row is expected
        // to end with.
        val today = SimpleDateFormat("MMM dd, yyyy").format(Date())
        assertEquals(listOf(true, true), (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.textview).text.endsWith("| $today") })
    }

    @Test
    fun leakSensorMarkedTested() {
        seedOwner()
        cloud.seedDevice(email, "WL1", "water-leak", "Leak", "alarm_status", "integer", 0, "battery", "integer", 90, "tamper_switch_alarm", "integer", 0)
        val a = openSettings()
        a.click(R.id.lnl_water_leak_tested)
        assertEquals(R.id.settingsLastTestedFragment, a.screen)
        a.click(R.id.btn_working)
        assertNotNull(datum("WL1", "lastTestDate"))
    }

    @Test
    fun leakSensorSilentFor61DaysRemindsLater() {
        seedOwner()
        cloud.seedDevice(email, "WL1", "water-leak", "Leak", "alarm_status", "integer", 0, "battery", "integer", 90, "tamper_switch_alarm", "integer", 0)
        // Reports no alarm as of 61 days back, the silence the test's name refers to.
        cloud.deviceReports("WL1", "alarm_status", 0, 61)
        val remind = openDevice().deviceScreen.requireView().findViewById<View>(R.id.btn_remind_me)
        assertTrue(remind.isShown)
        remind.performClick()
        idle(2)
        // After the tap, the remind button hides and a "RemindDate" datum exists.
        assertEquals(listOf(false, true), listOf(remind.isShown, datum("WL1", "RemindDate") != null))
    }

    /** Open, closed, open again, with no cover events: the two finished spells are listed, newest first. */
    @Test
    fun doorSensorHistoryWithoutCoverEvents() {
        seedOwner()
        cloud.seedDevice(email, "DW1", "doorwin", "Door", "alarm_status", "integer", 0, "battery", "integer", 90, "tamper_switch_alarm", "integer", 0)
        listOf(1, 0, 1).forEach { Thread.sleep(10); cloud.deviceReports("DW1", "alarm_status", it) }
        val a = openDevice()
        val list = a.deviceScreen.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        val titles = (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.water_detected_title).text.toString() }
        assertEquals(listOf(R.string.gdo_closed_recent_history, R.string.gdo_opened_recent_history).map { a.getString(it) }, titles)
    }

    /** A footer added to the sensor's history while more events load is a row of its own, shown after the events. */
    @Test
    fun doorSensorHistoryShowsItsLoadingFooter() {
        seedOwner()
        cloud.seedDevice(email, "DW1", "doorwin", "Door", "alarm_status", "integer", 0, "battery", "integer", 90, "tamper_switch_alarm", "integer", 0)
        listOf(1, 0, 1).forEach { Thread.sleep(10); cloud.deviceReports("DW1", "alarm_status", it) }
        val list = openDevice().deviceScreen.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        val history = list.adapter as WindowDoorItemArrayAdapter
        // The number of events before the footer is added is also the footer's expected position.
        val events = history.itemCount
        history.addFooter()
        // The footer adds one to the count, and its row is a `ProgressBar`.
        assertEquals(listOf(events + 1, true), listOf(history.itemCount, list.row(events) is ProgressBar))
    }

    /** Opened 61 days ago and closed today: the sensor is reporting, so it is not shown as malfunctioning. */
    @Test
    fun doorSensorReportingTodayIsNotMalfunctioning() {
        seedOwner()
        cloud.seedDevice(email, "DW1", "doorwin", "Door", "alarm_status", "integer", 0, "battery", "integer", 90, "tamper_switch_alarm", "integer", 0)
        // The state from 61 days back comes first. The close reported next is today's.
        cloud.deviceReports("DW1", "alarm_status", 1, 61)
        cloud.deviceReports("DW1", "alarm_status", 0)
        val screen = openDevice().deviceScreen as WindowDoorSensorDeviceFragment
        assertFalse(screen.viewModel.isMalfunctioned.get())
    }

    @Test
    fun doorSensorDoNotDisturbOnMondays() {
        seedOwner()
        // `app_options` starts as "dnd_disabled".
        cloud.seedDevice(email, "DW1", "doorwin", "Door", "alarm_status", "integer", 0, "battery", "integer", 90, "app_options", "string", "dnd_disabled")
        val a = openSettings()
        a.click(R.id.donotdisturb)
        assertEquals(R.id.donotdisturbFragment, a.screen)
        a.click(R.id.monday)
        a.click(R.id.btn_save_dnd)
        // The do-not-disturb schedule is a collection named after the sensor's DSN.
        val dnd = cloud.collections.values.single { it.name == "DW1" }
        val states = dnd.devices.single { it.dsn == "DW1" }.let { it.states!!.map { p -> "${p.propertyName}=${p.propertyValue}" } }
        // Monday counts as day 2 in `daysOfWeek`, and the schedule's action sets `app_options` to
        // "dnd_enabled".
        assertEquals(listOf(true, listOf("app_options=dnd_enabled")), listOf(2 in dnd.schedule.daysOfWeek, states))
    }

    /** Do-not-disturb opened again over a sensor's older notification rules: each rule takes the DND-aware expression of its own kind. */
    @Test
    fun doorSensorDoNotDisturbReopenedGivesEachRuleItsOwnExpression() {
        seedOwner()
        cloud.seedDevice(email, "DW1", "doorwin", "Door", "alarm_status", "integer", 0, "battery", "integer", 90, "app_options", "string", "dnd_disabled")
        val a = openSettings()
        val rules = SharedInstances.sessionManager!!.rulesService
        // Creates the opened and battery-low rules with the older expressions, filled in with the
        // DSN, property names and the value 1216.
        mapOf(UtilMethods.wdsOpenedRuleName to String.format(UtilMethods.wdsOpenedRuleExpression, "DW1", "alarm_status", "DW1", "alarm_status"),
            UtilMethods.wdsBatteryLowRuleName to String.format(UtilMethods.wdsBatteryLowRuleExpression, "DW1", "battery", 1216)).forEach { (name, expression) ->
            rules.createRule(AylaRule().apply { this.name = String.format(name, "DW1"); this.expression = expression }, {}, {})
        }
        // Lets both rules be created before do-not-disturb opens.
        idle()
        a.click(R.id.donotdisturb)
        a.click(R.id.monday)
        a.click(R.id.btn_save_dnd)
        // Opens do-not-disturb again after saving, which is the step under test.
        a.click(R.id.donotdisturb)
        var stored: Map<String, String> = emptyMap()
        rules.fetchRulesWithDSN("DW1", { r -> stored = r.associate { it.name to it.expression } }, {})
        idle()
        // Each rule now holds the new expression of its own kind, built from the same DSN,
        // properties and 1216.
        assertEquals(mapOf("wds_opened rule for DW1" to String.format(UtilMethods.newWdsOpenedRuleExpressions, "DW1", "alarm_status", "DW1", "alarm_status", "DW1"),
            "wds_battery_low rule for DW1" to String.format(UtilMethods.newWdsBatteryLowRuleExpressions, "DW1", "battery", "DW1", "battery", 1216, "DW1")), stored)
    }

    @Test
    fun windowAcAirFilterReplaced() {
        seedOwner()
        // The filter-change alarm is already on when settings open.
        cloud.seedDevice(email, "AC1", "win-ac", "AC", "power", "integer", 1, "temp_unit", "string", "C", "reset_filter_change_alarm", "integer", 0,
            "filter_change_alarm", "integer", 1)
        val a = openSettings()
        a.click(R.id.lnl_air_filter)
        // For this AC, the air-filter entry opens `emptyWaterTankViewPagerFragment`.
        assertEquals(R.id.emptyWaterTankViewPagerFragment, a.screen)
        a.click(R.id.btn_replace_filter)
        // Replacing the filter writes 1 to `reset_filter_change_alarm`.
        assertEquals(1, value("AC1", "reset_filter_change_alarm"))
    }

    @Test
    fun installationGuideClosesAndReplacesTheFilter() {
        seedOwner()
        cloud.seedDevice(email, "AC1", "win-ac", "AC", "power", "integer", 1, "temp_unit", "string", "C", "reset_filter_change_alarm", "integer", 0)
        val a = openSettings()
        a.click(R.id.tv_installation_guide)
        assertEquals(R.id.installationGuideFragment, a.screen)
        // Closing the guide returns to the AC's settings.
        a.click(R.id.btn_close)
        assertEquals(R.id.settingsACDeviceFragment, a.screen)
        a.click(R.id.tv_installation_guide)
        a.click(R.id.btn_replace_filter)
        // Replacing the filter from the guide writes 1 and returns to settings.
        assertEquals(listOf(1, R.id.settingsACDeviceFragment), listOf(value("AC1", "reset_filter_change_alarm"), a.screen))
    }

    @Test
    fun humidifierWaterFilterReplacedAfterItsInstructions() {
        seedOwner()
        seedHumidifier("filter_replace", "integer", 0)
        val a = openSettings()
        a.click(R.id.lnl_water_tank)
        assertEquals(R.id.commonPagerFragment, a.screen)
        // The water-filter instructions have four pages.
        assertEquals(4, a.shownFragment.requireView().findViewById<ViewPager>(R.id.vp_instructions).adapter!!.count)
        a.click(R.id.btn_replace_filter)
        assertEquals(1, value("HU1", "filter_replace"))
    }

    /** Turns every page of the instruction pager shown, then taps Close; the pager's page count. */
    private fun MainActivity.readPagerAndClose(): Int {
        // Keeps the pager, so its page count can still be read after Close.
        val pager = shownFragment.requireView().findViewById<ViewPager>(R.id.vp_instructions)
        (0 until pager.adapter!!.count).forEach { pager.currentItem = it; idle() }
        // Close is tapped only after every page has been shown.
        click(R.id.btn_close)
        return pager.adapter!!.count
    }

    @Test
    fun portableAcFilterAndWaterTankInstructions() {
        seedOwner()
        cloud.seedDevice(email, "AC1", "port-ac", "AC", "power", "integer", 1, "temp_unit", "string", "C")
        val a = openSettings()
        a.click(R.id.lnl_air_filter)
        assertEquals(R.id.airfilterMaintenanceViewPagerFragment, a.screen)
        // The air-filter instructions have four pages.
        assertEquals(4, a.readPagerAndClose())
        a.click(R.id.lnl_water_tank)
        assertEquals(R.id.emptyWaterTankViewPagerFragment, a.screen)
        // The water-tank instructions also have four pages.
        assertEquals(4, a.readPagerAndClose())
        // Closing the second pager returns to the AC's settings.
        assertEquals(R.id.settingsACDeviceFragment, a.screen)
    }
}
