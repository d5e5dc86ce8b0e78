/*
 * Drives adding a device found over BLE through the real screens under Robolectric, then checks
 * both the screen reached and what the shared `cloud` holds. Each test first puts a device in BLE
 * range and, where pairing is needed, an access point into `cloud`, and only then calls
 * `startAddDevice`, because the scan runs as that helper opens the flow. After that the helpers
 * must run in order: `pairFirstFound` starts on the found-devices list, `nameIt` on the naming
 * screen, and `notificationRow` on the confirmation screen that `nameIt` leaves shown. The
 * expected counts of rules, pushes and timers come from what the app creates once the device is
 * named.
 */
package com.dratabex.noma.device

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.R
import com.dratabex.noma.ui.home.MainActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

/** Adding a device found over BLE, from the home screen's add menu to the device in the account. */
class AddDeviceJobsTest : DeviceAppTest() {
    /** A phone on the Wi-Fi network "HomeNet" with location on and the app's location and Bluetooth permissions granted. */
    private fun phone() {
        // Grants fine location plus Bluetooth scan and connect up front, so the flow sees the
        // permissions as already given.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // With the GPS provider enabled, location counts as switched on.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Wi-Fi capabilities set on the active network make the phone appear connected over Wi-Fi.
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        // The SSID "HomeNet" is the name each pairing test passes to `cloud.addAccessPoint`, so
        // the phone's network and the access point are the same.
        val info = ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("HomeNet") }
        shadowOf(app.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
    }

    /** Signs in and picks "Add new device" from the toolbar's add menu. */
    private fun startAddDevice(): MainActivity {
        // Seeds the room "Kitchen". Its collection id, "room-Kitchen", is where the paired plug is
        // expected to land.
        seedOwner("Kitchen")
        // The phone state is set before `signIn` starts the app.
        phone()
        val a = signIn()
        // The toolbar's add item opens a dialog, and the next line taps an entry inside it.
        shadowOf(a).clickMenuItem(R.id.add_device_nav_graph)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_add_new_device).performClick()
        // Gives the scan a longer idle so that devices in BLE range reach the found list.
        idle(10)
        return a
    }

    @Test
    fun addNewDeviceFromTheDevicesList() {
        seedOwner()
        val a = signIn()
        // Runs the drawer's devices item directly, without opening the drawer, to reach the
        // devices list.
        a.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.menu_device_item, 0)
        idle()
        a.findViewById<View>(R.id.tv_add_new_device).performClick()
        idle(2)
        assertEquals(R.id.scanNearbyDevicesFragment, a.screen)
    }

    /** On the devices found: picks the first device, gives the Wi-Fi password "wifi-pass", waits out the pairing. */
    private fun MainActivity.pairFirstFound() {
        // Precondition: the found-devices list must be showing.
        assertEquals(R.id.devicesFoundFragment, screen)
        // Row 0 is the first device found. Each test puts only one device in range.
        findViewById<RecyclerView>(R.id.rv_devices_found_list).row(0).performClick()
        findViewById<View>(R.id.mb_devices_found_continue).performClick()
        idle(2)
        // "wifi-pass" matches the access point's password in the success tests and differs from
        // "other-pass" in the failure test.
        findViewById<EditText>(R.id.edt_wifi_setup_password).setText("wifi-pass")
        findViewById<View>(R.id.mb_wifi_setup_save_button).performClick()
        // The longest idle in the flow, covering pairing and joining Wi-Fi. It ends on the naming
        // screen if the password matches, or on the Wi-Fi password dialog if it doesn't.
        idle(60)
    }

    /** Names the device, keeps the first room and continues to the confirmation screen. */
    private fun MainActivity.nameIt(name: String) {
        // Precondition: pairing succeeded and the naming screen is showing.
        assertEquals(R.id.nameDeviceFragment, screen)
        findViewById<EditText>(R.id.edt_name_device).setText(name)
        findViewById<View>(R.id.mb_name_device_continue).performClick()
        idle(5)
        assertEquals(R.id.deviceConfirmationFragment, screen)
    }

    /** Finishes adding, opens the new device from home, then its settings' notifications: the [position] row's label and switch, once shown on. */
    private fun MainActivity.notificationRow(position: Int): Pair<String, Boolean> {
        // Finish returns to the home screen, as the plug test confirms.
        findViewById<View>(R.id.mb_finish).performClick()
        idle(3)
        // Row 0 is the newly added device, the only card on home.
        findViewById<RecyclerView>(R.id.rv_devices).row(0).findViewById<View>(R.id.cv_item_home_device).performClick()
        idle(3)
        findViewById<View>(R.id.iv_settings_device).performClick()
        idle(2)
        click(R.id.tv_device_notification)
        // The lambda looks the row up again on each call, so every read sees the list as currently
        // bound rather than a view captured earlier.
        val row = { findViewById<RecyclerView>(R.id.rv_notifications).row(position).run {
            findViewById<TextView>(R.id.tv_notifications).text.toString() to findViewById<CompoundButton>(R.id.switch_notifications).isChecked } }
        // Waits until the row's switch reads on, then returns a fresh read of the label and
        // switch.
        until { row().second }
        return row()
    }

    @Test
    fun foundPlugIsPairedNamedAndPutInARoom() {
        // The plug has a single integer property, "outlet1", starting at 0.
        cloud.putInBleRange("PLUGNEW", "plug-1", "Plug", "AA:BB:CC:DD:EE:01", "outlet1", "integer", 0)
        cloud.addAccessPoint("HomeNet", "WPA2_Personal", -40, "wifi-pass")
        val a = startAddDevice()
        a.pairFirstFound()
        assertEquals(R.id.nameDeviceFragment, a.screen)
        // The device is registered in the cloud before it is named.
        assertNotNull(cloud.device("PLUGNEW"))
        a.nameIt("Lamp plug")
        a.findViewById<View>(R.id.mb_finish).performClick()
        idle(3)
        assertEquals(R.id.homeFragment, a.screen)
        // The name typed in `nameIt` is stored as the device's `productName`.
        assertEquals("Lamp plug", cloud.device("PLUGNEW").productName)
        // The plug sits in the only room seeded, which proves the first room was kept.
        assertEquals(listOf("PLUGNEW"), cloud.collections["room-Kitchen"]!!.devices.map { it.dsn })
    }

    @Test
    fun wrongWifiPasswordLeavesTheDeviceUnregistered() {
        cloud.putInBleRange("PLUGNEW", "plug-1", "Plug", "AA:BB:CC:DD:EE:01", "outlet1", "integer", 0)
        // The access point's password differs from the "wifi-pass" that `pairFirstFound` types, so
        // joining fails.
        cloud.addAccessPoint("HomeNet", "WPA2_Personal", -40, "other-pass")
        val a = startAddDevice()
        a.pairFirstFound()
        // A failed join leaves the password dialog showing and registers no device.
        assertEquals(R.id.wifiPasswordDialogFragment, a.screen)
        assertNull(cloud.device("PLUGNEW"))
    }

    @Test
    fun leakSensorGetsItsDefaultAlerts() {
        // The leak sensor carries an alarm status and a battery level of 90.
        cloud.putInBleRange("LEAKNEW", "water-leak", "Leak", "AA:BB:CC:DD:EE:02", "alarm_status", "integer", 0, "battery", "integer", 90)
        cloud.addAccessPoint("HomeNet", "WPA2_Personal", -40, "wifi-pass")
        val a = startAddDevice()
        a.pairFirstFound()
        a.nameIt("Basement leak")
        // Extra idle so the rules, datum and push destinations created after naming are in place
        // before they are fetched.
        idle(5)
        var rules: List<String> = emptyList()
        // Results arrive through callbacks, which only run during the `idle()` calls below.
        SharedInstances.sessionManager!!.rulesService.fetchRulesWithDSN("LEAKNEW", { r -> rules = r.map { it.name } }, {})
        var lastTest: String? = null
        cloud.device("LEAKNEW").fetchAylaDatum("lastTestDate", { lastTest = it.value }, {})
        idle()
        var pushes: List<Pair<String, String>> = emptyList()
        SharedInstances.sessionManager!!.messageService.fetchDestinationsWithTypes(null, { d -> pushes = d.map { it.title to it.body } }, {})
        idle()
        // Three default rules exist for the leak sensor.
        assertEquals(3, rules.size)
        // A "lastTestDate" datum is written when the sensor is added.
        assertNotNull(lastTest)
        // The battery-low push has its text too, under the leak sensor's own title.
        assertEquals(3, pushes.count { it.second.isNotEmpty() })
        assertTrue(pushes.any { it.first == a.getString(R.string.water_leak_sensor_noti_battery_low) })
        // Row 1 of the sensor's notification list is battery-low, and its switch is on.
        assertEquals("Battery low" to true, a.notificationRow(1))
    }

    /** A window/door sensor gets its battery-low rule, shown on in its notifications, and a connection-lost notification naming it. */
    @Test
    fun doorSensorGetsItsDefaultAlerts() {
        // The door sensor starts with an empty `app_options` string among its four properties.
        cloud.putInBleRange("DOORNEW", "doorwin", "Door", "AA:BB:CC:DD:EE:03", "alarm_status", "integer", 0,
            "tamper_switch_alarm", "integer", 1, "battery", "integer", 3000, "app_options", "string", "")
        cloud.addAccessPoint("HomeNet", "WPA2_Personal", -40, "wifi-pass")
        val a = startAddDevice()
        a.pairFirstFound()
        a.nameIt("Front door")
        idle(5)
        var rules = 0
        SharedInstances.sessionManager!!.rulesService.fetchRulesWithDSN("DOORNEW", { r -> rules = r.size }, {})
        var messages: List<String> = emptyList()
        // Takes the device's single notification, then collects the messages of its apps.
        cloud.device("DOORNEW").fetchNotifications({ n -> n.single().fetchApps({ apps -> messages = apps.map { it.message } }, {}) }, {})
        idle()
        // Five default rules exist for the door sensor.
        assertEquals(5, rules)
        // The connection-lost message contains the name typed in `nameIt`.
        assertTrue(messages.single().contains("Front door"))
        // On the door sensor, battery-low is row 4.
        assertEquals("Battery low" to true, a.notificationRow(4))
    }

    /** A ceiling fan saved with its name cleared fails to rename; saved again, named, it has one 8-hour timer. */
    @Test
    fun ceilingFanGetsOneSleepTimerAfterAFailedSave() {
        cloud.putInBleRange("FANNEW", "ceiling-fan", "Fan", "AA:BB:CC:DD:EE:04", "fan_control", "integer", 0, "light_control", "integer", 0,
            "light_name", "string", "")
        cloud.addAccessPoint("HomeNet", "WPA2_Personal", -40, "wifi-pass")
        val a = startAddDevice()
        a.pairFirstFound()
        // Clears the name field and continues without a name.
        a.findViewById<EditText>(R.id.edt_name_device).setText("")
        a.findViewById<View>(R.id.mb_name_device_continue).performClick()
        idle(5)
        // With an empty name the save fails, and the naming screen stays shown.
        assertEquals(R.id.nameDeviceFragment, a.screen)
        a.nameIt("Patio fan")
        // Counts scene collections named "8-HOUR TIMER" while holding the `cloud` object's
        // monitor.
        val timers = { synchronized(cloud) { cloud.collections.values.count { it.type == "SCENE" && it.name == "8-HOUR TIMER" } } }
        // Waits for the first timer to appear.
        until { timers() > 0 }
        // A further idle would give a second timer time to appear, so the count below would catch
        // a duplicate.
        idle(5)
        // Exactly one timer exists, so the failed save left no extra one.
        assertEquals(1, timers())
    }

    @Test
    fun troubleshootingListsSupportedDevices() {
        cloud.putInBleRange("PLUGNEW", "plug-1", "Plug", "AA:BB:CC:DD:EE:01", "outlet1", "integer", 0)
        val a = startAddDevice()
        // The "not listed" button on the found-devices list leads to troubleshooting.
        a.findViewById<View>(R.id.mb_devices_found_not_listed).performClick()
        idle(2)
        assertEquals(R.id.troubleshootingFragment, a.screen)
        val list = a.findViewById<RecyclerView>(R.id.rv_troubleshooting_list)
        // Row 0 of the troubleshooting list opens that device's pairing instructions.
        list.row(0).performClick()
        idle(2)
        assertEquals(R.id.pairingInstructionViewPagerFragment, a.screen)
    }
}
