/*
 * Builds the NavDirections that the settings screen hands to the navigation controller to open
 * each follow-up screen. All but one target are plain action IDs wrapped in
 * ActionOnlyNavDirections, which carry no arguments. The water tank screen gets its own direction
 * type that puts a Boolean into a Bundle. Callers use only the companion factories, because the
 * class cannot be instantiated.
 */
package com.dratabex.noma.ui.device.settingsdevice

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class SettingsACDeviceFragmentDirections private constructor() {
    /**
     * Pairs the water tank action ID with its one argument; as a data class, two instances with
     * the same flag compare equal.
     */
    private data class ActionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(val isEmptyWaterTank: Boolean = false) : NavDirections {
        override val actionId = R.id.action_settingsDeviceFragment_to_emptyWaterTankViewPagerFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so the flag always comes from this
                // instance; the key string must match the argument name the destination reads.
                val result = Bundle()
                result.putBoolean("isEmptyWaterTank", this.isEmptyWaterTank)
                return result
            }
    }

    companion object {
        fun actionSettingsDeviceFragmentToDeleteDeviceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_deleteDeviceFragment)

        fun actionSettingsDeviceFragmentToRenameDeviceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_renameDeviceFragment)

        fun actionSettingsDeviceFragmentToDeviceInformationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_deviceInformationFragment)
        fun actionSettingsDeviceFragmentToNotificationListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_notificationListFragment)
        fun actionSettingsDeviceFragmentToSelectDeviceRoomFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_selectDeviceRoomFragment)

        fun actionSettingsDeviceFragmentToGroupDevicesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_groupDevicesFragment)

        fun actionSettingsDeviceFragmentToInstallationGuideFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_installationGuideFragment)

        /**
         * Defaults to false, so a call with no argument sends isEmptyWaterTank=false.
         */
        fun actionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(isEmptyWaterTank: Boolean = false): NavDirections = ActionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(isEmptyWaterTank)

        fun actionSettingsDeviceFragmentToAirfilterMaintenanceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_airfilterMaintenanceFragment)

        fun actionSettingsDeviceFragmentToRbnNotificationListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_rbn_notificationListFragment)

    }
}
