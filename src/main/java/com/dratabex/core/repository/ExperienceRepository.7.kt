package com.dratabex.core.repository

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.util.Constants
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.getTAG
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class ExperienceRepository(val coroutineScope: CoroutineScope) : AylaCollectionManager.CollectionManagerListeners {

    /**
     * For each key of mapDevices, keeps every GROUP entry whose id differs from that key, and the
     * first DEVICE entry whose id equals it. An empty map gives an empty list, whatever
     * updateDevices holds.
     */
    private fun removeDuplicatesFromList(updateDevices: ArrayList<ExperienceDevice>, mapDevices: Map<String, ArrayList<AylaCollectionProperty<*>>>): ArrayList<ExperienceDevice> {
        val pairList = ArrayList<ExperienceDevice>()
        val set = HashSet<ExperienceDevice>()
        val iterator: Iterator<Map.Entry<String, ArrayList<AylaCollectionProperty<*>>>> =
                mapDevices.iterator()

        iterator.forEach {
            // Counts DEVICE matches for the current key only, so a repeated device id adds just
            // its first entry. It resets to 0 for the next key.
            var d = 0
            updateDevices.forEach { device ->
                // Groups whose id differs from the key are kept; a device whose id matches
                // the key is added at most once per key.
                if (it.key != device.id && device.type == GroupDeviceType.GROUP) {
                    set.add(device)
                } else {
                    if (d == 0) {
                        if (it.key == device.id && device.type == GroupDeviceType.DEVICE) {
                            d += 1
                            set.add(device)
                        }
                    }
                }
            }
        }
        // The result follows HashSet iteration order, not the order of updateDevices.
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
        val properties = device.properties as ArrayList<AylaCollectionProperty<*>>

        // Devices the device manager does not know by DSN come back as null. A null never equals
        // an attribute key, so those devices are skipped.
        val devices: List<AylaDevice?>? =
                device.group?.collection?.devices?.map {
                    SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
                }
        (device.group?.collection?.custom_attributes as MutableMap<String, String>).forEach {
            // This lambda's device shadows the function parameter, so the ExperienceDevice below
            // is built from the group's AylaDevice, not the incoming ExperienceDevice.
            devices?.forEach { device ->
                if (device?.dsn == it.key) {
                    // Each prefix yields one ExperienceDevice holding every source property,
                    // renamed prefix + propertyName. Two prefixes and three properties give two
                    // ExperienceDevices with three properties each.
                    val strings = it.value.split(",")
                    strings.forEach { prop ->
                        val collectionPropertyList = ArrayList<AylaCollectionProperty<*>>()
                        properties.forEach { attr ->
                            val name =
                                    prop + attr.propertyName
                            val value = attr.propertyValue
                            val type = attr.baseType
                            // A renamed property containing "_Schedule_1" keeps its value as a
                            // string. Every other value is carried as an Int.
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
                        val deviceUi = ExperienceUi(
                                deviceRebootMode = true
                        )
                        val experienceDevice =
                                ExperienceDevice(
                                        device = device,
                                        ui = deviceUi,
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

    fun deleteScene(uuid: String): MutableLiveData<Event<Resource>> {
        // Starts in the loading state. If the scene manager is null the request is never sent, and
        // the LiveData stays loading.
        val data = MutableLiveData<Event<Resource>>(Event(Resource.loading(null)))

        // Callbacks assign value with setValue, which LiveData only accepts on the main thread.
        getSceneManager()?.deleteScene(
                uuid,
                { data.value = Event(Resource.success(null)) },
                { data.value = Event(Resource.error(it.message.toString(), null)) }
        )
        return data
    }

    fun deleteScene(experience: AylaCollection): MutableLiveData<Event<Resource>> {
        val data = MutableLiveData<Event<Resource>>(Event(Resource.loading(null)))

        getSceneManager()?.deleteScene(
                experience,
                { data.value = Event(Resource.success(null)) },
                { data.value = Event(Resource.error(it.message.toString(), null)) }
        )
        return data
    }

    fun deleteScenes(
            uuid: List<String>
    ): MutableLiveData<Event<Resource>> {

        val data = MutableLiveData<Event<Resource>>(Event(Resource.loading(null)))

        getSceneManager()?.deleteScenes(
                uuid,
                { data.value = Event(Resource.success(null)) },
                { data.value = Event(Resource.error(it.message.toString(), null)) }
        )
        return data
    }

    fun addScheduleToScene(
        experience: Experience,
        aylaCollection: AylaCollection
    ): MutableLiveData<Event<Resource>> {
        val data = MutableLiveData<Event<Resource>>(Event(Resource.loading(null)))
        SharedInstances.sessionManager?.sceneManager?.addScheduleToScene(
            experience.aylaCollection,
            aylaCollection.schedule,
            { data.value = Event(Resource.success(null)) },
            { data.value = Event(Resource.error(it.message.toString(), null)) }
        )
        return data
    }

    fun deleteAtrributesFromScene(
        experience: Experience,
        customAttributes: Map<String, String>
    ): MutableLiveData<Event<Resource>> {
        val data = MutableLiveData<Event<Resource>>(Event(Resource.loading(null)))
        SharedInstances.sessionManager?.sceneManager?.deleteAttributesFromScene(
            experience.aylaCollection.collectionUuid,
            customAttributes,
            { data.value = Event(Resource.success(null)) },
            { data.value = Event(Resource.error(it.message.toString(), null)) }
        )
        return data
    }

    fun deleteScheduleFromScene(experience: Experience): MutableLiveData<Event<Resource>> {
        val data = MutableLiveData<Event<Resource>>(Event(Resource.loading(null)))
        SharedInstances.sessionManager?.sceneManager?.deleteScheduleFromScene(
            experience.aylaCollection,
            { data.value = Event(Resource.success(null)) },
            { data.value = Event(Resource.error(it.message.toString(), null)) }
        )
        return data
    }

    fun deletePropertyBasedTriggerFromScene(experience: Experience, aylaCollection: AylaCollection): MutableLiveData<Event<Resource>> {
        val data = MutableLiveData<Event<Resource>>(Event(Resource.loading(null)))
        SharedInstances.sessionManager?.sceneManager?.removePropertyBasedTriggerForScene(experience.aylaCollection,
                { data.value = Event(Resource.success(null)) },
                { data.value = Event(Resource.error(it.message.toString(), null)) }
        )
        return data
    }

    fun deleteDeviceAsTriggerExperience(experience: Experience): MutableLiveData<Event<Resource>>{
        val data = MutableLiveData<Event<Resource>>(Event(Resource.loading(null)))
        // The scene is deleted only after its property trigger is removed. Success is reported
        // once both steps pass, and an error from either step ends the chain.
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

    private fun updateScheduleWithCheck(
        newCo: AylaCollection,
        returnResult: (AylaCollection?) -> Unit,
        rule: AylaRule
    ) {
        // The stored scene is fetched so its old schedule can be compared with newCo's. Enabling a
        // schedule goes through the rule update. Disabling keeps a scene without a schedule as is,
        // and one that had a schedule gets it deleted before the time trigger is updated.
        getSceneManager()?.fetchScene(
            newCo.collectionUuid,
            {
                coroutineScope.launch {
                    val tempCollection = it

                    if (tempCollection.schedule == null) { // No schedule before

                        if (newCo.schedule.isEnable) { // Enable schedule after, so add
                            updateSceneRule(newCo, rule, { _, _ ->
                                returnResult(newCo)
                            })
                        } else { // Disable schedule after, so do nothing. Keep it as it is.
                            returnResult(newCo)
                        }
                    } else { // Schedule exist before
                        if (newCo.schedule.isEnable) { // Enable schedule after, so add
                            updateSceneRule(newCo, rule, { _, _ ->
                                returnResult(newCo)
                            })
                        } else { // Disable schedule after, so remove
                            deleteScheduleFromScene(newCo.toExperience()).observeForever {
                                // updateTimeTrigger is posted to the main looper rather than run
                                // inside the observer callback.
                                Handler(Looper.getMainLooper()).post {
                                    updateTimeTrigger(newCo, rule) {
                                        returnResult(newCo)
                                    }
                                }
                            }
                        }
                    }
                }
            },
            {
                // A failed fetch reports null to the caller.
                returnResult(null)
                clearCoroutineScope()
            }
        )
    }

    private fun sceneCollectionUpdate(
        newSceneCollection: AylaCollection,
        oldSceneCollection: AylaCollection,
        rule: AylaRule?,
        resultUpdate: (AylaCollection?) -> Unit
    ) {

        // Counts updates still in flight. Each branch increments it before starting its update,
        // and the merged collection is posted only when a PASS brings it back to 0.
        var updateTasks = 0
        val compileFinish = MutableLiveData<AylaCollection?>()

        // observeForever is registered on the main looper. A value posted earlier is still
        // delivered, because LiveData hands its latest value to a new observer.
        Handler(Looper.getMainLooper()).post {
            compileFinish.observeForever(
                    Observer<AylaCollection?> {
                        resultUpdate.invoke(it)
                    }
            )
        }

        when {
            // A rule and a schedule change are mutually exclusive here. When a rule is given, the
            // schedule is not updated on its own.
            rule != null -> {
                updateTasks++
                updateSceneRule(newSceneCollection, rule, { result, _ ->
                    when (result) {
                        Constants.updateStatusEnum.PASS -> {
                            if (--updateTasks == 0) compileFinish.postValue(newSceneCollection)
                        }
                        Constants.updateStatusEnum.FAIL -> {
                            // Any FAIL posts null at once, without waiting for the other updates.
                            compileFinish.postValue(null)
                        }
                        else -> {}
                    }
                })
            }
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
        // The remaining checks are independent, so several updates can run at once. If nothing
        // differs from oldSceneCollection, updateTasks stays 0 and resultUpdate is never invoked.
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
        // contentEquals compares the arrays element by element, so a reordered array counts as a
        // change.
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
        // Devices are replaced as a whole. The old set is removed first, and the callback then
        // applies the new collection's devices.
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

    private fun updateSceneName(
            newCollectionData: AylaCollection,
            status: (Constants.updateStatusEnum, AylaCollection?) -> Unit,
            isRetry: Boolean = false
    ) {
        getSceneManager()?.updateSceneName(
                newCollectionData.collectionUuid,
                newCollectionData.name,
                {
                    // isRetry only switches the reported status to the RETRY_ variants. The
                    // request itself is the same.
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

    private fun updateSceneDeviceWithAction(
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
            }
        )
    }
}
