/*
 * Runs a room deletion through RoomRepository and maps each Resource state it reports to a UI
 * effect. The observer from onDeleteRoom sets isBusy while loading and raises ROOM_DELETED_EVENT
 * on success so the fragment can navigate away. On error it clears isBusy, shows the message, and
 * records an analytics error when a message can be extracted.
 */
package com.dratabex.noma.ui.room.deleteroom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.repository.RoomRepository
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.ui.base.BaseViewModel
import javax.inject.Inject

class DeleteRoomViewModel @Inject constructor(
    private val roomRepository: RoomRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : BaseViewModel() {

    companion object {
        const val ROOM_DELETED_EVENT = 1
        const val DELETE_ROOM_SCREEN_NAME = "Delete Room"
    }

    /**
     * Star projection: the observer reads only status and message, never the payload.
     */
    fun deleteRoom(roomId: String): MutableLiveData<Resource<*>> {
        return roomRepository.deleteRoom(roomId)
    }


    fun onDeleteRoom(): Observer<Resource<*>> {
        return Observer { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // isBusy is not cleared on success; the fragment leaves the screen in response
                    // to this event.
                    triggerEvent(ROOM_DELETED_EVENT)
                }
                Status.ERROR -> {
                    isBusy.value = false
                    displayAlert(message = result.message.toString())
                    var errorMessage = AylaErrorUtil.gettingErrorMessageFromErrorResponse(
                        result.message.toString()
                    )
                    // Tracking is skipped when no message can be extracted, but the alert above is
                    // still shown.
                    if (errorMessage != null) {
                        firebaseAnalyticEvents.trackErrorEvent(
                            null,
                            errorMessage,
                            DELETE_ROOM_SCREEN_NAME,
                            "Generic"
                        )
                    }
                }
                Status.LOADING -> {
                    isBusy.value = true
                }
            }

        }
    }
}
