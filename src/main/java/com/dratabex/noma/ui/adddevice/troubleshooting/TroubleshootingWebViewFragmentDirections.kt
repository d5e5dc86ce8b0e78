/*
 * Exposes three navigation actions for the troubleshooting web view screen, each forwarding its
 * argument unchanged to the matching global action in RootNavGraphDirections and keeping the same
 * default. The private constructor leaves the companion functions as the only way to use it.
 */
package com.dratabex.noma.ui.adddevice.troubleshooting

import androidx.navigation.NavDirections
import com.dratabex.noma.RootNavGraphDirections

public class TroubleshootingWebViewFragmentDirections private constructor() {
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
