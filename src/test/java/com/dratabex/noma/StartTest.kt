package com.dratabex.noma

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's start, NomaApplication and MainActivity, over the stand-in cloud. */
class StartTest : AppTest() {
    @Test
    fun withoutCachedSessionTheLoginScreenShows() {
        val activity = startApp()
        // What the first screen shows (README: the start command).
        println("First screen: " + activity.shownFragment.javaClass.simpleName + " " + texts(activity.shownFragment.requireView()))
        assertEquals(R.id.loginFragment, activity.screen)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
