/*
 * Callback through which an implementer receives a chosen ShortcutColor value.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

import com.dratabex.core.model.trigger.ShortcutColor

interface ShortcutColorTriggerListener {
    fun onColorSelected(color: ShortcutColor)
}
