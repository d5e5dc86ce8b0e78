/*
 * Trigger type holding one reassignable ExperienceDevice; it passes no title or subtitle to
 * TriggerType.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.repository.experience.triggers.TriggerType

data class Device(var device : ExperienceDevice ) : TriggerType()
