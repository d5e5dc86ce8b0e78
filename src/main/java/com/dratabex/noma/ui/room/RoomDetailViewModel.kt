/*
 * Exposes the room being shown and a filtered device list as LiveData, and passes reads and
 * device-order saves through to the room and device repositories. The repository LiveData only
 * fills room and devices when a caller observes it with the observers from onGetRoom and
 * onGetRoomDevices. Those observers set isBusy from the resource status, store the data on success
 * and raise an alert on error. saveDeviceOrder depends on room already having been filled this
 * way.
 */
package com.dratabex.noma.ui.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.GroupDeviceRepository
import com.dratabex.core.repository.RoomRepository
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.ui.base.BaseViewModel
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

/**
 * A ViewModel for the editing or viewing a specific room.
 */
class RoomDetailViewModel @Inject constructor(
  private val roomRepository: RoomRepository,
  private val groupDeviceRepository: GroupDeviceRepository,
  var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : BaseViewModel() {

  /**
   * Written only by the onGetRoom observer; saveDeviceOrder reads its id.
   */
  val room = MutableLiveData<Room>()

  /**
   * Holds the result of UtilMethods.excludeDevicesInRoom, not the raw repository list.
   */
  val devices = MutableLiveData<List<GroupDevice>>()

  fun getRoomDevices(id: String): LiveData<Resource<List<GroupDevice>>> {
    return groupDeviceRepository.getOrderedDevicesByRoomId(id)
  }

  fun getAllDevices(): MutableLiveData<Resource<List<GroupDevice>>> {
    return groupDeviceRepository.getAllGroupDevices()
  }

  fun getRoom(id: String): LiveData<Resource<Room>> {
    return roomRepository.getRoomById(id)
  }

  /**
   * Returns null and saves nothing while room has no value or its id is null; otherwise it returns
   * the repository call's Unit.
   */
  fun saveDeviceOrder(orderedDsnList: List<String>): Unit? {
    return room.value?.id?.let { roomRepository.saveDeviceOrderForRoom(it, orderedDsnList) }
  }

  /**
   * Calls the repository overload that takes no room id.
   */
  fun saveAllRoomsOrder(orderedDsnList: List<String>) {
    roomRepository.saveDeviceOrderForRoom(orderedDsnList)
  }

  fun onGetRoomDevices(): Observer<Resource<List<GroupDevice>?>> =
    Observer {
      when {
        Status.SUCCESS == it.status -> {
          isBusy.value = false
          // Precondition: a SUCCESS resource must carry non-null data, because the !! assertion
          // throws otherwise.
          devices.value = UtilMethods.excludeDevicesInRoom(it.data!!)
        }
        Status.ERROR == it.status -> {
          isBusy.value = false
          displayAlert(message = it.message.toString())
        }
        Status.LOADING == it.status -> {
          isBusy.value = true
        }
      }
    }

  fun onGetRoom(): Observer<Resource<Room>> =
    Observer {
      when {
        Status.SUCCESS == it.status -> {
          isBusy.value = false
          // Whatever data the SUCCESS resource holds is stored, even null.
          room.value = it.data
        }
        Status.ERROR == it.status -> {
          isBusy.value = false
          displayAlert(message = it.message.toString())
        }
        Status.LOADING == it.status -> {
          isBusy.value = true
        }
      }
    }
}
