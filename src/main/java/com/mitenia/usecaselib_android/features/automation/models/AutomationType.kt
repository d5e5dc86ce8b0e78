/*
 * Tags an automation as thermostat or routine, and the converters set this tag explicitly.
 */
package com.mitenia.usecaselib_android.features.automation.models

enum class AutomationType {
    thermostat,
    routine
}
