/*
 * Counts down one experience's timer in one-minute ticks, showing the minutes left on its item,
 * then hides the timer views and re-enables the card.
 */
package com.dratabex.noma.ui.device.humidifier

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import com.dratabex.core.util.getTAG
import com.dratabex.noma.databinding.ItemExperiencesBinding
import java.util.concurrent.TimeUnit

class ExperienceCounterTimer(private val binding: ItemExperiencesBinding, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000L * 60) {
    /**
     * CountDownTimer passes the milliseconds remaining; truncating to minutes and adding one
     * rounds up, so 150000 ms shows 3m.
     */
    override fun onTick(timeElapsed: Long) {
        val elapsedTime = TimeUnit.MILLISECONDS.toMinutes(timeElapsed) + 1
        binding.timerText.text = "${elapsedTime}m"
        Log.d(getTAG(), "Elapsed time in minutes: $elapsedTime")
    }

    override fun onFinish() {
        binding.timerLayout.visibility = View.GONE
        binding.timerText.visibility = View.GONE
        binding.cvExperiences.isEnabled = true
    }
}
