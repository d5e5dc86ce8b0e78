/*
 * Drives the settings screen for a water-leak sensor. On view creation it passes the selected
 * device from the shared view model to its own view model and the notification view model, and
 * reads a cached history date keyed by that device's dsn. A "last test date" metadata read is then
 * compared with that cached date, and the later one becomes a day count with a colour band.
 * Notifications are fetched only when the shared notification view model has none for the device.
 * Click events become navigation actions or an external app launch, and onDestroyView clears the
 * collected notifications and removes the device listener.
 */
package com.dratabex.noma.ui.device.waterleaksensor

import android.os.Bundle
import com.dratabex.noma.ui.device.notification.BaseDeviceNotificationFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDeviceNotification
import com.mitenia.aylasdk.AylaDeviceNotificationApp
import com.mitenia.aylasdk.AylaServiceApp
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.repository.SecureCacheRepository
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Constants
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentSettingsWaterleakDeviceBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceFragmentDirections
import com.dratabex.noma.ui.device.settingsdevice.humidifier.PagerInstruction
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.util.launchDrataBexApp
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(BaseDeviceNotificationFragment::class)
class SettingsWaterLeakSensorDeviceFragment :
    Hilt_SettingsWaterLeakSensorDeviceFragment<FragmentSettingsWaterleakDeviceBinding>(
        R.layout.fragment_settings_waterleak_device,
        BR.viewModel
    ) {
    /**
     * Set from the selected device in onViewCreated and used as the suffix of the cache key in
     * getDateFromSharedPrefs; stays empty when no device is selected, so the key is then the bare
     * constant.
     */
    var dsn=""

    override val viewModel: SettingsWaterLeakSensorDeviceViewModel by viewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    private val deviceDetailSharedViewModel: DeviceDetailSharedViewModel by activityViewModels()

    /**
     * Date string read from the secure cache by getDateFromSharedPrefs; the empty string means "no
     * history value", and both branches of the metadata observer test for it before using it.
     */
    var alarmStatusFromHistoryValue = ""

    /**
     * dsn is assigned inside the let before getDateFromSharedPrefs runs, so the cache key includes
     * it; the metadata observer that reads the cached value is only called once the view lifecycle
     * is started, which is after this method returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the add-device button held in the activity-scoped MainViewModel while this screen
        // is shown.
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        // Starts with an empty list of group positions, so selections left in the activity-scoped
        // view model by an earlier screen are not carried into this one.
        deviceDetailSharedViewModel.groupDeviceSelectedPositions = ArrayList()
        sharedViewModel.selectedDevice?.let {
            viewModel.setDeviceData(it, sharedViewModel.room.value)
            viewModel.setDeviceStatus(it, sharedViewModel.room.value)
            viewModel.initialize(it)
            notifSharedViewModel.initialize(it)
            dsn = it.dsn
        }
        shouldFetchDeviceNotifications()
        observeViewModel()
        getDateFromSharedPrefs()
    }



    /**
     * Uses the dataUpdatedAt of the alarm_status property, falling back to the current time, which
     * yields 0 days; selectedDevice must be non-null here or the !! throws.
     */
    fun getLastUpdatedDate()
    {
        val lastUpdatedAt =
            sharedViewModel.selectedDevice!!.getProperty("alarm_status")?.dataUpdatedAt ?: Date()

        // Date.toString gives the "EEE MMM dd HH:mm:ss zzz yyyy" form that parseDate accepts, so
        // the round trip through a string keeps getNumOfDays as the single display path.
        val lastUpdatedAtString = lastUpdatedAt.toString()

        getNumOfDays(lastUpdatedAtString)
    }


    /**
     * Expects a Date.toString()-style string, parsed by parseDate. If parsing fails, the exception
     * is swallowed and neither the text nor the colour changes.
     */
    private fun getNumOfDays(date: String)
    {
        try
        {
            // Any parse error jumps to the catch below, leaving the previous text and colour on
            // screen.
            val time = parseDate(date)
            val currentTime = System.currentTimeMillis()
            val diff = currentTime - time.time
            // Integer division floors the result: a difference of 2,592,000,000 ms is exactly 30
            // days and lands in the middle band, while 29.9 days gives 29 and stays green. A date
            // in the future gives a negative count, which falls in the first band.
            val days = (diff / (1000 * 60 * 60 * 24))
            // The day count is inserted as a string into the water_leak_days format and pushed
            // through the view model's observable field to the bound text.
            viewModel.durationTime.set(String.format(getString(R.string.water_leak_days),days.toString()))

            // Colour bands: below 30 days green, 30 to 59 days the last-test colour, and 60 days
            // or more red.
            if (days<30)
            {
                binding().dayTv.setTextColor(resources.getColor(R.color.colorairfilterGreen))
            }
            else if (days>=30 && days<60)
            {
                binding().dayTv.setTextColor(resources.getColor(R.color.water_leak_last_test_days))
            }
            else
            {
                binding().dayTv.setTextColor(resources.getColor(R.color.water_leak_red_color))
            }
        }
        catch (e: Exception)
        {

        }

    }

    /**
     * First tries the Date(String) constructor; only an IllegalArgumentException triggers the
     * US-locale SimpleDateFormat fallback. A null parse result rethrows the original exception,
     * and a ParseException from the fallback propagates to the caller.
     */
    private fun parseDate(date: String): Date =
        try {
            Date(date)
        } catch (e: IllegalArgumentException) {
            SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(date) ?: throw e
        }

    /**
     * Wraps getNumOfDays, so any date string emitted by an observed LiveData refreshes the day
     * text and colour.
     */
    private fun changedDate(): Observer<String> {
        return Observer {
            getNumOfDays(it)
        }
    }

    private fun observeViewModel() {

        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.onChangeProperty.observe(viewLifecycleOwner, requestChangePropertyObserved())
        // The metadata request is bound to the view lifecycle, so its result is dropped once the
        // view is destroyed; selectedDevice must be non-null here.
        viewModel.readWaterLeakMetadata(sharedViewModel.selectedDevice!!).observe(viewLifecycleOwner,requestMetadataObserved())

    }

    private fun requestMetadataObserved(): Observer<Event<Resource<AylaDatum>>>  {
        // contentIfNotHandled hands each result over once, so a redelivered event, for example
        // after a configuration change, does not recompute or save again.
        return Observer { event ->
            event.contentIfNotHandled?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {

                        // A null value means no last test date is stored and is handled by the
                        // else branch below; an empty string passes this check but skips the
                        // display step in the next if.
                        if (result.data?.value!=null)
                        {
                            try
                            {
                                if (!result.data?.value.isNullOrEmpty())
                                {
                                    if (alarmStatusFromHistoryValue!="") // if external history have value
                                    {
                                        // use the later of the stored last test date and the history date
                                        if (parseDate(result.data?.value!!).compareTo(parseDate(alarmStatusFromHistoryValue)) > 0)
                                        {
                                            getNumOfDays(result.data?.value!!)
                                        }
                                        else
                                        {
                                            getNumOfDays(alarmStatusFromHistoryValue)
                                        }
                                    }
                                    else // no history value: show the stored last test date
                                    {
                                        getNumOfDays(result.data?.value!!)
                                    }
                                }
                            }
                            catch (e:Exception)
                            {
                                // Parse failures of either date land here, so the day text keeps
                                // whatever it showed before.
                                Log.i("TAG", "requestMetadataObserved:Exception ${e.message}")
                            }
                        }
                        // no stored last test date yet: save the current date
                        else
                        {
                            Log.i(TAG, "requestMetadataObserved: else ")

                            // Stores the current time in the Date.toString form, which parseDate
                            // can read on a later visit; the day count is not refreshed on this
                            // pass.
                            DeviceRepository().saveMetadata(sharedViewModel.selectedDevice!!,"lastTestDate",
                                Date().toString())
                        }
                    }
                    // On a failed read the cached history date is preferred; otherwise the
                    // alarm_status update time is used, and if that property or its time is absent
                    // nothing is displayed.
                    Status.ERROR ->
                    {
                        Log.i("TAG", "requestMetadataObserved:ERROR ")
                        if (alarmStatusFromHistoryValue!="")
                        {
                            getNumOfDays(alarmStatusFromHistoryValue)
                        }
                        else
                        {
                            sharedViewModel.selectedDevice!!.getProperty("alarm_status")?.dataUpdatedAt?.toString()?.let {
                                getNumOfDays(
                                    it
                                )
                            }
                        }

                    }
                    else -> {
                        // Not Handled yet
                    }
                }
            }
        }
    }


    /**
     * Must run after dsn is set, since the key is the constant followed by dsn; a missing key
     * yields the empty string, meaning no history value.
     */
    private fun getDateFromSharedPrefs()
    {
        val repo = SecureCacheRepository(requireContext())
        val key = Constants.alarmStatusFromHistory+dsn
       alarmStatusFromHistoryValue =  repo.sharedPreferences.getString(key, "") as String

    }

    /**
     * Only night_mode and dimmer changes are sent to the view model; any other property in the
     * event is ignored.
     */
    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeACHisense>> {
        return Observer {
            it.contentIfNotHandled?.let { data ->
                when (data.property) {
                    "night_mode", "dimmer" -> {
                        // Each change request gets its own observer on the view lifecycle, which
                        // reports only failures to the user.
                        viewModel.changeProperty(
                            data.device,
                            data.newValue,
                            data.property
                        ).observe(viewLifecycleOwner, onPropertyChangeObserved())
                    }
                }
            }
        }
    }


    /**
     * When the shared notification view model already holds notifications for this device, the
     * fetch is skipped and only the flag is set.
     */
    private fun shouldFetchDeviceNotifications() {
        sharedViewModel.selectedDevice?.let { device ->
            if (!notifSharedViewModel.hasPropertyNotifications(device)) {
                fetchDeviceNotifications()
            } else {
                viewModel.hasPropertyNotifications.set(true)
            }
        }
    }

    /**
     * For an empty list the progress bar is hidden at once; otherwise it stays visible until one
     * of the per-notification app observers reports success or error.
     */
    private fun fetchDeviceNotifications() {
        notifSharedViewModel.fetchDeviceNotifications()
            .observe(viewLifecycleOwner, Observer { event ->
                event.contentIfNotHandled?.let { result ->
                    when (result.status) {
                        Status.SUCCESS -> {
                            result.data?.let { notifications ->
                                if (notifications.isEmpty()) {
                                    viewModel.progressBarVisibility.set(false)
                                } else {
                                    // One app fetch per notification, each with an observer that
                                    // is bound to that notification so matching apps can be
                                    // attributed to it.
                                    notifications.forEach { notification ->
                                        notifSharedViewModel.fetchDeviceNotificationApp(notification)
                                            .observe(viewLifecycleOwner,
                                                onDeviceNotificationObserved(notification))
                                    }
                                }
                            }
                        }
                        Status.ERROR -> {
                            viewModel.progressBarVisibility.set(false)
                            showSnackBar(result.message.toString())
                            trackForErrorMsg(result.message.toString())
                        }
                        Status.LOADING -> {
                            Log.d(TAG, "loading...")
                            viewModel.progressBarVisibility.set(true)
                        }
                        else -> {
                            // Not Handled yet
                        }
                    }
                }
            })
    }

    /**
     * A notification is added to the shared list once for each of its apps whose type equals the
     * FCM push type, and the notification state is then switched on; apps of other types are
     * ignored.
     */
    private fun onDeviceNotificationObserved(notification: AylaDeviceNotification): Observer<Event<Resource<Array<AylaDeviceNotificationApp>>>> {
        return Observer { event ->
            event.contentIfNotHandled?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        // The bar is hidden on the first successful app fetch, even if other
                        // notifications are still loading.
                        viewModel.progressBarVisibility.set(false)
                        result.data?.let { notificationApps ->
                            notificationApps.forEach { notificationApp ->
                                if (notificationApp.notificationType.stringValue()
                                        .equals(AylaServiceApp.NotificationType.FCMPush.stringValue())
                                ) {
                                    notifSharedViewModel.deviceNotifications.add(notification)
                                    viewModel.notificationState.set(true)
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        Log.d(TAG, "error fetching notification App: ${result.message}")
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar(result.message.toString())
                        trackForErrorMsg(result.message.toString())
                    }
                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                        viewModel.progressBarVisibility.set(true)
                    }
                    else -> {
                        // Not Handled yet
                    }
                }
            }
        }
    }

    /**
     * Maps each click event id to a navigation action; ids not listed are only logged.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {
            it.getContentIfNotHandled()?.let { event ->
                when (event) {
                    SettingsWaterLeakSensorDeviceViewModel.RENAME_DEVICE_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_renameDeviceFragment
                    )
                    SettingsWaterLeakSensorDeviceViewModel.DEVICE_INFO_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_deviceInformationFragment
                    )
                    SettingsWaterLeakSensorDeviceViewModel.DELETE_DEVICE_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_deleteDeviceFragment
                    )
                    SettingsWaterLeakSensorDeviceViewModel.PROP_NOTIFICATIONS_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_rbn_notificationListFragment
                    )
                    SettingsWaterLeakSensorDeviceViewModel.SELECT_ROOM_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_selectDeviceRoomFragment
                    )
                    SettingsWaterLeakSensorDeviceViewModel.DEVICE_GROUP_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_groupDevicesFragment
                    )

                    SettingsWaterLeakSensorDeviceViewModel.INSTALLATION_GUIDE_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_installationGuideFragment
                    )
                    8 -> {
                        val directions =
                            SettingsACDeviceFragmentDirections.actionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(
                                true
                            )
                        // Opens the shared pager screen with the bundle built by
                        // airFilterInstructionsSet.
                        navigateSafe(
                            findNavController(),
                            R.id.action_settingsDeviceFragment_to_commonViewPagerFragment,
                            airFilterInstructionsSet
                        )
                    }
                    // The analytics event is recorded before the external app is launched with a
                    // product page.
                    SettingsWaterLeakSensorDeviceViewModel.WATERLEAK_BUY_BATTERY ->{
                        viewModel.firebaseAnalyticEvents.trackBuyBatteriesButtonClickedEvent(true,WaterLeakSensorDeviceViewModel.FLOOD_SENSOR_DEVICE_TYPE)
                        requireContext().launchDrataBexApp("com.simplygood.ct",
                            "https://www.dratabex.ca/en/pdp/energizer-photo-lithium-battery-cr2-0651052p.html")
                    }
                    // The replace-battery instructions are passed as the bundle for the same
                    // shared pager destination.
                    SettingsWaterLeakSensorDeviceViewModel.WATERLEAK_REPLACE_BATTERY -> {
                        navigateSafe(
                            findNavController(),
                            R.id.action_settingsDeviceFragment_to_commonViewPagerFragment,
                            getReplaceBatInstructionsSet()
                        )
                    }
                    SettingsWaterLeakSensorDeviceViewModel.WATERLEAK_LAST_TESTED->
                    {
                        navigateSafe(
                            findNavController(),
                            R.id.action_settingsDeviceFragment_to_LastTested)
                    }
                    else -> Log.i("TAG", "onClickEventObserved: ")
                }
            }
        }
    }

    /**
     * Success and loading are only logged; an error shows its message, or the general error text
     * when the message is null, and is sent to analytics.
     */
    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer {
            it.contentIfNotHandled?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        Log.d(TAG, "loading...")
                    }
                    Status.ERROR -> {
                        showSnackBar(result.message ?: getString(R.string.general_error))
                        trackForErrorMsg(result.message.toString())
                    }
                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                    }
                    else -> {
                        // Not Handled yet
                    }
                }
            }
        }
    }


    /**
     * Clearing deviceNotifications stops the shared list from piling up duplicates when the screen
     * is opened again and the fetch is repeated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        notifSharedViewModel.deviceNotifications.clear()

        sharedViewModel.selectedDevice?.let {
            // Removes the listener added for the selected device, so it stops calling into this
            // view model once the view is gone.
            viewModel.removeListener(it)
        }
    }

    /**
     * Rebuilt on every access: four instruction pages plus flags and a title, with the list stored
     * as a Serializable under the "list" key.
     */
    private val airFilterInstructionsSet: Bundle
        get() {
            val replaceFilterInstructions = mutableListOf<PagerInstruction>()
            replaceFilterInstructions.add(
                PagerInstruction(
                    getString(R.string.dehum_airfilter_clean_ins1),
                    R.drawable.ic_dehumidifier_air_filter_instr_one
                )
            )
            replaceFilterInstructions.add(
                PagerInstruction(getString(R.string.dehum_airfilter_clean_ins2), R.drawable.ic_dehumidifier_air_filter_instr_two)
            )
            replaceFilterInstructions.add(
                PagerInstruction(
                    getString(R.string.dehum_airfilter_clean_ins3),
                    R.drawable.ic_dehumidifier_air_filter_instr_three
                )
            )
            replaceFilterInstructions.add(
                PagerInstruction(
                    getString(R.string.dehum_airfilter_clean_ins4),
                    R.drawable.ic_dehumidifier_air_filter_instr_four
                )
            )
            val data = Bundle()
            data.putBoolean("replaceFilter", false)
            data.putBoolean("replaceBtnText", true)
            data.putString("title", getString(R.string.dehum_cleaning_airfilter))
            data.putSerializable("list", replaceFilterInstructions as Serializable)
            return data
        }


    /**
     * Pulls a readable message out of the raw error response; when none is found, no analytics
     * event is sent.
     */
    private fun trackForErrorMsg(errorResponse: String)
    {
       val error =  AylaErrorUtil.gettingErrorMessageFromErrorResponse(errorResponse)
        error?.let { viewModel.firebaseAnalyticEvents.trackErrorEvent(null,it,SettingsWaterLeakSensorDeviceViewModel.SETTINGS_FLOOD_SENSOR_DEVICE_SCREEN_NAME,WaterLeakSensorDeviceViewModel.FLOOD_SENSOR_DEVICE_TYPE)}
    }

    /**
     * Logs a session event for this screen each time it resumes, including a return from any of
     * the screens opened above.
     */
    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(SettingsWaterLeakSensorDeviceViewModel.SETTINGS_FLOOD_SENSOR_DEVICE_SCREEN_NAME)
    }
}
