/*
 * Displays page B of the air filter replacement steps from a fixed layout; viewModel stays null,
 * so this page has no view model of its own.
 */
package com.dratabex.noma.ui.device.settingsdevice

import androidx.lifecycle.ViewModel
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentReplaceAirFilterInstructionBBinding
import com.dratabex.noma.ui.base.BaseFragment

class ReplaceAirFilterInstructionBFragment :
    BaseFragment<FragmentReplaceAirFilterInstructionBBinding>(
        R.layout.fragment_replace_air_filter_instruction_b,
        BR.viewModel
    ) {
    override var viewModel: ViewModel? = null

}
