/*
 * Handles a shortcut trigger for one experience item: a CountDown shows the timer views, saves an
 * end timestamp as the experience's custom attribute, starts the on-screen countdown each time
 * that update emits, and watches the unfiltered experience list to schedule the end-of-experience
 * countdown. Any other trigger just runs the scene. It reads view models and viewLifecycleOwner
 * from the fragment, so it must run while the fragment's view exists.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.view.View
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.util.UtilMethods

internal class ExperienceItemPressHandler(
    private val actualDuration: Int,
    private val binding: ItemExperiencesBinding,
    private val fragment: WaterControllerHubDeviceFragment,
    private val experience: Experience,
    private val isNavigated: Boolean
) : Function1<ShortCutTrigger, Unit> {
    override fun invoke(trigger: ShortCutTrigger) {
        if (trigger is CountDown) {
            binding.timerLayout.visibility = View.VISIBLE
            binding.timerText.visibility = View.VISIBLE
            // finishTime is actually now; adding actualDuration seconds gives the end, e.g. 90 s
            // yields now plus 90000 ms.
            val finishTime = System.currentTimeMillis()
            val millis = actualDuration * 1000
            val total = finishTime + millis
            fragment.viewModel.updateCustomAttribute(experience, total.toString()).observe(fragment.viewLifecycleOwner) {
                // When navigated, the countdown update is skipped but the timer still starts.
                if (!isNavigated) {
                    fragment.viewModel.updateCountDown(experience, trigger)
                }
                UtilMethods.experienceCountdownTimer(
                    millis,
                    binding,
                    fragment.experienceEnhanceDialogViewModel,
                    total
                )
            }
            fragment.homeDevicesViewModel.getUnfilteredExperiences().observe(fragment.viewLifecycleOwner) {
                it.data?.let { experiences ->
                    fragment.triggerCountdownForEndExperience(
                        experiences,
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
