/*
 * Turns taps on the air filter maintenance screen into events. onClickEvent posts Event(CLOSE) on
 * itemClickEvent when it receives the close button id, and an observer of that LiveData reacts to
 * it.
 */
package com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dratabex.core.repository.ACPortalRepository
import com.dratabex.core.util.Event
import com.dratabex.noma.R

import javax.inject.Inject

class AirFilterMaintenanceViewModel @Inject constructor(
        private val acPortalRepository: ACPortalRepository
) : ViewModel() {
    var progressBarVisibility = ObservableBoolean()
    val itemClickEvent = MutableLiveData<Event<Int>>()

    /**
     * Only btn_close produces an event; any other id is ignored. Setting value directly requires
     * the main thread.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.btn_close -> {
                itemClickEvent.value = Event(CLOSE)
            }
        }
    }

    companion object {
        /**
         * The only code this view model ever posts.
         */
        const val CLOSE = 2
    }

}
