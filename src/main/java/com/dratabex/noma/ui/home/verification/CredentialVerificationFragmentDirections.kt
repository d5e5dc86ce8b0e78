/*
 * Builds the NavDirections used to leave the credential verification screen. There is one
 * action-only route to the account flow graph and one route to the home screen that carries a
 * boolean flag. The remaining functions are thin wrappers that forward to RootNavGraphDirections
 * for global actions.
 */
package com.dratabex.noma.ui.home.verification

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R
import com.dratabex.noma.RootNavGraphDirections

class CredentialVerificationFragmentDirections private constructor() {
  private data class ActionVerificationFragmentToHomeFragment(
    val isModalCheck: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_verificationFragment_to_homeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving destination reads the flag under this same key. It defaults to false when
        // callers omit it, and a new Bundle is built on every read of arguments.
        result.putBoolean("isModalCheck", this.isModalCheck)
        return result
      }
  }

  companion object {
    fun actionVerificationFragmentToAccountFlowNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verificationFragment_to_account_flow_nav_graph)

    fun actionVerificationFragmentToHomeFragment(isModalCheck: Boolean = false): NavDirections =
        ActionVerificationFragmentToHomeFragment(isModalCheck)

    /**
     * Global actions are not rebuilt here. Their defaults are repeated, and the values go straight
     * to RootNavGraphDirections.
     */
    fun actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold: Boolean = false):
        NavDirections =
        RootNavGraphDirections.actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold)

    fun actionGlobalToMenuSharedNavGraph(itemId: Int = 0): NavDirections =
        RootNavGraphDirections.actionGlobalToMenuSharedNavGraph(itemId)

    fun actionSetupPINFragment(fragmentName: String = ""): NavDirections =
        RootNavGraphDirections.actionSetupPINFragment(fragmentName)
  }
}
