/*
 * Builds the navigation action from the name screen to the create-experience screen, carrying one
 * boolean argument.
 */
package com.dratabex.noma.ui.experiences.name

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

/**
 * Private constructor, so callers go only through the companion factory.
 */
class NameExperienceFragmentDirections private constructor() {
  private data class ActionNameExperienceToCreateExperience(
    val isManageExpScreen: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_nameExperience_to_createExperience

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, under the key isManageExpScreen, which the
        // destination must read by the same key.
        val result = Bundle()
        result.putBoolean("isManageExpScreen", isManageExpScreen)
        return result
      }
  }

  companion object {
    fun actionNameExperienceToCreateExperience(isManageExpScreen: Boolean = false): NavDirections =
        ActionNameExperienceToCreateExperience(isManageExpScreen)
  }
}
