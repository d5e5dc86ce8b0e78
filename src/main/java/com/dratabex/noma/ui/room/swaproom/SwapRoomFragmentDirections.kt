/*
 * Builds the navigation action from the swap-room screen to the add-new-room screen, with an
 * optional group id and room name as arguments. Callers use the companion factory, which wraps
 * both values in a private NavDirections whose bundle is rebuilt on each read.
 */
package com.dratabex.noma.ui.room.swaproom

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class SwapRoomFragmentDirections private constructor() {

    private data class ActionSwapRoomFragmentToAddNewRoomFragment(
            val groupUuid: String? = null,
            val roomName: String? = null) : NavDirections {

        override val actionId: Int = R.id.action_swapRoomFragment_to_addNewRoomFragment

        /**
         * Both keys are always written, even when null, so the target screen receives a null
         * string rather than a missing key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("groupUuid", groupUuid)
            result.putString("roomName", roomName)
            return result
        }
    }

    companion object {
        fun actionSwapRoomFragmentToAddNewRoomFragment(groupUuid: String? = null, roomName: String? = null): NavDirections =
                ActionSwapRoomFragmentToAddNewRoomFragment(groupUuid, roomName)
    }
}
