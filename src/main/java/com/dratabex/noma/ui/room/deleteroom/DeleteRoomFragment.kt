/*
 * Shows the delete-room confirmation screen and reacts to events raised by its view model. A
 * confirm-button event starts the deletion. The resulting LiveData is observed with
 * viewLifecycleOwner through DeleteRoomViewModel.onDeleteRoom, which on success raises
 * ROOM_DELETED_EVENT back into onEventTriggered so the screen can leave.
 */
package com.dratabex.noma.ui.room.deleteroom

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratabex.core.util.DataPayLoad
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentDeleteRoomBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.room.deleteroom.DeleteRoomViewModel.Companion.DELETE_ROOM_SCREEN_NAME
import com.dratabex.noma.ui.room.deleteroom.DeleteRoomViewModel.Companion.ROOM_DELETED_EVENT
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SuperBaseFragment::class)
class DeleteRoomFragment :
    Hilt_DeleteRoomFragment<FragmentDeleteRoomBinding>(R.layout.fragment_delete_room, BR.viewModel) {
    override val viewModel: DeleteRoomViewModel by viewModels()
    private val args: DeleteRoomFragmentArgs by navArgs()
    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            ROOM_DELETED_EVENT -> {
                // Pops to mainViewPagerFragment and keeps it, because inclusive is false, so every
                // screen stacked above it is removed, not only this one.
                findNavController().popBackStack(R.id.mainViewPagerFragment, false)
            }

            // This event id is a view resource id; if the roomId argument is null, the tap does
            // nothing.
            R.id.btn_delete_room_confirm -> {
                args.roomId?.let { roomId ->
                    viewModel.deleteRoom(roomId)
                        .observe(viewLifecycleOwner, viewModel.onDeleteRoom())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another also logs a session
        // event.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DELETE_ROOM_SCREEN_NAME)
    }

}
