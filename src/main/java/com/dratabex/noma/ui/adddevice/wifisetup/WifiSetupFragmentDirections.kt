/*
 * Navigation directions from the Wi-Fi setup screen; the private constructor leaves only the
 * companion's argument-less action to pairing.
 */
package com.dratabex.noma.ui.adddevice.wifisetup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class WifiSetupFragmentDirections private constructor() {
    companion object {
        fun actionWifiSetupFragmentToPairingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_wifiSetupFragment_to_pairingFragment)
    }
}
