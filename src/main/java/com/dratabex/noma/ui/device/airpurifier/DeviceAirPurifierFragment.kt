/*
 * Runs the air purifier detail screen. It passes the device selected in the activity-scoped shared
 * view model to this screen's view model, then observes one-shot events from that view model and
 * from the speed component. Power toggles, property-change requests and speed choices each lead to
 * a view-model call. For the calls observed here, the returned LiveData goes to
 * onPropertyChangeObserved, which shows a snackbar on error or queues a delayed rating check on
 * success. A support URL taken from the shared supported-device list gates troubleshooting
 * navigation, and the device listener is removed again in onDestroy.
 */
package com.dratabex.noma.ui.device.airpurifier

import android.os.Bundle
import com.dratabex.noma.ui.device.BaseDeviceFragment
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
import com.dratabex.core.util.Event
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentDeviceAirPurifierBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.util.PropertyChangeAirPurifier
import com.dratabex.noma.ui.device.util.SpeedAirPurifier
import com.dratabex.noma.util.checkingCriteriaForRatingDialog
import com.dratabex.noma.util.launchDrataBexApp
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseDeviceFragment::class)
class DeviceAirPurifierFragment : Hilt_DeviceAirPurifierFragment<FragmentDeviceAirPurifierBinding>(R.layout.fragment_device_air_purifier,
    BR.viewModel) {

    /**
     * Fragment-scoped view model that owns the device state and performs the property writes.
     */
    override val viewModel: DeviceAirPurifierViewModel by viewModels()

    /**
     * Activity-scoped, so the device chosen on an earlier screen is readable here.
     */
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()

    @Inject
    lateinit var prefUtils : PrefUtils

    /**
     * Stays empty until a matching supported-device entry arrives, and while empty the
     * troubleshooting tap does nothing.
     */
    private var supportedUrl : String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no device is selected, initialize is skipped, and later calls that depend on it have
        // nothing to act on.
        sharedViewModel.selectedDevice?.let {
            viewModel.initialize(it)
        }

        // Speed choices come from the included speed component's LiveData rather than from this
        // view model's click events.
        binding().speedComponent.purifierMode.observe(viewLifecycleOwner, onSpeedObserved())
        observeViewModel()
    }

    /**
     * Created lazily by showRateAppPopUp and reused for every queued rating check.
     */
    private var handler: Handler ? = null

    override fun onPause() {
        super.onPause()
        // Drops messages with code 0 still queued on the shared handler when the screen pauses.
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()

    }

    private fun settingsForRateAppPopUpWhileKillingApp() {
        // The flag makes this block run once per install. After the first pause, the outside-click
        // bookkeeping is not repeated.
        if (!prefUtils.isSingleOccurrenceRatingPopUp){
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same selectedDevice that was passed to initialize, so the listener removed
        // matches the one registered.
        sharedViewModel.selectedDevice?.let {
            viewModel.removeListener(it)
        }
    }

    private fun observeViewModel() {
        viewModel.onChangeProperty.observe(viewLifecycleOwner, requestChangePropertyObserved())
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        // When the device is offline, the supported-device list is never observed, so supportedUrl
        // stays empty and troubleshooting is inert.
        if (!viewModel.offline.get()) {
            sharedViewModel.supportedDeviceInfo()
                .observe(viewLifecycleOwner, onSupportedDeviceInfoObserved())
        }
    }


    /**
     * Only a SUCCESS result with non-null data updates the URL. Loading and error results are
     * ignored.
     */
    private fun onSupportedDeviceInfoObserved(): Observer<Event<Resource<List<SupportedDeviceInfo>>?>> {
        return Observer {
            it.contentIfNotHandled?.let { contentIfNotHandled ->
                when (contentIfNotHandled.status) {
                    Status.SUCCESS -> {
                        contentIfNotHandled.data?.let { supportedDeviceInfoList ->
                            checkingForSupportingUrl(supportedDeviceInfoList)
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    private fun checkingForSupportingUrl(supportedDeviceInfoList: List<SupportedDeviceInfo>) {
        // Built like "com.dratabex.noma.ui.device.airpurifier.DeviceAirPurifierFragment" and
        // compared with each entry's detailFragmentPath.
        val fragmentName = "${this::class.java.`package`?.name}.${this::class.java.simpleName}"

        // The first entry whose path equals this fragment's name wins. With no match, supportedUrl
        // keeps its previous value.
        for (device in supportedDeviceInfoList){
            if (device.detailFragmentPath == fragmentName){
                supportedUrl = device.supportUrl
                break
            }
        }
    }

    /**
     * Maps the integer click codes from the view model to actions. A code matching none of the
     * three branches is ignored.
     */
    private fun onClickEventObserved(): Observer<Event<Int?>> {
        return Observer {
            it.contentIfNotHandled?.let { contentIfNotHandled ->
                when (contentIfNotHandled) {
                    // power toggle
                    DeviceAirPurifierViewModel.POWER_AIR_PURIFIER -> {
                        // powerOnOffProperty may return null, in which case nothing is observed
                        // and no feedback is shown.
                        viewModel.powerOnOffProperty()?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                    }

                    // buy filters
                    DeviceAirPurifierViewModel.BUY_FILTER_OPTION -> {
                        viewModel.firebaseAnalyticEvents.trackBuyFiltersButtonClickedEvent(true)
                        // Opens the store app by package name, with the filter page as the second
                        // argument.
                        requireContext().launchDrataBexApp(DeviceAirPurifierViewModel.CANTIRE_APP_PACKAGE_NAME,
                            "https://www.store.example/en/pdp/true-hepa-air-purifier-replacement-filter.html")
                    }
                    // troubleshooting
                    DeviceAirPurifierViewModel.TROUBLESHOOT_AIR_PURIFIER -> {
                        urlTroubleshooted()
                    }
                }
            }
        }
    }

    private fun urlTroubleshooted() {
        // A blank URL means the support info has not arrived or did not match, so navigation is
        // silently skipped.
        if (supportedUrl.isNotBlank()) {
            navigateSafe(findNavController(),
                R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                UtilMethods.getParingAirPurifierInstructionsSet(requireContext(), supportedUrl))
        }
    }

    /**
     * Acts only on the four listed property names and writes them through the view model. The
     * result feeds the same status observer used for power changes.
     */
    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeAirPurifier>> {
        return Observer {
            it.contentIfNotHandled?.let { contentIfNotHandled ->
                when (contentIfNotHandled.property) {
                    "purifierMode_prop",
                    "power_prop",
                    "nightMode_prop",
                    "timer_prop",
                    -> {
                        // Known property, handled below
                    }
                    else -> {
                        // Unknown names stop here, so no write is sent for them.
                        Log.d(TAG, "unrecognizable property name")
                        return@Observer
                    }
                }
                viewModel.changeProperty(contentIfNotHandled.device, contentIfNotHandled.newValue,
                    contentIfNotHandled.property)
                    .observe(viewLifecycleOwner, onPropertyChangeObserved())
            }
        }
    }

    /**
     * Forwards each unhandled speed selection to the view model. No status observer is attached
     * here.
     */
    private fun onSpeedObserved(): Observer<Event<SpeedAirPurifier?>> {
        return Observer {
            it.contentIfNotHandled?.let { contentIfNotHandled ->
                viewModel.setPurifierMode(contentIfNotHandled)
            }
        }

    }

    /**
     * Handles the write result for power toggles and for the property changes observed in
     * requestChangePropertyObserved.
     */
    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer {
            it.contentIfNotHandled?.let { contentIfNotHandled ->

                when (contentIfNotHandled.status) {
                    Status.SUCCESS -> {
                        // Only a confirmed successful write can lead to the rating prompt.
                        showRateAppPopUp()
                    }
                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                    }
                    Status.ERROR -> {
                        // Falls back to the generic error string when the message is null. The raw
                        // message, possibly the text "null", is still passed on for tracking.
                        showSnackBar(contentIfNotHandled.message ?: getString(R.string.general_error))
                        trackForErrorMsg(contentIfNotHandled.message.toString())
                    }
                }
            }
        }
    }

    private fun trackForErrorMsg(message: String) {
        val errorMsg = AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)
        // Errors whose message yields no parsed error text are not reported to analytics.
        if (errorMsg != null) {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(null,
                errorMsg,
                DeviceAirPurifierViewModel.AIR_PURIFIER_DEVICE_SCREEN_NAME, DeviceAirPurifierViewModel.AIR_PURIFIER_DEVICE_TYPE)
        }
    }

    private fun showRateAppPopUp() {
        // Each successful change reuses one handler and shows the rating check 3000 ms (3 s)
        // later.
        handler = handler ?: Handler()
        // Each success queues another delayed check on the same handler, so several quick
        // successes queue several checks.
        handler?.postDelayed({
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)

    }

    override fun onResume() {
        super.onResume()
        // Logs a session event every time the screen resumes, not only on first display.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DeviceAirPurifierViewModel.AIR_PURIFIER_DEVICE_SCREEN_NAME)
    }

}
