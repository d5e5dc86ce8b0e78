/*
 * Handles a press on an experience item. A CountDown trigger shows the item's timer, stores the
 * countdown end time on the experience through the view model, and starts the on-screen timer once
 * that update emits. Any other trigger fires the scene at once.
 */
package com.dratabex.noma.ui.device.achisense

import android.view.View
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.util.UtilMethods

internal class ExperienceItemPressTrigger(
    private val binding: Any,
    private val actualDuration: Int,
    private val fragment: DeviceACHisenseFragment,
    private val experience: Any,
    private val isNavigated: Boolean
) : (ShortCutTrigger) -> Unit {
    override fun invoke(shortCutTrigger: ShortCutTrigger) {
        if (shortCutTrigger is CountDown) {
            (binding as ItemExperiencesBinding).timerLayout.visibility = View.VISIBLE
            binding.timerText.visibility = View.VISIBLE
            // The duration is in seconds: 30 gives an end time 30000 ms from now, sent as a
            // string.
            val endTimeInMillis = System.currentTimeMillis() + actualDuration * 1000
            fragment.viewModel.updateCustomAttribute(
                experience as Experience,
                "$endTimeInMillis"
            )
                .observe(fragment.viewLifecycleOwner) {
                    // When isNavigated is true the view model countdown update is skipped, but the
                    // visible timer below still starts.
                    if (!isNavigated) {
                        fragment.viewModel.updateCountDown(
                            experience,
                            shortCutTrigger
                        )
                    }
                    UtilMethods.experienceCountdownTimer(
                        actualDuration * 1000,
                        binding,
                        fragment.experienceEnhanceDialogViewModel,
                        endTimeInMillis
                    )
                }
            // Also watches the unfiltered experience list so the fragment can schedule the
            // countdown's end action once data arrives.
            fragment.homeDevicesViewModel.getUnfilteredExperiences().observe(
                fragment.viewLifecycleOwner,
                UnfilteredExperiencesHandler(fragment, shortCutTrigger, actualDuration, experience)
            )
        } else {
            fragment.viewModel.triggerScene(experience as Experience)
        }
    }
}
