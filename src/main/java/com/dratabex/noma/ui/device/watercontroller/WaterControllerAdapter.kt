/*
 * A RecyclerView adapter that shows one data-bound card per water controller sub-device entry,
 * with every row read against the one AylaDevice and Room held by the adapter. onCreateViewHolder
 * inflates the item layout and stores the parent context in ctx, which bind later uses to load
 * drawables. bind passes the device, entry, room and power listener to the binding. It then reads
 * alarm, pairing and battery property values from the device, under names built from the entry id,
 * and uses them to hide the switch and choose a status icon. updateList changes manualSwitchStatus
 * in place on the matching entry and makes no notify call.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.dratabex.core.model.household.Room
import com.dratabex.noma.R
import com.dratabex.noma.databinding.WaterControllerItemViewBinding
import com.dratabex.noma.ui.device.util.WaterControllerProperties
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.OnWaterControllerPowerPropertyChangeListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.basicDiffUtil

class WaterControllerAdapter(
    private val onItemClickListener: OnItemClickListener,
    private val onWaterControllerPowerPropertyChangeListener: OnWaterControllerPowerPropertyChangeListener,
) : RecyclerView.Adapter<WaterControllerAdapter.ViewHolder>() {
    /**
     * Assignment goes through the basicDiffUtil delegate; getItemCount and onBindViewHolder read
     * sizes and positions from this list.
     */
    var waterControllerDeviceList: List<WaterControllerProperties> by basicDiffUtil()
    /**
     * Every row reads connection status and properties from this single device; while it is null,
     * the property reads below fall back to their defaults.
     */
    var device: AylaDevice? = null
    var sameRoom: Room? = null
    /**
     * Set in onCreateViewHolder; while it is null, bind skips all status handling and only
     * executes pending bindings.
     */
    var ctx: Context? = null

    /**
     * Calls notifyDataSetChanged because the room is copied into each binding only during bind, so
     * every row must be bound again.
     */
    fun setRoom(room: Room?) {
        this.sameRoom = room
        this.notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: WaterControllerItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is created so that an online row can restore the layout's own
         * background after a recycled row had a status drawable applied.
         */
        private val defaultSwitchBackground = binding.switchItem.background

        fun bind(
            WaterControllerDeviceInfo: WaterControllerProperties,
            onItemClickListener: OnItemClickListener
        ) {
            binding.device = device
            binding.waterControllerDeviceInfo = WaterControllerDeviceInfo
            binding.onWaterControllerPowerPropertyChangeListener =
                onWaterControllerPowerPropertyChangeListener
            binding.room = sameRoom
            binding.cvItemWaterController.setOnClickListener {
                onItemClickListener.onItemClick(WaterControllerDeviceInfo)
            }
            ctx?.let {
                // Status of alarm, battery and pairing for the switch.
                val alarmStatusProForTheDevice = UtilMethods.getWCAlarmStatus(WaterControllerDeviceInfo.id.toString())
                val batteryCapacity = UtilMethods.getBatteryCapacity(WaterControllerDeviceInfo.id.toString())

                //offline
                if (device?.connectionStatus == AylaDevice.ConnectionStatus.Offline)
                    binding.switchItem.isInvisible = true
                else {
                    // Reached only when the device is not offline; the checks below may still hide
                    // the switch again.
                    binding.switchItem.isVisible = true
                    binding.switchItem.background = defaultSwitchBackground
                }

                //alarm
                val alarmStatus = (device?.getProperty(alarmStatusProForTheDevice)?.value as Int?) ?: 0
                // A missing device or property yields 0, so only an explicit value of 1 counts as
                // an alarm; the cast expects the property value to be an Int.
                if (alarmStatus == 1) {
                    binding.switchItem.background = ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_water_leak_sensor_alarm_status_red
                    )
                    binding.switchItem.isInvisible = true
                }

                //pairing
                val pairingStatusProForTheDevice = UtilMethods.getWCPairingStatus(WaterControllerDeviceInfo.id.toString())
                val pairingStatus = (device?.getProperty(pairingStatusProForTheDevice)?.value as Int?) ?: 0
                // Value 2 hides the switch like the alarm case; none of these steps makes the
                // switch visible again, so any one matching condition keeps it hidden for this
                // bind.
                if (pairingStatus == 2) {
                    binding.switchItem.background = ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_offline_thin_icon
                    )
                    binding.switchItem.isInvisible = true
                }

                //battery
                val batteryStatus = (device?.getProperty(batteryCapacity)?.value as Int?) ?: 1
                // A missing battery property defaults to 1, which hides nothing; a stored 3 or 0
                // hides the switch even when the device is online.
                if (batteryStatus == 3 || batteryStatus == 0) {
                    binding.switchItem.isInvisible = true
                }

                if (device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                    // When offline, this view gets the offline icon and the return below exits
                    // bind itself, because let is inline.
                    binding.ivMalfunctionSubDevice1.isVisible = true
                    binding.ivMalfunctionSubDevice1.background = ContextCompat.getDrawable(it, R.drawable.ic_offline_thin_icon)
                    // Offline: leave without executing pending bindings
                    return
                } else {
                    val pairingStatusPro = UtilMethods.getWCPairingStatus(WaterControllerDeviceInfo.id.toString())
                    val alarmStatusPro = UtilMethods.getWCAlarmStatus(WaterControllerDeviceInfo.id.toString())
                    val batteryStatusPro = UtilMethods.getBatteryCapacity(WaterControllerDeviceInfo.id.toString())
                    val alarmStatus = (device?.getProperty(alarmStatusPro)?.value as Int?) ?: 0
                    val pairingStatus = (device?.getProperty(pairingStatusPro)?.value as Int?) ?: 0
                    val batteryStatus = (device?.getProperty(batteryStatusPro)?.value as Int?) ?: 1
                    // One icon is chosen by priority: alarm, then battery 3, then battery 0, then
                    // pairing 2; for example, alarm 1 with battery 0 shows only the red alarm
                    // icon.
                    if (alarmStatus == 1) {
                        binding.ivMalfunctionSubDevice1.background = ContextCompat.getDrawable(it, R.drawable.ic_water_leak_sensor_alarm_status_red)
                        binding.ivMalfunctionSubDevice1.isVisible = true
                    } else if (batteryStatus == 3) {
                        binding.ivMalfunctionSubDevice1.background = ContextCompat.getDrawable(it, R.drawable.ic_water_leak_sensor_battery_low_status_blue)
                        binding.ivMalfunctionSubDevice1.isVisible = true
                    } else if (batteryStatus == 0) {
                        binding.ivMalfunctionSubDevice1.background = ContextCompat.getDrawable(it, R.drawable.ic_water_controller_no_battery_icon)
                        binding.ivMalfunctionSubDevice1.isVisible = true
                    } else if (pairingStatus == 2) {
                        binding.ivMalfunctionSubDevice1.background = ContextCompat.getDrawable(it, R.drawable.ic_offline_thin_icon)
                        binding.ivMalfunctionSubDevice1.isVisible = true
                    } else {
                        // Must be hidden explicitly because holders are reused, and a previous
                        // entry may have left the icon visible.
                        binding.ivMalfunctionSubDevice1.isVisible = false
                    }
                }
            }
            // Applies the variables set above to the views right away rather than on the next
            // frame.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        // Rows map one-to-one to list entries; an empty list shows no cards.
        return waterControllerDeviceList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The click listener is passed in, while the power listener is read from the adapter's
        // field inside bind.
        viewHolder.bind(
            waterControllerDeviceList[position],
            onItemClickListener
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,

        ): ViewHolder {
        // Every creation overwrites ctx with the parent's context, so it is set before any holder
        // can be bound.
        ctx = parent.context
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.water_controller_item_view,
                parent,
                false
            )
        )
    }

    /**
     * Only dataPoint and wcSubDeviceId are read. The first entry whose id matches is changed, and
     * nothing happens when none matches. No notify call is made, so the row shows the new value
     * only when it is bound again.
     */
    fun updateList(dataPoint: Int, aylaDevice: AylaDevice?, propertyName: String, wcSubDeviceId: String) {
        val subDeviceModel =
            waterControllerDeviceList.find { it.id == wcSubDeviceId }
        AylaLog.e("TAG", "FLICKER updateList: foundElement manualSwitchStatus value before = ${subDeviceModel?.manualSwitchStatus}")
        subDeviceModel?.manualSwitchStatus = dataPoint
        // indexOf finds the same object that was just changed, so this logs the new value; when no
        // entry was found, indexOf returns -1, getOrNull gives null and the log shows null.
        AylaLog.e(
            "TAG",
            "FLICKER updateList: foundElement manualSwitchStatus value after = ${waterControllerDeviceList.getOrNull(waterControllerDeviceList.indexOf(subDeviceModel))?.manualSwitchStatus}"
        )
    }
}
