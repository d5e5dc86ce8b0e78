/*
 * Provides the one navigation action from the quad power bar screen to the experience creation
 * screen, pairing its action id with a Bundle that holds isManageExpScreen.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class QuadPowerBarActionsFragmentDirections private constructor() {
  private data class ActionQuadPowerBarFragmentToCreateExperienceFragment(
    val isManageExpScreen: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_quadPowerBarFragment_to_create_experienceFragment

    /**
     * Each read builds a new Bundle, so a caller can change it without affecting the action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isManageExpScreen", this.isManageExpScreen)
        return result
      }
  }

  companion object {
    fun actionQuadPowerBarFragmentToCreateExperienceFragment(isManageExpScreen: Boolean = false):
        NavDirections = ActionQuadPowerBarFragmentToCreateExperienceFragment(isManageExpScreen)
  }
}
