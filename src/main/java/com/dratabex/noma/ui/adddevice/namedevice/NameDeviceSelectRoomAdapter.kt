/*
 * Shows a list of rooms and lets the user pick one. The adapter's selectedPosition is shared by
 * all view holders: a click moves it, then redraws the old and the new row so each row's selected
 * state follows it. After that, onItemClick reports the room that was tapped.
 */
package com.dratabex.noma.ui.adddevice.namedevice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.model.household.Room
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemNameDeviceSelectRoomBinding
import com.dratabex.noma.util.basicDiffUtil

class NameDeviceSelectRoomAdapter : RecyclerView.Adapter<NameDeviceSelectRoomAdapter.ViewHolder>() {

    var rooms: List<Room> by basicDiffUtil()

    var onItemClick: ((Room) -> Unit)? = null

    /**
     * -1 means nothing is selected, so no row matches it in onBindViewHolder.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemNameDeviceSelectRoomBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_name_device_select_room,
            parent,
            false // attachToRoot
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position:Int) {
        val item = rooms[position]
        viewHolder.bind(item)
        // Set on every bind, so a recycled view cannot keep the selected state of the row it
        // showed before.
        viewHolder.itemView.isSelected = selectedPosition == position
    }

    override fun getItemCount() = rooms.size

    inner class ViewHolder(
        private val binding: ItemNameDeviceSelectRoomBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(room: Room) {
            binding.room = room
            binding.executePendingBindings()
            // The listener is set again on every bind, so it always holds this row's room. For
            // example, if row 2 is selected and row 5 is tapped, row 2 redraws as unselected,
            // selectedPosition becomes 5, and row 5 redraws as selected.
            itemView.setOnClickListener {
                notifyItemChanged(selectedPosition);
                selectedPosition = layoutPosition
                notifyItemChanged(selectedPosition);
                // Runs after the selection has changed, so the callback sees the new
                // selectedPosition.
                onItemClick?.invoke(room)
            }
        }
    }
}
