/*
 * Drives the experience repository against the cloud. Before each test a user signs in, a UTC
 * household becomes current and lamp DSN1 is seeded with a boolean power property. Experiences are
 * created as scenes, and the tests read their custom attributes, schedules and household
 * membership back through the scene manager and the AylaCloud collections. Helpers build the
 * lamp-on action and an 08:00 trigger on days 1 and 3. A time range adds a second restore scene
 * linked by endTime_scene_id, and the edit tests check that the old scenes survive until their
 * replacement exists.
 */
package com.dratabex.core.repository

import android.os.Looper.getMainLooper
import com.dratabex.core.CoreTest
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.HouseholdMetadata
import com.dratabex.core.repository.experience.triggers.ScheduledTime
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.repository.experience.triggers.SpecificTime
import com.dratabex.core.util.ExperienceTriggerHelper_Factory
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.mitenia.aylasdk.AylaCloud
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Experiences over scenes: create, list in the saved order, shortcut filter, run, enable/disable, edit, delete. */
class ExperienceRepositoryTest : CoreTest() {
    private val households = HouseholdRepository_Factory.newInstance()
    private lateinit var cache: SecureCacheRepository
    private lateinit var repo: ExperienceRepository

    @Before
    fun home() {
        signIn()
        // Created experiences join the current household, so one is made current before the
        // repository is used.
        households.currentHousehold = households.createHousehold(HouseholdMetadata("Home", null, "UTC")).done().data
        cloud.seedDevice("ann@example.com", "DSN1", "a19-white", "Lamp", "power", "boolean", 0)
        cache = SecureCacheRepository_Factory.newInstance(app)
        repo = ExperienceRepository_Factory.newInstance(ExperienceTriggerHelper_Factory.newInstance(), cache, households)
    }

    /**
     * Builds the only action the tests use: set DSN1's power property to 1.
     */
    private fun lampOn() = arrayListOf(ExperienceDevice(SharedInstances.deviceManager!!.deviceWithDSN("DSN1"), null,
        ExperienceUi(true), listOf(AylaCollectionProperty("power", 1, "boolean"))))

    /**
     * Date(8 * 3600_000L) is 28,800,000 ms after the epoch, which is 08:00 UTC, and it serves as
     * the time of day.
     */
    private fun atEight(enabled: Boolean) = SpecificTime().apply { time = Date(8 * 3600_000L); days = listOf(1, 3); this.enabled = enabled }

    private fun create(name: String, trigger: ShortCutTrigger, predefined: Boolean = false) =
        repo.createExperience(name, "#FF8800", trigger, lampOn(), isPredefinedExperience = predefined).settled().data!!

    /**
     * Reads the scene as the scene manager holds it now, so checks see the stored values. first
     * throws if the uuid is no longer present.
     */
    private fun scene(uuid: String) = SharedInstances.sessionManager!!.sceneManager.scenes.first { it.collectionUuid == uuid }

    @Test
    fun shortcutIsCreatedInTheHouseholdAndRunsItsDevices() {
        val created = create("Evening", Shortcut())
        val attributes = scene(created.collectionUuid).custom_attributes
        assertEquals("true", attributes["shortcut_enabled"])
        assertEquals("#FF8800", attributes["experience_color"])
        assertEquals("UTC", attributes["device_time_zone"])
        assertEquals("0", attributes["end_time"])
        // Only experiences created with isPredefinedExperience get is_preloaded_experience.
        // Otherwise the attribute is absent rather than false.
        assertNull(attributes["is_preloaded_experience"])
        val home = AylaCloud.get().collections[households.currentHousehold!!.id]!!
        assertTrue(home.childCollections.any { it.collectionUuid == created.collectionUuid })

        // Running the scene applies its action, so the lamp's power goes from the seeded 0 to 1.
        assertEquals(Status.SUCCESS, repo.triggerScene(Experience(scene(created.collectionUuid))).done().status)
        assertEquals(1, SharedInstances.deviceManager!!.deviceWithDSN("DSN1").getProperty("power").value)
    }

    @Test
    fun disabledTimedPresetKeepsItsFlags() {
        val created = create("Wake up", atEight(enabled = false), predefined = true)
        val experience = Experience(scene(created.collectionUuid))
        // A preset with a timed trigger, created disabled, keeps shortcutEnabled false and its
        // specific_time type.
        assertFalse(experience.shortcutEnabled)
        assertEquals("specific_time", experience.triggerType)
        assertEquals("true", experience.aylaCollection.custom_attributes["is_preloaded_experience"])
    }

    @Test
    fun listFollowsTheSavedOrderFiltersShortcutsAndDropsEmptyScenes() {
        val a = create("A", Shortcut()).collectionUuid
        val b = create("B", atEight(enabled = false)).collectionUuid
        val c = create("C", Shortcut()).collectionUuid
        var empty: AylaCollection? = null
        // Creates a scene with no actions directly through the scene manager. idle() lets its
        // callback fill empty.
        SharedInstances.sessionManager!!.sceneManager.createScene("Empty", { empty = it }, {})
        idle()
        // The saved order holds c, an unknown id and a. The unknown id is skipped, the saved ids
        // come first, and b, which was not saved, follows them.
        repo.saveExperienceOrder(listOf(c, "gone", a))
        // The empty scene is deleted, and the list the repository keeps is refreshed without it.
        assertEquals(listOf(c, a, b), repo.getExperiences().done().data!!.map { it.uuid })
        // The shortcut filter drops b, whose trigger is timed, and keeps the saved order of the
        // rest.
        assertEquals(listOf(c, a), repo.getExperiences(shortcutFilterEnabled = true).done().data!!.map { it.uuid })
        assertFalse(SharedInstances.sessionManager!!.sceneManager.scenes.any { it.collectionUuid == empty!!.collectionUuid })
    }

    @Test
    fun enablingAShortcutSetsItsAttributeAndATimedOneItsSchedule() {
        val shortcut = Experience(scene(create("A", Shortcut()).collectionUuid))
        val timed = Experience(scene(create("B", atEight(enabled = true)).collectionUuid))
        // Disabling a shortcut sets its shortcut_enabled attribute to false. Disabling a timed
        // experience deactivates its schedule instead.
        assertEquals(Status.SUCCESS, repo.editExperienceProperty(false, shortcut).settled().status)
        assertEquals("false", scene(shortcut.uuid).custom_attributes["shortcut_enabled"])
        assertTrue(scene(timed.uuid).schedule.isActive)
        assertEquals(Status.SUCCESS, repo.editExperienceProperty(false, timed).settled().status)
        assertFalse(scene(timed.uuid).schedule.isActive)
    }

    @Test
    fun disablingATimeRangeKeepsTheStartTimeOfItsRestoreScene() {
        val range = ScheduledTime().apply { from = Date(8 * 3600_000L); to = Date(10 * 3600_000L); days = listOf(1, 3) }
        val experience = Experience(scene(repo.createScheduleExperience("Range", "#FF8800", range, lampOn()).settled().data!!.collectionUuid))
        val restore = experience.aylaCollection.custom_attributes["endTime_scene_id"]!!
        // Recorded before the edit, to show that disabling changes only isActive on the restore
        // scene.
        val restoreStart = AylaCloud.get().collections[restore]!!.schedule.startTimeEachDay
        assertEquals(Status.SUCCESS, repo.editExperienceProperty(false, experience).settled().status)
        assertFalse(AylaCloud.get().collections[restore]!!.schedule.isActive)
        assertEquals(restoreStart, AylaCloud.get().collections[restore]!!.schedule.startTimeEachDay)
    }

    @Test
    fun editTurnsAShortcutIntoATimedExperienceAndDeleteRemovesIt() {
        val shortcut = Experience(scene(create("A", Shortcut()).collectionUuid))
        val edited = repo.editExperience("A", "#00FF00", atEight(enabled = true), lampOn(), shortcut).eventually()
        assertEquals(Status.SUCCESS, edited.status)
        assertEquals("specific_time", Experience(scene(shortcut.uuid)).triggerType)

        assertEquals(Status.SUCCESS, repo.deleteScene(shortcut.uuid).settled().status)
        assertEquals(emptyList<String>(), repo.getExperiences().done().data!!.map { it.uuid })
        // Deleting the same uuid a second time is an ERROR.
        assertEquals(Status.ERROR, repo.deleteScene(shortcut.uuid).settled().status)
    }

    @Test
    fun editingATimeRangeKeepsTheOldScenesUntilTheirReplacementIsCreated() {
        val range = ScheduledTime().apply { from = Date(8 * 3600_000L); to = Date(10 * 3600_000L); days = listOf(1, 3) }
        val old = Experience(scene(repo.createScheduleExperience("Range", "#FF8800", range, lampOn()).settled().data!!.collectionUuid))
        val restore = old.aylaCollection.custom_attributes["endTime_scene_id"]!!
        // The cloud refuses a scene without a name, so this replacement is never created.
        val failed = repo.editScheduleExperience("", "#FF8800", range, lampOn(), old).apply { observeForever {} }
        // Advances the main looper six seconds before the value is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(Status.ERROR, failed.value!!.peekContent().status)
        // After the failed edit, both the old experience scene and its restore scene are still in
        // the cloud.
        assertTrue(AylaCloud.get().collections.containsKey(old.uuid) && AylaCloud.get().collections.containsKey(restore))

        val edited = repo.editScheduleExperience("Range", "#00FF00", range, lampOn(), old).apply { observeForever {} }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(Status.SUCCESS, edited.value!!.peekContent().status)
        // After a successful edit, both old scenes are gone and the new scene exists.
        assertFalse(AylaCloud.get().collections.containsKey(old.uuid) || AylaCloud.get().collections.containsKey(restore))
        assertTrue(AylaCloud.get().collections.containsKey(edited.value!!.peekContent().data!!.collectionUuid))
    }
}
