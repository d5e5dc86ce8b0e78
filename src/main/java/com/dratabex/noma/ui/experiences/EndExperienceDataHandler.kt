/*
 * Turns the unfiltered-experiences result into a call that starts the fragment's end-experience
 * countdown. It uses the selected experience's schedule duration and collection UUID.
 */
package com.dratabex.noma.ui.experiences

import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.util.Resource

internal class EndExperienceDataHandler(
    private val fragment: ExperienceEnhanceDetailDialogFragment,
    private val trigger: ShortCutTrigger,
    private val selectedExperience: Experience
) : (Resource<out List<Experience>>) -> Unit {

    override fun invoke(it: Resource<out List<Experience>>) {
        // A result with no data is ignored. The cast throws for any trigger that is not a
        // CountDown, so this handler is only built inside the CountDown branch.
        it.data?.let { experienceList ->
            fragment.triggerCountdownForEndExperience(
                experienceList,
                trigger as CountDown, selectedExperience.aylaCollection.schedule.duration,
                selectedExperience.aylaCollection.collectionUuid
            )
        }
    }
}
