/*
 * Builds the navigation action from the group devices screen to the create group screen. It packs
 * the devices and oemModels string arrays into a Bundle under those key names, together with the
 * action id from R.id. The data class is private, so callers only get it as NavDirections through
 * the companion factory.
 */
package com.dratabex.noma.ui.device.settingsdevice

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class GroupDevicesFragmentDirections private constructor() {
  companion object {
    fun actionGroupDevicesFragmentToCreateGroupFragment(devices: Array<String>,
        oemModels: Array<String>): NavDirections =
        ActionGroupDevicesFragmentToCreateGroupFragment(devices, oemModels)
  }

  private data class ActionGroupDevicesFragmentToCreateGroupFragment(
    val devices: Array<String>,
    val oemModels: Array<String>
  ) : NavDirections {
    override val actionId: Int = R.id.action_groupDevicesFragment_to_createGroupFragment

    /**
     * A new Bundle is built on every read of arguments.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("devices", this.devices)
        result.putStringArray("oemModels", this.oemModels)
        return result
      }
  }
}
