/*
 * Offers the single outgoing navigation action from the dual power bar screen to the
 * create-experience screen. The outer class cannot be instantiated and the action type is private,
 * so callers use the companion factory, which returns NavDirections with the action id and an
 * isManageExpScreen flag.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.navigation.NavDirections

public class DualPowerBarActionsFragmentDirections private constructor() {
  private data class ActionDualPowerBarFragmentToCreateExperienceFragment(
    public val isManageExpScreen: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        com.dratabex.noma.R.id.action_dualPowerBarFragment_to_create_experienceFragment

    /**
     * The getter builds a new Bundle on each access, so changes to a returned Bundle do not reach
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isManageExpScreen", this.isManageExpScreen)
        return result
      }
  }

  public companion object {
    public fun actionDualPowerBarFragmentToCreateExperienceFragment(isManageExpScreen: Boolean =
        false): NavDirections = ActionDualPowerBarFragmentToCreateExperienceFragment(isManageExpScreen)
  }
}
