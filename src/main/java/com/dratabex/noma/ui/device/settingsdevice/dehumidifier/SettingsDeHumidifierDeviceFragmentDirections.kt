/*
 * Supplies navigation directions from the dehumidifier settings screen to its child screens, for
 * use with the Navigation component. Callers get every direction through the companion factories,
 * because the private constructor prevents instances of the outer class. Every target except one
 * is an ActionOnlyNavDirections that wraps only the action id. The empty-water-tank route uses a
 * private data class so that it can carry one Boolean argument.
 */
package com.dratabex.noma.ui.device.settingsdevice.dehumidifier

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dratabex.noma.R

class SettingsDeHumidifierDeviceFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same flag compare equal; the flag defaults to false,
     * matching the factory's default.
     */
    private data class ActionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(
        val isEmptyWaterTank: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_settingsDeviceFragment_to_emptyWaterTankViewPagerFragment

        /**
         * A new Bundle is built on every read, and the key "isEmptyWaterTank" must match the
         * argument name the destination reads; with the default, the bundle holds false.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isEmptyWaterTank", this.isEmptyWaterTank)
            return result
        }
    }

    companion object {
        fun actionSettingsDeviceFragmentToDeleteDeviceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_deleteDeviceFragment)

        fun actionSettingsDeviceFragmentToRenameDeviceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_renameDeviceFragment)

        fun actionSettingsDeviceFragmentToDeviceInformationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_deviceInformationFragment)

        fun actionSettingsDeviceFragmentToNotificationListFragment():
            NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_notificationListFragment)

        fun actionSettingsDeviceFragmentToRbnNotificationListFragment():
            NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_rbn_notificationListFragment)

        fun actionSettingsDeviceFragmentToSelectDeviceRoomFragment():
            NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_selectDeviceRoomFragment)

        fun actionSettingsDeviceFragmentToGroupDevicesFragment():
            NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_groupDevicesFragment)

        fun actionSettingsDeviceFragmentToInstallationGuideFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_installationGuideFragment)

        /**
         * The only factory that takes an argument; calling it with no argument yields a direction
         * whose bundle carries isEmptyWaterTank = false.
         */
        fun actionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(isEmptyWaterTank: Boolean = false):
            NavDirections = ActionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(isEmptyWaterTank)

        fun actionSettingsDeviceFragmentToAirfilterMaintenanceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_airfilterMaintenanceFragment)

        fun actionSettingsDeviceFragmentToCommonViewPagerFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_commonViewPagerFragment)
    }
}
