/*
 * Handles a press on an experience item. A CountDown trigger shows the item's timer, stores an end
 * time on the experience, and starts the countdown once that update reports back. Any other
 * trigger runs the experience as a scene. binding and experience arrive untyped and are cast, so
 * they must be an ItemExperiencesBinding and an Experience.
 */
package com.dratabex.noma.ui.device.acgroup

import android.view.View
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.util.UtilMethods

internal class ExperienceItemPressAction(
    private val binding: Any?,
    private val actualDuration: Int,
    private val fragment: ACGroupFragment,
    private val experience: Any?,
    private val isNavigated: Boolean
) : Function1<ShortCutTrigger, Unit> {
    override fun invoke(trigger: ShortCutTrigger) {
        if (trigger is CountDown) {
            val itemExperiencesBinding = binding as ItemExperiencesBinding
            itemExperiencesBinding.timerLayout.visibility = View.VISIBLE
            itemExperiencesBinding.timerText.visibility = View.VISIBLE
            // actualDuration is in seconds, so 90 gives now plus 90000 ms; the same end time
            // drives both the stored attribute and the on-screen timer.
            val endTimeMillis = System.currentTimeMillis() + actualDuration * 1000
            fragment.viewModel
                .updateCustomAttribute(
                    experience = experience as Experience,
                    endDate = endTimeMillis.toString()
                ).observe(fragment.viewLifecycleOwner) {
                    // updateCountDown is skipped when isNavigated is set, but the timer below
                    // starts on every emission of the update result.
                    if (!isNavigated) {
                        fragment.viewModel.updateCountDown(
                            experience,
                            trigger
                        )
                    }
                    UtilMethods.experienceCountdownTimer(
                        duration = actualDuration * 1000,
                        binding = itemExperiencesBinding,
                        experienceEnhanceDialogViewModel = fragment.experienceEnhanceDialogViewModel,
                        endDateTime = endTimeMillis
                    )
                }

            // Each emission of the unfiltered experience list goes to the fragment, with this
            // experience's collection uuid, for handling the countdown's end.
            fragment.homeDevicesViewModel.getUnfilteredExperiences().observe(
                fragment.viewLifecycleOwner
            ) {
                it.data?.let { experiences ->
                    fragment.triggerCountdownForEndExperience(
                        experiences = experiences,
                        trigger = trigger,
                        startDuration = actualDuration,
                        collectionUuid = experience.aylaCollection.collectionUuid
                    )
                }
            }
        } else {
            fragment.viewModel.triggerScene(experience as Experience)
        }
    }
}
