/*
 * Thermostat view of AutomationWithState whose type is always thermostat and whose schedule starts
 * out null. It converts back into an Automation and stores the condition in serialized form as
 * customAttribute.
 */
package com.mitenia.usecaselib_android.features.automation.models

import com.mitenia.usecaselib_android.wrapper.automation.models.ThermostatCondition

class ThermostatAutomationWithState constructor(
    id: String,
    name: String,
    deviceWithActions: List<AutomationDeviceWithActions>,
    isActive: Boolean = false,
    thermostatCondition: ThermostatCondition? = null
) : AutomationWithState(id, name, deviceWithActions, isActive, AutomationType.thermostat, thermostatCondition = thermostatCondition) {

    /**
     * Id, name, actions, isActive and thermostatCondition are copied.
     */
    constructor (automationWithState: AutomationWithState) : this(automationWithState.id, automationWithState.name, automationWithState.deviceWithActions, automationWithState.isActive, automationWithState.thermostatCondition)

    fun toThermostatAutomation(): Automation {
        // Built with Automation's defaults, so schedule and thermostatCondition are null on the
        // result and the condition survives only as its dictionary in customAttribute.
        val automation = Automation(id, name, isActive, deviceWithActions, AutomationType.thermostat)
        // Because of the safe call, a null condition leaves customAttribute null.
        automation.customAttribute = thermostatCondition?.dictionary()
        return automation
    }
}
