/*
 * Callback for a press on an experience list item. For a CountDown trigger it shows the item's
 * timer views and stores now plus the duration as the countdown end on the experience. When that
 * store's result emits, it starts the on-screen counter and, unless the screen was reached by
 * navigation, updates the countdown in the view model. The first non-null unfiltered experience
 * list goes to the fragment to start the end experience's countdown. Other triggers run the scene
 * directly.
 */
package com.dratabex.noma.ui.device.growlights

import android.view.View
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.observeFirstData

internal class OnExperienceItemPressHandler(
    private val binding: Any,
    private val actualDuration: Int,
    private val fragment: DeviceGrowLightFragment,
    private val experience: Any,
    private val isNavigated: Boolean
) :
    Function1<ShortCutTrigger, Unit> {
    override fun invoke(trigger: ShortCutTrigger) {
        if (trigger is CountDown) {
            (binding as ItemExperiencesBinding).timerLayout.visibility = View.VISIBLE
            binding.timerText.visibility = View.VISIBLE
            val currentTimeInMilliSec = System.currentTimeMillis()
            // The duration is in seconds, so 90 gives 90000 ms, which is added to the current time
            // to form the end timestamp.
            val durationInMilliSec = actualDuration * 1000
            // Stores the countdown end time on the experience
            val result = fragment.viewModel.updateCustomAttribute(
                experience as Experience,
                (currentTimeInMilliSec + durationInMilliSec).toString()
            )
            result.observe(fragment.viewLifecycleOwner) {
                // When isNavigated is true the countdown update is skipped, but the counter still
                // starts.
                if (!isNavigated) {
                    fragment.viewModel.updateCountDown(
                        experience,
                        trigger
                    )
                }
                UtilMethods.experienceCounterTimer(durationInMilliSec, binding)
            }
            // The first emission of the unfiltered list with non-null data runs the end-experience
            // countdown, then the observer removes itself.
            fragment.homeDevicesViewModel.getUnfilteredExperiences().observeFirstData(fragment.viewLifecycleOwner) {
                fragment.triggerCountdownForEndExperience(
                    it,
                    trigger,
                    actualDuration,
                    experience.aylaCollection.collectionUuid
                )
            }
        } else {
            fragment.viewModel.triggerScene(experience as Experience)
        }
    }
}
