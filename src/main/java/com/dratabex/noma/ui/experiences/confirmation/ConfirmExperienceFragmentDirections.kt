/*
 * Exposes the one navigation action from the confirmation screen to Home as NavDirections with no
 * arguments; the private constructor leaves the companion factory as the only way in.
 */
package com.dratabex.noma.ui.experiences.confirmation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class ConfirmExperienceFragmentDirections private constructor() {
  companion object {
    fun actionConfirmExperienceToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmExperience_to_HomeFragment)
  }
}
