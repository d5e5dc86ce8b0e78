/*
 * Holds thermostat constants: a history property name that is always null, and the accepted OEM
 * models.
 */
package com.mitenia.usecaselib_android.wrapper.thermostat

object ThermostatEventConstant {
    val fetchHistoryForProperty: String? = null
    val supportedOEMModels = listOf(
        "honeywell-thermostat"
    )

}
