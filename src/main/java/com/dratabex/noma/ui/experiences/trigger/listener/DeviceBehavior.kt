/*
 * Trigger type holding a reassignable, mutable ArrayList of ExperienceDevice, so editing the list
 * changes equality and hash code.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.repository.experience.triggers.TriggerType

import java.util.ArrayList

data class DeviceBehavior(var devices : ArrayList<ExperienceDevice> ) : TriggerType()
