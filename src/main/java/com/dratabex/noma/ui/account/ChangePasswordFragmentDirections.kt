/*
 * Supplies navigation directions for the change-password screen: each function forwards its
 * argument, defaulting to false, 0 or an empty string, to the matching global action in
 * RootNavGraphDirections.
 */
package com.dratabex.noma.ui.account

import androidx.navigation.NavDirections
import com.dratabex.noma.RootNavGraphDirections

/**
 * The constructor is private, so only the companion functions are used.
 */
class ChangePasswordFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold: Boolean = false): NavDirections =
                RootNavGraphDirections.actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold)
        fun actionGlobalToMenuSharedNavGraph(itemId: Int = 0): NavDirections = RootNavGraphDirections.actionGlobalToMenuSharedNavGraph(itemId)
        fun actionSetupPINFragment(fragmentName: String = ""): NavDirections = RootNavGraphDirections.actionSetupPINFragment(fragmentName)
    }
}
