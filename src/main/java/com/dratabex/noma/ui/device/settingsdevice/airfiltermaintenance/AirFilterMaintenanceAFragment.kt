package com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance

import androidx.lifecycle.ViewModel

import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentAirfilterMaintenanceABinding
import com.dratabex.noma.ui.base.BaseFragment

/**
 * First pager page; passes its layout and the number 39 to BaseFragment.
 */
class AirFilterMaintenanceAFragment : BaseFragment<FragmentAirfilterMaintenanceABinding>(
    R.layout.fragment_airfilter_maintenance_a,
    39
) {
    override var viewModel: ViewModel? = null

}
