/*
 * Shortcut trigger that also carries a color, read as JSON from the collection's custom attributes
 * under COLOR_KEY.
 */
package com.dratabex.core.repository.experience.triggers

import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.model.trigger.ShortcutColor
import com.google.gson.Gson

class Shortcut() : ShortCutTrigger() {

    lateinit var color: ShortcutColor

    companion object {
        const val COLOR_KEY = "COLOR_KEY"
    }

    override fun onCreate(source: AylaCollection, callback: (ShortCutTrigger) -> Unit) {
        super.onCreate(source, callback)
        // Gson maps the stored JSON string onto ShortcutColor, and a new Gson instance is built on
        // each call.
        this.color = Gson().fromJson(source.custom_attributes.get(COLOR_KEY), ShortcutColor::class.java)
        callback(this)
    }
}
