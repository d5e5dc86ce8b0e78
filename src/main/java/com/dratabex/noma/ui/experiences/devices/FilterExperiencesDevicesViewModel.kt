/*
 * Serves the filter devices screen with room and device lists from repositories and a count of
 * selected devices. The room observer from onRoomsObserved turns each Resource status into
 * busy-flag updates, a GET_ROOM_EVENT carrying the rooms, or an alert.
 */
package com.dratabex.noma.ui.experiences.devices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.GroupDeviceRepository
import com.dratabex.core.repository.RoomRepository
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.ui.base.BaseViewModel
import javax.inject.Inject

class FilterExperiencesDevicesViewModel @Inject constructor(
    private val roomRepository: RoomRepository,
    private val groupDeviceRepository: GroupDeviceRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : BaseViewModel() {

    /**
     * Each read calls getAllGroupDevices again rather than caching a result here.
     */
    val devices: MutableLiveData<Resource<List<GroupDevice>>>
        get() = groupDeviceRepository.getAllGroupDevices()

    /**
     * Starts at 0; nothing in this class changes it.
     */
    var selectedDevicesCount = MutableLiveData(0)

    fun getRoomDevicesById(id: String): LiveData<Resource<List<GroupDevice>>>
            = groupDeviceRepository.getOrderedDevicesByRoomId(id)

    /**
     * Returns null when the repository has no info for oemModel.
     */
    fun getGroupType(oemModel: String): String? {
        return deviceInfoRepository.getDeviceInfo(oemModel)?.groupType
    }

    val rooms: LiveData<Resource<List<Room>>>
        get() = roomRepository.getRooms()

    /**
     * Each call builds a new Observer, so the caller must keep the instance it attaches if it
     * wants to remove it later.
     */
    fun onRoomsObserved() = Observer<Resource<List<Room>>> {
        when (it.status) {
            Status.SUCCESS -> {
                isBusy.value = false
                // The busy flag is cleared before the event is raised, and it.data may be null.
                triggerEvent(GET_ROOM_EVENT, it.data)
            }
            Status.ERROR -> {
                isBusy.value = false
                // If the message is null, toString() shows the text "null".
                displayAlert(message = it.message.toString())
            }
            // LOADING keeps the busy flag set until a SUCCESS or ERROR arrives.
            Status.LOADING -> isBusy.value = true
        }
    }

    companion object {
        const val GET_ROOM_EVENT = 1
        const val FILTER_EXPERIENCE_DEVICES_SCREEN_NAME = "Filter Experience Devices"
    }
}
