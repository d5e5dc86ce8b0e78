/*
 * Page at position 0 of AirFilterMaintenanceViewPagerAdapter, which builds a new instance from
 * getItem. It adds no behaviour beyond the setup handed to BaseFragment.
 */
package com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance

import androidx.lifecycle.ViewModel
import com.dratabex.noma.BR

import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentAirfilterMaintenanceABinding
import com.dratabex.noma.ui.base.BaseFragment

/**
 * First pager page; passes its layout and BR.viewModel to BaseFragment.
 */
class AirFilterMaintenanceAFragment : BaseFragment<FragmentAirfilterMaintenanceABinding>(
    R.layout.fragment_airfilter_maintenance_a,
    BR.viewModel
) {
    /**
     * Overridden as null: this page supplies no view model of its own.
     */
    override var viewModel: ViewModel? = null

}
