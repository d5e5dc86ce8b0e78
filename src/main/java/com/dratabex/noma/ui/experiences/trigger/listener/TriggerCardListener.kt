/*
 * Callback that receives the TriggerType of a trigger card when it is clicked.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import com.dratabex.core.repository.experience.triggers.TriggerType

interface TriggerCardListener {
    fun onTriggerCardClicked(type: TriggerType)
}
