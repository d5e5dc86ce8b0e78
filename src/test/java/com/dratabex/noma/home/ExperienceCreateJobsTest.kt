/*
 * Robolectric tests that drive MainActivity through building and editing experiences by clicking
 * views and running queued work with idle(), then read the scenes the test cloud holds to check
 * names, custom attributes, device states, schedules and, for device triggers, the linked rule.
 * Two tests first create an experience through the app's own repository (seedShortcut) and then
 * edit it from home. The private helpers share the flow: ruleOf turns a callback fetch into a
 * return value, tap sends a real touch through the window, and buildWith runs the common shortcut
 * build around a caller's action steps and returns the saved states. Each test signs in before
 * touching views. After a click it idles, so navigation and saving finish before the next step.
 * Where saving goes on in the background, it waits with until instead.
 */
package com.dratabex.noma.home

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.repository.ExperienceRepository_Factory
import com.dratabex.core.repository.HouseholdRepository_Factory
import com.dratabex.core.repository.SecureCacheRepository_Factory
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.repository.experience.triggers.SpecificTime
import com.dratabex.core.util.ExperienceTriggerHelper_Factory
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.trigger.view.CountDownTimeTrigger
import com.dratabex.noma.ui.experiences.trigger.view.SpecificTimeTrigger
import com.dratabex.noma.ui.experiences.trigger.view.TriggerTypeItemView
import com.dratabex.noma.ui.home.MainActivity
import com.google.android.material.navigation.NavigationView
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Build an experience (from home or the add menu), edit it from its home shortcut. */
class ExperienceCreateJobsTest : HomeAppTest() {
    /** The rule a scene names (AylaRuleId), as the cloud holds it. */
    private fun ruleOf(scene: AylaCollection): AylaRule {
        // Filled by the success callback only; the failure listener passed is null, so a failed
        // fetch leaves this null.
        var rule: AylaRule? = null
        SharedInstances.sessionManager!!.rulesService.fetchRule(scene.custom_attributes["AylaRuleId"], { rule = it }, null)
        // Runs the queued fetch so the callback has fired before the value is read; without it
        // rule!! throws even when the rule exists.
        idle()
        return rule!!
    }

    @Test
    fun shortcutExperienceOfOnePlugIsCreated() {
        plugs(1)
        val activity = signedIn()
        // With no experience yet, home's add button opens the introduction first.
        activity.findViewById<View>(R.id.btn_add_experiences).performClick()
        idle()
        assertEquals(R.id.home_experiences_fragment, activity.screen)
        activity.findViewById<View>(R.id.btn_create_experience).performClick()
        idle()
        assertEquals(R.id.createExperienceFragment, activity.screen)
        activity.showCards()
        activity.pickTrigger(R.string.shortcut_trigger_title)
        activity.addPlug(0)
        activity.nameIt("Evening")
        activity.save()
        assertEquals(R.id.experiencesConfirmationFragment, activity.screen)
        // single() fails on zero or several scenes, so the save made exactly one collection.
        val scene = scenes().single()
        assertEquals("Evening", scene.name)
        assertEquals("true", scene.custom_attributes["shortcut_enabled"])
        // Flattens every device's states into "dsn property=value" strings, so one plug switched
        // on reads as the single entry "DSN1 outlet1=1".
        assertEquals(listOf("DSN1 outlet1=1"), scene.devices.flatMap { d -> d.states.map { "${d.dsn} ${it.propertyName}=${it.propertyValue}" } })
        activity.findViewById<View>(R.id.btn_return_home).performClick()
        idle()
        assertEquals(R.id.homeFragment, activity.screen)
    }

    @Test
    fun countdownExperienceKeepsThePickedTime() {
        plugs(1)
        val activity = signedIn()
        activity.openBuildScreen()
        activity.pickTrigger(R.string.countdown_trigger_title)
        // The start card is searched through its descendants for the countdown view, since the
        // picker sits inside it; 1 h 15 min is 75 minutes, asserted below as 75 × 60 = 4500
        // seconds.
        pickTime(activity.startCard().deep().filterIsInstance<CountDownTimeTrigger>().first(), 1, 15)
        activity.addPlug(0)
        activity.nameIt("Nap")
        activity.save()
        val scene = scenes().single()
        assertEquals(75 * 60, scene.schedule.duration)
    }

    /** The scene names its rule (AylaRuleId), and home takes the experience in. */
    @Test
    fun deviceTriggerExperienceGetsItsRuleAndIsTakenHome() {
        plugs(2)
        val activity = signedIn()
        activity.openBuildScreen()
        activity.pickTrigger(R.string.device_trigger_title)
        assertEquals(R.id.experiencesDevicesFragment, activity.screen)
        // Plug row 1 (the second plug) is the trigger and row 0 is the device acted on, so the
        // rule's expression must name DSN2, not DSN1.
        activity.pickPlug(1)
        activity.addPlug(0)
        activity.nameIt("Follow")
        activity.save()
        val scene = scenes().single()
        val rule = ruleOf(scene)
        assertTrue(rule.expression.contains("DSN2"))
        // Switched on like its rule, so Manage shows it on.
        assertEquals(listOf(true, "true"), listOf(rule.isEnabled, scene.custom_attributes["shortcut_enabled"]))
        activity.findViewById<View>(R.id.btn_return_home).performClick()
        idle(2)
        assertEquals(R.id.homeFragment, activity.screen)
    }

    /** The end's triggers opened and left once, then Run time picked: the end still runs its time, and the start keeps its device trigger. */
    @Test
    fun deviceTriggerThenRunTimeEnd() {
        plugs(2)
        val activity = signedIn()
        activity.openBuildScreen()
        activity.pickTrigger(R.string.device_trigger_title)
        activity.pickPlug(1)
        activity.addPlug(0)
        // Row 2 of the trigger list is the end card; its manual add is opened and then left with
        // Back, so Run time is picked only after that round trip.
        activity.row(R.id.experienceTriggerList, 2).findViewById<View>(R.id.addManually).performClick()
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        activity.pickTrigger(R.string.run_time, end = true)
        activity.nameIt("Follow")
        activity.save()
        // The end scene is linked to its start after it is made.
        until { scenes().any { it.custom_attributes["startExperienceID"] != null } }
        // Scenes without startExperienceID are starts and the others ends; single() on each side
        // demands exactly one of each.
        val (start, end) = scenes().partition { it.custom_attributes["startExperienceID"] == null }.let { it.first.single() to it.second.single() }
        // No time is picked on the end card, so 30 minutes (1800 seconds) is the run time it
        // yields without a choice.
        assertEquals(30 * 60, end.schedule.duration)
        assertTrue(ruleOf(start).expression.contains("DSN2"))
        // The start keeps its device trigger, seen both in its rule naming DSN2 and in its
        // schedule metadata type.
        assertEquals("device", start.schedule.metadata["schedule_type"])
    }

    /** A window/door sensor picked as the trigger opens its trigger states. */
    @Test
    fun sensorIsPickedAsTheTrigger() {
        val home = seedHousehold()
        // Seeds a door/window sensor with one integer alarm_status property at 0, so the device
        // list has a sensor to pick.
        cloud.seedDevice(email, "WDS1", "doorwin", "Door", "alarm_status", "integer", 0)
        seedRoom(home, "Hall", "WDS1")
        val activity = signedIn()
        activity.openBuildScreen()
        activity.pickTrigger(R.string.device_trigger_title)
        // Tapping the sensor's card leads to its own actions screen instead of back to the build
        // cards.
        activity.row(R.id.rv_devices, 0).findViewById<View>(R.id.cv_item_home_device).performClick()
        idle()
        assertEquals(R.id.wdsActionsFragment, activity.screen)
    }

    @Test
    fun experienceNeedsAName() {
        plugs(1)
        val activity = signedIn()
        activity.openBuildScreen()
        // A name of only spaces counts as no name: the name screen stays open.
        activity.nameIt("  ")
        assertEquals(R.id.nameExperienceFragment, activity.screen)
        // Walks the whole window's view tree for a TextView showing the no-name error.
        assertTrue(activity.window.decorView.tree().any { (it as? TextView)?.text == activity.getString(R.string.error_no_name) })
    }

    /** A shortcut turning the plug on, made as the app's experience repository makes it. */
    private fun seedShortcut(home: String, name: String, trigger: ShortCutTrigger = Shortcut()) {
        // A fresh household repository whose current household is set from the seeded home before
        // the experience repository reads it.
        val households = HouseholdRepository_Factory.newInstance()
        // The elvis keeps the earlier household when an emission carries no data, so a loading
        // value cannot clear it.
        households.getHousehold(home).observeForever { households.currentHousehold = it.data ?: households.currentHousehold }
        // Lets the household load deliver before the repository is built.
        idle()
        val repo = ExperienceRepository_Factory.newInstance(ExperienceTriggerHelper_Factory.newInstance(),
            SecureCacheRepository_Factory.newInstance(RuntimeEnvironment.getApplication()), households)
        // Needs DSN1 already known to the device manager, so a test calls this after seeding DSN1
        // and signing in; the one state sets outlet1 to 1.
        val plugOn = ExperienceDevice(SharedInstances.deviceManager!!.deviceWithDSN("DSN1"), null, ExperienceUi(true),
            listOf(AylaCollectionProperty("outlet1", 1, "integer")))
        // The colour given here is what renamedExperienceKeepsItsColour expects back, lowercased,
        // after its edit.
        repo.createExperience(name, "#FF846A", trigger, arrayListOf(plugOn))
        idle()
    }

    @Test
    fun experienceIsRenamedFromItsShortcut() {
        val home = seedHousehold()
        cloud.seedDevice(email, "DSN1", "plug-1", "Plug 1", "outlet1", "integer", 0)
        seedRoom(home, "Kitchen", "DSN1")
        val activity = signedIn()
        // Seeded after signing in, so home has not read it yet; the reopen below makes it show.
        seedShortcut(home, "Evening")
        // Home reads its shortcuts again when the user comes back to it.
        activity.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.menu_room_item, 0)
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle(2)
        // A long press opens a dialog whose edit icon leads to the build screen.
        activity.row(R.id.rv_experiences, 0).findViewById<View>(R.id.cv_experiences).performLongClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_experience_edit).performClick()
        idle()
        assertEquals(R.id.createExperienceFragment, activity.screen)
        activity.showCards()
        // Row 3 holds the name card; the TriggerTypeItemView titled with the name hint is found,
        // and its second button opens the name screen.
        activity.row(R.id.experienceTriggerList, 3).deep().filterIsInstance<TriggerTypeItemView>()
            .first { it.findViewById<TextView>(R.id.triggerTitle).text == activity.getString(R.string.experience_name_hint) }
            .findViewById<View>(R.id.triggerButton2).performClick()
        idle()
        assertEquals(R.id.nameExperienceFragment, activity.screen)
        // Types straight into the name field, and its save button brings the cards back.
        activity.row(R.id.nameExperienceList, 0).findViewById<EditText>(R.id.nameEditText).setText("Night")
        activity.findViewById<View>(R.id.save_experience_name).performClick()
        idle()
        activity.showCards()
        activity.save()
        // The repository sends the parts of the edit from a background coroutine, and home can show before the last is sent.
        until { activity.screen == R.id.homeFragment && scenes().map { it.name } == listOf("Night") }
        // Asserted again after until, so a timeout shows which of the two values differs.
        assertEquals(listOf("Night"), scenes().map { it.name })
        assertEquals(R.id.homeFragment, activity.screen)
    }

    /** Renaming an experience whose shortcut is off keeps its colour (colour card 4, #FF846A). */
    @Test
    fun renamedExperienceKeepsItsColour() {
        val home = seedHousehold()
        cloud.seedDevice(email, "DSN1", "plug-1", "Plug 1", "outlet1", "integer", 0)
        seedRoom(home, "Kitchen", "DSN1")
        val activity = signedIn()
        // A specific-time trigger switched off, for all seven days at the current time, is the
        // shortcut-off case.
        seedShortcut(home, "Wake", SpecificTime().apply { enabled = false; days = listOf(1, 2, 3, 4, 5, 6, 7); time = java.util.Date() })
        activity.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.menu_room_item, 0)
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle(2)
        // The experiences title banner opens the edit list, whose first row edits the seeded
        // experience.
        activity.findViewById<View>(R.id.ll_experiences_title_banner).performClick()
        idle(2)
        activity.row(R.id.editExperienceList, 0).findViewById<View>(R.id.editExperience).performClick()
        idle()
        assertEquals(R.id.createExperienceFragment, activity.screen)
        activity.showCards()
        activity.row(R.id.experienceTriggerList, 3).deep().filterIsInstance<TriggerTypeItemView>()
            .first { it.findViewById<TextView>(R.id.triggerTitle).text == activity.getString(R.string.experience_name_hint) }
            .findViewById<View>(R.id.triggerButton2).performClick()
        idle()
        activity.row(R.id.nameExperienceList, 0).findViewById<EditText>(R.id.nameEditText).setText("Early")
        activity.findViewById<View>(R.id.save_experience_name).performClick()
        idle()
        activity.showCards()
        activity.save()
        // Waits for both home and the stored colour, since the edit is sent after home can already
        // show.
        until { activity.screen == R.id.homeFragment && scenes().single().custom_attributes["experience_color"] == "#ff846a" }
        assertEquals("#ff846a", scenes().single().custom_attributes["experience_color"])
    }

    @Test
    fun runTimeOnTheEndCardMakesTheEndExperience() {
        plugs(1)
        val activity = signedIn()
        activity.openBuildScreen()
        activity.pickTrigger(R.string.shortcut_trigger_title)
        activity.addPlug(0)
        activity.pickTrigger(R.string.run_time, end = true)
        activity.nameIt("Tea")
        activity.save()
        until { scenes().any { it.custom_attributes["startExperienceID"] != null } }
        val (start, end) = scenes().partition { it.custom_attributes["startExperienceID"] == null }.let { it.first.single() to it.second.single() }
        // The end is linked by holding the start's collectionUuid in startExperienceID.
        assertEquals(start.collectionUuid, end.custom_attributes["startExperienceID"])
        assertEquals(30 * 60, end.schedule.duration)
        // The start switches outlet1 on and its end switches it back off, so the two scenes
        // together read 1 then 0.
        assertEquals(listOf("DSN1 outlet1=1", "DSN1 outlet1=0"), listOf(start, end).flatMap { c -> c.devices.flatMap { d -> d.states.map { "${d.dsn} ${it.propertyName}=${it.propertyValue}" } } })
    }

    /** A power strip's end turned on from the end card: its end experience switches every outlet on. */
    @Test
    fun powerStripEndTurnedOnSwitchesItsOutletsOn() {
        val home = seedHousehold()
        // Seeds a strip with four integer outlets, each given as name, type and starting value,
        // all off.
        cloud.seedDevice(email, "PS1", "pwrstrip-4", "Strip", "outlet1", "integer", 0, "outlet2", "integer", 0, "outlet3", "integer", 0, "outlet4", "integer", 0)
        seedRoom(home, "Kitchen", "PS1")
        val activity = signedIn()
        activity.openBuildScreen()
        activity.pickTrigger(R.string.shortcut_trigger_title)
        // The strip is added through the start card's own add button, then its card in row 0 of
        // the device list.
        activity.startCard().findViewById<View>(R.id.addDeviceCardButton).performClick()
        idle()
        activity.row(R.id.rv_devices, 0).findViewById<View>(R.id.cv_item_home_device).performClick()
        idle()
        // This button is pressed before the cards are shown again, the same step buildWith takes
        // after its actions.
        activity.findViewById<View>(R.id.btn_rename_outlets).performClick()
        idle()
        activity.showCards()
        activity.pickTrigger(R.string.run_time, end = true)
        // On the end card, the item titled with the strip's name ("Strip") has a first button that
        // opens the strip's action screen.
        activity.row(R.id.experienceTriggerList, 2).deep().filterIsInstance<TriggerTypeItemView>()
            .first { it.findViewById<TextView>(R.id.triggerTitle).text == "Strip" }
            .findViewById<View>(R.id.triggerButton1).performClick()
        idle()
        assertEquals(R.id.quadPowerBarActionsFragment, activity.screen)
        // Turning the strip on from its end action must reach all four outlets.
        activity.findViewById<View>(R.id.btn_on).performClick()
        activity.findViewById<View>(R.id.btn_rename_outlets).performClick()
        idle()
        activity.showCards()
        activity.nameIt("Lamps")
        activity.save()
        until { scenes().any { it.custom_attributes["startExperienceID"] != null } }
        val end = scenes().single { it.custom_attributes["startExperienceID"] != null }
        // Sorted so the check does not depend on the order the outlets are stored in.
        assertEquals(listOf("outlet1=1", "outlet2=1", "outlet3=1", "outlet4=1"), end.devices.flatMap { d -> d.states.map { "${it.propertyName}=${it.propertyValue}" } }.sorted())
    }

    @Test
    fun specificTimeExperienceRunsAtThePickedTime() {
        plugs(1)
        val activity = signedIn()
        activity.openBuildScreen()
        activity.pickTrigger(R.string.schedule_trigger_title)
        // 7:30 is stored as the zero-padded "07:30:00" with seconds.
        pickTime(activity.startCard().deep().filterIsInstance<SpecificTimeTrigger>().first(), 7, 30)
        activity.addPlug(0)
        activity.nameIt("Wake")
        activity.save()
        assertEquals("07:30:00", scenes().single().schedule.startTimeEachDay)
    }

    /** A scheduled experience whose run time is set to two whole hours ends after two hours. */
    @Test
    fun scheduleWithTwoHourRunTimeEndsAfterTwoHours() {
        plugs(1)
        val activity = signedIn()
        activity.openBuildScreen()
        activity.pickTrigger(R.string.schedule_trigger_title)
        activity.pickTrigger(R.string.run_time, end = true)
        // The end card's countdown view is opened through its endTime field, which shows a
        // TimePickerDialog.
        activity.row(R.id.experienceTriggerList, 2).deep().filterIsInstance<CountDownTimeTrigger>().first().findViewById<View>(R.id.endTime).performClick()
        (ShadowDialog.getLatestDialog() as android.app.TimePickerDialog).run {
            // The picker's hour and minute are read as a run time: 2:00 gives 2 × 3600 = 7200
            // seconds.
            updateTime(2, 0)
            getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        // The plug is added after both triggers are set, so the end's time survives adding a
        // device.
        activity.addPlug(0)
        activity.nameIt("Porch")
        activity.save()
        until { scenes().any { it.custom_attributes["startExperienceID"] != null } }
        assertEquals(2 * 3600, scenes().single { it.custom_attributes["startExperienceID"] != null }.schedule.duration)
    }

    /** Taps a view with the finger as a user does: a touch at its centre, which reaches whichever view takes it there. */
    private fun MainActivity.tap(id: Int) {
        val v = findViewById<View>(id)
        // Fails at once when the view is hidden or has no size, since a touch there would reach
        // nothing or another view.
        assertTrue("nothing to tap", v.isShown && v.width > 0 && v.height > 0)
        // Scrolls any scrolling parent to bring the whole view on screen, and the idle lets the
        // scroll take effect before its place is read.
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        idle()
        // Window coordinates of the top-left corner, read after the scroll; a view at (100, 400)
        // sized 80 × 40 is touched at (140, 420).
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        // Down and up at the same point, 50 ms apart, go through the decor view, so hit-testing
        // decides who gets the tap, unlike performClick, which calls the view directly.
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** Builds a shortcut experience whose one device is row 0's card [card]; [act] sets its actions before Save. */
    private fun buildWith(card: Int, act: MainActivity.() -> Unit): List<String> {
        // card picks which card of device-list row 0 is opened, such as a device card or a
        // sub-device card.
        val activity = signedIn()
        activity.openBuildScreen()
        activity.pickTrigger(R.string.shortcut_trigger_title)
        activity.startCard().findViewById<View>(R.id.addDeviceCardButton).performClick()
        idle()
        activity.row(R.id.rv_devices, 0).findViewById<View>(card).performClick()
        idle()
        // Runs the caller's steps on the device's action screen, with the activity as receiver.
        activity.act()
        activity.findViewById<View>(R.id.btn_rename_outlets).performClick()
        idle()
        activity.showCards()
        activity.nameIt("Test")
        activity.save()
        // Returns the single saved scene's states as "property=value" strings, ready for
        // membership checks.
        return scenes().single().devices.flatMap { d -> d.states.map { "${it.propertyName}=${it.propertyValue}" } }
    }

    /** Its "+" must be a place to tap, not an empty box. */
    @Test
    fun dehumidifierHumidityIsRaisedWithPlus() {
        val home = seedHousehold()
        cloud.seedDevice(email, "DH1", "dehum", "Dehum", "power", "integer", 0, "humidity", "integer", 50, "mode", "integer", 0, "fan_speed", "integer", 1)
        seedRoom(home, "Kitchen", "DH1")
        val states = buildWith(R.id.cv_item_home_device) {
            // The humidity switch is turned on first so the "+" is shown and usable.
            findViewById<View>(R.id.switch_dehumid_humidity).performClick()
            tap(R.id.ac_temp_increment)
        }
        // The list is the failure message; the expected 35 is below the seeded 50, so a raised
        // action value does not start from the device's reading.
        assertTrue(states.toString(), "humidity=35" in states)
    }

    @Test
    fun dehumidifierIsTurnedOffByItsExperience() {
        val home = seedHousehold()
        // Seeded with power on, so an off action is a change from the device's state.
        cloud.seedDevice(email, "DH1", "dehum", "Dehum", "power", "integer", 1, "humidity", "integer", 50, "mode", "integer", 0, "fan_speed", "integer", 1)
        seedRoom(home, "Kitchen", "DH1")
        val states = buildWith(R.id.cv_item_home_device) { tap(R.id.btn_off) }
        assertTrue(states.toString(), "power=0" in states)
    }

    @Test
    fun acTemperatureIsRaisedWithPlus() {
        val home = seedHousehold()
        cloud.seedDevice(email, "AC1", "port-ac", "AC", "power", "integer", 0, "mode", "integer", 0, "fan_speed", "integer", 1, "temp_unit", "string", "C")
        seedRoom(home, "Kitchen", "AC1")
        val states = buildWith(R.id.cv_item_home_device) {
            // The temperature switch comes first so the "+" is shown.
            findViewById<View>(R.id.switch_temperature).performClick()
            tap(R.id.ac_temp_increment)
        }
        // A new action starts at the lowest temperature, 16 °C.
        assertTrue(states.toString(), "target_temp=17" in states)
    }

    /** The "+" beside the time limit is inside the box that takes the tap. */
    @Test
    fun waterControllerTimeLimitIsRaisedWithPlus() {
        val home = seedHousehold()
        // Unit 1 is seeded as paired with a name, so it appears as a sub-device card.
        cloud.seedDevice(email, "WC1", "water-controller", "Hub", "Unit1_Manual_Switch", "integer", 0, "Unit1_Manual_Duration", "integer", 0,
            "Unit1_Pairing_Status", "integer", 1, "Unit1_Device_Name", "string", "Garden")
        seedRoom(home, "Garden", "WC1")
        // The sub-device card is opened instead of the hub's own card.
        val states = buildWith(R.id.cv_item_sub_device1) {
            // The limit type and the time-limit switches are set before the "+" beside the time
            // limit is tapped.
            findViewById<View>(R.id.switch_limit_type).performClick()
            findViewById<View>(R.id.switch_set_time_limit).performClick()
            tap(R.id.img_inc_temp)
        }
        assertTrue(states.toString(), "Unit1_Manual_Duration=6" in states)
    }
}
