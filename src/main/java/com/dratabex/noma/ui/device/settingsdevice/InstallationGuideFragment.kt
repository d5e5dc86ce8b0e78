/*
 * Runs the installation guide screen for the device chosen in an activity-scoped shared view
 * model. It turns button clicks from its own view model into either a filter-reset request or
 * leaving the screen. On view creation it passes the selected device and the shared room value to
 * the view model, then observes click events. A replace-filter click observes the repository's
 * LiveData to toggle the progress bar, pop back on success or show a snackbar on error.
 */
package com.dratabex.noma.ui.device.settingsdevice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentInstallationGuideBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class InstallationGuideFragment :
    Hilt_InstallationGuideFragment<FragmentInstallationGuideBinding>(
        R.layout.fragment_installation_guide,
        // data binding variable id
        BR.viewModel
    ) {
    override val viewModel: InstallationGuideViewModel by viewModels()
    /**
     * Activity-scoped, so the selected device and room come from the screens that opened this one.
     */
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val device = sharedViewModel.selectedDevice
            if (device != null) {
                viewModel.setDeviceData(
                    device, sharedViewModel.room.value
                )
            }
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
    }

    override fun onStop() {
        KeyboardUtils.dismissKeyboardImplicitly(binding().root)
        super.onStop()
    }

    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {
            // Events whose content is already handled give null and are skipped, so a redelivered
            // click does not start a second request.
            it.getContentIfNotHandled()?.let { id ->
                if (id == InstallationGuideViewModel.REPLACE_FILTER) {
                    // With no selected device, or a null LiveData from refilterAir, the click does
                    // nothing.
                    sharedViewModel.selectedDevice?.let { device ->
                        viewModel.refilterAir(device)
                            ?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                    }
                } else {
                    // Any id other than REPLACE_FILTER leaves the screen, which covers CLOSE.
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer {
            val response = it.getContentIfNotHandled() ?: return@Observer
            when (response.status) {
                Status.LOADING -> {
                    viewModel.progressBarVisibility.set(true)
                }
                Status.SUCCESS -> {
                    viewModel.progressBarVisibility.set(false)
                    // Only success closes the guide; loading and error keep it open.
                    findNavController().popBackStack()
                }
                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    // Falls back to the generic error string when the response has no message.
                    showSnackBar(response.message ?: getString(R.string.general_error))
                }
            }
        }
    }

}
