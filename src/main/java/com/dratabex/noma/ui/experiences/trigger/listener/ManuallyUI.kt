/*
 * Trigger type whose default title and subtitle are the manually and
 * automatically-stop-the-experience string resource IDs.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.R

data class ManuallyUI(
    override val title: Int = R.string.manually,
    override val subtitle: Int = R.string.automatically_stop_the_experience
) : TriggerType(title, subtitle)
