/*
 * Checks RoomRepository over a household that home() creates and sets as
 * households.currentHousehold. The repository is given that HouseholdRepository together with a
 * SecureCacheRepository. Rooms are created, listed with their device counts, renamed, deleted and
 * given devices; the two seeded devices, DSN1 and DSN2, are the ones moved between rooms. Groups
 * are made from the same HouseholdRepository instance, so the room listing must leave groups out.
 */
package com.dratabex.core.repository

import com.dratabex.core.CoreTest
import com.dratabex.core.model.household.HouseholdMetadata
import com.dratabex.core.util.Status
import com.mitenia.aylasdk.AylaCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Rooms of the household: create, list, rename, move devices, delete. */
class RoomRepositoryTest : CoreTest() {
    /**
     * Shared by the room repository and, in one test, the group repository, so both see the
     * current household set in home().
     */
    private val households = HouseholdRepository_Factory.newInstance()
    private lateinit var cache: SecureCacheRepository
    private lateinit var repo: RoomRepository

    @Before
    fun home() {
        signIn()
        // The current household must be set before RoomRepository is used, because new rooms
        // become children of it.
        households.currentHousehold = households.createHousehold(HouseholdMetadata("Home", null, "UTC")).done().data
        cache = SecureCacheRepository_Factory.newInstance(app)
        repo = RoomRepository_Factory.newInstance(cache, households)
        // Two devices, each with a single boolean power property.
        cloud.seedDevice("ann@example.com", "DSN1", "bulb", "Lamp", "power", "boolean", 0)
        cloud.seedDevice("ann@example.com", "DSN2", "plug", "Plug", "power", "boolean", 0)
    }

    /**
     * The !! fails the test if no room comes back.
     */
    private fun room(name: String) = repo.createRoom(name).done().data!!
    /**
     * Pairs each listed room's name with its device count, in the order getRooms() returns them.
     */
    private fun rooms() = repo.getRooms().done().data!!.map { it.name to it.devicesCount }

    @Test
    fun createdRoomIsTrimmedAndJoinsTheHousehold() {
        val kitchen = room("  Kitchen ")
        assertEquals("Kitchen", kitchen.name)
        // Reads the household's collection in the cloud to check that the new room is one of its
        // child collections.
        val home = AylaCloud.get().collections[households.currentHousehold!!.id]!!
        assertTrue(home.childCollections.any { it.collectionUuid == kitchen.id })
        assertEquals("Kitchen", repo.getRoomById(kitchen.id!!).done().data!!.name)
        // An unknown room id gives ERROR, not empty data.
        assertEquals(Status.ERROR, repo.getRoomById("no-such-room").done().status)
    }

    @Test
    fun roomsAreOnlyRoomGroupsByDeviceCountThenName() {
        val bed = room("Bedroom")
        room("Attic")
        room("Office")
        // Lights is a group holding DSN2; it must not show up in getRooms().
        GroupRepository_Factory.newInstance(households).createGroup("Lights", listOf("DSN2"), 0).done()
        repo.moveDevices(listOf("DSN1"), bed.id!!).done()
        // Bedroom has one device, so it comes first. Attic and Office have none each, so they are
        // ordered by name.
        assertEquals(listOf("Bedroom" to 1, "Attic" to 0, "Office" to 0), rooms())
        assertEquals("Bedroom", repo.getRoomOfDevice("DSN1").done().data!!.name)
        // DSN2 is only in the Lights group, so it has no room and the data is null.
        assertNull(repo.getRoomOfDevice("DSN2").done().data)
    }

    @Test
    fun movingDevicesTakesThemOutOfEveryOtherRoom() {
        val a = room("A")
        val b = room("B")
        assertEquals(Status.SUCCESS, repo.moveDevices(listOf("DSN1", "DSN2"), a.id!!).done().status)
        // The returned room is B, which now holds DSN2 alone, so its count is 1.
        assertEquals(1, repo.moveDevices(listOf("DSN2"), b.id!!).done().data!!.devicesCount)
        // Moving DSN2 to B took it out of A, so each room holds one device.
        assertEquals(listOf("A" to 1, "B" to 1), rooms())
        assertEquals(listOf("DSN1"), repo.getRoomById(a.id!!).done().data!!.getDevicesInsideRoom()!!.map { it.dsn })
    }

    @Test
    fun renameTrimsAndDeleteRemoves() {
        val a = room("A")
        room("B")
        // The rename trims " Den " to "Den".
        assertEquals("Den", repo.renameRoomOrGroup(a.id!!, " Den ").done().data!!.name)
        assertEquals(Status.SUCCESS, repo.deleteRoom(a.id!!).done().status)
        assertEquals(listOf("B" to 0), rooms())
        // Deleting a room that was already deleted gives ERROR.
        assertEquals(Status.ERROR, repo.deleteRoom(a.id!!).done().status)
    }

    @Test
    fun deviceOrderIsKeptPerUserAndRoom() {
        // The user identifier under USER_IDENTIFIER_KEY becomes part of both order keys checked
        // below.
        cache.getSharedPreferences().edit().putString("USER_IDENTIFIER_KEY", "u1").commit()
        // With a room id, the key is ROOM-DEVICES- plus the user plus the room: "u1" and "42" give
        // ROOM-DEVICES-u142.
        repo.saveDeviceOrderForRoom("42", listOf("DSN2", "DSN1"))
        // Without a room id, the order is stored under ALL-ROOMS-KEY- plus the user, here
        // ALL-ROOMS-KEY-u1.
        repo.saveDeviceOrderForRoom(listOf("DSN1"))
        // Orders are stored as JSON arrays of DSNs, in the order given.
        assertEquals("[\"DSN2\",\"DSN1\"]", cache.getSharedPreferences().getString("ROOM-DEVICES-u142", null))
        assertEquals("[\"DSN1\"]", cache.getSharedPreferences().getString("ALL-ROOMS-KEY-u1", null))
    }
}
