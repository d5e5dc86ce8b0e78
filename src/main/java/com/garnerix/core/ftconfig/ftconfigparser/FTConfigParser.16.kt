package com.garnerix.core.ftconfig.ftconfigparser

class FTConfigParser {

    companion object {
        private val name: String? = null
    }

    /**
     * Every property is non-null and has no default, so a Theme can only be built with all values
     * supplied. Because it is a data class, equals, hashCode and copy() cover every field,
     * including name and defaultTheme. Colors and fonts are kept as plain strings; only the
     * opacity is numeric.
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
        val popOverBackgroundColor: String,
        val rectangularButtonTitleFont: String,
        val regualrTextFontLight: String,
        val regularTextFont: String,
        val regularTextFontBold: String,
        val regularTextFontCallout: String,
        val regularTextLargeBoldFont: String,
        val regularTextLargeFont: String,
        val segmentedControlColor: String,
        val textButtonOnClickOpacity: Double,
        val textButtonTitleFont: String,
        val textColor: String,
        val textFieldFont: String,
        val textFieldTextColor: String,
        val toolbarColor: String,
        val toolbarTextColor: String,
        val validateErrorColor: String,
        val windowBackButtonIcon: String,
        val windowBackgroundColor: String,
        val windowTitleFont: String,
    )

}
