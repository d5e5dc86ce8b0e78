/*
 * Gives each Robolectric core test a freshly reset AylaCloud, a started SDK and an in-memory
 * Android key store, along with helpers that drive LiveData results to a final value. Each helper
 * idles the main looper so posted work runs, and eventually and awaitResult also poll for up to 30
 * seconds to wait for work on other threads. TestKeyStore keeps its keys in one map that lives for
 * the whole test JVM and is shared by its KeyStore and KeyGenerator services.
 */
package com.dratabex.core

import android.app.Application
import android.os.Looper.getMainLooper
import androidx.lifecycle.LiveData
import com.dratabex.core.di.SessionManagerModule
import com.dratabex.core.noma.NomaConfig
import com.dratabex.core.repository.SessionManagerRepository_Factory
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.mitenia.aylasdk.AylaCloud
import com.mitenia.aylasdk.auth.UsernameAuthProvider
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Common start of the core tests: a fresh stand-in cloud and the SDK started as the app starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class CoreTest {
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startSdk() {
        // Security.addProvider ignores a provider whose name is already installed, so calling it
        // before every test installs the provider only once.
        Security.addProvider(TestKeyStore.Provider)
        AylaCloud.reset()
        NomaConfig.initAylaSDK(app)
    }

    val cloud: AylaCloud get() = AylaCloud.get()

    fun idle() = shadowOf(getMainLooper()).idle()

    /** Runs the posted callbacks and returns the resource the repository settled on. */
    fun <T> LiveData<Event<Resource<T>>>.settled(): Resource<T> { idle(); return value!!.peekContent() }

    /**
     * Works like settled, but for LiveData without an Event wrapper; value!! fails if nothing was
     * posted.
     */
    fun <T> LiveData<Resource<T>>.done(): Resource<T> { idle(); return value!! }

    /** For repository code that hops to Dispatchers.IO on the way: waits until the result is no longer loading. */
    fun <T> LiveData<Event<Resource<T>>>.eventually(): Resource<T> {
        val end = System.currentTimeMillis() + 30_000
        // Polls every 10 ms for at most 30 s. After the deadline the last value is returned even
        // if it is still loading, and the value must not be null on entry.
        while (value!!.peekContent().status == Status.LOADING && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        return value!!.peekContent()
    }

    /** For liveData {} builders running on Dispatchers.IO: observes until the first non-loading value. */
    fun <T> LiveData<Resource<T>>.awaitResult(): Resource<T> {
        val seen = mutableListOf<Resource<T>>()
        // The observer stays registered for the rest of the test. observeForever also delivers the
        // current value at once if there is one.
        observeForever { seen.add(it) }
        val end = System.currentTimeMillis() + 30_000
        while (seen.none { it.status != Status.LOADING } && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        // The first emission must be LOADING. If nothing arrives within 30 s, seen.first throws
        // NoSuchElementException; if only loading values arrive, the search below throws instead.
        assertEquals(Status.LOADING, seen.first().status)
        return seen.first { it.status != Status.LOADING }
    }

    /** A confirmed user signed in through the app's own login repository. */
    fun signIn(email: String = "ann@example.com", password: String = "Secret#1", seed: Boolean = true) {
        // With seed set to false, the user must already exist in the cloud.
        if (seed) cloud.seedUser(email, password, "Ann", "Lee")
        // The repository is built through its Dagger factory's static method, so no component is
        // needed.
        val login = SessionManagerRepository_Factory.newInstance(SessionManagerModule.provideLoginManager())
        // Fails the test unless the login ends in SUCCESS.
        assertEquals(Status.SUCCESS, login.requestLogin(UsernameAuthProvider(email, password)).settled().status)
    }
}

/** Robolectric has no Android key store; EncryptedSharedPreferences (SecureCacheRepository) needs one. In memory. */
object TestKeyStore {
    /**
     * Synchronized because key store and generator calls may come from threads other than the
     * test's.
     */
    val keys: MutableMap<String, Key> = Collections.synchronizedMap(LinkedHashMap())

    object Provider : java.security.Provider("AndroidKeyStore", "1.0", "test key store") {
        // Keeps the single instance if the provider is deserialised.
        private fun readResolve(): Any = Provider
        init {
            // The JCA creates these classes by name through their no-argument constructors.
            put("KeyStore.AndroidKeyStore", Spi::class.java.name)
            put("KeyGenerator.AES", Gen::class.java.name)
        }
    }

    class Spi : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?) = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is stored; each call returns the current time.
         */
        override fun engineGetCreationDate(alias: String) = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Enumerates a copy of the aliases, so later changes to keys do not disturb the caller.
         */
        override fun engineAliases() = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        /**
         * There is nothing to read or write: the Android key store is opened by loading with a
         * null stream, and the keys stay in memory.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class Gen : KeyGeneratorSpi() {
        private var alias = ""
        /**
         * The size is 256 bits unless an init call sets another.
         */
        private var size = 256
        override fun engineInit(random: SecureRandom?) {}
        // Read by name: the spec may come from another Robolectric sandbox than this class.
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // A spec key size of 0 or less keeps the current size.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            (params.javaClass.getMethod("getKeySize").invoke(params) as Int).let { if (it > 0) size = it }
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        /**
         * Uses the JDK's SunJCE AES generator and files the new key under the alias from the last
         * spec init.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(size) }.generateKey().also { keys[alias] = it }
    }
}
