/*
 * Keeps the state of the devices-found screen: a form-validity flag that starts false, the chosen
 * list position, and a LiveData that carries button clicks out as Event-wrapped codes.
 */
package com.dratabex.noma.ui.adddevice.devicesfound

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import javax.inject.Inject

class DevicesFoundViewModel @Inject constructor(
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : ViewModel() {
    val isFormValid = ObservableBoolean()
    val triggerEvent: MutableLiveData<Event<Int>> = MutableLiveData()
    /**
     * -1 matches INITIAL_SELECTED_POSITION and stands for no row chosen yet.
     */
    var selectedPosition: Int = -1

    init {
        isFormValid.set(false)
    }

    /**
     * Any other id matches no branch and posts nothing; setting value directly requires the main
     * thread.
     */
    fun onClickEvent(buttonId: Int) {
        when (buttonId) {
            R.id.mb_devices_found_not_listed -> {
                triggerEvent.value = Event(NOT_LISTED_CLICK_EVENT)
            }
            R.id.mb_devices_found_continue -> {
                triggerEvent.value = Event(CONTINUE_CLICK_EVENT)
            }
        }
    }

    companion object {
        const val INITIAL_SELECTED_POSITION = -1
        const val NOT_LISTED_CLICK_EVENT = 1
        const val CONTINUE_CLICK_EVENT = 2

        const val DEVICE_FOUND_SCREEN_NAME = "Device Found"
    }
}
