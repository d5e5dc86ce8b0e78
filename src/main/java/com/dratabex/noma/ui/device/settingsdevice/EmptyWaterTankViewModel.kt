/*
 * Holds the screen state for the filter and water-tank dialog and turns button clicks into one-off
 * events. The observers also call refilterAir and replaceAirFilter, whose repository LiveData
 * carries the result.
 */
package com.dratabex.noma.ui.device.settingsdevice

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.ACPortalRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.R

import javax.inject.Inject

class EmptyWaterTankViewModel @Inject constructor(
    private val acPortalRepository: ACPortalRepository,
    val analyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

    var isEmptyWaterTank = false
    /**
     * Bound through data binding and starts false until set.
     */
    var progressBarVisibility: ObservableBoolean = ObservableBoolean()
    /**
     * Carries REPLACE_FILTER (1) or CLOSE (2), wrapped in Event.
     */
    val itemClickEvent = MutableLiveData<Event<Int>>()

    /**
     * The private step runs only when the device has this property and its value is non-null.
     */
    fun setDeviceData(device: AylaDevice, room: Room?) {
        val property = device.getProperty("reset_filter_change_alarm")
        property?.value?.let {
            refilterair(device)
        }
    }

    private fun refilterair(aylaDevice: AylaDevice) {

    }
    /**
     * Both calls pass true to the repository and return its LiveData, which the caller observes
     * for the Resource result.
     */
    fun refilterAir(device: AylaDevice): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
        acPortalRepository.refilterProperty(device, true)
    fun replaceAirFilter(device: AylaDevice): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
        acPortalRepository.replaceProperty(device, true)


    /**
     * Any other id leaves itemClickEvent unchanged; assigning value must happen on the main
     * thread.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.btn_replace_filter -> {
                itemClickEvent.value = Event(REPLACE_FILTER)
            }

            R.id.btn_close -> {
                itemClickEvent.value = Event(CLOSE)
            }
        }
    }

    companion object {
        const val REPLACE_FILTER = 1
        const val CLOSE = 2
    }
}
