/*
 * Shows the found devices in a RecyclerView with one row selected at a time. A tap moves the
 * highlight to the tapped row and then passes its device to onItemClick. selectedPosition is
 * public so the owner can restore the selection before binding and read it back after a tap.
 */
package com.dratabex.noma.ui.adddevice.devicesfound

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.model.Device
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemFoundDeviceBinding
import com.dratabex.noma.util.basicDiffUtil

class DeviceFoundAdapter : RecyclerView.Adapter<DeviceFoundAdapter.ViewHolder>() {

    /**
     * Each assignment goes through basicDiffUtil, and getItemCount and onBindViewHolder read this
     * list.
     */
    var devices: List<Device> by basicDiffUtil()
    var onItemClick: ((Device) -> Unit)? = null
    /**
     * RecyclerView.NO_POSITION means no row is selected, since no bound position equals it.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemFoundDeviceBinding>(
            LayoutInflater.from(parent.context), R.layout.item_found_device, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(devices[position])
        viewHolder.itemView.isSelected = selectedPosition == position
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    inner class ViewHolder(private val binding: ItemFoundDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(device: Device) {
            binding.device = device
            binding.executePendingBindings()

            itemView.setOnClickListener {
                // The old row is notified before selectedPosition changes, so it rebinds with
                // isSelected false. For example, tapping row 5 while row 2 is selected rebinds
                // both rows, and only row 5 ends up highlighted.
                notifyItemChanged(selectedPosition)
                selectedPosition = layoutPosition
                notifyItemChanged(selectedPosition)

                // This runs after selectedPosition is updated, so a listener that reads
                // selectedPosition sees the tapped row.
                onItemClick?.invoke(device)
            }
        }
    }
}
