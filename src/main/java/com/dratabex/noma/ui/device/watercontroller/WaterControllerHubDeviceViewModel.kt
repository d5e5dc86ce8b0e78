/*
 * Backs a water controller screen that runs in one of two modes, chosen by subDeviceId. When
 * subDeviceId is empty, the view model shows the hub and keeps a list of up to four linked units.
 * Otherwise it tracks one unit's switch, limits, battery, alarm and usage. initialize registers
 * the view model as a device listener and runs onDeviceChange with no change, which reads every
 * property; after that, deviceChanged and deviceError route each change either back into
 * onDeviceChange or into a narrower handler. Readings land in observable fields and LiveData for
 * the UI, user actions are written back through WaterControllerRepository, and a Timer and a
 * Handler refresh the running texts while the unit's switch is on.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.os.Handler
import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.change.PropertyChange
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.WaterControllerRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonViewModel
import com.dratabex.noma.ui.device.util.DataObjectForAccumulatedUsage
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.device.util.WaterControllerLimitTypes
import com.dratabex.noma.ui.device.util.WaterControllerProperties
import com.dratabex.noma.util.UtilMethods

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

/**
 * Implements DeviceChangeListener, so once initialize has run, the device calls deviceChanged,
 * deviceError and deviceLanStateChanged on this object; removeListener must be called with the
 * same device to stop those callbacks.
 */
class WaterControllerHubDeviceViewModel @Inject constructor(
    private val waterControllerRepository: WaterControllerRepository,
    private val resourceManager: ResourceManager,
    private val experiencesRepository: ExperienceRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : CommonViewModel(securityRepository), AylaDevice.DeviceChangeListener {

    val onChangeProperty = MutableLiveData<Event<PropertyChangeACHisense>>()
    val itemClickEvent = MutableLiveData<Event<Int>>()
    val autoModeOn = ObservableBoolean()
    /**
     * Set only in the unit branch of onDeviceChange, and true only when the unit's pairing status
     * is 2; onClickEvent drops power, experience and add actions while it is true.
     */
    var isDeviceOffline: ObservableBoolean = ObservableBoolean(false)
    /**
     * Follows the repository device's connection status; it is recomputed at the end of every
     * onDeviceChange and after each hub manual switch change.
     */
    var isHubOffline: ObservableBoolean = ObservableBoolean(false)
    /**
     * The unit's alarm status, mapped to a boolean by the repository's getBooleanByIntValue.
     */
    var isWaterLeakage: ObservableBoolean = ObservableBoolean(false)
    /**
     * True only while batteryLevel equals 3; isDeviceNoBattery is the matching flag for 0.
     */
    var isDeviceBatteryLow: ObservableBoolean = ObservableBoolean(false)
    var isDeviceNoBattery: ObservableBoolean = ObservableBoolean(false)
    var isMalfunctioned: ObservableBoolean = ObservableBoolean(false)
    var recentActivitiesAvailable: ObservableField<Boolean> = ObservableField(false)
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    /**
     * Starts true and is only ever set to false, by checkExpAccess.
     */
    val isMember: ObservableBoolean = ObservableBoolean(true)
    var alreadySettedDuration: Boolean = false
    /**
     * Local selection read by sprayTypeUpdateProperty and powerOnOffProperty; in
     * powerOnOffProperty the values 0 and 5 decide which non-zero switch value is written when the
     * unit is turned on.
     */
    var swcSprayType: ObservableField<Int> = ObservableField(0)
    /**
     * Last spray off time value read from the unit; manualSwitchUpdateProperty writes 1 when it is
     * 0 and 2 for any other value, including no value yet.
     */
    var swcSprayTypeData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Empty selects hub mode; any other value names the unit whose property keys UtilMethods
     * builds throughout this class.
     */
    var subDeviceId = ""
    val WCRoom = MutableLiveData<Room>()
    var isLinkedController: ObservableBoolean = ObservableBoolean(false)
    var isAllLinkedController: ObservableBoolean = ObservableBoolean(false)
    var isWaterController: ObservableField<Boolean> = ObservableField(false)
    /**
     * Published form of waterControllerPropertiesLists; postValue passes the same ArrayList
     * instance each time, so later edits to the private list are visible through it.
     */
    var waterControllerLists = MutableLiveData<ArrayList<WaterControllerProperties>>()
    /**
     * One entry per paired unit, with ids "1" to "4"; the handleUnitN methods replace entries in
     * place, so each id appears at most once.
     */
    private var waterControllerPropertiesLists = arrayListOf<WaterControllerProperties>()
    /**
     * Set true whenever a handleUnitN method finds a pairing status, and back to false when a
     * non-empty list is published.
     */
    var isGettingLinkedController = false

    // Water Slider
    var seekBarWaterMin: ObservableInt = ObservableInt(25)
    /**
     * Bounds for the water slider; the chosen value is multiplied by 10 before it is written to
     * the unit and divided by 10 when read back.
     */
    var seekBarWaterMax: ObservableInt = ObservableInt(6000)

    // Time Slider
    var seekBarTimeMin: ObservableInt = ObservableInt(5)
    /**
     * Bounds for the duration slider, whose value is written to the unit unchanged.
     */
    var seekBarTimeMax: ObservableInt = ObservableInt(240)

    val waterSeekBarProgress: ObservableInt = ObservableInt()
    val timeSeekBarProgress: ObservableInt = ObservableInt()
    /**
     * Raw slider value last passed to waterControllerProperty, before any scaling.
     */
    val finalSeekBarProgressSendToServer: ObservableInt = ObservableInt()
    val seekBarProgressText: ObservableField<String> = ObservableField("")
    val showWaterLayout = ObservableBoolean(false)
    /**
     * Manual duration as last read or written; writing a water limit sets it to 0, and
     * setToggleModeUI picks Time only when this is positive and the water value is not.
     */
    var durationValueFromServer = ObservableInt(1)

    /**
     * Manual water value divided by 10; for example, a stored 250 gives 25.
     */
    var waterUsageValueFromServer = ObservableInt(1)
    /**
     * Raw manual switch value; non-zero means running, and manualSwitchUpdateProperty acts only
     * then.
     */
    var manualSwitchValueFromServer = ObservableInt(0)
    /**
     * Owned by startDurationTimerTask and stopDurationTimerTask; it is null whenever no refresh is
     * scheduled.
     */
    var manualDurationSwitchTimer: Timer? = null
    var manualWaterTimer: Timer? = null

    /**
     * Time the unit's manual switch datapoint was last updated; it is the base for the runtime,
     * duration and water calculations, and the cutoff for which accumulated usage points count in
     * the rolling average.
     */
    var manualSwitchStatusCreatedTime = Date()
    var accumulateUsageCreatedTime = Date()
    var accumulateUsageValueFromServer = ObservableInt(0)
    /**
     * Passed to the duration calculation on every tick; this class only reads it, so it has to be
     * assigned before the duration timer starts.
     */
    var safetyShutofDurationValueFromMetadata: Int = 0

    /**
     * Read at the start of each rolling average pass; one accumulated usage point equal to it is
     * dropped from the calculation.
     */
    var lastWaterUsageValueFromServer = ObservableInt(0)
    /**
     * Result of the last rolling average pass, used for both the water text and the volume text.
     */
    var rollingAvgOfAccumulatedUsage = ObservableInt(0)

    /**
     * Created with the Looper of the thread that builds the view model; timer ticks are posted
     * onto it, and the delayed spray type write runs on it.
     */
    var handler = Handler()

    /**
     * Formatted texts for the UI; while the switch is off, "--" is posted to duration and water.
     */
    var durationUpdated: MutableLiveData<String?> = MutableLiveData()
    var waterUpdated: MutableLiveData<String?> = MutableLiveData()
    var runtimeUpdated: MutableLiveData<String?> = MutableLiveData()
    var volumeUpdated: MutableLiveData<String?> = MutableLiveData()
    var checkAccumulatedUsage: MutableLiveData<Boolean?> = MutableLiveData()
    var timerDurationTask: TimerTask? = null
    var timerWaterTask: TimerTask? = null
    /**
     * Only setModeToUI sets this, always together with showWaterLayout.
     */
    var limitTypeButtonsControls = ObservableField<WaterControllerLimitTypes>(WaterControllerLimitTypes.Water)
    var batteryStatus: Int = 1
    /**
     * Unit pairing status, kept between calls; when a change does not touch it, onDeviceChange
     * reuses the last value to decide the offline state.
     */
    var pairingStatus: Int = 0
    /**
     * Safety shutoff read from the unit and divided by 60; for example, 300 gives 5.
     */
    var safetyShutoffValueOnDeviceChange = ObservableInt(0)
    var mainDevice: AylaDevice? = null
    var onCancelClick = MutableLiveData<Boolean>()
    val emptyExperiencesVisibility = ObservableBoolean(false)
    var emptyExperiences = false
    val isCountDownFinished = MutableLiveData(false)

    /**
     * Replaced with a new LiveData on every write in waterControllerProperty and sendDataToServer,
     * so observers have to subscribe again to the instance present after each call.
     */
    var waterSeekBarProgressLiveData: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
        MutableLiveData()
    var timeSeekBarProgressLiveData: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
        MutableLiveData()
    var alarmStatus = 0
    /**
     * Unit battery capacity as reported; 3 and 0 drive the low and no battery flags, and the
     * default 1 raises neither.
     */
    val batteryLevel = ObservableInt(1)
    val waterDetectedStatus = ObservableInt(0)
    val lastUpdatedDateTimeText = ObservableField(Date())
    val lastLeakDetectedDateTimeText = ObservableField(Date())
    /**
     * Set once the spray off time branch of onDeviceChange has run, even when the property was
     * absent; nothing here resets it.
     */
    var spraycheck = false
    var manualSwitchCheck = false


    /**
     * Only the USE permission status changes isMember, turning it off; any other status leaves the
     * current value, and nothing here sets it back to true.
     */
    private fun checkExpAccess() {
        if (securityRepository.currentPermissionStatus.value == PermissionStatus.USE) {
            isMember.set(false)
        }
    }

    /**
     * Registers this listener first, then runs onDeviceChange with no change so that every branch
     * reads its current value. In hub mode, that null change also makes each unit take its manual
     * switch from the unit rather than from its old list entry.
     */
    fun initialize(device: AylaDevice) {
        mainDevice = device
        device.addListener(this)
        onDeviceChange(device)
        checkExpAccess()
    }

    /**
     * Counterpart to initialize; pass the same device so that this listener is removed from it.
     */
    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    fun getUnfilteredExperiences() = experiencesRepository.getExperiences()

    fun getExperiences() =
        experiencesRepository.getExperiences(true, true)

    fun updateCountDown(experience: Experience, countdown: CountDown) =
        experiencesRepository.updateCountDownTrigger(experience, countdown)

    fun updateCustomAttribute(experience: Experience, endDate: String) =
        experiencesRepository.updateCustomAttributeForCountdownExperience(
            experience,
            endDate
        )

    fun triggerScene(experience: Experience) =
        experiencesRepository.triggerScene(experience)

    /**
     * Each call builds a new DeviceRepository and reads the metadata key lastTestDate;
     * readWaterLeakRemindMetadata does the same for RemindDate.
     */
    fun readWaterLeakMetadata(device: AylaDevice): LiveData<Event<Resource<AylaDatum>>> {
        return DeviceRepository().readMetadata(device, "lastTestDate")
    }

    fun readWaterLeakRemindMetadata(device: AylaDevice): LiveData<Event<Resource<AylaDatum>>> {
        return DeviceRepository().readMetadata(device, "RemindDate")
    }

    /**
     * Refreshes state from the repository's cached properties. The change is turned into a string
     * and matched by substring, so a null change (first call, errors) refreshes everything, while
     * a change that names one property refreshes only the branches whose key it contains. Hub mode
     * rebuilds unit entries, and unit mode updates this unit's fields, timers and flags. Both end
     * by recomputing isHubOffline.
     */
    fun onDeviceChange(device: AylaDevice, aylaChange: Change? = null) {
        // Pointing the repository at this device first makes every getDeviceProperty call below
        // read from it.
        waterControllerRepository.device = device
        val changes = aylaChange?.toString()
        Log.d("TAG", "WFLICKER onDeviceChange: $changes ${device.connectionStatus}")

        // Using common logics for Water Controller Hub DEvice properties and Water Controller Device Properties
        Log.d("TAG", "WFLICKER onDeviceChange: $changes $subDeviceId")

        // Hub mode. Each of the four unit blocks runs when the change mentions that unit's pairing
        // status, name, alarm or battery key; for example, a change containing Unit2_AlarmStatus
        // rebuilds only unit 2 and republishes the list.
        if (subDeviceId == "") {
            //Update water controller status on connection status change
            if (changes == null || changes.contains("Unit1_Pairing_Status") || changes.contains("Unit1_Device_Name") || changes.contains(
                    "Unit1_AlarmStatus"
                ) || changes.contains("Unit1_Battery_Capacity")
            ) {
                // A null change passes true, so the unit's manual switch comes from the unit; any
                // other change carries over the switch value of the previous list entry.
                handleUnit1Device(changes == null)
                updateWaterControllerPropertyList()
            }
            if (changes == null || changes.contains("Unit2_Pairing_Status") || changes.contains("Unit2_Device_Name") || changes.contains(
                    "Unit2_AlarmStatus"
                ) || changes.contains("Unit2_Battery_Capacity")
            ) {
                handleUnit2Device(changes == null)
                updateWaterControllerPropertyList()
            }
            if (changes == null || changes.contains("Unit3_Pairing_Status") || changes.contains("Unit3_Device_Name") || changes.contains(
                    "Unit3_AlarmStatus"
                ) || changes.contains("Unit3_Battery_Capacity")
            ) {
                handleUnit3Device(changes == null)
                updateWaterControllerPropertyList()
            }
            if (changes == null || changes.contains("Unit4_Pairing_Status") || changes.contains("Unit4_Device_Name") || changes.contains(
                    "Unit4_AlarmStatus"
                ) || changes.contains("Unit4_Battery_Capacity")
            ) {
                handleUnit4Device(changes == null)
                updateWaterControllerPropertyList()
            }
            
        } else {

            //Properties Live data Observed from Water Controller devices
            // Update Device pairing Status
            if (changes == null || changes.contains(UtilMethods.getWCPairingStatus(subDeviceId))) {
                // Cached in pairingStatus, which the offline check further down reads even when
                // this branch is skipped.
                waterControllerRepository.getDeviceProperty(UtilMethods.getWCPairingStatus(subDeviceId))
                    ?.let {
                        pairingStatus = it as Int
                    }
            }

            if (changes == null || changes.contains(UtilMethods.getWCAlarmStatus(subDeviceId))) {
                waterControllerRepository.getDeviceProperty(UtilMethods.getWCAlarmStatus(subDeviceId))
                    ?.let {
                        isWaterLeakage.set(waterControllerRepository.getBooleanByIntValue(it as Int))
                    }
            }
            // The switch branch also starts both history fetches, so every switch change refreshes
            // datapointsList and datapointsDurationList once their callbacks arrive.
            if (changes == null || changes.contains(UtilMethods.getManualSwitch(subDeviceId))) {
                val manualSwitch = UtilMethods.getManualSwitch(subDeviceId)
                val lastWaterUsage = UtilMethods.getLastWaterUsage(subDeviceId)
                waterControllerRepository.getDeviceProperty(manualSwitch)?.let {
                    // isPowerOn drives the timers further down, and manualSwitchValueFromServer
                    // feeds the duration and water calculations; both hold the same raw value.
                    isPowerOn.set(it as Int)
                    manualSwitchValueFromServer.set(it)
                }
                // Update Manual Switch Values if data updated from water controller
                getManualSwitchHistory(manualSwitch)
                getWaterDurationHistory(lastWaterUsage)
            }
            // Update Manual Switch last updated date time
            if (changes == null || changes.contains(UtilMethods.getManualSwitch(subDeviceId))) {
                // getDevice() has to be non-null here, or the !! throws.
                val property =
                    waterControllerRepository.getDevice()!!.getProperty(
                        UtilMethods.getManualSwitch(subDeviceId)
                    )
                property?.let {
                    if (property.dataUpdatedAt != null) manualSwitchStatusCreatedTime =
                        property.dataUpdatedAt
                }
            }

            //Update Accumulated Usage Values
            if (changes == null || changes.contains(UtilMethods.getAccumulatedUsage(subDeviceId))) {
                val accumulatedUsage = UtilMethods.getAccumulatedUsage(subDeviceId)
                val property =
                    waterControllerRepository.getDevice()!!.getProperty(accumulatedUsage)
                property?.let {
                    if (property.dataUpdatedAt != null) accumulateUsageCreatedTime =
                        property.dataUpdatedAt
                }
                waterControllerRepository.getDeviceProperty(accumulatedUsage)
                    ?.let {
                        accumulateUsageValueFromServer.set(it as Int)
                    }
            }

            if (changes == null || changes.contains(UtilMethods.getBatteryCapacity(subDeviceId))) {
                val wcBatteryCapacity = UtilMethods.getBatteryCapacity(subDeviceId)
                waterControllerRepository.getDeviceProperty(wcBatteryCapacity)?.let {
                    batteryLevel.set(it as Int)
                }
            }

            //Update Spray Type on property change
            if (changes == null || changes.contains(UtilMethods.getSprayOffTime(subDeviceId))) {
                // postValue delivers on the main thread later, so swcSprayTypeData.value keeps the
                // older number until that delivery.
                waterControllerRepository.getDeviceProperty(UtilMethods.getSprayOffTime(subDeviceId))
                    ?.let {
                        swcSprayTypeData.postValue(it as Int)
                    }
                spraycheck = true
            }

            //Update  manual water and duration
            if (changes == null || changes.contains(UtilMethods.getManualWater(subDeviceId))) {
                val manualWater = UtilMethods.getManualWater(subDeviceId)
                waterControllerRepository.getDeviceProperty(manualWater)?.let {
                    // The unit stores ten times the slider value, so a stored 250 shows as 25 on
                    // both the field and the slider.
                    waterUsageValueFromServer.set(it as Int / 10)
                    waterSeekBarProgress.set(it / 10)
                }
            }

            if (changes == null || changes.contains(UtilMethods.getManualDuration(subDeviceId))) {
                val manualDuration = UtilMethods.getManualDuration(subDeviceId)
                waterControllerRepository.getDeviceProperty(manualDuration)?.let {
                    // A non-Int value is ignored rather than cast, leaving the last duration in
                    // place.
                    val value = it as? Int
                    if (value != null) {
                        durationValueFromServer.set(value)
                        timeSeekBarProgress.set(value)
                    }
                }
            }

            // The safety shutoff may arrive as an Int or a numeric String, and either is divided
            // by 60 with integer division: 300 or "300" gives 5, and 90 gives 1. A non-numeric
            // string or any other type leaves the field unchanged.
            if (changes == null || changes.contains(UtilMethods.getSafetyShutoff(subDeviceId))) {
                val manualDuration = UtilMethods.getSafetyShutoff(subDeviceId)
                waterControllerRepository.getDeviceProperty(manualDuration)?.let {
                    var value : Int ?= null

                    when(it) {
                        is Int -> {
                            value = it
                        }
                        is String -> {
                            value = it.toIntOrNull()
                        }
                        
                    }
                    if( value != null) {
                        Log.d("WaterControllerHubDeviceViewModel", "safety value = $value")
                        safetyShutoffValueOnDeviceChange.set(value / 60)
                    }
                }
            }
            
            // Only status 2 marks the unit offline; 0, 1 and every other value clear the flag.
            when (pairingStatus) {
                0 -> { // not paired
                    isDeviceOffline.set(false)

                }
                1 -> { // Online
                    isDeviceOffline.set(false)

                }
                2 -> { // Offline
                    isDeviceOffline.set(true)
                }
                else -> {
                    isDeviceOffline.set(false)
                }
            }

            // While the switch is on, the duration timer is stopped before it is restarted, so
            // only one Timer stays scheduled, and one water refresh runs. When the switch is off,
            // the timer stops and both texts show "--".
            if (isPowerOn.get() != 0) {
                stopDurationTimerTask()
                startDurationTimerTask()
                startWaterTimerTask()
            } else {
                stopDurationTimerTask()
                durationUpdated.postValue("--")
                waterUpdated.postValue("--")
            }

            // Only the exact values 3 and 0 raise a flag; every other level clears both.
            if (batteryLevel.get() == 3) {
                isDeviceBatteryLow.set(true)
            } else {
                isDeviceBatteryLow.set(false)
            }
            if (batteryLevel.get() == 0) {
                isDeviceNoBattery.set(true)
            } else {
                isDeviceNoBattery.set(false)
            }

            when {
                // The current layout is applied again through setModeToUI, so
                // limitTypeButtonsControls stays in step with showWaterLayout.
                showWaterLayout.get() -> {
                    setModeToUI(WaterControllerLimitTypes.Water)
                }
                else -> {
                    setModeToUI(WaterControllerLimitTypes.Time)
                }
            }

        }
        // Runs in both modes and reads the repository's device, which was set to the incoming
        // device at the top.
        val connectionStatus = waterControllerRepository.getDevice()?.connectionStatus

        if (connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            isHubOffline.set(true)

        } else {
            isHubOffline.set(false)
        }

    }

    /**
     * This function is used for changing Water Controller modes toggle buttons from WATER to TIME or toggle start mode
     */
    private fun setToggleModeUI(changes: String) {
        // Water wins when both values are positive, and the current mode is kept when neither is
        // positive. For example, water 25 with duration 0 selects Water, and water 0 with duration
        // 30 selects Time.
        when {
            waterUsageValueFromServer.get() > 0 -> {
                setModeToUI(WaterControllerLimitTypes.Water)
            }
            durationValueFromServer.get() > 0 -> {
                setModeToUI(WaterControllerLimitTypes.Time)
            }
        }
    }

    /**
     * This function is used for publishing the linked controller properties list
     * */
    private fun updateWaterControllerPropertyList() {
        // Publishes the list only when it has entries, and then clears isGettingLinkedController.
        // An empty list instead clears isLinkedController and posts nothing, so observers keep the
        // last list they received.
        if (waterControllerPropertiesLists.size > 0) {
            waterControllerLists.postValue(waterControllerPropertiesLists)
            isGettingLinkedController = false
        } else if (waterControllerPropertiesLists.size == 0) {
            isLinkedController.set(false)
        }
    }


    /**
     * This function is used to handle any changes in unit 4 property
    * */
    private fun handleUnit4Device(shouldTakeManualSwitchProperty: Boolean = false) {
        // Does nothing when Unit4_Pairing_Status is absent. Statuses 1 and 2 build a fresh entry
        // with id "4" and either replace the existing entry in place or append it; any other
        // status, such as 0, removes the entry.
        waterControllerRepository.getDeviceProperty("Unit4_Pairing_Status")?.let {
            val pairingStatus = it as Int // pairingStatus
            if (pairingStatus == 1 || pairingStatus == 2) { // Check if device is added or not
                var isUnitUpdated = false
                val unit = WaterControllerProperties(id = "4")
                unit.pairingStatus = pairingStatus
                // update the item of WaterControllerProperties list wth the value update in unit 4 Device Name, alarm status, Battery status
                updateWaterControllerName(unit)
                // Update Manual switch status (on/off)
                if(!shouldTakeManualSwitchProperty){
                    val previousItem =
                        waterControllerPropertiesLists.firstOrNull { it.id == "4" }
                    previousItem?.let {
                        unit.manualSwitchStatus = it.manualSwitchStatus
                    }
                } else {
                    waterControllerRepository.getDeviceProperty("Unit4_Manual_Switch")?.let {
                        unit.manualSwitchStatus = it as Int
                    }
                }
                // Replacement keeps the entry's position, so the list order stays the order in
                // which units were first added.
                for (i in 0 until waterControllerPropertiesLists.size) {
                    if (waterControllerPropertiesLists[i].id == "4") {
                        waterControllerPropertiesLists[i] = unit
                        isUnitUpdated = true
                        break
                    }
                }
                if (!isUnitUpdated) { // else add it in the WaterControllerProperties List
                    waterControllerPropertiesLists.add(unit)
                }
            } else { // Check if it is removed, remove it from the water controller properties list as well
                for (i in 0 until waterControllerPropertiesLists.size) {
                    if (waterControllerPropertiesLists[i].id == "4") {
                        waterControllerPropertiesLists.removeAt(i)
                        break
                    }
                }
            }
            // Set whether the unit was added, replaced or removed.
            isGettingLinkedController = true
        }
    }

    /**
     * This function is used to handle any changes in unit 2 property
     * */
    private fun handleUnit2Device(shouldTakeManualSwitchProperty: Boolean = false) {
        // Same steps as handleUnit4Device with id "2": statuses 1 and 2 keep a single entry up to
        // date, any other status removes it, and an absent status does nothing.
        waterControllerRepository.getDeviceProperty("Unit2_Pairing_Status")?.let {
            // Check pairing status
            val pairingStatus = it as Int // pairingStatus
            if (pairingStatus == 1 || pairingStatus == 2) {
                var isUnitUpdated = false //  check if list is updated or not
                val unit = WaterControllerProperties(id = "2")
                unit.pairingStatus = pairingStatus
                // update the item of WaterControllerProperties list wth the value update in unit 2 Device Name, alarm status, Battery status
                updateWaterControllerName(unit)
                // Update Manual switch status (on/off)
                if(!shouldTakeManualSwitchProperty){
                    val previousItem =
                        waterControllerPropertiesLists.firstOrNull { it.id == "2" }
                    previousItem?.let {
                        unit.manualSwitchStatus = it.manualSwitchStatus
                    }
                } else {
                    waterControllerRepository.getDeviceProperty("Unit2_Manual_Switch")?.let {
                        unit.manualSwitchStatus = it as Int
                    }
                }
                for (i in 0 until waterControllerPropertiesLists.size) {
                    if (waterControllerPropertiesLists[i].id == "2") {
                        waterControllerPropertiesLists[i] = unit
                        isUnitUpdated = true
                        break
                    }
                }
                if (!isUnitUpdated) { // else add it in the WaterControllerProperties List
                    waterControllerPropertiesLists.add(unit)
                }
            } else { // Check if it is removed, remove it from the water controller properties list as well
                for (i in 0 until waterControllerPropertiesLists.size) {
                    if (waterControllerPropertiesLists[i].id == "2") {
                        waterControllerPropertiesLists.removeAt(i)
                        break
                    }
                }
            }
            isGettingLinkedController = true
        }
    }

    /**
     * This function is used to handle any changes in unit 1 property
    * */
    private fun handleUnit1Device(shouldTakeManualSwitchProperty: Boolean = false) {
        // Same steps as handleUnit4Device with id "1"; onDeviceChange calls this block first, so
        // on a first full refresh unit 1 is appended first when it is paired.
        waterControllerRepository.getDeviceProperty("Unit1_Pairing_Status")?.let {
            // Check pairing status
            val pairingStatus = it as Int // pairingStatus
            if (pairingStatus == 1 || pairingStatus == 2) {
                var isUnitUpdated = false //  check if list is updated or not
                val unit = WaterControllerProperties(id = "1")
                unit.pairingStatus = pairingStatus
                // update the item of WaterControllerProperties list wth the value update in unit 1 Device Name, alarm status, Battery status
                updateWaterControllerName(unit)
                // Update Manual switch status (on/off)
                if(!shouldTakeManualSwitchProperty){
                    val previousItem =
                        waterControllerPropertiesLists.firstOrNull { it.id == "1" }
                    previousItem?.let {
                        unit.manualSwitchStatus = it.manualSwitchStatus
                    }
                } else {
                    waterControllerRepository.getDeviceProperty("Unit1_Manual_Switch")?.let {
                        unit.manualSwitchStatus = it as Int
                    }
                }
                for (i in 0 until waterControllerPropertiesLists.size) {
                    if (waterControllerPropertiesLists[i].id == "1") {
                        waterControllerPropertiesLists[i] = unit
                        isUnitUpdated = true
                        break
                    }
                }
                if (!isUnitUpdated) { // else add it in the WaterControllerProperties List
                    waterControllerPropertiesLists.add(unit)
                }
            } else { // Check if it is removed, remove it from the water controller properties list as well
                for (i in 0 until waterControllerPropertiesLists.size) {
                    if (waterControllerPropertiesLists[i].id == "1") {
                        waterControllerPropertiesLists.removeAt(i)
                        break
                    }
                }
            }
            isGettingLinkedController = true
        }
    }

    /**
     * This function is used to handle any changes in unit 3 property
     * */
    private fun handleUnit3Device(shouldTakeManualSwitchProperty: Boolean = false) {
        // Same steps as handleUnit4Device with id "3": statuses 1 and 2 keep a single entry up to
        // date, any other status removes it, and an absent status does nothing.
        waterControllerRepository.getDeviceProperty("Unit3_Pairing_Status")?.let {
            // Check pairing status
            val pairingStatus = it as Int // pairingStatus
            if (pairingStatus == 1 || pairingStatus == 2) {
                var isUnitUpdated = false //  check if list is updated or not
                val unit = WaterControllerProperties(id = "3")
                unit.pairingStatus = pairingStatus
                // update the item of WaterControllerProperties list wth the value update in unit 3 Device Name, alarm status, Battery status
                updateWaterControllerName(unit)
                // Update Manual switch status (on/off)
                if(!shouldTakeManualSwitchProperty){
                    val previousItem =
                        waterControllerPropertiesLists.firstOrNull { it.id == "3" }
                    previousItem?.let {
                        unit.manualSwitchStatus = it.manualSwitchStatus
                    }
                } else {
                    waterControllerRepository.getDeviceProperty("Unit3_Manual_Switch")?.let {
                        unit.manualSwitchStatus = it as Int
                    }
                }
                for (i in 0 until waterControllerPropertiesLists.size) {
                    if (waterControllerPropertiesLists[i].id == "3") {
                        waterControllerPropertiesLists[i] = unit
                        isUnitUpdated = true
                        break
                    }
                }
                if (!isUnitUpdated) { // else add it in the WaterControllerProperties List
                    waterControllerPropertiesLists.add(unit)
                }
            } else { // Check if it is removed, remove it from the water controller properties list as well
                for (i in 0 until waterControllerPropertiesLists.size) {
                    if (waterControllerPropertiesLists[i].id == "3") {
                        waterControllerPropertiesLists.removeAt(i)
                        break
                    }
                }
            }
            isGettingLinkedController = true
        }
    }

    /**
     * Missing properties fall back to an empty name, alarm 0 and battery 1, none of which flag an
     * error. Alarm 1, battery 3 or battery 0 make the shown name the device_info_error_label
     * string formatted with the name; otherwise the raw name is used.
     */
    private fun updateWaterControllerName(unit: WaterControllerProperties){

        val deviceName =
            waterControllerRepository.getDeviceProperty(
                UtilMethods.getWCDeviceName(unit.id) //Device Name
            )?.let {
                it as String
            } ?: ""

        val aLarmStatus = waterControllerRepository.getDeviceProperty(
            UtilMethods.getWCAlarmStatus(unit.id)//Alarm Status
        )
            ?.let {
                it as Int
            } ?: 0

        val batteryCapacity =
            waterControllerRepository.getDeviceProperty(UtilMethods.getBatteryCapacity(unit.id)) // Battery capacity
                ?.let {
                    it as Int
                } ?: 1
        // Check if name should be updated or not
        if (aLarmStatus == 1 || batteryCapacity == 3 || batteryCapacity == 0) {
            unit.deviceName = resourceManager.getString(
                R.string.device_info_error_label,
                deviceName
            )
        } else {
            unit.deviceName = deviceName
        }
    }

    /**
     * This function is used to get the latest datapoints from the server for manual_switch
     */
    private fun getManualSwitchHistory(key: String) {
        // Starts a history fetch for the given key, and any non-null array returned to the
        // callback is posted on datapointsList. A missing device or property, or any other
        // exception thrown while starting the request, is logged and dropped.
        try {
            waterControllerRepository.getDevice()!!.getProperty(key).fetchDatapoints(
                100, null, null, { aylaDatapoints ->
                    aylaDatapoints?.let {
                        datapointsList.postValue(aylaDatapoints)
                    }
                }, null
            )
        } catch (e: java.lang.Exception) {
            Log.i("TAG", "onDeviceChange:Exception ${e.message}")
        }
    }

    /**
     * This function is used to get the latest datapoints from the server for the last water usage
     */
    private fun getWaterDurationHistory(key: String) {
        // Same as getManualSwitchHistory for the last water usage key, posting on
        // datapointsDurationList.
        try {
            waterControllerRepository.getDevice()!!.getProperty(key).fetchDatapoints(
                100, null, null, { aylaDatapoints ->
                    aylaDatapoints?.let {
                        datapointsDurationList.postValue(aylaDatapoints)
                    }
                }, null
            )
        } catch (e: java.lang.Exception) {
            Log.i("TAG", "onDeviceChange:Exception ${e.message}")
        }
    }

    /**
     * Filled asynchronously by the history fetches; observers receive the raw datapoint arrays.
     */
    var datapointsList: MutableLiveData<Array<AylaDatapoint<Any>>> = MutableLiveData()
    var datapointsDurationList: MutableLiveData<Array<AylaDatapoint<Any>>> = MutableLiveData()
    var datapointsAccumulatedUsageList: MutableLiveData<Array<AylaDatapoint<Any>>> =
        MutableLiveData()
    var accumulatedUsageDataPointsListForRollingAvg: MutableLiveData<Array<AylaDatapoint<Any>>> =
        MutableLiveData()

    var showNoWaterLeakLayoutDetails: ObservableBoolean = ObservableBoolean(false)
    /**
     * Unit manual switch value; onDeviceChange treats any non-zero value as on.
     */
    var isPowerOn = ObservableInt(0)
    /**
     * Builds its key from subDeviceId, so it applies in unit mode. If starting the fetch throws,
     * the unit's manual switch is written to 0 through setWaterControllerPowerOff.
     */
    fun getAccumulatedUsageHistory() {

        val key = UtilMethods.getAccumulatedUsage(subDeviceId)
        try {
            waterControllerRepository.getDevice()!!.getProperty(key).fetchDatapoints(
                100, null, null, { aylaDatapoints ->
                    aylaDatapoints?.let {
                        datapointsAccumulatedUsageList.postValue(aylaDatapoints)
                    }
                }, null
            )
        } catch (e: Exception) {
            setWaterControllerPowerOff()
        }
    }

    /**
     * Computes the average flow for the current run from recent accumulated usage points, then
     * posts the water text. Only points created since the switch time count; one point equal to
     * the last water usage is dropped, and a zero point at the switch time is placed first.
     */
    fun getAccumulatedUsageHistoryForRollingAverage() {
        val key = UtilMethods.getAccumulatedUsage(subDeviceId)
        val lastWaterUsage = UtilMethods.getLastWaterUsage(subDeviceId)
        // Read before the fetch starts, so the check in the callback compares against the current
        // last usage.
        waterControllerRepository.getDeviceProperty(lastWaterUsage)?.let {
            lastWaterUsageValueFromServer.set(it as Int)
        }
        // Any exception raised while starting the fetch is swallowed, so the previous average and
        // water text stay as they were.
        try {
            // The callback runs later, so rollingAvgOfAccumulatedUsage changes only after this
            // method has returned.
            waterControllerRepository.getDevice()!!.getProperty(key).fetchDatapoints(
                10, null, null, { aylaDatapoints ->
                    aylaDatapoints?.let {
                        if (aylaDatapoints.isNotEmpty()) {
                            // Keeps only points from the current run, that is, those created at or
                            // after the switch time, then sorts them oldest first.
                            var list =
                                aylaDatapoints.filter { data -> data.createdAt >= manualSwitchStatusCreatedTime }

                            list = list.sortedBy { data -> data.createdAt }

                            if (list.isNotEmpty()) {

                                val listForCalculation =
                                    arrayListOf<DataObjectForAccumulatedUsage>()

                                list.forEach { aylaDatapointItem ->
                                    listForCalculation.add(
                                        DataObjectForAccumulatedUsage(
                                            aylaDatapointItem.value as Int,
                                            aylaDatapointItem.createdAt
                                        )
                                    )
                                }


                                // Removes only the first point whose liters equal the last water
                                // usage; for example, with points 20 and 45 and a last usage of
                                // 45, only 20 is left.
                                listForCalculation.stream()
                                    .filter { item -> item.liters == lastWaterUsageValueFromServer.get() }
                                    .findFirst()
                                    .ifPresent { item -> listForCalculation.remove(item) }
                                println("Last water usage value: ${lastWaterUsageValueFromServer.get()}")
                                // A zero-liter point at the switch time starts the series, so the
                                // example becomes (0 at the switch time, 20) before the average is
                                // computed.
                                listForCalculation.add(
                                    0,
                                    DataObjectForAccumulatedUsage(
                                        0,
                                        manualSwitchStatusCreatedTime
                                    )
                                )
                                rollingAvgOfAccumulatedUsage.set(
                                    UtilMethods.calculateLitersPerSecondAndRunningAveragePerMinute(
                                        listForCalculation
                                    )
                                )
                                // The water text is recomputed with the new average, together with
                                // the current water, duration and switch values.
                                waterUpdated.postValue(
                                    UtilMethods.wcWaterLevelCalculationWithRollingAvg(
                                        manualSwitchStatusCreatedTime,
                                        waterUsageValueFromServer.get(),
                                        durationValueFromServer.get(),
                                        manualSwitchValueFromServer.get(),
                                        rollingAvgOfAccumulatedUsage.get()
                                    )
                                )
                            }

                        }
                    }
                }, null
            )
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Writes the same swcSprayType value to both property keys, the power key first; swcSprayType
     * must hold a value, or the !! throws.
     */
    fun sprayTypeUpdateProperty(wcPowerProperty: String, sprayTypeOnProperty: String) {
        waterControllerRepository.sprayTypeUpdateProperty(
            swcSprayType.get()!!,
            wcPowerProperty
        )
        waterControllerRepository.sprayTypeUpdateProperty(
            swcSprayType.get()!!,
            sprayTypeOnProperty
        )

    }

    /**
     * Acts only while the switch is non-zero. It writes 0 now and, after 1000 ms on handler,
     * writes 1 when swcSprayTypeData is 0, and 2 otherwise, including when it has no value yet.
     */
    fun manualSwitchUpdateProperty() {
        if (manualSwitchValueFromServer.get() != 0) {

            val manualSwitch = UtilMethods.getManualSwitch(subDeviceId)

            // manual switch should be off before we can figure out and set the spray type
            waterControllerRepository.sprayTypeUpdateProperty(
                0,
                manualSwitch
            )

            // adding a delay to give minimum time for the watercontroller to update
            val runnable = Runnable {
                // then set values according to values from types
                if (swcSprayTypeData.value == 0) {
                    waterControllerRepository.sprayTypeUpdateProperty(
                        1,
                        manualSwitch
                    )
                } else {
                    waterControllerRepository.sprayTypeUpdateProperty(
                        2,
                        manualSwitch
                    )
                }
            }
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 1000)
        }
    }


    /**
     * Handles only the four UnitN_Manual_Switch keys; any other key, or a unit whose switch
     * property is absent, writes nothing. The new switch value is 1 when the switch is 0 and
     * swcSprayType is 0, 2 when the switch is 0 and swcSprayType is 5, and 0 in every other case,
     * so a running unit is turned off. The matching UnitN_Manual_Duration then gets the safety
     * shutoff value in water layout, or durationValueFromServer in time layout.
     */
    fun powerOnOffProperty(powerProperty: String, safetyShutofDurationValue: Int) {
        when (powerProperty) {
            "Unit1_Manual_Switch" -> {
                waterControllerRepository.getDeviceProperty("Unit1_Manual_Switch")?.let {
                    waterControllerRepository.powerOnOffIntegerProperty(
                        if (it as Int == 0 && swcSprayType.get() == 0) 1 else if (it == 0 &&
                            (swcSprayType.get() == 5)
                        )
                            2 else 0,
                        powerProperty
                    )

                    // The duration write follows the switch write, using whichever layout is
                    // showing at the time of the call.
                    if (showWaterLayout.get()) { //check if water fixed layour
                        waterControllerRepository.powerOnOffIntegerProperty(
                            //set water durations to safety shutoff duration value
                            safetyShutofDurationValue,
                            "Unit1_Manual_Duration"

                        )
                    } else {// else time fixed layour
                        waterControllerRepository.powerOnOffIntegerProperty(
                            //set time durations to selected value in the time slider
                            durationValueFromServer.get(),
                            "Unit1_Manual_Duration"
                        )
                    }
                }
                return
            }

            "Unit4_Manual_Switch" -> {
                // Same rules as the unit 1 branch, applied to the Unit4 keys.
                waterControllerRepository.getDeviceProperty("Unit4_Manual_Switch")?.let {
                    waterControllerRepository.powerOnOffIntegerProperty(
                        if (it as Int == 0 && swcSprayType.get() == 0) 1 else if (it == 0 &&
                            (swcSprayType.get() == 5)
                        )
                            2 else 0,
                        powerProperty
                    )
                    if (showWaterLayout.get()) { //check if water fixed layour
                        waterControllerRepository.powerOnOffIntegerProperty(
                            //set water durations to safety shutoff duration value
                            safetyShutofDurationValue,
                            "Unit4_Manual_Duration"

                        )
                    } else {// else time fixed layour
                        waterControllerRepository.powerOnOffIntegerProperty(
                            //set time durations to selected value in the time slider
                            durationValueFromServer.get(),
                            "Unit4_Manual_Duration"
                        )
                    }
                }
                return
            }

            "Unit2_Manual_Switch" -> {
                // Same rules as the unit 1 branch, applied to the Unit2 keys.
                waterControllerRepository.getDeviceProperty("Unit2_Manual_Switch")?.let {
                    waterControllerRepository.powerOnOffIntegerProperty(
                        if (it as Int == 0 && swcSprayType.get() == 0) 1 else if (it == 0 &&
                            (swcSprayType.get() == 5)
                        )
                            2 else 0,
                        powerProperty
                    )

                    if (showWaterLayout.get()) { //check if water fixed layour
                        waterControllerRepository.powerOnOffIntegerProperty(
                            //set water durations to safety shutoff duration value
                            safetyShutofDurationValue,
                            "Unit2_Manual_Duration"

                        )
                    } else {// else time fixed layout
                        waterControllerRepository.powerOnOffIntegerProperty(
                            //set time durations to selected value in the time slider
                            durationValueFromServer.get(),
                            "Unit2_Manual_Duration"
                        )
                    }
                }
                return
            }

            "Unit3_Manual_Switch" -> {
                // Same rules as the unit 1 branch, applied to the Unit3 keys.
                waterControllerRepository.getDeviceProperty("Unit3_Manual_Switch")?.let {
                    waterControllerRepository.powerOnOffIntegerProperty(
                        if (it as Int == 0 && swcSprayType.get() == 0) 1 else if (it == 0 &&
                            (swcSprayType.get() == 5)
                        )
                            2 else 0,
                        powerProperty
                    )

                    if (showWaterLayout.get()) { //check if water fixed layour
                        waterControllerRepository.powerOnOffIntegerProperty(
                            //set water durations to safety shutoff duration value
                            safetyShutofDurationValue,
                            "Unit3_Manual_Duration"

                        )
                    } else {// else time fixed layour
                        waterControllerRepository.powerOnOffIntegerProperty(
                            //set time durations to selected value in the time slider
                            durationValueFromServer.get(),
                            "Unit3_Manual_Duration"
                        )
                    }
                }
                return
            }
        }

    }

    /**
     * The ids checked before isDeviceOffline always emit their event, even while the unit is
     * offline. Most of them forward their own view id, while some are mapped to companion
     * constants; for example, btnTroubleshoot emits 5 and btnCallSupport emits 7.
     */
    override fun onClickEvent(id: Int) {
        when {
            id == R.id.tvTestSensorButton -> {
                triggerClickEvent.value =
                    Event(R.id.tvTestSensorButton)
                return
            }
            id == R.id.btnShowMeHow_malfunc -> {
                triggerClickEvent.value =
                    Event(R.id.btnShowMeHow_malfunc)
                return
            }
            id == R.id.btn_remind_me -> {
                triggerClickEvent.value =
                    Event(R.id.btn_remind_me)
                return
            }
            id == R.id.btnBuyBatteriesNow -> {
                triggerClickEvent.value =
                    Event(R.id.btnBuyBatteriesNow)
                return
            }
            id == R.id.btnShowMeHow -> {
                triggerClickEvent.value =
                    Event(HUMIDIFIER_SHOW_ME_HOW)
                return
            }
            id == R.id.btnTroubleshoot -> {
                triggerClickEvent.value =
                    Event(WC_OFFLINE_TROUBLESHOOT)
                return
            }
            id == R.id.btnCallSupport -> {
                triggerClickEvent.value =
                    Event(WC_CALL_SUPPORT)
                return
            }
            id == R.id.cv_linked_main_device -> {
                triggerClickEvent.value =
                    Event(R.id.cv_linked_main_device)
                return
            }
            // Every id below this check is ignored while isDeviceOffline is true.
            isDeviceOffline.get() -> {
                return
            }
            // Online-only actions emit companion codes, except btn_add_experiences, which forwards
            // its own view id.
            id == R.id.iv_power_water_controller -> {
                triggerClickEvent.value =
                    Event(POWER_WC)
                Log.d(TAG, "onClickEvent: power")
            }
            id == R.id.ll_experiences_title_banner -> {
                triggerClickEvent.value =
                    Event(MANAGE_EXPERIENCES)
                Log.d(TAG, "onClickEvent: exp")
            }
            id == R.id.btn_add_water_controller -> {
                triggerClickEvent.value =
                    Event(ADD_WATER_CONTROLLER)
                Log.d(TAG, "onClickEvent: exp create")
            }
            id == R.id.btn_add_experiences -> {
                triggerClickEvent.value =
                    Event(R.id.btn_add_experiences)
            }
            else -> {
                // Any other id, while the unit is online, sets isTimerActive to true.
                isTimerActive.value = true
            }
        }
    }

    /**
     * Logs the error and lets the repository process it; its callback hands back a device, which
     * is passed to onDeviceChange with no change, so every branch refreshes.
     */
    override fun deviceError(device: AylaDevice, error: AylaError?) {
        AylaLog.e(TAG, "FLICKER 1. DEVICE-ERROR deviceError called in ${TAG} with error type= ${error?.errorType} and error = ${error?.message}")
        waterControllerRepository.processDeviceError(device, error) {
            AylaLog.e(TAG, "FLICKER 2. DEVICE-ERROR deviceError called in ${TAG} with error type= ${error?.errorType} and error = ${error?.message}")
            onDeviceChange(it)
        }
    }

    /**
     * Full refresh from whatever device the repository holds; nothing happens if it holds none.
     */
    fun onError() {
        AylaLog.e(TAG, "FLICKER, DEVICE-ERROR onError called in ${TAG}")
        waterControllerRepository.getDevice()?.let {
            onDeviceChange(it)
        }
    }

    override fun deviceLanStateChanged(
        device: AylaDevice,
        lanModeEnabled: Boolean,
        error: AylaError?
    ) {
        // Only logs the error message, which prints as "null" when there is no error.
        Log.d(TAG, error?.message.toString())
    }

    /**
     * Routes each change. Non-property changes go straight to onDeviceChange. In hub mode, manual
     * switch changes are processed by the repository and then rebuild only that unit, with its
     * switch read from the unit, while other properties go to onDeviceChange. In unit mode, manual
     * water and manual duration updates set their fields directly; everything else goes to
     * onDeviceChange.
     */
    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        Log.d(TAG, "WFLICKER deviceChanged: subDeviceId = $subDeviceId ${device?.dsn} - $change")
        if (change?.type == Change.ChangeType.Property) {
            val property = change as PropertyChange<Any?>
            if (subDeviceId.isEmpty()) {
                // The hub blocks in onDeviceChange match only pairing, name, alarm and battery
                // keys, so manual switch changes are handled here instead.
                if (property.propertyName == "Unit1_Manual_Switch" ||
                    property.propertyName == "Unit2_Manual_Switch" ||
                    property.propertyName == "Unit3_Manual_Switch" ||
                    property.propertyName == "Unit4_Manual_Switch") {

                    device?.let {
                        waterControllerRepository.device = it
                    }

                    // Nothing is processed when the new value is null, but the hub offline flag
                    // below is still refreshed.
                    property.value?.let {
                        // The unit is rebuilt only inside the repository's callback, so if that
                        // callback does not run, the list stays as it was.
                        waterControllerRepository.processDeviceChange(device, change) { key, value ->
                            Log.d(TAG, "WFLICKER deviceChanged: processDeviceChange callback ${property.propertyName}")
                            when (property.propertyName) {
                                "Unit1_Manual_Switch" -> {
                                    handleUnit1Device(true)
                                    updateWaterControllerPropertyList()
                                }
                                "Unit4_Manual_Switch" -> {
                                    handleUnit4Device(true)
                                    updateWaterControllerPropertyList()
                                }
                                "Unit2_Manual_Switch" -> {
                                    handleUnit2Device(true)
                                    updateWaterControllerPropertyList()
                                }
                                "Unit3_Manual_Switch" -> {
                                    handleUnit3Device(true)
                                    updateWaterControllerPropertyList()
                                }
                            }
                        }
                    }

                    val connectionStatus = waterControllerRepository.getDevice()?.connectionStatus

                    if (connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                        isHubOffline.set(true)

                    } else {
                        isHubOffline.set(false)
                    }
                } else {
                    device?.let {
                        waterControllerRepository.device = it
                        onDeviceChange(it, change)
                    }
                }
            } else if (property.type == Change.ChangeType.Property) {
                device?.let {
                    waterControllerRepository.device = it
                }
                when (property.propertyName) {
                    // Manual water is processed only when the new value is non-null; the stored
                    // value is divided by 10, as in onDeviceChange, before setToggleModeUI chooses
                    // the layout again.
                    UtilMethods.getManualWater(subDeviceId) -> {
                        property.value?.let {
                            waterControllerRepository.processDeviceChange(device, change) { key, value ->
                                val manualWater = UtilMethods.getManualWater(subDeviceId)
                                waterControllerRepository.getDeviceProperty(manualWater)?.let {
                                    waterUsageValueFromServer.set(it as Int / 10)
                                    waterSeekBarProgress.set(it / 10)
                                }
                                setToggleModeUI("")
                            }
                        }
                    }
                    // Manual duration is processed whatever the new value is; the field and the
                    // slider take the raw number before the layout is chosen again.
                    UtilMethods.getManualDuration(subDeviceId) -> {
                        waterControllerRepository.processDeviceChange(device, change) { key, value ->
                            val manualDuration = UtilMethods.getManualDuration(subDeviceId)
                            waterControllerRepository.getDeviceProperty(manualDuration)?.let {
                                durationValueFromServer.set(it as Int)
                                timeSeekBarProgress.set(it)
                            }
                            setToggleModeUI("")
                        }
                    }
                    else -> {
                        device?.let {
                            waterControllerRepository.device = it
                            onDeviceChange(it, change)
                        }
                    }
                }
            } else {
                device?.let {
                    waterControllerRepository.device = it
                    onDeviceChange(it, change)
                }
            }
        } else {
            // Reached for non-property changes; onDeviceChange points the repository at the device
            // itself.
            Log.d(TAG, "WFLICKER deviceChanged: change is null => ELSE")
            device?.let {
                onDeviceChange(it, change)
            }
        }
    }

    /**
     * Logs the progress and forwards it unchanged to waterControllerProperty.
     */
    fun setSeekBarProgresstoServer(progress: Int, safetyShutofDurationValue: Int) {

        Log.i("TAG", "Seekbar progress${progress}")
        waterControllerProperty(progress, safetyShutofDurationValue)
    }

    /**
     * This function is used to send the slider values to the server on changed
     */
    fun waterControllerProperty(progress: Int, safetyShutofDurationValue: Int) {
        finalSeekBarProgressSendToServer.set(progress)

        Log.e("waterControllerProperty-- ", "subDeviceId ${subDeviceId}")

        val propertyWater = UtilMethods.getManualWater(subDeviceId)
        val propertyDuration = UtilMethods.getManualDuration(subDeviceId)

        // Water layout: writes progress × 10 to the water property and safety shutoff minus 1 to
        // the duration property, while the local duration becomes 0; progress 25 with safety 300
        // sends 250 and 299. Time layout: writes progress to the duration property and 0 to the
        // water property. Nothing is sent when the target property is absent.
        when {
            showWaterLayout.get() -> {
                if (waterControllerRepository.getDeviceProperty(propertyWater) != null) {
                    // (progress * 10) / 10 equals progress, so the field holds the slider value,
                    // consistent with the division by 10 applied when reading the unit.
                    waterUsageValueFromServer.set((progress * 10) / 10)
                    waterSeekBarProgressLiveData =
                        waterControllerRepository.updateWaterDurationRelatedProperty(
                            progress * 10,
                            propertyWater
                        )!!
                    durationValueFromServer.set(0)
                    timeSeekBarProgressLiveData =
                        waterControllerRepository.updateWaterDurationRelatedProperty(
                            safetyShutofDurationValue - 1,
                            propertyDuration
                        )!!
                }
            }
            else -> {
                if (waterControllerRepository.getDeviceProperty(propertyDuration) != null) {
                    durationValueFromServer.set(progress)
                    timeSeekBarProgressLiveData =
                        waterControllerRepository.updateWaterDurationRelatedProperty(
                            progress,
                            propertyDuration
                        )!!
                    waterUsageValueFromServer.set(0)
                    waterSeekBarProgressLiveData =
                        waterControllerRepository.updateWaterDurationRelatedProperty(
                            0,
                            propertyWater
                        )!!
                }
            }
        }

    }

    /**
     * Makes the same writes as waterControllerProperty, but the value flag chooses water (true) or
     * time (false) instead of showWaterLayout, and finalSeekBarProgressSendToServer is left alone.
     */
    fun sendDataToServer(value: Boolean, dataToSend: Int, safetyShutofDuration: Int) {
        val propertyWater = UtilMethods.getManualWater(subDeviceId)
        val propertyDuration = UtilMethods.getManualDuration(subDeviceId)
        if (value) {
            if (waterControllerRepository.getDeviceProperty(propertyWater) != null) {
                waterUsageValueFromServer.set((dataToSend * 10) / 10)
                waterSeekBarProgressLiveData = waterControllerRepository.updateWaterDurationRelatedProperty(dataToSend*10, propertyWater)!!
                durationValueFromServer.set(0)
                // Duration is sent as safety shutoff minus 1 while the local duration reads 0,
                // matching waterControllerProperty.
                timeSeekBarProgressLiveData = waterControllerRepository.updateWaterDurationRelatedProperty(safetyShutofDuration-1, propertyDuration)!!
            }
        } else {
            if (waterControllerRepository.getDeviceProperty(propertyDuration) != null) {
                durationValueFromServer.set(dataToSend)
                timeSeekBarProgressLiveData = waterControllerRepository.updateWaterDurationRelatedProperty(dataToSend, propertyDuration)!!
                waterUsageValueFromServer.set(0)
                waterSeekBarProgressLiveData = waterControllerRepository.updateWaterDurationRelatedProperty(0, propertyWater)!!
            }
        }
    }

    /**
     * Water shows the water layout and Time hides it; any other limit type updates
     * limitTypeButtonsControls but leaves showWaterLayout as it was.
     */
    fun setModeToUI(mode: WaterControllerLimitTypes) {
        limitTypeButtonsControls.set(mode)
        when (mode) {
            WaterControllerLimitTypes.Water -> {
                showWaterLayout.set(true)
            }
            WaterControllerLimitTypes.Time -> {
                showWaterLayout.set(false)
            }
            else -> {}
        }
    }

    /**
     * This function is used to start duration updating timer
     */
    private fun startDurationTimerTask() {
        // Posts the duration and runtime texts at once, then schedules the task to repeat every
        // DURATION_SWITCH_ON_OFF_DELAY (10000 ms), with the first run 10000 ms later. A new Timer
        // replaces the field, so callers stop the old one first; otherwise it keeps running with
        // no reference left to cancel it.
        val fiveHours = safetyShutofDurationValueFromMetadata
        durationUpdated.postValue(
            UtilMethods.waterControllerDuration(
                manualSwitchStatusCreatedTime,
                durationValueFromServer.get(),
                waterUsageValueFromServer.get(),
                showWaterLayout.get(),
                manualSwitchValueFromServer.get(),
                true,
                safetyShutofDurationValueFromMetadata
            )
        )
        runtimeUpdated.postValue(UtilMethods.runTimeCalculation(manualSwitchStatusCreatedTime))
        manualDurationSwitchTimer = Timer()
        initializeDurationTask(fiveHours, safetyShutofDurationValueFromMetadata)
        manualDurationSwitchTimer?.scheduleAtFixedRate(timerDurationTask, DURATION_SWITCH_ON_OFF_DELAY, DURATION_SWITCH_ON_OFF_DELAY)
    }

    /**
     * This function is used to stop updating timer
     */
    fun stopDurationTimerTask() {
        Log.i("TAG", "stopDurationTimerTask " + (Date().time))

        // Calling this again, or before any start, does nothing beyond the log.
        if (manualDurationSwitchTimer != null) {
            manualDurationSwitchTimer!!.cancel()
            manualDurationSwitchTimer = null
        }
    }

    /**
     * This function is used to refresh the water usage values
     */
    private fun startWaterTimerTask() {

        // Runs once per call, without a Timer. The rolling average fetch is asynchronous, so the
        // volume text posted next uses the average from the previous pass, and the new average
        // reaches the water text through the fetch callback.
        getAccumulatedUsageHistoryForRollingAverage()
        volumeUpdated.postValue(
            UtilMethods.waterVolumeCalculationWithRollingAvg(
                manualSwitchStatusCreatedTime,
                rollingAvgOfAccumulatedUsage.get()
            )
        )
        checkAccumulatedUsage.postValue(
            UtilMethods.waterControllerAccumulatedUsageCheck(
                waterUsageValueFromServer.get(),
                manualSwitchStatusCreatedTime
            )
        )
    }

    fun stopWaterTimerTask() {
        Log.i("TAG", "stopWaterTimerTask " + (Date().time))

        // Cancels and clears manualWaterTimer when it is set; otherwise only logs.
        if (manualWaterTimer != null) {
            manualWaterTimer!!.cancel()
            manualWaterTimer = null
        }
    }

    /**
     * This function is used to initialize updating timer task for a particular duration
     */
    private fun initializeDurationTask(updatedValue: Int, safetyShutofDurationValueFromMetadata: Int) {
        // Builds the task that manualDurationSwitchTimer runs. run executes on the Timer's own
        // thread, so its work is posted to handler; each tick recomputes the duration and runtime
        // texts and may start a new rolling average pass.
        timerDurationTask = object : TimerTask() {
            override fun run() {
                handler.post {
                    Log.i(
                        "TAG",
                        "startDurationTimer ${
                            SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss.SSS"
                            ).format(Date())
                        }"
                    )
                     // Reads the current field values on every tick, so a duration or water change
                     // from the unit shows up on the next tick without restarting the timer.
                     durationUpdated.postValue(
                         UtilMethods.waterControllerDuration(
                             manualSwitchStatusCreatedTime,
                             durationValueFromServer.get(),
                             waterUsageValueFromServer.get(),
                             showWaterLayout.get(),
                             manualSwitchValueFromServer.get(),
                             true,
                             safetyShutofDurationValueFromMetadata
                         )
                     )
                    runtimeUpdated.postValue(
                        UtilMethods.runTimeCalculation(
                            manualSwitchStatusCreatedTime
                        )
                    )
                    // Recalculate the rolling average when the current duration value reports an update
                    durationUpdated.value?.let { currentDurationValue ->
                        val isNotInit = durationValueFromServer.get() != 0
                        // durationUpdated.value is the last delivered text, since the one just
                        // posted arrives later. isNotInit is false while the duration is 0, which
                        // is the state after a water limit has been written.
                        if (UtilMethods.isGettingUpdatedValue(currentDurationValue, isNotInit)) {
                            getAccumulatedUsageHistoryForRollingAverage()
                        }

                    }
                }
            }
        }
    }

    /**
     * Writes 0 to this unit's manual switch through sprayTypeUpdateProperty.
     */
    fun setWaterControllerPowerOff() {
        val manualSwitch = UtilMethods.getManualSwitch(subDeviceId)

        waterControllerRepository.sprayTypeUpdateProperty(
            0,
            manualSwitch
        )

    }

    fun onCancelClick() {
        onCancelClick.postValue(true)
    }

    /**
     * Forwards unchanged to the repository, with the device passed in by the caller.
     */
    fun updateProperty(dataPoint: Int, aylaDevice: AylaDevice, propertyKey: String) {
        waterControllerRepository.updateProperty(dataPoint, aylaDevice, propertyKey)
    }


    /**
     * DURATION_SWITCH_ON_OFF_DELAY is the only delay constant this class reads, used as both the
     * first delay and the period of the duration timer.
     */
    companion object {
        var TARGET_TEMP_MAX = 86
        var TARGET_TEMP_MIN = 61
        /**
         * Event codes sent through triggerClickEvent; they share that LiveData with raw view ids,
         * so observers have to tell the two apart.
         */
        const val POWER_WC = 4
        const val MANAGE_EXPERIENCES = 3
        const val ADD_WATER_CONTROLLER = 2
        const val GET_ROOM_EVENT = 1
        const val WC_OFFLINE_TROUBLESHOOT = 5
        const val HUMIDIFIER_SHOW_ME_HOW = 6
        const val WC_CALL_SUPPORT = 7
        const val WATER_CONTROLLER_SCREEN_NAME = "Water Controller Device Properties"
        const val WATER_CONTROLLER_HUB_SCREEN_NAME = "Water Controller Hub Device Properties"
        const val WATER_CONTROLLER_HUB_DEVICE_TYPE = "Irrigation Hub"
        const val MANUAL_SWITCH_ON_OFF_DELAY = 5000L
        const val DURATION_SWITCH_ON_OFF_DELAY = 10000L
        /**
         * 60 × 1000 ms, which is one minute.
         */
        const val WATER_UPDATE_INTERVAL = 60 * 1000L
        const val TIMER_DEFAULT_HOURS = 0
        const val TIMER_2_HOURS = 120
        const val TIMER_4_HOURS = 240
        const val TIMER_8_HOURS = 480
        const val FIRST_WC = "1"
        const val SECOND_WC = "2"
        const val THIRD_WC = "3"
        const val FOURTH_WC = "4"
    }
}
