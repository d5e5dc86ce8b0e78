/*
 * Trigger type for sun position, carrying title and subtitle string resource ids.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import androidx.annotation.StringRes
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.R

/**
 * The defaults are the sunrise strings, so any other label must be passed explicitly.
 */
data class SunPosition(
    @StringRes override val title: Int = R.string.sunrise_trigger_title,
    @StringRes override val subtitle: Int = R.string.sunrise_trigger_subtitle
): TriggerType(title, subtitle)
