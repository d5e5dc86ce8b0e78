/*
 * Lets the user set the on/off state of a two-outlet power device for an experience, either as the
 * action's start state or as its end state. The activity-scoped shared view model's
 * fromWhichExperienceActionCard flag picks the branch in onViewCreated and in event handling.
 * onViewCreated fills in defaults first and then, when editing, overwrites them from the stored
 * device found by args.id. The save event turns the outlet flags into integer properties, hands
 * them to the shared view model, clears the selected device and navigates to the create-experience
 * screen.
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
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Resource
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentExperiencesDualPlugActionsBinding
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

@AndroidEntryPoint(SuperBaseFragment::class)
class DualPowerBarActionsFragment : Hilt_DualPowerBarActionsFragment<FragmentExperiencesDualPlugActionsBinding>(R.layout.fragment_experiences_dual_plug_actions, BR.viewModel) {

    /**
     * viewModel is scoped to this fragment, while sharedViewModel is scoped to the activity, so
     * the device selection and the built experience outlive this screen.
     */
    override val viewModel: ExperienceActionsViewModel by viewModels()
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()
    private val args by navArgs<DualPowerBarActionsFragmentArgs>()

    var vector: VectorChildFinder? = null

    /**
     * SAVE_EVENT and CHECK_STATE_EVENT arrive from the view model; any other id only reaches the
     * superclass handler.
     */
    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            // Save
            ExperienceActionsViewModel.SAVE_EVENT -> performSave()

            ExperienceActionsViewModel.CHECK_STATE_EVENT -> { // Power state changed
                // The payload must be a Boolean. The power state is written only when it differs
                // from the current one, and then checkEndStateDual or checkStateDual is called
                // with the new value.
                val state = event.payload as Boolean
                if (sharedViewModel.fromWhichExperienceActionCard) {
                    if (viewModel.endPowerState.value != state) viewModel.endPowerState.value = state
                    viewModel.checkEndStateDual(state)
                } else {
                    if (viewModel.startPowerState.value != state) viewModel.startPowerState.value = state
                    viewModel.checkStateDual(state)
                }
            }
        }
    }

    /**
     * Outlet names are requested only when the shared view model already has a selected device.
     * Room name updates come from the devicesAndRooms observer.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.deviceName.set(args.deviceName)
        sharedViewModel.selectedDevice?.let { viewModel.getOutletNames(it) }
        viewModel.devicesAndRooms.observe(viewLifecycleOwner, onDevicesAndRoomsObserver())
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isDeviceAsTrigger.set(args.isDeviceAsTrigger)

        // Unset states default to off for the end state and on for the start state. The elvis
        // assignment makes the following !! reads non-null, so the combined state and both outlets
        // start out equal.
        if (sharedViewModel.fromWhichExperienceActionCard) {
            viewModel.endPowerState.value = viewModel.endPowerState.value ?: false
            viewModel.state.set(viewModel.endPowerState.value!!)
            viewModel.endOutletState1.set(viewModel.endPowerState.value!!)
            viewModel.endOutletState2.set(viewModel.endPowerState.value!!)

        } else {
            viewModel.startPowerState.value = viewModel.startPowerState.value ?: true
            viewModel.state.set(viewModel.startPowerState.value!!)
            viewModel.outletState1.set(viewModel.startPowerState.value!!)
            viewModel.outletState2.set(viewModel.startPowerState.value!!)
        }

        // This runs after the defaults so that stored values from an edit replace them. Nothing
        // changes unless args.isEditing is true.
        if (sharedViewModel.fromWhichExperienceActionCard) {
            setEndTriggerEditData(args.id, sharedViewModel.endDevices)
        } else {
            setEditData(args.id, sharedViewModel.devices)
        }
    }
    /**
     * Start-state values go into propertyList and end-state values into endPropertyList. Both lists
     * use the same "outlet1"/"outlet2" names as integer values, so the edit loaders can read them
     * back by name.
     */
    private fun performSave() {
        // The UI flag is true if either outlet is on. For example, outlet1 off and outlet2 on
        // gives true.
        val experienceUi = ExperienceUi(viewModel.outletState1.get() || viewModel.outletState2.get())

        // Each outlet is stored by name with its Boolean converted to an integer. The edit loaders
        // read these values back as Int.
        val property1 = AylaCollectionProperty<Any>()
        property1.propertyName = "outlet1"
        property1.propertyValue = viewModel.outletState1.get().toInt()
        property1.baseType = "integer"

        val property2 = AylaCollectionProperty<Any>()
        property2.propertyName = "outlet2"
        property2.propertyValue = viewModel.outletState2.get().toInt()
        property2.baseType = "integer"

        val propertyList = mutableListOf(property1, property2)

        val property3 = AylaCollectionProperty<Any>()
        property3.propertyName = "outlet1"
        property3.propertyValue = viewModel.endOutletState1.get().toInt()
        property3.baseType = "integer"

        val property4 = AylaCollectionProperty<Any>()
        property4.propertyName = "outlet2"
        property4.propertyValue = viewModel.endOutletState2.get().toInt()
        property4.baseType = "integer"

        val endPropertyList = mutableListOf(property3, property4)

        // As a trigger, only one list is used, and fromWhichExperienceCard chooses between the end
        // list and the start list. deviceTrigger is then replaced with a new DeviceProperties.
        if (args.isDeviceAsTrigger) {
            if(sharedViewModel.fromWhichExperienceCard){
                sharedViewModel.addDeviceAsTrigger(
                    ExperienceDevice(
                        sharedViewModel.selectedDevice, ui = experienceUi, properties = endPropertyList
                    )
                )
            }else{
                sharedViewModel.addDeviceAsTrigger(
                    ExperienceDevice(
                        sharedViewModel.selectedDevice, ui = experienceUi, properties = propertyList
                    )
                )
            }
            sharedViewModel.deviceTrigger = DeviceProperties()
        } else {
            // As an action, the start and end ExperienceDevice are passed together for the same
            // selected device. Each one carries its own property list.
            sharedViewModel.addOrCreateDevicesWithEndDevices(
                ExperienceDevice(
                    sharedViewModel.selectedDevice, ui = experienceUi, properties = propertyList
                ),
                ExperienceDevice(
                    sharedViewModel.selectedDevice, ui = experienceUi, properties = endPropertyList
                )
            )
            // The device's dsn is added to idList only for a new experience, when editId is null
            // or empty, so editing does not add a second entry.
            if (sharedViewModel.editId.isNullOrEmpty()) {
                sharedViewModel.idList.add(sharedViewModel.selectedDevice?.dsn)
            }
        }
        // This has to come after both ExperienceDevice objects are built, because they read
        // selectedDevice.
        sharedViewModel.selectedDevice = null

        // The argument true is passed to the create-experience destination.
        val action = DualPowerBarActionsFragmentDirections.actionDualPowerBarFragmentToCreateExperienceFragment(true)
        findNavController().navigateSafe(action)
    }
    /** Editing */
    fun setEditData(id: String?, devices: TriggerType) {
        // This only runs when editing, and it marks the view model's editing as done. devices must
        // be a DeviceBehavior. Each outlet property whose value is not an Int gives a null state,
        // and that outlet's flag is then left as it was. startPowerState ends up holding the
        // outlet read last.
        if (args.isEditing) {
            viewModel.isEditingDone = true
            if (id != null) {
                (devices as DeviceBehavior).devices.firstOrNull { it.id == id }?.let { device ->
                    device.properties?.let { properties ->
                        for (property in properties) {
                            if (property.propertyName.equals("outlet1")) {
                                viewModel.startPowerState.value = (property.propertyValue as? Int)?.toBoolean()
                                viewModel.startPowerState.value?.let { viewModel.outletState1.set(it) }

                            } else if (property.propertyName.equals("outlet2")) {
                                viewModel.startPowerState.value = (property.propertyValue as? Int)?.toBoolean()

                                viewModel.startPowerState.value?.let { viewModel.outletState2.set(it) }

                            }
                        }
                    }
                }
                // The combined state is worked out again from the two outlet flags that were just
                // loaded.
                stateStatus()
            }
        }
    }
    /** End Trigger Editing */
    private fun setEndTriggerEditData(id: String?, devices: TriggerType?) {
        // This mirrors setEditData but reads endDevices and fills the end outlet flags. Here the
        // property value is cast directly to Int.
        if (args.isEditing) {
            viewModel.isEditingDone = true
            if (id != null) {
                (devices as EndDeviceBehavior).endDevices.firstOrNull { it.id == id }?.let { device ->
                    device.properties?.let { properties ->
                        for (property in properties) {
                            if (property.propertyName.equals("outlet1")) {
                                viewModel.endPowerState.value = (property.propertyValue as Int).toBoolean()
                                viewModel.endPowerState.value?.let { viewModel.endOutletState1.set(it) }

                            } else if (property.propertyName.equals("outlet2")) {
                                viewModel.endPowerState.value = (property.propertyValue as Int).toBoolean()
                                viewModel.endPowerState.value?.let { viewModel.endOutletState2.set(it) }

                            }
                        }
                    }
                }
                // The combined state is recomputed from the end outlet flags.
                endStateStatus()
            }
        }
    }
    /**
     * state and outletSs are both false only when both start outlets are off. For example, true
     * and false gives true.
     */
    private fun stateStatus() {
        if (!viewModel.outletState1.get() && !viewModel.outletState2.get()) {
            viewModel.state.set(false)
            viewModel.outletSs.set(false)
        } else {
            viewModel.state.set(true)
            viewModel.outletSs.set(true)
        }
    }
    /**
     * This writes the same state and outletSs fields as stateStatus, but takes them from the end
     * outlets.
     */
    private fun endStateStatus() {
        if (!viewModel.endOutletState1.get() && !viewModel.endOutletState2.get()) {
            viewModel.state.set(false)
            viewModel.outletSs.set(false)
        } else {
            viewModel.state.set(true)
            viewModel.outletSs.set(true)
        }
    }
    /** Observers */
    private fun onDevicesAndRoomsObserver(): Observer<Resource<List<GroupDevice>>> {
        // A Resource whose data is null is ignored. The room name becomes null when no item's id
        // matches args.id.
        return Observer {
            it.data?.let { list ->
                viewModel.roomName.set(list.firstOrNull { it.id == args.id }?.room?.name)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen name is tracked as a session event on every resume, not only the first.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DUAL_PLUG_EXPERIENCE_SCREEN_NAME)
    }

    companion object {
        const val DUAL_PLUG_EXPERIENCE_SCREEN_NAME = "Dual Plug Experience Action"
    }

}
