/*
 * Lists a room's devices in a RecyclerView and lets the user reorder them by long-pressing the
 * drag icon, which hands the row's holder to the optional ItemTouchHelper. moveItem rearranges
 * devicesList in place for ArrangeableAdapter callers. Binding pushes each GroupDevice, its device
 * and the room-name flag into the item layout, and routes both swap icons to one listener.
 */
package com.dratabex.noma.ui.room

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemDeviceOnRoomBinding
import com.dratabex.noma.util.ArrangeableAdapter
import com.dratabex.noma.util.OnItemClickListener
import java.util.Collections

class DeviceOnRoomAdapter(
    private val itemTouchHelper: ItemTouchHelper? = null,
    private val shouldDisplayRoomName:Boolean = false,
    private val swapRoomClickListener: OnItemClickListener? = null
) : RecyclerView.Adapter<DeviceOnRoomAdapter.DeviceOnRoomViewHolder>(), ArrangeableAdapter {

    var devicesList: List<GroupDevice> = listOf()
    /**
     * Read only when a holder is created, so changing it after rows exist affects only holders
     * inflated afterwards.
     */
    var isSwapVisible: Boolean = true

    /**
     * Moves the item by adjacent swaps so the other items keep their order; moving from 1 to 3
     * swaps 1↔2 then 2↔3, leaving the old items 2 and 3 at positions 1 and 2.
     */
    override fun moveItem(from: Int, to: Int) {
        if (from < to) {
            for (i in from until to) {
                Collections.swap(devicesList, i, i + 1)
            }
        } else {
            for (i in from downTo to + 1) {
                Collections.swap(devicesList, i, i - 1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceOnRoomViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemDeviceOnRoomBinding>(
            inflater,
            R.layout.item_device_on_room,
            parent,
            false
        )
        val viewHolder = DeviceOnRoomViewHolder(binding)
        // Only a long press on the drag icon starts a drag; with no ItemTouchHelper the press is
        // still consumed but does nothing.
        binding.ivItemDeviceOnRoomDragIcon.setOnLongClickListener {
            itemTouchHelper?.startDrag(viewHolder)
            true
        }

        if (!isSwapVisible)
            binding.ivSwap.visibility = View.GONE

        return viewHolder
    }

    override fun getItemCount(): Int {
        return devicesList.size
    }

    override fun onBindViewHolder(holder: DeviceOnRoomViewHolder, position: Int) {
        holder.bind(devicesList[position], shouldDisplayRoomName, swapRoomClickListener)
    }

    class DeviceOnRoomViewHolder(private val binding: ItemDeviceOnRoomBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(groupDevice: GroupDevice, shouldDisplayRoomName:Boolean, swapRoomClickListener: OnItemClickListener?) {
            binding.device = groupDevice
            binding.aylaDevice = groupDevice.device
            binding.shouldDisplayRoomName = shouldDisplayRoomName

            // The main swap icon reports the GroupDevice, while the sub icon reports its inner
            // device and only when that is non-null, so the listener receives two different types.
            binding.ivSwap.setOnClickListener {
                swapRoomClickListener?.onItemClick(groupDevice)
            }

            binding.ivSwapSub.setOnClickListener {
                groupDevice.device?.let { aylaDevice ->
                    swapRoomClickListener?.onItemClick(aylaDevice)
                }
            }

            binding.executePendingBindings()
        }
    }
}
