/*
 * Shows a swipeable series of instruction pages taken from the fragment arguments, with a button
 * that writes a replace-filter property on the device held in the activity-scoped shared view
 * model. onViewCreated builds the pager, subscribes to the view model's click events, then
 * initializes the view model with the selected device. A replace click returns a stream whose
 * loading, success and error states drive the progress bar, navigation back, or a snackbar.
 * onDestroy removes the view model's listener from that same device.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier

import com.dratabex.noma.ui.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentGarageDoorInstructionViewPagerBinding
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class InstructionViewPagerWithButtonFragment :
    Hilt_InstructionViewPagerWithButtonFragment<FragmentGarageDoorInstructionViewPagerBinding>(
        R.layout.fragment_garage_door_instruction_view_pager,
        BR.viewModel
    ) {

    var TAG = javaClass.simpleName
    override val viewModel: InstructionViewPagerViewModel by viewModels()
    private val sharedViewModel by activityViewModels<DeviceDetailSharedViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        observeViewModel()
        // Initialization is skipped when no device is selected, and then the replace button has no
        // device to act on.
        sharedViewModel.selectedDevice?.let { viewModel.initialize(it) }
    }

    private fun observeViewModel() {
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
    }

    /**
     * Content is taken through contentIfNotHandled, so a null result skips the click entirely.
     */
    private fun onClickEventObserved() = Observer { event: Event<Int> ->
        event.contentIfNotHandled?.let { clickedId ->
            when (clickedId) {

                R.id.btn_replace_filter -> {
                    sharedViewModel.selectedDevice?.let {
                        // Each click starts a new request and adds a new observer to its returned
                        // stream.
                        viewModel.replaceFilterProperty(it).observe(viewLifecycleOwner,
                            onPropertyChangeObserved()
                        )
                    }
                }

                R.id.btn_close -> {
                    activity?.onBackPressed()
                }

            }
        }
    }

    private fun setupViewPager() {
        val replaceFilter = arguments?.getBoolean("replaceFilter") ?: false
        val replaceWaterTank = arguments?.getBoolean("replaceWaterTank") ?: false
        val title = arguments?.getString("title")
        // The "list" argument must be present, because the cast of a missing value fails before
        // the pager is built.
        val list = arguments?.get("list") as ArrayList<PagerInstruction>

        // With replaceFilter true and replaceWaterTank false, the flag is true and the label reads
        // replace filter. With both true, the flag is reset to false and the label reads replace
        // water tank.
        viewModel.hideWaterFilterReplaceBtn.set(replaceFilter)
        if(replaceFilter && replaceWaterTank) {
            viewModel.hideWaterFilterReplaceBtn.set(false)
            binding().btnReplaceFilter.text = resources.getString(R.string.installation_guide_replace_water_tank) }
        else{
            binding().btnReplaceFilter.text = resources.getString(R.string.installation_guide_replace_filter) }


        viewModel.pageTitle.set(title)
        // The flag is true only when there is more than one page, so three pages set it to true
        // and one page sets it to false.
        viewModel.hideIndicators.set(list.size > 1)

        binding().gdoVpInstructions.adapter =
            DeviceInstructionViewPagerAdapter(childFragmentManager, list)
        // The dots are attached after the adapter is set, so the indicator reads the page count.
        binding().gdoDotsIndicator.setViewPager(binding().gdoVpInstructions)



    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the initialize call made on the selected device in onViewCreated.
        sharedViewModel.selectedDevice?.let {
            viewModel.removeListener(it)
        }
    }

    companion object {
    }

    private fun onPropertyChangeObserved() = Observer { event: Event<Resource<AylaDatapoint<Any>>> ->
        event.contentIfNotHandled?.let {
            when (it.status) {
                Status.LOADING -> {
                    viewModel.progressBarVisibility.set(true)
                }

                Status.SUCCESS -> {
                    viewModel.progressBarVisibility.set(false)
                    findNavController().popBackStack()
                }

                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    // A null error message falls back to the general error string.
                    val message = it.message ?: getString(R.string.general_error)
                    showSnackBar(message)
                }

                else -> {}
            }
        }
    }
}
