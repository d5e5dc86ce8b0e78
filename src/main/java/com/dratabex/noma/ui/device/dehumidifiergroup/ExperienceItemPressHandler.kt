/*
 * Reacts to a shortcut trigger on an experience list item. A countdown trigger shows the item's
 * timer views and stores the computed end time as a custom attribute. Each time that update emits,
 * it records the countdown unless already navigated, then starts the item's timer. It also watches
 * the unfiltered experience list and passes each result to TriggerCountdownCallback. Any other
 * trigger just starts the scene.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup

import android.view.View
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.util.UtilMethods

class ExperienceItemPressHandler(
    private val binding: Any,
    private val actualDuration: Int,
    private val fragment: DeHumidifierGroupFragment,
    private val experience: Any,
    private val isNavigated: Boolean
) : (ShortCutTrigger) -> Unit {
    override fun invoke(trigger: ShortCutTrigger) {
        if (trigger is CountDown) {
            (binding as ItemExperiencesBinding).timerLayout.visibility = View.VISIBLE
            binding.timerText.visibility = View.VISIBLE
            // End time of the countdown in milliseconds
            val currentEndTime = System.currentTimeMillis() + (actualDuration * 1000)
            val data =
                fragment.viewModel.updateCustomAttribute(
                    (experience as Experience),
                    currentEndTime.toString()
                )
            data.observe(fragment.viewLifecycleOwner) {
                // When isNavigated is true only the countdown record is skipped; the timer still
                // starts.
                if (!isNavigated) {
                    fragment.viewModel.updateCountDown(experience, trigger)
                }

                UtilMethods.experienceCountdownTimer(
                    actualDuration * 1000,
                    binding,
                    fragment.experienceEnhanceDialogViewModel,
                    currentEndTime
                )
            }

            fragment.homeDevicesViewModel.getUnfilteredExperiences().observe(
                fragment.viewLifecycleOwner,
                ResourceObserver(
                    TriggerCountdownCallback(
                        fragment,
                        trigger,
                        actualDuration,
                        experience
                    )
                )
            )
        } else {
            fragment.viewModel.triggerScene((experience as Experience))
        }
    }
}
