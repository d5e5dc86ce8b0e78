/*
 * Lets the user pick a room and move a device into it. Each time viewModel.rooms emits, a new
 * SwapRoomAdapter is built and its selection is seeded from the view model. Row taps write the
 * selected position and room back to the view model, so the selection outlives the adapter being
 * replaced. The swap-button event reads the selected room's id and args.deviceDsn, then observes
 * the move result with the view model's observer.
 */
package com.dratabex.noma.ui.room.swaproom

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratabex.core.model.household.Room
import com.dratabex.core.util.DataPayLoad
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentSwapRoomBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SuperBaseFragment::class)
class SwapRoomFragment :
    Hilt_SwapRoomFragment<FragmentSwapRoomBinding>(R.layout.fragment_swap_room, BR.viewModel) {

    override val viewModel: SwapRoomViewModel by viewModels()
    private val args: SwapRoomFragmentArgs by navArgs()

    private lateinit var adapter: SwapRoomAdapter

    override fun observeViewModel() {
        super.observeViewModel()

        with(viewModel) {
            rooms.observe(
                viewLifecycleOwner,
                { populateRoomList(it) })

            // The observer for the room resource comes from the view model's onGetRooms().
            roomsResource.observe(viewLifecycleOwner, viewModel.onGetRooms())
        }
    }

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)

        // Event ids are the view ids of the swap button and the add-new-room text.
        when (event.eventId) {
            R.id.mb_swap_room -> {
                moveDeviceToNewRoom()
            }
            R.id.tv_swap_room_add_new_room -> {
                findNavController().navigateSafe(R.id.action_swapRoomFragment_to_addNewRoomFragment)
            }
        }
    }

    private fun moveDeviceToNewRoom() {
        with(viewModel) {
            // If either no room is selected or deviceDsn is absent, the method returns without
            // starting a move.
            val roomId = selectedRoom?.id ?: return
            val deviceDsn = args.deviceDsn ?: return

            moveDeviceToNewRoom(deviceDsn, roomId).observe(
                viewLifecycleOwner,
                onMoveDeviceToNewRoom()
            )
        }
    }

    private fun populateRoomList(rooms: List<Room>) {
        // Each new rooms list recomputes the selection from the user's chosen room, or from groupId
        // when none was chosen; indexOfFirst gives -1, the same as RecyclerView.NO_POSITION, when
        // no room matches.
        val chosenRoomId = viewModel.selectedRoom?.id
        if (chosenRoomId != null) {
            viewModel.selectedPosition = rooms.indexOfFirst { room -> room.id == chosenRoomId }
        } else args.groupId?.let {
            viewModel.selectedPosition = rooms.indexOfFirst { room -> room.id == it }
        }

        // The old adapter is dropped and a new one is built, so its selection must come from the
        // view model rather than from the old adapter.
        adapter = SwapRoomAdapter().apply {
            onItemClick = ::onRoomClicked
            selectedPosition = viewModel.selectedPosition
            this.rooms = rooms
        }

        binding().rvSwapRoom.adapter = adapter
    }

    /**
     * The adapter calls this after it has already updated its own selectedPosition, so the value
     * copied here is the tapped row.
     */
    private fun onRoomClicked(room: Room) {
        with(viewModel) {
            selectedPosition = adapter.selectedPosition
            selectedRoom = room
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen session event is recorded each time the fragment resumes, not only when it is
        // first created.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(SwapRoomViewModel.SWAP_ROOM_SCREEN_NAME)
    }
}
