/*
 * Builds the NavDirections that the group settings screen hands to navigation for its four
 * outgoing actions: edit group, delete group, add group devices and safety shutoff. Callers use
 * only the companion factories. Each factory returns either a private data class, which pairs an
 * action ID with a Bundle of optional string arguments, or an argument-less
 * ActionOnlyNavDirections.
 */
package com.dratabex.noma.ui.group.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

/**
 * The constructor is private, so the class is only a namespace for its companion factories.
 */
class GroupSettingsFragmentDirections private constructor() {
    private data class ActionGroupSettingsFragmentToEditGroupFragment(
        val groupUuid: String? = null,
        val groupName: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_groupSettingsFragment_to_editGroupFragment

        /**
         * Builds a new Bundle on each read. A null field is still written under its key, so the
         * destination sees the key present with a null value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("groupUuid", this.groupUuid)
                result.putString("groupName", this.groupName)
                return result
            }
    }

    /**
     * Sends the group under the key groupId, while the edit action uses groupUuid; each name has
     * to match the argument name the receiving destination reads.
     */
    private data class ActionGroupSettingsFragmentToDeleteGroupFragment(
        val groupId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_groupSettingsFragment_to_deleteGroupFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("groupId", this.groupId)
                return result
            }
    }

    private data class ActionSettingsGroupFragmentToSafetyShutoffFragment(
        val groupId: String? = null,
        val groupName: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_settingsGroupFragment_to_SafetyShutoffFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("groupId", this.groupId)
                result.putString("groupName", this.groupName)
                return result
            }
    }


    companion object {
        fun actionGroupSettingsFragmentToEditGroupFragment(
            groupUuid: String? = null,
            groupName: String? = null
        ): NavDirections = ActionGroupSettingsFragmentToEditGroupFragment(
            groupUuid,
            groupName
        )

         fun actionGroupSettingsFragmentToDeleteGroupFragment(
            groupId: String? = null
        ): NavDirections = ActionGroupSettingsFragmentToDeleteGroupFragment(
            groupId
        )

        /**
         * No arguments travel with this action, so the add-devices screen gets no group identifier
         * from it.
         */
        fun actionGroupSettingsFragmentToAddGroupDevicesFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_groupSettingsFragment_to_addGroupDevicesFragment
            )

        fun actionSettingsGroupFragmentToSafetyShutoffFragment(
            groupId: String? = null,
            groupName: String? = null
        ): NavDirections = ActionSettingsGroupFragmentToSafetyShutoffFragment(
            groupId,
            groupName
        )
    }
}
