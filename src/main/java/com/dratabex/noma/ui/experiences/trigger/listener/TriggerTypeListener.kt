/*
 * Callbacks for adding, editing, swapping and deleting triggers, selecting a device, and adding
 * shortcuts.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.repository.experience.triggers.TriggerType

interface TriggerTypeListener{
    fun onTriggerAddClicked(triggerType: TriggerType, isFromEndExperienceCard: Boolean)
    fun onTriggerEndEditClicked(triggerType: TriggerType, isFromEndExperienceCard: Boolean)
    /**
     * Only swap gives isFromEndExperienceCard a default of false, so callers may leave it out; add
     * and edit must pass it.
     */
    fun onTriggerSwapClicked(triggerType: TriggerType, isFromEndExperienceCard: Boolean = false)
    fun onTriggerSelectDeviceClicked(isFromEndExperienceCard: Boolean)
    /**
     * Unlike the other trigger callbacks, delete takes no end-card flag.
     */
    fun onTriggerDeleteClicked(triggerType: TriggerType)
    /**
     * All three flags default to false, so a call with only the trigger sets each of them to
     * false.
     */
    fun onShortCutAdded(type: ShortCutTrigger, wasTriggeredByUser: Boolean = false, isChecked: Boolean = false, whichExperienceCard: Boolean = false)
}
