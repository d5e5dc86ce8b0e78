package com.dratabex.core.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionSchedule
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared LiveData is injected, so every getExperiences call overwrites and returns this same
 * instance.
 */
@Singleton
class ExperienceRepository @Inject constructor(
        private val cacheRepository: SecureCacheRepository,
        private val request: MutableLiveData<Resource<List<Experience>>>,
) : AylaCollectionManager.CollectionManagerListeners {
    /**
     * These record the flags of the most recent getExperiences call.
     */
    var shortcutFilterEnabled: Boolean = false
    var isFromDeviceDetail: Boolean = false


    /*
    *   Fetches the list of experiences, ordered by the order saved in shared preferences
     */

    fun getExperiences(shortcutFilterEnabled: Boolean = false, isFromDeviceDetail: Boolean = false): MutableLiveData<Resource<List<Experience>>> {

        var experiences = ArrayList<Experience>()
        var orderedExperienceList = ArrayList<Experience>()
        val deleteExperienceList = ArrayList<String>()
        this.shortcutFilterEnabled = shortcutFilterEnabled
        this.isFromDeviceDetail = isFromDeviceDetail
        val sceneManager = getSceneManager()
        sceneManager?.addListener(this)

        val scenes = getSceneManager()?.getScenes() as? List<AylaCollection>

        Log.d(
                TAG,
                "getScene: list of  ::  getExperiences: :: result :: ${scenes?.size}"
        )

        // Two separate orders are kept: the device-detail screen reads the key written by
        // saveExperienceOrderInDeviceDetail, and other callers read the one written by
        // saveExperienceOrder. The key strings must match those writers exactly.
        val exprienceOrderJson = if(isFromDeviceDetail){
                "expriences_order_in_device_detail"}else{
                "expriences_order"}

        val experiencesOrder =
                cacheRepository.getSharedPreferences().getString(exprienceOrderJson, "") as String

       // Filtering happens before ordering, so saved uuids of filtered-out scenes are simply not
       // found later.
       scenes?.filter { deviceFilter(shortcutFilterEnabled, it)}
                ?.forEach {
                    experiences.add(Experience(it))
                }

        // An empty string means no order was ever saved, and scenes stay in the order the scene
        // manager returned them.
        if (experiencesOrder.isNotEmpty()) {
            val type = object : TypeToken<List<String>>() {}.type
            val ordedEndpoints: List<String> = Gson().fromJson<List<String>>(experiencesOrder, type)
            // Saved uuids with no matching fetched experience are skipped, so stale entries in the
            // saved order are harmless.
            ordedEndpoints.forEach { orderedEndpoint ->
                val ex = experiences.find {
                    it.aylaCollection.collectionUuid == orderedEndpoint
                }
                if (ex != null) {
                    orderedExperienceList.add(ex)
                }
            }

            // Experiences missing from the saved order go after the ordered ones, keeping their
            // fetched order. With saved ["b","a"] and fetched [a, b, c], the result is [b, a, c].
            experiences.removeAll(orderedExperienceList)
            orderedExperienceList.addAll(experiences)

            // Experiences with neither devices nor child collections are queued for deletion. They
            // are still included in the list emitted below.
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


        // apply() writes asynchronously, and a new list replaces the previous order entirely.
        cacheRepository.getSharedPreferences().edit().putString("expriences_order", endpointsJson).apply()
    }

    fun saveExperienceOrderInDeviceDetail(orderedDsnList: List<String>) {

        // Converting the list to a JSON string
        val endpointsInDeviceDetailJson = Gson().toJson(orderedDsnList)


        cacheRepository.getSharedPreferences().edit().putString("expriences_order_in_device_detail", endpointsInDeviceDetailJson).apply()
    }

    /**
     * Without the filter, or when "shortcut_enabled" is absent, only type "SCENE" is checked. With
     * the filter on, the scene must also have "shortcut_enabled" set to "true". Plain experiences,
     * meaning neither shortcut-scheduled nor rule-backed, must additionally have an active
     * schedule.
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

        // Falls back to an empty string so callers always receive a non-null body.
        return json ?: ""
    }

    fun getJson(
            experienceName: String,
            shortcutColor: String,
            shortCutTrigger: ShortCutTrigger,
            experienceDevice: ArrayList<ExperienceDevice>
    ): String {
        val requestBody = collectionRequest(experienceName, shortCutTrigger, experienceDevice, shortCutTrigger.getTimeZoneFinal()?:"",true)
        // These attributes are the only custom attributes sent. Any set on requestBody are not
        // passed to createCollection.
        val modifiedCustomAttributes = HashMap<String, String>().apply {
            // A missing time zone is stored as an empty string rather than omitted.
            put("device_time_zone", shortCutTrigger.getTimeZoneFinal() ?: "")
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
    fun updateCustomAttributeForCountdownExperience(
            experience: Experience,
            endDate: String
    ): MutableLiveData<Event<Resource<AylaCollection>>> {

        // Starts in loading. If there is no session or scene manager, no callback runs and the
        // value stays loading.
        val mld = MutableLiveData<Event<Resource<AylaCollection>>>(Event(Resource.loading(null)))
        val map = HashMap<String,String>()
        map.put("end_time",endDate)
        SharedInstances.sessionManager?.getSceneManager()?.updateAttributesForScene(experience.aylaCollection, map,
                { success ->
                    mld.value = Event(Resource.success(success))
                }
        ) { exception ->
            mld.value = Event(
                            Resource.error(
                                    exception.message.toString(),
                                    null
                            )
                    )
        }
        return mld

    }

    fun cancelCountDownTrigger(
            experience: Experience,
            countdown:CountDown
    ):MutableLiveData<Event<Resource<AylaCollection>>> {

        val mld = MutableLiveData<Event<Resource<AylaCollection>>>(Event(Resource.loading(null)))
        // The scene is recreated only inside the delete success callback. If the delete fails,
        // nothing is recreated. If the recreate fails after a successful delete, only the error is
        // emitted and the old scene is already gone.
        SharedInstances.sessionManager?.getSceneManager()?.deleteScene(experience.aylaCollection.collectionUuid,
                { success ->
                    // to make trigger inactive removing the active days from schedule object and creating another collection with respective scene object

                    experience.aylaCollection.schedule.setDaysOfWeek(intArrayOf())
                    // This mutates the schedule of the passed experience in place, so the caller's
                    // object reflects the cleared days afterwards.
                    experience.aylaCollection.schedule.setStartTimeEachDay("00:00:00")
                    SharedInstances.sessionManager?.getSceneManager()?.createScene(experience.aylaCollection.name,
                            experience.aylaCollection.devices,
                            experience.aylaCollection.childCollections,
                            experience.aylaCollection.custom_attributes,
                            experience.aylaCollection.schedule,
                            { success1 ->
                                mld.value = Event(Resource.success(success1))
                            },
                            { err ->
                                mld.value = Event(
                                            Resource.error(
                                                    err.message.toString(),
                                                    null
                                            )
                                    )
                            })
                },
                { exception ->
                    mld.value = Event(
                            Resource.error(
                                    exception.message.toString(),
                                    null
                            )
                    )
                        }
        )
        return mld

    }

}
