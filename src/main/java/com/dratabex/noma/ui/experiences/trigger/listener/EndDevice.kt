/*
 * Trigger type carrying one ExperienceDevice in a val, with no title or subtitle passed.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.repository.experience.triggers.TriggerType

data class EndDevice(val device: ExperienceDevice) : TriggerType()
