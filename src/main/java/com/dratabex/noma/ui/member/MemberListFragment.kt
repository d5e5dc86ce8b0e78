/*
 * Shows the household's members in a list and sends taps on to the add-member or member-detail
 * screens. Once the view exists, it observes two view-model streams: a click event and a
 * member-list resource. On a successful load it fetches the owned shares through the session
 * manager. It pairs each share with a loaded member, or builds a pending member when there is no
 * unique match. It collects the results in the members field and binds them to a new
 * MemberAdapter. The same field is serialized to JSON for both navigation targets.
 */
package com.dratabex.noma.ui.member

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratabex.core.model.household.Member
import com.dratabex.core.model.household.MemberList
import com.dratabex.core.util.DateUtils
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.databinding.FragmentMemberListBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.commonmenu.MainViewPagerFragmentDirections
import com.dratabex.noma.ui.member.detail.MemberDetailViewModel
import com.dratabex.noma.util.OnItemClickListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

@AndroidEntryPoint(BaseFragment::class)
class MemberListFragment : Hilt_MemberListFragment<FragmentMemberListBinding>(R.layout.fragment_member_list, BR.viewModel) {

    override val viewModel: MemberViewModel by viewModels()
    /**
     * A second view model scoped to this fragment. Only its member's email is used here, and it is
     * cleared before the add-member flow starts.
     */
    val viewModelDetail: MemberDetailViewModel by viewModels()

    /**
     * Rebuilt on each successful load. It holds the rows handed to the adapter and the list
     * serialized into navigation arguments.
     */
    private var members: MutableList<Member> = mutableListOf()

    companion object {
        private const val MEMBER_LIST_SCREEN_NAME = "Member List"
        // Checked as a substring of the error message. An error whose text contains it is logged
        // but shows no snackbar.
        private const val NOT_FOUND_ERROR = "404"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Both observers are bound to viewLifecycleOwner, so they stop with the view and are
        // registered again on the next onViewCreated.
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.members.observe(viewLifecycleOwner, onGetMembersObserved())
    }

    private fun onGetMembersObserved() = Observer<Event<Resource<MemberList?>>> { event ->
        event.contentIfNotHandled?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { memberList ->
                        memberList.members?.let { membersList ->
                            members = mutableListOf()
                            // The list is reset before fetching, so a repeated success does not
                            // append to old rows. setUpMembers runs in the success callback after
                            // all shares are handled. The error callback only shows a snackbar. If
                            // data or its members list is null, no fetch happens and the adapter
                            // stays as it was.
                            SharedInstances.sessionManager?.fetchOwnedShares({ shares ->
                                shares.forEach { share ->

                                    try {
                                        // Match each share to a member by email, then by id, then by start date;
                                        // otherwise fill the pending member from the share.
                                        val filteredMembers = membersList.filter { member ->
                                            member.email == share.userEmail
                                        }

                                        // Example: a share whose userEmail equals exactly one
                                        // member's email takes that member unchanged. Zero or
                                        // several matches fall through to the id test. The match
                                        // is also appended to memberList.members, which is the
                                        // same list being filtered, so later shares search it with
                                        // this entry included.
                                        if (filteredMembers.size == 1) {
                                            members.add(membersList.last { member ->
                                                member.email == share.userEmail
                                            })
                                            memberList.members?.add(membersList.last { member ->
                                                member.email == share.userEmail
                                            })
                                        } else {

                                            // Blank ids are excluded, so a share cannot match
                                            // members that have no id.
                                            val listMember = membersList.filter { member ->
                                                member.id == share.id && member.id.isNotEmpty()
                                            }

                                            if (listMember.size == 1) {
                                                val member = membersList.last { member ->
                                                    member.id == share.id
                                                }
                                                // An id match keeps the member and gives it the
                                                // share's email.
                                                member.email = share.userEmail
                                                members.add(member)
                                                memberList.members?.add(member)
                                            } else {

                                                // The member's start date is normalized with
                                                // DateUtils.toUTCStartOfDay and compared with the
                                                // share's startDateAt value as given.
                                                val listDateAt = membersList.filter { member ->
                                                    DateUtils.toUTCStartOfDay(member.permission.startDate) == share.startDateAt
                                                }

                                                if (listDateAt.size == 1) {
                                                    val member = membersList.last { member ->
                                                        DateUtils.toUTCStartOfDay(member.permission.startDate) == share.startDateAt
                                                    }
                                                    // A start-date match takes both the share's email
                                                    // and its id.
                                                    member.email = share.userEmail
                                                    member.id = share.id
                                                    members.add(member)
                                                    memberList.members?.add(member)
                                                } else {

                                                    // No unique match, so the view model's member object
                                                    // serves as a template and is overwritten from the
                                                    // share. If that object is null, these assignments
                                                    // are skipped and the !! below throws, which the
                                                    // catch logs.
                                                    viewModel.member.value?.id = share.id
                                                    viewModel.member.value?.email = share.userEmail
                                                    viewModel.member.value?.userName =
                                                        share.userProfile.firstname

                                                    if (!share.startDateAt.isNullOrBlank()) {
                                                        viewModel.member.value?.permission?.startDate =
                                                            Calendar.getInstance().apply {
                                                                // The pattern expects a literal Z suffix and is read
                                                                // as UTC. A string that fails to parse throws, which
                                                                // lands in the catch. This share then adds no entry,
                                                                // though fields already written to the template
                                                                // remain.
                                                                time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply {
                                                                    timeZone = TimeZone.getTimeZone("UTC")
                                                                }.parse(
                                                                    share.startDateAt
                                                                )
                                                            }
                                                    }

                                                    if (!share.endDateAt.isNullOrBlank()) {
                                                        viewModel.member.value?.permission?.endDate =
                                                            Calendar.getInstance().apply {
                                                                time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply {
                                                                    timeZone = TimeZone.getTimeZone("UTC")
                                                                }.parse(
                                                                    share.endDateAt
                                                                )
                                                            }
                                                    }

                                                    // Operation "write" maps to level 2. Any other
                                                    // value, including null, gives 1.
                                                    viewModel.member.value?.permission?.level =
                                                        if (share.operation == "write") 2 else 1

                                                    // The Gson round trip produces a separate Member
                                                    // object. The next share that overwrites the
                                                    // template therefore leaves the entry added here
                                                    // unchanged.
                                                    val pendingMember = Gson().fromJson(
                                                        Gson().toJson(viewModel.member.value!!),
                                                        Member::class.java
                                                    )
                                                    members.add(pendingMember)
                                                    memberList.members?.add(pendingMember)
                                                }

                                            }

                                        }
                                    } catch (e: Exception) {
                                        // An exception only drops the current share, and the loop
                                        // goes on with the next one.
                                        Log.e("TAG", "onGetMembersObserved: ${e.message}")
                                    }
                                }
                                setUpMembers(members)
                            }, { error -> showSnackBar("${error.message}") })
                        }
                    }
                    // Hidden as soon as SUCCESS is handled, whether or not data or members were
                    // present.
                    viewModel.progressBarVisibility.set(false)
                }

                Status.ERROR -> {
                    // Example: a message containing "404" stays silent, while one with "500" shows
                    // a snackbar. A null message becomes the text "null", which is shown.
                    if (!"${it.message}".contains(NOT_FOUND_ERROR))
                        showSnackBar("${it.message}")
                    viewModel.progressBarVisibility.set(false)
                    Log.d(TAG, "error showing members: ${it.message}")
                }

                Status.LOADING -> {
                    viewModel.progressBarVisibility.set(true)
                    Log.d(TAG, "loading")
                }

                else -> {
                }
            }
        }
    }

    private fun setUpMembers(it: List<Member>) {
        // A new adapter is built on every call rather than updating the existing one.
        val adapter = MemberAdapter(onMemberClicked())
        adapter.members = it
        binding().rvMember.adapter = adapter
    }

    private fun onClickEventObserved() = Observer<Event<Int>> { event ->
        event.contentIfNotHandled?.let {
            when (it) {
                MemberViewModel.ADD_MEMBER_EVENT -> {
                    viewModelDetail.member.value?.email = ""
                    // A null session manager, device manager or device list counts as empty and
                    // leads to the add-first-device screen.
                    if (!SharedInstances.sessionManager?.deviceManager?.devices.isNullOrEmpty()) {
                        // The current members list travels as a JSON string argument.
                        val action = MainViewPagerFragmentDirections
                            .actionMainViewPagerFragmentToEnsureMemberAccountFragment(
                                Gson().toJson(members)
                            )
                        findNavController().navigateSafe(action)
                    } else {
                        findNavController().navigateSafe(R.id.action_mainViewPagerFragment_to_addFirstDeviceFragment)
                    }
                }
            }
        }
    }

    /**
     * The clicked item is cast to Member, so the adapter must pass Member instances. The detail
     * screen gets the member and the full list, both as JSON.
     */
    private fun onMemberClicked() = OnItemClickListener { member ->
        val action = MainViewPagerFragmentDirections
            .actionMainViewPagerFragmentToMemberDetailFragment(
                Gson().toJson(member as Member),
                Gson().toJson(members)
            )
        findNavController().navigateSafe(action)
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not only the first time the screen appears.
        viewModel.analyticEvents.trackUserSessionEvent(
            MEMBER_LIST_SCREEN_NAME
        )
    }


}
