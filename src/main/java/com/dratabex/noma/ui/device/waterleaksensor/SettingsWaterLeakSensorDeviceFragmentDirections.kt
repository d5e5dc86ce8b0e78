/*
 * Offers typed navigation actions that start from the device settings screen and lead to its
 * sub-screens. All but one are plain ActionOnlyNavDirections that carry only an action id and no
 * arguments. The empty-water-tank pager route also carries a Boolean flag, through a private data
 * class that builds its Bundle on each read. The private constructor leaves the companion
 * functions as the only entry point.
 */
package com.dratabex.noma.ui.device.waterleaksensor

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class SettingsWaterLeakSensorDeviceFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same flag are equal, and the flag's default of
     * false matches the factory's default.
     */
    private data class ActionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(
        val isEmptyWaterTank: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_settingsDeviceFragment_to_emptyWaterTankViewPagerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The flag is always written, even when it is false, so the Bundle holds the
                // "isEmptyWaterTank" key in every case.
                result.putBoolean("isEmptyWaterTank", this.isEmptyWaterTank)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections pairs the action id with an empty argument Bundle, so this
         * destination receives no values from here.
         */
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
         * Calling this with no argument gives a Bundle with isEmptyWaterTank set to false, while
         * passing true gives a Bundle with it set to true.
         */
        fun actionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(isEmptyWaterTank: Boolean = false):
                NavDirections = ActionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(isEmptyWaterTank)

        fun actionSettingsDeviceFragmentToAirfilterMaintenanceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_airfilterMaintenanceFragment)

        fun actionSettingsDeviceFragmentToCommonViewPagerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_commonViewPagerFragment)

        /**
         * This is the route to the last-tested screen, and like most routes here it passes no
         * arguments.
         */
        fun actionSettingsDeviceFragmentToLastTested(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_LastTested)
    }
}
