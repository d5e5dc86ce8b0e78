/*
 * Shows swipeable dehumidifier instruction pages whose title and page list come from the fragment
 * arguments, with a dot indicator linked to the pager. Clicks arrive from
 * InstructionViewPagerViewModel as one-shot Int view-id events and either close the screen or open
 * the troubleshooting URL in WebViewActivity. The activity-scoped DeviceDetailSharedViewModel
 * supplies the selected device, which goes to initialize when the view is created and to
 * removeListener when the fragment is destroyed. Each resume logs a session event named by the
 * hideWaterFilterReplaceBtn flag.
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
import com.mitenia.aylasdk.AylaDatapoint
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentInstructionViewPagerBinding
import com.dratabex.noma.ui.connectivity.WebViewActivity
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.humidifier.DehumInstructionViewPagerAdapter
import com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class DehumInstructionViewPagerFragment : Hilt_DehumInstructionViewPagerFragment<FragmentInstructionViewPagerBinding>(R.layout.fragment_instruction_view_pager, BR.viewModel) {

    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents

    var TAG = this.javaClass.simpleName

    /**
     * Fragment-scoped, so each instance of this screen has its own view model, which is also
     * exposed as viewModel for the base class.
     */
    private val instructionViewModel by viewModels<InstructionViewPagerViewModel>()
    /**
     * Activity-scoped, so the selected device is the one chosen elsewhere in the same activity.
     */
    private val sharedViewModel by activityViewModels<DeviceDetailSharedViewModel>()

    private var filterCleanText = false

    /**
     * Stays empty when the "troubleShootUrl" argument is absent, which makes the troubleshoot
     * button do nothing.
     */
    private var supportedUrl: String = ""

    override val viewModel get() = instructionViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        observeViewModel()
        // Skipped when no device is selected; onDestroy then skips removeListener too.
        sharedViewModel.selectedDevice?.let {
            instructionViewModel.initialize(it)
        }
        supportedUrl = arguments?.getString("troubleShootUrl").orEmpty()
    }

    private fun observeViewModel() {
        instructionViewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
    }

    /**
     * Only content not yet handled is acted on, and view ids other than the two buttons are
     * ignored.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer { event ->
            event.contentIfNotHandled?.let { viewId ->
                when (viewId) {
                    R.id.btn_close -> {
                        activity?.onBackPressed()
                    }

                    R.id.btn_trouble_shoot -> {
                        urlTroubleshooted()
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the URL is blank or the fragment has no activity; otherwise the URL is
     * passed under the "keyIdentifier" extra.
     */
    private fun urlTroubleshooted() {
        if (supportedUrl.isNotBlank()) {
            activity?.let {
                val intent = Intent(it, WebViewActivity::class.java)
                intent.putExtra("keyIdentifier", supportedUrl)
                it.startActivity(intent)
            }
        }
    }

    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer { event ->
            event.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.ERROR -> {
                        instructionViewModel.progressBarVisibility.set(false)
                        showSnackBar(resource.message ?: getString(R.string.general_error))
                    }

                    Status.SUCCESS -> {
                        instructionViewModel.progressBarVisibility.set(false)
                        findNavController().popBackStack()
                    }

                    Status.LOADING -> {
                        instructionViewModel.progressBarVisibility.set(true)
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun setupViewPager() {
        val title = arguments?.getString("title")
        // The "list" argument must be present, since a missing bundle or entry makes this cast
        // throw; three pages set hideIndicators true, one page sets it false.
        val list = arguments?.get("list") as ArrayList<*>
        instructionViewModel.pageTitle.set(title)
        instructionViewModel.hideIndicators.set(list.size > 1)

        binding().vpInstructions.adapter =
            DehumInstructionViewPagerAdapter(childFragmentManager, list)
        binding().dotsIndicator.setViewPager(binding().vpInstructions)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from WebViewActivity logs the screen again.
        when (instructionViewModel.hideWaterFilterReplaceBtn.get()) {
            false -> {
                firebaseAnalyticEvents.trackUserSessionEvent(WATER_LEVEL_SCREEN_NAME)
            }
            true -> {
                firebaseAnalyticEvents.trackUserSessionEvent(WATER_FILTER_SCREEN_NAME)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the device selected at destroy time, not necessarily the one given to initialize.
        sharedViewModel.selectedDevice?.let {
            instructionViewModel.removeListener(it)
        }
    }

    companion object {
        const val WATER_FILTER_SCREEN_NAME = "Water Filter"
        const val WATER_LEVEL_SCREEN_NAME = "Water Level"
    }
}
