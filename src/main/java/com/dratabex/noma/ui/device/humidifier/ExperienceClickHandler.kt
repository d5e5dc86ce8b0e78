/*
 * Reacts to a shortcut trigger for one experience by asking the fragment's view model to run its
 * scene, unless the trigger is a countdown, which it ignores.
 */
package com.dratabex.noma.ui.device.humidifier

import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger

class ExperienceClickHandler(
    private val fragment: DeviceHumidifierFragment,
    private val experience: Experience
) : (ShortCutTrigger) -> Unit {
    override fun invoke(trigger: ShortCutTrigger) { when (trigger) {
        is CountDown -> Unit
        else -> fragment.viewModel.triggerScene(experience)
    } }
}
