package com.dratabex.core.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ScheduledTime
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.repository.experience.triggers.SpecificTime
import com.dratabex.core.repository.experience.triggers.SunRise
import com.dratabex.core.repository.experience.triggers.SunSet
import com.dratabex.core.util.Constants
import com.dratabex.core.util.ExperienceTriggerHelper
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import javax.inject.Singleton

@Singleton
class ExperienceRepository constructor(private val experienceHelper: ExperienceTriggerHelper) :
    AylaCollectionManager.CollectionManagerListeners {

    var shortcutFilterEnabled: Boolean = false

    fun updateSceneChildCollection(
        newCollectionData: AylaCollection,
        status: (Constants.updateStatusEnum, AylaCollection?) -> Unit,
        isRetry: Boolean = false
    ) {
        // If sceneManager is null the call is skipped and status is never invoked, so the caller
        // gets no PASS or FAIL at all.
        sceneManager?.addChildCollectionsToScene(
            newCollectionData.collectionUuid,
            newCollectionData.childCollections,
            { collection ->
                if (isRetry) {
                    // isRetry only selects the RETRY_ variant of the status so the caller can tell
                    // a retry result from a first attempt.
                    status(Constants.updateStatusEnum.RETRY_PASS, collection)
                } else {
                    status(Constants.updateStatusEnum.PASS, collection)
                }
                Log.d(getTAG(), "updateSceneChildCollection: ~~~~~~ pass")
            },
            { error ->
                Log.d(getTAG(), "updateSceneChildCollection: ~~~~~~ error" + error.message)
                if (isRetry) {
                    // On failure the callback always gets a null collection.
                    status(Constants.updateStatusEnum.RETRY_FAIL, null)
                } else {
                    status(Constants.updateStatusEnum.FAIL, null)
                }
            }
        )
    }

    fun updateSceneCustomAttributes(
        newCollectionData: AylaCollection,
        status: (Constants.updateStatusEnum, AylaCollection?) -> Unit,
        isRetry: Boolean = false
    ) {
        // Same pattern as updateSceneChildCollection, for custom attributes only.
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

    fun updateSceneSchedule(
        newCollectionData: AylaCollection,
        status: (Constants.updateStatusEnum, AylaCollection?) -> Unit,
        isRetry: Boolean = false
    ) {
        // Same pattern, sending only the schedule.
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

    fun updateSceneRule(
        newCollectionData: AylaCollection,
        aylaRule: AylaRule,
        status: (Constants.updateStatusEnum, AylaCollection?) -> Unit,
        isRetry: Boolean = false
    ) {
        // Unlike the other updates, the whole collection is sent along with the rule.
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
        // With no properties this returns null, and the resulting collection device gets null
        // states and properties rather than empty arrays.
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
        return properties.filter { prperty ->
            MANAGED_PROPERTIES.contains(prperty.propertyName)
        }
    }

    private fun groupOriginalProperties(device: ExperienceDevice): AylaCollection {
        // Always null; it only serves as the fallback for states below.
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
                value = properties.filter { prperty ->
                    MANAGED_PROPERTIES.contains(prperty.propertyName)
                }
            }
        }

        val aylaCollection = AylaCollection()
        aylaCollection.collectionUuid = device.group?.id

        // propertyArray is never assigned, so states ends up null whenever the device manager is
        // missing, the first device isn't found or it has no properties.
        aylaCollection.states = if (value != null) value!!.toTypedArray() else propertyArray

        return aylaCollection
    }


    private fun fillCollectionWithOriginalProperties(experienceDevice: ArrayList<ExperienceDevice>): Pair<List<AylaCollectionDevice>, List<AylaCollection>> {

        val singleDevicesToAdd = arrayListOf<AylaCollectionDevice>()
        val groupsToAdd = arrayListOf<AylaCollection>()

        // A device with both an aylaDevice and a group is added to both lists, once as a single
        // device and once as a group.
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
                // Groups are rebuilt from their first device's current values instead of the
                // experience's stored properties.
                groupsToAdd.add(groupOriginalProperties(device))
            }
        }

        return Pair(singleDevicesToAdd, groupsToAdd)
    }

    private fun addPropertiesToSingleDevice(
        device: ExperienceDevice,
        properties: List<AylaCollectionProperty<*>>?
    ): AylaCollectionDevice {
        val collectionDevice = AylaCollectionDevice()
        collectionDevice.dsn = device.aylaDevice?.dsn
        // states and properties receive two separate arrays built from the same list.
        collectionDevice.states = properties?.toTypedArray()
        collectionDevice.properties = properties?.toTypedArray()
        return collectionDevice
    }

    private fun addPropertiesToCollectionDevice(device: ExperienceDevice): AylaCollection {
        val aylaCollection = AylaCollection()
        // The group id becomes the child collection's UUID, and its devices come from the group's
        // own collection.
        aylaCollection.collectionUuid = device.group?.id
        aylaCollection.states = device.properties?.toTypedArray()
        aylaCollection.devices = device.group?.collection?.devices
        return aylaCollection
    }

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
            // An updated collection keeps the computed schedule but with an empty daysOfWeek
            // array, unlike a new collection, which uses the schedule as built.
            schedule.daysOfWeek = intArrayOf()
            collection.schedule = schedule
        } else {
            collection.schedule = experienceHelper.scheduleFor(timeZone, shortcutTrigger)
        }

        // Devices are filled from their current properties here, not from the originals read by
        // fillCollectionWithOriginalProperties.
        val (singleDevicesToAdd, groupsToAdd) = fillCollection(experienceDevice)

        collection.name = experienceName
        collection.devices = singleDevicesToAdd.toTypedArray()
        collection.childCollections = groupsToAdd.toTypedArray()

        return collection
    }

    /**
     * The when has to cover every trigger type so that enabled is definitely assigned; a new
     * ShortCutTrigger subtype needs its own branch here. Shortcut and CountDown always report
     * "true".
     */
    private fun isShortcutEnabled(shortcutTrigger: ShortCutTrigger): String {

        var enabled: String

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

    fun triggerScene(experience: Experience): MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        // Starts in the loading state; it stays there if sceneManager is null, because then
        // neither callback runs.
        val result: MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> =
            MutableLiveData(
                Resource.loading(
                    null
                )
            )
        sceneManager?.triggerScene(
            experience.aylaCollection.collectionUuid,
            {
                // LiveData.setValue must run on the main thread, so this callback would throw if
                // invoked elsewhere. The response array is copied into a list.
                result.value =
                    Resource(Status.SUCCESS, data = it.toList(), message = null)

            },
            {
                // Only the error message is kept; no partial data is passed on.
                result.value = Resource(Status.ERROR, data = null, message = it.message)
            }
        )
        return result
    }

}
