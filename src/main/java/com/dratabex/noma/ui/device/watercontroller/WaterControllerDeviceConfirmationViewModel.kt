/*
 * Holds the bindable state of the water controller confirmation screen and turns its two button
 * clicks into event codes. The view reads the name, type, icon, room and progress fields through
 * data binding, while onClickEvent posts a code to triggerEvent for an observer to act on.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Room
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import javax.inject.Inject

class WaterControllerDeviceConfirmationViewModel @Inject constructor(
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

    companion object {
        const val ADD_ANOTHER_DEVICE_EVENT = 1
        const val FINISH_EVENT = 2
    }

    /**
     * Carries ADD_ANOTHER_DEVICE_EVENT or FINISH_EVENT, and is set through value, so onClickEvent
     * must run on the main thread.
     */
    val triggerEvent = MutableLiveData<Event<Int>>()

    val deviceName = ObservableField<String>()
    val deviceType = ObservableField<String>()
    val deviceIcon = ObservableField<String>()
    val subDeviceId = ObservableField<Int>()
    val room = ObservableField<String>()
    var progressBarVisibility = ObservableField(false)
    var enableFinishButton = ObservableField(true)
    val wcRoom = MutableLiveData<Room>()
    /**
     * Any id other than the two buttons leaves triggerEvent unchanged.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.mb_add_another_device -> triggerEvent.value =
                Event(ADD_ANOTHER_DEVICE_EVENT)

            R.id.mb_finish -> triggerEvent.value =
                Event(FINISH_EVENT)
        }
    }

}
