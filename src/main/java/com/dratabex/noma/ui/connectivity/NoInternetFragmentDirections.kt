/*
 * Exposes the root graph's global navigation actions under this fragment's name. Each function
 * passes its argument unchanged to RootNavGraphDirections, with the same default value. The
 * private constructor leaves only the companion functions usable.
 */
package com.dratabex.noma.ui.connectivity

import androidx.navigation.NavDirections

import com.dratabex.noma.RootNavGraphDirections

class NoInternetFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold: Boolean = false):
        NavDirections = RootNavGraphDirections.actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold)

    fun actionGlobalToMenuSharedNavGraph(itemId: Int = 0): NavDirections =
        RootNavGraphDirections.actionGlobalToMenuSharedNavGraph(itemId)

    fun actionSetupPINFragment(fragmentName: String = ""): NavDirections =
        RootNavGraphDirections.actionSetupPINFragment(fragmentName)
  }
}
