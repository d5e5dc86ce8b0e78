/*
 * Keeps the screen state of a two-outlet plug in step with its AylaDevice and passes user actions
 * on to the repositories. initialize registers this object as the device's change listener, gives
 * the device to DualPlugRepository and fills every observable from the current properties. Later,
 * deviceChanged, deviceError and onError refresh the same fields through onDeviceChange. Power and
 * outlet actions update the observables before the repository call, and onDeviceChange otherwise
 * sets powerOn to true whenever either outlet is on. Click ids become integer events on
 * triggerClickEvent, and experience calls go straight to ExperienceRepository.
 */
package com.dratabex.noma.ui.device.dualplug

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDatapointBatchResponse
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.DualPlugRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonDeviceViewModelForSecurityRepo
import com.dratabex.noma.util.DeviceUtil
import javax.inject.Inject

class DualPlugDeviceViewModel @Inject constructor(
    private val dualPlugRepository: DualPlugRepository,
    private val resourceManager: ResourceManager,
    private val experiencesRepository: ExperienceRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : CommonDeviceViewModelForSecurityRepo(securityRepository), AylaDevice.DeviceChangeListener {
    var emptyExperiences: Boolean = false
    val powerOn = ObservableBoolean()
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    val outlet1State: ObservableBoolean = ObservableBoolean(false)
    val outlet2State: ObservableBoolean = ObservableBoolean(false)
    val enabled = ObservableBoolean(true)
    /**
     * Holds device.isOnline as read on initialize, deviceChanged, deviceError and onError, and
     * starts true until one of them runs.
     */
    val offline = ObservableBoolean(true)

    val outletName1 = ObservableField("")
    val outletName2 = ObservableField("")
    /**
     * Starts true and is only ever cleared, by checkExpAccess, when the permission status is USE;
     * nothing here sets it back to true.
     */
    val isMember = ObservableBoolean(true)

    var malFunctionDevice = ObservableBoolean(false)
    val emptyExperiencesVisibility = ObservableBoolean(false)

    /**
     * The device is stored in the repository before onDeviceChange runs, because onDeviceChange
     * reads every property through that repository; a null change makes it refresh all fields.
     */
    fun initialize(device: AylaDevice) {
        device.addListener(this)
        offline.set(device.isOnline)
        dualPlugRepository.device = device
        onDeviceChange(device)
        checkExpAccess()

    }

    private fun checkExpAccess() {
        if (securityRepository.currentPermissionStatus.value == PermissionStatus.USE) {
            isMember.set(false)
        }
    }

    /**
     * Undoes the listener registration made in initialize, so deviceChanged and deviceError stop
     * arriving for that device.
     */
    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    /**
     * Matches property names by substring, so change text containing "outlet2" refreshes only
     * outlet2State, while a null change refreshes everything; outlet values are cast to Int and
     * names to String, so any other type throws ClassCastException.
     */
    private fun onDeviceChange(device: AylaDevice, change: String? = null) {
        // Updates only the properties named in the change, or all of them when there is no change
        if (change == null || change.contains("outlet1")) {
            dualPlugRepository.getDeviceProperty("outlet1")?.let {
                outlet1State.set(
                    dualPlugRepository.getBooleanByIntValue(
                        it as Int
                    )
                )
            }
        }

        if (change == null || change.contains("outlet2")) {
            dualPlugRepository.getDeviceProperty("outlet2")?.let {
                outlet2State.set(
                    dualPlugRepository.getBooleanByIntValue(
                        it as Int
                    )
                )
            }
        }

        // A missing or blank outlet_names value falls back to the hint strings; otherwise
        // DeviceUtil.splitAndGetOutletName takes entries 0 and 1 from the same string.
        if (change == null || change.contains("outlet_names")) {
            (dualPlugRepository.getDeviceProperty("outlet_names")
                ?.let { outletNames ->
                    if (((outletNames as String).isBlank()))
                        setDefaultOutletName()
                    else {
                        outletName1.set(
                            DeviceUtil.splitAndGetOutletName(
                                outletNames, 0
                            )
                        )
                        outletName2.set(
                            DeviceUtil.splitAndGetOutletName(
                                outletNames, 1
                            )
                        )
                    }
                }
                ?: setDefaultOutletName())
        }

        AylaLog.e(
            TAG,
            "FLICKER onDeviceChange called " + "powerOn = " + powerOn.get() +
                    ", outlet1State = " + outlet1State.get() + ", outlet2State = " + outlet2State.get()
        )
        // Derived after every refresh: outlet1 off and outlet2 on gives powerOn true, and it is
        // false only when both are off.
        if (outlet1State.get() || outlet2State.get()) powerOn.set(true)
        else powerOn.set(false)
    }

    /**
     * Uses the hint strings from resources, so both names always show text even when the device
     * reports none.
     */
    private fun setDefaultOutletName() {
        outletName1.set(resourceManager.getString(R.string.dual_plug_outlet_name1_hint))
        outletName2.set(resourceManager.getString(R.string.dual_plug_outlet_name2_hint))
    }

    /**
     * Flips powerOn and copies the new value to both outlets before the request, so the switches
     * show the target at once; e.g. with only outlet1 on, powerOn goes from true to false and both
     * outlets read off.
     */
    fun powerOnOffProperty(): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        powerOn.set(!powerOn.get())
        outlet1State.set(powerOn.get())
        outlet2State.set(powerOn.get())

        return dualPlugRepository.powerOnOffProperty(powerOn.get(), getDualPlugProperties())
    }

    /**
     * Same local flip as powerOnOffProperty, but sends one batch request without passing the
     * outlet property list.
     */
    fun powerOnOffPropertyBatchUpdate():
            MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> {
        powerOn.set(!powerOn.get())
        outlet1State.set(powerOn.get())
        outlet2State.set(powerOn.get())

        return dualPlugRepository.powerOnOffPropertyForBatchUpdate(powerOn.get())
    }

    /**
     * powerOn combines the requested outlet1 state with the current outlet2 state; outlet1State
     * itself is left alone here and is updated once the device reports the change through
     * onDeviceChange.
     */
    fun changeOutlet1Property(state: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        powerOn.set(state || outlet2State.get())
        return dualPlugRepository.changeOutlet1Property(state)
    }

    /**
     * Mirror of changeOutlet1Property, combining the requested outlet2 state with the current
     * outlet1 state.
     */
    fun changeOutlet2Property(state: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        powerOn.set(state || outlet1State.get())
        return dualPlugRepository.changeOutlet2Property(state)
    }

    /**
     * Names the same two properties that onDeviceChange reads, for the single power request.
     */
    private fun getDualPlugProperties(): ArrayList<String> {
        val propList = ArrayList<String>()
        propList.add("outlet1")
        propList.add("outlet2")
        return propList
    }

    /**
     * processDeviceError decides whether the callback runs; when it does, online status, the
     * stored device and all fields are refreshed from the device it supplies.
     */
    override fun deviceError(device: AylaDevice, error: AylaError?) {

        dualPlugRepository.processDeviceError(
            device, error
        ) { aylaDevice ->

            AylaLog.e(
                TAG,
                "DEVICE-ERROR deviceError called in " + TAG
                        + " with error type= " + error?.errorType
                        + " and error = " + error?.message
            )
            offline.set(aylaDevice.isOnline)
            dualPlugRepository.device = aylaDevice
            onDeviceChange(aylaDevice)
        }
    }

    /**
     * Re-reads the state from the device already stored in the repository and does nothing when
     * none is stored.
     */
    fun onError() {
        AylaLog.e(TAG, "FLICKER, DEVICE-ERROR onError called in $TAG")
        dualPlugRepository.device?.let { device ->
            offline.set(device.isOnline)
            onDeviceChange(device)
        }
    }

    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
        Log.d(TAG, error?.message.toString())
    }


    /**
     * Online status and the stored device are updated before the change is processed, and the
     * fields refresh only when the callback gets both a device and a change; the change is turned
     * into text and matched by substring.
     */
    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        AylaLog.e(TAG, "FLICKER DualPlugDeviceViewModel deviceChanged${device?.dsn} - $change")
        device?.let {
            offline.set(it.isOnline)
            dualPlugRepository.device = it
        }
        dualPlugRepository.processDeviceChange(device, change) { dev, changeProp ->
            if (dev != null && changeProp != null) {
                onDeviceChange(dev, changeProp.toString())
            }
        }

    }

    /**
     * Maps view ids to the companion event codes; any other id is ignored, and setValue must be
     * called on the main thread.
     */
    override fun onClickEvent(id: Int) {
        when (id) {
            R.id.iv_power_dual_plug_device -> triggerClickEvent.setValue(Event(POWER_PROP_EVENT))
            R.id.iv_edit_outlet -> triggerClickEvent.setValue(Event(EDIT_OUTLET_EVENT))
            R.id.btnTroubleshoot -> triggerClickEvent.setValue(Event(TROUBLESHOOT_DUAL_PLUG))
            R.id.btn_add_experiences -> triggerClickEvent.setValue(Event(ADD_EXPERIENCE))
            R.id.ll_experiences_title_banner -> triggerClickEvent.setValue(Event(MANAGE_EXPERIENCES))
        }
    }

    /**
     * Passes two true flags, while getUnfilteredExperiences uses the repository's default
     * arguments.
     */
    fun getExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences(true, true)
    }
    fun getUnfilteredExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences()
    }

    val isCountDownFinished: MutableLiveData<Boolean> = MutableLiveData(false)

    fun updateCountDown(
        experience: Experience,
        countdown: CountDown
    ): MutableLiveData<Event<Resource<AylaCollection>>> {

        return experiencesRepository.updateCountDownTrigger(experience, countdown)
    }

    fun updateCustomAttribute(
        experience: Experience,
        endDate: String
    ): MutableLiveData<Event<Resource<AylaCollection>>> {

        return experiencesRepository.updateCustomAttributeForCountdownExperience(
            experience,
            endDate
        )
    }

    fun triggerScene(experience: Experience): MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        return experiencesRepository.triggerScene(experience)
    }

    /**
     * The event codes 1 to 5 are the values onClickEvent sends through triggerClickEvent.
     */
    companion object {
        const val DUAL_PLUG_DEVICE_TYPE = "Dual Plug"
        const val DUAL_PLUG_DEVICE_SCREEN_NAME = "Dual Plug Device Properties"
        const val POWER_PROP_EVENT = 1
        const val EDIT_OUTLET_EVENT = 2
        const val TROUBLESHOOT_DUAL_PLUG = 3
        const val ADD_EXPERIENCE = 4
        const val MANAGE_EXPERIENCES = 5
    }
}
