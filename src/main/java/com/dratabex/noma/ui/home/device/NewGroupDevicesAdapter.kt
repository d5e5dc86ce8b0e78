/*
 * Shows the devices offered for a new group as selectable rows and keeps their selection in a list
 * of flags that runs parallel to devices. initializeSelectedPositions must run once devices is
 * set, because binding reads the flag at each position. A click either moves the device to the top
 * as the first pick or toggles its flag, then reports the device through onItemClick.
 * selectedDevices rebuilds the picked list from the flags on each read.
 */
package com.dratabex.noma.ui.home.device

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemNewGroupDeviceBinding
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.basicDiffUtil

class NewGroupDevicesAdapter(val newGroupDevicesViewModel: CreateNewGroupDevicesViewModel) :
    RecyclerView.Adapter<NewGroupDevicesAdapter.ViewHolder>() {
    var devices: List<GroupDevice> by basicDiffUtil()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_new_group_device,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(devices[position])
        // Throws if selectedPositions is shorter than devices, for example when devices grows
        // without a new initializeSelectedPositions call.
        viewHolder.itemView.isSelected = selectedPositions[position]
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    var onItemClick: ((GroupDevice) -> Unit)? = null
    var subDeviceExist = false
    var selectedPositions: MutableList<Boolean> = ArrayList()
    var newGroupType = ""
    /**
     * A null or empty argument gives a fresh all-false list sized to devices, so three devices
     * give [false, false, false]. Otherwise the given list itself is kept.
     */
    fun initializeSelectedPositions(positions: MutableList<Boolean>? = null) {
        val finalValue = if (positions.isNullOrEmpty()) {
            val newValue = mutableListOf<Boolean>()
            repeat(devices.size) { newValue.add(false) }
            newValue
        } else {
            positions
        }
        selectedPositions = finalValue
    }

    val selectedDevices: List<GroupDevice>
        get() {
            val selectedDevices = mutableListOf<GroupDevice>()
            selectedPositions.forEachIndexed { index, selected ->
                if (selected) {
                    selectedDevices.add(devices[index])
                }

            }
            return selectedDevices
        }

    /**
     * Swaps the two devices but flips only the flag at toPosition. When the click handler calls it
     * with nothing picked, clicking row 3 swaps devices 3 and 0 and sets flag 0 to true, so the
     * first pick lands on top.
     */
    fun swapItem(fromPosition: Int, toPosition: Int) {
        java.util.Collections.swap(devices, fromPosition, toPosition)
        selectedPositions[toPosition] = !selectedPositions[toPosition]
        notifyItemChanged(toPosition)
        notifyItemChanged(fromPosition)

    }

    inner class ViewHolder(private val binding: ItemNewGroupDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(groupDevice: GroupDevice) {
            binding.device = groupDevice.device
            binding.totalDevices = devices.size.toString()

            val device = groupDevice.device
            // Null when the device or its oemModel is missing, or when the repository returns no
            // info for that model.
            val type =
                groupDevice.device?.oemModel?.let { newGroupDevicesViewModel.deviceInfoRepository.getDeviceInfo(it) }
                    ?.groupType


            binding.filteredGroupType = newGroupType

            // Garage door openers and ceiling fans whose cell name contains "light" in any case
            // are shown as the light type, whatever group type the lookup gave.
            if (device?.oemModel?.let { UtilMethods.isGarageDoorOpener(it) } == true &&
                groupDevice.filterCellName.contains("light", ignoreCase = true)
            ) {
                binding.tvName.text = groupDevice.filterCellName
                binding.groupType = "light"
            } else if (device?.oemModel?.let { UtilMethods.isCeilingFan(it) } == true &&
                groupDevice.filterCellName.contains("light", ignoreCase = true)
            ) {
                binding.tvName.text = groupDevice.filterCellName
                binding.groupType = "light"
            } else {
                binding.tvName.text = groupDevice.filterCellName
                binding.groupType = type
            }
            itemView.setOnClickListener {
                // The first pick moves the device to the top and selects it; later picks toggle in place
                if (selectedDevices.isEmpty())
                    swapItem(layoutPosition, 0)
                else {
                    selectedPositions[layoutPosition] = !selectedPositions[layoutPosition]
                    notifyItemChanged(layoutPosition)
                }
                onItemClick?.invoke(groupDevice)
            }
            binding.executePendingBindings()
        }


    }
}
