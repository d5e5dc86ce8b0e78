package com.garnerix.core.ftconfig.ftconfigparser

/**
 * This class holds only StyleSheetFont, which is nested rather than inner, so it is built without
 * an FTConfigParser instance. All 26 slots are non-null with no defaults, so each must be given,
 * and data-class equality compares every one.
 */
class FTConfigParser {
    // Holds one font item for each style slot of a style sheet.
    data class StyleSheetFont(
        val large: StyleSheetFontItem,
        val large_highlighted: StyleSheetFontItem,
        val large_disabled: StyleSheetFontItem,
        val title: StyleSheetFontItem,
        val title_highlighted: StyleSheetFontItem,
        val title_disabled: StyleSheetFontItem,
        val heading: StyleSheetFontItem,
        val heading_highlighted: StyleSheetFontItem,
        val heading_disabled: StyleSheetFontItem,
        val subheading: StyleSheetFontItem,
        val subheading_highlighted: StyleSheetFontItem,
        val subheading_disabled: StyleSheetFontItem,
        val body: StyleSheetFontItem,
        val body_highlighted: StyleSheetFontItem,
        val body_disabled: StyleSheetFontItem,
        val action: StyleSheetFontItem,
        val action_highlighted: StyleSheetFontItem,
        val action_highlighted_btn_1: StyleSheetFontItem,
        val action_highlighted_btn_2: StyleSheetFontItem,
        val action_disabled: StyleSheetFontItem,
        val info: StyleSheetFontItem,
        val info_highlighted: StyleSheetFontItem,
        val info_disabled: StyleSheetFontItem,
        val focus: StyleSheetFontItem,
        val focus_highlighted: StyleSheetFontItem,
        val focus_disabled: StyleSheetFontItem
    )

}
