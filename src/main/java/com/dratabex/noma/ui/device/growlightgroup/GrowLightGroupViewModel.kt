/*
 * Presents and controls a group of grow lights as if it were one light. initialize registers this
 * view model as change listener on every device and picks a main device, whose power, brightness
 * and color_temp values fill the bound observables. Each device change reruns that choice and
 * refresh. User actions on brightness and mode fan out as one PropertyChangeGrowLight event per
 * device on onChangeProperty, while power goes straight to the repository for each device.
 * initialize must run first, because until then the device list is empty and nothing is shown.
 */
package com.dratabex.noma.ui.device.growlightgroup

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse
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
import com.dratabex.noma.ui.base.CommonGroupDeviceViewModelForSecurityRepo
import com.dratabex.noma.ui.device.util.GrowLightMode
import com.dratabex.noma.ui.device.util.PropertyChangeGrowLight
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

/**
 * Implements DeviceChangeListener, so any reported change on a group member refreshes the whole
 * screen state through deviceChanged.
 */
class GrowLightGroupViewModel @Inject constructor(
    private val growLightRepository: GrowLightRepository,
    private val resourceManager: ResourceManager,
    private val experiencesRepository: ExperienceRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : CommonGroupDeviceViewModelForSecurityRepo(securityRepository), AylaDevice.DeviceChangeListener {
    var emptyExperiences: Boolean = false
    var mainDevice: AylaDevice? = null
    var devices = emptyList<AylaDevice>()
    val powerOn = ObservableBoolean()

    val powerOffForEndExpForGroups = ObservableBoolean(false)
    /**
     * Carries screen action codes: 2 for add experiences, 3 for the experiences banner, POWER_GROW
     * (4) and TROUBLESHOOT_GROW_LIGHT_GROUP (5).
     */
    val itemClickEvent = MutableLiveData<Event<Int>>()

    val autoModeOn = ObservableBoolean()

    val isTimerActive = MutableLiveData<Boolean>(false)
    val currentTimerValue = MutableLiveData<Int>()

    val lightBrightness = ObservableField<Int>()

    var growLightMode = ObservableField<GrowLightMode>()

    val emptyUserCreatedExperiencesVisibility = ObservableBoolean(false)

    val onChangeProperty = MutableLiveData<Event<PropertyChangeGrowLight>>()
    /**
     * Starts true and is only ever set to false, when the permission status is USE; nothing here
     * sets it back.
     */
    val isMember = ObservableBoolean(true)
    val shouldShowOfflineDeviceCountLabel=ObservableBoolean(false)
    var offlineDevicesText = ObservableField<String>("")
    /**
     * Written both by groupingPrecedence and by checkOfflineDevices, so whichever runs last
     * decides the value.
     */
    val allOffline = ObservableBoolean(false)
    val isCountDownFinished = MutableLiveData<Boolean>(false)

    private fun checkExpAccess() {
        if (securityRepository.currentPermissionStatus.value == PermissionStatus.USE) {
            isMember.set(false)
        }
    }

    /**
     * The selection must run first, since onDeviceChange only reads properties of the device equal
     * to mainDevice. When no device is online, mainDevice is null and the power, brightness and
     * mode observables keep their previous values.
     */
    private fun groupingPrecedenceWithAssign() {
        groupingPrecedence(devices)
        mainDevice?.let {
            onDeviceChange(it)
        }
    }

    /**
     * Replaces the device list without detaching from the old list, so removeListener should be
     * called before switching groups.
     */
    fun initialize(devices: List<AylaDevice>) {
        this.devices = devices
        devices.forEach {
            it.addListener(this)
        }
        groupingPrecedenceWithAssign()
        checkExpAccess()
    }

    /**
     * The device argument is ignored; the listener is detached from every device in the current
     * list.
     */
    fun removeListener(device: AylaDevice) {
        devices.forEach {
            it.removeListener(this)
        }
    }

    fun triggerScene(experience: Experience): MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        return experiencesRepository.triggerScene(experience)
    }

    fun updateCountDown(experience: Experience, countdown: CountDown): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCountDownTrigger(experience, countdown)
    }

    fun updateCustomAttribute(experience: Experience, endDate: String): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCustomAttributeForCountdownExperience(experience, endDate)
    }

    /**
     * Passes true to the repository, whereas getUnfilteredExperiences relies on the repository's
     * default argument.
     */
    fun getExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences(true)
    }

    fun getUnfilteredExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences()
    }

    /**
     * Devices other than the main one only update the offline counters. A null changes string
     * refreshes all three values; otherwise each value is matched by substring.
     */
    private fun onDeviceChange(device: AylaDevice, changes: String? = null) {
        if (mainDevice != device) {
            checkOfflineDevices()
            return
        }
        checkOfflineDevices()

        // Points the repository at the main device before getDeviceProperty reads power from it.
        growLightRepository.device = device

        if (changes == null || changes.contains("power")) {
            growLightRepository.getDeviceProperty("power")?.let { property ->
                try {
                    // A value of 1 turns powerOn on and any other Int turns it off. A non-Int
                    // value throws, and the catch leaves powerOn unchanged.
                    if ((property as Int) == 1) {
                        powerOn.set(true)
                    } else {
                        powerOn.set(false)
                    }
                } catch (e: Exception) {
                }
            }
        }
        if (changes == null || changes.contains("brightness")) {
            loadBrightness(device)
        }
        if (changes == null || changes.contains("color_temp")) {
            loadMode(device)
        }
    }

    /**
     * Failed reads map to Unit rather than 0, so only a device that reports exactly 0 makes the
     * group count as off. For example, powers [1, 0] give false, and [1, failed read] give true.
     */
    private fun isGroupOn() : Boolean {
        return !devices.map {
            try {
                (it.getProperty("power").value as Int)
            } catch (e: Exception) {
            }
        }.contains(0)
    }

    /**
     * Reads mainDevice rather than the argument and falls back to 10 when brightness is missing.
     */
    private fun loadBrightness(device: AylaDevice) {
        val property: Any? = mainDevice?.getProperty("brightness")?.value
        if (property == null) {
            lightBrightness.set(10)
        } else {
            lightBrightness.set(property as Int)
        }
    }

    /**
     * Mirrors setGrowLightMode: 51 reads back as Growing, while 50 or 0 reads as Flowering. A
     * missing value defaults to Growing.
     */
    private fun loadMode(device: AylaDevice) {
        val property: Any? = mainDevice?.getProperty("color_temp")?.value
        if (property == null) {
            growLightMode.set(GrowLightMode.Growing)
        } else if (property as Int > 50) {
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
        return growLightRepository.changeDeviceProperty(device, newValue, property)
    }

    /**
     * With no argument every device gets the opposite of the main device's state. If the main
     * device is on, all devices are switched off, including ones already off. Returns one LiveData
     * per device, in list order.
     */
    fun powerOnOffProperty(powerState: Boolean? = null): List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>> {
        return devices.map {
            growLightRepository.powerOnOffProperty(powerState ?: !powerOn.get(),it)
        }
    }

    override fun onClickEvent(id: Int) {
        when (id) {
            R.id.btn_add_experiences -> itemClickEvent.value = Event(2)
            R.id.ll_experiences_title_banner -> itemClickEvent.value = Event(3)
            R.id.iv_power_grow_light -> itemClickEvent.value = Event(POWER_GROW)
            R.id.btnTroubleshoot -> {
                itemClickEvent.value = Event(TROUBLESHOOT_GROW_LIGHT_GROUP)
            }
        }
    }

    /**
     * Ignored while the main device is off. Otherwise it shows the offline alert, then emits one
     * brightness event per device.
     */
    fun setSeekBarProgress(progress: Int) {
        if (powerOn.get()) {
            showOfflineDevicesAlert()
            devices.map { onChangeProperty.value = Event(PropertyChangeGrowLight(progress, it, "brightness"))}
        }
    }

    /**
     * Unlike setSeekBarProgress, this also refuses when every device is offline. Growing is
     * written as 51 so that loadMode's greater-than-50 test reads it back as Growing.
     */
    fun setGrowLightMode(speedMode: GrowLightMode) {
        if (!powerOn.get() || allOffline.get()) {
           return
        }
        showOfflineDevicesAlert()
        val newMode = if (speedMode == GrowLightMode.Growing) {
            51
        } else {
           0
        }
        devices.map {
            onChangeProperty.value = Event(PropertyChangeGrowLight(newMode, it, "color_temp"))
        }
    }
    /**
     * Copies the label flag, the label text and the all-offline flag from the shared offline-count
     * helper into the bound observables.
     */
    private fun checkOfflineDevices(){
        UtilMethods.checkOfflineDevicesCount(devices,resourceManager).apply {
            shouldShowOfflineDeviceCountLabel.set(this.isShowOfflineDeviceCountLabel)
            offlineDevicesText.set(this.offlineDevicesCountText)
            allOffline.set(this.isAllOffline)
        }
    }
    fun showOfflineDevicesAlert() {
        UtilMethods.checkOfflineDevicesCount(devices,resourceManager).apply {
            UtilMethods.showOfflineDevicesAlertAndCloudUpdateIfNeeded(this.offlineDevicesCount,resourceManager)

        }
    }
    /**
     * Only logs the error message; LAN state has no effect on the screen.
     */
    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
        Log.d(TAG, error?.message.toString())
    }

    /**
     * Any change on any member can switch the main device. For example, if the main light is
     * powered off while another online light is on, the other light becomes the main device.
     */
    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        Log.d(TAG, "deviceChanged: ${device?.productName} ${device?.dsn} - $change")
        groupingPrecedenceWithAssign()
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {
    }

    companion object {
        const val POWER_GROW = 4
        const val GROW_LIGHT_GROUP_DEVICE_SCREEN_NAME = "GrowLight Group Properties"
        const val TROUBLESHOOT_GROW_LIGHT_GROUP = 5
    }
    /**
     * Picks as mainDevice the first online device that is on,
     * or if none are on the first online device that is off.
     */
    private fun groupingPrecedence(devices: List<AylaDevice>) {
        // Offline devices are never chosen, whatever their power state.
        val onlines = devices.filter { it.connectionStatus == AylaDevice.ConnectionStatus.Online }
        // A missing power property compares as not equal to 0, so such a device counts as powered
        // and is preferred over devices reporting 0.
        val powered = onlines.filter { it.getProperty("power")?.value!=0 }
        val notPowered = onlines.filter { it.getProperty("power")?.value==0 }

        mainDevice = if (powered.isNotEmpty()) {
            allOffline.set(false)
            powered.first()
        } else if (notPowered.isNotEmpty()) {
            allOffline.set(false)
            notPowered.first()
        } else {
            allOffline.set(true)
            null
        }
    }

}
