/*
 * Backs a humidifier control screen: it listens to an AylaDevice as a DeviceChangeListener, reads
 * power, mist, vapour, water-runout and connection values through HumidifierRepository, and
 * mirrors them into observable fields for data binding. User actions flow the other way. Clicks
 * and mode setters turn choices into integer property values and post them as
 * PropertyChangeACHisense events in onChangeProperty, or as event codes in itemClickEvent and
 * triggerClickEvent, for the view to act on. initialize must run first, because it sets mainDevice
 * and the repository device that later calls read, and removeListener undoes its registration.
 * Experience and datapoint calls pass straight through to the repositories and return their
 * LiveData.
 */
package com.dratabex.noma.ui.device.humidifier

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.HumidifierRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonViewModel
import com.dratabex.noma.ui.device.util.HumidifierOutputMode
import com.dratabex.noma.ui.device.util.HumidifierTemperatureMode
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import java.util.Date
import javax.inject.Inject

class DeviceHumidifierViewModel
@Inject constructor(
        private val humidifierRepository: HumidifierRepository,
        private val resourceManager: ResourceManager,
        private val experiencesRepository: ExperienceRepository,
        val deviceInfoRepository: DeviceInfoRepository,
        securityRepository: SecurityRepository,
        var firebaseAnalyticEvents: FirebaseAnalyticEvents,
) : CommonViewModel(securityRepository), AylaDevice.DeviceChangeListener {

    // Set by initialize; events in onChangeProperty carry this device, and none are posted while
    // it is null.
    var mainDevice: AylaDevice?=null
    // Requests for the view to write a device property, holding value, device and property name,
    // for example (2, device, "mist_setting").
    val onChangeProperty = MutableLiveData<Event<PropertyChangeACHisense>>()
    // Carries POWER_AC when the power icon is tapped; other click codes go through
    // triggerClickEvent.
    val itemClickEvent = MutableLiveData<Event<Int>>()

    // Humidifier modes
    val autoModeOn = ObservableBoolean()
    var humidifierTemperatureMode = ObservableField<HumidifierTemperatureMode>()
    var humidifierOutputMode = ObservableField<HumidifierOutputMode>()
    // Refreshed from the connection status on every device change; together with isWaterTankEmpty
    // it blocks power, experience and timer clicks in onClickEvent.
    var isDeviceOffline = ObservableBoolean()
    var isWaterTankEmpty = ObservableBoolean()


    var emptyExperiences = false
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    // Starts true and is only ever cleared, by checkExpAccess when the permission status is USE.
    val isMember = ObservableBoolean(true)
    val emptyExperiencesVisibility = ObservableBoolean(false)


    companion object {
        var TARGET_TEMP_MAX = 86
        var TARGET_TEMP_MIN = 61

        // Values posted under the "timer" property; 0 cancels, and the other three are also stored
        // in currentTimerValue.
        const val TIMER_DEFAULT_HOURS = 0
        const val TIMER_2_HOURS = 120
        const val TIMER_4_HOURS = 240
        const val TIMER_8_HOURS = 480
        const val SCHEDULE_2_HOURS = "2 HOURS SCHEDULE"
        const val SCHEDULE_4_HOURS = "4 HOURS SCHEDULE"
        const val SCHEDULE_8_HOURS = "8 HOURS SCHEDULE"
        const val THRESHOLD_GOOD_QUALITY = 40
        const val THRESHOLD_MODERATE_QUALITY = 100

        const val HUMIDIFIER_DEVICE_TYPE = "Humidifier"
        const val HUMIDIFIER_DEVICE_SCREEN_NAME = "Humidifier Device Properties"
        const val HUMIDIFIER_DEVICE_GROUP_SCREEN_NAME = "Humidifier Group Properties"

        // Click event codes
        const val GET_ROOM_EVENT = 1
        const val ADD_EXPERIENCE = 2
        const val MANAGE_EXPERIENCES = 3

        const val POWER_AC = 4
        const val HUMIDIFIER_TROUBLESHOOT = 5
        const val HUMIDIFIER_SHOW_ME_HOW = 6

    }

    val isCountDownFinished = MutableLiveData<Boolean>(false)

    // Writes the current Date().toString() as metadata under the key lastTestDate through a new
    // DeviceRepository and returns that call's LiveData.
    fun readWaterLeakMetadata(device: AylaDevice): LiveData<com.dratabex.core.util.Event<Resource<AylaDatum>>> {
        return DeviceRepository().saveMetadata(device, "lastTestDate", Date().toString(),)
    }

    // Order matters: the listener is registered so later changes arrive in deviceChanged, then
    // onDeviceChange runs once with no change text so every field is filled from current values at
    // once; the registration stays until removeListener is called with the same device.
    fun initialize(device: AylaDevice) {

        mainDevice=device

        device.addListener(this@DeviceHumidifierViewModel)
        onDeviceChange(device)

        checkExpAccess()
    }

    private fun checkExpAccess() {
        // Only PermissionStatus.USE hides member features; any other status leaves isMember as it
        // is.
        when (securityRepository.currentPermissionStatus.value) {
            PermissionStatus.USE -> {
                isMember.set(false)
            }
            else -> {}
        }
    }


    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    fun getUnfilteredExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences()
    }

    fun getExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences(true, true)
    }

    fun updateCountDown(experience: Experience, countdown: CountDown): MutableLiveData<com.dratabex.core.util.Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCountDownTrigger(experience, countdown)
    }

    fun updateCustomAttribute(experience: Experience, endDate: String): MutableLiveData<com.dratabex.core.util.Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCustomAttributeForCountdownExperience(experience, endDate)
    }

    fun triggerScene(experience: Experience): MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        return experiencesRepository.triggerScene(experience)
    }

    private fun onDeviceChange(device: AylaDevice, changes: String? = null) {

        // Points the repository at this device so getDeviceProperty and checkOfflineStatus read
        // from it.
        humidifierRepository.device = device

        Log.d("TAG", "onDeviceChange: OEM : "+ device.oemModel)

        // A null changes string means a full refresh; otherwise a property is re-read only if its
        // name appears in the change text.
        if (changes == null || changes.contains("power_switch")) {
            (humidifierRepository.getDeviceProperty("power_switch") as Int?)?.let {
                powerOn.set(humidifierRepository.getBooleanByIntValue(it))
            }
        }

        if (changes == null || changes.contains("mist_setting")) {
            (humidifierRepository.getDeviceProperty("mist_setting") as Int?)?.let {
                // Mist values: 1 is Cool, 2 is Warm, any other number falls back to Cool, and a
                // missing value leaves the field untouched.
                when (it) {
                   1 ->{
                       humidifierTemperatureMode.set(HumidifierTemperatureMode.Cool)
                   }
                    2 ->{
                        humidifierTemperatureMode.set(HumidifierTemperatureMode.Warm)
                    }
                    else ->{
                        humidifierTemperatureMode.set(HumidifierTemperatureMode.Cool)
                    }
                }
            }
        }

        if (changes == null || changes.contains("vapour_setting")) {
            (humidifierRepository.getDeviceProperty("vapour_setting") as Int?)?.let {
                // Vapour values 1, 3 and 7 map to Low, Med and High, others fall back to Low;
                // setHumidifierSpeedMode sends the same numbers back.
                when (it) {
                    1->{
                        humidifierOutputMode.set(HumidifierOutputMode.Low)
                    }
                    3->{
                        humidifierOutputMode.set(HumidifierOutputMode.Med)
                    }
                    7->{
                        humidifierOutputMode.set(HumidifierOutputMode.High)
                    }
                    else ->{
                        humidifierOutputMode.set(HumidifierOutputMode.Low)
                    }
                }
            }
        }

        // Not gated on the change text, so these two flags are refreshed on every change.
        checkOfflineStatus()
        checkWaterTankEmpty()
    }

    private fun checkWaterTankEmpty() {
        (humidifierRepository.getDeviceProperty("water_runout") as Int?)?.let {
            if (it==1){
                isWaterTankEmpty.set(true)
            }else{
                isWaterTankEmpty.set(false)
            }
        }
    }

    private fun checkOfflineStatus() {
        // Only the Offline status sets the flag; any other status, or no device in the repository,
        // clears it.
        if (humidifierRepository.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            isDeviceOffline.set(true)
        } else {
            isDeviceOffline.set(false)
        }
    }


    fun changeProperty(device: AylaDevice, newValue: Any, property: String): MutableLiveData<com.dratabex.core.util.Event<Resource<AylaDatapoint<Any>>>> {
        return humidifierRepository.changeDeviceProperty(device, newValue, property)
    }

    fun powerOnOffProperty(): MutableLiveData<com.dratabex.core.util.Event<Resource<AylaDatapoint<Any>>>> {
        // Requests the opposite of the current powerOn state, for example false when it is on; the
        // !! throws if the repository returns null.
        return humidifierRepository.powerOnOffProperty(!powerOn.get())!!
    }

    override fun onClickEvent(id: Int) {

        // These two are checked before the offline and water-tank guard, so they still work in
        // that state while every later action returns early.
        if (id == R.id.btnShowMeHow){
            triggerClickEvent.value = Event(HUMIDIFIER_SHOW_ME_HOW)
            return
        }
        if (id == R.id.btnTroubleshoot) {
            triggerClickEvent.value = Event(HUMIDIFIER_TROUBLESHOOT)
            return
        }
        if (isDeviceOffline.get() || isWaterTankEmpty.get()) {
            return
        }

        if (id == R.id.iv_power_humidifier) {
            itemClickEvent.value = Event(POWER_AC)
            Log.d(this.getTAG(), "onClickEvent: power")
            return
        }


        if (id == R.id.ll_experiences_title_banner) {
            triggerClickEvent.value = Event(MANAGE_EXPERIENCES)
            Log.d(this.getTAG(), "onClickEvent: exp")
            return
        }

        if (id == R.id.btn_add_experiences) {
            triggerClickEvent.value = Event(ADD_EXPERIENCE)
            Log.d(this.getTAG(), "onClickEvent: exp create")
            return
        }

        // Any id reaching here is treated as a timer choice: the flag goes true first and only the
        // cancel card turns it off, so an unknown id posts 0 with the flag still true.
        this.isTimerActive.value = true
        // Nothing is posted unless both the repository device and mainDevice are set. Example:
        // tv_timer_card_4 stores 240 in currentTimerValue and posts PropertyChangeACHisense(240,
        // mainDevice, "timer").
        humidifierRepository.device?.let { device ->
            val hours = when (id) {
                R.id.tv_cancel_timer_card -> {
                    this.isTimerActive.value = false
                    TIMER_DEFAULT_HOURS
                }
                R.id.tv_timer_card_2 -> {
                    this.currentTimerValue.value = TIMER_2_HOURS
                    TIMER_2_HOURS
                }
                R.id.tv_timer_card_4 -> {
                    this.currentTimerValue.value = TIMER_4_HOURS
                    TIMER_4_HOURS
                }
                R.id.tv_timer_card_8 -> {
                    this.currentTimerValue.value = TIMER_8_HOURS
                    TIMER_8_HOURS
                }
                else -> TIMER_DEFAULT_HOURS
            }
          mainDevice?.let {
              onChangeProperty.value = Event(PropertyChangeACHisense(hours, it, "timer"))
          }
        }
    }

    override fun deviceLanStateChanged(device: AylaDevice, lanModeEnabled: Boolean, error: AylaError?) {
        Log.d(this.getTAG(), error?.message.toString())
    }

    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        Log.d(this.getTAG(), "deviceChanged: " + device?.dsn + " - " + change)
        // Passes the change as text so onDeviceChange can match property names inside it.
        device?.let { onDeviceChange(it, change.toString()) }
    }

    override fun deviceError(device: AylaDevice, error: AylaError?) {  }

    fun setHumidifierTempMode(event: HumidifierTemperatureMode) {
        // Ignored while power is off; the field is set at once, before the device confirms, and
        // the mode is sent as 1 for Cool or 2 for Warm.
        if(powerOn.get()){
            humidifierTemperatureMode.set(event)
            val temperatureMode = when (event) {
                HumidifierTemperatureMode.Cool -> 1
                HumidifierTemperatureMode.Warm -> 2
            }
            mainDevice?.let {
                onChangeProperty.value = Event(PropertyChangeACHisense(temperatureMode, it, "mist_setting"))
            }
        }

    }

    fun setHumidifierSpeedMode(event: HumidifierOutputMode) {
        // Same pattern as the mist setter: ignored when off, field updated first, then for example
        // Med is sent as 3 under vapour_setting.
        if(powerOn.get()){

            humidifierOutputMode.set(event)
            val outputMode = when (event) {
                HumidifierOutputMode.Low -> 1
                HumidifierOutputMode.Med -> 3
                HumidifierOutputMode.High -> 7
            }
            mainDevice?.let {
                onChangeProperty.value = Event(PropertyChangeACHisense(outputMode, it, "vapour_setting"))
            }
        }

    }
}
