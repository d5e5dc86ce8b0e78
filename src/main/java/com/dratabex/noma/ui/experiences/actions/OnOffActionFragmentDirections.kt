/*
 * Builds the navigation action from the on/off action screen to the create-experience screen,
 * carrying isManageExpScreen, which defaults to false. Only the companion factory can produce it,
 * because the constructor and the action class are private.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class OnOffActionFragmentDirections private constructor() {
  private data class ActionOnOffFragmentToCreateExperienceFragment(
    val isManageExpScreen: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_onOffFragment_to_create_experienceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isManageExpScreen", this.isManageExpScreen)
        return result
      }
  }

  companion object {
    fun actionOnOffFragmentToCreateExperienceFragment(isManageExpScreen: Boolean = false): NavDirections =
        ActionOnOffFragmentToCreateExperienceFragment(isManageExpScreen)
  }
}
