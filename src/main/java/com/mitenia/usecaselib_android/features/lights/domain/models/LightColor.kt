package com.mitenia.usecaselib_android.features.lights.domain.models

/**
 * Lists capability names with their raw strings plus fixed off and on levels of 0 and 65535. Some
 * raw strings differ in case from LightCapabilities, such as colorx against ColorX.
 */
data class LightColor (

    val colorX: Float,

    val colorY: Float
) {
    fun toPredefinedColor() : PreDefinedLightColor {

        return when(this) {

            PreDefinedLightColor.RED.color -> PreDefinedLightColor.RED
            PreDefinedLightColor.PASTEL_YELLOW.color -> PreDefinedLightColor.PASTEL_YELLOW
            PreDefinedLightColor.BLUE.color -> PreDefinedLightColor.BLUE
            PreDefinedLightColor.LIGHT_BLUE.color -> PreDefinedLightColor.LIGHT_BLUE
            PreDefinedLightColor.YELLOW.color -> PreDefinedLightColor.YELLOW

            else -> PreDefinedLightColor.RED
        }
    }
}
