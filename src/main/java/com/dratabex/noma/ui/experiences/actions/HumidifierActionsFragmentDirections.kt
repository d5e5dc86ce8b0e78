/*
 * Builds the navigation action from the humidifier actions screen to the create-experience screen;
 * the private constructor and private class leave the companion factory as the only way to get it.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class HumidifierActionsFragmentDirections private constructor() {
  private data class ActionHumidifierActionsFragmentToCreateExperienceFragment(
    val isManageExpScreen: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_humidifierActionsFragment_to_createExperienceFragment

    /**
     * Each read builds a fresh Bundle holding isManageExpScreen, so editing one returned Bundle
     * does not change later ones.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isManageExpScreen", this.isManageExpScreen)
        return result
      }
  }

  companion object {
    fun actionHumidifierActionsFragmentToCreateExperienceFragment(isManageExpScreen: Boolean =
        false): NavDirections = ActionHumidifierActionsFragmentToCreateExperienceFragment(isManageExpScreen)
  }
}
