/*
 * Click handler for an experience that fires its scene immediately for any trigger except
 * CountDown, which it ignores.
 */
package com.dratabex.noma.ui.device.achisense

import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger

internal class OnExperienceClickedTrigger(
    private val fragment: DeviceACHisenseFragment,
    private val experience: Any
) : (ShortCutTrigger) -> Unit {
    override fun invoke(shortCutTrigger: ShortCutTrigger) {
        if (shortCutTrigger !is CountDown) {
            // The experience is held as Any and cast here; a non-Experience value throws.
            fragment.viewModel.triggerScene(experience as Experience)
        }
    }
}
