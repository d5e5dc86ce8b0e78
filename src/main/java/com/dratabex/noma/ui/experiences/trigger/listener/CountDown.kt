/*
 * Trigger type whose title and subtitle default to the countdown trigger string resource IDs;
 * callers can override either.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.R

data class CountDown(
    override val title: Int = R.string.countdown_trigger_title,
    override val subtitle: Int = R.string.countdown_trigger_subtitle
) : TriggerType(title, subtitle)
