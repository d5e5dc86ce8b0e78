/*
 * Drives a room-picking screen that loads the room list and moves one device into a chosen room.
 * The fragment observes roomsResource through onGetRooms and the result of moveDeviceToNewRoom
 * through onMoveDeviceToNewRoom. Each observer sets the shared isBusy flag while loading and
 * clears it on success or error. On error it shows an alert and sends a parsed error to analytics
 * when one can be extracted. A successful move navigates back.
 */
package com.dratabex.noma.ui.room.swaproom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.RoomRepository
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.ui.base.BaseViewModel
import javax.inject.Inject

class SwapRoomViewModel @Inject constructor(
        private val roomRepository: RoomRepository,
        var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : BaseViewModel() {

    var selectedRoom: Room? = null
    val rooms: MutableLiveData<List<Room>> = MutableLiveData()
    var selectedPosition: Int = -1

    /**
     * Each read calls getRooms again rather than returning a stored result.
     */
    val roomsResource: LiveData<Resource<List<Room>>>
        get() = roomRepository.getRooms()


    fun moveDeviceToNewRoom(dsn: String, newRoomId: String): LiveData<Resource<Room>> {
        // The single serial number is wrapped in a one-element list for the repository's batch
        // move.
        return roomRepository.moveDevices(listOf(dsn), newRoomId)
    }

    fun onGetRooms() = Observer<Resource<List<Room>>> {
        when (it.status) {
            Status.SUCCESS -> {
                rooms.value = it.data
                isBusy.value = false
            }
            Status.ERROR -> {
                isBusy.value = false
                displayAlert(message = it.message.toString())
                // Analytics gets the parsed message only when parsing yields one, while the alert
                // always shows the raw message.
                val errorMessage = AylaErrorUtil.gettingErrorMessageFromErrorResponse(it.message.toString())
                if(errorMessage != null) {
                    firebaseAnalyticEvents.trackErrorEvent(null, errorMessage, SWAP_ROOM_SCREEN_NAME, "Generic")
                }

            }
            Status.LOADING -> isBusy.value = true
        }
    }

    fun onMoveDeviceToNewRoom() = Observer<Resource<Room>> {
        when (it.status) {
            Status.SUCCESS -> {
                isBusy.value = false
                // The screen is left only after the move succeeds; on error it stays open.
                navigateBack()
            }
            Status.ERROR -> {
                isBusy.value = false
                displayAlert(message = it.message.toString())
                val errorMessage = AylaErrorUtil.gettingErrorMessageFromErrorResponse(it.message.toString())
                if(errorMessage != null) {
                    firebaseAnalyticEvents.trackErrorEvent(null, errorMessage, SWAP_ROOM_SCREEN_NAME, "Generic")
                }
            }
            Status.LOADING -> isBusy.value = true
        }
    }

    companion object {
        const val SWAP_ROOM_SCREEN_NAME = "Swap Room"
    }
}
