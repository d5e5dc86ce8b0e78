package com.dratabex.noma.util

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.noma.R
import kotlin.jvm.JvmStatic

object DeviceBindingAdapter {

    //helper to truncate long device names
    private fun getDeviceNameTruncate(groupDevice: GroupDevice?): String? {

        var deviceName = groupDevice?.name

        groupDevice?.name?.let {
            // Names of 17 or more characters keep the first 14 plus "...". A 20-character name
            // becomes 17 characters; 15- and 16-character names pass unchanged.
            if (it.length >= 17)
                deviceName = deviceName?.substring(0, 14) + "..."
        }

        return deviceName
    }


    @BindingAdapter("ceilingFanLightNameWithError")
    @JvmStatic
    fun ceilingFanLightNameWithError(view: TextView, groupDevice: GroupDevice?) {
        val ceilingFanLightName = groupDevice?.device?.getProperty("light_name")?.value.toString()
        // Offline is checked before malfunction, so an offline device shows its light name, never
        // the error label. A null isOnline does not count as offline.
        view.text = if (groupDevice?.isOnline == false) {
            ceilingFanLightName
        } else if (UtilMethods.isMalfunctionDevice(groupDevice?.device)) {
            view.context.getString(R.string.device_info_error_label, groupDevice?.name)
        } else {
            ceilingFanLightName
        }
    }

    @BindingAdapter("garageDoorOpenerLightName")
    @JvmStatic
    fun garageDoorOpenerLightName(view: TextView, groupDevice: GroupDevice) {
        val doorOpenerLightName = groupDevice.device?.getProperty("light_name")?.value.toString()
        // value.toString() turns a missing property or value into the text "null", so the
        // product-name fallback is chosen by comparing against that string.
        view.text = if (doorOpenerLightName != "null") {
            doorOpenerLightName
        } else {
            groupDevice.device?.productName + " Light"
        }
    }

    @BindingAdapter("displaySubDeviceName")
    @JvmStatic
    fun displaySubDeviceName(view: TextView, groupDevice: GroupDevice) {
        val doorOpenerLightName = groupDevice.device?.getProperty("light_name")?.value.toString()

        view.text = if (doorOpenerLightName != "null") {
            doorOpenerLightName
        } else {
            groupDevice.device?.productName + " Light"
        }
    }


    @BindingAdapter("garageDoorOpenerLightNameDevice")
    @JvmStatic
    fun garageDoorOpenerLightNameDevice(view: TextView, singleDevice: AylaDevice?) {
        val doorOpenerLightName = singleDevice?.getProperty("light_name")?.value.toString()
        view.text = if (doorOpenerLightName != "null") {
            doorOpenerLightName
        } else {
            singleDevice?.productName + " Light"
        }
    }

    @BindingAdapter("CeilingFanLightNameDevice")
    @JvmStatic
    fun CeilingFanLightNameDevice(view: TextView, singleDevice: AylaDevice?) {
        val ceilingFanLightName = singleDevice?.getProperty("light_name")?.value.toString()
        view.text = if (ceilingFanLightName != "null") {
            ceilingFanLightName
        } else {
            singleDevice?.productName + " Light"
        }
    }

}
