/*
 * Reads the supported-device list through the asset reader and ResourceManager. It looks devices
 * up by model, by group and by setup name, and checks that the French locale switches device names
 * and support pages to their French fields.
 */
package com.dratabex.core.repository

import com.dratabex.core.CoreTest
import com.dratabex.core.util.AssetReaderUtil_Factory
import com.dratabex.core.util.ResourceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The supported-device list that names devices in setup and picks their screens and groups. */
class DeviceInfoRepositoryTest : CoreTest() {
    private fun repo() = DeviceInfoRepository_Factory.newInstance(AssetReaderUtil_Factory.newInstance(app), ResourceManager(app))

    @Test
    fun modelLookupsAndGroupSiblings() {
        val info = repo().getDeviceInfo("plug-2-dev")!!
        assertEquals("Dual Smart Plug", info.deviceName)
        assertTrue(info.detailFragmentPath.isNotEmpty())
        // Every device in the pwrstrip-4 group shares one group type, the same as plug-2-dev's. An
        // unknown group gives null rather than an empty list.
        assertEquals(info.groupType, repo().getSupportedDeviceInfoByGroup("pwrstrip-4")!!.map { it.groupType }.distinct().single())
        assertNull(repo().getSupportedDeviceInfoByGroup("toaster"))
        assertEquals("Ceiling Fan", repo().getDeviceInfoBySetupName("xx-CEILING-FAN-01")!!.deviceName)
    }

    @Test
    @Config(qualifiers = "fr")
    fun frenchNamesAndSupportPages() {
        val info = repo().getDeviceInfo("plug-2")!!
        // Under fr, deviceName and supportUrl take the values of nameFr and supportUrlFr.
        assertEquals(info.nameFr, info.deviceName)
        assertEquals(info.supportUrlFr, info.supportUrl)
    }
}
