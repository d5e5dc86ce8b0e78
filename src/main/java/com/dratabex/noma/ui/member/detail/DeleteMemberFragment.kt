/*
 * Runs the removal of one household member after the user confirms it. The member arrives as a
 * JSON string navigation argument and is parsed into the view model. A confirm click surfaces here
 * as a trigger event, which starts a chain of three repository calls, each started only from the
 * SUCCESS branch of the one before: delete the member's shares, read the member list, then save
 * that list without the member. Each step shows the progress bar while LOADING. Any ERROR hides
 * the bar, shows a general error snackbar and stops the chain.
 */
package com.dratabex.noma.ui.member.detail

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDatum
import com.dratabex.core.model.household.Member
import com.dratabex.core.model.household.MemberList
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status.ERROR
import com.dratabex.core.util.Status.LOADING
import com.dratabex.core.util.Status.SUCCESS
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.databinding.FragmentDeleteMemberBinding
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DeleteMemberFragment: Hilt_DeleteMemberFragment<FragmentDeleteMemberBinding>(R.layout.fragment_delete_member, BR.viewModel) {

    override val viewModel: DeleteMemberViewModel by viewModels()

    private val args: DeleteMemberFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val member = args.member
        // The member must be set before events are observed, because deleteMemberShares reads it;
        // with no argument Gson returns null and a later confirm then does nothing.
        viewModel.member = Gson().fromJson(member, Member::class.java)

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.triggerEvent.observe(viewLifecycleOwner, onEventObserved())
    }

    /**
     * LiveData hands its last value to every new observer, so the action runs only on content that
     * contentIfNotHandled still returns.
     */
    private fun onEventObserved() = Observer<Event<Int>> { event ->
        event.contentIfNotHandled?.let {
            when(it) {
                DeleteMemberViewModel.DELETE_MEMBER_EVENT -> {
                    viewModel.analyticEvents.trackMemberEvent(MEMBER_DELETED)
                    // This returns null when no member was parsed, in which case nothing is
                    // observed and the chain never starts.
                    viewModel.deleteMemberShares()?.observe(viewLifecycleOwner, onDeleteMemberSharesObserved())
                }
            }
        }
    }

    private fun onDeleteMemberSharesObserved() = Observer<Event<Resource<AylaAPIRequest.EmptyResponse>>> { event ->
        event.contentIfNotHandled?.let {
            when (it.status) {
                SUCCESS -> {
                    // Shares are removed first, and only then is the stored member list reread and
                    // rewritten.
                    viewModel.readMembers().observe(viewLifecycleOwner, onReadMembersObserved())
                }
                ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    showSnackBar(getString(R.string.general_error))
                    Log.d(TAG, it.message.toString())
                }
                LOADING -> { viewModel.progressBarVisibility.set(true) }
            }
        }
    }

    private fun onReadMembersObserved() = Observer<Event<Resource<MemberList>>> { event ->
        event.contentIfNotHandled?.let { resourceMemberList ->
            when (resourceMemberList.status) {
                SUCCESS -> {
                    resourceMemberList.data?.let { memberList ->
                        val members = memberList.members
                        members?.let {
                            // This matches by email and drops only the first match, editing the
                            // list that was read in place before it is saved; e.g. reading [a@x,
                            // b@x] while deleting b@x saves [a@x]. A null members list is saved
                            // unchanged.
                            val memberToRemove = members.firstOrNull { member -> member.email == viewModel.member?.email }
                            (members as MutableCollection<Member?>).remove(memberToRemove)
                        }
                        viewModel.saveMembers(memberList).observe(viewLifecycleOwner, onSaveMembersObserved())
                    }
                }
                ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    showSnackBar(getString(R.string.general_error))
                    Log.d(TAG, resourceMemberList.message.toString())
                }
                LOADING -> {
                    viewModel.progressBarVisibility.set(true)
                    Log.d(TAG, "loading")
                }
            }
        }
    }

    private fun onSaveMembersObserved() = Observer<Event<Resource<AylaDatum>>> { event ->
        event.contentIfNotHandled?.let {
            when (it.status) {
                SUCCESS -> {
                    // This pops back to mainViewPagerFragment and keeps that destination, since
                    // inclusive is false, discarding everything above it, this screen included.
                    findNavController().popBackStack(R.id.mainViewPagerFragment, false)
                    viewModel.progressBarVisibility.set(false)
                }
                ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    showSnackBar(getString(R.string.general_error))
                    Log.d(TAG, it.message.toString())
                }
                LOADING -> {
                    viewModel.progressBarVisibility.set(true)
                    Log.d(TAG, "loading")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, not just on first creation.
        viewModel.analyticEvents.trackUserSessionEvent(MEMBER_DELETED_SCREEN_NAME)
    }

    companion object {
        /**
         * These are the values sent to the analytics tracker for the delete action and for this
         * screen.
         */
        private const val MEMBER_DELETED = "delete"
        private const val MEMBER_DELETED_SCREEN_NAME = "Delete Member"
    }
}
