/*
 * Holds the state for choosing a device's room: it loads the room list and moves the current
 * device to another room through RoomRepository. The fragment observes the LiveData from getRooms
 * and moveDeviceToNewRoom with the observers from onGetRooms and onMoveDeviceToNewRoom. Those
 * observers toggle isBusy and publish results, and on error they show an alert and log an
 * analytics event.
 */
package com.dratabex.noma.ui.device.settingsdevice

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.RoomRepository
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.ui.base.BaseViewModel
import javax.inject.Inject

class SelectDeviceRoomViewModel @Inject constructor(
    private val roomRepository: RoomRepository,
    firebaseAnalyticEvents: FirebaseAnalyticEvents
) : BaseViewModel() {

    var firebaseAnalyticEvents: FirebaseAnalyticEvents = firebaseAnalyticEvents

    companion object {
        const val ROOM_CHANGED = 1
        const val SELECT_DEVICE_ROOM_SCREEN_NAME = "Select Room For Device"
    }

    val device = MutableLiveData<AylaDevice>()
    val currentRoom = MutableLiveData<Room>()
    val rooms = MutableLiveData<List<Room>>()
    var selectedPosition = -1
    val isGdo = ObservableField<Boolean>()

    /**
     * This is a getter, so each read calls roomRepository.getRooms() again and returns a new
     * LiveData.
     */
    val getRooms: LiveData<Resource<List<Room>>>
        get() = roomRepository.getRooms()

    /**
     * Returns null without calling the repository when device has no value yet; otherwise it moves
     * only that one device, identified by its dsn.
     */
    fun moveDeviceToNewRoom(newRoomId: String): LiveData<Resource<Room>>? {
        return device.value?.let { roomRepository.moveDevices(listOf(it.dsn), newRoomId) }
    }

    fun onGetRooms(): Observer<Resource<List<Room>>> = Observer { result ->
        when (result.status) {
            Status.SUCCESS -> {
                rooms.value = result.data
                // isBusy is cleared on both success and error, so the busy indicator ends after
                // either outcome.
                isBusy.value = false
            }
            Status.ERROR -> {
                isBusy.value = false
                displayAlert(
                    message = result.message.toString()
                )
                trackForErrorMsg(result.message.toString())
            }
            Status.LOADING -> isBusy.value = true
        }
    }

    fun onMoveDeviceToNewRoom(): Observer<Resource<Room>> = Observer { result ->
        when (result.status) {
            Status.SUCCESS -> {
                // Raises the ROOM_CHANGED event with the Room returned by the move.
                triggerEvent(ROOM_CHANGED, result.data)
                isBusy.value = false
            }
            Status.ERROR -> {
                isBusy.value = false
                displayAlert(
                    message = result.message.toString()
                )
                trackForErrorMsg(result.message.toString())
            }
            Status.LOADING -> isBusy.value = true
        }
    }

    private fun trackForErrorMsg(message: String) {
        // An event is logged only when an error message can be pulled from the response text; a
        // null result skips tracking.
        val errorMessage = AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)
        errorMessage?.let {
            firebaseAnalyticEvents.trackErrorEvent(
                null,
                it,
                SELECT_DEVICE_ROOM_SCREEN_NAME,
                "Generic"
            )
        }
    }

}
