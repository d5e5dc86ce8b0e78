/*
 * Shows controls for a group of dimmer devices: a power toggle and a brightness seek bar, both
 * backed by a fragment-scoped view model and an activity-scoped view model that holds the group's
 * devices. On view creation the fragment view model is filled from the shared devices, and its
 * main device is handed back to the shared model. Each power or brightness change gets a list of
 * LiveData requests from the view model and observes each one with the same observer. That
 * observer disables the view while loading, re-enables it on success or error, and schedules a
 * rating check after a success.
 */
package com.dratabex.noma.ui.device.dimmergroup

import android.os.Bundle
import com.dratabex.noma.ui.base.SuperBaseFragment
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.mitenia.aylasdk.AylaDatapoint
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentDimmerGroupBinding
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceAdapter
import com.dratabex.noma.util.checkingCriteriaForRatingDialog
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(SuperBaseFragment::class)
class DimmerGroupFragment :
    Hilt_DimmerGroupFragment<FragmentDimmerGroupBinding>(
        R.layout.fragment_dimmer_group,
        BR.viewModel
    ) {

    lateinit var adapter: TempBulbDeviceAdapter
    /**
     * Null until the first successful change, then reused for every delayed rating check.
     */
    private var handler: Handler? = null

    @Inject
    lateinit var prefUtils: PrefUtils

    override val viewModel: DimmerGroupViewModel by viewModels()
    /**
     * Scoped to the activity, so the device list and main device are shared with whatever else
     * uses this model there.
     */
    val sharedViewModel: GroupDetailSharedViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize the view model with the group's devices and share its main device
        viewModel.initialize(sharedViewModel.devices)
        sharedViewModel.mainDevice = viewModel.mainDevice
        setupDimmerSeekBar()//Dimmer seek bar
        //hide loading indicator
        sharedViewModel.progressBarVisibility.set(false)
        // Also fires when onStopTrackingTouch clamps the value, so the seek bar snaps to the
        // stored brightness.
        viewModel.dimmerBrightness.observe(viewLifecycleOwner) {
            binding().includedDimerProgressComponent.sbDimmerSwitch.progress = it
        }
        viewModel.powerOn.set(viewModel.isGroupOn())
    }

    override fun onPause() {
        super.onPause()
        // Drops pending what-0 messages from the handler that showRateAppPopUp posts to.
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }

    private fun settingsForRateAppPopUpWhileKillingApp() {
        // Runs only on the first pause after the flag is cleared; setting it to true makes later
        // pauses skip the save.
        if (!(prefUtils.isSingleOccurrenceRatingPopUp)) {
            savingTimeAndClicksForOutsideClick(
                prefUtils
            )
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets remove the listener registered on the main device
        viewModel.mainDevice?.let { mainDevice ->
            viewModel.removeListener(mainDevice)
        }
    }

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            R.id.iv_power -> {
                // Observe the result of each power on/off request
                for (data in viewModel.powerOnOffProperty()) {
                    // One observer per returned request; null entries are skipped.
                    data?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                }
                viewModel.powerOn.set(viewModel.powerOn.get().not())
            }
        }
    }

    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> =
        Observer {
            // A result already taken by an earlier call yields nothing here, so each result
            // updates the view only once.
            it.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        showRateAppPopUp()
                        viewModel.viewEnabled.set(true)
                    }
                    Status.ERROR -> {
                        viewModel.viewEnabled.set(true)
                        // track event
                        trackForErrorMsg("${resource.message}")
                    }
                    Status.LOADING -> {
                        // Keeps the controls disabled until the request succeeds or fails.
                        viewModel.viewEnabled.set(false)
                    }
                    else -> {}
                }
            }
        }

    private fun setupDimmerSeekBar() {
        // Seeds the bar from the current value before the LiveData observer in onViewCreated is
        // registered.
        viewModel.dimmerBrightness.value?.let {
            binding().includedDimerProgressComponent.sbDimmerSwitch.progress =
                it
        }
        binding().includedDimerProgressComponent.sbDimmerSwitch.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seek: SeekBar?) {
                    // no op
                }
                override fun onStopTrackingTouch(seek: SeekBar?) {
                    seek?.let {
                        // For example, a release at 4 stores 10, while a release at 55 stores 55.
                        val progress = it.progress
                        //when progress is less than 10 it is raised to 10
                        viewModel.dimmerBrightness.value =
                            if (progress < 10) 10 else progress
                    }
                    // call observe on live data
                    for (data in viewModel.adjustDimmerBrightness()) {
                        data?.observe(
                            viewLifecycleOwner,
                            onPropertyChangeObserved()
                        )
                    }
                }

                override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
                    // no op
                }
            }
        )
    }
    companion object {
        const val DIMMER_GROUP_DEVICE_SCREEN_NAME = "Dimmer Switch Group Properties"
        /**
         * Not read anywhere in this class.
         */
        const val DIMMER_TYPE = "dimmer"
    }

    private fun trackForErrorMsg(message: String) {
        // track event
        val errorMessage = AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)
        // Nothing is reported when no message can be parsed from the response.
        errorMessage?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                errorMessage,
                DIMMER_GROUP_DEVICE_SCREEN_NAME,
                "Dimmer Switch"
            )
        }
    }

    private fun showRateAppPopUp() {
        // Handler() binds to the calling thread's looper, which is the main thread when called
        // from a LiveData observer.
        handler = handler ?: Handler()
        handler?.postDelayed(
            {
                requireContext().checkingCriteriaForRatingDialog(prefUtils
                )
            },
            3000
        )
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the background.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DIMMER_GROUP_DEVICE_SCREEN_NAME)
    }
}
