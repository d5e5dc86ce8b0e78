package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.repository.experience.triggers.ScheduledTime
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.util.Event
import com.dratabex.core.util.ExperienceTriggerHelper
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExperienceRepository
@Inject constructor(
    private val experienceHelper: ExperienceTriggerHelper,
    private val cacheRepository: SecureCacheRepository,
    private val householdRepository: HouseholdRepository
) : AylaCollectionManager.CollectionManagerListeners {
    fun createScheduleExperience(
        experienceName: String,
        shortcutColor: String,
        shortCutTrigger: ShortCutTrigger,
        experienceDevice: ArrayList<ExperienceDevice>
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        // The LiveData starts as loading. Each asynchronous step either advances the chain or
        // replaces this with an error.
        val liveDataSchedule = MutableLiveData<Event<Resource<AylaCollection>>>(Event(Resource.loading(null)))
        // The elvis fallback runs when firstDevice is null or the fetch call itself returns null.
        // first() throws on an empty list, so at least one ExperienceDevice is required.
        experienceDevice.first().firstDevice?.fetchTimeZone({
            if (it.tzId == null) {
                // The fetched object is patched in place so the cached value and both property
                // maps get a non-null zone.
                it.tzId = TimeZone.getDefault().id
            }
            // The zone is cached so that a later call without a device to query still schedules in
            // this zone.
            cacheRepository.sharedPreferences.edit().putString("device_time_zone", it.tzId).apply()
            val timeZoneCheck = it.tzId

            var deepDiffCheck = deepDiffCheck(experienceName, shortCutTrigger, experienceDevice, timeZoneCheck)
            // The start scene's window ends exactly when the restore scene starts, at
            // timeTrigger.to, so the two scenes never overlap.
            deepDiffCheck.first.schedule.endTimeEachDay = deepDiffCheck.second.schedule.startTimeEachDay

            val startTimeProperties = HashMap<String, String>()
            startTimeProperties["experience_color"] = shortcutColor
            startTimeProperties["shortcut_enabled"] = isShortcutEnabled(shortCutTrigger)
            startTimeProperties["displayable_experience"] = "true"
            startTimeProperties["device_time_zone"] = it.tzId

            val endTimeProperties = HashMap<String, String>()
            endTimeProperties["experience_color"] = shortcutColor
            // The end scene only restores state, so it is never offered as a shortcut and is
            // hidden from the experience list.
            endTimeProperties["shortcut_enabled"] = "false"
            endTimeProperties["displayable_experience"] = "false"
            endTimeProperties["device_time_zone"] = it.tzId

            // The end-time scene is created first so the start-time scene can reference its id
            getSceneManager()?.createScene(deepDiffCheck.second.name,
                deepDiffCheck.second.devices,
                deepDiffCheck.second.childCollections,
                endTimeProperties,
                deepDiffCheck.second.schedule,
                {
                    startTimeProperties["endTime_scene_id"] = it.collectionUuid
                    // With no current household, a null household id or a null group manager, no
                    // further step or callback runs and the LiveData stays in its loading state.
                    householdRepository.getCurrentHousehold()?.let { household ->
                        household.id?.let { id ->
                            val scene = AylaCollection()
                            scene.collectionUuid = it.collectionUuid
                            SharedInstances.sessionManager?.groupManager?.addResourcesToGroup(
                                id,
                                null,
                                arrayOf(scene),
                                {
                                    getSceneManager()?.createScene(deepDiffCheck.first.name,
                                        deepDiffCheck.first.devices,
                                        deepDiffCheck.first.childCollections,
                                        startTimeProperties,
                                        deepDiffCheck.first.schedule,
                                        { createdScene ->
                                            householdRepository.getCurrentHousehold()?.let { household ->
                                                household.id?.let { id ->
                                                    val scene = AylaCollection()
                                                    scene.collectionUuid = createdScene.collectionUuid
                                                    // Success is posted only after both scenes exist and
                                                    // both were added to the household group. Any
                                                    // earlier failure posts an error instead, possibly
                                                    // leaving the end scene already created.
                                                    SharedInstances.sessionManager?.groupManager?.addResourcesToGroup(
                                                        id,
                                                        null,
                                                        arrayOf(scene),
                                                        { liveDataSchedule.value = Event(Resource.success(createdScene)) },
                                                        { liveDataSchedule.value = Event(Resource.error(it.message.toString(), null)) }
                                                    )
                                                }
                                            }
                                        },
                                        { liveDataSchedule.value = Event(Resource.error(it.message.toString(), null)) })
                                },
                                { liveDataSchedule.value = Event(Resource.error(it.message.toString(), null)) }
                            )
                        }
                    }
                },
                { liveDataSchedule.value = Event(Resource.error(it.message.toString(), null)) }
            )
        },
            { liveDataSchedule.value = Event(Resource.error(it.message.toString(), null)) })
            ?: run {
                // This uses the zone cached by an earlier successful fetch, or the phone's default
                // when none was cached. This branch mirrors the one above step for step, so
                // changes must be made in both.
                val timeZoneCheck: String = cacheRepository.sharedPreferences.getString("device_time_zone", TimeZone.getDefault().id)!!

                var deepDiffCheck = deepDiffCheck(experienceName, shortCutTrigger, experienceDevice, timeZoneCheck)
                deepDiffCheck.first.schedule.endTimeEachDay = deepDiffCheck.second.schedule.startTimeEachDay

                val startTimeProperties = HashMap<String, String>()
                startTimeProperties["experience_color"] = shortcutColor
                startTimeProperties["shortcut_enabled"] = isShortcutEnabled(shortCutTrigger)
                startTimeProperties["displayable_experience"] = "true"
                startTimeProperties["device_time_zone"] = timeZoneCheck

                val endTimeProperties = HashMap<String, String>()
                endTimeProperties["experience_color"] = shortcutColor
                endTimeProperties["shortcut_enabled"] = "false"
                endTimeProperties["displayable_experience"] = "false"
                endTimeProperties["device_time_zone"] = timeZoneCheck

                getSceneManager()?.createScene(deepDiffCheck.second.name,
                    deepDiffCheck.second.devices,
                    deepDiffCheck.second.childCollections,
                    endTimeProperties,
                    deepDiffCheck.second.schedule,
                    {
                        startTimeProperties["endTime_scene_id"] = it.collectionUuid
                        householdRepository.getCurrentHousehold()?.let { household ->
                            household.id?.let { id ->
                                val scene = AylaCollection()
                                scene.collectionUuid = it.collectionUuid
                                SharedInstances.sessionManager?.groupManager?.addResourcesToGroup(
                                    id,
                                    null,
                                    arrayOf(scene),
                                    {
                                        getSceneManager()?.createScene(deepDiffCheck.first.name,
                                            deepDiffCheck.first.devices,
                                            deepDiffCheck.first.childCollections,
                                            startTimeProperties,
                                            deepDiffCheck.first.schedule,
                                            { createdScene ->
                                                householdRepository.getCurrentHousehold()?.let { household ->
                                                    household.id?.let { id ->
                                                        val scene = AylaCollection()
                                                        scene.collectionUuid = createdScene.collectionUuid
                                                        SharedInstances.sessionManager?.groupManager?.addResourcesToGroup(
                                                            id,
                                                            null,
                                                            arrayOf(scene),
                                                            { liveDataSchedule.value = Event(Resource.success(createdScene)) },
                                                            { liveDataSchedule.value = Event(Resource.error(it.message.toString(), null)) }
                                                        )
                                                    }
                                                }
                                            },
                                            { liveDataSchedule.value = Event(Resource.error(it.message.toString(), null)) })
                                    },
                                    { liveDataSchedule.value = Event(Resource.error(it.message.toString(), null)) }
                                )
                            }
                        }
                    },
                    { liveDataSchedule.value = Event(Resource.error(it.message.toString(), null)) }
                )
            }
        // This is returned before any network call completes. Results arrive later through the
        // value set in the callbacks.
        return liveDataSchedule
    }

    // Builds the start-time scene (first) and the end-time scene restoring original properties (second)
    private fun deepDiffCheck(experienceName: String, shortCutTrigger: ShortCutTrigger, experienceDevice: ArrayList<ExperienceDevice>, timeZoneCheck: String): Pair<AylaCollection, AylaCollection> {
        val schedule = AylaCollection()
        val schedule1 = AylaCollection()
        // The cast throws ClassCastException for any other trigger type, so callers must pass a
        // ScheduledTime.
        val timeTrigger = shortCutTrigger as ScheduledTime
        schedule.schedule = experienceHelper.commonScheduleAttributes(
            timeZoneCheck,
            timeTrigger.from,
            timeTrigger.to,
            "schedule",
            timeTrigger.days.toIntArray(),
            shortCutTrigger,
            Date()
        )
        // The restore scene starts at the trigger's "to" time and gets a null end, so it fires
        // once per scheduled day.
        schedule1.schedule = experienceHelper.commonScheduleAttributes(
            timeZoneCheck,
            timeTrigger.to,
            null,
            "schedule",
            timeTrigger.days.toIntArray(),
            shortCutTrigger,
            Date()
        )

        // The first scene carries the target property values for the experience.
        val fillCollection = fillCollection(experienceDevice)
        schedule.name = experienceName
        schedule.devices = fillCollection.first.toTypedArray()
        schedule.childCollections = fillCollection.second.toTypedArray()

        // The second scene carries the devices' original property values, so running it undoes the
        // first scene.
        val fillCollectionWithOrignalProperties = fillCollectionWithOriginalProperties(experienceDevice)
        schedule1.name = experienceName
        schedule1.devices = fillCollectionWithOrignalProperties.first.toTypedArray()
        schedule1.childCollections = fillCollectionWithOrignalProperties.second.toTypedArray()
        return Pair(schedule, schedule1)
    }

}
