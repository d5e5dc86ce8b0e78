/*
 * Fills an instruction page from its arguments: after the base class has set up the view, it reads
 * the PagerInstruction under "pagerInstruction" and puts its instruction into the header and its
 * image into the image view.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentInstructionBinding
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class InstructionFragment : Hilt_InstructionFragment<FragmentInstructionBinding>(R.layout.fragment_instruction, BR.viewModel) {
    var TAG= this::class.java.simpleName

    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    override val viewModel: ViewModel?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or key leaves both views unchanged, and the key must match the one
        // InstructionViewPagerAdapter writes.
        arguments?.let {bundle->
                bundle.getParcelable<PagerInstruction>("pagerInstruction")?.let {
                    binding().tvGhInstructionHeader.setText(it.instruction)
                    binding().ivGhInstruction.setImageResource(it.image)
                }
        }
    }
}
