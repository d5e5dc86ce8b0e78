/*
 * Trigger type whose title and subtitle default to the device trigger string resource IDs; callers
 * may override either value.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.R

data class DeviceProperties(
    override val title: Int = R.string.device_trigger_title,
    override val subtitle: Int = R.string.device_trigger_subtitle
) : TriggerType(title, subtitle)
