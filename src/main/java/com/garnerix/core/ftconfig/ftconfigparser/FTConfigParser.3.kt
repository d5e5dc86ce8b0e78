package com.garnerix.core.ftconfig.ftconfigparser

/**
 * Acts only as a namespace here. DarkModeX is nested, not inner, so it is built without an
 * FTConfigParser instance. As a data class it compares, hashes and copies by all twenty-six style
 * slots.
 */
class FTConfigParser {

    /*
     * Data holder for the dark-mode style settings, one property per style slot.
     */
    data class DarkModeX(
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

}
