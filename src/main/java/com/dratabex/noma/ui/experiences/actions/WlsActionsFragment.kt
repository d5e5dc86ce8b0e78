/*
 * Lets the user set the on/off state a water leak sensor should have at the start and at the end
 * of an experience, then hands the result to the activity-wide experience state. Events from the
 * screen's view model drive it: a state-check event stores a Boolean into either the start or the
 * end state, and a save event builds alarm_status actions from both states. The save also records
 * the sensor as a trigger or as a start/end device pair, then returns to the create-experience
 * screen. On view creation it fills the name and trigger flag from navigation arguments and gives
 * the state being edited a default. A room lookup on the observed device list fills in the room
 * name.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Resource
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentExperiencesWlsActionsBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceProperties
import com.dratabex.noma.util.toInt
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SuperBaseFragment::class)
class WlsActionsFragment : Hilt_WlsActionsFragment<FragmentExperiencesWlsActionsBinding>(R.layout.fragment_experiences_wls_actions, BR.viewModel) {

    companion object {
        var EXPERIENCES_WLS_TYPE = "water_leak_sensor_control"
    }

    override val viewModel: ExperienceActionsViewModel by viewModels()
    private val args: WlsActionsFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so the devices and triggers written in performSave are still
     * there for the create-experience screen after navigating back.
     */
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)

        when (event.eventId) {
            ExperienceActionsViewModel.SAVE_EVENT -> performSave()
            ExperienceActionsViewModel.CHECK_STATE_EVENT -> {
                // The payload for CHECK_STATE_EVENT must be a Boolean; any other type makes this
                // cast throw.
                val power = event.payload as Boolean
                // The card flag decides which state the toggle edits: true writes the end state,
                // false the start state; the equality check avoids re-notifying observers when the
                // value is unchanged.
                if (sharedViewModel.fromWhichExperienceActionCard) {
                    if (viewModel.endPowerState.value != power)
                        viewModel.endPowerState.value = power
                } else {
                    if (viewModel.startPowerState.value != power)
                        viewModel.startPowerState.value = power
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Tied to viewLifecycleOwner so the observer is dropped when the view is destroyed, even
        // if the fragment instance lives on.
        viewModel.devicesAndRooms.observe(viewLifecycleOwner, onDevicesAndRoomsObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            deviceName.set(args.deviceName)
            isDeviceAsTrigger.set(args.isDeviceAsTrigger)
            if (sharedViewModel.fromWhichExperienceActionCard)
                // Elvis keeps a value the view model already holds, such as after a configuration
                // change, and only fills null: the end state defaults to false, the start state to
                // true.
                endPowerState.value = viewModel.endPowerState.value ?: false
            else
                startPowerState.value = viewModel.startPowerState.value ?: true
        }
    }

    private fun performSave() {
        sharedViewModel.apply {
            // One ExperienceUi built from the start state is shared by every ExperienceDevice
            // created below, including the end device.
            val experience = ExperienceUi(viewModel.startPowerState.value!!)
            selectedDevice?.oem

            if (selectedDevice != null && selectedDevice?.oemModel != null) {
                val firstDeviceActionList: MutableList<AylaCollectionProperty<Any?>>?
                val secondDeviceActionList: MutableList<AylaCollectionProperty<Any?>>?

                // Water leak models get an alarm_status action; other models get none
                if (selectedDevice!!.oemModel!!.contains("water-leak-dev") || selectedDevice!!.oemModel!!.contains(
                        "water-leak"
                    )
                ) {
                    // The first list carries the start state and the second the end state, each as
                    // an integer-typed alarm_status property.
                    firstDeviceActionList = mutableListOf(AylaCollectionProperty<Any?>().apply {
                        propertyName = "alarm_status"
                        propertyValue = viewModel.startPowerState.value?.toInt()
                        baseType = "integer"
                    })

                    secondDeviceActionList = mutableListOf(AylaCollectionProperty<Any?>().apply {
                        propertyName = "alarm_status"
                        propertyValue = viewModel.endPowerState.value?.toInt()
                        baseType = "integer"
                    })
                } else {
                    firstDeviceActionList = null
                    secondDeviceActionList = null
                }


                // As a trigger, only one side is recorded: the end trigger with the end-state list
                // when fromWhichExperienceCard is true, otherwise the start trigger with the
                // start-state list. The matching trigger properties are then reset to a fresh
                // DeviceProperties.
                if (args.isDeviceAsTrigger) {
                    if (fromWhichExperienceCard) {
                        addDeviceAsEndTrigger(
                            ExperienceDevice(
                                selectedDevice,
                                null,
                                experience,
                                secondDeviceActionList
                            )
                        )
                        deviceEndTrigger = DeviceProperties()
                    } else {
                        addDeviceAsTrigger(
                            ExperienceDevice(
                                selectedDevice,
                                null,
                                experience,
                                firstDeviceActionList
                            )
                        )
                        deviceTrigger = DeviceProperties()
                    }
                } else {
                    // As an action, the same device is added twice, paired as start device and end
                    // device, differing only in their action lists.
                    addOrCreateDevicesWithEndDevices(
                        ExperienceDevice(
                            selectedDevice,
                            null,
                            experience,
                            firstDeviceActionList
                        ),
                        ExperienceDevice(
                            selectedDevice,
                            null,
                            experience,
                            secondDeviceActionList
                        )
                    )
                    // The device's dsn joins idList only when no experience is being edited, that
                    // is when editId is null or empty.
                    if (editId.isNullOrEmpty())
                        idList.add(selectedDevice?.dsn)
                }

                // Clearing the selection means a later visit to a device screen starts with no
                // device chosen.
                selectedDevice = null
            }
            // Runs whether or not a device with a model was selected, so saving always returns to
            // the create-experience screen with the argument true.
            findNavController().navigateSafe(
                WlsActionsFragmentDirections.actionWlsActionFragmentToCreateExperienceFragment(
                    true
                )
            )
        }
    }


    /**
     * Resources without data are ignored; if no device id matches args.id, the room name is set to
     * null.
     */
    private fun onDevicesAndRoomsObserver() = Observer<Resource<List<GroupDevice>>> {
        it.data?.let { list ->
            viewModel.roomName.set(list.find { dvc -> dvc.id == args.id }?.room?.name)
        }
    }
}
