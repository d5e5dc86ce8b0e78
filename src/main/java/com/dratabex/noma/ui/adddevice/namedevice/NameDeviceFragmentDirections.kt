/*
 * Builds the navigation actions that leave the name-device screen. Each private data class holds
 * one action's arguments and turns them into a Bundle only when arguments is read. The private
 * constructor leaves the companion factories as the only way to create these actions, and they
 * return only the NavDirections interface.
 */
package com.dratabex.noma.ui.adddevice.namedevice

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class NameDeviceFragmentDirections private constructor() {
  private data class ActionNameDeviceFragmentToDeviceConfirmationFragment(
    val deviceName: String?,
    val deviceType: String?,
    val deviceIcon: String?,
    val roomName: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_nameDeviceFragment_to_deviceConfirmationFragment

    /**
     * A new Bundle is built on each read, so changes to one returned Bundle never reach the next.
     * Null fields are still stored under their keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("device_name", this.deviceName)
        result.putString("device_type", this.deviceType)
        result.putString("device_icon", this.deviceIcon)
        // Each key string must match the argument name the destination reads exactly; this one is
        // camel case while the other three use underscores.
        result.putString("roomName", this.roomName)
        return result
      }
  }

  private data class ActionNameDeviceFragmentToAddEditRoomFragment(
    val groupUuid: String? = null,
    val roomName: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_nameDeviceFragment_to_addEditRoomFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupUuid", this.groupUuid)
        result.putString("roomName", this.roomName)
        return result
      }
  }

  companion object {
    fun actionNameDeviceFragmentToDeviceConfirmationFragment(
      deviceName: String?,
      deviceType: String?,
      deviceIcon: String?,
      roomName: String?
    ): NavDirections =
        ActionNameDeviceFragmentToDeviceConfirmationFragment(deviceName, deviceType, deviceIcon, roomName)

    /**
     * Both parameters default to null, so a call with no arguments gives a Bundle where both keys
     * map to null.
     */
    fun actionNameDeviceFragmentToAddEditRoomFragment(groupUuid: String? = null, roomName: String? = null):
        NavDirections = ActionNameDeviceFragmentToAddEditRoomFragment(groupUuid, roomName)
  }
}
