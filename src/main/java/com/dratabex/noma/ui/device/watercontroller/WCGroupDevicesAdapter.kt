/*
 * Shows water controllers as tappable rows and tracks which rows are selected. Selection lives in
 * selectedPositions, a list of flags that matches devices by index. A tap flips the row's flag and
 * rebinds the row so its selected state is redrawn, then reports the device.
 * initializeSelectedPositions must run after devices is set and before rows bind, because binding
 * reads the flag at each position.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemGroupDeviceBinding
import com.dratabex.noma.util.basicDiffUtil

class WCGroupDevicesAdapter : RecyclerView.Adapter<WCGroupDevicesAdapter.ViewHolder>() {
    var devices: List<WaterControllerPojo> by basicDiffUtil()
    var selectedPositions: MutableList<Boolean> = mutableListOf()
    var subDeviceExist = false
    var onItemClick: ((WaterControllerPojo) -> Unit)? = null

    /**
     * Keeps the devices whose flag is true; for example, flags [true, false, true] over three
     * devices give devices 0 and 2.
     */
    fun getSelectedDevices(): List<WaterControllerPojo> =
            selectedPositions.mapIndexedNotNull { index, selected -> if (selected) devices[index] else null }

    inner class ViewHolder(private val binding: ItemGroupDeviceBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(device: WaterControllerPojo) {
            with(binding) {
                tvName.text = device.deviceName
                executePendingBindings()
            }

            // The listener is replaced on every bind, so it reports the device most recently bound
            // to this holder.
            itemView.setOnClickListener {
                selectedPositions[layoutPosition] = !selectedPositions[layoutPosition]
                notifyItemChanged(layoutPosition)
                onItemClick?.invoke(device)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_group_device,
                        parent,
                        false
                )

        return ViewHolder(binding as ItemGroupDeviceBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(devices[position])
        holder.itemView.isSelected = selectedPositions[position]
    }

    override fun getItemCount(): Int = devices.size

    /**
     * Null or empty input gives one false flag per current device, so three devices give [false,
     * false, false]; any other list is used as given, so its size must match devices.
     */
    fun initializeSelectedPositions(positions: MutableList<Boolean>? = null) {
        selectedPositions = if (positions.isNullOrEmpty()) {
            MutableList(devices.size) { false }
        } else {
            positions
        }
    }
}
