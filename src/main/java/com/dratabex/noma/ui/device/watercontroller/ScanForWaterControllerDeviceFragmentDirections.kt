/*
 * Builds the navigation actions that leave the scan screen: one to the pairing pager with no
 * arguments, and one to the naming screen with an optional device name.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class ScanForWaterControllerDeviceFragmentDirections private constructor() {
  /**
   * Data class, so two instances with the same deviceName are equal.
   */
  private data class
      ActionScanForWaterControllerDeviceFragmentToNameWaterControllerDeviceFragment(
      val deviceName: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_scanForWaterControllerDeviceFragment_to_nameWaterControllerDeviceFragment

    // Builds a new Bundle on each read; a null deviceName is still stored under "deviceName".
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deviceName", this.deviceName)
        return result
      }
  }

  companion object {
    fun actionScanForWaterControllerDeviceFragmentToPairingViewPagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanForWaterControllerDeviceFragment_to_pairingViewPagerFragment)

    fun actionScanForWaterControllerDeviceFragmentToNameWaterControllerDeviceFragment(deviceName: String?
        = null): NavDirections =
        ActionScanForWaterControllerDeviceFragmentToNameWaterControllerDeviceFragment(deviceName)
  }
}
