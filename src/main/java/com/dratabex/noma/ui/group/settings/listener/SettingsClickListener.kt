/*
 * Callbacks that the group settings views send to their owner when a user adds, deletes or
 * configures devices.
 */
package com.dratabex.noma.ui.group.settings.listener

import com.dratabex.core.model.household.GroupDevice

interface SettingsClickListener {
    fun onDeleteDevice(device: GroupDevice)
    fun onAddNewDevice()
    fun onUnitLightSelected(status: Boolean)
    fun onDeleteWcItem(device: GroupDevice, unit: String)
    fun onSafetyShutoffClick(device: GroupDevice, unit: String)
}
