/*
 * Lets the user rename one outlet of a dual plug device. When the view is created, the fragment
 * passes the device held in an activity-scoped shared view model to its own view model, then
 * listens for click events from it. A rename click starts the property change and observes its
 * result. Success pops this screen, an error shows a snackbar and logs an analytics error, and
 * loading is only logged.
 */
package com.dratabex.noma.ui.device.dualplug

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentRenameDualPlugOutletBinding
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class RenameDualPlugDeviceFragment :
    Hilt_RenameDualPlugDeviceFragment<FragmentRenameDualPlugOutletBinding>(
        R.layout.fragment_rename_dual_plug_outlet,
        BR.viewModel
    ) {

    override val viewModel: RenameDualPlugDeviceViewModel by viewModels()

    /**
     * Activity scope lets this fragment read the device selected on an earlier screen of the same
     * activity.
     */
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When no device is selected, initialize is skipped.
        sharedViewModel.selectedDevice?.let {
            viewModel.initialize(it)
        }

        observeViewModel()
    }

    override fun onDestroy() {
        KeyboardUtils.dismissKeyboardImplicitly(binding().root)
        super.onDestroy()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
    }

    private fun onClickEventObserved() = Observer<Event<Int>> {
        // Only RENAME_OUTLET_EVENT acts; any other id, or null content, is ignored.
        when (it.contentIfNotHandled) {
            // click event id that triggers the outlet name update
            RenameDualPlugDeviceViewModel.RENAME_OUTLET_EVENT -> {
                // A null return means nothing is observed. Each rename click adds a new observer
                // to the LiveData that is returned.
                viewModel.changeOutletNameProperty()?.observe(
                    viewLifecycleOwner,
                    onPropertyChangeObserved()
                )
            }
        }
    }

    private fun onPropertyChangeObserved() = Observer<Event<Resource<AylaDatapoint<Any>>>> {
        // contentIfNotHandled returns the result only once, so a re-delivered event does not pop
        // the screen or show the error again.
        it.contentIfNotHandled?.let { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    findNavController().popBackStack()
                }
                Status.ERROR -> {
                    showSnackBar(resource.message ?: getString(R.string.general_error))

                    // A null message reaches here as the string "null".
                    trackForErrorMsg(resource.message.toString())
                }
                Status.LOADING -> {
                    Log.d(getTAG(this), "loading...")
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    private fun trackForErrorMsg(message:String){

        // The error is tracked only when the helper returns a non-null message.
        val msg = AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)

        msg?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(null,it,RenameDualPlugDeviceViewModel.RENAME_DUAL_PLUG_DEVICE_SCREEN_NAME,DualPlugDeviceViewModel.DUAL_PLUG_DEVICE_TYPE)
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user comes back from the background, so each
        // one logs a session event.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(RenameDualPlugDeviceViewModel.RENAME_DUAL_PLUG_DEVICE_SCREEN_NAME)
    }

}
