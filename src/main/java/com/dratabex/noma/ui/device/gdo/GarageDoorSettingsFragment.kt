/*
 * Shows the settings screen for a garage door opener and keeps its notification switch in step
 * with the device's stored notifications. onViewCreated loads the selected device into
 * SettingsDeviceViewModel and hides two rows when a sub-device exists. It then starts a
 * notification fetch whose results fan out into one app lookup per notification. Any FCM push app
 * found turns the switch on and records its notification in
 * notifSharedViewModel.deviceNotifications, a list cleared again in onDestroyView. Taps on the
 * switch create or delete a notification, and integer click events from the view model become
 * navigation actions.
 */
package com.dratabex.noma.ui.device.gdo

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
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentSettingsGdoDeviceBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel
import com.dratabex.noma.ui.home.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt supplies the Hilt_ superclass, which extends BaseDeviceNotificationFragment and receives
 * the layout id and the BR.viewModel binding variable.
 */
@AndroidEntryPoint(BaseDeviceNotificationFragment::class)
class GarageDoorSettingsFragment : Hilt_GarageDoorSettingsFragment<FragmentSettingsGdoDeviceBinding>(
    R.layout.fragment_settings_gdo_device, BR.viewModel
) {
    /**
     * Activity-scoped, so hiding the add-device button here is seen by other screens in the same
     * activity.
     */
    private val mainSharedViewModel:MainViewModel by activityViewModels()

    companion object {
        // Screen name attached to the error and user-session analytics events this fragment sends.
        const val SETTINGS_GARAGE_DOOR_OPENER_DEVICE_SCREEN_NAME = "Settings Garage Door Opener Device"
    }

    /**
     * Fragment-scoped, unlike the two activity-scoped view models, so its notification and
     * progress state belong to this screen alone.
     */
    override val viewModel:SettingsDeviceViewModel by viewModels()
    private val deviceDetailSharedViewModel:DeviceDetailSharedViewModel by activityViewModels()


    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        // Replaces any group selection left by an earlier screen with a new empty list.
        deviceDetailSharedViewModel.groupDeviceSelectedPositions = arrayListOf()
        // With no selected device this block is skipped, yet the notification fetch below still
        // runs.
        sharedViewModel.selectedDevice?.let {
            viewModel.setDeviceData(it, sharedViewModel.room.value)
            notifSharedViewModel.initialize(it)
            viewModel.offline.set(it.isOnline)
        }
        checkSubDevice()
        fetchDeviceNotifications()
        shouldFetchDeviceNotifications()
        observeViewModel()
        toggleNotification()
    }

    private fun checkSubDevice() {
        // When a sub-device exists, its name goes to the view model and the auto-close and voice
        // security PIN rows are set to GONE, so they take no layout space.
        if (deviceDetailSharedViewModel.subDeviceExist) {
            viewModel.setSubDeviceData(deviceDetailSharedViewModel.subDeviceName)
            binding().tvDeviceSettingsAutoClose.visibility = View.GONE
            binding().tvVoiceSecurityPin.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
    }

    private fun shouldFetchDeviceNotifications() {
        sharedViewModel.selectedDevice?.run {
            // Only ever sets the flag to true; a device without property notifications leaves the
            // current value untouched.
            if (notifSharedViewModel.hasPropertyNotifications(this)) {
                viewModel.hasPropertyNotifications.set(true)
            }
        }
    }

    private fun toggleNotification() {
        binding().switchNotifications.setOnCheckedChangeListener { view, checked ->
            viewModel.notificationState.set(checked)
            // isPressed is true only for user touches, so programmatic switch changes update
            // notificationState but never create or delete a notification.
            if (view.isPressed) {
                if (viewModel.notificationState.get())
                    createDeviceNotification()
                else deleteDeviceNotification()
                // Logged for both directions, with checked telling on from off.
                notifSharedViewModel.firebaseAnalyticEvents.trackNotificationEvent(
                    AylaDeviceNotification.NotificationType.ConnectionLost.stringValue(), checked
                )
            }
        }
    }

    /**
     * Two-stage load: the notification list arrives first, then each entry triggers its own app
     * lookup, and the progress bar is hidden by whichever stage ends the work.
     */
    private fun fetchDeviceNotifications() {
        notifSharedViewModel.fetchDeviceNotifications()
            .observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let { notifications ->
                                if (notifications.isEmpty()) {
                                    viewModel.progressBarVisibility.set(false)
                                    return@observe
                                }
                                // Each notification gets its own observer bound to it, so three
                                // notifications mean three separate lookups, each able to record
                                // its own entry.
                                notifications.forEach { notification ->
                                    notifSharedViewModel.fetchDeviceNotificationApp(notification)
                                        .observe(viewLifecycleOwner,
                                            onDeviceNotificationObserved(notification))
                                }
                            }
                        }
                        Status.ERROR -> {
                            viewModel.progressBarVisibility.set(false)
                            // The message is interpolated, so a null message shows as the text
                            // null.
                            showSnackBar("${resource.message}")
                            trackForErrorMsg("${resource.message}")
                        }
                        Status.LOADING -> {
                            Log.d(getTAG(), "loading...")
                            viewModel.progressBarVisibility.set(true)
                        }
                        else -> {}
                    }
                }
            }
    }

    /**
     * Returns a fresh observer per notification, capturing it so the SUCCESS branch knows which
     * notification to record.
     */
    private fun onDeviceNotificationObserved(notification:AylaDeviceNotification): Observer<Event<Resource<Array<AylaDeviceNotificationApp>>>> {
        return Observer { event ->
            event.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)
                        resource.data?.let { notificationApp ->
                            notificationApp.forEach {
                                // Compared by string value against the FCMPush type; each matching
                                // app adds the notification once, so two matches add it twice.
                                if (it.notificationType.stringValue()
                                        .equals(AylaServiceApp.NotificationType.FCMPush.stringValue())
                                ) {
                                    notifSharedViewModel.deviceNotifications.add(notification)
                                    // A single FCM push app is enough to show notifications as on;
                                    // nothing here sets the state back to false.
                                    viewModel.notificationState.set(true)
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        Log.d(getTAG(), "error fetching notification App: ${resource.message}")
                        // Hides the progress bar even if lookups for other notifications are still
                        // pending.
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar("${resource.message}")
                        trackForErrorMsg("${resource.message}")
                    }
                    Status.LOADING -> {
                        Log.d(getTAG(), "loading...")
                        viewModel.progressBarVisibility.set(true)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Maps each integer click code from the view model to a navigation action; a code matching no
     * branch is ignored.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer { event ->
            event.contentIfNotHandled?.run {
                when (this) {
                    SettingsDeviceViewModel.RENAME_DEVICE_EVENT -> {
                        navigateSafe(findNavController(),
                            R.id.action_settingsDeviceFragment_to_renameDeviceFragment)
                    }
                    SettingsDeviceViewModel.DEVICE_INFO_EVENT -> {
                        navigateSafe(findNavController(),
                            R.id.action_settingsDeviceFragment_to_deviceInformationFragment)
                    }
                    SettingsDeviceViewModel.DELETE_DEVICE_EVENT -> {
                        navigateSafe(findNavController(),
                            R.id.action_settingsDeviceFragment_to_deleteDeviceFragment)
                    }
                    SettingsDeviceViewModel.PROP_NOTIFICATIONS_EVENT -> {
                        navigateSafe(findNavController(),
                            R.id.action_settingsDeviceFragment_to_rbn_notificationListFragment)
                    }
                    SettingsDeviceViewModel.SELECT_ROOM_EVENT -> {
                        navigateSafe(findNavController(),
                            R.id.action_settingsDeviceFragment_to_selectDeviceRoomFragment)
                    }
                    SettingsDeviceViewModel.DEVICE_GROUP_EVENT -> {
                        navigateSafe(findNavController(),
                            R.id.action_settingsDeviceFragment_to_groupDevicesFragment)
                    }
                    SettingsDeviceViewModel.DEVICE_AUTO_EVENT -> {
                        // The only destination that receives arguments: the instruction set
                        // returned by getGarageDoorInstructionsSet().
                        navigateSafe(findNavController(),
                            R.id.action_settingsDeviceFragment_to_commonViewPagerFragment,
                            getGarageDoorInstructionsSet())
                    }
                    SettingsDeviceViewModel.DEVICE_SECURITY_PIN_EVENT -> {
                        navigateSafe(findNavController(),
                            R.id.action_setupPINFragment)
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Notifications are appended on every fetch, so clearing here keeps a recreated view from
        // recording them twice.
        notifSharedViewModel.deviceNotifications.clear()
    }

    private fun trackForErrorMsg(errorMsg:String) {
        // A null result from the util means no analytics event is sent, though the caller has
        // already shown the snackbar.
        val tealiumErrorMsg = AylaErrorUtil.gettingErrorMessageFromErrorResponse(errorMsg)
        tealiumErrorMsg?.let { errorMsg ->
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                errorMsg,
                SETTINGS_GARAGE_DOOR_OPENER_DEVICE_SCREEN_NAME,
                "Generic"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from the screens navigated to above.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(
            SETTINGS_GARAGE_DOOR_OPENER_DEVICE_SCREEN_NAME
        )
    }

}
