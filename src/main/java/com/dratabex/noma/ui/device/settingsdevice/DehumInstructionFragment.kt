/*
 * Shows one instruction page: a header text and an image. Both come from a PagerInstruction passed
 * in the fragment arguments. The fragment has no view model of its own for layout binding.
 */
package com.dratabex.noma.ui.device.settingsdevice

import com.dratabex.noma.ui.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentInstructionDehumBinding
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.humidifier.PagerInstruction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DehumInstructionFragment :
    Hilt_DehumInstructionFragment<FragmentInstructionDehumBinding>(R.layout.fragment_instruction_dehum, BR.viewModel) {

    /**
     * Null means no own view model is bound to the layout's viewModel variable.
     */
    override val viewModel: ViewModel? = null
    var TAG: String? = javaClass.simpleName
    /**
     * Scoped to the activity, so it is the same instance the other device-detail fragments share.
     */
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments are missing, or hold no PagerInstruction under "pagerInstruction", the
        // views keep their layout defaults.
        arguments?.let {
            val pagerInstruction = it.getParcelable<PagerInstruction>("pagerInstruction")
            pagerInstruction?.let { instruction ->
                binding().tvGhInstructionHeader.setText(instruction.instruction)
                binding().ivGhInstruction.setImageResource(instruction.image)
            }
        }
    }
}
