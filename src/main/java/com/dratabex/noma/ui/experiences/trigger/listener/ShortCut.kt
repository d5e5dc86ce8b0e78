/*
 * Trigger type whose title and subtitle default to the shortcut trigger string resource IDs; both
 * are overridable.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.R

data class ShortCut(
    override val title: Int = R.string.shortcut_trigger_title,
    override val subtitle: Int = R.string.shortcut_trigger_subtitle
) : TriggerType(title, subtitle)
