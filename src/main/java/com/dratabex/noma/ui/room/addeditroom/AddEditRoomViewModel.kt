/*
 * Backs a screen that either creates a new room or renames an existing one, and the choice depends
 * on whether extraRoomUuid is empty. onClickEvent only raises CREATE_EVENT or RENAME_EVENT. The
 * matching call, createRoom or renameRoom, returns repository LiveData. The observer from
 * onRoomChange turns each Resource state into busy state, navigation back, or an alert plus an
 * analytics error event.
 */
package com.dratabex.noma.ui.room.addeditroom

import androidx.databinding.ObservableField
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

class AddEditRoomViewModel @Inject constructor(
    private val roomRepository: RoomRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : BaseViewModel() {

    var oldName = ""

    val roomName = ObservableField("")
    var extraRoomUuid = "" /// blank room id means adding new room and not blank means renaming room
    /**
     * Raises only an event id; no repository call is made here, so whoever handles the event must
     * call createRoom or renameRoom.
     */
    fun onClickEvent() {
        if (extraRoomUuid.isEmpty()) {
            triggerEvent(
                CREATE_EVENT
            )
        } else {
            triggerEvent(
                RENAME_EVENT
            )
        }
    }

    companion object {
        const val CREATE_EVENT = 1
        const val RENAME_EVENT = 2
        const val ADD_ROOM_SCREEN_NAME = "Add Room"
    }

    fun createRoom(): MutableLiveData<Resource<Room>> {
        // roomName is read at call time; if the field holds null, toString() passes the text
        // "null" rather than failing.
        return roomRepository.createRoom(roomName.get().toString())
    }

    fun renameRoom(): MutableLiveData<Resource<Room>> {
        // Uses extraRoomUuid as the target id, so this only makes sense when that field is
        // non-empty.
        return roomRepository.renameRoomOrGroup(extraRoomUuid, roomName.get().toString())
    }

    fun onRoomChange(): Observer<Resource<Room>> {
        return Observer { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    isBusy.value = false
                    navigateBack()
                }
                Status.ERROR -> {
                    isBusy.value = false
                    // The raw message is always shown to the user, but the analytics event below
                    // is sent only when AylaErrorUtil extracts a non-null message from it.
                    displayAlert(message = result.message.toString())
                    var errorMessage = AylaErrorUtil.gettingErrorMessageFromErrorResponse(
                        result.message.toString()
                    )
                    if (errorMessage != null) {
                        firebaseAnalyticEvents.trackErrorEvent(
                            null,
                            errorMessage,
                            ADD_ROOM_SCREEN_NAME,
                            "Generic"
                        )
                    }
                }
                Status.LOADING -> {
                    // isBusy stays true until a later SUCCESS or ERROR update clears it.
                    isBusy.value = true
                }
            }
        }
    }
}
