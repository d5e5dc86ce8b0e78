/*
 * Holds the state of the delete-member screen and hands its work to the member and share
 * repositories. A click id becomes an Int event on triggerEvent. The fragment observes that event
 * and answers it by calling deleteMemberShares, readMembers and saveMembers in turn.
 */
package com.dratabex.noma.ui.member.detail

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDatum
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Member
import com.dratabex.core.model.household.MemberList
import com.dratabex.core.repository.MemberRepository
import com.dratabex.core.repository.ShareRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.R
import javax.inject.Inject

class DeleteMemberViewModel @Inject constructor(
    private val memberRepository: MemberRepository,
    private val shareRepository: ShareRepository,
    val analyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

    /**
     * The fragment sets this from its navigation argument; while it is null, deleteMemberShares
     * returns null.
     */
    var member: Member? = null

    val triggerEvent = MutableLiveData<Event<Int>>()

    val progressBarVisibility = ObservableBoolean(false)

    /**
     * Only the confirm button id is mapped, so other ids post nothing.
     */
    fun onClickEvent(id: Int) {
        when(id) {
            R.id.btn_delete_member_confirm -> triggerEvent.value = Event(DELETE_MEMBER_EVENT)
        }
    }

    fun deleteMemberShares(): MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>>? {
        return member?.let { shareRepository.deleteHouseholdMemberShares(it) }
    }

    fun readMembers(): LiveData<Event<Resource<MemberList>>> { return memberRepository.readMembers() }

    fun saveMembers(membersList: MemberList): LiveData<Event<Resource<AylaDatum>>> { return memberRepository.saveMembers(membersList) }

    companion object {
        /**
         * The fragment compares incoming events against this value to start the deletion.
         */
        const val DELETE_MEMBER_EVENT = 1
    }
}
