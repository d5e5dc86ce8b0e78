/*
 * Exposes the root graph's global navigation actions under this fragment's directions class. Each
 * function passes its argument unchanged to the matching RootNavGraphDirections action.
 */
package com.dratabex.noma.ui.tipsandsupport

import androidx.navigation.NavDirections
import com.dratabex.noma.RootNavGraphDirections

/**
 * The private constructor means this class is only used through its companion functions.
 */
class TipsAndSupportFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomeFragmentToSetupHouseholdFragment(
            editCurrentHousehold: Boolean = false): NavDirections = RootNavGraphDirections.actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold)


        fun actionGlobalToMenuSharedNavGraph(
            itemId: Int = 0): NavDirections = RootNavGraphDirections.actionGlobalToMenuSharedNavGraph(itemId)


        fun actionSetupPINFragment(
            fragmentName: String = ""): NavDirections = RootNavGraphDirections.actionSetupPINFragment(fragmentName)
    }
}
