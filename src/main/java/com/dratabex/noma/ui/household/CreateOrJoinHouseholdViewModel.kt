/*
 * Holds the selection state of the create-or-join screen and turns click view ids into one-shot
 * events. Picking a card marks the form valid and records the option. The next button then emits
 * the event that matches that option, and logout emits its event whatever the selection is.
 */
package com.dratabex.noma.ui.household

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import javax.inject.Inject

/**
 * ViewModel to create or join household
 */
class CreateOrJoinHouseholdViewModel @Inject constructor() : ViewModel() {

    /**
     * This is only ever set to true in the shown code; nothing resets it.
     */
    var isFormValid = MutableLiveData(false)
    val triggerEvent = MutableLiveData<Event<Int>>()
    val optionSelected = MutableLiveData<Int>()

    /**
     * Event codes (1, 2, 5) and option codes (3, 4) share one number range, so each value is
     * distinct.
     */
    companion object {
        const val CREATE_HOUSEHOLD_EVENT = 1
        const val JOIN_HOUSEHOLD_EVENT = 2
        const val CREATE_HOUSEHOLD_OPTION = 3
        const val JOIN_HOUSEHOLD_OPTION = 4
        const val LOGOUT_EVENT = 5

        const val CREATE_JOIN_HOUSEHOLD_SCREEN_NAME = "Create Join Household"
    }

    /**
     * Any view id not matched below is ignored.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.cv_setup_household_create -> {
                isFormValid.value = true
                optionSelected.value = CREATE_HOUSEHOLD_OPTION
            }
            R.id.cv_setup_household_join -> {
                isFormValid.value = true
                optionSelected.value = JOIN_HOUSEHOLD_OPTION
            }
            R.id.mb_setup_household_next -> {
                // Example: after the create card is tapped, `optionSelected` holds 3, so the next
                // button posts event 1 and the fragment navigates to setup. If nothing was chosen,
                // the value is null and no event is posted.
                when (optionSelected.value) {
                    CREATE_HOUSEHOLD_OPTION -> triggerEvent.value = Event(CREATE_HOUSEHOLD_EVENT)
                    JOIN_HOUSEHOLD_OPTION -> triggerEvent.value = Event(JOIN_HOUSEHOLD_EVENT)
                }
            }
            R.id.tv_setup_household_logout -> triggerEvent.value = Event(LOGOUT_EVENT)
        }
    }
}
