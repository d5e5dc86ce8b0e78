/*
 * Lets the user pick garage door and light_control settings for one device or group in an
 * experience being built, then writes them into the activity-scoped shared view model and returns
 * to the experience creation screen. Nav args supply the device id, the name, and whether the
 * device acts as trigger or is being edited. The shared view model supplies which card opened the
 * screen, the existing trigger data and the selected group or device. On view creation the screen
 * seeds defaults, then overwrites them from stored properties when editing. View model events then
 * drive either a state toggle or the save, which builds property lists and clears the shared
 * selection.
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
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Resource
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.GdoExperienceActionsFragmentBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.gdo.GarageDoorStatus
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceProperties
import com.dratabex.noma.ui.experiences.trigger.listener.EndDeviceBehavior
import com.dratabex.noma.util.toBoolean
import com.dratabex.noma.util.toInt
import dagger.hilt.android.AndroidEntryPoint

/**
 * The base class is generated by Hilt, and the layout and binding variable reach SuperBaseFragment
 * through it.
 */
@AndroidEntryPoint(SuperBaseFragment::class)
class GDOActionsFragment : Hilt_GDOActionsFragment<GdoExperienceActionsFragmentBinding>(
    R.layout.gdo_experience_actions_fragment,
    BR.viewModel
) {

    override val viewModel: ExperienceActionsViewModel by viewModels()
    /**
     * Scoped to the activity, so selections, trigger lists and flags are shared across the
     * experience screens; this fragment reads them and clears the selection fields after saving.
     */
    private val sharedViewModel:ExperienceSharedViewModel by activityViewModels()
    private val args by navArgs<GDOActionsFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("TAG", "onViewCreated: ")
        with(viewModel) {
            // The flag picks which power state this screen edits: true selects endPowerState with
            // a default of false, otherwise startPowerState with a default of true. An existing
            // value is kept, and acState mirrors whichever one was chosen.
            if (sharedViewModel.fromWhichExperienceActionCard){
                endPowerState.value = endPowerState.value ?: false
                acState.set(endPowerState.value!!)
            }else{
                startPowerState.value = startPowerState.value ?: true
                acState.set(startPowerState.value!!)
            }

            deviceName.set(args.deviceName)

            isDeviceAsTrigger.set(args.isDeviceAsTrigger)
            // This runs before the edit data is applied, so the door state starts as open (true)
            // unless a loaded value replaces it.
            viewModel.gdoDoorState.set(true)
            // Edit data is applied after the defaults so stored values replace them.
            if (sharedViewModel.fromWhichExperienceActionCard){
                setEditDataForEndTrigger(args.id,sharedViewModel.endDevices)
            }else{
                setEditData(args.id,sharedViewModel.devices)
            }

            // Observed with the view lifecycle, so the observer is removed when the view is
            // destroyed rather than the fragment.
            devicesAndRooms.observe(viewLifecycleOwner, onDevicesAndRoomsObserver())

        }
    }

    /**
     * Acts only when args.isEditing is set and id is non-null; devices must then be an
     * EndDeviceBehavior, since the unchecked cast throws for any other type or null. Only
     * light_control is read, and a non-Int value leaves endPowerState null and acState unchanged.
     */
    private fun setEditDataForEndTrigger(id: String?,devices:TriggerType?) {
        if (args.isEditing) {
            with(viewModel) {
                if (id != null) {
                    val device = (devices as EndDeviceBehavior).endDevices.find {it.id == id }
                    device?.let {
                        it.properties?.forEach { property ->
                            if (property.propertyName == "light_control") {
                                endPowerState.value = (property.propertyValue as? Int)?.toBoolean()
                                endPowerState.value?.let { value ->
                                    acState.set(value)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Start-side counterpart with the same preconditions, except that devices must be a
     * DeviceBehavior and four property names are handled, with unknown names ignored. Properties
     * apply in list order, so a later duplicate name overwrites an earlier one.
     */
    private fun setEditData(id: String?,devices:TriggerType?) {
        if (args.isEditing) {
            with(viewModel) {
                if (id != null) {
                    val device = (devices as DeviceBehavior).devices.find {it.id == id }
                    device?.let {
                        it.properties?.forEach { property ->
                            property.propertyName?.let { name ->
                                when (name) {
                                    "light_control" -> {
                                        startPowerState.value = (property.propertyValue as? Int)?.toBoolean()
                                        startPowerState.value?.let { value ->
                                            acState.set(value)
                                        }
                                        // Unlike the safe cast above, this cast throws if the
                                        // light_control value is not an Int.
                                        setUpForStateOnOff((property.propertyValue as Int).toBoolean())
                                    }
                                    "dimmer" -> {
                                        // Reading a dimmer or swing value also enables its
                                        // control, so these controls become active only when the
                                        // stored device has that property.
                                        unitLightsState.set((property.propertyValue as Int).toBoolean())
                                        unitLightsEnabled.set(true)
                                    }
                                    "swing" -> {
                                        swingState.set((property.propertyValue as Int).toBoolean())
                                        swingEnabled.set(true)
                                    }
                                    "door_status" -> {
                                        // Door state is true only when the stored value equals the
                                        // OPEN value; any other value, including CLOSE, reads as
                                        // closed.
                                        gdoDoorState.set(property.propertyValue == GarageDoorStatus.OPEN.originalValue)
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Sets the room name from the group device whose id matches args.id. With no match the name
     * becomes null, while a resource without data leaves it unchanged.
     */
    private fun onDevicesAndRoomsObserver() = Observer<Resource<List<GroupDevice>>> {
        it.data?.let { groupDevices ->
            viewModel.roomName.set(groupDevices.find { it.id == args.id }?.room?.name)
        }
    }

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        // Other event ids are handled only by the base class call above.
        when (event.eventId) {
            // save clicked
            ExperienceActionsViewModel.SAVE_EVENT -> {
                performSave()
            }
            // door state chosen, payload is the new state
            ExperienceActionsViewModel.CHECK_STATE_EVENT -> {
                val value = event.payload as Boolean
                if (sharedViewModel.fromWhichExperienceActionCard) {
                    // Assigning only on change avoids notifying LiveData observers again, since
                    // setting value dispatches even when the new value is equal.
                    if (viewModel.endPowerState.value != value) {
                        viewModel.endPowerState.value = value
                    }
                } else {
                    if (viewModel.startPowerState.value != value) {
                        viewModel.startPowerState.value = value
                    }
                }
                // acState and gdoDoorState both take the chosen value, so the door toggle and the
                // power state always move together.
                viewModel.acState.set(value)
                viewModel.gdoDoorState.set(event.payload as Boolean)

            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        Log.i("TAG", "observeViewModel: ")
    }

    /**
     * Builds a trigger property list and an action list and hands them to the shared view model
     * for the selected group, or else the selected device, then clears the selections and
     * navigates back. startPowerState must be non-null here or the !! throws. If neither a group
     * nor a device is selected, nothing is added but the screen still navigates.
     */
    private fun performSave() {
        val ui = ExperienceUi(viewModel.startPowerState.value!!)
        var deviceProperties = mutableListOf<AylaCollectionProperty<Any?>>()
        var actions = mutableListOf<AylaCollectionProperty<Any?>>()

        // As trigger, the device contributes a door_status string condition, and its action sets
        // light_control from endPowerState. Otherwise both lists hold light_control, taken from
        // the start and end states respectively. A null state leaves propertyValue null.
        if (args.isDeviceAsTrigger) {
            val doorStatus = if (viewModel.gdoDoorState.get()) {
                GarageDoorStatus.OPEN.originalValue
            } else {
                GarageDoorStatus.CLOSE.originalValue
            }
            deviceProperties = mutableListOf<AylaCollectionProperty<Any?>>().apply {
                add(AylaCollectionProperty<Any?>().apply {
                    propertyName = "door_status"
                    propertyValue = doorStatus
                    baseType = "string"
                })
            }

            actions = mutableListOf<AylaCollectionProperty<Any?>>().apply {
                add(AylaCollectionProperty<Any?>().apply {
                    propertyName = "light_control"
                    propertyValue = viewModel.endPowerState.value?.toInt()
                    baseType = "integer"
                })
            }
        } else {
            deviceProperties = mutableListOf<AylaCollectionProperty<Any?>>().apply {
                add(AylaCollectionProperty<Any?>().apply {
                    propertyName = "light_control"
                    propertyValue = viewModel.startPowerState.value?.toInt()
                    baseType = "integer"
                })
            }
            actions = mutableListOf<AylaCollectionProperty<Any?>>().apply {
                add(AylaCollectionProperty<Any?>().apply {
                    propertyName = "light_control"
                    propertyValue = viewModel.endPowerState.value?.toInt()
                    baseType = "integer"
                })
            }
        }
        // A selected group takes precedence when both a group and a device are set.
        if (sharedViewModel.selectedGroup != null) {
            val deviceTrigger = ExperienceDevice(
                group = sharedViewModel.selectedGroup,
                ui = ui,
                properties = deviceProperties
            )
            sharedViewModel.addOrCreateDevicesWithEndDevices(
                deviceTrigger, ExperienceDevice(
                    group = sharedViewModel.selectedGroup,
                    ui = ui,
                    properties = actions
                )
            )
            // A null or empty editId means a new entry, so only then is the id appended to idList;
            // editing leaves the list unchanged.
            if(sharedViewModel.editId.isNullOrEmpty()){
                sharedViewModel.idList.add(sharedViewModel.selectedGroup?.id)
            }

            // Clearing the selection here keeps a later save from reusing this group.
            sharedViewModel.selectedGroup = null

        } else if (sharedViewModel.selectedDevice != null) {
            // Rebuilds the same door_status list locally, shadowing the outer deviceProperties.
            if (args.isDeviceAsTrigger) {
                val doorStatus = if (viewModel.gdoDoorState.get()) {
                    GarageDoorStatus.OPEN.originalValue
                } else {
                    GarageDoorStatus.CLOSE.originalValue
                }
                val deviceProperties = mutableListOf<AylaCollectionProperty<Any?>>().apply {
                    add(AylaCollectionProperty<Any?>().apply {
                        propertyName = "door_status"
                        propertyValue = doorStatus
                        baseType = "string"
                    })
                }
                // This tests fromWhichExperienceCard, a different flag from the
                // fromWhichExperienceActionCard used elsewhere. When it is true the device is
                // added as an end trigger with the light_control action list; otherwise it is
                // added as a start trigger with the door_status condition. In both cases the
                // matching pending DeviceProperties is then reset.
                if (sharedViewModel.fromWhichExperienceCard){
                    sharedViewModel.addDeviceAsEndTrigger(ExperienceDevice(
                        device = sharedViewModel.selectedDevice,
                        ui = ui,
                        properties = actions
                    ))
                    sharedViewModel.deviceEndTrigger = DeviceProperties()
                }else{
                    sharedViewModel.addDeviceAsTrigger(ExperienceDevice(
                        device = sharedViewModel.selectedDevice,
                        ui = ui,
                        properties = deviceProperties
                    ))
                    sharedViewModel.deviceTrigger = DeviceProperties()
                }
            } else {
                sharedViewModel.addOrCreateDevicesWithEndDevices(
                    ExperienceDevice(
                        device = sharedViewModel.selectedDevice,
                        ui = ui,
                        properties = deviceProperties
                    ), ExperienceDevice(
                        device = sharedViewModel.selectedDevice,
                        ui = ui,
                        properties = actions
                    )
                )
                if(sharedViewModel.editId.isNullOrEmpty()){
                    // Devices are tracked in idList by dsn, whereas groups are tracked by id.
                    sharedViewModel.idList.add(sharedViewModel.selectedDevice?.dsn)
                }
            }
            sharedViewModel.selectedDevice = null
        }
        sharedViewModel.selectedColor = null
        // The creation screen is opened with isManageExpScreen set to true.
        val action =
            GDOActionsFragmentDirections.actionGDOActionsFragmentToCreateExperienceFragment(isManageExpScreen =true)
        navigateSafe(findNavController(), action)

    }

}
