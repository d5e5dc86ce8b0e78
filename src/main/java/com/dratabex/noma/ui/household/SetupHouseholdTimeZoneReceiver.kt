/*
 * Turns broadcasts that carry a time-zone string extra into one-shot Event values on a LiveData
 * that the setup screen can observe; being a singleton object, every registration of this receiver
 * shares the same LiveData.
 */
package com.dratabex.noma.ui.household

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.dratabex.core.util.Event

/**
 * A receiver which listens to time zone events.
 */
object SetupHouseholdTimeZoneReceiver : BroadcastReceiver() {
    private const val ARG_TIME_ZONE = "time-zone"
    val timeZoneEvent = MutableLiveData<Event<String>>()

    override fun onReceive(context: Context?, intent: Intent?) {
        val timeZone = intent?.getStringExtra(ARG_TIME_ZONE)
        // A null intent or a missing extra posts nothing, so observers keep whatever value was
        // last emitted.
        timeZone?.let { timeZoneEvent.value = Event(it) }
    }
}
