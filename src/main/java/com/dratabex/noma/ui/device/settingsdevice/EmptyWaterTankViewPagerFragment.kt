/*
 * Shows a paged set of instructions, choosing the empty-water-tank pages or the replace-air-filter
 * pages from a navigation argument copied into the view model. Clicks reported by the view model
 * arrive as events. A click type of 1 sends a property change for the device held in the
 * activity-scoped shared view model, and any other type leaves the screen. The change's status
 * drives the view model's progress flag, closes the screen on success, and shows and tracks the
 * message on error. The argument must be stored before setupViewPager and onResume, since both
 * read the view model's flag.
 */
package com.dratabex.noma.ui.device.settingsdevice

import com.dratabex.noma.ui.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mitenia.aylasdk.AylaDatapoint
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentEmptyWatertankViewpagerBinding
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment to load viewpager to display details of what Air Filter or Water tank(deHumidifier) is and how to use Empty Watertank/Airfilter .
 */
@AndroidEntryPoint(BaseFragment::class)
class EmptyWaterTankViewPagerFragment :
    Hilt_EmptyWaterTankViewPagerFragment<FragmentEmptyWatertankViewpagerBinding>(R.layout.fragment_empty_watertank_viewpager, BR.viewModel) {
    private val args: EmptyWaterTankViewPagerFragmentArgs by navArgs()
    override val viewModel: EmptyWaterTankViewModel by viewModels()
    /**
     * Scoped to the host activity rather than this fragment; its selectedDevice is what a click of
     * type 1 acts on.
     */
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()

    /**
     * On view created  setup toolbar click listner for Back icon and init view pager .
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on every view creation, before setupViewPager reads it to pick an adapter.
        viewModel.isEmptyWaterTank = args.isEmptyWaterTank
        // Bound to the view's lifecycle, so the observer stops when the view is destroyed while
        // the fragment lives on.
        viewModel.itemClickEvent.observe(
            viewLifecycleOwner,
            onClickEventObserved()
        )
        binding().ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        setupViewPager()
    }

    /**
     * Setup view pager based on Empty Watertank or Replace AirFilter found in the Navigation Arguments
     *
     */
    private fun setupViewPager() {
        if (viewModel.isEmptyWaterTank) {
            binding().vpInstructions.adapter =
                EmptyWaterTankPagerAdapter(childFragmentManager)
        } else {
            binding().vpInstructions.adapter =
                ReplaceAirFilterPagerAdapter(childFragmentManager)
        }
        binding().dotsIndicator.setViewPager(binding().vpInstructions)
    }

    /**
     * With click type 1 and no selected device, nothing happens; if refilterAir returns null,
     * nothing is observed and the screen stays open.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> = Observer {
        it.contentIfNotHandled?.let { clickType ->
            if (clickType == 1) {
                sharedViewModel.selectedDevice?.let {
                    viewModel.refilterAir(it)?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                }
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * LOADING shows the progress bar, and SUCCESS and ERROR both hide it. Only SUCCESS navigates
     * back; on ERROR the user stays here to retry.
     */
    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> =
        Observer {
            it.contentIfNotHandled?.let { result ->
                when (result.status) {
                    Status.LOADING -> {
                        viewModel.progressBarVisibility.set(true)
                    }
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)
                        findNavController().popBackStack()
                    }
                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar(
                            result.message
                                ?: getString(R.string.general_error)
                        )
                        // If the message is null, toString() yields the text "null", which is
                        // still passed on for parsing.
                        trackForErrorMsg(result.message.toString())
                    }
                    else -> Unit
                }
            }
        }

    /**
     * An event is tracked only when the util extracts a message. It is reported under the air
     * filter screen name with a null first argument.
     */
    private fun trackForErrorMsg(message: String) {
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)?.let {
            viewModel.analyticEvents.trackErrorEvent(
                null,
                it,
                REPLACE_AIR_FILTER_SCREEN_NAME,
                "AC Device"
            )
        }
    }

    companion object {
        const val EMPTY_WATER_TANK_SCREEN_NAME = "Empty Water Tank"
        const val REPLACE_AIR_FILTER_SCREEN_NAME = "Replace Air Filter"
    }

    /**
     * Runs on each resume, so returning to this screen logs a new session event under the name for
     * the current mode.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.isEmptyWaterTank) {
            viewModel.analyticEvents.trackUserSessionEvent(EMPTY_WATER_TANK_SCREEN_NAME)
        } else {
            viewModel.analyticEvents.trackUserSessionEvent(REPLACE_AIR_FILTER_SCREEN_NAME)
        }
    }
}
