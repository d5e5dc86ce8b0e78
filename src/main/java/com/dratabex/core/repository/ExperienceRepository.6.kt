package com.dratabex.core.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaTimeZone
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.repository.experience.triggers.SpecificTime
import com.dratabex.core.repository.experience.triggers.SunRise
import com.dratabex.core.repository.experience.triggers.SunSet
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExperienceRepository @Inject constructor(
    private val householdRepository: HouseholdRepository,

    ) : AylaCollectionManager.CollectionManagerListeners {


    var endExperiences: HashMap<String, ArrayList<PropertyData>>? = null

    /**
     * Volatile covers only the reference. getExperiences clears this list at the start of every
     * call.
     */
    @Volatile
    private var scheduleList = ArrayList<AylaSchedule?>()

    var timeZone: AylaTimeZone? = null

    var experienceForDelete: Experience? = null

    var experiences: HashMap<Int, ArrayList<Experience>>? = null

    var scheduleExperienceID: String? = null

    var lastSelectedDaySchedule: DaySchedule? = null


    /**
     * Emits loading first, then exactly one success or error for a household that loads
     * successfully. A household LOADING status re-emits loading.
     */
    fun getExperiences(requestParams: ExperienceRequestParams): LiveData<Event<Resource<ArrayList<Experience>>>> {
        val request = MutableLiveData<Event<Resource<ArrayList<Experience>>>>()
        request.value = Event(Resource.loading(null))
        scheduleList.clear()
        householdRepository.getCurrentHousehold { event ->
            event.getContentIfNotHandled()?.let { data ->
                when (data.status) {
                    Status.SUCCESS -> {
                        SharedInstances.sessionManager?.groupManager?.getResourcesForGroup(
                            data.data?.id,
                            GroupManager.ResourceType.RESOURCE_COLLECTION,
                            null, {
                                // A household with no collection resources yields an empty success
                                // list, not an error.
                                if (it.isEmpty) {
                                    request.value = Event(Resource.success(mutableListOf()))
                                } else {
                                    val tempExperiences = ArrayList<Experience>()
                                    // Collections with an empty uuid are skipped. A null uuid
                                    // throws here.
                                    it.forEach { coll ->
                                        if ((coll as AylaCollection).collectionUuid!!.isNotEmpty()
                                        ) {
                                            val triggers =
                                                ArrayList<ShortCutTrigger>()
                                            val experienceType =
                                                coll.data[DATA_KEY_SHORTCUT_ENABLED]?.value
                                            val time: Long = coll.schedule.start
                                            val expTime: String? =
                                                coll.data[DATA_KEY_SHORTCUT_EXPIRY]?.value

                                            when (experienceType) {

                                                TagConfig.SHORTCUT_TYPE -> {
                                                    val startTime =
                                                        coll.data[DATA_KEY_DEVICE_START_TIME]
                                                    val expired = coll.data[EXPIRED]

                                                    // Falls back to the schedule's own id when no
                                                    // scheduleUuid is stored.
                                                    coll.scheduleUuid =
                                                        coll.scheduleUuid ?: coll.schedule.id
                                                    tempExperiences.add(
                                                        Experience(
                                                            uniqueId = coll.data[DATA_KEY_SHORTCUT_EXPIRY]?.value,
                                                            shortcutConfig = true,
                                                            shortcutEnabled = experienceType,
                                                            experienceName = coll.name,
                                                            isGrouped = false,
                                                            experienceTime = time,
                                                            experienceExpiryTime = expTime,
                                                            scheduleId = coll.scheduleUuid,
                                                            devicesList = coll.devices,
                                                            startExperienceId = coll.data["startExperienceID"]?.value,
                                                            expired = if (expired == null) false else expired.value.toBoolean(),
                                                            isCountDown = false,
                                                            triggers = TagHelpers.getTriggersFromSchedule(
                                                                coll.schedule,
                                                                bonusData = null
                                                            )
                                                        )
                                                    )

                                                }
                                                else -> {
                                                    // Repeating schedules keep an empty trigger list, so
                                                    // isSunSetAndSunrise is always false for them.
                                                    if (!coll.schedule.isRepeating) {
                                                        if (coll.sceneTrigger != null) {
                                                            // Each scene trigger adds its own batch of triggers,
                                                            // with the trigger's value passed as bonus data for
                                                            // the same schedule.
                                                            coll.triggers.forEach { trgr ->
                                                                coll.schedule?.let {
                                                                    triggers.addAll(
                                                                        TagHelpers.getTriggersFromSchedule(
                                                                            it,
                                                                            trgr.value
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                            val schedule = AylaSchedule()

                                                            // The schedule is replaced only after the triggers
                                                            // above were built from the old one. The daySchedule
                                                            // and loadingTimerCount below therefore read the
                                                            // first schedule from scheduleUuids, and the ?: and
                                                            // ?. guards cover a null result.
                                                            coll.schedule =
                                                                SharedInstances.sessionManager?.sceneManager?.getScheduleObjectsForScheduleUuids(
                                                                    ArrayList<String>(
                                                                        coll.scheduleUuids
                                                                    )
                                                                )?.get(0)

                                                            coll.name = coll.name

                                                        } else {
                                                            triggers.addAll(
                                                                TagHelpers.getTriggersFromSchedule(
                                                                    coll.schedule,
                                                                    bonusData = null
                                                                )
                                                            )
                                                        }
                                                    }
                                                    tempExperiences.add(
                                                        Experience(
                                                            uniqueId = coll.data[DATA_KEY_SHORTCUT_EXPIRY]?.value,
                                                            shortcutConfig = false,
                                                            isCountDown = coll.data[CREATION_TYPE]?.value.equals(
                                                                COUNTDOWN
                                                            ),
                                                            experienceName = coll.name,
                                                            isGrouped = getIsGrouped(coll),
                                                            experienceTime = getExpTime(coll),
                                                            experienceExpiryTime = expTime,
                                                            isSunSetAndSunrise = triggers.any { trgr ->
                                                                trgr.conditionType == TAG_SUNRISE
                                                                        || trgr.conditionType == TAG_SUNSET
                                                            },
                                                            scheduleId = coll.scheduleUuid,
                                                            triggers = triggers,
                                                            devicesList = coll.devices,
                                                            repeatedWeekend = repeatable(coll),
                                                            daySchedule = Scheduler.getDaysOfScheduleFromIntArray(
                                                                coll.schedule?.daysOfWeek ?: intArrayOf()
                                                            ),
                                                            loadingTimerCount = TagHelpers.getSecondsFromNanoSeconds(
                                                                coll.schedule?.duration
                                                            )
                                                        )
                                                    )
                                                }
                                            }

                                        }
                                    }
                                    val scheduleListTemp =
                                        ArrayList(householdRepository.getExperienceModelRequest())
                                    scheduleListTemp.map { ScheduleExperience->
                                        if(ScheduleExperience.scheduleExperienceType == "SunriseExperience") {
                                            // A sunrise schedule whose first listed day is Sunday
                                            // or Saturday (Calendar 1 or 7) publishes only the
                                            // collection-based experiences and returns. The
                                            // schedule-based entries added further down are then
                                            // never appended.
                                            if (ScheduleExperience.schedule.daysOfWeek[0] == Calendar.SUNDAY || ScheduleExperience.schedule.daysOfWeek[0] == Calendar.SATURDAY) {
                                                request.value = Event(Resource.success(tempExperiences))
                                                    return@getResourcesForGroup
                                            }
                                        }
                                    }

                                    val sdf = SimpleDateFormat("HH:mm aa")
                                    sdf.timeZone = TimeZone.getTimeZone(timeZone?.tzId)
                                    scheduleListTemp.forEach { schedule ->
                                        val logFileContent = schedule.schedule.toString()+"\n\n\n"

                                        // This block runs once for each entry of scheduleListTemp,
                                        // and each run appends every item of scheduleList again.
                                        // scheduleExperienceID only gates the block; its value is
                                        // not used.
                                        scheduleExperienceID?.let {
                                            if (scheduleList.isEmpty() || !scheduleList.any { it?.data?.getValue(SHORTCUT_ENABLED) == false }) {
                                                // The fetch uses the current household id, which
                                                // shadows the outer scheduleExperienceID. Its
                                                // success and failure callbacks are empty, so the
                                                // result cannot change scheduleList during this
                                                // pass.
                                                householdRepository.currentHousehold!!.id?.let { scheduleExperienceID ->
                                                    SharedInstances.sessionManager?.scheduleManager?.fetchScheduleForHousehold(
                                                        scheduleExperienceID, {},{})
                                                }
                                            }

                                            scheduleList.forEach {
                                                tempExperiences.add(
                                                    Experience(
                                                        scheduleConfig = true,
                                                        startExperienceId = it?.data?.get(
                                                            START_EXPERIENCE_ID
                                                        ).toString(),
                                                        triggers =
                                                        arrayListOf(
                                                            TagHelpers.getTriggerFromSchedule(
                                                                it,
                                                                it?.data?.get(SUNRISE_OFFSET)
                                                            )
                                                        ),
                                                        experienceName = requestParams.experienceName,
                                                        isGrouped = getIsGrouped(schedule),
                                                        experienceTime = getExpTimeString(
                                                            it?.data?.get(
                                                                SUNRISE_OFFSET
                                                            )
                                                        ),
                                                        devicesList = requestParams.devicesList,
                                                        scheduleId = it?.id,
                                                        daySchedule = Scheduler.getDaysOfScheduleFromIntArray(
                                                            intArrayOfScheduleCheck(it)
                                                        ),
                                                        isScheduleExperience = true,
                                                        scheduleExperienceType = it?.data?.get(EXPERIENCE_TYPE).toString(),
                                                        loadingTimerCount = setLoadingTimerCountOnResume(it?.data?.get(
                                                            EXPERIENCE_NAME  ))
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    request.value =
                                        Event(Resource.success(tempExperiences))
                                }
                            }, {
                                request.value = Event(Resource.error(it.message.toString(), null))
                            })
                    }
                    Status.ERROR -> {
                        Log.i(TAG, "error in getting group info ${data.message}")
                        request.value = Event(Resource.error(data.message.toString(), null))
                    }
                    Status.LOADING -> {
                        request.value = Event(Resource.loading(null))
                    }
                }

            }
        }
        return request
    }

    private fun repeatable(coll: AylaCollection): Boolean {
        if (coll.schedule != null && coll.schedule.daysOfWeek != null && coll.schedule.daysOfWeek.isNotEmpty()) {
            return true
        }

        // Requires startTimeEachDay to be non-null when no days are set, otherwise this throws.
        // Without days, the schedule counts as repeatable only when its start text matches none of
        // the known keys.
        return getExpTimeString(coll.schedule?.startTimeEachDay!!) == DEFAULT
    }

    private fun getIsGrouped(coll: AylaCollection): Boolean {
        return coll.scene != null
    }

    /**
     * A schedule or days array that is null becomes an empty array.
     */
    private fun intArrayOfScheduleCheck(it: AylaSchedule?): IntArray {
        return if (it?.daysOfWeek == null) {
            IntArray(0)
        } else {
            it.daysOfWeek
        }
    }

    /**
     * The exact COMPLETE match is checked before the substring keys, so the order of the branches
     * matters. Text matching no key falls back to DEFAULT.
     */
    private fun getExpTimeString(timeHuman: Any?): String {
        return if (timeHuman == COMPLETE) {
            TagHelpers.getTimeFromSunrise("00", "00", 0)
        } else if (timeHuman.toString().findAnyOf(listOf(SUNRISE_OFFSET_KEY)) != null) {

            getExperienceTimeString(timeHuman.toString(), COMPLETE)
        } else if (timeHuman.toString().findAnyOf(listOf(SUNSET_OFFSET_KEY)) != null) {
            getExperienceTimeString(timeHuman.toString(), COMPLETE)
        } else if (timeHuman.toString().findAnyOf(listOf(SET_TIME_KEY)) != null) {
            getExperienceTimeString(timeHuman.toString(), COMPLETE)
        } else if (timeHuman.toString().findAnyOf(listOf(COUNTDOWN_KEY)) != null) {
            // Every "Countdown" is removed and the rest trimmed, e.g. "Countdown 00:30" becomes
            // "00:30".
            timeHuman.toString().replace("Countdown", "").trim()
        } else {
            DEFAULT
        }
    }

    /**
     * Calendar.HOUR runs 0 to 11 and AM_PM 0 means AM. Minutes are not padded, so 14:05 gives "2:5
     * PM" and 12:30 gives "0:30 PM". A null calendar yields the string "null".
     */
    private fun getExperienceTimeString(sunriseOffset: String, time: String): String {
        return if (TagHelpers.getCalendarFromSunriseTime(
                sunriseOffset,
                time
            )?.get(Calendar.AM_PM) == 0 && TagHelpers.getCalendarFromSunriseTime(
                sunriseOffset,
                time
            )?.get(Calendar.HOUR) != null
        ) {
            "${
                TagHelpers.getCalendarFromSunriseTime(
                    sunriseOffset,
                    time
                )?.get(
                    Calendar.HOUR
                )
            }:${
                TagHelpers.getCalendarFromSunriseTime(
                    sunriseOffset,
                    time
                )?.get(Calendar.MINUTE)
            } AM"
        } else TagHelpers.getCalendarFromSunriseTime(
            sunriseOffset,
            time
        )?.get(Calendar.HOUR)?.let {
            "$it:${
                TagHelpers.getCalendarFromSunriseTime(
                    sunriseOffset,
                    time
                )?.get(Calendar.MINUTE)
            } PM"
        }.toString()
    }

    private fun getExpTime(coll: AylaCollection): String {
        // A COMPLETE schedule name shows its duration converted from nanoseconds to seconds
        // instead of a clock time.
        return if (coll.scheduleName == COMPLETE) {
            TagHelpers.getSecondsFromNanoSeconds(coll.schedule.duration)
        } else if (coll.scheduleName.findAnyOf(listOf(SUNRISE_OFFSET)) != null) {
            // Sunrise times use the stored device_time_zone when the collection has one, otherwise
            // COMPLETE.
            if (coll.data["device_time_zone"] != null) {
                getExperienceTimeString(coll.scheduleName, coll.data["device_time_zone"]!!.value)
            } else {
                getExperienceTimeString(coll.scheduleName, COMPLETE)
            }

        } else if (coll.scheduleName.findAnyOf(listOf(SUNSET_OFFSET)) != null) {
            getExperienceTimeString(coll.scheduleName, COMPLETE)
        } else if (coll.scheduleName.findAnyOf(listOf(SET_TIME_KEY)) != null) {
            getExperienceTimeString(coll.scheduleName, COMPLETE)
        } else if (coll.scheduleName.findAnyOf(listOf(COUNTDOWN_KEY)) != null) {
            coll.scheduleName.replace("Countdown", "").trim()
        } else {
            DEFAULT
        }
    }

    override fun onCollectionAdded(collection: AylaCollection?) {
        Log.e(TAG, "onCollectionAdded: ")
    }

    override fun onCollectionAdded(addedCollections: MutableCollection<AylaCollection>?) {
        Log.e(TAG, "onCollectionAddedMutable: ")
    }

    override fun onCollectionUpdated(collection: AylaCollection?) {
        Log.e(TAG, "onCollectionUpdated: ")

        // isExperienceStopped is a one-shot flag: one update consumes it. Any other update tells
        // the device that the experience is no longer running.
        if (SharedInstances.isExperienceStopped){
            SharedInstances.isExperienceStopped = false
        }else{
            collection?.dSRN.getDevice()?.sendProperties(
                AylaDevice.BooleanProperty(IS_EXPERIENCE_RUNNING, false),
                { Log.d("ExperienceRepository", IS_EXPERIENCE_RUNNING) },
                { Log.e("ExperienceRepository", it.message) })
        }
    }

    override fun onCollectionUpdated(addedCollections: MutableCollection<AylaCollection>?) {
        Log.e(TAG, "onCollectionUpdatedMutable: ")
    }

    override fun onCollectionDeleted(collection: AylaCollection?) {
        Log.e(TAG, "onCollectionDeleted: ")
    }

    override fun onCollectionDeleted(aylaCollections: MutableCollection<AylaCollection>?) {
        Log.e(TAG, "onCollectionDeletedMutable: ")
    }

    override fun onCollectionNetworkError(coll: AylaCollection?, e: AylaError?) {
        Log.e(TAG, "onCollectionNetworkError: ${e?.message}")
    }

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
        deviceTrigger: ArrayList<AylaDevice.BooleanProperty>,
        request: MutableLiveData<Event<Resource<AylaCollection>>>,
        timezone: AylaTimeZone
    ){

        // A null or empty tzId falls back to the device's default time zone. The same id is
        // written to device_time_zone below.
        val timeZoneId = timezone.tzId.let { if (it.isNullOrEmpty()) TimeZone.getDefault().id else it }

        val experienceDevices = repository.consolidateDSNWithProperties(experienceDevicesForEndTiming)

        val collection = repository.collectionRequest(experienceName, shortCutTrigger, experienceDevices, timeZoneId)

        if (shortCutTrigger is CountDown) {

            // A countdown end is stored as text relative to the start trigger. For sun events this
            // is the duration "After Sunrise" or "After Sunset"; for a specific time it is the
            // start time plus the duration.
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
        if (shortCutTrigger is CountDown) {
            if (experienceTrigger is SunRise || experienceTrigger is SunSet || experienceTrigger is SpecificTime) {
                collection.schedule.daysOfWeek = schedule.daysOfWeek
            }
        }

        // When the end and start use the same sun event, the end is moved to the day after the
        // latest start day.
        if (experienceTrigger is SunRise && shortCutTrigger is SunRise || experienceTrigger is SunSet && shortCutTrigger is SunSet){
            collection.schedule.daysOfWeek = prepareNextDayArray(schedule.daysOfWeek)

        }
        if (experienceTrigger is Shortcut && shortCutTrigger is CountDown){
            // LocalDate numbers days ISO style, 1 = Monday to 7 = Sunday, unlike Calendar where 1
            // = Sunday.
            val selectedDay = LocalDate.now().dayOfWeek.value
            collection.schedule.daysOfWeek = intArrayOf(selectedDay)
        }

        val data = HashMap<String,Any>()
        data["device_time_zone"] = timeZoneId
        data["experience_color"] = color
        data["shortcut_enabled"] = "false"
        data["displayable_experience"] = "false"
        // is_preloaded_experience is written only when usesDefaults is set. Otherwise the key is
        // absent.
        if (usesDefaults){ data["is_preloaded_experience"] = "false" }
        if (meta.isNotEmpty()){ data["water_controller_units"] = meta }
        data["end_time"] = "0"
        data["startExperienceID"] = startExperienceId


        if (rule != null) {
            // Device trigger properties are stored as one comma-separated string.
            data["device_trigger"] = deviceTrigger.joinToString(",")

        }
        // Without a rule the scene is time-based and uses the collection schedule. With a rule,
        // the schedule is null and exitPropertyTrigger is called once creation succeeds.
        if (rule == null) {
            SharedInstances.sessionManager?.sceneManager?.createScene(collection.name, collection.devices, collection.childCollections, data,collection.schedule, {createdCollection->
                householdRepository.currentHousehold?.id?.let {
                    // Success is reported only after the new collection is added to the household
                    // group. With no current household, request gets no value at all.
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
     * Returns only the day after the latest selected day, with 7 wrapping to 1. For example [2, 5]
     * gives [6], [7] gives [1], and null or empty gives an empty array.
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
    private fun updateSchedule1ForWaterController(
        experienceDevices: ArrayList<ExperienceDevice>,
        shortCutTrigger: ShortCutTrigger
    ) {
        // Only water-controller models with a SpecificTime trigger are changed. Each
        // UnitN_Schedule_1 property is rewritten in place from its previous value.
        for ( nowExperienceDevice in experienceDevices){
            if (nowExperienceDevice.aylaDevice?.oemModel == "water-controller" || nowExperienceDevice.aylaDevice?.oemModel == "water-controller-dev"){
                if (shortCutTrigger is SpecificTime){
                    val shortCutTimeTrigger = shortCutTrigger
                    // Hours are packed in 5 bits (0 to 23) and minutes in 6 bits (0 to 59).
                    val hoursBinary = Companion.convertIntToBinary(getHourInDate(shortCutTimeTrigger.time),5)
                    val minBinary = Companion.convertIntToBinary(getMinInDate(shortCutTimeTrigger.time),6)
                    val daysBinary = Companion.getDaysBinaryForm(shortCutTimeTrigger.days)
                    Log.i("TAG", "createExperience: $hoursBinary")
                    Log.i("TAG", "createExperience: $minBinary")
                    Log.i("TAG", "createExperience: $daysBinary")
                    var previousValue = ""

                    for (property in  nowExperienceDevice.properties.orEmpty()){
                        if(property.propertyName == "Unit1_Schedule_1"){
                            previousValue = property.propertyValue.toString()
                            property.propertyValue = Companion.updateSchedule1Property(previousValue,hoursBinary,minBinary,daysBinary)
                            Log.i("TAG", "createExperienceUnit1: ${property.propertyValue}")

                        }else if (property.propertyName == "Unit2_Schedule_1"){
                            previousValue = property.propertyValue.toString()
                            property.propertyValue = Companion.updateSchedule1Property(previousValue,hoursBinary,minBinary,daysBinary)

                            Log.i("TAG", "createExperience:Unit2 ${property.propertyValue}")


                        }else if (property.propertyName == "Unit3_Schedule_1"){
                            previousValue = property.propertyValue.toString()
                            property.propertyValue = Companion.updateSchedule1Property(previousValue,hoursBinary,minBinary,daysBinary)

                            Log.i("TAG", "createExperience:Unit3 ${property.propertyValue}")


                        }else if (property.propertyName == "Unit4_Schedule_1"){
                            previousValue = property.propertyValue.toString()
                            property.propertyValue = Companion.updateSchedule1Property(previousValue,hoursBinary,minBinary,daysBinary)

                            Log.i("TAG", "createExperience:Unit4 ${property.propertyValue}")
                        }
                    }
                    // previousValue holds the value of the last matching unit property, not all of
                    // them.
                    Log.i("TAG", "createExperience: $previousValue")
                    Log.i("TAG", "createExperience: Updated ")


                }
            }
        }
    }

    // Non water controller devices are kept as they are; water controller properties are merged per DSN.
    private fun consolidateDSNWithProperties(experienceDevices: ArrayList<ExperienceDevice>): ArrayList<ExperienceDevice> {


        // Built in three passes. Pass one merges the properties of single water controllers per
        // DSN. Pass two expands water controller groups and merges their members. Pass three adds
        // groups as-is and single devices with their merged properties. All other devices are
        // added once, compared by equals.
        var consolidatedDevices = ArrayList<ExperienceDevice>()
        val mapDevices: MutableMap<String, ArrayList<AylaCollectionProperty<*>>> = LinkedHashMap()
        val groupedWaterControllers = ArrayList<ExperienceDevice>()
        val finalDevices = ArrayList<ExperienceDevice>()

        for (experience in experienceDevices) {
            val oemModel = experience.firstDevice?.oemModel ?: ""
            if (oemModel == "water-controller-dev" || oemModel == "water-controller") {

                if (experience.type == GroupDeviceType.DEVICE) {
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
                    val deviceList = consolidateWaterControllerGroup(experience)
                    deviceList.forEach {
                        consolidateProps(it, mapDevices)
                    }
                    deviceList.forEach {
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
                    consolidatedDevices.add(experience)

                } else if (experience.type == GroupDeviceType.DEVICE) {
                    consolidatedDevices = consolidateMainDevicesWithMapDevices(
                        experience,
                        mapDevices,
                        consolidatedDevices
                    )
                }
            }
        }

        if (consolidatedDevices.size > 0) {
            // Duplicates from the group and device passes are removed before they join the
            // non-water-controller devices.
            val uniqueList = removeDuplicatesFromList(consolidatedDevices, mapDevices)
            uniqueList.forEach {
                finalDevices.add(it)
            }
        }

        return finalDevices
    }


    /**
     * Map keys come from the DSN in consolidateProps, but here they are compared with
     * experience.id. A device is added only when its id equals one of those keys, and then only
     * once, with its properties replaced by the merged list.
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
            // A missing DSN becomes the key "null", so every device without a DSN merges into one
            // entry.
            val dsnKey = experienceDevice.aylaDevice?.dsn.toString()
            val sourceProperty =
                if (experienceDevice.properties != null && experienceDevice.properties!!.size == 1) {
                    // With exactly one property, the list is copied into a new ArrayList.
                    // Otherwise the device's own list is stored or merged into, so later merges
                    // grow that same list.
                    ArrayList<AylaCollectionProperty<*>>(Collections.singletonList(experienceDevice.properties)[0]!!)
                } else {
                    // If properties is null this cast throws. The catch below logs it and returns
                    // the map unchanged.
                    experienceDevice.properties as ArrayList<AylaCollectionProperty<*>>
                }
            if (mapDevices[dsnKey] == null) {
                mapDevices[dsnKey] = sourceProperty
            } else {
                val destinatedProperty = mapDevices[dsnKey]
                val newPropertyList = ArrayList<AylaCollectionProperty<*>>()
                sourceProperty.forEach { sdProp ->
                    var isNewProp = false
                    // isNewProp becomes true when the name already exists in the stored list. Only
                    // names not yet present are appended, so for duplicate names the first value
                    // seen is kept.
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
}
