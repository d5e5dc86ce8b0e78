/*
 * Builds the navigation action from the naming screen to the confirmation screen. It packs the
 * optional device name and pairing status into the argument bundle that the destination reads
 * back.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class NameWaterControllerDeviceFragmentDirections private constructor() {
  private data class ActionNameWaterControllerDeviceFragmentToWaterControllerDeviceConfirmationFragment(
    val deviceName: String? = null,
    val devicePairingStatus: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_nameWaterControllerDeviceFragment_to_waterControllerDeviceConfirmationFragment

    /**
     * A new Bundle is built on every read, and null values are stored under their keys rather than
     * left out.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deviceName", this.deviceName)
        result.putString("devicePairingStatus", this.devicePairingStatus)
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface, so the private data class never escapes this file.
     */
    fun actionNameWaterControllerDeviceFragmentToWaterControllerDeviceConfirmationFragment(deviceName: String? = null, devicePairingStatus: String? = null): NavDirections =
        ActionNameWaterControllerDeviceFragmentToWaterControllerDeviceConfirmationFragment(deviceName, devicePairingStatus)
  }
}
