/*
 * Writes AC portal properties through the DeviceRepository helpers and returns the LiveData those
 * helpers produce. The overloads that take no device act on the inherited device field and return
 * null when it is unset. The others take the device as an argument. Power values are converted
 * with getIntByBooleanValue.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource

import javax.inject.Inject

class ACPortalRepository @Inject constructor() : DeviceRepository() {
    /**
     * This variant goes through updateDeviceProperty, while both powerOnOffProperty overloads go
     * through changeDeviceProperty.
     */
    fun updatePowerOnOffProperty(on: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? = device?.let {
        updateDeviceProperty(
            it, getIntByBooleanValue(on),
            "power"
        )
    }

    fun powerOnOffProperty(on: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? = device?.let {
        changeDeviceProperty(
            it, getIntByBooleanValue(on),
            "power"
        )
    }

    fun powerOnOffProperty(on: Boolean, device: AylaDevice): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
        changeDeviceProperty(device, getIntByBooleanValue(on), "power")

    /**
     * Writes the fixed value 1 to reset_filter_change_alarm.
     */
    fun refilterProperty(device: AylaDevice, on: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
        changeDeviceProperty(device, 1, "reset_filter_change_alarm")

    /**
     * Writes the fixed value 0 to filter_change_alarm.
     */
    fun replaceProperty(device: AylaDevice, on: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
        changeDeviceProperty(device, 0, "filter_change_alarm")
}
