package com.dratabex.core.model.group

import com.mitenia.aylasdk.gss.model.AylaCollection

data class Experience(
    val aylaCollection: AylaCollection
) {

    /**
     * Read once at construction, unlike the getters below; only the exact string "true" enables
     * it.
     */
    val shortcutEnabled: Boolean = aylaCollection.custom_attributes["shortcut_enabled"] == "true"

    val deviceTimeZone: String
            get() = aylaCollection.custom_attributes["device_time_zone"] ?: ""

    val color: String
        get() = aylaCollection.custom_attributes["experience_color"] ?: ""

    val aylaRuleId: String
        get() = aylaCollection.custom_attributes["AylaRuleId"] ?: ""

    val name: String
        get() = aylaCollection.name

    val uuid: String
        get() = aylaCollection.collectionUuid

    val triggerType: String?
        get() = aylaCollection.schedule?.metadata?.run {
            // A missing key yields null; a present key must hold a String.
            if (containsKey("schedule_type")) get("schedule_type") as String else null
        }
}
