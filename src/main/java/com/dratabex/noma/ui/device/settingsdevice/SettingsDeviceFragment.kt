/*
 * Shows the settings screen for the selected device. onViewCreated loads that device into the
 * fragment's view model and the shared notification view model. It then fetches the device's
 * notifications and, for each one, the apps attached to it, and turns the notification switch on
 * when any app is an FCM push. The switch creates or deletes a notification only when the user
 * presses it. Integer click events from the view model are mapped to navigation actions. Matching
 * notifications build up in notifSharedViewModel.deviceNotifications until onDestroyView clears
 * that list.
 */
package com.dratabex.noma.ui.device.settingsdevice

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
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentSettingsDeviceBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_SettingsDeviceFragment as a subclass of BaseDeviceNotificationFragment, so
 * this class inherits sharedViewModel, notifSharedViewModel and the snackbar helpers through it.
 */
@AndroidEntryPoint(BaseDeviceNotificationFragment::class)
class SettingsDeviceFragment :
    Hilt_SettingsDeviceFragment<FragmentSettingsDeviceBinding>(
        R.layout.fragment_settings_device,
        BR.viewModel
    ) {
    /**
     * Scoped to this fragment, while the two activityViewModels below are shared with the other
     * fragments in the same activity.
     */
    override val viewModel: SettingsDeviceViewModel by viewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    private val deviceDetailSharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    /**
     * Filled from the selected device in onViewCreated and read only when routing
     * PROP_NOTIFICATIONS_EVENT; it keeps its initial value if no device is selected.
     */
    private var oemModel: String = ""

    /**
     * The device data and notification state are set before the fetch and the observers are
     * attached, so the fetch reads the device just initialized.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainSharedViewModel.addDeviceButtonIsVisible.value = false // hide button
        // Clears any group selection left by an earlier visit each time the view is recreated.
        deviceDetailSharedViewModel.groupDeviceSelectedPositions = arrayListOf()
        // With no selected device this block is skipped, and shouldFetchDeviceNotifications skips
        // its fetch as well.
        sharedViewModel.selectedDevice?.let { device ->
            oemModel = device.getOemModel()
            viewModel.setDeviceData(device, sharedViewModel.room.value)
            notifSharedViewModel.initialize(device)
            viewModel.offline.set(device.isOnline)
        }

        shouldFetchDeviceNotifications()
        observeViewModel()
        toggleNotification()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed and
        // not duplicated when it is recreated.
        viewModel.triggerClickEvent.observe(
            viewLifecycleOwner,
            onClickEventObserved()
        )
    }

    private fun shouldFetchDeviceNotifications() {
        sharedViewModel.selectedDevice?.let {
            // This raises the flag. The existing notifications are fetched either way, since the
            // switch always shows.
            if (notifSharedViewModel.hasPropertyNotifications(it)) {
                viewModel.hasPropertyNotifications.set(true)
            }
            // Called whether or not the flag above was raised.
            fetchDeviceNotifications()
        }
    }

    private fun toggleNotification() {
        // The listener also fires when the checked state changes in code, for example when a fetch
        // result sets notificationState to true.
        binding().switchNotifications.setOnCheckedChangeListener { compoundButton, isChecked ->
            viewModel.notificationState.set(isChecked)
            // isPressed is true only during a user touch, so only real taps create or delete a
            // notification and send analytics, not state restored from a fetch.
            if (compoundButton.isPressed) {
                if (viewModel.notificationState.get()) {
                    createDeviceNotification()
                } else {
                    deleteDeviceNotification()
                }

                // Records the ConnectionLost notification type with the new on or off state.
                notifSharedViewModel.firebaseAnalyticEvents.trackNotificationEvent(
                    AylaDeviceNotification.NotificationType.ConnectionLost.stringValue(),
                    isChecked
                )
            }
        }
    }

    private fun fetchDeviceNotifications() {
        notifSharedViewModel.fetchDeviceNotifications()
            .observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            val deviceNotifications = it.data
                            if (deviceNotifications != null) {
                                // With no notifications there is nothing to look up, so the
                                // spinner is hidden and the observer returns early. If data is
                                // null, nothing happens and the spinner keeps its LOADING state.
                                if (deviceNotifications.isEmpty()) {
                                    viewModel.progressBarVisibility.set(false)
                                    return@observe
                                }

                                // Starts a separate app lookup for each notification. Each
                                // lookup's own SUCCESS hides the spinner, so it can hide before
                                // the other lookups finish.
                                deviceNotifications.forEach { deviceNotification ->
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
                            showSnackBar(
                                it.message.toString()
                            )

                            trackForErrorMsg(it.message.toString())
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
     * Builds an observer that remembers which notification its app list belongs to, so a match can
     * be recorded against that notification.
     */
    private fun onDeviceNotificationObserved(notification: AylaDeviceNotification) =
        Observer<Event<Resource<Array<AylaDeviceNotificationApp>>>> {
            it.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)
                        val deviceNotificationApps = result.data

                        deviceNotificationApps?.let { apps ->
                            for (deviceNotificationApp in apps) {
                                // The last argument false makes the type comparison
                                // case-sensitive.
                                if (deviceNotificationApp.notificationType.stringValue()
                                        .equals(
                                            AylaServiceApp.NotificationType.FCMPush.stringValue(),
                                            false
                                        )
                                ) {
                                    // Appended once for each matching app, so a notification with
                                    // two FCM apps is added twice; onDestroyView empties the list.
                                    notifSharedViewModel.deviceNotifications.add(notification)
                                    // set switch as enabled
                                    viewModel.notificationState.set(true)
                                }
                            }
                        }
                    }

                    Status.ERROR -> {
                        Log.d(
                            getTAG(this),
                            "error fetching notification App: ${result.message}"
                        )
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar(
                            result.message.toString()
                        )

                        trackForErrorMsg(result.message.toString())
                    }

                    Status.LOADING -> {
                        Log.d(getTAG(this), "loading...")
                        viewModel.progressBarVisibility.set(true)
                    }
                }
            }
        }

    /**
     * The view model emits integer codes, and each code is mapped to one navigation action; an
     * unknown code does nothing.
     */
    private fun onClickEventObserved() = Observer<Event<Int>> {
        it.getContentIfNotHandled()?.let { result ->
            when (result) {
                SettingsDeviceViewModel.RENAME_DEVICE_EVENT -> findNavController()
                    .navigateSafe(
                        R.id.action_settingsDeviceFragment_to_renameDeviceFragment
                    )
                SettingsDeviceViewModel.DEVICE_INFO_EVENT -> findNavController()
                    .navigateSafe(
                        R.id.action_settingsDeviceFragment_to_deviceInformationFragment
                    )

                SettingsDeviceViewModel.DELETE_DEVICE_EVENT -> findNavController()
                    .navigateSafe(
                        R.id.action_settingsDeviceFragment_to_deleteDeviceFragment
                    )

                // Devices whose oemModel matches any of these bulb, light strip, flush mount, air
                // purifier or plug checks go to the rbn notification list; every other model goes
                // to the generic list.
                SettingsDeviceViewModel.PROP_NOTIFICATIONS_EVENT -> if (UtilMethods.isA19WhiteBulb(oemModel) || UtilMethods.isEdisonWhiteBulb(
                        oemModel
                    ) || UtilMethods.isChandelierWhiteBulb(oemModel) || UtilMethods.isPar20MultiColorBulb(
                        oemModel
                    ) || UtilMethods.isA19MultiColorBulb(oemModel) || UtilMethods.isGU10MultiColorBulb(oemModel)
                    || UtilMethods.isA19GrowBulb(oemModel) || UtilMethods.isBR30GrowBulb(oemModel) || UtilMethods.is2FTGrowBulb(
                        oemModel
                    ) || UtilMethods.is5MLightStripBulb(oemModel) || UtilMethods.isFlushMount(oemModel) || UtilMethods.isAirPurifier(
                        oemModel
                    ) || UtilMethods.isSinglePlug(oemModel) || UtilMethods.isDualPlug(oemModel) || UtilMethods.isPowerStrip(oemModel)
                ) {
                    findNavController().navigateSafe(
                        R.id.action_settingsDeviceFragment_to_rbn_notificationListFragment
                    )
                } else {
                    findNavController().navigateSafe(
                        R.id.action_settingsDeviceFragment_to_notificationListFragment
                    )
                }

                SettingsDeviceViewModel.SELECT_ROOM_EVENT -> findNavController()
                    .navigateSafe(
                        R.id.action_settingsDeviceFragment_to_selectDeviceRoomFragment
                    )

                SettingsDeviceViewModel.DEVICE_GROUP_EVENT -> findNavController()
                    .navigateSafe(
                        R.id.action_settingsDeviceFragment_to_groupDevicesFragment
                    )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because deviceNotifications only grows during fetches, clearing it here stops entries
        // from piling up when the view is recreated and fetched again.
        notifSharedViewModel.deviceNotifications.clear()
    }

    private fun trackForErrorMsg(message: String) {
        // An error is reported only when the helper can pull a message out of the response text;
        // otherwise nothing is tracked.
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                it,
                SettingsDeviceViewModel.SETTINGS_DEVICE_SCREEN_NAME,
                "Generic"
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including when the user returns here from a screen reached by one
        // of the navigation actions.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(SettingsDeviceViewModel.SETTINGS_DEVICE_SCREEN_NAME)
    }
}
