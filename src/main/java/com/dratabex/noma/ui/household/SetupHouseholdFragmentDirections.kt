/*
 * Gives the household setup screen its own entry points to three global navigation actions, each
 * forwarding its argument unchanged to the root graph's directions; the private constructor leaves
 * only these companion functions usable.
 */
package com.dratabex.noma.ui.household

import androidx.navigation.NavDirections
import com.dratabex.noma.RootNavGraphDirections

class SetupHouseholdFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold: Boolean = false):
        NavDirections = RootNavGraphDirections.actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold)

    fun actionGlobalToMenuSharedNavGraph(itemId: Int = 0): NavDirections =
        RootNavGraphDirections.actionGlobalToMenuSharedNavGraph(itemId)

    fun actionSetupPINFragment(fragmentName: String = ""): NavDirections =
        RootNavGraphDirections.actionSetupPINFragment(fragmentName)
  }
}
