/*
 * Runs the dehumidifier settings screen for the device held in the shared view model. When the
 * view is created, it loads that device into its own ViewModel, decides whether the device's
 * notifications must be fetched, and then wires the observers and the notification switch. Click
 * events from the ViewModel become navigation actions, and requests to change night_mode or dimmer
 * go to the ViewModel, with only errors shown to the user. Notification state takes two steps: the
 * device notifications are fetched first, then the apps of each one, and any FCM push app switches
 * notifications on. That shared state is cleared again in onDestroyView.
 */
package com.dratabex.noma.ui.device.settingsdevice.dehumidifier

import android.os.Bundle
import com.dratabex.noma.ui.device.notification.BaseDeviceNotificationFragment
import com.dratabex.noma.ui.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDeviceNotification
import com.mitenia.aylasdk.AylaDeviceNotificationApp
import com.mitenia.aylasdk.AylaServiceApp
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentSettingsDehumidifierDeviceBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceFragmentDirections
import com.dratabex.noma.ui.device.settingsdevice.humidifier.PagerInstruction
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.home.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt's annotation names BaseDeviceNotificationFragment as the base class, and the Hilt_ parent
 * supplies injection plus the binding, layout and viewModel variable passed here.
 */
@AndroidEntryPoint(BaseDeviceNotificationFragment::class)
class SettingsDeHumidifierDeviceFragment : Hilt_SettingsDeHumidifierDeviceFragment<FragmentSettingsDehumidifierDeviceBinding>(R.layout.fragment_settings_dehumidifier_device,
    BR.viewModel) {

    /**
     * Scoped to this fragment, while the two view models below come from the activity and are
     * shared with the other screens it hosts.
     */
    override val viewModel: SettingsDeHumidifierDeviceViewModel by viewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    private val deviceDetailSharedViewModel: DeviceDetailSharedViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the main screen's add-device button while the settings are shown.
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        // Resets the group selection to an empty list, so the group-devices screen opened from
        // here starts with nothing selected.
        deviceDetailSharedViewModel.groupDeviceSelectedPositions = arrayListOf()
        // With no selected device, none of this setup runs, and shouldFetchDeviceNotifications
        // also does nothing.
        sharedViewModel.selectedDevice?.let {
            viewModel.setDeviceData(it, sharedViewModel.room.value)
            viewModel.setDeviceStatus(it, sharedViewModel.room.value)
            viewModel.initialize(it)
            notifSharedViewModel.initialize(it)
        }
        shouldFetchDeviceNotifications()
        observeViewModel()
        toggleNotification()

        val displayMetrics = resources.displayMetrics
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    }

    private fun observeViewModel() {
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.onChangeProperty.observe(viewLifecycleOwner, requestChangePropertyObserved())
    }

    /**
     * Each request is an Event, so contentIfNotHandled delivers it only once and a re-delivered
     * LiveData value cannot send the same change again. Property names other than night_mode and
     * dimmer are ignored here.
     */
    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeACHisense>> {
        return Observer {
            it.contentIfNotHandled?.let { changeProperty ->
                when (changeProperty.property) {
                    "night_mode",
                    "dimmer" ->
                    {
                            // Each change returns its own LiveData, observed with
                            // viewLifecycleOwner, so the observer is dropped when the view is
                            // destroyed.
                            viewModel.changeProperty(
                                changeProperty.device,
                                changeProperty.newValue,
                                changeProperty.property)
                                .observe(viewLifecycleOwner, onPropertyChangeObserved())
                        }
                }
            }
        }
    }

    /**
     * Skips the network fetch when the shared view model already holds property notifications for
     * this device and only sets the flag the layout reads.
     */
    private fun shouldFetchDeviceNotifications() {
        sharedViewModel.selectedDevice?.let {
            if (!notifSharedViewModel.hasPropertyNotifications(it)) {
                fetchDeviceNotifications()
            } else {
                viewModel.hasPropertyNotifications.set(true)
            }
        }
    }

    /**
     * The state field follows every change of the switch, but isPressed is true only for a user's
     * touch. Changes made in code, such as notificationState being set after a fetch, therefore do
     * not create or delete notifications or log analytics.
     */
    private fun toggleNotification() {
        binding().switchNotifications.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.notificationState.set(isChecked)
            if(buttonView.isPressed) {

                if (viewModel.notificationState.get()) {
                    createDeviceNotification()
                } else {
                    deleteDeviceNotification()
                }

                // Logged under the ConnectionLost notification type, together with the new checked
                // value.
                notifSharedViewModel.firebaseAnalyticEvents
                    .trackNotificationEvent(
                        AylaDeviceNotification.NotificationType.ConnectionLost.stringValue(),
                        isChecked
                    )
            }
        }
    }

    /**
     * LOADING shows the progress bar. A SUCCESS with an empty list hides it, while a non-empty
     * list leaves it visible until each per-notification app fetch answers. A SUCCESS with null
     * data changes nothing. ERROR hides the bar, shows the message and logs it for analytics.
     */
    private fun fetchDeviceNotifications() {

        notifSharedViewModel
            .fetchDeviceNotifications()
            .observe(viewLifecycleOwner) { response ->
                response.contentIfNotHandled?.let {
                    when (it.status) {

                        Status.SUCCESS -> {
                            val data = it.data
                            if (data != null) {
                                if (data.isEmpty()) {
                                    viewModel.progressBarVisibility.set(false)
                                } else {
                                    // Starts one app fetch per notification. For example, three
                                    // notifications start three observers, and each of them hides
                                    // the progress bar when it succeeds.
                                    data.forEach { notification ->
                                        notifSharedViewModel
                                            .fetchDeviceNotificationApp(notification)
                                            .observe(viewLifecycleOwner,
                                                onDeviceNotificationObserved(notification))
                                    }
                                }
                            }
                        }

                        Status.ERROR -> {
                            viewModel.progressBarVisibility.set(false)
                            showSnackBar(it.message.toString())
                            trackForErrorMsg(it.message.toString())

                        }

                        Status.LOADING -> {
                            Log.d(TAG, "loading...")
                            viewModel.progressBarVisibility.set(true)
                        }
                    }
                }
            }
    }

    /**
     * Adds the notification to the shared list once for every FCMPush app it has, and turns the
     * switch state on. Apps of other types are skipped, so a notification without push apps leaves
     * the state unchanged.
     */
    private fun onDeviceNotificationObserved(notification: AylaDeviceNotification): Observer<Event<Resource<Array<AylaDeviceNotificationApp>?>>> {
        return Observer { it ->
            it.contentIfNotHandled?.let { response ->
                when (response.status) {

                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)
                        response.data?.let { deviceApp ->
                            deviceApp.forEach {
                                // The two NotificationType enums belong to different classes, so
                                // they are compared through their string values.
                                if (it.notificationType.stringValue()
                                        .equals(AylaServiceApp.NotificationType.FCMPush.stringValue())) {
                                    notifSharedViewModel.deviceNotifications.add(notification)
                                    viewModel.notificationState.set(true)
                                }
                            }
                        }
                    }

                    Status.ERROR -> {
                        Log.d(TAG, "error fetching notification App: ${response.message}")
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar(response.message.toString())
                        trackForErrorMsg(response.message.toString())
                    }

                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                        viewModel.progressBarVisibility.set(true)
                    }
                }
            }
        }
    }

    /**
     * Maps each one-shot view id from the ViewModel to a navigation action. navigateSafe receives
     * the NavController and the action id, and the pager actions also get an argument bundle.
     * Unknown ids are only logged.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {
            it.contentIfNotHandled?.let { viewID ->
                when (viewID) {
                    SettingsDeHumidifierDeviceViewModel.RENAME_DEVICE_EVENT -> { navigateSafe(findNavController(), R.id.action_settingsDeviceFragment_to_renameDeviceFragment) }
                    SettingsDeHumidifierDeviceViewModel.DEVICE_INFO_EVENT -> { navigateSafe(findNavController(), R.id.action_settingsDeviceFragment_to_deviceInformationFragment) }
                    SettingsDeHumidifierDeviceViewModel.DELETE_DEVICE_EVENT -> { navigateSafe(findNavController(), R.id.action_settingsDeviceFragment_to_deleteDeviceFragment)}
                    SettingsDeHumidifierDeviceViewModel.PROP_NOTIFICATIONS_EVENT -> { navigateSafe(findNavController(), R.id.action_settingsDeviceFragment_to_rbn_notificationListFragment)}
                    SettingsDeHumidifierDeviceViewModel.SELECT_ROOM_EVENT -> { navigateSafe(findNavController(), R.id.action_settingsDeviceFragment_to_selectDeviceRoomFragment)}
                    SettingsDeHumidifierDeviceViewModel.DEVICE_GROUP_EVENT -> { navigateSafe(findNavController(), R.id.action_settingsDeviceFragment_to_groupDevicesFragment) }
                    SettingsDeHumidifierDeviceViewModel.INSTALLATION_GUIDE_EVENT -> { navigateSafe(findNavController(), R.id.action_settingsDeviceFragment_to_installationGuideFragment) }
                    8 -> {
                        SettingsACDeviceFragmentDirections.actionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(true)
                        navigateSafe(findNavController(),
                        R.id.action_settingsDeviceFragment_to_commonViewPagerFragment,
                        getAirFilterInstructionsSet()) }
                    // The same common pager destination serves the water-level, air-filter and
                    // drain-hose guides; only the instruction bundle differs.
                    SettingsDeHumidifierDeviceViewModel.WATER_LEVEL_GUIDE_EVENT -> { navigateSafe(findNavController(),
                        R.id.action_settingsDeviceFragment_to_commonViewPagerFragment,
                        getDehumiWaterLevelInstructionsSet()) }
                    SettingsDeHumidifierDeviceViewModel.AIR_FILTER_GUIDE_EVENT -> { navigateSafe(findNavController(),
                        R.id.action_settingsDeviceFragment_to_commonViewPagerFragment,
                        getAirFilterInstructionsSet()) }
                    SettingsDeHumidifierDeviceViewModel.ATTACH_DRAINHOSE_EVENT -> { navigateSafe(findNavController(),
                        R.id.action_settingsDeviceFragment_to_commonViewPagerFragment,
                        getDehumiDrainHoseInstructionsSet()) }
                    else -> Log.i("TAG","onClickEventObserved: ")

                }
            }
        }
    }

    /**
     * Only errors reach the user. Success and loading are merely logged, since the change was
     * already requested.
     */
    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>?>>> {
        return Observer {
            it.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS, Status.LOADING -> Log.d(TAG,"loading...")
                    Status.ERROR -> {
                        // Falls back to the general error text when the resource carries no
                        // message.
                        showSnackBar(resource.message ?: getString(R.string.general_error))
                        trackForErrorMsg(resource.message.toString())
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Clears the shared notification list so the next device screen does not inherit this device's
     * entries, and detaches the listener the ViewModel holds for the selected device.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        notifSharedViewModel.deviceNotifications.clear()
        sharedViewModel.selectedDevice?.let { viewModel.removeListener(it) }
    }

    /**
     * Builds four instruction pages, each pairing a string with a drawable, in the order the pager
     * shows them.
     */
    private fun getAirFilterInstructionsSet(): Bundle {
        val onboardingSet = arrayListOf<PagerInstruction>()
        onboardingSet.add(
            PagerInstruction(
                getString(R.string.dehum_airfilter_clean_ins1),
                R.drawable.ic_dehumidifier_air_filter_instr_one
            )
        )
        onboardingSet.add(
            PagerInstruction(
                getString(R.string.dehum_airfilter_clean_ins2),
                R.drawable.ic_dehumidifier_air_filter_instr_two
            )
        )
        onboardingSet.add(
            PagerInstruction(
                getString(R.string.dehum_airfilter_clean_ins3),
                R.drawable.ic_dehumidifier_air_filter_instr_three
            )
        )
        onboardingSet.add(
            PagerInstruction(
                getString(R.string.dehum_airfilter_clean_ins4),
                R.drawable.ic_dehumidifier_air_filter_instr_four_new
            )
        )


        // These keys are read by the common pager destination. The list is stored as a
        // Serializable ArrayList, so PagerInstruction must be serializable as well.
        return Bundle().apply {
            putBoolean("replaceFilter", false)
            putBoolean("replaceBtnText", true)
            putString("title", getString(R.string.dehum_cleaning_airfilter))
            putSerializable("list", onboardingSet)
        }
    }

    /**
     * Turns the raw error text into an error type. When no type is recognized, the result is null
     * and nothing is tracked.
     */
    private fun trackForErrorMsg(errMsg: String)
    {
        val errorType = AylaErrorUtil.gettingErrorMessageFromErrorResponse(errMsg)
        errorType?.let {it ->
            viewModel.firebaseAnalyticEvents.trackErrorEvent(null, it, "Settings DeHumidifier Device", "Generic")
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a session event under this screen's name on every resume, including when the user
        // returns from the screens navigated to above.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent("Settings DeHumidifier Device")
    }

    private fun onUnitLightsValueObserveCheck(): Observer<Event<Boolean>> {
        return Observer {
            it.contentIfNotHandled?.let { }
        }
    }

}
