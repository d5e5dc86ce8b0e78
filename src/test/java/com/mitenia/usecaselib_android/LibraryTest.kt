package com.mitenia.usecaselib_android

import android.os.Looper.getMainLooper
import com.dratabex.core.TestKeyStore
import com.dratabex.noma.NomaApplication
import com.mitenia.aylasdk.AylaCloud
import com.mitenia.aylasdk.AylaUser
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.authentication.datasource.UserData
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.homes.model.address.Address
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.security.Security
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Base of the library tests: the use-case library started by AppModule.initializeUseCase (ctc.json, then the module), over the stand-in cloud. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NomaApplication::class)
abstract class LibraryTest {
    val errors = mutableListOf<Throwable>()
    lateinit var module: UsecaseLibraryModule
    val email = "ann@example.com"
    val cloud: AylaCloud get() = AylaCloud.get()

    @Before
    fun start() {
        Security.addProvider(TestKeyStore.Provider)
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        AylaCloud.reset()
        services()
        val app = RuntimeEnvironment.getApplication() as NomaApplication
        app.appModule.initializeUseCase()
        module = app.appModule.ftUsecaseLibraryModule
    }

    /** Starts the loopback services the library must know before it registers its own. */
    open fun services() {}

    @After
    fun noErrors() = assertEquals(listOf<Throwable>(), errors)

    /** The first value other than Loading, or the error, running the main looper meanwhile. */
    fun <T : Any> Observable<T>.await(): T {
        var result: T? = null
        val d = subscribe({ if (result == null && it !is NetworkResponse.Loading<*>) result = it }, { errors.add(it) })
        val end = System.currentTimeMillis() + 30_000
        while (result == null && errors.isEmpty() && System.currentTimeMillis() < end) { shadowOf(getMainLooper()).idle(); Thread.sleep(10) }
        d.dispose()
        return result ?: throw errors.removeLast()
    }

    fun Completable.await() { toSingleDefault(true).toObservable().await() }

    fun settle(ms: Long = 1000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(getMainLooper()).idle(); Thread.sleep(10) }
    }

    /** For work the library ends on its own threads: runs the main looper until [done] holds, up to 30 s. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(getMainLooper()).idle(); Thread.sleep(20) }
    }

    /** Signs up and confirms through the library's authentication use case, then signs in through its presenter, which starts the signed-in modules. */
    fun signIn() {
        val auth = module.authenticationModule.usecase
        assertTrue(auth.signUpRequest(AylaUser(email, "Secret#1", "Ann", "Lee"), "new_account_template").await() is NetworkResponse.Success)
        assertTrue(auth.confirmAccount(cloud.lastToken(email, "confirmation")).await() is NetworkResponse.Success)
        (RuntimeEnvironment.getApplication() as NomaApplication).appModule.getAuthModule()!!.getAuthenticationPresenter()
            .requestLogin(UserData(email, "Secret#1"))
        assertTrue(auth.isAuthenticatedByCloud().filter { it }.await())
        // The modules then start on an io thread (the onNext of UsecaseLibraryModule.fetchInitialData): wait until that has
        // bound the session (its SDK interactor then reports the device manager's state) and ended.
        val sdk = module.dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor
        sdk.getDeviceManagerStateChange().await()
        val starting = UsecaseLibraryModule::class.java.name + "\$fetchInitialData"
        until { Thread.getAllStackTraces().values.none { trace -> trace.any { it.className.startsWith(starting) } } }
    }

    /** Creates a home holding [dsn] and selects it. */
    fun homeWith(dsn: String) {
        val homes = module.homesModule.homesUpdateUsecaseInterface
        homes.saveAddress(Address(city = "Austin", state = "TX", pincode = 73301, timeZoneIdentifier = "America/Chicago"))
        homes.createHome("My Home").await()
        val home = module.homesModule.usecase.homesWithState.filter { it.isNotEmpty() }.await().single()
        home.associatedDevices = listOf(dsn)
        homes.addDevicesToHome(home).await()
        module.homesModule.usecase.selectHome(module.homesModule.usecase.homesWithState.filter { it.any { h -> dsn in h.associatedDevices } }.await().single())
        settle()
    }
}
