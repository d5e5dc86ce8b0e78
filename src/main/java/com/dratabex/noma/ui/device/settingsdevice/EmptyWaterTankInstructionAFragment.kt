/*
 * Shows the first static empty-water-tank instruction page from its own layout, binding no view
 * model because viewModel returns null.
 */
package com.dratabex.noma.ui.device.settingsdevice

import androidx.lifecycle.ViewModel
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentEmptyWaterTankInstructionABinding
import com.dratabex.noma.ui.base.BaseFragment

class EmptyWaterTankInstructionAFragment : BaseFragment<FragmentEmptyWaterTankInstructionABinding>(
    R.layout.fragment_empty_water_tank_instruction_a, BR.viewModel
) {
    override val viewModel: ViewModel? get() = null
}
