package com.garnerix.core.ftconfig.ftconfigparser

// Nested data class that holds the style sheet color values.
class FTConfigParser {

    /**
     * All 21 values are required with no defaults. Equality, hashCode and copy cover every field,
     * including the two Float alpha values.
     */
    data class StyleSheetColor(
      val action_default: String, val action_disabled: String, val action_highlighted: String, val action_highlighted_btn_1:String, val action_highlighted_btn_2 : String,
      val border_color: String, val primary: String, val screenBackground: String, val secondary: String, val tileBackground: String,
      val action_disabled_alpha: Float, val offlineOverlayColorAlpha:Float,val deviceListBgColor: String,val primaryLabelColor:String,val primaryBackgroundColor: String,val lightShadowColor: String,
      val textFieldColor:String,val offlineOverlayColor: String,val navigationBGColor: String,val navigationTintColor:String,val iconTintColor: String


    )

}
