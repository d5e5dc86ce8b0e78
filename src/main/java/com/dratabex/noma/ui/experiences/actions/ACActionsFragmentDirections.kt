/*
 * Builds the one navigation step from the AC actions screen to the create-experience screen,
 * pairing a fixed action id with a Bundle that holds isManageExpScreen.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class ACActionsFragmentDirections private constructor() {
  private data class ActionActionACActionsFragmentToCreateExperienceFragment(
    val isManageExpScreen: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_action_AC_ActionsFragment_to_create_experienceFragment

    /**
     * The getter builds a new Bundle on each read, so every caller receives its own copy.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isManageExpScreen", this.isManageExpScreen)
        return result
      }
  }

  companion object {
    fun actionActionACActionsFragmentToCreateExperienceFragment(isManageExpScreen: Boolean =
        false): NavDirections = ActionActionACActionsFragmentToCreateExperienceFragment(isManageExpScreen)
  }
}
