/*
 * Backs a do-not-disturb screen for a device. It keeps the device's name, room and online state in
 * observable fields for binding. It turns view clicks into integer events and hands save, edit,
 * toggle and property-change requests to repositories. Each request returns the repository's
 * LiveData for the caller to observe. Call initialize before the device-dependent calls, and set
 * triggerData and devices before saving.
 */
package com.dratabex.noma.ui.device.windowdoor

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.CeilingFanRepository
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.WaterLeakSensorRepository
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior

import javax.inject.Inject

class DoorSensorDoNotDisturbViewModel @Inject constructor(
    securityRepository: SecurityRepository,
    private val waterLeakSensorRepository: WaterLeakSensorRepository,
    private val experienceRepository: ExperienceRepository,
    private val resourceManager: ResourceManager,
    val deviceInfoRepository: DeviceInfoRepository,
    private val ceilingFanRepository: CeilingFanRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents,
) : CommonViewModel(securityRepository) {
    var mainDevice: AylaDevice? = null
    val room = MutableLiveData<Room>()
    val deviceName = ObservableField<String>()
    val windowAC = ObservableBoolean()
    val sleepState = ObservableBoolean()
    val deviceStatus = MutableLiveData<Boolean>()
    var triggerData: ShortCutTrigger? = null
    var isAtLeastOneDaySelected = ObservableBoolean(true)
    var isDndEnabled = ObservableBoolean(false)
    var devices: DeviceBehavior? = null

    /**
     * The value's string form decides the flag: 1 or "1" gives true, while anything else, such as
     * "0" or "1.0", gives false.
     */
    private fun sleepModeAC(device: AylaDevice) {
        val sleepState = device.getProperty("dimmer").value.toString()

        if (sleepState == "1") {
            this.sleepState.set(true)
        } else {
            this.sleepState.set(false)
        }
    }

    /**
     * Only the device's online flag is published. Setting LiveData.value must happen on the main
     * thread.
     */
    fun setDeviceStatus(device: AylaDevice, room: Room?) {
        deviceStatus.value = device.isOnline
    }

    /**
     * The same device is also handed to the water-leak repository, so that repository's later
     * calls act on it.
     */
    fun initialize(device: AylaDevice) {
        this.mainDevice = device
        waterLeakSensorRepository.device = device
    }

    /**
     * Each emitted value is one of the companion constants below, chosen in onClickEvent.
     */
    val itemClickEvent = MutableLiveData<Event<Int>>()

    fun setDeviceData(device: AylaDevice, room: Room?) {
        this.deviceName.set(device.deviceName)
        this.room.value = room
        device.oemModel.toString()
    }

    /**
     * Any other view id leaves itemClickEvent unchanged. For example, tapping btn_save_dnd emits
     * Event(2).
     */
    override fun onClickEvent(id: Int) {
        when (id) {
            R.id.btn_save_dnd -> itemClickEvent.value = Event(DND_SAVE_BUTTON)
            R.id.dnd_startTime_card -> itemClickEvent.value = Event(DND_START_TIME)
            R.id.dnd_endTime_card -> itemClickEvent.value = Event(DND_END_TIME)
        }
    }

    /**
     * This uses a fixed colour string together with the current trigger and device list. If
     * triggerData or devices is still null, !! throws NullPointerException before the repository
     * is reached.
     */
    fun saveDndExperience(deviceDSN: String): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experienceRepository.createExperienceForDnd(
            deviceDSN,
            "#ff6347",
            triggerData!!,
            devices!!.devices
        )
    }

    /**
     * Only the trigger is replaced here. triggerData must be set first or !! throws
     * NullPointerException.
     */
    fun editDndExperience(experience: Experience): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experienceRepository.updateDndExperience(experience, triggerData!!)
    }

    fun getUnfilteredExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experienceRepository.getExperiences()
    }

    fun toggleShortcut(isShortcutEnabled: Boolean, experience: Experience): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experienceRepository.editExperienceProperty(isShortcutEnabled, experience)
    }

    fun changeProperty(
        device: AylaDevice,
        newValue: Any,
        property: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        // securityRepository resolves to the inherited member, because the constructor parameter
        // of that name is passed to CommonViewModel and is not stored as a property here.
        return securityRepository.changeDeviceProperty(device, newValue, property)
    }

    /**
     * Click codes compared by itemClickEvent observers. They start at 2, so a new code must not
     * reuse 2 to 4.
     */
    companion object {
        const val DND_SAVE_BUTTON = 2
        const val DND_START_TIME = 3
        const val DND_END_TIME = 4
    }
}
