/*
 * Sends power and filter-reset commands to a humidifier by writing device properties through the
 * DeviceRepository helpers. Booleans are turned into integer values before they are written. One
 * power overload targets the device from getDevice and returns null when there is none. The other
 * takes an explicit device and writes with updateDeviceProperty instead of changeDeviceProperty.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import javax.inject.Inject

class HumidifierRepository @Inject constructor() : DeviceRepository() {

    fun powerOnOffProperty(state: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        val propValue = getIntByBooleanValue(state)
        val humidifierDevice = getDevice()
        return humidifierDevice?.let {
            changeDeviceProperty(
                aylaDevice = it,
                value = propValue,
                property = "power_switch"
            )
        }
    }

    fun changeFilterProperty(device: AylaDevice): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        return changeDeviceProperty(
            aylaDevice = device,
            value = 1,
            property = "filter_replace"
        )
    }

    fun powerOnOffProperty(
        state: Boolean, device: AylaDevice
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        val propValue = getIntByBooleanValue(state)
        return updateDeviceProperty(device, propValue, "power_switch")
    }

}
