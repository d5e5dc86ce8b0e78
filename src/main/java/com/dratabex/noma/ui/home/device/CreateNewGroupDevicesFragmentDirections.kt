/*
 * Builds the navigation actions that leave the group-device selection screen. The one local action
 * carries two string arrays into a Bundle. The three global actions forward their arguments, with
 * defaults, to RootNavGraphDirections.
 */
package com.dratabex.noma.ui.home.device

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R
import com.dratabex.noma.RootNavGraphDirections

/**
 * The constructor is private and never called here, so callers reach every action through the
 * companion object.
 */
class CreateNewGroupDevicesFragmentDirections private constructor() {
  private data class ActionCreateNewGroupDevicesFragmentToCreateGroupFragment(
    val devices: Array<String>,
    val oemModels: Array<String>
  ) : NavDirections {
    override val actionId: Int = R.id.action_createNewGroupDevicesFragment_to_createGroupFragment

    /**
     * A new Bundle is built on each read, holding both arrays under the keys "devices" and
     * "oemModels".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("devices", this.devices)
        result.putStringArray("oemModels", this.oemModels)
        return result
      }
  }

  companion object {
    fun actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold: Boolean = false):
        NavDirections = RootNavGraphDirections.actionGlobalHomeFragmentToSetupHouseholdFragment(editCurrentHousehold)

    /**
     * When no item is given, itemId is 0.
     */
    fun actionGlobalToMenuSharedNavGraph(itemId: Int = 0): NavDirections =
        RootNavGraphDirections.actionGlobalToMenuSharedNavGraph(itemId)

    fun actionSetupPINFragment(fragmentName: String = ""):
        NavDirections = RootNavGraphDirections.actionSetupPINFragment(fragmentName)

    fun actionCreateNewGroupDevicesFragmentToCreateGroupFragment(
      devices: Array<String>,
      oemModels: Array<String>
    ): NavDirections = ActionCreateNewGroupDevicesFragmentToCreateGroupFragment(devices, oemModels)
  }
}
