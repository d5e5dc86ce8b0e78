package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionData
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import java.util.TimeZone
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class ExperienceRepository : AylaCollectionManager.CollectionManagerListeners {
    companion object {

        /**
         * Returns the map keys in the map's own iteration order. An empty map gives an empty list.
         */
        private fun extractSceneIDsFromScheduledRuntime(scheduledRuntime: Map<String, ScheduledRuntime?>): List<String> {
            val list: ArrayList<String> = ArrayList()
            for ((key) in scheduledRuntime) {
                list.add(key)
            }
            return list
        }

        fun extractSceneScheduledScenes(scheduledRuntime: Map<String, ScheduledRuntime?>): List<ScheduledRuntime> {
            val list: ArrayList<ScheduledRuntime> = ArrayList<ScheduledRuntime>()
            list.addAll(scheduledRuntime.values)
            return list
        }

        /**
         * Indexes the collections by uuid. When two collections share a uuid, the later one in
         * iteration order replaces the earlier one.
         */
        private fun getExperienceCollectionMap(experienceGroup: Collection<AylaCollection>): MutableMap<String, AylaCollection> {
            var experienceCollectionMap = mutableMapOf<String, AylaCollection>()
            experienceCollectionMap.clear()
            for (phase in experienceGroup) {
                experienceCollectionMap[phase.uuid] = phase
            }
            return experienceCollectionMap
        }

    }
    /**
     * The collection manager callbacks below do nothing, so scene events from the manager never
     * reach this repository's results.
     */
    override fun onScenesLoaded(collections: MutableCollection<AylaCollection>?) {

    }

    override fun onSceneDataUpdated(collectionData: AylaCollectionData?) {

    }


    override fun onSceneCreated(collection: AylaCollection?) {


    }

    override fun onSceneDeleted(collection: AylaCollection?) {

    }

    override fun onSceneExecution(collection: AylaCollection?, isSceneExecuted: Boolean) {
    }

    fun editExperience(
        experienceName: String,
        shortcutColor: String,
        shortCutTrigger: ShortCutTrigger,
        experienceDevice: ArrayList<ExperienceDevice>,
        existingExperience: Experience,
        aylaRule: AylaRule?,
        waterControllerMetaData: String,
        deviceToBeTriggerist: ArrayList<String>
    ): MutableLiveData<Event<Resource<AylaCollection?>>> {
        // The LiveData starts in loading and is returned at once. The success or error value
        // arrives later from the update callback.
        val result = MutableLiveData<Event<Resource<AylaCollection?>>>(Event(Resource.loading(null)))
        // Runs before collectionRequest is built from the same devices and trigger.
        updateSchedule1ForWaterController(experienceDevice, shortCutTrigger)

        var experienceTimeZone = existingExperience.deviceTimeZone?: ""

        // With no stored time zone (null or ""), the phone's default zone id is used, for example
        // "America/Toronto".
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
        sceneCustomAttributes["shortcut_enabled"] = "true"
        sceneCustomAttributes["displayable_experience"] = "true"
        if (waterControllerMetaData.isNotEmpty()) {
            sceneCustomAttributes["water_controller_units"] = waterControllerMetaData
        }
        // A stored end_time is carried over unchanged. If the key is present but its value is
        // null, end_time is left out of the new attributes rather than set to "0".
        if (existingExperience.aylaCollection?.custom_attributes?.containsKey("end_time")!!) {
            val endtime = existingExperience.aylaCollection?.custom_attributes?.get("end_time")
            if (endtime != null) {
                sceneCustomAttributes.put("end_time", endtime)
            }
        } else {
            // Without a stored end_time, the updated collection gets "0".
            sceneCustomAttributes["end_time"] = "0"
        }

        if (aylaRule != null) {
            // The device ids are joined with commas, so ["A", "B"] becomes "A,B". An empty list
            // gives an empty string, and the attribute is still written.
            sceneCustomAttributes["device_trigger"] = (deviceToBeTriggerist as ArrayList<String>).joinToString(separator = ",")
        }

        // Four branches, chosen by whether a new rule is passed and whether the stored collection
        // already carries an AylaRuleId: rule to rule, schedule to rule, rule to schedule, and
        // schedule to schedule. The number of tildes in each "Update fail" message tells which
        // branch failed.
        if (aylaRule != null && existingExperience.aylaCollection?.custom_attributes?.containsKey("AylaRuleId")!!) {
            updateCollection.custom_attributes = sceneCustomAttributes
            updateCollection.collectionUuid = existingExperience.uuid //set UUID of the old collection
            deleteScheduleFromScene(existingExperience)
            updateScheduleWithCheck(updateCollection, { collection ->
                clearCoroutineScope()
                if (collection == null) {
                    result.value = Event(Resource.error("Update fail~", null))
                } else {
                    // Only the rule branches call exitPropertyTrigger once the update succeeds.
                    // The schedule branches never call it.
                    getSceneManager()?.exitPropertyTrigger()
                    result.value = Event(Resource.success(collection))
                }
            }, aylaRule)
        } else if (aylaRule != null) {
            // Moving from a schedule to a rule trigger deletes the separate scene named by
            // endTime_scene_id, when one is recorded, before the collection is updated.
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
            updateCollection.custom_attributes = sceneCustomAttributes
            updateCollection.collectionUuid = existingExperience.uuid //set UUID of the old collection
            // Moving from a rule back to a schedule: the property trigger is removed, then the
            // AylaRuleId attribute is removed, then the schedule is added, and only then is the
            // update sent with a null rule.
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
    ):MutableLiveData<Event<Resource<AylaCollection?>>> {
        val result = MutableLiveData<Event<Resource<AylaCollection?>>>(Event(Resource.loading(null)))
        updateSchedule1ForWaterController(experienceDeviceForEndExperience, endShortCutTrigger)

        var experienceTimeZone = existingExperience.deviceTimeZone?: ""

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
        // End experiences are stored as neither shortcut-enabled nor displayable, unlike start
        // experiences, which get "true" for both.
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
            sceneCustomAttributes["device_trigger"] = (deviceToBeEndTriggerist as ArrayList<String>).joinToString(separator = ",")
        }

        // Uses the same four-way branching as editExperience, applied to the end trigger and
        // endRule.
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

    /**
     * Creates the end scene, after creating its rule when one is given, and then links it to the
     * start experience through createScheduleWithNewCollection.
     */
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
        val result = MutableLiveData<Event<Resource<AylaCollection?>>>(Event(Resource.loading(null)))
        updateSchedule1ForWaterController(experienceDeviceForEndExperience, endShortCutTrigger)
        // first() throws NoSuchElementException on an empty device list, so at least one device is
        // required. If that device's firstDevice is null, fetchTimeZone is never called and the
        // result stays in loading.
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
            // A newly created end scene always starts with end_time "0".
            sceneCustomAttributes["end_time"] = "0"

            if (aylaRuleForEndExperience != null) {
                sceneCustomAttributes["device_trigger"] =
                    (deviceToBeEndTriggerist as ArrayList<String>).joinToString(separator = ",")
            }
            GlobalScope.launch(Dispatchers.IO) {
                if (aylaRuleForEndExperience != null) {

                    // The rule is created before the scene so that its id can be stored as
                    // AylaRuleId on the collection. A rule failure publishes an error and no scene
                    // is created.
                    getRuleEngineManager()?.createRule(
                        aylaRuleForEndExperience,
                        { aylaResponse ->
                            val aylaRule = aylaResponse?.body
                            updateCollection.setCustomAttribute(
                                "device_trigger",
                                (deviceToBeEndTriggerist as ArrayList<String>).joinToString(separator = ",")
                            )
                            // If the response body is null, the rule id passed here is null.
                            updateCollection.setCustomAttribute(
                                "AylaRuleId",
                                aylaRule?.id
                            ) //set current RuleId AylaRule
                            // The scene is created only after the rule succeeds. The start
                            // experience's schedule is then set up with the new collection, and
                            // success is reported only if that last step returns a collection.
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
                                        if(collection != null) {
                                            result.value = Event(Resource.success(collection))
                                        } else {
                                            result.value = Event(Resource.error(" Please try again.", null))
                                        }

                                    }
                                }, object : AylaAPIRequest.ErrorListener {
                                    override fun onErrorResponse(error: AylaError?) {
                                        clearCoroutineScope()
                                        result.value = Event(Resource.error("Please try again.", null))
                                    }
                                }
                            )
                        },
                       { error: AylaError? ->
                            clearCoroutineScope()
                            result.value = Event(Resource.error(" Please try again.", null))
                       }
                    )
                } else {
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
                        },  object : AylaAPIRequest.ErrorListener {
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

        return result
    }

}
