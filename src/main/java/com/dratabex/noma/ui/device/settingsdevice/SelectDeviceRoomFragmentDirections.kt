/*
 * Builds the navigation action from room selection to the add-room screen, passing an optional
 * group UUID and an optional room name.
 */
package com.dratabex.noma.ui.device.settingsdevice

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class SelectDeviceRoomFragmentDirections private constructor() {
  private data class ActionSelectDeviceRoomFragmentToAddNewRoomFragment(
    val groupUuid: String? = null,
    val roomName: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_selectDeviceRoomFragment_to_addNewRoomFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both keys are always put, even when the value is null, so the destination finds a null
        // value rather than a missing entry.
        result.putString("groupUuid", this.groupUuid)
        result.putString("roomName", this.roomName)
        return result
      }
  }

  companion object {
    fun actionSelectDeviceRoomFragmentToAddNewRoomFragment(groupUuid: String? = null,
        roomName: String? = null): NavDirections =
        ActionSelectDeviceRoomFragmentToAddNewRoomFragment(groupUuid, roomName)
  }
}
