/*
 * Builds the NavDirections for actions that leave the sign-up confirmation screen. The login
 * action carries no arguments. The troubleshooting action wraps the support URL in a private data
 * class that reports its action id and packs the URL into a Bundle.
 */
package com.dratabex.noma.ui.signupconfirmation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

/**
 * The constructor is private, so callers reach the directions only through the companion
 * functions.
 */
class SignUpConfirmationFragmentDirections private constructor() {
    companion object {
        fun actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl:
                String): NavDirections =
                ActionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl)

        fun actionSignUpConfirmationFragmentToLoginFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_signUpConfirmationFragment_to_loginFragment)
    }

    private data class ActionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
        val supportUrl: String
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_troubleshootingFragment_to_troubleshootingWebViewFragmentFragment

        /**
         * The getter builds a new Bundle on every read, under the key "supportUrl".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("supportUrl", this.supportUrl)
                return result
            }
    }
}
