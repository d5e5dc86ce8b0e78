/*
 * Supplies the navigation actions that lead away from the nearby-device scan screen, and its
 * private constructor means callers reach them only through the companion's functions.
 */
package com.dratabex.noma.ui.adddevice.scannearbydevices

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dratabex.noma.R

class ScanNearbyDevicesFragmentDirections private constructor() {
  companion object {

    fun actionScanNearbyDevicesFragmentToTroubleshootingFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_scanNearbyDevicesFragment_to_troubleshootingFragment)

    fun actionScanNearbyDevicesFragmentToDevicesFoundFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanNearbyDevicesFragment_to_devicesFoundFragment)
  }
}
