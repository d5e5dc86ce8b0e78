/*
 * Thermostat readings with their string keys. allCases lists both readings in declaration order,
 * matching values().
 */
package com.mitenia.usecaselib_android.features.automation.models

enum class ThermostatProperty(val value: String) {
    outdoorTemperature("outdoor_temperature"),
    indoorTemperature("indoor_temperature");

    companion object {
        val allCases = listOf(outdoorTemperature, indoorTemperature)
    }

}
