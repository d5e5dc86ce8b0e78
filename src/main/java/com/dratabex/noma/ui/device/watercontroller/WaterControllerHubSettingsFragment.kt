/*
 * Builds the settings screen for a water controller hub or one of its sub-devices and keeps its
 * connection-lost push notification switch in step with the server. onViewCreated fills the view
 * model from the shared selected device, then decides whether to fetch notifications. Fetching is
 * two steps: a list of device notifications, then the apps of each notification; a notification
 * counts as enabled when one of its apps is an FCM push app. Clicks from the view model arrive as
 * integer events and become navigation actions. onDestroyView clears the shared notification list
 * and detaches the device listener added in onViewCreated.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.os.Bundle
import com.dratabex.noma.ui.device.notification.BaseDeviceNotificationFragment
import com.dratabex.noma.ui.base.BaseFragment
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
import com.dratabex.noma.databinding.FragmentSettingsWaterControllerHubDeviceBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.util.launchDrataBexApp
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the superclass named on the next line from the base class given here, so the
 * layout and binding variable id pass through that generated class.
 */
@AndroidEntryPoint(BaseDeviceNotificationFragment::class)
class WaterControllerHubSettingsFragment : Hilt_WaterControllerHubSettingsFragment<FragmentSettingsWaterControllerHubDeviceBinding>(
    R.layout.fragment_settings_water_controller_hub_device,
    // binding variable id
    BR.viewModel
) {

    /**
     * The view model below is scoped to this fragment, while the next two are shared at activity
     * scope with other screens.
     */
    override val viewModel: WaterControllerHubSettingsViewModel by viewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    private val deviceDetailSharedViewModel: DeviceDetailSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide FAB
        mainSharedViewModel.addDeviceButtonIsVisible.value = false

        // Starts every view creation with an empty group selection, so selections from an earlier
        // visit do not carry over.
        deviceDetailSharedViewModel.groupDeviceSelectedPositions = arrayListOf()

        // When no device is selected, no data is bound and neither view model is initialized.
        sharedViewModel.selectedDevice?.let {
            if (sharedViewModel.subDeviceExist) {
                // Inside this branch subDeviceExist is true, so the flag is always set to true
                // here.
                viewModel.isWaterController.set(sharedViewModel.subDeviceExist)

                viewModel.setSubDeviceData(
                    it,
                    sharedViewModel.subDeviceName,
                    sharedViewModel.room.value,
                    sharedViewModel.subDeviceId
                )
            } else {
                viewModel.setDeviceData(
                    it,
                    sharedViewModel.room.value
                )
            }
            // Runs before shouldFetchDeviceNotifications, which queries the same shared view
            // model.
            notifSharedViewModel.initialize(it)
            viewModel.initialize(it)
        }
        shouldFetchDeviceNotifications()
        observeViewModel()
        toggleNotification()
    }

    private fun observeViewModel() {
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
    }

    /**
     * Fetch the notifications unless the device already has property notifications
     */
    private fun shouldFetchDeviceNotifications() {
        sharedViewModel.selectedDevice?.let {
            // Property notifications take the place of the fetch: only the flag is set, and the
            // switch state is not loaded from the server.
            if (!notifSharedViewModel.hasPropertyNotifications(it)) {
                fetchDeviceNotifications()

            } else {
                viewModel.hasPropertyNotifications.set(true)
            }
        }
    }

    /**
     * Toggle notification when the switch is pressed
     */
    private fun toggleNotification() {
        // The listener also fires when the switch is changed from code, so isPressed limits
        // create, delete and analytics to real user touches while notificationState follows every
        // change.
        binding().switchNotifications.setOnCheckedChangeListener { compoundButton, isChecked ->
            viewModel.notificationState.set(isChecked)
            if (compoundButton.isPressed) {
                if (viewModel.notificationState.get()) {
                    createDeviceNotification()
                } else {
                    deleteDeviceNotification()
                }
                // Analytics record the connection-lost type with the new checked value, for both
                // turning on and turning off.
                notifSharedViewModel.firebaseAnalyticEvents.trackNotificationEvent(
                    AylaDeviceNotification.NotificationType.ConnectionLost.stringValue(),
                    isChecked
                )
            }
        }
    }

    /**
     * Fetch the device notifications
     */
    private fun fetchDeviceNotifications() {
        // The observer is tied to the view lifecycle, and an event is acted on only when
        // getContentIfNotHandled returns content.
        notifSharedViewModel.fetchDeviceNotifications()
            .observe(
                viewLifecycleOwner,
                androidx.lifecycle.Observer { event ->
                    event.getContentIfNotHandled()?.let {
                        when (it.status) {
                            Status.SUCCESS -> {
                                it.data?.let { items ->
                                    if (items.isEmpty()) {
                                        viewModel.progressBarVisibility.set(false)
                                    } else {
                                        for (item in items) {
                                            notifSharedViewModel.fetchDeviceNotificationApp(item)
                                                .observe(
                                                    viewLifecycleOwner,
                                                    onDeviceNotificationObserved(item)
                                                )
                                        }
                                    }
                                }
                            }
                            Status.ERROR -> {
                                viewModel.progressBarVisibility.set(false)
                                showSnackBar("${it.message}")
                                trackForErrorMsg("${it.message}")
                            }
                            Status.LOADING -> {
                                Log.d(TAG, "loading...")
                                viewModel.progressBarVisibility.set(true)
                            }
                        }
                    }
                }
            )
    }

    /**
     * The returned observer captures its notification, so each app result is attached to the
     * notification it was fetched for.
     */
    private fun onDeviceNotificationObserved(notification: AylaDeviceNotification): Observer<Event<Resource<Array<AylaDeviceNotificationApp>>>> {
        return Observer { event ->
            event.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)

                        it.data?.let { notifAppItems ->
                            for (notifAppItem in notifAppItems) {
                                // The comparison of the two string values is case-sensitive
                                // because ignoreCase is false. The notification is added once for
                                // each matching app, so a notification with two push apps is added
                                // twice.
                                if (notifAppItem.notificationType.stringValue()
                                        .equals(
                                            AylaServiceApp.NotificationType.FCMPush.stringValue(),
                                            false
                                        )
                                ) {
                                    notifSharedViewModel.deviceNotifications.add(notification)
                                    // A match only ever turns the switch on; if no app matches,
                                    // notificationState keeps its previous value.
                                    viewModel.notificationState.set(true)
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        Log.d(TAG, "error fetching notification App: ${it.message}")
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar("${it.message}")
                        trackForErrorMsg("${it.message}")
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
     * Maps each click id from the view model to one action; an id that matches no branch does
     * nothing.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    WaterControllerHubSettingsViewModel.RENAME_DEVICE_EVENT -> findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_renameDeviceFragment)
                    WaterControllerHubSettingsViewModel.DEVICE_INFO_EVENT -> findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_deviceInformationFragment)
                    WaterControllerHubSettingsViewModel.DELETE_DEVICE_EVENT -> findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_deleteDeviceFragment)
                    WaterControllerHubSettingsViewModel.PROP_NOTIFICATIONS_EVENT -> findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_rbn_notificationListFragment)
                    WaterControllerHubSettingsViewModel.SELECT_ROOM_EVENT -> findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_selectDeviceRoomFragment)
                    WaterControllerHubSettingsViewModel.DEVICE_GROUP_EVENT -> findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_groupDevicesFragment)
                    // Opens an outside target from two fixed strings instead of navigating inside
                    // the app.
                    WaterControllerHubSettingsViewModel.WATER_CONTROLLER_BUY_BATTERY -> {
                        requireContext().launchDrataBexApp(
                            "com.simplygood.ct",
                            "https://www.store.example/en/pdp/aa-alkaline-batteries.html"
                        )
                    }
                    WaterControllerHubSettingsViewModel.WATER_CONTROLLER_RAIN_DELAY -> findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_RainDelayFragment)

                    // Passes the result of getWaterControllerReplaceBatInstructionsSet as the
                    // destination's arguments.
                    WaterControllerHubSettingsViewModel.WATER_CONTROLLER_BATTERY_LEVEL -> findNavController().navigateSafe(
                        R.id.action_settingsDeviceFragment_to_commonViewPagerFragment,
                        getWaterControllerReplaceBatInstructionsSet()
                    )
                    WaterControllerHubSettingsViewModel.WATER_CONTROLLER_SAFETY_SHUTOFF -> findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_SafetyShutoffFragment)
                }
            }
        }
    }

    /**
     * Clearing the shared list means the next screen that uses notifSharedViewModel starts with no
     * notifications from this device. removeListener pairs with the initialize call in
     * onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        notifSharedViewModel.deviceNotifications.clear()
        sharedViewModel.selectedDevice?.let { viewModel.removeListener(it) }
    }

    private fun trackForErrorMsg(errorResponse: String) {
        // Nothing is tracked when no message can be pulled out of the error response.
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(errorResponse)?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                it,
                WaterControllerHubSettingsViewModel.SETTINGS_DEVICE_SCREEN_NAME,
                "Generic"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including a return from a screen opened through the click events.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(WaterControllerHubSettingsViewModel.SETTINGS_DEVICE_SCREEN_NAME)
    }
}
