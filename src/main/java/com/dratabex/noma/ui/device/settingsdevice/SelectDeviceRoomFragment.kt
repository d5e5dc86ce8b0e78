/*
 * Lets the user choose which household room a device belongs to. The fragment seeds its own view
 * model with the room and device held in the activity-scoped shared view model. It rebuilds the
 * room list whenever the rooms LiveData emits, and asks the view model to move the device when a
 * room is tapped. A room-changed event writes the new room back to the shared view model, so other
 * screens in the activity see it.
 */
package com.dratabex.noma.ui.device.settingsdevice

import androidx.fragment.app.activityViewModels
import com.dratabex.noma.ui.base.SuperBaseFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dratabex.core.model.household.Room
import com.dratabex.core.util.DataPayLoad
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentSelectDeviceRoomBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SuperBaseFragment::class)
class SelectDeviceRoomFragment :
    Hilt_SelectDeviceRoomFragment<FragmentSelectDeviceRoomBinding>(R.layout.fragment_select_device_room, BR.viewModel) {
    override val viewModel: SelectDeviceRoomViewModel by viewModels()
    val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private lateinit var adapter: SelectRoomAdapter

    /**
     * Same type and scope as sharedViewModel, so both properties resolve to one activity-scoped
     * instance.
     */
    private val deviceDetailSharedViewModel: DeviceDetailSharedViewModel by activityViewModels()

    override fun observeViewModel() {
        super.observeViewModel()
        // Copied before the rooms observer is attached, so populateRoomList can find and highlight
        // the current room.
        viewModel.currentRoom.value = sharedViewModel.room.value
        viewModel.device.value = sharedViewModel.selectedDevice
        viewModel.rooms.observe(viewLifecycleOwner) { rooms ->
            populateRoomList(rooms)
        }
        viewModel.getRooms.observe(viewLifecycleOwner, viewModel.onGetRooms())
        sharedViewModel.selectedDevice?.oemModel?.let {
            if (UtilMethods.isGarageDoorOpener(it)){
                viewModel.isGdo.set(true)
            }
        }
        // The header shows the sub-device's name when one exists, otherwise the selected device's
        // name.
        if (deviceDetailSharedViewModel.subDeviceExist){
            binding().deviceNameTv.text = deviceDetailSharedViewModel.subDeviceName
        } else {
            binding().deviceNameTv.text = viewModel.device.value?.deviceName
        }

    }

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            R.id.tv_select_device_room_add_new_room -> findNavController().navigateSafe(
                R.id.action_selectDeviceRoomFragment_to_addNewRoomFragment
            )

            SelectDeviceRoomViewModel.ROOM_CHANGED -> {
                event.payload?.let {
                    val room = event.payload as Room
                    sharedViewModel.room.value = room
                }
            }
        }
    }

    private fun populateRoomList(items: List<Room>) {
        // indexOfFirst gives -1 when the current room is absent from the list; for example, room
        // id 7 in rooms [3, 5] leaves no row selected. With no current room, the previous
        // selectedPosition is kept.
        viewModel.currentRoom.value?.let { currentRoom ->
            viewModel.selectedPosition = items.indexOfFirst { it.id == currentRoom.id }
        }
        adapter = SelectRoomAdapter()
        adapter.onItemClick = { onRoomClicked(it) }
        adapter.selectedPosition = viewModel.selectedPosition
        adapter.rooms = items

        binding().rvSelectDeviceRoomTitleRoom.adapter = adapter
    }

    private fun onRoomClicked(itemRoom: Room) {
        // Saved in the view model so the highlight survives the next list rebuild.
        viewModel.selectedPosition = adapter.selectedPosition
        itemRoom.id?.let {
            // Ceiling fans and garage door openers get a confirmation snackbar, but the move
            // request is sent either way.
            if (UtilMethods.isCeilingFan(viewModel.device.value?.oemModel!!)
                || UtilMethods.isGarageDoorOpener(viewModel.device.value?.oemModel!!)
            ) {
                showSnackBar(getString(R.string.ceiling_fan_device_confirmation_room))
            }

            // A null result means nothing is observed and no move outcome is handled.
            val liveData = viewModel.moveDeviceToNewRoom(it)
            liveData?.observe(viewLifecycleOwner, viewModel.onMoveDeviceToNewRoom())
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the add-room screen.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(SelectDeviceRoomViewModel.SELECT_DEVICE_ROOM_SCREEN_NAME)
    }
}
