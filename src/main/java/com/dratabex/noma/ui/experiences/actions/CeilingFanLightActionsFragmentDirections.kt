/*
 * Builds the single navigation action from this actions screen to the create-experience
 * destination, with one flag that defaults to false packed into its argument Bundle.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

/**
 * The private constructor leaves the companion factory as the only way to obtain the action.
 */
public class CeilingFanLightActionsFragmentDirections private constructor() {
  private data class ActionCeilingFanLightActionsFragmentToCreateExperienceFragment(
    public val isManageExpScreen: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionCeilingFanLightActionsFragment_to_createExperienceFragment

    /**
     * Each access builds a new Bundle that always holds the "isManageExpScreen" key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isManageExpScreen", this.isManageExpScreen)
        return result
      }
  }

  public companion object {
    public fun actionCeilingFanLightActionsFragmentToCreateExperienceFragment(isManageExpScreen:
        Boolean = false): NavDirections =
        ActionCeilingFanLightActionsFragmentToCreateExperienceFragment(isManageExpScreen)
  }
}
