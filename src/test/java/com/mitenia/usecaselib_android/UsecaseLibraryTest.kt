package com.mitenia.usecaselib_android

import com.dratabex.noma.AppContainer
import com.mitenia.aylasdk.MiteNia
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.authentication.AuthenticationConstants
import com.mitenia.usecaselib_android.features.favorites.model.FavLightStripControl
import com.mitenia.usecaselib_android.features.homes.model.address.Address
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import org.junit.Assert.assertEquals
import org.junit.Test

/** The use-case library started by AppModule.initializeUseCase (ctc.json, then the module), over the stand-in cloud. */
class UsecaseLibraryTest : LibraryTest() {
    @Test
    fun startReadsTheConfiguration() {
        assertEquals("NomaSession", UsecaseLibraryModule.sessionName)
        assertEquals("new_account_template", AppContainer.ftConfigDataSource.getTemplateId("new_account_template"))
    }

    @Test
    fun homesAndFavourites() {
        signIn()
        val homes = module.homesModule.homesUpdateUsecaseInterface
        homes.saveAddress(Address(city = "Austin", state = "TX", pincode = 73301, timeZoneIdentifier = "America/Chicago"))
        val homeId = homes.createHome("My Home").await()
        val names = module.homesModule.usecase.homesWithState.filter { it.isNotEmpty() }.await().map { it.id to it.name }
        assertEquals(listOf(homeId to "My Home"), names)

        val favourites = module.favouritesModule.getUsecase()
        favourites.createDefaultFavourite("""[{"controlType":"White","deviceId":"LS1","enabled":true}]""")
        // The default is fetched for, then stored, on io threads after the call returns: wait for the stored datum.
        var stored = false
        until { MiteNia.sharedInstance().getSessionManager("NomaSession")!!.fetchAylaDatum(AuthenticationConstants.FAVORITES, { stored = true }, {}); stored }
        favourites.getFavoriteUserControls().subscribe({}, { errors.add(it) })
        val ids = favourites.getFavoriteUserControl().filter { it.isNotEmpty() }.await().map { (it as FavLightStripControl).deviceId }
        assertEquals(listOf("LS1"), ids)
    }

    @Test
    fun lightStripStateReachesTheDevice() {
        signIn()
        cloud.seedDevice(email, "LS1", "rgbic", "Strip", "power", "boolean", 1, "brightness", "integer", 80, "mode", "string", "white")
        settle()
        val lightStrips = module.lightStripModule.usecase
        val strip = lightStrips.lightstripsWithState.filter { it.isNotEmpty() }.await().single()
        assertEquals("Strip", strip.lightstrip.name)
        lightStrips.setLightstripState(strip, mapOf(LightstripEditableProperties.power to false, LightstripEditableProperties.brightness to 42))
        settle(2000)
        val device = MiteNia.sharedInstance().getSessionManager("NomaSession")!!.deviceManager.deviceWithDSN("LS1")
        assertEquals(0, device.getProperty("power").value)
        assertEquals(42, device.getProperty("brightness").value)
    }

    @Test
    fun removingAStripWithoutAHubMarksItRemoved() {
        signIn()
        cloud.seedDevice(email, "LS1", "rgbic", "Strip", "power", "boolean", 1, "brightness", "integer", 80, "mode", "string", "white")
        settle()
        val lightStrips = module.lightStripModule.usecase
        val strip = lightStrips.lightstripsWithState.filter { it.isNotEmpty() }.await().single()
        lightStrips.setLightStripRemove(strip, true)
        assertEquals("true", strip.lightstripState.rm)
    }
}
