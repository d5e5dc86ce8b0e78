package com.dratabex.noma.util

import android.os.Handler
import android.view.View
import android.widget.Switch
import androidx.databinding.BindingAdapter
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import kotlin.jvm.JvmStatic

object DeviceBindingAdapter {

    /**
     * requireAll defaults to true, so a layout must set all five attributes for this adapter to
     * apply.
     */
    @BindingAdapter(
        value = ["WCSwitchedOn", "whichSWCPOWER", "prefUtils","handler", "onPropertyToggleChangeListener"]
    )
    @JvmStatic
    fun Switch.WCSwitchedOn(
        groupDevice: GroupDevice?,
        whichSWCPOWER: Int?,
        prefUtils: PrefUtils,
        handler: Handler?,
        onPropertyToggleChangeListener: OnPropertyToggleChangeListener?,
    ) {
        AylaLog.d(
            this.getTAG(),
            "FLICKERWaterCont WCSwitchedOn: called for device = ${groupDevice?.device?.deviceName}, oem model = ${groupDevice?.device?.oemModel}"
        )

        var propertyValue: Any? = null
        // Both names resolve through the same lookup, so the value read and the value written use
        // the same property name.
        val propertyManualSwitchStatus = UtilMethods.getManualSwitch(whichSWCPOWER.toString())
        val propertyManualSwitch = UtilMethods.getManualSwitch(whichSWCPOWER.toString())
        val propertyAlarmStatus = UtilMethods.getWCAlarmStatus(whichSWCPOWER.toString())
        val propertyBatteryCapacity = UtilMethods.getBatteryCapacity(whichSWCPOWER.toString())
        val propertySprayOffTime = UtilMethods.getSprayOffTime(whichSWCPOWER.toString())

        propertyValue =
            groupDevice?.ctcDevice?.properties?.get(propertyManualSwitchStatus)?.value

        val propertyOffTime: Any? = groupDevice?.ctcDevice?.properties?.get(propertySprayOffTime)?.value

        AylaLog.d(this.getTAG(), "FLICKERWaterCont WCSwitchedOn: propertyManualSwitchStatus = $propertyManualSwitchStatus, propertyManualSwitch = $propertyManualSwitch, propertyAlarmStatus = $propertyAlarmStatus, propertyBatteryCapacity = $propertyBatteryCapacity, propertyValue = $propertyValue, whichSWCPOWER = $whichSWCPOWER")

        // Any non-zero manual switch value shows the switch as on.
        this.isChecked = propertyValue != 0
        // The listener captures propertyValue and propertyOffTime as read at bind time, so a
        // toggle decides from the bound values, not from what the device reports later.
        this.setOnCheckedChangeListener(
            {
                    buttonView, isChecked ->

                if(buttonView.isPressed) {
                    var dataPointValue: Int

                        if(isChecked)  {
                            // The bound value may be an Int or a numeric String; anything else
                            // counts as 0.
                            val int : Int = when (propertyValue) {
                                is Int -> propertyValue as Int
                                is String -> (propertyValue as String).toIntOrNull() ?: 0
                                else -> 0
                            }

                            // For example, manual switch 0 with off-time 30 gives 2, and with
                            // off-time 0 gives 1. A null off-time is also not 0, so it gives 2.
                            // Checking while the bound value is already non-zero sends 0.
                            dataPointValue = when {
                                int == 0 && propertyOffTime != 0 -> 2
                                int == 0 -> 1
                                else -> 0
                            }

                    } else {
                        dataPointValue = 0
                    }

                        if (groupDevice != null) {
                            if (onPropertyToggleChangeListener != null) {
                                onPropertyToggleChangeListener.onNonGroupDevicePropertyToggleChange(
                                    dataPointValue,
                                    groupDevice,
                                    propertyManualSwitch
                                )
                            }
                        }
                        // This needs a non-null device and throws without one, after the listener
                        // has already been told.
                        onSwitchOnOffHome(groupDevice?.device!!, dataPointValue, propertyManualSwitch, this.context, prefUtils, handler)

                    } else {
                        AylaLog.d(this.getTAG(),"FLICKERWaterCont WCSwitchedOn: setOnCheckedChangeListener: button not pressed for device = ${groupDevice?.device?.deviceName}, whichSWCPOWER = $whichSWCPOWER")

                    }
            })

        // Each bind resets visibility and background because bound views are reused. The later
        // checks only hide the switch, so any one of them overrides VISIBLE.
        if (groupDevice?.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            AylaLog.d(this.getTAG(),"FLICKERWaterCont WCSwitchedOn: AT LAST called for device = ${groupDevice?.device?.deviceName}, oem model = ${groupDevice?.device?.oemModel}, device is = ${groupDevice?.device?.connectionStatus}, whichSWCPOWER = $whichSWCPOWER")

            this.visibility = View.INVISIBLE
        } else {
            AylaLog.d(this.getTAG(),"FLICKERWaterCont WCSwitchedOn: AT LAST called for device = ${groupDevice?.device?.deviceName}, oem model = ${groupDevice?.device?.oemModel}, device is = ${groupDevice?.device?.connectionStatus}, whichSWCPOWER = $whichSWCPOWER")

            this.visibility = View.VISIBLE
            // This clears an alarm or offline drawable left by an earlier bind.
            this.background = null
        }

        //When alarm status is triggered, then UI should be changed to alarm icon UI.
        var alarmStatus : Int

        // A missing property counts as 0 (no alarm). A non-Int value throws here.
        alarmStatus = groupDevice?.device?.getProperty(propertyAlarmStatus)?.value as Int? ?: 0

        if (alarmStatus == 1) {
            this.background = this.resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red)
            this.visibility = View.INVISIBLE
        }

        // A missing pairing status counts as 0, so the switch stays as set above.
        var deviceIsOnline: Int = groupDevice?.device?.getProperty(UtilMethods.getWCPairingStatus(whichSWCPOWER.toString()))?.value as Int? ?: 0
        if (deviceIsOnline == 2) {
            //pairing status 2 means WATER_CONTROLLER_PAIRED_NOT_CONNECTED (offline)
            this.background = this.resources.getDrawable(R.drawable.ic_offline_thin_icon)
            AylaLog.d(this.getTAG(),"FLICKERWaterCont WCSwitchedOn: Entered WATER_CONTROLLER_PAIRED_NOT_CONNECTED block, the view should be invisible for device = ${groupDevice?.device?.deviceName}, oem model = ${groupDevice?.device?.oemModel}, whichSWCPOWER = $whichSWCPOWER")
            this.visibility = View.INVISIBLE
        }

        // Hide the switch when the battery capacity reads 0 or 3.
        var battery : Int
        // A missing capacity defaults to 1 so that it does not hide the switch; only 0 and 3 hide
        // it.
        battery = groupDevice?.device?.getProperty(propertyBatteryCapacity)?.value as Int? ?: 1

        if (battery == 3 || battery == 0) {
            this.visibility =  View.INVISIBLE
        }
        AylaLog.d(this.getTAG(), "FLICKERWaterCont WCSwitchedOn: AT LAST called for device = ${groupDevice?.device?.deviceName}, oem model = ${groupDevice?.device?.oemModel}, view visibility = ${this.visibility == View.VISIBLE}, whichSWCPOWER = $whichSWCPOWER")
    }

    @BindingAdapter(
        value = ["CFSwitchedOn", "prefUtils","handler", "onPropertyToggleChangeListener"]
    )
    @JvmStatic
    fun Switch.CFSwitchedOn(groupDevice: GroupDevice?, prefUtils: PrefUtils , handler: Handler?,
            onPropertyToggleChangeListener: OnPropertyToggleChangeListener?) {

        AylaLog.d(this.getTAG(),"FLICKER CFSwitchedOn: called for device = ${groupDevice?.device?.deviceName}")

        var propertyValue: Any? = null
        val propertyManualSwitchStatus = "fan_control"
        propertyValue =
            groupDevice?.ctcDevice?.properties?.get(propertyManualSwitchStatus)?.value

        // Comparing by string makes Int 1 and "1" both read as on. Null becomes "null" and reads
        // as off.
        val isChecked = propertyValue.toString() == "1"
        this.isChecked = isChecked

        view@ this.setOnCheckedChangeListener(
            { buttonView, isChecked ->
                if(buttonView.isPressed) {
                          var dataPointValue = 0
                        // The listener is told only when groupDevice exists, but the command below
                        // is still attempted.
                        if (groupDevice != null) {AylaLog.d(this.getTAG(),"FLICKER CFSwitchedOn: setOnCheckedChangeListener called: inside group device not null for device = ${groupDevice?.device?.deviceName}, dataPoint = ${if (isChecked)  1 else 0 }")
                            dataPointValue = if(isChecked) 1 else 0
                            if (onPropertyToggleChangeListener != null) {
                                onPropertyToggleChangeListener.onNonGroupDevicePropertyToggleChange(
                                    dataPointValue,
                                    groupDevice, propertyManualSwitchStatus
                                )
                            }
                    }
                    val dev = groupDevice?.device

                    // This needs a non-null device and throws without one.
                    onSwitchOnOffHome(dev!!, if (isChecked) 1 else 0, propertyManualSwitchStatus, this.context, prefUtils, handler)

                } else {
                    AylaLog.d(this.getTAG(),"FLICKER CFSwitchedOn: setOnCheckedChangeListener: button not pressed for device = ${groupDevice?.device?.deviceName}")
                }
            })

        if (groupDevice?.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            this.visibility = View.INVISIBLE
        } else {
            this.visibility = View.VISIBLE
        }

    }

    @BindingAdapter(
        value = ["garageDoorLightSwitchedOn", "prefUtils","handler", "onPropertyToggleChangeListener"]
    )
    @JvmStatic
    fun Switch.garageDoorLightSwitchedOn(groupDevice: GroupDevice?, prefUtils: PrefUtils, handler: Handler?,
                                       onPropertyToggleChangeListener: OnPropertyToggleChangeListener?) {

        // A fixed property name, the same for every garage door.
        val propertyManualSwitchStatus: String = "light_control"

        val propertyValue: Any? =
            groupDevice?.ctcDevice?.properties?.get(propertyManualSwitchStatus)?.value

        val isChecked = propertyValue.toString() == "1"
        this.isChecked = isChecked

        this.setOnCheckedChangeListener(
            { buttonView, isChecked ->
                if(buttonView.isPressed) {
                          // This stays 0 when groupDevice is null. In that case dev is also null,
                          // so nothing is sent.
                          var dataPointValue = 0
                        if (groupDevice != null) {
                            dataPointValue = if(isChecked) 1 else 0
                            if (onPropertyToggleChangeListener != null) {
                                onPropertyToggleChangeListener.onNonGroupDevicePropertyToggleChange(
                                    dataPointValue,
                                    groupDevice, propertyManualSwitchStatus
                                )
                            }
                    }
                    val dev = groupDevice?.device

                    // Unlike the fan switch, a null device is skipped instead of throwing.
                    dev?.let {onSwitchOnOffHome(it, dataPointValue, propertyManualSwitchStatus, this.context, prefUtils, handler)}

                }
            })

        // Visibility is set in both branches so that a reused view does not keep an earlier state.
        if (groupDevice?.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            this.visibility = View.INVISIBLE
        } else {
            this.visibility = View.VISIBLE
        }

    }
    }
