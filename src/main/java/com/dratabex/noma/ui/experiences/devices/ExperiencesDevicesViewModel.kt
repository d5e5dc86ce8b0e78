/*
 * Supplies the experience devices screen with rooms, per-room devices, device group types and
 * device time zones, each taken from a repository on request. The room list reaches the fragment
 * through onRoomsObserved. Loading marks the view model busy. Success clears the busy state and
 * sends GET_ROOM_EVENT with the rooms as payload. Error clears it and shows an alert.
 * isDeiceAsTrigger is state shared with the fragment, which sets it and then reads it when
 * building its pager.
 */
package com.dratabex.noma.ui.experiences.devices

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaTimeZone
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.GroupDeviceRepository
import com.dratabex.core.repository.RoomRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.ui.base.BaseViewModel

import javax.inject.Inject

class ExperiencesDevicesViewModel @Inject constructor(
    private val roomRepository: RoomRepository,
    private val groupDeviceRepository: GroupDeviceRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    private val experiencesRepository: ExperienceRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : BaseViewModel() {

    /**
     * Starts false, and the shown fragment only ever sets it to true.
     */
    var isDeiceAsTrigger: ObservableBoolean = ObservableBoolean(false)
    /**
     * Each read calls the repository again, because the getter is not backed by a stored field.
     */
    val devices: MutableLiveData<Resource<List<GroupDevice>>>
        get() = groupDeviceRepository.getAllGroupDevices()

    val rooms: LiveData<Resource<List<Room>>>
        get() = roomRepository.getRooms()

    fun getRoomDevicesById(id: String): LiveData<Resource<List<GroupDevice>>> =
        groupDeviceRepository.getOrderedDevicesByRoomId(id)

    fun onRoomsObserved(): Observer<Resource<List<Room>>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    isBusy.value = false
                    // The data can be null, and in that case the fragment skips pager setup.
                    triggerEvent(GET_ROOM_EVENT, it.data)

                }
                Status.ERROR -> {
                    isBusy.value = false
                    // A null message is shown as the text "null", because toString is called on a
                    // nullable value.
                    displayAlert(message = it.message.toString())
                }
                Status.LOADING -> isBusy.value = true
                else -> Unit
            }
        }
    }

    fun getGroupType(oemModel: String): String? {
        // Returns null when the repository has no info for this model or the info has no group
        // type.
        return deviceInfoRepository.getDeviceInfo(oemModel)?.groupType
    }

    fun getDeviceTimeZone(device: AylaDevice): LiveData<Event<Resource<AylaTimeZone>>> {
        return experiencesRepository.getDeviceTimeZone(device)
    }

    companion object {
        /**
         * The fragment compares incoming event ids against this value in onEventTriggered.
         */
        const val GET_ROOM_EVENT = 1
        /**
         * Sent to trackUserSessionEvent on every onResume of the fragment.
         */
        const val EXPERIENCE_DEVICES_SCREEN_NAME = "Experience Devices"
    }
}
