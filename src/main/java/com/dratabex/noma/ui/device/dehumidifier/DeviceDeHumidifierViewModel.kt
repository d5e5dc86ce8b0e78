/*
 * Backs a dehumidifier control screen: it mirrors an AylaDevice's reported properties into
 * observable fields for data binding, and turns user actions into one-shot events that the screen
 * handles. The device flow starts in initialize, which registers this object as the device's
 * change listener and does a full refresh; each later deviceChanged or deviceError callback goes
 * through the DeHumidifierRepository and back into onDeviceChange, which re-reads only the
 * properties named in the change text. Mode, fan speed and target humidity edits are posted on
 * onChangeProperty, and only while powerOn is set, while the power toggle and explicit property
 * writes go straight to the repository. Experience calls are passed through to the
 * ExperienceRepository.
 */
package com.dratabex.noma.ui.device.dehumidifier

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.DeHumidifierRepository
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.Resource
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonViewModel
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedEnum
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeEnum
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

/**
 * Because it is a DeviceChangeListener, it receives callbacks only after initialize has added it
 * to a device, and it keeps receiving them until removeListener is called with that same device.
 */
class DeviceDeHumidifierViewModel @Inject constructor(
    private val dehumidifierRepository: DeHumidifierRepository,
    private val experiencesRepository: ExperienceRepository,
    securityRepository: SecurityRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : CommonViewModel(securityRepository), AylaDevice.DeviceChangeListener {

    /**
     * The mode and fan speed strings are compared with the values the device reports in
     * setHumidMode and setHumidFanSpeed, so they must match the device's spelling exactly.
     */
    companion object {
        const val DEHUMIDIFIER_MODE_NORMAL = "Normal"
        const val DEHUMIDIFIER_MODE_PERSISTENT = "Persistent"
        const val DEHUMIDIFIER_MODE_AUTO = "Auto"

        const val DEHUMIDIFIER_FAN_SPEED_LOW = "Low"
        const val DEHUMIDIFIER_FAN_SPEED_FAST = "Fast"
        const val DEHUMIDIFIER_FAN_SPEED_SMART = "Smart"

        /**
         * Codes posted on itemClickEvent by onClickEvent; the screen decides what each code opens.
         */
        const val POWER_AC = 4
        const val SHOW_ME = 6
        const val CALL_SUPPORT_DEHUMIDIFIER = 8
        const val DEHUMIDIFIER_TROUBLESHOOT = 5
        const val SHOW_ME_HOW_WATER_LEVEL = 7
        const val DEHUMIDIFIER_DEVICE_TYPE = "DeHumidifier"
        /**
         * Codes posted on triggerClickEvent for the experiences section rather than on
         * itemClickEvent.
         */
        const val ADD_EXPERIENCE = 2
        const val MANAGE_EXPERIENCES = 3
        /**
         * Timer lengths in minutes, e.g. 240 for four hours.
         */
        const val TIMER_2_HOURS = 120
        const val TIMER_4_HOURS = 240
        const val TIMER_8_HOURS = 480
        const val DEHUMIDIFIER_DEVICE_SCREEN_NAME = "DeHumidifier Device Properties"
        const val DEHUMIDIFIER_DEVICE_GROUP_SCREEN_NAME = "DeHumidifier Group Properties"
    }

    /**
     * Set by initialize; while it is null, the mode, fan speed and humidity setters post nothing.
     */
    var mainDevice: AylaDevice? = null
    var waterTankIsFull = ObservableBoolean(false)
    var malFunctionDevice = ObservableBoolean(false)
    /**
     * One-shot flag set by tempManage so that onDeviceChange leaves the seek bar alone for the
     * next humidity report, which clears the flag instead.
     */
    var clickedtemp = false
    /**
     * Carries pending property writes (value, device, property name) for an observer to send; this
     * class never writes them itself.
     */
    val onChangeProperty: MutableLiveData<Event<PropertyChangeACHisense>> = MutableLiveData()
    var deviceIsOffline = ObservableBoolean(false)
    val itemClickEvent: MutableLiveData<Event<Int>> = MutableLiveData()
    val triggerClickEvent: MutableLiveData<Event<Int>> = MutableLiveData()
    val seekBarProgress = ObservableInt()
    /**
     * The button stepping in tempManage is bounded by these, 30 to 80 by default.
     */
    var seekBarMin = ObservableInt(30)
    var seekBarMax = ObservableInt(80)
    val emptyExperiencesVisibility = ObservableBoolean(false)
    var emptyExperiences: Boolean = false
    var enableTargetHumidity = ObservableBoolean(true)
    var autoFanSpeed = ObservableBoolean(false)
    val opacityMode = ObservableFloat(1f)
    var dehumidifierModeEnum: ObservableField<DehumidifierModeEnum> = ObservableField()
    var dehumidifierFanSpeedEnum: ObservableField<DehumidifierFanSpeedEnum> = ObservableField()
    val indoorHumidity: ObservableField<String> = ObservableField()
    val fanSpeed = ObservableField("")
    var fanSpeedStr = ""
    val showManualLayout = ObservableBoolean(true)
    val showAutoDryLayout = ObservableBoolean(false)
    val showContinuousLayout = ObservableBoolean(false)
    /**
     * Starts true and is only ever cleared, by checkExpAccess, when the current permission status
     * is USE.
     */
    val isMember = ObservableBoolean(true)
    val isCountDownFinished = MutableLiveData(false)


    /**
     * Must run before the other device methods: it stores the device, registers the listener and
     * refreshes every property by passing no change text; the access check runs even when the
     * device is null.
     */
    fun initialize(device: AylaDevice) {
        this.mainDevice = device
        if (mainDevice != null) {
            mainDevice?.addListener(this)
            onDeviceChange(device)
        }
        checkExpAccess()
    }
    private fun checkExpAccess() {
        if (securityRepository.currentPermissionStatus.value == PermissionStatus.USE) {
            isMember.set(false)
        }
    }

    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    fun getUnfilteredExperiences() = experiencesRepository.getExperiences()

    fun getExperiences() = experiencesRepository.getExperiences(true, true)

    fun updateCountDown(
        experience: Experience,
        countdown: CountDown
    ) = experiencesRepository.updateCountDownTrigger(experience, countdown)

    fun updateCustomAttribute(
        experience: Experience,
        endDate: String
    ) = experiencesRepository.updateCustomAttributeForCountdownExperience(experience, endDate)

    fun triggerScene(experience: Experience) = experiencesRepository.triggerScene(experience)

    fun saveExperienceOrderInDeviceDetail(orderedDsnList: List<String>) {
        experiencesRepository.saveExperienceOrderInDeviceDetail(orderedDsnList)
    }

    // A null change description refreshes every property.
    private fun onDeviceChange(device: AylaDevice, changes: String? = null) {
        // The repository's device is replaced on every refresh, so getDeviceProperty and
        // checkOfflineStatus read from the device that raised this change.
        dehumidifierRepository.device = device
        Log.i("TAG", "onDeviceChange: $changes")
        // Matching is by substring, so a null change description enters every branch and a change
        // text naming several properties enters each of them.
        if (changes == null || changes.contains("power")) {
            // The power, sensor fault and tank values are cast to Int before the repository turns
            // them into booleans.
            this.dehumidifierRepository.getDeviceProperty("power")?.let {
                this.powerOn.set(
                    this.dehumidifierRepository.getBooleanByIntValue(it as Int)
                )
            }
        }
        if (changes == null || changes.contains("mode")) {
            dehumidifierRepository.getDeviceProperty("mode")?.let { setHumidMode(it) }
        }
        if (changes == null || changes.contains("indoor_humidity")) {
            this.dehumidifierRepository.getDeviceProperty("indoor_humidity")
                ?.let { this.indoorHumidity.set("$it%") }
        }
        // Because this is a substring test, a change that names indoor_humidity or
        // humidity_sensor_fault also enters this branch, and so it can use up the clickedtemp
        // skip.
        if (changes == null || changes.contains("humidity")) {
            this.dehumidifierRepository.getDeviceProperty("humidity")
                ?.let {
                    // Right after the user has stepped the target with the buttons, the next device
                    // report does not move the seek bar; later reports update it again.
                    if (!clickedtemp) {
                        this.seekBarProgress.set(
                            UtilMethods.calculateDiffValue(it as Int)
                        )
                    } else {
                        clickedtemp = false
                    }
                }
        }
        if (changes == null || changes.contains("fan_speed")) {
            this.dehumidifierRepository.getDeviceProperty("fan_speed")
                ?.let { setHumidFanSpeed(it) }
        }

        if (changes == null || changes.contains("humidity_sensor_fault")) {
            this.dehumidifierRepository.getDeviceProperty("humidity_sensor_fault")?.let {
                this.malFunctionDevice.set(
                    dehumidifierRepository.getBooleanByIntValue(it as Int)
                )
            }
        }
        if (changes == null || changes.contains("water_bucket_full")) {
            this.dehumidifierRepository.getDeviceProperty("water_bucket_full")?.let {
                this.waterTankIsFull.set(
                    dehumidifierRepository.getBooleanByIntValue(it as Int)
                )
            }
        }

        // Runs on every refresh, whatever the change text, so the offline flag follows the
        // repository device's connection status.
        checkOfflineStatus()
    }

    private fun checkOfflineStatus() {
        if (this.dehumidifierRepository.getDevice()?.connectionStatus ==
            AylaDevice.ConnectionStatus.Offline
        ) {
            this.deviceIsOffline.set(true)

        } else {
            this.deviceIsOffline.set(false)

        }
    }

    fun changeProperty(
        device: AylaDevice,
        newValue: Any,
        property: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        return dehumidifierRepository.changeDeviceProperty(device, newValue, property)
    }

    fun updateProperty(
        device: AylaDevice,
        newValue: Any,
        property: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        return dehumidifierRepository.updateDeviceProperty(device, newValue, property)
    }

    /**
     * The local power flag is flipped before the request, so the UI shows the new state at once
     * and the flipped value is the one sent.
     */
    fun powerOnOffProperty(): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        powerOn.set(!powerOn.get())
        return dehumidifierRepository.powerOnOffProperty(powerOn.get())
    }

    /**
     * Support, troubleshoot and show-me-how clicks always go through; every other id needs the
     * device online and the water tank not full, and any id not listed is ignored.
     */
    override fun onClickEvent(id: Int) {
        if (id == R.id.btnCallSupport) {
            itemClickEvent.value = Event(CALL_SUPPORT_DEHUMIDIFIER)
            return
        }

        if (id == R.id.btnTroubleshoot) {
            itemClickEvent.value = Event(DEHUMIDIFIER_TROUBLESHOOT)
            return
        }

        if (id == R.id.btnShowMeHow) {
            itemClickEvent.value = Event(SHOW_ME_HOW_WATER_LEVEL)
            return
        }
        if (!deviceIsOffline.get() && (!waterTankIsFull.get())) {
            when (id) {
                R.id.iv_power_dehumidifier -> {
                    itemClickEvent.value = Event(POWER_AC)
                }
                R.id.btn_show_me -> {
                    // Show me also needs the device powered on.
                    if (powerOn.get()) {
                        itemClickEvent.value = Event(SHOW_ME)
                    }
                }
                R.id.ll_experiences_title_banner -> {
                    triggerClickEvent.value = Event(MANAGE_EXPERIENCES)
                }
                R.id.btn_add_experiences -> {
                    triggerClickEvent.value = Event(ADD_EXPERIENCE)
                }
            }
        }
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        // The repository decides whether to call back; when it does, the error is logged and every
        // property is re-read.
        dehumidifierRepository.processDeviceError(device, error) { device ->
                AylaLog.e(
                    TAG,
                    "DEVICE-ERROR deviceError called in " + TAG + " with error type= " + error?.errorType + " and error = " + error?.message
                )
            onDeviceChange(device)

        }
    }

    /**
     * Forces a full refresh from the repository's current device, if there is one.
     */
    fun onError() {
        AylaLog.e(TAG, "FLICKER, DEVICE-ERROR onError called in $TAG")
        dehumidifierRepository.getDevice()?.let {
            onDeviceChange(it)
        }
    }

    override fun deviceLanStateChanged(
        device: AylaDevice?,
        lanModeEnabled: Boolean,
        error: AylaError?
    ) {
        Log.d("TAG", error?.message.toString())
    }

    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        Log.d("TAG", "deviceChanged: ${device?.dsn} - $change")
        // The Change is turned into text with toString, and onDeviceChange then searches that text
        // for property names.
        dehumidifierRepository.processDeviceChange(device, change) { device, change ->
            device?.let {
                onDeviceChange(device, change.toString())
            }
        }
    }

    /**
     * Exactly one of the three layouts is shown for each mode.
     */
    fun setModeToUI(mode: DehumidifierModeEnum) {
        when (mode) {
            DehumidifierModeEnum.Normal -> {
                showManualLayout.set(true)
                showAutoDryLayout.set(false)
                showContinuousLayout.set(false)
            }
            DehumidifierModeEnum.Auto -> {
                showManualLayout.set(false)
                showAutoDryLayout.set(true)
                showContinuousLayout.set(false)
            }
            DehumidifierModeEnum.Persistent -> {
                showManualLayout.set(false)
                showAutoDryLayout.set(false)
                showContinuousLayout.set(true)
            }
        }
    }

    /**
     * Sends the enum's name as the mode value; nothing is posted while powered off.
     */
    fun setModeToServer(mode: DehumidifierModeEnum) {
        if (powerOn.get()) {
            mainDevice?.let {
                onChangeProperty.value = Event(
                    PropertyChangeACHisense(
                        mode.toString(),
                        it,
                        "mode"
                    )
                )
            }
        }
    }

    /**
     * Each press moves the target by 5 and is checked against the bounds before the step: from 75
     * an increase gives 80, and at 80 a further increase is ignored. The UI and the server update
     * only while powered on.
     */
    fun tempManage(view: View) {
        var progressLocal: Int = this.seekBarProgress.get()
        when (view.id) {
            R.id.img_dec_temp, R.id.layoutDescTemp -> {
                if (progressLocal > seekBarMin.get()) {
                    clickedtemp = true
                    progressLocal -= 5
                    setSeekbarProgressToUI(progressLocal)
                    setSeekbarProgressToServer(progressLocal)
                }
            }
            R.id.img_inc_temp -> {
                if (progressLocal < seekBarMax.get()) {
                    clickedtemp = true
                    progressLocal += 5
                    setSeekbarProgressToUI(progressLocal)
                    setSeekbarProgressToServer(progressLocal)
                }
            }
        }
    }

    /**
     * The auto switch state is stored at once, even when powered off. Switching on sends the Smart
     * enum itself, and switching off sends the speed last saved by setFanSpeedToLocal; both add
     * the extra true flag.
     */
    fun onSwipeAutoMode(checked: Boolean, v: View) {
        Log.i("TAG", "onSwipeAutoMode: $checked${v.id}")
        autoFanSpeed.set(checked)
        if (checked) {
            if (powerOn.get()) {
                mainDevice?.let {
                    onChangeProperty.value = Event(
                        PropertyChangeACHisense(
                            DehumidifierFanSpeedEnum.Smart, it, "fan_speed", true
                        )
                    )
                }
            }

        } else {
            // With no saved speed, Low is used, so turning auto off always sends a concrete speed.
            if (fanSpeedStr == "") {
                fanSpeedStr = DEHUMIDIFIER_FAN_SPEED_LOW
            }
            if (powerOn.get()) {
                mainDevice?.let {
                    onChangeProperty.value = Event(
                        PropertyChangeACHisense(
                            fanSpeedStr, it, "fan_speed", true
                        )
                    )
                }
            }
        }
    }

    /**
     * Only remembers the speed name for onSwipeAutoMode; it sends nothing.
     */
    fun setFanSpeedToLocal(speed: DehumidifierFanSpeedEnum) {
        fanSpeedStr = "$speed"
    }

    fun setFanSpeedToServer(speed: DehumidifierFanSpeedEnum) {
        if (powerOn.get()) {
            mainDevice?.let {
                onChangeProperty.value = Event(
                    PropertyChangeACHisense(
                        speed.toString(),
                        it,
                        "fan_speed"
                    )
                )
            }
        }
    }

    fun setSeekbarProgressToUI(progress: Int) {
        if (powerOn.get()) {
            seekBarProgress.set(progress)
        }
    }

    fun setSeekbarProgressToServer(progress: Int) {
        if (powerOn.get()) {
            mainDevice?.let {
                onChangeProperty.value = Event(
                    PropertyChangeACHisense(
                        progress, it, "humidity"
                    )
                )
            }

        }
    }

    private fun setHumidFanSpeed(fanSpeedValue: Any) {
        // The Smart test ignores case, but the mapping below does not, so a lower-case "smart"
        // turns auto on while still reaching the else branch.
        if (!fanSpeedValue.toString().equals(DehumidifierFanSpeedEnum.Smart.toString(), true)) {
            autoFanSpeed.set(false)
        } else {
            autoFanSpeed.set(true)

        }
        this.fanSpeed.set(fanSpeedValue.toString())
        try {
            dehumidifierFanSpeedEnum.set(
                when (fanSpeedValue.toString()) {
                    DEHUMIDIFIER_FAN_SPEED_LOW -> DehumidifierFanSpeedEnum.Low
                    // The device value "Fast" maps to the High enum entry.
                    DEHUMIDIFIER_FAN_SPEED_FAST -> DehumidifierFanSpeedEnum.High
                    DEHUMIDIFIER_FAN_SPEED_SMART -> DehumidifierFanSpeedEnum.Smart
                    else -> {
                        // Any value not listed, including an empty string, is treated as Smart.
                        DehumidifierFanSpeedEnum.Smart
                    }
                }
            )
        } catch (e: Exception) {
            Log.i("TAG", "onDeviceChange: ${e.message}")
        }
    }

    private fun setHumidMode(modeValue: Any) {
        try {
            // An unknown mode string falls back to Normal, so the manual layout is shown.
            val modeEnum = when (modeValue.toString()) {
                DEHUMIDIFIER_MODE_NORMAL -> DehumidifierModeEnum.Normal
                DEHUMIDIFIER_MODE_PERSISTENT -> DehumidifierModeEnum.Persistent
                DEHUMIDIFIER_MODE_AUTO -> DehumidifierModeEnum.Auto
                else -> {
                    DehumidifierModeEnum.Normal
                }
            }
            dehumidifierModeEnum.set(modeEnum)
            setModeToUI(modeEnum)
        } catch (e: Exception) {
            Log.i("TAG", "onDeviceChange: ${e.message}")
        }
    }
}
