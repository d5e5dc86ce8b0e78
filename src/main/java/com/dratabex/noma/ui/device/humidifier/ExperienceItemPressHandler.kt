/*
 * Handles a trigger pressed on an experience item: plain triggers run the scene, while a countdown
 * shows the timer, stores an end time as a custom attribute and, once that update is observed,
 * starts the item's countdown. The fragment's unfiltered experiences are also fetched so it can
 * schedule the end of the experience.
 */
package com.dratabex.noma.ui.device.humidifier

import android.view.View
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.observeFirstData
import java.util.Calendar
import java.util.TimeZone

class ExperienceItemPressHandler(
    private val binding: ItemExperiencesBinding,
    private val actualDuration: Int,
    private val fragment: DeviceHumidifierFragment,
    private val experience: Experience,
    private val isNavigated: Boolean
) : (ShortCutTrigger) -> Unit {
    override fun invoke(trigger: ShortCutTrigger) { when {
        trigger !is CountDown -> fragment.viewModel.triggerScene(experience)
        else -> {
            //Set timer visibility
            binding.timerLayout.visibility = View.VISIBLE
            binding.timerText.visibility = View.VISIBLE
            //Set end time for the experience
            val endTime = Calendar.getInstance(TimeZone.getDefault()).timeInMillis +
                    (actualDuration * 1000)
            //Update metadata with end time
            fragment.viewModel.updateCustomAttribute(
                experience, endTime.toString()
            ).observe(fragment.viewLifecycleOwner) {
                // The end time is now plus actualDuration seconds, so 600 puts it 600000 ms ahead;
                // the countdown is recorded in the view model only when isNavigated is false, but
                // the timer starts either way.
                if (!isNavigated)
                    fragment.viewModel.updateCountDown(experience, trigger)
                UtilMethods.experienceCountdownTimer(
                    actualDuration * 1000,
                    binding,
                    fragment.experienceEnhanceDialogViewModel,
                    endTime
                )
            }

            fragment.homeDevicesViewModel.getUnfilteredExperiences().observeFirstData(fragment.viewLifecycleOwner) { experiences ->
                fragment.triggerCountdownForEndExperience(experiences, trigger, actualDuration, experience.aylaCollection.collectionUuid)
            }
        }
    } }
}
