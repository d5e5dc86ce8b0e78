/*
 * Shows the settings screen for a ceiling fan device and keeps its notification switch in step
 * with the device's stored notifications. When the view is created, the selected device is copied
 * into this fragment's view model, and sub-device data replaces it when a sub-device exists. The
 * device's notifications are then fetched, and for each one its notification apps are fetched. The
 * switch turns on when an FCM push app is found, and that notification is added to a list in
 * notifSharedViewModel, which onDestroyView clears. Click events from the view model become
 * navigation actions, and failed fetches show a snackbar and are logged to analytics.
 */
package com.dratabex.noma.ui.device.ceilingfan

import android.os.Bundle
import com.dratabex.noma.ui.device.notification.BaseDeviceNotificationFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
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
import com.dratabex.noma.databinding.FragmentSettingCfBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel
import com.dratabex.noma.ui.home.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_DeviceCFSettingsFragment as a subclass of the class named here, so the
 * superclass below is that generated class.
 */
@AndroidEntryPoint(BaseDeviceNotificationFragment::class)
class DeviceCFSettingsFragment :
    Hilt_DeviceCFSettingsFragment<FragmentSettingCfBinding>(R.layout.fragment_setting_cf, BR.viewModel) {

    /**
     * This view model is scoped to this fragment, while the two below belong to the activity, so
     * values written to them outlive this screen.
     */
    override val viewModel: SettingsDeviceViewModel by viewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    private val deviceDetailSharedViewModel: DeviceDetailSharedViewModel by activityViewModels()

    companion object {
        // The screen name is reported with both the error events and the session events below.
        const val SETTINGS_CEILING_FAN_DEVICE_SCREEN_NAME = "Settings Ceiling Fan Device"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the add-device button in activity-wide state, so it stays hidden after navigating
        // to screens that share that state.
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        // Starts each view with an empty group selection, discarding any positions chosen on an
        // earlier visit.
        deviceDetailSharedViewModel.groupDeviceSelectedPositions = ArrayList()

        // With no selected device, none of this setup runs and the view model gets no device data.
        sharedViewModel.selectedDevice?.let { device ->
            viewModel.setDeviceData(device, sharedViewModel.room.value)
            notifSharedViewModel.initialize(device)
            viewModel.offline.set((device.isOnline))
        }
        shouldFetchDeviceNotifications()
        observeViewModel()
        toggleNotification()
        // This runs after the device data is set above, so when a sub-device exists its selected
        // device replaces the one taken from sharedViewModel.
        checkSubDevice()
    }

    private fun observeViewModel() {
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
    }

    private fun shouldFetchDeviceNotifications() {
        sharedViewModel.selectedDevice?.let {
            // Cached property notifications skip the network fetch, and the view model is only
            // flagged.
            if (!notifSharedViewModel.hasPropertyNotifications(it)) {
                fetchDeviceNotifications()
            } else {
                viewModel.hasPropertyNotifications.set(true)
            }
        }
    }

    private fun checkSubDevice() {
        if (deviceDetailSharedViewModel.subDeviceExist) {
            deviceDetailSharedViewModel.selectedDevice?.let {
                viewModel.setDeviceData(it, sharedViewModel.room.value)
            }
            viewModel.setSubDeviceData(deviceDetailSharedViewModel.subDeviceName)
        }
    }

    private fun toggleNotification() {
        // The listener also fires when the switch is changed from code, so the isPressed check
        // limits the create, delete and tracking calls to user taps.
        binding().switchNotifications.setOnCheckedChangeListener { button, isChecked ->
            viewModel.notificationState.set(isChecked)
            if (button.isPressed) {
                if (viewModel.notificationState.get()) {
                    createDeviceNotification()
                } else {
                    deleteDeviceNotification()
                }
                notifSharedViewModel.firebaseAnalyticEvents.trackNotificationEvent(
                    AylaDeviceNotification.NotificationType.ConnectionLost.stringValue(),
                    isChecked
                )
            }
        }
    }

    private fun fetchDeviceNotifications() {
        notifSharedViewModel.fetchDeviceNotifications().observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                        viewModel.progressBarVisibility.set(true)
                    }
                    Status.SUCCESS -> {
                        // The progress bar is hidden here only for an empty list. For a non-empty
                        // list, each per-notification observer hides it when it succeeds or fails.
                        // If data is null, the bar stays visible.
                        resource.data?.let { deviceNotifications ->
                            if (deviceNotifications.isEmpty()) viewModel.progressBarVisibility.set(false)
                            else deviceNotifications.forEach { deviceNotification ->
                                notifSharedViewModel.fetchDeviceNotificationApp(deviceNotification)
                                    .observe(
                                        viewLifecycleOwner,
                                        onDeviceNotificationObserved(deviceNotification)
                                    )
                            }
                        }
                    }
                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar(resource.message.toString())
                        trackForErrorMsg(resource.message.toString())
                    }
                }
            }
        }
    }

    /**
     * Builds a separate observer for each notification, so a successful result can be tied to the
     * notification whose apps were fetched.
     */
    private fun onDeviceNotificationObserved(deviceNotification: AylaDeviceNotification): Observer<Event<Resource<Array<AylaDeviceNotificationApp>>>> {
        return Observer { event ->
            event.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                        viewModel.progressBarVisibility.set(true)
                    }
                    Status.SUCCESS -> {
                        // Hidden as soon as any single notification's apps arrive, even while
                        // fetches for other notifications may still be loading.
                        viewModel.progressBarVisibility.set(false)
                        resource.data?.let { deviceNotificationApps ->
                            deviceNotificationApps.forEach {
                                // Types are compared by their string values. A notification is
                                // added once for each FCM push app it has, so two such apps add it
                                // twice.
                                if (it.notificationType.stringValue()
                                    .equals(AylaServiceApp.NotificationType.FCMPush.stringValue())
                                ) {
                                    notifSharedViewModel.deviceNotifications.add(deviceNotification)
                                    viewModel.notificationState.set(true)
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        Log.d(
                            TAG,
                            "error fetching notification App: ${resource.message}"
                        )
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar(resource.message.toString())
                        trackForErrorMsg(resource.message.toString())
                    }
                }
            }
        }
    }

    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer { event ->
            event.contentIfNotHandled?.let { eventId ->
                when (eventId) {
                    // Each known event id maps to one navigation action, and any other id is
                    // ignored.
                    SettingsDeviceViewModel.RENAME_DEVICE_EVENT -> findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_renameDeviceFragment)
                    SettingsDeviceViewModel.DEVICE_INFO_EVENT -> findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_deviceInformationFragment)
                    SettingsDeviceViewModel.DELETE_DEVICE_EVENT -> findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_deleteDeviceFragment)
                    SettingsDeviceViewModel.PROP_NOTIFICATIONS_EVENT -> findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_rbn_notificationListFragment)
                    SettingsDeviceViewModel.SELECT_ROOM_EVENT -> findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_selectDeviceRoomFragment)
                    SettingsDeviceViewModel.DEVICE_GROUP_EVENT -> findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_groupDevicesFragment)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        notifSharedViewModel.deviceNotifications.clear()
    }


    /*      Tracking           */

    private fun trackForErrorMsg(errorMsg: String) {
        // An error event is tracked only when a code can be taken from the message. If none is
        // found, nothing is sent.
        val errorCode = AylaErrorUtil.gettingErrorMessageFromErrorResponse(errorMsg)
        errorCode?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                errorCode,
                SETTINGS_CEILING_FAN_DEVICE_SCREEN_NAME,
                "Generic"
            )
        }
    }

    /**
     * Logs a session event on every resume, including returns from the screens opened by the
     * navigation actions above.
     */
    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(
            SETTINGS_CEILING_FAN_DEVICE_SCREEN_NAME
        )
    }
}
