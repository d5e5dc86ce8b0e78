package com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance

import androidx.lifecycle.ViewModel

import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentAirfilterMaintenanceDBinding
import com.dratabex.noma.ui.base.BaseFragment

/**
 * Fourth pager page; passes its layout and the number 39 to BaseFragment.
 */
class AirFilterMaintenanceDFragment : BaseFragment<FragmentAirfilterMaintenanceDBinding>(
    R.layout.fragment_airfilter_maintenance_d,
    39
) {
    override var viewModel: ViewModel? = null


}
