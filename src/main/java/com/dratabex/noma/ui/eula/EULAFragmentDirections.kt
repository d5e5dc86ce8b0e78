/*
 * Builds the navigation action that opens the troubleshooting web view and carries the target
 * address in a Bundle under the key "supportUrl". The private constructor prevents instantiation,
 * so callers use the companion factory, which returns the private data class typed as a plain
 * NavDirections.
 */
package com.dratabex.noma.ui.eula

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class EULAFragmentDirections private constructor() {
  private data class ActionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
    val supportUrl: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_troubleshootingFragment_to_troubleshootingWebViewFragmentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("supportUrl", this.supportUrl)
        return result
      }
  }

  companion object {
    fun actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl: String):
        NavDirections =
        ActionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl)
  }
}
