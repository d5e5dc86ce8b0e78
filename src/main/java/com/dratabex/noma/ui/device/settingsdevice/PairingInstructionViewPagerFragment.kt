/*
 * Shows a swipeable set of instruction pages built from the "list" and "title" fragment arguments,
 * with a dots indicator and a page title that can change per page. onViewCreated builds the pager
 * first, then starts observing clicks, then passes the shared view model's selected device to this
 * fragment's view model; onDestroy calls removeListener with the selected device. Button clicks
 * arrive from the view model as events carrying a view id: close goes back, and troubleshoot opens
 * a web view with the "troubleShootUrl" argument. onResume logs an analytics session under one of
 * two screen names, chosen by a view model flag.
 */
package com.dratabex.noma.ui.device.settingsdevice

import android.content.Intent
import com.dratabex.noma.ui.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.mitenia.aylasdk.AylaDatapoint
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentPairingViewPagerBinding
import com.dratabex.noma.ui.connectivity.WebViewActivity
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerAdapter
import com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class PairingInstructionViewPagerFragment :
    Hilt_PairingInstructionViewPagerFragment<FragmentPairingViewPagerBinding>(
        R.layout.fragment_pairing_view_pager,
        BR.viewModel // data binding variable id for the view model
    ) {

    override val viewModel: InstructionViewPagerViewModel by viewModels()
    private var filterCleanText = false
    /**
     * Holds the same list given to the pager adapter, so page positions from the pager can index
     * it directly.
     */
    private lateinit var dataList: ArrayList<*>
    private lateinit var screenTitle: String
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()

    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents
    /**
     * Filled from arguments in onViewCreated, and read when the troubleshoot button is pressed.
     */
    private var supportedUrl: String = ""

    companion object {
        const val WATER_FILTER_SCREEN_NAME = "Water Filter"
        const val WATER_LEVEL_SCREEN_NAME = "Water Level"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the page listener below can fire, because onPageSelected reads
        // dataList and screenTitle, which are lateinit and set only in setupViewPager.
        setupViewPager()
        observeViewModel()
        sharedViewModel.selectedDevice?.let {
            viewModel.initialize(it)
        }
        supportedUrl = arguments?.getString("troubleShootUrl").toString()

        binding().vpInstructions.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            override fun onPageSelected(position: Int) {
                val image = dataList[position]

                // The check reads the title currently shown, not the argument. With a title
                // containing "Garage", positions 0, 1 and 2 show screenTitle and position 3 shows
                // the pairing_device_sdo_title string.
                when {
                    // Garage pages after the first three use the accessory title
                    viewModel.pageTitle.get()?.contains("Garage", true) == true -> {
                        viewModel.pageTitle.set(
                            if (position == 0 || position == 1 || position == 2) {
                                screenTitle
                            } else {
                                getString(R.string.pairing_device_sdo_title)
                            }
                        )
                    }

                    else -> viewModel.pageTitle.set(screenTitle)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun observeViewModel() {
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
    }

    private fun onClickEventObserved(): Observer<Event<Int>> = Observer {
        // Only the close and troubleshoot ids are acted on; any other value, including no content,
        // is ignored.
        when (it.contentIfNotHandled) {
            R.id.btn_close -> activity?.onBackPressed()
            R.id.btn_trouble_shoot -> urlTroubleshooted()
            else -> null
        }
    }

    private fun urlTroubleshooted() {
        // With a blank URL the troubleshoot button does nothing.
        if (supportedUrl.isNotBlank()) {
            // No activity is started once the fragment is detached.
            activity?.let { activity ->
                Intent(activity, WebViewActivity::class.java).apply {
                    putExtra("keyIdentifier", supportedUrl)
                }.also {
                    activity.startActivity(it)
                }
            }
        }
    }

    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> = Observer {
        val resource = it.contentIfNotHandled
        if (resource != null) {
            when (resource.status) {
                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    val message = resource.message ?: getString(R.string.general_error)
                    showSnackBar(message)
                }
                Status.SUCCESS -> {
                    viewModel.progressBarVisibility.set(false)
                    findNavController().popBackStack()
                }
                Status.LOADING -> viewModel.progressBarVisibility.set(true)
                else -> {}
            }
        }
    }

    private fun setupViewPager() {
        screenTitle = arguments?.getString("title").toString()
        // The "list" argument must be present and an ArrayList, or this cast throws and the screen
        // cannot open.
        dataList = arguments?.get("list") as ArrayList<*>
        viewModel.pageTitle.set(screenTitle)
        // hideIndicators is set to true for two or more pages: three items give true, and a single
        // item gives false.
        viewModel.hideIndicators.set(dataList.size > 1)

        // Setup Instruction ViewPager (slides)
        val instructionViewPager = binding().vpInstructions
        val pagerAdapter = InstructionViewPagerAdapter(
            childFragmentManager,
            dataList
        )
        instructionViewPager.adapter = pagerAdapter

        // Setup Dots Indicator
        val indicator = binding().dotsIndicator
        // Bound after the adapter is set, so the indicator takes its page count from that adapter.
        indicator.setViewPager(instructionViewPager)
    }

    override fun onResume() {
        super.onResume()

        // Firebase analytics User Session
        if (viewModel.hideWaterFilterReplaceBtn.get()) {
            firebaseAnalyticEvents.trackUserSessionEvent(WATER_FILTER_SCREEN_NAME)
        } else {
            firebaseAnalyticEvents.trackUserSessionEvent(WATER_LEVEL_SCREEN_NAME)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes the device selected at destroy time, the same source that initialize received in
        // onViewCreated, so nothing is removed if no device is selected.
        sharedViewModel.selectedDevice?.let { viewModel.removeListener(it) }
    }

    var TAG = javaClass.simpleName
}
