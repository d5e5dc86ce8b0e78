/*
 * Gives the single navigation action from the air purifier device screen to the device settings
 * screen, as NavDirections that carry only an action id.
 */
package com.dratabex.noma.ui.device.airpurifier

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dratabex.noma.R

class DeviceAirPurifierFragmentDirections private constructor() {
    companion object {
        fun actionDeviceAirPurifierFragmentToSettingsDeviceFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deviceAirPurifierFragment_to_settingsDeviceFragment2)
    }
}
