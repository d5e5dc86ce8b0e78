/*
 * Lets the user pick the start and end state of a window or door device and saves it into an
 * experience being built, either as a trigger or as an action. onViewCreated copies the navigation
 * arguments into ExperienceActionsViewModel and fills in default states. UI events then arrive
 * through onEventTriggered: CHECK_STATE_EVENT updates a state, and SAVE_EVENT runs performSave.
 * performSave wraps the shared selectedDevice in ExperienceDevice objects, hands them to the
 * activity-scoped ExperienceSharedViewModel, clears the selection and returns to the
 * create-experience screen. A separate observer fills in the room name once the device groups
 * load.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Resource
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentExperiencesWdsActionsBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceProperties
import com.dratabex.noma.util.toInt
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SuperBaseFragment::class)
class WdsActionsFragment : Hilt_WdsActionsFragment<FragmentExperiencesWdsActionsBinding>(
    R.layout.fragment_experiences_wds_actions, BR.viewModel
) {

    override val viewModel: ExperienceActionsViewModel by viewModels()
    private val args: WdsActionsFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the device selection and experience being assembled survive
     * moving between the fragments of this flow.
     */
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()

    companion object {
        var EXPERIENCES_WDS_TYPE: String = "window_door_control"
    }

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            ExperienceActionsViewModel.SAVE_EVENT -> {
                performSave()
            }
            ExperienceActionsViewModel.CHECK_STATE_EVENT -> {
                // The payload for CHECK_STATE_EVENT must be a Boolean, or the cast throws
                // ClassCastException.
                val isPowerOn = event.payload as Boolean
                // fromWhichExperienceActionCard decides which state a toggle edits: true edits
                // endPowerState, false edits startPowerState.
                if (sharedViewModel.fromWhichExperienceActionCard) {
                    // LiveData setValue notifies observers even for an equal value, so the check
                    // prevents a redundant dispatch back to bound views.
                    if (viewModel.endPowerState.value != isPowerOn)
                        viewModel.endPowerState.value = isPowerOn
                } else {
                    if (viewModel.startPowerState.value != isPowerOn)
                        viewModel.startPowerState.value = isPowerOn
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.devicesAndRooms.observe(viewLifecycleOwner, onDevicesAndRoomsObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            deviceName.set(args.deviceName)
            isDeviceAsTrigger.set(args.isDeviceAsTrigger)
            if (sharedViewModel.fromWhichExperienceActionCard) {
                // Any existing value is kept, so returning to this screen does not reset the
                // user's choice; without one, end defaults to false and start defaults to true.
                endPowerState.value = viewModel.endPowerState.value ?: false
            } else {
                startPowerState.value = viewModel.startPowerState.value ?: true
            }
        }
    }

    private fun performSave() {
        var listTriggers: MutableList<AylaCollectionProperty<Int>>?
        var listEndTriggers: MutableList<AylaCollectionProperty<Int>>?
        val experienceUi =
            ExperienceUi(viewModel.startPowerState.value!!)
        sharedViewModel.selectedDevice?.oem
        if (sharedViewModel.selectedDevice != null && sharedViewModel.selectedDevice?.oemModel != null) {
            // Any oemModel containing "doorwin" gets alarm_status property lists; every other
            // model saves with null properties for both start and end.
            if (sharedViewModel.selectedDevice?.oemModel?.contains("doorwin-dev")!! || sharedViewModel.selectedDevice?.oemModel?.contains(
                    "doorwin"
                )!!
            ) {
                listTriggers = mutableListOf(
                    AylaCollectionProperty<Int>().apply {
                        propertyName = "alarm_status"
                        // Stays null if the matching state LiveData was never set.
                        propertyValue = viewModel.startPowerState.value?.toInt()
                        baseType = "integer"
                    }
                )
                listEndTriggers = mutableListOf(
                    AylaCollectionProperty<Int>().apply {
                        propertyName = "alarm_status"
                        propertyValue = viewModel.endPowerState.value?.toInt()
                        baseType = "integer"
                    }
                )
            } else {
                listTriggers = null
                listEndTriggers = null
            }

            // As a trigger, only one ExperienceDevice is added: the end list when
            // fromWhichExperienceCard is true, otherwise the start list. As an action, a start and
            // an end device are added together.
            if (args.isDeviceAsTrigger) {
                if (sharedViewModel.fromWhichExperienceCard) {
                    sharedViewModel.addDeviceAsEndTrigger(
                        ExperienceDevice(
                            aylaDevice = sharedViewModel.selectedDevice,
                            experienceUi = experienceUi,
                            properties = listEndTriggers
                        )
                    )

                    // Resets the pending trigger properties once the device has been added, so the
                    // next trigger starts from an empty DeviceProperties.
                    sharedViewModel.deviceEndTrigger =
                        DeviceProperties()

                } else {
                    sharedViewModel.addDeviceAsTrigger(
                        ExperienceDevice(
                            aylaDevice = sharedViewModel.selectedDevice,
                            experienceUi = experienceUi,
                            properties = listTriggers
                        )

                    )
                    sharedViewModel.deviceTrigger =
                        DeviceProperties()
                }

            } else {
                sharedViewModel.addOrCreateDevicesWithEndDevices(
                    ExperienceDevice(
                        aylaDevice = sharedViewModel.selectedDevice,
                        experienceUi = experienceUi,
                        properties = listTriggers
                    ),
                    ExperienceDevice(
                        aylaDevice = sharedViewModel.selectedDevice,
                        experienceUi = experienceUi,
                        properties = listEndTriggers
                    )
                )

                // The dsn is recorded in idList only when creating a new experience; when editId
                // is set, the list is left unchanged.
                if (sharedViewModel.editId.isNullOrEmpty()) {
                    val idList = sharedViewModel.idList
                    idList.add(sharedViewModel.selectedDevice?.dsn)
                }
            }
            // Cleared after saving, so the next device selection starts fresh; when no device or
            // oemModel was present, nothing is saved, but navigation below still happens.
            sharedViewModel.selectedDevice = null
        }
        findNavController().navigateSafe(
            WdsActionsFragmentDirections.actionWdsActionFragmentToCreateExperienceFragment(
                true
            )
        )
    }

    /**
     * Matches the loaded groups against args.id to find the device's room name.
     */
    private fun onDevicesAndRoomsObserver(): Observer<Resource<List<GroupDevice>>> {
        return Observer { resource ->
            resource.data?.let {
                // The room name becomes null if no group has args.id or the match has no room; a
                // resource with null data leaves the current name unchanged.
                viewModel.roomName.set(it.firstOrNull { group -> group.id == args.id }?.room?.name)
            }
        }
    }
}
