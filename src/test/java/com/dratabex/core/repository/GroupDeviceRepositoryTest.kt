/*
 * Checks the device tiles that the group-device repository builds from the cloud, the rooms and
 * the order saved in the secure cache. Setup signs in, makes a household current, stores a user
 * identifier in the cache preferences and seeds three plugs: Porch, Desk and Bed. Rooms are
 * created and filled through RoomRepository, and the order saved there is the order that
 * getOrderedDevicesByRoomId and getAllGroupDevices follow.
 */
package com.dratabex.core.repository

import com.dratabex.core.CoreTest
import com.dratabex.core.model.household.HouseholdMetadata
import com.dratabex.core.util.AssetReaderUtil_Factory
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.SDKInteractorNew_Factory
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Device tiles of the home and of a room: devices and groups, with their rooms, by name or in the order the user saved. */
class GroupDeviceRepositoryTest : CoreTest() {
    private val households = HouseholdRepository_Factory.newInstance()
    private lateinit var rooms: RoomRepository
    private lateinit var repo: GroupDeviceRepository

    @Before
    fun home() {
        signIn()
        households.currentHousehold = households.createHousehold(HouseholdMetadata("Home", null, "UTC")).done().data
        val cache = SecureCacheRepository_Factory.newInstance(app)
        // commit writes the identifier synchronously, before any of the repositories below are
        // built.
        cache.getSharedPreferences().edit().putString("USER_IDENTIFIER_KEY", "ann").commit()
        rooms = RoomRepository_Factory.newInstance(cache, households)
        val info = DeviceInfoRepository_Factory.newInstance(AssetReaderUtil_Factory.newInstance(app), ResourceManager(app))
        repo = GroupDeviceRepository_Factory.newInstance(cache, SDKInteractorNew_Factory.newInstance(info))
        cloud.seedDevice("ann@example.com", "D1", "plug-1", "Porch", "outlet1", "boolean", 0)
        cloud.seedDevice("ann@example.com", "D2", "plug-1", "Desk", "outlet1", "boolean", 0)
        cloud.seedDevice("ann@example.com", "D3", "plug-1", "Bed", "outlet1", "boolean", 0)
    }

    @Test
    fun roomDevicesByNameUntilTheUserOrdersThem() {
        val den = rooms.createRoom("Den").done().data!!.id!!
        rooms.moveDevices(listOf("D1", "D2", "D3"), den).done()
        // With no saved order, a room's devices come sorted by name.
        assertEquals(listOf("Bed", "Desk", "Porch"), repo.getOrderedDevicesByRoomId(den).done().data!!.map { it.name })
        rooms.saveDeviceOrderForRoom(den, listOf("D1", "gone", "D3"))
        val ordered = repo.getOrderedDevicesByRoomId(den).done().data!!
        // Saving D1, gone, D3 puts Porch then Bed first. The unknown id is skipped, and Desk (D2),
        // which was not saved, follows.
        assertEquals(listOf("Porch", "Bed", "Desk"), ordered.map { it.name })
        assertEquals(listOf("Den"), ordered.map { it.room!!.name }.distinct())
    }

    @Test
    fun homeTilesMixDevicesAndNonEmptyGroupsWithTheDevicesRooms() {
        val den = rooms.createRoom("Den").done().data!!.id!!
        rooms.moveDevices(listOf("D2"), den).done()
        val groups = GroupRepository_Factory.newInstance(households)
        groups.createGroup("All plugs", listOf("D1", "D2"), 0).done()
        groups.createGroup("Empty", emptyList(), 0).done()
        val tiles = repo.getAllGroupDevices().done().data!!
        // The empty group is left out. The non-empty group comes first, then the devices by name,
        // and the group carries no room.
        assertEquals(listOf("All plugs", "Bed", "Desk", "Porch"), tiles.map { it.name })
        assertEquals(listOf(null, null, "Den", null), tiles.map { it.room?.name })
        assertEquals(listOf("Bed", "Desk", "Porch"), repo.getAllGroupDevices(onlyDevices = true).done().data!!.map { it.name })

        // Saved ids first; the rest follow unsorted, devices before groups.
        rooms.saveDeviceOrderForRoom(listOf("D1"))
        assertEquals(listOf("Porch", "Desk", "Bed", "All plugs"), repo.getAllGroupDevices().done().data!!.map { it.name })
    }
}
