/*
 * Shows the household's rooms in a list and opens a room detail screen when one is tapped.
 * observeViewModel subscribes to two streams. The view model's rooms list rebuilds the adapter on
 * each emission. The repository-backed roomsResource is handled by the view model's own observer,
 * which writes into that rooms list. Each rebuild also recomputes a total device count from the
 * view model's filtered device list and hands it to the adapter.
 */
package com.dratabex.noma.ui.room

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.Room
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentRoomListBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.commonmenu.MainViewPagerFragmentDirections
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SuperBaseFragment::class)
class RoomListFragment :
    Hilt_RoomListFragment<FragmentRoomListBinding>(R.layout.fragment_room_list, BR.viewModel) {

    override val viewModel: RoomListViewModel by viewModels()
    /**
     * Assigned only when the view model returns a non-null device list, and read only after that
     * assignment.
     */
    private lateinit var devices: List<AylaDevice>
    /**
     * Not reset at the start of populateRoomList, so when the device list is null the adapter
     * receives the value from the previous call, or 0 the first time.
     */
    private var deviceCountAllRooms = 0

    override fun observeViewModel() {
        super.observeViewModel()

        // rooms starts out holding the all-rooms entry, so this fires at once with a one-item list
        // and again after each successful load.
        viewModel.rooms.observe(viewLifecycleOwner, Observer { rooms ->
            populateRoomList(rooms)
        })

        // Reading roomsResource calls the repository afresh, and onGetRooms pushes its results
        // into rooms, which re-runs populateRoomList.
        viewModel.roomsResource.observe(viewLifecycleOwner, viewModel.onGetRooms())
    }

    private fun populateRoomList(rooms: List<Room>) {
        val adapter = RoomAdapter(onRoomClicked())
        adapter.rooms = rooms
        binding().rvRooms.adapter = adapter

        val allDevices = viewModel.getDevicesInisdeAllRoom()
        if (allDevices != null) {
            devices = allDevices
            // Example: three devices, one ceiling fan and one water controller whose count is 2,
            // give 3 + 1 + 2 = 6.
            deviceCountAllRooms = allDevices.size
            // Ceiling fans and garage door openers count twice; water controllers add their own count
            for (device in devices) {
                if (UtilMethods.isCeilingFan(device.oemModel)
                    || UtilMethods.isGarageDoorOpener(device.oemModel)
                ) {
                    deviceCountAllRooms++
                }
                if (UtilMethods.isWaterController(device.oemModel)) {
                    deviceCountAllRooms += UtilMethods.fetchWaterControllersCount(device)
                    // Water controllers also pass that same count and the device itself to the
                    // adapter.
                    adapter.getDeviceCountInsideRoomForWC(
                        UtilMethods.fetchWaterControllersCount(
                            device
                        ), device
                    )
                }
            }
        }

        adapter.updateDeviceCount(deviceCountAllRooms)

    }

    private fun onRoomClicked(): OnItemClickListener {
        return OnItemClickListener { item ->
            val room = item as Room
            val id = room.id
            if (id != null) {
                findNavController().navigateSafe(MainViewPagerFragmentDirections.actionMainViewPagerFragmentToRoomDetailNavGraph(
                    id))
                }
            else
            {
                // A room without an id opens the detail graph with the fixed "all_rooms_id" string
                // instead.
                findNavController().navigateSafe(MainViewPagerFragmentDirections.actionMainViewPagerFragmentToRoomDetailNavGraph(
                    roomId = "all_rooms_id"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a session event each time the screen resumes, not only on first display.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent("Room List")
    }
}
