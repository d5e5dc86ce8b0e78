/*
 * Trigger type carrying one ExperienceDevice; data-class equality compares instances by that
 * device.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.repository.experience.triggers.TriggerType

data class DeviceAsEndTrigger(val device: ExperienceDevice) : TriggerType()
