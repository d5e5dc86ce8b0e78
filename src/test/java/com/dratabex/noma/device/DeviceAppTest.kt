package com.dratabex.noma.device

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.noma.AppTest
import com.dratabex.noma.R
import com.dratabex.noma.ui.home.MainActivity
import com.mitenia.aylasdk.gss.model.AylaCollection

/** Base of the device tests: a signed-in owner of a household whose devices are seeded in the stand-in cloud. */
abstract class DeviceAppTest : AppTest() {
    val email = "owner@example.com"

    /** The owner and a household named "Home" holding the given rooms, in the cloud. */
    fun seedOwner(vararg rooms: String) {
        cloud.seedUser(email, "Secret123!", "Olive", "Owner")
        val home = AylaCollection()
        home.collectionUuid = "household-1"
        home.name = "household"
        home.type = "GROUP"
        home.custom_attributes.putAll(mapOf("name" to "Home", "postal_code" to "00000", "timezone" to "America/Toronto", "type" to "household"))
        home.childCollections = rooms.map { name ->
            val room = AylaCollection()
            room.collectionUuid = "room-$name"
            room.name = name
            room.type = "GROUP"
            room.custom_attributes["type"] = "room"
            cloud.collections[room.collectionUuid] = room
            cloud.collectionOwner[room.collectionUuid] = email
            AylaCollection().also { it.collectionUuid = room.collectionUuid }
        }.toTypedArray()
        cloud.collections[home.collectionUuid] = home
        cloud.collectionOwner[home.collectionUuid] = email
    }

    /** Starts the app and signs in from the login screen. */
    fun signIn(): MainActivity {
        val activity = startApp()
        activity.logIn(email, "Secret123!")
        return activity
    }

    /** The row view at the given position of a list the screen shows (laid out as on a phone screen). */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Signs in and taps the first device card of the home screen; the device screen then shows. */
    fun openDevice(): MainActivity {
        val activity = signIn()
        activity.findViewById<RecyclerView>(R.id.rv_devices).row(0).findViewById<View>(R.id.cv_item_home_device).performClick()
        idle(3)
        return activity
    }

    /** The value of a device's property in the cloud. */
    fun value(dsn: String, property: String): Any? = cloud.device(dsn).getProperty(property).value

    /** Taps the view with the given id on the screen shown. */
    fun MainActivity.click(id: Int) {
        shownFragment.requireView().findViewById<View>(id).performClick()
        idle(3)
    }

    /** Taps [target] where it shows inside this view, as a finger does: the touch goes to whichever view there takes it. */
    fun View.tap(target: View) {
        target.requestRectangleOnScreen(Rect(0, 0, target.width, target.height), true)
        val (at, from) = listOf(target, this).map { IntArray(2).also { xy -> it.getLocationInWindow(xy) } }
        val x = at[0] - from[0] + target.width / 2f
        val y = at[1] - from[1] + target.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        idle(2)
    }

    /** The device's own screen inside the device detail screen. */
    val MainActivity.deviceScreen get() = shownFragment.childFragmentManager.findFragmentById(R.id.device_detail_base_fragment)!!
}
