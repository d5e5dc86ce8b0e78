/*
 * Renames a power strip outlet. When the view is created it passes the device selected in the
 * activity-scoped shared view model to this screen's own view model, then observes that view
 * model's click events. A save-name event calls changeOutletNameProperty and observes the result
 * it returns: success leaves the screen, and an error shows a snackbar and records an analytics
 * error. Each resume logs a screen session, and destroy dismisses the keyboard.
 */
package com.dratabex.noma.ui.device.powerstrip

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
import com.dratabex.noma.databinding.FragmentRenamePowerStripDeviceBinding
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class RenamePowerStripDeviceFragment: Hilt_RenamePowerStripDeviceFragment<FragmentRenamePowerStripDeviceBinding>(
    R.layout.fragment_rename_power_strip_device,
    BR.viewModel
) {

    private val viewModelInstance: RenamePowerStripDeviceViewModel by viewModels()
    /**
     * Scoped to the activity, so it holds the device chosen on an earlier screen rather than a
     * fresh instance.
     */
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()

    override val viewModel: RenamePowerStripDeviceViewModel get() {
        return viewModelInstance
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no selected device, initialize is skipped but click observation still starts.
        sharedViewModel.selectedDevice?.let { selectedDevice ->
            viewModelInstance.initialize(selectedDevice)
        }
        observeViewModel()
    }

    override fun onDestroy() {
        KeyboardUtils.dismissKeyboardImplicitly(binding().root)
        super.onDestroy()
    }

    private fun observeViewModel() {
        viewModelInstance.triggerClickEvent
            .observe(viewLifecycleOwner, onClickEventObserved())
    }

    /**
     * Acts only when getContentIfNotHandled returns content, and ignores any event id other than
     * the save-name one.
     */
    private fun onClickEventObserved() = Observer<Event<Int>> { event ->
        event.getContentIfNotHandled()?.let {
            // RENAME_POWER_STRIP_EVENT is the save-name click
            if (it == RenamePowerStripDeviceViewModel.RENAME_POWER_STRIP_EVENT) {
                // A null return means nothing is observed; each save click attaches a new observer
                // to the returned result.
                viewModelInstance.changeOutletNameProperty()?.observe(
                    viewLifecycleOwner,
                    onPropertyChangeObserved()
                )
            }
        }
    }

    private fun onPropertyChangeObserved() =
        Observer<Event<Resource<AylaDatapoint<Any>>>> { result ->
            result.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        // Success pops this screen off the navigation back stack, returning to the
                        // previous one.
                        findNavController().popBackStack()
                    }
                    Status.ERROR -> {
                        // A null message falls back to the general error string for display, yet
                        // the tracker then receives the text "null" from toString.
                        showSnackBar(it.message ?: getString(R.string.general_error))
                        trackForErrorMsg(it.message.toString())
                    }
                    Status.LOADING -> {
                        Log.d(getTAG(), "loading...")
                    }
                    else -> {}
                }
            }
        }

    private fun trackForErrorMsg(message: String) {
        // Only reports to analytics when a message can be extracted from the error text; otherwise
        // nothing is tracked.
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)?.let {
            viewModelInstance.firebaseAnalyticEvents.trackErrorEvent(
                null,
                it,
                RenamePowerStripDeviceViewModel.RENAME_POWER_STRIP_DEVICE_SCREEN_NAME,
                PowerStripDeviceViewModel.POWER_STRIP_DEVICE_TYPE
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another session event.
        viewModelInstance.firebaseAnalyticEvents.trackUserSessionEvent(
            RenamePowerStripDeviceViewModel.RENAME_POWER_STRIP_DEVICE_SCREEN_NAME
        )
    }
}
