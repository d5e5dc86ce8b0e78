/*
 * Shows group devices in a RecyclerView through a data-bound item layout and passes card taps to
 * the given click listener. On each bind, a holder stops listening to its previous AylaDevice
 * before it subscribes to the new one, so a recycled row follows only the device it currently
 * shows. The device callbacks only write log lines.
 */
package com.dratabex.noma.ui.home.device

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemGroupDetailDeviceBinding
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.basicDiffUtil

class GDOGroupDeviceAdapter(
    var itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<GDOGroupDeviceAdapter.GroupDeviceHolder>() {
    /**
     * Each assignment of a new list goes through the basicDiffUtil delegate, and binding and the
     * item count read whatever list is current.
     */
    var devices: List<GroupDevice> by basicDiffUtil()
    /**
     * This is set from the parent on every onCreateViewHolder call, so reading it before the first
     * holder exists throws UninitializedPropertyAccessException.
     */
    lateinit var gdoContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupDeviceHolder {
        gdoContext = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemGroupDetailDeviceBinding>(
            inflater, R.layout.item_group_detail_device, parent, false
        )
        return GroupDeviceHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: GroupDeviceHolder, position: Int) {
        holder.bind(devices[position], itemClickListener)
    }


    override fun getItemCount(): Int {
        return devices.size
    }


    class GroupDeviceHolder(binding: ItemGroupDetailDeviceBinding) : RecyclerView.ViewHolder(binding.root), AylaDevice.DeviceChangeListener {
        private val binding: ItemGroupDetailDeviceBinding = binding
        private var boundDevice: AylaDevice? = null
        /**
         * This logs the change and leaves the row's views as they are.
         */
        override fun deviceChanged(device: AylaDevice, change: Change) {
            val LOG_TAG = "TAG"
            Log.i(LOG_TAG, "deviceChanged: $change")

        }

        override fun deviceError(device: AylaDevice, error: AylaError?) {
            val LOG_TAG = "TAG"
            Log.i(LOG_TAG, "deviceError: ${error?.message}")
        }

        override fun deviceLanStateChanged(device: AylaDevice, lanModeEnabled: Boolean, error: AylaError?) {
            val LOG_TAG = "TAG"
            Log.i(LOG_TAG, "deviceLanStateChanged: ${error?.message}")
        }

        fun bind(item: GroupDevice, onItemClickListener: OnItemClickListener) {
            // Detaching first stops a reused holder from getting events for a device it no longer
            // shows. On the first bind boundDevice is null, so this does nothing.
            boundDevice?.removeListener(this)
            // If item.device is null, boundDevice becomes null and no listener is added, so the
            // next bind has nothing to detach.
            boundDevice = item.device
            item.device?.addListener(this)
            binding.groupDevice = item
            // Each bind replaces the click handler, so a tap always reports the item bound most
            // recently.
            binding.cvItemHomeDevice.setOnClickListener {
                onItemClickListener.onItemClick(item)

            }


        }

    }


}
