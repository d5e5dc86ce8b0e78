/*
 * Builds NavDirections for navigation actions that start from the settings-device destination.
 * Each one wraps a single action id and carries no arguments. The private constructor means the
 * companion's functions are the only way to get these directions. A fragment passes the result to
 * NavController.navigate.
 */
package com.dratabex.noma.ui.device.ceilingfan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dratabex.noma.R

class DeviceCFSettingsFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections has an empty argument bundle, so passing data to the target
         * would need a different NavDirections type.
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
         * This action is separate from the notification-list action above. It uses its own action
         * id, which points to the rbn notification-list destination.
         */
        fun actionSettingsDeviceFragmentToRbnNotificationListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_rbn_notificationListFragment)
    }
}
