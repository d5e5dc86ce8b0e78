/*
 * Creates, edits, lists and deletes scene-based experiences through the session's scene manager,
 * and links most new scenes into the current household group. Create and edit calls turn the
 * chosen devices and a trigger into a collection request with collectionRequest, after
 * water-controller properties are rewritten and merged per DSN. They send it through nested
 * success callbacks and report progress on a LiveData that starts at loading and is set to success
 * or error when the chain ends. A scene may be paired with a hidden second scene: an end-time
 * scene named by endTime_scene_id, or an end experience pointing back through startExperienceID.
 * The shared request LiveData carries the ordered experience list; getExperiences fills it and
 * records the filter flags that collectionListChanged reuses on every later change.
 */
package com.dratabex.core.repository

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ScheduledTime
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.repository.experience.triggers.SpecificTime
import com.dratabex.core.repository.experience.triggers.SunRise
import com.dratabex.core.repository.experience.triggers.SunSet
import com.dratabex.core.util.Constants
import com.dratabex.core.util.Event
import com.dratabex.core.util.ExperienceTriggerHelper
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.core.util.getTAG
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaTimeZone
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.change.ListChange
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.error.ErrorListener
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.AylaCollectionManagerImp
import com.mitenia.aylasdk.gss.AylaSceneManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionData
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.mitenia.aylasdk.gss.model.AylaCollectionSchedule
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Manages experience scenes: their creation, editing and the update of schedules,
// countdowns and do-not-disturb timing.
@Singleton
class ExperienceRepository @Inject constructor(
    private val experienceHelper: ExperienceTriggerHelper,
    private val cacheRepository: SecureCacheRepository,
    private val householdRepository: HouseholdRepository,
) : AylaCollectionManager.CollectionManagerListeners {

    /**
     * Shared list result: getExperiences sets it synchronously and returns it, and
     * collectionListChanged overwrites it whenever the scene manager reports a list change, so an
     * observer of getRequest receives both. It holds loading with no data until one of them runs.
     */
    private val request: MutableLiveData<Resource<List<Experience>>> =
        MutableLiveData(Resource.loading(null))
    /**
     * Set by getExperiences and read by collectionListChanged to choose which saved order key to
     * apply; false until getExperiences runs.
     */
    private var isFromDeviceDetail = false
    /**
     * Also set by getExperiences; collectionListChanged passes it to deviceFilter, so later list
     * changes keep the filtering of the last explicit fetch.
     */
    private var shortcutFilterEnabled = false

    // Use a coroutineScope for managing background tasks
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Returns the scene manager of the current session, if any.
     */
    private fun getSceneManager(): AylaSceneManager? =
        SharedInstances.sessionManager?.sceneManager

    /**
     * Registers this repository as a listener of the current session's scene manager so
     * collectionListChanged starts receiving list changes; without a session nothing is
     * registered. getExperiences registers it as well.
     */
    fun init() {

        getSceneManager()?.addListener(this)
    }

    /**
     * Changes only the shortcut_enabled attribute of the scene and leaves its schedule alone. The
     * returned LiveData starts at loading; the update callbacks replace it with success carrying
     * the updated collection, or with an error built from the message. Without a session or scene
     * manager no request is sent and the value stays at loading.
     */
    fun editExperiencePropertyForDeviceTrigger(
        isShortcutEnabled: Boolean,
        experience: Experience,
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        val editScheduleLiveData = MutableLiveData<Event<Resource<AylaCollection>>>(Event(Resource.loading(null)))

        val customAttributes = HashMap<String, String>().apply {
            // Custom attributes are string maps, so the flag is stored as "true" or "false";
            // deviceFilter later compares against the exact string "true".
            this[SHORTCUT_ENABLED_PROPERTY] = isShortcutEnabled.toString()
        }

        SharedInstances.sessionManager?.sceneManager?.updateAttributesForScene(
            experience.aylaCollection,
            customAttributes,
            { editScheduleLiveData.value = Event(Resource.success(it)) },
            { editScheduleLiveData.value = Event(Resource.error(it.message.toString(), null)) }
        )

        return editScheduleLiveData
    }

    /**
     * Turns an experience on or off by writing the flag into its schedule's active state and, for
     * shortcut triggers, into the shortcut_enabled attribute. A linked end-time scene is fetched
     * and given the same active state in a separate request. triggerType decides which request
     * sets the returned value: "shortcut" sends attributes, other non-null types send the
     * schedule, and null sends nothing, so the LiveData stays at loading while the local schedule
     * and any end scene are still changed.
     */
    fun editExperienceProperty(
        isShortcutEnabled: Boolean,
        experience: Experience,
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        val editScheduleLiveData = MutableLiveData<Event<Resource<AylaCollection>>>(Event(Resource.loading(null)))
        // Built on every call but sent only on the "shortcut" branch.
        val attributes = HashMap<String, String>().apply {
            this[SHORTCUT_ENABLED_PROPERTY] = isShortcutEnabled.toString()
        }
        val aylaCollectionSchedule = experience.aylaCollection.schedule
        // This changes the experience's own schedule object. This object, with the new active
        // flag, is sent below for this scene.
        aylaCollectionSchedule.isActive = isShortcutEnabled

        // The linked end-time scene keeps its own schedule, and its active state follows the
        // shortcut toggle.
        experience.aylaCollection.custom_attributes[END_TIME_SCENE_ID]?.let { sceneUuid ->
            getSceneManager()?.fetchScene(sceneUuid, { endScene ->
                endScene.schedule?.let { endSchedule ->
                    endSchedule.isActive = isShortcutEnabled
                    // The end scene is updated by its uuid; both outcomes are only logged and
                    // never reach editScheduleLiveData, so the caller learns only how the main
                    // scene's request ended, and the two requests are not ordered against each
                    // other.
                    getSceneManager()?.updateScheduleForScene(
                        sceneUuid,
                        endSchedule,
                        { Log.d(TAG, "successfully deleted end time scene") },
                        { Log.d(TAG, "error deleting end time scene") },
                    )
                }
            }, { Log.d(TAG, "error deleting end time scene") })
        }

        // The trigger type is compared as a plain string, so only the exact lowercase "shortcut"
        // takes the attribute path; any other non-null string sends the schedule.
        when (experience.triggerType) {
            null -> {}

            "shortcut" -> {
                SharedInstances.sessionManager?.sceneManager?.updateAttributesForScene(
                    experience.aylaCollection,
                    attributes,
                    { editScheduleLiveData.value = Event(Resource.success(it)) },
                    { editScheduleLiveData.value = Event(Resource.error(it.message.toString(), null)) }
                )
            }

            else -> {
                SharedInstances.sessionManager?.sceneManager?.updateScheduleForScene(
                    experience.aylaCollection,
                    aylaCollectionSchedule,
                    { editScheduleLiveData.value = Event(Resource.success(it)) },
                    { editScheduleLiveData.value = Event(Resource.error(it.message.toString(), null)) },
                )
            }

        }

        return editScheduleLiveData
    }

    /**
     * Restarts a countdown: the helper builds a schedule from the countdown, its start time is
     * replaced by the current moment plus the countdown's hours and minutes, and the result is
     * sent for the existing scene. Example: called at 14:20 with 1 h 50 m, the start becomes
     * 16:10. The LiveData starts at loading and gets success with the updated collection or an
     * error.
     */
    fun updateCountDownTrigger(
        experience: Experience,
        countdown: CountDown,
    ): MutableLiveData<Event<Resource<AylaCollection>>> {

        val editScheduleLiveData = MutableLiveData<Event<Resource<AylaCollection>>>(Event(Resource.loading(null)))

        SharedInstances.sessionManager?.sceneManager?.updateScheduleForScene(
            experience.aylaCollection,
            experienceHelper.scheduleForUpdate(experience.deviceTimeZone, countdown).apply {
                // Calendar.getInstance uses the phone's default time zone, not
                // experience.deviceTimeZone, so the start is the phone's clock plus the countdown.
                // Calendar.add carries overflow into the next field: 23:30 plus 1 h gives 00:30 of
                // the following day.
                startTimeEachDay = experienceHelper.formatDateLocal(Calendar.getInstance().apply {
                    this.add(Calendar.HOUR_OF_DAY, countdown.hours)
                    this.add(Calendar.MINUTE, countdown.minutes)
                }.time)
            },
            { editScheduleLiveData.value = Event(Resource.success(it)) },
            { editScheduleLiveData.value = Event(Resource.error(it.message.toString(), null)) }
        )


        return editScheduleLiveData

    }

    /**
     * Sends the schedule of an end experience that follows a countdown. When the scene carries
     * startExperienceID, its start is set to now plus the scene's stored duration plus
     * startDuration, both in seconds; without that attribute the helper's schedule is sent
     * unchanged. The LiveData starts at loading and ends with success or an error.
     */
    fun updateCountDownTriggerForEndExperience(
        experience: Experience,
        countdown: CountDown,
        startDuration: Int,
    ): MutableLiveData<Event<Resource<AylaCollection>>> {

        val editScheduleLiveData = MutableLiveData<Event<Resource<AylaCollection>>>(Event(Resource.loading(null)))
        SharedInstances.sessionManager?.sceneManager?.updateScheduleForScene(
            experience.aylaCollection,
            experienceHelper.scheduleForUpdate(experience.deviceTimeZone, countdown).apply {

                // Linked to a start experience: start after the combined durations
                if (experience.aylaCollection.custom_attributes[START_EXPERIENCE_ID] != null) {
                    // Worked example: a stored duration of 1800 s and startDuration of 3600 s give
                    // 5400 s, which converts to 1 hour and 30 minutes, so the start lands 1:30
                    // after now. Leftover seconds are dropped: 5430 s also gives 1 h 30 m.
                    val endTime = CountDown().apply {
                        // The duration is read from the experience's collection as it was before
                        // this update, not from the countdown argument.
                        val (hours, minutes) = convertSecondsToHoursAndMinutes(
                            experience.aylaCollection.schedule.duration + startDuration
                        )
                        this.hours = hours
                        this.minutes = minutes
                    }

                    startTimeEachDay = experienceHelper.formatDateLocal(Calendar.getInstance().apply {
                        this.add(Calendar.HOUR_OF_DAY, endTime.hours)
                        this.add(Calendar.MINUTE, endTime.minutes)
                    }.time)
                }

            },
            { editScheduleLiveData.value = Event(Resource.success(it)) },
            { editScheduleLiveData.value = Event(Resource.error(it.message.toString(), null)) }
        )


        return editScheduleLiveData

    }

    /**
     * Sends a new do-not-disturb window for an existing scene: the helper builds the schedule from
     * the trigger, and its start time, end time and days are then replaced from the trigger's
     * from, to and days. The trigger must be a ScheduledTime; for any other type the cast inside
     * apply throws ClassCastException before a request is made.
     */
    fun updateDndExperience(
        experience: Experience,
        shortCutTrigger: ShortCutTrigger,
    ): MutableLiveData<Event<Resource<AylaCollection>>> {

        val editScheduleLiveData = MutableLiveData<Event<Resource<AylaCollection>>>(Event(Resource.loading(null)))

        SharedInstances.sessionManager?.sceneManager?.updateScheduleForScene(
            experience.aylaCollection,
            experienceHelper.scheduleFor(
                experience.deviceTimeZone,
                shortCutTrigger
            ).apply {
                shortCutTrigger as ScheduledTime
                // formatDateLocal keeps only the time of day in the phone's zone; a from at 22:00
                // and a to at 06:30 give "22:00:00" and "06:30:00", with the date part discarded.
                startTimeEachDay = formatDateLocal(shortCutTrigger.from)
                endTimeEachDay = formatDateLocal(shortCutTrigger.to)
                // Days keep the order of the trigger's list.
                daysOfWeek = shortCutTrigger.days.toIntArray()
            },
            { editScheduleLiveData.value = Event(Resource.success(it)) },
            { editScheduleLiveData.value = Event(Resource.error(it.message.toString(), null)) }
        )


        return editScheduleLiveData

    }

    /**
     * Formats the time of day as 24-hour HH:mm:ss in the phone's default time zone and locale;
     * 9:05:03 PM gives "21:05:03". A new formatter is made on each call.
     */
    fun formatDateLocal(date: Date): String {
        return SimpleDateFormat("HH:mm:ss").format(date)
    }

    /**
     * Saves an edit by one of two routes. A ScheduledTime trigger is saved by creating a fresh
     * start and end scene pair through createScheduleExperience and later deleting the old scene;
     * every other trigger is edited in place through editExperience. The returned MediatorLiveData
     * forwards whichever result was chosen; addSource only observes a source while the mediator
     * has an active observer, so callers must observe it for values to arrive.
     */
    fun editScheduleExperience(
        experienceName: String,
        shortcutColor: String,
        shortCutTrigger: ShortCutTrigger,
        experienceDevice: ArrayList<ExperienceDevice>,
        existingExperience: Experience,
    ): MutableLiveData<Event<Resource<AylaCollection>>> {

        // Has no initial value; the first value is whatever the chosen source holds once observed,
        // its loading event.
        val editScheduleLiveData = MediatorLiveData<Event<Resource<AylaCollection>>>()

        // Any linked end-time scene is deleted before the in-place edit runs. The replace path
        // deletes it with the old scene, once the replacement exists.
        existingExperience.aylaCollection.custom_attributes[END_TIME_SCENE_ID]?.takeIf { shortCutTrigger !is ScheduledTime }?.let {
            // Fire and forget: the delete's own LiveData is dropped, so its outcome does not
            // affect the edit.
            deleteScene(it)
        }

        if (shortCutTrigger is ScheduledTime) {
            val responseLiveData = createScheduleExperience(
                experienceName = experienceName,
                shortcutColor = shortcutColor,
                shortCutTrigger = shortCutTrigger,
                experienceDevice = experienceDevice
            )
            // Each event of the create chain, loading, success or error, is passed through
            // unchanged.
            editScheduleLiveData.addSource(responseLiveData, Observer {
                editScheduleLiveData.value = it
            })
            // The replacement scene is created first and the old one, with its end-time scene, is
            // deleted DELETE_DELAY (5000 ms) after it was created; when creating it fails, both
            // are kept. Handler() binds to the calling thread's Looper, so this must be called on
            // a thread that has one.
            responseLiveData.observeForever {
                // Only a SUCCESS status schedules the deletion; loading and error events do
                // nothing. The runnable captures existingExperience, so it deletes the old scenes
                // regardless of what the caller does meanwhile.
                if (it.peekContent().status == Status.SUCCESS) Handler().postDelayed({
                    existingExperience.aylaCollection.custom_attributes[END_TIME_SCENE_ID]?.let { id -> deleteScene(id) }
                    // Within the same runnable the old end-time scene is deleted before the old
                    // start scene; both deletes are fire and forget.
                    deleteScene(existingExperience.aylaCollection.collectionUuid)
                }, DELETE_DELAY)
            }
        } else {
            // No rule is passed, so editExperience only takes its two rule-less branches, both of
            // which request removal of a property trigger before updating the schedule.
            val responseLiveData = editExperience(
                experienceName = experienceName,
                shortcutColor = shortcutColor,
                shortCutTrigger = shortCutTrigger,
                experienceDevice = experienceDevice,
                existingExperience = existingExperience
            )
            editScheduleLiveData.addSource(responseLiveData, Observer {
                editScheduleLiveData.value = it
            })
        }

        return editScheduleLiveData
    }

    /**
     * Returns the same shared instance every time, so observers attached here see every later
     * fetch and list change.
     */
    fun getRequest(): MutableLiveData<Resource<List<Experience>>> = request


    /**
     * Creates a time-window experience as two scenes. The end scene, which restores the devices'
     * original property values, is created and added to the household first; only then is the
     * start scene created with endTime_scene_id pointing at it, and added too. Success carries the
     * start scene. The zone comes from the first device, else the last cached zone, else the
     * phone's zone. experienceDevice must not be empty, since first() throws
     * NoSuchElementException.
     */
    fun createScheduleExperience(
        experienceName: String,
        shortcutColor: String,
        shortCutTrigger: ShortCutTrigger,
        experienceDevice: ArrayList<ExperienceDevice>
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        val liveDataSchedule = MutableLiveData<Event<Resource<AylaCollection>>>(Event(Resource.loading(null)))
        // When the first entry has no device the safe call yields null and the elvis block below
        // runs instead.
        experienceDevice.first().firstDevice?.fetchTimeZone({
            // Only a null id is replaced here; the replacement is written into the fetched zone
            // object, so the cache and both attribute maps below receive the same id.
            if (it.tzId == null) {
                it.tzId = TimeZone.getDefault().id
            }
            // The last known device zone is cached under device_time_zone for the no-device block
            // below; apply writes it asynchronously.
            cacheRepository.sharedPreferences.edit().putString("device_time_zone", it.tzId).apply()
            val timeZoneCheck = it.tzId

            var scenes = startAndEndScenes(experienceName, shortCutTrigger, experienceDevice, timeZoneCheck)
            // The start scene's end time is copied from the end scene's start time so both
            // describe the same window: a window closing at the trigger's to time gives an end
            // scene starting at that time, and the start scene's endTimeEachDay takes the same
            // value.
            scenes.first.schedule.endTimeEachDay = scenes.second.schedule.startTimeEachDay

            val startTimeProperties = HashMap<String, String>()
            startTimeProperties["experience_color"] = shortcutColor
            // For a ScheduledTime trigger this is the trigger's own enabled flag as a string.
            startTimeProperties["shortcut_enabled"] = isShortcutEnabled(shortCutTrigger)
            startTimeProperties["displayable_experience"] = "true"
            startTimeProperties["device_time_zone"] = it.tzId

            val endTimeProperties = HashMap<String, String>()
            endTimeProperties["experience_color"] = shortcutColor
            // With the shortcut filter on, deviceFilter skips this scene because its
            // shortcut_enabled is not "true".
            endTimeProperties["shortcut_enabled"] = "false"
            endTimeProperties["displayable_experience"] = "false"
            endTimeProperties["device_time_zone"] = it.tzId

            // The end-time scene is created first so the start-time scene can reference its id
            getSceneManager()?.createScene(scenes.second.name,
                scenes.second.devices,
                scenes.second.childCollections,
                endTimeProperties,
                scenes.second.schedule,
                {
                    // Written into the map only now, because the end scene's uuid exists only
                    // after it was created; the key equals END_TIME_SCENE_ID, which the edit paths
                    // read to find this scene.
                    startTimeProperties["endTime_scene_id"] = it.collectionUuid
                    // With no current household or household id the chain stops here: the end
                    // scene stays created, no start scene is made and liveDataSchedule keeps its
                    // loading value.
                    householdRepository.getCurrentHousehold()?.let { household ->
                        household.id?.let { id ->
                            val scene = AylaCollection()
                            // Group membership needs only the uuid, so a blank collection carrying
                            // it is sent.
                            scene.collectionUuid = it.collectionUuid
                            SharedInstances.sessionManager?.groupManager?.addResourcesToGroup(
                                id,
                                null,
                                arrayOf(scene),
                                {
                                    // The start scene is created only after the end scene has
                                    // joined the household, so its attributes already hold the end
                                    // scene's id.
                                    getSceneManager()?.createScene(scenes.first.name,
                                        scenes.first.devices,
                                        scenes.first.childCollections,
                                        startTimeProperties,
                                        scenes.first.schedule,
                                        { createdScene ->
                                            householdRepository.getCurrentHousehold()?.let { household ->
                                                household.id?.let { id ->
                                                    val scene = AylaCollection()
                                                    scene.collectionUuid = createdScene.collectionUuid
                                                    // Success with the start scene is emitted only once
                                                    // it too is in the household; any earlier failure
                                                    // emits an error with the failing call's message.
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
                // Reached when there is no first device: the zone cached by an earlier fetch is
                // used, or the phone's zone when none was cached.
                val timeZoneCheck: String = cacheRepository.sharedPreferences.getString("device_time_zone", TimeZone.getDefault().id)!!

                var scenes = startAndEndScenes(experienceName, shortCutTrigger, experienceDevice, timeZoneCheck)
                scenes.first.schedule.endTimeEachDay = scenes.second.schedule.startTimeEachDay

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

                // As in the fetch branch, a failure at any step emits an error and stops the
                // chain; scenes already created by earlier steps are not removed.
                getSceneManager()?.createScene(scenes.second.name,
                    scenes.second.devices,
                    scenes.second.childCollections,
                    endTimeProperties,
                    scenes.second.schedule,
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
                                        getSceneManager()?.createScene(scenes.first.name,
                                            scenes.first.devices,
                                            scenes.first.childCollections,
                                            startTimeProperties,
                                            scenes.first.schedule,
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
        // Returned before any callback runs; the value stays at loading until the chain finishes
        // or fails.
        return liveDataSchedule
    }

    // Builds the start-time scene (first) and the end-time scene restoring original properties (second)
    private fun startAndEndScenes(experienceName: String, shortCutTrigger: ShortCutTrigger, experienceDevice: ArrayList<ExperienceDevice>, timeZoneCheck: String): Pair<AylaCollection, AylaCollection> {
        val startScene = AylaCollection()
        val endScene = AylaCollection()
        // Both scenes are built from the same ScheduledTime; the cast throws for any other trigger
        // type, so this path only accepts time-window triggers.
        val timeTrigger = shortCutTrigger as ScheduledTime
        // The start scene runs from the trigger's from time to its to time on the selected days.
        startScene.schedule = experienceHelper.commonScheduleAttributes(
            timeZoneCheck,
            timeTrigger.from,
            timeTrigger.to,
            "schedule",
            timeTrigger.days.toIntArray(),
            shortCutTrigger,
            Date()
        )
        // The end scene starts at the trigger's to time with no end time, on the same days, so its
        // start marks the close of the window.
        endScene.schedule = experienceHelper.commonScheduleAttributes(
            timeZoneCheck,
            timeTrigger.to,
            null,
            "schedule",
            timeTrigger.days.toIntArray(),
            shortCutTrigger,
            Date()
        )

        // Start scene devices carry the property values the user chose.
        val fillCollection = fillCollection(experienceDevice)
        startScene.name = experienceName
        startScene.devices = fillCollection.first.toTypedArray()
        startScene.childCollections = fillCollection.second.toTypedArray()

        // End scene devices carry values read from the devices now, limited to MANAGED_PROPERTIES,
        // so the end scene puts back the state captured at creation time rather than the chosen
        // one.
        val fillCollectionWithOrignalProperties = fillCollectionWithOriginalProperties(experienceDevice)
        endScene.name = experienceName
        endScene.devices = fillCollectionWithOrignalProperties.first.toTypedArray()
        endScene.childCollections = fillCollectionWithOrignalProperties.second.toTypedArray()
        return Pair(startScene, endScene)
    }


    //todo: Function nested too many layered
    fun createExperience(
        experienceName: String,
        shortcutColor: String,
        shortCutTrigger: ShortCutTrigger,
        experienceDevice: ArrayList<ExperienceDevice>,
        aylaRule: AylaRule? = null,
        isPredefinedExperience: Boolean = false,
        waterControllerMetaData: String = "",
        deviceToBeTriggerist: ArrayList<String> = arrayListOf()
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        // Creates one experience scene and adds it to the household. Order: rewrite
        // water-controller schedule properties, fetch the first device's time zone, merge
        // water-controller entries per DSN, build the request and attributes, create the scene
        // with either the rule or the schedule, then join the household. data starts at loading
        // and ends at success with the created scene or an error from whichever step failed.
        val data: MutableLiveData<Event<Resource<AylaCollection>>> =
            MutableLiveData(Event(Resource.loading(null)))
        // Runs before the fetch and changes property values inside experienceDevice itself, so the
        // request built later carries the rewritten water-controller schedules.
        updateSchedule1ForWaterController(experienceDevice, shortCutTrigger)
        // Without a first device nothing is requested and data stays at loading; an empty list
        // throws NoSuchElementException from first().
        experienceDevice.first().firstDevice?.let {
            it.fetchTimeZone(
                success@{ aylaTimeZone ->
                    // Fall back to the phone's time zone when the device reports none
                    val timeZoneIdentifier = if (aylaTimeZone.tzId == null || aylaTimeZone.tzId == "") {
                        TimeZone.getDefault().id
                    } else {
                        aylaTimeZone.tzId
                    }
                    // Water-controller entries for the same DSN are merged into one entry and
                    // groups of them are expanded; other devices pass through as they are.
                    val consolidatedExperienceDevice =consolidateDSNWithProperties(experienceDevice)
                    val collection =
                        collectionRequest(
                            experienceName,
                            shortCutTrigger,
                            consolidatedExperienceDevice,
                            timeZoneIdentifier
                        )

                    // Several keys are read back later: shortcut_enabled by deviceFilter, end_time
                    // by editExperience, which carries it over on edits, and device_trigger
                    // alongside a rule.
                    val sceneCustomAttributes: HashMap<String, String> = hashMapOf()
                    sceneCustomAttributes.put("device_time_zone", timeZoneIdentifier)
                    sceneCustomAttributes.put("experience_color", shortcutColor)
                    sceneCustomAttributes.put(
                        "shortcut_enabled",
                        isShortcutEnabled(shortCutTrigger)
                    )
                    sceneCustomAttributes.put(
                        "displayable_experience",
                        "true"
                    )
                    // The key is added only when true, so createEndExperienceFor can test for it
                    // with containsKey.
                    if (isPredefinedExperience) {
                        sceneCustomAttributes.put(
                            "is_preloaded_experience",
                            "true"
                        )
                    }
                    if(waterControllerMetaData.isNotEmpty()){
                        sceneCustomAttributes.put(
                            "water_controller_units",
                            waterControllerMetaData
                        )
                    }
                    // Every new scene starts with end_time "0";
                    // updateCustomAttributeForCountdownExperience later replaces it with the given
                    // end date.
                    sceneCustomAttributes.put("end_time", "0")
                    // The trigger list is joined with commas, so ["a", "b"] becomes "a,b"; it is
                    // written only for rule-driven scenes, and an empty list gives an empty
                    // string.
                    aylaRule?.let {
                        sceneCustomAttributes.put("device_trigger", deviceToBeTriggerist.joinToString(","))
                    }
                    // The rule path passes null where the schedule path passes
                    // collection.schedule; the service gives a rule-driven scene its own schedule.
                    if (aylaRule != null) {
                        SharedInstances.sessionManager?.sceneManager?.createSceneWithPropertyBasedTrigger(
                            collection.name,
                            collection.devices,
                            collection.childCollections,
                            sceneCustomAttributes,
                            null,
                            aylaRule,
                            success@{ ayclCollection ->
                                SharedInstances.sessionManager?.sceneManager?.exitPropertyTrigger()
                                // Without a current household id the scene stays created but
                                // nothing further happens and data keeps its loading value.
                                householdRepository.currentHousehold?.id?.let {
                                    val gResource = AylaCollection()
                                    gResource.collectionUuid = ayclCollection.collectionUuid
                                    SharedInstances.sessionManager?.groupManager?.addResourcesToGroup(
                                        it,
                                        null,
                                        arrayOf(gResource),
                                        success@{
                                            data.value = Event(Resource.success(ayclCollection))
                                        },
                                        failure@{ error ->
                                            data.value = Event(
                                                Resource.error(
                                                    error.message.toString(),
                                                    null
                                                )
                                            )
                                        }
                                    )
                                }

                            },
                            failure@{ error ->
                                data.value =
                                    Event(Resource.error(error.message.toString(), null))
                            }
                        )
                    } else {
                        // Schedule path: the scene is created with collection.schedule and then
                        // added to the household the same way.
                        SharedInstances.sessionManager?.sceneManager?.createScene(
                            collection.name,
                            collection.devices,
                            collection.childCollections,
                            sceneCustomAttributes,
                            collection.schedule,
                            success@{ ayclCollection ->
                                householdRepository.currentHousehold?.id?.let {
                                    val gResource = AylaCollection()
                                    gResource.collectionUuid = ayclCollection.collectionUuid
                                    SharedInstances.sessionManager?.groupManager?.addResourcesToGroup(
                                        it,
                                        null,
                                        arrayOf(gResource),
                                        success@{
                                            data.value = Event(Resource.success(ayclCollection))
                                        },
                                        failure@{ error ->
                                            data.value = Event(
                                                Resource.error(
                                                    error.message.toString(),
                                                    null
                                                )
                                            )
                                        }
                                    )
                                }
                            },
                            failure@{ error ->
                                data.value =
                                    Event(Resource.error(error.message.toString(), null))
                            }
                        )
                    }

                },
                failure@{ error ->
                    data.value = Event(Resource.error(error.message.toString(), null))
                }
            )
        }
        return data
    }
   //todo: Function nested too many layered
    fun createExperienceForDnd(
        experienceName: String,
        shortcutColor: String,
        shortCutTrigger: ShortCutTrigger,
        experienceDevice: ArrayList<ExperienceDevice>,
        aylaRule: AylaRule? = null,
        isPredefinedExperience: Boolean = false,
        waterControllerMetaData: String = "",
        deviceToBeTriggerist: ArrayList<String> = arrayListOf()
    ):
            MutableLiveData<Event<Resource<AylaCollection>>> {
        // Creates a do-not-disturb scene by the same steps as createExperience with two
        // differences: no water-controller schedule rewrite runs first, and the scene is stored
        // with shortcut_enabled and displayable_experience both "false", so the shortcut filter in
        // deviceFilter leaves it out.
        val data: MutableLiveData<Event<Resource<AylaCollection>>> =
            MutableLiveData(Event(Resource.loading(null)))

        // Without a first device nothing is requested and data stays at loading.
        experienceDevice.first().firstDevice?.let {
            it.fetchTimeZone(
                success@{ aylaTimeZone ->
                    val timeZoneIdentifier = if (aylaTimeZone.tzId == null || aylaTimeZone.tzId == "") {
                        TimeZone.getDefault().id
                    } else {
                        aylaTimeZone.tzId
                    }
                    val consolidatedExperienceDevice =consolidateDSNWithProperties(experienceDevice)
                    val collection =
                        collectionRequest(
                            experienceName,
                            shortCutTrigger,
                            consolidatedExperienceDevice,
                            timeZoneIdentifier
                        )

                    val sceneCustomAttributes: HashMap<String, String> = hashMapOf()
                    sceneCustomAttributes.put("device_time_zone", timeZoneIdentifier)
                    sceneCustomAttributes.put("experience_color", shortcutColor)
                    sceneCustomAttributes.put(
                        "shortcut_enabled",
                        "false"
                    )
                    sceneCustomAttributes.put(
                        "displayable_experience",
                        "false"
                    )
                    if (isPredefinedExperience) {
                        sceneCustomAttributes.put(
                            "is_preloaded_experience",
                            "true"
                        )
                    }
                    if(waterControllerMetaData.isNotEmpty()){
                        sceneCustomAttributes.put(
                            "water_controller_units",
                            waterControllerMetaData
                        )
                    }
                    sceneCustomAttributes.put("end_time", "0")
                    aylaRule?.let {
                        sceneCustomAttributes.put("device_trigger", deviceToBeTriggerist.joinToString(","))
                    }
                    if (aylaRule != null) {
                        SharedInstances.sessionManager?.sceneManager?.createSceneWithPropertyBasedTrigger(
                            collection.name,
                            collection.devices,
                            collection.childCollections,
                            sceneCustomAttributes,
                            null,
                            aylaRule,
                            success@{ ayclCollection ->
                                SharedInstances.sessionManager?.sceneManager?.exitPropertyTrigger()
                                householdRepository.currentHousehold?.id?.let {
                                    val gResource = AylaCollection()
                                    gResource.collectionUuid = ayclCollection.collectionUuid
                                    SharedInstances.sessionManager?.groupManager?.addResourcesToGroup(
                                        it,
                                        null,
                                        arrayOf(gResource),
                                        success@{
                                            data.value = Event(Resource.success(ayclCollection))
                                        },
                                        failure@{ error ->
                                            data.value = Event(
                                                Resource.error(
                                                    error.message.toString(),
                                                    null
                                                )
                                            )
                                        }
                                    )
                                }

                            },
                            failure@{ error ->
                                data.value =
                                    Event(Resource.error(error.message.toString(), null))
                            }
                        )
                    } else {
                        SharedInstances.sessionManager?.sceneManager?.createScene(
                            collection.name,
                            collection.devices,
                            collection.childCollections,
                            sceneCustomAttributes,
                            collection.schedule,
                            success@{ ayclCollection ->
                                householdRepository.currentHousehold?.id?.let {
                                    val gResource = AylaCollection()
                                    gResource.collectionUuid = ayclCollection.collectionUuid
                                    SharedInstances.sessionManager?.groupManager?.addResourcesToGroup(
                                        it,
                                        null,
                                        arrayOf(gResource),
                                        success@{
                                            data.value = Event(Resource.success(ayclCollection))
                                        },
                                        failure@{ error ->
                                            data.value = Event(
                                                Resource.error(
                                                    error.message.toString(),
                                                    null
                                                )
                                            )
                                        }
                                    )
                                }
                            },
                            failure@{ error ->
                                data.value =
                                    Event(Resource.error(error.message.toString(), null))
                            }
                        )
                    }

                },
                failure@{ error ->
                    data.value = Event(Resource.error(error.message.toString(), null))
                }
            )
        }
        return data
    }
    //todo: Function nested too many layered
    fun createExperienceNewFlow(
        experienceName: String,
        shortcutColor: String,
        shortCutTrigger: ShortCutTrigger,
        endShortCutTrigger: ShortCutTrigger,
        experienceDevice: ArrayList<ExperienceDevice>,
        aylaRule: AylaRule? = null,
        isPredefinedExperience: Boolean = false,
        waterControllerMetaData: String = "",
        experienceDeviceForEndExperience: ArrayList<ExperienceDevice>,
        endRule: AylaRule? = null,
        deviceToBeTriggerist: ArrayList<String> = arrayListOf(),
        deviceToBeEndTriggerist: ArrayList<String> = arrayListOf()
    ):
            MutableLiveData<Event<Resource<AylaCollection>>> {

        // Creates a start scene and, when the end trigger allows it, its end experience
        // afterwards. The zone and request are built as in createExperience; the scene is then
        // made by createScheduleWithPropertyTrigger when a rule is given, or by
        // createScheduleWithTimer otherwise. data reports only the start scene: it turns to
        // success once that scene joins the household, before the end experience is started.
        val data: MutableLiveData<Event<Resource<AylaCollection>>> =
            MutableLiveData(Event(Resource.loading(null)))
        // The water-controller rewrite here covers the start devices; end devices get theirs
        // inside createExperienceForEndExperience.
        updateSchedule1ForWaterController(experienceDevice, shortCutTrigger)

        // Without a first device nothing is requested and data stays at loading.
        experienceDevice.first().firstDevice?.let {
            it.fetchTimeZone(
                callback@{ aylaTimeZone ->
                    val timeZoneIdentifier = if (aylaTimeZone.tzId == null || aylaTimeZone.tzId == "") {
                        TimeZone.getDefault().id
                    } else {
                        aylaTimeZone.tzId
                    }
                    val consolidatedExperienceDevice =consolidateDSNWithProperties(experienceDevice)
                    val collection =
                        collectionRequest(
                            experienceName,
                            shortCutTrigger,
                            consolidatedExperienceDevice,
                            timeZoneIdentifier
                        )

                    val sceneCustomAttributes: HashMap<String, String> = hashMapOf()
                    sceneCustomAttributes.put("device_time_zone", timeZoneIdentifier)
                    sceneCustomAttributes.put("experience_color", shortcutColor)
                    sceneCustomAttributes.put(
                        "shortcut_enabled",
                        isShortcutEnabled(shortCutTrigger)
                    )
                    sceneCustomAttributes.put(
                        "displayable_experience",
                        "true"
                    )
                    if (isPredefinedExperience) {
                        sceneCustomAttributes.put(
                            "is_preloaded_experience",
                            "true"
                        )
                    }
                    if(waterControllerMetaData.isNotEmpty()){
                        sceneCustomAttributes.put(
                            "water_controller_units",
                            waterControllerMetaData
                        )
                    }
                    sceneCustomAttributes.put("end_time", "0")
                    aylaRule?.let {
                        sceneCustomAttributes.put("device_trigger", deviceToBeTriggerist.joinToString(","))
                    }


                    // The end experience is chained only when the end trigger is on a single
                    // device and its reference is ON; both checks must hold, so a multi-device end
                    // trigger never gets one and the start scene is created alone.
                    if (!endShortCutTrigger.onMultipleDevice && endShortCutTrigger.reference == ExperienceTriggerReference.ON) {
                        aylaRule?.let {
                            // Rule given: property-triggered start scene, with every end-side
                            // argument passed on for createEndExperienceFor.
                            createScheduleWithPropertyTrigger(
                                collection,
                                aylaRule,
                                sceneCustomAttributes,
                                consolidatedExperienceDevice,
                                data,
                                true,
                                experienceDeviceForEndExperience,
                                endShortCutTrigger,
                                endRule,
                                deviceToBeEndTriggerist,
                                startShortCutTrigger = shortCutTrigger
                            )

                        } ?: run {
                            // No rule: scheduled start scene with withEndExperience true;
                            // createEndExperienceFor still returns early when the end device list
                            // is empty.
                            createScheduleWithTimer(
                                collection,
                                sceneCustomAttributes,
                                data,
                                true,
                                consolidatedExperienceDevice,
                                experienceDeviceForEndExperience,
                                endShortCutTrigger,
                                endRule,
                                deviceToBeEndTriggerist,
                                startShortCutTrigger = shortCutTrigger
                            )

                        }

                    } else {
                        // withEndExperience keeps its default of false here, so no end scene is
                        // created.
                        aylaRule?.let {
                            createScheduleWithPropertyTrigger(
                                collection,
                                aylaRule,
                                sceneCustomAttributes,
                                consolidatedExperienceDevice,
                                data
                            )

                        } ?: run {
                            // false is passed explicitly, giving the same outcome for the
                            // scheduled path.
                            createScheduleWithTimer(
                                collection,
                                sceneCustomAttributes,
                                data,
                                false,
                                consolidatedExperienceDevice
                            )

                        }

                    }

                },
                failure@{ error ->
                    data.value = Event(Resource.error(error.message.toString(), null))
                }
            )
        }
        return data
    }



    /**
     * Method to create shortcut/preloaded experience
     */
    fun createExperienceNewFlow(
        experienceName: String, shortCutTrigger: ShortCutTrigger,
        experienceDevice: ArrayList<ExperienceDevice>,
        rule: AylaRule?,
        shortcutColor: String,
        isPreLoadExperience: Boolean = false,
        waterControllerMetaData: String,
        deviceToBeTriggerist: ArrayList<String>,
        data: MutableLiveData<Event<Resource<AylaCollection>>>,
        endShortCutTrigger: ShortCutTrigger,
        experienceDeviceForEndExperience: ArrayList<ExperienceDevice>,
        deviceToBeEndTriggerist: ArrayList<String>,
        endTimeRule: AylaRule?,
        deviceTimeZone: AylaTimeZone
    ) {
        // Fall back to the default time zone when the device has none set
        var timezone = deviceTimeZone.tzId
        if (timezone == null || timezone == "") timezone = TimeZone.getDefault().id
        // Unlike the overload above, this one takes an already fetched zone, writes into a
        // LiveData supplied by the caller and returns nothing; the end experience follows whenever
        // the start scene joins the household.
        val updatedExperienceDevice = consolidateDSNWithProperties(experienceDevice)
        val collectionRequest: AylaCollection =
                collectionRequest(experienceName, shortCutTrigger, updatedExperienceDevice, timezone)
        val metaData: HashMap<String, String> = HashMap()
        metaData["device_time_zone"] = timezone
        metaData["experience_color"] = shortcutColor
        metaData["shortcut_enabled"] = isShortcutEnabled(shortCutTrigger)
        metaData["displayable_experience"] = "true"
        if (isPreLoadExperience)
            metaData["is_preloaded_experience"] = "true"
        if (waterControllerMetaData.isNotEmpty())
            metaData["water_controller_units"] = waterControllerMetaData
        metaData["end_time"] = "0"
        // device_trigger is written only for rule-driven scenes.
        if (rule != null) {
            metaData["device_trigger"] = deviceToBeTriggerist.joinToString(",")
        }
        if (rule == null) {
            SharedInstances.sessionManager?.sceneManager?.createScene(collectionRequest.name,
                collectionRequest.devices,
                collectionRequest.childCollections,
                metaData,
                collectionRequest.schedule,
                { response ->
                    val currentHousehold = householdRepository.currentHousehold
                    // Without a household id neither the household step nor the end experience
                    // runs, and data is left as the caller set it.
                    val resourceUuid = currentHousehold?.id
                    if (resourceUuid != null) {
                        val collection = AylaCollection()
                        collection.collectionUuid = response.collectionUuid
                        SharedInstances.sessionManager?.groupManager?.addResourcesToGroup(
                            resourceUuid,
                            null,
                            arrayOf(collection),
                            {
                                // After the household step: reports the start scene and starts its
                                // end experience, with no end rule on this path.
                                createExperienceNewFlowSceneCreated(
                                    data,
                                    response,
                                    this,
                                    experienceName,
                                    shortcutColor,
                                    endShortCutTrigger,
                                    waterControllerMetaData,
                                    experienceDeviceForEndExperience,
                                    deviceToBeEndTriggerist,
                                    shortCutTrigger,
                                    collectionRequest,
                                    it
                                )
                            },
                            { error ->
                                data.value = Event(Resource.error(error.message.toString(), null))
                            })
                    }
                },
                { error ->
                    data.value = Event(Resource.error(error.message.toString(), null))
                })
        } else {
            // Rule-driven start scene: the rule is passed and the schedule argument is null.
            SharedInstances.sessionManager?.sceneManager?.createSceneWithPropertyBasedTrigger(
                collectionRequest.name,
                collectionRequest.devices,
                collectionRequest.childCollections,
                metaData,
                null,
                rule,
                {
                    // Hands over to the step that leaves property-trigger mode, adds the scene to
                    // the household and then starts the end experience with endTimeRule.
                    createExperienceNewFlowPropertyTriggerCreated(
                        this,
                        data,
                        experienceName,
                        shortcutColor,
                        endShortCutTrigger,
                        waterControllerMetaData,
                        experienceDeviceForEndExperience,
                        endTimeRule,
                        deviceToBeEndTriggerist,
                        shortCutTrigger,
                        collectionRequest,
                        it
                    )
                },
                { error ->
                    data.value = Event(Resource.error(error.message.toString(), null))
                })
        }
    }

    /**
     * Reports the start scene as a success first and only then starts the end experience, so
     * success is set before the end experience has even begun. The end experience gets no rule and
     * isPredefinedExperience false; the LiveData that createExperienceForEndExperience returns is
     * not kept, so an end-scene failure never reaches request.
     */
    private fun createExperienceNewFlowSceneCreated(
        request: MutableLiveData<Event<Resource<AylaCollection>>>,
        response: AylaCollection,
        repository: ExperienceRepository,
        experienceName: String,
        shortcutColor: String,
        endShortCutTrigger: ShortCutTrigger,
        waterControllerMetaData: String,
        experienceDeviceForEndExperience: ArrayList<ExperienceDevice>,
        deviceToBeEndTriggerist: ArrayList<String>,
        shortCutTrigger: ShortCutTrigger,
        collectionRequest: AylaCollection,
        addedCollection: AylaCollection
    ) {
        request.value = Event(Resource.success(response))
        // The start request's schedule is passed as the reference for timing the end; the cast
        // requires collectionRequest.schedule to be an AylaSchedule instance.
        repository.createExperienceForEndExperience(
            experienceName,
            shortcutColor,
            response.collectionUuid,
            endShortCutTrigger,
            false,
            waterControllerMetaData,
            experienceDeviceForEndExperience,
            null,
            deviceToBeEndTriggerist,
            shortCutTrigger,
            collectionRequest.schedule as AylaSchedule
        )
    }

    /**
     * Method to complete process of create experience when experience with property trigger is created
     */
    private fun createExperienceNewFlowPropertyTriggerCreated(
        repository: ExperienceRepository,
        data: MutableLiveData<Event<Resource<AylaCollection>>>,
        experienceName: String,
        shortcutColor: String,
        endShortCutTrigger: ShortCutTrigger,
        waterControllerMetaData: String,
        experienceDeviceForEndExperience: ArrayList<ExperienceDevice>,
        endTimeRule: AylaRule?,
        deviceToBeEndTriggerist: ArrayList<String>,
        shortCutTrigger: ShortCutTrigger,
        collectionRequest: AylaCollection,
        response: AylaCollection
    ) {
        // Property-trigger mode is left before the household step, whether or not that step can
        // run.
        SharedInstances.sessionManager?.sceneManager?.exitPropertyTrigger()
        val currentHousehold = repository.householdRepository.currentHousehold
        val resourceUuid = currentHousehold?.id
        // Without a household id the flow stops here: data keeps its previous value and no end
        // experience is created.
        if (resourceUuid != null) {
            val collection = AylaCollection()
            collection.collectionUuid = response.collectionUuid
            SharedInstances.sessionManager?.groupManager?.addResourcesToGroup(
                resourceUuid,
                null,
                arrayOf(collection),
                {
                    createExperienceNewFlowPropertyTriggerGroupAdded(data, response, repository, experienceName, shortcutColor, endShortCutTrigger, waterControllerMetaData, experienceDeviceForEndExperience, endTimeRule, deviceToBeEndTriggerist, shortCutTrigger, collectionRequest, it)
                },
                { error ->
                    data.value = Event(Resource.error(error.message.toString(), null))
                })
        }
    }

    /**
     * Same reporting order as createExperienceNewFlowSceneCreated, but endTimeRule is passed on so
     * the end scene can itself be rule-driven.
     */
    private fun createExperienceNewFlowPropertyTriggerGroupAdded(
        request: MutableLiveData<Event<Resource<AylaCollection>>>,
        response: AylaCollection,
        repository: ExperienceRepository,
        experienceName: String,
        shortcutColor: String,
        endShortCutTrigger: ShortCutTrigger,
        waterControllerMetaData: String,
        experienceDeviceForEndExperience: ArrayList<ExperienceDevice>,
        endTimeRule: AylaRule?,
        deviceToBeEndTriggerist: ArrayList<String>,
        shortCutTrigger: ShortCutTrigger,
        collectionRequest: AylaCollection,
        addedCollection: AylaCollection
    ) {
        request.value = Event(Resource.success(response))
        repository.createExperienceForEndExperience(
            experienceName,
            shortcutColor,
            response.collectionUuid,
            endShortCutTrigger,
            false,
            waterControllerMetaData,
            experienceDeviceForEndExperience,
            endTimeRule,
            deviceToBeEndTriggerist,
            shortCutTrigger,
            collectionRequest.schedule as AylaSchedule
        )
    }


    fun onScenesLoaded(collections: MutableCollection<AylaCollection>?) {

    }

    fun onSceneDataUpdated(collectionData: AylaCollectionData?) {

    }


    fun onSceneCreated(collection: AylaCollection?) {


    }

    fun onSceneDeleted(collection: AylaCollection?) {

    }

    fun onSceneExecution(collection: AylaCollection?, isSceneExecuted: Boolean) {
    }

    fun editExperience(
        experienceName: String,
        shortcutColor: String,
        shortCutTrigger: ShortCutTrigger,
        experienceDevice: ArrayList<ExperienceDevice>,
        existingExperience: Experience,
        aylaRule: AylaRule? = null,
        waterControllerMetaData: String = "",
        deviceToBeTriggerist: ArrayList<String> = arrayListOf()
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        // Edits an existing scene in place, choosing one of four branches by whether a new rule is
        // given and whether the stored scene already has an AylaRuleId attribute. Preparation
        // requests such as schedule removal, end-scene deletion, trigger removal, attribute
        // deletion and schedule addition are fired without waiting for their results, and
        // updateScheduleWithCheck then fetches the stored scene and sends the differences. The
        // error text marks the branch: "Update fail~", "Update fail~~", "Update fail~~~" for the
        // first three, "Update fail" for the last.
        val result = MutableLiveData<Event<Resource<AylaCollection>>>(Event(Resource.loading(null)))
        // Rewrites water-controller schedule properties in experienceDevice before the request is
        // built from them.
        updateSchedule1ForWaterController(experienceDevice, shortCutTrigger)

        // A null zone becomes an empty string and then the phone's zone, so an experience saved
        // without one is edited in the phone's zone.
        var experienceTimeZone = existingExperience.deviceTimeZone?: ""

        if (experienceTimeZone.isNullOrEmpty()) {
            experienceTimeZone = TimeZone.getDefault().id
        }

        var updateCollection = collectionRequest(
            experienceName,
            shortCutTrigger,
            consolidateDSNWithProperties(experienceDevice),
            experienceTimeZone
        )
        var sceneCustomAttributes = HashMap<String, String>()
        sceneCustomAttributes["experience_color"] = shortcutColor
        // Always "true" on this path, whatever the trigger's enabled flag; isShortcutEnabled is
        // not consulted.
        sceneCustomAttributes["shortcut_enabled"] = "true"
        sceneCustomAttributes["displayable_experience"] = "true"
        if (waterControllerMetaData.isNotEmpty()) {
            sceneCustomAttributes["water_controller_units"] = waterControllerMetaData
        }
        // The stored end_time is carried over instead of being reset to "0", so an edit keeps an
        // end date written by updateCustomAttributeForCountdownExperience. The !! requires the
        // existing collection and its custom attributes to be non-null.
        if (existingExperience.aylaCollection?.custom_attributes?.containsKey("end_time")!!) {
            val endtime = existingExperience.aylaCollection?.custom_attributes?.get("end_time")
            if (endtime != null) {
                sceneCustomAttributes.put("end_time", endtime)
            }
        } else {
            sceneCustomAttributes["end_time"] = "0"
        }

        if (aylaRule != null) {
            sceneCustomAttributes["device_trigger"] = deviceToBeTriggerist.joinToString(separator = ",")
        }

        // Rule replacing a rule: the stored schedule is removed and the rule is updated on the
        // same scene.
        if (aylaRule != null && existingExperience.aylaCollection?.custom_attributes?.containsKey("AylaRuleId")!!) {
            updateCollection.custom_attributes = sceneCustomAttributes
            // With the old uuid set, updateScheduleWithCheck fetches and updates the existing
            // scene rather than a new one.
            updateCollection.collectionUuid = existingExperience.uuid //set UUID of the old collection
            deleteScheduleFromScene(existingExperience)
            // Receives null when the fetch or any partial update failed.
            updateScheduleWithCheck(updateCollection, { collection ->
                clearCoroutineScope()
                if (collection == null) {
                    result.value = Event(Resource.error("Update fail~", null))
                } else {
                    // Property-trigger mode is left only after a successful update.
                    getSceneManager()?.exitPropertyTrigger()
                    result.value = Event(Resource.success(collection))
                }
            }, aylaRule)
        } else if (aylaRule != null) {
            // Rule replacing a schedule: any linked end-time scene is deleted, then the schedule
            // is removed and the rule applied.
            val scene_id =
                existingExperience.aylaCollection?.custom_attributes?.get("endTime_scene_id")
            if (scene_id != null) {
                deleteScene(scene_id)
            }
            updateCollection.custom_attributes = sceneCustomAttributes
            updateCollection.collectionUuid = existingExperience.uuid //set UUID of the old collection
            deleteScheduleFromScene(existingExperience)
            updateScheduleWithCheck(updateCollection, { collection ->
                clearCoroutineScope()
                if (collection == null) {
                    result.value = Event(Resource.error("Update fail~~", null))
                } else {
                    getSceneManager()?.exitPropertyTrigger()
                    result.value = Event(Resource.success(collection))
                }
            }, aylaRule)
        } else if (existingExperience.aylaCollection?.custom_attributes?.containsKey("AylaRuleId")!!) {
            // Schedule replacing a rule: the property trigger and the AylaRuleId attribute are
            // removed, the new schedule is added to the scene, and the remaining differences are
            // sent without a rule.
            updateCollection.custom_attributes = sceneCustomAttributes
            updateCollection.collectionUuid = existingExperience.uuid //set UUID of the old collection
            deletePropertyBasedTriggerFromScene(existingExperience, updateCollection)
            //delete custom attribute AylaRuleId
            val mActiveCollectionCurrentRule =
                existingExperience.aylaCollection?.custom_attributes?.get("AylaRuleId")
            // The map sent for deletion holds just AylaRuleId with its stored value; nothing is
            // sent when the attribute is absent.
            mActiveCollectionCurrentRule?.let { ruleId ->
                val ruleAttr: MutableMap<String, String> = mutableMapOf()
                ruleAttr["AylaRuleId"] = ruleId
                deleteAtrributesFromScene(existingExperience, ruleAttr)
            }
            // Adds the new schedule, taken from updateCollection, to the existing scene.
            addScheduleToScene(existingExperience, updateCollection)
            updateScheduleWithCheck(updateCollection, { collection ->
                clearCoroutineScope()
                if (collection == null) {
                    result.value = Event(Resource.error("Update fail~~~", null))
                } else {
                    result.value = Event(Resource.success(collection))
                }
            }, null)
        } else {
            // Schedule replacing a schedule: any linked end-time scene is deleted and a
            // property-trigger removal is still requested before the update.
            val scene_id =
                existingExperience.aylaCollection?.custom_attributes?.get("endTime_scene_id")
            if (scene_id != null) {
                deleteScene(scene_id)
            }
            updateCollection.custom_attributes = sceneCustomAttributes
            updateCollection.collectionUuid = existingExperience.uuid //set UUID of the old collection
            deletePropertyBasedTriggerFromScene(existingExperience, updateCollection)
            updateScheduleWithCheck(updateCollection, { collection ->
                clearCoroutineScope()
                if (collection == null) {
                    result.value = Event(Resource.error("Update fail", null))
                } else {
                    result.value = Event(Resource.success(collection))
                }
            }, null)
        }
        return result
    }

    //Endexperience Methods

    fun editExperienceEndTrigger(
        experienceName: String,
        shortcutColor: String,
        endShortCutTrigger: ShortCutTrigger,
        existingExperience: Experience,
        waterControllerMetaData: String = "",
        experienceDeviceForEndExperience: ArrayList<ExperienceDevice>,
        endRule: AylaRule? = null,
        deviceToBeEndTriggerist: ArrayList<String> = arrayListOf(),
    ):MutableLiveData<Event<Resource<AylaCollection>>> {
        // Edits an end scene through the same four branches and error texts as editExperience,
        // keyed on endRule and the scene's AylaRuleId attribute. It differs in using the end
        // devices and end trigger, and in keeping the scene hidden and never a shortcut.
        val result = MutableLiveData<Event<Resource<AylaCollection>>>(Event(Resource.loading(null)))
        updateSchedule1ForWaterController(experienceDeviceForEndExperience, endShortCutTrigger)

        var experienceTimeZone = existingExperience.deviceTimeZone?: ""

        // An empty zone, including a null one turned into "" above, falls back to the phone's
        // zone.
        if (experienceTimeZone == "") {
            experienceTimeZone = TimeZone.getDefault().id
        }

        val updateCollection = collectionRequest(
            experienceName,
            endShortCutTrigger,
            consolidateDSNWithProperties(experienceDeviceForEndExperience),
            experienceTimeZone
        )
        var sceneCustomAttributes = HashMap<String, String>()
        sceneCustomAttributes["experience_color"] = shortcutColor
        sceneCustomAttributes["shortcut_enabled"] = "false"
        sceneCustomAttributes["displayable_experience"] = "false"

        if (waterControllerMetaData.isNotEmpty()) {
            sceneCustomAttributes["water_controller_units"] = waterControllerMetaData
        }

        if (existingExperience.aylaCollection?.custom_attributes?.containsKey("end_time")!!) {
            val endtime = existingExperience.aylaCollection?.custom_attributes?.get("end_time")
            if (endtime != null) {
                sceneCustomAttributes.put("end_time", endtime)
            }
        } else {
            sceneCustomAttributes["end_time"] = "0"
        }

        if (endRule != null) {
            sceneCustomAttributes["device_trigger"] = deviceToBeEndTriggerist.joinToString(separator = ",")
        }

        // endRule replacing a rule on the end scene: the schedule is removed and the rule updated;
        // property-trigger mode is left only on success.
        if (endRule != null && existingExperience.aylaCollection?.custom_attributes?.containsKey("AylaRuleId")!!) {
            updateCollection.custom_attributes = sceneCustomAttributes
            updateCollection.collectionUuid = existingExperience.uuid //set UUID of the old collection
            deleteScheduleFromScene(existingExperience)
            updateScheduleWithCheck(updateCollection, { collection ->
                clearCoroutineScope()
                if (collection == null) {
                    result.value = Event(Resource.error("Update fail~", null))
                } else {
                    getSceneManager()?.exitPropertyTrigger()
                    result.value = Event(Resource.success(collection))
                }
            }, endRule)
        } else if (endRule != null) {
            val scene_id =
                existingExperience.aylaCollection?.custom_attributes?.get("endTime_scene_id")
            if (scene_id != null) {
                deleteScene(scene_id)
            }
            updateCollection.custom_attributes = sceneCustomAttributes
            updateCollection.collectionUuid = existingExperience.uuid //set UUID of the old collection
            deleteScheduleFromScene(existingExperience)
            updateScheduleWithCheck(updateCollection, { collection ->
                clearCoroutineScope()
                if (collection == null) {
                    result.value = Event(Resource.error("Update fail~~", null))
                } else {
                    getSceneManager()?.exitPropertyTrigger()
                    result.value = Event(Resource.success(collection))
                }
            }, endRule)
        } else if (existingExperience.aylaCollection?.custom_attributes?.containsKey("AylaRuleId")!!) {

            updateCollection.custom_attributes = sceneCustomAttributes
            updateCollection.collectionUuid = existingExperience.uuid //set UUID of the old collection
            deletePropertyBasedTriggerFromScene(existingExperience, updateCollection)
            //delete custom attribute AylaRuleId
            val mActiveCollectionCurrentRule =
                existingExperience.aylaCollection?.custom_attributes?.get("AylaRuleId")
            mActiveCollectionCurrentRule?.let { ruleId ->
                val ruleAttr: MutableMap<String, String> = mutableMapOf()
                ruleAttr["AylaRuleId"] = ruleId
                deleteAtrributesFromScene(existingExperience, ruleAttr)
            }
            addScheduleToScene(existingExperience, updateCollection)
            updateScheduleWithCheck(updateCollection, { collection ->
                clearCoroutineScope()
                if (collection == null) {
                    result.value = Event(Resource.error("Update fail~~~", null))
                } else {
                    result.value = Event(Resource.success(collection))
                }
            }, null)
        } else {
            val scene_id =
                existingExperience.aylaCollection?.custom_attributes?.get("endTime_scene_id")
            if (scene_id != null) {
                deleteScene(scene_id)
            }
            updateCollection.custom_attributes = sceneCustomAttributes
            updateCollection.collectionUuid = existingExperience.uuid //set UUID of the old collection
            deletePropertyBasedTriggerFromScene(existingExperience, updateCollection)
            updateScheduleWithCheck(updateCollection, { collection ->
                clearCoroutineScope()
                if (collection == null) {
                    result.value = Event(Resource.error("Update fail", null))
                } else {
                    result.value = Event(Resource.success(collection))
                }
            }, null)
        }
        return result
    }

    fun createExperienceForEndExperience(
        experienceName: String,
        shortcutColor: String,
        startExperienceId: String,
        endShortCutTrigger: ShortCutTrigger,
        isPredefinedExperience: Boolean = false,
        waterControllerMetaData: String = "",
        experienceDeviceForEndExperience: ArrayList<ExperienceDevice>,
        aylaRuleForEndExperience: AylaRule? = null,
        deviceToBeEndTriggerist: ArrayList<String>,
        startShortCutTrigger: ShortCutTrigger,
        startSchedule:AylaSchedule
    ):MutableLiveData<Event<Resource<AylaCollection?>>> {
        // Creates the end scene of an experience. After the first end device's zone is fetched,
        // the request is built from the end devices and end trigger; with a rule, the rule is
        // created first and its id stored in the AylaRuleId attribute. The scene is then created
        // and handed to createScheduleWithNewCollection, which times it from the start experience,
        // writes the linking attributes and adds it to the household. result ends with the linked
        // scene or an error.
        val result = MutableLiveData<Event<Resource<AylaCollection?>>>(Event(Resource.loading(null)))
        // End devices get the same water-controller schedule rewrite as start devices.
        updateSchedule1ForWaterController(experienceDeviceForEndExperience, endShortCutTrigger)
        // experienceDeviceForEndExperience must not be empty; without a first device nothing is
        // requested and result stays at loading.
        val firstDevice = experienceDeviceForEndExperience.first().firstDevice
        firstDevice?.fetchTimeZone({ value ->
            val deviceTimeZone: String?
            deviceTimeZone = value.tzId
            val updateCollection = collectionRequest(
                experienceName,
                endShortCutTrigger,
                consolidateDSNWithProperties(experienceDeviceForEndExperience),
                deviceTimeZone
            )
            var sceneCustomAttributes = HashMap<String, String>()
            sceneCustomAttributes["experience_color"] = shortcutColor
            sceneCustomAttributes["shortcut_enabled"] = "false"
            sceneCustomAttributes["displayable_experience"] = "false"
            if (waterControllerMetaData.isNotEmpty()) {
                sceneCustomAttributes["water_controller_units"] = waterControllerMetaData
            }
            sceneCustomAttributes["end_time"] = "0"

            if (aylaRuleForEndExperience != null) {
                sceneCustomAttributes["device_trigger"] =
                    deviceToBeEndTriggerist.joinToString(separator = ",")
            }
            // The rule and scene requests are started from a coroutine on the IO dispatcher; the
            // fetch callback itself returns at once.
            GlobalScope.launch(Dispatchers.IO) {
                if (aylaRuleForEndExperience != null) {

                    // The rule is created before the scene because the scene's AylaRuleId
                    // attribute needs the new rule's id.
                    getRuleEngineManager()?.createRule(
                        aylaRuleForEndExperience,
                        { aylaResponse ->
                            val aylaRule = aylaResponse?.body
                            // Writes device_trigger onto the request itself, so the created scene
                            // carries it.
                            updateCollection.setCustomAttribute(
                                "device_trigger",
                                deviceToBeEndTriggerist.joinToString(separator = ",")
                            )
                            // When the response has no body, the attribute is set with a null id.
                            updateCollection.setCustomAttribute(
                                "AylaRuleId",
                                aylaRule?.id
                            ) //set current RuleId AylaRule
                            getSceneManager()?.createScene(
                                updateCollection,
                                { collection ->
                                    // created scene
                                    createScheduleWithNewCollection(
                                        startShortCutTrigger,
                                        startExperienceId,
                                        startSchedule,
                                        experienceName,
                                        endShortCutTrigger,
                                        shortcutColor,
                                        collection,
                                        isPredefinedExperience
                                    ) { collection -> //create Schedule
                                        clearCoroutineScope()
                                        // createScheduleWithNewCollection passes null for any
                                        // failure in its linking steps, which becomes the error
                                        // below.
                                        if(collection != null) {
                                            result.value = Event(Resource.success(collection))
                                        } else {
                                            result.value = Event(Resource.error(" Please try again.", null))
                                        }

                                    }
                                }, object : ErrorListener {
                                    override fun onErrorResponse(error: AylaError?) {
                                        clearCoroutineScope()
                                        result.value = Event(Resource.error("Please try again.", null))
                                    }
                                }
                            )
                        },
                       { error: AylaError? ->
                            clearCoroutineScope()
                            // Rule creation failed, so no scene is created.
                            result.value = Event(Resource.error(" Please try again.", null))
                       }
                    )
                } else {
                    // No rule: the scene is created directly from the request and then linked the
                    // same way.
                    getSceneManager()?.createScene(
                        updateCollection,
                        {collection ->
                            // created scene
                            createScheduleWithNewCollection(
                                startShortCutTrigger,
                                startExperienceId,
                                startSchedule,
                                experienceName,
                                endShortCutTrigger,
                                shortcutColor,
                                collection,
                                isPredefinedExperience
                            ) { collection -> //create Schedule
                                clearCoroutineScope()
                                if(collection != null) {
                                    result.value = Event(Resource.success(collection))
                                } else {
                                    result.value = Event(Resource.error(" Please try again.", null))
                                }
                            }
                        },  object : ErrorListener {
                            override fun onErrorResponse(error: AylaError?) {
                                clearCoroutineScope()
                                result.value = Event(Resource.error(" Please try again.", null))
                            }
                        }
                    )

                }
            }
        }, { error ->
            result.value = Event(Resource.error(error.message.toString(), null))
        })

        // Returned before the zone fetch completes.
        return result
    }




    var endExperiences: HashMap<String, ArrayList<PropertyData>>? = null

    @Volatile
    private var scheduleList = ArrayList<AylaSchedule?>()

    var timeZone: AylaTimeZone? = null

    var experienceForDelete: Experience? = null

    var experiences: HashMap<Int, ArrayList<Experience>>? = null

    var scheduleExperienceID: String? = null

    var lastSelectedDaySchedule: DaySchedule? = null



    fun onCollectionAdded(collection: AylaCollection?) {
        Log.e(TAG, "onCollectionAdded: ")
    }

    fun onCollectionAdded(addedCollections: MutableCollection<AylaCollection>?) {
        Log.e(TAG, "onCollectionAddedMutable: ")
    }

    /**
     * Reacts to an updated collection through a one-shot flag: when
     * SharedInstances.isExperienceStopped is true it is reset to false and nothing else happens;
     * otherwise false is written as a datapoint to the is_experience_running property of the
     * collection's first device. A stop recorded elsewhere thus suppresses exactly one such write.
     */
    fun onCollectionUpdated(collection: AylaCollection?) {
        Log.e(TAG, "onCollectionUpdated: ")

        if (SharedInstances.isExperienceStopped){
            SharedInstances.isExperienceStopped = false
        }else{
            // Each step is a safe call: a collection without devices, a DSN with no known device,
            // or a device without the property writes nothing. Both outcomes of the write are only
            // logged.
            collection?.devices?.firstOrNull()?.dsn.getDevice()?.getProperty(IS_EXPERIENCE_RUNNING)?.createDatapoint(
                false, null,
                { Log.d("ExperienceRepository", IS_EXPERIENCE_RUNNING) },
                { Log.e("ExperienceRepository", it.message) })
        }
    }

    fun onCollectionUpdated(addedCollections: MutableCollection<AylaCollection>?) {
        Log.e(TAG, "onCollectionUpdatedMutable: ")
    }

    fun onCollectionDeleted(collection: AylaCollection?) {
        Log.e(TAG, "onCollectionDeleted: ")
    }

    fun onCollectionDeleted(aylaCollections: MutableCollection<AylaCollection>?) {
        Log.e(TAG, "onCollectionDeletedMutable: ")
    }

    fun onCollectionNetworkError(coll: AylaCollection?, e: AylaError?) {
        Log.e(TAG, "onCollectionNetworkError: ${e?.message}")
    }

    /**
     * Creates an end scene for an already fetched zone, adjusting its schedule to the start
     * trigger, and reports into the caller's request after the household step. Its attributes mark
     * it hidden, never a shortcut and linked to startExperienceId. With a rule it is created as a
     * property-triggered scene without a schedule.
     */
    private fun createEndExperience(
        repository: ExperienceRepository,
        experienceName: String,
        shortCutTrigger: ShortCutTrigger,
        experienceDevicesForEndTiming: ArrayList<ExperienceDevice>,
        experienceTrigger: ShortCutTrigger,
        schedule: AylaSchedule,
        rule: AylaRule?,
        color: String,
        usesDefaults: Boolean,
        meta: String,
        startExperienceId: String,
        deviceTrigger: ArrayList<String>,
        request: MutableLiveData<Event<Resource<AylaCollection>>>,
        timezone: AylaTimeZone
    ){

        // A null or empty device zone id falls back to the phone's zone.
        val timeZoneId = timezone.tzId.let { if (it.isNullOrEmpty()) TimeZone.getDefault().id else it }

        val experienceDevices = repository.consolidateDSNWithProperties(experienceDevicesForEndTiming)

        val collection = repository.collectionRequest(experienceName, shortCutTrigger, experienceDevices, timeZoneId)

        // A countdown end gets a start time relative to the start trigger. With a duration of 5400
        // s: after a SunRise start it becomes "01:30:00 After Sunrise"; after a SpecificTime start
        // at "22:30:00" it becomes "00:00:00", since the time wraps past midnight; any other start
        // keeps the helper's value.
        if (shortCutTrigger is CountDown) {

            collection.schedule.startTimeEachDay = when {
                experienceTrigger is SunRise -> {
                    (convertSecondsToTimeFormat(collection.schedule.duration) +" After "+"Sunrise")
                }
                experienceTrigger is SunSet -> {
                    (convertSecondsToTimeFormat(collection.schedule.duration) +" After "+"Sunset")
                }
                experienceTrigger is SpecificTime -> {
                   addDurationToStartTime(schedule.startTimeEachDay,collection.schedule.duration)
                }
                else -> {
                    collection.schedule.startTimeEachDay
                }
            }
        }
        // For those three start types the countdown end also runs on the start schedule's days.
        if (shortCutTrigger is CountDown) {
            if (experienceTrigger is SunRise || experienceTrigger is SunSet || experienceTrigger is SpecificTime) {
                collection.schedule.daysOfWeek = schedule.daysOfWeek
            }
        }

        // && binds tighter than ||, so this matches a sunrise end after a sunrise start or a
        // sunset end after a sunset start. Such an end runs on the day after the latest start day:
        // start days [1, 3, 5] give [6], and [7] wraps to [1].
        if (experienceTrigger is SunRise && shortCutTrigger is SunRise || experienceTrigger is SunSet && shortCutTrigger is SunSet){
            collection.schedule.daysOfWeek = prepareNextDayArray(schedule.daysOfWeek)

        }
        // A countdown after a shortcut start runs only on today's ISO weekday, Monday 1 to Sunday
        // 7.
        if (experienceTrigger is Shortcut && shortCutTrigger is CountDown){
            val selectedDay = LocalDate.now().dayOfWeek.value
            collection.schedule.daysOfWeek = intArrayOf(selectedDay)
        }

        val data = HashMap<String,String>()
        data["device_time_zone"] = timeZoneId
        data["experience_color"] = color
        data["shortcut_enabled"] = "false"
        data["displayable_experience"] = "false"
        if (usesDefaults){ data["is_preloaded_experience"] = "false" }
        if (meta.isNotEmpty()){ data["water_controller_units"] = meta }
        data["end_time"] = "0"
        // Link back to the start scene, under the same key string as START_EXPERIENCE_ID.
        data["startExperienceID"] = startExperienceId


        if (rule != null) {
            data["device_trigger"] = deviceTrigger.joinToString(",")

        }
        // No rule: scheduled scene, then household; success carries the created scene.
        if (rule == null) {
            SharedInstances.sessionManager?.sceneManager?.createScene(collection.name, collection.devices, collection.childCollections, data,collection.schedule, {createdCollection->
                householdRepository.currentHousehold?.id?.let {
                    SharedInstances.sessionManager?.groupManager?.addResourcesToGroup(it, null, arrayOf(AylaCollection().apply { this.collectionUuid = createdCollection.collectionUuid }) , {
                        request.value = Event(Resource.success(createdCollection))
                    },{
                        request.value = Event(Resource.error(it.message.toString(), null))

                    })

                }

            },{
                request.value = Event(Resource.error(it.message.toString(), null))
            })

        } else {
            // Rule: property-triggered scene with a null schedule; property-trigger mode is left
            // before the household step.
            SharedInstances.sessionManager?.sceneManager?.createSceneWithPropertyBasedTrigger(collection.name, collection.devices, collection.childCollections, data, null,rule, {createdCollection->
                SharedInstances.sessionManager?.sceneManager?.exitPropertyTrigger()

                householdRepository.currentHousehold?.id?.let {
                    SharedInstances.sessionManager?.groupManager?.addResourcesToGroup(it, null, arrayOf(AylaCollection().apply { this.collectionUuid = createdCollection.collectionUuid }) , {
                        request.value = Event(Resource.success(createdCollection))
                    },{
                        request.value = Event(Resource.error(it.message.toString(), null))

                    })
                }
            },{
                request.value = Event(Resource.error(it.message.toString(), null))
            })
        }


    }


    /**
     * Returns a single-day array holding the day after the largest value in daysOfWeek, with 7
     * wrapping to 1: [2, 5] gives [6], and [7] or [3, 7] give [1]. A null or empty array gives an
     * empty array.
     */
    private fun prepareNextDayArray(daysOfWeek: IntArray?): IntArray {
        if (daysOfWeek == null || daysOfWeek.isEmpty()) {
            return IntArray(0)
        }
        val maxValue = daysOfWeek.maxOrNull()
        maxValue?.let {
            return if (it == 7) {
                 intArrayOf(1)
            } else {
                intArrayOf(it + 1)
            }
        }
        return  IntArray(0)
    }
    /**
     * Rewrites the Schedule_1 properties of water-controller devices in place for a SpecificTime
     * trigger; other triggers and other models are left untouched. The hour becomes a 5-digit
     * binary string, the minute 6 digits and the days an 8-digit mask, and each Unit1 to Unit4
     * Schedule_1 value is rebuilt by updateSchedule1Property. Example: 07:45 on days [1, 2] gives
     * "00111", "101101" and "10000011".
     */
    private fun updateSchedule1ForWaterController(
        experienceDevices: ArrayList<ExperienceDevice>,
        shortCutTrigger: ShortCutTrigger
    ) {
        for ( nowExperienceDevice in experienceDevices){
            if (nowExperienceDevice.aylaDevice?.oemModel == "water-controller" || nowExperienceDevice.aylaDevice?.oemModel == "water-controller-dev"){
                if (shortCutTrigger is SpecificTime){
                    // Hour and minute come from Calendar in the phone's default zone.
                    val hoursBinary = convertIntToBinary(getHourInDate(shortCutTrigger.time),5)
                    val minBinary = convertIntToBinary(getMinInDate(shortCutTrigger.time),6)
                    val daysBinary = getDaysBinaryForm(shortCutTrigger.days)
                    Log.i("TAG", "createExperience: $hoursBinary")
                    Log.i("TAG", "createExperience: $minBinary")
                    Log.i("TAG", "createExperience: $daysBinary")
                    var previousValue = ""

                    // A null property list is treated as empty.
                    for (property in  nowExperienceDevice.properties.orEmpty()){
                        // Only these four exact names are rewritten; a value that
                        // updateSchedule1Property cannot parse comes back unchanged.
                        if(property.propertyName == "Unit1_Schedule_1"){
                            previousValue = property.propertyValue.toString()
                            (property as AylaCollectionProperty<Any?>).propertyValue = updateSchedule1Property(previousValue,hoursBinary,minBinary,daysBinary)
                            Log.i("TAG", "createExperienceUnit1: ${property.propertyValue}")

                        }else if (property.propertyName == "Unit2_Schedule_1"){
                            previousValue = property.propertyValue.toString()
                            (property as AylaCollectionProperty<Any?>).propertyValue = updateSchedule1Property(previousValue,hoursBinary,minBinary,daysBinary)

                            Log.i("TAG", "createExperience:Unit2 ${property.propertyValue}")


                        }else if (property.propertyName == "Unit3_Schedule_1"){
                            previousValue = property.propertyValue.toString()
                            (property as AylaCollectionProperty<Any?>).propertyValue = updateSchedule1Property(previousValue,hoursBinary,minBinary,daysBinary)

                            Log.i("TAG", "createExperience:Unit3 ${property.propertyValue}")


                        }else if (property.propertyName == "Unit4_Schedule_1"){
                            previousValue = property.propertyValue.toString()
                            (property as AylaCollectionProperty<Any?>).propertyValue = updateSchedule1Property(previousValue,hoursBinary,minBinary,daysBinary)

                            Log.i("TAG", "createExperience:Unit4 ${property.propertyValue}")
                        }
                    }
                    Log.i("TAG", "createExperience: $previousValue")
                    Log.i("TAG", "createExperience: Updated ")


                }
            }
        }
    }

    // Non water controller devices are kept as they are; water controller properties are merged per DSN.
    private fun consolidateDSNWithProperties(experienceDevices: ArrayList<ExperienceDevice>): ArrayList<ExperienceDevice> {


        // Works in three passes over the same input. Pass one merges the properties of single
        // water-controller devices into mapDevices by DSN; pass two expands water-controller
        // groups into per-device entries, merges those as well and collects them; pass three adds
        // the groups and attaches each single device's merged list. Non-water-controller entries
        // come first in input order, followed by the collected water-controller entries after
        // deduplication.
        var consolidatedDevices = ArrayList<ExperienceDevice>()
        // LinkedHashMap keeps DSNs in the order first seen.
        val mapDevices: MutableMap<String, ArrayList<AylaCollectionProperty<*>>> = LinkedHashMap()
        val groupedWaterControllers = ArrayList<ExperienceDevice>()
        val finalDevices = ArrayList<ExperienceDevice>()

        for (experience in experienceDevices) {
            val oemModel = experience.firstDevice?.oemModel ?: ""
            if (oemModel == "water-controller-dev" || oemModel == "water-controller") {

                if (experience.type == GroupDeviceType.DEVICE) {
                    // Entries for the same DSN accumulate under one key: a first entry with
                    // property A and a second with A and B leave A and B there, A taken from the
                    // first.
                    consolidateProps(experience, mapDevices)
                }
            } else if (!finalDevices.contains(experience)) {
                finalDevices.add(experience)
            }
        }


        for (experience in experienceDevices) {
            val oemModel = experience.firstDevice?.oemModel ?: ""
            if (oemModel == "water-controller-dev" || oemModel == "water-controller") {

                if (experience.type == GroupDeviceType.GROUP) {
                    // Groups are expanded only after every single device was merged, so properties
                    // of single devices win a name clash with the expanded group entries.
                    val deviceList = consolidateWaterControllerGroup(experience)
                    deviceList.forEach {
                        consolidateProps(it, mapDevices)
                    }
                    deviceList.forEach {
                        // Each expanded entry whose id matches a map key is collected with that
                        // key's merged list.
                        consolidateMainDevicesWithMapDevices(it, mapDevices, consolidatedDevices)
                    }
                }
            } else if (!finalDevices.contains(experience)) {
                finalDevices.add(experience)
            }
        }

        for (experience in experienceDevices) {
            val oemModel = experience.firstDevice?.oemModel ?: ""
            if (oemModel == "water-controller-dev" || oemModel == "water-controller") {

                if (experience.type == GroupDeviceType.GROUP) {
                    // Groups are added whole; their expanded entries were already collected in
                    // pass two.
                    consolidatedDevices.add(experience)

                } else if (experience.type == GroupDeviceType.DEVICE) {
                    // Single devices receive the merged list of their DSN key; the call appends to
                    // the same list it returns.
                    consolidatedDevices = consolidateMainDevicesWithMapDevices(
                        experience,
                        mapDevices,
                        consolidatedDevices
                    )
                }
            }
        }

        if (consolidatedDevices.size > 0) {
            // Entries may be collected more than once across passes; removeDuplicatesFromList
            // reduces them.
            val uniqueList = removeDuplicatesFromList(consolidatedDevices, mapDevices)
            uniqueList.forEach {
                finalDevices.add(it)
            }
        }

        return finalDevices
    }


    /**
     * Gives experience the merged property list of the map key equal to its id and appends it to
     * consolidatedDevices, which is returned. Map keys are unique, so at most one key matches, and
     * with no match nothing is added. The assignment replaces the properties of the caller's
     * ExperienceDevice object.
     */
    private fun consolidateMainDevicesWithMapDevices(
        experience: ExperienceDevice,
        mapDevices: Map<String, ArrayList<AylaCollectionProperty<*>>>,
        consolidatedDevices: ArrayList<ExperienceDevice>
    ): ArrayList<ExperienceDevice> {
        var isAdded = 0
        mapDevices.forEach { (key, value) ->
            if (key == experience.id) {
                isAdded++
                if (isAdded == 1) {
                    experience.properties = value
                    consolidatedDevices.add(experience)
                }
            }
        }
        return consolidatedDevices
    }

    private fun consolidateProps(
        experienceDevice: ExperienceDevice,
        mapDevices: MutableMap<String, ArrayList<AylaCollectionProperty<*>>>
    ): MutableMap<String, ArrayList<AylaCollectionProperty<*>>> {
        try {
            // A missing device gives the key "null", since toString is called on the nullable DSN.
            val dsnKey = experienceDevice.aylaDevice?.dsn.toString()
            // With exactly one property a new ArrayList copy is stored; otherwise the device's own
            // list object is used, so later merges into this key add to that device's list too. A
            // null list fails the cast and lands in the catch.
            val sourceProperty =
                if (experienceDevice.properties != null && experienceDevice.properties!!.size == 1) {
                    ArrayList<AylaCollectionProperty<*>>(Collections.singletonList(experienceDevice.properties)[0]!!)
                } else {
                    experienceDevice.properties as ArrayList<AylaCollectionProperty<*>>
                }
            if (mapDevices[dsnKey] == null) {
                mapDevices[dsnKey] = sourceProperty
            } else {
                // Only properties whose name is not yet under the key are appended; names already
                // there keep their first value.
                val destinatedProperty = mapDevices[dsnKey]
                val newPropertyList = ArrayList<AylaCollectionProperty<*>>()
                sourceProperty.forEach { sdProp ->
                    var isNewProp = false
                    destinatedProperty?.forEach { destProp ->
                        if (destProp.propertyName == sdProp.propertyName) {
                            isNewProp = true
                        }

                    }
                    if (!isNewProp) {
                        newPropertyList.add(sdProp)
                    }
                }
                newPropertyList.forEach {
                    destinatedProperty?.add(it)
                }
                mapDevices[dsnKey] = destinatedProperty!!
            }
            Log.i("TAG", "consolidateProps:No Crash ")
        } catch (e: Exception) {
            Log.e("TAG", "consolidateProps:Exception ${e.message}")
        }

        return mapDevices
    }


    /**
     * Builds a unique list from updateDevices using mapDevices keys. A HashSet collapses entries
     * equal under ExperienceDevice equality and iterates in no defined order, so the result need
     * not follow the input order. With an empty map the outer loop never runs and the result is
     * empty, groups included.
     */
    private fun removeDuplicatesFromList(updateDevices: ArrayList<ExperienceDevice>, mapDevices: Map<String, ArrayList<AylaCollectionProperty<*>>>): ArrayList<ExperienceDevice> {
        val pairList = ArrayList<ExperienceDevice>()
        val set = HashSet<ExperienceDevice>()
        val iterator: Iterator<Map.Entry<String, ArrayList<AylaCollectionProperty<*>>>> =
                mapDevices.iterator()

        iterator.forEach {
            var deviceMatches = 0
            updateDevices.forEach { device ->
                // Groups whose id differs from the key are kept; a device whose id matches
                // the key is added at most once per key.
                if (it.key != device.id && device.type == GroupDeviceType.GROUP) {
                    set.add(device)
                } else {
                    // deviceMatches resets for each key, so one matching device is taken per key.
                    if (deviceMatches == 0) {
                        if (it.key == device.id && device.type == GroupDeviceType.DEVICE) {
                            deviceMatches += 1
                            set.add(device)
                        }
                    }
                }
            }
        }
        for (pair in set) {
            pairList.add(pair)
        }
        return pairList
    }

    /**
     * Splits the water controller group into one ExperienceDevice per group device and per
     * property prefix listed for that device in the group's custom attributes.
     */
    private fun consolidateWaterControllerGroup(device: ExperienceDevice): ArrayList<ExperienceDevice> {
        val experienceDeviceList = ArrayList<ExperienceDevice>()
        // The group entry's properties must be an ArrayList; the cast throws otherwise.
        val properties = device.properties as ArrayList<AylaCollectionProperty<*>>

        // The group's member DSNs are resolved to device objects; an unknown DSN gives a null
        // entry, which never matches below.
        val devices: List<AylaDevice?>? =
                device.group?.collection?.devices?.map {
                    SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
                }
        (device.group?.collection?.custom_attributes as MutableMap<String, String>).forEach {
            devices?.forEach { device ->
                if (device?.dsn == it.key) {
                    val strings = it.value.split(",")
                    strings.forEach { prop ->
                        val collectionPropertyList = ArrayList<AylaCollectionProperty<*>>()
                        properties.forEach { attr ->
                            val name =
                                    prop + attr.propertyName
                            val value = attr.propertyValue
                            val type = attr.baseType
                            // Names containing _Schedule_1 keep their value as a string; every
                            // other value must be an Int, or the cast throws.
                            if (name.contains("_Schedule_1")) {
                                val property =
                                        AylaCollectionProperty<Any>().apply {
                                            this.propertyName = name
                                            this.propertyValue = value.toString()
                                            this.baseType = type
                                        }
                                collectionPropertyList.add(property)
                            } else {
                                val property =
                                        AylaCollectionProperty<Any>().apply {
                                            this.propertyName = name
                                            this.propertyValue = value as Int
                                            this.baseType = type
                                        }
                                collectionPropertyList.add(property)
                            }
                        }
                        // Each expanded entry is marked powered on.
                        val deviceUi = ExperienceUi(
                                powerStatus = true
                        )
                        val experienceDevice =
                                ExperienceDevice(
                                        aylaDevice = device,
                                        experienceUi = deviceUi,
                                        properties = collectionPropertyList
                                )

                        experienceDeviceList.add(experienceDevice)
                    }
                }
            }
        }

        Log.i(getTAG(this), "consolidateWaterControllerGroup: $experienceDeviceList")
        return experienceDeviceList
    }

    /**
     * Deletes a scene by uuid; the LiveData goes from loading to success with null data, or to an
     * error. Without a scene manager it stays at loading.
     */
    fun deleteScene(uuid: String): MutableLiveData<Event<Resource<Any>>> {
        val data = MutableLiveData<Event<Resource<Any>>>(Event(Resource.loading(null)))

        getSceneManager()?.deleteScene(
                uuid,
                { data.value = Event(Resource.success(null)) },
                { data.value = Event(Resource.error(it.message.toString(), null)) }
        )
        return data
    }

    /**
     * Same as the uuid overload, with the collection object passed to the scene manager instead.
     */
    fun deleteScene(experience: AylaCollection): MutableLiveData<Event<Resource<Any>>> {
        val data = MutableLiveData<Event<Resource<Any>>>(Event(Resource.loading(null)))

        getSceneManager()?.deleteScene(
                experience,
                { data.value = Event(Resource.success(null)) },
                { data.value = Event(Resource.error(it.message.toString(), null)) }
        )
        return data
    }

    /**
     * Deletes several scenes in one call; one outcome covers the whole list.
     */
    fun deleteScenes(
            uuid: List<String>
    ): MutableLiveData<Event<Resource<Any>>> {

        val data = MutableLiveData<Event<Resource<Any>>>(Event(Resource.loading(null)))

        getSceneManager()?.deleteScenes(
                uuid,
                { data.value = Event(Resource.success(null)) },
                { data.value = Event(Resource.error(it.message.toString(), null)) }
        )
        return data
    }

    /**
     * Adds aylaCollection's schedule to the scene of experience; the two can be different objects,
     * as in editExperience, where the schedule comes from the freshly built request.
     */
    fun addScheduleToScene(
        experience: Experience,
        aylaCollection: AylaCollection
    ): MutableLiveData<Event<Resource<Any>>> {
        val data = MutableLiveData<Event<Resource<Any>>>(Event(Resource.loading(null)))
        SharedInstances.sessionManager?.sceneManager?.addScheduleToScene(
            experience.aylaCollection,
            aylaCollection.schedule,
            { data.value = Event(Resource.success(null)) },
            { data.value = Event(Resource.error(it.message.toString(), null)) }
        )
        return data
    }

    /**
     * Removes the given attribute keys from the scene identified by the experience's collection
     * uuid.
     */
    fun deleteAtrributesFromScene(
        experience: Experience,
        customAttributes: Map<String, String>
    ): MutableLiveData<Event<Resource<Any>>> {
        val data = MutableLiveData<Event<Resource<Any>>>(Event(Resource.loading(null)))
        SharedInstances.sessionManager?.sceneManager?.deleteAttributesFromScene(
            experience.aylaCollection.collectionUuid,
            customAttributes,
            { data.value = Event(Resource.success(null)) },
            { data.value = Event(Resource.error(it.message.toString(), null)) }
        )
        return data
    }

    /**
     * Removes the schedule from the experience's scene; results are reported, but the edit flows
     * do not wait for them.
     */
    fun deleteScheduleFromScene(experience: Experience): MutableLiveData<Event<Resource<Any>>> {
        val data = MutableLiveData<Event<Resource<Any>>>(Event(Resource.loading(null)))
        SharedInstances.sessionManager?.sceneManager?.deleteScheduleFromScene(
            experience.aylaCollection,
            { data.value = Event(Resource.success(null)) },
            { data.value = Event(Resource.error(it.message.toString(), null)) }
        )
        return data
    }

    /**
     * Requests removal of the property-based trigger from the experience's scene.
     */
    fun deletePropertyBasedTriggerFromScene(experience: Experience, aylaCollection: AylaCollection): MutableLiveData<Event<Resource<Any>>> {
        val data = MutableLiveData<Event<Resource<Any>>>(Event(Resource.loading(null)))
        SharedInstances.sessionManager?.sceneManager?.removePropertyBasedTriggerForScene(experience.aylaCollection,
                { data.value = Event(Resource.success(null)) },
                { data.value = Event(Resource.error(it.message.toString(), null)) }
        )
        return data
    }

    /**
     * Two steps in order: the property trigger is removed, then the scene is deleted by uuid.
     * Success comes only after both; a failed removal reports its error and skips the delete.
     */
    fun deleteDeviceAsTriggerExperience(experience: Experience): MutableLiveData<Event<Resource<Any>>>{
        val data = MutableLiveData<Event<Resource<Any>>>(Event(Resource.loading(null)))
        SharedInstances.sessionManager?.sceneManager?.removePropertyBasedTriggerForScene(
                experience.aylaCollection,
                {
                    getSceneManager()?.deleteScene(
                        experience.uuid,
                        { data.value = Event(Resource.success(null)) },
                        { data.value = Event(Resource.error(it.message.toString(), null)) }
                    )
                },
                { data.value = Event(Resource.error(it.message.toString(), null)) }
        )
        return data
    }

    /**
     * Fetches the stored scene and decides from its schedule and newCo's isEnable flag. Enabled:
     * the differences are sent through updateTimeTrigger whether or not a schedule existed.
     * Disabled with no stored schedule: newCo is returned as it is and nothing is sent. Disabled
     * with a stored schedule: the schedule is deleted first and the update follows. A failed fetch
     * returns null at once.
     */
    private fun updateScheduleWithCheck(
        newCo: AylaCollection,
        returnResult: (AylaCollection?) -> Unit,
        rule: AylaRule?
    ) {
        getSceneManager()?.fetchScene(
            newCo.collectionUuid,
            {
                // The decision runs on the IO coroutine scope; results reach returnResult either
                // posted to the main looper here or through the postValue and main-thread observer
                // in sceneCollectionUpdate.
                coroutineScope.launch {
                    val storedCollection = it

                    if (storedCollection.schedule == null) { // No schedule before

                        if (newCo.schedule.isEnable) { // Enable schedule after, so add
                            updateTimeTrigger(newCo, storedCollection, rule) {
                                returnResult(it)
                            }
                        } else { // Disable schedule after, so do nothing. Keep it as it is.
                            // Posted to the main looper because returnResult sets LiveData.value,
                            // which must run on the main thread.
                            Handler(Looper.getMainLooper()).post { returnResult(newCo) }
                        }
                    } else { // Schedule exist before
                        if (newCo.schedule.isEnable) { // Enable schedule after, so add
                            updateTimeTrigger(newCo, storedCollection, rule) {
                                returnResult(it)
                            }
                        } else { // Disable schedule after, so remove
                            Handler(Looper.getMainLooper()).post {
                                // newCo carries the existing uuid, so wrapping it as an Experience
                                // deletes the schedule of the stored scene.
                                val deleted = deleteScheduleFromScene(newCo.toExperience())
                                // observeForever delivers the current value at once; comparing by
                                // identity with this saved loading event skips that replay, and
                                // either outcome of the delete, success or error, then starts the
                                // update.
                                val pending = deleted.value
                                deleted.observeForever {
                                    // Only the delete result starts the update, which is posted to
                                    // the main looper rather than run inside the observer callback.
                                    if (it !== pending) {
                                        Handler(Looper.getMainLooper()).post {
                                            updateTimeTrigger(newCo, storedCollection, rule) {
                                                returnResult(it)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            },
            {
                // A failed fetch reports null, which every caller turns into an error.
                returnResult(null)
                clearCoroutineScope()
            }
        )
    }

    /**
     * Sends each part of newSceneCollection that differs from oldSceneCollection as its own
     * request and reports once. updateTasks counts started requests; each PASS decrements it and
     * the last one posts newSceneCollection, while any FAIL posts null. RETRY_PASS and RETRY_FAIL
     * are ignored. If nothing differs, no request starts, nothing is posted and resultUpdate is
     * not called.
     */
    internal fun sceneCollectionUpdate(
        newSceneCollection: AylaCollection,
        oldSceneCollection: AylaCollection,
        rule: AylaRule?,
        resultUpdate: (AylaCollection?) -> Unit
    ) {

        var updateTasks = 0
        // postValue can be called from any thread, so update callbacks on any thread can report
        // through it.
        val compileFinish = MutableLiveData<AylaCollection?>()

        // observeForever must be called on the main thread, so the observer is attached in a
        // posted runnable.
        Handler(Looper.getMainLooper()).post {
            compileFinish.observeForever(
                    Observer<AylaCollection?> {
                        resultUpdate.invoke(it)
                    }
            )
        }

        when {
            // A rule takes precedence: when one is given, the schedules are not compared at all.
            rule != null -> {
                updateTasks++
                updateSceneRule(newSceneCollection, rule, { result, _ ->
                    when (result) {
                        Constants.updateStatusEnum.PASS -> {
                            if (--updateTasks == 0) compileFinish.postValue(newSceneCollection)
                        }
                        Constants.updateStatusEnum.FAIL -> {
                            compileFinish.postValue(null)
                        }
                        else -> {}
                    }
                })
            }
            // != on the schedules uses equals.
            newSceneCollection.schedule != null && newSceneCollection.schedule != oldSceneCollection.schedule -> {
                updateTasks++
                updateSceneSchedule(newSceneCollection, { result, _ ->
                    when (result) {
                        Constants.updateStatusEnum.PASS -> {
                            if (--updateTasks == 0) compileFinish.postValue(newSceneCollection)
                        }
                        Constants.updateStatusEnum.FAIL -> {
                            compileFinish.postValue(null)
                        }
                        else -> {}
                    }
                })
            }
        }
        // Map != compares keys and values; the whole new map is sent when it differs.
        if (newSceneCollection.custom_attributes != null && newSceneCollection.custom_attributes != oldSceneCollection.custom_attributes) {
            updateTasks++
            updateSceneCustomAttributes(newSceneCollection, { result, _ ->
                when (result) {
                    Constants.updateStatusEnum.PASS -> {
                        if (--updateTasks == 0) compileFinish.postValue(newSceneCollection)
                    }
                    Constants.updateStatusEnum.FAIL -> {
                        compileFinish.postValue(null)
                    }
                    else -> {}
                }
            })
        }
        // contentEquals compares the arrays element by element.
        if (newSceneCollection.childCollections != null && !newSceneCollection.childCollections.contentEquals(oldSceneCollection.childCollections)) {
            updateTasks++
            updateSceneChildCollection(newSceneCollection, { result, _ ->
                when (result) {
                    Constants.updateStatusEnum.PASS -> {
                        if (--updateTasks == 0) compileFinish.postValue(newSceneCollection)
                    }
                    Constants.updateStatusEnum.FAIL -> {
                        compileFinish.postValue(null)
                    }
                    else -> {}
                }
            })
        }
        // A device change replaces the whole old device list with the new one in two requests.
        if (newSceneCollection.devices != null && !newSceneCollection.devices.contentEquals(oldSceneCollection.devices)) {
            updateTasks++
            updateSceneDeviceWithAction(newSceneCollection, oldSceneCollection, { result, _ ->
                when (result) {
                    Constants.updateStatusEnum.PASS -> {
                        if (--updateTasks == 0) compileFinish.postValue(newSceneCollection)
                    }
                    Constants.updateStatusEnum.FAIL -> {
                        compileFinish.postValue(null)
                    }
                    else -> {}
                }
            })
        }
        if (newSceneCollection.name != null && newSceneCollection.name != oldSceneCollection.name) {
            updateTasks++
            updateSceneName(newSceneCollection, { result, _ ->
                when (result) {
                    Constants.updateStatusEnum.PASS -> {
                        if (--updateTasks == 0) compileFinish.postValue(newSceneCollection)
                    }
                    Constants.updateStatusEnum.FAIL -> {
                        compileFinish.postValue(null)
                    }
                    else -> {}
                }
            })
        }
    }

    /**
     * Renames the scene; isRetry only switches the reported statuses to RETRY_PASS or RETRY_FAIL.
     * The returned collection goes with a pass, null with a failure.
     */
    internal fun updateSceneName(
            newCollectionData: AylaCollection,
            status: (Constants.updateStatusEnum, AylaCollection?) -> Unit,
            isRetry: Boolean = false
    ) {
        getSceneManager()?.updateSceneName(
                newCollectionData.collectionUuid,
                newCollectionData.name,
                {
                    if (isRetry) {
                        status.invoke(Constants.updateStatusEnum.RETRY_PASS, it)
                    } else {
                        status.invoke(Constants.updateStatusEnum.PASS, it)
                    }
                    Log.d(getTAG(this), "updateSceneName: ~~~~~~ pass")
                },
                {
                    Log.d(getTAG(this), "updateSceneName: ~~~~~~ error${it.message}")
                    if (isRetry) {
                        status.invoke(Constants.updateStatusEnum.RETRY_FAIL, null)
                    } else {
                        status.invoke(Constants.updateStatusEnum.FAIL, null)
                    }
                }
        )
    }

    /**
     * Replaces the devices in two ordered requests: every device of oldCollectionData is removed,
     * then updateSceneDeviceWithActionCallback adds newCollectionData's devices. A failed removal
     * reports FAIL or RETRY_FAIL and no add is attempted.
     */
    internal fun updateSceneDeviceWithAction(
            newCollectionData: AylaCollection,
            oldCollectionData: AylaCollection,
            status: (Constants.updateStatusEnum, AylaCollection?) -> Unit,
            isRetry: Boolean = false
    ) {
        getSceneManager()?.removeDevicesFromScene(
            oldCollectionData.collectionUuid,
            oldCollectionData.devices,
            false,
            { collection ->
                updateSceneDeviceWithActionCallback(newCollectionData, isRetry, status, collection)
            },
            {
                Log.d(getTAG(this), "updateSceneDeviceWithAction: ~~~~~~ error ##" + it.message)
                status.invoke(if (isRetry) Constants.updateStatusEnum.RETRY_FAIL else Constants.updateStatusEnum.FAIL, null)
            }
        )
    }



    /**
     * Sends only newCollectionData's child collections to be added; the old child list is not part
     * of the request.
     */
    fun updateSceneChildCollection(
        newCollectionData: AylaCollection,
        status: (Constants.updateStatusEnum, AylaCollection?) -> Unit,
        isRetry: Boolean = false
    ) {
        sceneManager?.addChildCollectionsToScene(
            newCollectionData.collectionUuid,
            newCollectionData.childCollections,
            { collection ->
                if (isRetry) {
                    status(Constants.updateStatusEnum.RETRY_PASS, collection)
                } else {
                    status(Constants.updateStatusEnum.PASS, collection)
                }
                Log.d(getTAG(), "updateSceneChildCollection: ~~~~~~ pass")
            },
            { error ->
                Log.d(getTAG(), "updateSceneChildCollection: ~~~~~~ error" + error.message)
                if (isRetry) {
                    status(Constants.updateStatusEnum.RETRY_FAIL, null)
                } else {
                    status(Constants.updateStatusEnum.FAIL, null)
                }
            }
        )
    }

    /**
     * Sends the whole custom attribute map of newCollectionData.
     */
    fun updateSceneCustomAttributes(
        newCollectionData: AylaCollection,
        status: (Constants.updateStatusEnum, AylaCollection?) -> Unit,
        isRetry: Boolean = false
    ) {
        sceneManager?.updateAttributesForScene(
            newCollectionData.collectionUuid,
            newCollectionData.custom_attributes,
            { collection ->
                if (isRetry) {
                    status(Constants.updateStatusEnum.RETRY_PASS, collection)
                } else {
                    status(Constants.updateStatusEnum.PASS, collection)
                }
                Log.d(getTAG(), "updateSceneCustomAttributes: ~~~~~~ pass")
            },
            { error ->
                Log.d(getTAG(), "updateSceneCustomAttributes: ~~~~~~ error" + error.message)
                if (isRetry) {
                    status(Constants.updateStatusEnum.RETRY_FAIL, null)
                } else {
                    status(Constants.updateStatusEnum.FAIL, null)
                }
            }
        )
    }

    /**
     * Sends newCollectionData's schedule for the scene with that uuid.
     */
    fun updateSceneSchedule(
        newCollectionData: AylaCollection,
        status: (Constants.updateStatusEnum, AylaCollection?) -> Unit,
        isRetry: Boolean = false
    ) {
        sceneManager?.updateScheduleForScene(
            newCollectionData.collectionUuid,
            newCollectionData.schedule,
            { collection ->
                if (isRetry) {
                    status(Constants.updateStatusEnum.RETRY_PASS, collection)
                } else {
                    status(Constants.updateStatusEnum.PASS, collection)
                }
                Log.d(getTAG(), "updateSceneSchedule: ~~~~~~ pass")
            },
            { error ->
                Log.d(getTAG(), "updateSceneSchedule: ~~~~~~ error" + error.message)
                if (isRetry) {
                    status(Constants.updateStatusEnum.RETRY_FAIL, null)
                } else {
                    status(Constants.updateStatusEnum.FAIL, null)
                }
            }
        )
    }

    /**
     * Sends the collection together with the rule as its property-based trigger.
     */
    fun updateSceneRule(
        newCollectionData: AylaCollection,
        aylaRule: AylaRule,
        status: (Constants.updateStatusEnum, AylaCollection?) -> Unit,
        isRetry: Boolean = false
    ) {
        sceneManager?.updateSceneWithPropertyBasedTrigger(
            newCollectionData,
            aylaRule,
            { collection ->
                if (isRetry) {
                    status(Constants.updateStatusEnum.RETRY_PASS, collection)
                } else {
                    status(Constants.updateStatusEnum.PASS, collection)
                }
                Log.d(getTAG(), "updateSceneRule: ~~~~~~ pass")
            },
            { error ->
                Log.d(getTAG(), "updateSceneRule: ~~~~~~ error" + error.message)
                if (isRetry) {
                    status(Constants.updateStatusEnum.RETRY_FAIL, null)
                } else {
                    status(Constants.updateStatusEnum.FAIL, null)
                }
            }
        )
    }

    //--------collection Updates--------
    private fun deviceOriginalProperties(device: ExperienceDevice): List<AylaCollectionProperty<Any?>>? {
        // Captures the device's current property values as collection properties, keeping only
        // MANAGED_PROPERTIES. Returns null when there is no device or it has no property list.
        val aylaProperties = device.aylaDevice?.properties ?: return null
        val properties: MutableList<AylaCollectionProperty<Any?>> = arrayListOf()

        aylaProperties.forEach { item ->
            val property: AylaCollectionProperty<Any?> = AylaCollectionProperty()
            property.propertyName = item.name
            property.propertyValue = item.value
            property.baseType = item.baseType
            properties.add(property)
        }

        // Keep only the properties this repository manages
        return properties.filter { collectionProperty ->
            MANAGED_PROPERTIES.contains(collectionProperty.propertyName)
        }
    }

    /**
     * Captures original values for a group from its first member device, filtered to
     * MANAGED_PROPERTIES, as the states of a collection carrying the group id. Without a session,
     * a member or a property list, the states stay null.
     */
    private fun groupOriginalProperties(device: ExperienceDevice): AylaCollection {
        val propertyArray: Array<AylaCollectionProperty<*>>? = null
        var value: List<AylaCollectionProperty<Any?>>? = null

        // Original values are read from the first device of the group
        SharedInstances.sessionManager?.deviceManager?.let { dm ->
            dm.deviceWithDSN(device.group?.collection?.devices?.firstOrNull()?.dsn)?.properties?.let { propertyList ->
                val properties: MutableList<AylaCollectionProperty<Any?>> = arrayListOf()
                propertyList.forEach { item ->
                    val property: AylaCollectionProperty<Any?> = AylaCollectionProperty()
                    property.propertyName = item.name
                    property.propertyValue = item.value
                    property.baseType = item.baseType
                    properties.add(property)
                }
                value = properties.filter { collectionProperty ->
                    MANAGED_PROPERTIES.contains(collectionProperty.propertyName)
                }
            }
        }

        val aylaCollection = AylaCollection()
        aylaCollection.collectionUuid = device.group?.id

        aylaCollection.states = if (value != null) value!!.toTypedArray() else propertyArray

        return aylaCollection
    }


    /**
     * An entry with both a device and a group contributes to both lists; an entry with neither
     * contributes nothing.
     */
    private fun fillCollectionWithOriginalProperties(experienceDevice: ArrayList<ExperienceDevice>): Pair<List<AylaCollectionDevice>, List<AylaCollection>> {

        val singleDevicesToAdd = arrayListOf<AylaCollectionDevice>()
        val groupsToAdd = arrayListOf<AylaCollection>()

        experienceDevice.forEach { device ->
            if (device.aylaDevice != null) {
                singleDevicesToAdd.add(
                    addPropertiesToSingleDevice(
                        device,
                        deviceOriginalProperties(device)
                    )
                )
            }

            if (device.group != null) {
                groupsToAdd.add(groupOriginalProperties(device))
            }
        }

        return Pair(singleDevicesToAdd, groupsToAdd)
    }

    /**
     * The same property list is set both as states and as properties, as two separate arrays; a
     * null list leaves both null.
     */
    private fun addPropertiesToSingleDevice(
        device: ExperienceDevice,
        properties: List<AylaCollectionProperty<*>>?
    ): AylaCollectionDevice {
        val collectionDevice = AylaCollectionDevice()
        collectionDevice.dsn = device.aylaDevice?.dsn
        collectionDevice.states = properties?.toTypedArray()
        collectionDevice.properties = properties?.toTypedArray()
        return collectionDevice
    }

    /**
     * A group is sent as a child collection: the group id, the chosen properties as states and the
     * group's member devices.
     */
    private fun addPropertiesToCollectionDevice(device: ExperienceDevice): AylaCollection {
        val aylaCollection = AylaCollection()
        aylaCollection.collectionUuid = device.group?.id
        aylaCollection.states = device.properties?.toTypedArray()
        aylaCollection.devices = device.group?.collection?.devices
        return aylaCollection
    }

    /**
     * Same split as fillCollectionWithOriginalProperties, but with the chosen property values
     * instead of captured ones.
     */
    private fun fillCollection(experienceDevice: ArrayList<ExperienceDevice>): Pair<List<AylaCollectionDevice>, List<AylaCollection>> {

        val singleDevicesToAdd = arrayListOf<AylaCollectionDevice>()
        val groupsToAdd = arrayListOf<AylaCollection>()

        experienceDevice.forEach { device ->
            if (device.aylaDevice != null) {
                singleDevicesToAdd.add(
                    addPropertiesToSingleDevice(
                        device,
                        device.properties
                    )
                )
            }

            if (device.group != null) {
                groupsToAdd.add(addPropertiesToCollectionDevice(device))
            }
        }

        return Pair(singleDevicesToAdd, groupsToAdd)
    }

    /**
     * Builds a request without sending it: the helper's schedule for the trigger in the given
     * zone, the name, and the devices and groups from fillCollection. With updatedCollection true
     * the schedule's daysOfWeek is cleared to an empty array; only getJson asks for that.
     */
    private fun collectionRequest(
        experienceName: String,
        shortcutTrigger: ShortCutTrigger,
        experienceDevice: ArrayList<ExperienceDevice>,
        timeZone: String,
        updatedCollection: Boolean = false
    ): AylaCollection {
        val collection = AylaCollection()
        if (updatedCollection) {
            val schedule = experienceHelper.scheduleFor(timeZone, shortcutTrigger)
            schedule.daysOfWeek = intArrayOf()
            collection.schedule = schedule
        } else {
            collection.schedule = experienceHelper.scheduleFor(timeZone, shortcutTrigger)
        }

        val (singleDevicesToAdd, groupsToAdd) = fillCollection(experienceDevice)

        collection.name = experienceName
        collection.devices = singleDevicesToAdd.toTypedArray()
        collection.childCollections = groupsToAdd.toTypedArray()

        return collection
    }

    /**
     * A trigger type without a branch here (Unknown: a device or manual trigger) reports its own
     * enabled flag. Shortcut and CountDown always report "true".
     */
    private fun isShortcutEnabled(shortcutTrigger: ShortCutTrigger): String {

        var enabled = shortcutTrigger.enabled.toString()

        when (shortcutTrigger) {
            is ScheduledTime -> {
                enabled = shortcutTrigger.enabled.toString()
            }

            is Shortcut -> {
                enabled = "true"
            }

            is SpecificTime -> {
                enabled = shortcutTrigger.enabled.toString()
            }

            is SunRise -> {
                enabled = shortcutTrigger.enabled.toString()
            }

            is SunSet -> {
                enabled = shortcutTrigger.enabled.toString()
            }

            is CountDown -> {
                enabled = "true"
            }
        }

        return enabled

    }

    //--------Trigger Scene--------

    /** Turns the experience's scene on or off (its isActive) in the cloud. */
    fun enableExperience(collection: AylaCollection, enabled: Boolean): MutableLiveData<Resource<AylaCollection>> {
        // Unlike most results here this is a plain Resource, not wrapped in an Event; it starts at
        // loading and stays there without a scene manager.
        val result = MutableLiveData(Resource.loading<AylaCollection>())
        sceneManager?.enableTriggerScene(collection, enabled,
            { result.value = Resource.success(it) },
            { result.value = Resource.error(it.message.toString()) })
        return result
    }

    /**
     * Triggers the scene by uuid; on success the trigger responses are copied into a list, and an
     * error keeps the SDK's message.
     */
    fun triggerScene(experience: Experience): MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        val result: MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> =
            MutableLiveData(
                Resource.loading(
                    null
                )
            )
        sceneManager?.triggerScene(
            experience.aylaCollection.collectionUuid,
            {
                result.value =
                    Resource(Status.SUCCESS, data = it.toList(), message = null)

            },
            {
                result.value = Resource(Status.ERROR, data = null, message = it.message)
            }
        )
        return result
    }




    /*
    *   Fetches the list of experiences, ordered by the order saved in shared preferences
     */

    fun getExperiences(shortcutFilterEnabled: Boolean = false, isFromDeviceDetail: Boolean = false): MutableLiveData<Resource<List<Experience>>> {

        // Builds the experience list synchronously from the scenes the scene manager already
        // holds, then sets and returns the shared request. It records its two flags for
        // collectionListChanged, registers the listener, filters scenes with deviceFilter, wraps
        // each as an Experience and orders them by the uuid list saved for the main list or for
        // device detail.
        var experiences = ArrayList<Experience>()
        var orderedExperienceList = ArrayList<Experience>()
        val deleteExperienceList = ArrayList<String>()
        this.shortcutFilterEnabled = shortcutFilterEnabled
        this.isFromDeviceDetail = isFromDeviceDetail
        val sceneManager = getSceneManager()
        sceneManager?.addListener(this)

        // A value that is not a List becomes null through the safe cast, leaving the list empty.
        val scenes = getSceneManager()?.getScenes() as? List<AylaCollection>

        Log.d(
                TAG,
                "getScene: list of  ::  getExperiences: :: result :: ${scenes?.size}"
        )

        // Device detail keeps its own order under a separate key.
        val exprienceOrderJson = if(isFromDeviceDetail){
                "expriences_order_in_device_detail"}else{
                "expriences_order"}

        // An unsaved order reads as the empty default.
        val experiencesOrder =
                cacheRepository.getSharedPreferences().getString(exprienceOrderJson, "") as String

       scenes?.filter { deviceFilter(shortcutFilterEnabled, it)}
                ?.forEach {
                    experiences.add(Experience(it))
                }

        // Saved uuids come first in saved order, the rest follow in the scene manager's order, and
        // saved uuids no longer present are skipped. Example: saved ["b", "a"] with scenes a, b, c
        // gives b, a, c.
        if (experiencesOrder.isNotEmpty()) {
            val type = object : TypeToken<List<String>>() {}.type
            val ordedEndpoints: List<String> = Gson().fromJson<List<String>>(experiencesOrder, type)
            ordedEndpoints.forEach { orderedEndpoint ->
                val ex = experiences.find {
                    it.aylaCollection.collectionUuid == orderedEndpoint
                }
                if (ex != null) {
                    orderedExperienceList.add(ex)
                }
            }

            // removeAll leaves only scenes missing from the saved order, which are then appended.
            experiences.removeAll(orderedExperienceList)
            orderedExperienceList.addAll(experiences)

            // Scenes with neither devices nor child collections are deleted in one batch, but this
            // emission still includes them.
            orderedExperienceList.forEach { experience ->
                if (experience.aylaCollection.devices.isEmpty()) {
                    if (experience.aylaCollection.childCollections.isEmpty()) {
                        deleteExperienceList.add(experience.uuid)
                    }
                }
            }
            if (deleteExperienceList.isNotEmpty()) {
                deleteScenes(deleteExperienceList)
            }
            // Set with setValue, so this call must run on the main thread.
            request.value = Resource(Status.SUCCESS, orderedExperienceList, null)
        } else {
            orderedExperienceList.forEach { experience ->
                if (experience.aylaCollection.devices.isEmpty()) {
                    if (experience.aylaCollection.childCollections.isEmpty()) {
                        deleteExperienceList.add(experience.uuid)
                    }
                }
            }
            if (deleteExperienceList.isNotEmpty()) {
                deleteScenes(deleteExperienceList)
            }

            // No saved order: the filtered scenes in the scene manager's order.
            request.value = Resource(Status.SUCCESS, experiences, null)
        }

        return request

    }



    /*
    *   Function to save the order of experiences in shared pref
    */
    fun saveExperienceOrder(orderedDsnList: List<String>) {

        // Converting the list to a JSON string
        val endpointsJson = Gson().toJson(orderedDsnList)


        // Stores the list as a JSON array of uuids, so ["u1", "u2"] is saved as ["u1","u2"], under
        // the key getExperiences and collectionListChanged read for the main list.
        cacheRepository.getSharedPreferences().edit().putString("expriences_order", endpointsJson).apply()
    }

    fun saveExperienceOrderInDeviceDetail(orderedDsnList: List<String>) {

        // Converting the list to a JSON string
        val endpointsInDeviceDetailJson = Gson().toJson(orderedDsnList)


        // Same format under the device-detail key.
        cacheRepository.getSharedPreferences().edit().putString("expriences_order_in_device_detail", endpointsInDeviceDetailJson).apply()
    }

    /**
     * Without the shortcut filter, or for a scene lacking the shortcut_enabled attribute, any
     * collection of type SCENE passes. With the filter and the attribute, the scene must be of
     * type SCENE with shortcut_enabled exactly "true", and in the plain experience case its
     * schedule must also be active. Example: a filtered SCENE with an inactive schedule passes
     * only if its metadata says schedule_type "shortcut" or it has AylaRuleId.
     */
    private fun deviceFilter(
            shortcutFilterEnabled: Boolean,
            aylaCollection: AylaCollection
    ) = if (shortcutFilterEnabled && aylaCollection.custom_attributes.containsKey("shortcut_enabled")) {
                if (aylaCollection.schedule?.metadata != null && aylaCollection?.schedule?.metadata?.containsKey("schedule_type")!! && aylaCollection.schedule?.metadata?.get("schedule_type") == "shortcut") {
                    // shortcut schedule
                        !(aylaCollection.type != "SCENE" || aylaCollection.custom_attributes.get("shortcut_enabled") != "true")
                } else if (shortcutFilterEnabled && aylaCollection.custom_attributes.containsKey("AylaRuleId")) {
                    // shortcut backed by an Ayla rule
                        !(aylaCollection.type != "SCENE" || aylaCollection.custom_attributes.get("shortcut_enabled") != "true")
                } else { // experience
                        !(aylaCollection.type != "SCENE" || aylaCollection.custom_attributes.get("shortcut_enabled") != "true"|| !aylaCollection.schedule.isActive)

            }
         } else {
            aylaCollection.type == "SCENE"
        }

    /**
     * Serialises a collection holding the name, devices, child collections and attributes, wrapped
     * in a CollectionWrapper, using the SDK's shared Gson, and logs the JSON; nothing is sent.
     */
    private fun createCollection(
            name: String, schedule: AylaCollectionSchedule,
            devices: List<AylaCollectionDevice>,
            childCollections: List<AylaCollection>,
            customAttributes: Map<String, String>
    ): String {
        val collection = AylaCollection().apply {
            this.name = name
            this.devices = devices.toTypedArray()
            this.childCollections = childCollections.toTypedArray()
            this.custom_attributes = customAttributes
        }
        val wrapper = AylaCollection.CollectionWrapper().apply {
            this.collection = collection
        }
        val json = MiteNia.sharedInstance().gson.toJson(wrapper)
        Log.d("JSON_EXPERIENCE", json)

        return json ?: ""
    }

    fun getJson(
            experienceName: String,
            shortcutColor: String,
            shortCutTrigger: ShortCutTrigger,
            experienceDevice: ArrayList<ExperienceDevice>
    ): String {
        // Builds the body without sending it; the zone is the trigger's timeZoneFinal, or an empty
        // string when that is null, and days are cleared because updatedCollection is true.
        val requestBody = collectionRequest(experienceName, shortCutTrigger, experienceDevice, shortCutTrigger.timeZoneFinal?:"",true)
        // Only these four attributes go into the JSON, fewer than the create flows write.
        val modifiedCustomAttributes = HashMap<String, String>().apply {
            put("device_time_zone", shortCutTrigger.timeZoneFinal ?: "")
            put("experience_color", shortcutColor)
            put("shortcut_enabled", isShortcutEnabled(shortCutTrigger))
            put("displayable_experience", "true")
        }
        return createCollection(
                requestBody.name,
                requestBody.schedule,
                requestBody.devices.toList(),
                requestBody.childCollections.toList(),
                modifiedCustomAttributes
        )

    }
    /**
     * Writes the end_time attribute of the scene; editExperience and editExperienceEndTrigger
     * carry it over on later edits.
     */
    fun updateCustomAttributeForCountdownExperience(
            experience: Experience,
            endDate: String
    ): MutableLiveData<Event<Resource<AylaCollection>>> {

        val liveData = MutableLiveData<Event<Resource<AylaCollection>>>(Event(Resource.loading(null)))
        val map = HashMap<String,String>()
        map.put("end_time",endDate)
        SharedInstances.sessionManager?.getSceneManager()?.updateAttributesForScene(experience.aylaCollection, map,
                { success ->
                    liveData.value = Event(Resource.success(success))
                }
        ) { exception ->
            liveData.value = Event(
                            Resource.error(
                                    exception.message.toString(),
                                    null
                            )
                    )
        }
        return liveData

    }

    /**
     * Stops a countdown by deleting the scene and creating it again from the local copy with no
     * days and a start of "00:00:00". Deletion must succeed before recreation starts; if
     * recreation fails, the error is reported after the original was already deleted. No household
     * step follows.
     */
    fun cancelCountDownTrigger(
            experience: Experience,
            countdown:CountDown
    ):MutableLiveData<Event<Resource<AylaCollection>>> {

        val liveData = MutableLiveData<Event<Resource<AylaCollection>>>(Event(Resource.loading(null)))
        SharedInstances.sessionManager?.getSceneManager()?.deleteScene(experience.aylaCollection.collectionUuid,
                { success ->
                    // to make trigger inactive removing the active days from schedule object and creating another collection with respective scene object

                    experience.aylaCollection.schedule.setDaysOfWeek(intArrayOf())
                    experience.aylaCollection.schedule.setStartTimeEachDay("00:00:00")
                    SharedInstances.sessionManager?.getSceneManager()?.createScene(experience.aylaCollection.name,
                            experience.aylaCollection.devices,
                            experience.aylaCollection.childCollections,
                            experience.aylaCollection.custom_attributes,
                            experience.aylaCollection.schedule,
                            { recreated ->
                                liveData.value = Event(Resource.success(recreated))
                            },
                            { err ->
                                liveData.value = Event(
                                            Resource.error(
                                                    err.message.toString(),
                                                    null
                                            )
                                    )
                            })
                },
                { exception ->
                    liveData.value = Event(
                            Resource.error(
                                    exception.message.toString(),
                                    null
                            )
                    )
                        }
        )
        return liveData

    }



    private fun clearCoroutineScope() {
    }

    /**
     * Fetches the device's zone once; an error without a message is reported with an empty
     * message.
     */
    fun getDeviceTimeZone(device: AylaDevice) : LiveData<Event<Resource<AylaTimeZone>>>{
        val request: MutableLiveData<Event<Resource<AylaTimeZone>>> = MutableLiveData(Event(
            Resource.loading(null)))
        device.fetchTimeZone({ tz ->
            request.setValue(Event(Resource.success(tz)))
        }) { e ->
            request.setValue(Event(Resource.error(e.message ?: "", null)))
        }
        return request
    }
    /**
     * Called when Ayla receives a response after a request to gss for scenes
     */
    override fun collectionListChanged(change: ListChange) {
        Log.d("TAG", "getScene: list of  ::")
        // Rebuilds the list whenever the scene manager reports a change, using the flags saved by
        // the last getExperiences call for the order key and the filter. Ordering and cleanup
        // follow getExperiences, and the result overwrites the shared request.
        val sceneArray = ArrayList<Experience>()
        val filterListExperience= ArrayList<Experience>()
        val deletedExperiencesUuids=ArrayList<String>()
        val sceneManager= getSceneManager()
        var scenes : List<AylaCollection>? =null
        // Reads the scene manager's current scenes rather than the change object; a value that is
        // not a List counts as none.
        if(sceneManager!=null){
            scenes=(sceneManager.scenes as? List<AylaCollection>)
        }


        val experienceOrder =
            if (isFromDeviceDetail ) {
                cacheRepository.getSharedPreferences().getString("expriences_order_in_device_detail","") as String
            } else {
                cacheRepository.getSharedPreferences().getString("expriences_order","") as String
            }

        if (scenes != null) {
            scenes.filter {
              deviceFilter(shortcutFilterEnabled,it)
            }. forEach {
                sceneArray.add(Experience(it))

            }
        }


        if (experienceOrder.length > 0) {
            val idsType = object : TypeToken<List<String>>() {}.type
            val sceneIDs: List<String> = Gson().fromJson(experienceOrder, idsType)
            sceneIDs.forEach {
                val orderedExperience =
                    sceneArray.firstOrNull { experience -> experience.aylaCollection.collectionUuid == (it) }
                if (orderedExperience != null) {
                    filterListExperience.add(orderedExperience)
                }
            }

            sceneArray.removeAll(filterListExperience)
            filterListExperience.addAll(sceneArray)
            filterListExperience.forEach {
                // As in getExperiences, scenes with neither devices nor child collections are
                // deleted in one batch but still emitted.
                if(it.aylaCollection.devices.size==0&& it.aylaCollection.childCollections.size==0) deletedExperiencesUuids.add(it.uuid)

            }
            if (deletedExperiencesUuids.isNotEmpty()) deleteScenes(deletedExperiencesUuids)
            // setValue requires the main thread.
            request.value = Resource(Status.SUCCESS, filterListExperience, null)
        } else {
            filterListExperience.forEach {
                if(it.aylaCollection.devices.size==0&& it.aylaCollection.childCollections.size==0) deletedExperiencesUuids.add(it.uuid)

            }
            if (deletedExperiencesUuids.isNotEmpty()) deleteScenes(deletedExperiencesUuids)
            request.value = Resource(Status.SUCCESS, sceneArray, null)
        }

    }
    override fun collectionManagerError(error: AylaError) {
    }

    override fun collectionManagerInitComplete(collectionFailures: Map<String, AylaError>) {
    }

    override fun collectionManagerInitFailure(
        error: AylaError,
        failureState: AylaCollectionManagerImp.CollectionManagerState
    ) {
    }

    override fun collectionManagerStateChanged(
        oldState: AylaCollectionManagerImp.CollectionManagerState,
        newState: AylaCollectionManagerImp.CollectionManagerState
    ) {
    }




    //--------Steps the create/edit flows above call--------

    private val sceneManager: AylaSceneManager? @JvmName("currentSceneManager") get() = getSceneManager()

    /**
     * Wraps a collection as an Experience for helpers that take one.
     */
    private fun AylaCollection.toExperience() = Experience(this)

    /**
     * Looks a DSN up in the shared device manager.
     */
    private fun String?.getDevice(): AylaDevice? = SharedInstances.deviceManager?.deviceWithDSN(this)

    /** Wraps the session's rules service; the created rule comes back as the body of the response. */
    private fun getRuleEngineManager() = SharedInstances.sessionManager?.rulesService?.let { rulesService ->
        object {
            // Callable from createExperienceForEndExperience only because getRuleEngineManager is
            // private: Kotlin keeps an anonymous object's members visible when a private function
            // returns it. The created rule is wrapped in RuleResponse and read through body.
            fun createRule(rule: AylaRule, success: (RuleResponse?) -> Unit, failure: (AylaError?) -> Unit) {
                rulesService.createRule(rule, { success(RuleResponse(it)) }, { failure(it) })
            }
        }
    }

    /**
     * Carries a created rule; body may be null.
     */
    class RuleResponse(val body: AylaRule?)

    /** Puts a created scene into the current household, then reports it and runs the next step. */
    private fun addSceneToHousehold(
        created: AylaCollection,
        data: MutableLiveData<Event<Resource<AylaCollection>>>,
        next: () -> Unit,
    ) {
        /**
         * Adds the created scene to the current household by uuid. On success data gets the
         * created scene before next runs, so success is set before follow-up work such as an end
         * experience starts. Without a household id neither happens.
         */
        householdRepository.currentHousehold?.id?.let { id ->
            SharedInstances.sessionManager?.groupManager?.addResourcesToGroup(
                id, null, arrayOf(AylaCollection().apply { collectionUuid = created.collectionUuid }),
                {
                    data.value = Event(Resource.success(created))
                    next()
                },
                { data.value = Event(Resource.error(it.message.toString(), null)) }
            )
        }
    }

    /** Creates the end experience of a start scene that was just created from collection. */
    private fun createEndExperienceFor(
        created: AylaCollection, collection: AylaCollection, attributes: Map<String, String>,
        endDevices: ArrayList<ExperienceDevice>, endTrigger: ShortCutTrigger?, endRule: AylaRule?,
        endTriggerIds: ArrayList<String>, startTrigger: ShortCutTrigger?,
    ) {
        // Creates nothing when the end trigger or start trigger is null or there are no end
        // devices.
        if (endTrigger == null || startTrigger == null || endDevices.isEmpty()) return
        // Color and water-controller units come from the start attributes, and preloaded is true
        // whenever those attributes contain the key. The returned LiveData is not kept.
        createExperienceForEndExperience(
            collection.name, attributes[SHORTCUT_COLOR_PROPERTY] ?: "", created.collectionUuid, endTrigger,
            attributes.containsKey(IS_PRE_LOADED_EXPERIENCE), attributes[WATER_CONTROLLER_UNITS] ?: "",
            endDevices, endRule, endTriggerIds, startTrigger, collection.schedule as AylaSchedule
        )
    }

    /** Creates a scheduled scene, adds it to the household and, when asked, its end experience. */
    private fun createScheduleWithTimer(
        collection: AylaCollection,
        attributes: HashMap<String, String>,
        data: MutableLiveData<Event<Resource<AylaCollection>>>,
        withEndExperience: Boolean,
        devices: ArrayList<ExperienceDevice>,
        endDevices: ArrayList<ExperienceDevice> = arrayListOf(),
        endTrigger: ShortCutTrigger? = null,
        endRule: AylaRule? = null,
        endTriggerIds: ArrayList<String> = arrayListOf(),
        startShortCutTrigger: ShortCutTrigger? = null,
    ) {
        // Creates the scene with its schedule, then joins the household and, when asked, chains
        // the end experience; a creation failure goes straight to data as an error.
        getSceneManager()?.createScene(
            collection.name, collection.devices, collection.childCollections, attributes, collection.schedule,
            { created ->
                addSceneToHousehold(created, data) {
                    if (withEndExperience) createEndExperienceFor(
                        created, collection, attributes, endDevices, endTrigger, endRule, endTriggerIds, startShortCutTrigger
                    )
                }
            },
            { data.value = Event(Resource.error(it.message.toString(), null)) }
        )
    }

    /** Same as createScheduleWithTimer for a scene run by a device property rule. */
    private fun createScheduleWithPropertyTrigger(
        collection: AylaCollection,
        rule: AylaRule,
        attributes: HashMap<String, String>,
        devices: ArrayList<ExperienceDevice>,
        data: MutableLiveData<Event<Resource<AylaCollection>>>,
        withEndExperience: Boolean = false,
        endDevices: ArrayList<ExperienceDevice> = arrayListOf(),
        endTrigger: ShortCutTrigger? = null,
        endRule: AylaRule? = null,
        endTriggerIds: ArrayList<String> = arrayListOf(),
        startShortCutTrigger: ShortCutTrigger? = null,
    ) {
        // The schedule argument is null for a rule-driven scene; property-trigger mode is left
        // before the household step.
        getSceneManager()?.createSceneWithPropertyBasedTrigger(
            collection.name, collection.devices, collection.childCollections, attributes, null, rule,
            { created ->
                getSceneManager()?.exitPropertyTrigger()
                addSceneToHousehold(created, data) {
                    if (withEndExperience) createEndExperienceFor(
                        created, collection, attributes, endDevices, endTrigger, endRule, endTriggerIds, startShortCutTrigger
                    )
                }
            },
            { data.value = Event(Resource.error(it.message.toString(), null)) }
        )
    }

    /**
     * Links a created end scene to its start experience: a countdown end is timed from the start
     * trigger, the scene records the start experience id and joins the household.
     */
    private fun createScheduleWithNewCollection(
        startShortCutTrigger: ShortCutTrigger,
        startExperienceId: String,
        startSchedule: AylaSchedule,
        experienceName: String,
        endShortCutTrigger: ShortCutTrigger,
        shortcutColor: String,
        collection: AylaCollection,
        isPredefinedExperience: Boolean,
        done: (AylaCollection?) -> Unit,
    ) {
        val schedule = collection.schedule
        // Only a countdown end with a schedule is retimed, on the created scene's own schedule
        // object. With a duration of 5400 s: a sunrise start gives "01:30:00 After Sunrise", a
        // sunset start "01:30:00 After Sunset", a specific start at "07:00:00" gives "08:30:00",
        // and a shortcut start limits the days to today's ISO weekday.
        if (schedule != null && endShortCutTrigger is CountDown) {
            when (startShortCutTrigger) {
                is SunRise -> schedule.startTimeEachDay = convertSecondsToTimeFormat(schedule.duration) + " After Sunrise"
                is SunSet -> schedule.startTimeEachDay = convertSecondsToTimeFormat(schedule.duration) + " After Sunset"
                is SpecificTime -> schedule.startTimeEachDay = addDurationToStartTime(startSchedule.startTimeEachDay, schedule.duration)
                is Shortcut -> schedule.daysOfWeek = intArrayOf(LocalDate.now().dayOfWeek.value)
                else -> {}
            }
            // Sun and specific-time starts also copy the start schedule's days.
            if (startShortCutTrigger is SunRise || startShortCutTrigger is SunSet || startShortCutTrigger is SpecificTime) {
                schedule.daysOfWeek = startSchedule.daysOfWeek
            }
        }
        // As every end scene: linked to its start, hidden from the list and never a shortcut.
        val attributes = hashMapOf(
            START_EXPERIENCE_ID to startExperienceId, SHORTCUT_COLOR_PROPERTY to shortcutColor,
            SHORTCUT_ENABLED_PROPERTY to "false", DISPLAYABLE_EXPERIENCE to "false", END_TIME to "0",
        )
        // Written only when true.
        if (isPredefinedExperience) attributes[IS_PRE_LOADED_EXPERIENCE] = "true"
        val householdId = householdRepository.currentHousehold?.id
        val manager = getSceneManager()
        // Without a scene manager or household id, done(null) runs at once and the created scene
        // is left unlinked.
        if (manager == null || householdId == null) return done(null)
        // Three ordered requests: linking attributes, then the retimed schedule when there is one,
        // then household membership; done receives the updated scene at the end, or null at the
        // first failure.
        manager.updateAttributesForScene(collection, attributes, { updated ->
            val addToHousehold = {
                SharedInstances.sessionManager?.groupManager?.addResourcesToGroup(
                    householdId, null, arrayOf(AylaCollection().apply { collectionUuid = updated.collectionUuid }),
                    { done(updated) }, { done(null) }
                ) ?: done(null)
            }
            // Without a schedule the schedule request is skipped.
            if (schedule == null) addToHousehold()
            else manager.updateScheduleForScene(updated, schedule, { addToHousehold() }, { done(null) })
        }, { done(null) })
    }

    /** Sends the edited scene: its rule or schedule, and what else differs from the stored one (name, attributes, devices). */
    private fun updateTimeTrigger(collection: AylaCollection, stored: AylaCollection, rule: AylaRule?, done: (AylaCollection?) -> Unit) =
        sceneCollectionUpdate(collection, stored, rule) { done(it) }

    /** After the old devices were removed, adds the new devices with their actions. */
    private fun updateSceneDeviceWithActionCallback(
        newCollectionData: AylaCollection,
        isRetry: Boolean,
        status: (Constants.updateStatusEnum, AylaCollection?) -> Unit,
        collection: AylaCollection,
    ) {
        // Adds the new devices to the scene returned by the removal, reporting PASS or RETRY_PASS
        // with the result and FAIL or RETRY_FAIL with null.
        getSceneManager()?.addDevicesToScene(
            collection.collectionUuid, newCollectionData.devices,
            { status(if (isRetry) Constants.updateStatusEnum.RETRY_PASS else Constants.updateStatusEnum.PASS, it) },
            { status(if (isRetry) Constants.updateStatusEnum.RETRY_FAIL else Constants.updateStatusEnum.FAIL, null) }
        )
    }


    /** Time zone answer of RuleSceneTimeZoneListener: creates the rule-driven scene in that zone. */
    fun onRuleSceneTimeZone(
        newCollectionName: String, shortcutTrigger: ShortCutTrigger, existingRules: ArrayList<AylaRule>,
        createdRule: AylaRule, newRuleName: String, conditionsMet: Boolean, newRuleDescription: String,
        createdOutputs: ArrayList<*>, responseResult: MutableLiveData<Resource<AylaCollection>>,
        shortCutTrigger: ShortCutTrigger, actions: ArrayList<*>, schedules: ArrayList<*>, sceneRule: AylaRule,
        timeZone: AylaTimeZone?,
    ) = createRuleSceneInZone(newCollectionName, shortCutTrigger, createdOutputs, sceneRule, responseResult, timeZone)

    /** Time zone answer of WeekScheduleRuleSceneTimeZoneListener: same, for the selected trigger and rule. */
    fun onWeekScheduleRuleSceneTimeZone(
        name: String, trigger: ShortCutTrigger, ruleIds: ArrayList<String>, selectedTrigger: ShortCutTrigger,
        weekSchedule: AylaSchedule, rule: AylaRule, ruleId: String, ruleConditionMet: Boolean, desc: String,
        collectionName: String, outputs: ArrayList<*>, response: MutableLiveData<Resource<AylaCollection>>,
        timeZone: AylaTimeZone?,
    ) = createRuleSceneInZone(collectionName, selectedTrigger, outputs, rule, response, timeZone)

    /**
     * Creates a rule-driven scene in the given zone from the ExperienceDevice entries among
     * outputs; other output types are dropped. Its only attribute is device_time_zone, no
     * household step follows, and result is a plain Resource.
     */
    private fun createRuleSceneInZone(
        name: String, trigger: ShortCutTrigger, outputs: ArrayList<*>, rule: AylaRule,
        result: MutableLiveData<Resource<AylaCollection>>, timeZone: AylaTimeZone?,
    ) {
        // A null or empty zone id falls back to the phone's zone.
        val zone = timeZone?.tzId.takeUnless { it.isNullOrEmpty() } ?: TimeZone.getDefault().id
        val devices = consolidateDSNWithProperties(ArrayList(outputs.filterIsInstance<ExperienceDevice>()))
        val collection = collectionRequest(name, trigger, devices, zone)
        getSceneManager()?.createSceneWithPropertyBasedTrigger(
            collection.name, collection.devices, collection.childCollections, hashMapOf(TIME_ZONE to zone), null, rule,
            { result.value = Resource.success(it) },
            { result.value = Resource.error(it.message.toString()) }
        )
    }

    companion object {
        const val SHORTCUT_ENABLED_PROPERTY = "shortcut_enabled"
        /**
         * Attribute linking an end scene to its start scene; createEndExperience writes the same
         * string directly.
         */
        const val START_EXPERIENCE_ID = "startExperienceID"
        /**
         * Attribute on a start scene naming its end-time scene; createScheduleExperience writes
         * the same string directly.
         */
        const val END_TIME_SCENE_ID = "endTime_scene_id"
        const val AYLA_RULE_ID_PROPERTY = "AylaRuleId"
        private const val SCENE_TYPE = "SCENE"
        private const val DELETE_DELAY = 5000L
        const val DEVICE_TRIGGER_ARRAY = "device_trigger"
        const val DISPLAYABLE_EXPERIENCE = "displayable_experience"
        const val END_TIME = "end_time"
        /**
         * Same string as the literal getExperiences, saveExperienceOrderInDeviceDetail and
         * collectionListChanged use; the spelling must stay identical or saved orders are not
         * found.
         */
        const val EXPERIENCES_IN_DEVICE_DETAIL_ORDER_KEY = "expriences_order_in_device_detail"
        /**
         * Same string as the literal used for the main list order; the same spelling rule applies.
         */
        const val EXPERIENCES_ORDER_KEY = "expriences_order"
        const val IS_PRE_LOADED_EXPERIENCE = "is_preloaded_experience"
        const val SHORTCUT_COLOR_PROPERTY = "experience_color"
        const val TIME_ZONE = "device_time_zone"
        const val WATER_CONTROLLER_UNITS = "water_controller_units"
        /**
         * Property that onCollectionUpdated sets to false.
         */
        const val IS_EXPERIENCE_RUNNING = "is_experience_running"
        /**
         * Only property names in this list are captured as original values for end scenes.
         */
        private val MANAGED_PROPERTIES = listOf(
            "power", "brightness", "color_bright", "color_saturation", "color_select", "color_temp",
            "mode", "color_temp", "outlet1", "outlet2", "outlet3", "outlet4", "outlet_names",
            "power_prop", "purifierMode_prop", "nightMode_prop", "timer_prop", "timer"
        )


        /**
         * Returns the keys in the map's iteration order.
         */
        private fun extractSceneIDsFromScheduledRuntime(scheduledRuntime: Map<String, ScheduledRuntime?>): List<String> {
            val list: ArrayList<String> = ArrayList()
            for ((key) in scheduledRuntime) {
                list.add(key)
            }
            return list
        }

        /**
         * Returns the non-null values; null entries are dropped.
         */
        fun extractSceneScheduledScenes(scheduledRuntime: Map<String, ScheduledRuntime?>): List<ScheduledRuntime> {
            val list: ArrayList<ScheduledRuntime> = ArrayList<ScheduledRuntime>()
            list.addAll(scheduledRuntime.values.filterNotNull())
            return list
        }

        /**
         * A later collection with the same uuid replaces an earlier one.
         */
        private fun getExperienceCollectionMap(experienceGroup: Collection<AylaCollection>): MutableMap<String, AylaCollection> {
            var experienceCollectionMap = mutableMapOf<String, AylaCollection>()
            experienceCollectionMap.clear()
            for (collection in experienceGroup) {
                experienceCollectionMap[collection.uuid] = collection
            }
            return experienceCollectionMap
        }


        fun getMANAGED_PROPERTIES(): List<String> = MANAGED_PROPERTIES

        /**
         * 24-hour hour in the phone's zone, unpadded: 07:45 gives "7".
         */
        fun getHourInDate(date: Date): String{
            val now = Calendar.getInstance()
            now.time = date
            val hour =now.get(Calendar.HOUR_OF_DAY)
            return "${hour}"
        }

        /**
         * Unpadded minute: 07:05 gives "5".
         */
        fun getMinInDate(date: Date): String{
            val now = Calendar.getInstance()
            now.time = date
            val min =now.get(Calendar.MINUTE)
            return "${min}"
        }
        /**
         * Starts from "10000000" and sets the character at index 8 minus each day, so day 1 sets
         * the last character and day 7 the second: [1, 2] gives "10000011" and [7] gives
         * "11000000". The first character stays "1".
         */
        fun getDaysBinaryForm(days: List<Int>): String {
            val arr = "10000000".toCharArray()
            days.forEach {
                val index = 8 -it
                arr[index] = '1'
            }
            return String(arr)
        }
        /**
         * Converts a decimal string to binary and left-pads it with zeros to size when shorter:
         * "7" with size 5 gives "00111". Each padding step goes through the catch, where reading
         * past the end throws and "0" is prepended instead. A longer result, or size 0, is
         * returned as is, so "45" with size 5 stays "101101".
         */
        fun convertIntToBinary(str: String, size: Int =0): String{
            var binaryString = Integer.toBinaryString(Integer.parseInt(str))
            if(size!=0&&size>binaryString.length){
                var tempBinaryString =""
               for(i in 0..size-1){
                   try {
                       tempBinaryString += binaryString[i]
                   }catch (e : Exception){
                       Log.e("TAG", "convertIntToBinary: " )
                       tempBinaryString="0"+tempBinaryString
                   }

               }
                binaryString=tempBinaryString
            }
            return binaryString
        }

        /**
         * Binary string to upper-case hex padded to two characters: "00000101" gives "05", "1111"
         * gives "0F", and all zeros give "00".
         */
        fun convertBinaryToHex(str: String): String{
            var hexString=Integer.toString(Integer.parseInt(str, 2), 16)
            if(hexString=="0") hexString="00"
            if(hexString.length==1) hexString= "0$hexString"
            hexString= hexString.uppercase(Locale.ROOT)
            return hexString
        }

        /**
         * Hex to an 8-digit binary string: the binary digits are parsed as a decimal Int and
         * zero-padded with %08d, so "05" gives "00000101" and "A5" gives "10100101". Two hex
         * digits keep that digit string within Int range.
         */
        fun convertHexToBinary(str: String): String{
            var binaryString = BigInteger(str, 16).toString(2).toInt()
            return String.format(Locale.getDefault(),"%08d", binaryString)

        }


        /**
         * Rebuilds a hex schedule value of at least six characters. Characters 0 and 1 become the
         * two-digit hex of the days mask. The pairs at 2–3 and 4–5 are turned into a 16-bit string
         * with the 4–5 pair first, the hour and minute bits are replaced, and each byte is written
         * back to the pair it came from; characters after 5 are kept. Any failure, such as a
         * shorter or non-hex value, returns the input unchanged.
         */
        fun updateSchedule1Property(
            schedule1: String,
            hrBinary: String,
            minBinary: String,
            allDays: String,
        ): String {
            try {
                val scheduleChars=schedule1.toCharArray()
                val firstHalf="${scheduleChars[0]}${scheduleChars[1]}"
                val secondHalf="${scheduleChars[2]}${scheduleChars[3]}"
                val thirdHalf="${scheduleChars[4]}${scheduleChars[5]}"
                var firstHalfBinary=convertHexToBinary(thirdHalf)
                firstHalfBinary+=convertHexToBinary(secondHalf)
                // A days mask of "10000011" becomes "83".
                val prevDays= convertBinaryToHex(allDays)
                val prevDaysChars=prevDays.toCharArray()
                scheduleChars[0]=prevDaysChars[0]
                scheduleChars[1]=prevDaysChars[1]

                // Hour occupies bits 5-9 and minute bits 10-15 of the 16-bit time value
                firstHalfBinary=firstHalfBinary.replaceRange(5,10, hrBinary)
                firstHalfBinary=firstHalfBinary.replaceRange(10,16, minBinary)
                val secondHalfBinary=firstHalfBinary.substring(0,8)
                val thirdHalfBinary=firstHalfBinary.substring(8,16)
                val secondHalfNew= convertBinaryToHex(secondHalfBinary)
                val thirdHalfNew= convertBinaryToHex(thirdHalfBinary)

                val secondHalfChars=thirdHalfNew.toCharArray()
                scheduleChars[2]=secondHalfChars[0]
                scheduleChars[3]=secondHalfChars[1]
                val thirdHalfChars=secondHalfNew.toCharArray()
                scheduleChars[4]=thirdHalfChars[0]
                scheduleChars[5]=thirdHalfChars[1]

                return String(scheduleChars)
            }catch (e : Exception){
               return schedule1
            }

        }

        /**
         * Takes the first five characters of the first property's name as a prefix and reports
         * true when any property name lacks it: a first name "Unit1_x" gives "Unit1", and a later
         * "Unit2_x" makes it true. An empty list or a first name shorter than five characters
         * throws inside the try and gives false, as does a null list.
         */
        fun isMultiplePropertiesPresent(device: ExperienceDevice): Boolean {
            var isMultiple = false
            try {
                val propertyPrefix= device.properties?.get(0)?.propertyName?.substring(0,5)
                device.properties?.forEach {
                    if (!it.propertyName.contains(propertyPrefix.toString())) isMultiple = true
                }
            }catch (e : Exception){
                Log.e("TAG", "isMultiplePropertiesPresent: ${e.message}" )
            }
            return isMultiple
        }
        /**
         * Whole hours and leftover minutes, with seconds dropped: 5430 gives (1, 30).
         */
        fun convertSecondsToHoursAndMinutes(totalSecs: Int): Pair<Int, Int> {
            val hours = totalSecs / 3600
            val remainingMinutes = (totalSecs % 3600) / 60
            return Pair(hours, remainingMinutes)
        }
        /**
         * Zero-padded HH:mm:ss with hours not wrapped at 24: 3725 gives "01:02:05" and 90000 gives
         * "25:00:00".
         */
        fun convertSecondsToTimeFormat(totalSeconds: Int): String {
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            return String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
        /**
         * Adds seconds to an HH:mm:ss time in UTC, so no daylight-saving shift applies, and keeps
         * only the time of day: "22:30:00" plus 5400 gives "00:00:00".
         */
        fun addDurationToStartTime(startTime: String, durationInSeconds: Int): String {
            val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")

            val startDate = dateFormat.parse(startTime) ?: return startTime
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.time = startDate
            calendar.add(Calendar.MILLISECOND, (durationInSeconds * 1000L).toInt())
            return dateFormat.format(calendar.time)
        }
    }
}
