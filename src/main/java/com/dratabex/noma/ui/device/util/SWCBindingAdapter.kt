/*
 * Supplies data-binding adapters for a spray water controller layout: four name adapters pass a
 * per-unit property key to one shared helper that writes the device's property value into a
 * TextView. The handleClickables adapters call initialize or unInitialize on a spray-type or
 * limit-type component depending on a Boolean toggle. The visibility adapters show a Switch or
 * RelativeLayout only for the matching SWCLimitTypeComponentEnum value and hide it otherwise.
 * Adapters share an attribute name and are overloaded by receiver type, so the view's class picks
 * which one runs.
 */
package com.dratabex.noma.ui.device.util

import android.view.View
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.noma.ui.device.util.swc.SWCLimitTypeComponent
import com.dratabex.noma.ui.device.util.swc.SWCLimitTypeComponentEnum
import com.dratabex.noma.ui.device.util.swc.SWCSprayTypeComponent

// BindingAdapter is used to set the observer value
// in the layout XMLs which can be reusable in the other layout.

object SWCBindingAdapter {
    /**
     * The four name adapters differ only in the key passed: "Unit1_Device_Name" through
     * "Unit4_Device_Name".
     */
    @JvmStatic
    @BindingAdapter("updateWaterControllerName1")
    fun TextView.updateWaterControllerName1(groupDevice: GroupDevice) {
        updateWaterControllerName(groupDevice, "Unit1_Device_Name", this)
    }

    @JvmStatic
    @BindingAdapter("updateWaterControllerName2")
    fun TextView.updateWaterControllerName2(groupDevice: GroupDevice) {
        updateWaterControllerName(groupDevice, "Unit2_Device_Name", this)
    }

    @JvmStatic
    @BindingAdapter("updateWaterControllerName3")
    fun TextView.updateWaterControllerName3(groupDevice: GroupDevice) {
        updateWaterControllerName(groupDevice, "Unit3_Device_Name", this)
    }

    @JvmStatic
    @BindingAdapter("updateWaterControllerName4")
    fun TextView.updateWaterControllerName4(groupDevice: GroupDevice) {
        updateWaterControllerName(groupDevice, "Unit4_Device_Name", this)
    }

    private fun updateWaterControllerName(
        groupDevice: GroupDevice,
        key: String,
        tv: TextView
    ) {
        // Only groups of type DEVICE update the text; for any other type the TextView keeps its
        // current text.
        if (groupDevice.type == GroupDeviceType.DEVICE) {
            val name = groupDevice.device?.getProperty(key)?.value
            // The property value can be of any type, so it is turned into text with toString().
            tv.text = name.toString()
        }
    }

    /**
     * A true toggle calls initialize() and a false one calls unInitialize().
     */
    @JvmStatic
    @BindingAdapter("handleClickables")
    fun SWCSprayTypeComponent.handleClickables(sprayTypeToggle: Boolean) {
        if (sprayTypeToggle) {
            this.initialize()
        } else {
            this.unInitialize()
        }
    }

    @JvmStatic
    @BindingAdapter("handleClickables")
    fun SWCLimitTypeComponent.handleClickables(sprayTypeToggle: Boolean) {
        if (sprayTypeToggle) {
            this.initialize()
        } else {
            this.unInitialize()
        }
    }

    @JvmStatic
    @BindingAdapter("timeControlVisibility")
    fun Switch.timeControlVisibility(limitTypeEnum: SWCLimitTypeComponentEnum) {
        // For example, TIME makes the view VISIBLE, while WATER gives GONE, which also removes the
        // view's space from the layout.
        visibility = if (limitTypeEnum == SWCLimitTypeComponentEnum.TIME) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("timeControlVisibility")
    fun RelativeLayout.timeControlVisibility(limitTypeEnum: SWCLimitTypeComponentEnum) {
        visibility = if (limitTypeEnum == SWCLimitTypeComponentEnum.TIME) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("waterControlVisibility")
    fun Switch.waterControlVisibility(limitTypeEnum: SWCLimitTypeComponentEnum) {
        // This is the inverse of timeControlVisibility: WATER gives VISIBLE and TIME gives GONE.
        visibility = if (limitTypeEnum == SWCLimitTypeComponentEnum.WATER) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("waterControlVisibility")
    fun RelativeLayout.waterControlVisibility(limitTypeEnum: SWCLimitTypeComponentEnum) {
        visibility = if (limitTypeEnum == SWCLimitTypeComponentEnum.WATER) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
