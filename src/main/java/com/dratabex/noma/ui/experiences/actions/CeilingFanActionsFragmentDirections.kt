/*
 * Exposes one navigation step from the ceiling fan actions screen to the create-experience screen;
 * the private constructor and the private data class leave the companion factory as the only way
 * to obtain it.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class CeilingFanActionsFragmentDirections private constructor() {
  private data class ActionCeilingFanActionsFragmentToCreateExperienceFragment(
    val isManageExpScreen: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.actionCeilingFanActionsFragment_to_createExperienceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, so the destination receives an explicit false when the
        // default is used.
        result.putBoolean("isManageExpScreen", this.isManageExpScreen)
        return result
      }
  }

  companion object {
    fun actionCeilingFanActionsFragmentToCreateExperienceFragment(isManageExpScreen: Boolean =
        false): NavDirections = ActionCeilingFanActionsFragmentToCreateExperienceFragment(isManageExpScreen)
  }
}
