package com.dratabex.noma

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dratabex.core.TestKeyStore
import com.dratabex.noma.ui.home.MainActivity
import com.google.firebase.FirebaseApp
import com.mitenia.aylasdk.AylaCloud
import java.security.Security
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import top.defaults.colorpicker.ColorPickerView

/** Base of the job tests: the app started as a phone starts it (NomaApplication, then MainActivity), over the stand-in cloud. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val cloud: AylaCloud get() = AylaCloud.get()

    @Before
    fun device() {
        // What a phone has and Robolectric lacks: the Android key store, and Firebase started by its init provider.
        Security.addProvider(TestKeyStore.Provider)
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        AylaCloud.reset()
    }

    /** Runs what the main looper has queued, for the given simulated time. */
    fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    /** Waits (up to 30 s) for what the app finishes on its own threads (coroutines, timers), running the main looper meanwhile. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
    }

    private val launched = mutableListOf<ActivityController<out ComponentActivity>>()

    /** Starts MainActivity as the launcher does. */
    fun launch(): ActivityController<MainActivity> = launch(MainActivity::class.java)

    /** Starts an activity of the app (with the intent given) as the system does. */
    fun <T : ComponentActivity> launch(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { launched += it }

    /** Leaves the app after each test as the system ends it: its screens are paused, stopped and destroyed, and the windows
     *  of dialogs still open are closed, so no timer (the home screen's household poll), observer or view of it reaches
     *  a later test (a window left attached is laid out by whatever the app's threads post to the main looper later). */
    @After
    fun leaveApp() {
        // close() pauses, stops and destroys each screen, from whatever state it is in.
        launched.forEach { it.close() }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
    }

    fun startApp(): MainActivity {
        val activity = launch().get()
        idle(5)
        return activity
    }

    /** Signs in on the login screen as a user would: types the email and password and taps Login. */
    fun MainActivity.logIn(email: String, password: String) {
        findViewById<TextView>(R.id.tie_login_email).text = email
        findViewById<TextView>(R.id.tie_login_password).text = password
        findViewById<View>(R.id.btn_login).performClick()
        idle(5)
    }

    /** Installs an app the phone can launch (its launcher activity), as the user would have it. */
    fun installApp(packageName: String) {
        val component = ComponentName(packageName, "$packageName.Main")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(component)
            addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    /** Lifts a finger on the colour wheel's red edge, as a user picks red. */
    fun ColorPickerView.pickRed() {
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 400)
        val now = SystemClock.uptimeMillis()
        onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 392f, 200f, 0))
        onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 392f, 200f, 0))
        idle(3)
    }

    val MainActivity.navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.root_nav_host_fragment) as NavHostFragment).navController

    val MainActivity.screen: Int? get() = navController.currentDestination?.id

    /** The fragment the nav host shows now. */
    val MainActivity.shownFragment: Fragment
        get() = (supportFragmentManager.findFragmentById(R.id.root_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
}
