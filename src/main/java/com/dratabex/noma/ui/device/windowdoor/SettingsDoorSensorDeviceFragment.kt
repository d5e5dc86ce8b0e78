/*
 * Shows and drives the settings screen for a door sensor device. On view creation it copies the
 * selected device from the shared view model into this screen's view model and the notification
 * view model. It then decides whether push notifications must be fetched and subscribes to the
 * view model's click and property-change events. Click codes become navigation actions, an
 * analytics call or an external launch, and property changes for two properties are sent back
 * through the view model. Notification fetching runs in two stages: first the device's
 * notifications are listed, then each one's apps are fetched, and those with a push app are
 * recorded in an activity-scoped list that onDestroyView empties.
 */
package com.dratabex.noma.ui.device.windowdoor

import android.annotation.SuppressLint
import com.dratabex.noma.ui.device.notification.BaseDeviceNotificationFragment
import com.dratabex.noma.ui.device.BaseDeviceFragment
import android.os.Bundle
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
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentSettingsDoorSenserDeviceBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceFragmentDirections
import com.dratabex.noma.ui.device.settingsdevice.humidifier.PagerInstruction
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.util.launchDrataBexApp
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Hilt generates Hilt_SettingsDoorSensorDeviceFragment on top of BaseDeviceNotificationFragment;
 * members used here but not declared here, such as sharedViewModel, notifSharedViewModel,
 * binding() and showSnackBar, reach this class through that base chain.
 */
@AndroidEntryPoint(BaseDeviceNotificationFragment::class)
class SettingsDoorSensorDeviceFragment :
    Hilt_SettingsDoorSensorDeviceFragment<FragmentSettingsDoorSenserDeviceBinding>(
        R.layout.fragment_settings_door_senser_device,
        BR.viewModel
    ) {

    /**
     * Scoped to this fragment, so it is recreated with the fragment, while the two below are
     * activity-scoped and shared with other screens of the same activity.
     */
    override val viewModel: SettingsDoorSensorViewModel by viewModels()

    private val mainSharedViewModel by activityViewModels<MainViewModel>()

    private val deviceDetailSharedViewModel: DeviceDetailSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the activity's add-device button while this screen is on view.
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        // A fresh empty list means a later group screen starts with no positions selected from an
        // earlier visit.
        deviceDetailSharedViewModel.groupDeviceSelectedPositions = ArrayList()

        // All four initializations run only when a device is selected; with none, the notification
        // check and the observers below still run but have nothing to act on.
        sharedViewModel.selectedDevice?.let {
            viewModel.setDeviceData(it, sharedViewModel.room.value)
            viewModel.setDeviceStatus(it, sharedViewModel.room.value)
            viewModel.initialize(it)
            notifSharedViewModel.initialize(it)
        }

        // Comes after notifSharedViewModel.initialize so the notification check sees the current
        // device.
        shouldFetchDeviceNotifications()

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // reattach on the next onViewCreated.
        observeViewModel()

    }

    /**
     * Shows the days elapsed since the given date (or the later last-updated date)
     * and colours the counter by age.
     */
    @SuppressLint("SetTextI18n")
    private fun getNumOfDays(date: String) {

        // Parsing happens before the try block, so a string neither parser in parseDate accepts
        // throws to the caller.
        var updatedDate = parseDate(date).time

        // Keeps the later of the two dates: if the stored date is 10 days old but the last update
        // was 3 days ago, the counter shows 3.
        if (viewModel.lastUpdatedDateTimeText.get() != null) {
            if ((viewModel.lastUpdatedDateTimeText.get()?.time!! > (parseDate(date).time))) {
                updatedDate = viewModel.lastUpdatedDateTimeText.get()?.time!!
            }
        }

        try

        {
            // Sets a zero count first so the text is never left stale if a later step throws
            // inside this block.
            viewModel.durationTime.set(String.format(getString(R.string.water_leak_days), "0"))
            val installedDate = updatedDate
            val currentDate = System.currentTimeMillis()

            val elapsedMillis = currentDate - installedDate

            // Integer division truncates, so 36 hours gives 1 day; a date in the future gives a
            // negative count, which falls into the first colour band.
            val days = elapsedMillis / (24 * 60 * 60 * 1000)

            viewModel.durationTime.set(String.format(getString(R.string.water_leak_days), days.toString()))

            // Bands: 0 to 29 days uses the green colour, 30 to 59 the middle colour, 60 and above
            // the red colour.
            if (days < 30)
            {
                binding().dayTv.setTextColor(resources.getColor(R.color.colorairfilterGreen))

            } else if (days in 30..59)
            {
                binding().dayTv.setTextColor(resources.getColor(R.color.water_leak_last_test_days))

            }
            else
            {
                binding().dayTv.setTextColor(resources.getColor(R.color.water_leak_red_color))

            }
        } catch (e: Exception) {

        }
    }

    /**
     * The first attempt uses the Date(String) constructor; when it rejects the text, the fallback
     * pattern matches the output of Date.toString() in a US locale, and a null parse result
     * rethrows the original exception.
     */
    private fun parseDate(date: String): Date =
        try {
            Date(date)
        } catch (e: IllegalArgumentException) {
            SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(date) ?: throw e
        }

    private fun observeViewModel() {
        // Click events and property-change requests are the only view model streams this screen
        // observes.
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.onChangeProperty.observe(
            viewLifecycleOwner,
            requestChangePropertyObserved()
        )
    }

    /**
     * Wraps getNumOfDays as an observer for a stream of date strings.
     */
    private fun changedDate(): Observer<String> {
        return Observer { it ->
            getNumOfDays(it)
        }
    }

    /**
     * peekContent is used for logging without consuming the event, while contentIfNotHandled
     * delivers each result at most once.
     */
    private fun requestMetadataObserved(): Observer<Event<Resource<AylaDatum?>?>> {
        return Observer { it ->
            Log.i(getTAG(this), "requestMetadataObserved:  ${it.peekContent()?.data?.key}")
            it.contentIfNotHandled?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        // A missing value stores the current time under "lastTestDate" as
                        // Date().toString(), the same text format parseDate's fallback reads.
                        if (it.data?.value == null) {
                            Log.i(getTAG(this), "requestMetadataObserved: else ")
                            DeviceRepository().saveMetadata(
                                sharedViewModel.selectedDevice!!,
                                "lastTestDate",
                                Date().toString()
                            )
                        } else if (!it.data?.value.isNullOrEmpty()) {

                            // A non-empty value updates the day counter; an empty string matches
                            // neither branch and is ignored.
                            getNumOfDays(it.data?.value!!)

                        }
                    }
                    Status.ERROR -> {
                    }
                    Status.LOADING -> {
                    }
                }
            }
        }
    }

    /**
     * Only "night_mode" and "dimmer" are forwarded; any other property name is dropped silently.
     */
    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeACHisense?>> {
        return Observer {
            it.contentIfNotHandled?.let { chnagedprop ->

                when (chnagedprop.property) {
                    "night_mode", "dimmer" -> {

                        // Each forwarded change creates a new LiveData from the view model and
                        // observes it for its result.
                        viewModel.changeProperty(
                            chnagedprop.device,
                            chnagedprop.newValue,
                            chnagedprop.property
                        ).observe(viewLifecycleOwner, onPropertyChangeObserved())

                    }
                }

            }
        }
    }

    /**
     * Should fetch Device Notifications ?
     */
    private fun shouldFetchDeviceNotifications() {
        sharedViewModel.selectedDevice?.let {
            // When the notification view model already reports property notifications for the
            // device, the network fetch is skipped and only the flag is set.
            if (!notifSharedViewModel.hasPropertyNotifications(it)) {
                fetchDeviceNotifications()
            } else {
                viewModel.hasPropertyNotifications.set(true)
            } // end of if
        } // end of if
    } // end of shouldFetchDeviceNotifications

    /**
     * Fetch the device notifications
     */
    private fun fetchDeviceNotifications() {
        // LOADING shows the progress bar, ERROR hides it and reports, and an empty SUCCESS hides
        // it; a non-empty SUCCESS leaves it visible until the per-notification app fetches report
        // back.
        notifSharedViewModel.fetchDeviceNotifications().observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        (it.data)?.let { notifications ->
                            if (notifications.isEmpty()) {
                                viewModel.progressBarVisibility.set(false)
                            } else {
                                // One app fetch and one observer per notification, each observer
                                // bound to the notification it describes.
                                notifications.forEach { notification ->
                                    notifSharedViewModel.fetchDeviceNotificationApp(notification)
                                        .observe(
                                            viewLifecycleOwner,
                                            onDeviceNotificationObserved(notification)
                                        )
                                } // end of for each
                            } // end of if
                        } // end of data null check
                    } // end of success status
                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar(it.message.toString())
                        trackForErrorMsg(it.message.toString())
                    }
                    Status.LOADING -> {
                        Log.d(getTAG(this), "loading...")
                        viewModel.progressBarVisibility.set(true)
                    }
                } // end of when
            } // end of contentIfNotHandled
        } // end of observe
    } // end of fetchDeviceNotifications

    /**
     * Device Notification Observed
     */
    private fun onDeviceNotificationObserved(notification: AylaDeviceNotification): Observer<Event<Resource<Array<AylaDeviceNotificationApp>>?>> {
        return Observer {
            it.contentIfNotHandled?.let { event ->
                when (event.status) {
                    Status.SUCCESS -> {
                        // Any SUCCESS hides the progress bar, and any later LOADING from another
                        // notification's fetch shows it again.
                        viewModel.progressBarVisibility.set(false)
                        event.data?.forEach { notificationApp ->
                            if (notificationApp.notificationType.stringValue()
                                    .equals(AylaServiceApp.NotificationType.FCMPush.stringValue())
                            ) {
                                // A notification is added once for each push-type app it has, so
                                // two push apps give two entries in the shared list.
                                notifSharedViewModel.deviceNotifications.add(notification)
                                viewModel.notificationState.set(true)
                            }
                        }
                    }
                    Status.ERROR -> {
                        Log.d(getTAG(this), "error fetching notification App: ${event.message}")
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar(event.message.toString())
                        trackForErrorMsg(event.message.toString())
                    }
                    Status.LOADING -> {
                        Log.d(getTAG(this), "loading...")
                        viewModel.progressBarVisibility.set(true)
                    }
                }
            }
        }
    }

    /**
     * Maps click event codes from the view model to navigation actions; navigateSafe receives the
     * NavController and a destination id, plus an argument bundle for the pager screens.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {
            it.contentIfNotHandled?.let() {
                when (it) {
                    SettingsDoorSensorViewModel.RENAME_DEVICE_EVENT -> navigateSafe(findNavController(),
                        R.id.action_settingsDeviceFragment_to_renameDeviceFragment)
                    SettingsDoorSensorViewModel.DEVICE_INFO_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_deviceInformationFragment
                    )
                    SettingsDoorSensorViewModel.DELETE_DEVICE_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_deleteDeviceFragment
                    )
                    SettingsDoorSensorViewModel.PROP_NOTIFICATIONS_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_rbn_notificationListFragment
                    )
                    SettingsDoorSensorViewModel.SELECT_ROOM_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_selectDeviceRoomFragment
                    )
                    SettingsDoorSensorViewModel.DEVICE_GROUP_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_groupDevicesFragment
                    )
                    SettingsDoorSensorViewModel.INSTALLATION_GUIDE_EVENT -> navigateSafe(
                        findNavController(),R.id.action_settingsDeviceFragment_to_installationGuideFragment)
                    // The literal 8 is matched directly instead of through a named constant, and
                    // this branch opens the common pager with the four air-filter pages.
                    8 -> {
                        SettingsACDeviceFragmentDirections.actionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(
                            true)
                        navigateSafe(findNavController(),
                            R.id.action_settingsDeviceFragment_to_commonViewPagerFragment,
                            getAirFilterInstructionsSet())
                    }
                    SettingsDoorSensorViewModel.WATERLEAK_REPLACE_BATTERY -> {
                        navigateSafe(findNavController(),
                            R.id.action_settingsDeviceFragment_to_commonViewPagerFragment,
                            getReplaceWindowDoorSensorBatInstructionsSet())
                    }

                    SettingsDoorSensorViewModel.WATERLEAK_BUY_BATTERY -> {

                            // Records the click in analytics before handing off to
                            // launchDrataBexApp with a package name and a web address.
                            viewModel.firebaseAnalyticEvents.trackBuyBatteriesButtonClickedEvent(
                                true,"Door Sensor"
                            )
                            requireContext().launchDrataBexApp("com.simplygood.ct","https://store.example/en/products/lithium-photo-batteries.html")

                    }

                    SettingsDoorSensorViewModel.WATERLEAK_LAST_TESTED -> {

                        navigateSafe(findNavController(),
                            R.id.action_settingsDeviceFragment_to_LastTested)
                    }
                     SettingsDoorSensorViewModel.DO_NOT_DISTURB -> navigateSafe(
                         findNavController(),
                         R.id.action_settingsDeviceFragment_to_donotdisturbFragment
                     )

                    else -> {
                        // Unknown codes are only logged.
                        Log.i("TAG", "onClickEventObserved: ")
                    }

                }
            }
        }
    }


    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>?>>> {

        return Observer {
            it.contentIfNotHandled?.let { resource ->

                when (resource.status) {
                    // SUCCESS and LOADING are both only logged; the user sees a result only on
                    // ERROR.
                    Status.SUCCESS, Status.LOADING -> {
                        Log.d(getTAG(this), "loading...")
                    }
                    Status.ERROR -> {

                        // Falls back to the general error text when the message is null, while the
                        // analytics path below receives the string "null" in that case.
                        showSnackBar(resource.message ?: getString(R.string.general_error))
                        trackForErrorMsg(resource.message.toString())
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the activity-scoped list filled by onDeviceNotificationObserved, so its entries
        // do not carry over to the next time this screen is opened.
        notifSharedViewModel.deviceNotifications.clear()
        sharedViewModel.selectedDevice?.let {
            // Pairs with the device setup done in onViewCreated.
            viewModel.removeListener(it)
        }

    }

    /**
     * Builds the argument bundle for the common pager screen: four instruction pages in display
     * order, two boolean flags, a title, and the page list stored as a Serializable.
     */
    private fun getAirFilterInstructionsSet(): Bundle {
        val pagerInstructions = ArrayList<PagerInstruction>()
        pagerInstructions.add(
            PagerInstruction(
                getString(R.string.dehum_airfilter_clean_ins1),
                R.drawable.ic_dehumidifier_air_filter_instr_one
            )
        )
        pagerInstructions.add(
            PagerInstruction(
                getString(R.string.dehum_airfilter_clean_ins2),
                R.drawable.ic_dehumidifier_air_filter_instr_two
            )
        )

        pagerInstructions.add(
            PagerInstruction(
                getString(R.string.dehum_airfilter_clean_ins3),
                R.drawable.ic_dehumidifier_air_filter_instr_three
            )
        )

        pagerInstructions.add(
            PagerInstruction(
                getString(R.string.dehum_airfilter_clean_ins4),
                R.drawable.ic_dehumidifier_air_filter_instr_four
            )
        )
        val bundle = Bundle()
        // Both flags are read by the pager screen; here replaceFilter is off and replaceBtnText is
        // on.
        bundle.putBoolean("replaceFilter", false)
        bundle.putBoolean("replaceBtnText", true)
        bundle.putString("title",getString(R.string.dehum_cleaning_airfilter))
        bundle.putSerializable("list", pagerInstructions)

        return bundle
    }

    private fun trackForErrorMsg(message: String) {
        // Analytics gets an event only when the util extracts a message from the error text;
        // otherwise nothing is recorded.
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(null, it,
                SettingsDoorSensorViewModel.SETTINGS_FLOOD_SENSOR_DEVICE_SCREEN_NAME,"Door Sensor")
        }
    }

    /**
     * On App Session
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from any screen reached through the click handler
        // records another session event under the same screen name.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(SettingsDoorSensorViewModel.SETTINGS_FLOOD_SENSOR_DEVICE_SCREEN_NAME)
    }

}
