/*
 * Lets the user set the on/off state of each of four power-strip outlets and stores them in the
 * experience being built in the activity-wide shared view model. onViewCreated seeds defaults (end
 * side off, start side on) and, when editing, overwrites them from the saved device properties.
 * Toggle events from the view model update the start or end power state, chosen by the shared view
 * model's action-card flag. The save event turns both sets of four outlet states into outlet1 to
 * outlet4 integer properties, attaches them to the shared view model and navigates back to
 * experience creation.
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
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentExperiencesPlugActionsBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceProperties
import com.dratabex.noma.ui.experiences.trigger.listener.EndDeviceBehavior
import com.dratabex.noma.util.toBoolean
import com.dratabex.noma.util.toInt
import com.devs.vectorchildfinder.VectorChildFinder
import com.dratabex.noma.BR
import dagger.hilt.android.AndroidEntryPoint

/**
 * Binds fragment_experiences_plug_actions through the generated Hilt base class, which receives
 * the layout and the binding variable id for the view model.
 */
@AndroidEntryPoint(SuperBaseFragment::class)
class QuadPowerBarActionsFragment :
    Hilt_QuadPowerBarActionsFragment<FragmentExperiencesPlugActionsBinding>(R.layout.fragment_experiences_plug_actions, BR.viewModel) {
    /**
     * Scoped to this fragment, so the outlet states are lost once the fragment is gone; only what
     * performSave hands to sharedViewModel survives.
     */
    override val viewModel: ExperienceActionsViewModel by viewModels()

    /**
     * Created in onViewCreated and also handed to the view model, so both work on the same outlet
     * drawable.
     */
    var vector: VectorChildFinder? = null
    /**
     * Shared with the activity and the other experience screens; it holds the selected device, the
     * action-card flags and the collected trigger and end devices.
     */
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()
    private val args: QuadPowerBarActionsFragmentArgs by navArgs()


    companion object {
        // Screen name sent to analytics on every onResume.
        const val POWER_STRIP_EXPERIENCE_SCREEN_NAME = "PowerStrip Experience Action"
    }



    /**
     * Handles only the save and power-state events; any other event id is left to the base class
     * alone.
     */
    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            // Save
            ExperienceActionsViewModel.SAVE_EVENT -> {
                performSave()
            }
            // Power state changed
            ExperienceActionsViewModel.CHECK_STATE_EVENT -> {
                // The payload must be a Boolean; any other type makes this cast throw.
                val state = event.payload as Boolean
                /*When you select end action from create experience fragment for possible end point*/
                if (sharedViewModel.fromWhichExperienceActionCard) {
                    // The value is only reassigned when it changes, so LiveData observers are not
                    // notified again with an equal value; the check call below still runs on every
                    // event.
                    if (viewModel.endPowerState.value != state) {
                        viewModel.endPowerState.value = state
                    }
                    viewModel.checkEndStateQuad(state)
                } else {
                    if (viewModel.startPowerState.value != state) {
                        viewModel.startPowerState.value = state
                    }
                    viewModel.checkStateQuad(state)
                }


            }
        }
    }

    /**
     * Copies the navigation arguments into the view model's observable fields before any observer
     * can read them.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.isDeviceAsTrigger.set(args.isDeviceAsTrigger)
        viewModel.deviceName.set(args.deviceName)

        // Outlet names are only requested when a device has been selected; with none selected this
        // step is skipped.
        sharedViewModel.selectedDevice?.let {
            viewModel.getOutletNames(it)
        }

        // Bound to the view lifecycle so the observer is removed when the view is destroyed.
        viewModel.devicesAndRooms.observe(viewLifecycleOwner, onDevicesAndRoomsObserver())
    }

    /**
     * The order matters: defaults are set first, so the edit-data calls at the end can overwrite
     * them with saved values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vector = VectorChildFinder(
            context, R.drawable.ic_rename_four_outlet,
            binding().ivOutlet
        )
        viewModel.vectorChildFinder = vector

        // Set the initial states for either end state triggers or start state actions based upon which was selected
        if (sharedViewModel.fromWhichExperienceActionCard) {//For possible end points
            // Keeps an existing end state, for example after returning to this screen, and falls
            // back to off only when none is set; the value was just made non-null, so the !! reads
            // below can't fail.
            viewModel.endPowerState.value = viewModel.endPowerState.value ?: false // Default = off state
            viewModel.state.set(viewModel.endPowerState.value!!)
            viewModel.endOutletState1.set(viewModel.endPowerState.value!!)
            viewModel.endOutletState2.set(viewModel.endPowerState.value!!)
            viewModel.endOutletState3.set(viewModel.endPowerState.value!!)
            viewModel.endOutletState4.set(viewModel.endPowerState.value!!)
        } else {//For trigger point
            // Same as the end side but defaulting to on: a null start state becomes true, and
            // state and all four outletState fields become true.
            viewModel.startPowerState.value = viewModel.startPowerState.value ?: true // Default = on state
            viewModel.state.set(viewModel.startPowerState.value!!)
            viewModel.outletState1.set(viewModel.startPowerState.value!!)
            viewModel.outletState2.set(viewModel.startPowerState.value!!)
            viewModel.outletState3.set(viewModel.startPowerState.value!!)
            viewModel.outletState4.set(viewModel.startPowerState.value!!)
        }

        // If its in edit mode, set the previously selected data
        if (sharedViewModel.fromWhichExperienceActionCard) {
            // Each call returns at once unless the navigation arguments mark this as an edit.
            setEditDataForEndTrigger(args.id, sharedViewModel.endDevices)
        } else {
            setEditData(args.id, sharedViewModel.devices)
        }
    }

    // perform save or apply actions based upon which was selected
    private fun performSave() {
        // Runs in the scope of the shared view model, so bare names such as selectedDevice,
        // addDeviceAsTrigger and idList refer to its members.
        sharedViewModel.apply {
            // The UI flag is the OR of the four start outlet states; for example off, on, off, off
            // gives true, and only all four off gives false.
            val experienceUi =
                ExperienceUi(viewModel.outletState1.get() || viewModel.outletState2.get() || viewModel.outletState3.get() || viewModel.outletState4.get())

            // Start-side properties, one per outlet, each converted with toInt and typed as
            // integer.
            val propertyOutletTrigger = listOf(
                AylaCollectionProperty<Any>().apply {
                    propertyName = "outlet1"
                    propertyValue = viewModel.outletState1.get().toInt()
                    baseType = "integer"
                },
                AylaCollectionProperty<Any>().apply {
                    propertyName = "outlet2"
                    propertyValue = viewModel.outletState2.get().toInt()
                    baseType = "integer"
                },
                AylaCollectionProperty<Any>().apply {
                    propertyName = "outlet3"
                    propertyValue = viewModel.outletState3.get().toInt()
                    baseType = "integer"
                },
                AylaCollectionProperty<Any>().apply {
                    propertyName = "outlet4"
                    propertyValue = viewModel.outletState4.get().toInt()
                    baseType = "integer"
                }
            )

            // Each end-side property takes the matching endOutletState1..4 value, so every outlet
            // keeps its own end state.
            val propertyOutletAction = listOf(
                AylaCollectionProperty<Any>().apply {
                    propertyName = "outlet1"
                    propertyValue = viewModel.endOutletState1.get().toInt()
                    baseType = "integer"
                },
                AylaCollectionProperty<Any>().apply {
                    propertyName = "outlet2"
                    propertyValue = viewModel.endOutletState2.get().toInt()
                    baseType = "integer"
                },
                AylaCollectionProperty<Any>().apply {
                    propertyName = "outlet3"
                    propertyValue = viewModel.endOutletState3.get().toInt()
                    baseType = "integer"
                },
                AylaCollectionProperty<Any>().apply {
                    propertyName = "outlet4"
                    propertyValue = viewModel.endOutletState4.get().toInt()
                    baseType = "integer"
                }
            )

            // Device-as-trigger mode stores one side only: the end properties when the experience
            // card flag is set, otherwise the start properties; the other mode stores both sides
            // at once.
            if (args.isDeviceAsTrigger) {
                if (sharedViewModel.fromWhichExperienceCard) {
                    addDeviceAsEndTrigger(
                        ExperienceDevice(
                            selectedDevice,
                            properties = propertyOutletAction,
                            ui = experienceUi
                        )
                    )
                    // The pending trigger properties are reset after being added, so the next
                    // trigger starts from a fresh DeviceProperties.
                    deviceEndTrigger = DeviceProperties()
                } else {
                    addDeviceAsTrigger(
                        ExperienceDevice(
                            selectedDevice,
                            properties = propertyOutletTrigger,
                            ui = experienceUi
                        )
                    )
                    deviceTrigger = DeviceProperties()
                }
            } else {
                // Both ExperienceDevice objects wrap the same selected device and share the UI
                // flag; they differ only in which outlet states they carry.
                addOrCreateDevicesWithEndDevices(
                    device = ExperienceDevice(
                        selectedDevice,
                        properties = propertyOutletTrigger,
                        ui = experienceUi
                    ),
                    endDevice = ExperienceDevice(
                        selectedDevice,
                        properties = propertyOutletAction,
                        ui = experienceUi
                    )
                )
                // The device's dsn is only recorded when no editId is set, that is, when a new
                // entry is created rather than an existing one edited.
                if (this.editId.isNullOrEmpty()) {
                    this.idList.add(this.selectedDevice?.dsn)
                }
            }

            // Cleared before navigating so the next screen does not reuse this device.
            selectedDevice = null

            // Returns to experience creation and passes true as the navigation argument.
            findNavController().navigateSafe(
                QuadPowerBarActionsFragmentDirections.actionQuadPowerBarFragmentToCreateExperienceFragment(
                    true
                )
            )
        }
    }

    /**
     * Populates data for the device being edited. Reads the saved outlet properties of the device
     * and sets the start power state and the matching outlet states from them.
     */
    fun setEditData(id: String?, devices: TriggerType) {
        // Sets isEditingDone only on the edit path; a null id leaves every outlet at its default.
        if (!args.isEditing) return

        viewModel.apply {
            isEditingDone = true
            id?.let { devId ->
                (devices as DeviceBehavior).devices.find {
                    it.id == devId
                }?.properties?.forEach { property ->
                    when (property.propertyName) {
                        "outlet1" -> {
                            // A value that is not an Int becomes null through as?, so
                            // startPowerState is set to null and this outlet keeps its default;
                            // after the loop, startPowerState holds the value of the last outlet
                            // property read.
                            startPowerState.value = (property.propertyValue as? Int)?.toBoolean()
                            startPowerState.value?.let { powerState -> outletState1.set(powerState) }
                        }

                        "outlet2" -> {
                            startPowerState.value = (property.propertyValue as? Int)?.toBoolean()
                            startPowerState.value?.let { powerState -> outletState2.set(powerState) }
                        }

                        "outlet3" -> {
                            startPowerState.value = (property.propertyValue as? Int)?.toBoolean()
                            startPowerState.value?.let { powerState -> outletState3.set(powerState) }
                        }

                        "outlet4" -> {
                            startPowerState.value = (property.propertyValue as? Int)?.toBoolean()
                            startPowerState.value?.let { powerState -> outletState4.set(powerState) }
                        }
                    }
                }
                // Runs only when an id was given, whether or not a matching device was found.
                stateStatus()

            }
        }
    }

    /**
     * Any start outlet on turns the overall state and outletSs on; for example off, off, on, off
     * gives true, and all four off gives false.
     */
    private fun stateStatus() {
        if (viewModel.outletState1.get() || viewModel.outletState2.get() || viewModel.outletState3.get() || viewModel.outletState4.get()) {
            viewModel.state.set(true)
            viewModel.outletSs.set(true)
        } else {
            viewModel.state.set(false)
            viewModel.outletSs.set(false)
        }
        Log.d(
            "TAG",
            "stateStatus: ~~1~~${viewModel.outletState1.get()} ~~2~~${viewModel.outletState2.get()}~~3~~${viewModel.outletState3.get()}~~4~~${viewModel.outletState4.get()}"
        )
    }

    /**
     * Same rule as stateStatus but applied to the four end outlet states.
     */
    private fun stateEndStatus() {
        if (viewModel.endOutletState1.get() || viewModel.endOutletState2.get() || viewModel.endOutletState3.get() || viewModel.endOutletState4.get()) {
            viewModel.state.set(true)
            viewModel.outletSs.set(true)
        } else {
            viewModel.state.set(false)
            viewModel.outletSs.set(false)
        }
        Log.d(
            "TAG",
            "stateStatus: ~~1~~${viewModel.outletState1.get()} ~~2~~${viewModel.outletState2.get()}~~3~~${viewModel.outletState3.get()}~~4~~${viewModel.outletState4.get()}"
        )
    }

    /**
     * Populates end trigger data for the device being edited. Sets the end power state from the saved
     * outlet properties and the matching end outlet states from the saved values.
     */
    private fun setEditDataForEndTrigger(id: String?, devices: TriggerType?) {
        // Same flow as setEditData, but it reads the end devices and fills endPowerstate and the
        // endOutletState fields.
        if (!args.isEditing) return

        viewModel.apply {
            isEditingDone = true
            // When devices is not an EndDeviceBehavior the cast throws; when no end device matches
            // the id, no outlet changes, but stateEndStatus still runs.
            id?.let { devId ->
                (devices as EndDeviceBehavior).endDevices.find {
                    it.id == devId
                }?.properties?.forEach { property ->
                    when (property.propertyName) {
                        "outlet1" -> {
                            endPowerstate.set((property.propertyValue as Int).toBoolean())
                            endOutletState1.set(endPowerstate.get())
                        }

                        "outlet2" -> {
                            endPowerstate.set((property.propertyValue as Int).toBoolean())
                            endOutletState2.set(endPowerstate.get())
                        }

                        "outlet3" -> {
                            endPowerstate.set((property.propertyValue as Int).toBoolean())
                            endOutletState3.set(endPowerstate.get())
                        }

                        "outlet4" -> {
                            endPowerstate.set((property.propertyValue as Int).toBoolean())
                            endOutletState4.set(endPowerstate.get())
                        }
                    }
                }
                // Recomputes the overall state from the end outlets once every saved property has
                // been applied.
                stateEndStatus()
            }
        }
    }

    /**
     * Shows the room of the device whose id matches the navigation argument; with no data, no
     * match or no room, the room name is left unchanged or set to null.
     */
    private fun onDevicesAndRoomsObserver() = Observer<Resource<List<GroupDevice>>> {
        it.data?.let { devicesWithRooms ->
            viewModel.roomName.set(
                devicesWithRooms.find { device ->
                    device.id == args.id
                }?.room?.name
            )
        }
    }

    /**
     * Logged on each resume, so returning to this screen records another session event.
     */
    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(POWER_STRIP_EXPERIENCE_SCREEN_NAME)
    }
}
