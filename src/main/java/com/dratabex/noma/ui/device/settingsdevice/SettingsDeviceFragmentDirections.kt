/*
 * Builds the navigation actions that leave the device settings screen. Each companion function
 * wraps one action id in an ActionOnlyNavDirections that carries no arguments, and the caller
 * hands the result to a NavController to move to the matching destination.
 */
package com.dratabex.noma.ui.device.settingsdevice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dratabex.noma.R

/**
 * The private constructor means the class is never instantiated, so callers reach it only through
 * its companion functions.
 */
class SettingsDeviceFragmentDirections private constructor() {
    companion object {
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
         * Separate from the notification list action above: it uses its own action id, so it can
         * point at a different destination.
         */
        fun actionSettingsDeviceFragmentToRbnNotificationListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_rbn_notificationListFragment)
    }
}
