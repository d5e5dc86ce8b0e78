/*
 * Creates the navigation action from the Wds actions screen to the create experience screen,
 * carrying isManageExpScreen in the argument Bundle, which the getter rebuilds on each read.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class WdsActionsFragmentDirections private constructor() {
  private data class ActionWdsActionFragmentToCreateExperienceFragment(
    val isManageExpScreen: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_wdsActionFragment_to_create_experienceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isManageExpScreen", this.isManageExpScreen)
        return result
      }
  }

  companion object {
    /**
     * isManageExpScreen defaults to false when the caller omits it.
     */
    fun actionWdsActionFragmentToCreateExperienceFragment(isManageExpScreen: Boolean = false):
        NavDirections = ActionWdsActionFragmentToCreateExperienceFragment(isManageExpScreen)
  }
}
