/*
 * Collects the parts of an experience being built or edited in mutable fields: start trigger,
 * name, start devices, optional end trigger, end devices, rules and device lists. It then turns
 * them into repository calls. onSaveButtonClicked only checks that the start side is complete and
 * emits a save or an edit event code. saveExperience and editExperience then pick a repository
 * method by trigger type, end-trigger presence or entry point. Before any non-scheduled save or
 * edit, prepareWaterControllerMetaData rebuilds the water-controller unit list that those calls
 * send. The remaining methods forward to the injected repositories and return their LiveData.
 */
package com.dratabex.noma.ui.experiences.create

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.Group
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.repository.AccountRepository
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.GroupRepository
import com.dratabex.core.repository.NotificationRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ScheduledTime
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.ui.base.BaseViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.EndDeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.NameComponent
import com.dratabex.noma.util.metadataTriggerType
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

private const val TAG = "CreateExperienceViewMod"

class CreateExperienceViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val experienceRepository: ExperienceRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    val groupRepository: GroupRepository,
    val notificationRepository: NotificationRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : BaseViewModel() {

    companion object {
        const val BUILD_EXPERIENCE_SCREEN_NAME: String = "Build Experience"
        const val HEX_SYMBOL: String = "#"
        const val HEX_SUBSTRING: Int = 2
        /**
         * Event codes handed to triggerEvent by onSaveButtonClicked: 1 when creating, 2 when
         * shouldEditExperience is set.
         */
        const val SAVE_EXPERIENCE_EVENT: Int = 1
        const val EDIT_EXPERIENCE_EVENT: Int = 2
    }

    /**
     * Start-side state. saveExperience and editExperience dereference triggerData, experienceName
     * and devices with !!, so these must be set before those calls or a NullPointerException
     * follows.
     */
    var triggerData: ShortCutTrigger? = null
    var experienceName: NameComponent? = null
    var devices: DeviceBehavior? = null
    /**
     * May stay null; it is passed through unchanged to the create and edit calls.
     */
    var aylaRule: AylaRule? = null
    /**
     * Decides whether onSaveButtonClicked emits EDIT_EXPERIENCE_EVENT or SAVE_EXPERIENCE_EVENT.
     */
    var shouldEditExperience: Boolean = false
    /**
     * Rebuilt from scratch by prepareWaterControllerMetaData before each non-scheduled save or
     * edit. createExpForEndAfterExpChangedFromManually sends whatever value it holds at that
     * moment.
     */
    var waterControllerMetaData: String = ""
    var deviceToBeTriggerListWhileCreatingExp: ArrayList<String> = arrayListOf()
    /**
     * End-side state. saveExperience reads it only when endTriggerData is non-null, and
     * editExperience reads it only when fromWhichExperienceCard is true.
     */
    var endTriggerDevices: EndDeviceBehavior? = null
    var endAylaRule: AylaRule? = null
    var deviceToBeTriggerListWhileCreatingEndExp: ArrayList<String> = arrayListOf()
    var endTriggerData: ShortCutTrigger? = null

    /**
     * Does nothing unless the trigger, the name and a non-empty device list are all present. Only
     * then does it mark the model busy and emit an event code with no payload: EDIT when
     * shouldEditExperience is true, SAVE otherwise.
     */
    fun onSaveButtonClicked() {
        if (triggerData != null && experienceName != null && devices != null && devices?.devices?.isNotEmpty() == true) {
            isBusy.value = true
            Log.d("shouldEditExperience", shouldEditExperience.toString())
            if (shouldEditExperience) triggerEvent(EDIT_EXPERIENCE_EVENT, null) else triggerEvent(
                SAVE_EXPERIENCE_EVENT, null
            )
        }
    }

    /**
     * Switches each start device off in place and wraps the same device objects in an
     * EndDeviceBehavior, so sourceBehavior sees the same changes. For each device only the first
     * property whose name is in powerProps is set to 0, and the UI power flag is cleared.
     */
    fun convertToEndDeviceBehaviorOld(sourceBehavior: DeviceBehavior): EndDeviceBehavior {
        val powerProps = setOf(
            "power",
            "light_control",
            "power_switch",
            "fan_control",
            "power_prop",
            "outlet1"
        )

        val newList: List<ExperienceDevice> = sourceBehavior.devices.map { device ->
            // find the first matching "on" property
            val firstOnProp = device.properties?.firstOrNull { it.propertyName in powerProps } as AylaCollectionProperty<Any>?
            // set its value to 0 (off)
            firstOnProp?.propertyValue = 0
            // mark as off in the UI model
            device.experienceUi.powerStatus = false
            device
        }

        return EndDeviceBehavior(endDevices = ArrayList(newList))
    }

    /**
     * Builds the end behavior from copies of the start devices, so sourceBehavior is left as it
     * was. Every property named in powerProps is set to 0, not only the first. Example: power=1,
     * light_control=1, brightness=80 becomes power=0, light_control=0, brightness=80, with
     * powerStatus false.
     */
    fun convertToEndDeviceBehavior(sourceBehavior: DeviceBehavior): EndDeviceBehavior {
        val powerProps = setOf(
            "power","light_control","power_switch","fan_control","power_prop","outlet1"
        )

        val updated = sourceBehavior.devices.map { device ->
            device.cloneForEndBehavior(powerProps)
        }

        return EndDeviceBehavior(endDevices = ArrayList(updated))
    }

    // Extension: create a new ExperienceDevice for the "end" behavior
    fun ExperienceDevice.cloneForEndBehavior(powerProps: Set<String>): ExperienceDevice {
        // Copy every property, switching the power properties off
        val updatedProps  = properties?.map { prop ->
            val newProp = AylaCollectionProperty<Any>().apply {
                // Only the name and value carry over to the new property; any other field of the
                // source property keeps the new object's default.
                propertyName = prop.propertyName
                propertyValue = if (prop.propertyName in powerProps) 0 else prop.propertyValue
            }
            // When properties is null the whole chain yields null, and the copy then also has null
            // properties.
            newProp
        }?.toMutableList()

        // Return a copy with updated ExperienceUi + updated properties list
        return copy(
            // update UI to reflect "power off"
            experienceUi = experienceUi.copy(powerStatus = false),
            // replace entire properties list
            properties = updatedProps
        )
    }

    /**
     * Creates an end experience linked to currentExperience by passing its collection UUID as
     * startExperienceId, and reuses its name and schedule. It requires endTriggerData and
     * triggerData (both forced with !!) and a non-null AylaSchedule on the collection, otherwise
     * it throws. waterControllerMetaData is sent as last built, and the repository result is not
     * returned.
     */
    fun createExpForEndAfterExpChangedFromManually(shortcutColor: String,
                                       currentExperience: Experience,
                                       endTriggerDevices: EndDeviceBehavior){
        experienceRepository.createExperienceForEndExperience(
            currentExperience.aylaCollection.name,
            shortcutColor,
            startExperienceId = currentExperience.aylaCollection.collectionUuid,
            endTriggerData!!,
            isPredefinedExperience = false,
            waterControllerMetaData,
            endTriggerDevices.endDevices,
            null,
            deviceToBeTriggerListWhileCreatingEndExp,
            triggerData!!,
            currentExperience.aylaCollection.schedule as AylaSchedule
        )

    }

    /**
     * Picks the repository call from the trigger. A ScheduledTime trigger goes to
     * createScheduleExperience with only the name, color, trigger and devices. Any other trigger
     * first rebuilds waterControllerMetaData, then uses createExperienceNewFlow when an end
     * trigger is set, else createExperience. The repository's LiveData is returned for the caller
     * to observe.
     */
    fun saveExperience(shortcutColor: String, fromWhichExperienceCard: Boolean): MutableLiveData<Event<Resource<AylaCollection>>> {
        return if (triggerData == null || triggerData is ScheduledTime) {
            Log.d("triggerData is", "true")
            experienceRepository.createScheduleExperience(
                experienceName!!.experienceName.name,
                shortcutColor,
                triggerData!!,
                devices!!.devices
            )
        } else {
            Log.d("triggerData is", triggerData.toString())
            Log.d("triggerData device is", devices.toString())
            // Must run before the create calls below, which read waterControllerMetaData.
            prepareWaterControllerMetaData(devices!!.devices)
            if (endTriggerData !=null) {
                // Start and end halves go in one call, so endTriggerDevices must also be non-null
                // here.
                experienceRepository.createExperienceNewFlow(
                    experienceName!!.experienceName.name,
                    shortcutColor,
                    triggerData!!,
                    endTriggerData!!,
                    devices!!.devices, //startDevices
                    aylaRule,
                    false,
                    waterControllerMetaData,
                    endTriggerDevices!!.endDevices, //endDevices
                    endAylaRule,
                    deviceToBeTriggerListWhileCreatingExp,
                    deviceToBeTriggerListWhileCreatingEndExp
                )
            } else {
                // Without an end trigger only the start side is sent, and the end-side fields are
                // ignored.
                experienceRepository.createExperience(
                    experienceName!!.experienceName.name,
                    shortcutColor,
                    triggerData!!,
                    devices!!.devices,
                    aylaRule,
                    false,
                    waterControllerMetaData,
                    deviceToBeTriggerListWhileCreatingExp
                )
            }
        }
    }

    /**
     * Builds the same id_UnitN metadata string as prepareWaterControllerMetaData, with the same
     * filters and format.
     */
    private fun prepareWaterControllerMetaDataOld(devices: ArrayList<ExperienceDevice>, isEditing: Boolean = false, experiensce: Experience? = null) {
        waterControllerMetaData = ""
        Log.i("CreateExperienceViewMod", "prepareWaterControllerMetaData: ${experiensce?.name}")
        if(isEditing){
            experiensce?.aylaCollection?.custom_attributes?.containsKey("water_controller_units")
        }
        devices.forEach { device ->
            if (device.type ==  GroupDeviceType.DEVICE) {
                val model = device.firstDevice?.oemModel ?:""
                if (UtilMethods.isWaterController(model) && device.subId != "GroupDeviceID") {
                    val unit1Properties  = device.properties?.filter { it.propertyName.contains("Unit1") }
                    val unit2Properties  = device.properties?.filter { it.propertyName.contains("Unit2") }
                    val unit3Properties  = device.properties?.filter { it.propertyName.contains("Unit3") }
                    val unit4Properties  = device.properties?.filter { it.propertyName.contains("Unit4") }

                    if (unit1Properties != null && unit1Properties.isNotEmpty()) {
                        waterControllerMetaData = if(waterControllerMetaData.isNotEmpty()) waterControllerMetaData + "," + device.id + "_" + "Unit1" else waterControllerMetaData + device.id + "_" + "Unit1"
                    }
                    if (unit2Properties != null && unit2Properties.isNotEmpty()) {
                        waterControllerMetaData = if(waterControllerMetaData.isNotEmpty()) waterControllerMetaData + "," + device.id + "_" + "Unit2" else waterControllerMetaData + device.id + "_" + "Unit2"
                    }
                    if (unit3Properties != null && unit3Properties.isNotEmpty()) {
                        waterControllerMetaData = if(waterControllerMetaData.isNotEmpty()) waterControllerMetaData + "," + device.id + "_" + "Unit3" else waterControllerMetaData + device.id + "_" + "Unit3"
                    }
                    if (unit4Properties != null && unit4Properties.isNotEmpty()) {
                        waterControllerMetaData = if(waterControllerMetaData.isNotEmpty()) waterControllerMetaData + "," + device.id + "_" + "Unit4" else waterControllerMetaData + device.id + "_" + "Unit4"
                    }
                }
            }
        }
        Log.i("CreateExperienceViewMod", "prepareWaterControllerMetaData: $waterControllerMetaData")
    }
    /**
     * Rebuilds waterControllerMetaData as comma-separated id_UnitN entries. A device counts only
     * if its type is DEVICE, its first device's OEM model passes UtilMethods.isWaterController and
     * its subId is not "GroupDeviceID". Such a device adds one entry for each of units 1 to 4 that
     * has at least one property whose name contains that unit. Example: device a with Unit1 and
     * Unit3 properties plus device b with a Unit2 property give "a_Unit1,a_Unit3,b_Unit2".
     * experiensce is used only in the log line.
     */
    private fun prepareWaterControllerMetaData(devices: ArrayList<ExperienceDevice>, isEditing: Boolean = false, experiensce: Experience? = null) {
        // Reset first, so repeated saves do not append to the previous run's list.
        waterControllerMetaData = ""
        Log.i("CreateExperienceViewMod", "prepareWaterControllerMetaData: ${experiensce?.name}")
        devices.forEach { device ->
            if (device.type ==  GroupDeviceType.DEVICE) {
                // A missing first device or model becomes an empty string before the
                // water-controller check.
                val model = device.firstDevice?.oemModel ?:""
                if (UtilMethods.isWaterController(model) && device.subId != "GroupDeviceID") {
                    // A property name matches if it contains the unit text anywhere.
                    val unit1Properties  = device.properties?.filter { it.propertyName.contains("Unit1") }
                    val unit2Properties  = device.properties?.filter { it.propertyName.contains("Unit2") }
                    val unit3Properties  = device.properties?.filter { it.propertyName.contains("Unit3") }
                    val unit4Properties  = device.properties?.filter { it.propertyName.contains("Unit4") }

                    if (unit1Properties != null && unit1Properties.isNotEmpty()) {
                        // A comma is added only when entries already exist, so the string never
                        // starts with a separator.
                        waterControllerMetaData = if(waterControllerMetaData.isNotEmpty()) waterControllerMetaData + "," + device.id + "_" + "Unit1" else waterControllerMetaData + device.id + "_" + "Unit1"
                    }
                    if (unit2Properties != null && unit2Properties.isNotEmpty()) {
                        waterControllerMetaData = if(waterControllerMetaData.isNotEmpty()) waterControllerMetaData + "," + device.id + "_" + "Unit2" else waterControllerMetaData + device.id + "_" + "Unit2"
                    }
                    if (unit3Properties != null && unit3Properties.isNotEmpty()) {
                        waterControllerMetaData = if(waterControllerMetaData.isNotEmpty()) waterControllerMetaData + "," + device.id + "_" + "Unit3" else waterControllerMetaData + device.id + "_" + "Unit3"
                    }
                    if (unit4Properties != null && unit4Properties.isNotEmpty()) {
                        waterControllerMetaData = if(waterControllerMetaData.isNotEmpty()) waterControllerMetaData + "," + device.id + "_" + "Unit4" else waterControllerMetaData + device.id + "_" + "Unit4"
                    }
                }
            }
        }
        Log.i("CreateExperienceViewMod", "prepareWaterControllerMetaData: $waterControllerMetaData")
    }

    /**
     * Creates a predefined experience directly from the given arguments, without using triggerData
     * or experienceName. As a side effect it overwrites the devices field with the given list. It
     * does not rebuild waterControllerMetaData and does not return the repository result.
     */
    fun saveExperienceGroup(shortcutColor: String,
                            experienceName: String,
                            triggerType: CountDown,
                            devicess: ArrayList<ExperienceDevice>)  {
        Log.d("triggerData is", triggerType.toString())
        devices = DeviceBehavior(devicess)
        Log.d("triggerData device is", devices.toString())
        experienceRepository.createExperience(
            experienceName,
            shortcutColor,
            triggerType as ShortCutTrigger,
            devices!!.devices,
            isPredefinedExperience = true,
            deviceToBeTriggerist = deviceToBeTriggerListWhileCreatingExp
        )
    }

    /**
     * Returns a MediatorLiveData that relays whichever repository edit call is chosen. A
     * ScheduledTime trigger uses editScheduleExperience. Otherwise the metadata is rebuilt and
     * fromWhichExperienceCard chooses between editing the end trigger and editing the start side.
     * The result stays empty until the chosen source emits and, like any MediatorLiveData,
     * forwards only while it is observed.
     */
    fun editExperience(
        experience: Experience,
        shortcutColor: String,
        fromWhichExperienceCard: Boolean
    ): MutableLiveData<com.dratabex.core.util.Event<Resource<AylaCollection>>> {
        val mediatorValue = MediatorLiveData<com.dratabex.core.util.Event<Resource<AylaCollection>>>()
        // Sources are added only inside this callback, so the returned LiveData gets a value only
        // if the callback runs.
        experience.aylaCollection.metadataTriggerType { trigger ->
            if(triggerData is ScheduledTime){
                val scheduleExperienceLiveData = experienceRepository.editScheduleExperience(
                    experienceName!!.experienceName.name,
                    shortcutColor,
                    triggerData!!,
                    devices!!.devices,
                    experience
                )
                mediatorValue.addSource(scheduleExperienceLiveData) {
                    mediatorValue.value = it
                }
            }else {
                // Must precede both edit calls, which take waterControllerMetaData.
                prepareWaterControllerMetaData(devices!!.devices, true, experience)
                if (fromWhichExperienceCard) {
                    // The experience-card path edits only the end trigger, using endTriggerData,
                    // endTriggerDevices and endAylaRule, which must all be set.
                    val liveDataEditEndExperience = experienceRepository.editExperienceEndTrigger(
                        experienceName!!.experienceName.name,
                        shortcutColor,
                        endTriggerData!!,
                        experience,
                        waterControllerMetaData,
                        endTriggerDevices!!.endDevices,
                        endAylaRule,
                        deviceToBeTriggerListWhileCreatingEndExp
                    )
                    mediatorValue.addSource(liveDataEditEndExperience) {
                        mediatorValue.value = it
                    }
                } else {
                    // Edits the start side with the current trigger, devices, rule and device
                    // list.
                    val scheduleExperienceLiveData = experienceRepository.editExperience(
                        experienceName!!.experienceName.name,
                        shortcutColor,
                        triggerData!!,
                        devices!!.devices,
                        experience,
                        aylaRule,
                        waterControllerMetaData,
                        deviceToBeTriggerListWhileCreatingExp
                    )
                    mediatorValue.addSource(scheduleExperienceLiveData) {
                        mediatorValue.value = it
                    }
                }
            }
        }
        return mediatorValue
    }

    /**
     * Passes the UUID straight to the repository and returns its LiveData.
     */
    fun deleteExperience(uuid: String): MutableLiveData<Event<Resource<Any>>> =
        experienceRepository.deleteScene(uuid)

    fun deleteExperiences(uuids: List<String>): MutableLiveData<Event<Resource<Any>>> =
        experienceRepository.deleteScenes(uuids)

    fun fetchGroup(id: String): LiveData<Resource<Group>> = groupRepository.getGroupById(id)
    fun deleteDeviceAsTriggerExperience(experience: Experience): MutableLiveData<Event<Resource<Any>>> =
        experienceRepository.deleteDeviceAsTriggerExperience(experience)

    /**
     * Forwards the key and fallback value to the account repository unchanged.
     */
    fun getTempUnit(key: String, defValue: String): LiveData<Event<Resource<AylaDatum>>> =
        accountRepository.getTempUnit(key, defValue)

    fun fetchRuleByRuleUUID(ruleUUID: String): MutableLiveData<Event<Resource<AylaRule>>> =
        notificationRepository.fetchRuleByRuleUUID(ruleUUID)

    /**
     * Synchronous forward; the mapping from int to boolean is decided by the notification
     * repository.
     */
    fun getBooleanByIntValue(propertyValue: Int): Boolean =
        notificationRepository.getBooleanByIntValue(propertyValue)

    fun updateRule(rule: AylaRule): MutableLiveData<Event<Resource<AylaRule>>> =
        notificationRepository.updateRule(rule)

    /**
     * Deletes by the experience's collection object rather than a UUID, through the deleteScene
     * overload.
     */
    fun deleteDnDExperience(experience: Experience): MutableLiveData<Event<Resource<Any>>> =
        experienceRepository.deleteScene(experience.aylaCollection)

    /**
     * Each read calls getExperiences again; the getter keeps no cached LiveData.
     */
    val unfilteredExperiences: MutableLiveData<Resource<List<Experience>>>
        get() = experienceRepository.getExperiences()
}
