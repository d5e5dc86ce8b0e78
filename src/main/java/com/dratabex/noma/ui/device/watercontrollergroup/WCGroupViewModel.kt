/*
 * Drives a screen for a group of water-controller units that sit behind one or more AylaDevice
 * hubs. It listens for device changes and reads per-unit properties, named by UtilMethods from
 * subDeviceId, into observable fields and LiveData. It writes switch, duration and water values
 * back through WaterControllerRepository. Every read and write first points
 * waterControllerRepository.device at a device, so the repository's current device is shared state
 * and the last caller to set it decides which hub later calls reach. initialize must run first;
 * subDeviceId and customAttributes must be set before onDeviceChange relies on them. While the
 * switch reads on, a java.util.Timer reposts duration and runtime text, and a per-unit rolling
 * average of accumulated usage feeds the water and volume text.
 */
package com.dratabex.noma.ui.device.watercontrollergroup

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
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.GroupRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.WaterControllerRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonViewModel
import com.dratabex.noma.ui.device.util.DataObjectForAccumulatedUsage
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.device.util.WaterControllerLimitTypes
import com.dratabex.noma.ui.device.util.WaterControllerProperties
import com.dratabex.noma.util.UtilMethods
import com.google.gson.internal.LinkedTreeMap
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Built by injection; securityRepository goes only to CommonViewModel. Implementing
 * AylaDevice.DeviceChangeListener lets initialize register this instance, so deviceChanged feeds
 * onDeviceChange.
 */
class WCGroupViewModel
@Inject constructor(
    private val waterControllerRepository: WaterControllerRepository,
    private val groupRepository: GroupRepository,
    private val resourceManager: ResourceManager,
    private val experiencesRepository: ExperienceRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : CommonViewModel(securityRepository), AylaDevice.DeviceChangeListener {
    // Resolved in initialize from the session's device manager by the DSN of the first listed
    // device. It stays null when the list is empty, the session manager is absent or the DSN is
    // unknown, and then the initial refresh is skipped.
    var mainDevice: AylaDevice? = null
    var alarmStatus = 0
    var batteryStatus = 1
    // Maps a device DSN to a comma-separated list of unit ids, as split in
    // getAccumulatedUsageHistoryForRollingAverage. As a lateinit it must be assigned before that
    // method runs, which onDeviceChange reaches whenever isPowerOn is non-zero; reading it earlier
    // throws UninitializedPropertyAccessException.
    lateinit var customAttributes: LinkedTreeMap<String, String>

    val onChangeProperty = MutableLiveData<Event<PropertyChangeACHisense>>()
    val itemClickEvent = MutableLiveData<Event<Int>>()
    val autoModeOn = ObservableBoolean()
    var isDeviceOffline = ObservableBoolean(false)
    var isHubOffline = ObservableBoolean(false)
    var isWaterLeakage = ObservableBoolean(false)
    var isDeviceBatteryLow = ObservableBoolean(false)
    var isMalfunctioned = ObservableBoolean(false)
    var recentActivitiesAvailable: ObservableField<Boolean> = ObservableField(false)
    // Holds the last Int read from the unit's pairing-status property and is left unchanged when
    // that property is missing.
    var pairingStatus: Int = 0
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    val isMember = ObservableBoolean(true)
    // Mirrors the unit's spray-off-time property; the power and manual-switch methods read it to
    // choose the value written when switching on, where 5 selects 2.
    var swcSprayType: ObservableField<Int> = ObservableField(0)
    var swcSprayTypeData = MutableLiveData<Int>()
    var swcofflineMalfunctionData = MutableLiveData<Boolean>()
    var spraycheck = false
    // Every per-unit property name in onDeviceChange is built from this id through UtilMethods, so
    // it must be assigned before those names can refer to a unit.
    var subDeviceId: String = ""
    val WCRoom = MutableLiveData<Room>()
    var isLinkedController: ObservableBoolean = ObservableBoolean(false)
    var isAllLinkedController: ObservableBoolean = ObservableBoolean(false)
    var isWaterController: ObservableField<Boolean> = ObservableField(false)
    var waterControllerLists: MutableLiveData<ArrayList<WaterControllerProperties>> =
        MutableLiveData()
    private var waterControllerPropertiesLists: ArrayList<WaterControllerProperties> = ArrayList()
    // Seek-bar bounds start at the companion limits: water from 25 to 6000, time from 5 to 240.
    var seekBarWaterMin = ObservableInt(WATER_MIN_LIMIT)
    var seekBarWaterMax = ObservableInt(WATER_MAX_LIMIT)
    var seekBarTimeMin = ObservableInt(5)
    var seekBarTimeMax = ObservableInt(TIME_MAX_LIMIT)
    val waterSeekBarProgress = ObservableInt()
    val timeSeekBarProgress = ObservableInt()
    val seekBarProgressText = ObservableField<String>("")
    val showWaterLayout = ObservableBoolean(false)
    // Both start at 1 and are overwritten by the first onDeviceChange that finds the manual
    // duration and manual water properties. The last block of onDeviceChange picks Water or Time
    // mode from whichever of them is positive.
    var durationValueFromServer: ObservableInt = ObservableInt(1)
    var waterUsageValueFromServer: ObservableInt = ObservableInt(1)
    var manualSwitchValueFromServer = ObservableInt(0)
    // Data-updated time of the manual switch property; the duration, runtime, water and volume
    // texts are all computed relative to it.
    var manualSwitchStatusCreatedTime: Date = Date()
    // Scratch slot for one unit's switch time inside the rolling-average loop; each iteration
    // copies it into a local before fetching.
    var individualManualSwitchStatusCreatedTime: Date = Date()
    var individualWaterUsageValueFromServer: ObservableInt = ObservableInt(0)
    // Created with the no-argument constructor, so it posts to the Looper of the thread that
    // builds the view model. The timer tasks hop onto it so their work leaves the Timer thread.
    var handler: Handler = Handler()
    // Text outputs posted from the timers and from onDeviceChange; duration and water show "--"
    // while the switch is off.
    var durationUpdated = MutableLiveData<String?>()
    var waterUpdated = MutableLiveData<String?>()
    var runtimeUpdated = MutableLiveData<String?>()
    var volumeUpdated = MutableLiveData<String?>()
    // Only one duration Timer is kept: stopDurationTimerTask cancels and clears it, and
    // startDurationTimerTask always creates a fresh one.
    var manualDurationSwitchTimer: Timer? = null
    var manualWaterTimer: Timer? = null
    var timerDurationTask: TimerTask? = null
    var timerWaterTask: TimerTask? = null
    var manualSwitchCheck = false
    var limitTypeButtonsControls = ObservableField(WaterControllerLimitTypes.Water)
    val shouldShowOfflineDeviceCountLabel = ObservableBoolean(false)
    var offlineDevicesText = ObservableField("")
    var onCancelClick: MutableLiveData<Boolean> = MutableLiveData()
    val isCountDownFinished: MutableLiveData<Boolean> = MutableLiveData(false)
    // Sum of the per-unit rolling averages from the latest accumulated-usage fetches. Each fetch
    // callback adds its unit's value, so the sum grows as callbacks arrive.
    var rollingAvgOfAccumulatedUsage = ObservableInt(0)
    var alreadySettedDuration = false
    // Receives the safety-shutoff property divided by 60 with integer division whenever
    // onDeviceChange reads it.
    var safetyShutoffValueOnDeviceChange = MutableLiveData<Int>()

    // Keeps the button selection and the water-layout flag in step. Water shows the water layout,
    // Time hides it, and any other mode changes only the selection.
    fun setModeToUI(mode: WaterControllerLimitTypes) {
        limitTypeButtonsControls.set(mode)
        when (mode) {
            WaterControllerLimitTypes.Water -> showWaterLayout.set(true)
            WaterControllerLimitTypes.Time -> showWaterLayout.set(false)
            else -> {}
        }
    }
    val batteryLevel = ObservableInt(1)
    val waterDetectedStatus = ObservableInt(0)
    val lastUpdatedDateTimeText = ObservableField(Date())
    // Each holds up to 100 fetched datapoints, of the manual switch and of the last-water-usage
    // property, posted from fetch callbacks.
    var datapointsList = MutableLiveData<Array<AylaDatapoint<Any>>>()
    var datapointsDurationList = MutableLiveData<Array<AylaDatapoint<Any>>>()
    var totalAccumulatedWaterUsageValue = 0
    var showNoWaterLeakLayoutDetails = ObservableBoolean(false)
    var isGettingLinkedController = false
    var devices: List<AylaDevice> = emptyList()
    var emptyExperiences = false
    val emptyExperiencesVisibility = ObservableBoolean(false)
    var isPowerOn = ObservableInt(0)
    // GET_ROOM_EVENT through WC_CALL_SUPPORT are integer event codes. onClickEvent posts several
    // of them on triggerClickEvent in the same stream as raw view ids, so observers tell them
    // apart by value. The temperature bounds are mutable vars, not constants.
    companion object {
        const val GET_ROOM_EVENT = 1
        const val ADD_WATER_CONTROLLER = 2
        const val POWER_WC = 4
        const val MANAGE_EXPERIENCES = 3
        const val WATER_CONTROLLER_GROUP_SCREEN_NAME = "Water Controller Group Properties"
        const val WATER_CONTROLLER_HUB_DEVICE_TYPE = "Irrigation Hub"
        const val SCHEDULE_2_HOURS = "2 HOURS SCHEDULE"
        const val SCHEDULE_4_HOURS = "4 HOURS SCHEDULE"
        const val SCHEDULE_8_HOURS = "8 HOURS SCHEDULE"
        const val FIRST_WC = "1"
        const val SECOND_WC = "2"
        const val THIRD_WC = "3"
        const val FOURTH_WC = "4"
        const val MANUAL_SWITCH_ON_OFF_DELAY = 5000L // 5 sec
        const val DURATION_SWITCH_ON_OFF_DELAY = 10000L //10 sec
        const val TIMER_2_HOURS = 120 // 2 * 60 mins
        const val TIMER_4_HOURS = 240 // 4 * 60 mins
        const val TIMER_8_HOURS = 480 // 8 * 60 mins
        const val TIMER_DEFAULT_HOURS = 0
        var TARGET_TEMP_MAX = 86
        var TARGET_TEMP_MIN = 61
        const val WC_OFFLINE_TROUBLESHOOT = 5
        const val HUMIDIFIER_SHOW_ME_HOW = 6
        const val WC_CALL_SUPPORT = 7
        const val WATER_UPDATE_INTERVAL = 60000L // one min
        // The water bounds seed seekBarWaterMin and seekBarWaterMax. TIME_MAX_LIMIT is 240, the
        // same as TIMER_4_HOURS.
        const val WATER_MIN_LIMIT = 25
        const val WATER_MAX_LIMIT = 6000
        const val TIME_MAX_LIMIT = 240
        const val THRESHOLD_GOOD_QUALITY = 40
        const val THRESHOLD_MODERATE_QUALITY = 100
    }

    //Registers listeners on the devices and populates the properties from the main device
    fun initialize(devices: List<AylaDevice>) {
        // Kept for the rolling-average loop, which walks every device in this list.
        this.devices = devices
        // Looks the first device up again by DSN in the session's device manager, so mainDevice is
        // the manager's instance for that DSN rather than the list element.
        mainDevice = SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(this.devices.firstOrNull()?.dsn)
        // Registers this view model on every device so any of them can trigger deviceChanged;
        // removeListener detaches one device at a time.
        devices.forEach {
            it.addListener(this)
        }
        devices.forEach { device ->
            val connectionStatus = device.connectionStatus
            if (connectionStatus == AylaDevice.ConnectionStatus.Offline) {
             }
        }
        // Runs a full refresh with changes left null, which makes every property block in
        // onDeviceChange execute.
        mainDevice?.let { onDeviceChange(it) }
    }

    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    // Thin passthroughs to ExperienceRepository for countdown experiences and scene triggering;
    // each returns whatever the repository returns.
    fun updateCountDown(experience: Experience, countdown: CountDown) =
        experiencesRepository.updateCountDownTrigger(experience, countdown)

    fun updateCustomAttribute(experience: Experience, endDate: String) =
        experiencesRepository.updateCustomAttributeForCountdownExperience(experience, endDate)

    fun triggerScene(experience: Experience) =
        experiencesRepository.triggerScene(experience)

    // getExperiences passes two true flags to the repository, while getUnfilteredExperiences
    // relies on the repository's defaults.
    fun getExperiences() =
        experiencesRepository.getExperiences(true, true)

    fun getUnfilteredExperiences() =
        experiencesRepository.getExperiences()

    // Builds a new DeviceRepository on each call, reads the device metadata key lastTestDate and
    // returns its LiveData.
    fun readWaterLeakMetadata(device: AylaDevice): LiveData<Event<Resource<AylaDatum>>> {
        return DeviceRepository().readMetadata(
            device,
            "lastTestDate"
        )
    }

    fun loadGroupData(groupId: String) = groupRepository.getGroupById(groupId)

    // Refreshes state from one device. With changes null every block runs; otherwise a block runs
    // only when the changes text contains that block's property name, built from subDeviceId. The
    // match is a plain substring test, so a change to a longer name that contains the watched name
    // also triggers that block. After the reads, the timers, battery flag, hub status and mode are
    // recomputed on every call, whatever changed.
    fun onDeviceChange(device: AylaDevice, changes: String? = null) {
        // Points the shared repository at this device first; every getDeviceProperty and getDevice
        // call below reads from it.
        waterControllerRepository.device = device
        Log.d("TAG", "onDeviceChange: " + changes + " " + device.connectionStatus)
        Log.d("TAG", "onDeviceChange: " + changes + " " + subDeviceId)
        if (changes == null || changes.contains(UtilMethods.getWCPairingStatus(subDeviceId))) {
            val wcPairStatus = waterControllerRepository.getDeviceProperty(
                UtilMethods.getWCPairingStatus(
                    subDeviceId
                )
            )
            wcPairStatus?.let {
                // The cast assumes an Int value; any other type throws ClassCastException out of
                // onDeviceChange.
                pairingStatus = wcPairStatus as Int
            }
        }
        if (changes == null || changes.contains(UtilMethods.getWCAlarmStatus(subDeviceId))) {
            // Water leak status
            val waterLeakStatus =
                waterControllerRepository.getDeviceProperty(UtilMethods.getWCAlarmStatus(subDeviceId))
            waterLeakStatus?.let {
                // getBooleanByIntValue turns the Int alarm value into the leak flag.
                isWaterLeakage.set(
                    waterControllerRepository.getBooleanByIntValue(waterLeakStatus as Int)
                )
            }
        }
        // A manual-switch change drives both isPowerOn and manualSwitchValueFromServer, and
        // refetches the history of the switch and of the last-water-usage property.
        if (changes == null || changes.contains(UtilMethods.getManualSwitch(subDeviceId))) {
            val propertyName = UtilMethods.getManualSwitch(subDeviceId)
            val property = UtilMethods.getLastWaterUsage(subDeviceId)
            waterControllerRepository.getDeviceProperty(propertyName)?.let { value ->
                isPowerOn.set(value as Int)
                manualSwitchValueFromServer.set(value)
            }
            getManualSwitchHistory(propertyName)
            getWaterDurationHistory(property)
        }
        // This block has the same condition as the one above, so it runs right after it. It keeps
        // the switch's data-updated time, which every timer calculation measures from;
        // getDevice()!! throws if the repository holds no device.
        if (changes == null || changes.contains(UtilMethods.getManualSwitch(subDeviceId))) {
            val manualSwitchPropertyName = UtilMethods.getManualSwitch(subDeviceId)
            val createdAtDateString =
                waterControllerRepository.getDevice()!!.getProperty(manualSwitchPropertyName)
                    ?.getDataUpdatedAt()
            createdAtDateString?.let {
                manualSwitchStatusCreatedTime = it
            }
        }
        if (changes == null || changes.contains(UtilMethods.getBatteryCapacity(subDeviceId))) {
            waterControllerRepository.getDeviceProperty(UtilMethods.getBatteryCapacity(subDeviceId))
                ?.let { value ->
                    batteryLevel.set(value as Int)
                }
        }
        if (changes == null || changes.contains(UtilMethods.getSprayOffTime(subDeviceId))) {
            waterControllerRepository.getDeviceProperty(UtilMethods.getSprayOffTime(subDeviceId))
                ?.let { value ->
                    swcSprayType.set(value as Int)
                    swcSprayTypeData.postValue(value)
                }
            // spraycheck is set whenever this block runs, even when the property is missing.
            spraycheck = true
        }
        if (changes == null || changes.contains(UtilMethods.getManualWater(subDeviceId))) {
            //Read the latest manual water value from server
            waterControllerRepository.getDeviceProperty(UtilMethods.getManualWater(subDeviceId))
                ?.let { value ->
                    val valueAsInt = UtilMethods.waterDeviceBy10(value as Int)
                    // The stored value passes through waterDeviceBy10, the counterpart of the
                    // progress * 10 written by waterControllerProperty and sendDataToServer. The
                    // same number also moves the water seek bar.
                    waterUsageValueFromServer.set(valueAsInt)
                    this.waterSeekBarProgress.set(valueAsInt)
                }
        }
        if (changes == null || changes.contains(UtilMethods.getManualDuration(subDeviceId))) {
            waterControllerRepository.getDeviceProperty(UtilMethods.getManualDuration(subDeviceId))
                ?.let { value ->
                    durationValueFromServer.set(value as Int)
                    // The duration is used as read for both the server copy and the time seek bar.
                    this.timeSeekBarProgress.set(value as Int)
                }
        }
        if (changes == null || changes.contains(UtilMethods.getSafetyShutoff(subDeviceId))) {
            val valValue = waterControllerRepository.getDeviceProperty(UtilMethods.getSafetyShutoff(subDeviceId))
            // The safety value may arrive as an Int or as a numeric String. Any other type, or
            // text that is not a number, leaves it null and nothing is posted. Example: 600 posts
            // 10, and 90 posts 1 because of integer division.
            val safetyValue: Int? = when (valValue) {
                is Int -> valValue
                is String -> valValue.toIntOrNull()
                else -> null
            }
            safetyValue?.let {
                Log.d(TAG,"GroupWaterControllerHubDeviceViewModel safety value = $safetyValue")
                safetyShutoffValueOnDeviceChange.postValue(safetyValue / 60)
            }
        }
        //UI update based on Values
        when {
            // While the switch reads non-zero, any running duration Timer is cancelled before a
            // new one starts, so repeated device changes never stack timers. The volume is
            // computed once here, not on a schedule.
            isPowerOn.get() != 0 -> {
                //Device Turned ON
                stopDurationTimerTask()
                startDurationTimerTask()
                startWaterTimerTask()
            }
            else -> {
                //Device Turned OFF
                stopDurationTimerTask()
                //Setting default values for OFF mode
                durationUpdated.postValue("--")
                // Off mode posts placeholders for duration and water only; runtime and volume keep
                // their last posted text.
                waterUpdated.postValue("--")
            }
        }
        //Battery
        if (batteryLevel.get() == 3) {
            // A battery level of exactly 3 raises the low-battery flag; every other value,
            // including the default 1, clears it.
            isDeviceBatteryLow.set(true)
        } else {
            isDeviceBatteryLow.set(false)
        }
        // progress bar mode
        if(showWaterLayout.get()) {
            // Re-applying the current layout flag keeps limitTypeButtonsControls in step with
            // showWaterLayout before the server values decide below.
            setModeToUI(WaterControllerLimitTypes.Water)
        } else {
            setModeToUI(WaterControllerLimitTypes.Time)
        }
        // The hub flag comes from the repository's current device, which is the device passed to
        // this call.
        if (waterControllerRepository.getDevice()?.getConnectionStatus() == AylaDevice.ConnectionStatus.Offline) {
            isHubOffline.set(true)
        } else {
            isHubOffline.set(false)
        }
        // Posted as true on every call, whatever the offline or malfunction state.
        swcofflineMalfunctionData.postValue(true)

        //Switch the mode between Time and Water based on the values from server
        if(waterUsageValueFromServer.get() > 0) {
            setModeToUI(WaterControllerLimitTypes.Water)
        } else if(durationValueFromServer.get() > 0){
            setModeToUI(WaterControllerLimitTypes.Time)
        }
    }

    // Builds a unit's display name from its name, alarm and battery properties on the repository's
    // current device. A missing value defaults to an empty name, alarm 0 or battery 1. Alarm 1 or
    // battery 3 wraps the name in the device_info_error_label string. The locals alarmStatus and
    // batteryStatus shadow the class fields, which stay untouched.
    private fun updateWaterControllerName(unit: WaterControllerProperties) {
        val statusName = (waterControllerRepository.getDeviceProperty(UtilMethods.getWCDeviceName(unit.id)) as String?) ?: ""
        val alarmStatus = (waterControllerRepository.getDeviceProperty(UtilMethods.getWCAlarmStatus(unit.id)) as Int?) ?: 0
        val batteryStatus = (waterControllerRepository.getDeviceProperty(UtilMethods.getBatteryCapacity(unit.id)) as Int?) ?: 1
        if (alarmStatus == 1 || batteryStatus == 3) {
            unit.deviceName = resourceManager.getString(R.string.device_info_error_label, statusName)
        } else {
            unit.deviceName = statusName
        }
    }

    // Fetches up to 100 datapoints of the given property and posts them to datapointsList from the
    // callback; a null response posts nothing. Any exception thrown while starting the fetch,
    // including from getDevice()!!, is logged and dropped.
    private fun getManualSwitchHistory(deviceProperty: String) {
        try {
            waterControllerRepository.getDevice()!!.getProperty(deviceProperty).fetchDatapoints(100,
                null,
                null, {
                    it?.let { datapoints -> datapointsList.postValue(datapoints) }
                }, null)
        }catch (e : Exception){
            Log.i("TAG","onDeviceChange:Exception " + e.message)
        }
    }

    // Works like getManualSwitchHistory, but for the last-water-usage property, and posts to
    // datapointsDurationList.
    private fun getWaterDurationHistory(deviceProperty: String) {
        try {
            waterControllerRepository.getDevice()!!.getProperty(deviceProperty).fetchDatapoints(100,
                null,
                null, {
                    it?.let { datapoints -> datapointsDurationList.postValue(datapoints) }
                }, null)
        }catch (e : Exception){
            Log.i("TAG","onDeviceChange:Exception " + e.message)
        }
    }

    // Writes the current spray type to both given properties on the given device;
    // swcSprayType.get()!! throws if the field holds null.
    fun sprayTypeUpdateProperty(wcPowerProperty: String,sprayTypeOnProperty: String,device: AylaDevice) {
        waterControllerRepository.device = device
        waterControllerRepository.sprayTypeUpdateProperty(swcSprayType.get()!!,wcPowerProperty)
        waterControllerRepository.sprayTypeUpdateProperty(swcSprayType.get()!!,sprayTypeOnProperty)
    }

    // Acts only when the switch last read non-zero. It writes 0 at once, then after
    // MANUAL_SWITCH_ON_OFF_DELAY writes 2 when the spray type is 5 and 1 otherwise, so the unit is
    // switched off and back on.
    fun manualSwitchUpdateProperty(device: AylaDevice, subDeviceId: String) {
        // manual
        if(manualSwitchValueFromServer.get() != 0){
            val manualSwitchOffProperty = UtilMethods.getManualSwitch(subDeviceId)
            // Will update 0
            waterControllerRepository.device = device
            waterControllerRepository.sprayTypeUpdateProperty(0,manualSwitchOffProperty)
            // The runnable points the repository at the device again, since other calls may move
            // it to another device during the 5 s delay.
            val runnable = Runnable {
                waterControllerRepository.device = device
                //updating the manual switch on
                if (swcSprayType.get() == 5) {
                    waterControllerRepository.sprayTypeUpdateProperty(2,manualSwitchOffProperty)
                } else {
                    waterControllerRepository.sprayTypeUpdateProperty(1,manualSwitchOffProperty)
                }
            }
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable,MANUAL_SWITCH_ON_OFF_DELAY)
        }
    }
    // Toggles one unit's switch on the given device, where element is the unit id. Trace: a
    // current 0 with spray type 0 writes 1; a current 0 with spray type 5 writes 2; a current 0
    // with any other spray type writes 0; any non-zero current writes 0. The server duration is
    // then written to the unit's manual-duration property. Nothing is written when the switch
    // property is missing.
    fun powerOnOffProperty(element : String, device: AylaDevice,safetyShutofDurationValue : Int ) {
        var deviceSwcSprayType = 0
        val powerProperty = UtilMethods.getManualSwitchWithUnit(element)
        waterControllerRepository.device = device
        val powerValueOfData: Int? = waterControllerRepository.getDeviceProperty(powerProperty) as Int?
        powerValueOfData?.let {
            deviceSwcSprayType = if (powerValueOfData == 0 && (swcSprayType.get() == 0)) {
                1
            } else if (powerValueOfData == 0) {
                when {
                    swcSprayType.get() == 5 -> 2
                    else -> {
                        0
                    }
                }
            } else {
                0
            }
            waterControllerRepository.getBooleanByIntValue(deviceSwcSprayType)
            //To Manual On/Off of Separate watercontroller
            waterControllerRepository.powerOnOffIntegerProperty(deviceSwcSprayType, powerProperty)
            waterControllerRepository.powerOnOffIntegerProperty(
                durationValueFromServer.get(),
                UtilMethods.getManualDurationWithUnit(element)
            )
        }
    }
    // Applies the same toggle rule to one of four fixed switch names but writes no duration. It
    // uses whichever device the repository last held, and any other name writes nothing.
    fun powerOnOffProperty(powerProperty: String) {
        var deviceSwcSprayType = 0
        when (powerProperty) {
            "Unit1_Manual_Switch"-> {
                val powerValueOfData: Int? = waterControllerRepository.getDeviceProperty("Unit1_Manual_Switch") as Int?
                powerValueOfData?.let {
                    deviceSwcSprayType = if (powerValueOfData == 0 && (swcSprayType.get() == 0)) {
                        1
                    } else if (powerValueOfData == 0) {
                        when (swcSprayType.get()) {
                            5  -> 2
                            else -> {
                                0
                            }
                        }
                    } else {
                        0
                    }
                    waterControllerRepository.powerOnOffIntegerProperty(deviceSwcSprayType, "Unit1_Manual_Switch")
                }
            }
            "Unit4_Manual_Switch"-> {
                val powerValueOfData: Int? = waterControllerRepository.getDeviceProperty("Unit4_Manual_Switch") as Int?
                powerValueOfData?.let {
                    deviceSwcSprayType = if (powerValueOfData == 0 && (swcSprayType.get() == 0)) {
                        1
                    } else if (powerValueOfData == 0) {
                        when (swcSprayType.get()) {
                            5  -> 2
                            else -> {
                                0
                            }
                        }
                    } else {
                        0
                    }
                    waterControllerRepository.powerOnOffIntegerProperty(deviceSwcSprayType, "Unit4_Manual_Switch")
                }
            }
            "Unit2_Manual_Switch"-> {
                val powerValueOfData: Int? = waterControllerRepository.getDeviceProperty("Unit2_Manual_Switch") as Int?
                powerValueOfData?.let {
                    deviceSwcSprayType = if (powerValueOfData == 0 && (swcSprayType.get() == 0)) {
                        1
                    } else if (powerValueOfData == 0) {
                        when (swcSprayType.get()) {
                            5  -> 2
                            else -> {
                                0
                            }
                        }
                    } else {
                        0
                    }
                    waterControllerRepository.powerOnOffIntegerProperty(deviceSwcSprayType, "Unit2_Manual_Switch")
                }
            }
            "Unit3_Manual_Switch"-> {
                val powerValueOfData: Int? = waterControllerRepository.getDeviceProperty("Unit3_Manual_Switch") as Int?
                powerValueOfData?.let {
                    deviceSwcSprayType = if (powerValueOfData == 0 && (swcSprayType.get() == 0)) {
                        1
                    } else if (powerValueOfData == 0) {
                        when (swcSprayType.get()) {
                            5  -> 2
                            else -> {
                                0
                            }
                        }
                    } else {
                        0
                    }
                    waterControllerRepository.powerOnOffIntegerProperty(deviceSwcSprayType, "Unit3_Manual_Switch")
                }
            }
        }
    }

    // Maps clicked view ids onto triggerClickEvent, some as the view id itself and some as
    // companion codes; btn_add_experiences and btn_add_water_controller both post
    // ADD_WATER_CONTROLLER. Any other id sets isTimerActive to true. Assigning .value must happen
    // on the main thread.
    override fun onClickEvent(id: Int) {
        if (id == R.id.tvTestSensorButton) {
            triggerClickEvent.value = Event(R.id.tvTestSensorButton) // test button
        } else if (id == R.id.btn_add_experiences) {
            triggerClickEvent.value = Event(ADD_WATER_CONTROLLER) // create exp button
        } else if (id == R.id.btnShowMeHow_malfunc) {
            triggerClickEvent.value = Event(R.id.btnShowMeHow_malfunc) // show me how button
        } else if (id == R.id.btn_remind_me) {
            triggerClickEvent.value = Event(R.id.btn_remind_me) // remind button
        } else if (id == R.id.btnBuyBatteriesNow) {
            triggerClickEvent.value = Event(R.id.btnBuyBatteriesNow) // buy batteries button
        } else if (id == R.id.btnShowMeHow) {
            triggerClickEvent.value = Event(HUMIDIFIER_SHOW_ME_HOW)
        } else if (id == R.id.btnTroubleshoot) {
            triggerClickEvent.value = Event(WC_OFFLINE_TROUBLESHOOT)
        } else if (id == R.id.btnCallSupport) {
            triggerClickEvent.value = Event(WC_CALL_SUPPORT)
        } else if (id == R.id.cv_linked_main_device) {
            triggerClickEvent.value = Event(R.id.cv_linked_main_device)
        } else if (id == R.id.iv_power_water_controller) {
            triggerClickEvent.value = Event(POWER_WC)
            Log.d(TAG, "onClickEvent: " + "power")

        } else if (id == R.id.ll_experiences_title_banner) {
            triggerClickEvent.value = Event(MANAGE_EXPERIENCES)
            Log.d(TAG, "onClickEvent: " + "exp")

        } else if (id == R.id.btn_add_water_controller) {
            triggerClickEvent.value = Event(ADD_WATER_CONTROLLER)
            Log.d(TAG, "onClickEvent: " + "exp create")

        } else {
            isTimerActive.value = true
        }
    }

    // LAN state changes are only logged.
    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
        Log.d(TAG, error?.message.toString())

    }

    // Forwards each change as text. changes.toString() yields "null" for a null Change, so that
    // path still does the substring checks instead of a full refresh; null devices are ignored.
    override fun deviceChanged(device: AylaDevice?, changes: Change?) {
        Log.d(TAG, "deviceChanged: ${device?.getDsn()} - $changes")
        device?.let { onDeviceChange(it, changes.toString()) }
    }

    // Device errors are ignored.
    override fun deviceError(device: AylaDevice?, error: AylaError?) {
    }

    // Points the repository at the given device, then writes the progress through
    // waterControllerProperty.
    fun setSeekBarProgresstoServer(progress: Int, device: AylaDevice, subDeviceId: String,safetyShutofDurationValue : Int) {
        waterControllerRepository.device = device
        Log.i("TAG","Group Seekbar progress" +progress)
        waterControllerProperty(progress, subDeviceId,safetyShutofDurationValue)
    }

    // Writes the seek-bar value in the mode shown by showWaterLayout, and only when the target
    // property exists. Water mode writes progress × 10 to manual water and
    // safetyShutofDurationValue − 1 to manual duration. Time mode writes progress to duration and
    // resets water to 0. Example: Water mode with progress 50 and safety 240 writes 500 and 239.
    private fun waterControllerProperty(progress: Int, subDeviceId: String,safetyShutofDurationValue : Int) {
        Log.e("waterControllerProperty-- ", "subDeviceId " + subDeviceId)
        val powerProperty =
            UtilMethods.getManualSwitch(subDeviceId)
        val powerOnOffProperty =
            UtilMethods.getManualSwitch(subDeviceId)
        val lastWaterUsage = UtilMethods.getManualWater(subDeviceId)
        val lastWaterTimeUsage = UtilMethods.getManualDuration(subDeviceId)
        if(showWaterLayout.get()) {
            waterControllerRepository.getDeviceProperty(lastWaterUsage)?.let {
                waterControllerRepository.waterDurationRelatedProperty(progress * 10, lastWaterUsage)
                waterControllerRepository.waterDurationRelatedProperty(safetyShutofDurationValue - 1, lastWaterTimeUsage)
            }
        } else {
            waterControllerRepository.getDeviceProperty(lastWaterTimeUsage)?.let {
                waterControllerRepository.waterDurationRelatedProperty(progress, lastWaterTimeUsage)
                waterControllerRepository.waterDurationRelatedProperty(0, lastWaterUsage)
            }
        }
    }

    // Posts the first duration and runtime text at once. It then schedules a fresh task on a new
    // Timer, first after DURATION_SWITCH_ON_OFF_DELAY and then every 10 s. Both the first post and
    // the task pass 0 as the safety value.
    private fun startDurationTimerTask() {
        //Showing default duration value first run then scheduler will update the time

        durationUpdated.postValue(
            UtilMethods.waterControllerDuration(
                manualSwitchStatusCreatedTime,
                durationValueFromServer.get(),
                waterUsageValueFromServer.get(),
                showWaterLayout.get(),
                manualSwitchValueFromServer.get(),
                true,0
            )
        )

        //Showing default Runtime first run then scheduler will update the time
        runtimeUpdated.postValue(
            UtilMethods.runTimeCalculation(manualSwitchStatusCreatedTime))
        manualDurationSwitchTimer = Timer()
        // A new TimerTask is built each time because a TimerTask can be scheduled only once.
        initializeDurationTask(0,0)
        manualDurationSwitchTimer?.scheduleAtFixedRate(timerDurationTask!!,
            DURATION_SWITCH_ON_OFF_DELAY,
            DURATION_SWITCH_ON_OFF_DELAY)
    }
    // Cancelling discards the scheduled task, and clearing the field lets the next start create a
    // new Timer; a null field makes it a no-op.
    fun stopDurationTimerTask() {
        Log.i("TAG","stopDurationTimerTask " + Date().time)
        if (manualDurationSwitchTimer != null) {
            manualDurationSwitchTimer?.cancel()
            manualDurationSwitchTimer = null
        }
    }

    // Starts the rolling-average fetch, then posts volume from whatever
    // rollingAvgOfAccumulatedUsage holds at that moment. The fetch callbacks update the average
    // and waterUpdated when they arrive.
    private fun startWaterTimerTask() {
        //Showing the water volume based on the rolling average of the accumulated usage
        getAccumulatedUsageHistoryForRollingAverage()

        volumeUpdated.postValue(
            UtilMethods.waterVolumeCalculationWithRollingAvg(
                manualSwitchStatusCreatedTime,
                rollingAvgOfAccumulatedUsage.get()
            )
        )
    }
    // Cancels and clears manualWaterTimer, and does nothing when it is null.
    fun stopWaterTimerTask() {
        Log.i("TAG","stopWaterTimerTask " + Date().time)
        if (manualWaterTimer != null) {
            manualWaterTimer?.cancel()
            manualWaterTimer = null
        }
    }
    // Builds the duration task. Each run posts to handler so the work runs on that Looper's
    // thread, and it reads the fields live, so new server values show at the next tick. The safety
    // value is captured at build time.
    private fun initializeDurationTask(updatedValue : Int,safetyShutofDurationValueFromMetadata: Int) {
        timerDurationTask = object : TimerTask() {
            override fun run() {
                handler.post {
                    Log.i("TAG", "startDurationTimer " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
                        .format(Date()))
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
                    // postValue hands the value to the main thread later, so value here can still
                    // be the previously delivered text.
                    val mDurationUpdated=durationUpdated.value
                    // When isGettingUpdatedValue accepts that text, with the flag telling whether
                    // a duration is set, the rolling average is fetched again.
                    if(mDurationUpdated != null && UtilMethods.isGettingUpdatedValue(mDurationUpdated,durationValueFromServer.get()!=0)) {
                        getAccumulatedUsageHistoryForRollingAverage()
                    }
                }
            }
        }
    }
    // Builds a task that fetches the rolling average again and posts volume on each run, as
    // startWaterTimerTask does once.
    private fun initializeWaterTask() {
        timerWaterTask = object : TimerTask() {
            override fun run() {
                handler.post {
                    getAccumulatedUsageHistoryForRollingAverage()
                    volumeUpdated.postValue(
                        UtilMethods.waterVolumeCalculationWithRollingAvg(
                            manualSwitchStatusCreatedTime,
                            rollingAvgOfAccumulatedUsage.get()
                        )
                    )
                }
            }
        }
    }

    // Makes the same writes as waterControllerProperty, but the caller chooses the mode with value
    // instead of showWaterLayout. Example: value true, dataToSend 30 and safety 120 write 300 to
    // manual water and 119 to manual duration.
    fun sendDataToServer(value: Boolean, dataToSend: Int, device: AylaDevice, subDeviceId: String,safetyShutofDurationValue : Int) {
        waterControllerRepository.device = device
        val lastWaterUsage = UtilMethods.getManualWater(subDeviceId)
        val lastWaterTimeUsage = UtilMethods.getManualDuration(subDeviceId)
        if (value) {
            waterControllerRepository.getDeviceProperty(lastWaterUsage)?.let {
                waterControllerRepository.waterDurationRelatedProperty(dataToSend * 10, lastWaterUsage)
                waterControllerRepository.waterDurationRelatedProperty(safetyShutofDurationValue - 1, lastWaterTimeUsage)
            }
        } else {
            waterControllerRepository.getDeviceProperty(lastWaterTimeUsage)?.let {
                waterControllerRepository.waterDurationRelatedProperty(dataToSend, lastWaterTimeUsage)
                waterControllerRepository.waterDurationRelatedProperty(0, lastWaterUsage)
            }
        }
    }

    fun onCancelClick() {
        onCancelClick.postValue(true)
    }

    // Sums per-unit rolling averages of accumulated usage. For each device, the customAttributes
    // entry keyed by its DSN lists unit ids, and each unit whose switch reads on gets its
    // accumulated-usage datapoints fetched. Units that are off add nothing, and with no unit on
    // the total keeps its previous value. Example: units 1 and 3 on, with averages 4 and 6, set
    // the total to 4 and then 10 as callbacks arrive.
    private fun getAccumulatedUsageHistoryForRollingAverage() {
        var powerBooleanValue = false
        val rollingAverageList = ArrayList<Int>()
        if(devices != null && customAttributes != null){
            devices.forEach { device ->
                customAttributes.forEach { entry ->
                    if (device.getDsn() == entry.key) {
                        val value = entry.value
                        // Each comma-separated entry is one unit id; the repository is pointed at
                        // this device for every unit so the property reads below go to it.
                        value.split(",").forEach { element ->
                            waterControllerRepository.device = device
                            val propertyName = UtilMethods.getManualSwitchWithUnit(element)
                            // The cast assumes Int; a missing value skips the unit.
                            val powerValueOfData: Int? =  waterControllerRepository.getDeviceProperty(propertyName) as Int?
                            powerValueOfData?.let {
                                powerBooleanValue = waterControllerRepository.getBooleanByIntValue(powerValueOfData)
                                if(powerBooleanValue) {
                                    // The last water usage stays 0 when its property is missing;
                                    // the first reading equal to it is dropped below.
                                    var xWaterUsage = 0
                                    val accumuatlatedUsageInLiters = UtilMethods.getAccumulatedUsageWithUnit(element)
                                    //Getting individual manual switch on status
                                    waterControllerRepository.getDevice()!!.getProperty(UtilMethods.getManualSwitchWithUnit(element))?.getDataUpdatedAt()?.let {
                                        individualManualSwitchStatusCreatedTime = it
                                    }
                                    // The switch-on time is copied into a local so the callback
                                    // keeps this unit's time after the shared field moves on. If
                                    // the property has no update time, the time left from the
                                    // previous unit is used.
                                    val unitSwitchOnTime = individualManualSwitchStatusCreatedTime
                                    //Getting individual water usage value from server
                                    waterControllerRepository.getDeviceProperty(UtilMethods.getLastWaterUsageWithUnit(element))?.let {
                                        xWaterUsage = it as Int
                                    }
                                    try {
                                        // Asks for the 10 latest datapoints; exceptions thrown
                                        // while starting the fetch are swallowed.
                                        waterControllerRepository.getDevice()!!.getProperty(accumuatlatedUsageInLiters).fetchDatapoints(10,
                                            null,
                                            null, { response ->
                                                if (response != null && response.isNotEmpty()) {
                                                    // Keeps only readings created at or after the unit's
                                                    // switch-on time, dropping any taken before it.
                                                    val mResultList = response.filter{ filterItem ->  (filterItem.createdAt.compareTo(unitSwitchOnTime) >= 0)}
                                                    mResultList.sortedBy { item -> item.createdAt }
                                                    if (mResultList.isNotEmpty()){
                                                        val listOfDatapoints = ArrayList<DataObjectForAccumulatedUsage>()
                                                        mResultList.forEach { datapoint ->
                                                            listOfDatapoints.add(DataObjectForAccumulatedUsage(datapoint.value as Int,datapoint.createdAt))
                                                        }
                                                        // Only the first reading whose liters equal the
                                                        // unit's last water usage is removed.
                                                        val optionalItemToRemove = listOfDatapoints.stream()
                                                            .filter { item -> item.liters == xWaterUsage }
                                                            .findFirst()

                                                        optionalItemToRemove.ifPresent { item -> listOfDatapoints.remove(item) }
                                                        // Prepends a zero-liter reading at the switch-on
                                                        // time as the baseline; for example, readings 12 and
                                                        // 30 become 0, 12 and 30.
                                                        listOfDatapoints.add(0,DataObjectForAccumulatedUsage(0,unitSwitchOnTime))
                                                        val rollingAvgRunningPerMinuteValue = UtilMethods.calculateLitersPerSecondAndRunningAveragePerMinute(listOfDatapoints)
                                                        Log.d(TAG,"Last water usage: " + xWaterUsage + " Rolling Avg : " + rollingAvgRunningPerMinuteValue)
                                                        // rollingAverageList is shared by every callback of
                                                        // this call, so each callback sets the total of the
                                                        // averages delivered so far.
                                                        rollingAverageList.add(rollingAvgRunningPerMinuteValue)
                                                        rollingAvgOfAccumulatedUsage.set(rollingAverageList.sum())
                                                        // waterUpdated is recomputed from the switch time,
                                                        // the server water and duration values, the switch
                                                        // value and the new total.
                                                        waterUpdated.postValue(
                                                            UtilMethods.wcWaterLevelCalculationWithRollingAvg(
                                                            manualSwitchStatusCreatedTime,
                                                            waterUsageValueFromServer.get(),
                                                            durationValueFromServer.get(),
                                                            manualSwitchValueFromServer.get(),
                                                            rollingAvgOfAccumulatedUsage.get()
                                                        ))
                                                            val deviceUnit = device.getDsn() + "_" + element
                                                            println("Device : "+deviceUnit+" Rolling Avg:" + rollingAvgRunningPerMinuteValue)
                                                    }
                                            }
                                        }, null)
                                    }catch (e: Exception){

                                    }
                                }
                            }
                        }

                    }
                }
            }
            // Logs the total when the loops end, which can come before the fetch callbacks run.
            Log.d(TAG, "Rolling Avg Sum: ${rollingAverageList.sum()} Robin Rolling Avg : ${rollingAvgOfAccumulatedUsage.get()}")

        }
    }
}
