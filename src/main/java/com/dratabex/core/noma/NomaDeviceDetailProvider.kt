/*
 * Tells the SDK which properties to manage for a device by matching its oemModel against fixed
 * model lists. Each list that matches adds its block of property names. A model that sits in two
 * lists, such as a color bulb in both lightModes and lightTypeThree, gets the names from both.
 * Every device, matched or not, also gets "version" and "voice_data". The list is sorted before it
 * is returned as an array.
 */
package com.dratabex.core.noma

import android.util.Log

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaSystemSettings
import com.dratabex.core.util.TAG

class NomaDeviceDetailProvider : AylaSystemSettings.DeviceDetailProvider {

    override fun getManagedPropertyNames(device: AylaDevice?): Array<String>? {

        Log.d(TAG, "getManagedPropertyNames: ")


        val purifiers = arrayOf("purifier-VP", "purifier", "purifier-prod")


        val airConds = arrayOf("window-ac-dev", "port-ac-devr")

        val plugOne = arrayOf("plug-1-dev", "plug-1")
        val plugTwo = arrayOf("plug-2-dev", "plug-2")
        val plugThree = arrayOf("pwrstrip-4-dev", "pwrstrip-4")
        // plugModes joins all three plug lists, so every plug model gets outlet1. plugTwo and
        // plugThree then add their extra outlets further down.
        val plugModes = plugOne + plugTwo + plugThree

        val lightTypeOne = arrayOf("dimmer-dev", "dimmer", "a19-white-dev", "a19-white")
        val lightTypeTwo = arrayOf("a19-edison-dev", "a19-edison", "b11-chandelier-dev", "b11-chandelier")
        val lightTypeThree = arrayOf("par20-color-dev", "par20-color", "a19-color-dev", "a19-color",
                "gu10-color-dev", "gu10-color", "5m-color-dev", "5m-color")
        // lightModes covers every bulb for power and brightness. lightTypeTwo and lightTypeThree
        // add their color properties on top of that.
        val lightModes = lightTypeOne + lightTypeTwo + lightTypeThree

        val managedProperties = ArrayList<String>()

        // For a null device, oemModel is null and no list contains null, so the result is just the
        // two defaults: version, voice_data.
        if (lightModes.contains(device?.oemModel)){
            managedProperties.add("power")
            managedProperties.add("brightness")
        }
        if (airConds.contains(device?.oemModel)) {
            managedProperties.add("power")
            managedProperties.add("mode")
            managedProperties.add("fan_speed")
            managedProperties.add("target_temp")
            managedProperties.add("ambient_temp")
            managedProperties.add("swing")
            managedProperties.add("smart")
            managedProperties.add("sleep")
            managedProperties.add("reset_filter_clean_alarm")
            managedProperties.add("filter_change_indicator")
            managedProperties.add("timer")
        }
        // Example: "a19-color" matches lightModes and lightTypeThree. After sorting it yields
        // brightness, color_bright, color_saturation, color_select, color_temp, mode, power,
        // version, voice_data.
        if (lightTypeThree.contains(device?.oemModel)){
            managedProperties.add("color_bright")//Brightness
            managedProperties.add("color_saturation")//Saturation
            managedProperties.add("color_select")//selected Color
            managedProperties.add("color_temp")
            managedProperties.add("mode")
        }
        if (lightTypeTwo.contains(device?.oemModel)){
            managedProperties.add("color_temp")
            managedProperties.add("mode")
        }
        if (plugModes.contains(device?.oemModel)){
            managedProperties.add("outlet1")
        }
        // Example: "plug-2" gets outlet1 from plugModes, then outlet_names and outlet2 here, plus
        // the two defaults.
        if (plugTwo.contains(device?.oemModel)){
            managedProperties.add("outlet_names")
            managedProperties.add("outlet2")
        }
        if (plugThree.contains(device?.oemModel)){
            managedProperties.add("outlet_names")
            managedProperties.add("outlet2")
            managedProperties.add("outlet3")
            managedProperties.add("outlet4")
        }
        if (purifiers.contains(device?.oemModel)){
            managedProperties.add("power_prop")
            managedProperties.add("timer_prop")
            managedProperties.add("purifierMode_prop")
            managedProperties.add("nightMode_prop")
            managedProperties.add("motorSpeed_prop")
            managedProperties.add("iaq_PMtwo_prop")
            managedProperties.add("filter_max_life")
            managedProperties.add("filterUsed_prop")
            managedProperties.add("change_filter_threshold")
        }
        //Default for all devices
        managedProperties.add("version")
        managedProperties.add("voice_data")

            // The sort uses natural String order. For "plug-2" the result is outlet1, outlet2,
            // outlet_names, version, voice_data, because '1' < '2' < '_' and 'e' < 'o'.
            managedProperties.sort()
        Log.d(TAG, "${device?.dsn} ${device?.oemModel} $managedProperties")
        return managedProperties.toTypedArray()

    }
}
