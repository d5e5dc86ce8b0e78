/*
 * Broadcast receiver that, on each broadcast, posts a new Event to the weather repository's
 * weatherEvent for its observers.
 */
package com.dratabex.noma.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.dratabex.core.repository.WeatherRepository
import com.dratabex.core.util.Event

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class WeatherAlarmReceiver : Hilt_WeatherAlarmReceiver() {

    @Inject
    lateinit var weatherRepository: WeatherRepository

    override fun onReceive(context: Context, intent: Intent) {
        // The generated Hilt base class performs field injection here, so this call must come
        // before weatherRepository is used.
        super.onReceive(context, intent)
        weatherRepository.weatherEvent.value = Event(1 )

    }
}
