/*
 * Gives the location service screen the same three global navigation actions, each forwarding its
 * argument to RootNavGraphDirections with a matching default. The private constructor leaves only
 * the companion functions usable.
 */
package com.dratabex.noma.ui.adddevice.wifisetup

import androidx.navigation.NavDirections
import com.dratabex.noma.RootNavGraphDirections

public class LocationServiceFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalToMenuSharedNavGraph(itemId: Int = 0): NavDirections =
        RootNavGraphDirections.actionGlobalToMenuSharedNavGraph(itemId)

    public fun actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold: Boolean =
        false): NavDirections =
        RootNavGraphDirections.actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold)

    public fun actionSetupPINFragment(fragmentName: String = ""): NavDirections =
        RootNavGraphDirections.actionSetupPINFragment(fragmentName)
  }
}
