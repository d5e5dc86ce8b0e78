/*
 * Lists fixture power supply kinds, each paired with a readable label in powerSupply.
 */
package com.mitenia.usecaselib_android.features.hubs.common

enum class FixturePowerSupply(val powerSupply: String) {
    low_voltage("Low Voltage"),
    solar_power("Solar power"),
    line_voltage("Line Voltage"),
    none("none"),

}
