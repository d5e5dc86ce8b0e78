/*
 * Trigger type carrying the experience name as a read-only String.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import com.dratabex.core.repository.experience.triggers.TriggerType

data class ExperienceName(val name: String): TriggerType()
