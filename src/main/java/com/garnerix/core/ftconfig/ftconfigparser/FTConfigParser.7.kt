package com.garnerix.core.ftconfig.ftconfigparser

/**
 * Nested, not inner: these types hold no reference to a parser and need no parser instance.
 */
class FTConfigParser {
    /**
     * Each style comes in base, disabled and highlighted variants; every property is non-null, so
     * all must be supplied.
     */
    data class LightModeX(
        val action: Action,
        val action_disabled: ActionDisabled,
        val action_highlighted: ActionHighlighted,
        val action_highlighted_btn_1: ActionHighlightedBtn1,
        val action_highlighted_btn_2: ActionHighlightedBtn1,
        val body: Body,
        val body_disabled: BodyDisabled,
        val body_highlighted: BodyHighlighted,
        val heading: Heading,
        val heading_disabled: HeadingDisabled,
        val heading_highlighted: HeadingHighlighted,
        val info: Info,
        val info_highlighted: InfoHighlighted,
        val info_disabled: InfoDisabled,
        val large: Large,
        val large_disabled: LargeDisabled,
        val large_highlighted: LargeHighlighted,
        val subheading: Subheading,
        val subheading_disabled: SubheadingDisabled,
        val subheading_highlighted: SubheadingHighlighted,
        val title: Title,
        val title_disabled: TitleDisabled,
        val title_highlighted: TitleHighlighted,
        val focus: Focus,
        val focus_highlighted: FocusHighlighted,
        val focus_disabled: FocusDisabled
    )

    /**
     * ui1 is a list while the other fields are single strings; none accepts null.
     */
    data class Location(
        val presenter: String,
        val router: String,
        val ui1: List<String>,
        val usecase: String
    )

}
