/*
 * Creates the NavDirections for the two navigation actions that leave the experience trigger
 * screen. Callers use the companion functions, which return private data classes typed only as
 * NavDirections; each object pairs an action id with one Boolean argument, false by default,
 * stored in a Bundle under a fixed key.
 */
package com.dratabex.noma.ui.experiences.trigger

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

/**
 * The private constructor means this class is never instantiated; directions come only from the
 * companion functions.
 */
class ExperienceTriggerFragmentDirections private constructor() {
  private data class ActionExperienceTriggerFragmentToCreateExperienceFragment(
    public val isManageExpScreen: Boolean = false
  ) : NavDirections {
    override public val actionId: Int = R.id.action_experienceTriggerFragment_to_createExperienceFragment

    override public val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle does not affect later
        // reads.
        val result = Bundle()
        result.putBoolean("isManageExpScreen", this.isManageExpScreen)
        return result
      }
  }

  private data class ActionExperienceTriggerFragmentToExperiencesDevicesFragment(
    public val isDeviceAsTrigger: Boolean = false
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_experienceTriggerFragment_to_experiencesDevicesFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        return result
      }
  }

  companion object {
    public fun actionExperienceTriggerFragmentToCreateExperienceFragment(isManageExpScreen: Boolean
        = false): NavDirections =
        ActionExperienceTriggerFragmentToCreateExperienceFragment(isManageExpScreen)

    public fun actionExperienceTriggerFragmentToExperiencesDevicesFragment(isDeviceAsTrigger:
        Boolean = false): NavDirections =
        ActionExperienceTriggerFragmentToExperiencesDevicesFragment(isDeviceAsTrigger)
  }
}
