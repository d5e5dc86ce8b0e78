/*
 * Shows a swipeable set of instruction pages passed in through fragment arguments, with a close
 * button and a filter button. setupViewPager copies the arguments into view-model fields and sets
 * the filterCleanText flag before any click is handled. The device selected in the activity-shared
 * view model is then passed to this screen's view model. A filter-button click either writes the
 * replace-filter property and pops back once that succeeds, or, when a "replaceBtnText" argument
 * exists, just pops back. onResume logs which screen is shown, and onDestroy removes the device
 * listener.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentInstructionViewPagerBinding
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class InstructionViewPagerFragment :
    Hilt_InstructionViewPagerFragment<FragmentInstructionViewPagerBinding>(
        R.layout.fragment_instruction_view_pager,
        BR.viewModel
    ) {

    companion object {
        /**
         * Screen names sent to trackUserSessionEvent in onResume. The choice between them follows
         * hideWaterFilterReplaceBtn.
         */
        const val WATER_FILTER_SCREEN_NAME: String = "Water Filter"
        const val WATER_LEVEL_SCREEN_NAME: String = "Water Level"
    }

    // extra flag for clean filter text
    private var filterCleanText: Boolean = false

    override val viewModel: InstructionViewPagerViewModel by viewModels()
    /**
     * Scoped to the activity, so it holds the device chosen on an earlier screen. When
     * selectedDevice is null, initialize, the filter write and listener removal are all skipped.
     */
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()

    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents
    var TAG = javaClass.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        observeViewModel()
        sharedViewModel.selectedDevice?.run {
            viewModel.initialize(this)
        }
    }

    private fun observeViewModel() {
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
    }

    /**
     * contentIfNotHandled gives back each Event only once, so a click that was already handled is
     * not acted on again.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> = Observer { event ->
        event.contentIfNotHandled?.run {
            when (this) {
                R.id.btn_close -> {
                    activity?.onBackPressed()
                }
                R.id.btn_replace_filter -> {
                    // check the argument flag for water filter will be cleaned and do not call VM replaceFilter event
                    if (filterCleanText.not()) {
                        // Each click adds a new observer to the LiveData returned by
                        // replaceFilterProperty, tied to the view's lifecycle.
                        sharedViewModel.selectedDevice?.run {
                            viewModel.replaceFilterProperty(this)
                                .observe(viewLifecycleOwner, onPropertyChangeObserved())
                        }
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> =
        Observer {
            // LOADING shows the progress bar, and ERROR and SUCCESS hide it. On SUCCESS the screen
            // pops back. On ERROR it shows the resource's message, or the general error text when
            // that message is null.
            it.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        val errorMessage = resource.message ?: getString(R.string.general_error)
                        showSnackBar(errorMessage)
                    }
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)
                        findNavController().popBackStack()

                    }
                    Status.LOADING -> {
                        viewModel.progressBarVisibility.set(true)

                    }
                }
            }
        }

    private fun setupViewPager() {
        // A missing "replaceFilter" key gives false, because the comparison is with true.
        val isReplaceFilter = arguments?.getBoolean("replaceFilter") == true
        val titleText = arguments?.getString("title")
        val data = arguments?.get("list") as ArrayList<*>
        viewModel.apply {
            hideWaterFilterReplaceBtn.set(isReplaceFilter)
            pageTitle.set(titleText)
            // Set from the page count: three pages give true, one page gives false.
            hideIndicators.set(data.size > 1)
        }
        if (isReplaceFilter) {
            // Only whether the key exists matters, not its value. The button then shows the fixed
            // "cleaned" string instead of the passed text.
            filterCleanText = arguments?.containsKey("replaceBtnText") == true
            if (filterCleanText) {
                binding().btnReplaceFilter.setText(resources.getString(R.string.dehum_airfilter_cleaned))
            }
        }
        binding().vpInstructions.apply {
            adapter = DeviceInstructionViewPagerAdapter(childFragmentManager, data)
        }
        // Runs after the adapter is set, so the dots match the pager's pages.
        binding().dotsIndicator.setViewPager(binding().vpInstructions)
    }

    override fun onResume() {
        super.onResume()
        // This field holds the replaceFilter argument, so true logs the Water Filter screen and
        // false logs Water Level.
        if (viewModel.hideWaterFilterReplaceBtn.get()) {
            firebaseAnalyticEvents.trackUserSessionEvent(WATER_FILTER_SCREEN_NAME)
        } else {
            firebaseAnalyticEvents.trackUserSessionEvent(WATER_LEVEL_SCREEN_NAME)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.selectedDevice?.apply {
            viewModel.removeListener(this)
        }
    }
}
