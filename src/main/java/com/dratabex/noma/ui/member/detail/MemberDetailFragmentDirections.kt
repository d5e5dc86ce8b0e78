/*
 * Builds the navigation action from the member detail screen to the delete member screen. It
 * carries one nullable member argument, which defaults to null. The argument is put into the
 * action's Bundle under the key "member".
 */
package com.dratabex.noma.ui.member.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratabex.noma.R

class MemberDetailFragmentDirections private constructor() {
  private data class ActionMemberDetailFragmentToDeleteMemberFragment(
    val member: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_memberDetailFragment_to_deleteMemberFragment

    override val arguments: Bundle
      /**
       * Builds a new Bundle on each access. The "member" key is present even when the value is
       * null.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("member", this.member)
        return result
      }
  }

  companion object {
    fun actionMemberDetailFragmentToDeleteMemberFragment(member: String? = null): NavDirections =
        ActionMemberDetailFragmentToDeleteMemberFragment(member)
  }
}
