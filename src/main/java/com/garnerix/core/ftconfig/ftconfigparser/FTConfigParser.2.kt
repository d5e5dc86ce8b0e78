package com.garnerix.core.ftconfig.ftconfigparser

// This file holds one section of the FTConfigParser class: nested data holders for
// highlight, colour, brightness and configuration values. Members it uses that are
// declared in other sections of the class:
//   class LightMode
//   class State
class FTConfigParser {

    companion object {
        private val name: String? = null
        private val version: String? = null
        private val applicationIdentifier: String? = null
    }

    /**
     * Every field is a nullable var defaulting to null, so Configuration() builds an empty
     * instance whose values can be filled in after construction.
     */
    data class Configuration(
            var version: String? = null,
            var name: String? = null,
            var applicationIdentifier: String? = null,
    )

    data class BrightnessPropertyKey(
            val displayName: String,
            val states: List<State>,
    )

    data class DarkMode(
            val actionDefault: String,
            val action_disabled: String,
            val action_highlighted: String,
            val border_color: String,
            val primary: String,
            val screenBackground: String,
            val secondary: String,
            val tileBackground: String,
    )

    /**
     * Both palettes are required and non-null, so neither can be left out.
     */
    data class ColorX(
            val darkMode: DarkMode ,
            val lightMode: LightMode,
    )

    /**
     * No range is checked here, so size and alpha are stored exactly as given.
     */
    data class BodyHighlighted(
            val color: String,
            val name: String,
            val size: Float,
            val alpha: Float,
    )

    data class Color(
            val name: String,
            val value: String,
    )
}
