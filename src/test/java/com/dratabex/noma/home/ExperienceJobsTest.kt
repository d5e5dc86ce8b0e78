/*
 * Robolectric tests of home's shortcut list and of experiences made, or made and edited, in one
 * sitting, checked against the scenes and devices the test cloud holds. seedExperience creates an
 * experience through the app's repository with a given trigger, and reopenHome leaves home and
 * comes back so it reads its lists again. shortcutViews reports home's empty card and list
 * visibilities. shown picks the first visible view of a type from the window, matching what a user
 * would tap.
 */
package com.dratabex.noma.home

import android.view.View
import android.widget.TextView
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.repository.ExperienceRepository_Factory
import com.dratabex.core.repository.HouseholdRepository_Factory
import com.dratabex.core.repository.SecureCacheRepository_Factory
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.util.ExperienceTriggerHelper_Factory
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.trigger.view.CountDownTimeTrigger
import com.dratabex.noma.ui.experiences.trigger.view.SpecificTimeTrigger
import com.dratabex.noma.ui.experiences.trigger.view.TriggerCardItemView
import com.dratabex.noma.ui.home.MainActivity
import com.google.android.material.navigation.NavigationView
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import org.junit.Assert.assertEquals
import org.junit.Test

/** Home shortcuts, experiences. */
class ExperienceJobsTest : HomeAppTest() {
    /** An experience turning the plug on, made as the app's experience repository makes it. */
    private fun seedExperience(home: String, name: String, trigger: ShortCutTrigger) {
        val households = HouseholdRepository_Factory.newInstance()
        // The elvis keeps the earlier household when an emission has no data; the idle lets the
        // load arrive before the repository is built.
        households.getHousehold(home).observeForever { households.currentHousehold = it.data ?: households.currentHousehold }
        idle()
        val repo = ExperienceRepository_Factory.newInstance(ExperienceTriggerHelper_Factory.newInstance(),
            SecureCacheRepository_Factory.newInstance(org.robolectric.RuntimeEnvironment.getApplication()), households)
        // Needs DSN1 known to the device manager, so it is called after seeding and signing in;
        // the one state turns outlet1 on.
        val plugOn = ExperienceDevice(SharedInstances.deviceManager!!.deviceWithDSN("DSN1"), null, ExperienceUi(true),
            listOf(AylaCollectionProperty("outlet1", 1, "integer")))
        repo.createExperience(name, "#FF8800", trigger, arrayListOf(plugOn))
        idle()
    }

    /** Leaves home and comes back, so home reads its lists again. */
    private fun MainActivity.reopenHome() {
        // Goes to the room item and then back, the way home is made to reload its shortcuts.
        findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.menu_room_item, 0)
        idle()
        onBackPressedDispatcher.onBackPressed()
        idle(2)
    }

    /** The visibility of home's no-shortcut card and of its shortcut list. */
    private fun MainActivity.shortcutViews() = listOf(R.id.home_device_in_experiences, R.id.rv_experiences).map { findViewById<View>(it).visibility }

    @Test
    fun shortcutOnHomeRunsItsDevices() {
        val home = seedHousehold()
        cloud.seedDevice(email, "DSN1", "plug-1", "Smart Plug", "outlet1", "integer", 0)
        val activity = signedIn()
        // With no experience yet, the no-shortcut card shows and the list is gone; after seeding
        // and reopening the two swap.
        assertEquals(listOf(View.VISIBLE, View.GONE), activity.shortcutViews())
        seedExperience(home, "Evening", Shortcut())
        activity.reopenHome()
        assertEquals(R.id.homeFragment, activity.screen)
        assertEquals(listOf(View.GONE, View.VISIBLE), activity.shortcutViews())
        // A plain click on the shortcut runs it, so the cloud's outlet1 goes from the seeded 0 to
        // 1.
        activity.row(R.id.rv_experiences, 0).findViewById<View>(R.id.cv_experiences).performClick()
        idle(2)
        assertEquals(1, cloud.device("DSN1").getProperty("outlet1").value)
    }

    /** The shown view of type T (as its list laid it out), which a user taps, unlike a card the helpers bind afresh. */
    private inline fun <reified T : View> MainActivity.shown(crossinline which: (T) -> Boolean = { true }) =
        window.decorView.tree().filterIsInstance<T>().first { it.isShown && which(it) }

    @Test
    fun secondExperienceOfTheSittingKeepsItsCountdown() {
        plugs(1)
        val activity = signedIn()
        activity.openBuildScreen()
        activity.pickTrigger(R.string.shortcut_trigger_title)
        activity.addPlug(0)
        activity.nameIt("Evening")
        activity.save()
        activity.findViewById<View>(R.id.btn_return_home).performClick()
        idle()
        // The second experience is started from the add menu after returning home from the first.
        activity.addMenu(R.id.ll_build_new_experience)
        activity.showCards()
        activity.startCard().findViewById<View>(R.id.addAction).performClick()
        idle()
        // The countdown card is found among shown views by its title, rather than through the card
        // helpers.
        activity.shown<TriggerCardItemView> { it.findViewById<TextView>(R.id.title).text == activity.getString(R.string.countdown_trigger_title) }.performClick()
        idle()
        // 0 h 20 min gives 20 × 60 = 1200 seconds, checked on the scene named Nap.
        pickTime(activity.shown<CountDownTimeTrigger>(), 0, 20)
        activity.addPlug(0)
        activity.nameIt("Nap")
        activity.save()
        // Waits until the second scene exists before reading it by name.
        until { scenes().any { it.name == "Nap" } }
        assertEquals(20 * 60, scenes().single { it.name == "Nap" }.schedule.duration)
    }

    @Test
    fun shortcutExperienceTakesTwoDevices() {
        plugs(2)
        val activity = signedIn()
        activity.openBuildScreen()
        activity.pickTrigger(R.string.shortcut_trigger_title)
        activity.addPlug(0)
        activity.addPlug(1)
        activity.nameIt("Both")
        activity.save()
        until { scenes().isNotEmpty() }
        // Devices are stored in the order they were added, DSN1 then DSN2.
        assertEquals(listOf("DSN1", "DSN2"), scenes().single().devices.map { it.dsn })
    }

    /** An experience edited in the sitting it was made in. */
    @Test
    fun experienceEditedInTheSittingItWasMadeInSavesTheNewTime() {
        plugs(1)
        val activity = signedIn()
        activity.openBuildScreen()
        activity.pickTrigger(R.string.schedule_trigger_title)
        pickTime(activity.shown<SpecificTimeTrigger>(), 7, 10)
        activity.addPlug(0)
        activity.nameIt("Wake")
        activity.save()
        // The id of the made scene, to show the edit updates it rather than making a second one.
        val made = scenes().single().collectionUuid
        activity.findViewById<View>(R.id.btn_return_home).performClick()
        idle()
        activity.findViewById<View>(R.id.ll_experiences_title_banner).performClick()
        idle(2)
        activity.row(R.id.editExperienceList, 0).findViewById<View>(R.id.editExperience).performClick()
        idle()
        assertEquals(R.id.createExperienceFragment, activity.screen)
        activity.showCards()
        pickTime(activity.shown<SpecificTimeTrigger>(), 6, 20)
        activity.save()
        until { activity.screen == R.id.homeFragment && scenes().single().schedule.startTimeEachDay == "06:20:00" }
        // One pair with the first id and the new time: the edit replaced the start time, and no
        // other scene exists.
        assertEquals(listOf(made to "06:20:00"), scenes().map { it.collectionUuid to it.schedule.startTimeEachDay })
    }
}
