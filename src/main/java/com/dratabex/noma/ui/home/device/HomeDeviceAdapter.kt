/*
 * Feeds a RecyclerView of home-screen device rows. It picks one of five row layouts from each
 * device's oemModel text and binds a GroupDevice into the matching data-binding layout.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the same view-type
 * constants, because binding casts each holder to the class created for its type. Each holder
 * listens to its current AylaDevice and drops the previous one when it is recycled. The update
 * methods find rows by dsn and rewrite the CTCDevice state kept in the shared devices list; only
 * updateItem also asks the RecyclerView to redraw.
 */
package com.dratabex.noma.ui.home.device

import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.change.PropertyChange
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.core.model.household.CTCDevice
import com.dratabex.core.model.household.CTCProperty
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.util.DeviceProperties.Companion.LAYOUT_DEVICE
import com.dratabex.core.util.DeviceProperties.Companion.LAYOUT_DEVICE_CEILING_FAN
import com.dratabex.core.util.DeviceProperties.Companion.LAYOUT_DEVICE_GARAGE_DOOR_OPENER
import com.dratabex.core.util.DeviceProperties.Companion.LAYOUT_DEVICE_WATER_CONTROLLER
import com.dratabex.core.util.DeviceProperties.Companion.LAYOUT_DEVICE_WINDOW_DOOR_SENSOR
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemCeilingFanLightBinding
import com.dratabex.noma.databinding.ItemHomeDeviceBinding
import com.dratabex.noma.databinding.ItemHomeDeviceGarageDoorOpenerBinding
import com.dratabex.noma.databinding.ItemHomeDeviceWaterControllerBinding
import com.dratabex.noma.databinding.ItemHomeDeviceWindowDoorSensorBinding
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.OnPropertyToggleChangeListener
import com.dratabex.noma.util.OnSubItemClickListener
import com.dratabex.noma.util.UtilMethods.Companion.getManualSwitchWithUnit
import com.dratabex.noma.util.UtilMethods.Companion.isCeilingFan
import com.dratabex.noma.util.UtilMethods.Companion.isGarageDoorOpener
import com.dratabex.noma.util.UtilMethods.Companion.isMalfunctionDevice
import com.dratabex.noma.util.UtilMethods.Companion.isWaterController
import com.dratabex.noma.util.UtilMethods.Companion.isWindowDoorSensor
import com.dratabex.noma.util.basicDiffUtil

/**
 * The click listeners, PrefUtils, Handler, toggle listener and view model are kept only so
 * onBindViewHolder can pass them to each holder's bind. Each holder receives just the subset its
 * layout takes.
 */
class HomeDeviceAdapter(private val onItemClickListener: OnItemClickListener,
                        private val onSubItemClickListener: OnSubItemClickListener,
                        private val prefUtils: PrefUtils,
                        private val handler: Handler,
                        private val onPropertyToggleChangeListener: OnPropertyToggleChangeListener,
                        private val homeDevicesViewModel: HomeDevicesViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every row. Assigning a new list goes through the basicDiffUtil delegate,
     * and the lambda treats two entries as the same item when their id matches. The update methods
     * below do not assign a new list. They replace the ctcDevice of existing entries in place.
     */
    var devices: List<GroupDevice> by basicDiffUtil { old: GroupDevice, new: GroupDevice -> old.id == new.id }


    /**
     * Holder for the generic device row. It is also the fallback for any view type that
     * onCreateViewHolder does not list. It can show an extra second card when the bound device's
     * model counts as a ceiling fan.
     */
    class HomeDeviceViewHolder(
        private val binding: ItemHomeDeviceBinding
    ) : RecyclerView.ViewHolder(binding.root), AylaDevice.DeviceChangeListener {

        /**
         * The device this holder is currently registered on. It is kept so the next bind can
         * remove this holder from it before listening to a new one.
         */
        private var boundDevice: AylaDevice? = null

        // for debugging
        override fun deviceError(device: AylaDevice?, error: AylaError?) {
            Log.d(getTAG(this), error?.message.toString())
        }

        /**
         * This only logs. Nothing in the row is redrawn from here, so row contents change only
         * through a new bind.
         */
        override fun deviceChanged(aylaDevice: AylaDevice?, change: Change?) {

            Log.d(getTAG(this), aylaDevice.toString())

        }

        override fun deviceLanStateChanged(
            aylaDevice: AylaDevice?,
            lanModeEnabled: Boolean,
            error: AylaError?
        ) {
            Log.d(getTAG(this), error?.message.toString())

        }

        // end for debugging

        fun bind(
            item: GroupDevice,
            onItemClickListener: OnItemClickListener,
            onSubItemClickListener: OnSubItemClickListener,
            prefUtils: PrefUtils,
            handler: Handler,
            onPropertyToggleChangeListener: OnPropertyToggleChangeListener,
            homeDeviceAdapter: HomeDeviceAdapter,
            homeDevicesViewModel: HomeDevicesViewModel
        ) {
            // A RecyclerView reuses holders for other positions. The old device must lose this
            // listener before the new one gains it; otherwise one holder would keep getting
            // callbacks from every device it was ever bound to. A null item.device leaves
            // boundDevice null, so the next bind skips the removal.
            boundDevice?.removeListener(this)
            boundDevice = item.device
            item.device?.addListener(this)
            // These assignments feed the layout's binding variables, so the layout's expressions
            // can read the item, preferences, handler, toggle listener, adapter and view model.
            with(binding) {
                groupDevice = item
                this.prefUtils = prefUtils
                this.handler = handler
                this.onPropertyToggleChangeListener = onPropertyToggleChangeListener
                this.homeDeviceAdapter = homeDeviceAdapter
                this.homeDevicesViewModel = homeDevicesViewModel
                // A tap on the main card reports the whole GroupDevice. The click listener is set
                // again on every bind, so a recycled card always reports its current item.
                cvItemHomeDevice.setOnClickListener {
                    onItemClickListener.onItemClick(item)
                }

                // oemModel.toString() turns a missing device into the text null, which is then
                // checked like any other model string. When the check fails, the second card is
                // hidden with GONE, so a recycled row does not keep the ceiling-fan card of an
                // earlier item.
                if (isCeilingFan(item.device?.oemModel.toString())) {
                    cvItemHomeDevice2.visibility = View.VISIBLE
                    setCeilingFanLightSettings(this, item, onSubItemClickListener)
                } else {
                    cvItemHomeDevice2.visibility = View.GONE
                }

                // This applies the pending binding changes right away. The row then shows the new
                // item when the RecyclerView lays it out, instead of showing stale values for a
                // frame.
                executePendingBindings()
            }
        }


        /**
         * This sets the group device again and wires the second card. Its click sends the card's
         * tag as text, which lets the sub-item listener tell which control was tapped.
         */
        private fun setCeilingFanLightSettings(
            binding: ItemHomeDeviceBinding,
            item: GroupDevice,
            onItemClickListener: OnSubItemClickListener
        ) {
            item.device?.addListener(this)
            with(binding) {
                groupDevice = item
                // tag.toString() on a card with no tag yields the text null. It does not throw.
                binding.cvItemHomeDevice2.setOnClickListener {
                    onItemClickListener.onItemClick(item, cvItemHomeDevice2.tag.toString())
                }
            }
        }

    }

    /**
     * Holder for water-controller rows. Besides the main card, it has four sub-device cards, and
     * each one reports its own tag to the sub-item listener.
     */
    class HomeDeviceWaterControllerViewHolder(
        private val binding: ItemHomeDeviceWaterControllerBinding
    ) : RecyclerView.ViewHolder(binding.root), AylaDevice.DeviceChangeListener {

        private var boundDevice: AylaDevice? = null

        // for debugging
        override fun deviceError(device: AylaDevice?, error: AylaError?) {
            Log.d(getTAG(this), error?.message.toString())
        }

        override fun deviceChanged(aylaDevice: AylaDevice?, change: Change?) {

            Log.d(getTAG(this), aylaDevice.toString())
        }

        override fun deviceLanStateChanged(
            aylaDevice: AylaDevice?,
            lanModeEnabled: Boolean,
            error: AylaError?
        ) {
            Log.d(getTAG(this), error?.message.toString())
        }

        // end for debugging

        fun bind(
            item: GroupDevice,
            onItemClickListener: OnItemClickListener,
            onSubItemClickListener: OnSubItemClickListener,
            prefUtils: PrefUtils, handler: Handler,
            onPropertyToggleChangeListener: OnPropertyToggleChangeListener,
            homeDeviceAdapter: HomeDeviceAdapter,
            homeDevicesViewModel: HomeDevicesViewModel
        ) {
            // This uses the same listener swap as the generic holder, so a recycled holder follows
            // only the device of its current row.
            boundDevice?.removeListener(this)
            boundDevice = item.device
            item.device?.addListener(this)
            // Unlike the generic holder, this one never hides any card. All four sub-device cards
            // are wired on every bind, whatever the device reports.
            with(binding) {
                groupDevice = item
                this.homeDeviceAdapter = homeDeviceAdapter
                this.homeDevicesViewModel = homeDevicesViewModel
                this.prefUtils = prefUtils
                this.handler = handler

                this.onPropertyToggleChangeListener = onPropertyToggleChangeListener
                cvItemHomeDevice.setOnClickListener {
                    onItemClickListener.onItemClick(item)
                }

                // All four sub-device cards send the same item, and only the tag differs between
                // them. The tags therefore have to be distinct for the listener to tell the units
                // apart.
                binding.cvItemHomeSubDevice1.setOnClickListener {
                    onSubItemClickListener.onItemClick(item, cvItemHomeSubDevice1.tag.toString())
                }

                binding.cvItemHomeSubDevice2.setOnClickListener {
                    onSubItemClickListener.onItemClick(item, cvItemHomeSubDevice2.tag.toString())
                }

                binding.cvItemHomeSubDevice3.setOnClickListener {
                    onSubItemClickListener.onItemClick(item, cvItemHomeSubDevice3.tag.toString())
                }

                binding.cvItemHomeSubDevice4.setOnClickListener {
                    onSubItemClickListener.onItemClick(item, cvItemHomeSubDevice4.tag.toString())
                }

                executePendingBindings()
            }
        }
    }

    /**
     * Holder for window/door sensor rows. Its bind takes no toggle listener, adapter or view
     * model, so its layout receives only the item, preferences and handler.
     */
    class HomeDeviceWindowDoorViewHolder(
        private val binding: ItemHomeDeviceWindowDoorSensorBinding
    ) : RecyclerView.ViewHolder(binding.root), AylaDevice.DeviceChangeListener {

        private var boundDevice: AylaDevice? = null

        // for debugging
        override fun deviceError(device: AylaDevice?, error: AylaError?) {
            Log.d(getTAG(this), error?.message.toString())
        }

        override fun deviceChanged(aylaDevice: AylaDevice?, change: Change?) {

            Log.d(getTAG(this), aylaDevice.toString())
        }

        override fun deviceLanStateChanged(
            aylaDevice: AylaDevice?,
            lanModeEnabled: Boolean,
            error: AylaError?
        ) {
            Log.d(getTAG(this), error?.message.toString())
        }

        // end for debugging

        fun bind(
            item: GroupDevice,
            onItemClickListener: OnItemClickListener,
            onSubItemClickListener: OnSubItemClickListener,
            prefUtils: PrefUtils, handler: Handler
        ) {
            // This swaps the device listener from the previous item to the current one before
            // binding, like the other holders.
            boundDevice?.removeListener(this)
            boundDevice = item.device
            item.device?.addListener(this)
            with(binding) {
                groupDevice = item
                this.prefUtils = prefUtils
                this.handler = handler
                cvItemHomeDevice.setOnClickListener {
                    onItemClickListener.onItemClick(item)
                }
                executePendingBindings()
            }
        }
    }

    /**
     * Holder for garage door opener rows. It has a main card that reports the whole device, plus a
     * second card that reports its tag to the sub-item listener.
     */
    class HomeDeviceGDOViewHolder(
        private val binding: ItemHomeDeviceGarageDoorOpenerBinding
    ) : RecyclerView.ViewHolder(binding.root), AylaDevice.DeviceChangeListener {

        private var boundDevice: AylaDevice? = null

        // for debugging
        override fun deviceError(device: AylaDevice?, error: AylaError?) {
            Log.d(getTAG(this), error?.message.toString())
        }

        override fun deviceChanged(aylaDevice: AylaDevice?, change: Change?) {
            Log.d(getTAG(this), aylaDevice.toString())
        }

        override fun deviceLanStateChanged(
            aylaDevice: AylaDevice?,
            lanModeEnabled: Boolean,
            error: AylaError?
        ) {
            Log.d(getTAG(this), error?.message.toString())
        }

        // end for debugging

        fun bind(
            item: GroupDevice,
            onItemClickListener: OnItemClickListener,
            onSubItemClickListener: OnSubItemClickListener,
            prefUtils: PrefUtils,
            handler: Handler,
            onPropertyToggleChangeListener: OnPropertyToggleChangeListener
        ) {
            // This swaps the device listener from the previous item to the current one before
            // binding, like the other holders.
            boundDevice?.removeListener(this)
            boundDevice = item.device
            item.device?.addListener(this)
            with(binding) {
                groupDevice = item
                this.prefUtils = prefUtils
                this.handler = handler
                this.onPropertyToggleChangeListener = onPropertyToggleChangeListener
                cvItemHomeDevice.setOnClickListener {
                    onItemClickListener.onItemClick(item)
                }

                // The second card's tag is sent as text with the item, which tells the listener
                // which control on the row was tapped.
                binding.cvItemHomeDevice2.setOnClickListener {
                    onSubItemClickListener.onItemClick(item, cvItemHomeDevice2.tag.toString())
                }

                executePendingBindings()
            }
        }
    }

    /**
     * Holder for ceiling-fan rows built from the ceiling-fan light layout. It has the same
     * two-card wiring as the garage door holder.
     */
    class HomeDeviceCeilingFanViewHolder(
        private val binding: ItemCeilingFanLightBinding
    ) : RecyclerView.ViewHolder(binding.root), AylaDevice.DeviceChangeListener {

        private var boundDevice: AylaDevice? = null

        // for debugging
        override fun deviceError(device: AylaDevice?, error: AylaError?) {
            Log.d(getTAG(this), error?.message.toString())
        }

        override fun deviceChanged(aylaDevice: AylaDevice?, change: Change?) {
            Log.d(getTAG(this), aylaDevice.toString())
        }

        override fun deviceLanStateChanged(
            aylaDevice: AylaDevice?,
            lanModeEnabled: Boolean,
            error: AylaError?
        ) {
            Log.d(getTAG(this), error?.message.toString())
        }

        // end for debugging

        fun bind(
            item: GroupDevice,
            onItemClickListener: OnItemClickListener,
            onSubItemClickListener: OnSubItemClickListener,
            prefUtils: PrefUtils,
            handler: Handler,
            onPropertyToggleChangeListener: OnPropertyToggleChangeListener
        ) {
            // This swaps the device listener from the previous item to the current one before
            // binding, like the other holders.
            boundDevice?.removeListener(this)
            boundDevice = item.device
            item.device?.addListener(this)
            with(binding) {
                groupDevice = item
                this.prefUtils = prefUtils
                this.handler = handler
                this.onPropertyToggleChangeListener = onPropertyToggleChangeListener
                cvItemHomeDevice.setOnClickListener {
                    onItemClickListener.onItemClick(item)
                }

                // The second card reports its tag with the item, so the listener can tell this
                // control apart from the main card.
                binding.cvItemHomeDevice2.setOnClickListener {
                    onSubItemClickListener.onItemClick(item, cvItemHomeDevice2.tag.toString())
                }

                executePendingBindings()
            }
        }
    }

    /**
     * The row count follows the backing list, so an empty devices list shows no rows.
     */
    override fun getItemCount(): Int = devices.size

    /**
     * The view type comes only from the oemModel of the row's device. The when takes the first
     * predicate that matches, in this order: ceiling fan, garage door opener, water controller,
     * window/door sensor, then the generic layout. A model accepted by two predicates gets the
     * earlier one.
     */
    override fun getItemViewType(position: Int): Int {

        // A row with no device gives the text null, and that text is passed to the predicates like
        // any model string.
        val oemModel = devices[position].device?.oemModel.toString()

        return when {
            isCeilingFan(oemModel) -> {
                LAYOUT_DEVICE_CEILING_FAN
            }
            isGarageDoorOpener(oemModel) -> {
                LAYOUT_DEVICE_GARAGE_DOOR_OPENER
            }
            isWaterController(oemModel) -> {
                LAYOUT_DEVICE_WATER_CONTROLLER
            }
            isWindowDoorSensor(oemModel) -> {
                LAYOUT_DEVICE_WINDOW_DOOR_SENSOR
            }
            else -> {
                LAYOUT_DEVICE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Each constant maps to one layout and one holder class. Any other value falls to the
        // generic layout, which matches the else branch in onBindViewHolder, so the casts there
        // line up.
        return when (viewType) {
            LAYOUT_DEVICE_CEILING_FAN -> {
                // attachToParent is false because the RecyclerView attaches the row itself. The
                // parent is still passed, so the root's layout params resolve against it.
                val binding: ItemCeilingFanLightBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_ceiling_fan_light,
                    parent,
                    false
                )
                HomeDeviceCeilingFanViewHolder(binding)
            }
            LAYOUT_DEVICE_GARAGE_DOOR_OPENER -> {
                val binding: ItemHomeDeviceGarageDoorOpenerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_device_garage_door_opener,
                    parent,
                    false
                )
                HomeDeviceGDOViewHolder(binding)
            }
            LAYOUT_DEVICE_WATER_CONTROLLER -> {
                val binding: ItemHomeDeviceWaterControllerBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_home_device_water_controller,
                        parent,
                        false
                    )
                HomeDeviceWaterControllerViewHolder(binding)
            }
            LAYOUT_DEVICE_WINDOW_DOOR_SENSOR -> {
                val binding: ItemHomeDeviceWindowDoorSensorBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_home_device_window_door_sensor,
                        parent,
                        false
                    )
                HomeDeviceWindowDoorViewHolder(binding)
            }
            else -> {
                // The generic item_home_device layout is paired with HomeDeviceViewHolder, and
                // that is the class the else cast in onBindViewHolder expects.
                val binding: ItemHomeDeviceBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_device,
                    parent,
                    false
                )
                HomeDeviceViewHolder(binding)
            }
        }

    }


    /**
     * The holder is cast by its itemViewType, which is the value getItemViewType returned when the
     * holder was created. Two holders get the adapter itself and the view model: the
     * water-controller holder and the generic one. The window/door holder gets neither, nor the
     * toggle listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == LAYOUT_DEVICE_CEILING_FAN) {
            (holder as HomeDeviceCeilingFanViewHolder).bind(
                devices[position],
                onItemClickListener,
                onSubItemClickListener,
                prefUtils,
                handler,
                onPropertyToggleChangeListener
            )
        } else if (holder.itemViewType == LAYOUT_DEVICE_GARAGE_DOOR_OPENER) {
            (holder as HomeDeviceGDOViewHolder).bind(
                devices[position],
                onItemClickListener,
                onSubItemClickListener,
                prefUtils,
                handler,
                onPropertyToggleChangeListener
            )
        } else if (holder.itemViewType == LAYOUT_DEVICE_WATER_CONTROLLER) {
            (holder as HomeDeviceWaterControllerViewHolder).bind(
                devices[position],
                onItemClickListener,
                onSubItemClickListener,
                prefUtils,
                handler,
                onPropertyToggleChangeListener,
                this,
                homeDevicesViewModel
            )
        } else if (holder.itemViewType == LAYOUT_DEVICE_WINDOW_DOOR_SENSOR) {
            (holder as HomeDeviceWindowDoorViewHolder).bind(
                devices[position],
                onItemClickListener,
                onSubItemClickListener,
                prefUtils,
                handler
            )
        } else {
            (holder as HomeDeviceViewHolder).bind(
                devices[position],
                onItemClickListener,
                onSubItemClickListener,
                prefUtils,
                handler,
                onPropertyToggleChangeListener,
                this,
                homeDevicesViewModel
            )
        }
    }

    /**
     * This applies one change reported for an AylaDevice to the matching row's CTCDevice. Rows are
     * matched by dsn. A null device or change does nothing. Any exception thrown inside is caught
     * and logged, so a failed update never leaves this method.
     */
    fun updateItem(device: AylaDevice?, change: Change?) {
        try {
            if (device != null && change != null) {
                // find returns the first row whose device has the same dsn, so if two rows share a
                // dsn, only the first one is updated.
                val foundDevice = devices.find { it.device?.dsn == device.dsn }

                // A property change on a device that is not in the list does nothing. Every change
                // of another type redraws the whole list.
                if (change.type == Change.ChangeType.Property) {
                    if (foundDevice != null) {
                        // A safe cast is used here, so a Property-typed change that is not a
                        // PropertyChange skips the update instead of throwing.
                        val propertyChange = change as? PropertyChange<*>
                        AylaLog.d(getTAG(this), "FLICKER IN Adapter updateItem: changed property name = ${propertyChange?.propertyName}, found device name = ${foundDevice.device?.deviceName}, device property value = ${foundDevice.device?.getProperty(propertyChange?.propertyName)?.value?.toString()}")
                        val indexToUpdate = devices.indexOf(foundDevice)
                        if (propertyChange != null) {
                            val foundCTCDevice = foundDevice.ctcDevice
                            // The property is looked up by the changed property's name. If the
                            // CTCDevice has no property of that name, its values stay as they are,
                            // but the list is still redrawn.
                            val propertyToUpdate =
                                foundCTCDevice?.properties?.get(propertyChange.propertyName)
                            AylaLog.d("TAG", "FLICKERGRP updateItem: called in ADAPTER, propertyToUpdate name = ${propertyToUpdate?.name}, propertyToUpdate value before update = ${propertyToUpdate?.value}, foundElement CTC name = ${foundCTCDevice?.productName} indexToUpdate = $indexToUpdate")
                            // The new value replaces the stored one on the CTCProperty, and the
                            // property is put back under the same name. For example, a change of
                            // outlet1 to 1 leaves properties["outlet1"].value equal to 1.
                            propertyToUpdate?.value = propertyChange.value
                            if (propertyToUpdate != null && foundCTCDevice != null) {
                                foundCTCDevice.properties?.put(propertyChange.propertyName, propertyToUpdate)
                            }

                            // The CTCDevice is written back to the row at the found index before
                            // the redraw, so the rebind reads the updated value.
                            devices[indexToUpdate].ctcDevice = foundCTCDevice
                            // This redraws every row, not just the changed one, so all visible
                            // holders bind again.
                            notifyDataSetChanged()
                        }
                    }
                } else {
                    AylaLog.d(
                        getTAG(this),
                        "FLICKER IN Adapter updateItem: notifyDataSetChanged called"
                    )

                    // Changes that are not property changes carry no value to copy here, so the
                    // list is only redrawn.
                    notifyDataSetChanged()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            AylaLog.e(getTAG(this), "FLICKER IN Adapter ****Caught exception******* : ${e.message}")
        }

    }

    /**
     * This sets the on/off state of one row's power-like properties from dataPoint. Only a
     * dataPoint of exactly 1 gives "1"; every other value gives "0". It always builds a fresh
     * CTCDevice from groupDevice.device rather than editing the stored one, and it replaces the
     * row's ctcDevice without calling any notify method.
     */
    fun updateList(dataPoint: Int, groupDevice: GroupDevice, propertiesString: String) {
        // The method returns without changes when the passed GroupDevice has no CTCDevice. That
        // CTCDevice is read only for its oemModel.
        val foundDevice = groupDevice.ctcDevice ?: return
        val foundElement = devices.find { it.device?.dsn == groupDevice.device?.dsn }
        // The target row is the first one whose device dsn equals that of groupDevice.device.
        val indexToUpdate = devices.indexOf(foundElement)

        // The branch is chosen by the oemModel of the passed CTCDevice's AylaDevice. The new
        // CTCDevice, however, is built from groupDevice.device. Models that are not listed fall to
        // the else branch and update the property named power.
        val newCTCDevice =
            when (foundDevice.aylaDevice.oemModel.toString()) {
                "plug-1", "plug-1-dev" -> {  // single smart plug
                    // If groupDevice.device is null, the whole let block yields null, so the row's
                    // ctcDevice becomes null.
                    val singleSmartPlugPowerProp = groupDevice.device?.let {
                        val ctc = CTCDevice(it)
                        with(ctc.properties) {
                            val prop = this?.get("outlet1")
                            // A property that is missing from the fresh CTCDevice is skipped
                            // silently, because both the value write and the set use safe calls.
                            prop?.value = if (dataPoint == 1) "1" else "0"
                            prop?.also { this?.set("outlet1", it) }
                        }
                        ctc
                    }
                    singleSmartPlugPowerProp
                }

                "plug-2", "plug-2-dev" -> { // double smart plug
                    // The double plug turns both outlets to the same state, so there is no way to
                    // switch one outlet alone. For example, dataPoint 1 sets outlet1 and outlet2
                    // to "1".
                    val doubleSmartPlugPowerProp = groupDevice.device?.let {
                        val ctc = CTCDevice(it)
                        with(ctc.properties) {
                            val doublePlugOutlet1 = this?.get("outlet1")
                            doublePlugOutlet1?.value = if (dataPoint == 1) "1" else "0"
                            doublePlugOutlet1?.also { this?.set("outlet1", it) }

                            val doublePlugOutlet2 = this?.get("outlet2")
                            doublePlugOutlet2?.value = if (dataPoint == 1) "1" else "0"
                            doublePlugOutlet2?.also { this?.set("outlet2", it) }
                        }
                        ctc
                    }
                    doubleSmartPlugPowerProp
                }

                "pwrstrip-4", "pwrstrip-4-dev" -> {
                    AylaLog.d(getTAG(this), "FLICKER IN Adapter updateList: before newCTCDevice also block: dataPoint = $dataPoint, ctc device oem model = ${foundDevice?.aylaDevice?.oemModel}, ayladevice oem model = ${groupDevice?.device?.oemModel}, outlet1 = ${foundElement?.ctcDevice?.properties?.get("outlet1")?.value}, outlet2 = ${foundElement?.ctcDevice?.properties?.get("outlet2")?.value}, outlet3 = ${foundElement?.ctcDevice?.properties?.get("outlet3")?.value}, outlet4 = ${foundElement?.ctcDevice?.properties?.get("outlet4")?.value}")
                    // All four outlets take the same value from one dataPoint. For example,
                    // dataPoint 0 turns outlet1 through outlet4 to "0".
                    val quadSmartPlugPowerProp = groupDevice.device?.let {
                        val ctc = CTCDevice(it)
                        with(ctc.properties) {
                            val quadPlugOutlet1 = this?.get("outlet1")
                            quadPlugOutlet1?.value = if (dataPoint == 1) "1" else "0"
                            quadPlugOutlet1?.also { this?.set("outlet1", it) }

                            val quadPlugOutlet2 = this?.get("outlet2")
                            quadPlugOutlet2?.value = if (dataPoint == 1) "1" else "0"
                            quadPlugOutlet2?.also { this?.set("outlet2", it) }

                            val quadPlugOutlet3 = this?.get("outlet3")
                            quadPlugOutlet3?.value = if (dataPoint == 1) "1" else "0"
                            quadPlugOutlet3?.also { this?.set("outlet3", it) }

                            val quadPlugOutlet4 = this?.get("outlet4")
                            quadPlugOutlet4?.value = if (dataPoint == 1) "1" else "0"
                            quadPlugOutlet4?.also { this?.set("outlet4", it) }

                        }

                        AylaLog.d(
                            getTAG(this),
                            "FLICKER IN Adapter updateList: inside newCTCDevice also block: dataPoint = $dataPoint, deviceToUpdate ctc device oem model = ${ctc.aylaDevice.oemModel}, ayladevice oem model = ${groupDevice?.device?.oemModel}, outlet1 = ${ctc?.properties?.get("outlet1")?.value}, outlet2 = ${ctc?.properties?.get("outlet2")?.value}, outlet3 = ${ctc?.properties?.get("outlet3")?.value}, outlet4 = ${ctc?.properties?.get("outlet4")?.value}"
                        )
                        ctc
                    }

                    quadSmartPlugPowerProp
                }

                "gdo-dev", "gdo" -> {
                    // For garage door openers, only light_control is set. The other properties
                    // keep whatever the fresh CTCDevice holds.
                    val subGarageDoorOpenerLightProp = groupDevice.device?.let {
                        val ctc = CTCDevice(it)
                        with(ctc.properties) {
                            val groupDeviceLightControlProp =
                                this?.get("light_control")
                            groupDeviceLightControlProp?.value = if (dataPoint == 1) "1" else "0"
                            groupDeviceLightControlProp?.also {
                                this?.set(
                                    "light_control",
                                    it
                                )
                            }
                        }
                        ctc
                    }
                    subGarageDoorOpenerLightProp
                }

                "ceiling-fan-dev", "ceiling-fan" -> {
                    // propertiesString chooses which control to change, either light_control or
                    // fan_control. Any other text returns the fresh CTCDevice with nothing
                    // changed.
                    val ceilingFanPowerProp = groupDevice.device?.let {
                        val ctc = CTCDevice(it)
                        // For example, propertiesString "fan_control" with dataPoint 1 leaves
                        // light_control as built and sets fan_control to "1".
                        if (propertiesString == "light_control") {
                            val ceilingFanGroupDeviceLightControlProp =
                                ctc.properties?.get("light_control")
                            AylaLog.d(
                                getTAG(this),
                                "FLICKER IN Adapter updateList: Inside newCTCDevice creattion for CEILING FAN before updating: ceilingFanPowerProp = ${ctc.properties?.get("light_control")}"
                            )
                            ceilingFanGroupDeviceLightControlProp?.value =
                                if (dataPoint == 1) "1" else "0"
                            ceilingFanGroupDeviceLightControlProp?.also {
                                ctc.properties?.set(
                                    "light_control",
                                    it
                                )
                            }
                        } else if (propertiesString == "fan_control") {
                            val ceilingFanGroupDeviceFanControlProp =
                                ctc.properties?.get("fan_control")
                            AylaLog.d(
                                getTAG(this),
                                "FLICKERADA IN Adapter updateList: Inside newCTCDevice creattion for CEILING FAN before updating: ceilingFanPowerProp = ${ctc.properties?.get("fan_control")}"
                            )
                            ceilingFanGroupDeviceFanControlProp?.value =
                                if (dataPoint == 1) "1" else "0"
                            ceilingFanGroupDeviceFanControlProp?.also {
                                ctc.properties?.set(
                                    "fan_control",
                                    it
                                )
                            }
                        }
                        ctc
                    }
                    ceilingFanPowerProp
                }

                "purifier-prod", "purifier-VP", "purifier" -> {
                    // The purifier models change only power_prop.
                    val purifierLightProp = groupDevice.device?.let {
                        val ctc = CTCDevice(it)
                        with(ctc.properties) {
                            val purifierLight = this?.get("power_prop")
                            purifierLight?.value = if (dataPoint == 1) "1" else "0"
                            purifierLight?.also { this?.set("power_prop", it) }
                        }
                        ctc
                    }
                    purifierLightProp
                }

                "ultra-humidifier-dhp", "ultra-humidifier", "humidify1" -> {
                    // The humidifier models change only power_switch.
                    val diffuserFanProp = groupDevice.device?.let {
                        val ctc = CTCDevice(it)
                        with(ctc.properties) {
                            val diffuserFan = this?.get("power_switch")
                            diffuserFan?.value = if (dataPoint == 1) "1" else "0"
                            diffuserFan?.also { this?.set("power_switch", it) }
                        }
                        ctc
                    }
                    diffuserFanProp
                }

                "doorwin-dev", "doorwin" -> {
                    // The door/window models change alarm_status instead of a power property.
                    val windowDoorSensorProp = groupDevice.device?.let {
                        val ctc = CTCDevice(it)
                        with(ctc.properties) {
                            val windowDoor = this?.get("alarm_status")
                            windowDoor?.value = if (dataPoint == 1) "1" else "0"
                            windowDoor?.also { this?.set("alarm_status", it) }
                        }
                        ctc
                    }
                    windowDoorSensorProp
                }

                "water-controller", "water-controller-dev" -> {
                    // For water controllers, propertiesString names the single unit switch to
                    // change, one of Unit1 to Unit4. Any other name leaves every switch as built.
                    val waterControllerPowerProp = groupDevice.device?.let {
                        val ctc = CTCDevice(it)
                        when (propertiesString) {
                            "Unit1_Manual_Switch" -> {
                                with(ctc.properties) {
                                    val pumpOneControl = this?.get("Unit1_Manual_Switch")
                                    pumpOneControl?.value = if (dataPoint == 1) "1" else "0"
                                    pumpOneControl?.also { this?.set("Unit1_Manual_Switch", it) }
                                }
                            }
                            "Unit2_Manual_Switch" -> {
                                with(ctc.properties) {
                                    val pumpTwoControl = this?.get("Unit2_Manual_Switch")
                                    pumpTwoControl?.value = if (dataPoint == 1) "1" else "0"
                                    pumpTwoControl?.also { this?.set("Unit2_Manual_Switch", it) }
                                }
                            }
                            "Unit3_Manual_Switch" -> {
                                with(ctc.properties) {
                                    val pumpThreeControl = this?.get("Unit3_Manual_Switch")
                                    pumpThreeControl?.value = if (dataPoint == 1) "1" else "0"
                                    pumpThreeControl?.also { this?.set("Unit3_Manual_Switch", it) }
                                }
                            }
                            "Unit4_Manual_Switch" -> {
                                with(ctc.properties) {
                                    val pumpFourControl = this?.get("Unit4_Manual_Switch")
                                    pumpFourControl?.value = if (dataPoint == 1) "1" else "0"
                                    pumpFourControl?.also { this?.set("Unit4_Manual_Switch", it) }
                                }
                            }
                            else -> {
                            }
                        }
                        ctc
                    }
                    waterControllerPowerProp
                }

                else -> {
                    // This is the fallback for every unlisted model: only the property named power
                    // is set.
                    val singlePowerProp = groupDevice.device?.let {
                        val ctc = CTCDevice(it)
                        with(ctc.properties) {
                            val powerProp = this?.get("power")
                            powerProp?.value = if (dataPoint == 1) "1" else "0"
                            powerProp?.also { this?.set("power", it) }
                        }
                        ctc
                    }
                    singlePowerProp
                }
            }
        // This replaces the whole CTCDevice on the row. Any values the old one held that the fresh
        // one lacks are dropped.
        devices[indexToUpdate].ctcDevice = newCTCDevice
        AylaLog.d(
            getTAG(this),
            "FLICKER IN Adapter updateList: after newCTCDevice update to devices list: dataPoint = $dataPoint, new ctc device oem model = ${newCTCDevice?.aylaDevice?.oemModel}, ayladevice oem model = ${groupDevice?.device?.oemModel}"
        )
    }


    /**
     * This returns the CTCDevice of the first row whose CTCDevice has the aylaDevice's dsn. It
     * returns null when no row matches.
     */
    fun getCTCDeviceFromList(aylaDevice: AylaDevice): CTCDevice? {
        var ctcDevice: CTCDevice? = null
        // Matching here uses ctcDevice.dsn, so rows without a CTCDevice can never match.
        val foundElement = devices.find { it.ctcDevice?.dsn == aylaDevice.dsn }
        val indexToUpdate = devices.indexOf(foundElement)
        // indexOf gives -1 when find returned null, so the null result comes from skipping this
        // branch.
        if(indexToUpdate != -1){
            ctcDevice = devices[indexToUpdate].ctcDevice
        }
        return ctcDevice
    }

    /**
     * This writes one dataPoint into chosen switch properties of each water controller in a group.
     * customAttributes maps a dsn to a comma-separated list of entries, and each entry is turned
     * into a property key through getManualSwitchWithUnit. Devices with no row, rows without a
     * CTCDevice, and dsns absent from customAttributes are left unchanged. A null group does
     * nothing.
     */
    fun updateWaterControllerDevices(dataPoint: Int, devicesInGroup: List<AylaDevice?>?, customAttributes: Map<String, String>?) {

        if (devicesInGroup != null) {
            for (device in devicesInGroup) {
                // Each group member is matched to a row by the dsn of that row's CTCDevice.
                val foundGroupDevice = devices.find { it.ctcDevice?.dsn == device?.dsn }

                // indexOf is only used inside the let that follows, which runs only when a row was
                // found, so there the index is a real position.
                val indexToUpdate = devices.indexOf(foundGroupDevice)
                foundGroupDevice?.let{
                    val foundGDCTCDevice = foundGroupDevice?.ctcDevice
                    foundGDCTCDevice?.let {
                        if (customAttributes != null) {
                            // All customAttributes entries are scanned for each device, and only
                            // the entry whose key equals the device's dsn is used.
                            for ((key, value) in customAttributes) {
                                if (device?.dsn == key) {
                                    // For example, a value of "1,3" gives two entries. Each one
                                    // passes through getManualSwitchWithUnit, and the resulting
                                    // key is looked up and updated on its own.
                                    val propertiesString = value.split(",")
                                    for (property in propertiesString) {
                                        val strPropertiesString = getManualSwitchWithUnit(property)
                                        val propertyToUpdate = foundGDCTCDevice?.properties?.get(strPropertiesString)
                                        // The raw Int dataPoint is stored as the value, unlike
                                        // updateList, which stores "1" or "0" text.
                                        propertyToUpdate?.value = dataPoint
                                        if (propertyToUpdate != null) {
                                            foundGDCTCDevice?.properties?.put(strPropertiesString, propertyToUpdate)
                                        }
                                    }

                                }
                            }
                        }
                    }
                    // The CTCDevice is written back to its row. Its properties were changed
                    // through the same reference, so the row already holds the new values.
                    devices[indexToUpdate].ctcDevice = foundGDCTCDevice
                }
            }
        }
    }

    /**
     * This writes dataPoint into one property per group member. propertiesString is read by
     * position, so its i-th name belongs to the i-th entry of devicesInGroup. Garage door openers
     * always take that property. Other devices take it only when isMalfunctionDevice is false, and
     * devices without a row or a CTCDevice are skipped.
     */
    fun updateNonWaterControllerDevices(dataPoint: Int, devicesInGroup: List<AylaDevice?>?, propertiesString: ArrayList<String>){
        AylaLog.d("TAG", "FLICKERGRP updateNonWaterControllerDevices: called in ADAPTER, devicesInGroup size = ${devicesInGroup?.size}, propertiesString size = ${propertiesString.size}")
        // i counts group members, not updated rows, so it stays aligned with devicesInGroup even
        // when a member is skipped.
        var i = 0
            if (devicesInGroup != null) {
                for (device in devicesInGroup) {
                    // Rows are matched by the dsn of their CTCDevice, as in the water-controller
                    // update.
                    val foundGroupDevice = devices.find { it.ctcDevice?.dsn == device?.dsn }
                    val indexToUpdate = devices.indexOf(foundGroupDevice)
                    // propertyToUpdate is declared for each device, so a property found for the
                    // previous device is never written to this one.
                    var propertyToUpdate: CTCProperty? = null
                    foundGroupDevice?.let {
                        val foundGDCTCDevice = foundGroupDevice?.ctcDevice
                        foundGDCTCDevice?.let {
                            if (device != null) {
                                // The garage door check comes first, so a garage door opener is
                                // updated whatever isMalfunctionDevice would say about it.
                                if (isGarageDoorOpener(device.oemModel)) {
                                    propertyToUpdate = foundGDCTCDevice?.properties?.get(propertiesString[i])
                                    AylaLog.d("TAG", "FLICKERGRP updateNonWaterControllerDevices: called in ADAPTER, entered GDO block: foundGroupDevice name = ${foundGroupDevice?.name}, foundGroupDevice CTC name = ${foundGDCTCDevice?.productName}, propertyToUpdate name = ${propertyToUpdate?.name}, i = $i, dataPoint = $dataPoint, indexToUpdate = $indexToUpdate")
                                } else if (!isMalfunctionDevice(device)) {
                                    // A null device entry, or one that isMalfunctionDevice
                                    // rejects, leaves propertyToUpdate null, so nothing is written
                                    // for it.
                                    propertyToUpdate = foundGDCTCDevice?.properties?.get(propertiesString[i])
                                    AylaLog.d("TAG", "FLICKERGRP updateNonWaterControllerDevices: called in ADAPTER, entered isMalfunctionDevice block: foundGroupDevice name = ${foundGroupDevice?.name}, foundGroupDevice CTC name = ${foundGDCTCDevice?.productName}, propertyToUpdate name = ${propertyToUpdate?.name}, i = $i, dataPoint = $dataPoint, indexToUpdate = $indexToUpdate")
                                }
                            }
                            // The Int dataPoint is stored directly as the property value.
                            propertyToUpdate?.value = dataPoint
                            if (propertyToUpdate != null) {
                                // The property goes back under the same positional name it was
                                // read from, propertiesString[i].
                                foundGDCTCDevice?.properties?.put(propertiesString[i], propertyToUpdate!!)
                            }
                        }
                        // The CTCDevice is written back to its row. No notify call is made here,
                        // so on-screen rows show the change only when they are next bound.
                        devices[indexToUpdate].ctcDevice = foundGDCTCDevice
                    }
                    // i advances once per group member, whether or not that member was found or
                    // updated.
                    i += 1

                }
            }
    }

}
