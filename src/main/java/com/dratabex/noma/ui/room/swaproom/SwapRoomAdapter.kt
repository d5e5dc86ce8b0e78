/*
 * Shows rooms as RecyclerView rows where at most one row is marked selected, tracked by adapter
 * position in selectedPosition. onBindViewHolder fills each row through data binding and sets its
 * selected state. A tap redraws the old and new selected rows and then reports the room to
 * onItemClick.
 */
package com.dratabex.noma.ui.room.swaproom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.model.household.Room
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemSwapRoomBinding
import com.dratabex.noma.util.basicDiffUtil

class SwapRoomAdapter : RecyclerView.Adapter<SwapRoomAdapter.ViewHolder>() {
    var rooms: List<Room> by basicDiffUtil()
    var onItemClick: ((Room) -> Unit)? = null
    var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_swap_room,
                parent, false
            ) as ItemSwapRoomBinding
        )

    override fun getItemCount(): Int = rooms.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(room = rooms[position])
        // Selection is set again on every bind, because a recycled view still carries the selected
        // state of the row it last showed.
        viewHolder.itemView.isSelected = selectedPosition == position
    }

    inner class ViewHolder(private val binding: ItemSwapRoomBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(room: Room) {
            binding.room = room
            binding.executePendingBindings()

            // The listener is set again on each bind so that it captures this row's room. It reads
            // layoutPosition when the tap happens.
            itemView.setOnClickListener {
                // Order matters: the first notify must use the old value. Example: row 2 is
                // selected and row 5 is tapped, so row 2 is redrawn as unselected,
                // selectedPosition becomes 5, and row 5 is redrawn as selected.
                notifyItemChanged(selectedPosition)
                selectedPosition = layoutPosition
                notifyItemChanged(selectedPosition)
                onItemClick?.invoke(room)
            }
        }
    }
}
