/*
 * Holds a nullable property name, null here, and two model strings.
 */
package com.mitenia.usecaselib_android.wrapper.lights

object LightEventConstant {

    val fetchHistoryForProperty: String? = null
    val supportedOEMModels = listOf("hue-color-ambiance", "philips-hue-bulb")

}
