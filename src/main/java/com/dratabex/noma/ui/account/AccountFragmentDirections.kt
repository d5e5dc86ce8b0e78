/*
 * Navigation directions for the account screen. Three methods forward to the root graph's global
 * actions with the same argument defaults, while one builds a local action without arguments.
 */
package com.dratabex.noma.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R
import com.dratabex.noma.RootNavGraphDirections

/**
 * The private constructor leaves the companion as the only entry point.
 */
class AccountFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToMenuSharedNavGraph(itemId: Int = 0):
        NavDirections = RootNavGraphDirections.actionGlobalToMenuSharedNavGraph(itemId)

    fun actionSetupPINFragment(fragmentName: String = ""):
        NavDirections = RootNavGraphDirections.actionSetupPINFragment(fragmentName)

    /**
     * This action has no arguments, so ActionOnlyNavDirections with just the action id is enough.
     */
    fun actionAccountFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_changePasswordFragment)

    fun actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold: Boolean = false):
        NavDirections =
        RootNavGraphDirections.actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold)
  }
}
