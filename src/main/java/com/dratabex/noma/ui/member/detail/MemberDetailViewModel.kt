package com.dratabex.noma.ui.member.detail

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaShare
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.ModelLiveData
import com.dratabex.core.model.household.Member
import com.dratabex.core.model.household.MemberList
import com.dratabex.core.model.household.Permission
import com.dratabex.core.repository.HouseholdRepository
import com.dratabex.core.repository.MemberRepository
import com.dratabex.core.repository.ShareRepository
import com.dratabex.core.util.DateUtils
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.util.ValidatorUtil
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * This class is responsible for handling logic and data of the member detail screen.
 */
class MemberDetailViewModel @Inject constructor(
    val memberRepository: MemberRepository,
    private val householdRepository: HouseholdRepository,
    private val shareRepository: ShareRepository,
    val analyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

    var initialMember: Member? = null
    /**
     * Today is taken once, when the ViewModel is built, so it stays at that day for the
     * ViewModel's lifetime.
     */
    private val today = DateUtils.todayStartOfDay()
    val member = ModelLiveData<Member>()
    var members: List<Member> = ArrayList()
    val permission = ModelLiveData<Permission>()
    val defaultMinimumDate = MutableLiveData(today)
    val triggerEvent = MutableLiveData<Event<Int>>()
    val progressBarVisibility = ObservableBoolean(false)
    val editModeEnabled = MutableLiveData(false)
    val householdName = MutableLiveData<String>()

    private val _hasEndDate = MediatorLiveData<Boolean>()
    val hasEndDate: MutableLiveData<Boolean>
        get() = _hasEndDate

    private val _isEmailValid = MediatorLiveData<Boolean>()
    val isEmailValid: LiveData<Boolean> = _isEmailValid

    private val _isFormValid = MediatorLiveData<Boolean>()
    val isFormValid: LiveData<Boolean> = _isFormValid

    var isDueEndDate = false

    /**
     * ViewModel initializer block, it initializes the data members used by the ViewModel and
     * initializes the members
     */
    init {
        // Init first objects with default values
        val permission = Permission(2, today, null)
        this.permission.value = permission
        // The member and the permission LiveData share the same Permission instance, so changes
        // made through either one show in both.
        this.member.value = Member("", "", permission, "")

        householdName.value = householdRepository.getCurrentHousehold()?.name ?: ""

        // Init Members
        isDueEndDate = false
        _isEmailValid.addSource(member) { _isEmailValid.value = isEmailValidInput() }
        _isFormValid.addSource(member) { _isFormValid.value = isFormValidInput() }
        _hasEndDate.addSource(this.permission) { _hasEndDate.value = calculateHasEndDate() }
        // The form starts invalid until the member source reports a valid, non-blank email.
        _isFormValid.value = false
        _hasEndDate.value = false
    }

    /**
     * This method is used for initializing current member for edit member detail.
     * It receives a [Member] object and saves a copy of it to use it for validations in [onMemberDetailSave] method.
     * A member whose end date is already past gets permission level 1.
     *
     * @param member is the Member which will be edited.
     */
    fun editMember(member: Member? = null) {
        member?.let {
            // The JSON round trip builds a separate copy, so the later in-place changes to the
            // edited member (level forced to 1, start date reset) do not reach initialMember,
            // which onMemberDetailSave compares against.
            initialMember = Gson().fromJson(Gson().toJson(it), Member::class.java)
            editModeEnabled.value = true
            this.member.value = it
            // An end date before the start of today means the access has expired. The passed
            // object is changed in place, after the copy was taken.
            if (it.permission.endDate?.time?.before(today.time) == true) {
                it.permission.level = 1
                isDueEndDate = true
            }

            permission.value = it.permission
            // This is set after permission so it replaces whatever the permission source computed.
            // For level 1 that source would have given false.
            _hasEndDate.value = it.permission.endDate != null
            _isFormValid.value = true
        }
    }

    /**
     * This method retrieves member list from the repository.
     *
     * @return [LiveData] with [Resource] of [MemberList].
     */
    fun readMembers(): LiveData<Event<Resource<MemberList>>> = memberRepository.readMembers()

    /**
     * This method sends the member list to be updated into the repository.
     *
     * @return [LiveData] with [Resource] of [AylaDatum].
     */
    fun saveMembers(membersList: MemberList): LiveData<Event<Resource<AylaDatum>>> =
        memberRepository.saveMembers(membersList)

    /**
     * Validates the entered email.
     *
     * @return true if the email is valid, false otherwise.
     */
    private fun isEmailValidInput() = ValidatorUtil.isEmailValid(member.value?.email)

    /**
     * Validates the complete form.
     *
     * @return true if the email is correct and is not blank, false otherwise.
     */
    private fun isFormValidInput() =
        !member.value?.email.isNullOrBlank() && isEmailValidInput()

    /**
     * This method is part of a [MediatorLiveData] to decide if the end date is shown according to
     * the user permission level. For permission level 1 the start date is reset to today when it
     * differs both from the initial start date and from today.
     *
     * @return false if the permission level is 1, the current value otherwise.
     */
    private fun calculateHasEndDate(): Boolean? {
        return if (member.value?.permission?.level == 1) {
            member.value?.permission?.let {
                val startDate = initialMember?.permission?.startDate
                // The start date is replaced only when it matches neither the original start date
                // nor today. It is changed in place, so no new value is emitted.
                if (!areTheSameDay(startDate, it.startDate) && !areTheSameDay(it.startDate, today)) {
                    it.startDate = today
                }
            }
            false
        } else {
            // Returning the current value leaves the flag unchanged for other levels.
            _hasEndDate.value
        }
    }

    /**
     * Compares two calendars by day.
     *
     * @param calendar1 and [calendar2] the dates to compare
     * @return true If both dates fall on the same day false otherwise
     */
    private fun areTheSameDay(calendar1: Calendar?, calendar2: Calendar?): Boolean {
        // Only month, day and year are compared, so the time of day is ignored. Two nulls count as
        // the same day; a null and a date do not.
        return getLongDate(calendar1) == getLongDate(calendar2)
    }

    /**
     * This method formats a calendar as a date string.
     *
     * @param calendar the calendar object.
     * @return [String] with a date format, or null if the calendar is null.
     */
    private fun getLongDate(calendar: Calendar?): String? {
        // The US locale keeps the pattern's output independent of the device locale. A new
        // formatter is created on every call.
        val usDateFormat = SimpleDateFormat("MM-dd-yyyy", Locale.US)
        return calendar?.let { usDateFormat.format(it.time) }
    }

    /**
     * This method will be called when onClick listener is applied to any view on the screen.
     * According to click event its ID is used to check which view has been clicked and inform the
     * UI about any needed action.
     *
     * @param id itemId of the view clicked.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.mb_add_member -> {
                permission.value?.let { it ->
                    if (hasEndDate.value == false) {
                        // When the end date toggle is off, the end date is cleared before the
                        // permission is attached to the member.
                        it.endDate = null
                    }
                    member.value?.let { member ->
                        member.permission = it
                        triggerEvent.value = Event(ADD_MEMBER_EVENT)
                    }
                }
            }
            R.id.mb_member_detail_save -> onMemberDetailSave()

            R.id.mb_delete_user -> triggerEvent.value = Event(DELETE_MEMBER_EVENT)
        }

        // This runs for every id, including ones no branch handles, and writes the whole member to
        // the debug log.
        val json = Gson().toJson(member.value)
        Log.d(TAG, json)
    }

    /**
     * This method will be called when button to save the member is clicked. It compares the
     * edited member with the initial one:
     * - [Member.userName]
     * - [Member.permission]
     *
     * Depending on what changed it triggers an edit, a name only edit or an exit without changes.
     */
    private fun onMemberDetailSave() {
        val isSameDate = areTheSameDay(initialMember?.permission?.startDate, member.value?.permission?.startDate)
        // This is true only when the level was 1 and is still 1 and the end date had already
        // passed at load. Any other member always gets EDIT_MEMBER_EVENT, even if nothing changed.
        val isMemberTmp = (initialMember?.permission?.level == member.value?.permission?.level && initialMember?.permission?.level == 1) && isDueEndDate
        var isEndDateSame = true

        // The end dates are compared only if the original had one or the end date toggle is not
        // off. Otherwise they count as unchanged.
        if (initialMember?.permission?.endDate != null || hasEndDate.value != false) {
            isEndDateSame = areTheSameDay(initialMember?.permission?.endDate, member.value?.permission?.endDate)
        }
        if (isSameDate && isMemberTmp && isEndDateSame) {
            if (initialMember?.userName != member.value?.userName) {
                triggerEvent.value = Event(EDIT_MEMBER_NAME_ONLY_EVENT)
            } else {
                triggerEvent.value = Event(EXIT_WITHOUT_CHANGES_EVENT)
            }
        } else {
            triggerEvent.value = Event(EDIT_MEMBER_EVENT)
        }
    }

    /**
     * This method shares the current household with the given member.
     *
     * @param member The member to share the household with.
     * @return the share result, or null when there is no current household.
     */
    fun shareHousehold(member: Member): MutableLiveData<Event<Resource<AylaShare>>>? =
        householdRepository.getCurrentHousehold()?.let {
            // The result is null when there is no current household.
            shareRepository.shareHousehold(member, it)
        }

    /**
     * This method will be called when members need to be deleted from a household.
     *
     * @param member The member to get deleted from the shares.
     */
    fun deleteMemberShares(member: Member): MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> =
        shareRepository.deleteHouseholdMemberShares(member)

    /**
     * These codes are sent through triggerEvent, so each value must stay distinct.
     */
    companion object {
        const val ADD_MEMBER_EVENT = 1
        const val EDIT_MEMBER_EVENT = 2
        const val DELETE_MEMBER_EVENT = 3
        const val EDIT_MEMBER_NAME_ONLY_EVENT = 4
        const val EXIT_WITHOUT_CHANGES_EVENT = 5
    }
}
