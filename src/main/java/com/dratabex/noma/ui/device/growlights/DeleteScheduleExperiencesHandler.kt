/*
 * Callback run with a shortcut trigger; for a ScheduledTime trigger it deletes the experience
 * through the fragment's view model, plus any linked end-time scene, then makes the fragment
 * observe the view model.
 */
package com.dratabex.noma.ui.device.growlights

import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.ScheduledTime
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger

internal class DeleteScheduleExperiencesHandler(
    private val experience: Experience?,
    private val fragment: DeviceGrowLightFragment
) : Function1<ShortCutTrigger, Unit> {
    override fun invoke(trigger: ShortCutTrigger) {
        // Other trigger types are ignored, so nothing is deleted.
        if (trigger is ScheduledTime) {
            experience?.let {
                // Also remove the scene that ends the schedule, if one was linked
                it.aylaCollection?.custom_attributes?.get("endTime_scene_id")?.let { endSceneId ->
                    fragment.viewModel.deleteExperience(endSceneId)
                }
            }
            fragment.viewModel.deleteExperience(experience?.uuid ?: "")
            fragment.observeViewModel()
        }
    }
}
