/*
 * Shows the fourth static empty-water-tank instruction page from its own layout, binding no view
 * model because viewModel returns null.
 */
package com.dratabex.noma.ui.device.settingsdevice

import androidx.lifecycle.ViewModel
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentEmptyWaterTankInstructionDBinding
import com.dratabex.noma.ui.base.BaseFragment

class EmptyWaterTankInstructionDFragment : BaseFragment<FragmentEmptyWaterTankInstructionDBinding>(
    R.layout.fragment_empty_water_tank_instruction_d, BR.viewModel
) {
    override val viewModel: ViewModel? get() = null
}
