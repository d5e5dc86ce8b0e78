/*
 * Sends power, brightness and colour-temperature values to the current bulb through
 * updateDeviceProperty on the device from getDevice(). Every method returns null when there is no
 * current device.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TempBulbDeviceRepository @Inject constructor() : DeviceRepository() {
    fun powerOnOffProperty(state: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        val valueInt = getIntByBooleanValue(state)
        return getDevice()?.updateDeviceProperty(valueInt, TEMP_BULB_POWER_PROP)
    }

    /**
     * Brightness and temperature are sent as given, with no range check here.
     */
    fun adjustDimmerBrightness(brightness: Int): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return getDevice()?.updateDeviceProperty(brightness, TEMP_BULB_BRIGHTNESS_PROP)
    }

    fun changeColorTemp(temperature: Int): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return getDevice()?.updateDeviceProperty(temperature, COLOR_TEMP_PROP)
    }

    companion object {
        /**
         * These strings are the property keys passed to updateDeviceProperty, so they must match
         * the names the device uses.
         */
        const val TEMP_BULB_POWER_PROP = "power"
        const val TEMP_BULB_BRIGHTNESS_PROP = "brightness"
        const val COLOR_TEMP_PROP = "color_temp"
    }
}
