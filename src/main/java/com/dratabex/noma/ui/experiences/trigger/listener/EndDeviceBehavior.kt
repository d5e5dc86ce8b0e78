/*
 * Trigger type wrapping a reassignable, mutable ArrayList of ExperienceDevice; editing the list
 * alters equality and hash code.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.repository.experience.triggers.TriggerType

import java.util.ArrayList

data class EndDeviceBehavior(var endDevices : ArrayList<ExperienceDevice> ) : TriggerType()
