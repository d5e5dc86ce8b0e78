/*
 * Drives the add-or-edit household member screen. It decodes the member and the current member
 * list from navigation arguments, then reacts to integer events from the view model. Each save
 * path is a chain of observed LiveData calls: an optional share request, a read of the stored
 * member list, an edit of that list around the member's email, and a write of the whole list. A
 * successful write then pops back to the main view pager. Server error texts are matched by
 * substring to pick localized snackbars and analytics error events, and every LOADING result turns
 * the progress bar on.
 */
package com.dratabex.noma.ui.member.detail

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaShare
import com.dratabex.core.model.household.Member
import com.dratabex.core.model.household.MemberList
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.DateUtils
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentMemberDetailBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.util.KeyboardUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MemberDetailFragment :
    Hilt_MemberDetailFragment<FragmentMemberDetailBinding>(R.layout.fragment_member_detail, BR.viewModel) {

    override val viewModel: MemberDetailViewModel by viewModels()
    /**
     * Scoped to the activity, so the completion flag set after a successful new-member save is
     * visible to other screens sharing that activity.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val args: MemberDetailFragmentArgs by navArgs()

    /**
     * The first three constants are both event codes from triggerEvent and the action passed down
     * the read/save chain, so each later step knows which path it belongs to.
     */
    companion object {
        private const val SAVE_MEMBERS = 1
        private const val UPDATE_SHARE = 2
        private const val UPDATE_NAME_ONLY = 3
        private const val MEMBER_UPDATED = "update"
        private const val MEMBER_CREATED = "create"
        // Mutable and shared by every instance of this fragment. It holds the id of the last
        // successful share, and only the SAVE_MEMBERS path copies it into the member before
        // saving. A null share id becomes the text "null" through toString.
        private var MEMBER_ID = ""

        private const val MEMBER_DETAIL_SCREEN_NAME = "Add Member"

        // Error requests
        private const val USER_DOES_NOT_EXISTS_ERROR_CUSTOM =
            "The member you want to add does not have a NOMA iQ account yet."
        private const val USER_ONE_HOUSEHOLD_ERROR_CUSTOM =
            "Users can only be associated with one household at a time. Please use a different email to continue adding this member."
        private const val INVALID_DATE_ERROR = "Invalid start or end dates"
        private const val USER_ALREADY_ADDED_ERROR = "User ID is already granted for that resource"
        private const val USER_ALREADY_ADDED_ERROR_CUSTOM =
            "This user has been already added to your household."

        // These are pieces of server messages; showErrorMessage tests them with contains, not
        // equality.
        private const val USER_IS_OWNER_ERROR = "can't be the same as owner"
        private const val USER_ONE_HOUSEHOLD_ERROR = "limit reached"
        private const val USER_DOES_NOT_EXISTS_ERROR = "User not found with given user_email"
        // Matched as a substring of a failed read's message; that failure is treated as "no stored
        // list yet" rather than shown as an error.
        private const val NOT_FOUND_ERROR = "404"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The member arrives as JSON text and is decoded before the view model gets it, so the
        // form starts from the passed member.
        val memberString = args.member
        val member = Gson().fromJson(memberString, Member::class.java)
        viewModel.editMember(member)

        val membersList = args.members
        // When no list argument is given, viewModel.members keeps whatever it already held, and
        // checkIfMemberAdded compares against that.
        membersList?.let {
            val type = object : TypeToken<List<Member>>() {}.type
            val members = Gson().fromJson<List<Member>>(it, type)
            viewModel.members = members
        }
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.dismissKeyboardImplicitly(binding().root)
    }

    private fun observeViewModel() {
        // Observed with the view lifecycle owner, so the observer is removed with the view and not
        // stacked when the view is re-created.
        viewModel.triggerEvent.observe(viewLifecycleOwner, onEventObserved())
    }

    /**
     * Acts only when contentIfNotHandled yields a value, and hides the keyboard before any branch
     * runs.
     */
    private fun onEventObserved() = Observer<Event<Int>> { event ->
        event.contentIfNotHandled?.let {
            KeyboardUtils.dismissKeyboardImplicitly(binding().root)
            when (it) {
                SAVE_MEMBERS -> viewModel.member.value?.let { member ->
                    checkIfMemberAdded(member)
                }

                // Deletes the member's existing shares first. Only on success is the list read
                // with UPDATE_SHARE, which then removes, re-adds and re-shares the member.
                UPDATE_SHARE -> {
                    // Member already added
                    viewModel.analyticEvents.trackMemberEvent(MEMBER_UPDATED)
                    viewModel.member.value?.let { member ->
                        viewModel.deleteMemberShares(member)
                            .observe(viewLifecycleOwner, onDeleteMemberShare())
                    }
                }

                // Event 3 saves nothing; it passes the current member as JSON to the delete member
                // screen.
                UPDATE_NAME_ONLY -> {
                    // Open the delete member screen
                    val memberJson = Gson().toJson(viewModel.member.value)
                    val action =
                        MemberDetailFragmentDirections.actionMemberDetailFragmentToDeleteMemberFragment(
                            memberJson
                        )
                    findNavController().navigateSafe(action)
                }

                // Event 4 reads the stored list with action UPDATE_NAME_ONLY (3), so only the list
                // entry is rewritten and no share request is made.
                4 -> {
                    // Update Member Name only
                    viewModel.analyticEvents.trackMemberEvent(MEMBER_UPDATED)
                    viewModel.readMembers().observe(viewLifecycleOwner, onReadMembersObserved(3))
                }

                // Event 5 pops back to the main view pager without saving; false keeps that
                // destination on the stack.
                5 -> {
                    // dismiss this fragment and clicked main viewpager id with popback stack
                    findNavController().popBackStack(R.id.mainViewPagerFragment, false)
                }
            }
        }
    }

    private fun checkIfMemberAdded(member: Member) {
        // Check if it's already added
        val alreadyAdded = viewModel.members.any { existingMember ->
            member.email == existingMember.email
        }

        if (alreadyAdded) {
            // Passing the server's own text makes showErrorMessage take its already-added branch,
            // so a local duplicate gets the same snackbar and analytics event as a server
            // rejection.
            showErrorMessage(USER_ALREADY_ADDED_ERROR)
        } else {
            // shareHousehold may return null, in which case nothing is observed and no read or
            // save follows.
            viewModel.analyticEvents.trackMemberEvent(MEMBER_CREATED)
            // Not Added yet
            viewModel.shareHousehold(member)
                ?.observe(viewLifecycleOwner, onShareHouseholdObserved())
        }
    }

    /**
     * Only success continues the chain; an error ends the update with a snackbar of the raw
     * message.
     */
    private fun onDeleteMemberShare() =
        Observer<Event<Resource<AylaAPIRequest.EmptyResponse>>> { event ->
            event.contentIfNotHandled?.let {
                when (it.status) {
                    Status.SUCCESS -> viewModel.readMembers()
                        .observe(viewLifecycleOwner, onReadMembersObserved(2))
                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar(it.message.toString())
                        Log.d(getTAG(this), it.message.toString())
                    }
                    Status.LOADING -> {
                        viewModel.progressBarVisibility.set(true)
                        Log.d(getTAG(this), "loading")
                    }
                }
            }
        }

    /**
     * Used by both the new-member and UPDATE_SHARE paths. On success it always continues with a
     * read using SAVE_MEMBERS, so after an update the member is saved again with the new share id.
     */
    private fun onShareHouseholdObserved() = Observer<Event<Resource<AylaShare>>> { event ->
        event.contentIfNotHandled?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    Log.e("ShareHouseholdObserved ", "result ${event.peekContent().data?.id}")
                    // Stored before the read starts, so saveMembers can assign it to the member
                    // when the read result arrives.
                    MEMBER_ID = event.peekContent().data?.id.toString()
                    viewModel.readMembers().observe(viewLifecycleOwner, onReadMembersObserved(1))
                }

                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    showErrorMessage(it.message)
                    Log.d(getTAG(this), it.message.toString())
                }

                Status.LOADING -> {
                    viewModel.progressBarVisibility.set(true)
                    Log.d(getTAG(this), "loading")
                }
            }
        }
    }

    /**
     * Branches are checked in order and the first substring match wins. For example, "User ID is
     * already granted for that resource" fails the first three checks. It then shows
     * member_add_member_user_already_added, and analytics gets the custom already-added text.
     * errorCode is null when message is null.
     */
    private fun showErrorMessage(message: String?) {
        val errorCode = message?.let { AylaErrorUtil.extractErrorCodeFromJson(it) }
        when {
            message?.contains(USER_ONE_HOUSEHOLD_ERROR) == true -> {
                // Show error message:
                var msg = getString(R.string.user_associate_one_household_error)
                showSnackBar(msg)
                viewModel.analyticEvents.trackErrorEvent(
                    errorCode,
                    USER_ONE_HOUSEHOLD_ERROR_CUSTOM,
                    MEMBER_DETAIL_SCREEN_NAME,
                    "Generic"
                )
            }

            message?.contains(USER_DOES_NOT_EXISTS_ERROR) == true -> {
                // Show error message:
                val msg = getString(R.string.member_add_member_user_does_not_exists)
                showSnackBar(msg)
                viewModel.analyticEvents.trackErrorEvent(
                    errorCode,
                    USER_DOES_NOT_EXISTS_ERROR_CUSTOM,
                    MEMBER_DETAIL_SCREEN_NAME,
                    "Generic"
                )
            }

            message?.contains(INVALID_DATE_ERROR) == true -> {
                // Show error message:
                val msg = getString(R.string.member_add_member_invalid_dates)
                showSnackBar(msg)
                viewModel.analyticEvents.trackErrorEvent(
                    errorCode,
                    INVALID_DATE_ERROR,
                    MEMBER_DETAIL_SCREEN_NAME,
                    "Generic"
                )
            }

            message?.contains(USER_ALREADY_ADDED_ERROR) == true -> {
                // Show error message:
                val msg = getString(R.string.member_add_member_user_already_added)
                showSnackBar(msg)
                viewModel.analyticEvents.trackErrorEvent(
                    errorCode,
                    USER_ALREADY_ADDED_ERROR_CUSTOM,
                    MEMBER_DETAIL_SCREEN_NAME,
                    "Generic"
                )
            }

            message?.contains(USER_IS_OWNER_ERROR) == true -> {
                // Show error message:
                val msg = getString(R.string.member_add_member_user_is_owner)
                showSnackBar(msg)
                viewModel.analyticEvents.trackErrorEvent(
                    errorCode,
                    USER_IS_OWNER_ERROR,
                    MEMBER_DETAIL_SCREEN_NAME,
                    "Generic"
                )
            }

            else -> {
                // default
                val errorMessage =
                    message?.let { msg -> AylaErrorUtil.obtainDefaultErrorMessage(msg) }
                        ?: getString(R.string.general_error)

                // A null message falls through to general_error; otherwise the helper derives the
                // shown text from the message.
                showSnackBar(errorMessage)
            }
        }
    }

    /**
     * action selects what onRead does with the list. On ERROR, onReadMembersError runs before the
     * progress bar is hidden.
     */
    private fun onReadMembersObserved(action: Int) =
        Observer<Event<Resource<MemberList>>> { event ->
            event.contentIfNotHandled?.let { data ->
                when (data.status) {
                    Status.SUCCESS -> onRead(action, data)
                    Status.ERROR -> {
                        onReadMembersError(action, data)
                        viewModel.progressBarVisibility.set(false)
                        Log.d(getTAG(this), data.message.toString())
                    }
                    Status.LOADING -> {
                        viewModel.progressBarVisibility.set(true)
                        Log.d(getTAG(this), "loading")
                    }
                }
            }
        }

    private fun onRead(action: Int, data: Resource<MemberList>) {
        when (action) {
            // Removes every entry with the member's email, e.g. [a, b, a] becomes [b], so the
            // member appears once after saveMembers appends it. A missing response body just hides
            // the progress bar.
            SAVE_MEMBERS -> data.data?.let { memberList ->
                memberList.members?.removeAll { existing -> existing.email == viewModel.member.value?.email }
                saveMembers(memberList, SAVE_MEMBERS)
            } ?: viewModel.progressBarVisibility.set(false)

            UPDATE_SHARE -> updateShare(data)

            UPDATE_NAME_ONLY -> updateNameOnly(data)
        }
    }

    /**
     * Unlike SAVE_MEMBERS, only the first entry with the same email is removed, so [a, b, a]
     * becomes [b, a] before the member is appended. The progress bar is hidden right away; the
     * save it starts shows it again on LOADING.
     */
    private fun updateNameOnly(data: Resource<MemberList>) {
        data.data?.let { memberList ->
            // Remove existing member with the same email:
            memberList.members?.firstOrNull { existing ->
                existing.email == viewModel.member.value?.email
            }?.let { existing ->
                memberList.members?.remove(existing)
            }
            saveMembers(memberList, UPDATE_NAME_ONLY)
        }

        viewModel.progressBarVisibility.set(false)
    }

    /**
     * dataFound stays false when the read returned no body or shareHousehold returned null. Only
     * then is the progress bar hidden here, since otherwise the share observer manages it.
     */
    private fun updateShare(data: Resource<MemberList>) {
        var dataFound = false
        data.data?.let { memberList ->
            // Remove existing member with the same email:
            memberList.members?.firstOrNull { existing ->
                (existing.email) == (viewModel.member.value?.email)
            }?.let { existing ->
                memberList.members?.remove(existing)
            }

            // The list save and the new share request are both started here, neither waiting for
            // the other's result.
            saveMembers(memberList, UPDATE_SHARE)

            viewModel.member.value?.let { member ->
                viewModel.shareHousehold(member)?.let { liveData ->
                    liveData.observe(viewLifecycleOwner, onShareHouseholdObserved())
                    dataFound = true
                }
            }
        }

        if (!dataFound) {
            viewModel.progressBarVisibility.set(false)
        }
    }

    /**
     * Mutates the member held in the view model, appends it to the given list, then writes the
     * whole list. Only SAVE_MEMBERS sets the id from MEMBER_ID; other actions keep the member's
     * current id.
     */
    private fun saveMembers(membersList: MemberList, action: Int) {
        viewModel.member.value?.let { member ->
            DateUtils.toUTCStartOfDay(member.permission.startDate)
            if (action == SAVE_MEMBERS) member.id = MEMBER_ID

            // A null hasEndDate value is not false, so it takes the else branch and keeps any end
            // date.
            if (viewModel.hasEndDate.value == false) {
                // If set to false, means no end date, send null.
                member.permission.endDate = null
            } else {
                member.permission.endDate?.let {
                    DateUtils.toUTCEndOfDay(it)
                }
            }

            // Add member to list
            membersList.members?.add(member)
        }

        viewModel.saveMembers(membersList).observe(viewLifecycleOwner, onSaveMembersObserved(action))
    }

    /**
     * A read whose message contains "404" is taken as no stored list yet. A new list holding only
     * this member is then saved with the same action. Any other failure only shows the raw
     * message.
     */
    private fun onReadMembersError(action: Int, data: Resource<MemberList>) {
        if (data.message.toString().contains(NOT_FOUND_ERROR)) {
            viewModel.member.value?.let { member ->
                DateUtils.toUTCStartOfDay(member.permission.startDate)
                if (viewModel.hasEndDate.value == false) {
                    // If set to false, means no end date, send null.
                    member.permission.endDate = null
                } else {
                    member.permission.endDate?.let {
                        DateUtils.toUTCEndOfDay(it)
                    }
                }

                if (action == SAVE_MEMBERS) member.id = MEMBER_ID
                val membersList = MemberList(mutableListOf(member))
                viewModel.saveMembers(membersList)
                    .observe(viewLifecycleOwner, onSaveMembersObserved(action))
            }
        } else {
            showSnackBar(data.message.toString())
        }
    }

    /**
     * Any successful save pops back to the main view pager. Only SAVE_MEMBERS also tracks the
     * household event and sets the completion flag on the shared MainViewModel.
     */
    private fun onSaveMembersObserved(action: Int) =
        Observer<Event<Resource<AylaDatum>>> { event ->
            event.contentIfNotHandled?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)

                        if (action == SAVE_MEMBERS) {
                            // Track success:
                            viewModel.analyticEvents.trackHouseHoldEvent(false)

                            mainViewModel.creationRoomOrMemberCompleted = true

                        }
                        findNavController().popBackStack(R.id.mainViewPagerFragment, false)
                    }

                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar(it.message.toString())
                    }

                    Status.LOADING -> {
                        viewModel.progressBarVisibility.set(true)
                        Log.d(getTAG(this), "loading")
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, and always uses the Add
        // Member screen name, even when editing.
        viewModel.analyticEvents.trackUserSessionEvent(MEMBER_DETAIL_SCREEN_NAME)
    }

}
