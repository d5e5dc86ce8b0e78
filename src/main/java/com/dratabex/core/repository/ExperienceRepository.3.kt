package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExperienceRepository @Inject constructor(
    private val householdRepository: HouseholdRepository
) : AylaCollectionManager.CollectionManagerListeners {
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
        // Starts at loading. Only the asynchronous callbacks below replace it, so observers see
        // loading and then at most one success or error.
        val data: MutableLiveData<Event<Resource<AylaCollection>>> =
            MutableLiveData(Event(Resource.loading(null)))
        // Runs before the time zone is fetched, on the list as passed in rather than the
        // consolidated one.
        updateSchedule1ForWaterController(experienceDevice, shortCutTrigger)
        // first() throws on an empty list, so at least one ExperienceDevice is required. If its
        // firstDevice is null, nothing is requested and the returned value stays at loading.
        experienceDevice.first().firstDevice?.let {
            it.fetchTimeZone(
                success@{ aylaTimeZone ->
                    // Fall back to the phone's time zone when the device reports none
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

                    // String metadata sent along with the scene. Every value is text, so flags are
                    // written as "true" or "false".
                    val renameMap: HashMap<String, String> = hashMapOf()
                    renameMap.put("device_time_zone", timeZoneIdentifier)
                    renameMap.put("experience_color", shortcutColor)
                    renameMap.put(
                        "shortcut_enabled",
                        isShortcutEnabled(shortCutTrigger)
                    )
                    renameMap.put(
                        "displayable_experience",
                        "true"
                    )
                    // The preloaded key is added only for predefined experiences. Otherwise it is
                    // left out rather than set to "false".
                    if (isPredefinedExperience) {
                        renameMap.put(
                            "is_preloaded_experience",
                            "true"
                        )
                    }
                    // An empty string means there are no water controller units, and the key is
                    // left out.
                    if(waterControllerMetaData.isNotEmpty()){
                        renameMap.put(
                            "water_controller_units",
                            waterControllerMetaData
                        )
                    }
                    // end_time is always "0" in this flow.
                    renameMap.put("end_time", "0")
                    aylaRule?.let {
                        // Added only when a rule is given. Ids are comma-joined, e.g. ["A1", "B2"]
                        // gives "A1,B2", and an empty list gives "".
                        renameMap.put("device_trigger", deviceToBeTriggerist.joinToString(","))
                    }
                    // The rule path passes null where the schedule path passes
                    // collection.schedule, so a rule-driven scene is created without a schedule.
                    if (aylaRule != null) {
                        // On success, exitPropertyTrigger is called before the scene is added to
                        // the household group. The schedule path below has no such step.
                        SharedInstances.sessionManager?.sceneManager?.createSceneWithPropertyBasedTrigger(
                            collection.name,
                            collection.devices,
                            collection.childCollections,
                            renameMap,
                            null,
                            aylaRule,
                            success@{ ayclCollection ->
                                SharedInstances.sessionManager?.sceneManager?.exitPropertyTrigger()
                                // When there is no current household, the scene is still created
                                // but never added to a group, and the returned value stays at
                                // loading.
                                householdRepository.currentHousehold?.id?.let {
                                    // Only the uuid of the created scene is copied into a fresh
                                    // AylaCollection for the group request.
                                    val gResource = AylaCollection()
                                    gResource.collectionUuid = ayclCollection.collectionUuid
                                    SharedInstances.sessionManager?.groupManager?.addResourcesToGroup(
                                        it,
                                        null,
                                        arrayOf(gResource),
                                        success@{
                                            // Success is reported only after the scene is created
                                            // and then added to the household group. A failure at
                                            // either step reports that error's message instead.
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
                            renameMap,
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
        // Returns before any request completes; the result arrives later through data.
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
        val data: MutableLiveData<Event<Resource<AylaCollection>>> =
            MutableLiveData(Event(Resource.loading(null)))

        // Unlike createExperience, this does not call updateSchedule1ForWaterController first.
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

                    val renameMap: HashMap<String, String> = hashMapOf()
                    renameMap.put("device_time_zone", timeZoneIdentifier)
                    renameMap.put("experience_color", shortcutColor)
                    // The shortcut and display flags are always "false" here, whatever
                    // shortCutTrigger holds, unlike createExperience.
                    renameMap.put(
                        "shortcut_enabled",
                        "false"
                    )
                    // This differs from createExperience, which sets this flag to "true".
                    renameMap.put(
                        "displayable_experience",
                        "false"
                    )
                    if (isPredefinedExperience) {
                        renameMap.put(
                            "is_preloaded_experience",
                            "true"
                        )
                    }
                    if(waterControllerMetaData.isNotEmpty()){
                        renameMap.put(
                            "water_controller_units",
                            waterControllerMetaData
                        )
                    }
                    renameMap.put("end_time", "0")
                    aylaRule?.let {
                        renameMap.put("device_trigger", deviceToBeTriggerist.joinToString(","))
                    }
                    // The scene calls below match createExperience. Only the metadata built above
                    // differs.
                    if (aylaRule != null) {
                        SharedInstances.sessionManager?.sceneManager?.createSceneWithPropertyBasedTrigger(
                            collection.name,
                            collection.devices,
                            collection.childCollections,
                            renameMap,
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
                            renameMap,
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

        val data: MutableLiveData<Event<Resource<AylaCollection>>> =
            MutableLiveData(Event(Resource.loading(null)))
        // Runs before the time zone is fetched, on the list as passed in.
        updateSchedule1ForWaterController(experienceDevice, shortCutTrigger)

        // first() throws on an empty list. If firstDevice is null, nothing is requested and the
        // returned value stays at loading.
        experienceDevice.first().firstDevice?.let {
            it.fetchTimeZone(
                callback@{ aylaTimeZone ->
                    val timeZoneIdentifier = if (aylaTimeZone.tzId == null || aylaTimeZone.tzId == "") {
                        TimeZone.getDefault().id
                    } else {
                        aylaTimeZone.tzId
                    }
                    // The consolidated start list goes to the schedule helpers. The end device
                    // list is passed on as given, without consolidation.
                    val consolidatedExperienceDevice =consolidateDSNWithProperties(experienceDevice)
                    val collection =
                        collectionRequest(
                            experienceName,
                            shortCutTrigger,
                            consolidatedExperienceDevice,
                            timeZoneIdentifier
                        )

                    val renameMap: HashMap<String, String> = hashMapOf()
                    renameMap.put("device_time_zone", timeZoneIdentifier)
                    renameMap.put("experience_color", shortcutColor)
                    renameMap.put(
                        "shortcut_enabled",
                        isShortcutEnabled(shortCutTrigger)
                    )
                    renameMap.put(
                        "displayable_experience",
                        "true"
                    )
                    if (isPredefinedExperience) {
                        renameMap.put(
                            "is_preloaded_experience",
                            "true"
                        )
                    }
                    if(waterControllerMetaData.isNotEmpty()){
                        renameMap.put(
                            "water_controller_units",
                            waterControllerMetaData
                        )
                    }
                    // As in the other flows, end_time is always "0". The end experience, if any,
                    // is built by the helpers below.
                    renameMap.put("end_time", "0")
                    // device_trigger covers only the start trigger ids. The end ids go to the
                    // helper separately as deviceToBeEndTriggerist.
                    aylaRule?.let {
                        renameMap.put("device_trigger", deviceToBeTriggerist.joinToString(","))
                    }


                    // The end experience is handled in the same call only when the end trigger is
                    // on a single device and its reference is ON. Any other end trigger creates
                    // just the start scene, and the end devices, end rule and end trigger ids are
                    // not used.
                    if (!endShortCutTrigger.onMultipleDevice && endShortCutTrigger.reference == ExperienceTriggerReference.ON) {
                        // With a start rule, the property-trigger helper gets the end trigger, end
                        // rule and end trigger ids as well.
                        aylaRule?.let {
                            createScheduleWithPropertyTrigger(
                                collection,
                                aylaRule,
                                renameMap,
                                consolidatedExperienceDevice,
                                data,
                                true,
                                experienceDeviceForEndExperience,
                                endShortCutTrigger,
                                endRule,
                                deviceToBeEndTriggerist
                            )

                        } ?: run {
                            // Without a start rule, the timer helper is used. Its fourth argument
                            // is true here and false in the single-scene branch below.
                            createScheduleWithTimer(
                                collection,
                                renameMap,
                                data,
                                true,
                                consolidatedExperienceDevice,
                                experienceDeviceForEndExperience,
                                endShortCutTrigger,
                                endRule,
                                deviceToBeEndTriggerist
                            )

                        }

                    } else {
                        // Only the start scene is built here, from the rule when one is given.
                        aylaRule?.let {
                            createScheduleWithPropertyTrigger(
                                collection,
                                aylaRule,
                                renameMap,
                                consolidatedExperienceDevice,
                                data
                            )

                        } ?: run {
                            // Without a rule, a single timer-based scene is created with the flag
                            // set to false.
                            createScheduleWithTimer(
                                collection,
                                renameMap,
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

}
