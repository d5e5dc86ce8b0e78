package com.dratabex.noma.home

import android.view.View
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
import com.dratabex.noma.ui.home.MainActivity
import com.google.android.material.navigation.NavigationView
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import org.junit.Assert.assertEquals
import org.junit.Test

/** Jobs C4 and D1-D3: home shortcuts, experiences. */
class ExperienceJobsTest : HomeAppTest() {
    /** An experience turning the plug on, made as the app's experience repository makes it. */
    private fun seedExperience(home: String, name: String, trigger: ShortCutTrigger) {
        val households = HouseholdRepository_Factory.newInstance()
        households.getHousehold(home).observeForever { households.currentHousehold = it.data ?: households.currentHousehold }
        idle()
        val repo = ExperienceRepository_Factory.newInstance(ExperienceTriggerHelper_Factory.newInstance(),
            SecureCacheRepository_Factory.newInstance(org.robolectric.RuntimeEnvironment.getApplication()), households)
        val plugOn = ExperienceDevice(SharedInstances.deviceManager!!.deviceWithDSN("DSN1"), null, ExperienceUi(true),
            listOf(AylaCollectionProperty("outlet1", 1, "integer")))
        repo.createExperience(name, "#FF8800", trigger, arrayListOf(plugOn))
        idle()
    }

    /** Leaves home and comes back, so home reads its lists again. */
    private fun MainActivity.reopenHome() {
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
        assertEquals(listOf(View.VISIBLE, View.GONE), activity.shortcutViews())
        seedExperience(home, "Evening", Shortcut())
        activity.reopenHome()
        assertEquals(R.id.homeFragment, activity.screen)
        assertEquals(listOf(View.GONE, View.VISIBLE), activity.shortcutViews())
        activity.row(R.id.rv_experiences, 0).findViewById<View>(R.id.cv_experiences).performClick()
        idle(2)
        assertEquals(1, cloud.device("DSN1").getProperty("outlet1").value)
    }
}
