package com.garnerix.core.ftconfig.ftconfigparser

class FTConfigParser {
    companion object {
        private val name: String? = null

    }

    data class FoundationUI(
        val tag: String,
        val menu: List<MenuItem>,
        val tabs: List<MenuItem>,
        val defaultConfig: DefaultConfig,
        val styleSheets: StyleSheets
    )

    /**
     * Heading and the five classes after it have the same fields but stay separate types, so one
     * cannot stand in for another, and equal values in two of them never compare equal.
     */
    data class Heading(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class HeadingDisabled(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class HeadingHighlighted(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class Info(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class InfoDisabled(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class InfoHighlighted(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class Instruction(
        val instruction_message: String
    )

    /**
     * ui1 holds a list, while the other keys hold one string each.
     */
    data class Keychain(
        val presenter: String,
        val router: String,
        val ui1: List<String>,
        val usecase: String
    )

}
