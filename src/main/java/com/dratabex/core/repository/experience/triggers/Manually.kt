/*
 * Trigger with no fields of its own: it keeps only the shared enabled and time-zone values and
 * then reports itself.
 */
package com.dratabex.core.repository.experience.triggers

import com.mitenia.aylasdk.gss.model.AylaCollection

class Manually : ShortCutTrigger() {
    override fun onCreate(source: AylaCollection, callback: (ShortCutTrigger) -> Unit) {
        super.onCreate(source, callback)
        callback(this)
    }
}
