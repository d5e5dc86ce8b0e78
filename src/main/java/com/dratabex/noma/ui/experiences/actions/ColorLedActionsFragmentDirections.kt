/*
 * Supplies the one action from this actions screen to the create-experience destination, and
 * writes its single flag into a Bundle that is built fresh on each access.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

public class ColorLedActionsFragmentDirections private constructor() {
  private data class ActionColorBulbActionsFragmentToCreateExperienceFragment(
    public val isManageExpScreen: Boolean = false
  ) : NavDirections {
    /**
     * The navigation controller resolves this resource id to the target destination.
     */
    public override val actionId: Int =
        R.id.action_colorBulbActionsFragment_to_create_experienceFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isManageExpScreen", this.isManageExpScreen)
        return result
      }
  }

  public companion object {
    /**
     * If the caller gives no flag, the Bundle still carries "isManageExpScreen" set to false.
     */
    public fun actionColorBulbActionsFragmentToCreateExperienceFragment(isManageExpScreen:
        Boolean = false): NavDirections =
        ActionColorBulbActionsFragmentToCreateExperienceFragment(isManageExpScreen)
  }
}
