package com.garnerix.core.ftconfig.ftconfigparser

// Nested data classes that carry colour, name, size and alpha values for the large,
// disabled, highlighted and light-mode styles.
class FTConfigParser() {
    companion object {
        private val name: String? = null
    }

    /**
     * Large and LargeDisabled share the order color, name, size, alpha, so destructuring treats
     * both alike.
     */
    data class Large(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float,
    )

    data class LargeDisabled(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float,
    )

    /**
     * Declares alpha before size, unlike Large and LargeDisabled, so positional construction and
     * destructuring take alpha third and size fourth here.
     */
    data class LargeHighlighted(
        val color: String,
        val name: String,
        val alpha: Float,
        val size: Float,
    )

    data class LightMode(
        val action_default: String,
        val action_disabled: String,
        val action_highlighted: String,
        val action_highlighted_btn_1: String,
        val action_highlighted_btn_2: String,
        val border_color: String,
        val primary: String,
        val screenBackground: String,
        val secondary: String,
        val tileBackground: String,
        val action_disabled_alpha: Float,
    )

}
