/*
 * Trigger type recording a KClass reference; any class type is accepted.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import com.dratabex.core.repository.experience.triggers.TriggerType
import kotlin.reflect.KClass

data class None(val clazz: KClass<*>) : TriggerType()
