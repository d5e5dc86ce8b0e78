package com.dratabex.noma.ui.device.ceilingfan

import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import kotlin.jvm.internal.Lambda

/**
 * Lambda function that triggers the scene of the given experience unless
 * the received [ShortCutTrigger] is a [CountDown].
 */
internal class ExperienceClickTriggerLambda(
    private val fragment: DeviceCeilingFanLightFragment,
    private val experience: Experience
) : Lambda<Unit>(1), Function1<ShortCutTrigger, Unit> {
    /**
     * A CountDown trigger is ignored here. Every other trigger runs the experience's scene
     * straight away.
     */
    override fun invoke(trigger: ShortCutTrigger) {
        if (trigger !is CountDown) {
            fragment.viewModel.triggerScene(experience)
        }
    }
}
