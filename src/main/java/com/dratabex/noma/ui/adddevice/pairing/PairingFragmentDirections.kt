/*
 * Builds argument-free NavDirections for the two actions that leave the pairing screen. The
 * private constructor leaves the companion factories as the only entry point.
 */
package com.dratabex.noma.ui.adddevice.pairing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class PairingFragmentDirections private constructor() {
  companion object {
    fun actionPairingFragmentToWifiPasswordDialogFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_pairingFragment_to_wifiPasswordDialogFragment)

    fun actionPairingFragmentToNameDeviceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_pairingFragment_to_nameDeviceFragment)
  }
}
