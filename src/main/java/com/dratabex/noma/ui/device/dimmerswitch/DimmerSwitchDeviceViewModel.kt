/*
 * Drives a single dimmer switch screen. initialize registers as listener and seeds state, and each
 * later change event flows through onDeviceChange into the observable power, brightness and online
 * fields. Power and brightness commands use the shared dimmer repository, which onDeviceChange
 * points at this device. Experience loading, countdown updates and scene triggers are passed
 * straight to the experience repository. Button clicks become one-shot events carrying the
 * companion codes.
 */
package com.dratabex.noma.ui.device.dimmerswitch

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.DimmerSwitchRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.Resource
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonDeviceViewModelForSecurityRepo
import javax.inject.Inject

/**
 * View model for the dimmer switch device screen.
 *
 * Main Functionality :
 *
 * Provides value of DimmerOnOff and DimmerBrightness values at the creation and on each change of dimmer switch.
 * Sends power On/Off and brightness changes to the dimmer switch.
 * Loads experiences, updates count down triggers and triggers scenes.
 */

class DimmerSwitchDeviceViewModel @Inject constructor(
    private val dimmerSwitchRepository: DimmerSwitchRepository,
    private val experiencesRepository: ExperienceRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : CommonDeviceViewModelForSecurityRepo(securityRepository), AylaDevice.DeviceChangeListener {

    val viewEnabled = ObservableBoolean(true)

    val powerOn = ObservableBoolean()
    /*
     * This attribute is stored to make sure that the brightness value has actually changed
     */
    var storedDimmerBrightness = 0

    val dimmerBrightness = MutableLiveData<Int>()

    var emptyExperiences = false

    val itemClickEvent = MutableLiveData<Event<Int>>()

    val offline = ObservableBoolean(true)

    val isCountDownFinished = MutableLiveData<Boolean>(false)

    val emptyExperiencesVisibility = ObservableBoolean(false)

    var malFunctionDevice : ObservableBoolean = ObservableBoolean(false)

    val isMember : ObservableBoolean = ObservableBoolean(true)

    private fun onDeviceChange(device: AylaDevice, change: String? = null) {
        // offline takes the value of isOnline as given.
        offline.set(device.isOnline)
        dimmerSwitchRepository.device = device
        // If the change is null, set all initial values. Otherwise, set just the case value.
        if (change == null || change.contains("power")) {
            // The raw power value must be an Int; the repository turns it into the boolean shown
            // by powerOn.
            dimmerSwitchRepository.getDeviceProperty("power")
                ?.let { powerOn.set(dimmerSwitchRepository.getBooleanByIntValue(it as Int)) }
        }

        if (change == null || change.contains("brightness")) {
            dimmerSwitchRepository.getDeviceProperty("brightness")
                ?.let { property ->
                    property as Int
                    /*
                      Only publish the brightness value when it has actually changed
                     */
                    if (storedDimmerBrightness != property) {
                        // For example, with 40 stored, a reading of 40 publishes nothing, while a
                        // reading of 65 publishes 65 and stores it. This way, repeated events at
                        // the same level don't retrigger observers.
                        dimmerBrightness.value = property
                        storedDimmerBrightness = property
                    }
                }
        }
    }

    fun initialize(device: AylaDevice) {
        device.addListener(this)
        dimmerSwitchRepository.device = device
        onDeviceChange(device)
        // Runs after the first state load and can only clear isMember, never set it.
        checkExpAccess()
    }

    private fun checkExpAccess(){
        // Only the USE status clears isMember; any other status leaves it unchanged, which is true
        // unless it was cleared before.
        if (securityRepository.currentPermissionStatus.value == PermissionStatus.USE) {
            isMember.set(false)
        }
    }

    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    fun getExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences(true,  true)
    }

    fun getUnfilteredExperiences(): MutableLiveData<Resource<List<Experience>>> {
        // Uses the repository's default arguments, unlike getExperiences.
        return experiencesRepository.getExperiences()
    }

    /**
     * Sends the opposite of the shown state, so powerOn true sends off. powerOn itself changes
     * only when the device reports the new power value.
     */
    fun powerOnOffProperty(): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? =
        dimmerSwitchRepository.powerOnOffProperty(!powerOn.get())

    /**
     * Returns null and sends nothing while no brightness value has been set.
     */
    fun adjustDimmerBrightness(): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? = dimmerBrightness.value?.let { brightness ->
        dimmerSwitchRepository.adjustDimmerBrightness(brightness)
    }

    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
        Log.d(TAG, error?.message.toString())
    }

    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        Log.d(TAG, "${device?.dsn} - $change")
        // A null change becomes the string "null", which matches neither key. In that case only
        // the online flag and the repository's device are refreshed.
        device?.let { onDeviceChange(it, change.toString()) }
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {}

    override fun onClickEvent(id: Int) {
        // Ids not listed here are ignored and emit no event.
        when (id) {
            R.id.btn_add_experiences -> itemClickEvent.value = Event(ADD_EXPERIENCE)
            R.id.btnTroubleshoot -> itemClickEvent.value = Event(TROUBLESHOOT_DIMMER_SWITCH)
            R.id.ll_experiences_title_banner -> itemClickEvent.value = Event(MANAGE_EXPERIENCES)
            R.id.iv_power_dimmer -> itemClickEvent.value = Event(POWER_PROP)
        }
    }

    fun updateCountDown(
        experience: Experience,
        countdown: CountDown
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        // Returns the repository's result holder as is; observers get the outcome through it.
        return experiencesRepository.updateCountDownTrigger(
            experience,
            countdown
        )
    }

    fun updateCustomAttribute(experience: Experience, endDate : String ):MutableLiveData<Event<Resource<AylaCollection>>>{
        return experiencesRepository.updateCustomAttributeForCountdownExperience(experience,endDate)
    }

    fun triggerScene(experience: Experience): MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        return experiencesRepository.triggerScene(experience)
    }

    /**
     * The first four values are the codes carried by itemClickEvent; the last is a plain screen
     * name string.
     */
    companion object {
        const val POWER_PROP = 1
        const val TROUBLESHOOT_DIMMER_SWITCH = 2
        const val ADD_EXPERIENCE = 3
        const val MANAGE_EXPERIENCES = 4
        const val DIMMER_SWITCH_DEVICE_SCREEN_NAME = "Dimmer Switch Device Properties"
    }
}
