/*
 * Ends a started countdown experience on a one-minute tick. Each tick re-stores the end time in
 * the experience's custom attributes and refreshes the adapter. The finish resets the button, the
 * schedule time and the running flags.
 */
package com.dratabex.noma.ui.experiences

import android.os.CountDownTimer

import com.dratabex.core.model.group.Experience
import com.dratabex.noma.R
import com.dratabex.noma.util.UtilMethods

class EndExperienceCountDownTimer(
    private val experience: Experience,
    private val endDateTime: Long,
    private val fragment: ExperienceEnhanceDetailDialogFragment,
    private val duration: Int,
    millisInFuture: Long

) : CountDownTimer(millisInFuture, 60000) {

    override fun onTick(timeElapsed: Long) {
        // The same end-time value is written on every tick, so the attribute keeps holding it
        // while the timer runs.
        experience.aylaCollection.custom_attributes.put("end_time", endDateTime.toString())
        fragment.triggerCountdownCallbackToAdapter()
    }

    override fun onFinish() {
        fragment.binding.btnStartNow.text =
            fragment.requireContext().getString(R.string.experience_start_now)
        fragment.dialogViewModel
            .scheduleTime
            .set(
                UtilMethods.fetchTimeForCountdownExperience(duration.toLong())
            )
        fragment.triggerCountdownCallbackToAdapter()
        // Clearing isTimerRunning lets the next start in ShortCutTriggerHandler create a new
        // timer. stopTimerTask gets the duration passed to the constructor.
        fragment.isTimerRunning = false
        fragment.dialogViewModel.isTimerEnabled = false
        fragment.stopTimerTask(duration)
    }

}
