/*
 * Holds an automation record and turns it into the features-layer Automation through two
 * conversions that differ only in which optional fields they copy. Both map every device entry
 * through toAutomationDeviceWithActions and pass id, name and type to the constructor.
 * toAutomation then sets customAttribute, thermostatCondition and schedule on the result, while
 * toRoutine sets only schedule. Neither method passes isActive or iconName on.
 */
package com.mitenia.usecaselib_android.wrapper.automation.models

import com.mitenia.usecaselib_android.features.automation.models.Automation
import com.mitenia.usecaselib_android.features.automation.models.AutomationType

data class SourceAutomation (
    val id: String,
    val name: String,
    val deviceWithActions: List<SourceAutomationDeviceWithActions>,
    val isActive: Boolean,
    val iconName: String,
    val type: AutomationType,
    var customAttribute: Map<String, String>? = null,
    var schedule: Schedule<*>? = null,
    var thermostatCondition: ThermostatCondition? = null)
{
    fun toAutomation(): Automation {
        return Automation(
            id = this.id,
            name = this.name,
            deviceWithActions = this.deviceWithActions.map { it.toAutomationDeviceWithActions() },
            type = this.type,
        ).apply {
            this.customAttribute = this@SourceAutomation.customAttribute
            this.thermostatCondition = this@SourceAutomation.thermostatCondition
            this.schedule = this@SourceAutomation.schedule
        }
    }

    /**
     * Only schedule is copied here, so customAttribute and thermostatCondition are left unset by
     * this method even when this object holds them.
     */
    fun toRoutine(): Automation {
        return Automation(
            id = this.id,
            name = this.name,
            deviceWithActions = this.deviceWithActions.map { it.toAutomationDeviceWithActions() },
            type = this.type,
        ).apply {
            this.schedule = this@SourceAutomation.schedule
        }
    }

    // Schedule and thermostat condition are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceAutomation) return false
        return name == other.name &&
                id == other.id &&
                deviceWithActions == other.deviceWithActions &&
                isActive == other.isActive &&
                iconName == other.iconName &&
                type == other.type &&
                customAttribute == other.customAttribute
    }

    /**
     * Hashes the same seven fields that equals compares, with the usual 31 multiplier, so objects
     * that are equal get equal hashes. A null customAttribute adds 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + deviceWithActions.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + iconName.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (customAttribute?.hashCode() ?: 0)
        return result
    }
}
