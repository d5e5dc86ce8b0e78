/*
 * Backs a single-plug device screen: it tracks the plug's power state, connection state, member
 * access and experience list for data binding, and turns view clicks into one-shot events.
 * initialize must run first, since it registers this model as the device's change listener and
 * gives the device to SinglePlugRepository. Device callbacks pass through the repository and then
 * into onDeviceChange, which re-reads the outlet1 property to refresh powerOn. Experience queries
 * and countdown updates go straight to ExperienceRepository.
 */
package com.dratabex.noma.ui.device.singleplug

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.SinglePlugRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonDeviceViewModelForSecurityRepo
import javax.inject.Inject

class SinglePlugDeviceViewModel @Inject constructor(
    private val singlePlugRepository: SinglePlugRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents,
    private val experiencesRepository: ExperienceRepository,
    securityRepository: SecurityRepository,
) : CommonDeviceViewModelForSecurityRepo(securityRepository), AylaDevice.DeviceChangeListener {
    companion object {
        const val SINGLE_PLUG_DEVICE_SCREEN_NAME = "Single Plug Device Properties"
        const val SINGLE_PLUG_DEVICE_TYPE = "Single Plug"

        /**
         * Codes posted through itemClickEvent by onClickEvent, one per handled view id.
         */
        const val POWER_PROP = 1
        const val TROUBLESHOOT_SINGLE_PLUG = 2
        const val ADD_EXPERIENCE = 3
        const val MANAGE_EXPERIENCES = 4
    }

    val powerOn = ObservableBoolean(false)
    val itemClickEvent = MutableLiveData<Event<Int>>()
    val offline = ObservableBoolean(true)
    val isMember = ObservableBoolean(true)
    val emptyExperiencesVisibility = ObservableBoolean(false)
    var emptyExperiences = false
    val isCountDownFinished: MutableLiveData<Boolean?> = MutableLiveData(false)
    var malFunctionDevice = ObservableBoolean(false)

    /**
     * Pair each call with removeListener on the same device, because addListener keeps this model
     * registered.
     */
    fun initialize(device: AylaDevice) {
        device.addListener(this)
        offline.set(device.isOnline)
        // The device is set on the repository before onDeviceChange runs, because onDeviceChange
        // reads outlet1 through the repository rather than from its device argument.
        singlePlugRepository.device = device
        onDeviceChange(device)
        checkExpAccess()
    }

    private fun checkExpAccess() {
        // isMember is cleared only for the USE status and is never set back to true here.
        if (securityRepository.currentPermissionStatus.value == PermissionStatus.USE)
            isMember.set(false)
    }

    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    /**
     * Updates the power state based on a device property change
     */
    private fun onDeviceChange(device: AylaDevice?, change: String? = null) {
        AylaLog.e(
            getTAG(),
            "SinglePlugDeviceViewModel: onDeviceChange called: ${device?.dsn} - $change"
        )
        // A null change comes from initialize and the error paths and forces a refresh; otherwise
        // only change text containing outlet1 refreshes powerOn, and all other changes are
        // ignored.
        when {
            change == null || change.contains("outlet1") -> {
                val deviceProperty: Any? = singlePlugRepository.getDeviceProperty("outlet1")
                deviceProperty?.let {
                    // The property value is cast to Int and turned into a Boolean by the
                    // repository.
                    powerOn.set(singlePlugRepository.getBooleanByIntValue(it as Int))
                }
            }
            else -> {}
        }
    }

    /**
     * The UI flag flips before the command is sent, so the repository gets the new state: false
     * becomes true and true is sent.
     */
    fun powerOnOffProperty() = run {
        powerOn.set(!powerOn.get())
        singlePlugRepository.powerOnOffProperty(powerOn.get())
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        // The block runs through processDeviceError, then refreshes state from the device it
        // passes back.
        singlePlugRepository.processDeviceError(device, error) {
            AylaLog.e(
                getTAG(),
                "DEVICE-ERROR deviceError called in ${getTAG()} with error type= ${error?.errorType} and error = ${error?.message}"
            )
            offline.set(it.isOnline)
            singlePlugRepository.device = it
            onDeviceChange(it)
        }
    }

    fun onError() {
        AylaLog.e(getTAG(), "FLICKER, DEVICE-ERROR onError called in ${getTAG()}")
        // Uses the device the repository last stored and does nothing if there is none.
        singlePlugRepository.getDevice()?.let {
            offline.set(it.isOnline)
            onDeviceChange(it)
        }
    }

    override fun deviceLanStateChanged(
        device: AylaDevice?,
        lanModeEnabled: Boolean,
        error: AylaError?,
    ) {
        Log.d(getTAG(), error?.message.toString())
    }

    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        AylaLog.e(
            getTAG(),
            "SinglePlugDeviceViewModel: deviceChanged called: ${device?.dsn} - $change"
        )

        // The stored device is replaced before processDeviceChange, so the block's property read
        // goes through the latest device.
        device?.let {
            offline.set(it.isOnline)
            singlePlugRepository.device = it
        }

        singlePlugRepository.processDeviceChange(device, change) { device, change ->
            device?.let {
                change?.let {
                    // The change reaches onDeviceChange as text, where the outlet1 match is a
                    // substring test.
                    onDeviceChange(device, change.toString())
                }
            }
        }
    }

    override fun onClickEvent(id: Int) {
        // Ids not listed here post no event.
        when (id) {
            R.id.iv_power_single_plug_device -> {
                itemClickEvent.value = Event(POWER_PROP)
            }
            R.id.btnTroubleshoot -> {
                itemClickEvent.value = Event(TROUBLESHOOT_SINGLE_PLUG)
            }
            R.id.btn_add_experiences -> {
                itemClickEvent.value = Event(ADD_EXPERIENCE)
            }
            R.id.ll_experiences_title_banner -> {
                itemClickEvent.value = Event(MANAGE_EXPERIENCES)
            }
        }
    }

    /**
     * Both flags are passed as true, while getUnfilteredExperiences relies on the repository's
     * default arguments.
     */
    fun getExperiences() = experiencesRepository.getExperiences(
        true,
        true
    )

    fun getUnfilteredExperiences() = experiencesRepository.getExperiences()

    fun updateCountDown(
        experience: Experience,
        countdown: CountDown,
    ) = experiencesRepository.updateCountDownTrigger(experience, countdown)

    fun updateCustomAttribute(experience: Experience, endDate: String) =
        experiencesRepository.updateCustomAttributeForCountdownExperience(experience, endDate)

    fun triggerScene(experience: Experience) =
        experiencesRepository.triggerScene(experience)
}
