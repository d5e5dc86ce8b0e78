/*
 * Builds the navigation actions out of the troubleshooting screen. One action goes to the web view
 * screen and carries a support URL, and the other goes to the pairing pager with no arguments.
 */
package com.dratabex.noma.ui.adddevice.troubleshooting

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dratabex.noma.R

class TroubleshootingFragmentDirections private constructor() {
  /**
   * A private data class, so instances compare by supportUrl and are created only through the
   * companion function.
   */
  private data class ActionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
    val supportUrl: String
  ) : NavDirections {
    override val actionId: Int get() =
      R.id.action_troubleshootingFragment_to_troubleshootingWebViewFragmentFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // This key has to match the one TroubleshootingWebViewFragmentArgs reads back.
      result.putString("supportUrl", this.supportUrl)
      return result
    }
  }

  companion object {
    fun actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl: String):
        NavDirections =
        ActionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl)

    fun actionTroubleshootingFragmentToPairingViewPagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_troubleshootingFragment_to_pairingViewPagerFragment)
  }
}
