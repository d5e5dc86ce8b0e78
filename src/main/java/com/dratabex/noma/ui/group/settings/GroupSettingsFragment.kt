/*
 * Drives a group's settings screen: it reads the group id from the fragment arguments, loads the
 * group and its devices through GroupSettingsViewModel, and hands a sorted device list to an
 * adapter controller. Group results store the custom attributes in allFreshCustomAttributes, and
 * the next device result passes that map to the controller, so the two loads work together. The
 * controller calls back into this fragment, which either navigates, removes a device, rewrites a
 * device's comma-separated attribute entry, or sends a night_mode or dimmer value to each online
 * device. Every change ends by reloading group and/or device data so the list shows the new state.
 * Activity-scoped view models carry the group and its device list to other screens.
 */
package com.dratabex.noma.ui.group.settings

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.Group
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentGroupSettingsBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.group.settings.adapter.GroupSettingsAdapterController
import com.dratabex.noma.ui.group.settings.listener.SettingsClickListener
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint

/**
 * The layout's viewModel binding variable receives this fragment's view model, and the fragment
 * itself is the listener the controller calls on clicks.
 */
@AndroidEntryPoint(BaseFragment::class)
class GroupSettingsFragment :
    Hilt_GroupSettingsFragment<FragmentGroupSettingsBinding>(
        R.layout.fragment_group_settings,
        // data binding variable id
        BR.viewModel
    ),
    SettingsClickListener {

    override val viewModel: GroupSettingsViewModel by viewModels()
    /**
     * Activity-scoped, so the add-devices screen opened from onAddNewDevice sees the same group
     * and excludedDevices.
     */
    private val groupSettingsSharedViewModel: GroupSettingsSharedViewModel by activityViewModels()
    private val groupDetailsViewModel: GroupDetailSharedViewModel by activityViewModels()
    /**
     * Built lazily on first use, once the fragment exists to act as its listener.
     */
    private val controller: GroupSettingsAdapterController by lazy {
        GroupSettingsAdapterController(this)
    }

    private val mainSharedViewModel: MainViewModel by activityViewModels()
    /**
     * Replaced on each successful group load and passed to the controller by reference on the next
     * device load.
     */
    var allFreshCustomAttributes: MutableMap<String, String> = mutableMapOf()
    /**
     * Set only by a successful device load, so setUnitLightsValue throws
     * UninitializedPropertyAccessException if it runs before one.
     */
    private lateinit var allDevices: List<GroupDevice>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        // The argument must be present; the !! throws when it is missing.
        viewModel.groupId = requireArguments().getString(getString(R.string.group_settings_args))!!
        binding().settingsList.setController(controller)
        // Both loads run independently, and their observers are bound to the view lifecycle so
        // they stop when the view is destroyed.
        viewModel.loadGroupData().observe(viewLifecycleOwner, observeGroupData())
        viewModel.loadDevices(viewModel.groupId).observe(viewLifecycleOwner, observeDeviceData())
        (viewModel.groupSettingsAction).observe(viewLifecycleOwner, actionObserver())
    }

    /**
     * Each call builds a new observer, so reloads after deletes and attribute edits attach fresh
     * observers to the newly returned LiveData.
     */
    private fun observeDeviceData(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.loading.set(false)
                    it.data?.let { devices ->
                        this.allDevices = devices
                        // Controller fields are set before setData so the build that setData
                        // triggers uses them.
                        controller.isLights = groupDetailsViewModel.subDeviceExist
                        controller.customAttributes = allFreshCustomAttributes

                        // Devices with a null device, or with a status other than Online or
                        // Offline, land in neither list and are not shown.
                        val onlineDevices =
                            devices.filter { devices -> devices.device?.connectionStatus == AylaDevice.ConnectionStatus.Online }
                        val offlineDevices =
                            devices.filter { devices -> devices.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline }

                        val sortedOnlineDevices = onlineDevices.sortedBy { it.name }
                        val sortedOfflineDevices = offlineDevices.sortedBy { it.name }

                        // Online devices come first, each group sorted by name: B online, A
                        // offline and C online give B, C, A.
                        val sortedSortedDevices = sortedOnlineDevices + sortedOfflineDevices

                        // The flag is true only when the current permission is OWNER.
                        controller.setData(
                            sortedSortedDevices,
                            viewModel.currentPermissionStatus.value == PermissionStatus.OWNER
                        )
                        // Cleared first so repeated loads don't accumulate entries; filled from
                        // every device, including those not shown.
                        groupSettingsSharedViewModel.excludedDevices.clear()
                        devices.forEach { device -> groupSettingsSharedViewModel.excludedDevices.add(device.device) }
                    }
                }
                Status.ERROR -> errorBehavior(it.message.toString())
                Status.LOADING -> viewModel.loading.set(true)
            }
        }
    }

    private fun observeGroupData() = Observer<Resource<Group?>> {
        when (it.status) {
            Status.SUCCESS -> {
                viewModel.loading.set(false)
                viewModel.subTitle.set(it.data?.name)
                groupSettingsSharedViewModel.group = it.data
                // If custom_attributes is missing or not a MutableMap at runtime, the as? gives
                // null and an empty map is used; generic type arguments are not checked.
                allFreshCustomAttributes =
                    it.data?.allCollection?.custom_attributes as? MutableMap<String, String>
                        ?: mutableMapOf()
            }
            Status.ERROR -> errorBehavior(it.message.toString())
            Status.LOADING -> viewModel.loading.set(true)
        }
    }

    private fun errorBehavior(message: String) {
        viewModel.loading.set(false)
        showErrorMessage(message)
    }

    /**
     * The snackbar falls back to the generic error text, and analytics are sent only when a
     * message can be extracted from the response.
     */
    private fun showErrorMessage(response: String) {
        showSnackBar(
            AylaErrorUtil.obtainDefaultErrorMessage(response) ?: getString(R.string.general_error)
        )
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(response)?.let { errorMessage ->
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                errorMessage,
                GROUP_SETTINGS_SCREEN_NAME,
                "Generic"
            )
        }
    }

    private fun actionObserver(): Observer<Event<GroupSettingsViewModel.GroupSettingsAction>> {
        // getContentIfNotHandled hands each action out once, so an event that was already handled
        // does not navigate again.
        return Observer { event ->
            when (val action = event.getContentIfNotHandled()) {
                is GroupSettingsViewModel.GroupSettingsAction.OnDeleteGroup -> navigateSafe(
                    findNavController(),
                    GroupSettingsFragmentDirections.actionGroupSettingsFragmentToDeleteGroupFragment(
                        viewModel.groupId
                    )
                )
                is GroupSettingsViewModel.GroupSettingsAction.OnEditGroup -> navigateSafe(
                    findNavController(),
                    GroupSettingsFragmentDirections.actionGroupSettingsFragmentToEditGroupFragment(
                        viewModel.groupId,
                        viewModel.subTitle.get()
                    )
                )
                else -> Unit
            }
        }
    }

    /**
     * The device and unit are not used; navigation carries only the group id and subtitle.
     */
    override fun onSafetyShutoffClick(device: GroupDevice, unit: String) {
        navigateSafe(
            findNavController(),
            GroupSettingsFragmentDirections.actionSettingsGroupFragmentToSafetyShutoffFragment(
                viewModel.groupId,
                viewModel.subTitle.get()
            )
        )
    }

    override fun onDeleteDevice(device: GroupDevice) {
        // Rows with no device do nothing.
        device.device?.let {
            viewModel.deleteDeviceFromGroup(it).observe(viewLifecycleOwner, deleteDeviceObserver())
        }
    }

    private fun deleteDeviceObserver() = Observer<Resource<Any?>> {
        when (it.status) {
            Status.SUCCESS -> {
                // The loading flag stays set until the reloaded device list arrives and
                // observeDeviceData clears it.
                viewModel.loadDevices(viewModel.groupId)
                    .observe(viewLifecycleOwner, observeDeviceData())
            }
            Status.ERROR -> errorBehavior(it.message.toString())
            Status.LOADING -> viewModel.loading.set(true)
        }
    }

    override fun onDeleteWcItem(device: GroupDevice, unit: String) {
        device.device?.let {
            // Reads the group's current attributes from the view model rather than from
            // allFreshCustomAttributes.
            viewModel.fetchAttributeFromGroup()
                ?.observe(viewLifecycleOwner, fetchAttributeObserver(device, unit))
        }
    }

    private fun fetchAttributeObserver(
        device: GroupDevice,
        unit: String
    ) = Observer<Resource<Map<String, String>>> {
        when (it.status) {
            Status.SUCCESS -> {
                Log.d("GROUPDATA", it.data!!.toString())
                val newMap: MutableMap<String, String> = mutableMapOf()
                // Values are keyed by device DSN and hold comma-separated units.
                val customAttributes = it.data!!["custom_attributes"] as MutableMap<String, String>

                // Null when the device has no entry.
                val refinedList =
                    customAttributes[device.device?.dsn]?.split(",")

                // With two or more entries, every entry except unit is rejoined: "a,b,c" with unit
                // "b" becomes "a,c". If every entry equals unit, newMap stays empty.
                if (refinedList != null && refinedList.size > 1) {
                    refinedList.forEach { value ->
                        if (value != unit) {
                            // The first kept value sets the key and later values are appended
                            // after a comma, which keeps the original order.
                            if (newMap.containsKey(device.device?.dsn)) {
                                device.device?.dsn.let { dsn ->
                                    if (dsn != null) {
                                        // The key already exists here, so the append never starts
                                        // from null.
                                        newMap[dsn] += ",$value"
                                    }
                                }
                            } else {
                                device.device?.dsn.let { dsn ->
                                    if (dsn != null) {
                                        newMap[dsn] = value
                                    }
                                }
                            }
                        }
                    }
                    // Writes the rebuilt entry back to the group.
                    viewModel.updateDeviceAttributeForGroup(newMap)
                        ?.observe(viewLifecycleOwner, deleteWcItemObserver())
                } else {
                    refinedList?.forEach { value ->
                        device.device?.dsn.let { dsn -> if (dsn != null) newMap[dsn] = value }
                    }
                    viewModel.deleteDeviceAttributeFromGroup(newMap)
                        ?.observe(viewLifecycleOwner, deleteWcItemObserver())
                }
            }
            Status.ERROR -> errorBehavior(it.message.toString())
            Status.LOADING -> viewModel.loading.set(true)
        }
    }

    /**
     * Reloads both the group, which refreshes allFreshCustomAttributes, and the devices, which
     * pass it to the controller.
     */
    private fun deleteWcItemObserver() = Observer<Resource<Group>> {
        when (it.status) {
            Status.SUCCESS -> {
                viewModel.loading.set(false)
                viewModel.loadGroupData().observe(viewLifecycleOwner, observeGroupData())
                viewModel.loadDevices(viewModel.groupId)
                    .observe(viewLifecycleOwner, observeDeviceData())
            }
            Status.ERROR -> errorBehavior(it.message.toString())
            Status.LOADING -> viewModel.loading.set(true)
        }
    }

    override fun onAddNewDevice() {
        // The add screen opens only after a device load has recorded at least one device.
        if (groupSettingsSharedViewModel.excludedDevices.isNotEmpty()) {
            navigateSafe(
                findNavController(),
                R.id.action_groupSettingsFragment_to_addGroupDevicesFragment
            )
        }
    }

    /**
     * True sends 1 and false sends 0.
     */
    override fun onUnitLightSelected(status: Boolean) {
        if (status) {
            setUnitLightsValue(1)
        } else {
            setUnitLightsValue(0)
        }
    }

    private fun setUnitLightsValue(value: Int) {
        Log.i("Group Setting Fragment", "Unit Light: $value")
        // map is used only for its side effects and its result is discarded; each online device
        // gets its own request and observer.
        allDevices.map {
            // If humidifier model, change night mode
            if (UtilMethods.isHumid(it.device?.oemModel.toString())) {
                it.device?.let { device ->
                    if (device.connectionStatus.toString() == "Online") {
                        viewModel.changeProperty(
                            device,
                            value,
                            "night_mode"
                        ).observe(viewLifecycleOwner, onPropertyChangeObserved())
                    }
                }
            } else {
                // else change dimmer in devices
                it.device?.let { device ->
                    if (device.connectionStatus.toString() == "Online") {
                        viewModel.changeProperty(
                            device,
                            value,
                            "dimmer"
                        ).observe(viewLifecycleOwner, onPropertyChangeObserved())
                    }
                }
            }
        }
    }

    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer { data ->
            val result = data.getContentIfNotHandled()
            if (result != null) {
                when (result.status) {
                    // Success and loading are only logged; only errors reach the user.
                    Status.SUCCESS, Status.LOADING -> {
                        Log.d(TAG, "loading...")
                    }
                    Status.ERROR -> {
                        showSnackBar(result.message ?: getString(R.string.general_error))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a session event each time the screen resumes, not only on first display.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(GROUP_SETTINGS_SCREEN_NAME)
    }

    companion object {
        private const val GROUP_SETTINGS_SCREEN_NAME = "Group Settings"
    }
}
