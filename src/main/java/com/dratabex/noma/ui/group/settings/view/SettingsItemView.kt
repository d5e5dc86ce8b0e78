/*
 * A list row that shows either one group device or the group's network-connection summary, with a
 * title, a subtitle, a status icon and an optional trash icon. Callers set the listener, the
 * light-group flag, the unit, the device, the delete flag and the item through setters, and then
 * call bindView, which chooses the rendering from the item's type. For a device, the status icon
 * is picked by a chain of model checks, online state, battery levels and how old the alarm status
 * is. A tap on the trash icon reports the current device back to the listener.
 */
package com.dratabex.noma.ui.group.settings.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.noma.R
import com.dratabex.noma.ui.group.settings.listener.SettingsClickListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.gone
import com.dratabex.noma.util.hide
import com.dratabex.noma.util.show
import com.dratabex.noma.util.swapResource
import java.util.Date

class SettingsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These lazy lookups work only after the layout is inflated in init; each view is found once
     * and then cached.
     */
    private val settingTitle by lazy { findViewById<TextView>(R.id.settingTitle) }
    private val settingSubtitle by lazy { findViewById<TextView>(R.id.settingSubtitle) }
    private val onlineStatus by lazy { findViewById<ImageView>(R.id.onlineStatus) }
    private val trashIcon by lazy { findViewById<ImageView>(R.id.trashIcon) }
    private var listener: SettingsClickListener? = null

    /**
     * This is lateinit, so calling bindView before setGroupSettings throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var groupSettings: Item
    private var isLights = false
    /**
     * The unit selects which water-controller properties are read, and it is passed back when a
     * water-controller row is deleted.
     */
    private var unit = ""

    private var currentDevice: GroupDevice? = null

    fun setListener(listener: SettingsClickListener?) {
        this.listener = listener
    }

    fun setIsLightGroup(isLight: Boolean) {
        isLights = isLight
    }

    fun setWcItem(unit: String) {
        this.unit = unit
    }

    fun setCurrentDevice(currentDevice: GroupDevice?) {
        this.currentDevice = currentDevice
    }

    fun setGroupSettings(groupSettings: Item) {
        this.groupSettings = groupSettings
    }

    fun bindView() {
        // A cast is needed because groupSettings is a mutable property, so Kotlin won't smart cast
        // it; an Item of any other subclass binds nothing.
        when (groupSettings) {
            is GroupSettings -> deviceInfoBehavior()
            is NetworkConnection -> networkConnectionBehavior(groupSettings as NetworkConnection)
        }
    }

    private fun deviceInfoBehavior() {
        when {
            // For lights of a garage door opener or ceiling fan, the title is light_name. If the
            // property or its value is null, toString gives "null", and the title falls back to
            // the product name plus " Light", for example "Opener" becomes "Opener Light".
            isLights && UtilMethods.isGarageDoorOpener(currentDevice?.device?.oemModel.toString()) -> {
                var lightName = currentDevice?.device?.getProperty("light_name")?.value.toString()
                if (lightName == "null") lightName = currentDevice?.device?.productName + " Light"
                settingTitle.text = lightName
            }
            isLights && UtilMethods.isCeilingFan(currentDevice?.device?.oemModel.toString()) -> {
                var lightName = currentDevice?.device?.getProperty("light_name")?.value.toString()
                if (lightName == "null") lightName = currentDevice?.device?.productName + " Light"
                settingTitle.text = lightName
            }
            UtilMethods.isWaterController(currentDevice?.device?.oemModel.toString()) -> {
                // The property name comes from the unit. If the property is missing, toString
                // turns the null into the literal text "null".
                currentDevice?.device?.getProperty(UtilMethods.getWCDeviceName(UtilMethods.getUnitIdUsingUnit(unit)))?.value.toString().also {
                    settingTitle.text = it
                }
            }
            else -> settingTitle.text = currentDevice?.name
        }
        settingSubtitle.text = if (currentDevice?.roomName.isNullOrBlank()) context.getString(
            R.string.settings_device_no_room
        ) else currentDevice?.roomName
        onlineStatus.show()

        if (displayTrashCan) trashIcon.show() else trashIcon.hide()

        // The !! requires a device to have been set before binding; a null device or a null
        // isOnline throws here.
        if (currentDevice?.isOnline!!) {
            if (UtilMethods.isMalfunctionDevice(currentDevice?.device)) {
                if (isLights && UtilMethods.isGarageDoorOpener(currentDevice!!.device?.oemModel.toString())) {
                    onlineStatus.swapResource(R.drawable.green_circle)
                } else if (UtilMethods.isWindowDoorSensor(currentDevice?.device?.oemModel.toString())) {
                    val alarmStatus =
                        currentDevice?.device?.getProperty("tamper_switch_alarm")?.value
                    val batteryStatus = currentDevice?.device?.getProperty("battery")?.value
                    // The icon is green only when the tamper alarm value is 1 and the battery is
                    // above the critical threshold. A missing battery value, or any other alarm
                    // value, shows the warning.
                    if (alarmStatus == 1 && (batteryStatus != null && (batteryStatus as Int) > UtilMethods.WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW)) {
                        onlineStatus.swapResource(R.drawable.green_circle)
                    } else onlineStatus.swapResource(R.drawable.ic_malfunction_warning_red_icon)
                } else if (UtilMethods.isWaterLeakSensor(currentDevice?.device?.oemModel.toString())) {
                    val lastHitTime =
                        currentDevice?.device?.getProperty("alarm_status")?.dataUpdatedAt ?: Date()
                    // whole days since the alarm status was last updated
                    val epoch = ((System.currentTimeMillis() - lastHitTime.time) / 86400000).toInt()
                    val batteryStatus = currentDevice?.device?.getProperty("battery")?.value
                    // If the battery is not low and the status is 60 days old or less, no branch
                    // assigns an icon, so the previous drawable stays.
                    if (batteryStatus != null && (batteryStatus as Int) < UtilMethods.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW) {
                        onlineStatus.swapResource(R.drawable.ic_malfunction_warning_red_icon)
                    } else if (epoch > 60) {
                        onlineStatus.swapResource(R.drawable.ic_malfunction_warning_red_icon)
                    }
                } else {
                    onlineStatus.swapResource(R.drawable.ic_malfunction_warning_red_icon)
                }
            } else if (UtilMethods.isDehumid(currentDevice?.device?.oemModel.toString())) {
                val waterBucketFull = currentDevice?.device?.getProperty("water_bucket_full")?.value.toString()
                val humiditySensorFault = currentDevice?.device?.getProperty("humidity_sensor_fault")?.value.toString()
                if (waterBucketFull == "1" || humiditySensorFault == "1") {
                    onlineStatus.swapResource(R.drawable.ic_malfunction_warning_red_icon)
                } else onlineStatus.swapResource(R.drawable.green_circle)
            } else if (UtilMethods.isWindowDoorSensor(currentDevice?.device?.oemModel.toString()) || UtilMethods.isWaterLeakSensor(
                    currentDevice?.device?.oemModel.toString())) {
                // Any exception here, such as a battery value that is not an Int, is caught, and
                // the icon keeps whatever drawable it had before.
                try {
                    val lastReportedStatusDate = currentDevice?.device?.getProperty("alarm_status")?.dataUpdatedAt ?: Date()
                    // The date defaults to now when alarm_status is missing, which makes epoch 0.
                    val epoch = ((System.currentTimeMillis() - lastReportedStatusDate.time) / 86400000).toInt()
                    val batteryLevel = currentDevice?.device?.getProperty("battery")?.value
                    val batteryStatus = currentDevice?.device?.getProperty("battery")?.value
                    if (batteryLevel != null && (batteryLevel as Int) < UtilMethods.WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW) {
                        onlineStatus.swapResource(R.drawable.ic_malfunction_warning_red_icon)
                    }
                    // This if/else always assigns a drawable, so it decides the final icon even
                    // after the check above.
                    if (batteryStatus != null && (batteryStatus as Int) < UtilMethods.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW) {
                        onlineStatus.swapResource(R.drawable.ic_malfunction_warning_red_icon)
                    } else if (epoch > 60) {
                        onlineStatus.swapResource(R.drawable.ic_malfunction_warning_red_icon)
                    } else {
                        onlineStatus.swapResource(R.drawable.green_circle)
                    }
                } catch (e: Exception) {}
            } else if (!UtilMethods.isWaterController(currentDevice?.device?.oemModel.toString())) {
                onlineStatus.swapResource(R.drawable.green_circle)
            } else {
                val pairingStatus = currentDevice?.device?.getProperty(UtilMethods.getWCPairingStatus(
                    UtilMethods.getUnitIdUsingUnit(unit)))?.value
                // An unpaired water controller shows a red circle. A paired one warns if the alarm
                // value is 1 or the battery status value is 0 or 3.
                if (pairingStatus == 1) {
                    val isAlarmOn = currentDevice?.device?.getProperty(UtilMethods.getAlarmStatusWithUnit(unit))?.value == 1
                    val isBatteryLow = currentDevice?.device?.getProperty(UtilMethods.getBatteryStatusWithUnit(unit))?.value == 0
                    val isBatteryCritical = currentDevice?.device?.getProperty(UtilMethods.getBatteryStatusWithUnit(unit))?.value == 3
                    if (isAlarmOn || isBatteryLow || isBatteryCritical) {
                        onlineStatus.swapResource(R.drawable.ic_malfunction_warning_red_icon)
                    } else onlineStatus.swapResource(R.drawable.green_circle)
                } else onlineStatus.swapResource(R.drawable.red_circle)
            }
        } else {
            if (UtilMethods.isWindowDoorSensor(currentDevice?.device?.oemModel.toString())
                || UtilMethods.isWaterLeakSensor(currentDevice?.device?.oemModel.toString())
            ) {
                // When the device is offline, window/door and water-leak sensors still get a
                // status based on battery, sleep mode and alarm age; every other offline device
                // gets a red circle.
                val lastReportedStatusDate = currentDevice?.device?.getProperty("alarm_status")?.dataUpdatedAt ?: Date()
                val epoch = ((System.currentTimeMillis() - lastReportedStatusDate.time) / 86400000).toInt()
                if (UtilMethods.isWindowDoorSensor(currentDevice?.device?.oemModel.toString())) {
                    // A missing battery value defaults to the threshold itself, which is not below
                    // it, so it counts as not low.
                    val batteryStatus = currentDevice?.device?.getProperty("battery")?.value ?: UtilMethods.WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW
                    // When isSleepMode is false for the last report date, the offline sensor shows
                    // red (or the warning if the battery is low). When it is true, the sensor
                    // shows green.
                    if (!UtilMethods.isSleepMode(lastReportedStatusDate)) {
                        if ((batteryStatus as Int) < UtilMethods.WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW) onlineStatus.swapResource(R.drawable.ic_malfunction_warning_red_icon)
                        else onlineStatus.swapResource(R.drawable.red_circle)
                    } else {
                        if ((batteryStatus as Int) < UtilMethods.WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW) {
                            onlineStatus.swapResource(R.drawable.ic_malfunction_warning_red_icon)
                        } else onlineStatus.swapResource(R.drawable.green_circle)
                    }
                }
                if (UtilMethods.isWaterLeakSensor(currentDevice?.device?.oemModel.toString())) {
                    val batteryStatus = currentDevice?.device?.getProperty("battery")?.value ?: UtilMethods.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW
                    if (!UtilMethods.isSleepMode(lastReportedStatusDate)) {
                        if ((batteryStatus as Int) < UtilMethods.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW) {
                            onlineStatus.swapResource(R.drawable.ic_malfunction_warning_red_icon)
                        } else if (epoch > 60) onlineStatus.swapResource(R.drawable.ic_malfunction_warning_red_icon)
                        else onlineStatus.swapResource(R.drawable.red_circle)
                    } else {
                        if ((batteryStatus as Int) < UtilMethods.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW) {
                            onlineStatus.swapResource(R.drawable.ic_malfunction_warning_red_icon)
                        } else if (epoch > 60) onlineStatus.swapResource(R.drawable.ic_malfunction_warning_red_icon)
                        else onlineStatus.swapResource(R.drawable.green_circle)
                    }
                }
            } else onlineStatus.swapResource(R.drawable.red_circle)
        }

    }

    private fun networkConnectionBehavior(connection: NetworkConnection) {
        // The trash icon is always removed here with gone, whatever setEnabledDeleteDevice set.
        settingTitle.text = context.getString(R.string.group_settings_network_connection)
        onlineStatus.show()
        trashIcon.gone()
        // Status strings must match exactly, case included. Any other value, null-like text
        // included, shows the mixed icon and the partially connected text.
        when (connection.status) {
            "allDevicesOnline" -> {
                onlineStatus.swapResource(R.drawable.green_circle)
                settingSubtitle.text = context.getString(R.string.group_settings_network_connection_connected)
            }
            "allDevicesOffLine" -> {
                onlineStatus.swapResource(R.drawable.red_circle)
                settingSubtitle.text =
                    context.getString(R.string.group_settings_network_connection_disconnected)
            }
            else -> {
                onlineStatus.swapResource(R.drawable.ic_mixed_status)
                settingSubtitle.text =
                    context.getString(R.string.group_settings_network_connection_partially_connected)
            }
        }
    }

    /**
     * This is read only during bindView, so setEnabledDeleteDevice must be called before binding
     * to take effect.
     */
    private var displayTrashCan = false

    fun setEnabledDeleteDevice(isEnabled: Boolean) {
        displayTrashCan = isEnabled
    }

    init {
        // Inflating must happen before any lazy view property is first read; trashIcon below
        // depends on it.
        inflate(context, R.layout.settings_item_view, this)
        trashIcon.setOnClickListener {
            // The listener is chosen at tap time from the current device's model. The !! throws if
            // no device was set before the tap.
            if (UtilMethods.isWaterController(currentDevice?.device?.oemModel.toString())) {
                listener?.onDeleteWcItem(currentDevice!!, unit)
            } else listener?.onDeleteDevice(currentDevice!!)
        }
    }

    /**
     * Equality is identity, and every instance hashes to 0, which stays consistent with equals.
     * The single GroupSettings object equals itself, while two NetworkConnection items with the
     * same status are not equal.
     */
    open class Item {
        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = 0
    }

    class NetworkConnection(val status: String) : Item()
    object GroupSettings : Item()
}
