/*
 * Counts down on an experience card, ticking once a minute. Each tick refreshes the chip text and,
 * in the shared dialog view model, stores endDateTime on the selected experience and sets
 * isTimerEnabled. onFinish hides the timer, re-enables the card and clears that flag.
 */
package com.dratabex.noma.util

import android.os.CountDownTimer
import android.view.View
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel

class ExperienceCountdownTimer(
    private val binding: ItemExperiencesBinding,
    private val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel,
    private val endDateTime: Long,
    millisFuture: Long,
) :
    CountDownTimer(millisFuture, 60 * 1000L) {

    override fun onTick(millisUntilFinished: Long) {

        binding.timerText.text =
            UtilMethods.convertTimeForChipExperience(millisUntilFinished)

        // Nothing is stored when no experience is selected or when its collection or attributes
        // map is null.
        experienceEnhanceDialogViewModel.selectedExperience?.aylaCollection?.custom_attributes?.put(
            "end_time",
            endDateTime.toString()
        )
        experienceEnhanceDialogViewModel.isTimerEnabled = true
    }

    override fun onFinish() {
        binding.timerLayout.visibility = View.GONE
        binding.timerText.visibility = View.GONE
        binding.cvExperiences.isEnabled = true
        experienceEnhanceDialogViewModel.isTimerEnabled = false
    }
}
