/*
 * Builds the NavDirections objects for each navigation action that leaves the humidifier settings
 * screen. Most factory functions wrap a fixed action id in ActionOnlyNavDirections, which carries
 * no arguments. The two actions that need an argument use private data classes instead. Each of
 * those builds a fresh Bundle on every read of arguments, putting its single value under a fixed
 * key.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

/**
 * The private constructor leaves the companion object as the only way in, so callers use the
 * static-style factory functions below.
 */
class SettingsHumidifierDeviceFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with the same isEmptyWaterTank value compare
   * equal.
   */
  private data class ActionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(
    public val isEmptyWaterTank: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_settingsDeviceFragment_to_emptyWaterTankViewPagerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string must match the argument name the destination reads; for example,
        // isEmptyWaterTank = true yields a Bundle holding "isEmptyWaterTank" -> true.
        result.putBoolean("isEmptyWaterTank", this.isEmptyWaterTank)
        return result
      }
  }

  private data class ActionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
    public val supportUrl: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_troubleshootingFragment_to_troubleshootingWebViewFragmentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The URL is stored as given under the "supportUrl" key.
        result.putString("supportUrl", this.supportUrl)
        return result
      }
  }

  public companion object {
    public fun actionSettingsDeviceFragmentToDeleteDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_deleteDeviceFragment)

    public fun actionSettingsDeviceFragmentToRenameDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_renameDeviceFragment)

    public fun actionSettingsDeviceFragmentToDeviceInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_deviceInformationFragment)

    public fun actionSettingsDeviceFragmentToNotificationListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_notificationListFragment)

    public fun actionSettingsDeviceFragmentToRbnNotificationListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_rbn_notificationListFragment)

    public fun actionSettingsDeviceFragmentToSelectDeviceRoomFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_selectDeviceRoomFragment)

    public fun actionSettingsDeviceFragmentToGroupDevicesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_groupDevicesFragment)

    public fun actionSettingsDeviceFragmentToInstallationGuideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_installationGuideFragment)

    public
    /**
     * The default means a call with no argument produces a Bundle with isEmptyWaterTank set to
     * false.
     */
    fun actionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(isEmptyWaterTank: Boolean =
        false): NavDirections =
        ActionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(isEmptyWaterTank)

    public fun actionSettingsDeviceFragmentToAirfilterMaintenanceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_airfilterMaintenanceFragment)

    public fun actionSettingsDeviceFragmentToCommonViewPagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_commonViewPagerFragment)

    public
    /**
     * This action's id names the troubleshooting screen as its source, yet it is exposed from this
     * class like the others.
     */
    fun actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl: String):
        NavDirections =
        ActionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl)
  }
}
