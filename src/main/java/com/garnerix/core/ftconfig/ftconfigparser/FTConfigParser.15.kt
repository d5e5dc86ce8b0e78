package com.garnerix.core.ftconfig.ftconfigparser

class FTConfigParser {

    companion object {
        private val name : String? = null
    }


    /**
     * Same fields as Subheading but in a different order, so positional arguments and
     * destructuring here start with name, not color.
     */
    data class StyleSheetFontItem(
        val name: String,
        val color: String,
        val size: Float,
        val alpha: Float
    )


    /**
     * Nothing here checks the selected indexes against the sizes of lightMode or darkMode.
     */
    data class StyleSheets(
        val selectedLightModeIndex: Int,
        val selectedDarkModeIndex: Int,
        val lightMode: List<StyleSheetType>,
        val darkMode: List<StyleSheetType>
    )



    data class StyleSheetType(
        val id: Int,
        val color: StyleSheetColor,
        val font: StyleSheetFont
    )


    data class Subheading(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )


    /**
     * Same fields as Subheading but a separate type, so values of the two are never equal or
     * interchangeable, even with matching contents.
     */
    data class SubheadingDisabled(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )




    data class SubheadingHighlighted(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )


    data class Support(
        val items: List<String>,
        val name: String
    )



    data class Switch(
        val displayName: String,
        val inputType: String,
        val properties: Properties,
        val tag: String
    )

    data class Tab(
        val icon: String,
        val name: String,
        val tag: String
    )

    data class TextStyle(
        val name: String,
        val styleParams: StyleParams
    )


    /**
     * Colours, fonts and the logo are kept as raw strings, unchecked here.
     */
    data class Theme(
        val accountVerificationBoldFont: String,
        val brandColor: String,
        val buttonBackgroundColor: String,
        val buttonTextColor: String,
        val defaultTheme: Boolean,
        val deleteButtonBackgroundColor: String,
        val deleteButtonTextColor: String,
        val disabledColor: String,
        val drawerHeaderBackgroundColor: String,
        val drawerScreenListFont: String,
        val drawerScreenNameFont: String,
        val listBackgroundColor: String,
        val listMenuBackgroundColor: String,
        val listSubtitleColor: String,
        val listSubtitleFont: String,
        val listTextColor: String,
        val listTitleFont: String,
        val logoImage: String,
        val name: String,
        val popOverBackgroundColor: String
    )

}
