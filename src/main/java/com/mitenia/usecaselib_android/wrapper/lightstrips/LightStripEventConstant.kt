/*
 * Holds a reassignable list of supported model identifiers and a null property.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

object LightStripEventConstant {
    var supportedOEMModels = listOf(
        "rgbic", "rgbic-dev","rgbic-hdmi"
    )

    val fetchHistoryForProperty: String? =  null
}
