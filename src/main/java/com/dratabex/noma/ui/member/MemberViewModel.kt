/*
 * Holds the state behind the household member screens: a draft member and its permission as
 * ModelLiveData, a progress flag, and a stream of click events. Reading and saving the member list
 * go straight to MemberRepository, which returns LiveData of Event-wrapped Resource results.
 */
package com.dratabex.noma.ui.member

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaDatum
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.ModelLiveData
import com.dratabex.core.model.household.Member
import com.dratabex.core.model.household.MemberList
import com.dratabex.core.model.household.Permission
import com.dratabex.core.repository.MemberRepository
import com.dratabex.core.util.DateUtils
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.R
import java.util.Calendar
import javax.inject.Inject

class MemberViewModel @Inject constructor(
    private val memberRepository: MemberRepository,
    val analyticEvents: FirebaseAnalyticEvents,
) : ViewModel() {
    companion object {
        const val ADD_MEMBER_EVENT = 1
    }

    val itemClickEvent = MutableLiveData<Event<Int>>()
    val progressBarVisibility = ObservableBoolean(false)

    /**
     * Computed once, at construction, from DateUtils.todayStartOfDay. The default permission
     * therefore keeps the day on which this view model was created.
     */
    private val today: Calendar = DateUtils.todayStartOfDay()
    val member = ModelLiveData<Member>()
    val permission = ModelLiveData<Permission>()

    init {
        // Start with a blank member sharing the default permission
        Permission(
            2,
            today,
            null
        ).apply {
            permission.value = this
            member.value = Member(
                "",
                "",
                this,
                ""
            )
        }
    }

    /**
     * This is a getter, not a stored property. Each access calls memberRepository.readMembers()
     * again, so read it once per observer rather than on every use.
     */
    val members: LiveData<Event<Resource<MemberList>>>
        get() = memberRepository.readMembers()

    /**
     * Only the add-new-member view id produces an event. Any other id is ignored.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.tv_add_new_member -> itemClickEvent.value = Event(ADD_MEMBER_EVENT)
        }
    }

    /**
     * Passes the whole list to the repository and returns its result as LiveData.
     */
    fun saveMembers(membersList: MemberList): LiveData<Event<Resource<AylaDatum>>> {
        return memberRepository.saveMembers(membersList)
    }
}
