/*
 * Runs a pressed shortcut trigger. A countdown trigger either cancels a running countdown or
 * starts one, and any other trigger runs the scene at once. Which of cancel or start happens
 * depends only on the button's current text. Starting computes the end time, starts the fragment
 * timer and saves the end time as a custom attribute. Once that save emits, it updates the
 * countdown and starts an EndExperienceCountDownTimer. It also feeds the unfiltered experiences to
 * EndExperienceDataHandler.
 */
package com.dratabex.noma.ui.experiences

import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.noma.R

internal class ShortCutTriggerHandler(
    private val fragment: ExperienceEnhanceDetailDialogFragment,
    private val experience: Experience,
    private val selectedExperience: Experience
) : (ShortCutTrigger) -> Unit {

    override fun invoke(trigger: ShortCutTrigger) {

        if (trigger is CountDown) {
            // A running countdown shows "cancel" on the button; pressing it stops the countdown
            if (fragment.binding.btnStartNow.text == fragment.requireContext()
                    .getString(R.string.general_cancel)
            ) {
                fragment.dialogViewModel
                    .cancelCountdownTrigger(experience, trigger)
                    .observe(
                        fragment.viewLifecycleOwner,
                        fragment.onExperienceCreatedObserver()
                    )
                // Cancels in two places. The view model's result goes to the created observer, and
                // the fragment stops its own timing with the schedule duration.
                fragment.cancelCountdownTrigger(
                    experience,
                    selectedExperience.aylaCollection.schedule.duration
                )
            } else {
                if (fragment.binding.btnStartNow.text == fragment.requireContext()
                        .getString(R.string.experience_start_now)
                ) {
                    fragment.binding.btnStartNow.text = fragment.requireContext()
                        .getString(R.string.general_cancel)
                } else {
                    fragment.binding.btnStartNow.text =
                        fragment.requireContext().getString(R.string.experience_start_now)
                }
                val startTimeMillis = System.currentTimeMillis()
                // The duration is treated as seconds and multiplied to milliseconds. For example,
                // a duration of 300 gives 300000, so the end time is five minutes after now.
                val timeElapsed =
                    selectedExperience.aylaCollection.schedule.duration * 1000
                val endDateTIme: Long = startTimeMillis + timeElapsed
                fragment.startTimer(endDateTIme)
                fragment.homeDevicesViewModel.updateCustomAttribute(
                    experience,
                    endDateTIme.toString()
                ).observe(fragment.viewLifecycleOwner) {
                    fragment.homeDevicesViewModel.updateCountDown(
                        experience,
                        trigger
                    )
                    // This guard makes repeated emissions of the attribute update start only one
                    // timer. The timer receives the millisecond value both as its length and as
                    // its duration argument.
                    if (!fragment.isTimerRunning) {
                        fragment.isTimerRunning = true
                        fragment.expCountDownTimer = EndExperienceCountDownTimer(
                            experience, endDateTIme, fragment, timeElapsed, timeElapsed.toLong()
                        ).start()
                    }
                }
                fragment.homeDevicesViewModel.getUnfilteredExperiences().observe(
                    fragment.viewLifecycleOwner,
                    EndExperienceDataHandler(fragment, trigger, selectedExperience)
                )
            }
        } else
            fragment.dialogViewModel.triggerScene(selectedExperience)
    }
}
