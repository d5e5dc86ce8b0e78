/*
 * Gives the home device screens one view model that passes calls through to the room,
 * group-device, experience and device repositories and mostly returns their results unchanged for
 * the caller to observe. Room loading comes back through onRoomsObserved, which sets isBusy,
 * raises GET_ROOM_EVENT or an alert, and then rechecks experience access. Experience tiles go
 * through triggerExperience and its shortcut methods, which all end in either triggerScene or
 * updateCountDown. Device property and power changes are forwarded to the group-device and device
 * repositories, and the power calls log the requested state first.
 */
package com.dratabex.noma.ui.home.device

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mitenia.aylasdk.AylaDatapointBatchResponse
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.GroupDeviceRepository
import com.dratabex.core.repository.RoomRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.ui.base.SecurityViewModel
import javax.inject.Inject

class HomeDevicesViewModel @Inject constructor(
    private val roomRepository: RoomRepository,
    private val groupDeviceRepository: GroupDeviceRepository,
    private val experiencesRepository: ExperienceRepository,
    private val deviceRepository: DeviceRepository,
    securityRepository: SecurityRepository
) : SecurityViewModel(securityRepository) {

    var emptyExperiences = false
    val emptyExperiencesVisibility = ObservableBoolean(false)
    /**
     * Starts true and is lowered by checkExpAccess when the permission is USE; nothing in this
     * class raises it again.
     */
    val isMember = ObservableBoolean(true)

    val isCountDownFinished =
        MutableLiveData<Boolean>(false)

    fun getDevices() = groupDeviceRepository.getAllGroupDevices()

    fun getDevicesNew() = groupDeviceRepository.getAllGroupDevicesNew()

    fun getRoomDevicesById(id: String) = groupDeviceRepository.getOrderedDevicesByRoomId(id)

    fun getRooms() = roomRepository.getRooms()


    fun triggerScene(experience: Experience) = experiencesRepository.triggerScene(experience)

    /**
     * Reads the security repository's current status, so it reflects whatever value was last
     * published there; any status other than USE, including null, leaves isMember as it is.
     */
    private fun checkExpAccess() {
        if (securityRepository.currentPermissionStatus.value == PermissionStatus.USE)
            isMember.set(false)
    }

    fun updateCountDown(experience: Experience, countdown: CountDown) =
        experiencesRepository.updateCountDownTrigger(experience, countdown)

    fun updateCountDownForEndExperience(experience: Experience, countdown: CountDown, startDuration: Int) =
        experiencesRepository.updateCountDownTriggerForEndExperience(experience, countdown, startDuration)


    /**
     * Builds a new observer on each call. isBusy is true while LOADING and false once the result
     * is known, and on success the room list, which may be null, is sent as GET_ROOM_EVENT.
     */
    fun onRoomsObserved(): Observer<Resource<List<Room>>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    isBusy.value = false
                    triggerEvent(GET_ROOM_EVENT, it.data)
                }
                Status.ERROR -> {
                    isBusy.value = false
                    displayAlert(message = it.message.toString())
                }
                Status.LOADING -> {
                    isBusy.value = true
                }
            }
            // Runs after every emission, whatever the status, so the member flag follows the
            // permission even when loading fails.
            checkExpAccess()
        }
    }

    /**
     * Runs an experience picked on a device screen: a countdown is (re)started through
     * updateCountDown, any other trigger runs its scene at once. The tile, its position and the
     * more-cards flag of the item-press form are the caller's; nothing here redraws the tile.
     */
    fun triggerExperience(
        experience: Experience,
        trigger: ShortCutTrigger,
        itemBinding: Any? = null,
        position: Int = -1,
        anyMoreCards: Boolean = false
    ) {
        if (trigger is CountDown) updateCountDown(experience, trigger) else triggerScene(experience)
    }

    /**
     * Passes true, whereas getUnfilteredExperiences relies on the repository's default for that
     * argument.
     */
    fun getExperiences() = experiencesRepository.getExperiences(true)

    fun executeShortcutOperation(experience: Experience) = triggerScene(experience)

    fun executeFan(experience: Experience) = triggerScene(experience)

    /**
     * Restarts the experience's own triggerCountDownEnd trigger through the same path as a
     * countdown chosen in triggerExperience.
     */
    fun executeTimerTrigger(experience: Experience) = updateCountDown(experience, experience.triggerCountDownEnd)

    /**
     * Works on the experience's aylaCollection, so enabling or disabling applies to that
     * collection as a whole.
     */
    fun updateExperience(experience: Experience, active: Boolean) =
        experiencesRepository.enableExperience(experience.aylaCollection, active)

    /** Reloads the home experiences, so every tile of the collection shows its new state. */
    fun updateHomeDevicesWithSameCollection(experience: Experience) = getExperiences()

    fun getUnfilteredExperiences() = experiencesRepository.getExperiences()

    fun deleteExperience(uuid: String) = experiencesRepository.deleteScene(uuid)

    fun addExperienceCLick() = triggerEvent(ADD_EXPERIENCE)

    /**
     * Only the OWNER status raises MANAGE_EXPERIENCES; every other status, including null, returns
     * without any event or alert.
     */
    fun manageExperiences() {
        if (currentPermissionStatus.value == PermissionStatus.OWNER) {
            triggerEvent(MANAGE_EXPERIENCES)
        }
    }

    fun updateCustomAttribute(experience: Experience, endDate: String) =
        experiencesRepository.updateCustomAttributeForCountdownExperience(experience, endDate)

    /*To handle single and group Update*/
    fun updateProperties(dataPoint: Int, devicesInGroup: List<AylaDevice>?, customAttributes: Map<String, String>?) {
        groupDeviceRepository.updateProperties(dataPoint, devicesInGroup, customAttributes)
    }

    /*To handle single and group Update*/
    fun updateProperty(dataPoint: Int, device: AylaDevice, propertiesString: String) {
        groupDeviceRepository.updateProperty(dataPoint, device, propertiesString)
    }

    /*To process a device change*/
    fun processDeviceChange(device: AylaDevice?, change: Change?, function: (device: AylaDevice, change: Change) -> Unit) {
        groupDeviceRepository.processDeviceChange(device, change, function)
    }

    fun updatePropertiesForGroup(dataPoint: Int, devicesInGroup: List<AylaDevice>?, propertiesString: ArrayList<String>) {
        groupDeviceRepository.updatePropertiesForGroup(dataPoint, devicesInGroup, propertiesString)
    }

    /**
     * Logs the requested state and returns the repository's LiveData. The batch result arrives
     * there wrapped in Event and Resource, so the caller must observe it to see success or
     * failure.
     */
    fun powerOnOffPropertyForBatchUpdateFromHomeScreen(state: Int, device: AylaDevice): MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> {
        Log.d("HomeDevicesViewModel", "powerOnOffPropertyForDualPlugBatchUpdate value $state")
        return deviceRepository.changeDevicePropertyForDualPlugBatchUpdateFromHomeScreen(state, device)

    }
    fun powerOnOffPropertyForPowerBarBatchUpdateFromHomeScreen(state: Int,device: AylaDevice): MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> {
        Log.d("HomeDevicesViewModel", "powerOnOffPropertyForPowerBarBatchUpdate value $state")
        return deviceRepository.changeDevicePropertyForPowerBarBatchUpdateFromHomeScreen(state,device)

    }

    /**
     * This and the next method are the group forms of the two home-screen power calls above; both
     * log under the same message and return the repository's LiveData unchanged.
     */
    fun powerOnOffPropertyForPowerBarBatchUpdateForGroups(
        state: Int,
        device: AylaDevice
    ): MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> {
        Log.d("HomeDevicesViewModel", "powerOnOffPropertyForBatchUpdateForGroups value $state")
        return deviceRepository.changeDevicePropertyForPowerBarBatchUpdateForGroups(state, device)

    }

    fun powerOnOffPropertyForDualPlugBatchUpdateForGroups(
        state: Int,
        device: AylaDevice
    ): MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> {
        Log.d("HomeDevicesViewModel", "powerOnOffPropertyForBatchUpdateForGroups value $state")
        return deviceRepository.changeDevicePropertyForDualPlugBatchUpdateForGroups(state, device)

    }

    /**
     * Event ids passed to triggerEvent. Observers tell events apart by these values, so each one
     * must stay distinct.
     */
    companion object {
        const val GET_ROOM_EVENT = 1
        const val ADD_EXPERIENCE = 2
        const val MANAGE_EXPERIENCES = 3
    }
}
