/*
 * Temperature units, each carrying the one-letter code used in thermostat condition strings.
 */
package com.mitenia.usecaselib_android.wrapper.automation.models

enum class TemperatureUnit(val value: String) {
    fahrenheit("F"),
    celsius("C")
}
