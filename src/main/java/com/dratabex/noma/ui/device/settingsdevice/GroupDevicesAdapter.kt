/*
 * Shows devices as selectable rows and tracks selection in selectedPositions, a Boolean list that
 * runs parallel to devices by index. initializeSelectedPositions must run after devices is set and
 * before rows bind, because onBindViewHolder indexes selectedPositions by position. A click flips
 * that row's flag, rebinds the row so itemView.isSelected shows it, and passes the device to
 * onItemClick. getSelectedDevices pairs each true flag with the device at the same index. When
 * subDeviceExist is true, garage door openers and ceiling fans are labelled with their light name
 * instead of the device name.
 */
package com.dratabex.noma.ui.device.settingsdevice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemGroupDeviceBinding
import com.dratabex.noma.util.basicDiffUtil
import com.dratabex.noma.util.UtilMethods

class GroupDevicesAdapter() : RecyclerView.Adapter<GroupDevicesAdapter.ViewHolder>() {

    var devices: List<AylaDevice> by basicDiffUtil()

    var onItemClick: ((AylaDevice) -> Unit)? = null

    var subDeviceExist = false
    /**
     * Index i tells whether devices[i] is selected. The list needs at least devices.size entries,
     * or binding or clicking throws IndexOutOfBoundsException.
     */
    var selectedPositions: MutableList<Boolean> = mutableListOf()

    fun getSelectedDevices(): List<AylaDevice> {
        val selectedDevices = mutableListOf<AylaDevice>()
        // For example, flags [true, false, true] against devices A, B, C return [A, C].
        for ((index, isSelected) in selectedPositions.withIndex()) {
            if (isSelected)
                selectedDevices.add(devices[index])
        }
        return selectedDevices
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            DataBindingUtil.inflate<ItemGroupDeviceBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_group_device, parent, false
            )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(devices[position])
        viewHolder.itemView.isSelected = selectedPositions[position]
    }

    override fun getItemCount() = devices.size

    inner class ViewHolder(
        private val binding: ItemGroupDeviceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(device: AylaDevice) {

            binding.device = device


            if (subDeviceExist) {
                val deviceName = device.deviceName

                when {
                    UtilMethods.isGarageDoorOpener(device.oemModel) -> {
                        // Kotlin's toString on a null receiver gives the string "null", so a
                        // missing property and a null value both take the fallback. A device named
                        // "Hall" then shows "Hall Light".
                        var lightName = device.getProperty("light_name")?.value.toString()
                        lightName = if (lightName == "null") {
                            "${device.deviceName} Light"
                        } else {
                            lightName
                        }
                        binding.tvName.text = lightName
                    }
                    UtilMethods.isCeilingFan(device.oemModel) -> {
                        var lightName = device.getProperty("light_name")?.value.toString()
                        lightName = if (lightName == "null") {
                            "${device.deviceName} Light"
                        } else {
                            lightName
                        }
                        binding.tvName.text = lightName
                    }
                    else -> {
                        binding.tvName.text = device.deviceName
                    }
                }

            } else {
                binding.tvName.text = device.deviceName
            }

            binding.executePendingBindings()

            itemView.setOnClickListener {
                // Reads layoutPosition at click time rather than the position from bind time, so
                // the flag that flips belongs to the row the user tapped.
                selectedPositions[layoutPosition] = !selectedPositions[layoutPosition]
                // Rebinding the row reruns onBindViewHolder, which copies the toggled flag into
                // itemView.isSelected.
                notifyItemChanged(layoutPosition)
                onItemClick?.invoke(device)
            }
        }
    }


    fun initializeSelectedPositions(positions: MutableList<Boolean>? = null) {
        // A non-empty list is kept as the same instance, so the caller's list sees later toggles.
        // Null or empty gives one false per device, for example [false, false, false] for three
        // devices.
        val newSelectedPositions = if (positions != null && positions.isNotEmpty()) {
            positions
        } else {
            mutableListOf<Boolean>().apply {
                for (i in 0 until devices.size)
                    this.add(false)
            }
        }
        selectedPositions = newSelectedPositions
    }
}
