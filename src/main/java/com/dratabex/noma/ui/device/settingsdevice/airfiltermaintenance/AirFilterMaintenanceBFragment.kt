/*
 * Page at position 1 of AirFilterMaintenanceViewPagerAdapter, which builds a new instance from
 * getItem. It adds no behaviour beyond the setup handed to BaseFragment.
 */
package com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance

import androidx.lifecycle.ViewModel
import com.dratabex.noma.BR

import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentAirfilterMaintenanceBBinding
import com.dratabex.noma.ui.base.BaseFragment

/**
 * Second pager page; passes its layout and BR.viewModel to BaseFragment.
 */
class AirFilterMaintenanceBFragment : BaseFragment<FragmentAirfilterMaintenanceBBinding>(
    R.layout.fragment_airfilter_maintenance_b,
    BR.viewModel
) {
    /**
     * Overridden as null: this page supplies no view model of its own.
     */
    override var viewModel: ViewModel? = null

}
