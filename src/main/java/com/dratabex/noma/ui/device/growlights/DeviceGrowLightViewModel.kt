/*
 * Backs the grow light device screen by mirroring an Ayla device's power, brightness and colour
 * temperature into observable fields, and by turning user actions into events. initialize
 * registers this instance as the device listener and seeds every field. After that, deviceChanged
 * and deviceError refresh the online flag and the repository's device, then re-read only the
 * properties named in the change. Brightness, mode and timer actions are not written to the device
 * here; they post PropertyChangeGrowLight events on onChangeProperty, and the view applies them
 * through changeProperty. Power toggles go straight to the repository, and the experience calls
 * delegate to ExperienceRepository.
 */
package com.dratabex.noma.ui.device.growlights

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.GrowLightRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonDeviceViewModelForSecurityRepo
import com.dratabex.noma.ui.device.util.GrowLightMode
import com.dratabex.noma.ui.device.util.PropertyChangeGrowLight
import javax.inject.Inject

/**
 * The instance itself is the DeviceChangeListener, so the same object is passed to both
 * addListener and removeListener.
 */
class DeviceGrowLightViewModel @Inject constructor(
    private val growLightRepository: GrowLightRepository,
    private val resourceManager: ResourceManager,
    private val experiencesRepository: ExperienceRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents,
) : CommonDeviceViewModelForSecurityRepo(securityRepository), AylaDevice.DeviceChangeListener {

    var emptyExperiences: Boolean = false
    /**
     * Set by initialize; the brightness, mode and timer handlers emit nothing while it is null.
     */
    var mainDevice: AylaDevice? = null

    val powerOn = ObservableBoolean()
    /**
     * Each event carries a requested value, the device and a property name such as "brightness",
     * "color_temp" or "timer".
     */
    val onChangeProperty =
        MutableLiveData<Event<PropertyChangeGrowLight>>()
    /**
     * The only value posted here is POWER_AC.
     */
    val itemClickEvent = MutableLiveData<Event<Int>>()
    val autoModeOn = ObservableBoolean()
    val lightBrightness = ObservableField<Int>()

    /**
     * Derived from color_temp: above 50 is Growing, otherwise Flowering.
     */
    var growLightMode = ObservableField<GrowLightMode>()

    val isTimerActive = MutableLiveData(false)
    val currentTimerValue = MutableLiveData<Int>()

    val triggerClickEvent = MutableLiveData<Event<Int>>()
    val emptyUserCreatedExperiencesVisibility = ObservableBoolean(false)
    /**
     * Starts true and is only ever cleared, by checkExpAccess.
     */
    val isMember = ObservableBoolean(true)

    // Despite its name, this holds the device's online state
    val offline = ObservableBoolean(true)

    /**
     * The repository's device is assigned before onDeviceChange because the power read there goes
     * through the repository, not through the passed device.
     */
    fun initialize(device: AylaDevice) {
        mainDevice = device
        device.addListener(this)
        offline.set(device.isOnline)
        growLightRepository.device = device
        // With no change string, all three properties are refreshed.
        onDeviceChange(device)
        checkExpAccess()
    }

    private fun checkExpAccess() {
        // Only the USE status clears isMember; any other status leaves it unchanged.
        if (securityRepository.currentPermissionStatus.value == PermissionStatus.USE) {
            isMember.set(false)
        }
    }

    // #region Repeat For Experiences
    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    fun triggerScene(experience: Experience) =
        experiencesRepository.triggerScene(experience)

    fun updateCountDown(experience: Experience, countdown: CountDown) =
        experiencesRepository.updateCountDownTrigger(experience, countdown)

    fun updateCustomAttribute(experience: Experience, endDate: String) =
        experiencesRepository.updateCustomAttributeForCountdownExperience(experience, endDate)

    /**
     * Passes true, whereas getUnfilteredExperiences relies on the repository's default argument.
     */
    fun getExperiences() = experiencesRepository.getExperiences(true)
    fun getUnfilteredExperiences() = experiencesRepository.getExperiences()

    fun deleteExperience(uuid: String) = experiencesRepository.deleteScene(uuid)

    // #endregion

    val isCountDownFinished = MutableLiveData(false)

    // #region Update from Ayla
    private fun onDeviceChange(device: AylaDevice, changes: String? = null) {
        Log.d(TAG, "onDeviceChange: OEM : ${device.oemModel}")
        // Matching is by substring, so a null string refreshes everything, and a change string
        // that names several properties refreshes each of them.
        if (changes == null || changes.contains("power")) {
            growLightRepository.getDeviceProperty("power")?.let {
                // The raw value is cast to Int and mapped to a Boolean; a missing property leaves
                // powerOn at its last value.
                powerOn.set(growLightRepository.getBooleanByIntValue(it as Int))
            }
        }
        if (changes == null || changes.contains("brightness")) {
            loadBrightness(device)
        }
        if (changes == null || changes.contains("color_temp")) {
            loadTempMode(device)
        }
    }

    private fun loadBrightness(device: AylaDevice) {
        val brightness = device.getProperty("brightness")?.value
        if (brightness == null) {
            // A missing brightness falls back to 10.
            lightBrightness.set(10)
        } else {
            lightBrightness.set(brightness as Int)
        }
    }

    private fun loadTempMode(device: AylaDevice) {
        val temp = device.getProperty("color_temp")?.value
        if (temp == null) {
            growLightMode.set(GrowLightMode.Growing)
        } else if (temp as Int > 50) {
            growLightMode.set(GrowLightMode.Growing)
        } else {
            growLightMode.set(GrowLightMode.Flowering)
        }
    }

    fun changeProperty(
        device: AylaDevice,
        newValue: Any,
        property: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        // Returns the repository's LiveData so the caller can observe the write result.
        return growLightRepository.updateDeviceProperty(device, newValue, property)
    }

    fun powerOnOffProperty(): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        // The flag is flipped before the request and the new state is sent; the returned LiveData
        // may be null.
        powerOn.set(!powerOn.get())
        return growLightRepository.powerOnOffProperty(
            powerOn.get()
        )
    }
    // #endregion

    override fun onClickEvent(id: Int) {
        when(id){
            R.id.iv_grow_power ->{
                itemClickEvent.value = Event(POWER_AC)
                Log.d(TAG, "onClickEvent: power")
            }
            R.id.ll_experiences_title_banner ->{
                triggerClickEvent.value = Event(MANAGE_EXPERIENCES)
                Log.d(TAG, "onClickEvent: exp")
            }
            R.id.btn_add_experiences -> {
                triggerClickEvent.value = Event(ADD_EXPERIENCE)
                Log.d(TAG, "onClickEvent: exp create")
            }
            R.id.btnTroubleshoot -> {
                triggerClickEvent.value = Event(TROUBLESHOOT_GROW_LIGHTS_EVENT)
                Log.d(TAG, "onClickEvent: troubleshoot")
            }
            else -> {
                isTimerActive.value = true
                if (growLightRepository.device == null) return

                // Any id other than the four timer ids still reaches the post below with
                // requestedTimer at 0.
                var requestedTimer = 0
                when (id) {
                    R.id.tv_timer_card_2 -> {
                        requestedTimer = TIMER_2_HOURS
                        currentTimerValue.value = TIMER_2_HOURS
                    }
                    R.id.tv_timer_card_4 -> {
                        requestedTimer = TIMER_4_HOURS
                        currentTimerValue.value = TIMER_4_HOURS
                    }
                    R.id.tv_timer_card_8 -> {
                        requestedTimer = TIMER_8_HOURS
                        currentTimerValue.value = TIMER_8_HOURS
                    }
                    R.id.tv_cancel_timer_card -> {
                        // Cancelling sends 0 and clears isTimerActive but leaves currentTimerValue
                        // unchanged.
                        requestedTimer = TIMER_DEFAULT_HOURS
                        isTimerActive.value = false
                    }
                }

                // For example, tv_timer_card_4 posts a "timer" event with value 240.
                mainDevice?.let {
                    onChangeProperty.value = Event(
                        PropertyChangeGrowLight(requestedTimer, it, "timer")
                    )
                }

            }

        }
    }
    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        AylaLog.e(TAG, "FLICKER 1. DEVICE-ERROR deviceError called in " + TAG + " with error type= " + error?.errorType.toString() + " and error = " + error?.message.toString())
        // The repository's callback supplies the device to use, and every property is then re-read
        // from it.
        growLightRepository.processDeviceError(device, error) {
            AylaLog.e(TAG, "FLICKER 2. DEVICE-ERROR deviceError called in " + TAG + " with error type= " + error?.errorType.toString() + " and error = " + error?.message.toString())
            offline.set(it.isOnline)
            growLightRepository.device = it
            onDeviceChange(it)
        }
    }

    fun onError() {
        AylaLog.e(TAG,"FLICKER, DEVICE-ERROR onError called in $TAG")
        // Re-reads the online flag and all properties from whatever device the repository holds.
        growLightRepository.device?.let { dev ->
            offline.set(dev.isOnline)
            onDeviceChange(dev)
        }
    }

    /**
     * Only logs; the LAN state does not change any field.
     */
    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
        Log.d(TAG, error?.message.toString())
    }

    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        Log.d(TAG, "FLICKER DeviceGrowLightViewModel deviceChanged: ${device?.dsn} - ${change?.toString()}")
        // The online flag and the repository's device are updated before the change is processed.
        device?.let {
            offline.set(it.isOnline)
            growLightRepository.device = it
        }
        // Only a non-null device and change reach onDeviceChange, which then filters by the
        // change's string form.
        growLightRepository.processDeviceChange(device , change) { dev, change ->
            dev?.let {
                change?.let {
                    onDeviceChange(dev, change.toString())
                }
            }
        }
    }

    fun setSeekBarProgress(i: Int) {
        // Ignored while powered off; the local brightness is set only after the event is posted.
        if (powerOn.get()) {
            mainDevice?.let {
                onChangeProperty.value = Event(
                    PropertyChangeGrowLight(i, it, "brightness")
                )
                lightBrightness.set(i)
            }
        }
    }

    fun setGrowLightMode(speedMode: GrowLightMode) {
        // Acts only while powered on and while the device reports online.
        if (powerOn.get() && offline.get()) {
            // The values are 51, just above loadTempMode's threshold of 50, and 0 for Flowering.
            val colorTemp = if (speedMode == GrowLightMode.Growing) 51 else 0
            mainDevice?.let {
                onChangeProperty.value = Event(
                    PropertyChangeGrowLight(colorTemp, it, "color_temp")
                )
                // colorTemp is 51 whenever Growing is requested, so this branch follows speedMode.
                if (speedMode == GrowLightMode.Growing && colorTemp > 50) {
                    growLightMode.set(GrowLightMode.Growing)
                } else {
                    growLightMode.set(GrowLightMode.Flowering)
                }
            }
        }
    }


    companion object {
        /**
         * The timer values are 60 times the hour count in their names: 2 × 60 = 120, 4 × 60 = 240,
         * 8 × 60 = 480.
         */
        const val TIMER_2_HOURS = 120
        const val TIMER_4_HOURS = 240
        const val TIMER_8_HOURS = 480
        const val TIMER_DEFAULT_HOURS = 0
        const val MANAGE_EXPERIENCES = 3
        const val POWER_AC = 4
        const val ADD_EXPERIENCE = 2
        const val GET_ROOM_EVENT = 1
        const val GROW_LIGHT_DEVICE_TYPE = "Grow Light"
        const val TARGET_TEMP_MIN = 160
        const val TARGET_TEMP_MAX = 300
        const val TROUBLESHOOT_GROW_LIGHTS_EVENT = 5
        const val THRESHOLD_MODERATE_QUALITY = 100
        const val THRESHOLD_GOOD_QUALITY = 40
        const val GROW_LIGHT_DEVICE_SCREEN_NAME = "GrowLight Device Properties"

    }
}
