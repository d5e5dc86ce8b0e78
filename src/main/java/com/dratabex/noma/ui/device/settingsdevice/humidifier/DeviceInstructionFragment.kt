/*
 * Shows one instruction page: once the view exists, it reads the PagerInstruction that an adapter
 * stored in its arguments under "pagerInstruction" and fills the header text and the image from
 * it.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentInstructionDeviceBinding
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DeviceInstructionFragment : Hilt_DeviceInstructionFragment<FragmentInstructionDeviceBinding>(R.layout.fragment_instruction_device, BR.viewModel) {
    var TAG= this::class.java.simpleName

    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    override val viewModel: ViewModel?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, or nothing under that key, neither view is touched, so the page keeps
        // whatever its layout sets.
        arguments?.let {bundle->
                bundle.getParcelable<PagerInstruction>("pagerInstruction")?.let {
                    binding().tvGhInstructionHeader.setText(it.instruction)
                    // The image field is passed as a drawable resource id.
                    binding().ivGhInstruction.setImageResource(it.image)
                }
        }
    }
}
