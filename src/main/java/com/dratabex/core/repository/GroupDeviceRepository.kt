/*
 * Builds ordered lists of GroupDevice wrappers for a room, for a group, and for the whole
 * household, using the session's group and device managers, and forwards property updates to
 * SDKInteractorNew. Each list is returned as LiveData that starts in loading state and is later
 * set to SUCCESS, or to ERROR when a remote fetch fails. A collection counts as a room or a group
 * according to its "type" custom attribute, and collection members are matched to full AylaDevice
 * objects by dsn. If a JSON id list is cached in shared preferences under a per-user key, items
 * follow that order and the rest are appended; otherwise they are sorted by name.
 */
package com.dratabex.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.model.household.Room
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SDKInteractorNew
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GroupDeviceRepository @Inject constructor(
    private val cacheRepository: SecureCacheRepository, private val sdkInteractorNew: SDKInteractorNew
) {
    companion object {
        const val ROOM_GROUP_TYPE = "room"
        const val GROUP_GROUP_TYPE = "group"
        const val GROUP_TYPE_KEY = "type"
        /**
         * Key prefixes: the room key is completed with the user identifier plus the room's
         * collectionUuid, and the household key with the user identifier alone, so each user and
         * room keeps its own order.
         */
        const val ROOM_DEVICES_KEY = "ROOM-DEVICES-"
        const val ALL_ROOMS_KEY = "ALL-ROOMS-KEY-"
    }

    /**
     * A missing value or a null from getString yields an empty identifier rather than null.
     */
    private fun getUserIdentifier(): String = cacheRepository.sharedPreferences
        .getString("USER_IDENTIFIER_KEY", "") ?: ""

    /**
     * The room is fetched asynchronously, so the returned LiveData stays loading until one of the
     * two callbacks sets it.
     */
    fun getOrderedDevicesByRoomId(id: String): LiveData<Resource<List<GroupDevice>>> {
        val data = MutableLiveData(Resource.loading<List<GroupDevice>>(null))
        SharedInstances.sessionManager?.groupManager?.fetchGroup(id, { group ->
            val allDevices = SharedInstances.sessionManager?.deviceManager?.devices
            var groupDevices = arrayListOf<GroupDevice>()
            val repeatedGroupDevices = arrayListOf<GroupDevice>()

            // Collection members carry only a dsn; members with no matching entry in
            // deviceManager.devices are dropped from the result.
            group.devices?.forEach { groupDevice ->
                allDevices?.find { it.dsn == groupDevice.dsn }?.let { device ->
                    groupDevices.add(GroupDevice(device, null, Room(group)))
                }
            }

            // A TypeToken is needed so Gson can deserialize into a generic List<String> rather
            // than a raw list.
            val idsType: Type = object : TypeToken<List<String?>?>() {}.type
            val idGroupDevicesJson = cacheRepository.sharedPreferences
                .getString("$ROOM_DEVICES_KEY${getUserIdentifier()}${group.collectionUuid}", "") ?: ""

            // A blank string means no order has been cached for this user and room.
            if (idGroupDevicesJson.isBlank()) {
                //is sorted by name
                if (groupDevices.size > 1) groupDevices = ArrayList(groupDevices.sortedBy { it.name })
            } else {
                //follows the cached order of ids, the rest is appended
                val idGroupDevices: List<String> = Gson().fromJson(idGroupDevicesJson, idsType)
                // Example: cached ids ["b","a"] with fetched devices a, b, c give b, a, c. Cached
                // ids with no matching device are skipped.
                idGroupDevices.forEach { id ->
                    groupDevices.find { it.id == id }?.let {
                        repeatedGroupDevices.add(it)
                    }
                }
                // Removing the cached-order items and then appending what remains keeps the
                // leftovers in fetch order; they are not sorted by name.
                groupDevices.removeAll(repeatedGroupDevices)
                repeatedGroupDevices.addAll(groupDevices)
                groupDevices = repeatedGroupDevices
            }

            data.value = Resource(Status.SUCCESS, groupDevices, null)
        }, {
            data.value = Resource(Status.ERROR, null, it.message)
        })
        return data
    }

    /**
     * This reads the in-memory group list synchronously. If the session or its group list is null,
     * the LiveData is never moved out of loading. Passing onlyDevices = true leaves groups out, so
     * only devices are returned.
     */
    fun getAllGroupDevices(onlyDevices: Boolean = false): MutableLiveData<Resource<List<GroupDevice>>> {
        val request = MutableLiveData(Resource.loading<List<GroupDevice>>(null))
        val response = SharedInstances.sessionManager?.groupManager?.groups?.toTypedArray()

        response?.let { onSuccess(response, onlyDevices, request) }
        return request
    }

    /**
     * Same as getAllGroupDevices, except that groups with no devices are kept.
     */
    fun getAllGroupDevicesNew(onlyDevices: Boolean = false): MutableLiveData<Resource<List<GroupDevice>>> {
        val request = MutableLiveData(Resource.loading<List<GroupDevice>>(null))
        val response =
            SharedInstances.sessionManager?.groupManager?.groups?.toTypedArray()

        response?.let {
            onSuccessNew(response, onlyDevices, request)
        }
        return request
    }

    /**
     * Rooms are collected whatever the filter is set to, because they are only used to label each
     * device with its room. They never become list items.
     */
    private fun onSuccess(response: Array<AylaCollection>, filterGroupWithoutDevices: Boolean, request: MutableLiveData<Resource<List<GroupDevice>>>) {
        val allDevices = SharedInstances.sessionManager?.deviceManager?.devices

        val groupDevices = arrayListOf<GroupDevice>()
        val repeatedGroupDevices = arrayListOf<GroupDevice>()
        val groups = arrayListOf<AylaCollection>()
        val rooms = arrayListOf<AylaCollection>()
        response.forEach {
            // Groups are included only when the filter is off, the "type" attribute is "group" and
            // the group has at least one device.
            if (!filterGroupWithoutDevices && isAValidGroup(it) && it.devices.isNotEmpty()) groups.add(it)
            if (isAValidRoom(it)) rooms.add(it)
        }

        val allDevicesGroupDevices =  ArrayList<GroupDevice>()
        // All devices go in first and groups are appended after them, so with a cached order any
        // item not in the cache keeps this devices-then-groups order.
        allDevices?.apply { allDevicesGroupDevices.addAll(this.map { GroupDevice(it, null, null) }) }
        allDevicesGroupDevices.addAll(groups.map { GroupDevice(null, it, null) })

        // A single key per user holds the order of the whole household list.
        val idGroupDevicesJson = cacheRepository.sharedPreferences
            .getString("$ALL_ROOMS_KEY${getUserIdentifier()}", "") ?: ""
        if (idGroupDevicesJson.isBlank()) {
            //is sorted by name
            allDevicesGroupDevices.sortBy { item: GroupDevice -> item.name }
            allDevicesGroupDevices.forEach { groupDevice ->
                groupDevices.add(setRoomToGroupDevice(groupDevice, rooms))
            }
        } else {
            //follows the cached order of ids
            orderGroupDevices(idGroupDevicesJson, allDevicesGroupDevices, groupDevices, rooms, repeatedGroupDevices)
        }

        request.value = Resource(Status.SUCCESS, groupDevices, null)
    }

    /**
     * Differs from onSuccess only in not requiring a group to contain devices.
     */
    private fun onSuccessNew(response: Array<AylaCollection>, filterGroupWithoutDevices: Boolean, request: MutableLiveData<Resource<List<GroupDevice>>>) {
        val allDevices = SharedInstances.sessionManager?.deviceManager?.devices
        val groupDevices = arrayListOf<GroupDevice>()
        val repeatedGroupDevices = arrayListOf<GroupDevice>()
        val groups = arrayListOf<AylaCollection>()
        val rooms = arrayListOf<AylaCollection>()
        response.forEach {
            if (!filterGroupWithoutDevices && isAValidGroup(it) ) groups.add(it)
            if (isAValidRoom(it)) rooms.add(it)
        }

        val allDevicesGroupDevices =  ArrayList<GroupDevice>()
        allDevices?.apply { allDevicesGroupDevices.addAll(this.map { GroupDevice(it, null, null) }) }
        allDevicesGroupDevices.addAll(groups.map { GroupDevice(null, it, null) })

        val idGroupDevicesJson = cacheRepository.sharedPreferences
            .getString("$ALL_ROOMS_KEY${getUserIdentifier()}", "") ?: ""
        if (idGroupDevicesJson.isBlank()) {
            //is sorted by name
            allDevicesGroupDevices.sortBy { item: GroupDevice -> item.name }
            allDevicesGroupDevices.forEach { groupDevice ->
                groupDevices.add(setRoomToGroupDevice(groupDevice, rooms))
            }
        } else {
            //follows the cached order of ids
            orderGroupDevices(idGroupDevicesJson, allDevicesGroupDevices, groupDevices, rooms, repeatedGroupDevices)
        }

        request.value = Resource(Status.SUCCESS, groupDevices, null)
    }

    /**
     * Writes its result into groupDevices and also mutates allDevicesGroupDevices, so callers must
     * not reuse that list afterwards.
     */
    private fun orderGroupDevices(
        idGroupDevicesJson: String, allDevicesGroupDevices: MutableList<GroupDevice>,
        groupDevices: ArrayList<GroupDevice>, rooms: ArrayList<AylaCollection>, repeatedGroupDevices: ArrayList<GroupDevice>
    ) {
        val idsType: Type = object : TypeToken<List<String?>?>() {}.type
        val idGroupDevices: List<String> = Gson().fromJson(idGroupDevicesJson, idsType)
        // Example: cached ["g1","d2"] with items d1, d2, g1 gives g1, d2, then d1. Every item gets
        // its room attached as it is added.
        idGroupDevices.forEach { id ->
            allDevicesGroupDevices.find { it.id == id }?.let {
                groupDevices.add(setRoomToGroupDevice(it, rooms))
                repeatedGroupDevices.add(it)
            }
        }
        // removeAll uses GroupDevice equality on the original objects, which are the same
        // instances that were put into repeatedGroupDevices.
        allDevicesGroupDevices.removeAll(repeatedGroupDevices)
        allDevicesGroupDevices.forEach { groupDevice ->
            groupDevices.add(setRoomToGroupDevice(groupDevice, rooms))
        }
    }

    /**
     * This returns a new GroupDevice rather than changing the given one. Only items of type DEVICE
     * that hold a device get a room; groups get a null room.
     */
    private fun setRoomToGroupDevice(groupDevice: GroupDevice, rooms: List<AylaCollection>): GroupDevice {
        val device = groupDevice.device
        val collection = groupDevice.collection

        val room = if (device != null && groupDevice.type == GroupDeviceType.DEVICE) {
            getDeviceCurrentRoom(rooms.toTypedArray(), device)
        } else null

        return GroupDevice(device, collection, room)
    }

    /**
     * Rooms are checked in list order and the first room containing the device's dsn wins. A
     * device found in no room gets null.
     */
    private fun getDeviceCurrentRoom(roomsList: Array<AylaCollection>, device: AylaDevice): Room? {
        roomsList.forEach {
            it.devices.forEach { groupDevice ->
                if (groupDevice.dsn == device.dsn) {
                    return Room(it)
                }
            }
        }
        return null
    }

    /**
     * Rooms are gathered synchronously from the cached group list before the target group is
     * fetched remotely. If no group list is available, the fetch is never started and the LiveData
     * stays loading.
     */
    fun getDevicesByGroupId(id: String): LiveData<Resource<List<GroupDevice>>> {
        val data = MutableLiveData(Resource.loading<List<GroupDevice>>(null))
        val rooms = arrayListOf<AylaCollection>()
        SharedInstances.sessionManager?.groupManager?.groups?.let { groups ->
            groups.forEach {
                if (isAValidRoom(it)) rooms.add(it)
            }
            onDeviceByGroupSuccess(id, rooms, data)
        }
        return data
    }

    private fun onDeviceByGroupSuccess(id: String, rooms: List<AylaCollection>, request: MutableLiveData<Resource<List<GroupDevice>>>) {
        SharedInstances.sessionManager?.groupManager?.fetchGroup(id, { group ->
            val allDevices = SharedInstances.sessionManager?.deviceManager?.devices
            val groupDevices = arrayListOf<GroupDevice>()

            group.devices?.forEach {
                allDevices?.find { aylaDevice -> aylaDevice.dsn == it.dsn }?.let { aylaDevice ->
                    groupDevices.add(GroupDevice(aylaDevice, null, getDeviceCurrentRoom(rooms.toTypedArray(), aylaDevice)))
                }
            }

            // Unlike the room list, group members are always sorted by deviceName and ignore any
            // cached order.
            if (groupDevices.size > 1) groupDevices.sortBy { it.device?.deviceName }

            request.value = Resource(Status.SUCCESS, groupDevices, null)
        }, {
            request.value = Resource(Status.ERROR, null, it.message)
        })
    }

    /**
     * Returns true only when the "type" attribute is present and equals "group". A null collection
     * or null attributes give false.
     */
    private fun isAValidGroup(collection: AylaCollection?): Boolean {
        collection?.custom_attributes?.let { customAttribute ->
            if (customAttribute.containsKey(GROUP_TYPE_KEY) && customAttribute[GROUP_TYPE_KEY] == GROUP_GROUP_TYPE) return true
        }
        return false
    }

    /**
     * Same check as isAValidGroup, but matching the value "room".
     */
    private fun isAValidRoom(collection: AylaCollection?): Boolean {
        collection?.custom_attributes?.let { customAttribute ->
            if (customAttribute.containsKey(GROUP_TYPE_KEY) && customAttribute[GROUP_TYPE_KEY] == ROOM_GROUP_TYPE) return true
        }
        return false
    }

    /**
     * Delegates to SDKInteractorNew and returns its LiveData of single-use events without changing
     * it.
     */
    fun updateProperties(dataPoint: Int, devicesInGroup: List<AylaDevice>?,
                         customAttributes: Map<String, String>?):MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>{
        return sdkInteractorNew.updateProperties(dataPoint,devicesInGroup,customAttributes)
    }

    fun updateProperty(dataPoint: Int,device: AylaDevice,propertiesString: String){
        sdkInteractorNew.updateProperty(dataPoint,device,propertiesString)
    }

    fun processDeviceChange(device: AylaDevice?,change: Change?,function:(AylaDevice,Change)->Unit){
        // The callback from SDKInteractorNew may pass nulls, so the given function is called only
        // when both the device and the change are non-null.
        sdkInteractorNew.processDeviceChange(device,change) { d, c -> if (d != null && c != null) function(d, c) }
    }

    fun updatePropertiesForGroup(
        dataPoint: Int,
        devicesInGroup: List<AylaDevice>?,
        propertiesString: ArrayList<String>
    ) {
        // This is a direct pass-through. Handling of a null device list is left to
        // SDKInteractorNew.
        sdkInteractorNew.updatePropertiesForGroup(dataPoint,devicesInGroup,propertiesString)
    }
}
