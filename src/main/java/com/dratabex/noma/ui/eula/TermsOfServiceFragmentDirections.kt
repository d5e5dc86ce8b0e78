/*
 * Has the same shape as the EULA directions: one private NavDirections data class bound to the
 * troubleshooting-to-web-view action id. Its arguments getter builds a fresh Bundle holding
 * supportUrl on every read. Because it is a data class, two instances with the same address
 * compare equal.
 */
package com.dratabex.noma.ui.eula

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class TermsOfServiceFragmentDirections private constructor() {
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
