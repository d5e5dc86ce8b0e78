/*
 * Builds the navigation directions for the two actions that leave the create-or-join screen. The
 * setup action carries an `editCurrentHousehold` flag in its argument `Bundle`, and the join
 * action carries no arguments.
 */
package com.dratabex.noma.ui.household

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class CreateOrJoinHouseholdFragmentDirections private constructor() {
  companion object {
    /**
     * The flag defaults to false, so calling with no argument opens setup with
     * `editCurrentHousehold` set to false.
     */
    fun actionCreateOrJoinHouseholdFragmentToSetupHouseholdFragment(editCurrentHousehold:
        Boolean = false): NavDirections =
        ActionCreateOrJoinHouseholdFragmentToSetupHouseholdFragment(editCurrentHousehold)

    fun actionCreateOrJoinHouseholdFragmentToGetAddedToHouseholdFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createOrJoinHouseholdFragment_to_getAddedToHouseholdFragment)
  }

  /**
   * Being a data class, two instances built with the same flag are equal.
   */
  private data class ActionCreateOrJoinHouseholdFragmentToSetupHouseholdFragment(
      val editCurrentHousehold: Boolean = false) : NavDirections {
    override val actionId: Int =
        R.id.action_createOrJoinHouseholdFragment_to_setupHouseholdFragment

    /**
     * This getter is computed on every read, so each caller gets a new `Bundle` holding only the
     * flag under the key "editCurrentHousehold".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("editCurrentHousehold", this.editCurrentHousehold)
        return result
      }
  }
}
