/*
 * Supplies the navigation directions that the base device detail screen passes to a NavController.
 * Each companion factory returns a NavDirections that pairs an action id from R.id with an
 * argument Bundle. Most actions take no arguments and use ActionOnlyNavDirections. Only the
 * troubleshooting web-view action carries a value, through a private data class that builds its
 * Bundle when asked. The private constructor leaves the companion factories as the only entry
 * point.
 */
package com.dratabex.noma.ui.device.base

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

@Suppress("NAME_SHADOWING")
class BaseDeviceDetailFragmentDirections private constructor() {
  companion object {
    /**
     * The supportUrl reaches the destination only through the Bundle built by the private class
     * below, under the key "supportUrl".
     */
    fun actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl: String):
        NavDirections = ActionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl)

    fun actionBaseDeviceDetailFragmentToWaterFillShowMeHowFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_baseDeviceDetailFragment_to_waterFillShowMeHowFragment)

    fun actionBaseDeviceDetailFragmentToCommonPagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_baseDeviceDetailFragment_to_commonPagerFragment)

    fun actionBaseDeviceDetailFragmentToWindowDoorSensorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_baseDeviceDetailFragment_to_WindowDoorSensorFragment)

    fun actionBaseDeviceDetailFragmentToWaterLeakSensorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_baseDeviceDetailFragment_to_WaterLeakSensorFragment)

    fun actionBaseDeviceDetailFragmentToGarageDoorOpenenerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_baseDeviceDetailFragmentToGarageDoorOpenenerFragment)

    fun actionBaseDeviceDetailFragmentToScanForWaterControllerDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_baseDeviceDetailFragment_to_scanForWaterControllerDeviceFragment)

    fun actionWaterControllerHubDeviceFragmentToCustomWaterControllerConfigDialogFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_waterControllerHubDeviceFragment_to_customWaterControllerConfigDialogFragment)

    fun actionTroubleshootingFragmentToPairingViewPagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_troubleshootingFragment_to_pairingViewPagerFragment)
  }

  /**
   * As a data class, two instances with the same supportUrl compare equal. The arguments getter
   * builds a new Bundle on every read, so changes to one returned Bundle never show up in another.
   */
  private data class ActionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
    val supportUrl: String
  ) : NavDirections {
    override val actionId: Int get() =
    R.id.action_troubleshootingFragment_to_troubleshootingWebViewFragmentFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The destination can only read the URL under this exact key text.
      result.putString("supportUrl", this.supportUrl)
      return result
    }
  }
}
