/*
 * Runs the screen that either creates a room or renames one, depending on which event the view
 * model raises. Navigation arguments seed the view model when its observers are set up, and each
 * create or rename request's result is observed against the view lifecycle. It also logs a session
 * event on every resume and hides the keyboard when stopped.
 */
package com.dratabex.noma.ui.room.addeditroom

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dratabex.core.util.DataPayLoad
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentAddEditRoomBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SuperBaseFragment::class)
class AddEditRoomFragment :
    Hilt_AddEditRoomFragment<FragmentAddEditRoomBinding>(
        R.layout.fragment_add_edit_room,
        BR.viewModel
    ) {

    override val viewModel: AddEditRoomViewModel by viewModels()
    private val args: AddEditRoomFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the completion flag set here is still there after this fragment
     * leaves the back stack.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            AddEditRoomViewModel.CREATE_EVENT -> {
                // The flag is set before the request is observed, so it marks the attempt,
                // whatever the result.
                mainViewModel.creationRoomOrMemberCompleted = true
                viewModel.firebaseAnalyticEvents.trackRoomCreationEvent(true)
                // Bound to viewLifecycleOwner, so a result that arrives after the view is
                // destroyed reaches no observer.
                viewModel.createRoom().observe(viewLifecycleOwner, viewModel.onRoomChange())
            }
            AddEditRoomViewModel.RENAME_EVENT -> {
                viewModel.renameRoom().observe(viewLifecycleOwner, viewModel.onRoomChange())
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // With no arguments, extraRoomUuid and oldName both become "" while roomName receives null
        // as is.
        viewModel.extraRoomUuid = args.groupUuid ?: ""
        viewModel.roomName.set(args.roomName)
        viewModel.oldName = args.roomName ?: ""
    }

    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(AddEditRoomViewModel.ADD_ROOM_SCREEN_NAME)
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including when the app goes to the background.
        KeyboardUtils.dismissKeyboardImplicitly(binding().root)
    }
}
