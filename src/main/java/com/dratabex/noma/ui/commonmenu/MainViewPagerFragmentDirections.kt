/*
 * Builds the navigation actions that leave the main view pager screen. Each companion factory
 * returns a NavDirections that pairs an action id from R with a Bundle of string arguments.
 * Actions without arguments use ActionOnlyNavDirections. The others use private data classes whose
 * arguments getter builds a new Bundle on every read. The private constructor leaves the companion
 * factories as the only way to obtain these directions.
 */
package com.dratabex.noma.ui.commonmenu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class MainViewPagerFragmentDirections private constructor() {
    /**
     * Null groupUuid or roomName is still written with putString, so the bundle always contains
     * both keys, possibly mapped to null.
     */
    private data class ActionMainViewPagerFragmentToAddEditRoomFragment(
        val groupUuid: String? = null,
        val roomName: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainViewPagerFragment_to_AddEditRoomFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("groupUuid", this.groupUuid)
                result.putString("roomName", this.roomName)
                return result
            }
    }

    /**
     * Takes a single nullable string of members. Data class equality lets two directions with the
     * same value compare equal.
     */
    private data class ActionMainViewPagerFragmentToEnsureMemberAccountFragment(
        val members: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainViewPagerFragment_to_ensureMemberAccountFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("members", this.members)
                return result
            }
    }

    /**
     * Passes both a single member and the members string. Either may be null, and both keys are
     * always written.
     */
    private data class ActionMainViewPagerFragmentToMemberDetailFragment(
        val member: String? = null,
        val members: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainViewPagerFragment_to_memberDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("member", this.member)
                result.putString("members", this.members)
                return result
            }
    }

    private data class ActionMainViewPagerFragmentToRoomDetailNavGraph(
        val roomId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainViewPagerFragment_to_room_detail_nav_graph

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The roomId property is stored under the key "room_id", not "roomId", so the
                // receiving graph must read that exact key.
                result.putString("room_id", this.roomId)
                return result
            }
    }

    companion object {
        fun actionMainViewPagerFragmentToAddFirstDeviceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainViewPagerFragment_to_addFirstDeviceFragment)

        fun actionMainViewPagerFragmentToEnsureMemberAccountFragment(members: String? = null):
                NavDirections = ActionMainViewPagerFragmentToEnsureMemberAccountFragment(members)

        fun actionMainViewPagerFragmentToMemberDetailFragment(member: String? = null, members:
        String? = null): NavDirections =
                ActionMainViewPagerFragmentToMemberDetailFragment(member, members)

        fun actionMainViewPagerFragmentToAddEditRoomFragment(groupUuid: String? = null,
                roomName: String? = null): NavDirections =
                ActionMainViewPagerFragmentToAddEditRoomFragment(groupUuid, roomName)

        fun actionMainViewPagerFragmentToAddDeviceNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainViewPagerFragment_to_add_device_nav_graph)

        /**
         * roomId is the only non-nullable argument here and has no default, so every caller must
         * supply it.
         */
        fun actionMainViewPagerFragmentToRoomDetailNavGraph(roomId: String): NavDirections =
            ActionMainViewPagerFragmentToRoomDetailNavGraph(roomId)
    }
}
