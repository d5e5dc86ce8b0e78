/*
 * Describes a thermostat trigger and flattens it into a string map with a single entry.
 */
package com.mitenia.usecaselib_android.wrapper.automation.models

import com.mitenia.usecaselib_android.features.automation.models.Condition
import com.mitenia.usecaselib_android.features.automation.models.ThermostatProperty

data class ThermostatCondition (
    var deviceId: String,
    var property: ThermostatProperty,
    var condition: Condition,
    var value: Int,
    var unit: TemperatureUnit
) {
    /**
     * Joins five fields with colons under the key "AUTOMATION". For example, deviceId "d1", value
     * 72 and fahrenheit give "d1:<property>:<condition>:72:F".
     */
    fun dictionary(): Map<String, String> {
        return mapOf(
            "AUTOMATION" to deviceId +
                    ":" + property.value +
                    ":" + condition.value +
                    ":" + value.toString() +
                    ":" + unit.value
        )
    }
}
