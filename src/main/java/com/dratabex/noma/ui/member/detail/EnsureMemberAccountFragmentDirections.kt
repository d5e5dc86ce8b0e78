/*
 * Builds the navigation action from EnsureMemberAccountFragment to the member detail screen. Both
 * arguments are nullable and default to null. They are written into the Bundle under "member" and
 * "members", the keys that MemberDetailFragmentArgs.fromBundle reads.
 */
package com.dratabex.noma.ui.member.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class EnsureMemberAccountFragmentDirections private constructor() {
  private data class ActionEnsureMemberAccountFragmentToMemberDetailFragment(
    val member: String? = null,
    val members: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_ensureMemberAccountFragment_to_memberDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("member", this.member)
        result.putString("members", this.members)
        return result
      }
  }

  companion object {
    fun actionEnsureMemberAccountFragmentToMemberDetailFragment(
      member: String? = null,
      members: String? = null
    ): NavDirections = ActionEnsureMemberAccountFragmentToMemberDetailFragment(member, members)
  }
}
