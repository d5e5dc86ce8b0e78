/*
 * Lets the user pick an on or off power state for a device or a group as an experience action or
 * trigger, records the choice in the activity-scoped ExperienceSharedViewModel, then returns to
 * experience creation. onViewCreated seeds the fragment's ExperienceActionsViewModel from
 * navigation args and, when editing, from the stored start or end entries.
 * sharedViewModel.fromWhichExperienceActionCard decides throughout whether the start or the end
 * state is being edited. Toggle events update startPowerState or endPowerState together with the
 * bound state field. The save event runs performSave, which turns both states into property lists
 * chosen by device model and hands them to the shared model.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import android.util.Log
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
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Resource
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentExperiencesOnOffActionsBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceProperties
import com.dratabex.noma.ui.experiences.trigger.listener.EndDeviceBehavior
import com.dratabex.noma.util.toBoolean
import com.dratabex.noma.util.toInt
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection reaches this class through the Hilt_ base, which has SuperBaseFragment as its
 * parent; the layout id and the binding variable id for viewModel are passed to that base
 * constructor.
 */
@AndroidEntryPoint(SuperBaseFragment::class)
class OnOffActionFragment :
    Hilt_OnOffActionFragment<FragmentExperiencesOnOffActionsBinding>(R.layout.fragment_experiences_on_off_actions, BR.viewModel) {

    /**
     * Holds this screen's power states and bound fields, while sharedViewModel below carries the
     * selected device or group, the stored devices and the flags shared with the other experience
     * screens.
     */
    override val viewModel: ExperienceActionsViewModel by viewModels()
    private val args: OnOffActionFragmentArgs by navArgs()
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            deviceName.set(args.deviceName)
            isDeviceAsTrigger.set(args.isDeviceAsTrigger)

            // Unset values default to off for the end state and on for the start state, so the
            // non-null assertion on the next line reads a value that was just assigned.
            if (sharedViewModel.fromWhichExperienceActionCard) {
                endPowerState.value = viewModel.endPowerState.value ?: false
                state.set(viewModel.endPowerState.value!!)
            } else {
                startPowerState.value = viewModel.startPowerState.value ?: true
                state.set(viewModel.startPowerState.value!!)
            }
        }

        // Edit data is loaded after the defaults so that stored values replace them.
        if (sharedViewModel.fromWhichExperienceActionCard) {
            setEditDataForEndTrigger(args.id, sharedViewModel.endDevices)
        } else {
            setEditData(args.id, sharedViewModel.devices)
        }
    }

    /**
     * Does nothing unless args.isEditing is set and id is non-null. In that case devices must be
     * an EndDeviceBehavior, or the cast throws. If no stored end device has this id, the defaults
     * from onViewCreated stay.
     */
    private fun setEditDataForEndTrigger(id: String?, devices: TriggerType?) {
        if (args.isEditing) {
            viewModel.apply {
                id?.let { itId ->
                    (devices as EndDeviceBehavior).endDevices.find { it.id == itId }
                        ?.properties?.forEach { property ->
                            when (property.propertyName) {
                                "outlet1", "outlet2", "outlet3", "outlet4",
                                "power_prop", "power" -> {
                                    // Every power-like property overwrites the state in turn, so
                                    // the last one wins; a value that is not an Int sets the state
                                    // to null and leaves state untouched.
                                    endPowerState.value = (property.propertyValue as? Int)?.toBoolean()
                                    endPowerState.value?.let { state.set(it) }
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Builds start and end property lists for the selected device, the selected group or both,
     * passes them to sharedViewModel, clears each selection after it is recorded, and always
     * navigates back with true.
     */
    private fun performSave() {
        // The assertion relies on onViewCreated or a toggle event having set the start state.
        // ExperienceUi is built from the start state alone and is shared by both start and end
        // entries.
        val start = viewModel.startPowerState.value!!
        val experienceUi = ExperienceUi(start)
        val startDevice = sharedViewModel.selectedDevice?.oem
        var startProperties: MutableList<AylaCollectionProperty<Any>>
        var endProperties: MutableList<AylaCollectionProperty<Any>>
        // Runs only when both selectedDevice and its oemModel are non-null; with a null oemModel
        // nothing is recorded and selectedDevice is not cleared.
        sharedViewModel.selectedDevice?.let { device ->
            device.oemModel?.let { oemModel ->

                when {
                    // The first matching branch wins, and each branch yields a single property;
                    // for example, a model containing "pwrstrip-4" gets only outlet1, never
                    // outlet2 to outlet4.
                    oemModel.contains("plug-1") || oemModel.contains("plug-2") || oemModel.contains("pwrstrip-4") -> {
                        startProperties = mutableListOf(
                            AylaCollectionProperty<Any>().apply {
                                propertyName = "outlet1"
                                propertyValue = viewModel.startPowerState.value?.toInt()
                                baseType = "integer"
                            })

                        endProperties = mutableListOf(
                            AylaCollectionProperty<Any>().apply {
                                propertyName = "outlet1"
                                propertyValue = viewModel.endPowerState.value?.toInt()
                                baseType = "integer"
                            })
                    }
                    // Only reached when the model matched none of the plug or strip names above.
                    oemModel.contains("purifier") -> {
                        startProperties = mutableListOf(
                            AylaCollectionProperty<Any>().apply {
                                propertyName = "power_prop"
                                propertyValue = viewModel.startPowerState.value?.toInt()
                                baseType = "integer"
                            }
                        )

                        endProperties = mutableListOf(
                            AylaCollectionProperty<Any>().apply {
                                propertyName = "power_prop"
                                propertyValue = viewModel.endPowerState.value?.toInt()
                                baseType = "integer"
                            }
                        )
                    }
                    else -> {
                        // Any other model falls back to the "power" property.
                        Log.d("OnOffActionFragment", "Oem model: ${sharedViewModel.selectedDevice?.oemModel}")
                        startProperties =
                            mutableListOf(
                                AylaCollectionProperty<Any>().apply {
                                    propertyName = "power"
                                    propertyValue = viewModel.startPowerState.value?.toInt()
                                    baseType = "integer"
                                }
                            )

                        endProperties =
                            mutableListOf(
                                AylaCollectionProperty<Any>().apply {
                                    propertyName = "power"
                                    propertyValue = viewModel.endPowerState.value?.toInt()
                                    baseType = "integer"
                                }
                            )
                    }
                }

                when {
                    // A device used as a trigger is stored as one trigger entry; otherwise the
                    // start and end entries are stored as a pair.
                    args.isDeviceAsTrigger -> {
                        when {
                            // fromWhichExperienceCard is a different flag from
                            // fromWhichExperienceActionCard; when set, the end properties become
                            // an end trigger and deviceEndTrigger is reset to an empty
                            // DeviceProperties.
                            sharedViewModel.fromWhichExperienceCard -> {
                                sharedViewModel.addDeviceAsEndTrigger(
                                    ExperienceDevice(
                                        aylaDevice = sharedViewModel.selectedDevice,
                                        experienceUi = experienceUi,
                                        properties = endProperties
                                    )

                                )
                                sharedViewModel.deviceEndTrigger = DeviceProperties()
                            }
                            else -> {
                                // Otherwise the start properties become the trigger and
                                // deviceTrigger is reset.
                                sharedViewModel.addDeviceAsTrigger(
                                    ExperienceDevice(
                                        aylaDevice = sharedViewModel.selectedDevice,
                                        experienceUi = experienceUi,
                                        properties = startProperties
                                    )
                                )
                                sharedViewModel.deviceTrigger = DeviceProperties()
                            }
                        }
                    }
                    else -> {
                        // The first argument carries the start state and the second the end state,
                        // both for the same device.
                        sharedViewModel.addOrCreateDevicesWithEndDevices(
                            ExperienceDevice(
                                aylaDevice = sharedViewModel.selectedDevice,
                                experienceUi = experienceUi,
                                properties = startProperties
                            ),
                            ExperienceDevice(
                                aylaDevice = sharedViewModel.selectedDevice,
                                experienceUi = experienceUi,
                                properties = endProperties
                            )
                        )
                        // The device's dsn is appended to idList only when no editId is set, that
                        // is, when the experience is being created rather than edited.
                        if (sharedViewModel.editId.isNullOrEmpty()) {
                            sharedViewModel.idList.add(sharedViewModel.selectedDevice?.dsn)
                        }
                    }
                }
                // The group block below does not depend on this branch, so a device and a group
                // are both recorded when both are selected.
                sharedViewModel.selectedDevice = null
            }
        }

        // A group gets all six power-like property names with the same value instead of a name
        // picked by model.
        sharedViewModel.selectedGroup?.let { group ->
            val allProprties = mutableListOf<AylaCollectionProperty<Any>>(
                AylaCollectionProperty<Any>().apply {
                    propertyName = "outlet1"
                    propertyValue = viewModel.startPowerState.value?.toInt()
                    baseType = "integer"
                },
                AylaCollectionProperty<Any>().apply {
                    propertyName = "outlet2"
                    propertyValue = viewModel.startPowerState.value?.toInt()
                    baseType = "integer"
                },
                AylaCollectionProperty<Any>().apply {
                    propertyName = "outlet3"
                    propertyValue = viewModel.startPowerState.value?.toInt()
                    baseType = "integer"
                },
                AylaCollectionProperty<Any>().apply {
                    propertyName = "outlet4"
                    propertyValue = viewModel.startPowerState.value?.toInt()
                    baseType = "integer"
                },
                AylaCollectionProperty<Any>().apply {
                    propertyName = "power_prop"
                    propertyValue = viewModel.startPowerState.value?.toInt()
                    baseType = "integer"
                },
                AylaCollectionProperty<Any>().apply {
                    propertyName = "power"
                    propertyValue = viewModel.startPowerState.value?.toInt()
                    baseType = "integer"
                }
            )
            // Mirrors the start list, with the end state as the value.
            val allEndProprties = mutableListOf<AylaCollectionProperty<Any>>(
                AylaCollectionProperty<Any>().apply {
                    propertyName = "outlet1"
                    propertyValue = viewModel.endPowerState.value?.toInt()
                    baseType = "integer"
                },
                AylaCollectionProperty<Any>().apply {
                    propertyName = "outlet2"
                    propertyValue = viewModel.endPowerState.value?.toInt()
                    baseType = "integer"
                },
                AylaCollectionProperty<Any>().apply {
                    propertyName = "outlet3"
                    propertyValue = viewModel.endPowerState.value?.toInt()
                    baseType = "integer"
                },
                AylaCollectionProperty<Any>().apply {
                    propertyName = "outlet4"
                    propertyValue = viewModel.endPowerState.value?.toInt()
                    baseType = "integer"
                },
                AylaCollectionProperty<Any>().apply {
                    propertyName = "power_prop"
                    propertyValue = viewModel.endPowerState.value?.toInt()
                    baseType = "integer"
                },
                AylaCollectionProperty<Any>().apply {
                    propertyName = "power"
                    propertyValue = viewModel.endPowerState.value?.toInt()
                    baseType = "integer"
                }
            )
            sharedViewModel.addOrCreateDevicesWithEndDevices(
                ExperienceDevice(
                    group = sharedViewModel.selectedGroup,
                    experienceUi = experienceUi,
                    properties = allProprties
                ),
                ExperienceDevice(
                    group = sharedViewModel.selectedGroup,
                    experienceUi = experienceUi,
                    properties = allEndProprties
                )
            )
            // As with devices, the group id is appended only when no editId is set.
            if (sharedViewModel.editId.isNullOrEmpty()) {
                sharedViewModel.idList.add(sharedViewModel.selectedGroup?.id)
            }
            sharedViewModel.selectedGroup = null
        }

        // Navigation runs even if neither a device nor a group was recorded.
        val action =
            OnOffActionFragmentDirections.actionOnOffFragmentToCreateExperienceFragment(true)
        findNavController().navigateSafe(action)
    }

    /**
     * Start-state counterpart of setEditDataForEndTrigger. devices must be a DeviceBehavior, or
     * the cast throws. The last power-like property of the matching device sets startPowerState
     * and state.
     */
    fun setEditData(id: String?, devices: TriggerType) {
        if (args.isEditing) {
            viewModel.apply {
                id?.let { itId ->
                    (devices as DeviceBehavior).devices.find { it.id == itId }
                        ?.properties?.forEach { property ->
                            when (property.propertyName) {
                                "outlet1", "outlet2", "outlet3", "outlet4",
                                "power_prop", "power" -> {
                                    startPowerState.value = (property.propertyValue as? Int)?.toBoolean()
                                    startPowerState.value?.let { state.set(it) }
                                }
                            }
                        }
                }
            }
        }
    }

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        // SAVE_EVENT saves. CHECK_STATE_EVENT carries a Boolean payload, and any other payload type
        // makes the cast throw.
        when (event.eventId) {
            ExperienceActionsViewModel.SAVE_EVENT -> {
                performSave()
            }
            ExperienceActionsViewModel.CHECK_STATE_EVENT -> {
                val powerState = event.payload as Boolean
                if (sharedViewModel.fromWhichExperienceActionCard) {
                    // The start or end state is written only when it differs from the payload,
                    // while the bound state field below is always set.
                    if (viewModel.endPowerState.value != powerState)
                        viewModel.endPowerState.value = powerState
                } else {
                    if (viewModel.startPowerState.value != powerState)
                        viewModel.startPowerState.value = powerState
                }
                viewModel.state.set(powerState)
            }
        }
    }

    /**
     * Observing with viewLifecycleOwner ties the observer to the view, so it stops when the view
     * is destroyed.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.devicesAndRooms.observe(viewLifecycleOwner, onDevicesAndRoomsObserver())
    }

    private fun onDevicesAndRoomsObserver(): Observer<Resource<List<GroupDevice>>> {
        return Observer { response ->
            response.data?.let {
                // The room name becomes null when no GroupDevice has args.id; a response with null
                // data is skipped and the current name is kept.
                viewModel.roomName.set(it.find { device -> device.id == args.id }?.room?.name)
            }
        }
    }
}
