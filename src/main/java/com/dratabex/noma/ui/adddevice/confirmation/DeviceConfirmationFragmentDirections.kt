/*
 * Exposes the navigation directions out of the device confirmation screen; the single action
 * returns to nearby-device scanning and carries no arguments.
 */
package com.dratabex.noma.ui.adddevice.confirmation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class DeviceConfirmationFragmentDirections private constructor() {
    companion object {
        fun actionDeviceConfirmationFragmentToScanNearbyDevicesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deviceConfirmationFragment_to_scanNearbyDevicesFragment)
    }
}
