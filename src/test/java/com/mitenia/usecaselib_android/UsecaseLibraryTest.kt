package com.mitenia.usecaselib_android

import android.os.Looper.getMainLooper
import com.dratabex.core.TestKeyStore
import com.dratabex.noma.AppContainer
import com.dratabex.noma.NomaApplication
import com.mitenia.aylasdk.AylaCloud
import com.mitenia.aylasdk.AylaUser
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.auth.UsernameAuthProvider
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.favorites.model.FavLightStripControl
import com.mitenia.usecaselib_android.features.homes.model.address.Address
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.security.Security
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The use-case library started by AppModule.initializeUseCase (ctc.json, then the module), over the stand-in cloud. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NomaApplication::class)
class UsecaseLibraryTest {
    private val errors = mutableListOf<Throwable>()
    private lateinit var module: UsecaseLibraryModule
    private val email = "ann@example.com"
    private val cloud get() = AylaCloud.get()

    @Before
    fun start() {
        Security.addProvider(TestKeyStore.Provider)
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        AylaCloud.reset()
        val app = RuntimeEnvironment.getApplication() as NomaApplication
        app.appModule.initializeUseCase()
        module = app.appModule.ftUsecaseLibraryModule
    }

    @After
    fun noErrors() = assertEquals(listOf<Throwable>(), errors)

    private fun <T : Any> Observable<T>.await(): T {
        var result: T? = null
        val d = subscribe({ if (result == null && it !is NetworkResponse.Loading<*>) result = it }, { errors.add(it) })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) { shadowOf(getMainLooper()).idle(); Thread.sleep(10) }
        d.dispose()
        return result!!
    }

    private fun settle(ms: Long = 1000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(getMainLooper()).idle(); Thread.sleep(10) }
    }

    /** Signs up, confirms and signs in through the library's authentication use case, then starts the signed-in modules. */
    private fun signIn() {
        val auth = module.authenticationModule.usecase
        assertTrue(auth.signUpRequest(AylaUser(email, "Secret#1", "Ann", "Lee"), "new_account_template").await() is NetworkResponse.Success)
        assertTrue(auth.confirmAccount(cloud.lastToken(email, "confirmation")).await() is NetworkResponse.Success)
        assertTrue(auth.signIn(UsernameAuthProvider(email, "Secret#1")).await() is NetworkResponse.Success)
        auth.isAuthenticatedByCloudSubject.onNext(true)
        settle()
    }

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
        settle()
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
}
