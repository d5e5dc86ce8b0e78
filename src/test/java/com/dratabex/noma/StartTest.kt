package com.dratabex.noma

import org.junit.Assert.assertEquals
import org.junit.Test

/** Job A1: the app's start, NomaApplication and MainActivity, over the stand-in cloud. */
class StartTest : AppTest() {
    @Test
    fun withoutCachedSessionTheLoginScreenShows() {
        assertEquals(R.id.loginFragment, startApp().screen)
    }
}
