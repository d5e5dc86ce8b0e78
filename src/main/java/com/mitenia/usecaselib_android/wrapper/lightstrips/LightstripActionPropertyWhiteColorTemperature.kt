/*
 * Carries a keyed integer white color temperature as a lightstrip action property of type
 * WHITE_COLOR_TEMPERATURE, with base type integer.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

class LightstripActionPropertyWhiteColorTemperature(val key: String, value: Int) : LightstripActionProperty(LightstripPropertyType.WHITE_COLOR_TEMPERATURE) {

    val value : Int = value

    var baseType : String = "integer"
}
