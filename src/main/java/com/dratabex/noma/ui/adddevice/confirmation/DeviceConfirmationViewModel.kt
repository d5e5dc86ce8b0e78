/*
 * Holds the bindable state of the device confirmation screen and turns button clicks into event
 * codes posted on triggerEvent for an observer.
 */
package com.dratabex.noma.ui.adddevice.confirmation

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import javax.inject.Inject

class DeviceConfirmationViewModel  @Inject constructor(var firebaseAnalyticEvents: FirebaseAnalyticEvents) :
    ViewModel() {
    val triggerEvent = MutableLiveData<Event<Int>>()
    val deviceName = ObservableField<String>()
    val deviceType = ObservableField<String>()
    val deviceIcon = ObservableField<String>()
    val room = ObservableField<String>()
    /**
     * Progress starts hidden and finishing enabled until a caller changes them.
     */
    var progressBarVisibility = ObservableField<Boolean>(false)
    var enableFinishButton = ObservableField(true)
    var showPINControls = ObservableField(false)
    /**
     * Maps a clicked view id to an event code, e.g. R.id.mb_finish posts FINISH_EVENT (2); any
     * other id posts nothing.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.mb_finish -> {
                // Setting value must happen on the main thread.
                triggerEvent.value = Event(FINISH_EVENT)
            }

            R.id.mb_add_another_device -> {
                triggerEvent.value = Event(ADD_ANOTHER_DEVICE_EVENT)
            }

            R.id.mb_setup_pin -> {
                triggerEvent.value = Event(GDO_SETUP_PIN)
            }
        }
    }

    companion object {
        const val ADD_ANOTHER_DEVICE_EVENT = 1
        const val FINISH_EVENT = 2
        const val GDO_SETUP_PIN = 3
    }
}
