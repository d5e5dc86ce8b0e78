package com.dratabex.noma

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.dratabex.core.TestKeyStore
import com.dratabex.noma.ui.home.MainActivity
import com.google.firebase.FirebaseApp
import com.mitenia.aylasdk.AylaCloud
import java.security.Security
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job A1: the app's start, NomaApplication and MainActivity, over the stand-in cloud. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun device() {
        // What a phone has and Robolectric lacks: the Android key store, and Firebase started by its init provider.
        Security.addProvider(TestKeyStore.Provider)
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        AylaCloud.reset()
    }

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        return activity
    }

    private fun MainActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.root_nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun withoutCachedSessionTheLoginScreenShows() {
        assertEquals(R.id.loginFragment, start().screen())
    }
}
