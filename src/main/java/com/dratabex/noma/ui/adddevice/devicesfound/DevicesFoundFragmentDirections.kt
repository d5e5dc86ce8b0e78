/*
 * Builds NavDirections for the two actions leaving the devices-found screen. Each one holds only
 * an action id and passes no arguments.
 */
package com.dratabex.noma.ui.adddevice.devicesfound

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class DevicesFoundFragmentDirections private constructor() {
  companion object {
    public fun actionDevicesFoundFragmentToTroubleshootingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_devicesFoundFragment_to_troubleshootingFragment)

    public fun actionDevicesFoundFragmentToWifiSetupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_devicesFoundFragment_to_wifiSetupFragment)
  }
}
