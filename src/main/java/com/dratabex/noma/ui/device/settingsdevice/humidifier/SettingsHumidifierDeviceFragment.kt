/*
 * Runs the humidifier settings screen. On view creation it loads the selected device into the
 * screen's view model and decides whether device notifications must be fetched, then wires its
 * observers. Clicks come back from the view model as one-shot Event ints and are routed to
 * navigation destinations, some of which receive instruction bundles built here. Night mode and
 * dimmer change requests pass through the view model, and their results surface only errors, as
 * snackbars and analytics. The notification switch is rebuilt by fetching the device's
 * notifications and then each one's apps, and the collected list is cleared when the view is
 * destroyed.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier

import android.os.Bundle
import com.dratabex.noma.ui.device.notification.BaseDeviceNotificationFragment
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
import com.dratabex.noma.databinding.FragmentSettingsHumidifierDeviceBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceFragmentDirections
import com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceViewModel
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.device.util.UnitLightsPortal
import com.dratabex.noma.ui.device.util.UnitLightsTypes
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.util.launchDrataBexApp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDeviceNotificationFragment::class)
class SettingsHumidifierDeviceFragment :
    Hilt_SettingsHumidifierDeviceFragment<FragmentSettingsHumidifierDeviceBinding>(R.layout.fragment_settings_humidifier_device, BR.viewModel) {
    /**
     * Scoped to this fragment, so each visit gets a fresh settings model. The two models below are
     * activity-scoped, so their state is shared with other screens.
     */
    override val viewModel: SettingsACDeviceViewModel by viewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    private val deviceDetailSharedViewModel: DeviceDetailSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the activity-level add-device button while this settings screen is showing.
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        // Starts the group selection empty, so a group screen opened from here never sees
        // positions left over from an earlier visit.
        deviceDetailSharedViewModel.groupDeviceSelectedPositions = arrayListOf()
        // With no selected device the view model is not seeded, but the notification check,
        // observers and switch listener below are still set up.
        sharedViewModel.selectedDevice?.let { device ->
            viewModel.setDeviceData(device, sharedViewModel.room.value)
            viewModel.setDeviceStatus(device, sharedViewModel.room.value)
            viewModel.initialize(device)
            notifSharedViewModel.initialize(device)
        }
        shouldFetchDeviceNotifications()
        observeViewModel()
        toggleNotification()
    }

    private fun observeViewModel() {
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.onChangeProperty.observe(viewLifecycleOwner, requestChangePropertyObserved())
        // The unit lights component exposes its own LiveData of mode events, and this fragment
        // forwards those events to the view model.
        binding().unitLightsComponent.unitLightsMode.observe(viewLifecycleOwner, onUnitLightsValueUpdateObserved())
    }

    private fun onUnitLightsValueUpdateObserved(): Observer<Event<UnitLightsTypes>> {

        return Observer { unitLightsTypes ->

            unitLightsTypes?.getContentIfNotHandled()?.let { unitLightsTypes ->
                // Only apply the new mode while the device is shown as online
                if (viewModel.opacityOffline.get() == 1f) {
                    viewModel.setNewUnitLightModeHumidifier(unitLightsTypes)
                }

            }
        }
    }

    /**
     * Forwards each unhandled portal value to the view model's humidifier unit light setter,
     * without the online check used above.
     */
    private fun onUnitLightsValueObserved(): Observer<Event<UnitLightsPortal>> {

        return Observer { unitLightsPortal ->

            unitLightsPortal?.getContentIfNotHandled()?.let { unitLightsTypes ->
                viewModel.setUnitLightModeHumidifier(unitLightsTypes)

            }
        }
    }

    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeACHisense>> {

        return Observer {
            // Only "night_mode" and "dimmer" reach changeProperty. Any other property name is
            // consumed by getContentIfNotHandled and ignored. Each accepted request creates a new
            // LiveData that is observed for the rest of the view's lifetime.
            it?.getContentIfNotHandled()?.let { propertyChange ->
                when (propertyChange.property) {
                    "night_mode",
                    "dimmer" -> viewModel.changeProperty(
                        propertyChange.device,
                        propertyChange.newValue,
                        propertyChange.property
                    )
                        .observe(viewLifecycleOwner, onPropertyChangeObserved())
                }
            }
        }
    }


    private fun shouldFetchDeviceNotifications() {
        sharedViewModel.selectedDevice?.let {
            // When the shared model already holds property notifications for this device, only the
            // flag is set and no network fetch is made. Otherwise the fetch below runs.
            if (notifSharedViewModel.hasPropertyNotifications(it)) {
                viewModel.hasPropertyNotifications.set(true)
            } else {
                fetchDeviceNotifications()
            }
        }
    }

    private fun toggleNotification() {
        // notificationState follows every change to the switch, including changes made by code.
        binding().switchNotifications.setOnCheckedChangeListener { view, isChecked ->
            viewModel.notificationState.set(isChecked)
            // The create or delete call and the analytics event run only when the user actually
            // pressed the switch, so state restored from fetched notifications does not send
            // requests back.
            if (view.isPressed) {
                if (viewModel.notificationState.get())
                    createDeviceNotification()
                else
                    deleteDeviceNotification()
                // Always logged as the ConnectionLost notification type, with isChecked recording
                // whether the user turned it on or off.
                notifSharedViewModel.firebaseAnalyticEvents.trackNotificationEvent(
                    AylaDeviceNotification.NotificationType.ConnectionLost.stringValue(),
                    isChecked
                )
            }
        }
    }

    private fun fetchDeviceNotifications() {
        // getContentIfNotHandled yields each resource only once, so re-observing the same LiveData
        // after the view is recreated does not repeat the work.
        notifSharedViewModel.fetchDeviceNotifications().observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { res ->
                when (res.status) {
                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                        viewModel.progressBarVisibility.set(true)
                    }
                    Status.SUCCESS -> {
                        // If data is null, the spinner stays as LOADING left it. An empty list
                        // hides the spinner. A non-empty list leaves it visible until the
                        // per-notification observers hide it.
                        res.data?.let { deviceNotifications ->
                            if (deviceNotifications.isEmpty()) {
                                viewModel.progressBarVisibility.set(false)
                            } else {
                                // Starts one app request per notification. Each success hides the
                                // spinner on its own, so with three notifications it disappears
                                // after the first reply, not the last.
                                deviceNotifications.forEach { notif ->
                                    notifSharedViewModel.fetchDeviceNotificationApp(notif)
                                        .observe(
                                            viewLifecycleOwner,
                                            onDeviceNotificationObserved(notif)
                                        )
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        // toString on a null message yields the text "null", which is what would
                        // then be shown and tracked.
                        showSnackBar(res.message.toString())
                        trackForErrorMsg(res.message.toString())
                    }
                }
            }
        }
    }

    /**
     * Captures notif so that a success can add that exact notification to the shared list.
     */
    private fun onDeviceNotificationObserved(notif: AylaDeviceNotification): Observer<Event<Resource<Array<AylaDeviceNotificationApp>>>> {
        return Observer { event ->
            event?.getContentIfNotHandled()?.let { res ->
                when (res.status) {
                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                        viewModel.progressBarVisibility.set(true)
                    }
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)
                        res.data?.let { notifApp ->
                            notifApp.forEach {
                                // Matches by comparing the string values of the notification
                                // types. notif is added once for every matching app entry.
                                if (it.notificationType.stringValue()
                                        .equals(AylaServiceApp.NotificationType.FCMPush.stringValue())
                                ) {
                                    notifSharedViewModel.deviceNotifications.add(notif)
                                    // Only ever set to true here, so a notification with no push
                                    // app leaves the switch in whatever state it already had.
                                    viewModel.notificationState.set(true)
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        Log.d(TAG, "error fetching notification App: ${res.message}")
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar(res.message.toString())
                        trackForErrorMsg(res.message.toString())
                    }
                }
            }
        }
    }

    /**
     * Maps each event int from SettingsACDeviceViewModel to a navigation action run through
     * navigateSafe.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> =
        Observer {
            it?.getContentIfNotHandled()?.let { clickEventValue ->
                when (clickEventValue) {
                    SettingsACDeviceViewModel.RENAME_DEVICE_EVENT -> {
                        findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_renameDeviceFragment)
                    }

                    SettingsACDeviceViewModel.DEVICE_INFO_EVENT -> {
                        findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_deviceInformationFragment)
                    }

                    SettingsACDeviceViewModel.DELETE_DEVICE_EVENT -> {
                        findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_deleteDeviceFragment)
                    }

                    SettingsACDeviceViewModel.PROP_NOTIFICATIONS_EVENT -> {
                        findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_rbn_notificationListFragment)
                    }

                    SettingsACDeviceViewModel.SELECT_ROOM_EVENT -> {
                        findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_selectDeviceRoomFragment)
                    }

                    SettingsACDeviceViewModel.DEVICE_GROUP_EVENT -> {
                        findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_groupDevicesFragment)
                    }

                    SettingsACDeviceViewModel.INSTALLATION_GUIDE_EVENT -> {
                        findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_installationGuideFragment)
                    }

                    SettingsACDeviceViewModel.WATER_TANK_GUIDE_EVENT -> {
                        SettingsACDeviceFragmentDirections.actionSettingsDeviceFragmentToEmptyWaterTankViewPagerFragment(
                            true
                        )
                        // The water tank guide and the air filter guide both open the same common
                        // pager destination. They differ only in the bundle passed with it.
                        findNavController().navigateSafe(
                            R.id.action_settingsDeviceFragment_to_commonViewPagerFragment,
                            getWaterFilterInstructionsSet()
                        )
                    }

                    // This event is paired with the water level instruction bundle.
                    SettingsACDeviceViewModel.AIR_FILTER_GUIDE_EVENT -> {
                        findNavController().navigateSafe(
                            R.id.action_settingsDeviceFragment_to_commonViewPagerFragment,
                            getWaterLevelInstructionsSet()
                        )
                    }

                    SettingsACDeviceViewModel.AIR_FILTER_TITLE_PAC -> {
                        findNavController().navigateSafe(R.id.action_settingsDeviceFragment_to_airfilterMaintenanceFragment)
                    }

                    SettingsACDeviceViewModel.BUY_FILTER_EVENT -> {
                        // Passes a package name together with a store link to launchDrataBexApp.
                        requireContext().launchDrataBexApp(
                            "com.simplygood.ct",
                            "https://store.example/product/humidifier-replacement-filter"
                        )
                    }

                    else -> {
                        Log.i("TAG", "onClickEventObserved: ")
                    }

                }
            }
        }

    private fun onUnitLightsValueObserveCheck(): Observer<Event<Boolean>> {

        return Observer {
            it?.getContentIfNotHandled()?.let { boolean ->

            }
        }
    }


    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> =
        Observer { event ->
            event?.getContentIfNotHandled()?.let { res ->
                when (res.status) {
                    // Success and loading are only logged. The caller gets no confirmation that
                    // the property changed.
                    Status.SUCCESS, Status.LOADING -> {
                        Log.d(TAG, "loading...")
                    }
                    Status.ERROR -> {
                        // The snackbar falls back to the general error string when there is no
                        // message, but analytics still receives the text "null".
                        showSnackBar(res.message ?: getString(R.string.general_error))
                        trackForErrorMsg(res.message.toString())
                    }
                }
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the shared notification list so that the next fetch for a device starts from
        // nothing rather than adding to old entries.
        notifSharedViewModel.deviceNotifications.clear()
        // Detaches the view model's listener from the selected device. Nothing is detached when no
        // device is selected.
        sharedViewModel.selectedDevice?.let { viewModel.removeListener(it) }
    }

    /**
     * Builds four pages, each pairing an instruction string with its drawable, in order one to
     * four. The result is returned under the keys replaceFilter, title and list for the common
     * pager destination.
     */
    private fun getWaterFilterInstructionsSet(): Bundle {
        val instructionList = ArrayList<PagerInstruction>()
        instructionList.add(
            PagerInstruction(
                getString(R.string.humidifier_water_filter_instruction_1),
                R.drawable.ic_humidifier_water_filter_instr_one
            )
        )
        instructionList.add(
            PagerInstruction(
                getString(R.string.humidifier_water_filter_instruction_2),
                R.drawable.ic_humidifier_water_filter_instr_two
            )
        )
        instructionList.add(
            PagerInstruction(
                getString(R.string.humidifier_water_filter_instruction_3),
                R.drawable.ic_humidifier_water_filter_instr_three
            )
        )
        instructionList.add(
            PagerInstruction(
                getString(R.string.humidifier_water_filter_instruction_4),
                R.drawable.ic_humidifier_water_filter_instr_four
            )
        )
        // The page list is stored with putSerializable, so PagerInstruction has to be usable in a
        // serializable ArrayList for the bundle to carry it.
        val instructionBundle = Bundle()
        instructionBundle.putBoolean("replaceFilter", true)
        instructionBundle.putString(
            "title",
            getString(R.string.humidifier_water_filter_heading)
        )
        instructionBundle.putSerializable(
            "list",
            instructionList
        )
        return instructionBundle
    }

    /**
     * Builds a single page, and sets both replaceWaterTank and replaceFilter to true, unlike the
     * filter set, which sets only replaceFilter.
     */
    private fun getWaterLevelInstructionsSet(): Bundle {
        val instructionList = ArrayList<PagerInstruction>()
        instructionList.add(
            PagerInstruction(
                getString(R.string.humidifier_water_level_instruction_1),
                R.drawable.image_background_waterfilter_new
            )
        )
        val instructionBundle = Bundle()
        instructionBundle.putBoolean("replaceWaterTank", true)
        instructionBundle.putBoolean("replaceFilter", true)
        instructionBundle.putString(
            "title",
            getString(R.string.water_level_empty_heading)
        )
        instructionBundle.putSerializable(
            "list",
            instructionList
        )
        return instructionBundle
    }

    private fun trackForErrorMsg(message: String) {
        // AylaErrorUtil pulls a message out of the raw error response. When it returns null,
        // nothing is tracked at all.
        val genericErrorMessage = AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)
        if (genericErrorMessage != null) {
            // Tagged with this screen's name and the "Generic" category, with null as the first
            // argument.
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                genericErrorMessage,
                "Settings Humidifier Device",
                "Generic"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Records a session event on every resume, including each return from the sub-screens
        // opened above.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent("Settings Humidifier Device")
    }
}
