/*
 * Handles a press on an experience item for a given trigger. A countdown trigger shows the item's
 * timer views, saves the end time as a custom attribute through the fragment's view model, and
 * starts the on-screen countdown whenever that update emits; it also waits for the first non-null
 * unfiltered experience list to schedule the experience's end. Any other trigger simply runs the
 * scene.
 */
package com.dratabex.noma.ui.device.gdo

import android.view.View
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.observeFirstData

class ExperienceItemPressAction (
    private val binding: ItemExperiencesBinding,
    private val actualDuration: Int,
    private val fragment: DeviceGarageDoorOpenerFragment,
    private val experience: Experience,
    private val isNavigated: Boolean
): (ShortCutTrigger) -> Unit {

    override fun invoke(trigger: ShortCutTrigger) {

        if (trigger is CountDown) {
            binding.timerLayout.visibility = View.VISIBLE
            binding.timerText.visibility = View.VISIBLE


            // End time in epoch milliseconds; actualDuration is in seconds, so a duration of 90
            // gives the current time plus 90000.
            val endTimer = System.currentTimeMillis() + actualDuration * 1000

            val updateResource = fragment.viewModel.updateCustomAttribute(experience, endTimer.toString())

            // Runs for every emitted resource while the fragment's view is alive, whatever its
            // status, since the resource value is never read.
            updateResource.observe(fragment.viewLifecycleOwner){ resource ->
                if (!isNavigated) {
                    // Update the experience's trigger attributes
                    fragment.viewModel.updateCountDown(experience, trigger)
                }

                // The timer length goes in as milliseconds, together with the same end time saved
                // above.
                UtilMethods.experienceCountdownTimer(actualDuration * 1000, binding, fragment.experienceEnhanceDialogViewModel, endTimer)
            }

            // The first emission with non-null data runs the end-experience countdown, then the
            // observer removes itself.
            fragment.homeDevicesViewModel.getUnfilteredExperiences().observeFirstData(fragment.viewLifecycleOwner) { oldExperiences ->
                fragment.triggerCountdownForEndExperience(oldExperiences, trigger, actualDuration, experience.aylaCollection.collectionUuid)
            }

        } else {
            fragment.viewModel.triggerScene(experience)
        }
    }
}
