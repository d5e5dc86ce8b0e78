/*
 * Holds the state and actions for a screen that shows a group of plug and power-strip devices. It
 * keeps observable power and offline state, sends on/off commands through the power-strip
 * repository, and forwards scene and countdown calls to the experience repository. Call initialize
 * first: it stores the device list, listens only to the first device, and runs the offline check
 * once. Each later change reported by that device re-runs the same check across the whole list.
 * View click ids become numbered events on triggerClickEvent.
 */
package com.dratabex.noma.ui.device.powergroup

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
import com.dratabex.core.repository.PowerStripDeviceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonGroupDeviceViewModelForSecurityRepo
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

class PowerGroupViewModel @Inject constructor(
    private val powerStripDeviceRepository: PowerStripDeviceRepository,
    private val resourceManager: ResourceManager,
    private val experiencesRepository: ExperienceRepository, securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : CommonGroupDeviceViewModelForSecurityRepo(securityRepository), AylaDevice.DeviceChangeListener {

    companion object {
        /**
         * Both model strings are matched as substrings of oemModel in isGroupOn to decide which
         * outlets beyond outlet1 are read.
         */
        private const val DUAL_PLUGS_OEM_MODEL = "plug-2"
        private const val POWER_STRIPS_OEM_MODEL = "pwrs"
        const val POWER_GROUP_DEVICE_SCREEN_NAME = "PowerStrip Group Properties"
    }

    var mainDevice: AylaDevice? = null
    val powerOn = ObservableBoolean()
    val powerOffForEndExpForGroups = ObservableBoolean(false)
    var devices = emptyList<AylaDevice>()
    val shouldShowOfflineDeviceCountLabel = ObservableBoolean(false)
    var offlineDevicesText: ObservableField<String> = ObservableField("")
    val allOffline = ObservableBoolean(false)
    var emptyExperiences = false
    val isCountDownFinished: MutableLiveData<Boolean> = MutableLiveData(false)
    val isMember = ObservableBoolean(true)
    val emptyExperiencesVisibility = ObservableBoolean(false)
    val triggerClickEvent: MutableLiveData<Event<Int>> = MutableLiveData()

    /**
     * With an empty list, mainDevice stays null, no listener is added and no offline check runs,
     * so the offline fields keep their defaults.
     */
    fun initialize(devices: List<AylaDevice>) {
        this.devices = devices
        this.mainDevice = devices.firstOrNull()
        mainDevice?.addListener(this)
        mainDevice?.let { onDeviceChange(it) }
    }

    /**
     * To undo the registration made in initialize, pass the same first device.
     */
    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    private fun onDeviceChange(
        device: AylaDevice, change: String? = null
    ) {
        // Both branches run the same check over the whole list, so the outcome depends on neither
        // the device nor the change.
        if (mainDevice == device) {
            checkOfflineDevices()
        } else checkOfflineDevices()
    }

    /**
     * Returns one LiveData per device, in list order. With a null powerState the target is the
     * inverse of powerOn: if powerOn is true, every device is sent false.
     */
    fun powerOnOffProperty(powerState: Boolean? = null): List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>> {
        return devices.map {
            powerStripDeviceRepository.powerOnOffProperty(powerState ?: !powerOn.get(),
                getPowerStripProperties(), it)
        }

    }
    /**
     * Uses the same toggle rule as powerOnOffProperty but returns the device list itself rather
     * than any results.
     */
    fun powerOnOffPropertyBatchUpdate(powerState: Boolean? = null): List<AylaDevice> {
            for (device in devices) {
                powerStripDeviceRepository.powerOnOffPropertyForBatchUpdateForGroups(
                    powerState ?: !powerOn.get(), device
                )
            }
        return devices
    }

    /**
     * Builds a new list of the four outlet names on each call, and every device gets all four.
     */
    private fun getPowerStripProperties(): ArrayList<String> {
        val list = arrayListOf<String>()
        list.add("outlet1")
        list.add("outlet2")
        list.add("outlet3")
        list.add("outlet4")
        return list
    }

    // The group is on only when every device has at least one of its outlets on
    fun isGroupOn(): Boolean {
        // outlet1 counts for any model, outlet2 only for "plug-2" or "pwrs" models, and outlet3
        // and outlet4 only for "pwrs", because && binds tighter than ||. Example: a "plug-2"
        // device with outlet1 at 0 and outlet2 at 1 counts as on, and its outlet3 is never read.
        val collection: ArrayList<Boolean> = arrayListOf()
        for (device in devices) {
            collection.add(device.getProperty("outlet1").value as Int? == 1 ||
                    (device.oemModel.contains(DUAL_PLUGS_OEM_MODEL) || device.oemModel.contains(
                        POWER_STRIPS_OEM_MODEL
                    )) && device.getProperty("outlet2").value as Int? == 1 ||
                    device.oemModel.contains(POWER_STRIPS_OEM_MODEL) && device.getProperty("outlet3").value as Int? == 1 ||
                    device.oemModel.contains(POWER_STRIPS_OEM_MODEL) && device.getProperty("outlet4").value as Int? == 1)
        }
        // An empty device list yields true, because the collection then holds no false.
        return !collection.contains(false)
    }

    private fun checkOfflineDevices() {
        // Copies the helper's three results into the observables the view binds to.
        UtilMethods.checkOfflineDevicesCount(devices, resourceManager).also {
            shouldShowOfflineDeviceCountLabel.set(it.isShowOfflineDeviceCountLabel)
            offlineDevicesText.set(it.offlineDevicesCountText)
            allOffline.set(it.isAllOffline)
        }
    }

    fun showOfflineDevicesAlert() {
        // Recounts from the current devices instead of reading the stored fields, and passes only
        // the count on.
        UtilMethods.checkOfflineDevicesCount(devices, resourceManager).also {
            UtilMethods.showOfflineDevicesAlertAndCloudUpdateIfNeeded(
                it.offlineDevicesCount, resourceManager
            )
        }
    }

    /**
     * Errors are ignored here, so the offline fields change only through deviceChanged.
     */
    override fun deviceError(device: AylaDevice, error: AylaError) {
    }

    override fun deviceLanStateChanged(
        device: AylaDevice, lanModeEnabled: Boolean, error: AylaError?
    ) {
        Log.d(getTAG(this), error?.message.toString())
    }

    override fun deviceChanged(
        device: AylaDevice?, change: Change?
    ) {
        Log.d(getTAG(this), "${device?.dsn} - $change")
        // The check is always routed through mainDevice, whatever device the callback reports.
        mainDevice?.let { onDeviceChange(it, change.toString()) }
    }

    fun updateCountDown(
        experience: Experience, countdown: CountDown
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCountDownTrigger(experience, countdown)
    }

    fun updateCustomAttribute(
        experience: Experience, endDate: String
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCustomAttributeForCountdownExperience(
            experience, endDate
        )
    }

    fun triggerScene(experience: Experience): MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        return experiencesRepository.triggerScene(experience)
    }

    fun getExperiences(): MutableLiveData<Resource<List<Experience>>> {
        // Differs from getUnfilteredExperiences only in passing true to the repository.
        return experiencesRepository.getExperiences(true)
    }

    fun getUnfilteredExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences()
    }

    override fun onClickEvent(id: Int) {
        // The title banner maps to 2, the add button to 1 and troubleshoot to 3. Any other id
        // leaves the LiveData unchanged.
        if (id == R.id.ll_experiences_title_banner) {
            triggerClickEvent.value = Event(2)
        } else if (id == R.id.btn_add_experiences) {
            triggerClickEvent.value = Event(1)
        } else if (id == R.id.btnTroubleshoot) {
            triggerClickEvent.value = Event(3)
        }
    }
}
