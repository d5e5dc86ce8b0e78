package com.dratabex.noma.util

import android.os.Handler
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import androidx.databinding.BindingAdapter
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.gdo.GarageDoorStatus
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * Allows the snake_case locals error_code and door_status.
 */
@Suppress("LocalVariableName")
object DeviceBindingAdapter {

    // Reacts to the garage door light switch; only changes made by a user press are sent to the device.
    private fun Switch.onGarageDoorLightCheckedChanged(
        device: GroupDevice?,
        listener: OnPropertyToggleChangeListener?,
        propertyName: String,
        prefUtils: PrefUtils,
        handler: Handler?,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        if (button.isPressed) {
            if (device != null && listener != null) {
                listener.onNonGroupDevicePropertyToggleChange(if (isChecked) 1 else 0, device, propertyName)
            }
            onSwitchOnOffHome(device?.device!!, if (isChecked) 1 else 0, propertyName, context, prefUtils, handler)
        } else {
            AylaLog.d(TAG, "FLICKER garageDoorLightSwitchedOn: setOnCheckedChangeListener: button not pressed for device = " + device?.device?.deviceName)
        }
    }

    @JvmStatic
    @BindingAdapter("garageDoorLightHomeIcon")
    fun ImageView.garageDoorLightHomeIcon(groupDevice: GroupDevice?) {
        val device = groupDevice?.device
        // A null group or device is not treated as Offline, so the icon stays invisible.
        if (device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            this.visibility = View.VISIBLE
            this.background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
        } else {
            this.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("windowDoorOpenCloseStatus")
    fun ImageView.windowDoorOpenCloseStatus(groupDevice: GroupDevice?) {
        if (groupDevice == null || groupDevice.type != GroupDeviceType.DEVICE) {
            return
        }
        if (UtilMethods.isMalfunctionDevice(groupDevice.device) || groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            this.visibility = View.INVISIBLE
            return
        } else {
            this.visibility = View.VISIBLE
        }
        var value = groupDevice.device?.let {
            it.getProperty("alarm_status")?.value
        }
        // The open flag is read once at bind time and then only flipped per click, so later
        // property changes do not update it. For example, a value of 0 gives open = true, so the
        // first click shows the open drawable and writes 1.
        var open = (value == 0)
        setOnClickListener {
            if (open) {
                background = resources.getDrawable(R.drawable.ic_window_door_open)
                value = 1
            } else {
                background = resources.getDrawable(R.drawable.window_door_close)
                value = 0
            }
            groupDevice.device?.let {
                it.getProperty("alarm_status")?.createDatapoint(value, null, {}, {})
            }

            open = !open
        }

        // A missing or other value leaves the background unchanged.
        if (value == 0) {
            background = resources.getDrawable(R.drawable.window_door_close)
        } else if (value == 1) {
            background = resources.getDrawable(R.drawable.ic_window_door_open)
        }
    }

    @JvmStatic
    @BindingAdapter("garageDoorOpenClose", "prefUtils", "handler")
    fun ImageView.garageDoorOpenCloseStatus(groupDevice: GroupDevice?, prefUtils: PrefUtils, handler: Handler?) {
        if (groupDevice == null || groupDevice.type != GroupDeviceType.DEVICE) {
            return
        }
        val error_code = groupDevice.device?.getProperty("error_code")?.value
        if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
            this.visibility = View.GONE
            return
        } else if (error_code != null && (error_code.toString() == "3" || error_code.toString() == "2")) {
            this.visibility = View.GONE
            return
        }
        this.visibility = View.VISIBLE
        setOnClickListener {
            groupDevice.device?.getProperty("door_toggle")?.createDatapoint(Date().time / 1000, null, {}, {})
        }
        // A missing property becomes the text "null", which matches no status and falls to the
        // closed icon.
        val door_status = groupDevice.device?.getProperty("door_status")?.value.toString()

        when {
            // Offline is checked first, so it hides the icon even when an error or status would
            // draw one. The click listener above stays attached.
            groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline -> {
                this.visibility = View.INVISIBLE
            }
            // The string checks above accept an Int or String error code, but this match succeeds
            // only when the value is the Int 7.
            error_code == 7 -> {
                this.background = resources.getDrawable(R.drawable.ic_garage_door_opener_sensor_block_small)
            }
            door_status == GarageDoorStatus.OPEN.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_opened_icon)
            }
            door_status == GarageDoorStatus.CLOSE.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_closed_icon)
            }
            door_status == GarageDoorStatus.OPENING.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_opening_icon)
            }
            door_status == GarageDoorStatus.CLOSING.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_closing_icon)
            }
            door_status == GarageDoorStatus.PAUSE.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_paused_icon)
            }
            else -> this.background = resources.getDrawable(R.drawable.ic_gdo_closed_icon)
        }
    }

    @JvmStatic
    @BindingAdapter("windowDoorOpenClose", "prefUtils", "handler")
    fun ImageView.windowDoorOpenCloseStatus(groupDevice: GroupDevice?, prefUtils: PrefUtils, handler: Handler?) {
        if (groupDevice == null || groupDevice.type != GroupDeviceType.DEVICE) {
            return
        }
        // A missing battery value counts as 0, which is below both thresholds, so a matching
        // sensor is treated as low battery. A non-Int value makes the cast throw.
        val batteryPercentage = (groupDevice.device?.getProperty("battery")?.value ?: 0) as Int
        var isLowBattery = UtilMethods.isWaterLeakSensor(groupDevice.device!!.oemModel.toString()) && 1221 > batteryPercentage
        if (UtilMethods.isWindowDoorSensor(groupDevice.device!!.oemModel.toString()) && 1216 > batteryPercentage) {
            isLowBattery = true
        }
        val device = groupDevice.device
        // With no timestamp this falls back to now, so the age check below gives 0 days.
        val lastUpdateTimeStamp = device?.let {
            device.getProperty("alarm_status")?.dataUpdatedAt
        } ?: Date()

        // Sleep mode with low battery shows the battery icon before the offline rule can hide it.
        if (UtilMethods.isSleepMode(lastUpdateTimeStamp) && isLowBattery) {
            this.visibility = View.VISIBLE
            this.background = resources.getDrawable(R.drawable.ic_water_leak_sensor_battery_low_status_blue)
            return
        } else if (device?.connectionStatus == AylaDevice.ConnectionStatus.Offline && !UtilMethods.isSleepMode(lastUpdateTimeStamp) || isLowBattery) {
            this.visibility = View.GONE
            return
        } else {
            this.visibility = View.VISIBLE
        }
        val alarmStatus = groupDevice.device?.getProperty("alarm_status")?.value
        this.visibility = View.VISIBLE
        val tamperSwitchAlarm = groupDevice.device?.getProperty("tamper_switch_alarm")?.value
        // The value goes through String, so a numeric Int or numeric text parses, but non-numeric
        // text throws.
        val tamperSwitchAlarmValue = (device != null && groupDevice.device?.getProperty("tamper_switch_alarm") != null && tamperSwitchAlarm != null) && tamperSwitchAlarm.toString().toInt().toBoolean()
        if (tamperSwitchAlarmValue) {
            this.background = resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red)
        } else if (alarmStatus == 0) {
            this.background = resources.getDrawable(R.drawable.window_door_close)
        } else if (alarmStatus == 1) {
            this.background = resources.getDrawable(R.drawable.ic_window_door_open)
        }
        // Days since the alarm status was last updated
        val days = (System.currentTimeMillis() - lastUpdateTimeStamp.time) / 86400000
        // This runs after the icon is chosen, so a status older than 60 days hides whatever was
        // drawn.
        if (days >= 60L) {
            this.visibility = View.INVISIBLE
        }
    }


    @JvmStatic
    @BindingAdapter("garageDoorOpeCloseStatusIcon")
    fun ImageView.garageDoorOpenCloseStatusIcon(groupDevice: GroupDevice?) {
        if (groupDevice == null || groupDevice.type != GroupDeviceType.DEVICE) {
            return
        }
        this.visibility = View.VISIBLE
        setOnClickListener {
            groupDevice.device?.getProperty("door_toggle")?.createDatapoint((Date().time / 1000).toString(), null, {}, {})
        }
        val door_status = groupDevice.device?.getProperty("door_status")?.value.toString()
        val error_code = groupDevice.device?.getProperty("error_code")?.value
        when {
            // Error codes 2 and 3 are checked before the offline and malfunction states here. Both
            // paths hide the icon, but the listener is already set.
            error_code != null && (error_code.toString() == "3" || error_code.toString() == "2") -> {
                this.visibility = View.INVISIBLE
            }
            groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline || UtilMethods.isMalfunctionDevice(groupDevice.device) -> {
                this.visibility = View.INVISIBLE
            }
            error_code != null && (error_code.toString() == "7") -> {
                this.background = resources.getDrawable(R.drawable.ic_garage_door_opener_sensor_block_small)
            }
            door_status == GarageDoorStatus.OPEN.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_opened_icon)
            }
            door_status == GarageDoorStatus.CLOSE.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_closed_icon)
            }
            door_status == GarageDoorStatus.OPENING.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_opening_icon)
            }
            door_status == GarageDoorStatus.CLOSING.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_closing_icon)
            }
            door_status == GarageDoorStatus.PAUSE.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_paused_icon)
            }
            else -> this.background = resources.getDrawable(R.drawable.ic_gdo_closed_icon)
        }
    }

}
