package com.dratabex.core.repository

import android.os.Handler
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.AylaSceneManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ScheduledTime
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.util.TAG
import com.dratabex.core.util.Event
import com.dratabex.core.util.ExperienceTriggerHelper
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Manages experience scenes: their creation, editing and the update of schedules,
// countdowns and do-not-disturb timing.
@Singleton
class ExperienceRepository @Inject constructor(
    private val experienceHelper: ExperienceTriggerHelper,
    private val cacheRepository: SecureCacheRepository,
    private val householdRepository: HouseholdRepository,
) : AylaCollectionManager.CollectionManagerListeners {

    /**
     * Starts as loading with no data until a result is posted.
     */
    private val request: MutableLiveData<Resource<List<Experience>>> =
        MutableLiveData(Resource.loading(null))
    private var isFromDeviceDetail = false
    private var shortcutFilterEnabled = false

    // Use a coroutineScope for managing background tasks
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Returns the scene manager of the current session, if any.
     */
    private fun getSceneManager(): AylaSceneManager? =
        SharedInstances.sessionManager?.sceneManager

    fun init() {

        // Nothing is registered when there is no session yet, so this must run after sign-in.
        getSceneManager()?.addListener(this)
    }

    fun editExperiencePropertyForDeviceTrigger(
        isShortcutEnabled: Boolean,
        experience: Experience,
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        // The result starts at loading and is then set once by the success or error callback. An
        // exception with a null message yields the text "null".
        val editScheduleLiveData = MutableLiveData<Event<Resource<AylaCollection>>>(Event(Resource.loading(null)))

        val customAttributes = HashMap<String, String>().apply {
            this[SHORTCUT_ENABLED_PROPERTY] = isShortcutEnabled.toString()
        }

        // With no session or scene manager, nothing is sent and the result stays at loading.
        SharedInstances.sessionManager?.sceneManager?.updateAttributesForScene(
            experience.aylaCollection,
            customAttributes,
            { editScheduleLiveData.value = Event(Resource.success(it)) },
            { editScheduleLiveData.value = Event(Resource.error(it.message.toString(), null)) }
        )

        return editScheduleLiveData
    }

    fun editExperienceProperty(
        isShortcutEnabled: Boolean,
        experience: Experience,
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        val editScheduleLiveData = MutableLiveData<Event<Resource<AylaCollection>>>(Event(Resource.loading(null)))
        val attributes = HashMap<String, String>().apply {
            this[SHORTCUT_ENABLED_PROPERTY] = isShortcutEnabled.toString()
        }
        val aylaCollectionSchedule = experience.aylaCollection.schedule
        // This changes the experience's own schedule object. The same object, with the new active
        // flag, is sent below for both the end-time scene and this scene.
        aylaCollectionSchedule.isActive = isShortcutEnabled

        // The linked end-time scene gets the same schedule, so its active state follows the
        // shortcut toggle.
        experience.aylaCollection.custom_attributes[END_TIME_SCENE_ID]?.let { sceneUuid ->
            getSceneManager()?.updateScheduleForScene(
                sceneUuid,
                aylaCollectionSchedule,
                { Log.d(TAG, "successfully deleted end time scene") },
                { Log.d(TAG, "error deleting end time scene") },
            )
        }

        // A null trigger type sends no request, and the returned LiveData stays at loading.
        // Shortcuts only change attributes. All other types push the schedule with its isActive
        // flag.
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

    fun updateCountDownTrigger(
        experience: Experience,
        countdown: CountDown,
    ): MutableLiveData<Event<Resource<AylaCollection>>> {

        val editScheduleLiveData = MutableLiveData<Event<Resource<AylaCollection>>>(Event(Resource.loading(null)))

        SharedInstances.sessionManager?.sceneManager?.updateScheduleForScene(
            experience.aylaCollection,
            experienceHelper.scheduleForUpdate(experience.deviceTimeZone, countdown).apply {
                // The start is now plus the countdown, kept as time of day only. Example: 22:50
                // plus 2 h 15 min gives "01:05:00", and the day rollover is dropped.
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
                    // Only a scene linked to a start experience is moved. Example: duration 1800 s
                    // plus startDuration 3600 s is 5400 s, which gives 1 h 30 min, so the start is
                    // now + 1:30. Otherwise the start time from scheduleForUpdate stays.
                    val endTime = CountDown().apply {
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
                // This cast throws ClassCastException unless the trigger is a ScheduledTime, so
                // callers must only pass that type.
                shortCutTrigger as ScheduledTime
                startTimeEachDay = formatDateLocal(shortCutTrigger.from)
                endTimeEachDay = formatDateLocal(shortCutTrigger.to)
                // The selected days are sent as an IntArray, in list order.
                daysOfWeek = shortCutTrigger.days.toIntArray()
            },
            { editScheduleLiveData.value = Event(Resource.success(it)) },
            { editScheduleLiveData.value = Event(Resource.error(it.message.toString(), null)) }
        )


        return editScheduleLiveData

    }

    fun formatDateLocal(date: Date): String {
        // This uses 24-hour "HH" in the device's default time zone. A new formatter is built on
        // each call, so no instance is shared between threads.
        return SimpleDateFormat("HH:mm:ss").format(date)
    }

    fun editScheduleExperience(
        experienceName: String,
        shortcutColor: String,
        shortCutTrigger: ShortCutTrigger,
        experienceDevice: ArrayList<ExperienceDevice>,
        existingExperience: Experience,
    ): MutableLiveData<Event<Resource<AylaCollection>>> {

        // The mediator has no initial value. Observers see nothing until the inner request emits,
        // and then get each of its values unchanged.
        val editScheduleLiveData = MediatorLiveData<Event<Resource<AylaCollection>>>()

        // Any linked end-time scene is deleted before either branch runs, so both the replace path
        // and the in-place edit start without it.
        existingExperience.aylaCollection.custom_attributes[END_TIME_SCENE_ID]?.let {
            deleteScene(it)
        }

        // Scheduled-time triggers replace the scene with a newly created one. Every other trigger
        // type edits the existing scene in place.
        if (shortCutTrigger is ScheduledTime) {
            val responseLiveData = createScheduleExperience(
                experienceName = experienceName,
                shortcutColor = shortcutColor,
                shortCutTrigger = shortCutTrigger,
                experienceDevice = experienceDevice
            )
            editScheduleLiveData.addSource(responseLiveData, Observer {
                editScheduleLiveData.value = it
            })
            // The replacement scene is created first and the old one is deleted DELETE_DELAY (5000
            // ms) later. Handler() binds to the calling thread's Looper, so this must be called on
            // a thread that has one.
            Handler().postDelayed({
                deleteScene(existingExperience.aylaCollection.collectionUuid)
            }, DELETE_DELAY)
        } else {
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

    fun getRequest(): MutableLiveData<Resource<List<Experience>>> = request

    companion object {
        const val SHORTCUT_ENABLED_PROPERTY = "shortcut_enabled"
        const val START_EXPERIENCE_ID = "startExperienceID"
        const val END_TIME_SCENE_ID = "endTime_scene_id"
        const val AYLA_RULE_ID_PROPERTY = "AylaRuleId"
        private const val SCENE_TYPE = "SCENE"
        private const val DELETE_DELAY = 5000L
        const val DEVICE_TRIGGER_ARRAY = "device_trigger"
        const val DISPLAYABLE_EXPERIENCE = "displayable_experience"
        const val END_TIME = "end_time"
        const val EXPERIENCES_IN_DEVICE_DETAIL_ORDER_KEY = "expriences_order_in_device_detail"
        const val EXPERIENCES_ORDER_KEY = "expriences_order"
        const val IS_PRE_LOADED_EXPERIENCE = "is_preloaded_experience"
        const val SHORTCUT_COLOR_PROPERTY = "experience_color"
        const val TIME_ZONE = "device_time_zone"
        const val WATER_CONTROLLER_UNITS = "water_controller_units"
        private val MANAGED_PROPERTIES = listOf(
            "power", "brightness", "color_bright", "color_saturation", "color_select", "color_temp",
            "mode", "color_temp", "outlet1", "outlet2", "outlet3", "outlet4", "outlet_names",
            "power_prop", "purifierMode_prop", "nightMode_prop", "timer_prop", "timer"
        )

    }
}
