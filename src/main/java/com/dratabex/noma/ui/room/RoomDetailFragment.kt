/*
 * Shows the devices of one room, or of every room when the navigation argument equals
 * ALL_ROOMS_ID, in a list whose rows can be dragged into a new order. observeViewModel chooses the
 * data source from args.roomId. The view model's devices stream feeds populateDeviceList, which
 * filters the list and hands it to the adapter. Clicks that arrive through onEventTriggered open
 * the rename and delete screens, and the adapter's swap action opens the swap-room screen. onPause
 * saves the adapter's current order of device ids through the view model, picking the all-rooms or
 * per-room save from room.value.
 */
package com.dratabex.noma.ui.room

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.model.household.Room
import com.dratabex.core.util.DataPayLoad
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentRoomDetailBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.util.ItemTouchHelperCallback
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SuperBaseFragment::class)
class RoomDetailFragment :
    Hilt_RoomDetailFragment<FragmentRoomDetailBinding>(
        R.layout.fragment_room_detail, BR.viewModel,
    ) {

    var flag = false
    private val args: RoomDetailFragmentArgs by navArgs()
    override val viewModel: RoomDetailViewModel by viewModels()

    companion object {
        const val ROOM_DETAIL_SCREEN_NAME = "Room Detail"
        const val ALL_ROOMS_ID = "all_rooms_id"
    }


    /**
     * The same lazy itemTouchHelper instance is also passed into the adapter, so this attach ties
     * the adapter's drag handling to this RecyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attach the drag helper to the devices list
        itemTouchHelper.attachToRecyclerView(binding().rvDevicesOnRoom)
    }

    // event handlers
    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            // rename room screen
            R.id.iv_room_detail_rename_room -> {
                renameEvent()
            }
            R.id.btn_room_detail_delete_room -> {
                // delete room screen
                val direction =
                    RoomDetailFragmentDirections.actionRoomDetailFragmentToDeleteRoomFragment(
                        args.roomId
                    )
                findNavController().navigateSafe(direction)
            }
        }

    }

    override fun observeViewModel() {
        super.observeViewModel()

        with(viewModel) {
            // observing the devices list
            devices.observe(viewLifecycleOwner, Observer { populateDeviceList(it) })

            // checking if this user selected the all rooms options or a designated rooms
            if (args.roomId == ALL_ROOMS_ID) {
                // creating here an all_rooms object to serve static data
                room.value = Room(null).apply {
                    // onPause checks this flag to call saveAllRoomsOrder instead of
                    // saveDeviceOrder, so this synthetic room decides how the order is saved.
                    isAllRoom = true
                }

                // fetch the devices owned by the user
                this.getAllDevices().observe(viewLifecycleOwner, onGetRoomDevices())
                // Reading adapter here creates the lazy adapter if it does not exist yet. In
                // all-rooms mode the swap action is hidden, while the per-room branch leaves
                // isSwapVisible untouched.
                adapter.isSwapVisible = false
            } else {
                // fetch the devices in the designated rooms
                getRoomDevices(args.roomId).observe(viewLifecycleOwner, onGetRoomDevices())
                // fetch the room object
                getRoom(args.roomId).observe(viewLifecycleOwner, onGetRoom())
            }
        }

    }

    /**
     * The name is null while viewModel.room has no value yet, so the edit screen can receive null
     * alongside the id.
     */
    private fun renameEvent() {
        findNavController().navigateSafe(
            RoomDetailFragmentDirections.actionRoomDetailToAddEditRoomFragment(
                args.roomId, viewModel.room.value?.name,
            ))
    }

    /**
     * The adapter is reassigned on every emission of the devices stream. Entries with a null
     * device are dropped before the expansion, so their sub-devices never reach the list. For
     * example, [A with device, B without] becomes [A] before populateSubDeviceList runs.
     */
    private fun populateDeviceList(devices: List<GroupDevice>) {
        binding().rvDevicesOnRoom.adapter = adapter

        val deviceList = devices.filter {
            it.device != null
        }

        val finalDeviceList: List<GroupDevice> =
            UtilMethods.populateSubDeviceList(deviceList)
        // The type filter runs after the expansion, so any non-DEVICE entries that
        // populateSubDeviceList returns are not shown.
        adapter.devicesList = finalDeviceList.filter {
            it.type == GroupDeviceType.DEVICE
        }
    }

    private val itemTouchHelper by lazy {
        ItemTouchHelper(ItemTouchHelperCallback())
    }

    /**
     * shouldDisplayRoomName is true only in all-rooms mode. Because args is read at first access,
     * the arguments must already be set when the adapter is first used.
     */
    private val adapter: DeviceOnRoomAdapter by lazy {
        DeviceOnRoomAdapter(
            itemTouchHelper,
            shouldDisplayRoomName = args.roomId == ALL_ROOMS_ID,
            onSwapRoomClicked()
        )
    }


    /**
     * distinctBy keeps the first entry for each id, and null ids are then skipped. For example,
     * ids [a, b, a, null] are saved as [a, b]. An empty result saves nothing.
     */
    override fun onPause() {
        super.onPause()

        // collect the ids of the devices in their current order
        ArrayList<String>().let { list ->
            // loop through the devices here
            adapter.devicesList.distinctBy { it.id }.forEach {
                val id = it.id
                if (id != null) {
                    list.add(id)
                }
            }

            if (list.size > 0) {
                // checking if this is All_rooms section
                if (viewModel.room.value?.isAllRoom == true) {
                    viewModel.saveAllRoomsOrder(list)
                } else {
                    viewModel.saveDeviceOrder(list)
                }
            }

        }
    }

    private fun onSwapRoomClicked(): OnItemClickListener =
        OnItemClickListener {
            // The row passes its GroupDevice and the sub-device row its inner AylaDevice; for any
            // other item the exception is logged and no navigation happens.
            try {
                // An AylaDevice with a null dsn falls through to the GroupDevice cast. That cast
                // throws, and the catch below logs the exception. A GroupDevice with a null id
                // simply skips navigation.
                val id = (it as? AylaDevice)?.dsn ?: (it as GroupDevice).id
                if (id != null) {
                    findNavController().navigateSafe(
                        RoomDetailFragmentDirections.actionRoomDetailFragmentToSwapRoomFragment(
                            viewModel.room.value?.id,
                            id))
                }
            } catch (exception: Exception) {
                Log.e("TAG", "onSwapRoomClicked: " + exception.message)
            }
        }

    override fun onResume() {
        super.onResume()
        // Logs a session event under the fixed screen name each time the fragment resumes.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(ROOM_DETAIL_SCREEN_NAME)
    }
}
