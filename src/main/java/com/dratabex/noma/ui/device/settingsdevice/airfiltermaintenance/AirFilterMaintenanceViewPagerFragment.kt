/*
 * Shows the air filter maintenance instructions as swipeable pages with a dot indicator, and
 * leaves the screen by popping the navigation back stack. The screen closes from either the back
 * arrow or a click event sent by the view model. Each resume logs an analytics session event.
 */
package com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.Event
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentAirfilterMaintenancePagerviewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class AirFilterMaintenanceViewPagerFragment : Hilt_AirFilterMaintenanceViewPagerFragment<FragmentAirfilterMaintenancePagerviewBinding>(R.layout.fragment_airfilter_maintenance_pagerview, BR.viewModel) {

    override val viewModel: AirFilterMaintenanceViewModel by viewModels()

    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed and
        // is not added twice when the view is rebuilt.
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())

        binding().ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        setUpViewPager()
    }

    private fun setUpViewPager() {
        // childFragmentManager keeps the page fragments nested inside this fragment.
        binding().vpInstructions.adapter = AirFilterMaintenanceViewPagerAdapter(childFragmentManager)
        binding().dotsIndicator.setViewPager(binding().vpInstructions)
    }

    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer { event ->
            event.getContentIfNotHandled()?.let {
                // Both branches pop the back stack, so any value closes the screen.
                when (it) {
                    AirFilterMaintenanceViewModel.CLOSE -> {
                        findNavController().popBackStack()
                    }
                    else -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including returns from the background, so one visit can log
        // several sessions.
        firebaseAnalyticEvents.trackUserSessionEvent("AirFilter Maintenance")
    }
}
