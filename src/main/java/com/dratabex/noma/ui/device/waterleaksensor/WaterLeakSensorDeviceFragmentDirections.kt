/*
 * Holds a navigation action from the settings device screen to the common view pager screen, built
 * as an action-only NavDirections with no arguments.
 */
package com.dratabex.noma.ui.device.waterleaksensor

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dratabex.noma.R

/**
 * Navigation
 */
class WaterLeakSensorDeviceFragmentDirections private constructor() {

    companion object {
        fun actionSettingsDeviceFragmentToCommonViewPagerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsDeviceFragment_to_commonViewPagerFragment)
    }
}
