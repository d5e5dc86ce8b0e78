/*
 * Supplies the navigation action from the settings device screen to the common view pager screen
 * as NavDirections that carry only that action id and no arguments.
 */
package com.dratabex.noma.ui.device.windowdoor

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dratabex.noma.R

class WindowDoorSensorDeviceFragmentDirections private constructor() {
    companion object {
        fun actionSettingsDeviceFragmentToCommonViewPagerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_commonViewPagerFragment)
    }
}
