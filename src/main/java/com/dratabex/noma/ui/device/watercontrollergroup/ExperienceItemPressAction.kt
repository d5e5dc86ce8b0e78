/*
 * Handles a shortcut trigger fired for an experience list item. A CountDown trigger shows the
 * item's timer views, stores the end time as a custom attribute, and once that update is observed
 * starts the on-screen countdown; it also watches the unfiltered experience list to schedule the
 * end of the experience. Any other trigger just fires the experience's scene. The untyped binding
 * and experience are cast to ItemExperiencesBinding and Experience, so other types throw
 * ClassCastException.
 */
package com.dratabex.noma.ui.device.watercontrollergroup

import android.view.View
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.util.UtilMethods

internal class ExperienceItemPressAction(
    private val binding: Any,
    private val actualDuration: Int,
    private val fragment: WCGroupFragment,
    private val experience: Any,
    private val isNavigated: Boolean
) : (ShortCutTrigger) -> Unit {
    override fun invoke(trigger: ShortCutTrigger) {
        if (trigger is CountDown) {
            (binding as ItemExperiencesBinding).timerLayout.visibility = View.VISIBLE
            binding.timerText.visibility = View.VISIBLE
            val currentTime = System.currentTimeMillis()
            // actualDuration is in seconds: a value of 90 puts the end time 90000 ms after now.
            val futureTime = currentTime + actualDuration * 1000
            fragment.viewModel.updateCustomAttribute(
                experience as Experience,
                futureTime.toString()
            ).observe(fragment.viewLifecycleOwner) {
                // With isNavigated set, the countdown state is not updated again, though the timer
                // below still starts.
                if (!isNavigated) {
                    fragment.viewModel.updateCountDown(experience, trigger)
                }
                UtilMethods.experienceCountdownTimer(
                    actualDuration * 1000,
                    binding,
                    fragment.experienceEnhanceDialogViewModel,
                    futureTime
                )
            }
            (fragment.homeDevicesViewModel).getUnfilteredExperiences().observe(fragment.viewLifecycleOwner) {
                // Nothing is scheduled while the observed result carries no data.
                it.data?.let { data ->
                    fragment.triggerCountdownForEndExperience(
                        data,
                        trigger,
                        actualDuration,
                        experience.aylaCollection.collectionUuid
                    )
                }
            }
        } else {
            fragment.viewModel.triggerScene(experience as Experience)
        }
    }
}
