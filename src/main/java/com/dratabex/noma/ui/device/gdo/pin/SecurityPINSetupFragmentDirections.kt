/*
 * Exposes the root navigation graph's global actions for the PIN setup screen, each one forwarding
 * its argument and default unchanged to RootNavGraphDirections.
 */
package com.dratabex.noma.ui.device.gdo.pin

import androidx.navigation.NavDirections
import com.dratabex.noma.RootNavGraphDirections

/**
 * The private constructor keeps this class a holder for its companion's factory methods, so it is
 * never instantiated.
 */
class SecurityPINSetupFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold: Boolean = false): NavDirections = RootNavGraphDirections.actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold)
        fun actionGlobalToMenuSharedNavGraph(itemId: Int = 0): NavDirections = RootNavGraphDirections.actionGlobalToMenuSharedNavGraph(itemId)
        fun actionSetupPINFragment(fragmentName: String = ""): NavDirections = RootNavGraphDirections.actionSetupPINFragment(fragmentName)
    }
}
