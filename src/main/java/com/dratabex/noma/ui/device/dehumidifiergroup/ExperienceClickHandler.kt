/*
 * Handles a shortcut trigger for one experience: countdown triggers are ignored, and any other
 * trigger starts the scene through the fragment's view model.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup

import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger

class ExperienceClickHandler(
    private val fragment: DeHumidifierGroupFragment,
    private val experience: Any
) : (ShortCutTrigger) -> Unit {
    override fun invoke(trigger: ShortCutTrigger) {
        if (trigger !is CountDown) {
            fragment.viewModel.triggerScene(experience as Experience)
        }
    }
}
