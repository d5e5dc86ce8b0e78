/*
 * Fallback trigger that reads nothing from the schedule. After the base setup it passes itself
 * straight to the callback.
 */
package com.dratabex.core.repository.experience.triggers

import com.mitenia.aylasdk.gss.model.AylaCollection

class Unknown : ShortCutTrigger() {
    override fun onCreate(
        source: AylaCollection,
        callback: (ShortCutTrigger) -> Unit
    ) {
        super.onCreate(source, callback)
        callback(this)
    }
}
