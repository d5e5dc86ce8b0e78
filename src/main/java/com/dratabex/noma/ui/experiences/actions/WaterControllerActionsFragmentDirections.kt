/*
 * Creates the navigation action from the water controller actions screen to the create experience
 * screen, packing the isManageExpScreen flag into the argument Bundle under that key.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

/**
 * The nested action class is private, so the companion factory is the only way to create one.
 */
class WaterControllerActionsFragmentDirections private constructor() {
  private data class ActionWaterControllerActionsFragmentToCreateExperienceFragment(
    val isManageExpScreen: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_waterControllerActionsFragment_to_createExperienceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isManageExpScreen", this.isManageExpScreen)
        return result
      }
  }

  companion object {
    fun actionWaterControllerActionsFragmentToCreateExperienceFragment(isManageExpScreen: Boolean =
        false): NavDirections =
        ActionWaterControllerActionsFragmentToCreateExperienceFragment(isManageExpScreen)
  }
}
