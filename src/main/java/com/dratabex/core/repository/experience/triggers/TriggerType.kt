/*
 * Describes a trigger option by its title and subtitle string resources, both defaulting to -1.
 */
package com.dratabex.core.repository.experience.triggers

import androidx.annotation.StringRes

open class TriggerType(
    @StringRes open val title: Int = -1,
    @StringRes open val subtitle: Int = -1,
    var initialValue: ShortCutTrigger? = null,
    var isEditing : Boolean = false
) {
    override fun hashCode(): Int {
        return title + subtitle
    }

    /**
     * Equality is by identity, so two instances with the same resources stay distinct.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }
}
