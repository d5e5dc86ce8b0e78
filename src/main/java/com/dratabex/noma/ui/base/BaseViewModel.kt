/*
 * Base view model that sends one-shot UI requests through triggerEvent as Event-wrapped
 * DataPayLoad values, and carries an isBusy flag for progress state.
 */
package com.dratabex.noma.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event

abstract class BaseViewModel : ViewModel() {

    val triggerEvent = MutableLiveData<Event<DataPayLoad<Any>>>()
    fun navigateBack() = triggerEvent(NAVIGATE_BACK)
    /**
     * The id travels as a String, so navigateTo(42) posts DataPayLoad(1001, "42").
     */
    fun navigateTo(id: Int) = triggerEvent(NAVIGATE_TO, id.toString())

    val isBusy = MutableLiveData(false)
    /**
     * Assigns value directly, so calls must come from the main thread.
     */
    fun triggerEvent(id: Int, data: Any? = null) {
        @Suppress("UNCHECKED_CAST") // the payload may be null (navigateBack)
        triggerEvent.value = Event(DataPayLoad(id, data)) as Event<DataPayLoad<Any>>
    }

    protected fun displayAlert(title: String? = null, message: String) =
        triggerEvent(DISPLAY_ALERT, mapOf(ALERT_TITLE to title, ALERT_MESSAGE to message))

    companion object {
        const val NAVIGATE_BACK = 1000
        const val NAVIGATE_TO = 1001
        const val DISPLAY_ALERT = 1002
        const val ALERT_TITLE = "title"
        const val ALERT_MESSAGE = "message"
    }
}
