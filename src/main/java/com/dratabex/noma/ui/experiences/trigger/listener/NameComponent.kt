/*
 * Trigger type pairing an ExperienceName with a ShortCutColor, compared field by field.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import com.dratabex.core.repository.experience.triggers.TriggerType

data class NameComponent(val experienceName: ExperienceName, val shortcutColor: ShortCutColor): TriggerType()
