/*
 * Checks group handling in the cloud through a GroupRepository bound to the current household.
 * Setup signs in, makes a UTC household current and seeds three fans. Each group is created with a
 * kind code of 0, 1 or 2, which decides the attribute it carries. attributes() reads a group's
 * attribute map back, so the tests see both the type marks and the user attributes as stored.
 */
package com.dratabex.core.repository

import com.dratabex.core.CoreTest
import com.dratabex.core.model.household.HouseholdMetadata
import com.dratabex.core.util.Status
import com.mitenia.aylasdk.AylaCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Device groups: create by kind, list, change members and attributes, rename, delete. */
class GroupRepositoryTest : CoreTest() {
    private val households = HouseholdRepository_Factory.newInstance()
    private lateinit var repo: GroupRepository

    @Before
    fun home() {
        signIn()
        households.currentHousehold = households.createHousehold(HouseholdMetadata("Home", null, "UTC")).done().data
        repo = GroupRepository_Factory.newInstance(households)
        for (dsn in listOf("DSN1", "DSN2", "DSN3")) cloud.seedDevice("ann@example.com", dsn, "fan", "Fan", "power", "boolean", 0)
    }

    /**
     * Reads the group's attribute map and throws if the data is null.
     */
    private fun attributes(id: String) = repo.fetchAttributeFromGroup(id).done().data!!

    @Test
    fun createdGroupIsMarkedByKindAndJoinsTheHousehold() {
        // Names are trimmed: " Fans " is stored as Fans.
        val plain = repo.createGroup(" Fans ", listOf("DSN1", "DSN2"), 0).done().data!!
        assertEquals("Fans", plain.name)
        assertEquals(2, plain.devicesCount)
        // Kind 0 carries only type=group. Kind 1 carries is_ceiling_fan_light_group=true and kind
        // 2 carries is_gdo_light_group=true.
        assertEquals(mapOf("type" to "group"), attributes(plain.id!!))
        assertEquals("true", attributes(repo.createGroup("Fan lights", listOf("DSN3"), 1).done().data!!.id!!)["is_ceiling_fan_light_group"])
        assertEquals("true", attributes(repo.createGroup("Garage lights", listOf("DSN3"), 2).done().data!!.id!!)["is_gdo_light_group"])
        val home = AylaCloud.get().collections[households.currentHousehold!!.id]!!
        assertTrue(home.childCollections.any { it.collectionUuid == plain.id })
    }

    @Test
    fun groupsListExcludesRoomsAndIsSortedByDeviceCountThenName() {
        repo.createGroup("B", listOf("DSN1"), 0).done()
        repo.createGroup("A", listOf("DSN2"), 0).done()
        repo.createGroup("C", listOf("DSN1", "DSN2", "DSN3"), 0).done()
        RoomRepository_Factory.newInstance(SecureCacheRepository_Factory.newInstance(app), households).createRoom("Den").done()
        // C, with three devices, leads. A and B, with one each, follow by name, and the room Den
        // is not listed.
        assertEquals(listOf("C", "A", "B"), repo.getGroups().done().data!!.map { it.name })
    }

    @Test
    fun groupsListEmptiesWhenItsLastGroupIsDeleted() {
        val id = repo.createGroup("Fans", listOf("DSN1"), 0).done().data!!.id!!
        assertEquals(listOf("Fans"), repo.getGroups().done().data!!.map { it.name })
        repo.deleteGroup(id).done()
        // After the last group is deleted, the list is empty rather than null.
        assertEquals(emptyList<String>(), repo.getGroups().done().data!!.map { it.name })
    }

    @Test
    fun membersAndAttributesChange() {
        val id = repo.createGroup("Fans", listOf("DSN1"), 0).done().data!!.id!!
        assertEquals(Status.SUCCESS, repo.addDevicesToGroup(id, listOf("DSN2", "DSN3")).done().status)
        val dsn3 = com.dratabex.core.util.SharedInstances.deviceManager!!.deviceWithDSN("DSN3")
        assertEquals(Status.SUCCESS, repo.deleteDeviceFromGroup(id, dsn3).done().status)
        // One member plus two added, minus DSN3, leaves 2.
        assertEquals(2, repo.getGroupById(id).done().data!!.devicesCount)
        repo.addAttributesToGroup(id, mutableMapOf("unit_lights" to "on")).done()
        repo.updateDeviceAttributeForGroup(id, mutableMapOf("unit_lights" to "off")).done()
        assertEquals("off", attributes(id)["unit_lights"])
        // Deleting the attribute leaves only type=group in the map.
        repo.deleteDeviceAttributeFromGroup(id, mutableMapOf("unit_lights" to "off")).done()
        assertEquals(mapOf("type" to "group"), attributes(id))
    }

    @Test
    fun renameAndDelete() {
        val a = repo.createGroup("A", listOf("DSN1"), 0).done().data!!.id!!
        val b = repo.createGroup("B", listOf("DSN2"), 0).done().data!!.id!!
        assertEquals("Kitchen fans", repo.renameGroup(a, " Kitchen fans ").done().data!!.name)
        assertEquals(Status.SUCCESS, repo.deleteGroup(a).done().status)
        // A deleted group can no longer be read, and the lookup reports ERROR.
        assertEquals(Status.ERROR, repo.getGroupById(a).done().status)
        // The batch delete is read with settled(). A later single delete of b reports ERROR.
        assertEquals(Status.SUCCESS, repo.deleteGroups(listOf(b)).settled().status)
        assertEquals(Status.ERROR, repo.deleteGroup(b).done().status)
    }

    @Test
    fun aListenerOutlivesAGroupDeleted() {
        val id = repo.createGroup("Fans", listOf("DSN1"), 0).done().data!!.id!!
        // The repository registers itself as the collection listener.
        repo.initCollectionAddListener(repo)
        // The cloud announces the deletion as a list change that adds nothing.
        assertEquals(Status.SUCCESS, repo.deleteGroup(id).done().status)
    }
}
