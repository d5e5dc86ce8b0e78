/*
 * Reacts to a shortcut trigger for one experience by asking the fragment's view model to run that
 * experience as a scene, unless the trigger is a countdown.
 */
package com.dratabex.noma.ui.device.gdo

import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger

class ExperienceClickAction(
    private val fragment: DeviceGarageDoorOpenerFragment,
    private val experience: Experience
): (ShortCutTrigger) -> Unit{

    override fun invoke(trigger: ShortCutTrigger) {
        // Countdown triggers are not started from here
        if (trigger is CountDown) return
        else {
            fragment.viewModel.triggerScene(experience)
        }
    }
}
