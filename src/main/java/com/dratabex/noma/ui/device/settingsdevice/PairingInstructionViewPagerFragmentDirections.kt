/*
 * Builds the navigation action from the pairing pager to the troubleshooting web view, with a
 * support URL as its only argument; callers go through the companion factory because both classes
 * are private.
 */
package com.dratabex.noma.ui.device.settingsdevice

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class PairingInstructionViewPagerFragmentDirections private constructor() {
  private data class ActionPairingPagerFragmentToTroubleshootingWebViewFragmentFragment(
    val supportUrl: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_pairingPagerFragment_to_troubleshootingWebViewFragmentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the destination screen reads.
        result.putString("supportUrl", this.supportUrl)
        return result
      }
  }

  companion object {
    fun actionPairingPagerFragmentToTroubleshootingWebViewFragmentFragment(
      supportUrl: String
    ): NavDirections = ActionPairingPagerFragmentToTroubleshootingWebViewFragmentFragment(supportUrl)
  }
}
