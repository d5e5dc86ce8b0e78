/*
 * Exposes, through its companion, a NavDirections for the action from the confirmation screen to
 * the scan screen; the action carries no arguments and the class cannot be instantiated.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class WaterControllerDeviceConfirmationFragmentDirections private constructor() {
    companion object {
        fun actionWaterControllerDeviceConfirmationFragmentToScanForWaterControllerDeviceFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_waterControllerDeviceConfirmationFragment_to_scanForWaterControllerDeviceFragment)
    }
}
