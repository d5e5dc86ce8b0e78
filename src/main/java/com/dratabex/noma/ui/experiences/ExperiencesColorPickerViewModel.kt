/*
 * Loads recent colors from the repository cache when constructed, keeps editing them in memory,
 * and writes them back only through saveRecentColors. It also holds the two event channels the
 * fragment observes.
 */
package com.dratabex.noma.ui.experiences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.RecentColor
import com.dratabex.core.repository.ColorLedDeviceRepository
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import javax.inject.Inject

class ExperiencesColorPickerViewModel @Inject constructor(
    private val colorLedDeviceRepository: ColorLedDeviceRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

    val triggerEvent = MutableLiveData<Event<DataPayLoad<Int>>>()
    val onSaveEvent = MutableLiveData<Event<Any>>()
    private val recentColorList = colorLedDeviceRepository.getRecentColorsFromCache().toMutableList()

    companion object {
        const val MAX_RECENT_COLOUR_SIZE = 5
    }

    /**
     * Returns the live list itself, so callers see and share every later change.
     */
    fun getTemporaryColors(): MutableList<RecentColor> {
        return recentColorList
    }

    fun addRecentColor(color: RecentColor) {
        // Keeps at most five entries: when full, the oldest entry at index 0 is dropped before the
        // new one is appended. Duplicate colors are kept.
        if (recentColorList.size >= MAX_RECENT_COLOUR_SIZE) {
            recentColorList.removeAt(0)
        }
        recentColorList.add(color)
    }

    fun saveRecentColors(recentColors: List<RecentColor>) {
        colorLedDeviceRepository.saveRecentColors(recentColors)
    }

    fun save() {
        onSaveEvent.value = Event(Any())
    }
}
