package com.garnerix.core.ftconfig.ftconfigparser

class FTConfigParser {

    companion object {
        /**
         * Theme's own name property hides this value inside Theme, so nothing there reads it.
         */
        private val name: String? = null
    }

    /**
     * A plain class with hand-written equals, hashCode and toString over all 39 constructor
     * values. Every value is private and non-null, so outside code can read them only through
     * toString. It has no copy or componentN.
     */
    class Theme(
        private val accountVerificationBoldFont: String,
        private val brandColor: String,
        private val buttonBackgroundColor: String,
        private val buttonTextColor: String,
        private val defaultTheme: Boolean,
        private val deleteButtonBackgroundColor: String,
        private val deleteButtonTextColor: String,
        private val disabledColor: String,
        private val drawerHeaderBackgroundColor: String,
        private val drawerScreenListFont: String,
        private val drawerScreenNameFont: String,
        private val listBackgroundColor: String,
        private val listMenuBackgroundColor: String,
        private val listSubtitleColor: String,
        private val listSubtitleFont: String,
        private val listTextColor: String,
        private val listTitleFont: String,
        private val logoImage: String,
        private val name: String,
        private val popOverBackgroundColor: String,
        private val rectangularButtonTitleFont: String,
        private val regualrTextFontLight: String,
        private val regularTextFont: String,
        private val regularTextFontBold: String,
        private val regularTextFontCallout: String,
        private val regularTextLargeBoldFont: String,
        private val regularTextLargeFont: String,
        private val segmentedControlColor: String,
        private val textButtonOnClickOpacity: Double,
        private val textButtonTitleFont: String,
        private val textColor: String,
        private val textFieldFont: String,
        private val textFieldTextColor: String,
        private val toolbarColor: String,
        private val toolbarTextColor: String,
        private val validateErrorColor: String,
        private val windowBackButtonIcon: String,
        private val windowBackgroundColor: String,
        private val windowTitleFont: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Theme is final, so this is check accepts exactly Theme instances. No subclass can
            // break symmetry.
            if (other !is Theme) return false

            if (accountVerificationBoldFont != other.accountVerificationBoldFont) return false
            if (brandColor != other.brandColor) return false
            if (buttonBackgroundColor != other.buttonBackgroundColor) return false
            if (buttonTextColor != other.buttonTextColor) return false
            if (defaultTheme != other.defaultTheme) return false
            if (deleteButtonBackgroundColor != other.deleteButtonBackgroundColor) return false
            if (deleteButtonTextColor != other.deleteButtonTextColor) return false
            if (disabledColor != other.disabledColor) return false
            if (drawerHeaderBackgroundColor != other.drawerHeaderBackgroundColor) return false
            if (drawerScreenListFont != other.drawerScreenListFont) return false
            if (drawerScreenNameFont != other.drawerScreenNameFont) return false
            if (listBackgroundColor != other.listBackgroundColor) return false
            if (listMenuBackgroundColor != other.listMenuBackgroundColor) return false
            if (listSubtitleColor != other.listSubtitleColor) return false
            if (listSubtitleFont != other.listSubtitleFont) return false
            if (listTextColor != other.listTextColor) return false
            if (listTitleFont != other.listTitleFont) return false
            if (logoImage != other.logoImage) return false
            // Inside Theme, name is this theme's own property. The companion value of the same
            // name in FTConfigParser is hidden here.
            if (name != other.name) return false
            if (popOverBackgroundColor != other.popOverBackgroundColor) return false
            if (rectangularButtonTitleFont != other.rectangularButtonTitleFont) return false
            if (regualrTextFontLight != other.regualrTextFontLight) return false
            if (regularTextFont != other.regularTextFont) return false
            if (regularTextFontBold != other.regularTextFontBold) return false
            if (regularTextFontCallout != other.regularTextFontCallout) return false
            if (regularTextLargeBoldFont != other.regularTextLargeBoldFont) return false
            if (regularTextLargeFont != other.regularTextLargeFont) return false
            if (segmentedControlColor != other.segmentedControlColor) return false
            // Double.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which a
            // plain == would not. This matches Double.hashCode, so equal themes still hash alike.
            if (textButtonOnClickOpacity.compareTo(other.textButtonOnClickOpacity) != 0) return false
            if (textButtonTitleFont != other.textButtonTitleFont) return false
            if (textColor != other.textColor) return false
            if (textFieldFont != other.textFieldFont) return false
            if (textFieldTextColor != other.textFieldTextColor) return false
            if (toolbarColor != other.toolbarColor) return false
            if (toolbarTextColor != other.toolbarTextColor) return false
            if (validateErrorColor != other.validateErrorColor) return false
            if (windowBackButtonIcon != other.windowBackButtonIcon) return false
            if (windowBackgroundColor != other.windowBackgroundColor) return false
            if (windowTitleFont != other.windowTitleFont) return false

            return true
        }

        // This must cover the same fields as equals, or two equal themes could hash differently.
        // Any field added to the constructor needs a line here, in equals and in toString. The
        // running product may overflow Int and wrap around, which is fine for a hash.
        override fun hashCode(): Int {
            var result = accountVerificationBoldFont.hashCode()
            result = 31 * result + brandColor.hashCode()
            result = 31 * result + buttonBackgroundColor.hashCode()
            result = 31 * result + buttonTextColor.hashCode()
            // The flag contributes 1 or 0, not Boolean.hashCode()
            result = 31 * result + (if (defaultTheme) 1 else 0)
            result = 31 * result + deleteButtonBackgroundColor.hashCode()
            result = 31 * result + deleteButtonTextColor.hashCode()
            result = 31 * result + disabledColor.hashCode()
            result = 31 * result + drawerHeaderBackgroundColor.hashCode()
            result = 31 * result + drawerScreenListFont.hashCode()
            result = 31 * result + drawerScreenNameFont.hashCode()
            result = 31 * result + listBackgroundColor.hashCode()
            result = 31 * result + listMenuBackgroundColor.hashCode()
            result = 31 * result + listSubtitleColor.hashCode()
            result = 31 * result + listSubtitleFont.hashCode()
            result = 31 * result + listTextColor.hashCode()
            result = 31 * result + listTitleFont.hashCode()
            result = 31 * result + logoImage.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + popOverBackgroundColor.hashCode()
            result = 31 * result + rectangularButtonTitleFont.hashCode()
            result = 31 * result + regualrTextFontLight.hashCode()
            result = 31 * result + regularTextFont.hashCode()
            result = 31 * result + regularTextFontBold.hashCode()
            result = 31 * result + regularTextFontCallout.hashCode()
            result = 31 * result + regularTextLargeBoldFont.hashCode()
            result = 31 * result + regularTextLargeFont.hashCode()
            result = 31 * result + segmentedControlColor.hashCode()
            result = 31 * result + textButtonOnClickOpacity.hashCode()
            result = 31 * result + textButtonTitleFont.hashCode()
            result = 31 * result + textColor.hashCode()
            result = 31 * result + textFieldFont.hashCode()
            result = 31 * result + textFieldTextColor.hashCode()
            result = 31 * result + toolbarColor.hashCode()
            result = 31 * result + toolbarTextColor.hashCode()
            result = 31 * result + validateErrorColor.hashCode()
            result = 31 * result + windowBackButtonIcon.hashCode()
            result = 31 * result + windowBackgroundColor.hashCode()
            result = 31 * result + windowTitleFont.hashCode()
            return result
        }


        // Every field goes into the string in constructor order, with names spelled as declared,
        // including regualrTextFontLight.
        override fun toString(): String {
            return "Theme(accountVerificationBoldFont=$accountVerificationBoldFont, brandColor=$brandColor, buttonBackgroundColor=$buttonBackgroundColor, buttonTextColor=$buttonTextColor, defaultTheme=$defaultTheme, deleteButtonBackgroundColor=$deleteButtonBackgroundColor, deleteButtonTextColor=$deleteButtonTextColor, disabledColor=$disabledColor, drawerHeaderBackgroundColor=$drawerHeaderBackgroundColor, drawerScreenListFont=$drawerScreenListFont, drawerScreenNameFont=$drawerScreenNameFont, listBackgroundColor=$listBackgroundColor, listMenuBackgroundColor=$listMenuBackgroundColor, listSubtitleColor=$listSubtitleColor, listSubtitleFont=$listSubtitleFont, listTextColor=$listTextColor, listTitleFont=$listTitleFont, logoImage=$logoImage, name=$name, popOverBackgroundColor=$popOverBackgroundColor, rectangularButtonTitleFont=$rectangularButtonTitleFont, regualrTextFontLight=$regualrTextFontLight, regularTextFont=$regularTextFont, regularTextFontBold=$regularTextFontBold, regularTextFontCallout=$regularTextFontCallout, regularTextLargeBoldFont=$regularTextLargeBoldFont, regularTextLargeFont=$regularTextLargeFont, segmentedControlColor=$segmentedControlColor, textButtonOnClickOpacity=$textButtonOnClickOpacity, textButtonTitleFont=$textButtonTitleFont, textColor=$textColor, textFieldFont=$textFieldFont, textFieldTextColor=$textFieldTextColor, toolbarColor=$toolbarColor, toolbarTextColor=$toolbarTextColor, validateErrorColor=$validateErrorColor, windowBackButtonIcon=$windowBackButtonIcon, windowBackgroundColor=$windowBackgroundColor, windowTitleFont=$windowTitleFont)"
        }


    }

    /**
     * All five values are Int and carry no unit in their type. Equality and hashing come from the
     * data class and cover all five.
     */
    data class TimeoutConfig(
        val confirmDeviceConnectedToCloudTimeout: Int,
        val connectDeviceToServiceTimeout: Int,
        val connectToNewDeviceTimeout: Int,
        val reconnectToOriginalNetworkTimeout: Int,
        val scanForDeviceTimeout: Int
    )

    /**
     * Title, TitleDisabled and TitleHighlighted have the same fields but are separate types. A
     * data class equals checks the type first, so a Title never equals a TitleDisabled with the
     * same values. Float fields are compared as in Theme's opacity check.
     */
    data class Title(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    /**
     * Same shape as Title. Keep the three classes in step when a field is added, unless they are
     * meant to differ.
     */
    data class TitleDisabled(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    /**
     * Same shape as Title and TitleDisabled. Equality still depends on the class, not only on the
     * values.
     */
    data class TitleHighlighted(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

}
