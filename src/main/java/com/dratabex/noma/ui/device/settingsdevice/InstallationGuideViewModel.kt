/*
 * Holds the guide's UI state: a bindable progress flag the fragment toggles, and click events that
 * map button ids to REPLACE_FILTER or CLOSE. The filter reset goes to the repository, whose
 * LiveData the fragment observes.
 */
package com.dratabex.noma.ui.device.settingsdevice

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.ACPortalRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.R
import javax.inject.Inject

class InstallationGuideViewModel @Inject constructor(
    private val acPortalRepository: ACPortalRepository,
) : ViewModel() {

    companion object {
        /**
         * Event codes the fragment compares against, not view ids.
         */
        const val REPLACE_FILTER = 1
        const val CLOSE = 2
    }

    val progressBarVisibility: ObservableBoolean = ObservableBoolean()
    val itemClickEvent: MutableLiveData<Event<Int>> = MutableLiveData()

    fun setDeviceData(device: AylaDevice, room: Room?) {
        val filterProperty = device.getProperty("reset_filter_change_alarm")
        if (filterProperty?.value != null)
            refilterair(device)
    }

    /**
     * Passes true to refilterProperty and returns its LiveData as is; a null result leaves the
     * fragment nothing to observe.
     */
    fun refilterAir(device: AylaDevice): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return acPortalRepository.refilterProperty(device, true)
    }

    fun onClickEvent(id: Int) {
        when (id) {
            // Ids other than these two post no event.
            R.id.btn_replace_filter -> itemClickEvent.value = Event(REPLACE_FILTER)
            R.id.btn_close -> itemClickEvent.value = Event(CLOSE)
        }
    }

    private fun refilterair(device: AylaDevice) {

    }
}
