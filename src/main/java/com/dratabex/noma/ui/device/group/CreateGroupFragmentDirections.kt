/*
 * Offers the create-group screen three global navigation actions. Each one is passed on unchanged
 * to RootNavGraphDirections, with the same default values. Because the constructor is private,
 * callers use only the companion functions.
 */
package com.dratabex.noma.ui.device.group

import androidx.navigation.NavDirections
import com.dratabex.noma.RootNavGraphDirections

class CreateGroupFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold: Boolean =
        false): NavDirections =
        RootNavGraphDirections.actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold)

    fun actionGlobalToMenuSharedNavGraph(itemId: Int = 0): NavDirections =
        RootNavGraphDirections.actionGlobalToMenuSharedNavGraph(itemId)

    fun actionSetupPINFragment(fragmentName: String = ""): NavDirections =
        RootNavGraphDirections.actionSetupPINFragment(fragmentName)
  }
}
