/*
 * Feeds the room list screen. rooms always starts with a synthetic all-rooms entry, and the
 * observer from onGetRooms replaces it with that entry plus the repository's rooms on success. The
 * same observer maps loading and error states onto isBusy and an alert. It also returns the
 * filtered devices for all rooms and handles the add-room click.
 */
package com.dratabex.noma.ui.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.RoomRepository
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.BaseViewModel
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

class RoomListViewModel @Inject constructor(
    private val roomRepository: RoomRepository,
  var firebaseAnalyticEvents: FirebaseAnalyticEvents) : BaseViewModel() {

    /**
     * This single instance sits at the head of every list the view model publishes.
     */
    private val allRoomsItem =
        Room(null).apply {
            this.isAllRoom = true
        }
    /**
     * Seeded so the screen has the all-rooms entry before the repository answers.
     */
    val rooms: MutableLiveData<List<Room>> = MutableLiveData(listOf(allRoomsItem))


    fun onClickEvent(id: Int) {
        when (id) {
            // Only the add-room view id is handled, and other ids are ignored.
            R.id.tv_add_new_room -> {
                navigateTo(R.id.action_mainViewPagerFragment_to_AddEditRoomFragment)
            }
        }
    }

    val roomsResource: LiveData<Resource<List<Room>>>
        get() = roomRepository.getRooms()

    fun getDevicesInisdeAllRoom() : List<AylaDevice>?{

        val list = roomRepository.getDevicesInsideAllRooms()
        // A null repository result stays null, and otherwise the list is filtered through
        // excludeDevicesInRoomFromMenu.
        return list?.let { UtilMethods.excludeDevicesInRoomFromMenu(it) }
    }

    fun onGetRooms(): Observer<Resource<List<Room>>> {
        return Observer { result ->
            when (result.status) {
                Status.LOADING -> isBusy.value = true
                Status.SUCCESS -> {
                    isBusy.value = false
                    result.data?.let {
                        // Example: data [A, B] gives rooms [allRooms, A, B], while null data
                        // leaves rooms unchanged but still clears isBusy.
                        rooms.value = mutableListOf<Room>(allRoomsItem).apply { addAll(it) }
                    }
                }
                Status.ERROR -> {
                    isBusy.value = false
                    displayAlert(message = result.message.toString())
                }
            }
        }
    }
}
