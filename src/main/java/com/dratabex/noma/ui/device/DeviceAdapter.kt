/*
 * Shows GroupDevice rows in a RecyclerView, inflating each row from item_device through data
 * binding. Assigning devices goes through basicDiffUtil, which matches rows by id. Each holder
 * binds one row, wires the main card and sub-device card clicks to the two listeners, and listens
 * for changes on that row's AylaDevice. It keeps a reference to that device so the next bind can
 * detach from it.
 */
package com.dratabex.noma.ui.device

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemDeviceBinding
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.OnSubItemClickListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.basicDiffUtil

class DeviceAdapter(
    private val onItemClickListener: OnItemClickListener,
    private val onSubItemClickListener: OnSubItemClickListener
) :
    RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder>() {
    /**
     * Rows match by id alone, so a row whose id is unchanged counts as the same item even if other
     * fields differ. How content changes are detected is left to basicDiffUtil.
     */
    var devices: List<GroupDevice> by basicDiffUtil(
        areItemsTheSame = { old, new -> old.id == new.id }
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val binding: ItemDeviceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_device,
            parent,
            false
        )
        return DeviceViewHolder(binding)
    }

    override fun getItemCount() = devices.size

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) =
        holder.bind(devices[position], onItemClickListener, onSubItemClickListener)

    class DeviceViewHolder(private val binding: ItemDeviceBinding) :
        RecyclerView.ViewHolder(binding.root), AylaDevice.DeviceChangeListener {
        // Holds the device this holder is registered on, so that the next bind can remove the
        // listener from it. Without it, a recycled holder would keep listening on devices it no
        // longer shows.
        private var boundDevice: AylaDevice? = null

        fun bind(
            groupDevice: GroupDevice,
            onItemClickListener: OnItemClickListener,
            onSubItemClickListener: OnSubItemClickListener
        ) {

            // Registers this holder as a change listener on the device; a null device is skipped.
            // The callbacks below only log.
            // Any device from an earlier bind is unregistered first.
            boundDevice?.removeListener(this)
            boundDevice = groupDevice.device
            groupDevice.device?.addListener(this)
            binding.device = groupDevice.device
            binding.groupDevice = groupDevice
                binding.cvItemDevice.setOnClickListener {
                    // A water-controller row with a non-empty subDeviceName sends the main card
                    // click to the sub-item listener with subDeviceId. Every other row goes to the
                    // plain item listener.
                    if (groupDevice.subDeviceName != "" && UtilMethods.isWaterController(
                            groupDevice.device!!.oemModel
                        )
                    ) {
                        onSubItemClickListener.onItemClick(
                            groupDevice,
                            groupDevice.subDeviceId
                        )
                    } else
                        onItemClickListener.onItemClick(groupDevice)
                }
            // The sub-device card passes the row's subDeviceId.
            binding.cvItemSubDevice.setOnClickListener {
                onSubItemClickListener.onItemClick(groupDevice, groupDevice.subDeviceId)
            }
            // Applies the device and groupDevice variables now rather than on the next frame, so a
            // recycled row is not drawn with the previous item's values.
            binding.executePendingBindings()
        }

        override fun deviceError(device: AylaDevice?, error: AylaError?) {
            Log.d(getTAG(), error?.message.toString())
        }

        override fun deviceChanged(device: AylaDevice?, change: Change?) {
            Log.d(getTAG(), device.toString())
        }

        override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
            Log.d(getTAG(), error?.message.toString())
        }

    }
}
