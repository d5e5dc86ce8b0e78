/*
 * Lists rooms in a RecyclerView and tracks one highlighted row; tapping a row moves the highlight
 * there and passes its Room to onItemClick.
 */
package com.dratabex.noma.ui.device.settingsdevice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.model.household.Room
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemSelectRoomBinding
import com.dratabex.noma.util.basicDiffUtil

class SelectRoomAdapter : RecyclerView.Adapter<SelectRoomAdapter.ViewHolder>() {

    var rooms: List<Room> by basicDiffUtil()
    var onItemClick: ((Room) -> Unit)? = null
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemSelectRoomBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_select_room,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(rooms[position])
        viewHolder.itemView.run {
            // The highlight comes from selectedPosition, so rows rebound by notifyItemChanged pick
            // up the new selection.
            isSelected = selectedPosition == position
        }
    }

    override fun getItemCount(): Int {
        return rooms.size
    }

    inner class ViewHolder(
        private val binding: ItemSelectRoomBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(room: Room) {
            binding.room = room
            binding.executePendingBindings()

            itemView.setOnClickListener {
                // The old row is redrawn before selectedPosition changes and the new row after.
                // For example, with row 2 selected, tapping row 5 rebinds row 2 as unselected and
                // row 5 as selected.
                notifyItemChanged(selectedPosition)
                // layoutPosition is read when the click happens, so it gives the row's current
                // position and not its position at bind time.
                selectedPosition = layoutPosition
                notifyItemChanged(selectedPosition)
                this@SelectRoomAdapter.onItemClick?.invoke(room)
            }
        }
    }
}
