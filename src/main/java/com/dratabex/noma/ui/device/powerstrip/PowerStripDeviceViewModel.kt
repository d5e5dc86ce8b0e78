/*
 * Backs a power strip device screen by mirroring four outlet on/off states, four outlet names and
 * an overall power flag into observable fields, and by turning screen clicks into numbered events.
 * initialize registers the view model as the device's change listener, stores the device in the
 * power strip repository and runs a full refresh. After that, deviceChanged, deviceError and
 * onError all feed the same refresh routine. The toggle methods update the observable state on the
 * spot and return the repository's LiveData for the write, while the experience and countdown
 * calls pass straight through to the experience repository.
 */
package com.dratabex.noma.ui.device.powerstrip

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
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.PowerStripDeviceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonDeviceViewModelForSecurityRepo
import com.dratabex.noma.util.DeviceUtil
import javax.inject.Inject

class PowerStripDeviceViewModel @Inject constructor(
    private val powerStripDeviceRepository: PowerStripDeviceRepository,
    private val resourceManager: ResourceManager,
    private val experiencesRepository: ExperienceRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : CommonDeviceViewModelForSecurityRepo(securityRepository),
    AylaDevice.DeviceChangeListener {
    val switchEnabled: ObservableBoolean = ObservableBoolean(true)
    /**
     * Carries one of the event codes from the companion object, wrapped in Event, each time a
     * mapped view is clicked.
     */
    val triggerClickEvent: MutableLiveData<Event<Int>> = MutableLiveData()
    val offline: ObservableBoolean = ObservableBoolean(true)
    /**
     * Derived flag that is true while at least one of the four outlet states is on; onDeviceChange
     * and the toggle methods keep it in step.
     */
    val powerOn: ObservableBoolean = ObservableBoolean()
    val outletState1: ObservableBoolean = ObservableBoolean(false)
    val outletState2: ObservableBoolean = ObservableBoolean(false)
    val outletState3: ObservableBoolean = ObservableBoolean(false)
    val outletState4: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts empty until the first refresh fills it from the outlet_names property or from the
     * default hint strings.
     */
    val outletName1: ObservableField<String> = ObservableField("")
    val outletName2: ObservableField<String> = ObservableField("")
    val outletName3: ObservableField<String> = ObservableField("")
    val outletName4: ObservableField<String> = ObservableField("")

    /**
     * Starts true and is cleared only by checkExpAccess when the current permission status is USE.
     */
    val isMember: ObservableBoolean = ObservableBoolean(true)

    var emptyExperiences = false
    val emptyExperiencesVisibility = ObservableBoolean(false)
    val isCountDownFinished = MutableLiveData<Boolean>(false)
    var malFunctionDevice: ObservableBoolean = ObservableBoolean(false)

    /**
     * The first five constants are the codes that onClickEvent posts to triggerClickEvent.
     */
    companion object {
        const val POWER_STRIP_PROP_EVENT = 1
        const val EDIT_POWER_STRIP_EVENT = 2
        const val TROUBLESHOOT_POWER_STRIPS_EVENT = 3
        const val ADD_EXPERIENCE = 4
        const val MANAGE_EXPERIENCES = 5
        const val POWER_STRIP_DEVICE_SCREEN_NAME = "PowerStrip Device Properties"
        const val POWER_STRIP_DEVICE_TYPE = "PowerStrip"
    }


    /**
     * The device is handed to the repository before the full refresh, because onDeviceChange reads
     * every property value through the repository rather than from its device argument. Passing
     * null as the property name makes the refresh cover all outlets and names.
     */
    fun initialize(device: AylaDevice) {
        device.addListener(this)
        offline.set(device.isOnline)
        powerStripDeviceRepository.device = device
        onDeviceChange(device, null)
        checkExpAccess()
    }

    /**
     * Reads the permission value once, so a later change in the status is not reflected here.
     */
    private fun checkExpAccess() {
        securityRepository.currentPermissionStatus.let { status ->
            if (status.value == PermissionStatus.USE) {
                isMember.set(false)
            }
        }
    }

    /**
     * Undoes the registration made in initialize and should be given the same device.
     */
    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    // Refreshes the outlet states and names touched by the change; a null change refreshes all of them.
    private fun onDeviceChange(device: AylaDevice, propertyName: String?) {

        // The match is a substring test on propertyName, so a change string such as one containing
        // "outlet1" refreshes only that outlet's state. A null property name enters every branch.
        if (propertyName == null || propertyName.contains("outlet1")
        ) {
            val outletProperty1 =
                powerStripDeviceRepository.getDeviceProperty("outlet1")
            // A missing property leaves the previous state in place. The stored value is cast to
            // Int before the repository converts it to a Boolean.
            outletProperty1?.let {
                outletState1.set(powerStripDeviceRepository.getBooleanByIntValue(it as Int))
            }

        }

        if (propertyName == null || propertyName.contains("outlet2")
        ) {
            val outletProperty2 =
                powerStripDeviceRepository.getDeviceProperty("outlet2")
            outletProperty2?.let {
                outletState2.set(powerStripDeviceRepository.getBooleanByIntValue(it as Int))
            }
        }

        if (propertyName == null || propertyName.contains(
                "outlet3"
            )
        ) {
            val outletProperty3 = powerStripDeviceRepository
                .getDeviceProperty("outlet3")
            outletProperty3?.let {
                outletState3.set(powerStripDeviceRepository.getBooleanByIntValue(it as Int))
            }
        }

        if (propertyName == null || propertyName.contains(
                "outlet4"
            )
        ) {
            val outletProperty4 = powerStripDeviceRepository
                .getDeviceProperty("outlet4")
            outletProperty4?.let {
                outletState4.set(powerStripDeviceRepository.getBooleanByIntValue(it as Int))
            }
        }

        if (propertyName == null || propertyName.contains(
                "outlet_names"
            )
        ) {
            val powerStripOutletNamesProperty = powerStripDeviceRepository
                .getDeviceProperty("outlet_names")
            // Both a null property and a blank string fall back to the default hint names; any
            // other value is split into the four names by index 0 to 3.
            powerStripOutletNamesProperty?.let {
                if ((it as String).isBlank()) setDefaultOutletName()
                else {
                    outletName1.set(DeviceUtil.splitAndGetOutletName(it, 0))
                    outletName2.set(DeviceUtil.splitAndGetOutletName(it, 1))
                    outletName3.set(DeviceUtil.splitAndGetOutletName(it, 2))
                    outletName4.set(DeviceUtil.splitAndGetOutletName(it, 3))
                }
            } ?: setDefaultOutletName()
        }

        // This runs after every refresh, including partial ones. For example, if only outlet3
        // changed to off while outlet1 is still on, powerOn stays true.
        powerOn.set(outletState1.get() || outletState2.get() || outletState3.get() || outletState4.get())
    }


    /**
     * The four hint strings used here come from the dual plug string resources.
     */
    private fun setDefaultOutletName() {
        outletName1.set(resourceManager.getString(R.string.dual_plug_outlet_name1_hint))
        outletName2.set(resourceManager.getString(R.string.dual_plug_outlet_name2_hint))
        outletName3.set(resourceManager.getString(R.string.dual_plug_outlet_name3_hint))
        outletName4.set(resourceManager.getString(R.string.dual_plug_outlet_name4_hint))

    }

    /**
     * Flips powerOn and copies the new value onto all four outlets before the repository call, so
     * the screen shows the result at once. For example, if one outlet is on, powerOn goes from
     * true to false and all four outlets switch off. The call sends the property names from
     * getPowerStripProperties.
     */
    fun powerOnOffProperty(): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        this.powerOn.set(this.powerOn.get().not())
        outletState1.set(this.powerOn.get())
        outletState2.set(this.powerOn.get())
        outletState3.set(this.powerOn.get())
        outletState4.set(this.powerOn.get())
        return powerStripDeviceRepository.powerOnOffProperty(
            this.powerOn.get(),
            getPowerStripProperties()
        )
    }

    /**
     * Uses the same optimistic flip as powerOnOffProperty, but the repository writes the new value
     * as one batch request and returns the per-datapoint batch responses.
     */
    fun powerOnOffPropertyBatchUpdate(): MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> {
        this.powerOn.set(this.powerOn.get().not())
        outletState1.set(this.powerOn.get())
        outletState2.set(this.powerOn.get())
        outletState3.set(this.powerOn.get())
        outletState4.set(this.powerOn.get())

        return powerStripDeviceRepository.powerOnOffPropertyForBatchUpdate(
            this.powerOn.get()
        )
    }

    /**
     * Recomputes powerOn from the requested state and the other three stored outlet states before
     * the write. For example, turning outlet1 off while outlet3 is on keeps powerOn true. A
     * property name outside outlet1 to outlet4 leaves powerOn unchanged.
     */
    fun changePowerStripOutletProperty(
        state: Boolean,
        property: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        when (property) {
            "outlet1" -> {
                this.powerOn.set(
                    if (state) true else (outletState2.get() || outletState3.get() || outletState4.get())
                )
            }
            "outlet2" -> {
                this.powerOn.set(
                    if (state) true else (outletState1.get() || outletState3.get() || outletState4.get())
                )
            }

            "outlet3" -> {
                this.powerOn.set(
                    if (state) true else (outletState1.get() || outletState2.get() || outletState4.get())
                )
            }
            "outlet4" -> {
                this.powerOn.set(
                    if (state) true else (outletState1.get() || outletState2.get()
                        || outletState3.get())
                )
            }
        }
        // The !! makes this throw a NullPointerException if the repository returns null instead of
        // LiveData.
        return powerStripDeviceRepository.changePowerStripOutletProperty(
            state,
            property
        )!!
    }

    /**
     * Builds a fresh list on each call, in outlet order 1 to 4.
     */
    private fun getPowerStripProperties(): ArrayList<String> {
        val arrayList = ArrayList<String>()
        arrayList.add("outlet1")
        arrayList.add("outlet2")
        arrayList.add("outlet3")
        arrayList.add("outlet4")
        return arrayList
    }

    /**
     * The repository handles the error and calls the block with a device. The block stores that
     * device back in the repository and runs a full refresh.
     */
    override fun deviceError(device: AylaDevice, error: AylaError?) {
        powerStripDeviceRepository.processDeviceError(device, error) {
            AylaLog.e(
                getTAG(),
                "DEVICE-ERROR deviceError called in " + getTAG() + " with error type= " + error?.errorType + " and error = " + error?.message)
            offline.set(it.isOnline)
            powerStripDeviceRepository.device = it
            onDeviceChange(it, null)
        }
    }

    /**
     * Re-reads the device already held by the repository and does nothing if there is none.
     */
    fun onError() {
        AylaLog.e(
            getTAG(),
            "FLICKER, DEVICE-ERROR onError called in " + getTAG()
        )
        powerStripDeviceRepository.getDevice()?.let {
            offline.set(it.isOnline)
            onDeviceChange(it, null)
        }
    }

    override fun deviceLanStateChanged(
        device: AylaDevice,
        lanModeEnabled: Boolean,
        error: AylaError?
    ) {
        Log.d(getTAG(), error?.message.toString())
    }

    /**
     * The incoming device is stored in the repository before the change is processed, so the
     * repository reads from the latest device.
     */
    override fun deviceChanged(
        device: AylaDevice?, change: Change?
    ) {
        AylaLog.e(
            getTAG(),
            "FLICKER PowerStripDeviceViewModel deviceChanged" + device?.dsn + " - " + change
        )
        device?.let {
            offline.set(device.isOnline)
            powerStripDeviceRepository.device = device
        }
        // A refresh happens only when the callback supplies both a device and a change indicator.
        // The indicator's toString text becomes the property name matched in onDeviceChange.
        powerStripDeviceRepository.processDeviceChange(device, change) { dev, changeInd ->
            dev?.let { changedDevice ->
                changeInd?.let {
                    onDeviceChange(changedDevice, it.toString())
                }
            }
        }
    }

    /**
     * Each mapped view id posts a new Event, so the same code can be delivered again on the next
     * click. Ids that are not listed are ignored.
     */
    override fun onClickEvent(id: Int) {
        when (id) {
            R.id.ll_experiences_title_banner -> triggerClickEvent.value = Event(MANAGE_EXPERIENCES)
            R.id.btn_add_experiences -> triggerClickEvent.value = Event(ADD_EXPERIENCE)
            R.id.iv_power_state_on_off -> triggerClickEvent.value = Event(POWER_STRIP_PROP_EVENT)
            R.id.iv_edit_power_strip -> triggerClickEvent.value = Event(EDIT_POWER_STRIP_EVENT)
            R.id.btnTroubleshoot -> triggerClickEvent.value = Event(TROUBLESHOOT_POWER_STRIPS_EVENT)
        }
    }

    /**
     * Both methods go straight to the experience repository: this one passes true for both
     * arguments, and getUnfilteredExperiences relies on the repository's defaults.
     */
    fun getExperiences() =
        experiencesRepository.getExperiences(true, true)

    fun getUnfilteredExperiences() = experiencesRepository.getExperiences()

    /**
     * Returns the repository's LiveData unchanged, so the caller observes the updated collection
     * or its error there.
     */
    fun updateCountDown(
        experience: Experience,
        countdown: CountDown
    ): MutableLiveData<Event<Resource<AylaCollection>>> =
        experiencesRepository.updateCountDownTrigger(experience, countdown)

    /**
     * Passes the end date string to the repository without checking or formatting it.
     */
    fun updateCustomAttribute(
        experience: Experience,
        endDate: String
    ): MutableLiveData<Event<Resource<AylaCollection>>> =
        experiencesRepository.updateCustomAttributeForCountdownExperience(experience, endDate)

    /**
     * Runs the experience's scene through the repository and exposes the list of trigger
     * responses, which may be null.
     */
    fun triggerScene(experience: Experience): MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        return experiencesRepository.triggerScene(experience)
    }
}
