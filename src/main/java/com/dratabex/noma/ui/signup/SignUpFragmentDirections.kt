/*
 * Creates the NavDirections objects for two navigation actions that start at the sign-up screen.
 * Callers use the companion functions, and each one wraps its arguments in a private data class.
 * That class reports the action's resource id and packs its fields into a Bundle under fixed
 * string keys, so the receiving screen must read those same keys.
 */
package com.dratabex.noma.ui.signup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

/**
 * The private constructor means this class itself is never instantiated, and its only entry points
 * are the companion functions.
 */
class SignUpFragmentDirections private constructor() {
  private data class ActionSignUpFragmentToSignUpConfirmationFragment(
    public val userMail: String? = null,
    public val password: String? = null,
    public val firstName: String? = null,
    public val lastName: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_signUpFragment_to_signUpConfirmationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle 
      get() = Bundle().apply {
        this.putString("userMail", this@ActionSignUpFragmentToSignUpConfirmationFragment.userMail)
        this.putString("password", this@ActionSignUpFragmentToSignUpConfirmationFragment.password)
        this.putString("firstName", this@ActionSignUpFragmentToSignUpConfirmationFragment.firstName)
        this.putString("lastName", this@ActionSignUpFragmentToSignUpConfirmationFragment.lastName)
      }
  }

  private data class ActionSignUpFragmentToVerifyEmailFragment(
    public val backValue: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_signUpFragment_to_verifyEmailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle 
      get() = Bundle().apply {
        // The flag is always written, so with the default the bundle holds false under
        // "backValue".
        this.putBoolean("backValue", this@ActionSignUpFragmentToVerifyEmailFragment.backValue)
      }
  }

  public companion object {
    public fun actionSignUpFragmentToSignUpConfirmationFragment(
      userMail: String? = null,
      password: String? = null,
      firstName: String? = null,
      lastName: String? = null
    ): NavDirections = ActionSignUpFragmentToSignUpConfirmationFragment(userMail,
        password, firstName, lastName)

    /**
     * Calling this with no argument passes false.
     */
    public fun actionSignUpFragmentToVerifyEmailFragment(backValue: Boolean = false): NavDirections =
        ActionSignUpFragmentToVerifyEmailFragment(backValue)
  }
}
