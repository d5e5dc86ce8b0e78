/*
 * Defines the temperature bulb actions screen's one navigation action, to the experience creation
 * screen; the factory wraps isManageExpScreen, false unless given, in a private NavDirections
 * object.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class TemperatureBulbActionsFragmentDirections private constructor() {
  private data class ActionTemperatureBulbActionsFragmentToCreateExperienceFragment(
    val isManageExpScreen: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_temperatureBulbActionsFragment_to_create_experienceFragment

    /**
     * This is computed on each access, so every read returns a new Bundle holding only
     * isManageExpScreen.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isManageExpScreen", this.isManageExpScreen)
        return result
      }
  }

  companion object {
    fun actionTemperatureBulbActionsFragmentToCreateExperienceFragment(isManageExpScreen: Boolean =
        false): NavDirections = ActionTemperatureBulbActionsFragmentToCreateExperienceFragment(isManageExpScreen)
  }
}
