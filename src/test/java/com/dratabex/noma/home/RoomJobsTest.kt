/*
 * Drives the signed-in app through room work on the fake cloud. Each test seeds a household and
 * devices, and sometimes rooms, through the base class, then signs in. It clicks through the
 * screens under Robolectric and calls idle, sometimes with a count, before it checks the shown
 * screen id and the cloud's collections. rooms() reads the outcome back from the cloud, and
 * firstRoomOpened() takes a test straight to a room's detail screen.
 */
package com.dratabex.noma.home

import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.dratabex.noma.R
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Room device tiles and quick control; rooms. */
class RoomJobsTest : HomeAppTest() {
    /**
     * Names only the collections whose "type" attribute is "room", which is what seedRoom stores.
     * Groups seeded with the kind "group" are left out.
     */
    private fun rooms() = cloud.collections.values.filter { it.custom_attributes["type"] == "room" }.map { it.name }

    /** Signs in, then opens the rooms screen and its first room. */
    private fun firstRoomOpened() = signedIn().also { activity ->
        activity.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.menu_room_item, 0)
        idle()
        // The first room sits at row 1 of the rooms list, not row 0. The create test opens its
        // only room the same way.
        activity.row(R.id.rv_rooms, 1).findViewById<View>(R.id.cv_item_room).performClick()
        idle()
    }

    @Test
    fun tileToggleSetsTheDatapoint() {
        // No room is seeded, yet the plug still shows as tile 0 of the home screen's device list.
        seedHousehold()
        cloud.seedDevice(email, "DSN1", "plug-1", "Smart Plug", "outlet1", "integer", 0)
        val activity = signedIn()
        val tile = activity.row(R.id.rv_devices, 0)
        assertEquals("Smart Plug", tile.findViewById<TextView>(R.id.device_group_name).text)
        // The switch is marked as pressed before the click, as a real touch leaves it.
        tile.findViewById<Switch>(R.id.switch_item).apply { isPressed = true }.performClick()
        idle(2)
        // The outlet was seeded at 0, so one toggle followed by two idles should leave it at 1.
        assertEquals(1, cloud.device("DSN1").getProperty("outlet1").value)
    }

    @Test
    fun doorSensorTileShowsItsNameAndState() {
        seedHousehold()
        // The door sensor is seeded with its alarm, battery and tamper properties, given as name,
        // type and value triples.
        cloud.seedDevice(email, "DW1", "doorwin", "Door", "alarm_status", "integer", 0, "battery", "integer", 3000, "tamper_switch_alarm", "integer", 0)
        val activity = signedIn()
        val tile = activity.row(R.id.rv_devices, 0)
        assertEquals("Door", tile.findViewById<TextView>(R.id.device_group_name).text)
        // With alarm_status seeded at 0, the subtitle is expected to end with the closed state in
        // parentheses.
        assertTrue(tile.findViewById<TextView>(R.id.experienceSubtitle).text.endsWith("(${activity.getString(R.string.gdo_closed_recent_history)})"))
    }

    @Test
    fun roomIsCreatedRenamedAndDeleted() {
        val home = seedHousehold()
        cloud.seedDevice(email, "DSN1", "plug-1", "Smart Plug", "outlet1", "integer", 0)
        val activity = signedIn()
        activity.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.menu_room_item, 0)
        idle()
        assertEquals(R.id.mainViewPagerFragment, activity.screen)
        activity.findViewById<View>(R.id.tv_add_new_room).performClick()
        idle()
        assertEquals(R.id.addEditRoomFragment, activity.screen)
        // The name has a space on each side, and the cloud is expected to hold it trimmed as
        // "Kitchen".
        activity.findViewById<TextView>(R.id.tie_room_name).text = " Kitchen "
        activity.findViewById<View>(R.id.mb_save).performClick()
        idle(2)
        assertEquals(R.id.mainViewPagerFragment, activity.screen)
        assertEquals(listOf("Kitchen"), rooms())
        idle(2)
        activity.row(R.id.rv_rooms, 1).findViewById<View>(R.id.cv_item_room).performClick()
        idle()
        assertEquals(R.id.roomDetailFragment, activity.screen)
        activity.findViewById<View>(R.id.iv_room_detail_rename_room).performClick()
        idle()
        val save = activity.findViewById<View>(R.id.mb_save)
        // The rename screen opens with the current name. Save stays off until the name differs
        // from it and isn't blank.
        assertFalse("the unchanged name can't be saved", save.isEnabled)
        activity.findViewById<TextView>(R.id.tie_room_name).text = "  "
        idle()
        assertFalse("a blank name can't be saved", save.isEnabled)
        activity.findViewById<TextView>(R.id.tie_room_name).text = "Den"
        idle()
        assertTrue(save.isEnabled)
        save.performClick()
        idle(2)
        assertEquals(R.id.roomDetailFragment, activity.screen)
        assertEquals(listOf("Den"), rooms())
        // Deleting the room must remove both the room's collection and its link among the
        // household's child collections.
        activity.findViewById<View>(R.id.btn_room_detail_delete_room).performClick()
        idle()
        activity.findViewById<View>(R.id.btn_delete_room_confirm).performClick()
        idle(2)
        assertEquals(R.id.mainViewPagerFragment, activity.screen)
        assertEquals(emptyList<String>(), rooms())
        assertEquals(0, cloud.collections[home]!!.childCollections.size)
    }

    @Test
    fun deviceIsMovedToAnotherRoom() {
        val home = seedHousehold()
        cloud.seedDevice(email, "DSN1", "plug-1", "Smart Plug", "outlet1", "integer", 0)
        // Bedroom is seeded first and holds DSN1, while Office starts empty. The opened room's
        // device row 0 is therefore the plug.
        val bed = seedRoom(home, "Bedroom", "DSN1")
        val office = seedRoom(home, "Office")
        val activity = firstRoomOpened()
        activity.row(R.id.rv_devices_on_room, 0).findViewById<View>(R.id.iv_swap).performClick()
        idle()
        assertEquals(R.id.swapRoomFragment, activity.screen)
        // Row 1 of the move list is the room that the assertions expect to receive the plug,
        // Office.
        activity.row(R.id.rv_swap_room, 1).performClick()
        activity.findViewById<View>(R.id.mb_swap_room).performClick()
        idle(2)
        assertEquals(0, cloud.collections[bed]!!.devices.size)
        assertEquals(listOf("DSN1"), cloud.collections[office]!!.devices.map { it.dsn })
    }

    /** The light row under a garage door opener opens the move screen as its device row does. */
    @Test
    fun garageLightRowOpensTheMoveScreen() {
        val home = seedHousehold()
        // The garage door opener is seeded with a light_control property, which gives its room row
        // a second, light sub-row with its own move icon.
        cloud.seedDevice(email, "GD1", "gdo", "Garage", "door_toggle", "string", "0", "light_control", "integer", 0)
        seedRoom(home, "Garage", "GD1")
        val activity = firstRoomOpened()
        activity.row(R.id.rv_devices_on_room, 0).findViewById<View>(R.id.iv_swap_sub).performClick()
        idle()
        assertEquals(R.id.swapRoomFragment, activity.screen)
    }
}
