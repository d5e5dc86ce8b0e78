/*
 * Offers typed navigation actions from the device settings screen. Each companion factory returns
 * a NavDirections that the caller passes to a NavController. Twelve of the thirteen factories wrap
 * a bare action id in ActionOnlyNavDirections and carry no arguments. The empty-water-tank action
 * uses a private data class that adds one boolean to the argument Bundle. The private constructor
 * leaves the companion as the only entry point.
 */
package com.dratabex.noma.ui.device.windowdoor

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dratabex.noma.R

class SettingsDoorSensorDeviceFragmentDirections private constructor() {
  companion object {
    fun actionSettingsDeviceFragmentToDonotdisturbFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_donotdisturbFragment)

    fun actionSettingsDeviceFragmentToDeleteDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_deleteDeviceFragment)

    fun actionSettingsDeviceFragmentToRenameDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_renameDeviceFragment)

    fun actionSettingsDeviceFragmentToDeviceInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_deviceInformationFragment)

    fun actionSettingsDeviceFragmentToNotificationListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_notificationListFragment)

    fun actionSettingsDeviceFragmentToRbnNotificationListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_rbn_notificationListFragment)

    fun actionSettingsDeviceFragmentToSelectDeviceRoomFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_selectDeviceRoomFragment)

    fun actionSettingsDeviceFragmentToGroupDevicesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_groupDevicesFragment)

    fun actionSettingsDeviceFragmentToInstallationGuideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_installationGuideFragment)

    /**
     * The flag defaults to false, so calling this with no argument yields a Bundle where
     * isEmptyWaterTank is false.
     */
    fun actionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(isEmptyWaterTank: Boolean =
        false): NavDirections = ActionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(isEmptyWaterTank)

    fun actionSettingsDeviceFragmentToAirfilterMaintenanceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_airfilterMaintenanceFragment)

    fun actionSettingsDeviceFragmentToCommonViewPagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_commonViewPagerFragment)

    fun actionSettingsDeviceFragmentToLastTested(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_LastTested)
  }

  /**
   * As a data class, two instances with the same flag compare equal and share a hash code.
   */
  private data class ActionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(
    val isEmptyWaterTank: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_settingsDeviceFragment_to_emptyWaterTankViewPagerFragment

    /**
     * A fresh Bundle is built on every read. The receiving screen must read the same
     * "isEmptyWaterTank" key, or it will not see the flag.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isEmptyWaterTank", this.isEmptyWaterTank)
        return result
      }
  }
}
