/*
 * Shows GroupDevice entries as data-bound window and door sensor cards and ties each card to the
 * change callbacks of its AylaDevice. Each HomeDeviceViewHolder remembers the device it is bound
 * to. bind moves the holder's listener from the previous device to the new one, and the adapter
 * registers again on attach and unregisters on detach, so listening follows whether the card is on
 * screen. The callbacks only write log lines. When the device model is a ceiling fan, a second
 * card with its own click handler is shown as well.
 */
package com.dratabex.noma.ui.device.windowdoorgroup

import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemWindowDoorSensorDeviceBinding
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.basicDiffUtil

class WindowDoorGroupDeviceAdapter(
    private val onItemClickListener: OnItemClickListener,
    private val onSubItemClickListener: OnItemClickListener,
    private val prefUtils: PrefUtils,
    private val handler: Handler
) : RecyclerView.Adapter<WindowDoorGroupDeviceAdapter.HomeDeviceViewHolder>() {

    /**
     * Two entries count as the same item when their ids match; callers replace the whole list by
     * assigning this property.
     */
    var devices: List<GroupDevice> by basicDiffUtil { old: GroupDevice, device: GroupDevice -> old.id == device.id }

    class HomeDeviceViewHolder(
        private val binding: ItemWindowDoorSensorDeviceBinding
    ) : RecyclerView.ViewHolder(binding.root), AylaDevice.DeviceChangeListener {
        /**
         * Device this holder currently listens to; it is null before the first bind or when the
         * bound item has no device.
         */
        private var boundDevice: AylaDevice? = null

        fun register() {
            // register runs from bind and again from onViewAttachedToWindow, so it removes this
            // holder as a listener before adding it back.
            boundDevice?.removeListener(this)
            boundDevice?.addListener(this)
        }

        fun unregister() {
            boundDevice?.removeListener(this)
        }

        fun bind(
            item: GroupDevice,
            onItemClickListener: OnItemClickListener,
            onSubItemClickListener: OnItemClickListener,
            prefUtils: PrefUtils,
            handler: Handler
        ) {
            // Unregistering must happen before boundDevice is reassigned; otherwise the previous
            // device would keep this holder as a listener.
            unregister()
            boundDevice = item.device
            register()
            binding.groupDevice = item
            binding.prefUtils = prefUtils
            binding.handler = handler


            binding.cvItemHomeDevice.setOnClickListener {
                onItemClickListener.onItemClick(item)
            }

            // When the device or its model is missing, the safe calls give null, and toString()
            // turns it into the string "null" that is passed to isCeilingFan.
            if (UtilMethods.isCeilingFan(item?.device?.oemModel.toString())) {
                binding.cvItemHomeDevice2.visibility = View.VISIBLE
                setCeilingFanLightSettings(binding,item,onSubItemClickListener)
            } else {
                binding.cvItemHomeDevice2.visibility = View.GONE
            }

            // Applies the new binding variables immediately, so the card shows this item as soon
            // as bind returns and not at the next frame.
            binding.executePendingBindings()
        }

        private fun setCeilingFanLightSettings(
            binding: ItemWindowDoorSensorDeviceBinding,
            item: GroupDevice,
            onItemClickListener: OnItemClickListener
        ) {
            // Repeats the remove-then-add pairing that register performs, here on the item's
            // device.
            item.device?.removeListener(this)
            item.device?.addListener(this)
            binding.groupDevice = item
            binding.cvItemHomeDevice2.setOnClickListener {
                onItemClickListener.onItemClick(item)
            }
        }

        override fun deviceError(device: AylaDevice?, error: AylaError?) {
            Log.d(getTAG(this), error?.message.toString())
        }

        override fun deviceChanged(device: AylaDevice?, change: Change?) {
            Log.d(getTAG(this), device.toString())
        }

        override fun deviceLanStateChanged(
            device: AylaDevice?,
            lanModeEnabled: Boolean,
            error: AylaError?
        ) {
            Log.d(getTAG(this), error?.message.toString())
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeDeviceViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_window_door_sensor_device,
            parent,
            false
        ) as ItemWindowDoorSensorDeviceBinding
        return HomeDeviceViewHolder(binding)
    }

    override fun getItemCount(): Int = devices.size

    /**
     * Registers again when the card comes back on screen, which balances the unregister on detach.
     */
    override fun onViewAttachedToWindow(holder: HomeDeviceViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.register()
    }

    override fun onViewDetachedFromWindow(holder: HomeDeviceViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.unregister()
    }

    override fun onBindViewHolder(holder: HomeDeviceViewHolder, position: Int) {
        // Marks the holder as non-recyclable, so RecyclerView does not put it back in its pool to
        // reuse at other positions.
        holder.setIsRecyclable(false)
        holder.bind(devices[position], onItemClickListener, onSubItemClickListener, prefUtils, handler)
    }
}
