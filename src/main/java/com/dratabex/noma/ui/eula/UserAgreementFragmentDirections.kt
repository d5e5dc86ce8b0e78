/*
 * Builds NavDirections for the three navigation actions that leave the user agreement screen; each
 * wraps one fixed action id and carries no arguments.
 */
package com.dratabex.noma.ui.eula

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

/**
 * The private constructor blocks instances, so the companion's factory functions are the only way
 * to get these directions.
 */
class UserAgreementFragmentDirections private constructor() {
    companion object {
        fun actionUserAgreementFragmentToSignUpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userAgreementFragment_to_signUpFragment)

        fun actionUserAgreementFragmentToTermsOfServiceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userAgreementFragment_to_termsOfServiceFragment)

        fun actionUserAgreementFragmentToEULAFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userAgreementFragment_to_EULAFragment)
    }
}
