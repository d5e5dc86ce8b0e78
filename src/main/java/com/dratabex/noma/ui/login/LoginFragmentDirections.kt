/*
 * Builds navigation directions for the login destination. Three actions carry no arguments, and
 * the action to the reset-password screen carries a token in its bundle.
 */
package com.dratabex.noma.ui.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToResetPasswordFragment(
    val token: String = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_resetPasswordFragment

    /**
     * The bundle is rebuilt on every read and stores the token under the key "token".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("token", this.token)
      return result
    }
  }

  companion object {
    fun actionLoginFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_homeFragment)

    /**
     * When no token is passed, the bundle holds the literal text "null" rather than a null value.
     */
    fun actionLoginFragmentToResetPasswordFragment(token: String = "null"): NavDirections =
        ActionLoginFragmentToResetPasswordFragment(token)

    fun actionLoginFragmentToSetupHouseholdFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_setupHouseholdFragment)

    fun actionLoginFragmentToUserAgreementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_userAgreementFragment)
  }
}
