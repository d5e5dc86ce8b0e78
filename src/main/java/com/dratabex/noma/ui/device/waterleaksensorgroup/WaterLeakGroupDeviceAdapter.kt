/*
 * Binds a list of GroupDevice entries into RecyclerView rows, each inflated from
 * item_water_leak_device through data binding. Every row's holder also acts as an AylaDevice
 * change listener. Binding attaches the holder to the row's device, and the adapter adds or
 * removes it as the row enters or leaves the window, while its callbacks only write log lines.
 * Rows whose device model passes the ceiling-fan check show a second card wired to the sub-item
 * click listener.
 */
package com.dratabex.noma.ui.device.waterleaksensorgroup

import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemWaterLeakDeviceBinding
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.basicDiffUtil

class WaterLeakGroupDeviceAdapter constructor(
    private val onItemClickListener: OnItemClickListener,
    private val onSubItemClickListener: OnItemClickListener,
    private val prefUtils: PrefUtils,
    private val handler: Handler

) : RecyclerView.Adapter<WaterLeakGroupDeviceAdapter.HomeDeviceViewHolder>() {


    /**
     * Assigning a new list goes through basicDiffUtil, with an equal id as the rule that two
     * entries are the same item.
     */
    var devices: List<GroupDevice> by basicDiffUtil(
        areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id }
    )


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeDeviceViewHolder {

        val binding: ItemWaterLeakDeviceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_water_leak_device,
            parent,
            false
        )
        return HomeDeviceViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return devices.size
    }

    /**
     * Attach and detach are paired, so a row listens to its device only while it is on screen. The
     * holder does nothing here when no device has been bound yet.
     */
    override fun onViewAttachedToWindow(holder: HomeDeviceViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.startListening()
    }

    override fun onViewDetachedFromWindow(holder: HomeDeviceViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.stopListening()
    }

    override fun onBindViewHolder(holder: HomeDeviceViewHolder, position: Int) {
        // Each holder is marked non-recyclable every time it is bound, so RecyclerView keeps it
        // out of the recycled pool instead of handing it to another position.
        holder.setIsRecyclable(false)
        holder.bind(
            devices[position],
            onItemClickListener, onSubItemClickListener,prefUtils,handler
        )
    }


    class HomeDeviceViewHolder(private val binding: ItemWaterLeakDeviceBinding) :

        RecyclerView.ViewHolder(binding.root), AylaDevice.DeviceChangeListener {

        private var boundDevice: AylaDevice? = null

        fun startListening() {
            boundDevice?.addListener(this)
        }

        fun stopListening() {
            boundDevice?.removeListener(this)
        }

        fun bind(
            item: GroupDevice,
            onItemClickListener: OnItemClickListener,
            onSubItemClickListener: OnItemClickListener,
            prefUtils: PrefUtils,
            handler: Handler
        ) {

            // Drops the listener from the previously bound device before switching, so the holder
            // stops hearing about the row it showed before. On the first bind there is no previous
            // device and nothing happens.
            boundDevice?.removeListener(this)
            boundDevice = item.device
            item.device?.addListener(this)
            binding.groupDevice = item
            binding.prefUtils = prefUtils
            binding.handler = handler
            binding.cvItemHomeDevice.setOnClickListener {
                onItemClickListener.onItemClick(item)
            }

            // A null device or null model turns into the text "null" here before the ceiling-fan
            // check.
            if(UtilMethods.isCeilingFan(item.device?.oemModel.toString())){
                binding.cvItemHomeDevice2.visibility = View.VISIBLE
                setCeilingFanLightSettings(binding, item, onSubItemClickListener)
            }else{
                binding.cvItemHomeDevice2.visibility = View.GONE
            }

            // Applies the variables set above right away instead of on the next frame, so the row
            // is drawn with this item's data.
            binding.executePendingBindings()
        }

        /**
         * Used only for ceiling-fan rows. It rebinds the item and points the second card's clicks
         * at the sub-item listener passed in.
         */
        private fun setCeilingFanLightSettings(
            binding: ItemWaterLeakDeviceBinding,
            item: GroupDevice,
            onItemClickListener: OnItemClickListener
        ) {
            item.device?.addListener(this)
            binding.groupDevice = item

            binding.cvItemHomeDevice2.setOnClickListener {
                onItemClickListener.onItemClick(item)
            }
        }

        /**
         * These callbacks only log, so no row state changes when the device reports a change, an
         * error or a LAN-mode change.
         */
        override fun deviceChanged(device: AylaDevice?, change: Change?) {
            Log.d(TAG, device.toString())
        }

        override fun deviceError(device: AylaDevice?, error: AylaError?) {
            Log.d(TAG, error?.message.toString())
        }

        override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
            Log.d(TAG, error?.message.toString())

        }

    }


}
