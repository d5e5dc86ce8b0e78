/*
 * Trigger type holding one ExperienceDevice in a val; it passes no arguments to TriggerType.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.repository.experience.triggers.TriggerType

data class DeviceAsTrigger(val device: ExperienceDevice): TriggerType()
