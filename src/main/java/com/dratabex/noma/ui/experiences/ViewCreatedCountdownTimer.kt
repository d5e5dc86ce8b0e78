/*
 * Refreshes the adapter about once a minute for a countdown that is already running. When it ends,
 * it restores the "start now" button and clears the fragment's running flag.
 */
package com.dratabex.noma.ui.experiences

import android.os.CountDownTimer

import com.dratabex.noma.R

class ViewCreatedCountdownTimer(
    millisInFuture: Long,
    private val fragment: ExperienceEnhanceDetailDialogFragment
) : CountDownTimer(millisInFuture, 60000L) {

    override fun onTick(timeElapsed: Long) {
        fragment.triggerCountdownCallbackToAdapter()
    }

    override fun onFinish() {
        fragment.binding.btnStartNow.text =
            fragment.requireContext().getString(R.string.experience_start_now)
        fragment.isTimerRunning = false
        fragment.triggerCountdownCallbackToAdapter()
    }
}
