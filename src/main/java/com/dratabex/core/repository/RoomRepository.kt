/*
 * Manages rooms, which are device collections tagged with the custom attribute type=room, on top
 * of the group manager from BaseGroupRepository. Most operations return a LiveData that starts as
 * loading and is set to success or error from the group manager's callbacks. Reads such as
 * getRooms and getRoomOfDevice scan the manager's current group list at once, while create,
 * rename, move and delete finish asynchronously. Device ordering is kept apart from the server, as
 * JSON in the shared preferences of SecureCacheRepository, under keys scoped by the cached user
 * identifier.
 */
package com.dratabex.core.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.ListChange
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.AylaCollectionManagerImp
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.dratabex.core.model.household.Room
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RoomRepository @Inject constructor(
    private val cacheRepository: SecureCacheRepository,
    private val householdRepository: HouseholdRepository
) : BaseGroupRepository() {

    /**
     * Attached to every room created here; it is exactly the attribute pair that isAValidGroup
     * checks for.
     */
    private val roomMetadata = mapOf<String, String>(Pair("type", "room"))

    private fun getUserIdentifier() =
        cacheRepository.getSharedPreferences().getString("USER_IDENTIFIER_KEY", "")!!

    /**
     * Elvis binds tighter than &&, so a null collection or missing attributes give false before
     * the !! is reached; true only when the "type" attribute equals "room".
     */
    override fun isAValidGroup(collection: AylaCollection?): Boolean {
        return collection?.custom_attributes?.containsKey("type") ?: false &&
                collection?.custom_attributes!!["type"] == "room"
    }

    /**
     * Builds the room list from the groups held in memory, without a network call; if the group
     * manager or its list is null the value stays loading.
     */
    fun getRooms(): LiveData<Resource<List<Room>>> {
        val list = mutableListOf<Room>()
        val listMutableLiveData =
            MutableLiveData<Resource<List<Room>>>(Resource.loading(data = null))
        val groupManager = getGroupManager()
        val groups = groupManager?.groups
        groups?.forEach {
            if (isAValidGroup(it)) {
                list.add(Room(it))
                // The list is re-sorted and published after each room is added, so the last value
                // is the complete list. Rooms with more devices come first and ties go by name,
                // e.g. A(2), B(5), C(2) becomes B, A, C.
                val sortedList =
                    list.sortedWith(compareByDescending<Room> { it.devicesCount }.thenBy { it.name })
                listMutableLiveData.value = Resource(Status.SUCCESS, sortedList, null)
            }
        }
        // No room among the groups still yields success with an empty list, so observers can tell
        // "no rooms" apart from "not loaded".
        if (groups != null && list.isEmpty()) {
            listMutableLiveData.value = Resource(Status.SUCCESS, list, null)
        }

        Log.d(
            "RoomRepository",
            "getRoom: list of  :: collectionManagerInitFailure @@@@ ${groups?.size}"
        )


        return listMutableLiveData
    }


    /**
     * Returns every device the shared device manager knows, not filtered by room, or null when
     * there is no device manager.
     */
    fun getDevicesInsideAllRooms(): List<AylaDevice>? = SharedInstances.deviceManager?.devices

    fun getRoomById(id: String): LiveData<Resource<Room>> {
        val roomMutableLiveData =
            MutableLiveData<Resource<Room>>(Resource.loading(data = null))
        // The success callback forces the collection non-null, so a null collection there throws
        // instead of posting an error.
        fetchGroup(id, { collection ->
            roomMutableLiveData.value = Resource(Status.SUCCESS, Room(collection!!), null)
        }, { error ->
            roomMutableLiveData.value = Resource(Status.ERROR, null, error.message)
        })
        return roomMutableLiveData
    }

    fun saveDeviceOrderForRoom(id: String, orderedDsnList: List<String>) {
        // User identifier and room id are joined with no separator, e.g. user "u1" and room "r9"
        // give "ROOM-DEVICES-u1r9".
        val key = "ROOM-DEVICES-${getUserIdentifier()}${id}"
        // The order of the list is preserved as a JSON array of DSN strings.
        val jsonString = Gson().toJson(orderedDsnList) //takes List and converts to JSON string
        cacheRepository.getSharedPreferences().edit().putString(key, jsonString).apply()
    }

    /**
     * Same storage as the per-room overload, but one key per user holds the order for the
     * all-rooms view.
     */
    fun saveDeviceOrderForRoom(orderedDsnList: List<String>) {
        val key = "ALL-ROOMS-KEY-${getUserIdentifier()}"
        val jsonString = Gson().toJson(orderedDsnList) //takes List and converts to JSON string
        cacheRepository.getSharedPreferences().edit().putString(key, jsonString).apply()
    }

    fun createRoom(name: String): MutableLiveData<Resource<Room>> {
        val liveData = MutableLiveData<Resource<Room>>(Resource.loading(null))
        // Success is reported only after the new group has also been added to the current
        // household. With no current household, or no group manager, the value stays loading.
        getGroupManager()?.createGroup(name.trim(), null, null, roomMetadata, { group ->
            householdRepository.getCurrentHousehold()?.id?.let { householdId ->
                val aylaCollection = AylaCollection()
                // Only the UUID is set, because the household is linked to the new collection by
                // reference.
                aylaCollection.collectionUuid = group.collectionUuid
                getGroupManager()?.addResourcesToGroup(
                    householdId,
                    null,
                    arrayOf(aylaCollection),
                    { _ ->
                        liveData.value = Resource(Status.SUCCESS, Room(group), null)
                    },
                    { error ->
                        liveData.value = Resource(Status.ERROR, null, error.message)
                    }
                )
            }
        }, { error ->
            liveData.value = Resource(Status.ERROR, null, error.message)
        })
        return liveData
    }

    fun renameRoomOrGroup(groupUuid: String, name: String): MutableLiveData<Resource<Room>> {
        val mutableLiveData = MutableLiveData<Resource<Room>>(Resource.loading(null))
        // The name is trimmed, as in createRoom; the renamed collection comes back wrapped as a
        // Room.
        getGroupManager()?.updateGroupName(groupUuid, name.trim(), {
            mutableLiveData.value = Resource(Status.SUCCESS, Room(it), null)
        }, {
            mutableLiveData.value = Resource(Status.ERROR, null, it.message)
        })
        return mutableLiveData
    }

    /**
     * Returns the first room whose devices include the DSN, or success with null data if none
     * does; stays loading when no group list is available.
     */
    fun getRoomOfDevice(dsn: String): LiveData<Resource<Room>> {
        val mutableLiveData = MutableLiveData<Resource<Room>>(Resource.loading(null))
        val groupManager = getGroupManager()
        val groups = groupManager?.groups
        groups?.let {
            var room: Room? = null
            for (i in groups.indices) {
                val devices = groups[i].devices
                if (isAValidGroup(groups[i]) && devices.any { it.dsn == dsn }) {
                    room = Room(groups[i])
                    break
                }
            }
            mutableLiveData.value = Resource(Status.SUCCESS, room, null)
        }
        Log.d(
            "RoomRepository",
            "getRoom: list of  :: collectionManagerInitFailure #### ${groups?.size}"
        )
        return mutableLiveData
    }

    /**
     * Removes the devices from every room and only then adds them to the target room, so a device
     * ends up in one room.
     */
    fun moveDevices(dsnList: List<String>, newRoomId: String): LiveData<Resource<Room>> {
        val mutableLiveData = MutableLiveData<Resource<Room>>(Resource.loading(null))
        val list = mutableListOf<AylaCollectionDevice>()
        dsnList.forEach {
            val collectionDevice = AylaCollectionDevice()
            collectionDevice.dsn = it
            list.add(collectionDevice)
        }
        val moveAndUpdateRoom = {
            val groupManager = getGroupManager()
            groupManager?.addDevicesToGroup(newRoomId, list.toTypedArray(), {
                mutableLiveData.value = Resource(Status.SUCCESS, Room(it), null)
            }, {
                mutableLiveData.value = Resource(Status.ERROR, null, it.message)
            })
        }
        val groupManager = getGroupManager()
        val groups = groupManager?.groups
        val groupsToDeleteFrom = mutableListOf<AylaCollection>()
        groups?.forEach {
            if (isAValidGroup(it)) {
                groupsToDeleteFrom.add(it)
            }
        }
        val n = groupsToDeleteFrom.size

        // The devices are added to the new room once every removal has finished, whether it succeeded or not
        var i = 0
        // Every room is included, even the target, so an existing link there is removed before the
        // re-add. Each removal callback, success or failure, bumps the shared counter i; with
        // three rooms, n is 3 and the third callback starts the add.
        groupsToDeleteFrom?.forEach {
            getGroupManager()?.deleteResourcesFromGroup(it.collectionUuid, list.toTypedArray(), null,
                {
                    i++
                    if (i >= n) {
                        moveAndUpdateRoom.invoke()
                    }
                    Log.d("RoomRepository", "deleted successfully $it i: $i n: $n")
                }, {
                    i++
                    if (i >= n) {
                        moveAndUpdateRoom.invoke()
                    }
                    Log.d("RoomRepository", "delete failed ${it.message}  i: $i n: $n")
                })
        }

        Log.d(
            "RoomRepository",
            "getRoom: list of  :: collectionManagerInitFailure $$$ ${groups?.size}"
        )
        return mutableLiveData
    }

    /**
     * Deletes the group by UUID; success carries no data.
     */
    fun deleteRoom(groupUuid: String): MutableLiveData<Resource<Any?>> {
        val liveDistance = MutableLiveData<Resource<Any?>>(Resource.loading(null))
        getGroupManager()?.deleteGroup(groupUuid, {
            liveDistance.value = Resource(Status.SUCCESS, null, null)
        }, {
            liveDistance.value = Resource(Status.ERROR, null, it.message)
        })
        return liveDistance
    }

    /**
     * The collection manager events below are received but ignored, so cached room LiveData is not
     * refreshed by them.
     */
    override fun collectionListChanged(change: ListChange?) {}

    override fun collectionManagerError(error: AylaError?) {}

    override fun collectionManagerInitComplete(collectionFailures: Map<String, AylaError>?) {}

    override fun collectionManagerInitFailure(
        error: AylaError?,
        failureState: AylaCollectionManagerImp.CollectionManagerState?
    ) {}

    override fun collectionManagerStateChanged(
        oldState: AylaCollectionManagerImp.CollectionManagerState?,
        newState: AylaCollectionManagerImp.CollectionManagerState?
    ) {}

}
