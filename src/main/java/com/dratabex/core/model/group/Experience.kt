/*
 * Wraps an AylaCollection as an experience, reading its name, status, schedule and custom
 * attributes through getters, so that most values follow the collection and missing text
 * attributes read as empty. Child collections are exposed either as nested Experience wrappers or
 * as group and scene pairs for on/off shortcuts.
 */
package com.dratabex.core.model.group

import com.dratabex.core.repository.experience.triggers.CountDown
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice

data class Experience(
    val aylaCollection: AylaCollection
) {

    /**
     * Evaluated once at construction, unlike the getters, and only the exact string "true" enables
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
            // Null when there is no schedule, no metadata or no schedule_type key.
            if (containsKey("schedule_type")) get("schedule_type") as String else null
        }

    val active: Boolean
        get() = aylaCollection.isActive

    /** The trigger type name, empty for an experience without one. */
    val metadata: String
        get() = triggerType.orEmpty()

    val mListDevice: List<AylaCollectionDevice>
        get() = aylaCollection.devices.toList()

    val childExperiences: List<Experience>
        get() = aylaCollection.childCollections.map { Experience(it) }

    /** The countdown's duration in seconds; -1 for an experience without a schedule. */
    val triggerCountDownStart: Int
        get() = aylaCollection.schedule?.duration ?: -1

    /**
     * Each read builds a new CountDown from the collection.
     */
    val triggerCountDownEnd: CountDown
        get() = CountDown().also { it.onCreate(aylaCollection) {} }

    /** The groups and scenes an on/off shortcut switches: its child collections, by type. */
    val experienceToDevicesOnOff: List<DevicesOnOff>
        get() = aylaCollection.childCollections.map {
            // A GROUP child fills only the first slot, a SCENE only the second, and any other type
            // neither, so children [GROUP g, SCENE s] give [(g, null), (null, s)].
            DevicesOnOff(it.takeIf { c -> c.type == "GROUP" }, it.takeIf { c -> c.type == "SCENE" })
        }

    data class DevicesOnOff(val experienceGroup: AylaCollection?, val experienceScene: AylaCollection?)
}
