/*
 * Holds the title, description, button text, card color and button visibility that a modal card
 * binds to. It turns clicks on the close icon, learn-more button or card container into integer
 * codes posted through triggerEvent.
 */
package com.dratabex.noma.ui.home.welcome

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import javax.inject.Inject

class ModalViewModel @Inject constructor() : ViewModel() {

    val triggerEvent = MutableLiveData<Event<Int>>()

    val title = ObservableField<String>()

    val description = ObservableField<String>()

    val buttonTitle = ObservableField<String>()

    val cardBackgroundColor = ObservableInt()

    /**
     * Any other id posts nothing. Setting value directly means calls must run on the main thread,
     * as LiveData requires.
     */
    fun onClick(id: Int) {
        when (id) {
            R.id.iv_modal_close -> {
                triggerEvent.value = Event(CLOSE_EVENT)
            }
            R.id.mb_modal_learn_more -> {
                triggerEvent.value = Event(CALL_TO_ACTION_EVENT)
            }
            R.id.cv_modal_container -> {
                triggerEvent.value = Event(WHOLE_CARD_CLICK_EVENT)
            }
            else -> return
        }

    }

    /**
     * Starts false, so the button stays hidden until a caller sets it.
     */
    val isButtonVisible: ObservableBoolean = ObservableBoolean(false)

    companion object {
        const val CLOSE_EVENT = 2
        const val CALL_TO_ACTION_EVENT = 1
        const val WHOLE_CARD_CLICK_EVENT = 3
    }
}
