package com.dratabex.analytics

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The build's own check: resources made by aapt load under Robolectric, and the app's analytics code runs on them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuildSmokeTest {
    @Test
    fun analyticsEventsRunOverLoadedResources() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("Noma", app.getString(com.dratabex.noma.R.string.app_name))
        FirebaseAnalyticEvents(app).trackPropertyChangeEvent("model", "power", "1")
    }
}
