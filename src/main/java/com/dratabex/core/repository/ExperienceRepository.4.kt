package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaTimeZone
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

/**
 * Held as one injected instance. It reads the current household from householdRepository each time
 * a scene is created, rather than caching it.
 */
@Singleton
class ExperienceRepository @Inject constructor(
        private val householdRepository: HouseholdRepository
) : AylaCollectionManager.CollectionManagerListeners {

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
        schedule1: AylaTimeZone
    ) {
        // Fall back to the default time zone when the device has none set
        var timezone = schedule1.tzId
        // An empty tzId is treated the same as a missing one.
        if (timezone == null || timezone == "") timezone = TimeZone.getDefault().id
        val updatedExperienceDevice = consolidateDSNWithProperties(experienceDevice)
        val collectionRequest: AylaCollection =
                collectionRequest(experienceName, shortCutTrigger, updatedExperienceDevice, timezone)
        val metaData: HashMap<String, String> = HashMap()
        // The same resolved zone is stored in metadata and passed to collectionRequest, so both
        // always agree.
        metaData["device_time_zone"] = timezone
        metaData["experience_color"] = shortcutColor
        metaData["shortcut_enabled"] = isShortcutEnabled(shortCutTrigger)
        metaData["displayable_experience"] = "true"
        if (isPreLoadExperience)
            metaData["is_preloaded_experience"] = "true"
        if (waterControllerMetaData.isNotEmpty())
            metaData["water_controller_units"] = waterControllerMetaData
        // Always written as "0" here, whichever branch runs.
        metaData["end_time"] = "0"
        if (rule != null) {
            // Only written when a rule exists, e.g. ["a", "b"] is stored as "a,b".
            metaData["device_trigger"] = deviceToBeTriggerist.joinToString(",")
        }
        // A null rule selects a scene that carries collectionRequest.schedule. A non-null rule
        // selects a property-triggered scene.
        if (rule == null) {
            // If sessionManager or sceneManager is null, no request is sent and data is never
            // updated.
            SharedInstances.sessionManager?.sceneManager?.createScene(collectionRequest.name,
                collectionRequest.devices,
                collectionRequest.childCollections,
                metaData,
                collectionRequest.schedule,
                { response ->
                    val currentHousehold = householdRepository.currentHousehold
                    val resourceUuid = currentHousehold?.id
                    // With no current household id, the scene stays created but is not added to a
                    // group, and data receives no value.
                    if (resourceUuid != null) {
                        val collection = AylaCollection()
                        collection.collectionUuid = response.collectionUuid
                        // Only the collection UUID is set, so the group request identifies the new
                        // scene by that id alone.
                        SharedInstances.sessionManager?.groupManager?.addResourcesToGroup(
                            resourceUuid,
                            null,
                            arrayOf(collection),
                            {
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
            // The schedule is passed as null here because this scene is driven by the rule
            // instead.
            SharedInstances.sessionManager?.sceneManager?.createSceneWithPropertyBasedTrigger(
                collectionRequest.name,
                collectionRequest.devices,
                collectionRequest.childCollections,
                metaData,
                null,
                rule,
                {
                    // Inside this lambda, `this` is the repository, which is passed on to the
                    // follow-up steps.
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
     * Completes the schedule-based flow once the scene is in the household group. It posts
     * success, then requests the end experience without an end-time rule.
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
        // Success is posted before the end experience is requested, so observers see the created
        // scene whatever the end step does.
        request.value = Event(Resource.success(response))
        // Requires collectionRequest.schedule to be a non-null AylaSchedule; otherwise the cast
        // throws after success has already been posted.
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
        // Runs once the property-triggered scene is created, before the scene is added to the
        // household group.
        SharedInstances.sessionManager?.sceneManager?.exitPropertyTrigger()
        val currentHousehold = repository.householdRepository.currentHousehold
        val resourceUuid = currentHousehold?.id
        // With no current household id, the group step is skipped and data receives no value.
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
     * Completes the property-trigger flow once the scene is in the household group. It posts
     * success, then requests the end experience with endTimeRule.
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
        // Success carries the scene response, not addedCollection from the group call.
        request.value = Event(Resource.success(response))
        // The end experience gets this path's endTimeRule, whereas the schedule-based path passes
        // null. It also requires collectionRequest.schedule to be a non-null AylaSchedule;
        // otherwise the cast throws.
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

}
