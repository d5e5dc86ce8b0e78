/*
 * Builds the navigation actions that lead away from the experiences management screen. Only the
 * build-experience action carries an argument, which is packed into a fresh Bundle under
 * "isManageExpScreen" each time it is read. The create and filter actions carry no arguments, and
 * the last three factories forward to the root graph's global actions so those can also be started
 * from here.
 */
package com.dratabex.noma.ui.experiences.managent

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R
import com.dratabex.noma.RootNavGraphDirections

/**
 * The private constructor leaves this class as a namespace whose companion factories are its only
 * entry points.
 */
class ExperiencesManagementFragmentDirections private constructor() {
  private data class ActionExperienceManagementToBuildExperience(
    val isManageExpScreen: Boolean = false
  ) : NavDirections {
    /**
     * The action id is fixed, and the argument below defaults to false when the caller passes
     * nothing.
     */
    override val actionId: Int = R.id.action_experience_management_to_build_experience

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isManageExpScreen", this.isManageExpScreen)
      return result
    }
  }

  companion object {
    fun actionExperienceManagementToBuildExperience(isManageExpScreen: Boolean = false): NavDirections =
        ActionExperienceManagementToBuildExperience(isManageExpScreen)

    fun actionManagementExperiencesToCreateExperiences(): NavDirections =
        ActionOnlyNavDirections(R.id.action_management_experiences_to_create_experiences)

    fun actionManagementExperiencesToFilterExperiencesForDevices(): NavDirections =
        ActionOnlyNavDirections(R.id.action_management_experiences_to_filter_experiences_for_devices)

    fun actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold: Boolean =
        false): NavDirections = RootNavGraphDirections.actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold)

    fun actionGlobalToMenuSharedNavGraph(itemId: Int = 0): NavDirections =
        RootNavGraphDirections.actionGlobalToMenuSharedNavGraph(itemId)

    fun actionSetupPINFragment(fragmentName: String = ""): NavDirections =
        RootNavGraphDirections.actionSetupPINFragment(fragmentName)
  }
}
