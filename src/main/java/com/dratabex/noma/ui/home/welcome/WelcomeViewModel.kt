/*
 * Turns a click on the home welcome card into a highlight event that WelcomeFragment observes. The
 * injected repository is only passed on to the SecurityViewModel base.
 */
package com.dratabex.noma.ui.home.welcome

import androidx.lifecycle.MutableLiveData
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.SecurityViewModel
import javax.inject.Inject

class WelcomeViewModel @Inject constructor(securityRepository: SecurityRepository) :
    SecurityViewModel(securityRepository) {

    val triggerClickEvent = MutableLiveData<Event<Int>>()

    /**
     * Any other id is ignored.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.cv_home_welcome_card -> {
                triggerClickEvent.value = Event(HIGHLIGHT_ADD_DEVICE_BUTTON_EVENT)
            }
        }
    }

    companion object {
        const val HIGHLIGHT_ADD_DEVICE_BUTTON_EVENT = 1
    }
}
