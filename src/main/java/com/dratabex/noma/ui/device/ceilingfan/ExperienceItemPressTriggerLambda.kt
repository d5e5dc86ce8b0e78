/*
 * Handles a press on an experience item once it has resolved to a ShortCutTrigger. A CountDown
 * reveals the timer views and saves the end time as the experience's custom attribute. Each time
 * that save's LiveData emits, it starts the on-screen countdown. In parallel it observes the
 * unfiltered experiences to schedule ending this one. Any other trigger runs the scene directly.
 */
package com.dratabex.noma.ui.device.ceilingfan

import androidx.core.view.isVisible
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.util.UtilMethods
import kotlin.jvm.internal.Lambda

/**
 * Lambda function that handles a press on an experience item. For a [CountDown] trigger it
 * shows the timer, stores the countdown end time, starts the countdown timer and schedules
 * the end of the experience; any other trigger runs the experience's scene.
 */
internal class ExperienceItemPressTriggerLambda(
    private val binding: ItemExperiencesBinding,
    private val actualDuration: Int,
    private val fragment: DeviceCeilingFanLightFragment,
    private val experience: Experience,
    private val isNavigated: Boolean
) : Lambda<Unit>(1), Function1<ShortCutTrigger, Unit> {
    override fun invoke(trigger: ShortCutTrigger) {
        if (trigger is CountDown) {
            binding.timerLayout.isVisible = true
            binding.timerText.isVisible = true
            // Absolute end time in epoch milliseconds; with actualDuration 30 it is the current
            // time plus 30000.
            val endTimeMillis =
                System.currentTimeMillis() + actualDuration * 1000

            fragment.viewModel.updateCustomAttribute(
                experience,
                endTimeMillis.toString()
            ).observe(fragment.viewLifecycleOwner) {
                // When isNavigated is true the view model's countdown is not updated, but the
                // on-screen timer below still starts.
                if (!isNavigated) {
                    fragment.viewModel.updateCountDown(experience, trigger)
                }
                UtilMethods.experienceCountdownTimer(
                    actualDuration * 1000,
                    binding,
                    fragment.experienceEnhanceDialogViewModel,
                    endTimeMillis
                )
            }

            // Runs alongside the attribute save, not after it; every emission with non-null data
            // schedules the end of the experience by its collection UUID.
            fragment.homeDevicesViewModel.getUnfilteredExperiences().observe(
                fragment.viewLifecycleOwner
            ) {
                val data = it.data
                if (data != null) {
                    fragment.triggerCountdownForEndExperience(
                        data,
                        trigger,
                        actualDuration,
                        experience.aylaCollection.collectionUuid
                    )
                }
            }
        } else {
            fragment.viewModel.triggerScene(experience)
        }
    }
}
