/*
 * Builds the NavDirections for the three navigation actions that leave the room detail screen.
 * Each companion factory wraps its nullable string arguments in a private data class. That class
 * supplies the action's resource id and packs the values into a fresh Bundle under fixed string
 * keys. The receiving screen looks the values up by those keys, so the keys and the action ids
 * must match the navigation graph.
 */
package com.dratabex.noma.ui.room

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

/**
 * The private constructor leaves the companion functions as the only way to obtain these
 * directions.
 */
class RoomDetailFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same groupUuid and roomName compare equal.
   */
  private data class ActionRoomDetailToAddEditRoomFragment(
    val groupUuid: String? = null,
    val roomName: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_roomDetail_to_AddEditRoomFragment

    /**
     * A new Bundle is built on every read, and a null argument is still stored under its key as a
     * null entry.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("groupUuid", this.groupUuid)
      result.putString("roomName", this.roomName)
      return result
    }
  }

  private data class ActionRoomDetailFragmentToSwapRoomFragment(
    val groupId: String? = null,
    val deviceDsn: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_roomDetailFragment_to_swapRoomFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("groupId", this.groupId)
      result.putString("deviceDsn", this.deviceDsn)
      return result
    }
  }

  private data class ActionRoomDetailFragmentToDeleteRoomFragment(
    val roomId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_roomDetailFragment_to_deleteRoomFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("roomId", this.roomId)
      return result
    }
  }

  companion object {
    /**
     * Both arguments default to null, so a call with none yields a Bundle with null values for
     * groupUuid and roomName.
     */
    fun actionRoomDetailToAddEditRoomFragment(groupUuid: String? = null, roomName: String?
        = null): NavDirections = ActionRoomDetailToAddEditRoomFragment(groupUuid, roomName)

    fun actionRoomDetailFragmentToSwapRoomFragment(groupId: String? = null, deviceDsn: String?
        = null): NavDirections = ActionRoomDetailFragmentToSwapRoomFragment(groupId, deviceDsn)

    fun actionRoomDetailFragmentToDeleteRoomFragment(roomId: String? = null): NavDirections =
        ActionRoomDetailFragmentToDeleteRoomFragment(roomId)
  }
}
