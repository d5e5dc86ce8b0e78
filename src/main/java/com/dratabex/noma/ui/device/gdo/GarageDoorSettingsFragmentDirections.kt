/*
 * Supplies the navigation actions leaving the garage door settings screen. Each factory wraps one
 * navigation-graph action id in ActionOnlyNavDirections, which carries no arguments, and the
 * result is meant for NavController.navigate. Every id must exist as an action reachable from the
 * current destination, or navigation fails at runtime.
 */
package com.dratabex.noma.ui.device.gdo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class GarageDoorSettingsFragmentDirections private constructor() {
  companion object {
    public fun actionSettingsDeviceFragmentToDeleteDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_deleteDeviceFragment)

    public fun actionSettingsDeviceFragmentToRenameDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_renameDeviceFragment)

    public fun actionSettingsDeviceFragmentToDeviceInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_deviceInformationFragment)

    public fun actionSettingsDeviceFragmentToNotificationListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_notificationListFragment)

    /**
     * Uses its own action id, distinct from the plain notification list action above.
     */
    public fun actionSettingsDeviceFragmentToRbnNotificationListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_rbn_notificationListFragment)

    public fun actionSettingsDeviceFragmentToSelectDeviceRoomFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_selectDeviceRoomFragment)

    public fun actionSettingsDeviceFragmentToGroupDevicesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_groupDevicesFragment)

    /**
     * Its name and id do not follow the settingsDeviceFragment_to_ pattern used by the others.
     */
    public fun actionSettingsAutoCloseGaragedoorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsAutoClose_GaragedoorFragment)

    public fun actionSettingsDeviceFragmentToCommonViewPagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_commonViewPagerFragment)
  }
}
