/*
 * Base fragment that, once its view exists, listens for the view model's one-shot events and turns
 * them into navigation or snackbar alerts. The observer is bound to the view lifecycle, and
 * onEventTriggered dispatches on the event id; subclasses may override observing, alert display or
 * dispatch.
 */
package com.dratabex.noma.ui.base

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController

import com.dratabex.core.model.EventObserver
import com.dratabex.core.util.DataPayLoad

abstract class SuperBaseFragment<T : ViewDataBinding>(layoutId: Int, viewModelId: Int) :
    BaseFragment<T>(layoutId, viewModelId) {

    abstract override val viewModel: BaseViewModel?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    protected open fun observeViewModel() {
        viewModel?.triggerEvent?.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                onEventTriggered(event)
            }
        )
    }

    protected open fun displayAlert(data: Any?) {
        // The payload must be a map or null; any other type makes this cast throw, while null or a
        // missing message key shows nothing.
        val alertData = data as Map<*, *>?
        alertData?.get(ALERT_MESSAGE)?.let { errorMessage  ->
            showSnackBar(errorMessage.toString())
        }
    }

    protected open fun onEventTriggered(event: DataPayLoad<Any>) {
        when (event.eventId) {
            // go back
            BaseViewModel.NAVIGATE_BACK -> {
                findNavController().popBackStack()
            }
            // open the destination whose id is the payload
            BaseViewModel.NAVIGATE_TO -> {
                // The payload's string form must parse as an integer destination id, or toInt
                // throws.
                navigateSafe(findNavController(), event.payload.toString().toInt())
            }
            // show an alert
            BaseViewModel.DISPLAY_ALERT -> {
                displayAlert(event.payload)
            }
        }
    }

    companion object {
        private const val ALERT_MESSAGE = "message"
    }
}
