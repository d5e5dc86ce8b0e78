/*
 * Walks through adding a device with SetupDeviceRepository over AylaBLEWiFiSetup. The steps are a
 * BLE scan, connecting to the device, finding and joining an access point, sending and confirming
 * a setup token, registration and naming. phone() signs in, builds the setup object from the
 * current session, and puts three devices and one access point named Home in range. A scan's live
 * data fills only after scanned() advances the main looper, so each scan is started before
 * scanned() and read after it.
 */
package com.dratabex.core.repository

import android.os.Looper.getMainLooper
import com.dratabex.core.CoreTest
import com.dratabex.core.di.SessionManagerModule
import com.dratabex.core.util.AssetReaderUtil_Factory
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.mitenia.aylasdk.setup.AylaBLEWiFiSetup
import com.mitenia.aylasdk.setup.ble.AylaConnectStatusCharacteristic.State
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Adding a device: BLE scan named from the supported-device list, Wi-Fi setup, registration and naming. */
class SetupDeviceRepositoryTest : CoreTest() {
    private lateinit var repo: SetupDeviceRepository
    private lateinit var setup: AylaBLEWiFiSetup

    @Before
    fun phone() {
        signIn()
        repo = SetupDeviceRepository_Factory.newInstance(
            DeviceInfoRepository_Factory.newInstance(AssetReaderUtil_Factory.newInstance(app), ResourceManager(app)))
        // The setup object holds the session present at this point; the last test logs out after
        // it is made.
        setup = AylaBLEWiFiSetup(app, SharedInstances.sessionManager)
        // AC001 is named PLUG-1-5F2A and has the properties outlet1 and voice_data; voice_data
        // later receives the product name.
        cloud.putInBleRange("AC001", "plug-1", "PLUG-1-5F2A", "AA:00:00:00:00:01", "outlet1", "boolean", 0, "voice_data", "string", "")
        // AC002 is named Gizmo-7; AC003, next, has the same second argument but no name.
        cloud.putInBleRange("AC002", "gizmo", "Gizmo-7", "AA:00:00:00:00:02")
        cloud.putInBleRange("AC003", "gizmo", null, "AA:00:00:00:00:03")
        // The only access point: Home, WPA2_Personal, password pass1234.
        cloud.addAccessPoint("Home", "WPA2_Personal", -40, "pass1234")
    }

    /**
     * Advances the main looper six simulated seconds so the scans started in these tests report.
     */
    private fun scanned() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6))

    @Test
    fun scanNamesKnownDevicesAndDropsNamelessOnes() {
        val found = repo.scanForDevices(setup)
        scanned()
        val devices = found.value!!.peekContent().data!!
        // AC001 is listed as Smart Plug rather than PLUG-1-5F2A, AC002 keeps Gizmo-7, and the
        // nameless AC003 is dropped.
        assertEquals(listOf("Smart Plug" to "AA:00:00:00:00:01", "Gizmo-7" to "AA:00:00:00:00:02"), devices.map { it.name to it.bluetoothAddress })
    }

    @Test
    fun singleDeviceScanFindsItByAddressOnly() {
        // Both scans run during the same six seconds; the first address matches no device in
        // range.
        val missing = repo.scanForSingleDevice(setup, "AA:00:00:00:00:09")
        val present = repo.scanForSingleDevice(setup, "AA:00:00:00:00:02")
        scanned()
        // A missing address puts DEVICE_NOT_FOUND_ERROR in the message.
        assertEquals(SetupDeviceRepository.DEVICE_NOT_FOUND_ERROR, missing.value!!.peekContent().message)
        assertEquals("AC002", present.value!!.peekContent().data!!.dsn)
    }

    @Test
    fun wifiSetupThenRegistrationAndName() {
        val found = repo.scanForSingleDevice(setup, "AA:00:00:00:00:01")
        scanned()
        val device = found.value!!.peekContent().data!!
        assertEquals(Status.SUCCESS, repo.connectToDevice(setup, device).settled().status)
        // Cafe is not among the access points, so the AP scan reports NETWORK_NOT_FOUND_ERROR.
        assertEquals(SetupDeviceRepository.NETWORK_NOT_FOUND_ERROR, repo.startScanForAPs(setup, "Cafe").settled().message)
        val ap = repo.startScanForAPs(setup, "Home").settled().data!!
        // A refused password still answers success: the caller reads the state.
        assertEquals(State.Error, repo.connectToAp(setup, ap, "Home", "wrong").settled().data!!.state)
        assertEquals(State.Connected, repo.connectToAp(setup, ap, "Home", "pass1234").settled().data!!.state)
        assertEquals(Status.SUCCESS, repo.sendSetupToken(setup, "tok-1").settled().status)
        // A token other than the one sent (tok-1) fails confirmation.
        assertEquals(Status.ERROR, repo.confirmDeviceConnection(setup, device, "tok-2").settled().status)
        val confirmed = repo.confirmDeviceConnection(setup, device, "tok-1").settled().data!!
        // The confirmation reports under IS_DEVICE_REGISTERED_KEY that the device is not yet
        // registered, so register() follows.
        assertEquals(false, confirmed[SetupDeviceRepository.IS_DEVICE_REGISTERED_KEY])

        // A single coordinate is not sent.
        val registered = repo.register(device, "tok-1", latitude = "45.5", longitude = null).settled().data!!
        // Only a latitude was given, so lat stays null.
        assertNull(registered.lat)
        // getDevices() now lists the registered device.
        assertEquals(listOf("AC001"), repo.getDevices().value!!.peekContent()!!.map { it.dsn })
        // Naming sets productName and writes the same text into the voice_data property.
        assertEquals(Status.SUCCESS, repo.updateProductName(registered, "Kitchen plug").settled().status)
        assertEquals("Kitchen plug", registered.productName)
        assertEquals("Kitchen plug", registered.getProperty("voice_data").value)
    }

    @Test
    fun withoutSessionRegistrationAndNamingFail() {
        val found = repo.scanForSingleDevice(setup, "AA:00:00:00:00:02")
        scanned()
        val device = found.value!!.peekContent().data!!
        // Logs out through a fresh SessionManagerRepository, so no session exists for the calls
        // that follow.
        SessionManagerRepository_Factory.newInstance(SessionManagerModule.provideLoginManager()).performLogout().settled()
        // Registration without a session gives an empty message, read straight from the live data
        // without settled().
        assertEquals("", repo.register(device, "tok").value!!.peekContent().message)
        // Naming without a session reports UNEXPECTED_ERROR; the device comes from the cloud's
        // in-range list because none was registered.
        assertEquals(SetupDeviceRepository.UNEXPECTED_ERROR, repo.updateProductName(cloud.inBleRange("AC002"), "X").value!!.peekContent().message)
    }
}
