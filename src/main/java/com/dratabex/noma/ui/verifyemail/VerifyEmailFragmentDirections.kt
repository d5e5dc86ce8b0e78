/*
 * Builds the NavDirections objects this screen gives to the navigation controller. One action
 * carries no arguments; the other carries a support URL string. The private constructor means the
 * class cannot be created, so callers use only the companion factories.
 */
package com.dratabex.noma.ui.verifyemail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class VerifyEmailFragmentDirections private constructor() {
    private data class ActionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
        val supportUrl: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_troubleshootingFragment_to_troubleshootingWebViewFragmentFragment

        /**
         * Builds a new Bundle on every read and stores supportUrl under the key "supportUrl" for
         * the destination to read back.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("supportUrl", this.supportUrl)
                return result
            }
    }

    companion object {
        fun actionVerifyEmailFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_verifyEmailFragment_to_loginFragment)

        fun actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl: String):
                NavDirections = ActionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl)
    }
}
