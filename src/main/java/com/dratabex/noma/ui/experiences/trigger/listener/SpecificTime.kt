/*
 * Trigger type for a specific time, with string resources for its title and subtitle.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import androidx.annotation.StringRes
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.R

/**
 * The defaults can be overridden per instance; both values are also passed to TriggerType's
 * constructor.
 */
data class SpecificTime(
    @StringRes override val title: Int = R.string.schedule_trigger_title,
    @StringRes override val subtitle: Int = R.string.specific_time_trigger_subtitle
): TriggerType(title, subtitle)
