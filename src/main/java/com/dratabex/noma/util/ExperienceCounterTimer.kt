/*
 * Shows the minutes remaining on an experience card, updating once a minute, then hides the timer
 * views and re-enables the card when the countdown ends.
 */
package com.dratabex.noma.util

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import com.dratabex.core.util.TAG
import com.dratabex.noma.databinding.ItemExperiencesBinding
import java.util.concurrent.TimeUnit

class ExperienceCounterTimer(
    private val binding: ItemExperiencesBinding,
    millisFuture: Long
) :
    CountDownTimer(millisFuture, 60 * 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Adds one to the truncated minute count: with 90,000 ms left, toMinutes gives 1, so the
        // chip shows 2m.
        val elapsedTimeMinutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) + 1

        binding.timerText.text = "${elapsedTimeMinutes}m"

        Log.d(TAG, "Elapsed time in minutes: $elapsedTimeMinutes")
    }

    override fun onFinish() {
        binding.timerLayout.visibility = View.GONE
        binding.timerText.visibility = View.GONE
        binding.cvExperiences.isEnabled = true
    }
}
