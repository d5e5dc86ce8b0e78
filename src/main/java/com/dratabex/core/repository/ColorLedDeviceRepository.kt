/*
 * Controls colour LED and dimmer devices by writing property values through DeviceRepository
 * helpers, and keeps recently picked colours as JSON in preferences. Single-device methods either
 * use the inherited `device`, returning null when it is unset, or take an AylaDevice explicitly.
 * Brightness, colour temperature and colour wheel changes pass a list of name/value pairs to the
 * paired helpers, so several properties go out in one call. Because the class is a Singleton,
 * every injection site shares one instance and therefore one inherited device and one prefUtils.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.RecentColor
import com.dratabex.core.util.Event
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ColorLedDeviceRepository @Inject constructor(private val prefUtils: PrefUtils) :
    DeviceRepository() {

    fun powerOnOffProperty(state: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        val powerValue = getIntByBooleanValue(state)
        return device?.let { updateDeviceProperty(it, powerValue, COLOR_LED_POWER_PROP) }
    }

    /**
     * Unlike DeHumidifierRepository's overload with an explicit device, this one writes through
     * updateDeviceProperty rather than changeDeviceProperty.
     */
    fun powerOnOffProperty(
        state: Boolean,
        device: AylaDevice
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        val powerValue = getIntByBooleanValue(state)
        return updateDeviceProperty(device, powerValue, COLOR_LED_POWER_PROP)
    }

    // Dimmer
    fun adjustDimmerBrightness(properties: ArrayList<Pair<String, Any?>>): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        // The pairs are passed on unchanged; callers build them from the property name constants
        // below, such as COLOR_LED_BRIGHTNESS_PROP.
        return device?.let { updatePairedDeviceProperties(it, arrayList = properties) }
    }

    fun adjustDimmerBrightness(
        properties: ArrayList<Pair<String, Any?>>,
        device: AylaDevice
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        return updatePairedDeviceProperties(device, arrayList = properties)
    }

    // Color temp
    fun changeColorTemp(properties: ArrayList<Pair<String, Any?>>): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return device?.let { changePairedDeviceProperties(it, properties) }
    }

    fun updateColorTemp(properties: ArrayList<Pair<String, Any?>>): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return device?.let { updatePairedDeviceProperties(it, properties) }
    }

    fun changeColorTempLight(
        properties: ArrayList<Pair<String, Any?>>,
        devices: List<AylaDevice>
    ): List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>> {
        // Each device gets the same pair list, and the results come back in the same order as
        // `devices`.
        return devices.map { device ->
            changePairedDeviceProperties(
                device,
                properties
            )
        }
    }

    /**
     * Despite its change prefix, this overload goes through updatePairedDeviceProperties, the same
     * as adjustDimmerBrightness with an explicit device.
     */
    fun changeColorTemp(
        properties: ArrayList<Pair<String, Any?>>,
        device: AylaDevice
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        return updatePairedDeviceProperties(device, arrayList = properties)
    }

    // Wheel Color
    fun changeColorWheelSelected(
        device: AylaDevice,
        properties: ArrayList<Pair<String, Any?>>
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        return changePairedDeviceProperties(device, properties)
    }

    fun updateColorWheelSelected(
        device: AylaDevice,
        properties: ArrayList<Pair<String, Any?>>
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        return updatePairedDeviceProperties(device, properties)
    }

    // Shared preference for change color wheel
    fun saveRecentColors(recentColors: List<RecentColor>) {
        // The whole list is written as one JSON string and replaces whatever was stored before. An
        // empty list is stored as "[]".
        prefUtils.recentColors = Gson().toJson(recentColors)
    }

    fun getRecentColorsFromCache(): List<RecentColor> {
        val list = ArrayList<RecentColor>()
        val recentColors = prefUtils.recentColors
        // A missing or empty preference gives a new empty ArrayList. A stored "[]" is not empty as
        // a string, so it is parsed and also yields an empty list.
        return if (recentColors.isNullOrEmpty()) {
            list
        } else {
            // The anonymous TypeToken keeps the generic type List<RecentColor>, so Gson builds
            // RecentColor elements rather than untyped maps.
            Gson().fromJson(recentColors,
                object : TypeToken<List<RecentColor>>() {}.type
            )
        }
    }

    companion object {
        /**
         * These names form the first element of the pairs that callers pass in;
         * COLOR_LED_POWER_PROP is the only one this class uses itself.
         */
        const val COLOR_LED_POWER_PROP = "power"
        const val COLOR_LED_TEMP_PROP = "color_temp"
        const val COLOR_LED_BRIGHTNESS_PROP = "brightness"
        const val COLOR_MODE_PROP = "mode"
        const val COLOR_SATURATION_PROP = "color_saturation"
        const val COLOR_SELECT_PROP = "color_select"
        const val COLOR_BRIGHT_PROP = "color_bright"
        const val DIMMER_MIN_BRIGHTNESS = 1
        const val MIN_BRIGHTNESS = 10
    }

}
