/*
 * Shows rooms as cards with a device count and reports the tapped card's Room to the click
 * listener. The rooms list is diffed by comparing room ids. The first position shows the total set
 * through updateDeviceCount, while every other position counts its own devices plus extra entries
 * for certain models. The water-controller values set through getDeviceCountInsideRoomForWC are
 * shared by all rows.
 */
package com.dratabex.noma.ui.room

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.Room
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemRoomBinding
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.basicDiffUtil

class RoomAdapter(private val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<RoomAdapter.RoomViewHolder>() {

    var rooms: List<Room> by basicDiffUtil(
        areItemsTheSame = { old, new -> old.id == new.id }
    )
    private var deviceCountInAllRoom: Int = 0
    private var deviceCountInsideRoomForWC: Int = 0
    private var aylaDevice: AylaDevice? = null


    /**
     * Redraws every row, because the total appears at position 0 and no narrower update is issued
     * for it.
     */
    fun updateDeviceCount(deviceCount: Int) {
        deviceCountInAllRoom = deviceCount
        notifyDataSetChanged()
    }

    /**
     * Only stores the values without notifying, so rows show them after their next bind.
     */
    fun getDeviceCountInsideRoomForWC(deviceCount: Int, device: AylaDevice) {
        deviceCountInsideRoomForWC = deviceCount
        aylaDevice = device
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemRoomBinding>(inflater, R.layout.item_room, parent, false)
        return RoomViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return rooms.size
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        holder.bind(rooms[position], onItemClickListener, deviceCountInAllRoom, position, deviceCountInsideRoomForWC, aylaDevice)
    }

    class RoomViewHolder(private val binding: ItemRoomBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("StringFormatInvalid")
        fun bind(room: Room, onItemClickListener: OnItemClickListener, count: Int, position: Int, deviceCountInsideRoomForWC: Int, aylaDevice: AylaDevice? = null) {
            binding.room = room
            // Position 0 ignores the room's own devices and shows the overall count passed in.
            if (position == 0) {
                binding.tvItemRoomDevicesCount.text = binding.root.resources.getQuantityString(R.plurals.room_list_count_devices, count, count)
            } else {
                val devices = UtilMethods.excludeDevicesInIndividualRoomFromMenu(room.getDevicesInsideRoom()!!)

                var devicesCount = room.devicesCount
                // Ceiling fans, garage door openers and water controllers add extra entries to the room's count
                devices!!.forEach {
                    // A model adds at most one entry between fan and garage opener, but the
                    // water-controller check is separate, so it can add on top of either.
                    when {
                        UtilMethods.isCeilingFan(it.oemModel) -> devicesCount += 1
                        UtilMethods.isGarageDoorOpener(it.oemModel) -> devicesCount += 1
                    }
                    if (UtilMethods.isWaterController(it.oemModel)) {
                        // Each water controller adds the stored count minus one plus the sub count
                        // of the single shared device; with 2 and a sub count of 3 it adds 4, so a
                        // room at 3 shows 7.
                        devicesCount += (deviceCountInsideRoomForWC - 1) + UtilMethods.waterControllerSubCount(aylaDevice)
                    }
                }
                binding.tvItemRoomDevicesCount.text = binding.root.resources.getQuantityString(R.plurals.room_list_count_devices, devicesCount, devicesCount)
            }
            binding.cvItemRoom.setOnClickListener {
                onItemClickListener.onItemClick(room)
            }
            binding.executePendingBindings()
        }
    }
}
