/*
 * Drives the home screen's experience screens through a fake cloud, using a real experience
 * repository. `homeWith` seeds a household with two plugs in one room and signs in. It then builds
 * the repository, runs the test's block to create experiences, and sends home to the rooms screen
 * and back so home reloads its lists. `experience` and the block read `repo`, which `homeWith`
 * sets just before running the block. So experiences can only be created from inside that block.
 * The tests then click through the management, edit, filter and popup screens. They check both the
 * shown lists and the collections stored in `cloud`, which `scene` finds by name.
 */
package com.dratabex.noma.home

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.ExperienceRepository_Factory
import com.dratabex.core.repository.HouseholdRepository_Factory
import com.dratabex.core.repository.SecureCacheRepository_Factory
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.repository.experience.triggers.Unknown
import com.dratabex.core.util.ExperienceTriggerHelper_Factory
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.R
import com.dratabex.noma.ui.home.MainActivity
import com.dratabex.noma.util.ItemTouchHelperCallback
import com.dratabex.noma.util.UtilMethods
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.navigation.NavigationView
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** Managing experiences (disable, delete, reorder, filter); a home countdown and its detail popup. */
class ExperienceManageJobsTest : HomeAppTest() {
    /**
     * Lateinit and set inside `homeWith` just before its block runs. Reading it before any
     * `homeWith` call throws `UninitializedPropertyAccessException`, which is why `experience` is
     * only called from inside a block.
     */
    private lateinit var repo: ExperienceRepository

    /** A signed-in user with two plugs; the block makes experiences as the app's experience repository makes them. */
    private fun homeWith(seed: () -> Unit): MainActivity {
        // The same outlet property is seeded on both plugs, so one experience builder can target
        // either DSN.
        val home = seedHousehold()
        cloud.seedDevice(email, "DSN1", "plug-1", "Smart Plug", "outlet1", "integer", 0)
        cloud.seedDevice(email, "DSN2", "plug-1", "Desk Plug", "outlet1", "integer", 0)
        seedRoom(home, "Office", "DSN1", "DSN2")
        val activity = signedIn()
        val households = HouseholdRepository_Factory.newInstance()
        // Keeps `currentHousehold` in step with the fetched household. A result with null data
        // keeps the previous value instead of clearing it. The repository built below is given
        // this `households` object.
        households.getHousehold(home).observeForever { households.currentHousehold = it.data ?: households.currentHousehold }
        // Lets the observer receive the household before the experience repository is created on
        // top of it.
        idle()
        repo = ExperienceRepository_Factory.newInstance(ExperienceTriggerHelper_Factory.newInstance(),
            SecureCacheRepository_Factory.newInstance(org.robolectric.RuntimeEnvironment.getApplication()), households)
        // The seed block runs after sign-in, so `SharedInstances.deviceManager` is already set
        // when `experience` reads it. It also runs before home reloads, so what it creates appears
        // on home without further steps.
        seed()
        // Home reads its lists again on coming back from another screen.
        activity.findViewById<NavigationView>(R.id.navigation_view).menu
            .performIdentifierAction(R.id.menu_room_item, 0)
        idle()
        // Back from the rooms screen returns to home, which refetches its lists there; that
        // refetch is what picks up the seeded experiences.
        activity.onBackPressedDispatcher.onBackPressed()
        idle(2)
        return activity
    }

    /**
     * Creates an experience with one action: the given plug's outlet1 set to 1. It uses a shortcut
     * trigger unless told otherwise. The `!!` fails if sign-in has not set up the device manager.
     */
    private fun experience(name: String, trigger: ShortCutTrigger = Shortcut(), dsn: String = "DSN1") {
        val plugOn = ExperienceDevice(SharedInstances.deviceManager!!.deviceWithDSN(dsn), null, ExperienceUi(true),
            listOf(AylaCollectionProperty("outlet1", 1, "integer")))
        // The colour string is a fixed value; the tests only look up experiences by name, never by
        // colour.
        repo.createExperience(name, "#FF8800", trigger, arrayListOf(plugOn))
        idle()
    }

    /**
     * Matches on type `SCENE` and the exact name, and returns null once the experience is deleted,
     * which the delete tests assert. With duplicate names it returns whichever comes first in the
     * map's iteration.
     */
    private fun scene(name: String) = cloud.collections.values.firstOrNull { it.type == "SCENE" && it.name == name }

    /** Opens Manage experiences from the banner of the home screen. */
    private fun MainActivity.manage() {
        // The banner is the entry point to Manage experiences. The assertion makes a failed
        // navigation fail here rather than in a later lookup.
        findViewById<View>(R.id.ll_experiences_title_banner).performClick()
        idle(2)
        assertEquals(R.id.experienceManagementFragment, screen)
    }

    /**
     * Reads one text per adapter position, in adapter order, so the result shows both the contents
     * and the order of a list. An empty adapter gives an empty list.
     */
    private fun MainActivity.titles(listId: Int, textId: Int) =
        (0 until findViewById<RecyclerView>(listId).adapter!!.itemCount).map { row(listId, it).findViewById<TextView>(textId).text.toString() }

    @Test
    fun addButtonOnHomeOpensTheBuildScreen() {
        // One experience exists, so the add button goes straight to the build screen rather than
        // the introduction.
        val activity = homeWith { experience("Evening") }
        activity.findViewById<View>(R.id.btn_add_experiences).performClick()
        idle()
        assertEquals(R.id.createExperienceFragment, activity.screen)
    }

    /** The add menu's build entry opens the introduction while there is no experience, else the build screen. */
    @Test
    fun addMenuBuildEntryOpensTheIntroWithoutExperiences() {
        // An empty block creates no experience, which is what sends the build entry to the
        // introduction screen.
        val activity = homeWith {}
        activity.addMenu(R.id.ll_build_new_experience)
        assertEquals(R.id.home_experiences_fragment, activity.screen)
    }

    @Test
    fun addMenuBuildEntryOpensTheBuildScreenWithAnExperience() {
        val activity = homeWith { experience("Evening") }
        activity.addMenu(R.id.ll_build_new_experience)
        assertEquals(R.id.createExperienceFragment, activity.screen)
    }

    /** The switched-off experience stays in the list, switched off, so it can be switched on again. */
    @Test
    fun experienceIsDisabledFromTheList() {
        val activity = homeWith { experience("Evening") }
        activity.manage()
        // Row 0 is the only experience, so its title confirms the right row before the switch is
        // used.
        val row = activity.row(R.id.editExperienceList, 0)
        assertEquals("Evening", row.findViewById<TextView>(R.id.experienceTitle).text)
        // The switch is marked pressed before the click so the click is handled like a touch; the
        // click turns it from on to off.
        row.findViewById<Switch>(R.id.shortcutSelector).apply { isPressed = true }.performClick()
        idle(2)
        // The enabled flag is kept as the string "false" in the collection's custom attributes,
        // not as a Boolean.
        assertEquals("false", scene("Evening")!!.custom_attributes["shortcut_enabled"])
        assertEquals(listOf("Evening"), activity.titles(R.id.editExperienceList, R.id.experienceTitle))
        // The row is looked up again because the list is rebound after the change, and the old
        // view may no longer show the current state.
        assertEquals(false, activity.row(R.id.editExperienceList, 0).findViewById<Switch>(R.id.shortcutSelector).isChecked)
    }

    /** A device-trigger experience (its rule named in AylaRuleId) is switched off in the list, then deleted. */
    @Test
    fun deviceTriggerExperienceIsSwitchedOffAndDeleted() {
        // The experience has an `Unknown` shortcut trigger and a rule that fires when DSN2's
        // outlet1 reports 1. Its action drives DSN1.
        val activity = homeWith {
            val plugOn = ExperienceDevice(SharedInstances.deviceManager!!.deviceWithDSN("DSN1"), null, ExperienceUi(true),
                listOf(AylaCollectionProperty("outlet1", 1, "integer")))
            repo.createExperience("Follow", "#FF8800", Unknown(), arrayListOf(plugOn),
                UtilMethods.constructAylaRuleForDeviceAsTrigger("DSN2", "outlet1", "1"), deviceToBeTriggerist = arrayListOf("Desk Plug", "DSN2"))
            idle()
        }
        activity.manage()
        // The rule id is read before switching off, so the same rule can be fetched from the rules
        // service afterwards.
        val rule = scene("Follow")!!.custom_attributes["AylaRuleId"]
        val switch = activity.row(R.id.editExperienceList, 0).findViewById<Switch>(R.id.shortcutSelector).apply { isPressed = true }
        assertTrue(switch.isChecked)
        switch.performClick()
        idle(2)
        var enabled: Boolean? = null
        // The rule's enabled flag is captured by the success callback; `idle` lets that callback
        // run before the assertion.
        SharedInstances.sessionManager!!.rulesService.fetchRule(rule, { enabled = it.isEnabled }, null)
        idle()
        // Both values are compared in one list, so a failure shows the rule's state and the stored
        // attribute side by side.
        assertEquals(listOf(false, "false"), listOf(enabled, scene("Follow")!!.custom_attributes["shortcut_enabled"]))
        activity.row(R.id.editExperienceList, 0).findViewById<View>(R.id.editExperience).performClick()
        idle()
        // Delete is reached through the edit screen's options menu and then the positive button of
        // the confirmation dialog.
        activity.shownFragment.onOptionsItemSelected(RoboMenuItem(R.id.delete_item))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(2)
        assertEquals(null, scene("Follow"))
    }

    @Test
    fun experienceIsDeletedFromItsEditScreen() {
        // Creation order puts Evening in row 0, so the first row's edit button opens Evening.
        val activity = homeWith { experience("Evening"); experience("Morning") }
        activity.manage()
        activity.row(R.id.editExperienceList, 0).findViewById<View>(R.id.editExperience).performClick()
        idle()
        assertEquals(R.id.createExperienceFragment, activity.screen)
        activity.shownFragment.onOptionsItemSelected(RoboMenuItem(R.id.delete_item))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(2)
        // Opening the editor clears the management flag (onExperienceEditClick), so a delete ends on the rooms.
        assertEquals(R.id.mainViewPagerFragment, activity.screen)
        assertEquals(null, scene("Evening"))
        assertTrue(scene("Morning") != null)
        // Back leaves the deleted experience's edit screen behind: the manage screen, then home.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.experienceManagementFragment, activity.screen)
        activity.onBackPressedDispatcher.onBackPressed()
        idle(2)
        assertEquals(R.id.homeFragment, activity.screen)
    }

    /** An experience whose end is a device trigger, saved again from its edit screen: the end keeps its rule on that device. */
    @Test
    fun editedExperienceKeepsItsDeviceEnd() {
        // Filled inside the seed block with the end experience's collection id, so the end can be
        // found after its edit screen saves it.
        var end = ""
        val activity = homeWith {
            experience("Tea")
            // The end experience turns DSN1's outlet1 off (0) when DSN2's outlet1 reports 0.
            val plugOff = ExperienceDevice(SharedInstances.deviceManager!!.deviceWithDSN("DSN1"), null, ExperienceUi(false),
                listOf(AylaCollectionProperty("outlet1", 0, "integer")))
            repo.createExperience("Tea end", "#FF8800", Unknown(), arrayListOf(plugOff),
                UtilMethods.constructAylaRuleForDeviceAsTrigger("DSN2", "outlet1", "0"), deviceToBeTriggerist = arrayListOf("Desk Plug", "DSN2"))
            idle()
            // Ties the end to Tea by storing Tea's collection id under `startExperienceID`
            // directly in the fake cloud. This happens before home reloads, so the app reads it on
            // its first fetch.
            scene("Tea end")!!.custom_attributes["startExperienceID"] = scene("Tea")!!.collectionUuid
            end = scene("Tea end")!!.collectionUuid
        }
        activity.manage()
        // The Tea row is found by title, not by position, because the end experience is in the
        // same list.
        val tea = activity.titles(R.id.editExperienceList, R.id.experienceTitle).indexOf("Tea")
        activity.row(R.id.editExperienceList, tea).findViewById<View>(R.id.editExperience).performClick()
        idle(2)
        // Saves Tea unchanged; the save then finishes on its own, so the test waits for home
        // instead of idling a fixed number of times.
        activity.findViewById<View>(R.id.save_experience).performClick()
        until { activity.screen == R.id.homeFragment }
        var expression: String? = null
        // The end is found by the collection id captured earlier. If it has no `AylaRuleId`,
        // `expression` stays null and the assertion below fails.
        scenes().single { it.collectionUuid == end }.custom_attributes["AylaRuleId"]?.let { SharedInstances.sessionManager!!.rulesService.fetchRule(it, { rule -> expression = rule.expression }, null) }
        idle()
        // The expected expression is rebuilt from the same DSN2, outlet1, "0" arguments used when
        // the end was created.
        assertEquals(UtilMethods.constructAylaRuleForDeviceAsTrigger("DSN2", "outlet1", "0").expression, expression)
    }

    @Test
    fun reorderedExperiencesKeepTheirOrderOnHome() {
        val activity = homeWith { experience("Evening"); experience("Morning") }
        // Home shows experiences in creation order before any reordering.
        assertEquals(listOf("Evening", "Morning"), activity.titles(R.id.rv_experiences, R.id.tv_experiences_text))
        activity.manage()
        val list = activity.findViewById<RecyclerView>(R.id.rv_experiences)
        // What the list's touch helper calls while the second row is dragged over the first.
        ItemTouchHelperCallback().onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!)
        activity.onBackPressedDispatcher.onBackPressed()
        idle(2)
        assertEquals(R.id.homeFragment, activity.screen)
        // Home shows the new order after coming back, so the move was kept beyond the manage
        // screen.
        assertEquals(listOf("Morning", "Evening"), activity.titles(R.id.rv_experiences, R.id.tv_experiences_text))
    }

    @Test
    fun experiencesAreFilteredByDevice() {
        // Evening acts on DSN1 (Smart Plug) and Desk on acts on DSN2 (Desk Plug), so filtering by
        // one device should leave one experience.
        val activity = homeWith { experience("Evening"); experience("Desk on", dsn = "DSN2") }
        activity.manage()
        activity.findViewById<View>(R.id.fl_filter_section).performClick()
        idle()
        assertEquals(R.id.filterExperiencesDeviceFragment, activity.screen)
        // Device rows are found by name, not position, because the filter screen's order is not
        // fixed here.
        val devices = activity.titles(R.id.rv_devices, R.id.group_name)
        // Tapping the card picks the device; `btn_filter` then applies the pick and returns to the
        // management list.
        activity.row(R.id.rv_devices, devices.indexOf("Desk Plug")).findViewById<View>(R.id.cv_item_home_device).performClick()
        activity.findViewById<View>(R.id.btn_filter).performClick()
        idle(2)
        assertEquals(R.id.experienceManagementFragment, activity.screen)
        assertEquals(listOf("Desk on"), activity.titles(R.id.editExperienceList, R.id.experienceTitle))
    }

    /** The filter screen recreated (as when the phone is turned) still picks the device tapped for the filter. */
    @Test
    fun recreatedFilterScreenStillPicksDevices() {
        // `recreate` replaces the activity with a new instance, so the `MainActivity` used here is
        // stale afterwards.
        homeWith { experience("Evening"); experience("Desk on", dsn = "DSN2") }.run {
            manage()
            findViewById<View>(R.id.fl_filter_section).performClick()
            idle()
            recreate()
        }
        idle(2)
        // Takes the one resumed activity after recreation; `single()` fails if none or more than
        // one is resumed.
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as MainActivity
        assertEquals(R.id.filterExperiencesDeviceFragment, activity.screen)
        val devices = activity.titles(R.id.rv_devices, R.id.group_name)
        activity.row(R.id.rv_devices, devices.indexOf("Desk Plug")).findViewById<View>(R.id.cv_item_home_device).performClick()
        activity.findViewById<View>(R.id.btn_filter).performClick()
        idle(2)
        assertEquals(listOf("Desk on"), activity.titles(R.id.editExperienceList, R.id.experienceTitle))
    }

    /** Of two device chips, the one closed takes its device's experiences out of the list. */
    @Test
    fun closedFilterChipDropsItsDevicesExperiences() {
        val activity = homeWith { experience("Evening"); experience("Desk on", dsn = "DSN2") }
        activity.manage()
        activity.findViewById<View>(R.id.fl_filter_section).performClick()
        idle()
        val devices = activity.titles(R.id.rv_devices, R.id.group_name)
        // Both plugs are picked, so the management list first shows both experiences and one chip
        // per device.
        listOf("Smart Plug", "Desk Plug").forEach { activity.row(R.id.rv_devices, devices.indexOf(it)).findViewById<View>(R.id.cv_item_home_device).performClick() }
        activity.findViewById<View>(R.id.btn_filter).performClick()
        idle(2)
        val chips = activity.findViewById<ChipGroup>(R.id.experience_chipGroup)
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "Desk Plug" }.performCloseIconClick()
        idle()
        assertEquals(listOf("Evening"), activity.titles(R.id.editExperienceList, R.id.experienceTitle))
    }

    @Test
    fun countdownOnHomeStartsAndShowsItsDetails() {
        // A countdown of 0 hours and 30 minutes.
        val activity = homeWith { experience("Nap", CountDown().apply { hours = 0; minutes = 30 }) }
        // The schedule's start time is recorded before the tap, so the test can check that
        // starting the countdown rewrote it.
        val before = scene("Nap")!!.schedule.startTimeEachDay
        activity.row(R.id.rv_experiences, 0).findViewById<View>(R.id.cv_experiences).performClick()
        idle(2)
        val nap = scene("Nap")!!
        // Starting the countdown stores an `end_time` in epoch milliseconds that lies ahead of the
        // current time.
        assertTrue(nap.custom_attributes["end_time"]!!.toLong() > System.currentTimeMillis())
        assertTrue(nap.schedule.startTimeEachDay != before)
        // A long click on the same tile opens the detail popup, read as the latest dialog.
        activity.row(R.id.rv_experiences, 0).findViewById<View>(R.id.cv_experiences).performLongClick()
        idle()
        val popup = ShadowDialog.getLatestDialog()
        assertEquals("Nap", popup.findViewById<TextView>(R.id.tv_modal_title).text)
        // The popup's countdown ticks on a java.util.Timer thread.
        until { popup.findViewById<TextView>(R.id.tv_starts_at_value).text.contains("00:29:") }
        assertTrue(popup.findViewById<TextView>(R.id.tv_starts_at_value).text.contains("00:29:"))
    }

    /** Reordering a room: a device dragged to the top of its room stays there when the room is opened again. */
    @Test
    fun roomDevicesKeepTheirDraggedOrder() {
        // No experiences are needed; the two seeded plugs in Office are the devices being
        // reordered.
        val activity = homeWith {}
        val menu = activity.findViewById<NavigationView>(R.id.navigation_view).menu
        // Opens the rooms screen from the drawer, then the room at row 1, and returns the first
        // text shown on each of the room's first two device rows.
        fun openRoom(): List<String> {
            menu.performIdentifierAction(R.id.menu_room_item, 0)
            idle()
            activity.row(R.id.rv_rooms, 1).findViewById<View>(R.id.cv_item_room).performClick()
            idle()
            assertEquals(R.id.roomDetailFragment, activity.screen)
            // A depth-first search for the first `TextView` inside a row; it returns null if the
            // row holds none.
            fun View.firstText(): TextView? = this as? TextView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).firstText() } }
            return (0..1).map { activity.row(R.id.rv_devices_on_room, it).firstText()!!.text.toString() }
        }
        val before = openRoom()
        val list = activity.findViewById<RecyclerView>(R.id.rv_devices_on_room)
        // Same move as in the experience reorder test: row 1 is dropped onto row 0.
        ItemTouchHelperCallback().onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // With two devices, swapping them reverses the list; for example [Smart Plug, Desk Plug]
        // becomes [Desk Plug, Smart Plug].
        assertEquals(before.reversed(), openRoom())
    }
}
