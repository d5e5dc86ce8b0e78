/*
 * Wraps a nullable color Int as a TriggerType, calling TriggerType() without arguments.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import com.dratabex.core.repository.experience.triggers.TriggerType

data class ShortCutColor(
    val color: Int?
): TriggerType()
