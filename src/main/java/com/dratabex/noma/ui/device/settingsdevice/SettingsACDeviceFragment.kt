/*
 * Runs the settings screen for the selected air-conditioner device. When the view is created, it
 * copies the shared selected device and room into this screen's view model, decides whether
 * notification settings must be fetched, and subscribes to view-model and unit-lights events.
 * Click events become navigation actions. Dimmer change requests are sent through changeProperty,
 * and the result is watched for errors. Notification state is loaded in two stages: first the
 * device's notifications, then the apps of each notification; an FCM push app turns the switch on
 * and records the notification in the shared list. That list is cleared in onDestroyView, and the
 * view model's device listener is removed there too.
 */
package com.dratabex.noma.ui.device.settingsdevice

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
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentSettingsAcDeviceBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.device.util.UnitLightsPortal
import com.dratabex.noma.ui.device.util.UnitLightsTypes
import com.dratabex.noma.ui.home.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Passes the layout and the BR.viewModel variable id to the base class, which binds this
 * fragment's viewModel into fragment_settings_ac_device.
 */
@AndroidEntryPoint(BaseDeviceNotificationFragment::class)
class SettingsACDeviceFragment : Hilt_SettingsACDeviceFragment<FragmentSettingsAcDeviceBinding>(
    R.layout.fragment_settings_ac_device, BR.viewModel
) {
    /**
     * Scoped to this fragment, so its state is rebuilt each time the screen is entered.
     */
    override val viewModel by viewModels<SettingsACDeviceViewModel>()
    /**
     * Scoped to the activity, so changes made here are seen by other fragments of the same
     * activity.
     */
    private val mainSharedViewModel by activityViewModels<MainViewModel>()
    /**
     * Also activity-scoped; it carries the group-device selection that the group screen reached
     * from here uses.
     */
    private val deviceDetailSharedViewModel by activityViewModels<DeviceDetailSharedViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the activity's add-device button while this screen is shown.
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        // Resets the group selection to an empty list so stale positions from an earlier visit are
        // not reused.
        deviceDetailSharedViewModel.groupDeviceSelectedPositions = arrayListOf()

        // With no selected device the view model is left uninitialised;
        // shouldFetchDeviceNotifications and onDestroyView skip their work in the same case.
        sharedViewModel.selectedDevice?.let {
            viewModel.setDeviceData(it, sharedViewModel.room.value)
            viewModel.setDeviceStatus(it, sharedViewModel.room.value)
            viewModel.initialize(it)
            notifSharedViewModel.initialize(it)
            // The offline field is filled with the device's isOnline value;
            // onUnitLightsValueUpdateObserved reads it as its gate.
            viewModel.offline.set(it.isOnline)
        }

        // The notification fetch reports through its own LiveData, so it does not depend on the
        // observers registered next.
        shouldFetchDeviceNotifications()
        observeViewModel()
        toggleNotification()
    }

    /**
     * All observers use viewLifecycleOwner, so they detach when the view is destroyed and are not
     * duplicated when the view is recreated.
     */
    private fun observeViewModel() {
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.onChangeProperty.observe(viewLifecycleOwner, requestChangePropertyObserved())
        binding().unitLightsComponent.unitLightsMode.observe(
            viewLifecycleOwner, onUnitLightsValueUpdateObserved()
        )
    }

    /**
     * Forwards a unit-lights mode picked in the unit-lights component to the view model.
     */
    private fun onUnitLightsValueUpdateObserved(): Observer<Event<UnitLightsTypes>> {
        return Observer { event ->
            event.contentIfNotHandled?.let {
                // The new mode is sent only while the offline field reads true; otherwise the
                // event is consumed and dropped.
                if (viewModel.offline.get())
                    viewModel.setNewUnitLightsMode(it)
            }
        }
    }

    private fun onUnitLightsValueObserved(): Observer<Event<UnitLightsPortal>> {
        return Observer { event ->
            event.contentIfNotHandled?.let {
                viewModel.setUnitLightsMode(it)
            }
        }
    }

    /**
     * contentIfNotHandled yields each request once, so a replayed event after re-observation does
     * not resend a change.
     */
    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeACHisense>> {
        return Observer { event ->
            event.contentIfNotHandled?.let { payload ->
                if (payload.property == "dimmer") {
                    // Every request starts a new changeProperty call, and each returned LiveData
                    // gets its own observer.
                    viewModel.changeProperty(
                        payload.device, payload.newValue, payload.property
                    ).observe(
                        viewLifecycleOwner, onPropertyChangeObserved()
                    )
                }
            }
        }
    }

    /**
     * If the shared notification model already reports property notifications for this device, the
     * network fetch is skipped and only the flag is set.
     */
    private fun shouldFetchDeviceNotifications() {
        sharedViewModel.selectedDevice?.let { device ->
            when (notifSharedViewModel.hasPropertyNotifications(device)) {
                false -> fetchDeviceNotifications()
                else -> viewModel.hasPropertyNotifications.set(true)
            }
        }
    }

    private fun toggleNotification() {

        // Android calls this listener for programmatic check changes as well as taps. Every change
        // is mirrored into notificationState, but only a pressed switch (a user touch) creates or
        // deletes the notification.
        binding().switchNotifications.setOnCheckedChangeListener { checkbox, isChecked ->
            viewModel.notificationState.set(isChecked)

            if (checkbox.isPressed) {
                when (viewModel.notificationState.get()) {
                    true -> createDeviceNotification()
                    false -> deleteDeviceNotification()
                }
                // Records the connection-lost notification type together with the new switch
                // state.
                notifSharedViewModel.firebaseAnalyticEvents.trackNotificationEvent(
                    AylaDeviceNotification.NotificationType.ConnectionLost.stringValue(), isChecked
                )
            }
        }
    }

    private fun fetchDeviceNotifications() {
        // Each emission is handled once through contentIfNotHandled. LOADING shows the spinner,
        // ERROR hides it and reports the message, and SUCCESS moves to the per-notification app
        // fetch.
        notifSharedViewModel.fetchDeviceNotifications().observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        Log.d(getTAG(), "loading...")
                        viewModel.progressBarVisibility.set(true)
                    }
                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar(resource.message.toString())
                        trackForErrorMsg(resource.message.toString())
                    }
                    Status.SUCCESS -> {
                        resource.data?.let { notifications ->
                            when (notifications.isEmpty()) {
                                // An empty list ends the work, so the spinner is hidden here; with
                                // a non-empty list it stays visible until the app fetches report
                                // back.
                                true -> viewModel.progressBarVisibility.set(false)
                                else -> {
                                    // One app fetch and one observer per notification; each result
                                    // independently updates the spinner and the switch.
                                    notifications.forEach { notification ->
                                        notifSharedViewModel.fetchDeviceNotificationApp(notification)
                                            .observe(
                                                viewLifecycleOwner,
                                                onDeviceNotificationObserved(notification)
                                            )
                                    }
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Takes the notification as a parameter so that a matching app can record which notification
     * it belongs to.
     */
    private fun onDeviceNotificationObserved(notification: AylaDeviceNotification): Observer<Event<Resource<Array<AylaDeviceNotificationApp>>>> {
        return Observer { event ->
            event.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        Log.d(getTAG(), "loading...")
                        viewModel.progressBarVisibility.set(true)
                    }
                    Status.ERROR -> {
                        Log.d(
                            getTAG(),
                            "error fetching notification App: ${resource.message}"
                        )
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar(resource.message.toString())
                        trackForErrorMsg(resource.message.toString())
                    }
                    Status.SUCCESS -> {
                        // The spinner is hidden as soon as any app fetch succeeds, even if other
                        // fetches are still running.
                        viewModel.progressBarVisibility.set(false)
                        resource.data?.let { notificationApps ->
                            notificationApps.forEach {
                                // Compares the app's type string with FCMPush's string; ignoreCase
                                // is false, so the match is case-sensitive.
                                if (it.notificationType.stringValue()
                                        .equals(AylaServiceApp.NotificationType.FCMPush.stringValue(), false)
                                ) {
                                    // The notification is added once for each matching app it has,
                                    // so a notification with two FCM push apps is added twice.
                                    notifSharedViewModel.deviceNotifications.add(notification)
                                    // Setting the state to true turns the switch on; that change
                                    // is not a press, so the listener does not create the
                                    // notification again.
                                    viewModel.notificationState.set(true)
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Maps each view-model click id to a navigation action; ids not listed here are only logged.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer { event ->
            event.contentIfNotHandled?.let { stateId ->
                when (stateId) {
                    SettingsACDeviceViewModel.RENAME_DEVICE_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_renameDeviceFragment
                    )
                    SettingsACDeviceViewModel.DEVICE_INFO_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_deviceInformationFragment
                    )
                    SettingsACDeviceViewModel.DELETE_DEVICE_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_deleteDeviceFragment
                    )
                    SettingsACDeviceViewModel.PROP_NOTIFICATIONS_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_rbn_notificationListFragment
                    )
                    SettingsACDeviceViewModel.SELECT_ROOM_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_selectDeviceRoomFragment
                    )
                    SettingsACDeviceViewModel.DEVICE_GROUP_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_groupDevicesFragment
                    )

                    SettingsACDeviceViewModel.INSTALLATION_GUIDE_EVENT -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_installationGuideFragment
                    )

                    // Shares its destination with AIR_FILTER_GUIDE_EVENT; the boolean argument is
                    // true here and false there.
                    SettingsACDeviceViewModel.WATER_TANK_GUIDE_EVENT -> {
                        val action =
                            SettingsACDeviceFragmentDirections.actionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(
                                true
                            )
                        navigateSafe(
                            findNavController(), action
                        )
                    }
                    SettingsACDeviceViewModel.AIR_FILTER_GUIDE_EVENT -> {
                        val action =
                            SettingsACDeviceFragmentDirections.actionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(
                                false
                            )
                        navigateSafe(
                            findNavController(), action
                        )
                    }

                    SettingsACDeviceViewModel.AIR_FILTER_TITLE_PAC -> navigateSafe(
                        findNavController(),
                        R.id.action_settingsDeviceFragment_to_airfilterMaintenanceFragment
                    )

                    else -> Log.i("TAG", "onClickEventObserved: ")
                }
            }
        }
    }

    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer { event ->
            event.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.ERROR -> {
                        // Falls back to the generic error string when the resource has no message,
                        // so the snackbar always has text.
                        val errorMsg = resource.message ?: getString(R.string.general_error)
                        showSnackBar(errorMsg)
                        trackForErrorMsg(resource.message.toString())
                    }
                    // SUCCESS is only logged; this observer gives no visible response to a
                    // successful change.
                    Status.SUCCESS, Status.LOADING -> Log.d(getTAG(), "loading...")
                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the shared list filled by onDeviceNotificationObserved, so entries do not pile
        // up across visits.
        notifSharedViewModel.deviceNotifications.clear()

        sharedViewModel.selectedDevice?.let {
            // removes listener whenever the user leaves the fragment.
            viewModel.removeListener(it)
        }
    }

    private fun trackForErrorMsg(message: String) {
        // The error is tracked only when the utility can extract a message from the response text;
        // a null result skips tracking.
        val errorMessage = AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)
        errorMessage?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                it,
                SettingsACDeviceViewModel.SETTINGS_AC_DEVICE_SCREEN_NAME,
                "Generic"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a session event for this screen on every resume, including returns from the screens
        // it navigates to.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(SettingsACDeviceViewModel.SETTINGS_AC_DEVICE_SCREEN_NAME)
    }
}
