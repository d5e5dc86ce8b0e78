/*
 * Builds the navigation directions for each destination reachable from the device settings screen.
 * Every factory wraps one action ID with no arguments, and the result is handed to a
 * NavController's navigate.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dratabex.noma.R

/**
 * The private constructor stops instantiation, so callers use only the companion functions.
 */
class WaterControllerHubSettingsFragmentDirections private constructor() {
    /**
     * Each call returns a new ActionOnlyNavDirections whose argument bundle is empty.
     */
    companion object {
        /**
         * navigate throws IllegalArgumentException if the current destination cannot resolve this
         * action ID.
         */
        fun actionSettingsDeviceFragmentToDeleteDeviceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_deleteDeviceFragment)

        fun actionSettingsDeviceFragmentToRenameDeviceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_renameDeviceFragment)

        fun actionSettingsDeviceFragmentToDeviceInformationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_deviceInformationFragment)

        fun actionSettingsDeviceFragmentToNotificationListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_notificationListFragment)

        fun actionSettingsDeviceFragmentToSelectDeviceRoomFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_selectDeviceRoomFragment)

        fun actionSettingsDeviceFragmentToGroupDevicesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_groupDevicesFragment)

        /**
         * Uses the rbn notification-list action, which is separate from the plain
         * notification-list action above.
         */
        fun actionSettingsDeviceFragmentToRbnNotificationListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_rbn_notificationListFragment)

        fun actionSettingsDeviceFragmentToCommonViewPagerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_commonViewPagerFragment)

        fun actionSettingsDeviceFragmentToSafetyShutoffFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_SafetyShutoffFragment)

        /**
         * Like the others, this passes no arguments, so the target screen must get any device
         * context some other way.
         */
        fun actionSettingsDeviceFragmentToRainDelayFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_RainDelayFragment)
    }
}
