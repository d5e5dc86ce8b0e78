/*
 * Shows the garage door auto-close settings screen, bound to a SettingsDeviceViewModel, and closes
 * it through the host activity's back handling when the close button is tapped.
 */
package com.dratabex.noma.ui.device.gdo

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.view.View
import androidx.fragment.app.viewModels
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentAutoCloseBinding
import com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class GarageDoorSettingsAutoCloseFragment :
    Hilt_GarageDoorSettingsAutoCloseFragment<FragmentAutoCloseBinding>(R.layout.fragment_auto_close, BR.viewModel) {

    /**
     * viewModels() scopes this instance to this fragment, so it is a separate instance from any
     * other screen's SettingsDeviceViewModel.
     */
    override val viewModel: SettingsDeviceViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding().btnClose.setOnClickListener {
            // If the fragment is no longer attached, activity is null and the tap does nothing.
            activity?.onBackPressed()
        }
    }
}
