/*
 * Manages device groups through the group manager from the base class: it creates, renames and
 * deletes groups, changes their devices and custom attributes, and reports each asynchronous
 * result as LiveData holding a Resource. Most operations create a fresh MutableLiveData in the
 * loading state, pass success and error callbacks to the manager, and return that LiveData at
 * once; a callback later replaces the value with SUCCESS or ERROR. The shared request field holds
 * the sorted list of valid groups and is refreshed by getGroups, by collectionManagerInitComplete
 * and by some list changes. Creating a group takes two calls in order: create it, then add it to
 * the current household's collection. When getGroupManager() returns null, nothing is sent and the
 * returned LiveData stays loading.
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
import com.dratabex.core.model.household.Group
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance's request and groupMetadata fields are shared by every caller that
 * receives this repository.
 */
@Singleton
class GroupRepository @Inject constructor(
    private val householdRepository: HouseholdRepository
) : BaseGroupRepository() {

    /**
     * Reassigned by createGroup and createWcGroup on every call before it is sent, so it holds the
     * metadata of the most recent creation.
     */
    private var groupMetadata: Map<String, String> = mapOf("type" to "group")
    /**
     * Chosen by createGroup when customAttribute is 2.
     */
    private var groupMetadataGDOLight = mapOf("type" to "group", "is_gdo_light_group" to "true")

    /**
     * Chosen by createGroup when customAttribute is 1.
     */
    private var groupMetadataCeilingFanLight =
        mapOf("type" to "group", "is_ceiling_fan_light_group" to "true")
    /**
     * Shared group list; it starts loading and the shown code sets it only to SUCCESS. Local vals
     * named request in other methods shadow this field and are separate per call.
     */
    val request: MutableLiveData<Resource<List<Group>>> = MutableLiveData(Resource.loading(null))


    /**
     * A null collection or null custom_attributes makes the first test null, and null == true is
     * false. The !! is reached only after containsKey returned true. For example, {"type" to
     * "scene"} gives false.
     */
    override fun isAValidGroup(collection: AylaCollection?): Boolean {
        return collection?.custom_attributes?.containsKey("type") == true &&
            collection.custom_attributes!!["type"] == "group"
    }

    /**
     * On success the Resource carries no data; only the status tells the caller that the group was
     * deleted.
     */
    fun deleteGroup(groupId: String): MutableLiveData<Resource<*>> {
        val request = MutableLiveData<Resource<*>>(Resource.loading(null))
        getGroupManager()?.deleteGroup(
            groupId,
            {
                // Setting value on LiveData is allowed only on the main thread, so these setters
                // work only if the manager's callbacks run there.
                request.value = Resource(Status.SUCCESS, null, null)
            },
            {
                request.value = Resource(Status.ERROR, null, it.message)
            }
        )

        return request
    }

    /**
     * Returns the shared request rather than a new LiveData, so every observer also sees later
     * refreshes from the manager callbacks.
     */
    fun getGroups(): LiveData<Resource<List<Group>>> {
        val groups = getGroupManager()?.groups
        val list = mutableListOf<Group>()
        // The list is posted after the loop, so with no valid groups it is posted empty. With no
        // manager, request keeps whatever value it held before.
        groups?.forEach {
            if (isAValidGroup(it)) {
                list.add(Group(it))
            }
        }
        // Groups are sorted by devicesCount, highest first, and then by name: A(2), B(5), C(2)
        // gives B, A, C.
        if (groups != null) request.value = Resource(Status.SUCCESS, list.sortedWith(compareByDescending<Group> {
            it.devicesCount
        }.thenBy { it.name }), null)

        Log.d("GroupRepository", "getGroup: list of  :: collectionManagerInitFailure${groups?.size}")
        return request
    }

    /**
     * fetchGroup comes from the base class; its result collection is wrapped in a Group.
     */
    fun getGroupById(id: String): LiveData<Resource<Group>> {
        val request = MutableLiveData<Resource<Group>>(Resource.loading(null))

        fetchGroup(
            id,
            {
                request.value = Resource(Status.SUCCESS, Group(it), null)
            },
            {
                request.value = Resource(Status.ERROR, null, it.message)
            })
        return request
    }

    fun createGroup(
        name: String,
        dsnList: List<String>,
        customAttribute: Int
    ): MutableLiveData<Resource<Group>> {
        // Each DSN becomes an AylaCollectionDevice with only dsn set; an empty dsnList sends an
        // empty device array.
        val request = MutableLiveData<Resource<Group>>(Resource.loading(null))

        val devicesCollection = mutableListOf<AylaCollectionDevice>()
        dsnList.forEach { dsn ->
            val device = AylaCollectionDevice()
            device.dsn = dsn
            devicesCollection.add(device)

        }
        // 1: ceiling fan light group, 2: garage door opener light group
        groupMetadata = when (customAttribute) {
            1 -> groupMetadataCeilingFanLight
            2 -> groupMetadataGDOLight
            else -> mapOf("type" to "group")
        }
        // After the group is created, its uuid is put in an otherwise empty AylaCollection and
        // added to the current household's collection. SUCCESS is posted only after that second
        // call, and the Group it carries is built from the createGroup result, because the inner
        // lambda names its own parameter collection. With no current household or a null id, no
        // callback sets request and it stays loading.
        getGroupManager()?.createGroup(
            name.trim(),
            devicesCollection.toTypedArray(),
            null,
            groupMetadata,
            {
                val currentHousehold = householdRepository.getCurrentHousehold()
                val householdId = currentHousehold?.id
                if (householdId != null) {
                    val collection = AylaCollection()
                    collection.collectionUuid = it.collectionUuid
                    getGroupManager()?.addResourcesToGroup(
                        householdId,
                        null,
                        arrayOf(collection),
                        { collection ->
                            request.value = Resource(Status.SUCCESS, Group(it), null)
                        },
                        {
                            // At this point the group already exists; only linking it to the
                            // household failed.
                            request.value = Resource(Status.ERROR, null, it.message)
                        }

                    )
                }
            },
            {
                // Failure of the create call itself, so no household call is made.
                request.value = Resource(Status.ERROR, null, it.message)
            })
        return request
    }

    /**
     * Follows the same create-then-add-to-household flow as createGroup, but the caller's map
     * becomes the metadata as given.
     */
    fun createWcGroup(
        name: String,
        dsnList: List<String>,
        customAttribute: Int,
        customAttributeWc: Map<String, String>
    ): MutableLiveData<Resource<Group>> {
        val request = MutableLiveData<Resource<Group>>(Resource.loading(null))

        val devicesCollection = mutableListOf<AylaCollectionDevice>()
        dsnList.forEach { dsn ->
            val device = AylaCollectionDevice()
            device.dsn = dsn
            devicesCollection.add(device)

        }
        // The map replaces the metadata entirely, so it must include "type" to "group" for
        // isAValidGroup to accept the group when the list is rebuilt.
        groupMetadata = customAttributeWc
        getGroupManager()?.createGroup(
            name.trim(),
            devicesCollection.toTypedArray(),
            null,
            groupMetadata,
            {
                val currentHousehold = householdRepository.getCurrentHousehold()
                val householdId = currentHousehold?.id
                if (householdId != null) {
                    val collection = AylaCollection()
                    collection.collectionUuid = it.collectionUuid
                    getGroupManager()?.addResourcesToGroup(
                        householdId,
                        null,
                        arrayOf(collection),
                        { collection ->
                            request.value = Resource(Status.SUCCESS, Group(it), null)
                        },
                        {
                            request.value = Resource(Status.ERROR, null, it.message)
                        }

                    )
                }
            },
            {
                request.value = Resource(Status.ERROR, null, it.message)
            })
        return request
    }

    /**
     * The devices go in the second argument and null in the collections slot; addResourcesToGroup
     * in createGroup fills the slots the other way round, to add a collection.
     */
    fun addDevicesToGroup(groupId: String, dsnList: List<String>): MutableLiveData<Resource<Group>> {

        val request = MutableLiveData<Resource<Group>>(Resource.loading(null))

        val deviceMap = mutableListOf<AylaCollectionDevice>()
        dsnList.forEach { dsn ->
            val device = AylaCollectionDevice()
            device.dsn = dsn
            deviceMap.add(device)

        }

        getGroupManager()?.addResourcesToGroup(
            groupId,
            deviceMap.toTypedArray(),
            null,
            {
                // SUCCESS carries null data even though the LiveData is typed for Group.
                request.value = Resource(Status.SUCCESS, null, null)
            },
            {
                request.value = Resource(Status.ERROR, null, it.message)
            })
        return request
    }

    fun renameGroup(groupUuid: String, name: String): MutableLiveData<Resource<Group>> {
        val request = MutableLiveData<Resource<Group>>(Resource.loading(null))
        // The name is trimmed before sending, as in createGroup; the result Group is built from
        // the collection the manager returns.
        getGroupManager()?.updateGroupName(
            groupUuid,
            name.trim(),
            {
                request.value = Resource(Status.SUCCESS, Group(it), null)
            },
            {
                request.value = Resource(Status.ERROR, null, it.message)
            })



        return request

    }

    fun deleteDeviceFromGroup(
        groupUuid: String,
        device: AylaDevice
    ): MutableLiveData<Resource<*>> {
        val request = MutableLiveData<Resource<*>>(Resource.loading(null))

        val deviceMap = mutableListOf<AylaCollectionDevice>()

        // Only the device's dsn is copied; the manager removes the device from the group by that
        // serial.
        val collectionDevice = AylaCollectionDevice()
        collectionDevice.dsn = device.dsn
        deviceMap.add(collectionDevice)

        getGroupManager()?.deleteResourcesFromGroup(
            groupUuid,
            deviceMap.toTypedArray(),
            null,
            {
                request.value = Resource(Status.SUCCESS, null, null)
            }, {
                request.value = Resource(Status.ERROR, null, it.message)
            }
        )

        return request
    }

    fun deleteDeviceAttributeFromGroup(
        groupUuid: String,
        attributes: MutableMap<String, String>
    ): MutableLiveData<Resource<Group>> {
        val request = MutableLiveData<Resource<Group>>(Resource.loading(null))

        // This method, updateDeviceAttributeForGroup and addAttributesToGroup all return the Group
        // rebuilt from the collection the manager reports after the change.
        getGroupManager()?.deleteAttributesFromGroup(groupUuid, attributes, {
            request.value = Resource(Status.SUCCESS, Group(it), null)
        }, {
            request.value = Resource(Status.ERROR, null, it.message)
        })

        return request

    }

    fun fetchAttributeFromGroup(groupUuid: String): MutableLiveData<Resource<Map<String, String>>> {
        val fetchGroupAttr = MutableLiveData<Resource<Map<String, String>>>(Resource.loading(null))


        getGroupManager()?.fetchAttributesForGroup(groupUuid, {
            // Data is the group's attribute map exactly as the manager returns it.
            fetchGroupAttr.value = Resource(Status.SUCCESS, it, null)
        },
            {
                fetchGroupAttr.value = Resource(Status.ERROR, null, it.message)
            })

        return fetchGroupAttr

    }

    fun updateDeviceAttributeForGroup(
        groupUuid: String,
        attributes: MutableMap<String, String>
    ): MutableLiveData<Resource<Group>> {
        val request = MutableLiveData<Resource<Group>>(Resource.loading(null))

        getGroupManager()?.updateAttributesForGroup(
            groupUuid,
            attributes,
            {
                request.value = Resource(Status.SUCCESS, Group(it), null)
            }, {
                request.value = Resource(Status.ERROR, null, it.message)
            }
        )
        return request
    }

    fun addAttributesToGroup(
        groupUuid: String,
        attributes: MutableMap<String, String>
    ): MutableLiveData<Resource<Group>> {
        val request = MutableLiveData<Resource<Group>>(Resource.loading(null))

        getGroupManager()?.addAttributesToGroup(
            groupUuid, attributes, {
                request.value = Resource(Status.SUCCESS, Group(it), null)
            },
            {
                request.value = Resource(Status.ERROR, null, it.message)
            }
        )
        return request
    }


    fun deleteGroups(uuid: List<String>): MutableLiveData<Event<Resource<*>>> {
        // Each result is wrapped in a new Event, in the loading state first, then success or
        // error.
        val deletedGroup = MutableLiveData<Event<Resource<*>>>(Event(Resource.loading(null)))

        getGroupManager()?.deleteGroups(uuid, {
            deletedGroup.value = Event(Resource.success(null))
        }, {
            // toString() turns a null message into the text "null" rather than leaving it null.
            deletedGroup.value = Event(Resource.error(it.message.toString(), null))
        })

        return deletedGroup
    }


    /**
     * Builds the list in the same way as getGroups, but posts SUCCESS even when the manager or its
     * groups are null, giving an empty list.
     */
    override fun collectionManagerInitComplete(collectionFailures: MutableMap<String, AylaError>) {

        val groups = getGroupManager()?.groups
        val list = mutableListOf<Group>()


        groups?.forEach {
            if (isAValidGroup(it))
                list.add(Group(it))
        }
        request.value = Resource(Status.SUCCESS, list.sortedWith(compareByDescending<Group> {
            it.devicesCount
        }.thenBy { it.name }), null)

        Log.d(
            "GroupRepository",
            "getGroup: list of  :: collectionManagerInitFailure${groups?.size}"

        )
    }

    override fun collectionListChanged(change: ListChange?) {

        val groups = getGroupManager()?.groups

        // A null change, a null addedItems, an empty added list or an added id gives null here.
        when (val collection = change?.addedItems?.firstOrNull() as? AylaCollection) {
            // The branch condition is the subject itself, so this branch runs for every value; the
            // type check below decides whether anything happens. The list is rebuilt only when the
            // first added item is a collection of type "SCENE"; removals and other changes leave
            // request unchanged.
            collection -> {
                if (collection?.type == "SCENE") {
                    val list = mutableListOf<Group>()
                    groups?.forEach {
                        if (isAValidGroup(it))
                            list.add(Group(it))
                    }
                    request.value = Resource(Status.SUCCESS, list.sortedWith(compareByDescending<Group> {
                        it.devicesCount
                    }.thenBy { it.name }), null)
                }
            }
        }

        Log.d(
            "GroupRepository",
            "getGroup: list of  :: collectionManagerInitFailure${groups?.size}"
        )
    }

    /**
     * The error, init failure and state change callbacks do nothing, so request keeps its last
     * value, or stays loading, when the manager fails.
     */
    override fun collectionManagerError(error: AylaError) {
    }

    override fun collectionManagerInitFailure(
        error: AylaError,
        collectionManagerState: AylaCollectionManagerImp.CollectionManagerState
    ) {
    }

    override fun collectionManagerStateChanged(
        oldState: AylaCollectionManagerImp.CollectionManagerState,
        newState: AylaCollectionManagerImp.CollectionManagerState
    ) {
    }
}
