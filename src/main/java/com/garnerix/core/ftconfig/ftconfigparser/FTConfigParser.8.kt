package com.garnerix.core.ftconfig.ftconfigparser

// Nested data holders for the config sections (main screen, menus, menu items, notifications,
// help and permission screens, properties and routine schedules).
class FTConfigParser {

    companion object {
        private val name: String? = null
    }

    data class Main(
        val name: String,
        val tabs: List<Tab>,
        val tag: String
    )

    data class Menu(
        val extras: Extras,
        val items: List<String>,
        val name: String
    )

    data class MenuItem(
        val id: String,
        val title: String,
        val icon: String
    )

    /**
     * targetValue is typed Any, so any value type is accepted, and nothing here checks it against
     * comparator.
     */
    data class NotificationAction(
        val name: String,
        val title: String,
        val message: String,
        val targetValue: Any,
        val comparator: String,
        val oemModels: List<ActionOemModel>
    )

    data class OfflineHelpScreen(
        val image: String,
        val instructions: List<Instruction>
    )

    data class Permission(
        val title: String,
        val info: String
    )

    data class PermissionScreen(
        val title: String,
        val heading: String,
        val subheading: String,
        val permissions: List<Permission>
    )

    /**
     * Renaming these snake_case fields also renames the matching copy parameters.
     */
    data class Properties(
        val brightness_property_key: BrightnessPropertyKey
    )

    data class PropertyKey(
        val displayName: String,
        val states: List<State>
    )

    /**
     * Times and days are kept as plain strings, so no format is checked on construction.
     */
    data class RoutineSchedule(
        val start_time_each_day: String,
        val days_of_week: List<String>,
        val metadata: Map<String, Any>
    )

}
