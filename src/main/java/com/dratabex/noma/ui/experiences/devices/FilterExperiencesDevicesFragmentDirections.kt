/*
 * Builds the navigation directions used to leave the filter-devices-for-experiences screen. Each
 * companion function returns a NavDirections value: the three global actions are passed on to
 * RootNavGraphDirections, and the local action is wrapped in a private data class.
 */
package com.dratabex.noma.ui.experiences.devices

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R
import com.dratabex.noma.RootNavGraphDirections

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * functions.
 */
class FilterExperiencesDevicesFragmentDirections private constructor() {
  private data class ActionFilterDeviceForExperiencesToExperienceManagement(
    val isFromFilterDevicesForExperienceScreen: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_filter_device_for_experiences_to_experience_management

    /**
     * A new Bundle is built on every read, holding the flag under the same key name as the
     * property.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isFromFilterDevicesForExperienceScreen", this.isFromFilterDevicesForExperienceScreen)
      return result
    }
  }

  companion object {
    fun actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold: Boolean =
        false): NavDirections =
        RootNavGraphDirections.actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold)

    fun actionGlobalToMenuSharedNavGraph(itemId: Int = 0): NavDirections =
        RootNavGraphDirections.actionGlobalToMenuSharedNavGraph(itemId)

    fun actionSetupPINFragment(fragmentName: String = ""): NavDirections =
        RootNavGraphDirections.actionSetupPINFragment(fragmentName)

    /**
     * The flag defaults to true, so calling with no argument marks the destination as reached from
     * this screen.
     */
    fun actionFilterDeviceForExperiencesToExperienceManagement(isFromFilterDevicesForExperienceScreen:
        Boolean = true): NavDirections = ActionFilterDeviceForExperiencesToExperienceManagement(isFromFilterDevicesForExperienceScreen)
  }
}
