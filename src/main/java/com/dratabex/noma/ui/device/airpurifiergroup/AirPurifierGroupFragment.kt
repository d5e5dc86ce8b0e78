/*
 * Shows and controls a group of air purifiers as one screen. On view creation the fragment hands
 * the shared view model's devices to its own view model and publishes the resulting main device
 * back to the shared model. It then listens for speed events from the speed component and for
 * property-change requests from the view model. Each requested write returns a list of LiveData
 * results, and every non-null one gets the same result observer. A success schedules the rating
 * prompt on a Handler and an error is sent to analytics, while onPause cancels prompts that have
 * not yet run.
 */
package com.dratabex.noma.ui.device.airpurifiergroup

import android.os.Bundle
import com.dratabex.noma.ui.base.SuperBaseFragment
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
import com.dratabex.core.model.SupportedDeviceInfo
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentGroupAirPurifierBinding
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.device.util.PropertyChangeAirPurifier
import com.dratabex.noma.ui.device.util.SpeedAirPurifier
import com.dratabex.noma.util.checkingCriteriaForRatingDialog
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(SuperBaseFragment::class)
class AirPurifierGroupFragment :
    Hilt_AirPurifierGroupFragment<FragmentGroupAirPurifierBinding>(R.layout.fragment_group_air_purifier, BR.viewModel) {

    companion object {
        /**
         * Screen name passed to both the session event and the error event, so the two can be
         * matched in analytics.
         */
        const val AIR_PURIFIER_GROUP_DEVICE_SCREEN_NAME = "AirPurifier Group Properties"
        /**
         * Compared with each SupportedDeviceInfo.groupType to pick the troubleshooting URL for
         * this group.
         */
        const val GROUP_TYPE = "air_purifier"
    }

    @Inject
    lateinit var prefUtils: PrefUtils
    override val viewModel: AirPurifierGroupViewModel by viewModels()
    private val sharedViewModel: GroupDetailSharedViewModel by activityViewModels()
    private var handler: Handler? =null


    /**
     * Stays empty until a supported-device entry with a matching group type arrives, and a blank
     * value makes the troubleshoot button do nothing.
     */
    private var supportedUrl: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be initialized with the devices before mainDevice is read on the
        // next line, or the shared model would receive a value from before initialization.
        viewModel.initialize(sharedViewModel.devices)
        sharedViewModel.mainDevice = viewModel.mainDevice
        binding().speedComponent.purifierMode.observe(viewLifecycleOwner, onSpeedObserved())
        observeViewModel()
        // Setup is done here, so the shared progress bar is hidden.
        sharedViewModel.progressBarVisibility.set(false)


    }

    override fun onPause() {
        super.onPause()
        // Drops pending rating-prompt runnables so none fires while the fragment is not in front.
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }

    private fun settingsForRateAppPopUpWhileKillingApp() {
        // The flag makes the time-and-click save run once: after the first pause it is true and
        // later pauses skip the block.
        if (!prefUtils.isSingleOccurrenceRatingPopUp){
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this screen's listener from the main device; with no main device there is
        // nothing to remove.
        viewModel.mainDevice?.let { viewModel.removeListener(it) }
    }


    private fun setDefaultProperties() {
        viewModel.mainDevice?.getProperty("power_prop")?.let { prop ->
            val power = ((prop.value as Int) == 1)
            viewModel.powerOn.set(power).also {
                viewModel.powerOnOffProperty(power).forEach { liveData ->
                    liveData?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                }
            }
        }

        viewModel.mainDevice?.getProperty("nightMode_prop")?.let { prop ->
            val nightModeOn = ((prop.value as Int) == 1)
            viewModel.nightModeOn.set(nightModeOn).also {
                viewModel.changeProperty(prop.value as Int, "nightMode_prop").forEach { liveData ->
                    liveData?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                }
            }
        }
        viewModel.mainDevice?.getProperty("timer_prop")?.let { prop ->
            viewModel.currentTimerValue.value = prop.value as Int
            viewModel.changeProperty(prop.value as Int, "timer_prop").forEach { liveData ->
                liveData?.observe(viewLifecycleOwner, onPropertyChangeObserved())
            }
        }
        viewModel.mainDevice?.getProperty("purifierMode_prop")?.let { prop ->
            val purifierMode = prop.value as Int
            viewModel.mainDevice?.let { mainDevice ->
                viewModel.loadPurifierMode(mainDevice)
            }
            viewModel.changeProperty(purifierMode, "purifierMode_prop").forEach { liveData ->
                liveData?.observe(viewLifecycleOwner, onPropertyChangeObserved())
            }
        }
        viewModel.mainDevice?.let { viewModel.loadFilterHealth(it) }
        viewModel.mainDevice?.let { viewModel.loadAirQuality(it) }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.onChangeProperty.observe(viewLifecycleOwner, requestChangePropertyObserved())
        // The allOffline check happens once, when observing starts, so if a device was online
        // then, the supported-device list is never requested and supportedUrl stays empty.
        if (viewModel.allOffline.get())
            sharedViewModel.supportedDeviceInfo().observe(viewLifecycleOwner, onSupportedDeviceInfoObserved())
    }

    private fun onSupportedDeviceInfoObserved(): Observer<Event<Resource<List<SupportedDeviceInfo>>>> {
        return Observer {
            it.contentIfNotHandled?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        result.data?.let { supportedDeviceInfoList ->
                            checkingForSupportingUrl(supportedDeviceInfoList)
                        }
                    }
                    Status.LOADING -> {
                    }
                    Status.ERROR -> {
                    }
                }
            }
        }
    }

    private fun checkingForSupportingUrl(supportedDeviceInfoList: List<SupportedDeviceInfo>){
        for (supportedDeviceInfo in supportedDeviceInfoList){
            // The first entry whose group type matches wins and later matches are ignored; with no
            // match the previous URL is kept.
            if (supportedDeviceInfo.groupType == GROUP_TYPE){
                supportedUrl = supportedDeviceInfo.supportUrl
                break
            }
        }
    }

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)

        when (event.eventId) {
            R.id.iv_power_air_purifier -> {
                // The offline alert is shown before the power write is requested, so the user sees
                // it even if some devices cannot apply the change.
                viewModel.showOfflineDevicesAlert()
                viewModel.powerOnOffProperty().forEach { liveData ->
                    liveData?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                }
            }
            R.id.btnTroubleshoot -> {
                urlTroubleshooted()
            }
        }
    }

    private fun urlTroubleshooted(){
        // Navigation happens only once the URL has been found, so an early or unmatched tap is
        // silently ignored.
        if (supportedUrl.isNotBlank()){
            findNavController().navigateSafe(TroubleshootingFragmentDirections.
            actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportedUrl))
        }
    }

    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeAirPurifier>> {
        return Observer {
            // Only the four known property names fall through to the write below; any other name
            // is logged and the observer returns without showing the alert or changing anything.
            it.contentIfNotHandled?.let { changingProperty ->
                when (changingProperty.property) {
                    "power_prop" -> {}
                    "nightMode_prop" -> {}
                    "timer_prop" -> {}
                    "purifierMode_prop" -> {}
                    else -> {
                        Log.d(getTAG(this), "unrecognizable property name")
                        return@Observer
                    }
                }

                viewModel.showOfflineDevicesAlert()
                // For example, a request for "timer_prop" with a new value of 2 passes that value
                // and name on, and each LiveData in the returned list is observed for its own
                // result.
                viewModel.changeProperty(changingProperty.newValue, changingProperty.property)
                    .forEach { liveData ->
                        liveData?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                    }
            }
        }
    }

    /**
     * Speed selections from the speed component are forwarded to the view model, which decides the
     * purifier mode to write.
     */
    private fun onSpeedObserved(): Observer<Event<SpeedAirPurifier>> = Observer {
        it.contentIfNotHandled?.let { speed ->
            viewModel.setPurifierMode(speed)
        }
    }

    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer {
            it.contentIfNotHandled?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        // Every successful write posts its own delayed rating check, so several
                        // quick successes queue several checks on the same handler.
                        showRateAppPopUp()
                        Log.d(getTAG(this), "success")
                    }
                    Status.LOADING -> Log.d(getTAG(this), "loading...")
                    Status.ERROR -> {
                        Log.d(getTAG(this), "error ${result.message}")
                        // The message is turned into a string first, so a null message becomes the
                        // text "null" before parsing.
                        trackForErrorMsg(result.message.toString())
                    }
                }
            }
        }
    }

    private fun trackForErrorMsg(message: String) {
        // An event is tracked only when the error utility can extract a message; otherwise the
        // error is just logged.
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                it,
                AIR_PURIFIER_GROUP_DEVICE_SCREEN_NAME,
                "Air Purifier"
            )
        }
    }

    private fun showRateAppPopUp(){
         // The first successful write makes a Handler on the calling thread's looper and later
         // writes reuse it, so onPause can cancel everything it has posted.
         handler = handler ?: Handler()
        handler?.postDelayed(Runnable {
            // Runs after the shared delay and asks the context-level helper whether the rating
            // dialog criteria are met.
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }

    override fun onResume() {
        super.onResume()
        // Recorded on every resume, so returning to this screen counts as a new session event.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(AIR_PURIFIER_GROUP_DEVICE_SCREEN_NAME)
    }

}
