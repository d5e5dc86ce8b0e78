package com.garnerix.core.ftconfig.ftconfigparser

object FTConfigParser {

    /**
     * Null until something assigns it; being a property of an object, it is one value shared by
     * every caller in the process.
     */
    var ftConfigJson: FTConfigParser.AylaMobileFTConfig? = null

    data class QrGenerator(
        val defaultAttempt: Int,
        val defaultStartUrl: String,
        val extendedAttempt: Int,
        val extendedStartUrl: String,
        val ui: Ui
    )

    data class Range(
        val decimal: Int,
        val max: Double,
        val min: Double,
        val step: Double,
        val unit: String
    )

    data class Slider(
        val activeColorHex: String,
        val backgroundColorHex: String
    )

    data class Switch(
        val offImage: String,
        val offText: String,
        val offTextColorHex: String,
        val onImage: String,
        val onText: String,
        val onTextColorHex: String
    )

    data class NotificationAction(
        val label: String,
        val present: Boolean,
        val trigger: String,
        val url: String?,
        val value: Boolean
    )

    /**
     * Value is nullable here, unlike in NotificationAction, so readers must handle null.
     */
    data class RoutineTemplate(
        val has_condition: Boolean,
        val name: String,
        val sequence: Int,
        val sql: String,
        val trigger: String,
        val url: String,
        val value: Boolean?
    )

    data class Toast(
        val presenter: String,
        val router: String,
        val ui1: List<String>,
        val usecase: String
    )

    data class Ui(
        val confirmationMessage: String,
        val descriptionMessage: String,
        val descriptiveImage: String,
        val tag: String,
        val title: String
    )

    data class UiControls(
        val slider: Slider,
        val switch: Switch
    )

    data class UsecaseLib(
        val templates: Map<String, String>,
        val notification_actions: List<NotificationAction>,
        val default_routines_list: List<RoutineTemplate>
    )

    data class Value(
        val DeviceType: String,
        val PowerSupply: String
    )

    /**
     * Key is the only var in these types, and data class equals and hashCode include it, so
     * changing Key on an item stored in a hash-based set or used as a map key breaks later
     * lookups.
     */
    data class fixtureNameListItem(
        var Key: String,
        val Value: Value
    )
}
